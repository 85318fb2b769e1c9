/*
 * The in-painting (J10), text edit (J11) and AI filter (J12) jobs as the user runs them, from the
 * album page listing the photo that the device's media store holds or the home's picker, with the
 * backend stand-in on 127.0.0.1; then the rules they rest on.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.provider.MediaStore
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonParser
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.fragment.AiFilterFragment
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.ai.elnerel.view.ImageSelectView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var image: File

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        // A camera's photo: with a little grain, as the picker lists no picture under 1 KB, and over
        // the 65 pixels a side that the album takes.
        image = AppHost.photo(Color.rgb(90, 120, 60)).also { file ->
            val grain = java.util.Random(1)
            val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
            for (x in 0 until 200) for (y in 0 until 150) bitmap.setPixel(x, y, Color.rgb(88 + grain.nextInt(5), 118 + grain.nextInt(5), 58 + grain.nextInt(5)))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        AppHost.deviceLogin()
    }

    /** The album screen for [bean], with [image] picked from its grid; returns the screen that opens next. */
    private fun pickFromAlbum(bean: EnhanceInfoBean): Intent =
        pickFromAlbum(Intent(AppHost.app, AlbumSelectActivity::class.java).putExtra("jump_data", bean))

    private fun pickFromAlbum(albumIntent: Intent): Intent {
        holdPhotoInMediaStore()
        val album = AppHost.run(albumIntent, 1).single().activity
        return pickFromGrid(album, album.window.decorView)
    }

    /** The device's media store holds the photo: its provider answers the album's queries with it. */
    private fun holdPhotoInMediaStore() = AppHost.holdInMediaStore(listOf(image))

    /** Picks the photo from the grid of the picture picker that [root], a view of [screen], holds; returns the screen that opens next. */
    private fun pickFromGrid(screen: Activity, root: View): Intent {
        val grid = AppHost.find(AppHost.find(root, ImageSelectView::class.java)!!, RecyclerView::class.java)!!
        assertTrue(AppHost.idleUntil(20) { (grid.adapter?.itemCount ?: 0) > 0 })
        AppHost.layOut(screen)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        // Saves later go to the store that the host records, which keeps each picture in a file of the app's cache.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.fromFile(File.createTempFile("saved", null, AppHost.app.cacheDir))
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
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
        // Across the whole width, so that the stroke is long enough at any fit of the photo.
        AppHost.drag(mask, (1..19).map { mask.width * it / 20f to mask.height / 2f })
    }

    /** The in-painting [detail] shows its result: the result's load hid its loading, and its view draws the photo's top. */
    private fun showsTheResult(detail: InPaintingDetailActivity): Boolean {
        val top = AppHost.drawn(detail.dataBinding.ivEnhance.imageView.drawable)?.getPixel(4, 0) ?: return false
        return detail.dataBinding.cbLoading.visibility == View.GONE && Math.abs(Color.green(top) - 120) < 20
    }

    /** Runs the task screen [intent] opens until its result shows; returns the screens that showed. */
    private fun toResult(intent: Intent): List<Activity> {
        val screens = AppHost.run(intent, 60).map { it.activity }
        return screens
    }

    /** The album that the home's centre [entry], listed by the server, opens when tapped. */
    private fun albumOfHomeEntry(entry: String): Intent {
        backend.serve { it.getAsJsonObject("home").getAsJsonArray("homeCenter").add(JsonParser.parseString(entry)) }
        AppHost.deviceLogin()
        val home = AppHost.home()
        AppHost.started()
        val aiType = JsonParser.parseString(entry).asJsonObject.get("aiType").asInt
        AppHost.tapHomeEntry(home) { it.aiType == aiType }
        assertTrue(AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val album = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(AlbumSelectActivity::class.java.name, album.component!!.className)
        return album
    }

    /** The in-painting screen on the photo picked in the album, which the home's in-painting entry opens [fromHome]. */
    private fun inPaintingScreen(fromHome: Boolean = false): InPaintingOperaActivity {
        val next = if (!fromHome) pickFromAlbum(EnhanceInfoBean(aiType = 80, aiId = "80", title = "Magic brush", freeLimitType = 0))
            else pickFromAlbum(albumOfHomeEntry("""{"aiId": "80", "aiType": 80, "title": "Magic brush", "freeLimitType": 0}"""))
        assertEquals(InPaintingOperaActivity::class.java.name, next.component!!.className)
        return AppHost.run(next, 2).single().activity as InPaintingOperaActivity
    }

    @Test
    fun inPaintingFromTheHomeWithAStrokeAndAPromptUploadsTheMaskedPhotoAndShowsTheResult() {
        val screen = inPaintingScreen(fromHome = true)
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
        val detail = screens.last() as InPaintingDetailActivity
        assertTrue(AppHost.idleUntil(20) { showsTheResult(detail) })
        assertEquals(task.pictureId, detail.viewModel.imageInfo.value!!.pictureId)
        // The photo goes up with the stroke painted across its middle; its top keeps its colour.
        val sent = java.net.URL(task.origins.single()).readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        val top = sent.getPixel(sent.width / 2, 1)
        val middle = sent.getPixel(sent.width / 2, sent.height / 2)
        assertTrue("$top $middle", Math.abs(Color.green(top) - 120) < 20 && Color.red(middle) > Color.red(top) + 40)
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

    private fun textualEdits(freeLimitType: Int = 0, fromHome: Boolean = false, paidInCoins: Boolean = false): TextualEditsActivity {
        val bean = EnhanceInfoBean(aiType = 99, aiId = "99", title = "Edit by text", freeLimitType = freeLimitType)
            .apply { if (paidInCoins) vipOnly = EnumSwitchState.SWITCH_COINS.value }
        val intent = if (fromHome) AppHost.pickFromHome(bean, LocalMedia().apply { realPath = image.path })!!
            else Intent(AppHost.app, TextualEditsActivity::class.java).putExtra("jump_data", bean).putExtra("jump_url", image.path)
        val screen = AppHost.run(intent, 1).single().activity as TextualEditsActivity
        AppHost.layOut(screen)
        screen.findViewById<View>(R.id.layout_a).performClick()
        AppHost.idle(1)
        typePrompt(R.id.editText, R.id.aiImage, "make it autumn")
        screen.findViewById<View>(R.id.start_btn).performClick()
        AppHost.idle(2)
        return screen
    }

    /** The home's text edit picks the photo, which opens the edit screen with it. */
    @Test
    fun textEditWithAPromptUploadsThePhotoAndCreatesTheTask() {
        textualEdits(fromHome = true)
        val screens = toResult(shadowOf(AppHost.app).nextStartedActivity)
        val task = server.tasks.values.single()
        assertEquals("make it autumn", task.request.get("describeMsg").asString)
        assertEquals(99, task.request.get("aiType").asInt)
        val result = screens.last() as TextualEditsResultActivity
        assertTrue(AppHost.idleUntil(20) { result.dataBinding.enhancePhotoView.drawable != null })
        assertEquals("make it autumn", result.dataBinding.tvPrompt.text.toString())
    }

    /** The prompt editor keeps the first 600 characters of a longer text, and the screen takes those. */
    @Test
    fun textEditPromptStopsAtSixHundredCharacters() {
        val bean = EnhanceInfoBean(aiType = 99, aiId = "99", title = "Edit by text", freeLimitType = 0)
        val intent = Intent(AppHost.app, TextualEditsActivity::class.java).putExtra("jump_data", bean).putExtra("jump_url", image.path)
        val screen = AppHost.run(intent, 1).single().activity as TextualEditsActivity
        screen.findViewById<View>(R.id.layout_a).performClick()
        AppHost.idle(1)
        assertEquals(600, typePrompt(R.id.editText, R.id.aiImage, "y".repeat(700)).length)
        assertEquals(600, screen.binding.titleText.text.length)
    }

    /** A text edit with counted free uses, for which the server lists no use left, opens its paywall and sends nothing. */
    @Test
    fun textEditWithNoFreeUseLeftOpensThePaywallAndSendsNothing() {
        val screen = textualEdits(EnumFreeType.ENHANCE_FREE_DAILY.value)
        AppHost.idle(2)
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity?.component?.className)
        assertTrue(!screen.isFinishing)
        assertTrue(server.tasks.isEmpty() && server.uploads.isEmpty())
    }

    /**
     * Out of review and past their first use, a non-member's video enhance and text edit wait on the task screen for the
     * rewarded ad, which never fills: the screen offers its ad-failed dialog, and nothing is uploaded or created.
     */
    @Test
    fun videoEnhanceAndTextEditAfterTheirFirstUseWaitForTheRewardedAdAndSendNothingWhenNoneFills() {
        backend.adsDoNotFill()
        LocalDataUtils.put(false, "is_app_reviewed")
        fun waitsForTheAd(process: Intent) {
            assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
            val screen = AppHost.run(process, 20).first().activity as TaskProcessingActivity
            assertTrue(screen.adFailedDialog?.isShowing == true)
            assertTrue(server.tasks.isEmpty() && server.uploads.isEmpty())
        }
        EnhanceUtils.markFirstUseDone(69)
        val clip = AppHost.clip().let { LocalMedia().apply { path = it.path; realPath = it.path; mimeType = "video/mp4" } }
        val video = EnhanceInfoBean(aiId = "31", aiType = 69, title = "Video", freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value)
        AppHost.run(Intent(AppHost.app, PreviewVideoActivity::class.java).putExtra("jump_data", clip).putExtra("jump_bean", video), 1)
            .single().activity.findViewById<View>(R.id.spark_button).performClick()
        AppHost.idle(1)
        waitsForTheAd(shadowOf(AppHost.app).nextStartedActivity)
        EnhanceUtils.markFirstUseDone(99)
        textualEdits()
        waitsForTheAd(shadowOf(AppHost.app).nextStartedActivity)
    }

    /**
     * The text edit paid in coins (6 an edit, no free uses), for a user whose balance the app holds as it signed them
     * in: a balance that cannot pay is sent to the paywall before anything is uploaded; a balance that can pay makes
     * the task and drops by the price.
     */
    @Test
    fun aCoinPaidTextEditSendsABalanceThatCannotPayToThePaywallAndLowersOneThatCan() {
        backend.serve { it.getAsJsonObject("home").getAsJsonArray("homeClassification")[0].asJsonObject.getAsJsonArray("list")
            .map { e -> e.asJsonObject }.single { e -> e.get("aiId").asString == "99" }.apply { addProperty("vipOnly", 3); addProperty("useCoins", 6) } }
        AppHost.deviceLogin()
        val user = server.users.values.single()
        user.coins = 5
        AppHost.signIn()
        textualEdits(paidInCoins = true)
        assertEquals(SubscribeActivity::class.java.name, AppHost.startedScreens().last())
        assertTrue(server.uploads.isEmpty())
        assertTrue(server.tasks.isEmpty())
        user.coins = 10
        AppHost.signIn()
        textualEdits(paidInCoins = true)
        // Read once the task is made, the result screen that follows not opened: it signs the user in for the day's coins.
        Robolectric.buildActivity(TaskProcessingActivity::class.java, shadowOf(AppHost.app).nextStartedActivity).setup()
        assertTrue(AppHost.idleUntil(20) { server.tasks.isNotEmpty() })
        assertEquals("make it autumn", server.tasks.values.single().request.get("describeMsg").asString)
        assertEquals(4, user.coins)
    }

    /** Saves [screen]'s result with [save] into the gallery, then shares it with [share] through the system share. */
    private fun saveAndShare(screen: Activity, save: Int, share: Int) {
        screen.findViewById<View>(save).performClick()
        val inserts = shadowOf(AppHost.app.contentResolver).insertStatements
        assertTrue(AppHost.idleUntil(20) { inserts.isNotEmpty() })
        AppHost.idle(1)
        val name = inserts.single().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        assertTrue(name, Regex(".+\\.(jpg|png)").matches(name))
        assertTrue(ShadowToast.getTextOfLatestToast() != screen.getString(R.string.mine_save_photo_error))
        AppHost.shareThroughSheet(screen, share)
    }

    /** The result screen that the router opens for a finished task of [aiType] on the photo. */
    private fun resultScreen(aiType: Int): Activity {
        val result = ImageInfoBean(aiType = aiType, pictureId = "P1", originPicUrl = image.path, enhancePicUrl = image.path, describeMsg = "autumn")
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppIntentUtils.toEnhanceResult(caller, result, null, false, image.path, 0L, 0L, 0L, 0L, 0L, -1, null)
        return AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 3).single().activity
    }

    @Test
    fun inPaintingResultIsSavedToTheGalleryAndShared() {
        val detail = resultScreen(80) as InPaintingDetailActivity
        assertTrue(AppHost.idleUntil(20) { showsTheResult(detail) })
        saveAndShare(detail, R.id.save_btn, R.id.share_icon)
    }

    /** The in-painting result's redraw runs the server's in-painting function again on its photo, with its prompt. */
    @Test
    fun inPaintingResultRedrawRunsTheTaskAgainWithItsPrompt() {
        backend.serve { it.getAsJsonObject("home").add("inPainting",
            JsonParser.parseString("""[{"aiId": "80", "aiType": 80, "title": "Magic brush", "freeLimitType": 0}]""")) }
        AppHost.deviceLogin()
        val detail = resultScreen(80) as InPaintingDetailActivity
        assertTrue(AppHost.idleUntil(20) { showsTheResult(detail) })
        AppHost.run(AppHost.tapOpens(detail.findViewById(R.id.tv_again), TaskProcessingActivity::class.java), 5)
        val task = server.tasks.values.single()
        assertEquals(80, task.request.get("aiType").asInt)
        assertEquals("autumn", task.request.get("describeMsg").asString)
    }

    @Test
    fun textEditResultIsSavedToTheGalleryAndShared() {
        val screen = resultScreen(99) as TextualEditsResultActivity
        assertTrue(AppHost.idleUntil(20) { screen.dataBinding.enhancePhotoView.drawable != null })
        saveAndShare(screen, R.id.relative_download, R.id.iv_share)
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
        // The photo (200 by 150) goes up cut to that square.
        val sent = java.net.URL(task.origins.single()).readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals("${sent.width}x${sent.height}", sent.width, sent.height)
        // The result screen fetches the style record (the stand-in answers it as no history picture) and
        // shows the picture that the finished task returned, with its right bar.
        val result = screens.last() as EnhanceResultActivity
        assertTrue(AppHost.idleUntil(20) { result.binding.llRightBar.visibility == View.VISIBLE })
        assertEquals(task.origins.single(), result.viewModel.portraitTaskId)
        // Its right bar saves the result into the gallery and shares it.
        saveAndShare(result, R.id.save_btn, R.id.share_icon)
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
        val result = ImageInfoBean(aiType = 100001, imgToImgStyleTaskId = "T1", originPicUrl = image.path, enhancePicUrl = image.path, enhancePicUrlList = listOf(image.path))
        AppNavigator.openAiFilterDetail(caller, result, true)
        val detail = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
        assertTrue(detail is AiFilterDetailActivity && !detail.isFinishing)
        // Its save writes the styled photo into the gallery.
        assertTrue(AppHost.idleUntil(20) { (detail as AiFilterDetailActivity).addImageWatermark != null })
        detail.findViewById<View>(R.id.iv_download).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
        AppHost.started()
        val share = AppHost.run(AppHost.tapOpens(detail.findViewById(R.id.ll_share), AiFilterShareActivity::class.java), 2).single().activity
        assertTrue(!share.isFinishing)
    }

    /** The AI filter result of a member (a paid order on the stand-in, whose member state the screen reads) for the photo in style S31. */
    private fun membersFilterResult(): Activity {
        backend.paidOrder()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = ImageInfoBean(aiType = 100001, aiId = "S31", title = "Film grain", imgToImgStyleId = "S31", imgToImgStyleTaskId = "T1",
            originPicUrl = image.path, enhancePicUrl = image.path, enhancePicUrlList = listOf(image.path))
        AppNavigator.openAiFilterDetail(caller, result, true)
        val detail = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
        assertTrue(AppHost.idleUntil(20) { AppPrefs.isVip() })
        return detail
    }

    /** A member's new photo from the AI filter result opens the crop screen on that photo with the result's style. */
    @Test
    fun aiFilterResultsNewPhotoOfAMemberOpensTheCropScreenWithTheStyle() {
        val detail = membersFilterResult()
        val album = detail.findViewById<View>(R.id.iv_album)
        assertTrue(AppHost.idleUntil(20) { album.visibility == View.VISIBLE })
        holdPhotoInMediaStore()
        album.performClick()
        AppHost.idle(2)
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last()
        val next = pickFromGrid(detail, picker.window!!.decorView)
        assertEquals(AiFilterCropActivity::class.java.name, next.component!!.className)
        val crop = AppHost.run(next, 2).single().activity as AiFilterCropActivity
        assertTrue(!crop.isFinishing)
        assertEquals(image.path, crop.intent.getStringExtra("jump_url"))
        @Suppress("DEPRECATION")
        assertEquals("S31", crop.intent.getParcelableExtra<EnhanceInfoBean>("jump_data")!!.img2ImgStyleId)
    }

    /** A member's redraw of the AI filter result runs the style's task again on the result's photo. */
    @Test
    fun aiFilterResultsRedrawOfAMemberRunsTheStyleTaskAgain() {
        val detail = membersFilterResult()
        AppHost.run(AppHost.tapOpens(detail.findViewById(R.id.ll_reset), TaskProcessingActivity::class.java), 5)
        assertEquals("S31", server.tasks.values.single().request.get("img2ImgStyleId").asString)
    }

    @Test
    fun aiFilterListFragmentShowsTheServedStylesAndOpensACategory() {
        // The page's discount icon animates without end; frames come only as app time passes.
        ShadowChoreographer.setPaused(true)
        val page = AppHost.hosted(AiFilterFragment())
        AppHost.idle(2)
        assertEquals("${page.viewModel.styleListResult.value}", 1, page.filterAdapter.data.size)
        assertEquals("Oil paint", page.filterAdapter.data.single().img2ImgStyles!!.single().title)
        AppHost.layOut(page.requireActivity())
        page.dataBinding.recyclerView.findViewHolderForAdapterPosition(page.filterAdapter.headerLayoutCount)!!
            .itemView.findViewById<View>(R.id.check_box).performClick()
        val all = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).single().activity as AiFilterAllActivity
        assertEquals("Oil paint", all.adapter.data.single().title)
    }

    /** The home's text edit opens the picture selector on the photo that the device's media store holds; the photo ticked and confirmed there opens the edit screen. */
    @Test
    fun textEditFromTheHomePicksThePhotoThatTheMediaStoreHoldsInThePictureSelector() {
        holdPhotoInMediaStore()
        // The selector ignores an open within 0.6 s of up-time, as a double tap.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        AppHost.idle(1)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils.routeToEnhance(com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value,
            home, EnhanceInfoBean(aiType = 99, aiId = "99", title = "Edit by text", freeLimitType = 0), null, false)
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val picker = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
        val grid = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        assertTrue(AppHost.idleUntil(20) { (grid.adapter?.itemCount ?: 0) > 0 })
        AppHost.layOut(picker)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        val opened = AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        ShadowContentResolver.registerProviderInternal("media", null)
        assertTrue(opened)
        val edit = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(TextualEditsActivity::class.java.name, edit.component!!.className)
        // It gets the photo, compressed at its own size.
        val photo = android.graphics.BitmapFactory.decodeFile(edit.getStringExtra("jump_url"))
        assertEquals(200 to 150, photo.width to photo.height)
    }

    /** The home lists an AI filter style, as a server may: from the app's start, its entry opens the album, whose photo opens the style's crop. */
    @Test
    fun theHomesAiFilterEntryTakesThePhotoPickedFromTheAlbumToTheStylesCrop() {
        val crop = pickFromAlbum(albumOfHomeEntry(
            """{"aiId": "35", "aiType": 100001, "id": "S31", "title": "Film grain", "imgToImgBaseStyleId": "301", "freeLimitType": 0}"""))
        assertEquals(AiFilterCropActivity::class.java.name, crop.component!!.className)
        // The album hands on its compressed copy of the 200 by 150 photo.
        val picked = android.graphics.BitmapFactory.decodeFile(crop.getStringExtra("jump_url"))
        assertEquals(200 * 3, picked.height * 4)
        @Suppress("DEPRECATION")
        assertEquals("S31", crop.getParcelableExtra<EnhanceInfoBean>("jump_data")!!.id)
    }
}
