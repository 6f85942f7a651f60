package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 启动页广告适配器
 *
 * <p>用于处理启动页（开屏）广告的展示视图。
 * 继承自 {@link FeedAdLoader}，重写 {@link #getAdSourceType()} 返回
 * {@link AdSourceType#SPLASH}。</p>
 *
 */
public class SplashAdAdapter extends FeedAdLoader {

    /**
     * 当前启动页视图
     */
    private SplashAdLayout currentSplashView;

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param position      广告位置
     * @param config        广告配置
     * @param eventListener 事件监听器
     * @param obtainedItem  广告列表项状态
     * @param key           广告 Key
     */
    public SplashAdAdapter(Context context, AdRequest2 position, PositionConfigBean.PositionConfigItem config, AdEventListener3 eventListener, ListItemState obtainedItem, String key) {
        super(context, position, config, eventListener, obtainedItem, key);
    }

    @Override
    public NativeAdViewHolder createLossListener(NativeAdViewHolder adViewHolder) {
        ViewGroup container = params == null ? null : params.getContainer();
        if (container == null) {
            return super.createLossListener(adViewHolder);
        }
        var splashAdView = new SplashAdLayout(context, container);
        if (currentSplashView != null) {
            currentSplashView.cancelAnimator();
        }
        currentSplashView = splashAdView;
        return splashAdView;
    }

    /**
     * 获取广告源类型
     *
     * @return {@link AdSourceType#SPLASH}
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (currentSplashView != null) {
            currentSplashView.cancelAnimator();
            currentSplashView = null;
        }
    }
}
