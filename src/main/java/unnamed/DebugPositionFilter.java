/*
 * matches is true only when the item's ad platform has a registered loader that reports itself
 * disabled; an unknown platform gives false.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** 调试配置下的配置项过滤：跳过广告源已停用的配置项（加载时提示有配置被过滤） */
public class DebugPositionFilter implements PositionFilter {

    @Override
    public boolean matches(PositionConfigBean.PositionConfigItem config) {
        AdRequest2 source = AdLoaderManager2.getInstance().getLoader(config.getAdPlatform());
        return source != null && source.isDisabled();
    }
}
