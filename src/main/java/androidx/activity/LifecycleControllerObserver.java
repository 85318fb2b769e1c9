/*
 * Receives lifecycle events and, depending on id, either hands them to ComponentActivity.p0 along
 * with a back-press dispatcher and an activity, or drives a LifecycleController's DispatchQueue
 * from the source's current state. In the second mode the state is compared with the controller's
 * b: the queue's a flag is set while the state is below b and cleared once it climbs back.
 */
package androidx.activity;

import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleControllerObserver implements LifecycleEventObserver {
    // Selects which observer behaviour onStateChanged() runs.
    public final int id;

    public final Object primary;
    public final Object secondary;

    public LifecycleControllerObserver(int i, Object obj, Object obj2) {
        this.id = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.id) {
            case 0:
                ComponentActivity.p0((OnBackPressedDispatcher) this.primary, (ComponentActivity) this.secondary, source, event);
                break;
            default:
                LifecycleController lifecycleController = (LifecycleController) this.primary;
                Job parentJob = (Job) this.secondary;
                // DESTROYED is tested first because it ranks lowest among Lifecycle.State values
                // and would otherwise fall into the below-b branch. Here the job's c(null) runs
                // before the controller's a().
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    parentJob.c(null);
                    lifecycleController.a();
                    break;
                } else if (source.getLifecycle().getCurrentState().compareTo(lifecycleController.b) < 0) {
                    // Example with b = STARTED: moving to CREATED compares below b, so a is set.
                    // Moving to RESUMED does not compare below, so the else branch clears a
                    // instead.
                    DispatchQueue dispatchQueue = lifecycleController.c;
                    if (!dispatchQueue.a) {
                        dispatchQueue.a = true;
                        break;
                    }
                    break;
                } else {
                    DispatchQueue dispatchQueue2 = lifecycleController.c;
                    if (dispatchQueue2.a) {
                        // A queue whose b is set counts as finished, so trying to resume it throws
                        // instead of clearing a and calling a().
                        if (!dispatchQueue2.b) {
                            dispatchQueue2.a = false;
                            dispatchQueue2.a();
                            break;
                        } else {
                            throw new IllegalStateException("Cannot resume a finished dispatcher");
                        }
                    }
                    break;
                }
        }
    }
}
