/*
 * Plays a particle effect over an app icon while an ad loads, then either opens a full-screen ad
 * page or reveals a success panel with a Lottie animation. initView starts the ad load at once,
 * and onResume schedules the effect 500 ms later, so the two run side by side. The ad listener and
 * the effect's end listener each set flags (loaded, failed, effect ended), and whichever finishes
 * second picks the outcome. particleAnimationEndCallback holds the ad launch until the effect
 * ends. Page markers are pushed to and removed from a shared page stack as the screen moves
 * between stages, and both are removed in onDestroy.
 */
package com.syvetor.step.shortcut;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bullfrog.particle.animation.ParticleAnimation;
import com.bullfrog.particle.particle.configuration.Shape;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.R;
import com.syvetor.step.dialog.ChargeLoadingDialog;
import com.syvetor.step.utils.UserGroupTestManager;

import java.util.List;

import unnamed.AdCloseTracker;
import unnamed.AdController;
import unnamed.AdEventListener;
import unnamed.AdError2;
import unnamed.AdInfo4;
import unnamed.AdRequestBuilder;
import unnamed.AppExitReporter;
import unnamed.AppStateReporter;
import unnamed.ExperimentStrings;
import unnamed.NamedTask;
import unnamed.PageStackManager;
import unnamed.ParticleEffectSupplier;
import unnamed.ParticleManager;
import unnamed.StringDecoder;

public class UninstallActivity extends BaseTransparentActivity {
    //--------------------------------卸载页面------------------------
    //卸载页面入口类型的 Intent 参数名
    public static String UNINSTALL_ENTER_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the ad view: loadA makes it visible and onMyAdClose empties and hides it.
     */
    private ViewGroup sdkContainer;
    private ImageView appIconIv;
    private TextView appNameTv;
    private ImageView closeIv;

    /**
     * Stays hidden until showUninstallSuccessView makes it visible.
     */
    private ViewGroup uninstallSuccessViewGroup;
    private TextView appDetailVersionTv;
    private TextView appDetailPackageSizeTv;
    private LottieAnimationView uninstallSuccessLottieView;
    private TextView okTv;

    //广告页面是否已启动
    public static boolean launchAdPage = false;

    /**
     * Window in milliseconds for the double press: presses at 0 and 1200 ms close the ad, while
     * presses at 0 and 1600 ms only restart the window.
     */
    private static final int QUIT_CLICK_DURATION = 1500;
    private long mLastBackPressTime;


    //广告展示中时，需在间隔内连续按两次返回键才关闭广告
    @Override
    public void onBackPressed() {
        // The press is intercepted only while an ad is shown and not yet closed; a zero timestamp
        // means no earlier press, so the first press only records the time.
        if (!isChargeAClosed && isChargeAShowed) {
            if (mLastBackPressTime == 0 || System.currentTimeMillis() - mLastBackPressTime > QUIT_CLICK_DURATION) {
                mLastBackPressTime = System.currentTimeMillis();
                return;
            }
            onMyAdClose();
            isChargeAClosed = true;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created and given its listener in loadA.
     */
    private AdController mChargeA;

    //appIcon移动动画是否播放结束的标记，充电A页面展示需等待信号接收
    private boolean isParticleAnimationEnd = false;
    private boolean isChargeALoaded = false;
    private boolean isChargeALoadFailed = false;
    private boolean isChargeAShowed = false;
    private boolean isChargeAClosed = false;

    /**
     * Set by onAdShow or onError when the effect is still running; onAnimationEnd runs it only
     * when isChargeALoaded is true.
     */
    private Runnable particleAnimationEndCallback = null;

    /**
     * Created lazily by showALoadingDialog and reused after that.
     */
    private ChargeLoadingDialog chargeLoadingDialog = null;

    //    --------------------------------卸载页面------------------------

    private String INNER_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created on the first onResume and pushed while the effect is pending;
     * showUninstallSuccessView and onDestroy remove it.
     */
    private AdInfo4 particleHotAliveLastPageInfo;
    private AdInfo4 uninstallSuccessHotAliveLastPageInfo;


    private boolean isShowParticleAnimator = false;
    private ParticleManager particleManager;


    /**
     * Bound to the main looper so the delayed Lottie start runs on the UI thread.
     */
    private Handler uiHandle = new Handler(Looper.getMainLooper());

    @Override
    public int layoutResID() {
        return R.layout.activity_recharge_uninstall;
    }

    @Override
    @SuppressLint("")
    public void initView() {

        // Binds views and starts ad loading here, before onResume schedules the effect, so the
        // load has a head start.
        sdkContainer = (ViewGroup) findViewById(R.id.sdk_container);
        appIconIv = (ImageView) findViewById(R.id.app_icon_iv);
        appNameTv = (TextView) findViewById(R.id.app_name_tv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        closeIv.setOnClickListener(view -> {
            AppStateReporter.reportUninstallPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onClose();
        });

        uninstallSuccessViewGroup = (ViewGroup) findViewById(R.id.uninstall_success_view_group);
        appDetailVersionTv = (TextView) findViewById(R.id.app_detail_version_tv);
        appDetailPackageSizeTv = (TextView) findViewById(R.id.app_detail_package_size_tv);
        uninstallSuccessLottieView = (LottieAnimationView) findViewById(R.id.uninstall_success_lottie_view);
        okTv = (TextView) findViewById(R.id.ok_tv);
        okTv.setOnClickListener(view -> {
            AppStateReporter.reportUninstallPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onClose();
        });

        loadA();
        // A second preload runs only when the user group has an experiment id.
        if (UserGroupTestManager.Companion.getInstance().hasExperimentId()) {
            loadA1D();
        }



        appDetailVersionTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.getAppVersionName());
        appDetailPackageSizeTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AppStateReporter.reset();

        // The extra replaces the field's default only when present and non-empty.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra(UNINSTALL_ENTER_TYPE);
            if (stringExtra != null && !stringExtra.isEmpty()) {
                uninstallEnterType = stringExtra;
            }
        }

    }

    private boolean isGoToFinish = false;

    /**
     * Scans every open activity for the main activity; if any match, the home intent is launched
     * before finishing, otherwise the page just finishes. isGoToFinish is set first so onStop
     * reports the exit.
     */
    private void onClose() {

        boolean isTopActivity = false;
        List<Activity> activityArrayList = ActivityUtils.getActivityList();
        for (Activity activity : activityArrayList) {
            if (ComponentManager.Companion.getInstance().getMainService().isMainActivity(activity)) {
                isTopActivity = true;
                break;
            }
        }
        isGoToFinish = true;
        if (isTopActivity) {
            onBackHome();
            finish();
        } else {
            finish();
        }
    }

    /**
     * Builds a second request with its own text value and preloads it with no delay; no listener
     * is attached and the controller is not kept.
     */
    private void loadA1D() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setContainer(sdkContainer);
        builder.setTextValue(ExperimentStrings.INSTANCE.getSecondGroupOrBucketText());
        builder.setActivity(this);
        AdController.preloadAfterDelay(builder, 0);
    }

    /**
     * Builds the request, attaches a listener that drives the outcome, resets the result flags and
     * loads with a timeout from the main service.
     */
    private void loadA() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkContainer.setVisibility(View.VISIBLE);
        builder.setContainer(sdkContainer);
        builder.setTextValue(ExperimentStrings.INSTANCE.getFourthListEntry());
        builder.setActivity(this);
        mChargeA = new AdController(builder);
        mChargeA.setAdListener(new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                String methodTAG = INNER_TAG + StringDecoder.decode(new byte[]{}, new byte[]{});
                // A shown ad counts as loaded; if the effect has ended the ad page opens now,
                // otherwise the launch waits in particleAnimationEndCallback.
                isChargeALoaded = true;
                dismissALoadingDialog();
                if (isParticleAnimationEnd) {
                    showA();
                } else {
                    particleAnimationEndCallback = () -> showA();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                String methodTAG = INNER_TAG + StringDecoder.decode(new byte[]{}, new byte[]{});
                isChargeAShowed = true;
            }

            @Override
            public void onAdLoad() {
                super.onAdLoad();
                // Routes straight into onMyAdClose, which hides the container and shows the
                // success panel.
                onMyAdClose();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                AppStateReporter.reportFirstActivity();
                String methodTAG = INNER_TAG + StringDecoder.decode(new byte[]{}, new byte[]{});
                dismissALoadingDialog();
                // On failure the success panel is shown now if the effect has ended, otherwise
                // from the deferred callback.
                isChargeALoadFailed = true;
                if (isParticleAnimationEnd) {
                    showUninstallSuccessView();
                } else {
                    particleAnimationEndCallback = () -> showUninstallSuccessView();
                }
            }

            @Override
            public void onAdError(AdError2 adError) {
                super.onAdError(adError);
                AppStateReporter.reportFirstActivity();
                String methodTAG = INNER_TAG + StringDecoder.decode(new byte[]{}, new byte[]{});
                dismissALoadingDialog();
                // No callback is stored here; if the effect is still running, onAnimationEnd sees
                // isChargeALoadFailed and shows the success panel itself.
                isChargeALoadFailed = true;
                if (isParticleAnimationEnd) {
                    showUninstallSuccessView();
                }
            }
        });
        // Cleared before loading so onAnimationEnd reads only this load's result.
        isChargeALoaded = false;
        isChargeALoadFailed = false;

        String loggedAdSlotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        int valueFromInt = ComponentManager.Companion.getInstance().getMainService().getAdLoadTimeout();

        mChargeA.loadAdWithTimeout(valueFromInt);
    }

    private void dismissALoadingDialog() {

        // Skips a dialog never created or already hidden, and does nothing once the activity is
        // finishing or destroyed.
        if (chargeLoadingDialog != null && chargeLoadingDialog.isShowing() && !isInvalidContext()) {
            String ALoadSuccess = StringDecoder.decode(new byte[]{}, new byte[]{});
            chargeLoadingDialog.dismiss();

        }
    }

    private void showALoadingDialog() {
        // One dialog per activity, created on first need; it is shown only while the activity is
        // still valid.
        if (chargeLoadingDialog == null) {
            chargeLoadingDialog = new ChargeLoadingDialog(this);
        }
        if (!isInvalidContext()) {
            String ALoading = StringDecoder.decode(new byte[]{}, new byte[]{});
            chargeLoadingDialog.show();
        }
    }

    private boolean isInvalidContext() {
        return isDestroyed() || isFinishing();
    }

    public void onBackHome() {
        // Action and category come from decoded strings; FLAG_ACTIVITY_CLEAR_TOP is set before
        // starting.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        startActivity(intent);
    }

    /**
     * Reached from the double back press, the close task in showA and onAdLoad. Setting
     * isChargeAClosed returns back presses to default handling, and the container is emptied and
     * hidden before the success panel appears.
     */
    private void onMyAdClose() {
        isChargeAClosed = true;
        AppStateReporter.reportFirstActivity();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        sdkContainer.removeAllViews();
        sdkContainer.setVisibility(View.GONE);
        showUninstallSuccessView();
    }

    /**
     * The close task is registered before navigating, so it is in place by the time the ad page
     * can close; when run it clears launchAdPage and takes the close path. The route carries a
     * boolean extra of true and zero transition animations.
     */
    private void showA() {
        launchAdPage = true;
        AdCloseTracker.INSTANCE.register(new NamedTask(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void run() {
                super.run();
                launchAdPage = false;
                onMyAdClose();
            }
        });
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withTransition(0, 0)
                .navigation();
    }


    private String uninstallEnterType = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Swaps page markers: the effect marker is removed and the success marker, built once, is
     * pushed. This can run from several paths, and each call pushes again. The Lottie animation
     * starts 500 ms after the panel becomes visible.
     */
    private void showUninstallSuccessView() {
        if (particleHotAliveLastPageInfo != null) {
            PageStackManager.getInstance().removePage(particleHotAliveLastPageInfo);
        }
        if (uninstallSuccessHotAliveLastPageInfo == null) {
            AdInfo4.Source source = new AdInfo4.Source();
            source.name = StringDecoder.decode(new byte[]{}, new byte[]{});
            uninstallSuccessHotAliveLastPageInfo = AdInfo4.fromSource(source);
            uninstallSuccessHotAliveLastPageInfo.id = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        PageStackManager.getInstance().pushPage(uninstallSuccessHotAliveLastPageInfo);

        uninstallSuccessViewGroup.setVisibility(View.VISIBLE);
        uiHandle.postDelayed(() -> uninstallSuccessLottieView.playAnimation(), 500);
    }

    private void startAnimator() {
        // The flag is set only when a manager exists, so onResume keeps rescheduling if
        // initAnimator could not build one.
        if (particleManager != null) {
            isShowParticleAnimator = true;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            particleManager.start();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs the pending stage only until the effect starts; later resumes, such as returning
        // from the ad page, skip it.
        if (!isShowParticleAnimator) {
            if (particleHotAliveLastPageInfo == null) {
                AdInfo4.Source source = new AdInfo4.Source();
                source.name = StringDecoder.decode(new byte[]{}, new byte[]{});
                particleHotAliveLastPageInfo = AdInfo4.fromSource(source);
                particleHotAliveLastPageInfo.id = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            PageStackManager.getInstance().pushPage(particleHotAliveLastPageInfo);

            AppStateReporter.reportUninstallEnter(uninstallEnterType);

            // Posted on the icon's queue 500 ms later; the manager is built and started in the
            // same step.
            appIconIv.postDelayed(() -> {
                initAnimator();
                startAnimator();
            }, 500);
        }
    }

    /**
     * Needs the icon's parent to be a ViewGroup; otherwise particleManager stays null and
     * startAnimator does nothing.
     */
    private void initAnimator() {
        ViewParent parent = appIconIv.getParent();
        if (parent instanceof ViewGroup) {
            particleManager = new ParticleManager(this, (ViewGroup) parent);
            particleManager.setSource(appIconIv, 50)
                    .setDuration(600)
                    //拖尾目标
                    .setTarget(appIconIv)
                    .setShape(Shape.CIRCLE)
                    //最小/最大点尺寸
                    .setSizeRange(2, 6)
                    //设置动画类型
                    .setAnimation(getParticleAnimation(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            String tag = INNER_TAG + StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The icon and name are hidden once the effect takes over.
                            isParticleAnimationEnd = false;
                            appIconIv.setVisibility(View.INVISIBLE);
                            appNameTv.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            String tag = INNER_TAG + StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The three-way choice: with an ad shown the deferred callback runs;
                            // after a failure the success panel shows; with no result yet the
                            // loading dialog appears and a later ad callback dismisses it and acts
                            // directly, since isParticleAnimationEnd is now true.
                            isParticleAnimationEnd = true;
                            if (particleManager != null) {
                                particleManager.hide();
                            }
                            if (isChargeALoaded) {
                                if (particleAnimationEndCallback != null) {
                                    particleAnimationEndCallback.run();
                                }
                            } else if (isChargeALoadFailed) {
                                showUninstallSuccessView();
                            } else {
                                showALoadingDialog();
                            }
                        }
                    }));
        }
    }

    /**
     * Each request yields a new 1000 ms linear animator from 0 to 1; its end event drives the
     * decision in initAnimator, and a null listener is skipped.
     */
    private ParticleAnimation getParticleAnimation(Animator.AnimatorListener onAnimationEndListener) {
        return new ParticleAnimation(
                ParticleEffectSupplier::new,
                () -> {
                    ValueAnimator animator = ValueAnimator.ofInt(0, 1).setDuration(1000);
                    animator.setInterpolator(new LinearInterpolator());
                    if (onAnimationEndListener != null) {
                        animator.addListener(onAnimationEndListener);
                    }
                    return animator;
                }
        );
    }

    private void cancelAnimator() {
        if (particleManager != null) {
            particleManager.cancel();
            particleManager.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both markers are removed if created, so none stays on the shared stack after the page is
        // gone.
        if (uninstallSuccessHotAliveLastPageInfo != null) {
            PageStackManager.getInstance().removePage(uninstallSuccessHotAliveLastPageInfo);
        }
        if (particleHotAliveLastPageInfo != null) {
            PageStackManager.getInstance().removePage(particleHotAliveLastPageInfo);
        }
    }

    @Override
    public void onStop() {
        // The exit is reported only when onClose started the finish, not when the page merely goes
        // to the background.
        if (isGoToFinish) {
            AppExitReporter.reportExitPage(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        super.onStop();
    }
}
