/*
 * Wraps one of two ComponentActivity actions as a Runnable so it can be posted or passed wherever
 * a task is expected. The id set at construction fixes which action every run performs.
 */
package androidx.activity;

public final class ComponentActivityRunnable implements Runnable {
    // Selects which action run() performs.
    public final int id;

    public final ComponentActivity activity;

    public ComponentActivityRunnable(ComponentActivity componentActivity, int i) {
        this.id = i;
        this.activity = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                int i = ComponentActivity.v;
                componentActivity.invalidateOptionsMenu();
                break;
            default:
                // Every id other than 0 ends up here.
                ComponentActivity.q0(this.activity);
                break;
        }
    }
}
