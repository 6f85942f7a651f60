/*
 * Splash-screen ad view built on NativeBannerAdView that maps its layout's ids onto the parent's
 * view slots. setNativeDate looks up the progress ring, close button and background image and
 * builds a 3-second animator that fills the ring and clicks the close button when it ends. It then
 * hands the renderer to the parent and calls showOtherLayout, which posts adjustBgScale to run
 * after layout. adjustBgScale shows or hides the background by screen shape and starts the
 * countdown. initLogoView installs an image loader that puts a blurred copy of the ad image into
 * the background, and cancelAnimator stops the countdown without closing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdLayout extends NativeBannerAdView {

    private CircleProgressView2 progressView;
    private View closeButton;
    private ImageView bgImage;
    private ValueAnimator progressAnimator;

    public SplashAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }


    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }


    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    public void showOtherLayout() {
        ViewGroup adContainer = getBannerContainer();
        View actionView = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        // Makes the action view visible, then posts adjustBgScale so it runs once the container
        // has been measured, because measured sizes are zero before layout.
        actionView.setVisibility(View.VISIBLE);
        //等待view完全布局
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                adjustBgScale();
            }
        });
    }

    /**
     * Returns the close button found in setNativeDate, so it is null before that call.
     */
    @Override
    public View getAdContainer() {
        return closeButton;
    }

    @Override
    public void initLogoView() {
        BannerImageLoader loader = new BannerImageLoader(getBannerContainer()) {
            @Override
            public void showBitmap(Bitmap bitmap, ImageView imageView) {
                // The foreground image is shown first, so it still appears when blurring fails.
                super.showBitmap(bitmap, imageView);
                Bitmap blurBitmap = blurBitmap(imageView.getContext(), bitmap);
                //模糊处理
                if (blurBitmap != null) {
                    bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bgImage.setImageBitmap(blurBitmap);
                } else {
                    DislikeHelper.hideView(bgImage);
                }

            }
        };
        loader.setImageStyle(1);
        setListener(loader);
    }

    public void adjustBgScale() {
        ViewGroup container = this.rootView;
        if (container != null) {
            // Shows the background only for screens taller than 16:9. A 1080x2340 root gives about
            // 2.17 and shows it, and 1080x1920 is exactly 16:9 and hides it. A zero width gives
            // Infinity, which shows it.
            if (1.0f * container.getMeasuredHeight() / container.getMeasuredWidth() > 16f / 9) {
                DislikeHelper.showView(bgImage);
            } else {
                DislikeHelper.hideView(bgImage);
            }
        }

        // Starting here ties the countdown to the moment the layout is ready; the animator is null
        // after cancelAnimator.
        if (progressAnimator != null) {
            progressAnimator.start();
        }

    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public void setNativeDate(NativeAdRenderer<?> nativeAdRenderer) {
        // Views are looked up before the parent call, so getAdContainer returns the close button
        // rather than null from then on.
        progressView = rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        bgImage = rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        // 设置进度条样式信息
        Context context = progressView.getContext();
        int processSize = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(processSize);
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Insets the close button by half the ring's stroke width on each side: a 12 px ring
            // gives 6 px margins.
            int margin = (int) (processSize / 2f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(layoutParams);
        }

        //进度相关回调，自动关闭
        progressAnimator = ValueAnimator.ofFloat(0, 1f);
        // Each frame passes the animated fraction, from 0 to 1, to the ring.
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                progressView.updateProcess(value);
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //自动关闭广告
                closeButton.performClick();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        progressAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeDate(nativeAdRenderer);
        progressView.setAnimator(progressAnimator);
        // Called last because adjustBgScale starts progressAnimator, which must exist by then.
        showOtherLayout();
    }

    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        //Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = null;
        RenderScript rs = null;
        try {
            // The output has the input's size; the blur writes into it through an Allocation, and
            // a colour is then painted over the result.
            outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context.getApplicationContext());
            //Intrinsic Gausian blur filter
            Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25 pixels.
            theIntrinsic.setRadius(5f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(outBitmap);
            Canvas canvas = new Canvas(outBitmap);
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception ignored) {
            // Any failure yields null, which makes the loader hide the background image; the
            // finally block still destroys the RenderScript context.
            return null;
        }finally {
            if (rs!=null) {
                rs.destroy();
            }
        }
        return outBitmap;
    }

    public void cancelAnimator() {
        if (progressAnimator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also fires
            // onAnimationEnd, which would otherwise click the close button.
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }
}
