package unnamed;

/** SDK 配置与应用常量共同的上层接口 */
public interface BaseConstants {
}
