/*
 * The enhance (J4) and eraser (J8) jobs run as their user runs them, with the backend stand-in on
 * 127.0.0.1: the eraser from the home's entry through the picture selector and from the photo
 * detail's menu, and the saved and share screens of an enhance result, each showing or sending the returned picture.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class UserRunAJobsTest {
    @get:Rule val backend = BackendRule(framesPaused = true)
    private val server get() = backend.server
    private val colour = Color.rgb(30, 120, 200)

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
    }

    /** Whether [pixel] is [colour], give or take the JPEG steps. */
    private fun isColour(pixel: Int) = listOf(Color.red(pixel) - 30, Color.green(pixel) - 120, Color.blue(pixel) - 200).all { it in -8..8 }

    /** Paints one stroke across the eraser's photo and erases it; returns once the returned picture is drawn in the screen. */
    private fun eraseAStroke(screen: AiEraserOperaActivity) {
        AppHost.layOut(screen)
        val brush = screen.dataBinding.brushMaskView
        assertTrue(AppHost.idleUntil(20) { screen.originalBitmap != null })
        val before = screen.originalBitmap
        brush.draw(Canvas(Bitmap.createBitmap(brush.width, brush.height, Bitmap.Config.ARGB_8888)))
        AppHost.drag(brush, (0..8).map { brush.width * (0.3f + it * 0.05f) to brush.height * (0.45f + it * 0.01f) })
        screen.dataBinding.eraseButton.performClick()
        assertTrue("${server.tasks.values.map { it.polls }}", AppHost.idleUntil(60) { screen.viewModel.eraserTaskResult.value?.status == 2 && screen.originalBitmap !== before })
        assertTrue(isColour(AppHost.drawn(brush.drawable)!!.getPixel(4, 4)))
    }

    @Test
    fun theHomesEraserEntryPicksThePhotoInTheSelectorAndItsEraseShowsTheReturnedPicture() {
        val opened = AppHost.tickFromHomeEntry(AppHost.photo(colour)) { it.aiType == 27 }!!
        assertEquals(AiEraserOperaActivity::class.java.name, opened.component!!.className)
        val screen = AppHost.run(opened, 2).single().activity as AiEraserOperaActivity
        eraseAStroke(screen)
        assertEquals("13", server.tasks.values.single().request.get("aiId").asString)
        // Done closes the eraser for the detail of its result.
        AppHost.started()
        screen.findViewById<View>(R.id.doneButton).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
        shows((AppHost.run(AppHost.started().single(), 2).single().activity as ImageDetailActivity).binding.ivEnhance)
    }

    /** [view] draws a picture of [colour] within 10 s. */
    private fun shows(view: ImageView) = assertTrue("${view.drawable} ${view.width}x${view.height} ${AppHost.drawn(view.drawable)?.getPixel(4, 4)?.let(Integer::toHexString)}",
        AppHost.idleUntil(10) { view.drawable?.let { isColour(AppHost.drawn(it)!!.getPixel(4, 4)) } == true })

    /** The enhance run from the home's entry on a photo of [colour], to its result on the photo detail. */
    private fun enhanced(): ImageDetailActivity {
        val picked = LocalMedia().apply { realPath = AppHost.photo(colour).path }
        val detail = AppHost.run(AppHost.pickFromHome(AppHost.enhance, picked)!!, 30).last().activity as ImageDetailActivity
        shows(detail.binding.ivEnhance)
        return detail
    }

    @Test
    fun theDetailsEraserEntryOpensTheEraserOnTheResultWhoseEraseShowsTheReturnedPicture() {
        val detail = enhanced()
        assertTrue(AppHost.idleUntil(10) { detail.categoryAdapter.data.isNotEmpty() })
        // The first group starts selected with its features folded: another group is tapped, then the eraser's.
        val groups = detail.categoryAdapter
        listOf(1, groups.data.indexOfFirst { g -> g.list.any { it.aiId == "13" } }).forEach {
            groups.getOnItemClickListener()!!.onItemClick(groups, detail.binding.recyclerFeature, it)
            AppHost.idle(1)
        }
        AppHost.started()
        val menu = detail.menuAdapter
        menu.getOnItemChildClickListener()!!.onItemChildClick(menu, detail.binding.recyclerFeature, menu.data.indexOfFirst { it.aiId == "13" })
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val opened = AppHost.started().first()
        assertEquals(AiEraserOperaActivity::class.java.name, opened.component!!.className)
        assertTrue(detail.isFinishing)
        eraseAStroke(AppHost.run(opened, 2).single().activity as AiEraserOperaActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theResultsSaveOpensTheSavedScreenOnTheSavedPicture() {
        val detail = enhanced()
        detail.findViewById<View>(R.id.ll_iv_toast_country_search).performClick()
        assertTrue(AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val saved = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).first().activity as SaveSuccessActivity
        shows(saved.dataBinding.ivImage)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theResultsShareScreenSendsAPictureOfTheResult() {
        val detail = enhanced()
        val share = AppHost.run(AppHost.tapOpens(detail.findViewById(R.id.ll_copy_content), ShareActivity::class.java), 1).single().activity
        val result = share.findViewById<ImageView>(R.id.iv_result_image)
        shows(result)
        AppHost.layOut(share)
        share.findViewById<View>(R.id.more_container).performClick()
        @Suppress("DEPRECATION")
        val sent = AppHost.sentShare(30).getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${AppHost.app.packageName}.fileprovider", sent.authority)
        // The shared picture is the share card, the result across its middle at the card's width.
        val picture = AppHost.app.contentResolver.openInputStream(sent)!!.use { BitmapFactory.decodeStream(it) }
        val pixels = (1..3).map { picture.getPixel(result.left + result.width * it / 4, result.top + result.height / 2) }
        assertTrue("${picture.width}x${picture.height} ${pixels.map(Integer::toHexString)} ${result.width}x${result.height}", pixels.all(::isColour))
    }
}
