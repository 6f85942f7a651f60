/*
 * Requests one native express ad from the TTAdNative SDK, renders it, and later attaches the
 * rendered view to the container held in params. loadAd builds its request with buildAdSlot, keeps
 * the first returned ad, installs an interaction listener and calls render. Only onRenderSuccess
 * fills expressView and its size and reports onAdLoaded, so showAd has a view to attach only after
 * a successful render. Request and render failures both go through notifyFailed and
 * handleLoadError, getBidToken reuses the same slot settings, and destroy releases the ad and
 * clears expressAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdLoader extends CsjBiddingAd {
    
    // 模板广告实例
    private TTNativeExpressAd expressAd;
    
    // 已加载的模板视图
    private View expressView;
    
    // 模板宽度
    private int expressWidth;
    
    // 模板高度
    private int expressHeight;
    
    // 交互监听
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    
    /**
     * 构造函数
     */
    public NativeExpressAdLoader(
            Context context,
            AdRequest2 adRequest,
            PositionConfigBean.PositionConfigItem configItem,
            AdEventListener3 listener,
            ListItemState itemState,
            String positionCode) {
        super(context, adRequest, configItem, listener, itemState, positionCode);
    }
    
    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        
        // Results come back through this listener rather than as a return value, so no field is
        // set when loadAd returns.
        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A request error is reported to the owner with its code and message and then
                // handed to handleLoadError.
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                AdLogger4.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadError();
            }
            
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a load error but, unlike onError, is not passed
                // to notifyFailed.
                if (list == null || list.isEmpty()) {
                    handleLoadError();
                    return;
                }
                
                AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                // Only the first ad is used, which matches the single ad requested in buildAdSlot;
                // its media extra info feeds applyLoadParams.
                expressAd = list.get(0);
                applyLoadParams(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(NativeExpressAdLoader.this));
                
                // The listener is kept in a field so showAd can attach the same instance to the ad
                // again.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }
                    
                    @Override
                    public void onAdShow(View view, int type) {
                        if (adEventListener != null) {
                            adEventListener.onAdShowed();
                        }
                    }
                    
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        AdLogger4.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        handleLoadError();
                    }
                    
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered width and height go through DisplayUtils.dpToPx before they
                        // are stored, and showAd uses the stored values directly as layout sizes.
                        expressView = view;
                        expressWidth = DisplayUtils.dpToPx(width);
                        expressHeight = DisplayUtils.dpToPx(height);
                        
                        AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        
                        if (adEventListener != null) {
                            // Loaded is signalled only here, after rendering succeeds, and not
                            // when the ad list arrives.
                            adEventListener.onAdLoaded();
                        }
                    }
                };
                
                expressAd.setExpressInteractionListener(interactionListener);
                // The interaction listener is set before render so that the render success or
                // failure callbacks reach it.
                expressAd.render();
            }
        });
    }
    
    @Override
    public void showAd(Activity activity) {
        // Without an activity nothing is attached and no listener is updated; only an error is
        // logged.
        if (activity == null) {
            AdLogger4.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        // 设置下载监听
        if (expressAd != null) {
            // The download and interaction listeners are set again on each show, and the dislike
            // callback is registered here because it needs the activity.
            expressAd.setDownloadListener(new AdDownloadListener(NativeExpressAdLoader.this));
            expressAd.setExpressInteractionListener(interactionListener);
            
            // 设置不喜欢回调
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean isPlatform) {
                    // Choosing a dislike option removes the ad view through DislikeHelper and
                    // reports the ad as closed; cancel and show do nothing.
                    if (expressAd != null) {
                        DislikeHelper.removeView(expressAd.getExpressAdView());
                    }
                    if (adEventListener != null) {
                        adEventListener.onAdClosed();
                    }
                }
                
                @Override
                public void onCancel() {
                }
                
                @Override
                public void onShow() {
                }
            });
        }
        
        // 将模板视图添加到容器
        if (expressView != null && expressView.getParent() == null) {
            // The view is attached only while it has no parent, so a repeated showAd does not add
            // it twice; with no params or container nothing is shown and no error is reported.
            if (params != null && params.getContainer() != null) {
                ViewGroup container = params.getContainer();
                
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                
                // A new wrapper FrameLayout, full width, wrapping its height and centered, is
                // added to the container each time the view is attached.
                FrameLayout contentLayout = new FrameLayout(activity);
                containerParams.gravity = Gravity.CENTER;
                container.addView(contentLayout, containerParams);
                
                // With a known rendered size the view gets exactly that size and is centered;
                // otherwise addView uses default layout params.
                if (expressWidth > 0 && expressHeight > 0) {
                    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                    adParams.gravity = Gravity.CENTER;
                    contentLayout.addView(expressView, adParams);
                } else {
                    contentLayout.addView(expressView);
                }
            }
        }
    }
    
    /**
     * 构建广告位
     */
    public AdSlot buildAdSlot() {
        // The width stays 320 unless the container has a positive inner width, meaning its width
        // minus left and right padding; that inner width is then passed through
        // DisplayUtils.pxToDp. For example, 1080 px with no padding at density 3 gives 360.
        int expectedWidth = 320;
        
        if (params != null && params.getContainer() != null) {
            ViewGroup container = params.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            
            if (containerWidth > 0) {
                expectedWidth = DisplayUtils.pxToDp(containerWidth);
            }
        }
        
        // Only the width of the express view is constrained, since the height is passed as 0, and
        // a single ad is requested.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectedWidth, 0)
                .setImageAcceptedSize(640, 320);
        
        // A non-empty adMarkup is attached with withBid, and applyBidParams then adds any further
        // bid settings.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        
        applyBidParams(builder);
        
        return builder.build();
    }
    
    @Override
    public String getBidToken() {
        // The token comes from a newly built slot, so it reflects the container width at the
        // moment of the call.
        return TTAdSdk.getAdManager().getBiddingToken(
                buildAdSlot(),
                true,
                5
        );
    }
    
    @Override
    public JSONObject getAdData() throws Throwable {
        // expressAd is null before a load succeeds and after destroy.
        return parseValueOfstance(expressAd);
    }
    
    @Override
    public void destroy() {
        // The parent is destroyed first, then the SDK ad is released and the field cleared so
        // later calls find no ad.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
