/*
 * The photo editing jobs as the user runs them, each from its screen as the system starts it,
 * with the backend stand-in on 127.0.0.1: the cut-out's enhance (J23) up to its ad gate, the
 * manual adjust (J7) from the slider to the saved photo, on its own screen and in the photo
 * detail's adjust and curve editors (whose GPU the host's ShadowGpuImage stands in for), and the
 * photo frame (J22) from the home entry's picker and the chosen frame to the saved photo.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import backend.BackendServer
import com.fenvanix.ai.elnerel.bean.PointInfoBean
import com.fenvanix.ai.elnerel.view.local.AdjustImageView
import com.fenvanix.ai.elnerel.view.local.CurveImageView
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertSame
import org.robolectric.util.ReflectionHelpers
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
        backend.adsDoNotFill()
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

    /**
     * The user's [picture] as a result on the photo detail, whose menu's Edit group is opened and its entry of
     * [aiType] tapped; returns the detail, with the entry's editor over the picture.
     */
    private fun editOnDetail(picture: Bitmap, aiType: Int): ImageDetailActivity {
        deviceUser()
        val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.uploads["a.png"] = BackendServer.Upload(png.toByteArray(), "image/png")
        val url = server.baseUrl + "/files/a.png"
        val request = JsonObject().apply { addProperty("aiId", "11"); addProperty("aiType", 1) }
        server.tasks["7"] = BackendServer.Task("7", "P7", server.users.values.single().userId, request, listOf(url))
        val result = ImageInfoBean(pictureId = "7", aiType = 1, enhancePicUrl = url, enhanceWidth = picture.width, enhanceHeight = picture.height)
        val screen = AppHost.run(Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", result), 2)
            .first().activity as ImageDetailActivity
        AppHost.layOut(screen)
        val groups = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val edit = screen.categoryAdapter.data.indexOfFirst { it.name == "Edit" }
        groups.scrollToPosition(edit)
        AppHost.layOut(screen)
        groups.findViewHolderForAdapterPosition(edit)!!.itemView.performClick()
        AppHost.idle(1)
        AppHost.layOut(screen)
        val entry = screen.menuAdapter.data.indexOfFirst { it.aiType == aiType }
        screen.binding.recyclerFeature.findViewHolderForAdapterPosition(entry)!!.itemView.performClick()
        AppHost.idle(2)
        return screen
    }

    private fun slide(slider: SliderSeekBar, progress: Double) {
        slider.setProgress(progress)
        slider.draw(Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888)))
    }

    /** The detail shows [handed], the picture its editor handed back, and its save keeps the whole picture, [width] x [height]. */
    private fun assertShownAndSaved(screen: ImageDetailActivity, handed: Bitmap, width: Int, height: Int) {
        AppHost.idle(3)
        assertSame(handed, (screen.binding.ivEnhance.drawable as BitmapDrawable).bitmap)
        screen.findViewById<View>(R.id.ll_iv_toast_country_search).performClick()
        AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty())
        val saved = shadowOf(AppHost.app).nextStartedActivity
        val picture = android.graphics.BitmapFactory.decodeFile(saved!!.getStringExtra("jump_url"))
        assertEquals(listOf(width, height), listOf(picture.width, picture.height))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun adjustOnThePhotoDetailShowsTheAdjustedPhotoAndSavesIt() {
        val picture = Bitmap.createBitmap(2048, 1536, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 80, 60)) }
        val screen = editOnDetail(picture, 200003)
        val adjust = AppHost.find(screen.binding.progressLayout, AdjustImageView::class.java)!!
        slide(adjust.mDataBind.sliderView, 50.0)
        assertEquals(50, adjust.brightnessProgress)
        // A later layout pass keeps the slider, and so the brightness, where the user left it.
        adjust.mDataBind.sliderView.let { it.measure(View.MeasureSpec.makeMeasureSpec(it.measuredWidth, View.MeasureSpec.EXACTLY), 0) }
        adjust.mDataBind.sliderView.draw(Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888)))
        assertEquals(50, adjust.brightnessProgress)
        val handed = (adjust.mDataBind.adjustedPhoto.drawable as BitmapDrawable).bitmap
        adjust.mDataBind.confirmIcon.performClick()
        assertShownAndSaved(screen, handed, 2048, 1536)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAdjustTabsDriveTheirOwnFilterAndResetBringsEveryValueBack() {
        val screen = editOnDetail(BitmapFactory.decodeFile(image.path), 200003)
        val adjust = AppHost.find(screen.binding.progressLayout, AdjustImageView::class.java)!!
        val filters = adjust.filterGroup.filters
        // The saturation tab's slider drives the saturation filter alone.
        adjust.mDataBind.tabLayout.getTabAt(2)!!.select()
        slide(adjust.mDataBind.sliderView, 40.0)
        assertEquals(1.4f, ReflectionHelpers.getField<Float>(filters[4], "saturation"), 1e-4f)
        assertEquals(0f, ReflectionHelpers.getField<Float>(filters[1], "brightness"), 0f)
        // The highlight tab taken below zero and back to zero leaves its filter neutral again.
        adjust.mDataBind.tabLayout.getTabAt(3)!!.select()
        slide(adjust.mDataBind.sliderView, -30.0)
        slide(adjust.mDataBind.sliderView, 0.0)
        assertEquals(0f, ReflectionHelpers.getField<Float>(filters[6], "shadows"), 1e-4f)
        // The sharpen tab swaps in the plain bar, which drives the second sharpen filter.
        adjust.mDataBind.tabLayout.getTabAt(7)!!.select()
        assertEquals(View.VISIBLE, adjust.mDataBind.seekBar.visibility)
        adjust.mDataBind.seekBar.progress = 50
        assertEquals(2f, ReflectionHelpers.getField<Float>(filters[8], "sharpness"), 1e-4f)
        // Compare, shown once a value has moved, shows the original while it is held.
        val compare = adjust.mDataBind.compareIcon
        assertEquals(View.VISIBLE, compare.visibility)
        compare.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(adjust.mDataBind.adjustedPhoto.visibility, adjust.mDataBind.originalPhoto.visibility))
        compare.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(adjust.mDataBind.adjustedPhoto.visibility, adjust.mDataBind.originalPhoto.visibility))
        // Reset, shown with it, brings every value back and the brightness tab.
        assertEquals(View.VISIBLE, adjust.mDataBind.titleText.visibility)
        adjust.mDataBind.titleText.performClick()
        assertEquals(listOf(0, 0), listOf(adjust.saturationProgress, adjust.sharpenProgress))
        assertEquals(1, adjust.mDataBind.tabLayout.selectedTabPosition)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun curveOnThePhotoDetailShowsTheCurvedPhotoAndSavesIt() {
        val picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 80, 60)) }
        val screen = editOnDetail(picture, 200004)
        val curve = AppHost.find(screen.binding.progressLayout, CurveImageView::class.java)!!
        val master = curve.mDataBind.curveMaster
        master.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        master.layout(0, 0, 600, 600)
        // The finger takes the curve at its middle and lifts it.
        val middle = ReflectionHelpers.getField<ArrayList<PointInfoBean>>(master, "curvePoints").let { it[it.size / 2] }
        AppHost.drag(master, listOf(middle.x.toFloat() to middle.y, middle.x.toFloat() to middle.y - 150f))
        assertEquals(3, master.getPointFormatList().size)
        // The lifted point is handed on under the finger, above the straight line (y counts upward).
        val lifted = master.getPointFormatList()[1]
        assertEquals(0.5f, lifted.x, 0.001f)
        assertEquals(0.75f, lifted.y, 0.001f)
        val handed = (curve.mDataBind.adjustedPhoto.drawable as BitmapDrawable).bitmap
        curve.mDataBind.ivConfirm.performClick()
        assertShownAndSaved(screen, handed, 640, 480)
    }
}
