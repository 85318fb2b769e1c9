/*
 * Applies the status-bar and navigation-bar styles to the activity's window when run. It calls
 * edgeToEdge.b with both styles, the window, the view, and the Boolean that each style's c
 * function returns for the view's resources.
 */
package androidx.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * 系统栏样式应用 Runnable
 */
class SystemBarStyleApplier(
    val edgeToEdge: EdgeToEdgeImpl,
    val statusBarStyle: SystemBarStyle,
    val navigationBarStyle: SystemBarStyle,
    val activity: AppCompatActivity,
    val view: View
) : Runnable {

    override fun run() {
        edgeToEdge.b(
            statusBarStyle,
            navigationBarStyle,
            activity.window,
            view,
            statusBarStyle.c.invoke(view.resources) as Boolean,
            navigationBarStyle.c.invoke(view.resources) as Boolean
        )
    }
}
