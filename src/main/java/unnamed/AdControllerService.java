/*
 * Routed ad service with two jobs. Each request gets a new RewardAdController, and an ad id can be
 * looked up in AdCachePool.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.IAdService;

import java.util.SortedSet;

/**
 * 广告模块的路由服务：按请求创建 {@link RewardAdController}，按广告 ID 查缓存池
 */
@Route(path = "/ad/service/main")
public class AdControllerService implements IAdService {

    /**
     * Needs no setup.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public AbstractAdController createAdController(AdRequestBuilder request) {
        return new RewardAdController(request);
    }

    @Override
    public boolean isAdCached(String sourceId) {
        // Checks every cached record in turn and stops at the first match. TextUtils.equals treats
        // two nulls as equal.
        for (SortedSet<AdLoadRecord> records : AdCachePool.getCacheFactory().getAllSortedSets()) {
            for (AdLoadRecord record : records) {
                if (TextUtils.equals(sourceId, record.loader.getSourceId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
