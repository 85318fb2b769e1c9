/*
 * Lifecycle observer for a ComponentActivity whose id picks one of two cleanups. On ON_DESTROY it
 * releases per-activity state and detaches the fully-drawn executor from the decor view. On
 * ON_STOP it cancels input events still pending on the window's decor view. Every other event
 * passes through with no effect.
 */
package androidx.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentActivityLifecycleObserver implements LifecycleEventObserver {
    // Selects which observer behaviour onStateChanged() runs.
    public final int id;

    public final ComponentActivity activity;

    public ComponentActivityLifecycleObserver(ComponentActivity componentActivity, int i) {
        this.id = i;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.id) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                int i = ComponentActivity.v;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    componentActivity.b.b = null;
                    // A configuration change recreates the activity, so the ViewModelStore is kept
                    // for the new instance and cleared only when the activity is not changing
                    // configurations.
                    if (!componentActivity.isChangingConfigurations()) {
                        componentActivity.getViewModelStore().clear();
                    }
                    ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutorImpl = componentActivity.f;
                    Activity outerActivity = reportFullyDrawnExecutorImpl.this$0;
                    // The executor is removed both as a posted callback and as an OnDrawListener
                    // on the outer activity's decor view, so neither path can reach it after
                    // destroy.
                    outerActivity.getWindow().getDecorView().removeCallbacks(reportFullyDrawnExecutorImpl);
                    outerActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reportFullyDrawnExecutorImpl);
                    break;
                }
                break;
            default:
                Activity componentActivity3 = this.activity;
                int i2 = ComponentActivity.v;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = componentActivity3.getWindow();
                    // peekDecorView returns null instead of creating a decor view, so a window
                    // that never had one is left untouched.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
        }
    }
}
