/*
 * Builds and returns, on each call, one of several lazily created objects for a ComponentActivity,
 * chosen by kind: a FullyDrawnReporter, the result of reportFullyDrawn(), a
 * DirectNavigationEventInput handed to activity.b().b, a SavedStateViewModelFactory, or an
 * OnBackPressedDispatcher. Kind 0 builds a second instance with kind 1 and passes it as the
 * reporter's callback, so invoking that callback later runs activity.reportFullyDrawn().
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput
import unnamed.MultiTaskRunnable

/**
 * ComponentActivity 懒加载工厂函数
 * @param activity Activity 实例
 * @param kind 类型标识
 */
class ComponentActivityLazyFactory(
    val activity: ComponentActivity,
    val kind: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind other than 0 to 3 falls through to the back-press dispatcher branch, so an
        // unknown value builds a dispatcher rather than failing.
        return when (kind) {
            0 -> {
                FullyDrawnReporter(
                    activity.f,
                    ComponentActivityLazyFactory(activity, 1) as () -> Unit,
                )
            }
            1 -> {
                activity.reportFullyDrawn()
            }
            2 -> {
                DirectNavigationEventInput().also { dispatcher ->
                    activity.b().b(dispatcher)
                }
            }
            3 -> {
                // The intent extras may be null, and are passed to the factory as they are.
                SavedStateViewModelFactory(
                    activity.application,
                    activity,
                    activity.intent?.extras
                )
            }
            else -> {
                OnBackPressedDispatcher(ActivityActionRunnable(activity, 1)).apply {
                    // On API 33+ register on the main thread, posting there when called from another thread
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Off the main thread, the registration work is posted through a
                        // main-looper Handler instead of running here. On the main thread it runs
                        // at once.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Handler(Looper.getMainLooper()).post(
                                MultiTaskRunnable(2, activity, this)
                            )
                        } else {
                            activity.a.a(
                                DeferredCallbackObserver(0, this, activity)
                            )
                        }
                    }
                }
            }
        }
    }
}
