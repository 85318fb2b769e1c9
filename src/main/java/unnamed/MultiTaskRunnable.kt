/*
 * Runs one deferred action each time, picked by the integer type code given at construction, and
 * casts the untyped target and argument to whatever that branch expects. Most branches pass both
 * values straight to a static helper on the target's class. A few do the work inline: recording
 * which SDK libraries are on the classpath, queuing app events and scheduling their flush,
 * swapping a spherical view's surface, starting playback for listed video results, and re-queuing
 * conversion events. Target and argument must match the branch's casts, or run throws
 * ClassCastException. The three fields are the only state held.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Bundle
import android.util.Pair
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.p2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.FlushReason
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.VideoStateBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo
import com.xingin.xhssharesdk.b.o_2
import com.xingin.xhssharesdk.b.s
import com.xingin.xhssharesdk.callback.XhsShareCallback
import com.xingin.xhssharesdk.d.f
import com.xingin.xhssharesdk.i.c_2

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Runnable that performs one of several deferred actions, chosen by [type],
 * on [target] with [argument].
 */
class MultiTaskRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /** Re-queues [processedEvents] for the given response code. */
    constructor(eventId: Int?, processedEvents: List<*>?) : this(28, processedEvents, eventId)

    /**
     * Every cast is unchecked, so a wrong target or argument for a code fails only when the task
     * runs, on whatever thread it was posted to. Any code not listed falls through to the else
     * branch, which reads target as an event name and argument as a Bundle.
     */
    override fun run() {
        when (type) {
            27 -> {
                val context = target as Context
                val eventsLogger = argument as AppEventsLoggerImpl
                val parameters = Bundle()
                // The two arrays are parallel: entry i of the class names goes with entry i of the
                // keys, and i is also that library's bit position in the mask. Both arrays must
                // keep the same order and length.
                val libraries = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val libraryKeys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // One bit per library found on the classpath
                var bitmask = 0
                // Each class that loads sets its key to 1 and its bit, and a missing class is
                // skipped. Example: if only the first and tenth names load, the mask is 1 or (1
                // shl 9) = 513.
                for (index in libraries.indices) {
                    val className = libraries[index]
                    val key = libraryKeys[index]
                    try {
                        Class.forName(className)
                        parameters.putInt(key, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (ignored: ClassNotFoundException) {
                    }
                }
                val prefs = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                // The mask is compared with the one saved last time, so the initialize event goes
                // to h only when the detected library set changes. On first run the stored default
                // 0 differs from any nonzero mask, but a mask of 0 logs nothing.
                val previousBitmask = prefs.getInt("kitsBitmask", 0)
                if (previousBitmask != bitmask) {
                    // The new mask is stored before h is called, so a later run with the same
                    // libraries finds an equal mask and skips the event.
                    prefs.edit().putInt("kitsBitmask", bitmask).apply()
                    eventsLogger.h(parameters, "fb_sdk_initialize")
                }
            }
            // Cases 7 to 11 each pass one metrics object to a different static helper on the
            // listener. The argument's runtime type must match the case.
            7 -> {
                val listener = target as MediaMetricsListener
                MediaMetricsListener.d(listener, argument as TrackChangeEvent)
            }
            8 -> {
                val listener = target as MediaMetricsListener
                MediaMetricsListener.c(listener, argument as NetworkEvent)
            }
            9 -> {
                val listener = target as MediaMetricsListener
                MediaMetricsListener.a(listener, argument as PlaybackErrorEvent)
            }
            10 -> {
                val listener = target as MediaMetricsListener
                MediaMetricsListener.b(listener, argument as PlaybackMetrics)
            }
            11 -> {
                val listener = target as MediaMetricsListener
                MediaMetricsListener.e(listener, argument as PlaybackStateEvent)
            }
            5 -> {
                val dispatchQueue = target as DispatchQueue
                val runnable = argument as Runnable
                // offer reports a refusal by returning false instead of throwing, so that result
                // is turned into an IllegalStateException here. a() is called only after a
                // successful enqueue.
                if (!dispatchQueue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }
            6 -> {
                val context = target as Context
                val conditionVariable = argument as ConditionVariable
                // The audio manager is written to the static field first, and only then is e()
                // called on the condition variable, so the field is set before that call.
                AudioManagerCompat.a = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                conditionVariable.e()
            }
            22 -> {
                val imageView = target as ImageView
                ImageViewUtils.b(imageView, argument as Bitmap)
            }
            23 -> {
                val adapterListener = target as AppLovinAdapterAdViewListener
                AppLovinAdapterAdViewListener.a(adapterListener, argument as AppLovinAd)
            }
            24 -> {
                val graphRequestBatch = argument as GraphRequestBatch
                // Per-request callbacks run first, in list order, each with its paired response,
                // and the batch callbacks run only after all of them. Every element of target must
                // be a Pair of a callback and a response.
                for (item in target as ArrayList<*>) {
                    val pair = item as Pair<*, *>
                    val handler = pair.first as GraphRequest.Callback
                    handler.a(pair.second as GraphResponse)
                }
                for (handler in graphRequestBatch.d) {
                    (handler as GraphRequestBatch.Callback).a(graphRequestBatch)
                }
            }
            25 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val appEvent = argument as AppEvent
                // When CrashShieldHandler.isObjectCrashing returns true for the queue class, the event is dropped
                // and nothing else runs.
                if (CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }
                try {
                    val collection = AppEventQueue.a
                    synchronized(collection) {
                        // The shared collection is locked while it is read. If d returns null for
                        // this pair, the event is dropped.
                        collection.d(accessTokenAppId)?.a(appEvent)
                    }
                    // Unless the flush behavior is explicit only, a count above 100 from c()
                    // forces an immediate threshold flush. Otherwise a flush is scheduled 15
                    // seconds out, but only when the c field holds no earlier future, so bursts of
                    // events share one timer.
                    if (AppEventsLoggerImpl.Companion.c() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                        AppEventQueue.a.c() > 100
                    ) {
                        AppEventQueue.d(FlushReason.EVENT_THRESHOLD)
                    } else if (AppEventQueue.c == null) {
                        AppEventQueue.c = AppEventQueue.b.schedule(AppEventQueue.d, 15L, TimeUnit.SECONDS)
                    }
                } catch (throwable: Throwable) {
                    // Any failure goes to the crash handler instead of escaping the runnable.
                    CrashShieldHandler.handleThrowable(throwable, AppEventQueue::class.java)
                }
            }
            26 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val sessionEventsState = argument as SessionEventsState
                if (CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }
                try {
                    // The pair and state go to AppEventStore.a under the same guard and catch as
                    // case 25.
                    AppEventStore.a(accessTokenAppId, sessionEventsState)
                } catch (throwable: Throwable) {
                    CrashShieldHandler.handleThrowable(throwable, AppEventQueue::class.java)
                }
            }
            12 -> {
                val view = target as SphericalGLSurfaceView
                val surfaceTexture = argument as SurfaceTexture
                // The old texture and surface are captured before the fields change. Listeners
                // receive the new surface first, and the old objects are released only afterwards.
                // Either old value is null on first attach, and the safe calls skip it.
                val oldTexture = view.g
                val oldSurface = view.h
                val surface = Surface(surfaceTexture)
                view.g = surfaceTexture
                view.h = surface
                for (listener in view.a) {
                    listener.c(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            13 -> {
                val playerView = target as PlayerView
                PlayerView.a(playerView, argument as Bitmap)
            }
            14 -> {
                // When a share is already in progress, it is reported to the callback as an error
                // with fixed codes. A null callback skips the report.
                val listener = target as XhsShareCallback?
                val shareState = argument as com.xingin.xhssharesdk.i.a_2?
                listener?.onError2(
                    shareState!!.a,
                    -20100007,
                    -10000002,
                    "Last share not over yet!!",
                    null
                )
            }
            15 -> {
                val callback = target as c_2
                // onSuccess runs only when the callback's f_2 field is non-null.
                callback.f_2?.onSuccess(argument as String?)
            }
            0 -> {
                // Positions index into the adapter's j list. A bad index or a failed cast throws,
                // is caught below and printed, and any remaining positions are skipped.
                val positions = target as List<Int>
                val adapter = argument as VideoResultAdapter
                try {
                    var index = 0
                    while (index < positions.size) {
                        val itemPosition = positions[index]
                        val itemBean = adapter.j[itemPosition] as EnhanceInfoBean
                        // The state map is keyed by this position string, so a new entry for the
                        // same position replaces the old one.
                        val logKey = "video_result_$itemPosition"
                        when {
                            itemBean.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value -> {
                                // If n returns null for the position, nothing is stored or started
                                // and only a log line is written.
                                val videoView = adapter.n(
                                    itemPosition,
                                    R.id.videoPlayer
                                ) as MultiSampleVideo?
                                if (videoView != null) {
                                    // The view is held weakly, so the static map does not keep it
                                    // from being garbage collected.
                                    val videoStateBean = VideoStateBean(
                                        -1,
                                        itemPosition,
                                        null,
                                        true,
                                        WeakReference(videoView)
                                    )
                                    AppConstants.mapG[logKey] = videoStateBean
                                    videoView.startPlayLogic()
                                    AppLogUtils.log("分类页播放状态", "开始播放视频")
                                } else {
                                    AppLogUtils.log("分类页播放状态", "布局为空，不做处理")
                                }
                            }
                            itemBean.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value -> {
                                // Animation items store a state with false and no view, set
                                // openAnim, and then pass the position and bean to the adapter's
                                // A. Items of any other photo type are skipped.
                                AppConstants.mapG[logKey] = VideoStateBean(-1, itemPosition, null, false)
                                itemBean.openAnim = true
                                AppLogUtils.log(
                                    "分类页动画状态",
                                    "开始动画-${itemPosition}"
                                )
                                adapter.A(itemPosition, itemBean)
                            }
                        }
                        index++
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            16 -> {
                val activity = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.e(activity, argument as Long)
            }
            17 -> {
                val activity = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.f(activity, argument as p2)
            }
            18 -> {
                val adView = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.a(adView, argument as MotionEvent)
            }
            19 -> {
                val runnableView = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.s(runnableView, argument as WebView)
            }
            20 -> {
                val adView = target as com.applovin.impl.adview.a_2
                com.applovin.impl.adview.a_2.o(adView, argument as AppLovinAd)
            }
            21 -> {
                val loader = target as com.applovin.impl.sdk.nativeAd.b_2
                com.applovin.impl.sdk.nativeAd.b_2.e(loader, argument as AppLovinNativeAdImpl)
            }
            1 -> {
                val worker = target as s
                val item = argument as f
                // The single item's data is wrapped in one-element lists before it goes to the
                // worker's b.a.
                val decimalFormat = s.e
                val dataArray = ArrayList<ByteArray>()
                val itemList = ArrayList<f>()
                val data = item.c
                dataArray.add(data)
                itemList.add(item)
                val result = worker.b.a(dataArray)
                // The size is logged in kilobytes. Example: 2048 bytes gives 2048 / 1024.0 = 2.0
                // before s.e formats it.
                o_2.a(
                    "uploadData() count=%s length=%s \nresult=%s",
                    1,
                    """${decimalFormat.format(data.size.toLong() / 1024.0)}KB""",
                    result
                )
            }
            28 -> {
                // Codes in a return at once, and so do codes absent from b. Otherwise failed
                // events are re-queued, up to five times in a row. When counter e has reached 5,
                // the list is cleared and e resets to 0. Example: after five re-queues e is 5, so
                // the sixth failure clears the list instead of adding to it.
                val processedEvents = target as List<Nothing>
                val eventId = argument as Int
                if (eventId in AppEventsConversionsAPITransformerWebRequests.a) {
                    return
                }
                if (!AppEventsConversionsAPITransformerWebRequests.b.contains(eventId)) {
                    return
                }
                if (AppEventsConversionsAPITransformerWebRequests.e >= 5) {
                    AppEventsConversionsAPITransformerWebRequests.b().clear()
                    AppEventsConversionsAPITransformerWebRequests.e = 0
                } else {
                    // Inserting at index 0 puts the retried events ahead of any queued since.
                    AppEventsConversionsAPITransformerWebRequests.b().addAll(0, processedEvents)
                    AppEventsConversionsAPITransformerWebRequests.e++
                }
            }
            4 -> {
                (target as ResourcesCompat.FontCallback).c(argument as Typeface)
            }
            3 -> {
                val transition = target as ViewTransition
                val viewArray = argument as Array<View>
                // A tag id of -1 means unset. If p is set, each view is stamped with the current
                // nanoTime. If q is set, each view's q tag is cleared. The early return skips only
                // the q step, because the p step has already run.
                if (transition.p != -1) {
                    for (view in viewArray) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q == -1) {
                    return
                }
                for (view in viewArray) {
                    view.setTag(transition.q, null)
                }
            }
            2 -> {
                val componentActivity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                // A b_2 built from 0, the dispatcher and the activity is passed to the activity's
                // a.a.
                componentActivity.a.a(
                    androidx.activity.b_2(0, dispatcher, componentActivity)
                )
            }
            else -> {
                // Default for every unlisted code: the Bundle and name go to a.e on a new
                // AppEventsLogger built on the SDK's context. It has the same guard and catch as
                // cases 25 and 26.
                val eventName = target as String
                val params = argument as Bundle
                if (CrashShieldHandler.isObjectCrashing(CodelessLoggingEventListener::class.java)) {
                    return
                }
                try {
                    val context = FacebookSdk.getApplicationContext()
                    val logger = AppEventsLogger(context)
                    logger.a.e(params, eventName)
                } catch (throwable: Throwable) {
                    CrashShieldHandler.handleThrowable(throwable, CodelessLoggingEventListener::class.java)
                }
            }
        }
    }
}
