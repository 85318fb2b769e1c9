/*
 * The app's host: runs it as Android would, under Robolectric. It starts an activity from an
 * intent, lets the main looper run app time, follows each activity that the app starts (as the
 * system would), and for each screen that shows prints its class and texts and writes a PNG.
 */
package com.fenvanix.ai.elnerel.host

import account.UserSession
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CancellationSignal
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.FragmentMultiplyHomeBinding
import com.fenvanix.ai.elnerel.databinding.ItemHomeTypeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.activity.GuideStartActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyFragment
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.libMvvm.Global
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import elnerel.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration

class Screen(val activity: Activity, val texts: List<String>, val png: File?)

object AppHost {

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun launcherIntent(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Runs [start] for [seconds] of app time; returns each screen that showed, in order. */
    fun run(start: Intent, seconds: Int, outDir: File? = null): List<Screen> {
        val shown = mutableListOf<Activity>()
        shown += launch(start)
        repeat(seconds * 10) {
            step()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component == null) continue
                shown += launch(next)
            }
        }
        return shown.map { capture(it, outDir) }
    }

    /** Measures and lays out [activity]'s window at the host's screen size, then lets app time run. */
    fun layOut(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        idle(1)
    }

    /** Lays [list] out on its own at a phone's width and height (1080 × 2000), so that its first rows have views. */
    fun layOutList(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
    }

    /** [page] hosted in a plain screen, as a screen's pager hosts it: created, shown and returned. */
    fun <T : Fragment> hosted(page: T): T = page.also {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /** The main screen, started as the splash starts it, after [seconds] of app time. */
    fun openMain(seconds: Int = 3): MainActivity = run(Intent(app, MainActivity::class.java), seconds).first().activity as MainActivity

    /** [main]'s home, the first page of its pager. */
    fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("f0") as HomeMultiplyFragment

    /**
     * A user who has logged in once comes back through the launcher, whose splash loads the home's data: the
     * first start's guide, where it shows, logs in; [meanwhile] runs; the screens it started are dropped, and
     * the main screen that the second start opens is returned.
     */
    fun returningUsersMain(meanwhile: () -> Unit = {}): MainActivity {
        (run(launcherIntent(), 5).last().activity as? GuideStartActivity)?.let { guide ->
            guide.findViewById<View>(R.id.start_layout).performClick()
            idle(3)
        }
        meanwhile()
        started()
        return run(launcherIntent(), 6).first { it.activity is MainActivity }.activity as MainActivity
    }

    /** The intents the app started since the last look, in order; they are taken off the queue. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The screens that [started] names, by class name. */
    fun startedScreens(): List<String?> = started().map { it.component?.className }

    /** The first view of class [cls] in [root]'s tree, for a part of a screen that has no id. */
    fun <T : View> find(root: View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** A finger drawn over [view] through [points] (its own x, y): down at the first, moving through the rest, up at the last. */
    fun drag(view: View, points: List<Pair<Float, Float>>) {
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Pair<Float, Float>) = view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.first, at.second, 0))
        touch(MotionEvent.ACTION_DOWN, points.first())
        points.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, points.last())
    }

    /** A small photo of one [color] in the app's cache, as the user would pick it. */
    fun photo(color: Int): File = File(app.cacheDir, "photo.png").also { file ->
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A short real video in the app's cache, as a phone leaves it: one second of 16 by 16 H.264 in an MP4. */
    fun clip(): File = File(app.cacheDir, "clip.mp4").also { file ->
        AppHost::class.java.getResourceAsStream("/clip.mp4")!!.use { file.writeBytes(it.readBytes()) }
    }

    /**
     * The device's media store holds [files], each of [mimeType], [width] by [height] and [durationMs] long: its
     * provider answers the pickers' queries with them, as a phone's does: a photo's address or an `_id` selection
     * with that photo's row, a page (a limit and offset in the arguments or the sort order) with that page's rows;
     * with null, the host's own store, which records saves, is back.
     */
    fun holdInMediaStore(files: List<File>?, mimeType: String = "image/png", width: Int = 200, height: Int = 150, durationMs: Long = 0) {
        if (files == null) return ShadowContentResolver.registerProviderInternal("media", null)
        val rows = files.mapIndexed { i, file -> mapOf("_id" to i + 1L, "_data" to file.path, "mime_type" to mimeType, "width" to width,
            "height" to height, "duration" to durationMs, "_size" to file.length(), "bucket_id" to 7L, "bucket_display_name" to "Camera",
            "_display_name" to file.name, "date_added" to file.lastModified() / 1000, "orientation" to 0, "count" to files.size) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
                val page = args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)
                    ?: args?.takeIf { it.containsKey(ContentResolver.QUERY_ARG_LIMIT) }?.let { "${it.getInt(ContentResolver.QUERY_ARG_LIMIT)} offset ${it.getInt(ContentResolver.QUERY_ARG_OFFSET)}" }
                val sort = args?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER).orEmpty() + (page?.let { " limit $it" } ?: "")
                return query(uri, projection, args?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort)
            }
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
                val columns = (projection ?: rows[0].keys.toTypedArray()).map { it.substringAfterLast(" AS ").substringAfterLast(" as ") }
                val idArg = selection?.let { Regex("""\b_id\s*=\s*\?""").find(it) }?.let { match -> args?.getOrNull(selection.take(match.range.first).count { it == '?' }) }
                val id = uri.lastPathSegment?.toLongOrNull() ?: idArg?.toLongOrNull()
                val page = sort?.let { Regex("""limit\s+(\d+)(?:\s+offset\s+(\d+))?""", RegexOption.IGNORE_CASE).find(it) }?.groupValues
                val offset = page?.get(2)?.toIntOrNull() ?: 0
                val answered = rows.filter { id == null || it["_id"] == id }.drop(offset).take(page?.get(1)?.toInt() ?: rows.size)
                return MatrixCursor(columns.toTypedArray()).apply { answered.forEach { row -> addRow(columns.map { row[it] }) } }
            }
            override fun getType(uri: Uri) = mimeType
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
    }

    /** In the picture selector that opens, ticks the items at [rows] and confirms; returns the screen that opens then. */
    fun tickInSelector(vararg rows: Int): Intent? {
        idleUntil(10) { shadowOf(app).peekNextStartedActivity() != null }
        val picker = run(shadowOf(app).nextStartedActivity, 2).single().activity
        val grid = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(com.luck.picture.lib.R.id.recycler)
        org.junit.Assert.assertTrue(idleUntil(20) { (grid.adapter?.itemCount ?: 0) > rows.max() })
        layOut(picker)
        for (row in rows) grid.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        idleUntil(20) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** A blank picture file in the app's cache, as the media store's picker hands it on. */
    fun pickedPhoto(name: String) = LocalMedia().apply {
        val file = File(app.cacheDir, "$name.png")
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        realPath = file.path
    }

    /** The home's Enhance entry, as the stand-in's catalog lists it: three free uses. */
    val enhance get() = EnhanceInfoBean(aiId = "11", aiType = 1, title = "Enhance", freeLimitType = 1)

    /**
     * [open] opens a picker, which hands on [picked] as the user picks them; returns the screen that opens
     * then, or the one that [open] started instead of the picker, or null where none started.
     */
    fun pick(vararg picked: LocalMedia, open: () -> Unit): Intent? {
        pickerTakesNextOpen()
        idle(1)
        open()
        idleUntil(10) { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity ?: return null
        if (opened.component?.className != PictureSelectorSupporterActivity::class.java.name) return opened
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*picked))
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The picker takes the next open: it ignores an open within 0.6 s of up-time after another, as a double tap;
     * each test starts the app afresh, as a new process with the clock at its start and no open before.
     */
    fun pickerTakesNextOpen() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    /** The home opens [bean]'s function, with the picture at [url] if one is given, and its picker hands on [picked]; as [pick]. */
    fun pickFromHome(bean: EnhanceInfoBean, vararg picked: LocalMedia, url: String? = null): Intent? = pick(*picked) {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EnhanceRouteUtils.routeToEnhance(EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value, home, bean, url, false)
    }

    /**
     * The open picker hands on [picked] as the user picks them, and a second of app time runs; with [open], that
     * opens the picker first (its own screen taken off the queue). Unlike [pick], what the pick starts stays on
     * the queue for the test to read.
     */
    fun handPicked(vararg picked: LocalMedia, open: (() -> Unit)? = null) {
        if (open != null) {
            pickerTakesNextOpen()
            open()
            idle(1)
            shadowOf(app).nextStartedActivity
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*picked))
        idle(1)
    }

    /** The main screen's home, as the app's start shows it; its looping animations then get frames only with app time (until the rule ends the test). */
    fun home(): HomeMultiplyFragment {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        return home(openMain())
    }

    /** With [photos] in the media store, the home's first entry that [entry] holds for is tapped and the photos ticked in the selector that opens; returns the screen that opens then. */
    fun tickFromHomeEntry(vararg photos: File, entry: (EnhanceInfoBean) -> Boolean): Intent? {
        holdInMediaStore(photos.toList())
        val home = home()
        started()
        pickerTakesNextOpen()
        tapHomeEntry(home, entry)
        return tickInSelector(*photos.indices.toList().toIntArray()).also { holdInMediaStore(null) }
    }

    /** Taps the first of [home]'s centre entries that [entry] holds for, as the home shows them. */
    fun tapHomeEntry(home: HomeMultiplyFragment, entry: (EnhanceInfoBean) -> Boolean) {
        val entries = home.itemNewHomeHeadBinding.recyclerCenter
        layOutList(entries)
        entries.findViewHolderForAdapterPosition(home.centerAdapter.data.indexOfFirst(entry))!!.itemView.performClick()
    }

    /** Taps the entry of [aiType] in [home]'s first section, as the home shows its row. */
    fun tapSectionEntry(home: HomeMultiplyFragment, aiType: Int) {
        val rows = (home.dataBinding as FragmentMultiplyHomeBinding).recyclerMultiply
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        @Suppress("UNCHECKED_CAST")
        val row = (rows.findViewHolderForAdapterPosition(1) as BaseDataBindingHolder<ItemHomeTypeBinding>).dataBinding!!.itemList
        val position = home.multiplyAdapter.data[0].list!!.indexOfFirst { it.aiType == aiType }
        row.scrollToPosition(position); row.measure(0, 0); row.layout(0, 0, 1080, 600)
        row.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rl_click).performClick()
    }

    /**
     * Robolectric's native graphics fill their table of Java classes on the first decode of a file; when that
     * first decode falls to one of the app's worker threads (the upload's compressor), the test's JVM aborts
     * ("Class not found: java/nio/FloatBuffer") or hangs. The host decodes a file on the main thread first.
     */
    fun readyNativeGraphics() {
        BitmapFactory.decodeFile(File(app.cacheDir, "first-decode").apply { writeBytes(ByteArray(1)) }.path)
    }

    /** The user has let the app read their photos, and the app's utilities know their context. */
    fun allowPhotos() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // Utilcode's own provider starts it with the process; Robolectric creates no providers.
        com.blankj.utilcode.util.Utils.init(app)
    }

    /** Signs this device in at the backend as the app does on its first start; returns the login. */
    fun deviceLogin() = runBlocking { LoginRepository().loginByDeviceIdV2("", "", true, "test", "").await() }

    /** [deviceLogin], with the user kept where the app's screens read it, as the app's login keeps it; returns the login. */
    fun signIn() = deviceLogin().also {
        Global.getInstance().userInfo = it.userInfo
        UserSession.instance.updateUserInfo(it.userInfo)
    }

    /** Runs the processing screen that [process] opens for [seconds] of app time; returns the screens it started, by class name. */
    fun runProcess(process: Intent, seconds: Int = 40): List<String?> {
        launch(process)
        idle(seconds)
        return startedScreens()
    }

    /**
     * The ACTION_SEND that the next started activity, the system's share chooser, wraps; with [waitSeconds],
     * the first chooser started within that app time, the screen working on the share meanwhile.
     */
    fun sentShare(waitSeconds: Int = 0): Intent {
        var found: Intent? = null
        if (waitSeconds > 0) org.junit.Assert.assertTrue(idleUntil(waitSeconds) {
            found = found ?: shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
            found != null
        }) else found = shadowOf(app).nextStartedActivity
        val chooser = found!!
        org.junit.Assert.assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        org.junit.Assert.assertEquals(Intent.ACTION_SEND, send.action)
        return send
    }

    /**
     * Taps [share] on [screen] and then the system share, the fourth option of the share sheet (dialog_custom_share's
     * `linear_layout13`); returns the ACTION_SEND sent. A successful save may show the rating dialog before or after the
     * sheet, so the sheet is the one that holds it.
     */
    fun shareThroughSheet(screen: Activity, share: Int): Intent {
        screen.findViewById<View>(share).performClick()
        idle(1)
        ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>()
            .last { it.findViewById<View>(R.id.linear_layout13) != null }.findViewById<View>(R.id.linear_layout13)!!.performClick()
        return sentShare(20)
    }

    /**
     * A finger's tap at the middle of [view] as its window shows it, then a second of app time: the touch goes through
     * the window, so it reaches [view] only where nothing covers it. [view] must show: more than 0 px, and within its window.
     */
    fun touch(view: View) {
        assertShows(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0))
        idle(1)
    }

    /** [view] is more than 0 px and lies within its window. */
    fun assertShows(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        val where = "${view.javaClass.simpleName} ${if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""} at ${at[0]},${at[1]} ${view.width} x ${view.height} px"
        org.junit.Assert.assertTrue("$where: 0 px", view.width > 0 && view.height > 0)
        org.junit.Assert.assertTrue("$where: off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
    }

    /** Each control (a view with a click listener) that [screen] shows outside its lists, pagers and scrolling parts is more than 0 px and on the screen. */
    fun assertControlsShow(screen: View) {
        if (!screen.isShown || screen is androidx.recyclerview.widget.RecyclerView || screen is androidx.viewpager.widget.ViewPager ||
            screen is android.widget.ScrollView || screen is android.widget.HorizontalScrollView || screen is androidx.core.widget.NestedScrollView) return
        if (screen.hasOnClickListeners()) assertShows(screen)
        if (screen is ViewGroup) for (i in 0 until screen.childCount) assertControlsShow(screen.getChildAt(i))
    }

    /** Taps [view] and lets a second of app time run; returns the screen that the tap started, a [screen]. */
    fun tapOpens(view: View, screen: Class<out Activity>): Intent {
        view.performClick()
        idle(1)
        val next = shadowOf(app).nextStartedActivity
        org.junit.Assert.assertEquals("$next", screen.name, next?.component?.className)
        return next
    }

    /** What [drawable] draws at 8 by 8 pixels, or null without one: the colours that a view shows. */
    fun drawn(drawable: Drawable?): Bitmap? = drawable?.let {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).also { drawn -> it.setBounds(0, 0, 8, 8); it.draw(Canvas(drawn)) }
    }

    /** Lets the main looper run [seconds] of app time, the network answering in between. */
    fun idle(seconds: Int) = repeat(seconds * 10) { step() }

    /** Lets app time run until [done] holds, for at most [seconds] of real time; returns whether it held. */
    fun idleUntil(seconds: Int, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            step()
        }
        return true
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun capture(activity: Activity, outDir: File?): Screen {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        var png: File? = null
        if (outDir != null) {
            outDir.mkdirs()
            val w = 1080; val h = 2340
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            // A loaded picture fades in over its placeholder from its first draw, and the host's frames draw nothing:
            // draw once, let the fade run, then draw the PNG.
            root.draw(Canvas(bitmap))
            idle(1)
            bitmap.eraseColor(0)
            root.draw(Canvas(bitmap))
            png = File(outDir, activity.javaClass.simpleName + ".png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return Screen(activity, texts, png)
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }
}
