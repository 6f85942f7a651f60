/*
 * Lifecycle observer that removes itself from its lifecycle on ON_DESTROY, so subclasses need not
 * unregister by hand.
 */
package com.talratra.guang.adcore.ad.lifecycle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期观察者：所观察的生命周期销毁时自动把自己移除。
 */
public class AutoUnregisterLifeObserver implements LifecycleEventObserver {
    private Lifecycle lifecycle;

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @CallSuper
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // An explicitly set lifecycle wins over the source's; clearing it afterwards drops the
            // reference, and @CallSuper keeps subclass overrides from skipping this removal.
            Lifecycle current = lifecycle != null ? lifecycle : source.getLifecycle();
            current.removeObserver(this);
            lifecycle = null;
        }
    }
}
