/*
 * The points of the photo editing jobs that their other tests leave open, run as the user runs
 * them with the backend stand-in on 127.0.0.1: the enhance's rewarded-ad and member gates and leaving
 * its task screen (J4), the manual adjusts other than brightness (J7), the in-painting prompt confirmation
 * (J10), the older AI filter entry and its share card (J12), and
 * the cut-out's camera scan and crop frame (J23).
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.photoView.PhotoView
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.CropImageView
import com.fenvanix.ai.elnerel.view.ImageSelectView
import com.fenvanix.ai.elnerel.view.SliderSeekBar
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class EditAuditJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
    }

    /** A picture file of [width] by [height] in the app's cache, [left] on its left half and [right] on the rest. */
    private fun picture(name: String, width: Int, height: Int, left: Int, right: Int): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, if (x < width / 2) left else right)
        return File(AppHost.app.cacheDir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The home opens the enhance; the picker that opens hands the picked photo on; returns the screen that opens next. */
    private fun pickForEnhance(name: String): Intent {
        val photo = picture(name, 64, 48, Color.rgb(90, 70, 50), Color.rgb(90, 70, 50))
        val next = AppHost.pickFromHome(AppHost.enhance, LocalMedia().apply { realPath = photo.path })!!
        assertEquals(TaskProcessingActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun anEnhanceAfterTheFirstWaitsForTheRewardedAdAndSendsNothingWhenNoneFills() {
        backend.adsDoNotFill()
        // The start's version check found the app out of review (the stand-in names no review), so ads may show.
        LocalDataUtils.put(false, "is_app_reviewed")
        // The app's first task runs without an ad.
        AppHost.run(pickForEnhance("first"), 30)
        assertEquals(1, server.tasks.size)
        val uploads = server.uploads.size
        val screen = AppHost.run(pickForEnhance("second"), 20).single().activity as TaskProcessingActivity
        assertTrue(screen.adFailedDialog?.isShowing == true)
        assertEquals(1, server.tasks.size)
        assertEquals(uploads, server.uploads.size)
        // "Got it" closes the screen.
        screen.adFailedDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    /** A second enhance from the home waits for the rewarded ad, which fills: watched to its reward, the task is made and its result shows. */
    @Test
    fun aSecondEnhanceFromTheHomeShowsItsResultOnceTheRewardedAdIsWatched() {
        LocalDataUtils.put(false, "is_app_reviewed")
        EnhanceUtils.markFirstUseDone(1)
        val process = AppHost.tickFromHomeEntry(AppHost.photo(Color.rgb(90, 70, 50))) { it.aiType == 1 }!!
        val screens = AppHost.run(process, 30).map { it.activity }
        val waiting = screens.first() as TaskProcessingActivity
        assertNull(waiting.adFailedDialog)
        assertEquals(EnumAdModel.AdsResultStatus.SUCCESS, waiting.processAdUtils?.resultStatus)
        assertEquals(1, server.tasks.size)
        assertTrue("$screens", screens.last() is ImageDetailActivity)
    }

    /** A member skips the rewarded ad of an enhance after the first only while the membership holds ad-free uses. */
    @Test
    fun aMembersEnhanceAfterTheFirstSkipsTheRewardedAdOnlyWithAdFreeUses() {
        backend.adsDoNotFill()
        LocalDataUtils.put(false, "is_app_reviewed")
        EnhanceUtils.markFirstUseDone(1)
        UserPrefs.setMemberInfo(MemberInfoBean(vip = true, expire = false))
        try {
            val waiting = AppHost.run(pickForEnhance("member"), 20).single().activity as TaskProcessingActivity
            assertTrue(waiting.adFailedDialog?.isShowing == true)
            waiting.adFailedDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            assertTrue(server.tasks.isEmpty())
            UserPrefs.setMemberInfo(MemberInfoBean(vip = true, expire = false, freeAdsTimes = "2"))
            val screens = AppHost.run(pickForEnhance("member"), 30).map { it.activity }
            assertTrue((screens.first() as TaskProcessingActivity).adFailedDialog == null)
            assertEquals(1, server.tasks.size)
            assertTrue("$screens", screens.last() is ImageDetailActivity)
        } finally {
            UserPrefs.setMemberInfo(MemberInfoBean())
        }
    }

    @Test
    fun leavingTheTaskScreenOnceItsTaskIsCreatedStopsFollowingTheTask() {
        val intent = pickForEnhance("blurry")
        // The stand-in holds its answers while the screen starts, then the app runs one main-thread
        // task at a time, so that the screen is left right as its task is created.
        val screen = synchronized(server) { Robolectric.buildActivity(TaskProcessingActivity::class.java, intent).setup() }
        backend.leaveAsTheTaskIsMade({ screen.get().viewModel.aiFilterResult.value != null }, 5) {
            // The close button: with the task created, the screen goes without asking.
            screen.get().onClick(screen.get().findViewById(R.id.iv_star_1))
            assertTrue(screen.get().isFinishing)
            screen.pause().stop().destroy()
        }
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    @Test
    fun leavingTheTaskScreenBeforeItsTaskIsCreatedAsksFirstAndCreatesNoTask() {
        val intent = pickForEnhance("blurry")
        // The stand-in answers nothing while the user leaves, so the screen's checks and upload are under way.
        synchronized(server) {
            val screen = Robolectric.buildActivity(TaskProcessingActivity::class.java, intent).setup()
            screen.get().onClick(screen.get().findViewById(R.id.iv_star_1))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(!screen.get().isFinishing)
            // The dialog's second button leaves.
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.get().isFinishing)
            screen.pause().stop().destroy()
        }
        AppHost.idle(6)
        assertTrue(server.tasks.isEmpty())
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun contrastTemperatureAndSaturationEachChangeThePixelsTheyName() {
        val photo = picture("two", 64, 48, Color.rgb(70, 90, 110), Color.rgb(170, 150, 130))
        val intent = Intent(AppHost.app, AdjustImageActivity::class.java).putExtra("jump_data", ImageInfoBean(enhancePicUrl = photo.path, title = "Adjust"))
        val screen = AppHost.run(intent, 2).first().activity
        AppHost.layOut(screen)
        val menu = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val slider = screen.findViewById<SliderSeekBar>(R.id.sb_progress)
        /** From the reset photo, [entry] of the menu moved to 50; returns the shown dark and light pixels. */
        fun adjust(entry: Int): Pair<Int, Int> {
            screen.findViewById<View>(R.id.iv_reset).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            menu.findViewHolderForAdapterPosition(entry)!!.itemView.performClick()
            slider.setProgress(50.0)
            slider.draw(Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888)))
            AppHost.idle(1)
            val shown = (screen.findViewById<PhotoView>(R.id.iv_dst).drawable as BitmapDrawable).bitmap
            return shown.getPixel(shown.width / 4, 10) to shown.getPixel(shown.width * 3 / 4, 10)
        }
        // Contrast moves the dark half and the light half apart (100 apart in red before).
        val (dark, light) = adjust(2)
        assertTrue("$dark $light", Color.red(light) - Color.red(dark) > 110)
        // Temperature warms: red rises more than blue.
        val (warm, _) = adjust(3)
        assertTrue("$warm", Color.red(warm) - 70 > Color.blue(warm) - 110 + 10)
        // Saturation spreads the channels of a colour (blue 40 above red before).
        val (vivid, _) = adjust(4)
        assertTrue("$vivid", Color.blue(vivid) - Color.red(vivid) > 50)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScannedPhotoIsCutToTheFrameTheUserDragsAndOpensOnTheResultScreen() {
        // What the camera sees: red on the left half, blue on the right.
        val frame = picture("frame", 200, 100, Color.RED, Color.BLUE)
        System.setProperty("androidx.camera.frame", frame.path)
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.CAMERA)
        try {
            val scanning = AppHost.run(Intent(AppHost.app, ScanningActivity::class.java), 1).single().activity
            scanning.findViewById<View>(R.id.iv_camera).performClick()
            assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
            val next = shadowOf(AppHost.app).nextStartedActivity
            assertEquals(CropImageActivity::class.java.name, next.component!!.className)
            assertTrue(scanning.isFinishing)
            val crop = AppHost.run(next, 2).single().activity
            AppHost.layOut(crop)
            val view = crop.findViewById<CropImageView>(R.id.crop_imageview)
            /** Drags the frame's corner at image point ([x], [y]) to ([toX], [toY]). */
            fun drag(x: Float, y: Float, toX: Float, toY: Float) {
                val at = floatArrayOf(x, y, toX, toY).also { view.imageMatrix.mapPoints(it) }
                AppHost.drag(view, listOf(at[0] + view.paddingLeft to at[1] + view.paddingTop, at[2] + view.paddingLeft to at[3] + view.paddingTop))
            }
            // The frame's left corners go to the middle: the frame holds the blue half.
            drag(0f, 0f, 100.5f, 0f)
            drag(0f, 100f, 100.5f, 100f)
            assertTrue(view.isMoveToCrop)
            crop.findViewById<View>(R.id.tv_complete).performClick()
            assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
            val result = shadowOf(AppHost.app).nextStartedActivity
            assertEquals(CropResultActivity::class.java.name, result.component!!.className)
            val cut = BitmapFactory.decodeFile(result.getStringExtra("jump_url"))
            assertTrue("${cut.width}x${cut.height}", cut.width in 98..102 && cut.height in 98..102)
            val middle = cut.getPixel(cut.width / 2, cut.height / 2)
            assertTrue("$middle", Color.blue(middle) > 200 && Color.red(middle) < 60)
        } finally {
            System.clearProperty("androidx.camera.frame")
        }
    }

    @Test
    fun theOlderAiFilterEntryTakesThePickedPhotoToItsCrop() {
        val photo = picture("pick", 64, 48, Color.rgb(90, 70, 50), Color.rgb(90, 70, 50))
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AiTaskLauncher.routeToFunction(caller, "home", HomeListBean(aiId = "31", aiType = 100001, title = "Film grain", imgToImgStyleId = "S31"), false, "")
        val select = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).single().activity as AiFilterSelectActivity
        AppHost.find(select.window.decorView, ImageSelectView::class.java)!!.dispatchMedia(select, LocalMedia().apply { realPath = photo.path; path = photo.path; mimeType = "image/png" })
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val crop = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(AiFilterCropActivity::class.java.name, crop.component!!.className)
        @Suppress("DEPRECATION")
        val style = crop.getParcelableExtra<EnhanceInfoBean>("jump_data")!!
        assertEquals(100001 to "S31", style.aiType to style.img2ImgStyleId)
        assertTrue(select.isFinishing)
    }

    /** The in-painting prompt confirmation, started with the painted photo, sends the typed prompt with the task. */
    @Test
    fun inPaintingConfirmationSendsTheTypedPromptWithTheTask() {
        val photo = picture("painted", 64, 48, Color.rgb(90, 70, 50), Color.RED)
        val bean = EnhanceInfoBean(aiType = 80, aiId = "80", title = "Magic brush", freeLimitType = 0)
        val intent = Intent(AppHost.app, InPaintingConfirmActivity::class.java).putExtra("jump_data", bean).putExtra("jump_url", photo.path)
        val screen = AppHost.run(intent, 1).single().activity
        screen.findViewById<android.widget.EditText>(R.id.input_edit_text).setText("a red balloon")
        screen.findViewById<View>(R.id.tvGenerate).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val shown = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 40).map { it.activity }
        val task = server.tasks.values.single()
        assertEquals("a red balloon", task.request.get("describeMsg").asString)
        assertEquals(80, task.request.get("aiType").asInt)
        assertTrue("$shown", shown.last() is InPaintingDetailActivity)
    }

    /** The AI filter's share card, opened as its result screen opens it, saves the styled photo and sends it through the system share. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aiFilterShareCardSavesTheStyledPhotoToTheGalleryAndSendsItThroughTheSystemShare() {
        val photo = picture("styled", 64, 48, Color.rgb(90, 70, 50), Color.rgb(50, 70, 90))
        val result = ImageInfoBean(aiType = 100001, imgToImgStyleTaskId = "T1", originPicUrl = photo.path, enhancePicUrl = photo.path)
        val share = AppHost.run(Intent(AppHost.app, AiFilterShareActivity::class.java).putExtra("jump_data", result), 2).single().activity as AiFilterShareActivity
        assertTrue(AppHost.idleUntil(20) { share.addImageWatermark != null })
        share.findViewById<View>(R.id.ll_save).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
        share.findViewById<View>(R.id.ll_more).performClick()
        val send = AppHost.sentShare(20)
        @Suppress("DEPRECATION")
        assertEquals("${AppHost.app.packageName}.fileprovider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
