/*
 * A trampoline activity that receives widget click intents, dispatches on the intent action and
 * then finishes. onCreate does its work in a Runnable given to MainThreadUtils.runOnMainThread. In
 * most branches the action sets the static needHotStartAdPage flag, decides cold or warm start,
 * updates ActivityGuard and calls openAdPage with an optional follow-up Runnable. Every follow-up
 * ends in goToGetRedPocket, which sends a JSON event through EventReporter7. openAdPage either
 * relaunches the app and runs the follow-up after the splash, or queues it on AdCloseTracker and
 * routes to the ad page through ARouter.
 */
package com.syvetor.step.deskcomponent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.utils.UserGroupTestManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WidgetActionEvent;
import unnamed.MainThreadUtils;
import unnamed.AppUtils2;
import unnamed.ActivityGuard;
import unnamed.AnalyticsReporter;
import unnamed.RedPocketNavigator;
import unnamed.NamedTask;
import unnamed.EventReporter7;
import unnamed.LauncherPrefsStore;
import unnamed.AdCloseTracker;
import unnamed.AppContextProvider;
import unnamed.StringDecoder;

/**
 * 万能跳转层
 */
public class WidgetPolytechnicActivity extends BaseFullScreenActivity {

    /**
     * 是否需要热启动广告页
     */
    public static boolean needHotStartAdPage = false;


    /**
     * The Runnable always ends with finish(), so this activity does not stay open whichever branch
     * runs. Branches are tested in order and the first matching action wins. A null intent, or an
     * action that matches no branch, reaches only the analytics check and finish().
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                if (getIntent() != null) {
                    String action = getIntent().getAction();
                    // This action only posts a WidgetActionEvent on the default EventBus for
                    // subscribers. It leaves needHotStartAdPage unchanged and opens no ad page.
                    if (BaseAppWidgetProvider.packagePrefixA.equals(action)) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        EventBus.getDefault().post(new WidgetActionEvent());
                    } else {
                        // Starts false and is reassigned only in the branches that go on to use
                        // it.
                        boolean isColdStart = false;
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});

                            // The flag is static, so it keeps the value set by the last branch
                            // that ran after this activity finishes.
                            needHotStartAdPage = true;

                            isColdStart = isColdStartUp();

                            // Only this branch calls onStatusChanged as well as refreshStatus,
                            // both with the same computed value.
                            ActivityGuard.INSTANCE.refreshStatus(isColdStart);
                            ActivityGuard.INSTANCE.onStatusChanged(isColdStart);

                            // Marks setup as done and refreshes the 4x1 widget with the
                            // application context instead of this activity, which is about to
                            // finish.
                            LauncherPrefsStore.setSetupDone();

                            RechargeAppWidgetProvider4x1.refreshWidget(AppContextProvider.getContext());


                            // Without a test override the runnable stays null and the name stays
                            // empty, so openAdPage queues nothing. Unlike the other branches,
                            // openAdPage is called with false here rather than isColdStart, so it
                            // always takes the warm path.
                            Runnable adFinishRunnable = null;
                            String adFinishRunnableName = "";
                            UserGroupTestManager manager = UserGroupTestManager.Companion.getInstance();
                            if (manager.hasTestOverride()) {
                                adFinishRunnable = () -> getRedPocketStepFour();
                                adFinishRunnableName = StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                            }
                            // 此路径按热启动打开广告页
                            openAdPage(false, adFinishRunnable, adFinishRunnableName);


                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                            //跳转到扫一扫，不跳转广告页
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});

                            // The scan branch clears the flag and never calls openAdPage.
                            // goToScanPage may only show a toast and return.
                            needHotStartAdPage = false;
                            goToScanPage();

                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});

                            needHotStartAdPage = true;

                            isColdStart = isColdStartUp();
                            ActivityGuard.INSTANCE.refreshStatus(isColdStart);
                            UserGroupTestManager.Companion companion = UserGroupTestManager.Companion;
                            Runnable adFinishRunnable = null;
                            String adFinishRunnableName = "";

                            // With an override the follow-up is getRedPocketStepSix. Without one,
                            // goToBigWheel reports its event at once, and openAdPage gets a null
                            // runnable, so it only launches the app or navigates to the ad page.
                            if (companion.getInstance().hasTestOverride()) {
                                if (companion.getInstance().hasTestOverride()) {
                                    adFinishRunnable = () -> getRedPocketStepSix();
                                }
                                adFinishRunnableName = StringDecoder.decode(new byte[]{},
                                        new byte[]{});

                            } else {
                                //未命中时直接进入大转盘
                                goToBigWheel();
                            }


                            // When isColdStart is true the app is relaunched through
                            // AppUtils2.launchApp. When it is false, ARouter navigation happens
                            // only if the top activity is not already an ad page.
                            openAdPage(isColdStart, adFinishRunnable, adFinishRunnableName);


                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});

                            needHotStartAdPage = true;

                            isColdStart = isColdStartUp();
                            ActivityGuard.INSTANCE.refreshStatus(isColdStart);
                            // The follow-up is always given here, so the red-pocket report comes
                            // after the splash on a cold start, or through the AdCloseTracker task
                            // on a warm one.
                            openAdPage(isColdStart, () -> {
                                getRedPocketStepTwo();
                            }, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));

                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                                .equals(action)) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});

                            // This branch clears the flag and decides cold start with
                            // ActivityGuard.isOnlyActivity rather than isColdStartUp.
                            needHotStartAdPage = false;

                            isColdStart = ActivityGuard.INSTANCE.isOnlyActivity(WidgetPolytechnicActivity.this);
                            ActivityGuard.INSTANCE.refreshStatus(isColdStart);
                            UserGroupTestManager manager = UserGroupTestManager.Companion.getInstance();
                            // Only the override path opens the ad page, with getRedPocketStepSeven
                            // as its follow-up. Otherwise no ad page is opened and only the
                            // exchange open type is reported.
                            if (manager.hasTestOverride()) {
                                Runnable adFinishRunnable = () -> getRedPocketStepSeven();
                                openAdPage(isColdStart, adFinishRunnable, StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            } else {
                                // true is reported only on a warm start whose top activity is not
                                // an ad page. For example, a warm start with an ad page on top
                                // reports false, and any cold start reports false.
                                if (!isColdStart) {
                                    Activity top = ActivityUtils.getTopActivity();
                                    boolean isAdPage = ComponentManager.Companion.getInstance().getAdComponent().isAdPage(top);
                                    if (!isAdPage) {
                                        RedPocketNavigator.INSTANCE.reportExchangeOpenType(true);
                                    } else {
                                        RedPocketNavigator.INSTANCE.reportExchangeOpenType(false);
                                    }

                                } else {
                                    RedPocketNavigator.INSTANCE.reportExchangeOpenType(false);
                                }
                            }


                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                                .equals(action)) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});

                            // Same pattern as the step-two branch, but the follow-up reports
                            // through getRedPocketStepFive.
                            needHotStartAdPage = true;

                            isColdStart = isColdStartUp();
                            ActivityGuard.INSTANCE.refreshStatus(isColdStart);

                            openAdPage(isColdStart, () -> {
                                getRedPocketStepFive();
                            }, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));


                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{})
                                .equals(action)) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // Same pattern again, with getRedPocketStepThree as the follow-up.
                            needHotStartAdPage = true;

                            isColdStart = isColdStartUp();
                            ActivityGuard.INSTANCE.refreshStatus(isColdStart);

                            openAdPage(isColdStart, () -> {
                                getRedPocketStepThree();
                            }, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));


                        } else if (StringDecoder.decode(new byte[]{},
                                new byte[]{}).equals(action)
                                || StringDecoder.decode(new byte[]{},
                                new byte[]{}).equals(action)
                                || StringDecoder.decode(new byte[]{},
                                new byte[]{}).equals(action)
                                || StringDecoder.decode(new byte[]{},
                                new byte[]{}).equals(action)) {
                            // Four different actions share this branch, and all of them lead to
                            // getRedPocketStepOne after the ad page.
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});

                            needHotStartAdPage = true;
                            isColdStart = isColdStartUp();
                            ActivityGuard.INSTANCE.refreshStatus(isColdStart);

                            openAdPage(isColdStart, () -> {
                                getRedPocketStepOne();
                            }, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                }
                // Runs after dispatch for every intent, including a null one, and calls
                // reportCold1H(1) only when the manager has a test group value.
                UserGroupTestManager manager = UserGroupTestManager.Companion.getInstance();
                if (manager.hasTestGroupValue()) {
                    AnalyticsReporter.Companion.getInstance().reportCold1H(1);
                }

                // Finishing here does not cancel work already handed on: runAfterSplash callbacks,
                // queued AdCloseTracker tasks and started activities outlive this activity.
                finish();
            }

            /**
             * 走领取红包的方式一
             */
            private void getRedPocketStepOne() {
                // Each of the seven step methods only calls goToGetRedPocket, so they send the
                // same event and differ just in which branch passes them to openAdPage.
                goToGetRedPocket();
            }

            /**
             * 走领取红包的方式二
             */
            private void getRedPocketStepTwo() {
                goToGetRedPocket();
            }

            /**
             * 走领取红包的方式三
             */
            private void getRedPocketStepThree() {
                goToGetRedPocket();
            }

            /**
             * 走领取红包的方式四
             */
            private void getRedPocketStepFour() {
                goToGetRedPocket();
            }

            /**
             * 走领取红包的方式五
             */
            private void getRedPocketStepFive() {
                goToGetRedPocket();
            }


            /**
             * 走领取红包的方式六
             */
            private void getRedPocketStepSix() {
                goToGetRedPocket();
            }

            /**
             * 走领取红包的方式七
             */
            private void getRedPocketStepSeven() {
                goToGetRedPocket();
            }
        });


    }

    /**
     * 走领取红包的道路
     */
    private void goToGetRedPocket() {
        // Builds a one-entry JSON object. If put throws, the stack trace is printed and the report
        // is still sent with the object as it stands, which may be "{}".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter7.getInstance().report(jsonObject.toString());
    }


    /**
     * 走进大转盘
     */
    private void goToBigWheel() {
        // Same shape as goToGetRedPocket with a different key and value. It is called only from
        // the branch whose test override is absent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter7.getInstance().report(jsonObject.toString());
    }

    /**
     * 走进扫一扫页面
     */
    private final void goToScanPage() {

        // Returns after a long toast when the target package is not installed. The boolean extra
        // is added only when the package manager returns a launch intent.
        boolean isAppInstalled = AppUtils.isAppInstalled(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!isAppInstalled) {
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (launchIntent != null) {
            launchIntent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
        }
        startActivity(launchIntent);
    }

    /**
     * Uses the same install check and toast as goToScanPage, then starts an implicit intent built
     * from a fixed action and a parsed URI instead of a launch intent.
     */
    private final void gotoZfbScanPage() {
        boolean isAppInstalled = AppUtils.isAppInstalled(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!isAppInstalled) {
            ToastUtils.showLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        startActivity(intent);
    }

    /**
     * Reads the live activity list. Two or more entries means warm; exactly one entry that is not
     * this activity also means warm, since the app was already running. A null list, an empty
     * list, or a list holding only this activity means cold. For example, [this] gives true and
     * [main, this] gives false.
     */
    private boolean isColdStartUp() {
        //判断当前是否是冷链路
        List<Activity> activityList = ActivityUtils.getActivityList();
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}) + activityList == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            activityList.size();
        }

        boolean coldStartUp = false;
        //冷启动的时候，页面栈中不会超过一层 第一层还是自己
        if (activityList != null && activityList.size() >= 2) {
            coldStartUp = false;
        } else if (activityList != null && activityList.size() == 1 && activityList.get(0) != this) {
            //从存活的activity过来的
            coldStartUp = false;
        } else {
            coldStartUp = true;
        }
        return coldStartUp;
    }


    /**
     * 打开广告落地页
     */
    public static void openAdPage(boolean isColdStartUp, Runnable runnable,
                                  String splashScreenInVisibleRunnableName) {
        // On a cold start the runnable is registered with runAfterSplash before the app is
        // launched, so it waits for the splash rather than running at once.
        if (isColdStartUp) {
            if (runnable != null) {
                ComponentManager.Companion.getInstance().getAdComponent().runAfterSplash(() -> {
                    runnable.run();
                });
            }
            AppUtils2.launchApp(AppContextProvider.getContext(), AppUtils.getAppPackageName());
        } else {
            if (runnable != null) {
                // On a warm start the runnable is wrapped in a NamedTask carrying the given name
                // and queued on AdCloseTracker. super.run() executes before the wrapped runnable.
                AdCloseTracker.INSTANCE.addTask(new NamedTask(splashScreenInVisibleRunnableName) {
                    @Override
                    public void run() {
                        super.run();
                        runnable.run();
                    }
                });

            }
            //判断当前顶层是否为广告页
            Activity topActivity = ActivityUtils.getTopActivity();
            // Navigation to the ad page is skipped when an ad page is already on top, so it is not
            // opened twice. The task above is queued either way.
            boolean isAdPage = ComponentManager.Companion.getInstance().getAdComponent().isAdPage(topActivity);

            if (!isAdPage) {
                ARouter.getInstance()
                        .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .navigation();
            }
        }
    }

}
