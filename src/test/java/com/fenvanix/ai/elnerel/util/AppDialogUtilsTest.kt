/*
 * Drives the app's dialog helpers on Robolectric activities. Each test shows a dialog and clicks
 * one of its buttons on the latest AlertDialog. It then drains the main looper so posted work
 * runs, and checks the effect on the activity or on the passed callbacks. The cases are: the
 * refused-permission prompt opening the app's details settings, the prompt dialog finishing the
 * activity only when raised from an enhance, and the subscribe offer calling only its close
 * callback on the negative button.
 */
package com.fenvanix.ai.elnerel.util

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.util.business.ShowDialogFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDialogUtilsTest {

    /**
     * Casts the most recent dialog, which throws ClassCastException if the helper showed something
     * other than an AlertDialog. It is called right after each show, so no later dialog takes its
     * place.
     */
    private fun latest() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun refusedPermissionPromptLeadsToTheAppSettings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShowDialogFunction(0, activity).invoke()
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click may post its work, so the looper is idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // Only the data URI's scheme-specific part is compared, and it must be exactly the app's
        // package name.
        assertEquals(activity.packageName, started.data?.schemeSpecificPart)
    }

    @Test
    fun promptCancelledFromAnEnhanceClosesThePageOnlyThen() {
        // Each flag gets a fresh activity, so a finish in the true case cannot carry into the
        // false case; isFinishing must equal the flag.
        for (fromEnhance in listOf(true, false)) {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            AppDialogUtils.showPromptDialog(activity, fromEnhance)
            latest().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fromEnhance, activity.isFinishing)
        }
    }

    @Test
    fun subscribeOfferCallsBackTheChosenButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var subscribed = false
        var closed = false
        AppDialogUtils.showSubscribeDialog(activity, { subscribed = true }, { closed = true }, false)
        latest().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertFalse(subscribed)
    }
}
