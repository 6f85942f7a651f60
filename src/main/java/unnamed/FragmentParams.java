package unnamed;

/**
 * MainBusinessService.createFragment 的参数
 */
public class FragmentParams {
}
