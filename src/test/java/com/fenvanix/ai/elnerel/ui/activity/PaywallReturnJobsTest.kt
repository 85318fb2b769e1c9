/*
 * The paywall's round trip as issue 10's screens take it: a screen opens the paywall from one of
 * its dialogs, the user pays there (a paid order on the backend stand-in, made by the test, which
 * the paywall's member poll finds), and back on the screen its next step runs.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaywallReturnJobsTest {
    @get:Rule val backend = BackendRule()

    /**
     * The cut-out (J23), its function used before and the rewarded ad filling not: the ad-failed dialog's
     * subscribe button opens the paywall; once the user has paid there, the result screen sends the crop up.
     */
    @Test
    fun theAdFailedDialogsSubscribeOnTheCutOutGoesOnWithTheUploadOnceTheUserPaid() {
        backend.adsDoNotFill()
        AppHost.deviceLogin()
        LocalDataUtils.put(false, "is_app_reviewed")
        EnhanceUtils.markFirstUseDone(1)
        val intent = Intent(AppHost.app, CropResultActivity::class.java).putExtra("jump_url", AppHost.photo(Color.GRAY).path)
        val screen = AppHost.run(intent, 3).first().activity
        AppHost.layOut(screen)
        screen.findViewById<RecyclerView>(R.id.recycler_menu).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.iv_check).performClick()
        AppHost.idle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sl_watch).performClick()
        assertTrue(AppHost.idleUntil(30) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEUTRAL) != null })
        val subscribe = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL)
        AppHost.started()
        subscribe.performClick()
        AppHost.idle(1)
        val request = AppHost.started().single()
        val paywall = AppHost.run(request, 3).first().activity as SubscribeActivity
        backend.paidOrder()
        paywall.viewModel.getMemberInfo()
        // The paywall's poll finds the member and tells the user so; their tap on it goes back.
        fun paid() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
            ?.getButton(DialogInterface.BUTTON_POSITIVE)?.takeIf { it.text == paywall.getString(R.string.common_got) }
        assertTrue(AppHost.idleUntil(20) { paid() != null })
        paid()!!.performClick()
        AppHost.idle(1)
        assertTrue(paywall.isFinishing)
        assertTrue(backend.server.tasks.isEmpty())
        shadowOf(screen).receiveResult(request, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        assertTrue(AppHost.idleUntil(30) { backend.server.tasks.isNotEmpty() })
        assertEquals(1, backend.server.tasks.values.single().request.get("aiType").asInt)
    }
}
