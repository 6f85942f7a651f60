/*
 * Bid state for server-to-server bidding loaders. The aborted flag decides whether a late bid
 * result is still used: load clears it, while finishBidding and cancelLoad set it. When bidding
 * ends, the other loader's price and the own price are converted to cents before the subclass
 * report hooks run.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 服务端竞价（S2S）广告加载器的基类（穿山甲、广点通、Sigmob）。
 * 由广告链调用 {@link #startBid()}：子类向竞价服务请求报价，竞得后交给 {@link #onBidApplied} 记下价格、物料和
 * 竞胜/竞败上报链接，再带着物料加载 SDK；竞价失败时 {@link #finishBidding()} 后按加载失败处理。
 * 比价结束后广告链调用 {@link #onBidSuccess(AdLoader)} / {@link #onBidFailed(AdLoader)}，由子类上报竞价结果。
 */
public abstract class AdBase2 extends AdLoader {
    /** 比价中的另一个加载器：竞胜时为第二高价，竞败时为胜出者（可能为空） */
    protected AdLoader adLoader;
    /** 另一个加载器的价格（分），填进竞价结果上报链接 */
    protected int priorityFlag;
    /** 竞败原因：1 价格低于胜出者，0 未知 */
    protected int lossReason;
    /** 竞胜时上报给 SDK 的本方价格（分） */
    protected int winPrice;
    /** 服务端竞价返回的价格 */
    protected Double bidPrice;
    /** 竞价返回的物料（token / bid id），加载时带给 SDK */
    protected String bidToken;
    /**
     * Set together with the token and price in onBidApplied. They are read only by the subclass
     * report hooks.
     */
    protected String winUrl;
    protected String lossUrl;
    /** 本加载器发起的竞价次数 */
    protected int bidSequence;
    /** 竞价已结束或广告链已放弃等待，之后的竞价回调不再处理 */
    protected boolean aborted;

    public AdBase2(Context context, AdRequest2 slot, PositionConfigBean.PositionConfigItem positionInfo,
                   AdEventListener3 listener, ListItemState adConfig, String adxBundleId) {
        super(context, slot, positionInfo, listener, adConfig, adxBundleId);
    }

    /** 发起竞价请求 */
    public abstract void startBid();

    /** 竞得：记下报价、物料与上报链接，带着物料加载广告 */
    public void onBidApplied(String token, Double price, String winUrl, String lossUrl) {
        // A result arriving after finishBidding or cancelLoad is dropped, so nothing is loaded for
        // it.
        if (aborted) {
            return;
        }
        // Counts only bid results that were accepted.
        bidSequence++;
        this.bidToken = token;
        this.bidPrice = price;
        this.winUrl = winUrl;
        this.lossUrl = lossUrl;
        applyPrice(price);
        // load() clears aborted again, so the accepted bid starts a normal load.
        load();
    }

    /** 竞价请求已结束 */
    public void finishBidding() {
        // Blocks later bid results until the next load().
        aborted = true;
    }

    public void applyPrice(Double price) {
        ecpm = price;
    }

    /** 新一轮加载，竞价回调重新生效 */
    @Override
    public void load() {
        aborted = false;
        super.load();
    }

    @Override
    public void cancelLoad() {
        super.cancelLoad();
        // Set after the base cancel, so a bid result arriving during or after cancellation is
        // ignored.
        aborted = true;
    }

    @Override
    public void onBidSuccess(AdLoader second) {
        super.onBidSuccess(second);
        recordOpponent(second);
        // Price in cents, rounded: an ecpm of 12.345 gives 1235.
        winPrice = (int) Math.round(getEcpm() * 100);
        reportWin();
    }

    @Override
    public void onBidFailed(AdLoader winner) {
        super.onBidFailed(winner);
        recordOpponent(winner);
        // No winner, for example when the winning side was not found, gives reason 0.
        lossReason = winner != null ? 1 : 0;
        reportLoss();
    }

    private void recordOpponent(AdLoader other) {
        adLoader = other;
        // The opponent's ecpm in cents, or 0 when there is none: 3.5 gives 350.
        priorityFlag = other != null ? (int) Math.round(other.getEcpm() * 100) : 0;
    }

    /** 竞胜上报，由子类实现 */
    public void reportWin() {
    }

    /** 竞败上报，由子类实现 */
    public void reportLoss() {
    }

    /** 从 SDK 广告对象里取出的素材数据，{@link #reportReflectedFields()} 上报用 */
    public Object getAdData() throws Throwable {
        return null;
    }

    /** 释放已加载的 SDK 广告对象，由子类实现 */
    public void release() {
    }

    @Override
    public void destroy() {
        // Subclass resources are released before the base teardown.
        release();
        super.destroy();
    }

    /** 页面恢复/暂停时调用，视频素材跟着恢复/暂停 */
    public void onResume() {
    }

    public void onPause() {
    }
}
