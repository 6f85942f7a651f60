package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCallback {

    /**
     * 广告加载完成回调
     *
     * @param adPositionInfo 广告位信息
     * @param loader         广告资源加载器
     */
    void onLoaded(AdPositionInfo adPositionInfo, AdLoader loader);
}
