/*
 * Splash activity that looks up the main business service through ComponentManager and, when one
 * is found, forwards its create, resume, stop and destroy events to that service. The service's
 * prepareLaunch decides when openMain runs. When the lookup fails, the activity skips every hook
 * and opens MainActivity immediately. Each later lifecycle method checks the service field first,
 * so the fallback path never touches it.
 */
package com.syvetor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService;

/**
 * The launcher: the splash page that the app opens on. It hands its lifecycle to the main business service's splash
 * hooks and opens {@link MainActivity} once the service's start-up preparation is done (at once without the service).
 */
public class LaunchActivity extends Activity {

    private SensorMainBusinessService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object provider = ComponentManager.Companion.getInstance().routeProvider(ComponentManager.MAIN_BUSINESS_SERVICE);
        // A null provider also fails instanceof, so any missing or foreign provider takes this
        // path and leaves service null for the later callbacks.
        if (!(provider instanceof SensorMainBusinessService)) {
            openMain();
            return;
        }
        service = (SensorMainBusinessService) provider;
        service.setupLaunchActivity(this);
        service.onSplashCreate(this);
        // openMain is passed as the completion callback, so the splash stays until the service
        // invokes it.
        service.prepareLaunch(this, this::openMain);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (service != null) {
            service.onSplashResume(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (service != null) {
            service.onSplashStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (service != null) {
            service.onSplashDestroy(this);
        }
    }

    /**
     * finish removes the splash from the back stack, so Back from MainActivity does not return to
     * it.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
