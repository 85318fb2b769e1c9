/*
 * Turns dispatched system bar insets into padding on the view, leaving out the top or bottom when
 * asked. When hideSystemBars is set, it also builds insets controllers on the activity window to
 * change system bar settings, with an extra decor-view controller call only when adjustStatusBar
 * is true.
 */
package com.fenvanix.ai.elnerel.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

class WindowInsetsPaddingListener(
    private val skipTop: Boolean,
    private val skipBottom: Boolean?,
    private val hideSystemBars: Boolean,
    private val activity: FragmentActivity,
    private val adjustStatusBar: Boolean?
) : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // system bar inset types
            val bars = insets.getInsets(519)
            // Left and right always follow the bars, while skipBottom counts only when it is
            // exactly true, so null keeps the bottom inset.
            v.setPadding(
                bars.left,
                if (skipTop) 0 else bars.top,
                bars.right,
                if (skipBottom == true) 0 else bars.bottom
            )
            if (hideSystemBars) {
                val controller = WindowInsetsControllerCompat(activity.window, v)
                controller.isAppearanceLightStatusBars = false
                controller.isAppearanceLightNavigationBars = false
                if (adjustStatusBar == true) {
                    WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                        .hide(WindowInsetsCompat.Type.statusBars())
                }
            }
            // The insets are returned as received, not consumed.
            return insets
        }
    }
