/*
 * The photo editing jobs as the user runs them, each from its screen as the system starts it,
 * with the backend stand-in on 127.0.0.1: the cut-out's enhance (J23) up to its ad gate, the
 * manual adjust (J7) from the slider to the saved photo, and the photo frame (J22) from the home
 * entry's picker and the chosen frame to the saved photo.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.photoView.PhotoView
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.view.SliderSeekBar
import com.fenvanix.libMvvm.base.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var image: File

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        image = AppHost.photo(Color.rgb(100, 80, 60))
    }

    private fun deviceUser() = AppHost.deviceLogin()

    /** A user without VIP starts the cut-out's enhance; the rewarded ad never fills, so the ad-failed dialog stops it. */
    @Test
    fun cutOutEnhanceWithAnAdThatNeverFillsStopsAtTheAdDialog() {
        deviceUser()
        val intent = Intent(AppHost.app, CropResultActivity::class.java).putExtra("jump_url", image.path)
        val screen = AppHost.run(intent, 3).first().activity
        AppHost.layOut(screen)
        screen.findViewById<RecyclerView>(R.id.recycler_menu).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.iv_check).performClick()
        AppHost.idle(2)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sl_watch).performClick()
        AppHost.idle(20)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(screen.getString(R.string.tips_title), shadowOf(dialog).title.toString())
        assertTrue(dialog.isShowing)
        assertTrue(server.tasks.isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun adjustBrightnessLightensThePhoto() {
        val bean = ImageInfoBean(enhancePicUrl = image.path, title = "Adjust")
        val screen = AppHost.run(Intent(AppHost.app, AdjustImageActivity::class.java).putExtra("jump_data", bean), 2)
            .first().activity
        AppHost.layOut(screen)
        val slider = screen.findViewById<SliderSeekBar>(R.id.sb_progress)
        slider.setProgress(50.0)
        slider.draw(Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888)))
        AppHost.idle(1)
        val shown = (screen.findViewById<PhotoView>(R.id.iv_dst).drawable as BitmapDrawable).bitmap
        assertTrue(Color.red(shown.getPixel(10, 10)) > 100)
        screen.findViewById<View>(R.id.iv_download).performClick()
        AppHost.idle(5)
        val saved = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(SaveSuccessActivity::class.java.name, saved?.component?.className)
        assertTrue(File(saved!!.getStringExtra("jump_url")!!).length() > 0)
        assertTrue(shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty())
    }

    /** A home entry of the frame type picks the photo, which opens with the entry's frames. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoFrameSavesThePhotoWithTheChosenFrame() {
        // A red border around a clear middle.
        val border = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        for (x in 4 until 28) for (y in 4 until 28) border.setPixel(x, y, Color.TRANSPARENT)
        val frame = File(AppHost.app.cacheDir, "frame.png")
        frame.outputStream().use { border.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val entry = HomeListBean(aiId = "40", aiType = 40, title = "Frames", aiFuncType = 2, matterChildList = mutableListOf(PhotoFrameBean("Gold", "3", frame.path)))
        val frames = AppHost.pick(LocalMedia().apply { realPath = image.path }) {
            AiTaskLauncher.onHomeItemClick(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), BaseViewModel(), entry, "home", false)
        }
        val screen = AppHost.run(frames!!, 2).single().activity
        assertTrue(screen is PhotoFrameActivity)
        AppHost.layOut(screen)
        screen.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.v_shadow).performClick()
        AppHost.idle(2)
        screen.findViewById<View>(R.id.iv_download).performClick()
        AppHost.idle(5)
        val saved = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(SaveSuccessActivity::class.java.name, saved?.component?.className)
        // The saved picture is the photo inside the frame's border.
        val picture = android.graphics.BitmapFactory.decodeFile(saved!!.getStringExtra("jump_url"))
        val edge = picture.getPixel(1, picture.height / 2)
        val middle = picture.getPixel(picture.width / 2, picture.height / 2)
        assertTrue("$edge $middle", Color.red(edge) > 200 && Color.green(edge) < 60 && Color.red(middle) in 80..120)
        assertTrue(shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty())
    }
}
