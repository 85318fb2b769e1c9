/*
 * Stand-in for RxLife's lifecycle scope (the library is not served here): watches a Lifecycle
 * from construction, ends its scope when the lifecycle is destroyed, and c() stops watching.
 */
package com.rxjava.rxlife;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class AbstractLifecycle<T> implements LifecycleEventObserver {

    private final Lifecycle lifecycle;

    protected AbstractLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    /** Runs once, when the lifecycle is destroyed. */
    protected abstract void onScopeEnd();

    /** Stops watching the lifecycle. */
    public final void c() {
        lifecycle.removeObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            c();
            onScopeEnd();
        }
    }
}
