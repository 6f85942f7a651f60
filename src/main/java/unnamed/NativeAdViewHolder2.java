/*
 * Renders a Sigmob native ad from WindNativeAdData into a MediaViewLayout and forwards the SDK's
 * exposure, click and error events to this renderer's listener. initMediaView must run before
 * onRenderViews. It creates the layout and decides, from the ad's pattern type, whether an image
 * view or the video media view is bound later. Bound image and video views end up in the layout's
 * container. release destroys the SDK data object.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.talratra.guang.adsource.sigmobsource.R;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewHolder2 extends NativeAdRenderer<WindNativeAdData> {

    /**
     * Set only by initMediaView: true for pattern type 1. When set, onRenderViews binds the SDK
     * media view into the container.
     */
    private boolean hasVideo;
    /**
     * Stays null unless the pattern type is 2 or 3, and onRenderViews skips image binding while it
     * is null.
     */
    private List<ImageView> imageViews;
    /**
     * getAdView returns null until initMediaView has created this layout.
     */
    private MediaViewLayout mediaLayout;

    public NativeAdViewHolder2(WindNativeAdData windNativeAdData, @Nullable AdEventListener3 adEventListener) {
        super(windNativeAdData, adEventListener);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_module_sigmob_ad_tag;
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void initMediaView(Activity activity) {
        mediaLayout = new MediaViewLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mediaLayout.setLayoutParams(layoutParams);

        int adPatternType = data.getAdPatternType();
        // Pattern types 2 and 3 both get one full-width ImageView added to the container. For type
        // 1 no view is added here, because the SDK supplies the video view during onRenderViews.
        // Any other type leaves the container empty and both flags unset.
        if (adPatternType == 3 || adPatternType == 2) {
            ImageView imageView = new ImageView(activity);
            imageViews = new ArrayList<>();
            imageViews.add(imageView);
            mediaLayout.getContainer().addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hasVideo = false;
            AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (adPatternType == 1) {
            hasVideo = true;
            AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        return mediaLayout;
    }

    @Override
    public String getIconUrl() {
        return data.getDesc();
    }

    @Override
    public String getAdId() {
        return data.getTitle();
    }

    @Override
    public String getSourceName() {
        return data.getCTAText();
    }

    @Override
    public String getAdvertiser() {
        return data.getTitle();
    }

    @Override
    public void onRenderViews(@NonNull ViewGroup adBox, @NonNull List<View> clickView) {
        // The same clickView list is passed as both the clickable views and the creative views.
        // The SDK listener translates exposure to dispatchLoaded and clicks to dispatchClicked.
        data.bindViewForInteraction(adBox, clickView, clickView, null, new NativeADEventListener() {
            @Override
            public void onAdExposed() {
                dispatchLoaded();
            }

            @Override
            public void onAdClicked() {
                dispatchClicked();
            }

            @Override
            public void onAdDetailShow() {

            }

            @Override
            public void onAdDetailDismiss() {

            }

            @Override
            public void onAdError(WindAdError windAdError) {
                // Listeners that are AdListener receive the SDK error code and message as an
                // IdMessagePair. Any other listener gets only onFeedbackWithOtherId, with no error
                // detail.
                if (listener != null) {
                    if (listener instanceof AdListener) {
                        ((AdListener) listener).onAdError(new IdMessagePair(windAdError.getErrorCode(), windAdError.getMessage()));
                    } else {
                        listener.onFeedbackWithOtherId();
                    }
                }
            }
        });
        if (imageViews != null) {
            // Binds the single image view created in initMediaView, with 0 as the second argument.
            data.bindImageViews(imageViews, 0);
        }
        if (hasVideo) {
            // Each media callback is empty, so video load, error and playback events are not
            // forwarded to the listener.
            data.bindMediaView(mediaLayout.getContainer(), new WindNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoError(WindAdError windAdError) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }
            });
        }
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return data.getIconUrl();
    }

    @Override
    public void release() {
        if (data != null) {
            try {
                // Exceptions from the SDK destroy call are caught, so release never throws from
                // here.
                data.destroy();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
