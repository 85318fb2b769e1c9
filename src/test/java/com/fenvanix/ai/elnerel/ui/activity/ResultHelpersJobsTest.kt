/*
 * The shared result screen (EnhanceResultActivity) opened for a fresh result, with the backend stand-in
 * on 127.0.0.1: it shows the picture its opener hands it and saves it.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultHelpersJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** A finished task's fresh result (not a history row) shows the task's picture, with no fetch, and saves it. */
    @Test
    fun aFreshResultShowsTheFinishedTasksPictureAndSavesIt() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        server.uploads["face.png"] = BackendServer.Upload(AppHost.photo(Color.rgb(200, 120, 90)).readBytes(), "image/png")
        val picture = server.baseUrl + "/files/face.png"
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppIntentUtils.openImageResultProcessing(caller, false, 1, "", 0L,
            ImageInfoBean(aiType = 1, pictureId = "P1", originPicUrl = picture, enhancePicUrl = picture))
        val screen = AppHost.run(shadowOf(caller).nextStartedActivity, 2).single().activity as EnhanceResultActivity
        assertTrue(AppHost.idleUntil(20) { screen.binding.llRightBar.visibility == View.VISIBLE })
        assertEquals(picture, screen.viewModel.portraitTaskId)
        screen.findViewById<View>(R.id.save_btn).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
    }
}
