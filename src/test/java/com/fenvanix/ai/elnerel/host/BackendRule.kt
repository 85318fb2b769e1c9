/*
 * The backend stand-in for one test: started on this machine before it, with the app's base URL
 * and its S3 uploads pointed at it, and stopped after it. Each test starts as a fresh install and
 * leaves nothing running for the next: the screens it opened are closed, the event bus is new and
 * no user is signed in.
 */
package com.fenvanix.ai.elnerel.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.FileProvider
import androidx.startup.InitializationProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import account.UserSession
import app.util.SharedPrefs
import com.fenvanix.ai.elnerel.repository.UserRepository
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.ui.activity.MineActivity
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.util.SpUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** With [framesPaused], frames come only with app time for the whole test, for screens whose looping animations ask for frames without end. */
class BackendRule(private val framesPaused: Boolean = false) : ExternalResource() {
    lateinit var server: BackendServer

    /** The screens this test has opened that are not yet destroyed, oldest first. */
    private val open = mutableListOf<Activity>()
    private val screens = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { open += activity }
        override fun onActivityDestroyed(activity: Activity) { open -= activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    }

    override fun before() {
        AppHost.readyNativeGraphics()
        // Each test starts as a fresh install: the app's two store singletons outlive the test's
        // Application (first uses, the upload token that names an earlier test's stand-in), so they
        // are bound again to this one and emptied.
        unbindStores()
        SpUtils.getInstance().editor?.clear()?.commit()
        SharedPrefs.getInstance().clear()
        // The app's MMKV store, which App.onCreate binds to this test's Application, is emptied too.
        if (AppHost.app is BaseApp) MMKV.defaultMMKV().clearAll()
        // The app keeps its picture folder, and the file provider the storage roots it first read, for the
        // process; each test's app has its own.
        AppConstants.languageCode = ""
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppHost.app.registerActivityLifecycleCallbacks(screens)
        // The system creates the manifest's App Startup provider, which runs the app's initializers (the Facebook SDK's
        // among them), before any screen starts; Robolectric creates no providers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${AppHost.app.packageName}.androidx-startup")
        serve(BackendServer(0))
        if (framesPaused) ShadowChoreographer.setPaused(true)
    }

    override fun after() {
        closeScreens()
        // Subscribers that a screen registers outside its own life, and events kept for later, go with the bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Global.getInstance().userInfo = null
        UserSession.instance.updateUserInfo(null)
        ShadowChoreographer.setPaused(false)
        // Ads fill again, and the ads that the app loaded go with its process, as do the screen it shows them on and its wait for one.
        MobileAds.fills = true
        PAGSdk.fills = true
        with(AdLoadingUtils) {
            activityRef = null
            pendingShow = false
            rewardEarned = false
            listOf(admobRewardMode, plRewardMode, plInterstitialMode).forEach { if (it.state != EnumAdModel.AdLoadState.UN_CONFIG) it.setFree(); it.adData = null }
        }
        // Firebase keeps its app for the process; the next test's app initializes its own.
        FirebaseApp.getApps(AppHost.app).forEach { it.delete() }
        server.stop()
        System.clearProperty("app.baseUrl")
        System.clearProperty("aws.s3.endpoint")
        // The next test's App.onCreate then binds them to its own, empty store.
        unbindStores()
    }

    /** AdMob and Pangle fill no ad request of this test, so the app takes its no-fill branch. */
    fun adsDoNotFill() {
        MobileAds.fills = false
        PAGSdk.fills = false
    }

    /** Starts the stand-in anew on the catalog as [edit] changes it. */
    fun serve(edit: (JsonObject) -> Unit) {
        val catalog = JsonParser.parseString(File("stubs/backend/catalog.json").readText()).asJsonObject
        edit(catalog)
        server.stop()
        serve(BackendServer(0, File.createTempFile("catalog", ".json").apply { writeText(catalog.toString()); deleteOnExit() }))
    }

    /** The signed-in user has a paid order on the stand-in: a member, as the app learns from the stand-in. */
    fun paidOrder() {
        server.orders["P1"] = JsonObject().apply {
            addProperty("userId", server.users.values.single().userId)
            addProperty("paid", true)
            addProperty("memberType", 1)
        }
    }

    /** [paidOrder], with the member info stored where the app's use checks read it. */
    fun payingUser() {
        paidOrder()
        AppLocalDataUtils.saveMemberInfo(runBlocking { UserRepository().getMemberInfo().await() })
    }

    /** The stand-in holds one order, for [productId], unpaid, and the user is no member. */
    fun assertUnpaidOrder(productId: String) {
        val order = server.orders.values.single()
        assertEquals(productId, order["productId"].asString)
        assertFalse(order["paid"].asBoolean)
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    /**
     * A finished task of the signed-in user, of the function [request] names, with [picture] as its photo:
     * the older profile page lists it, and a tap on its row opens the screen that this returns.
     */
    fun openFromOlderHistory(request: JsonObject, picture: ByteArray): Activity {
        server.uploads["old.png"] = BackendServer.Upload(picture, "image/png")
        server.tasks["5"] = BackendServer.Task("5", "P5", server.users.values.single().userId, request,
            listOf(server.baseUrl + "/files/old.png")).apply { polls = 1 }
        val mine = AppHost.run(Intent(AppHost.app, MineActivity::class.java), 1).first().activity
        val list = mine.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(AppHost.idleUntil(30) { (list.adapter?.itemCount ?: 0) > 0 })
        AppHost.layOut(mine)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 3).first().activity
    }

    /**
     * The user leaves right as a task is made, as on a slow network: the app runs one main-thread task at a
     * time until the stand-in holds the task, then, the stand-in answering nothing more (no poll), until
     * [answered] holds, and [leave] runs. The task is polled no more then: [seconds] of app time bring no poll.
     */
    fun leaveAsTheTaskIsMade(answered: () -> Boolean, seconds: Int, leave: () -> Unit) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        // App time runs at most 100 ms a step of 10 ms, so the app's timers (the upload's wait for the storage)
        // don't run out before the work that they wait for on other threads is done.
        fun step() {
            if (!looper.isIdle) return looper.runOneTask()
            Thread.sleep(10)
            val next = looper.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
            if (looper.isIdle) if (next in 1..100) looper.runToNextTask() else ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        }
        while (server.tasks.isEmpty() && System.currentTimeMillis() < end) step()
        synchronized(server) {
            while (!answered() && System.currentTimeMillis() < end) step()
            assertTrue(answered())
            leave()
        }
        AppHost.idle(1)
        assertPolledNoMore(seconds)
    }

    /** [seconds] of app time bring [task] (the stand-in's one task, unless named) no poll. */
    fun assertPolledNoMore(seconds: Int, task: BackendServer.Task = server.tasks.values.single()) {
        val polls = task.polls
        AppHost.idle(seconds)
        assertEquals(polls, task.polls)
    }

    /** The server's home lists its entry [aiId] paid in coins, [price] a task, with no free uses; this device signs in there. */
    fun servePaidInCoins(aiId: String, price: Int) {
        serve { catalog -> catalog.getAsJsonObject("home").getAsJsonArray("homeCenter").map { it.asJsonObject }
            .single { it.get("aiId").asString == aiId }.apply { addProperty("vipOnly", 3); addProperty("useCoins", price)
                addProperty("freeLimitType", 0); addProperty("freeLimitCount", 0) } }
        AppHost.deviceLogin()
    }

    private fun serve(standIn: BackendServer) {
        server = standIn.start()
        System.setProperty("app.baseUrl", server.baseUrl)
        System.setProperty("aws.s3.endpoint", server.baseUrl + "/s3")
    }

    /**
     * Closes each screen still open, newest first, as the system does when the task goes: it is
     * finished, paused if it was in front, and destroyed, so that its view models stop and it leaves
     * the event bus and the app's list of screens.
     */
    private fun closeScreens() {
        val instrumentation = ShadowInstrumentation.getInstrumentation()
        for (activity in open.reversed()) {
            runCatching {
                activity.finish()
                if ((activity as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.RESUMED)
                    instrumentation.callActivityOnPause(activity)
                instrumentation.callActivityOnDestroy(activity)
            }.onFailure { println("closing ${activity.javaClass.name}: $it") }
        }
        open.clear()
        AppHost.app.unregisterActivityLifecycleCallbacks(screens)
    }

    private fun unbindStores() {
        for (store in listOf(SpUtils::class.java, SharedPrefs::class.java))
            store.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
