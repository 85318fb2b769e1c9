/*
 * The in-painting (J10), text edit (J11) and AI filter (J12) jobs as the user runs them, each from
 * the screen the system starts, with the backend stand-in on 127.0.0.1; then the rules they rest on.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.view.ImageSelectView
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import elnerel.repository.LoginRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var image: File

    @Before
    fun setUp() {
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        com.blankj.utilcode.util.Utils.init(AppHost.app)
        image = AppHost.photo(Color.rgb(90, 120, 60))
        runBlocking { LoginRepository().loginByDeviceIdV2("", "", true, "test", "").await() }
    }

    private fun <T : View> View.find(cls: Class<T>): T? {
        if (cls.isInstance(this)) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(cls)?.let { return it }
        return null
    }

    /** The album screen for [bean], with [image] picked from its grid; returns the screen that opens next. */
    private fun pickFromAlbum(bean: EnhanceInfoBean): Intent =
        pickFromAlbum(Intent(AppHost.app, AlbumSelectActivity::class.java).putExtra("jump_data", bean))

    private fun pickFromAlbum(albumIntent: Intent): Intent {
        val album = AppHost.run(albumIntent, 1).single().activity
        album.window.decorView.find(ImageSelectView::class.java)!!
            .dispatchMedia(album as AlbumSelectActivity, LocalMedia().apply { realPath = image.path; path = image.path; mimeType = "image/png" })
        AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        return shadowOf(AppHost.app).nextStartedActivity
    }

    /** Types [text] into the prompt popup that shows and sends it with the popup's [send] button. */
    private fun typePrompt(field: Int, send: Int, text: String): String {
        val popup = ShadowDialog.getLatestDialog()
        val edit = popup.findViewById<EditText>(field)
        edit.setText(text)
        popup.findViewById<View>(send).performClick()
        AppHost.idle(1)
        return edit.text.toString()
    }

    /** Draws one stroke across the middle of the in-painting screen's editable layer. */
    private fun stroke(screen: InPaintingOperaActivity) {
        AppHost.idleUntil(20) { screen.sourceBitmap != null }
        val mask = screen.dataBinding.secondMaskView
        // The layer places its touch area as it draws.
        mask.draw(Canvas(Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)))
        val t = SystemClock.uptimeMillis()
        val y = mask.height / 2f
        fun touch(action: Int, x: Float) = mask.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 300f)
        for (x in 320..700 step 20) touch(MotionEvent.ACTION_MOVE, x.toFloat())
        touch(MotionEvent.ACTION_UP, 700f)
    }

    /** Runs the task screen [intent] opens until its result shows; returns the screens that showed. */
    private fun toResult(intent: Intent): List<Activity> {
        val screens = AppHost.run(intent, 60).map { it.activity }
        return screens
    }

    private fun inPaintingScreen(): InPaintingOperaActivity {
        val next = pickFromAlbum(EnhanceInfoBean(aiType = 80, aiId = "80", title = "Magic brush", freeLimitType = 0))
        assertEquals(InPaintingOperaActivity::class.java.name, next.component!!.className)
        val screen = AppHost.run(next, 2).single().activity as InPaintingOperaActivity
        AppHost.layOut(screen)
        return screen
    }

    @Test
    fun inPaintingWithAStrokeAndAPromptUploadsTheMaskedPhotoAndCreatesTheTask() {
        val screen = inPaintingScreen()
        stroke(screen)
        assertEquals(1, screen.dataBinding.secondMaskView.pathList.size)
        screen.dataBinding.titleText.performClick()
        AppHost.idle(1)
        typePrompt(R.id.edit_text_content, R.id.image_view_status, "a straw hat")
        assertEquals("a straw hat", screen.dataBinding.hintText.text.toString())
        screen.dataBinding.confirmButton.performClick()
        AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val screens = toResult(shadowOf(AppHost.app).nextStartedActivity)
        val task = server.tasks.values.single()
        assertEquals("a straw hat", task.request.get("describeMsg").asString)
        assertEquals(80, task.request.get("aiType").asInt)
    }

    @Test
    fun inPaintingPromptStopsAtOneHundredFiftyCharactersAndNothingStartsWithoutAStroke() {
        val screen = inPaintingScreen()
        screen.dataBinding.titleText.performClick()
        AppHost.idle(1)
        assertEquals(150, typePrompt(R.id.edit_text_content, R.id.image_view_status, "x".repeat(200)).length)
        screen.dataBinding.confirmButton.performClick()
        AppHost.idle(2)
        assertEquals(null, shadowOf(AppHost.app).nextStartedActivity)
        assertTrue(server.tasks.isEmpty())
    }

    private fun textualEdits(): TextualEditsActivity {
        val bean = EnhanceInfoBean(aiType = 99, aiId = "99", title = "Edit by text", freeLimitType = 0)
        val intent = Intent(AppHost.app, TextualEditsActivity::class.java).putExtra("jump_data", bean).putExtra("jump_url", image.path)
        val screen = AppHost.run(intent, 1).single().activity as TextualEditsActivity
        AppHost.layOut(screen)
        screen.findViewById<View>(R.id.layout_a).performClick()
        AppHost.idle(1)
        typePrompt(R.id.editText, R.id.aiImage, "make it autumn")
        screen.findViewById<View>(R.id.start_btn).performClick()
        AppHost.idle(2)
        return screen
    }

    @Test
    fun textEditWithAPromptUploadsThePhotoAndCreatesTheTask() {
        textualEdits()
        val screens = toResult(shadowOf(AppHost.app).nextStartedActivity)
        val task = server.tasks.values.single()
        assertEquals("make it autumn", task.request.get("describeMsg").asString)
        assertEquals(99, task.request.get("aiType").asInt)
    }

    @Test
    fun textEditWhileATaskIsRunningStartsNoSecondOne() {
        val user = server.users.values.single()
        server.tasks["T0"] = BackendServer.Task("T0", "N0", user.userId, JsonObject(), listOf(image.path))
        val screen = textualEdits()
        assertEquals(null, shadowOf(AppHost.app).nextStartedActivity?.component)
        assertTrue(!screen.isFinishing)
        assertEquals(1, server.tasks.size)
    }

    /** The AI filter category screen with one style of base style [baseStyleId]; the style is picked, then the photo. */
    private fun filterCrop(baseStyleId: String): Activity {
        val style = EnhanceInfoBean(aiId = "31", id = "S31", title = "Film grain", freeLimitType = 0, imgToImgBaseStyleId = baseStyleId)
        val category = AiFilterListBean(classificationName = "Film", img2ImgStyles = mutableListOf(style))
        val all = AppHost.run(Intent(AppHost.app, AiFilterAllActivity::class.java).putExtra("jump_data", category), 1)
            .single().activity as AiFilterAllActivity
        all.adapter.getOnItemClickListener()!!.onItemClick(all.adapter, all.window.decorView, 0)
        AppHost.idle(1)
        val next = pickFromAlbum(shadowOf(AppHost.app).nextStartedActivity)
        assertEquals(AiFilterCropActivity::class.java.name, next.component!!.className)
        val screen = AppHost.run(next, 2).single().activity
        AppHost.layOut(screen)
        screen.findViewById<View>(R.id.tvConfirm).performClick()
        AppHost.idle(3)
        return screen
    }

    @Test
    fun aiFilterCropsThePhotoCreatesTheStyleTaskAndShowsTheResult() {
        filterCrop("301")
        val screens = toResult(shadowOf(AppHost.app).nextStartedActivity)
        val task = server.tasks.values.single()
        assertEquals("S31", task.request.get("img2ImgStyleId").asString)
        // The ratio picked on the crop screen (1:1 unless changed) goes with the task.
        assertEquals(EnumAdjustType.CROP_PERCENT_SQUARE.value, task.request.get("cuttingRatio").asString)
        assertTrue("$screens", screens.last() is EnhanceResultActivity)
    }

    @Test
    fun aiFilterOfAPortraitStyleWithNoFaceInThePhotoStartsNoTask() {
        filterCrop("47")
        assertEquals(null, shadowOf(AppHost.app).nextStartedActivity)
        assertTrue(server.tasks.isEmpty())
    }

    @Test
    fun aiFilterDetailOfAFinishedStyleTaskOpensItsShareCard() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = ImageInfoBean(aiType = 100001, imgToImgStyleTaskId = "T1", originPicUrl = image.path, enhancePicUrl = image.path)
        AppNavigator.openAiFilterDetail(caller, result, true)
        val detail = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
        assertTrue(detail is AiFilterDetailActivity && !detail.isFinishing)
        detail.findViewById<View>(R.id.ll_share).performClick()
        AppHost.idle(1)
        val share = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
        assertTrue(share is AiFilterShareActivity && !share.isFinishing)
    }
}
