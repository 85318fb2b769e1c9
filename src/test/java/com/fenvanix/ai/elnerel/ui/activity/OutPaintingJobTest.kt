/*
 * The older AI expand screen (J9) as the user runs it from an older home entry through the picker,
 * with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.adapter.AiOutPaintingAdapter
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.view.seekbar.BubbleSeekBar
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OutPaintingJobTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** The home opens the feature; the picker that opens hands it a picked photo; returns the screen that opens next. */
    private fun pickFromHome(open: (FragmentActivity) -> Unit): Intent {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        val file = File(AppHost.app.cacheDir, "landscape.png")
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 120, 60)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return AppHost.pick(LocalMedia().apply { realPath = file.path }) { open(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) }!!
    }

    @Test
    fun thePickedPhotoIsExpandedByScaleAndTheResultShowsOnTheCanvas() {
        // The entry's intro was seen three times, so the picker opens at once. The stand-in's
        // catalog counts free uses by function id, and its id 12 has two.
        AppPrefs.putInt("59", 3)
        val opened = pickFromHome { AiTaskLauncher.routeHomeListItem(it, HomeListBean(aiId = "12", aiType = 59, title = "Expand"), false) }
        val screen = AppHost.run(opened, 3).single().activity as AiOutPaintingActivity
        AppHost.layOut(screen)
        val canvas = screen.dataBinding.rlBgImage
        assertTrue("canvas ${canvas.width}x${canvas.height}", canvas.width > 0 && canvas.height > 0)
        screen.dataBinding.tvStart.performClick()
        val shown = AppHost.idleUntil(60) { screen.dataBinding.ivPhoto.visibility == View.VISIBLE && screen.dataBinding.ivPhoto.drawable != null }
        val task = server.tasks.values.singleOrNull()
        assertTrue("tasks ${server.tasks.values.map { it.polls }}, uploads ${server.uploads.size}, tips ${screen.dataBinding.tvTips.text}, count ${screen.dataBinding.tvCount.text}", shown)
        // The photo goes up once, and its task asks for the default scale of 1.25.
        assertEquals("1.25", task!!.request.getAsJsonObject("expandImagesParam").get("proportion").asString)
        assertTrue(task.origins.single().startsWith(server.baseUrl))
        // The download saves the result into the gallery; the share hands it to the system share through the app's file provider.
        screen.dataBinding.llTitleBar.ivDownload.performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
        screen.dataBinding.llTitleBar.ivShare.performClick()
        val send = AppHost.sentShare(20)
        @Suppress("DEPRECATION")
        assertEquals("${AppHost.app.packageName}.fileprovider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    /**
     * The ratio presets size the canvas from the screen's width and the canvas area's height, so the screen runs at a
     * phone's size (1080x2340): in the host's default 320x470 window the canvas area is lower than a 320 square and cuts it.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theSquarePresetSendsASquareCanvasWithTheWholePhotoInItsMiddle() {
        AppPrefs.putInt("59", 3)
        val opened = pickFromHome { AiTaskLauncher.routeHomeListItem(it, HomeListBean(aiId = "12", aiType = 59, title = "Expand"), false) }
        val screen = AppHost.run(opened, 3).single().activity as AiOutPaintingActivity
        AppHost.layOut(screen)
        screen.dataBinding.llFree.performClick()
        val presets = screen.dataBinding.recyclerView.adapter as AiOutPaintingAdapter
        presets.getOnItemClickListener()!!.onItemClick(presets, screen.dataBinding.recyclerView, 1)
        AppHost.layOut(screen)
        screen.dataBinding.tvStart.performClick()
        assertTrue(AppHost.idleUntil(60) { server.tasks.isNotEmpty() })
        val expand = server.tasks.values.single().request.getAsJsonObject("expandImagesParam")
        assertEquals("1:1", expand.get("proportion")?.asString)
        // In the photo's own pixels, the canvas is square and the whole 4:3 photo sits in its middle.
        val (width, height, startX, startY) = listOf("width", "height", "startX", "startY").map { expand.get(it).asDouble }
        val (endX, endY) = listOf("endX", "endY").map { expand.get(it).asDouble }
        assertEquals("$expand", 1.0, width / height, 0.02)
        assertEquals("$expand", 4 / 3.0, (endX - startX) / (endY - startY), 0.02)
        listOf(startX to width - endX, startY to height - endY).forEach { (want, got) -> assertEquals("$expand", want, got, 2.0) }
    }

    /** The scale bar let go between two steps settles on the whole step, and its listener hears each settling value. */
    @Test
    fun theScaleBarLetGoBetweenStepsTellsItsListenerAsItSettles() {
        AppHost.deviceLogin()
        val intent = Intent(AppHost.app, AiOutPaintingActivity::class.java).putExtra("jump_url", AppHost.photo(Color.GRAY).path)
            .putExtra("jump_data", HomeListBean(aiId = "12", aiType = 59, title = "Expand"))
        val screen = Robolectric.buildActivity(AiOutPaintingActivity::class.java, intent).setup().get()
        AppHost.layOut(screen)
        val bar = screen.dataBinding.seekBar
        val heard = ArrayList<Float>()
        bar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) { heard += progressFloat }
            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {}
            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {}
        })
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.onTouchEvent(MotionEvent.obtain(now, now, it, bar.width * 0.413f, 1f, 0)) }
        assertNotEquals(bar.getProgress().toFloat(), heard.last())
        AppHost.idle(1)
        assertEquals(bar.getProgress().toFloat(), heard.last())
    }
}
