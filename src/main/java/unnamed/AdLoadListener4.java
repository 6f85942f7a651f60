/*
 * Result callback for a position config request: the config on success, or a numeric code and a
 * message on failure.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置的请求结果。
 */
public interface AdLoadListener4 {

    void onConfigLoaded(PositionConfigBean config);

    void onRequestFailed(int code, String message);
}
