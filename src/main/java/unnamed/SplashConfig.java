/*
 * Keeps the splash ad timeout and the auto-close time as a single lazily created instance backed
 * by an MMKV store. updateSplashTimeouts parses a JSON array of ad configs to set the in-memory
 * timeout and saves the raw JSON on a background executor. getSplashTimeout reloads that saved
 * JSON the first time it is called in a new process. The auto-close time is read from the store
 * once and then served from memory, and setAutoCloseTime updates both.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 开屏广告超时时间配置类，采用单例模式。
 * <p>
 * 该类用于获取广告超时时间和管理关闭广告的时间，支持从缓存中读取配置，
 * 并在配置更新时将数据保存到本地存储。
 * </p>
 */
public class SplashConfig {

    private static final String STORE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 默认的开屏广告超时时间（毫秒） */
    private static final int DEFAULT_TIMEOUT_MILLIS = 12 * 1000;

    /** 开屏广告超时时间的缓存键 */
    private static final String SPLASH_TIMEOUT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 关闭广告时间的缓存键 */
    private static final String AUTO_CLOSE_TIME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 开屏广告超时时长 */
    private int splashTimeoutMillis = -1;

    /** 从缓存中读进来的关闭广告页面的时间 */
    private Integer autoCloseTime = null;

    /**
     * The store is opened when the single instance is created, that is, on the first getInstance
     * call.
     */
    private final MMKV kvStore = MmkvProvider.getDefault().openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 获取 SplashConfig 的单例实例。
     *
     * @return SplashConfig 的单例实例
     */
    public static SplashConfig getInstance() {
        // The instance is created when Holder is first loaded, and the JVM's class initialization
        // makes that creation thread-safe.
        return Holder.getInstance();
    }

    /**
     * 静态内部类支持单例模式
     */
    public static final class Holder {
        private static final SplashConfig INSTANCE = new SplashConfig();

        private Holder() {}

        public static SplashConfig getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 构造函数
     */
    private SplashConfig() {

    }

    /**
     * 更新开屏广告的超时时间。
     * <p>
     * 此方法会将传入的超时配置字符串解析并存储，并通过后台线程将配置保存至本地。
     * </p>
     *
     * @param timeout 要设置的超时时间字符串（JSON格式）
     */
    public void updateSplashTimeouts(String timeout) {
        if (TextUtils.isEmpty(timeout)) {
            // 超时时间为空，直接返回
        } else {
            // Parse errors are swallowed, and the raw string is saved afterwards even when parsing
            // failed, so the next cold start sees the same input.
            try {
                List<BannerAdManager.AdConfig> list = JSON.parseArray(timeout, BannerAdManager.AdConfig.class);
                if (list != null) {
                    parseSplashTimeouts(list);
                }
            } catch (Exception e) {
                // 解析失败时忽略
            }

            // 将配置保存到本地
            BackgroundExecutor2.getInstance().execute(() -> saveJson(timeout));
        }
    }

    /**
     * 获取关闭广告的时间。
     * <p>
     * 如果缓存中没有设置关闭广告时间，则返回 -1。
     * </p>
     *
     * @return 关闭广告的时间，或 -1（表示未设置）
     */
    public int getAutoCloseTime() {
        // 检查缓存中的关闭广告时间是否已设置
        if (autoCloseTime == null) {
            // The stored value is read once and then cached in memory. -1 means no value has been
            // stored.
            autoCloseTime = kvStore.decodeInt(AUTO_CLOSE_TIME_KEY, -1);
        }
        return autoCloseTime;
    }

    /**
     * 获取开屏广告的超时时间。
     * <p>
     * 如果缓存中没有设置超时时间，则返回默认的超时时间。
     * </p>
     *
     * @return 开屏广告的超时时间（毫秒），如果没有则返回默认超时时间 12 秒
     */
    public int getSplashTimeout() {
        // 检查缓存中的开屏广告超时时间是否已设置
        if (splashTimeoutMillis == -1) {
            // 从本地缓存获取超时时间信息
            String timeout = kvStore.decodeString(SPLASH_TIMEOUT_KEY, "");
            // The in-memory value is reused once set. Until then, every call re-reads and
            // re-parses the stored JSON, and falls back to 12000 ms if nothing there matches.
            if (!TextUtils.isEmpty(timeout)) {
                try {
                    List<BannerAdManager.AdConfig> list = JSON.parseArray(timeout, BannerAdManager.AdConfig.class);
                    if (list != null) {
                        parseSplashTimeouts(list);
                    }
                } catch (Exception e) {
                    // 解析失败时忽略
                }
            }
        }

        // 如果仍未设置超时时间，则返回默认超时时间
        if (splashTimeoutMillis == -1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return DEFAULT_TIMEOUT_MILLIS;
        }

        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashTimeoutMillis
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        return splashTimeoutMillis;
    }

    /**
     * 从 JSON 配置中解析开屏广告的超时时间。
     * <p>
     * 遍历广告配置列表，查找开屏广告的超时时间，并更新到内存中。
     * </p>
     *
     * @param list 广告配置列表
     */
    private void parseSplashTimeouts(List<BannerAdManager.AdConfig> list) {
        for (BannerAdManager.AdConfig adConfig : list) {
            String[] searchAppList = adConfig.splitUserGroup();
            for (String userGroup : searchAppList) {
                if (PlacementValidator.isSplashPlacement(userGroup)) {
                    // The timeout is given in seconds, so 5 becomes 5000 ms. break only leaves the
                    // inner loop, so the last config with a splash placement wins.
                    splashTimeoutMillis = adConfig.timeout * 1000; // 转换为毫秒
                    break;
                }
            }
        }
    }

    /**
     * 将超时配置的 JSON 字符串保存到本地缓存。
     *
     * @param timeout 要保存的超时时间字符串
     */
    private void saveJson(String timeout) {
        try {
            // Runs on the background executor, and a failed write is ignored.
            kvStore.encode(SPLASH_TIMEOUT_KEY, timeout);
        } catch (Exception e) {
            // 保存失败时忽略
        }
    }

    /**
     * 设置关闭广告的时间。
     * <p>
     * 此方法用于更新关闭广告的时间，并将其存储到内存和本地缓存中。
     * </p>
     *
     * @param time 关闭广告的时间
     */
    public void setAutoCloseTime(int time) {
        // Memory is updated first, so getAutoCloseTime returns the new value even without reading
        // the store again.
        this.autoCloseTime = time;
        // 将关闭广告的时间保存到本地缓存
        kvStore.encode(AUTO_CLOSE_TIME_KEY, time);
    }
}
