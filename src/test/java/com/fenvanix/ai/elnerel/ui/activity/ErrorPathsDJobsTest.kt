/*
 * The error, status and gate paths of the wardrobe and merge (J17) and the two-photo face job (J18), each run from
 * its screen as the system starts it, with the backend stand-in on 127.0.0.1: a task that the service fails, a poll
 * that answers an error, the network gone at the upload, a create call refused for its coins, back while the task is
 * made, the wardrobe's coin gate, a non-member's ad that never fills, and the face job's gate for a member.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.luck.picture.lib.entity.LocalMedia
import com.google.gson.JsonObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ErrorPathsDJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.deviceLogin()
    }

    private val tryOn = EnhanceInfoBean(aiType = 47, algorithmId = 78, portraitStyleId = "404", title = "Try-on")

    /** The processing screen as the wardrobe opens it, on the user's [own] photo and the outfit [outfit]. */
    private fun wardrobeTask(own: File, outfit: File, seconds: Int) =
        AppHost.run(Intent(AppHost.app, AiLabProcessActivity::class.java).putExtra("jump_data", tryOn)
            .putParcelableArrayListExtra("jump_url", arrayListOf(EnhanceImageBean(originPicUrl = own.path, direction = 1),
                EnhanceImageBean(originPicUrl = outfit.path, direction = 2))), seconds).single().activity as AiLabProcessActivity

    private fun message(screen: AiLabProcessActivity) = screen.findViewById<TextView>(R.id.first_text_view).text.toString()

    /** The screen shows the task's error, polls [task] no more, and its button closes it. */
    private fun saysSoPollsNoMoreAndItsButtonCloses(screen: AiLabProcessActivity, task: BackendServer.Task) {
        assertEquals("after ${task.polls} polls", screen.getString(R.string.app_139), message(screen))
        backend.assertPolledNoMore(5, task)
        screen.findViewById<View>(R.id.first_button).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    /** A file in the app's cache that holds no picture, under a picture's name. */
    private fun noPicture() = File(AppHost.app.cacheDir, "me.png").apply { writeText("no picture") }

    @Test
    fun wardrobeTaskThatFailsOnItsPhotoSaysSoPollsNoMoreAndItsButtonCloses() {
        val screen = wardrobeTask(noPicture(), AppHost.photo(Color.GREEN), 30)
        val task = server.portraitTasks.values.single()
        saysSoPollsNoMoreAndItsButtonCloses(screen, task)
    }

    @Test
    fun wardrobeWithTheNetworkGoneAtTheUploadOffersTheRetryWhichRunsTheTaskOnceTheBackendIsBack() {
        server.stop()
        val screen = wardrobeTask(AppHost.photo(Color.BLUE), File(AppHost.app.cacheDir, "photo.png"), 10)
        assertEquals(screen.getString(R.string.app_139), message(screen))
        assertEquals(screen.getString(R.string.app_112), screen.dataBinding.firstButton.text.toString())
        val back = BackendServer(java.net.URI(server.baseUrl).port).apply { users.putAll(server.users) }.start()
        try {
            screen.findViewById<View>(R.id.first_button).performClick()
            assertTrue(AppHost.idleUntil(30) { back.portraitTasks.isNotEmpty() })
            assertEquals(2, back.portraitTasks.values.single().origins.size)
        } finally { back.stop() }
    }

    /** The catalog's wardrobe style paid with coins, its free use of the day spent, for a user who holds none. */
    private fun coinStyleWithItsFreeUseSpent() {
        backend.serve { catalog -> catalog.getAsJsonArray("portraitStyles").map { it.asJsonObject }
            .flatMap { it.getAsJsonArray("portraitStyles").map { s -> s.asJsonObject } }
            .single { it.get("portraitStyleId").asString == "404" }.addProperty("vipOnly", 3) }
        AppHost.deviceLogin()
        server.portraitTasks["1"] = BackendServer.Task("1", "T1", server.users.values.single().userId,
            JsonObject().apply { addProperty("portraitStyleId", "404") }, listOf("x"))
    }

    @Test
    fun wardrobeTaskRefusedForItsCoinsOffersTheTopUpWhoseConfirmOpensThePaywallAndWhoseCancelCloses() {
        coinStyleWithItsFreeUseSpent()
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            val screen = wardrobeTask(AppHost.photo(Color.BLUE), File(AppHost.app.cacheDir, "photo.png"), 10)
            assertEquals(screen.getString(R.string.app_139), message(screen))
            AppHost.started()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            AppHost.idle(1)
            if (button == DialogInterface.BUTTON_NEGATIVE) assertTrue(screen.isFinishing)
            else assertEquals(listOf<String?>(SubscribeActivity::class.java.name), AppHost.startedScreens())
        }
        assertEquals(1, server.portraitTasks.size)
    }

    @Test
    fun wardrobeTaskWhosePollAnswersAnErrorSaysSoPollsNoMoreAndItsButtonCloses() {
        val screen = wardrobeTask(AppHost.photo(Color.BLUE), File(AppHost.app.cacheDir, "photo.png"), 0)
        assertTrue(AppHost.idleUntil(10) { server.portraitTasks.isNotEmpty() })
        // The task is gone from the backend: its poll answers an error.
        val task = server.portraitTasks.values.single()
        server.portraitTasks.clear()
        AppHost.idle(3)
        server.portraitTasks[task.pictureId] = task
        saysSoPollsNoMoreAndItsButtonCloses(screen, task)
    }

    @Test
    fun wardrobeTaskLeftWithBackWhileItIsMadeIsPolledNoMore() {
        val screen = wardrobeTask(AppHost.photo(Color.BLUE), File(AppHost.app.cacheDir, "photo.png"), 0)
        screen.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(15)
        assertTrue(screen.isFinishing)
        assertTrue(server.portraitTasks.values.toString(), server.portraitTasks.values.all { it.polls == 0 })
    }

    @Test
    fun wardrobeInCoinModeWithoutCoinsOffersTheSubscriptionToANonMemberAndTheCoinsToAMember() {
        coinStyleWithItsFreeUseSpent()
        for ((member, page) in listOf(false to SubscribeActivity::class.java, true to PurchaseActivity::class.java)) {
            if (member) backend.payingUser()
            val screen = AppHost.run(Intent(AppHost.app, WardrobeActivity::class.java).putExtra("jump_data", tryOn.copy(vipOnly = 3, styleId = "404"))
                .putExtra("jump_url", AppHost.photo(Color.GREEN).path), 2).first().activity
            AppHost.started()
            screen.findViewById<View>(R.id.layout_pick).performClick()
            AppHost.idle(2)
            assertEquals(listOf<String?>(page.name), AppHost.startedScreens())
        }
        assertEquals(1, server.portraitTasks.size)
    }

    /** A non-member's task waits on the rewarded ad, which never fills: the dialog offers its ways out, and leaving it closes the screen with no task made. */
    @Test
    fun wardrobeTaskOfANonMemberWhoseAdNeverFillsMakesNoTaskAndLeavesOnTheDialogsCancel() {
        backend.adsDoNotFill()
        LocalDataUtils.put(false, "is_app_reviewed")
        val screen = AppHost.run(Intent(AppHost.app, AiLabProcessActivity::class.java).putExtra("jump_data", tryOn).putExtra("jump_boolean", true)
            .putParcelableArrayListExtra("jump_url", arrayListOf(EnhanceImageBean(originPicUrl = AppHost.photo(Color.BLUE).path, direction = 1))), 20)
            .single().activity
        assertTrue(server.portraitTasks.isEmpty())
        ShadowDialog.getShownDialogs().single { it.isShowing }.cancel()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
        assertTrue(server.portraitTasks.isEmpty())
    }

    /** A member's two-photo face job, past its first use and out of review, goes to its task without the ad sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faceJobOfAMemberGoesToItsTaskWithoutTheAdSheet() {
        AppHost.allowPhotos()
        backend.payingUser()
        LocalDataUtils.put(false, "is_app_reviewed")
        EnhanceUtils.markFirstUseDone(61)
        // A light face with two dark eyes, as the device's detector finds it.
        val face = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(240, 200, 170)) }
        for (x in 80 until 88) for (y in 80 until 88) { face.setPixel(x, y, Color.BLACK); face.setPixel(x + 32, y, Color.BLACK) }
        val file = File(AppHost.app.cacheDir, "face.png").apply { outputStream().use { face.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val photo = LocalMedia().apply { realPath = file.path; width = 200; height = 200 }
        val screen = AppHost.run(Intent(AppHost.app, AiFaceProcessActivity::class.java).putExtra("jump_url", photo)
            .putExtra("jump_data", EnhanceInfoBean(aiType = 61, title = "Face")), 3).first().activity
        AppHost.handPicked(photo) { screen.findViewById<View>(R.id.source_image).performClick() }
        AppHost.started()
        screen.findViewById<View>(R.id.submit_text).performClick()
        AppHost.idle(1)
        assertEquals(listOf<String?>(TaskProcessingActivity::class.java.name), AppHost.startedScreens())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
