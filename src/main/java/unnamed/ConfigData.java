package unnamed;

/**
 * 配置结果
 */
public class ConfigData {
}
