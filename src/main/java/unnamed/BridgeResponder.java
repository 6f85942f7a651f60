package unnamed;

/**
 * 页面 js 调用 native 的应答方，随 WebView 创建交给页面生命周期
 */
public interface BridgeResponder {
}
