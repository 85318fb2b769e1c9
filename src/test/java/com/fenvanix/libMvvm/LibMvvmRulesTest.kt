/*
 * Three library checks on Robolectric: LoadSir wrapping a view, LocalDataUtils storing values
 * while MMKV is not running, and ShadowLayout's background and pressed colour. Each test builds
 * its own views from the application context. The LoadSir test commits a configuration through the
 * builder before wrapping, and getDefault then serves the callbacks and default state registered
 * there.
 */
package com.fenvanix.libMvvm

import android.app.Application
import android.graphics.Color
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.fenvanix.libMvvm.callback.LoadingCallback
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.view.ShadowLayout
import com.fenvanix.libMvvm.view.loadsir.callback.Callback
import com.fenvanix.libMvvm.view.loadsir.core.LoadSir
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibMvvmRulesTest {

    /**
     * A second load state using a platform layout; unlike LoadingCallback, a click on its view is
     * expected to reload.
     */
    class RetryCallback : Callback() {
        override fun getLayoutId() = android.R.layout.simple_list_item_1
    }

    @Test
    fun loadServiceTakesTheContentsPlaceAndReloadsOnlyFromAStateThatAllowsIt() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val content = TextView(context)
        parent.addView(content)
        LoadSir.Builder().addCallback(LoadingCallback()).addCallback(RetryCallback())
            .setDefaultCallback(LoadingCallback::class.java).commit()
        var reloads = 0

        val service = LoadSir.getDefault().wrap(content) { reloads++ }

        // The load layout takes the content's place as the parent's first child, and the content
        // is hidden while the default loading state shows.
        assertSame(service.loadLayout, parent.getChildAt(0))
        assertEquals(LoadingCallback::class.java, service.currentCallback)
        assertEquals(android.view.View.GONE, content.visibility)
        // Child 1 is the loading state's view; clicking it must leave the reload count at 0.
        service.loadLayout.getChildAt(1).performClick()
        assertEquals(0, reloads)

        service.showCallback(RetryCallback::class.java)
        // Child 2 exists once the retry state has been shown, and its click runs the reload lambda
        // exactly once.
        service.loadLayout.getChildAt(2).performClick()
        assertEquals(1, reloads)

        service.showSuccess()
        assertEquals(android.view.View.VISIBLE, content.visibility)
        assertEquals(android.view.View.GONE, service.loadLayout.getChildAt(2).visibility)
    }

    @Test
    fun storageFallsBackToSharedPreferencesWhenMmkvIsNotRunning() {
        // LocalDataUtils gets its context from BaseApp, so it is set before any put. put takes the
        // value first and the key second.
        BaseApp.baseAppContext = RuntimeEnvironment.getApplication()
        LocalDataUtils.put(3, "open_count")
        LocalDataUtils.put(false, "is_first_login")
        LocalDataUtils.put("abc", "token")

        assertEquals(3, LocalDataUtils.getInt(0, "open_count"))
        assertEquals(false, LocalDataUtils.getBoolean("is_first_login", true))
        assertEquals("abc", LocalDataUtils.getString("token"))
        LocalDataUtils.remove("token")
        // A removed string reads back as the empty string rather than null.
        assertEquals("", LocalDataUtils.getString("token"))
    }

    @Test
    fun shadowLayoutDrawsItsShadowAtAnySizeAndLosesThePressedColourWhenATouchIsCancelled() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.hl_shadowBackColor, "#FFFFFF00")
            .addAttribute(R.attr.hl_shadowBackColorClicked, "#FF0000FF").build()
        val layout = ShadowLayout(RuntimeEnvironment.getApplication(), attrs)

        // Even at 3 by 3 pixels the layout must still build its background.
        layout.layout(0, 0, 3, 3)
        assertNotNull(layout.background)

        // ACTION_DOWN switches the back paint to the clicked colour (#FF0000FF, opaque blue).
        // ACTION_CANCEL restores the normal colour (#FFFFFF00, opaque yellow), so a cancelled
        // touch does not stay pressed.
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(Color.BLUE, layout.backPaint!!.color)
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        assertEquals(Color.YELLOW, layout.backPaint!!.color)
    }
}
