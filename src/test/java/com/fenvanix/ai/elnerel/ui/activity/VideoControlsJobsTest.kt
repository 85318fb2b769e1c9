/*
 * The video player screen's share and reroll, as a user taps them on a finished video, with the
 * backend stand-in on 127.0.0.1. Its own class: the system share's file provider keeps the first
 * test's storage roots for the rest of the process.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoControlsJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** The system share of the share sheet (dialog_custom_share's fourth option) in a dialog that shows now, if one does. */
    private fun systemShare(): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().firstNotNullOfOrNull { it.findViewById<View>(R.id.linear_layout13) }

    @Test
    fun videoPlayersShareSavesTheVideoThenSendsItAndRerollOffersTheSharePicker() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        server.uploads["result.mp4"] = BackendServer.Upload(ByteArray(4096) { it.toByte() }, "video/mp4")
        val bean = ImageInfoBean(pictureId = "9", aiType = 69, enhancePicUrl = server.baseUrl + "/files/result.mp4")
        val screen = AppHost.run(Intent(AppHost.app, VideoWatchActivity::class.java).putExtra("jump_data", bean), 1).single().activity
        val inserts = shadowOf(AppHost.app.contentResolver).insertStatements
        // Reroll offers the share channels at once, saving nothing.
        screen.findViewById<View>(R.id.tv_reroll).performClick()
        AppHost.idle(1)
        assertTrue(systemShare()!!.isShown)
        assertTrue(inserts.isEmpty())
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Share saves the video into the gallery first, then offers the channels.
        screen.findViewById<View>(R.id.tv_share).performClick()
        val offered = AppHost.idleUntil(20) { inserts.isNotEmpty() && systemShare() != null }
        assertTrue("saved ${inserts.size}, dialogs ${ShadowDialog.getShownDialogs().filter { it.isShowing }}", offered)
        systemShare()!!.performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        @Suppress("DEPRECATION")
        assertEquals("${AppHost.app.packageName}.fileprovider", AppHost.sentShare().getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
