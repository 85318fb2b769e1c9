/*
 * The shared result screen (EnhanceResultActivity) as its openers start it, with the backend stand-in
 * on 127.0.0.1: it fetches the result by the type its opener hands it and shows and saves it.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.google.gson.JsonObject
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
class ResultScreenJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    private fun picture() = server.baseUrl + "/files/face.png"

    /** A finished portrait task of one picture, "7", opened as its opener opens it; returns the screen once its picture shows. */
    private fun portraitResult(): EnhanceResultActivity {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        val user = server.users.values.single()
        server.uploads["face.png"] = BackendServer.Upload(AppHost.photo(Color.rgb(200, 120, 90)).readBytes(), "image/png")
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", user.userId, JsonObject(), listOf(picture())).apply { polls = 1 }
        // A finished portrait task of one picture opens the shared result screen as type 47.
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppIntentUtils.openEnhanceResult(caller, AiYearbookResultBean(num = 1, portraitStyleTaskId = "7", status = 2))
        val opened = shadowOf(caller).nextStartedActivity
        val screen = AppHost.run(opened, 2).single().activity as EnhanceResultActivity
        // It shows the picture with the right bar.
        assertTrue(AppHost.idleUntil(20) { screen.binding.llRightBar.visibility == View.VISIBLE })
        return screen
    }

    @Test
    fun aFinishedOnePicturePortraitTaskShowsItsRecordsPictureAndSavesIt() {
        val screen = portraitResult()
        // It fetches the portrait record (not a history picture).
        assertEquals(picture(), screen.viewModel.portraitTaskId)
        assertEquals("7", screen.viewModel.aiYearbookResult.value?.portraitStyleTaskId)
        // Its save writes the portrait picture into the gallery.
        screen.findViewById<View>(R.id.save_btn).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
    }

    /** The portrait result's share hands its loaded picture to the system share through the app's file provider. */
    @Test
    fun aPortraitResultIsSharedThroughTheFileProvider() {
        val screen = portraitResult()
        @Suppress("DEPRECATION")
        assertEquals("${AppHost.app.packageName}.fileprovider",
            AppHost.shareThroughSheet(screen, R.id.share_icon).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
