package unnamed;

/**
 * 应用信息（IYYWService.saveAppInfo）
 */
public class AppInfoBean {
}
