/*
 * The task screen's invite path (J4), run as the user runs it with the backend stand-in on
 * 127.0.0.1: when the rewarded ad of an enhance after the first fills not, the failure dialog's
 * invite action opens the invite page and leaves the task screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskScreenJobsTest {
    @get:Rule val backend = BackendRule()

    private fun buttons(view: View): List<Button> =
        if (view is Button) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) } else emptyList()

    @Test
    fun theAdFailedDialogsInviteOpensTheInvitePageAndLeavesTheTaskScreen() {
        backend.adsDoNotFill()
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        // Out of review, with the enhance used before: this run waits for a rewarded ad.
        LocalDataUtils.put(false, "is_app_reviewed")
        EnhanceUtils.markFirstUseDone(1)
        val process = AppHost.pickFromHome(AppHost.enhance, AppHost.pickedPhoto("blurry"))
        val screen = AppHost.run(process!!, 20).single().activity as TaskProcessingActivity
        val dialog = screen.adFailedDialog!!
        assertTrue(dialog.isShowing)
        buttons(dialog.window!!.decorView).single { it.text == screen.getString(R.string.invite_friend_desc) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(InviteActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
