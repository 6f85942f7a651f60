package unnamed;

/**
 * 广告加载（设备激活）结果
 */
public class AdLoadResult {
}
