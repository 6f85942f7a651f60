package unnamed;

/**
 * 各类回调监听的共同父接口
 */
public interface BaseListener {
}
