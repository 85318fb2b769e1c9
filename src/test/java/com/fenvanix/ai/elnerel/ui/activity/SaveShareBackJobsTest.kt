/*
 * The pick, back and cancel paths of the enhance (J4), batch (J5) and eraser (J8) jobs, run as the user
 * runs them with the backend stand-in on 127.0.0.1: a photo that the device's media store holds is picked
 * from the home's entry, and a screen left before its task is made leaves no task at the stand-in.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.luck.picture.lib.entity.LocalMedia
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SaveShareBackJobsTest {
    @get:Rule val backend = BackendRule(framesPaused = true)
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
    }

    /** The home's Enhance entry opens the picture selector on the photo that the media store holds; the photo ticked there is uploaded as it is and its result shows. */
    @Test
    fun theHomesEnhanceEntryPicksThePhotoThatTheMediaStoreHoldsAndShowsItsResult() {
        val photo = AppHost.photo(Color.rgb(90, 70, 50))
        val process = AppHost.tickFromHomeEntry(photo) { it.aiType == 1 }!!
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        val screens = AppHost.run(process, 30).map { it.activity }
        assertTrue("$screens", screens.last() is ImageDetailActivity)
        val task = server.tasks.values.single()
        assertEquals("11", task.request.get("aiId").asString)
        // The upload is the photo, in its colour.
        val sent = server.uploads.values.single().bytes.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val pixel = sent.getPixel(sent.width / 2, sent.height / 2)
        assertTrue(Integer.toHexString(pixel), listOf(Color.red(pixel) - 90, Color.green(pixel) - 70, Color.blue(pixel) - 50).all { it in -8..8 })
    }

    /** The saved screen's done closes it and the result it was saved from, which the user leaves for the home. */
    @Test
    fun theSavedScreensDoneClosesItAndTheResultBelow() {
        val user = server.users.values.single()
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, JsonObject(), listOf(server.baseUrl + "/files/a.png"))
        val result = ImageInfoBean(pictureId = "7", aiType = 1, enhancePicUrl = server.baseUrl + "/files/a.png")
        val detail = AppHost.run(Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", result), 1).single().activity
        val saved = AppHost.run(Intent(AppHost.app, SaveSuccessActivity::class.java).putExtra("jump_data", result)
            .putExtra("jump_url", AppHost.photo(Color.GRAY).path), 1).single().activity
        saved.findViewById<View>(R.id.tv_complete).performClick()
        AppHost.idle(1)
        assertTrue(saved.isFinishing)
        assertTrue(detail.isFinishing)
    }

    /** The batch's processing screen left while its photos upload: its back asks first, and leaving makes no batch task. */
    @Test
    fun leavingTheBatchProcessingWhileItsPhotosUploadMakesNoTask() {
        val photos = arrayListOf(AppHost.pickedPhoto("one"), AppHost.pickedPhoto("two"))
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppNavigator.openBatchTaskProcessing(home, HomeListBean(aiId = "11", aiType = 1, title = "Enhance"), 1, photos)
        val intent = shadowOf(AppHost.app).nextStartedActivity
        synchronized(server) {
            val screen = Robolectric.buildActivity(ProProcessActivity::class.java, intent).setup()
            AppHost.idle(1)
            screen.get().findViewById<View>(R.id.iv_finish).performClick()
            AppHost.idle(1)
            assertTrue(!screen.get().isFinishing)
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            AppHost.idle(1)
            assertTrue(screen.get().isFinishing)
            screen.pause().stop().destroy()
        }
        AppHost.idle(6)
        assertTrue("${server.tasks.values.map { it.request }} ${server.uploads.keys}", server.tasks.isEmpty())
    }

    /** The eraser left by its back while the erased photo uploads: the screen closes and no task is made. */
    @Test
    fun eraserBackWhileItsPhotoUploadsClosesTheScreenAndMakesNoTask() {
        val image = AppHost.photo(Color.BLUE)
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
        val eraser = EnhanceInfoBean(aiId = "13", aiType = 27, title = "Eraser", freeLimitType = EnumFreeType.ENHANCE_FREE_TOTAL.value)
        val controller = Robolectric.buildActivity(AiEraserOperaActivity::class.java, AppHost.pickFromHome(eraser, LocalMedia().apply { realPath = image.path })).setup()
        val screen = controller.get().also { AppHost.idle(2); AppHost.layOut(it) }
        val brush = screen.dataBinding.brushMaskView
        brush.draw(Canvas(Bitmap.createBitmap(brush.width, brush.height, Bitmap.Config.ARGB_8888)))
        AppHost.drag(brush, (0..8).map { brush.width * (0.3f + it * 0.05f) to brush.height * (0.45f + it * 0.01f) })
        synchronized(server) {
            screen.dataBinding.eraseButton.performClick()
            AppHost.idleUntil(5) { screen.erasedFilePath.isNotEmpty() }
            screen.dataBinding.backButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.isFinishing)
            controller.pause().stop().destroy()
        }
        AppHost.idle(6)
        assertTrue(server.tasks.isEmpty())
    }
}
