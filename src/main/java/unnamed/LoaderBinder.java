/*
 * Shares one ad id and one start time among the loaders of a single source stage. The start time
 * is read once at construction; the id is taken from the first matching loader passed to
 * bindLoader. propagateToLoaders pushes the current pair onto every matching loader in a chain, so
 * ids bound earlier reach loaders visited later.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器链辅助绑定器
 */
public class LoaderBinder {
    private String adId;
    /**
     * Read once from DeviceInfo2 at construction and reused for every loader.
     */
    private int startTime;

    public LoaderBinder(String slotId) {
        adId = null;
        startTime = DeviceInfo2.getStartTime();
        AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
    }

    /**
     * 将已知的 ID 与开始时间传递给链中匹配阶段的广告加载器
     *
     * @param chain     广告加载器链，可为 null
     * @param requestId 请求标识，仅用于日志
     */
    public void propagateToLoaders(AdLoaderChain chain, String requestId) {
        AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);

        // A null chain skips the loop, so only the log line runs.
        AdLoader loader = chain != null ? chain.headLoader : null;
        while (loader != null) {
            // A loader without a source gets a null stage name, which never matches.
            String stageName = null;
            if (loader.getSource() != null) {
                stageName = loader.getSource().getSourceName();
            }
            // 仅处理指定阶段的加载器
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stageName)) {
                loader.sharedAdId = adId;
                loader.sharedStartTime = startTime;
            }
            loader = loader.getNext();
        }
    }

    /**
     * 将共享的 ID 与开始时间绑定到广告加载器
     *
     * @param loader 广告加载器，可为 null
     */
    public void bindLoader(AdLoader loader) {
        if (loader == null) {
            return;
        }
        String stageName = loader.getSource().getSourceName();
        // 仅处理指定阶段的加载器
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stageName)) {
            // Only the first matching loader sets the id, even if later ones report a different
            // source id.
            if (adId == null) {
                adId = loader.getSourceId();
                AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
            }
            // 首次取得的 ID 会共享给之后绑定的加载器
            loader.sharedAdId = adId;
            loader.sharedStartTime = startTime;
        }
    }
}
