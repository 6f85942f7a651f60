/*
 * Keeps screen-sized bitmaps in one shared instance and opens the system flow for choosing one of
 * the app's live wallpaper services. The main wallpaper is tried from the system wallpaper, then
 * from a JPEG cached in app storage, then from a bundled drawable that is replaced once a Glide
 * download arrives. The two guide bitmaps are Glide downloads when UserGroupTestManager supplies a
 * load string, and bundled drawables otherwise. The loading flags make repeat requests return
 * early while a download is in flight. The open methods check whether this package already owns
 * the live wallpaper; if it does, or if launching fails, they start
 * WallPagerCheckPermissionCancelActivity instead.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvetor.step.permission.WallPagerCheckPermissionCancelActivity;
import com.syvetor.step.utils.UserGroupTestManager;
import com.syvetor.wallpager.Live1WallpaperService;
import com.syvetor.wallpager.ReviewLiveWallpaperService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class WallpaperHelper {

    /**
     * Bitmap slots filled lazily by the require and load methods. They stay null until a
     * synchronous decode or a Glide callback stores a value.
     */
    private Bitmap wallpaperBitmap;
    private Bitmap guideBitmap1;
    private Bitmap guideBitmap2;
    private Bitmap reviewBitmap;
    /**
     * Status flags for the two guide downloads. The Loading flags block a second request while one
     * is running, and the Ready and Failed flags record how the last request ended.
     */
    private boolean guide1Ready, guide1Failed, guide1Loading, liveLoading, liveReady, liveFailed;
    /**
     * Set just before either picker is launched and cleared again by onActivityResumed.
     */
    private boolean reviewStarted;
    /**
     * Blocks reentry into loadWallpaper from the start of a load until the sync path returns or
     * the async callback finishes.
     */
    private boolean systemLoading;
    /**
     * Cached screen size in pixels. It is read once at construction and refreshed by
     * loadSystemWallpaper or by the OrDefault getters when it is still zero.
     */
    private int screenWidth, screenHeight;
    /**
     * Decoded once per instance; loadCachedBitmap and cacheBitmap both resolve this name through
     * getFileStreamPath, so they point at the same file.
     */
    private final String cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Private so that the only instance is the one InstanceHolder creates.
     */
    private WallpaperHelper() {
        this.screenHeight = ScreenUtils.getScreenHeight();
        this.screenWidth = ScreenUtils.getScreenWidth();
    }


    public static WallpaperHelper getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * Returns null only when loadWallpaper finds no system or cached wallpaper and the country
     * check fails. Otherwise the caller gets a bitmap, possibly the bundled default that the async
     * download replaces later.
     */
    public Bitmap requireWallpaperBitmap() {
        if (wallpaperBitmap == null) {
            loadWallpaper(AppContextProvider.getContext());
        }
        return wallpaperBitmap;
    }


    /**
     * With a non-empty brand string the first call only starts a Glide download and returns null.
     * With an empty one, a bundled drawable is decoded synchronously and returned at once.
     */
    public Bitmap requireGuideBitmap1() {
        if (guideBitmap1 == null) {
            loadGuideBitmap1(AppContextProvider.getContext());
        }
        return guideBitmap1;
    }


    /**
     * Same pattern as requireGuideBitmap1, but driven by getParsedPlatform and filling
     * guideBitmap2.
     */
    public Bitmap requireGuideBitmap2() {
        if (guideBitmap2 == null) {
            loadLiveBitmap(AppContextProvider.getContext());
        }
        return guideBitmap2;
    }


    /**
     * Decodes on the caller's thread the first time, then keeps returning the same bitmap.
     */
    public Bitmap getReviewBackground() {
        if (reviewBitmap == null) {
            loadReviewBackground(AppContextProvider.getContext());
        }
        return reviewBitmap;
    }


    /**
     * Re-queries ScreenUtils only while the cached width is zero, so a nonzero width is never
     * refreshed here.
     */
    private int getScreenWidthOrDefault() {

        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth();
        }
        return screenWidth;
    }


    private int getScreenHeightOrDefault() {

        if (screenHeight == 0) {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        return screenHeight;
    }


    /**
     * Returns null when WallpaperManager is unavailable, when the wallpaper is not a
     * BitmapDrawable (for example a live wallpaper), or when getDrawable throws.
     */
    private Bitmap loadSystemWallpaper(Context context) {
        WallpaperManager wpm = (WallpaperManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (wpm != null) {

            try {

                Drawable drawable = wpm.getDrawable();

                if (drawable instanceof BitmapDrawable) {
                    // Screen size is re-read here so the crop below matches the current display,
                    // and later scaling reuses these values.
                    screenHeight = ScreenUtils.getScreenHeight();
                    screenWidth = ScreenUtils.getScreenWidth();
                    // extractThumbnail scales and centre-crops to exactly the screen size; for
                    // example, a 1440x1440 wallpaper on a 1080x2400 screen is scaled to fill 2400
                    // in height and then cropped to 1080 wide.
                    return ThumbnailUtils.extractThumbnail(((BitmapDrawable) drawable).getBitmap(), screenWidth, screenHeight);
                }

            } catch (Exception e) {
                // Any exception is printed and swallowed, and the method falls through to return
                // null.
                e.printStackTrace();
            }
        }
        return null;
    }


    private static int getDefaultWallpaperResId() {
        return com.syvetor.step.R.drawable.defalut_wallpaper_coloros;
    }

    /**
     * Public wrapper used by the anonymous Glide callbacks and by loadDefaultBitmap's failure
     * path.
     */
    public static int getDefaultWallpaperId() {
        return getDefaultWallpaperResId();
    }


    /**
     * Sources are tried in a fixed order: system wallpaper (which is also cached), then the cached
     * file, then a country gate, then the bundled drawable plus an async remote fetch. Each early
     * return clears systemLoading first; otherwise later calls would be ignored.
     */
    private void loadWallpaper(Context context) {

        if (systemLoading) {
            return;
        }
        systemLoading = true;

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        Bitmap bitmap = loadSystemWallpaper(context);
        wallpaperBitmap = bitmap;

        if (bitmap != null) {
            // cacheBitmap writes only when the file is missing, so the first wallpaper saved stays
            // on disk even if the system wallpaper changes later.
            cacheBitmap(context, bitmap);
            systemLoading = false;
            return;
        }
        wallpaperBitmap = loadCachedBitmap(context);

        if (wallpaperBitmap != null) {
            systemLoading = false;
            return;
        }

        // Without a country from UserGroupTestManager the method gives up and leaves
        // wallpaperBitmap null, so requireWallpaperBitmap returns null.
        if (!UserGroupTestManager.Companion.getInstance().hasCountry()) {
            systemLoading = false;
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Shows the bundled drawable straight away, so callers have a bitmap while the remote load
        // below is still running.
        wallpaperBitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(AppContextProvider.getContext().getResources(), getDefaultWallpaperResId()), getScreenWidthOrDefault(), getScreenHeightOrDefault());

        // systemLoading stays true until this callback runs, so loadWallpaper calls made in
        // between return without doing anything.
        loadWallpaperAsync(new Callback2<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {

                // A null result falls back to the bundled drawable again, centre-cropped to the
                // screen.
                if (bitmap == null) {
                    wallpaperBitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(AppContextProvider.getContext().getResources(), getDefaultWallpaperId()), getScreenWidth(WallpaperHelper.this), getHeight(WallpaperHelper.this));
                }
                else {
                    wallpaperBitmap = ThumbnailUtils.extractThumbnail(bitmap, getScreenWidth(WallpaperHelper.this), getHeight(WallpaperHelper.this));
                    // A downloaded wallpaper is written to the cache only if no cache file exists
                    // yet, and the controller is told to redraw its surface only on this success
                    // path.
                    cacheBitmapStatic(WallpaperHelper.this, AppContextProvider.getContext(), getWallpaperBitmap(WallpaperHelper.this));
                    WallpaperController.getInstance().reloadBackgroundSurface();
                }

                systemLoading = false;
            }
        });
    }


    /**
     * Picks the first non-empty URL in this order: the UI system version URL, then the system
     * wallpaper URL, then the default model. Each branch owns its own failure fallback, so the
     * callback should get exactly one result.
     */
    private void loadWallpaperAsync(final Callback2<Bitmap> callback) {
        WallpaperUrlConfig config = WallpaperUrlConfig.instance;
        String uiSystemUrl = config.getUiSystemVersionUrl();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String uiSystemUrlMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + uiSystemUrl;

        if (uiSystemUrl != null && !uiSystemUrl.isEmpty()) {
            loadFromUrl(uiSystemUrl, callback);
            return;
        }
        String fallbackUrl = config.getSystemWallpaperUrl();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String fallbackUrlMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackUrl;

        if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
            loadSystemUrl(fallbackUrl, callback);
            return;
        }
        loadDefaultBitmap(callback);
    }


    /**
     * Downloads the URL at its original size, because CustomTarget is built without dimensions. On
     * failure it retries with the configured system wallpaper URL and, if that is empty, with the
     * default model. For example, a failing ui-system URL followed by a failing system URL ends in
     * loadDefaultBitmap.
     */
    private void loadFromUrl(final String url, final Callback2<Bitmap> callback) {

        // Guard for direct calls with an empty URL. It applies the same fallback order as a failed
        // download.
        if (url == null || url.isEmpty()) {
            String defaultUrl = WallpaperUrlConfig.instance.getSystemWallpaperUrl();
            if (defaultUrl == null || defaultUrl.isEmpty()) {
                loadDefaultBitmap(callback);
                return;
            }
            else {
                loadSystemUrl(defaultUrl, callback);
                return;
            }
        }

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loadImageTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;

        Glide.with(AppContextProvider.getContext())

                .asBitmap()

                .load(url)

                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        callback.accept(resource);
                    }

                    // Empty, so a bitmap already passed to the callback is still held by the
                    // fields after Glide clears this target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        String systemUrl = WallpaperUrlConfig.instance.getSystemWallpaperUrl();

                        if (systemUrl == null || systemUrl.isEmpty()) {
                            fallbackToDefault(WallpaperHelper.this, callback);
                        }
                        else {
                            loadUrlCallback(WallpaperHelper.this, systemUrl, callback);
                        }

                    }
                });
    }


    /**
     * One step shorter than loadFromUrl: any failure here goes straight to loadDefaultBitmap.
     */
    private void loadSystemUrl(final String url, final Callback2<Bitmap> callback) {

        if (url == null || url.isEmpty()) {

            loadDefaultBitmap(callback);
            return;
        }
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loadImageTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;

        Glide.with(AppContextProvider.getContext())

                .asBitmap()

                .load(url)

                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        callback.accept(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        fallbackToDefault(WallpaperHelper.this, callback);

                    }
                });
    }


    /**
     * Last step of the chain. If the decoded model fails to load, the bundled drawable is passed
     * to the callback unscaled; loadWallpaper's callback then crops it.
     */
    private void loadDefaultBitmap(final Callback2<Bitmap> callback) {

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loadImageTag = StringDecoder.decode(new byte[]{}, new byte[]{});

        Glide.with(AppContextProvider.getContext())

                .asBitmap()

                .load(StringDecoder.decode(new byte[]{}, new byte[]{}))

                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        callback.accept(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        // Can deliver null if the resource cannot be decoded, and loadWallpaper's
                        // callback handles that case by decoding the drawable again.
                        callback.accept(BitmapFactory.decodeResource(AppContextProvider.getContext().getResources(), getDefaultWallpaperId()));

                    }
                });
    }


    /**
     * Returns at once if the bitmap exists. An empty brand string leads to the synchronous
     * fallback without touching any flags; otherwise at most one Glide request runs at a time,
     * guarded by guide1Loading.
     */
    private void loadGuideBitmap1(Context context) {
        if (guideBitmap1 != null)
            return;
        // The brand string from UserGroupTestManager is passed to Glide as the load model.
        String platform = UserGroupTestManager.Companion.getInstance().getParsedBrand();

        if (platform == null || platform.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            StringDecoder.decode(new byte[]{}, new byte[]{});

            loadGuide1Fallback(context);
            return;
        }

        if (guide1Loading) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            StringDecoder.decode(new byte[]{}, new byte[]{});

            return;
        }

        // Both outcome flags are reset, so they always describe the request now in flight.
        guide1Loading = true;
        guide1Ready = false;
        guide1Failed = false;

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        Glide.with(AppContextProvider.getContext())
                .asBitmap()
                .load(platform)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        super.onLoadFailed(errorDrawable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        // After a failure guideBitmap1 stays null and guide1Loading is false, so
                        // the next call starts a new download.
                        guide1Loading = false;
                        guide1Failed = true;
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        guide1Loading = false;
                        guide1Ready = true;
                        // The downloaded bitmap is scaled to screen width with its aspect ratio
                        // kept, unlike the main wallpaper, which is centre-cropped to full screen.
                        guideBitmap1 = scaleForScreen(WallpaperHelper.this, resource);

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(getGuideBitmap1(WallpaperHelper.this) == null)
                                .toString();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    /**
     * Mirror of loadGuideBitmap1 for the second guide bitmap, using getParsedPlatform and the live
     * flags.
     */
    private void loadLiveBitmap(Context context) {

        if (guideBitmap2 != null)
            return;
        String platform = UserGroupTestManager.Companion.getInstance().getParsedPlatform();

        if (platform == null || platform.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            StringDecoder.decode(new byte[]{}, new byte[]{});

            loadGuide2Fallback(context);
            return;
        }

        if (liveLoading) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            StringDecoder.decode(new byte[]{}, new byte[]{});

            return;
        }

        // Resets the outcome flags before the request so that stale Ready or Failed values never
        // sit next to a running load.
        liveLoading = true;
        liveReady = false;
        liveFailed = false;

        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        Glide.with(AppContextProvider.getContext())
                .asBitmap()
                .load(platform)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        super.onLoadFailed(errorDrawable);
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        // Clearing liveLoading without setting guideBitmap2 lets the next request
                        // retry.
                        liveLoading = false;
                        liveFailed = true;
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        liveLoading = false;
                        liveReady = true;
                        guideBitmap2 = scaleForScreen(WallpaperHelper.this, resource);

                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(getGuideBitmap2(WallpaperHelper.this) == null)
                                .toString();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    /**
     * Decodes the bitmap again on every call and uses the screen fields as they are.
     * openReviewPage calls it each time, replacing any earlier reviewBitmap.
     */
    private void loadReviewBackground(Context context) {
        reviewBitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(context.getResources(), com.syvetor.step.R.drawable.reveiew_bg), screenWidth, screenHeight);
    }


    /**
     * Synchronous path used when no brand string is available; it never sets the guide1 flags.
     */
    private void loadGuide1Fallback(Context context) {

        if (guideBitmap1 != null)
            return;

        guideBitmap1 = scaleToScreenWidth(BitmapFactory.decodeResource(context.getResources(),
                com.syvetor.step.R.drawable.gz_step_guilde_wallpager_1));
    }


    private void loadGuide2Fallback(Context context) {

        if (guideBitmap2 != null)
            return;

        guideBitmap2 = scaleToScreenWidth(BitmapFactory.decodeResource(context.getResources(),
                com.syvetor.step.R.drawable.gz_step_guilde_wallpager_2));
    }


    // Scales to the screen width while keeping the bitmap's aspect ratio
    private Bitmap scaleToScreenWidth(Bitmap original) {
        // The height follows from the width ratio. For example, a screenWidth of 1080 and a
        // 720x1600 original give 1080 * (1600 / 720) = 2400, so extractThumbnail returns 1080x2400
        // with no crop.
        int origWidth = original.getWidth();
        int origHeight = original.getHeight();

        int targetHeight = (int) (screenWidth * ((float) origHeight / origWidth));

        return ThumbnailUtils.extractThumbnail(original, screenWidth, targetHeight);
    }


    /**
     * Clears only the flag; the context argument is not used.
     */
    public void onActivityResumed(Context context) {

        if (reviewStarted) {
            reviewStarted = false;
        }
    }


    /**
     * Returns true when the current live wallpaper belongs to this package, whichever of its
     * services is running. A static wallpaper gives a null WallpaperInfo, so the method returns
     * false.
     */
    public boolean isLiveWallpaperActive(Context context) {
        WallpaperManager manager = (WallpaperManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (manager == null) {
            return false;
        }
        WallpaperInfo info = manager.getWallpaperInfo();

        if (info == null) {
            return false;
        }
        String currentPkg = context.getPackageName();

        if (currentPkg.equals(info.getPackageName())) {
            return true;
        }
        return false;
    }


    private Bitmap loadCachedBitmap(Context context) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        // getFileStreamPath resolves the name inside the app's private files directory.
        File file = context.getFileStreamPath(cacheFileName);

        if (file.exists()) {
            // decodeFile returns null for a file that cannot be decoded, and loadWallpaper then
            // moves on to the country check.
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }


    /**
     * Writes the bitmap once as a JPEG at quality 70. An existing file is never replaced, and
     * write errors are printed and ignored.
     */
    private void cacheBitmap(Context context, Bitmap bitmap) {

        if (bitmap == null) {
            return;
        }
        File file = context.getFileStreamPath(cacheFileName);

        if (file.exists()) {
            return;
        }
        FileOutputStream fos = null;

        try {

            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // The stream is closed in finally so the file handle is released even when compress
            // throws.
            if (fos != null) {

                try {
                    fos.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }


    /**
     * If this package already owns the live wallpaper, the picker is skipped and the fallback
     * activity starts. Otherwise the method builds an intent naming ReviewLiveWallpaperService,
     * loads the review background, and starts the intent for a result. Any failure while building
     * or launching also ends in the fallback activity.
     */
    public void openReviewPage(Activity activity, int requestCode) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (isLiveWallpaperActive(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        loadReviewBackground(activity);

        Intent intent;
        try {
            // Set before the intent is built, so it is already true when an exception sends
            // control to the fallback activity.
            reviewStarted = true;

            intent = new Intent();
            // Keeps the launched screen out of the recent-apps list.
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new ComponentName(activity.getPackageName(),
                    ReviewLiveWallpaperService.class.getName()));

            // MATCH_DEFAULT_ONLY limits the list to activities that declare the default category.
            // The list is used only for the brand-specific pinning below.
            List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            // On OPPO devices, target the second resolved activity
            if (RomUtils.isOppo() && activities.size() > 1) {
                ActivityInfo activityInfo = activities.get(1).activityInfo;
                // Pinning the class name makes the launch go to that resolver and bypass the
                // normal resolution.
                intent.setClassName(activityInfo.packageName, activityInfo.name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }

        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // The nested catch retries the same fallback start once if the first fallback start
            // throws.
            try {
                e.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            } catch (Exception startError) {
                startError.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            }
        }
    }


    /**
     * Same flow as openReviewPage, but for Live1WallpaperService. It first starts the guide and
     * main wallpaper loads, which may still be running when the picker opens.
     */
    public void openLiveWallpaperPicker(Activity activity, int requestCode, Runnable onReady) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (isLiveWallpaperActive(activity)) {
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (guideBitmap1 == null) {
            loadGuideBitmap1(activity);
        }

        if (guideBitmap2 == null) {
            loadLiveBitmap(activity);
        }

        Intent intent;
        try {
            reviewStarted = true;
            // Runs inside the try, so an exception from the synchronous part of loading is handled
            // by the same fallback as an intent-building failure.
            loadWallpaper(activity);

            intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new ComponentName(activity.getPackageName(),
                    Live1WallpaperService.class.getName()));

            List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            // On OPPO devices, target the second resolved activity
            if (RomUtils.isOppo() && activities.size() > 1) {
                ActivityInfo activityInfo = activities.get(1).activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            return;
        }

        try {

            // onReady runs on the calling thread just before the launch. An exception from it
            // skips startActivityForResult and starts the fallback activity.
            if (onReady != null) {
                onReady.run();
            }
            activity.startActivityForResult(intent, requestCode);

        } catch (Exception e) {
            try {
                e.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            } catch (Exception startError) {
                startError.printStackTrace();
                WallPagerCheckPermissionCancelActivity.start(activity, requestCode);
            }
        }
    }


    /**
     * Warm-up call that starts all three loads. The guide downloads are started before the main
     * wallpaper, which may block on decoding.
     */
    public void loadAllWallpapers(Context context) {
        loadGuideBitmap1(context);
        loadLiveBitmap(context);
        loadWallpaper(context);
    }


    /**
     * Static bridges such as this one let the anonymous Glide callbacks reach private members
     * through an explicit helper argument.
     */
    public static Bitmap scaleForScreen(WallpaperHelper helper, Bitmap original) {
        return helper.scaleToScreenWidth(original);
    }


    public static int getScreenWidth(WallpaperHelper helper) {
        return helper.getScreenWidthOrDefault();
    }


    public static int getHeight(WallpaperHelper helper) {
        return helper.getScreenHeightOrDefault();
    }


    /**
     * Each setter stores the value and returns it unchanged, so it can be used inside an
     * expression.
     */
    public static boolean setSystemLoading(WallpaperHelper helper, boolean loading) {
        helper.systemLoading = loading;
        return loading;
    }


    public static Bitmap setWallpaperBitmap(WallpaperHelper helper, Bitmap bitmap) {
        helper.wallpaperBitmap = bitmap;
        return bitmap;
    }


    public static Bitmap getWallpaperBitmap(WallpaperHelper helper) {
        return helper.wallpaperBitmap;
    }


    public static void cacheBitmapStatic(WallpaperHelper helper, Context context, Bitmap bitmap) {
        helper.cacheBitmap(context, bitmap);
    }


    /**
     * Reached from loadFromUrl and loadSystemUrl failures; it starts the final default-model load.
     */
    public static void fallbackToDefault(WallpaperHelper helper, Callback2<Bitmap> callback2) {
        helper.loadDefaultBitmap(callback2);
    }


    public static void loadUrlCallback(WallpaperHelper helper, String url, Callback2<Bitmap> callback2) {
        helper.loadSystemUrl(url, callback2);
    }


    public static Bitmap setGuideBitmap1(WallpaperHelper helper, Bitmap bitmap) {
        helper.guideBitmap1 = bitmap;
        return bitmap;
    }


    public static Bitmap getGuideBitmap1(WallpaperHelper helper) {
        return helper.guideBitmap1;
    }


    public static boolean setGuide1Loading(WallpaperHelper helper, boolean loading) {
        helper.guide1Loading = loading;
        return loading;
    }


    public static boolean setGuide1Ready(WallpaperHelper helper, boolean ready) {
        helper.guide1Ready = ready;
        return ready;
    }


    public static boolean setLiveLoading(WallpaperHelper helper, boolean loading) {
        helper.liveLoading = loading;
        return loading;
    }


    public static boolean setLiveReady(WallpaperHelper helper, boolean ready) {
        helper.liveReady = ready;
        return ready;
    }


    public static boolean setLiveFailed(WallpaperHelper helper, boolean failed) {
        helper.liveFailed = failed;
        return failed;
    }


    public static Bitmap setGuideBitmap2(WallpaperHelper helper, Bitmap bitmap) {
        helper.guideBitmap2 = bitmap;
        return bitmap;
    }


    public static Bitmap getGuideBitmap2(WallpaperHelper helper) {
        return helper.guideBitmap2;
    }


    public static boolean setGuide1Failed(WallpaperHelper helper, boolean failed) {
        helper.guide1Failed = failed;
        return failed;
    }


    /**
     * Holder idiom: JVM class initialization runs once, so exactly one WallpaperHelper is created,
     * at the first InstanceHolder.getInstance call.
     */
    public static class InstanceHolder {

        private static final WallpaperHelper INSTANCE = new WallpaperHelper();


        private InstanceHolder() {
        }


        public static WallpaperHelper getInstance() {
            return INSTANCE;
        }
    }
}
