package com.syvetor.main;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppContextHolder;
import unnamed.AppContextProvider;
import unnamed.ImageLoaderInit;

/**
 * The app's Application: it hands itself to the context holders, starts the router the pages and services are
 * reached through, and sets up the image loader.
 */
public class MainApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContextProvider.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setApplication(this);
        ARouter.init(this);
        ImageLoaderInit.initImageLoader(this);
    }
}
