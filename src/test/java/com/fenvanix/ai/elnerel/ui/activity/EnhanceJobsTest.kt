/*
 * The enhance jobs as the user runs them, with the backend stand-in on 127.0.0.1: a photo picked
 * for a feature with free uses is uploaded, its task created, followed and shown (J4); several
 * photos picked for a batch are sent as one batch task for a member, a non-member to its paywall (J5), and the
 * finished batch shows in the history's photo detail; an unpaid user without free uses is sent
 * to the paywall. The video feature (J6) is followed from the home in VideoEraserJobsTest.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.adapter.BatchImageAdapter
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeFragment
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EnhanceJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
    }

    private fun deviceUser(): BackendServer.User {
        AppHost.deviceLogin()
        return server.users.values.single()
    }

    private fun photo(name: String) = LocalMedia().apply {
        val file = File(AppHost.app.cacheDir, "$name.png")
        file.outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 70, 50)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        realPath = file.path
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun enhanceOfAPickedPhotoIsUploadedCreatedFollowedAndShown() {
        deviceUser()
        val process = AppHost.pickFromHome(AppHost.enhance, photo("blurry"))!!
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        val screens = AppHost.run(process, 30).map { it.activity }
        val task = server.tasks.values.single()
        val result = screens.last()
        assertTrue("$screens after ${task.polls} polls of ${task.origins}", result is ImageDetailActivity || result is EnhanceResultActivity)
        // The result picture is laid out where it can be seen.
        (result as? ImageDetailActivity)?.let { assertTrue(it.findViewById<View>(R.id.iv_enhance).height > 0) }
        assertEquals("11", task.request.get("aiId").asString)
        assertTrue(task.origins.toString(), task.origins.single().startsWith(server.baseUrl))
        // It shows the picture that the stand-in handed back: the picked photo's colour.
        assertShowsThePhoto((result as? ImageDetailActivity)?.binding?.ivEnhance ?: (result as EnhanceResultActivity).binding.ivImage)
    }

    /** Out of review, with the enhance used before and no ad that fills: a paying member's plan gives ad-free uses, so the task runs with no ad. */
    @Test
    fun aPayingMembersSecondEnhanceRunsWithNoAd() {
        backend.adsDoNotFill()
        deviceUser()
        backend.payingUser()
        LocalDataUtils.put(false, "is_app_reviewed")
        EnhanceUtils.markFirstUseDone(1)
        val screen = AppHost.run(AppHost.pickFromHome(AppHost.enhance, photo("blurry"))!!, 20).first().activity as TaskProcessingActivity
        assertEquals(null, screen.adFailedDialog)
        assertEquals("11", server.tasks.values.single().request.get("aiId").asString)
    }

    /** [shown] shows, within 10 s, a picture of the colour that [photo] draws, once its placeholder is gone. */
    private fun assertShowsThePhoto(shown: ImageView) {
        val pixel = {
            val drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            shown.drawable?.apply { setBounds(0, 0, 8, 8) }?.draw(Canvas(drawn))
            drawn.getPixel(4, 4)
        }
        val isPhoto = { listOf(Color.red(pixel()) - 90, Color.green(pixel()) - 70, Color.blue(pixel()) - 50).all { it in -8..8 } }
        val shows = AppHost.idleUntil(10, isPhoto)
        assertTrue(Integer.toHexString(pixel()), shows)
    }

    /** An entry of the older home whose intro was seen three times opens the picker, then its screen. */
    @Test
    fun anOlderHomeEntryPastItsIntroPicksThePhotoForItsScreen() {
        deviceUser()
        AppPrefs.putInt("27", 3)
        val opened = AppHost.pick(photo("stain")) {
            AiTaskLauncher.routeHomeListItem(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), HomeListBean(aiId = "27", aiType = 27, title = "Eraser"), false)
        }
        assertEquals(AiEraserOperaActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun anUnpaidUserWhoseFreeUsesAreSpentIsSentToThePaywall() {
        val user = deviceUser()
        val done = JsonObject().apply { addProperty("aiId", "11") }
        repeat(3) { server.tasks["$it"] = BackendServer.Task("$it", "P$it", user.userId, done, listOf(server.baseUrl + "/files/x.png")) }
        val opened = AppHost.pickFromHome(AppHost.enhance, photo("blurry"))
        assertEquals(SubscribeActivity::class.java.name, opened?.component?.className)
        assertEquals(3, server.tasks.size)
    }

    @Test
    fun aTaskOnAFileThatIsNoPictureFailsAndShowsItsError() {
        deviceUser()
        server.uploads["notes.txt"] = BackendServer.Upload("no picture".toByteArray(), "text/plain")
        // A feature opened with a picture already online goes straight to its task.
        val process = AppHost.pickFromHome(AppHost.enhance, url = server.baseUrl + "/files/notes.txt")!!
        val screen = AppHost.run(process, 20).single().activity
        assertTrue(server.tasks.values.single().polls > 1)
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), screen.getString(R.string.image_quality_description) in texts)
    }

    /** With the storage refusing the upload, the picked photo goes to the app's own server and its task is made on it. */
    @Test
    fun aPhotoThatTheStorageRefusesIsUploadedToTheAppsOwnServerForItsTask() {
        deviceUser()
        System.setProperty("aws.s3.endpoint", server.baseUrl + "/refused")
        AppHost.run(AppHost.pickFromHome(AppHost.enhance, photo("refused"))!!, 30)
        assertTrue(server.tasks.values.single().origins.single().startsWith(server.baseUrl + "/files/"))
    }

    /** A batch entry asks its picker for the originals, which open the batch screen all together. */
    @Test
    fun aBatchEntrysPicksOpenTheBatchScreenWithEachPick() {
        deviceUser()
        val batch = AppHost.pickFromHome(EnhanceInfoBean(aiType = -4, title = "Batch", freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value), photo("one"), photo("two"))!!
        assertEquals(BatchImageActivity::class.java.name, batch.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(2, batch.getParcelableArrayListExtra<LocalMedia>("jump_batch_url")!!.size)
    }

    /** The menu's choice is for members: a non-member is sent to the batch's paywall, a member's photos go as one batch task. */
    @Test
    fun batchOfPickedPhotosIsSentAsOneBatchTask() {
        deviceUser()
        val picked = arrayListOf(photo("one"), photo("two"))
        val intent = Intent(AppHost.app, BatchImageActivity::class.java).putExtra("jump_batch_url", picked)
            .putExtra("jump_data", EnhanceInfoBean(aiType = -4, title = "Batch"))
        val screen = AppHost.run(intent, 1).single().activity
        screen.findViewById<View>(R.id.button_view8).performClick()
        AppHost.idle(2)
        // The menu lists the features a batch can run; the user takes the first.
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.tik_tok).adapter as BatchImageAdapter
        val choose = { menu.getOnItemClickListener()!!.onItemClick(menu, screen.window.decorView, 0); shadowOf(AppHost.app).nextStartedActivity }
        val paywall = choose()
        assertEquals(SubscribeActivity::class.java.name, paywall.component!!.className)
        assertEquals(EnumPurchaseSource.SUBSCRIBE_BATCH_START.value, paywall.getIntExtra("jump_type", 0))
        assertTrue(server.tasks.isEmpty())
        backend.payingUser()
        val process = choose()
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        AppHost.run(process, 20)
        val task = server.tasks.values.single()
        assertEquals(menu.data[0].aiId, task.request.get("aiId").asString)
        assertEquals(2, task.origins.size)
        assertTrue(task.origins.all { it.startsWith(server.baseUrl) })
    }

    /** The grid's add tile opens the picker with the grid's photos; the picks replace the grid. */
    @Test
    fun batchAddTileOpensThePickerWhosePicksFillTheGrid() {
        deviceUser()
        val intent = Intent(AppHost.app, BatchImageActivity::class.java).putExtra("jump_batch_url", arrayListOf(photo("one")))
            .putExtra("jump_data", EnhanceInfoBean(aiType = -4, title = "Batch"))
        val screen = AppHost.run(intent, 1).single().activity as BatchImageActivity
        AppHost.layOut(screen)
        val grid = screen.dataBinding.recyclerView
        val picked = AppHost.pick(photo("two"), photo("three"), photo("four")) {
            grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image).performClick()
        }
        assertEquals(null, picked)
        assertEquals(3, screen.mImageAdapter.items.size)
        assertEquals(4, grid.adapter!!.itemCount)
    }

    /** The enhance job run to its result screen. */
    private fun enhancedResult(): ImageDetailActivity {
        deviceUser()
        return AppHost.run(AppHost.pickFromHome(AppHost.enhance, photo("blurry"))!!, 30).last().activity as ImageDetailActivity
    }

    @Test
    fun theResultsDownloadButtonSavesThePictureAndOpensTheSavedScreen() {
        val result = enhancedResult()
        result.findViewById<View>(R.id.ll_iv_toast_country_search).performClick()
        AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val saved = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(SaveSuccessActivity::class.java.name, saved?.component?.className)
        assertTrue(File(saved!!.getStringExtra("jump_url")!!).length() > 0)
        // The saved picture is in the device's gallery.
        assertTrue(shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty())
    }

    @Test
    fun theResultsShareButtonOpensTheShareScreenWithTheResult() {
        val result = enhancedResult()
        val share = AppHost.tapOpens(result.findViewById(R.id.ll_copy_content), ShareActivity::class.java)
        @Suppress("DEPRECATION")
        assertEquals(server.tasks.values.single().origins.first(), share.getParcelableExtra<ImageInfoBean>("jump_data")!!.enhancePicUrl)
    }

    @Test
    fun theSavedScreensLastShareRowSendsTheSavedPictureThroughTheSystemShare() {
        deviceUser()
        val saved = File(photo("saved").realPath)
        val result = ImageInfoBean(pictureId = "7", aiType = 1, enhancePicUrl = server.baseUrl + "/files/a.png")
        val intent = Intent(AppHost.app, SaveSuccessActivity::class.java).putExtra("jump_data", result).putExtra("jump_url", saved.path)
        val screen = AppHost.run(intent, 1).single().activity
        screen.findViewById<View>(R.id.iv_twitter).performClick()
        AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val chooser = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        assertEquals("${AppHost.app.packageName}.fileprovider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    /**
     * The batch screen's scanner restarts itself without end: frames then come only with app time. The
     * finished batch's row in the history opens the photo detail on its picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBatchOfAHomeEntryRunsOnTheBatchScreenAndLeadsToHistory() {
        ShadowChoreographer.setPaused(true)
        deviceUser()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppNavigator.openBatchTaskProcessing(home, HomeListBean(aiId = "11", aiType = 1, title = "Enhance"), 1, arrayListOf(photo("one"), photo("two")))
        val batch = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(ProProcessActivity::class.java.name, batch.component!!.className)
        AppHost.run(batch, 20)
        assertEquals(2, server.tasks.values.single().origins.size)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(1)
        val history = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).first().activity as HistoryActivity
        val rows = history.supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single().historyInfoAdapter
        val row = { rows.data.indexOfFirst { it.itemType == 0 && it.pictureId == server.tasks.keys.single() } }
        assertTrue(AppHost.idleUntil(30) { row() >= 0 })
        // The list's own header, the history's footer lines, stands before the rows; the list is laid out at a phone's height.
        AppHost.layOutList(rows.recyclerView)
        rows.recyclerView.findViewHolderForAdapterPosition(rows.headerLayoutCount + row())!!.itemView.performClick()
        val detail = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 3).first().activity as ImageDetailActivity
        assertShowsThePhoto(detail.binding.ivEnhance)
    }

    /**
     * The home's Batch entry takes the photos ticked in the picture selector, the grid's add tile those ticked
     * there besides, and a member's batch sends them all as one task: its pictures are those photos, each of its colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomesBatchEntryTakesThePhotosTickedInThePictureSelectorAsOneBatch() {
        deviceUser()
        val colours = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        val photos = listOf("first", "second", "third", "fourth").mapIndexed { i, name -> File(photo(name).realPath).also { grain(it, i, colours[i]) } }
        AppHost.holdInMediaStore(photos)
        val home = AppHost.home()
        AppHost.started()
        AppHost.pickerTakesNextOpen()
        AppHost.tapSectionEntry(home, -4)
        val batch = AppHost.tickInSelector(0, 1)!!
        assertEquals(BatchImageActivity::class.java.name, batch.component!!.className)
        val screen = AppHost.run(batch, 1).single().activity as BatchImageActivity
        assertEquals(photos.take(2).map { it.path }, screen.mImageAdapter.items.map { it.realPath })
        AppHost.layOut(screen)
        AppHost.pickerTakesNextOpen()
        screen.dataBinding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.image).performClick()
        assertEquals(null, AppHost.tickInSelector(2, 3))
        assertEquals(photos.map { it.path }, screen.mImageAdapter.items.map { it.realPath })
        backend.payingUser()
        screen.findViewById<View>(R.id.button_view8).performClick()
        AppHost.idle(2)
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.tik_tok).adapter as BatchImageAdapter
        menu.getOnItemClickListener()!!.onItemClick(menu, screen.window.decorView, 0)
        AppHost.run(AppHost.started().single(), 20)
        // Each picture of the task, as the stand-in serves it, is one of the photos: the four colours, each once.
        val sent = server.tasks.values.single().origins.map { url ->
            val centre = javax.imageio.ImageIO.read(java.net.URL(url).openStream())?.let { it.getRGB(it.width / 2, it.height / 2) }
            colours.firstOrNull { centre != null && listOf(Color.red(it) - Color.red(centre), Color.green(it) - Color.green(centre), Color.blue(it) - Color.blue(centre)).all { d -> d in -24..24 } }
        }
        assertEquals(colours, sent.sortedBy { colours.indexOf(it) })
    }

    /** Draws [file] again as a camera's photo of [colour], 200 × 150 with a little grain from [seed]: the selector lists no picture under 1 KB. */
    private fun grain(file: File, seed: Int, colour: Int) {
        val random = java.util.Random(seed.toLong())
        val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 150) bitmap.setPixel(x, y, Color.rgb(Color.red(colour).coerceAtMost(250) + random.nextInt(5), Color.green(colour).coerceAtMost(250) + random.nextInt(5), Color.blue(colour).coerceAtMost(250) + random.nextInt(5)))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The older profile page lists a finished enhance task; a tap opens the photo detail on its picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEnhanceTaskInTheOlderProfilesHistoryOpensItsPhotoDetail() {
        deviceUser()
        val done = JsonObject().apply { addProperty("aiId", "11"); addProperty("aiType", 1) }
        val detail = backend.openFromOlderHistory(done, File(photo("old").realPath).readBytes()) as ImageDetailActivity
        assertTrue(!detail.isFinishing)
        assertShowsThePhoto(detail.binding.ivEnhance)
        assertEquals("5", detail.pictureId)
    }

    /** A task that the history lists in progress is finished when the list is reloaded (as a new task reloads it): its card shows no spinner or fail mark. */
    @Test
    fun aCardThatFinishesWhileTheHistoryShowsItLosesItsSpinner() {
        val user = deviceUser()
        server.tasks["3"] = BackendServer.Task("3", "P3", user.userId, JsonObject().apply { addProperty("aiType", 1) }, listOf(server.baseUrl + "/files/a.png"))
        val history = (AppHost.run(Intent(AppHost.app, HistoryActivity::class.java), 2).first().activity as HistoryActivity)
            .supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single().historyInfoAdapter
        val card = { status: Int -> history.data.indexOfFirst { it.itemType == 0 && it.pictureId == "3" && it.status == status } }
        val shown = { id: Int -> AppHost.layOutList(history.recyclerView); history.recyclerView.findViewHolderForAdapterPosition(history.headerLayoutCount + card(2).coerceAtLeast(card(0)))!!.itemView.findViewById<View>(id).visibility }
        assertTrue(AppHost.idleUntil(30) { card(0) >= 0 })
        assertEquals(View.VISIBLE, shown(R.id.pb_load))
        EventBus.getDefault().post(MessageEvent(74, 0, null))
        assertTrue(AppHost.idleUntil(30) { card(2) >= 0 })
        assertEquals(listOf(View.GONE, View.GONE), listOf(shown(R.id.pb_load), shown(R.id.iv_fail)))
    }

    /** While the history is being edited, a tap on a day's header selects nothing: only cards are chosen for deleting. */
    @Test
    fun aDayHeaderTappedWhileEditingIsNotSelected() {
        val user = deviceUser()
        server.tasks["3"] = BackendServer.Task("3", "P3", user.userId, JsonObject().apply { addProperty("aiType", 1) }, listOf(server.baseUrl + "/files/a.png"))
        val screen = AppHost.run(Intent(AppHost.app, HistoryActivity::class.java), 2).first().activity as HistoryActivity
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single()
        val rows = fragment.historyInfoAdapter
        assertTrue(AppHost.idleUntil(30) { rows.data.any { it.itemType == 0 } })
        fragment.dataBinding.checkBox.performClick()
        AppHost.layOutList(rows.recyclerView)
        rows.recyclerView.findViewHolderForAdapterPosition(rows.headerLayoutCount + rows.data.indexOfFirst { it.type == 1 })!!.itemView.performClick()
        assertTrue(rows.selectedImages.isEmpty())
    }
}
