/*
 * Sets up process-wide services when the application starts. The RxHttp layer, Firebase,
 * Crashlytics activity tracking, LoadSir page states and the default load-more view are set up
 * synchronously on the main thread. Facebook, TikTok, Clarity, Pangle and the video player manager
 * start in coroutines on a MainScope. Each step has its own try or runCatching, so a failing SDK
 * only prints a stack trace and the rest still run, while timing logs under one tag record the
 * synchronous phases.
 */
package com.fenvanix.ai.elnerel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.darwin.viola.still.MlKitFaceDetectorFactory
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.vision.face.FaceDetection
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.view.CustomLoadMoreView
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.callback.EmptyCallback
import com.fenvanix.libMvvm.callback.ErrorCallback
import com.fenvanix.libMvvm.callback.LoadingCallback
import com.fenvanix.libMvvm.http.RxHttpReady
import com.fenvanix.libMvvm.util.FacebookReportUtils
import com.fenvanix.libMvvm.view.loadsir.core.LoadSir
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.tiktok.TikTokBusinessSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class App : BaseApp() {

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so a failure in one launched
     * block does not cancel the others; nothing here ever cancels it.
     */
    private val scope = MainScope()

    override fun onCreate() {
        super.onCreate()
        AppLogUtils.log("初始化", "进入App")

        // The provider lambda gives RxHttpReady this Application instance before startInit is
        // called and before ensureInit runs on the IO coroutine below.
        RxHttpReady.appProvider = { this@App }
        RxHttpReady.startInit()
        scope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            runCatching {
                // A failure here is only printed; the elapsed-time log still runs, and
                // Global.getInstance is tried afterwards with any error swallowed without output.
                RxHttpReady.ensureInit()
            }.onFailure {
                it.printStackTrace()
            }
            AppLogUtils.log("初始化", "初始化RxHttpManager耗时:${System.currentTimeMillis() - startTime}")
            runCatching {
                Global.getInstance()
            }
        }
        val startTime = System.currentTimeMillis()
        try {
            //如果为空，进行初始化
            if (FirebaseApp.getApps(this).isEmpty()) {
                FirebaseApp.initializeApp(this)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The lambda passes the given detector options straight to ML Kit's
        // FaceDetection.getClient and returns the resulting client.
        MlKitFaceDetectorFactory.a = { options -> FaceDetection.getClient(options) }
        runCatching {
            // Runs after the Firebase step; any throw is printed and startup continues.
            installAnrDiagnosticsLocked()
        }.onFailure {
            it.printStackTrace()
        }
        val time1 = System.currentTimeMillis()
        AppLogUtils.log("初始化", "初始化Firebase完成后的时间:${time1 - startTime}")
        // time2 is taken right after time1 with only a log call between them, so this figure
        // covers just that log statement.
        val time2 = System.currentTimeMillis()
        AppLogUtils.log("初始化", "Firebase 之后同步耗时:${time2 - time1}")
        /*LoadSir*/
        LoadSir.Builder()
            .addCallback(LoadingCallback())   //加载
            .addCallback(ErrorCallback())     //错误
            .addCallback(EmptyCallback())     //空
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
        // Every load-more module that does not set its own view uses CustomLoadMoreView.
        LoadMoreModuleConfig.defLoadMoreView = CustomLoadMoreView()
        val time3 = System.currentTimeMillis()
        AppLogUtils.log("初始化", "初始化LoadSir完成后的时间:${time3 - time2}")
        // With no dispatcher given, this block is posted to the main thread and runs after
        // onCreate returns; the three Facebook calls run in order and stop at the first throw.
        scope.launch {
            runCatching {
                FacebookSdk.sdkInitialize(this@App)
                FacebookReportUtils.initialize(this@App)
                FacebookSdk.fullyInitialize()
            }.onFailure {
                it.printStackTrace()
            }
        }
        scope.launch(Dispatchers.IO) {
            runCatching {
            }.onFailure {
                it.printStackTrace()
            }
        }
        scope.launch(Dispatchers.IO) {
            runCatching {
                // Tracking starts only if initializeSdk did not throw, since both calls share one
                // runCatching.
                TikTokBusinessSdk.initializeSdk(
                    TikTokBusinessSdk.TTConfig(applicationContext)
                        .setAppId("com.example.app")
                        .setTTAppId("YOUR_TIKTOK_APP_IDS")
                )
                TikTokBusinessSdk.startTrack()
            }.onFailure {
                it.printStackTrace()
            }
        }
        scope.launch(Dispatchers.IO) {
            runCatching {
                // LogLevel.None turns off Clarity's own logging.
                val config = ClarityConfig(projectId = "YOUR_CLARITY_PROJECT_ID", logLevel = LogLevel.None)
                Clarity.initialize(applicationContext, config)
            }.onFailure {
                it.printStackTrace()
            }
        }
        scope.launch(Dispatchers.IO) {
            runCatching {
                // Pangle starts with debug logging on and multi-process support off; its result
                // arrives later in PangleInitCallback, which only logs it.
                com.bytedance.sdk.openadsdk.api.init.PAGSdk.init(
                    this@App,
                    com.bytedance.sdk.openadsdk.api.init.PAGConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .appIcon(R.mipmap.ic_launcher)
                        .debugLog(true)
                        .supportMultiProcess(false)
                        .build(),
                    PangleInitCallback()
                )
            }.onFailure {
                it.printStackTrace()
            }
        }
        scope.launch(Dispatchers.IO) {
            runCatching {
                // GSYVideoPlayer playback uses the system MediaPlayer-based manager.
                PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
            }.onFailure {
                it.printStackTrace()
            }
        }
        // Measured from time3, this covers only launching the coroutines above and not their work,
        // since launch returns at once.
        AppLogUtils.log("初始化", "supervisorScope完成后的时间:${System.currentTimeMillis() - time3}")
    }

    /**
     * Tags Crashlytics reports with whether the process began with an activity and which screen
     * was last resumed. process_start stays "background" until the first onActivityCreated, and
     * screen follows each resumed activity's simple class name, turning "background" once no
     * activity is started. Example: with two started activities the count is 2; stopping one
     * leaves 1 and screen unchanged, and stopping the other reaches 0 and sets "background".
     */
    private fun installAnrDiagnosticsLocked() {
        val crash = FirebaseCrashlytics.getInstance()
        crash.setCustomKey("process_start", "background")
        crash.setCustomKey("screen", "none")
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            // Counts activities between onStart and onStop; clamped at zero in onActivityStopped
            // so an unmatched stop cannot make it negative.
            private var startedActivities = 0

            // Makes process_start switch to "foreground" only once, on the first created activity.
            private var foregroundRecorded = false

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (!foregroundRecorded) {
                    foregroundRecorded = true
                    crash.setCustomKey("process_start", "foreground")
                }
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityResumed(activity: Activity) {
                crash.setCustomKey("screen", activity.javaClass.simpleName)
            }

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) {
                startedActivities = (startedActivities - 1).coerceAtLeast(0)
                if (startedActivities == 0) {
                    crash.setCustomKey("screen", "background")
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    companion object {
        /**
         * The task ad helper shared across screens; a screen that leaves detaches its listener
         * and releases it.
         */
        var sTaskAds: com.fenvanix.ai.elnerel.util.business.ProcessAdUtils? = null

        /** The home rows' video players, which the older home page pauses, resumes and releases with itself. */
        private var videoMap: MutableMap<String, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer>? = HashMap()

        @JvmStatic
        fun getVideoMap() = videoMap

        @JvmStatic
        fun setVideoMap(map: MutableMap<String, com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer>?) {
            videoMap = map
        }
    }
}
