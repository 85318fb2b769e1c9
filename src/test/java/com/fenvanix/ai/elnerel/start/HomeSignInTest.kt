/*
 * The home's sign-in icon (J28 from the home): once the signed-in user's info arrives, the home
 * loads the sign-in state from the backend stand-in on 127.0.0.1, and the icon opens the sheet.
 */
package com.fenvanix.ai.elnerel.start

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeSignInTest {

    /** The home's looping animations ask for frames without end: frames then come only with app time. */
    @get:Rule val backend = BackendRule(framesPaused = true)

    @Test
    fun aSignedInUsersHomeShowsTheSignInIconWhoseTapOpensTheSignInSheet() {
        AppHost.signIn()
        val home = AppHost.home(AppHost.openMain())
        AppHost.idleUntil(30) { home.viewModel.userSignLiveData.value != null }
        val icon = home.requireView().findViewById<View>(R.id.iv_sign)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        AppHost.idle(1)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        assertNotNull(sheet.findViewById<View>(R.id.claim_button))
    }
}
