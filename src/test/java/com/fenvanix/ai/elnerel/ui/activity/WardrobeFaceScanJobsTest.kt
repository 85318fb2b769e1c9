/*
 * The wardrobe (J17), the two-photo face job (J18, also from the older home's entry), the code scan
 * for a caller (J24) and the slot-based image job of the image-to-video family (J19), each run from
 * its screen as the system starts it, with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.view.CoinsButtonView
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.view.scanner.CameraManager
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WardrobeFaceScanJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.pickerTakesNextOpen()
    }

    private fun deviceUser() = AppHost.deviceLogin()

    private fun photo(name: String, bitmap: Bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)): LocalMedia {
        val file = File(AppHost.app.cacheDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia().apply { realPath = file.path; width = bitmap.width; height = bitmap.height }
    }


    /** A clothing list that fails to load leaves the photo cell alone and shows the failure's message. */
    @Test
    fun wardrobeListThatFailsShowsItsMessage() {
        deviceUser()
        server.stop()
        val screen = AppHost.run(Intent(AppHost.app, WardrobeActivity::class.java), 2).first().activity as WardrobeActivity
        assertEquals(1, screen.adapter.data.size)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun wardrobeFromAStyleRouteTakesBothPhotosToTheTaskAndOpensTheMergeResult() {
        deviceUser()
        // The style's one free use of the day, as the stand-in counts it, lets the task start.
        val outfit = EnhanceInfoBean(aiType = 47, algorithmId = 78, portraitStyleId = "404", title = "Try-on")
        val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // The portrait route of a wardrobe style, as an image's detail screen takes it, opens the wardrobe with that image.
        val detailImage = photo("detail")
        AppIntentUtils.routeEnhance(caller, outfit, "1", detailImage.realPath)
        AppHost.idle(1)
        val intent = AppHost.started().first()
        assertEquals(WardrobeActivity::class.java.name, intent.component!!.className)
        val screen = AppHost.run(intent, 2).first().activity as WardrobeActivity
        // The blank photo cell first, then the stand-in's clothing list.
        assertEquals(3, screen.adapter.data.size)
        // A tap on the photo cell opens the picker.
        screen.onItemClick(screen.adapter, View(screen), 0)
        AppHost.handPicked(photo("me"))
        assertEquals(View.VISIBLE, screen.dataBinding.cbvStart.visibility)
        AppHost.started()
        screen.findViewById<View>(R.id.layout_pick).performClick()
        AppHost.idle(2)
        val process = AppHost.started().single()
        assertEquals(AiLabProcessActivity::class.java.name, process.component!!.className)
        val shown = AppHost.run(process, 40).map { it.activity }
        val screens = shown.map { it.javaClass.simpleName }
        // Both photos reach the task; its finished result opens the merge screen, which saves it
        // and opens the share screen.
        val task = server.portraitTasks.values.single()
        assertEquals("404", task.request.get("portraitStyleId").asString)
        // The user's photo (direction 1) goes first, under the female value; the outfit after it.
        assertEquals(listOf("1", "0"), task.request.getAsJsonArray("stylePictures").map { it.asJsonObject.get("location").asString })
        assertTrue(screens.toString(), "MergeEnhanceActivity" in screens)
        assertTrue(shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty())
        val share = shown.filterIsInstance<MergeShareActivity>().single()
        // The style's result banners: the share screen shows its print card, and the merge screen's
        // figurine icon opens its page on the stand-in, for this result, in the app's web screen.
        assertEquals(View.VISIBLE, share.dataBinding.llPrint.visibility)
        AppHost.started()
        shown.filterIsInstance<MergeEnhanceActivity>().single().findViewById<View>(R.id.imgFig).performClick()
        AppHost.idle(1)
        val page = AppHost.started().single()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("jump_data")!!.startsWith("${server.baseUrl}/h5/figurine?taskId=${task.pictureId}&"))
        // The system share row sends the saved result through the app's file provider.
        share.findViewById<View>(R.id.makeupBtn).performClick()
        assertTrue(AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        @Suppress("DEPRECATION")
        assertEquals("content", AppHost.sentShare().getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    /** A tap on a listed outfit chooses it (its cell checked) and the start sends it with the detail's photo, under its gender. */
    @Test
    fun wardrobeListedOutfitIsChosenAndSentToTheTask() {
        deviceUser()
        val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        AppIntentUtils.routeEnhance(caller, EnhanceInfoBean(aiType = 47, algorithmId = 78, portraitStyleId = "404", title = "Try-on"), "1", photo("detail").realPath)
        AppHost.idle(1)
        val screen = AppHost.run(AppHost.started().first(), 2).first().activity as WardrobeActivity
        val outfit = screen.adapter.data[2]
        screen.adapter.getOnItemClickListener()!!.onItemClick(screen.adapter, View(screen), 2)
        assertEquals(2, screen.adapter.selectedPosition)
        assertEquals(View.VISIBLE, screen.dataBinding.cbvStart.visibility)
        AppHost.started()
        screen.findViewById<View>(R.id.layout_pick).performClick()
        AppHost.idle(2)
        val process = AppHost.started().single()
        assertEquals(outfit.gender, process.getStringExtra("jump_gender_type"))
        @Suppress("DEPRECATION")
        val pictures = process.getParcelableArrayListExtra<com.fenvanix.ai.elnerel.bean.EnhanceImageBean>("jump_url")!!
        assertEquals(listOf(outfit.picUrl, photo("detail").realPath), pictures.map { it.originPicUrl })
    }

    @Test
    fun wardrobeStyleWithADailyFreeLimitAndNoUseLeftOpensThePaywall() {
        deviceUser()
        // Today's task with this style has spent its one free use.
        val used = JsonObject().apply { addProperty("portraitStyleId", "404") }
        server.portraitTasks["1"] = BackendServer.Task("1", "T1", server.users.values.single().userId, used, listOf("x"))
        val outfit = EnhanceInfoBean(aiType = 47, algorithmId = 78, portraitStyleId = "404", title = "Try-on")
        val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        AppIntentUtils.routeEnhance(caller, outfit, null, null)
        AppHost.idle(2)
        val next = AppHost.started().map { it.component!!.className }
        assertTrue(next.toString(), next.single().contains("Subscribe"))
    }

    /**
     * Two light faces side by side, each with two dark eyes, as the device's detector finds them, with a camera's grain
     * (the selector lists no picture under 1 KB).
     */
    private fun faces(): Bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
        val grain = java.util.Random(1)
        for (x in 0 until 200) for (y in 0 until 200) setPixel(x, y, Color.rgb(236 + grain.nextInt(5), 200, 170))
        for (left in listOf(30, 120)) for (x in left until left + 8) for (y in 80 until 88) { setPixel(x, y, Color.BLACK); setPixel(x + 32, y, Color.BLACK) }
    }

    private fun faceScreen(aiType: Int, source: LocalMedia): AiFaceProcessActivity {
        val intent = Intent(AppHost.app, AiFaceProcessActivity::class.java)
            .putExtra("jump_url", source).putExtra("jump_data", EnhanceInfoBean(aiType = aiType, title = "Face"))
        return AppHost.run(intent, 3).first().activity as AiFaceProcessActivity
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faceSwapFromTheHomeFindsTheFaceInTheSourceAndRunsBothPhotosToTheResult() {
        deviceUser()
        AppHost.holdInMediaStore(listOf(File(photo("source", faces()).realPath)), width = 200, height = 200)
        val home = AppHost.home()
        AppHost.started()
        AppHost.pickerTakesNextOpen()
        AppHost.tapSectionEntry(home, 62)
        val screen = AppHost.run(AppHost.tickInSelector(0)!!, 3).first().activity as AiFaceProcessActivity
        // Each of the detector's two faces gets a border; submitting before one is chosen only hints at it.
        assertEquals(2, screen.faceViews.size)
        // Each border stands over the picture as shown, not beside it.
        val picture = IntArray(2).also { screen.binding.cvDemo.getLocationOnScreen(it) }
        for (frame in screen.faceViews.map { it.faceView!! }) {
            val at = IntArray(2).also { frame.getLocationOnScreen(it) }
            assertTrue(at.toList().toString(), frame.width > 0 && at[0] >= picture[0] && at[1] >= picture[1] &&
                at[0] + frame.width <= picture[0] + screen.binding.cvDemo.width && at[1] + frame.height <= picture[1] + screen.binding.cvDemo.height)
        }
        screen.findViewById<View>(R.id.source_image).performClick()
        AppHost.idle(1)
        AppHost.handPicked(photo("reference", faces()))
        AppHost.started()
        screen.findViewById<View>(R.id.submit_text).performClick()
        AppHost.idle(1)
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
        screen.faceViews.maxBy { it.face.boundingBox.left }.faceView!!.performClick()
        screen.findViewById<View>(R.id.submit_text).performClick()
        AppHost.idle(1)
        val processing = AppHost.started().single()
        assertEquals(TaskProcessingActivity::class.java.name, processing.component!!.className)
        // The tapped face's box, scaled back to the source's pixels, holds its eyes (x 120 to 159) within the photo.
        val box = processing.getIntegerArrayListExtra("jump_next")!!
        assertTrue(box.toString(), box[0] in 80..119 && box[1] in 0..79 && box[2] in 160..200 && box[3] in 88..200)
        val screens = AppHost.run(processing, 20).map { it.activity.javaClass.simpleName }
        val task = server.tasks.values.single()
        val faceParams = task.request.getAsJsonObject("img2ImgWithComfyUIParam")
        // The source is the task's picture and the reference goes with the face's box.
        assertEquals(listOf(box), com.google.gson.Gson().fromJson(faceParams.get("bboxs"), List::class.java).map { (it as List<*>).map { n -> (n as Double).toInt() } })
        val reference = faceParams.get("refFaceUrl").asString
        assertTrue(task.request.toString(), reference.startsWith("http") && reference != task.origins.single())
        // The finished task's picture shows on the result screen.
        assertTrue(screens.toString(), screens.last() == "ImageDetailActivity" || screens.last() == "EnhanceResultActivity")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoPhotoFaceJobWithoutAFaceOffersTheSubscriptionAndSubmitsBothPhotosOnceBought() {
        deviceUser()
        val screen = faceScreen(61, photo("source"))
        // Submitting without a reference does nothing.
        screen.findViewById<View>(R.id.submit_text).performClick()
        AppHost.idle(1)
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
        screen.findViewById<View>(R.id.source_image).performClick()
        AppHost.idle(1)
        AppHost.handPicked(photo("reference"))
        assertEquals(View.VISIBLE, screen.binding.ivReference.visibility)
        // The detector finds no face in a plain picture: the dialog offers the subscription.
        assertTrue(screen.faceViews.isEmpty())
        AppHost.started()
        screen.findViewById<View>(R.id.submit_text).performClick()
        AppHost.idle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pro_text).performClick()
        AppHost.idle(1)
        assertTrue(AppHost.started().single().component!!.className.contains("Subscribe"))
        // A purchase's event submits both photos to the task screen.
        EventBus.getDefault().post(MessageEvent(32, 0, null))
        AppHost.idle(1)
        val processing = AppHost.started().single()
        assertEquals(TaskProcessingActivity::class.java.name, processing.component!!.className)
        val photos = (processing.getSerializableExtra("jump_batch_url") as List<*>).map { File(it as String).name }
        assertEquals(listOf("source.png", "reference.png"), photos)
        assertTrue(screen.isFinishing)
    }

    /** The older home's face and eraser entries, their intros seen, pick a photo, and their screens open on it. */
    @Test
    fun olderHomeEntriesOpenTheirScreensOnThePickedPhoto() {
        deviceUser()
        // Both intros seen (the face entry counts under "99999").
        AppPrefs.putInt("99999", 3)
        AppPrefs.putInt("27", 3)
        for ((aiType, screenClass) in listOf(62 to AiFaceProcessActivity::class.java, 27 to AiEraserOperaActivity::class.java)) {
            // The picker opens only 0.6 s of up-time after the last open.
            AppHost.idle(1)
            val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            AiTaskLauncher.routeHomeListItem(caller, HomeListBean(aiId = "$aiType", aiType = aiType, title = "Older entry"), false)
            assertTrue(AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
            assertEquals(PictureSelectorSupporterActivity::class.java.name, AppHost.started().single().component!!.className)
            AppHost.handPicked(photo("source$aiType"))
            val screen = AppHost.run(AppHost.started().single(), 2).single().activity
            assertTrue(screen.toString(), screenClass.isInstance(screen) && !screen.isFinishing)
        }
    }

    private fun scanner() =
        AppHost.run(Intent(AppHost.app, ScannerCodeActivity::class.java), 1).first().activity as ScannerCodeActivity

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scanFromAPickedImageReturnsTheCodeTextToTheCaller() {
        val matrix = QRCodeWriter().encode("https://example.org/invite/42", BarcodeFormat.QR_CODE, 400, 400)
        val code = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) code.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val screen = scanner()
        screen.findViewById<View>(R.id.btn_write).performClick()
        AppHost.handPicked(photo("code", code))
        assertEquals(1000, shadowOf(screen).resultCode)
        assertEquals("https://example.org/invite/42", shadowOf(screen).resultIntent.getStringExtra("jump_data"))
        assertTrue(screen.isFinishing)
    }

    /** The camera's preview shows a code in the scan box: its text goes back to the caller. */
    @Test
    fun scanFromTheCameraReturnsTheCodeTextToTheCaller() {
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.CAMERA)
        // The scanner keeps its camera manager for the process; this one starts without it, as a new process would.
        CameraManager.cameraManager = null
        // The device plays the scanner's beep, a short sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        val screen = scanner()
        val holder = shadowOf(screen.dataBinding.surfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val manager = CameraManager.cameraManager!!
        val camera = shadowOf(manager.camera!!)
        val size = manager.configManager.cameraResolution!!
        val frame = ByteArray(size.x * size.y * 3 / 2)
        // A blank frame holds no code: the screen asks for the next one, with its scan box known.
        camera.invokePreviewCallback(frame)
        assertTrue(AppHost.idleUntil(10) { manager.framingRectInPreview != null })
        val box = manager.framingRectInPreview!!
        assertTrue("$box", box.width() > 60 && box.height() > 60)
        // The code, as light and dark luminance in the middle of the frame (and of the box).
        val side = minOf(box.width(), box.height()) * 9 / 10
        val code = QRCodeWriter().encode("invite-42", BarcodeFormat.QR_CODE, side, side)
        val left = (size.x - side) / 2
        val top = (size.y - side) / 2
        for (x in 0 until size.x) for (y in 0 until size.y) frame[x + y * size.x] = 255.toByte()
        for (x in 0 until side) for (y in 0 until side) if (code[x, y]) frame[left + x + (top + y) * size.x] = 0
        assertTrue(AppHost.idleUntil(10) { camera.invokePreviewCallback(frame); screen.isFinishing })
        assertEquals(1000, shadowOf(screen).resultCode)
        assertEquals("invite-42", shadowOf(screen).resultIntent.getStringExtra("jump_data"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scanOfAnImageWithoutACodeKeepsTheScannerOpen() {
        val screen = scanner()
        screen.findViewById<View>(R.id.btn_write).performClick()
        AppHost.handPicked(photo("blank"))
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast())
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun slotImageJobFillsEachSlotAndCreatesTheTask() {
        deviceUser()
        val style = EnhanceInfoBean(aiType = 47, algorithmId = 5, portraitStyleId = "403", title = "Nano", imageStyleOrders = listOf(0, 0))
        val intent = Intent(AppHost.app, NanoEnhanceActivity::class.java).putExtra("jump_data", style).putExtra("jump_position", -1)
        val screen = AppHost.run(intent, 2).first().activity as NanoEnhanceActivity
        // Generating with an empty slot opens the picker for it, until every slot holds a photo.
        repeat(screen.selectAdapter.data.size) { i ->
            screen.findViewById<View>(R.id.enhance_single_style).performClick()
            AppHost.idle(1)
            AppHost.handPicked(photo("slot$i"))
        }
        AppHost.started()
        screen.findViewById<View>(R.id.enhance_single_style).performClick()
        AppHost.idle(3)
        val process = AppHost.started().single()
        assertEquals(AiLabProcessActivity::class.java.name, process.component!!.className)
        val images = process.getParcelableArrayListExtra<com.fenvanix.ai.elnerel.bean.EnhanceImageBean>("jump_url")!!
        assertEquals(listOf("slot0.png", "slot1.png"), images.map { File(it.originPicUrl!!).name })
        // Both photos are uploaded into the style's task, which is followed to its result.
        val opened = AppHost.runProcess(process)
        val task = server.portraitTasks.values.single()
        assertEquals("403", task.request.get("portraitStyleId").asString)
        assertEquals(2, task.origins.size)
        assertEquals("after ${task.polls} polls", AiVideoResultActivity::class.java.name, opened.last())
    }

    /** The baby prediction's single button keeps its word to generate; only its coin line goes. */
    @Test
    fun slotImageBabyPredictionLabelsItsSingleButtonGenerate() {
        deviceUser()
        val style = EnhanceInfoBean(aiType = 100001, title = "Baby", imageStyleOrders = listOf(0, 0))
        val intent = Intent(AppHost.app, NanoEnhanceActivity::class.java).putExtra("jump_data", style).putExtra("jump_position", -1)
        val screen = AppHost.run(intent, 2).first().activity
        assertEquals(screen.getString(R.string.generate), screen.findViewById<CoinsButtonView>(R.id.cbv_single).getTextView().text.toString())
    }

    /** The wardrobe's start before any outfit or photo is chosen opens no task and keeps the screen. */
    @Test
    fun wardrobeStartWithNothingChosenOpensNoTask() {
        deviceUser()
        val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        AppIntentUtils.routeEnhance(caller, EnhanceInfoBean(aiType = 47, algorithmId = 78, portraitStyleId = "404", title = "Try-on"), "1", photo("detail").realPath)
        AppHost.idle(1)
        val screen = AppHost.run(AppHost.started().first(), 2).first().activity as WardrobeActivity
        AppHost.started()
        screen.findViewById<View>(R.id.layout_pick).performClick()
        AppHost.idle(2)
        assertEquals(listOf<String?>(), AppHost.startedScreens())
        assertTrue(!screen.isFinishing)
    }
}
