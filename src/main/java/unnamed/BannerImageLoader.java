/*
 * Puts a native ad's content into a container view: either the ad's own view, or an image view
 * filled from the ad's first image URL. For images, the shared image loader delivers a bitmap on a
 * callback, showBitmap is posted onto the container, and the container's height is set from its
 * width and the bitmap's aspect ratio, waiting for a layout pass if the width is still zero. For
 * ad views, a global layout listener resizes the container (fitViewHeight) or the inner view
 * (fitViewTo16x9), chosen by videoMode. imageStyle and videoMode are read during bind and in later
 * callbacks, so they should be set before bind is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageLoader extends AdImageBinder {
    public static final int DEFAULT_STYLE = 1;
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ViewGroup container;
    /**
     * The value 1 turns on a limit: showBitmap gives tall images a 16:9 height, and fitViewHeight
     * sizes portrait views to 16:9.
     */
    @ImageStyle
    private int imageStyle = 1;
    /**
     * bind uses 0 for fitViewHeight and 1 for fitViewTo16x9; any other value leaves the ad view's
     * size unchanged.
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Set by bind to the first image URL; loadImage does nothing while it is null or empty.
     */
    private String imageUrl;
    /**
     * The corner fields are used only by createImageView, in this priority: circle, then a uniform
     * radius above zero, then custom corners.
     */
    private boolean circleCrop;
    private int cornerRadius;
    private boolean customCorner;
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private int cornerBottomRight;
    // Number of load attempts; a failed load is retried only once
    private int requestCount;

    /**
     * Makes sure showBitmap registers at most one layout listener on the image view.
     */
    private boolean layoutListenerAdded = false;

    /**
     * Only the first layout callback that reaches this counter re-runs showBitmap.
     */
    private final AtomicInteger loadingCounter = new AtomicInteger(0);

    /**
     * With no circle and a radius of -1, createImageView builds a plain ImageView.
     */
    public BannerImageLoader(ViewGroup container) {
        this(container, false);
    }

    public BannerImageLoader(ViewGroup container, boolean circleCrop) {
        this(container, circleCrop, -1);
    }

    public BannerImageLoader(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * Arguments come in the order top-left, bottom-right, bottom-left, top-right, each assigned to
     * its own field. A radius of -1 and circleCrop false let createImageView reach the
     * custom-corner branch.
     */
    public BannerImageLoader(ViewGroup container, int cornerTopLeft, int cornerBottomRight, int cornerBottomLeft, int cornerTopRight) {
        this.container = container;
        this.circleCrop = false;
        this.customCorner = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.requestCount = 0;
    }

    /**
     * customCorner stays false here, so a radius of zero or less without circleCrop gives a plain
     * ImageView.
     */
    public BannerImageLoader(ViewGroup container, boolean circleCrop, int cornerRadius) {
        this.container = container;
        this.circleCrop = circleCrop;
        this.cornerRadius = cornerRadius;
        this.requestCount = 0;
    }

    /**
     * Starts an asynchronous load with the default options; when the URL is empty the callback
     * never fires.
     */
    private void loadImage(SimpleImageLoadingListener imageLoadCallback) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl,
                    ImageLoaderInit.getDefaultOptions(), imageLoadCallback);
        }
    }

    /**
     * Counts attempts and reloads only on the first call. Example: first failure makes the count 1
     * and reloads; a second failure makes it 2, logs a warning and stops.
     */
    private void requestLoad(SimpleImageLoadingListener imageLoadingListener) {
        ++requestCount;
        AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCount);
        if (requestCount > 1) {
            AdLogger4.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        loadImage(imageLoadingListener);
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

    @Override
    public void bind(NativeAdRenderer<?> nativeAdRenderer) {
        // Without a container or renderer nothing is added.
        if (container == null || nativeAdRenderer == null) {
            return;
        }
        View adView = nativeAdRenderer.getAdView();
        if (adView == null) {
            // With no ad view, the first image URL is used; an empty or null list adds nothing.
            List<String> imageUrls = nativeAdRenderer.getImageUrls();
            if (imageUrls == null || imageUrls.size() == 0) {
                return;
            }
            // The view is created before the load so the callback can capture it, and it is added
            // to the container at once, before any bitmap arrives.
            final ImageView imageView = createImageView();
            imageUrl = imageUrls.get(0);
            AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl);

            loadImage(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // Passing this listener makes the retry report to the same callbacks.
                    requestLoad(this);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, final Bitmap bitmap) {
                    AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Posting runs the display on the container's message queue instead of inside
                    // the loader callback.
                    container.post(() -> displayBitmap(bitmap, imageView));
                }

                private void displayBitmap(Bitmap bitmap, ImageView imageView) {
                    showBitmap(bitmap, imageView);
                }
            });

            container.addView(imageView, -1, -1);
        } else {
            // Runs before addView, which rejects a view that still has a parent.
            DislikeHelper.removeView(adView);
            container.addView(adView, -1, -1);
            if (videoMode == 0) {
                fitViewHeight(adView);

            } else if (videoMode == 1) {
                fitViewTo16x9(adView);
            }
        }
    }

    /**
     * Needs a non-null bitmap and a container that already has layout params.
     */
    public void showBitmap(Bitmap bitmap, ImageView imageView) {

        AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        int vw = bitmap.getWidth(), vh = bitmap.getHeight();
        int cw = container.getWidth();
        if (cw == 0) {
            // The container is not laid out yet: retry once after the image view's layout
            if (!layoutListenerAdded) {
                AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutListenerAdded = true;
                // The bitmap is still set below, so it shows at once and is resized after the
                // layout pass.
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                        imageView.removeOnLayoutChangeListener(this);

                        // The nested call sees layoutListenerAdded already true, so it cannot
                        // register another listener.
                        if (loadingCounter.getAndIncrement() == 0) {
                            showBitmap(bitmap, imageView);
                        }
                    }
                });
            }
        } else {
            // The height of a 16:9 box, e.g. a width of 1080 gives 1080 / 1.7777778 = 607.
            int defaultHeight = (int) (cw / 1.7777778F);
            double ratio = (double) vw / vh;
            int ch;
            // Example with cw 1080: an 800x1200 bitmap (ratio 0.667) gets height 607 and keeps
            // CENTER_CROP; a 1200x600 bitmap (ratio 2) gets 540 and FIT_XY, which fills a box that
            // already matches its ratio.
            if (imageStyle == 1 && ratio <= 0.8) {
                AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultHeight);
                ch = defaultHeight;
            } else {
                ch = (int) (cw / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ch);
            }

            AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + vw + StringDecoder.decode(new byte[]{}, new byte[]{}) + vh + StringDecoder.decode(new byte[]{}, new byte[]{}) + cw + StringDecoder.decode(new byte[]{}, new byte[]{}) + ch);

            // Height is written straight into the params; requestLayout is called only when it
            // differs from the 16:9 default.
            container.getLayoutParams().height = ch;
            if (defaultHeight != ch) {
                AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + ch);

                container.requestLayout();
            }
        }
        // Reached on both branches, including the deferred one.
        imageView.setImageBitmap(bitmap);
    }


    public void fitViewTo16x9(final View target) {
        // Sizes the target, or a MediaViewLayout's content view, to the container width: landscape
        // keeps its own ratio, and portrait fits a 16:9 height with its own width and a background
        // color.
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View layout = target;


                if (layout instanceof MediaViewLayout) {
                    layout = ((MediaViewLayout) layout).getContentView();
                }


                int vw = layout.getWidth();
                int vh = layout.getHeight();
                // While the view has no size yet, the listener stays registered for a later pass.
                if (vw == 0 || vh == 0) {
                    return;
                }
                double ratio = vw * 1.0d / vh;
                double vRatio;
                boolean isBgDark = false;
                // Example, container 1080 wide, view 720x1280 (ratio 0.5625): ch2 = 1080 / 1.7778
                // = 607 and cw2 = 607 × 0.5625 = 341, a narrow view in a 16:9 band.
                if (vh < vw) {
                    vRatio = ratio;
                } else {
                    // 16:9 as a float value
                    vRatio = 1.7777777910232544;
                    isBgDark = true;
                }

                int cw = container.getWidth();
                int ch = container.getHeight();
                int ch2 = (int) ((float) cw / vRatio);
                int cw2 = (int) ((float) ch2 * ratio);

                AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + vw + StringDecoder.decode(new byte[]{}, new byte[]{}) + vh);
                AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cw + StringDecoder.decode(new byte[]{}, new byte[]{}) + ch);
                if (ch2 != ch || cw2 != cw) {
                    AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ch + StringDecoder.decode(new byte[]{}, new byte[]{}) + ch2);
                    layout.getLayoutParams().height = ch2;

                    // cw2 is zero when ch2 is zero, as with a zero-width container; the width is
                    // then left as it was.
                    if (cw2 != 0) {
                        layout.getLayoutParams().width = cw2;
                    }

                    if (isBgDark) {
                        target.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    container.requestLayout();
                    // The listener is removed only after a resize, so while the sizes already
                    // match it checks again on every layout pass.
                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public void fitViewHeight(final View target) {
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so only the first global layout is handled.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int vw = target.getWidth();
                int vh = target.getHeight();
                double ratio = vw * 1.0d / vh;
                double vRatio = ratio;
                // Example with cw 1080: for a 1920x1080 view, style 1 keeps ratio 1.778 and gives
                // height 607, while any other style uses 0.5625 and gives 1920. For a 720x1280
                // view, style 1 gives 607, any other style keeps 0.5625 and gives 1920.
                boolean hadLimit = imageStyle == 1;
                if (vh < vw) {
                    if (!hadLimit) {
                        vRatio = 0.5625;
                    }
                } else if (hadLimit) {
                    // 16:9 as a float value
                    vRatio = 1.7777777910232544;
                }

                int cw = container.getWidth();
                int ch = container.getHeight();
                int ch2 = (int) ((float) cw / vRatio);

                AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + vw + StringDecoder.decode(new byte[]{}, new byte[]{}) + vh);
                AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cw + StringDecoder.decode(new byte[]{}, new byte[]{}) + ch);
                if (ch2 != ch) {
                    AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ch + StringDecoder.decode(new byte[]{}, new byte[]{}) + ch2);
                    container.getLayoutParams().height = ch2;
                    container.requestLayout();
                }
            }
        });
    }

    /**
     * CENTER_CROP is the default here, and showBitmap switches it to FIT_XY when it sizes the
     * container to the bitmap's ratio.
     */
    public ImageView createImageView() {
        ImageView imageView;
        if (circleCrop) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerRadius);
        } else if (customCorner) {
            imageView = new RoundImageView(container.getContext());
            ((RoundImageView) imageView).setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft);
        } else {
            imageView = new ImageView(container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
