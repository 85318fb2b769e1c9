/*
 * The colorize result (aiType 45) as the user reaches it again: the profile's history lists a finished
 * colorize task of the backend stand-in on 127.0.0.1, a tap opens its detail, which shows the task's
 * picture, saves it into the gallery and shares it through the system share. A fresh colorize result, as
 * the navigator hands it on, stays open; a member's redo on it makes a new task, which stops being
 * followed when the user leaves.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ColorizeJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
    }

    /** A grey photo, as PNG bytes. */
    private fun greyPhoto(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** The profile lists this user's finished colorize task; a tap on it opens the detail that the app starts. */
    private fun colorizeDetailFromHistory(): NewColorizeDetailActivity {
        AppHost.deviceLogin()
        val colorize = JsonObject().apply { addProperty("aiId", "45"); addProperty("aiType", 45) }
        val detail = backend.openFromOlderHistory(colorize, greyPhoto()) as NewColorizeDetailActivity
        // The loaded result goes into the big view and its thumbnail alike.
        val shown = { detail.dataBinding.run { ivEnhanceImage.drawable != null && ivEnhanceImage.drawable === ivSmallEnhance.drawable } }
        assertTrue(AppHost.idleUntil(30, shown))
        return detail
    }

    @Test
    fun colorizeTaskFromTheHistoryShowsItsResultAndSavesItToTheGallery() {
        val detail = colorizeDetailFromHistory()
        assertEquals(View.VISIBLE, detail.dataBinding.ivEnhanceImage.visibility)
        assertEquals(server.tasks["5"]!!.origins.first(), detail.viewModel.imageInfoBean.value!!.enhancePicUrl)
        detail.findViewById<View>(R.id.ll_download).performClick()
        val inserts = shadowOf(AppHost.app.contentResolver).insertStatements
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }
        AppHost.idleUntil(30) { toast() != null }
        assertEquals(detail.getString(R.string.history_save_success), toast())
        assertTrue(inserts.isNotEmpty())
    }

    @Test
    fun colorizeDetailsShareSendsTheBeforeAndAfterCardThroughTheSystemShare() {
        val detail = colorizeDetailFromHistory()
        detail.findViewById<View>(R.id.iv_share).performClick()
        AppHost.idle(1)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The card shows the original and the result before it may be shared.
        AppHost.idleUntil(30) { listOf(R.id.iv_origin, R.id.iv_enhance).all { sheet.findViewById<ImageView>(it)!!.drawable !is ColorDrawable } }
        AppHost.idle(1)
        sheet.findViewById<View>(R.id.ll_more)!!.performClick()
        assertTrue(ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text.toString(),
            AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val chooser = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun aFreshColorizeResultStaysOpenAndLeavingWhileItsRedoRunsStopsFollowingTheTask() {
        AppHost.deviceLogin()
        UserPrefs.setMemberInfo(MemberInfoBean(vip = true, expire = false))
        try {
            server.uploads["old.png"] = BackendServer.Upload(greyPhoto(), "image/png")
            val picture = server.baseUrl + "/files/old.png"
            val result = ImageInfoBean(pictureId = "5", aiId = "45", aiType = 45, title = "Colorize", originPicUrl = picture, enhancePicUrl = picture)
            // A finished colorize (the cut-out's) opens its result through the navigator.
            AppNavigator.openImageDetail(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), result, null, false)
            val intent = shadowOf(AppHost.app).nextStartedActivity
            assertEquals(NewColorizeDetailActivity::class.java.name, intent.component!!.className)
            val screen = Robolectric.buildActivity(NewColorizeDetailActivity::class.java, intent).setup()
            AppHost.idle(1)
            assertFalse(screen.get().isFinishing)
            assertEquals(picture, screen.get().viewModel.imageInfoBean.value?.enhancePicUrl)
            screen.get().findViewById<View>(R.id.tv_refresh).performClick()
            backend.leaveAsTheTaskIsMade({ screen.get().viewModel.createTaskResultBean.value != null }, 12) {
                assertEquals("45", server.tasks.values.single().request.get("aiId").asString)
                // The home button, tapped right after the redo, which the one-tap guard would skip.
                screen.get().onClick(screen.get().findViewById(R.id.iv_home))
                assertTrue(screen.get().isFinishing)
                screen.pause().stop().destroy()
            }
        } finally {
            UserPrefs.setMemberInfo(MemberInfoBean())
        }
    }

    /** The enhance button of a colorize result runs the face enhance (aiType 8) on the colourized picture and opens its result. */
    @Test
    fun aColorizeResultsEnhanceRunsTheFaceEnhanceTaskToItsResult() {
        val detail = colorizeDetailFromHistory()
        shadowOf(AppHost.app).clearNextStartedActivities()
        detail.findViewById<View>(R.id.tv_enhance).performClick()
        assertTrue(AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val task = server.tasks.values.single { it.request.get("aiType").asInt == 8 }
        assertEquals(listOf(server.tasks["5"]!!.origins.first()), task.origins)
        val result = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, result.component!!.className)
        assertTrue(detail.isFinishing)
        @Suppress("DEPRECATION")
        val shown = result.getParcelableExtra<ImageInfoBean>("jump_data")!!
        assertEquals(listOf(task.pictureId, task.origins.first()), listOf(shown.pictureId, shown.enhancePicUrl))
        assertFalse(AppHost.run(result, 2).first().activity.isFinishing)
    }
}
