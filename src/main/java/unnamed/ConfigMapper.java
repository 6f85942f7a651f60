/*
 * Copies fields one by one from protobuf responses into plain SDK beans. Both public methods
 * return null for a null response. Repeated and map fields are copied into new ArrayList and
 * HashMap instances, so the beans own mutable collections apart from the protobuf ones. Optional
 * scalars are checked with their has methods, so an absent value stays different from the protobuf
 * default.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 把服务端下发的 protobuf 配置转成 SDK 使用的配置对象：广告位配置转 {@link PositionConfigBean}，全局配置转 {@link AdStrategyConfig}。
 */
public class ConfigMapper {

    public static PositionConfigBean toPositionConfig(AdConfigProto.AdConfigResp resp) {
        if (resp == null) {
            return null;
        }
        PositionConfigBean bean = new PositionConfigBean();
        bean.cpAdPosId = resp.getCpAdPosId();
        bean.vAdPosId = resp.getVAdPosId();
        bean.vadPosName = resp.getVadPosName();
        bean.adPosName = resp.getAdPosName();
        bean.adPositionType = resp.getAdPositionType();
        bean.adPositionTypeName = resp.getAdPositionTypeName();
        bean.stgId = resp.getStgId();
        bean.stgName = resp.getStgName();
        bean.crowdId = resp.getCrowdId();
        bean.moduleId = resp.getModuleId();
        bean.moduleName = resp.getModuleName();
        bean.autoStrategyId = resp.getAutoStrategyId();
        bean.autoStrategyType = resp.getAutoStrategyType();
        bean.bidStrategyType = resp.getBidStrategyType();
        // When ecpmLimit is absent, the bean's field is not assigned, so it keeps its own initial
        // value instead of protobuf's zero default.
        if (resp.hasEcpmLimit()) {
            bean.ecpmLimit = resp.getEcpmLimit();
        }
        bean.showLimit = resp.getShowLimit();
        bean.fillAdTargetNum = resp.getFillAdTargetNum();
        bean.muted = resp.getMuted();
        bean.ip = resp.getIp();
        bean.limitStg = resp.getLimitStg();
        // A copy is needed because protobuf repeated-field getters return unmodifiable lists; the
        // copy lets later code add to or remove from the bean's list.
        bean.limitAdId = new ArrayList<>(resp.getLimitAdIdList());
        bean.limitPlatform = new ArrayList<>(resp.getLimitPlatformList());
        bean.predictId = resp.getPredictId();
        // The map field gets the same copy treatment; its generated getter ends in MapMap because
        // the field itself is named predictEcpmMap.
        bean.predictEcpmMap = new HashMap<>(resp.getPredictEcpmMapMap());
        bean.algStrategy = resp.getAlgStrategy();
        bean.usePreStg = resp.getUsePreStg();
        bean.enableCache = resp.getEnableCache();
        bean.cacheEmptyAutoPush = resp.getCacheEmptyAutoPush();
        bean.cacheNotEmptyAutoBidding = resp.getCacheNotEmptyAutoBidding();
        // Ad items and bidding items both go through toItems, and protobuf list getters return
        // empty lists, so these fields are never null.
        bean.adConfig = toItems(resp.getAdConfigList());
        bean.bidConfigs = toItems(resp.getBidConfigsList());
        return bean;
    }

    /**
     * Builds one fresh bean item for each protobuf item and keeps the server's order: three items
     * in give three items out in the same sequence.
     */
    private static ArrayList<PositionConfigBean.PositionConfigItem> toItems(List<AdConfigProto.PositionConfigItem> list) {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (AdConfigProto.PositionConfigItem src : list) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.adId = src.getAdId();
            item.adPlatform = src.getAdPlatform();
            item.adType = src.getAdType();
            item.adStyle = src.getAdStyle();
            item.ecpmPrice = src.getEcpmPrice();
            // thirdEcpm is null when unset, so callers can tell "no third-party price" apart from
            // a price of 0.
            item.thirdEcpm = src.hasThirdEcpm() ? src.getThirdEcpm() : null;
            item.priorityS = src.getPriorityS();
            item.useIcon = src.getUseIcon();
            items.add(item);
        }
        return items;
    }

    public static AdStrategyConfig map(GlobalConfigBeanPb.Resp resp) {
        if (resp == null) {
            return null;
        }
        AdStrategyConfig config = new AdStrategyConfig();
        config.projectId = resp.getProjectId();
        config.presetStrategyTimeout = resp.getPresetStrategyTimeout();
        config.bidCacheTime = resp.getBidCacheTime();
        config.userMustang = resp.getUserMustang();
        config.closePositionList = new ArrayList<>(resp.getClosePositionListList());
        config.faPrice = resp.getFaPrice();
        // uploadRate uses null for "absent" in the same way. Every other scalar takes the protobuf
        // default (0, false or an empty string) when missing.
        config.uploadRate = resp.hasUploadRate() ? resp.getUploadRate() : null;
        config.uploadMissPositions = new ArrayList<>(resp.getUploadMissPositionsList());
        config.filterEventList = new ArrayList<>(resp.getFilterEventListList());
        config.bidCacheLimit = resp.getBidCacheLimit();
        config.uploadMarkStatus = resp.getUploadMarkStatus();
        config.appSourceConfig = resp.getAppSourceConfig();
        config.ip = resp.getIp();
        config.wiPrice = resp.getWiPrice();
        config.newVersionWinPrice = resp.getNewVersionWinPrice();
        config.ksMediaId = resp.getKsMediaId();
        config.waterfallDropNum = resp.getWaterfallDropNum();
        return config;
    }
}
