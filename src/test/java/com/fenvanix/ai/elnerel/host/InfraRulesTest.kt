/*
 * What the app's jobs rest on in the manifest: no manifest merger runs, so the library screens that
 * a job starts must be declared by the app's own manifest, or the library refuses to start them.
 */
package com.fenvanix.ai.elnerel.host

import android.content.Intent
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfraRulesTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun facebookLoginOpensFacebooksLoginScreen() {
        // Started as the system starts it, with no app time before: the app's start has set up the Facebook SDK.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(AppHost.app, LoginActivity::class.java)).setup().get()
        AppHost.idle(1)
        login.findViewById<android.view.View>(R.id.btn_facebook).performClick()
        AppHost.idle(1)
        val started = shadowOf(AppHost.app).nextStartedActivity
        assertEquals("com.facebook.FacebookActivity", started.component!!.className)
        assertFalse(login.isFinishing)
    }
}
