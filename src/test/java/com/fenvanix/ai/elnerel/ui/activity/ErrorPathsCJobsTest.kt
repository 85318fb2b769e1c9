/*
 * The error, status and gate paths of the AI filter (J12), the photo frame (J22), the cut-out (J23) and the code
 * scanner (J24), each run from its screen as the app starts it, with the backend stand-in on 127.0.0.1: a task that
 * fails on its photo, a frame list that is empty, a file that no code or picture is read from, a crop at the
 * picture's edges.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.view.CropImageView
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ErrorPathsCJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** A file in the app's cache that holds no picture, under a picture's name. */
    private fun noPicture() = File(AppHost.app.cacheDir, "scan.png").apply { writeText("no picture") }

    /** The texts that [view]'s tree shows. */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(dialog: Dialog?) = texts(dialog?.window?.decorView)

    private fun toast() = texts(ShadowToast.getLatestToast()?.view).joinToString()

    /** The stopped backend back where it was, with the users it knew (the caller stops it). */
    private fun backendBack() = BackendServer(java.net.URI(server.baseUrl).port).apply { users.putAll(server.users) }.start()

    /** The cut-out's result screen on [crop] for a signed-in user whose first use of a function goes without the ad, laid out. */
    private fun cutOut(crop: File): android.app.Activity {
        AppHost.deviceLogin()
        AppLocalDataUtils.saveSystemInfo(NewSystemInfoBean(firstTimeFreeAds = 1))
        return AppHost.run(Intent(AppHost.app, CropResultActivity::class.java).putExtra("jump_url", crop.path), 3).first().activity
            .also { AppHost.layOut(it) }
    }

    /** On the cut-out [screen], the menu's first function (Enhance) is confirmed for the crop. */
    private fun confirmFirstFunction(screen: android.app.Activity) {
        screen.findViewById<RecyclerView>(R.id.recycler_menu).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.iv_check).performClick()
        AppHost.idle(1)
    }

    /** The cut-out's function run on a crop that is no picture: the task fails on it. */
    @Test
    fun cutOutTaskThatFailsOnItsPhotoShowsTheQualityErrorOpensNothingAndPollsNoMore() {
        val screen = cutOut(noPicture())
        confirmFirstFunction(screen)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sl_watch).performClick()
        assertTrue(AppHost.idleUntil(30) { screen.getString(R.string.task_failed_no_sky) in shown(ShadowDialog.getLatestDialog()) })
        backend.assertPolledNoMore(5)
        assertEquals(listOf<String?>(), AppHost.startedScreens())
    }

    /** With the backend gone as the crop goes up, the cut-out offers the upload's retry and makes no task; the retry, with the backend back, runs the task. */
    @Test
    fun cutOutWithTheNetworkGoneOffersTheUploadsRetry() {
        val screen = cutOut(AppHost.photo(android.graphics.Color.BLUE))
        confirmFirstFunction(screen)
        server.stop()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sl_watch).performClick()
        assertTrue(AppHost.idleUntil(60) { screen.getString(R.string.task_failed_upload) in shown(ShadowDialog.getLatestDialog()) })
        assertTrue(server.tasks.isEmpty() && !screen.isFinishing)
        val back = backendBack()
        try {
            val retry = screen.getString(R.string.task_retry_upload)
            fun buttons(v: View?): List<View> = if (v is TextView && v.text.toString() == retry) listOf(v)
                else if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()
            buttons(ShadowDialog.getLatestDialog().window!!.decorView).single().performClick()
            assertTrue(AppHost.idleUntil(40) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
            assertEquals(listOf<String?>(ImageDetailActivity::class.java.name), AppHost.startedScreens())
            assertEquals(1, back.tasks.size)
        } finally { back.stop() }
    }

    /** A function whose free uses are spent: the cut-out, for a non-member, offers its free-use dialog and sends nothing. */
    @Test
    fun cutOutFunctionWithItsFreeUsesSpentOffersTheFreeUseDialogAndSendsNothing() {
        val screen = cutOut(AppHost.photo(android.graphics.Color.BLUE))
        val user = server.users.values.single().userId
        // Its three free uses were spent today.
        repeat(3) { server.tasks["$it"] = BackendServer.Task("$it", "P$it", user, JsonObject().apply { addProperty("aiId", "11") }, listOf("${server.baseUrl}/files/x.png")) }
        confirmFirstFunction(screen)
        assertEquals(screen.getString(R.string.dialog_free_title), shown(ShadowDialog.getLatestDialog()).firstOrNull())
        assertEquals(3, server.tasks.size)
    }

    /** The AI filter's task screen, opened as its crop opens it on a photo that the style task fails on: its record fails, and nothing more is polled or opened. */
    @Test
    fun aiFilterTaskThatFailsOnItsPhotoPollsNoMoreAndOpensNoResult() {
        AppHost.deviceLogin()
        val style = EnhanceInfoBean(aiId = "31", id = "S31", aiType = 100001, title = "Film grain", freeLimitType = 0, imgToImgBaseStyleId = "301")
        AppIntentUtils.openTaskProcessing(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
            arrayListOf(noPicture().path), style, EnumAdjustType.CROP_PERCENT_SQUARE.value)
        val screen = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 30).first().activity
        // The task screen tells of the picture's quality, the failure the record gives.
        assertTrue(server.tasks.values.single().polls > 0)
        assertTrue(screen.getString(R.string.image_quality_description) in shown(ShadowDialog.getLatestDialog()))
        backend.assertPolledNoMore(5)
        assertEquals(listOf<String?>(), AppHost.startedScreens())
    }

    /**
     * The AI filter's face check on the crop: without a face, a double-figure style (base 69) tells of a face or gender and a
     * portrait style (base 47) of a face, and neither starts a task; with a face found, the style's task screen opens.
     */
    @Test
    fun aiFilterFaceCheckTellsWhatIsMissingAndLetsAPhotoWithAFaceThrough() {
        AppHost.deviceLogin()
        fun confirm(baseStyleId: String, photo: File) {
            val style = EnhanceInfoBean(aiId = "31", aiType = 100001, id = "S31", title = "Film grain", freeLimitType = 0, imgToImgBaseStyleId = baseStyleId)
            val screen = AppHost.run(Intent(AppHost.app, AiFilterCropActivity::class.java).putExtra("jump_data", style).putExtra("jump_url", photo.path), 2).single().activity
            AppHost.layOut(screen)
            screen.findViewById<View>(R.id.tvConfirm).performClick()
            AppHost.idle(3)
        }
        // A plain grey photo holds no face.
        confirm("69", AppHost.photo(android.graphics.Color.GRAY))
        assertEquals(AppHost.app.getString(R.string.no_face_or_gender_deteted), toast())
        confirm("47", AppHost.photo(android.graphics.Color.GRAY))
        assertEquals(AppHost.app.getString(R.string.facedetect_failed_without_gender), toast())
        assertEquals(listOf<String?>(), AppHost.startedScreens())
        // A light face with two dark eyes.
        val face = File(AppHost.app.cacheDir, "face.png").also { file ->
            val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(240, 200, 170)) }
            for (x in 80 until 88) for (y in 80 until 88) { bitmap.setPixel(x, y, android.graphics.Color.BLACK); bitmap.setPixel(x + 32, y, android.graphics.Color.BLACK) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        confirm("47", face)
        assertEquals(listOf<String?>(TaskProcessingActivity::class.java.name), AppHost.startedScreens())
    }

    /** The AI filter's crop with the backend gone at its free-use check starts nothing; its confirm again, the backend back, starts the style's task. */
    @Test
    fun aiFilterWithTheNetworkGoneAtItsFreeUseCheckStartsNothingAndItsConfirmTriesAgain() {
        AppHost.deviceLogin()
        val style = EnhanceInfoBean(aiId = "31", aiType = 100001, id = "S31", title = "Film grain", freeLimitType = EnumFreeType.ENHANCE_FREE_DAILY.value, imgToImgBaseStyleId = "301")
        val screen = AppHost.run(Intent(AppHost.app, AiFilterCropActivity::class.java).putExtra("jump_data", style)
            .putExtra("jump_url", AppHost.photo(android.graphics.Color.BLUE).path), 2).single().activity
        AppHost.layOut(screen)
        server.stop()
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        AppHost.idle(5)
        assertTrue(toast().isNotEmpty())
        assertEquals(listOf<String?>(), AppHost.startedScreens())
        val back = backendBack()
        try {
            screen.findViewById<View>(R.id.tvConfirm).performClick()
            AppHost.idle(5)
            assertEquals(listOf<String?>(TaskProcessingActivity::class.java.name), AppHost.startedScreens())
        } finally { back.stop() }
    }

    /** The code scanner given a file that holds no picture: it says so, stays open and hands its caller no code. */
    @Test
    fun scannerGivenAFileWithNoPictureStaysOpenAndHandsNoCodeBack() {
        val screen = AppHost.run(Intent(AppHost.app, ScannerCodeActivity::class.java), 1).first().activity
        screen.findViewById<View>(R.id.btn_write).performClick()
        AppHost.handPicked(LocalMedia().apply { realPath = noPicture().path })
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast())
        assertTrue(!screen.isFinishing)
        assertNull(shadowOf(screen).resultIntent)
    }

    /** A frame entry with no frames opens the photo, and its save asks for a frame and saves nothing. */
    @Test
    fun photoFrameWithNoFramesAsksForOneAndSavesNothing() {
        val photo = AppHost.photo(android.graphics.Color.BLUE)
        val screen = AppHost.run(Intent(AppHost.app, PhotoFrameActivity::class.java).putExtra("jump_url", photo.path), 2).single().activity
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        screen.findViewById<View>(R.id.iv_download).performClick()
        AppHost.idle(2)
        assertEquals(screen.getString(R.string.frame_please_select), toast())
        assertEquals(listOf<String?>(), AppHost.startedScreens())
        assertTrue(shadowOf(AppHost.app.contentResolver).insertStatements.isEmpty())
    }

    /** The cut-out's crop: corners dragged past the picture's edges stay on them, so the frame cuts the whole picture and no more. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cutOutCropKeepsCornersDraggedPastTheEdgesOnThePicture() {
        val picture = File(AppHost.app.cacheDir, "page.png").also { file ->
            file.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val screen = AppHost.run(Intent(AppHost.app, CropImageActivity::class.java).putExtra("jump_url", picture.path), 3).single().activity
        AppHost.layOut(screen)
        val crop = screen.findViewById<CropImageView>(R.id.crop_imageview)
        // The picture fills the view's width, centred: its corners sit at the view's sides.
        val top = (crop.height - 100 * crop.width / 200f) / 2
        val bottom = crop.height - top
        AppHost.drag(crop, listOf(0f to top, -300f to top - 300f))
        AppHost.drag(crop, listOf(crop.width.toFloat() to bottom, crop.width + 300f to bottom + 300f))
        screen.findViewById<View>(R.id.tv_complete).performClick()
        AppHost.idle(3)
        val result = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(CropResultActivity::class.java.name, result?.component?.className)
        val cut = BitmapFactory.decodeFile(result.getStringExtra("jump_url"))
        assertTrue("${cut.width}x${cut.height}", Math.abs(cut.width - 200) <= 1 && Math.abs(cut.height - 100) <= 1)
    }
}
