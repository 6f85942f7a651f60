package com.syvetor.main;

import android.app.Application;

import unnamed.AppContextProvider;

/**
 * The app's Application: it runs the start-up that unnamed/AppInitializer and unnamed/LifecycleCallbacks set up.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.init(this);
    }
}
