/*
 * Tracks activities through the application lifecycle callbacks. Created activities stay in a list
 * until they are destroyed, and the resumed activity is held weakly. Tasks from addOnReadyTask
 * wait until mainService reports a resumed activity as the main one, and splash listeners wait
 * until the splash activity is destroyed; each queue runs once and is then emptied. setMainService
 * must be called before register, because the callbacks and most queries go through mainService.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过 ActivityLifecycleCallbacks 记录应用的页面：前台页面、存活的页面，主页打开和启动页关闭时执行排队的任务
 */
public class AppActivityManager implements IActivityManager, ILaunchProvider, IAppStateProvider, Application.ActivityLifecycleCallbacks {

    private final List<Activity> aliveActivities = new ArrayList<>();
    private final List<Runnable> readyTasks = new ArrayList<>();
    private final List<Runnable> splashListeners = new ArrayList<>();
    /**
     * A weak reference, so this manager does not keep the front activity alive; an empty reference
     * means no activity is in front.
     */
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    private IMainService mainService;
    /**
     * Guards register so that a second call does not add the callbacks twice, which would record
     * each activity twice.
     */
    private boolean registered;

    void setMainService(IMainService mainService) {
        this.mainService = mainService;
    }

    @Override
    public synchronized void register(Application application) {
        if (!registered) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public boolean isAppRunning() {
        // True while at least one activity has been created and not yet destroyed, including
        // activities in the back stack.
        return !aliveActivities.isEmpty();
    }

    /** 启动页自己打开主页，这里不需要再做什么 */
    @Override
    public void launch() {
    }

    @Override
    public boolean isTopActivity(Activity activity) {
        return activity != null && resumedActivity.get() == activity;
    }

    @Override
    public void addOnReadyTask(Runnable task) {
        // If the main activity is in front, the task runs at once on the caller's thread;
        // otherwise it waits for the next time the main activity resumes.
        if (mainService.isMainActivity(resumedActivity.get())) {
            task.run();
        } else {
            readyTasks.add(task);
        }
    }

    @Override
    public boolean canOpenPage() {
        return mainService.isMainActivity(resumedActivity.get());
    }

    @Override
    public boolean canOpenRoute() {
        return isAppRunning();
    }

    @Override
    public void openUrl(String url) {
        Activity activity = resumedActivity.get();
        if (activity != null) {
            // setPackage limits the view intent to this app's own activities; with no activity in
            // front the URL is dropped.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.getPackageName()));
        }
    }

    /** 启动页关闭时执行一次 */
    void addSplashListener(Runnable listener) {
        splashListeners.add(listener);
    }

    /** 是否有还没关闭的 activity 满足 isMainActivity */
    boolean hasAliveMainActivity() {
        for (Activity activity : aliveActivities) {
            if (mainService.isMainActivity(activity)) {
                return true;
            }
        }
        return false;
    }

    private static void runAll(List<Runnable> tasks) {
        // Copies and then clears before running, so a task that queues another task adds it to the
        // emptied list for a later round instead of changing the list being looped over.
        List<Runnable> copy = new ArrayList<>(tasks);
        tasks.clear();
        for (Runnable task : copy) {
            task.run();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        aliveActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
        // Example: the splash screen resumes and nothing runs; then the main screen resumes and
        // every queued task runs once.
        if (mainService.isMainActivity(activity)) {
            runAll(readyTasks);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the pausing activity is the recorded one, so a newer resumed activity
        // is never lost.
        if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        aliveActivities.remove(activity);
        // Splash listeners run when the splash activity is destroyed, not when it pauses, so they
        // fire after the splash has fully closed.
        if (mainService.isSplashActivity(activity)) {
            runAll(splashListeners);
        }
    }
}
