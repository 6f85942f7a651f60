/*
 * Mirrors the hosting fragment's own callbacks into a LifecycleRegistry, so LifecycleEventObserver
 * instances can attach to a plain Activity through this fragment. Events flow one way: each
 * callback forwards exactly one matching event.
 */
package com.talratra.guang.adcore.ad.lifecycle;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * 无界面的 Fragment，添加到普通 Activity 上，把 Activity 的生命周期作为 {@link Lifecycle} 提供给观察者。
 */
public class LifecycleFragment extends Fragment implements LifecycleOwner {
    /**
     * Created eagerly with this fragment as owner, so getLifecycle works before onCreate; the
     * registry starts in the INITIALIZED state.
     */
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        // Downward events are dispatched before the super call and upward ones after it, so
        // observers see ON_PAUSE, ON_STOP and ON_DESTROY while the fragment is still in its
        // earlier state.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
