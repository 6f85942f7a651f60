/*
 * Loads images with Glide and Lottie animations into views, choosing the path by the URL suffix or
 * by the response content type. Suffix checks compare the lower-cased URL with three decoded
 * constants: one selects Glide's DATA disk cache, and the other two mark Lottie URLs. Most public
 * entry points return silently on an empty URL or a null view. Exceptions in the asset and network
 * paths are printed and otherwise swallowed. Callers learn of success or failure only through the
 * callback or listeners they pass to loadAnimationWithCallback or setupLottieAnimation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class ImageLoader2 {
    /**
     * URLs ending with this are loaded with DiskCacheStrategy.DATA, which keeps the fetched source
     * data on disk.
     */
    private static final String dataCacheSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * URLs ending with this go to Lottie in loadAnimationOrImage and are preloaded as compositions
     * in preloadImage.
     */
    private static final String lottieSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Second Lottie suffix, checked only by loadAnimationOrImage; preloadImage sends such URLs to
     * Glide.
     */
    private static final String altLottieSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Parses the asset synchronously on the calling thread and plays it with the view's current
     * repeat settings; any exception is printed and swallowed.
     */
    public static void loadLottieFromFile(LottieAnimationView imgJson, String path) {
        try {
            imgJson.setComposition(LottieCompositionFactory.fromAssetSync(AppContextProvider.getContext(), path).getValue());
            imgJson.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an asynchronous fetch so that a later load of the same URL can reuse the parsed
     * composition; the returned task is dropped.
     */
    public static void preloadLottieUrl(String url) {
        LottieCompositionFactory.fromUrl(AppContextProvider.getContext(), url);
    }

    /**
     * Runs the request on a background thread and branches on the response content type: one type
     * is read as a zip stream, and another is fetched again by URL through Lottie.
     */
    private static void loadAnimationFromUrl(LottieAnimationView imgJson, String url) {
        MainThreadUtils.postBackgroundForced(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url1 = new URL(url);
                    HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
                    urlConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    urlConnection.connect();
                    // Only a 200 response with no error stream goes on; any other response ends
                    // silently.
                    if (urlConnection.getErrorStream() == null && urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        String type = urlConnection.getContentType();
                        if (type.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            InputStream inputStream = urlConnection.getInputStream();
                            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                            // Closing waits for the listener because the composition is parsed
                            // from these streams, and closing them earlier would cut off the zip
                            // read.
                            LottieCompositionFactory.fromZipStream(zipInputStream, null).addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition result) {
                                    imgJson.setComposition(result);
                                    imgJson.setRepeatCount(ValueAnimator.INFINITE);
                                    imgJson.playAnimation();
                                    try {
                                        zipInputStream.close();
                                        inputStream.close();
                                        urlConnection.disconnect();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else if (type.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // This branch fetches the URL a second time through Lottie, so the
                            // probe connection is only disconnected here.
                            imgJson.setAnimationFromUrl(url);
                            imgJson.setRepeatCount(ValueAnimator.INFINITE);
                            imgJson.playAnimation();
                            urlConnection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes a zero size, which skips the override so Glide sizes the image to the view.
     */
    public static void loadImage(Context mContext, ImageView imageView, String imgUrl) {
        loadImageResized(mContext, imageView, imgUrl, 0, 0);
    }

    public static void loadAnimationOrImage(Context mContext, LottieAnimationView imageView, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl) || imageView == null) {
            return;
        }
        // Either Lottie suffix plays through setAnimationFromUrl with no repeat count set here;
        // any other URL goes to Glide as a plain image.
        if (imgUrl.toLowerCase().endsWith(lottieSuffix)) {
            imageView.setAnimationFromUrl(imgUrl);
            imageView.playAnimation();
        } else if (imgUrl.toLowerCase().endsWith(altLottieSuffix)) {
            imageView.setAnimationFromUrl(imgUrl);
            imageView.playAnimation();
        } else {
            loadImage(mContext, imageView, imgUrl);
        }
    }

    /**
     * The error and fallback drawable apply only when the URL lacks the data-cache suffix; the
     * DATA branch sets no placeholder for failure.
     */
    public static void loadImageWithErrorResource(Context mContext, ImageView imageView, String imgUrl, int resId) {
        if (TextUtils.isEmpty(imgUrl) || imageView == null) {
            return;
        }
        if (imgUrl.toLowerCase().endsWith(dataCacheSuffix)) {
            RequestOptions mImageRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(mContext).load(imgUrl).apply(mImageRequestOptions).into(imageView);
        } else {
            RequestOptions mImageRequestOptions = new RequestOptions().error(resId).fallback(resId);
            Glide.with(mContext).load(imgUrl).apply(mImageRequestOptions).into(imageView);
        }
    }

    /**
     * Same as loadAnimationWithCallback with no callback.
     */
    public static void loadAnimationWithFallback(LottieAnimationView imgJson, String imgJsonUrl, String imgUrl) {
        loadAnimationWithCallback(imgJson, imgJsonUrl, imgUrl, null);
    }

    /**
     * A size override is added only when both sizes are positive; for example, 200x0 loads at the
     * view's own size.
     */
    public static void loadImageResized(Context mContext, ImageView imageView, String imgUrl, int width, int height) {
        if (TextUtils.isEmpty(imgUrl) || imageView == null) {
            return;
        }
        if (imgUrl.toLowerCase().endsWith(dataCacheSuffix)) {
            RequestOptions mImageRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            if (width > 0 && height > 0) {
                mImageRequestOptions = mImageRequestOptions.override(width, height);
            }
            Glide.with(mContext).load(imgUrl).apply(mImageRequestOptions).into(imageView);
        } else {
            RequestOptions mImageRequestOptions = new RequestOptions();
            if (width > 0 && height > 0) {
                mImageRequestOptions = mImageRequestOptions.override(width, height);
            }
            Glide.with(mContext).load(imgUrl).apply(mImageRequestOptions).into(imageView);
        }
    }

    /**
     * A non-empty Lottie URL always wins, and imgUrl is loaded through Glide with IMMEDIATE
     * priority only otherwise. A null callback is allowed because every listener checks for it.
     */
    public static void loadAnimationWithCallback(LottieAnimationView imgJson, String imgJsonUrl, String imgUrl, final LoadCallback2 loadCallback) {
        if (!TextUtils.isEmpty(imgJsonUrl)) {
            setupLottieAnimation(imgJson, imgJsonUrl, composition -> {
                if (loadCallback != null) {
                    loadCallback.success();
                }
            }, e -> {
                if (loadCallback != null) {
                    loadCallback.error();
                }
            });
        } else {
            Glide.with(imgJson.getContext()).load(imgUrl).priority(Priority.IMMEDIATE).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object data, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (loadCallback != null) {
                        loadCallback.success();
                    }
                    // Returning false lets Glide still put the drawable on the view; returning
                    // true would mark the result as handled and leave the view unset.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (loadCallback != null) {
                        loadCallback.error();
                    }
                    return false;
                }
            }).into(imgJson);
        }
    }

    /**
     * Warms the caches without touching the view; imageView is used only in the null guard.
     */
    public static void preloadImage(Context mContext, LottieAnimationView imageView, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl) || imageView == null) {
            return;
        }
        if (imgUrl.toLowerCase().endsWith(lottieSuffix)) {
            LottieCompositionFactory.fromUrl(AppContextProvider.getContext(), imgUrl);
        } else {
            Glide.with(mContext).load(imgUrl).preload();
        }
    }

    public static void loadAnimation(LottieAnimationView align, String mAni) {
        setupLottieAnimation(align, mAni, null, null);
    }

    /**
     * The composition listener is added, so repeated calls on the same view stack such listeners,
     * while the failure listener is set and replaces any earlier one.
     */
    public static void setupLottieAnimation(LottieAnimationView imgJson, String mAni, LottieOnCompositionLoadedListener lottieOnCompositionLoadedListener, LottieListener<Throwable> failureListener) {
        if (TextUtils.isEmpty(mAni) || imgJson == null) {
            return;
        }
        imgJson.setAnimationFromUrl(mAni);
        if (failureListener != null) {
            imgJson.setFailureListener(failureListener);
        }
        if (lottieOnCompositionLoadedListener != null) {
            imgJson.addLottieOnCompositionLoadedListener(lottieOnCompositionLoadedListener);
        }
        // Repeats until something stops the view.
        imgJson.setRepeatCount(ValueAnimator.INFINITE);
        imgJson.playAnimation();
    }
}
