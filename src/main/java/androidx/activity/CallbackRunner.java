/*
 * Runnable whose id selects one of three callbacks: a one-shot runnable held by a
 * ReportFullyDrawnExecutorImpl, ComponentDialog.a on a dialog, or a guarded step on a
 * FullyDrawnReporter.
 */
package androidx.activity;

public final class CallbackRunner implements Runnable {
    // Selects which action run() performs.
    public final int id;

    public final Object target;

    public CallbackRunner(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl reportFullyDrawnExecutorImpl = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.target;
                Runnable runnable = reportFullyDrawnExecutorImpl.b;
                if (runnable != null) {
                    runnable.run();
                    // Clearing b after running it makes each assigned runnable run at most once;
                    // if the runnable throws, b stays set.
                    reportFullyDrawnExecutorImpl.b = null;
                    break;
                }
                break;
            case 1:
                ComponentDialog.a((ComponentDialog) this.target);
                break;
            default:
                FullyDrawnReporter fullyDrawnReporter = (FullyDrawnReporter) this.target;
                Object obj = fullyDrawnReporter.c;
                // Holding c's monitor makes clearing e, testing d and f, and calling b and a() one
                // step relative to other code synchronized on c. b runs only when d is zero and f
                // is false.
                synchronized (obj) {
                    fullyDrawnReporter.e = false;
                    if (fullyDrawnReporter.d == 0 && !fullyDrawnReporter.f) {
                        fullyDrawnReporter.b.invoke();
                        fullyDrawnReporter.a();
                    }
                }
                break;
        }
    }
}
