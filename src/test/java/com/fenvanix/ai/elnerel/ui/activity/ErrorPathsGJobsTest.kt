/*
 * The in-painting and text edit screens past their start: the result screens that the task screen and the
 * history open, their save, share, read mark and close, run with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ErrorPathsGJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val brown = Color.rgb(90, 70, 50)

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(brown) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server.uploads["photo.png"] = BackendServer.Upload(png, "image/png")
    }

    /** The task screen of [type], started on the stand-in's photo as the job's own screen starts it; the screens it shows. */
    private fun process(type: Int, seconds: Int = 40) = AppHost.run(Intent(AppHost.app, TaskProcessingActivity::class.java)
        .putExtra("jump_data", EnhanceInfoBean(aiId = "$type", aiType = type, title = "Edit", freeLimitType = 0, description = "autumn"))
        .putStringArrayListExtra("jump_batch_url", arrayListOf(server.baseUrl + "/files/photo.png")), seconds).map { it.activity }

    /** The saved pictures, newest last. */
    private fun saved() = File(AppConstants.languageCode).listFiles().orEmpty().sortedBy { it.lastModified() }

    /** Pixels of [picture] that are far from the photo's colour. */
    private fun marked(picture: Bitmap) = (0 until picture.width step 2).sumOf { x -> (0 until picture.height step 2).count { y ->
        val p = picture.getPixel(x, y)
        listOf(Color.red(p) - 90, Color.green(p) - 70, Color.blue(p) - 50).any { it !in -24..24 } } }

    /** The text edit result saves a non-member's picture with the watermark and a member's without it. */
    @Test
    fun textEditResultSavesTheWatermarkForANonMemberOnly() {
        val result = process(99).last() as TextualEditsResultActivity
        assertTrue(AppHost.idleUntil(10) { result.enhancedBitmap != null })
        fun save(): Bitmap {
            val before = saved().size
            AppHost.idle(1)
            result.findViewById<View>(R.id.relative_download).performClick()
            assertTrue(AppHost.idleUntil(20) { saved().size > before })
            return BitmapFactory.decodeFile(saved().last().path)
        }
        assertTrue(marked(save()) > 0)
        backend.payingUser()
        assertEquals(0, marked(save()))
    }

    /** The text edit result opened from the history fetches its picture and marks it read. */
    @Test
    fun textEditResultFromTheHistoryMarksItsPictureRead() {
        val task = BackendServer.Task("9", "P9", server.users.values.single().userId,
            com.google.gson.JsonObject().apply { addProperty("aiType", 99) }, listOf(server.baseUrl + "/files/photo.png")).apply { polls = 1 }
        server.tasks["9"] = task
        val intent = Intent(AppHost.app, TextualEditsResultActivity::class.java).putExtra("jump_type", true)
            .putExtra("jump_data", ImageInfoBean(aiType = 99, pictureId = "9"))
        val screen = AppHost.run(intent, 3).single().activity as TextualEditsResultActivity
        assertTrue(AppHost.idleUntil(10) { screen.enhancedBitmap != null })
        assertEquals(1, task.read)
    }

    /** The in-painting result saves its picture and shares it through the system share; its back closes it. */
    @Test
    fun inPaintingResultSavesAndSharesItsPictureAndItsBackCloses() {
        val result = process(80).last() as InPaintingDetailActivity
        assertTrue(AppHost.idleUntil(10) { result.dataBinding.cbLoading.visibility == View.GONE })
        result.findViewById<View>(R.id.save_btn).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
        val send = AppHost.shareThroughSheet(result, R.id.share_icon)
        assertEquals("image/*", send.type)
        result.findViewById<View>(R.id.iv_back).performClick()
        AppHost.idle(1)
        assertTrue(result.isFinishing)
    }

    /** The in-painting result opened from the history for a picture the backend no longer holds says so. */
    @Test
    fun inPaintingResultFromTheHistoryOfAGonePictureSaysSo() {
        val intent = Intent(AppHost.app, InPaintingDetailActivity::class.java).putExtra("jump_type", true)
            .putExtra("jump_data", ImageInfoBean(aiType = 80, pictureId = "404"))
        val screen = AppHost.run(intent, 3).single().activity as InPaintingDetailActivity
        AppHost.idle(2)
        assertEquals("no such picture", ShadowToast.getTextOfLatestToast())
        assertEquals(null, screen.viewModel.imageInfo.value)
    }

    /** The text edit result's new prompt, while another task of the user runs, says so, sends no task and stops loading. */
    @Test
    fun textEditResultsNewPromptWhileATaskRunsSaysSoAndSendsNoTask() {
        val result = process(99).last() as TextualEditsResultActivity
        assertTrue(AppHost.idleUntil(10) { result.enhancedBitmap != null })
        server.tasks["8"] = BackendServer.Task("8", "P8", server.users.values.single().userId, com.google.gson.JsonObject(), listOf("x"))
        result.findViewById<View>(R.id.downloadBtn).performClick()
        val running = result.getString(R.string.textual_edits_result_app_context)
        assertTrue(AppHost.idleUntil(10) { ShadowToast.getTextOfLatestToast() == running })
        AppHost.idle(1)
        assertEquals(2, server.tasks.size)
        assertEquals(View.GONE, result.dataBinding.customLoading.visibility)
    }
}
