/*
 * The home jobs as the user runs them: the main screen's four tabs and a home entry (J3), the
 * update offered for a newer version (J35) and the reports resent in the background (J36), with
 * the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.start

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.repository.UserRepository
import com.fenvanix.ai.elnerel.databinding.ActivityMainBinding
import com.fenvanix.ai.elnerel.databinding.ItemAiVideoBinding
import com.fenvanix.ai.elnerel.databinding.ItemYearbookFilterTypeBinding
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.ui.activity.GuideStartActivity
import com.fenvanix.ai.elnerel.ui.activity.ImageToVideoActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.SearchActivity
import com.fenvanix.ai.elnerel.ui.activity.SettingActivity
import com.fenvanix.ai.elnerel.ui.activity.SubscribeActivity
import com.fenvanix.ai.elnerel.ui.fragment.FragmentAiVideo
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyFragment
import com.fenvanix.ai.elnerel.ui.fragment.ProfileFragment
import com.fenvanix.ai.elnerel.ui.fragment.YearbookFilterFragment
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.greenrobot.eventbus.EventBus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private var server: BackendServer? = null

    /** The home's looping animations ask for frames without end: frames then come only with app time. */
    @Before fun pauseFrames() {
        AppHost.readyNativeGraphics()
        ShadowChoreographer.setPaused(true)
    }

    private fun start(catalog: File? = null, port: Int = 0): BackendServer {
        val started = (if (catalog == null) BackendServer(port) else BackendServer(port, catalog)).start()
        System.setProperty("app.baseUrl", started.baseUrl)
        server = started
        return started
    }

    /** Starts the stand-in offering version 9.9.9, not forced, whose apk it holds for download. */
    private fun startOfferingAnUpdate() {
        val port = ServerSocket(0).use { it.localPort }
        val apkUrl = "http://127.0.0.1:$port/s3/app/update.apk"
        val catalog = JsonParser.parseString(File("stubs/backend/catalog.json").readText()).asJsonObject
        catalog.add("appVer", JsonObject().apply {
            addProperty("newver", "9.9.9"); addProperty("detail", "Faster photos")
            addProperty("forceUpdate", 2); addProperty("linkurl", apkUrl)
        })
        start(File.createTempFile("catalog", ".json").apply { writeText(catalog.toString()); deleteOnExit() }, port)
        OkHttpClient().newCall(Request.Builder().url(apkUrl).put(ByteArray(64) { 7 }.toRequestBody()).build()).execute().close()
    }

    @After fun stopBackend() {
        ShadowChoreographer.setPaused(false)
        server?.stop()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun mainShowsItsFourTabsAndTheHomeSearchOpensSearch() {
        start()
        val main = AppHost.openMain()
        val binding = main.dataBinding as ActivityMainBinding
        assertEquals(4, binding.tabLayout.tabCount)
        val pages = listOf(HomeMultiplyFragment::class, FragmentAiVideo::class, YearbookFilterFragment::class, ProfileFragment::class)
        for (position in listOf(1, 2, 3, 0)) {
            main.selectTab(position)
            AppHost.idle(1)
            assertEquals(position, binding.viewPager.currentItem)
            val shown = main.supportFragmentManager.findFragmentByTag("f$position")
            assertEquals(pages[position].java, shown?.javaClass)
            assertTrue(shown!!.isResumed)
        }
        AppHost.started()
        val home = AppHost.home(main)
        home.binding.multiplyRowTwo.performClick()
        AppHost.idle(1)
        assertEquals(SearchActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
    }

    /** Lays out the list and taps the view [id] of its item at [position], or the item itself. */
    private fun tap(list: RecyclerView, position: Int, id: Int? = null) {
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        AppHost.started()
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) item else item.findViewById<View>(id)).performClick()
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
    }

    @Test
    fun aReturningUsersHomeListsTheServedSectionsCentreEntriesAndBanner() {
        start()
        val main = AppHost.returningUsersMain()
        val home = AppHost.home(main)
        assertEquals(listOf("Popular"), home.multiplyAdapter.data.map { it.name })
        assertEquals(listOf("Enhance", "Colorize", "Eraser", "Video"), home.centerAdapter.data.map { it.title })
        assertEquals(View.VISIBLE, home.itemNewHomeHeadBinding.banner.visibility)
        // A centre entry counts its free uses at the server, then picks its photo in the picker,
        // which ignores an open within 0.6 s of another.
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        AppHost.pickerTakesNextOpen()
        tap(home.itemNewHomeHeadBinding.recyclerCenter, 0)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
    }

    /**
     * No view above the home's list covers it or pushes it off: as the app's start shows the home, drawn as a
     * device draws it, its first centre entry lies within the screen and shows more than one flat colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHomeAsTheAppStartsShowsItsFirstEntry() {
        start()
        val main = AppHost.returningUsersMain()
        val screen = BitmapFactory.decodeFile(AppHost.capture(main, File("target/screens")).png!!.path)
        val entry = AppHost.home(main).itemNewHomeHeadBinding.recyclerCenter.getChildAt(0)
        val at = IntArray(2).also { entry.getLocationInWindow(it) }
        assertTrue("${entry.width}x${entry.height} at ${at.toList()}", entry.width > 0 && entry.height > 0 && at.all { it >= 0 } &&
            at[0] + entry.width <= screen.width && at[1] + entry.height <= screen.height)
        val colours = (0 until entry.height).flatMap { y -> (0 until entry.width).map { x -> screen.getPixel(at[0] + x, at[1] + y) } }
        assertTrue(colours.toSet().size > 1)
    }

    /** With more than five centre entries the home shows four and a "more" tile: its tap lists every entry, and its next tap folds them again. */
    @Test
    fun theHomesMoreTileListsEveryCentreEntryAndItsNextTapFoldsThem() {
        val catalog = JsonParser.parseString(File("stubs/backend/catalog.json").readText()).asJsonObject
        val centre = catalog.getAsJsonObject("home").getAsJsonArray("homeCenter")
        for ((id, title) in listOf("15" to "Cut out", "16" to "Cartoon")) centre.add(JsonParser.parseString("""{"aiId": "$id", "aiType": 1, "title": "$title"}"""))
        start(File.createTempFile("catalog", ".json").apply { writeText(catalog.toString()); deleteOnExit() })
        AppHost.deviceLogin()
        val home = AppHost.home(AppHost.openMain())
        val list = home.itemNewHomeHeadBinding.recyclerCenter
        // Each tile is as tall as the grid, so the fifth, in the first row, is the one laid out with its label.
        fun fifthTile(): String {
            AppHost.layOutList(list)
            return list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.widget.TextView>(R.id.label_view).text.toString()
        }
        val folded = listOf("Enhance", "Colorize", "Eraser", "Video", "")
        assertEquals(folded, home.centerAdapter.data.map { it.title })
        assertEquals(AppHost.app.getString(R.string.deep_nude), fifthTile())
        AppHost.started()
        AppHost.tapHomeEntry(home) { it.type == 99 }
        AppHost.idle(1)
        assertEquals(emptyList<Intent>(), AppHost.started())
        assertEquals(listOf("Enhance", "Colorize", "Eraser", "Video", "Enhance more", "Cut out", "Cartoon"), home.centerAdapter.data.map { it.title })
        assertEquals(AppHost.app.getString(R.string.change_models), fifthTile())
        AppHost.tapHomeEntry(home) { it.type == 99 }
        AppHost.idle(1)
        assertEquals(folded, home.centerAdapter.data.map { it.title })
        assertEquals(AppHost.app.getString(R.string.deep_nude), fifthTile())
    }

    /** The questionnaire served for the opening is asked on the home, once for its id. */
    @Test
    fun theHomeAsksTheOpeningQuestionnaire() {
        start()
        com.fenvanix.libMvvm.util.LocalDataUtils.put(true, "question_with_open_n1")
        AppHost.returningUsersMain()
        val asked = { ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>()
            .any { it.findViewById<android.widget.TextView>(android.R.id.message)?.text == "How do you like the app?" } }
        assertTrue(AppHost.idleUntil(10) { asked() })
        assertEquals(false, com.fenvanix.libMvvm.util.LocalDataUtils.getBoolean("question_with_open_n1", true))
    }

    @Test
    fun theCoinUpdateEventShowsTheUsersNewCoinsOnTheHome() {
        start()
        val main = AppHost.returningUsersMain()
        val home = AppHost.home(main)
        assertEquals("0", home.binding.multiplyBoldTextTwo.text.toString())
        runBlocking { UserRepository().submitUserSign().await() }
        // A started task posts 39: the home fetches the user again and shows the coins.
        EventBus.getDefault().post(MessageEvent(39, 0, null))
        AppHost.idleUntil(10) { home.binding.multiplyBoldTextTwo.text.toString() == "5" }
        assertEquals("5", home.binding.multiplyBoldTextTwo.text.toString())
    }

    @Test
    fun theVideoAndYearbookTabsListTheServedTabsAndAVideoTemplateOpensImageToVideo() {
        start()
        val main = AppHost.returningUsersMain()
        main.selectTab(2)
        AppHost.idle(2)
        val yearbook = main.supportFragmentManager.findFragmentByTag("f2") as YearbookFilterFragment
        assertEquals(listOf("Yearbook"), yearbook.adapter.data.map { it.name })
        val rows = yearbook.dataBinding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        // The banner header stands first. The style has no free uses left at the server: its paywall opens.
        @Suppress("UNCHECKED_CAST")
        val row = rows.findViewHolderForAdapterPosition(1) as BaseDataBindingHolder<ItemYearbookFilterTypeBinding>
        AppHost.deviceLogin()
        tap(row.dataBinding!!.list, 0, R.id.avvVideoIL)
        assertEquals(SubscribeActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
        main.selectTab(1)
        AppHost.idle(2)
        val video = main.supportFragmentManager.findFragmentByTag("f1") as FragmentAiVideo
        assertEquals(listOf("Trending"), video.videoAdapter.data.map { it.name })
        val outer = video.dataBinding.recyclerView
        outer.measure(0, 0); outer.layout(0, 0, 1080, 2000)
        // A membership change redraws the sections' inner lists in place.
        EventBus.getDefault().post(MessageEvent(10, 0, null))
        outer.measure(0, 0); outer.layout(0, 0, 1080, 2000)
        @Suppress("UNCHECKED_CAST")
        val section = outer.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ItemAiVideoBinding>
        tap(section.dataBinding!!.recyclerView, 0, R.id.root)
        assertEquals(ImageToVideoActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
    }

    /** The yearbook tab's list keeps the face swap and outfit entries that the result screens offer. */
    @Test
    fun theYearbookTabKeepsThePhotoAndVideoEntriesOfItsList() {
        val catalog = JsonParser.parseString(File("stubs/backend/catalog.json").readText()).asJsonObject
        val tab = catalog.getAsJsonArray("modelTabs").map { it.asJsonObject }.first { it.get("id").asString == "yt1" }
        tab.getAsJsonArray("list").add(JsonParser.parseString("""{"aiId": "63", "aiType": 47, "title": "Face swap", "portraitStyleVo": {"algorithmId": 100003, "styleId": "10014"}}"""))
        tab.getAsJsonArray("list").add(JsonParser.parseString("""{"aiId": "64", "aiType": 47, "title": "Outfit", "portraitStyleVo": {"algorithmId": 78}}"""))
        val file = File.createTempFile("catalog", ".json").apply { writeText(catalog.toString()); deleteOnExit() }
        start(file)
        EnhanceConstants.photoEnhanceInfo = null
        EnhanceConstants.videoEnhanceInfo = null
        val main = AppHost.openMain()
        main.selectTab(2)
        AppHost.idle(2)
        assertEquals("Face swap", EnhanceConstants.photoEnhanceInfo?.title)
        assertEquals("Outfit", EnhanceConstants.videoEnhanceInfo?.title)
    }

    @Test
    fun theProfileTabsSettingsEntryOpensTheSettings() {
        start()
        val main = AppHost.openMain()
        main.selectTab(3)
        AppHost.idle(1)
        val profile = main.supportFragmentManager.findFragmentByTag("f3") as ProfileFragment
        AppHost.started()
        profile.requireView().findViewById<View>(R.id.btn_setting).performClick()
        AppHost.idle(1)
        assertEquals(SettingActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
    }

    @Test
    fun searchShowsTheTagsFindsTheFunctionsByTitleAndSaysSoWhenNoneMatch() {
        start()
        val search = AppHost.run(Intent(AppHost.app, SearchActivity::class.java), 2).first().activity as SearchActivity
        assertTrue(search.dataBinding.flowLayout.childCount > 0)
        search.dataBinding.etSearch.setText("Color")
        search.dataBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.idle(2)
        assertEquals(1, search.resultAdapter.data.size)
        assertEquals(0, search.resultAdapter.headerLayoutCount)
        search.dataBinding.etSearch.setText("zzz")
        search.dataBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.idle(2)
        assertEquals(0, search.resultAdapter.data.size)
        assertTrue(search.errorBinding.errorText.text.contains("zzz"))
        search.dataBinding.etSearch.setText("Color")
        search.dataBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.idle(2)
        // The line of the search without results goes, and a tap on the result opens its function.
        assertEquals(0, search.resultAdapter.headerLayoutCount)
        AppHost.deviceLogin(); AppHost.allowPhotos(); AppHost.pickerTakesNextOpen()
        val results = search.dataBinding.recyclerSearchResult
        results.measure(0, 0); results.layout(0, 0, 1080, 2000)
        AppHost.started()
        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_close).performClick()
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        assertEquals(PictureSelectorSupporterActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
    }

    /**
     * A user's second start of the app opens the paywall over the main screen once, though the main screen asks
     * for the version twice (the version list, empty with no update, and the current version).
     */
    @Test
    fun aStartOfTheMainScreenOpensThePaywallOnce() {
        start()
        (AppHost.run(AppHost.launcherIntent(), 5).last().activity as? GuideStartActivity)?.findViewById<View>(R.id.start_layout)?.performClick()
        AppHost.idle(3)
        AppHost.started()
        val shown = AppHost.run(AppHost.launcherIntent(), 10).map { it.activity }
        assertTrue(shown.toString(), shown.any { it is MainActivity })
        assertEquals(shown.toString(), 1, shown.count { it is SubscribeActivity })
    }

    @Test
    fun aNewerVersionIsOfferedOnceAndItsButtonHandsTheDownloadToTheInstaller() {
        startOfferingAnUpdate()
        AppHost.openMain()
        // The version list and the current version both name 9.9.9: one offer shows.
        val offer = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.tv_intro) != null }
        assertEquals("Faster photos", offer.findViewById<android.widget.TextView>(R.id.tv_intro).text.toString())
        AppHost.started()
        offer.findViewById<View>(R.id.right_btn).performClick()
        AppHost.idle(2)
        val install = AppHost.started().last { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.fenvanix.ai.elnerel.fileprovider", install.data?.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /** A cancel tap in the progress dialog of an update that is not forced stops the download: no installer opens. */
    @Test
    fun aCancelledUpdateDownloadOpensNoInstaller() {
        startOfferingAnUpdate()
        AppHost.openMain()
        AppHost.started()
        ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.tv_intro) != null }.findViewById<View>(R.id.right_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_cancel).performClick()
        AppHost.idle(2)
        assertTrue(AppHost.started().none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun sharesThatFailedToReportAreResentOnStartAndThenForgotten() {
        val backend = start()
        AppLocalDataUtils.saveList("report_share_result", mutableListOf(ShareResultBean(5, "", "", "https://x/e.jpg", "test", "https://x/o.jpg", 1, 1, 1, 1, "p1")))
        AppHost.openMain()
        AppHost.idle(1)
        assertTrue(backend.stats.map { it.first }.toString(), backend.stats.any { it.first == "v1/sharestat/batchAdd" })
        assertTrue(AppLocalDataUtils.loadList(ShareResultBean::class.java, "report_share_result").isEmpty())
    }

    @Test
    fun aNewerVersionWithFewerDigitsThanTheInstalledOneIsStillOffered() {
        val catalog = JsonParser.parseString(File("stubs/backend/catalog.json").readText()).asJsonObject
        catalog.add("appVer", JsonObject().apply {
            addProperty("newver", "2.0"); addProperty("detail", "Faster photos"); addProperty("forceUpdate", 2)
        })
        start(File.createTempFile("catalog", ".json").apply { writeText(catalog.toString()); deleteOnExit() })
        AppHost.openMain()
        // The installed 1.0.0 is older than 2.0, though its digits joined (100) are more than 20.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.tv_intro) != null })
    }
}
