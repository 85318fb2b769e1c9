/*
 * The points of the in-painting (J10), text edit (J11), AI filter (J12) and two-photo face (J18) jobs that their
 * other tests leave open, run as the user runs them with the backend stand-in on 127.0.0.1: where the in-painting's
 * stroke lands in the photo that goes up, its photo swap and daily free use, the text edit's suggestion and own
 * picker, the AI filter's crop of a ratio the user chooses and its daily free use, and the face job's ad sheet.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.ImageSelectView
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserRunBJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var image: File
    private val inPainting = EnhanceInfoBean(aiType = 80, aiId = "80", title = "Magic brush", freeLimitType = 0)

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        image = File(AppHost.app.cacheDir, "photo.png").also { file ->
            val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 120, 60)) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        AppHost.deviceLogin()
    }

    /** The device's media store holds a blue camera photo, with a little grain, as the picker lists no picture under 1 KB. */
    private fun holdBluePhotoInMediaStore() = AppHost.holdInMediaStore(listOf(File(AppHost.app.cacheDir, "blue.png").also { file ->
        val grain = java.util.Random(1)
        val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 150) bitmap.setPixel(x, y, Color.rgb(40, 60, 198 + grain.nextInt(5)))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }))

    /** The photo that the stand-in's one task went up with. */
    private fun sent() = java.net.URL(server.tasks.values.single().origins.single()).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** Runs the task screen that the last tap started until the stand-in holds a task that went up with its photo. */
    private fun runTask() {
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val process = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        AppHost.run(process, 1)
        assertTrue(AppHost.idleUntil(30) { server.tasks.isNotEmpty() && server.tasks.values.single().origins.isNotEmpty() })
    }

    /** The in-painting screen on the photo, as the album opens it for [bean], with one stroke down the photo at [column] of its width and a prompt. */
    private fun painted(bean: EnhanceInfoBean, column: Float): InPaintingOperaActivity {
        val intent = Intent(AppHost.app, InPaintingOperaActivity::class.java).putExtra("jump_data", bean).putExtra("jump_url", image.path)
        val screen = AppHost.run(intent, 2).single().activity as InPaintingOperaActivity
        assertTrue(AppHost.idleUntil(20) { screen.sourceBitmap != null })
        val mask = screen.dataBinding.secondMaskView
        mask.draw(Canvas(Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)))
        // The photo shows at the layer's scale about its centre.
        val photo = screen.sourceBitmap!!
        val x = mask.offsetX + photo.width * (0.5f + (column - 0.5f) * mask.scale)
        AppHost.drag(mask, (-9..9).map { x to mask.offsetY + photo.height * (0.5f + it / 20f * mask.scale) })
        screen.dataBinding.titleText.performClick()
        AppHost.idle(1)
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.edit_text_content).setText("a straw hat")
        popup.findViewById<View>(R.id.image_view_status).performClick()
        AppHost.idle(1)
        AppHost.started()
        return screen
    }

    /** A stroke down the left quarter of the photo paints that quarter of the photo that goes up, and the right keeps its colour. */
    @Test
    fun inPaintingSendsThePhotoPaintedWhereTheStrokeWent() {
        painted(inPainting, 0.25f).dataBinding.confirmButton.performClick()
        runTask()
        val photo = sent()
        val left = photo.getPixel(photo.width / 4, photo.height / 2)
        val right = photo.getPixel(photo.width * 3 / 4, photo.height / 2)
        assertTrue("$left $right", Math.abs(Color.green(right) - 120) < 20 && Color.red(left) > Color.red(right) + 40)
    }

    /** With one free in-painting a day, the first goes to its task and the next opens the paywall and sends nothing. */
    @Test
    fun inPaintingWithOneFreeUseADayRunsTheFirstAndSendsTheNextToThePaywall() {
        backend.serve { it.getAsJsonObject("home").add("inPainting", JsonParser.parseString(
            """[{"aiId": "80", "aiType": 80, "title": "Magic brush", "freeLimitType": 2, "freeLimitCount": 1}]""")) }
        AppHost.deviceLogin()
        val daily = inPainting.copy(freeLimitType = EnumFreeType.ENHANCE_FREE_DAILY.value)
        painted(daily, 0.5f).dataBinding.confirmButton.performClick()
        runTask()
        val uploads = server.uploads.size
        painted(daily, 0.5f).dataBinding.confirmButton.performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        assertEquals(SubscribeActivity::class.java.name, AppHost.startedScreens().last())
        AppHost.idle(2)
        assertEquals(1, server.tasks.size)
        assertEquals(uploads, server.uploads.size)
    }

    /** The in-painting's photo swap opens the album; the photo picked there, which the media store holds, replaces the photo and its strokes. */
    @Test
    fun inPaintingPhotoSwapLoadsThePhotoPickedInTheAlbumWithoutTheStrokes() {
        val screen = painted(inPainting, 0.5f)
        holdBluePhotoInMediaStore()
        val album = AppHost.run(AppHost.tapOpens(screen.findViewById(R.id.size_layout), AlbumSelectActivity::class.java), 1).single().activity
        val grid = AppHost.find(AppHost.find(album.window.decorView, ImageSelectView::class.java)!!, RecyclerView::class.java)!!
        assertTrue(AppHost.idleUntil(20) { (grid.adapter?.itemCount ?: 0) > 0 })
        AppHost.layOut(album)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppHost.idleUntil(20) { album.isFinishing && screen.sourceBitmap?.let { Color.blue(it.getPixel(it.width / 2, it.height / 2)) > 150 } == true })
        assertTrue(screen.dataBinding.secondMaskView.pathList.isEmpty())
    }

    /** A suggestion tapped under the text edit's photo fills its prompt, which goes with the task. */
    @Test
    fun textEditSuggestionGoesWithTheTask() {
        val bean = EnhanceInfoBean(aiType = 99, aiId = "99", title = "Edit by text", freeLimitType = 0)
        val intent = Intent(AppHost.app, TextualEditsActivity::class.java).putExtra("jump_data", bean).putExtra("jump_url", image.path)
        val screen = AppHost.run(intent, 1).single().activity as TextualEditsActivity
        AppHost.layOut(screen)
        screen.suggestionAdapter.getOnItemClickListener()!!.onItemClick(screen.suggestionAdapter, screen.binding.rvList, 2)
        AppHost.idle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.aiImage).performClick()
        AppHost.idle(1)
        screen.findViewById<View>(R.id.start_btn).performClick()
        runTask()
        assertEquals(AppUseUtils.getTipsList()[2].multiplyDescribe, server.tasks.values.single().request.get("describeMsg").asString)
    }

    /** The text edit's own picker, its photo ticked in the picture selector, replaces the photo that goes up. */
    @Test
    fun textEditsOwnPickerReplacesThePhotoThatGoesUp() {
        holdBluePhotoInMediaStore()
        val bean = EnhanceInfoBean(aiType = 99, aiId = "99", title = "Edit by text", freeLimitType = 0)
        val intent = Intent(AppHost.app, TextualEditsActivity::class.java).putExtra("jump_data", bean).putExtra("jump_url", image.path)
        val screen = AppHost.run(intent, 1).single().activity as TextualEditsActivity
        AppHost.pickerTakesNextOpen()
        screen.findViewById<View>(R.id.layout_b).performClick()
        // The served selector's own grid, its camera cell first.
        AppHost.tickInSelector(1)
        AppHost.holdInMediaStore(null)
        screen.findViewById<View>(R.id.layout_a).performClick()
        AppHost.idle(1)
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.editText).setText("make it autumn")
        popup.findViewById<View>(R.id.aiImage).performClick()
        AppHost.idle(1)
        screen.findViewById<View>(R.id.start_btn).performClick()
        runTask()
        val photo = sent()
        assertTrue(Color.blue(photo.getPixel(photo.width / 2, photo.height / 2)) > 150)
    }

    private val filmGrain = EnhanceInfoBean(aiId = "31", aiType = 100001, id = "S31", title = "Film grain", freeLimitType = 0, imgToImgBaseStyleId = "301")

    /** The AI filter's crop on the photo for [style], as the album opens it, laid out. */
    private fun filterCrop(style: EnhanceInfoBean): AiFilterCropActivity {
        val intent = Intent(AppHost.app, AiFilterCropActivity::class.java).putExtra("jump_data", style).putExtra("jump_url", image.path)
        return (AppHost.run(intent, 2).single().activity as AiFilterCropActivity).also { AppHost.layOut(it) }
    }

    /** The AI filter's crop, its 3:4 ratio chosen, sends that ratio with the task and the photo cut to it. */
    @Test
    fun aiFilterCropOfTheChosenRatioSendsThePhotoCutToIt() {
        val screen = filterCrop(filmGrain)
        val ratios = screen.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        ratios.getOnItemClickListener()!!.onItemClick(ratios, screen.dataBinding.recyclerView, 4)
        AppHost.idle(1)
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        runTask()
        assertEquals(EnumAdjustType.CROP_PERCENT_34.value, server.tasks.values.single().request.get("cuttingRatio").asString)
        val photo = sent()
        assertTrue("${photo.width}x${photo.height}", Math.abs(photo.width * 4 - photo.height * 3) <= 8)
    }

    /** With one free use of the AI filter a day, the first crop goes to its task and the next opens the paywall and sends nothing. */
    @Test
    fun aiFilterWithOneFreeUseADayRunsTheFirstAndSendsTheNextToThePaywall() {
        backend.serve { it.getAsJsonObject("home").add("aiFilter", JsonParser.parseString(
            """[{"aiId": "33", "aiType": 100001, "title": "Film grain", "freeLimitType": 2, "freeLimitCount": 1}]""")) }
        AppHost.deviceLogin()
        val daily = filmGrain.copy(aiId = "33", freeLimitType = EnumFreeType.ENHANCE_FREE_DAILY.value)
        filterCrop(daily).findViewById<View>(R.id.tvConfirm).performClick()
        runTask()
        AppHost.started()
        filterCrop(daily).findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        assertEquals(SubscribeActivity::class.java.name, AppHost.startedScreens().last())
        AppHost.idle(2)
        assertEquals(1, server.tasks.size)
    }

    /** Past its first use and out of review, the two-photo face job asks through its ad sheet once: its continue opens the task screen, and the next submit opens it at once. */
    @Test
    fun faceJobsAdSheetShowsOnceAfterTheFirstUse() {
        LocalDataUtils.put(false, "is_app_reviewed")
        EnhanceUtils.markFirstUseDone(61)
        // A light face with two dark eyes, as the device's detector finds it.
        val face = File(AppHost.app.cacheDir, "face.png").also { file ->
            val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(240, 200, 170)) }
            for (x in 80 until 88) for (y in 80 until 88) { bitmap.setPixel(x, y, Color.BLACK); bitmap.setPixel(x + 32, y, Color.BLACK) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        fun submit() {
            val picked = LocalMedia().apply { realPath = face.path; width = 200; height = 200 }
            val intent = Intent(AppHost.app, AiFaceProcessActivity::class.java).putExtra("jump_url", picked).putExtra("jump_data", EnhanceInfoBean(aiType = 61, title = "Face"))
            val screen = AppHost.run(intent, 3).first().activity
            AppHost.handPicked(picked) { screen.findViewById<View>(R.id.source_image).performClick() }
            AppHost.started()
            screen.findViewById<View>(R.id.submit_text).performClick()
            AppHost.idle(1)
        }
        submit()
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().single { it.isShowing }
        assertEquals(listOf<String?>(), AppHost.startedScreens())
        sheet.findViewById<View>(R.id.continue_text)!!.performClick()
        AppHost.idle(1)
        assertEquals(listOf(TaskProcessingActivity::class.java.name), AppHost.startedScreens())
        submit()
        assertEquals(listOf(TaskProcessingActivity::class.java.name), AppHost.startedScreens())
    }
}
