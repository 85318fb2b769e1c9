/*
 * Runs one of many small deferred tasks, chosen by an integer kind, through a single Runnable
 * class. Each instance stores a kind and an untyped target, both fixed at construction. run()
 * switches on the kind, casts the target to the type that branch expects, and calls into it. Kinds
 * with no branch run the target itself as a Runnable, or do nothing if the target is null. The
 * upload branch hands off to runUploadWorker, which walks a queue once and sends its items in
 * batches capped at 1,048,576 bytes.
 */
package app.task.dispatch

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Trace
import android.view.View
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.j
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.sdk.g
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.hjq.permissions.core.PermissionChannelImpl
import com.hjq.permissions.core.PermissionRequestMainLogic
import com.hjq.permissions.fragment.IFragmentMethodExtension
import com.hjq.permissions.fragment.IFragmentMethodNative
import com.hjq.permissions.manager.ActivityOrientationManager
import com.hjq.permissions.tools.PermissionUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.xingin.xhssharesdk.b.o_2
import com.xingin.xhssharesdk.b.r
import com.xingin.xhssharesdk.b.s
import com.xingin.xhssharesdk.d.f
import java.text.NumberFormat

/**
 * 根据 kind 对 target 执行对应任务的 Runnable.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Runnable {
    /**
     * Every cast is unchecked, so a target of the wrong type throws ClassCastException. Most
     * branches also use !!, so a null target throws NullPointerException. Kinds 0 and 4 cast
     * straight to non-null types.
     */
    override fun run() {
        when (kind) {
            KIND_UPLOAD_WORKER -> {
                val worker = target as s
                // The static s.e supplies the NumberFormat used for the KB sizes in log lines, and
                // worker.d is the value printed first in each log line.
                runUploadWorker(worker, s.e, worker.d)
            }

            KIND_RIPPLE_CLEAR -> RippleHostView.a(target as androidx.compose.material.ripple.RippleHostView?)
            KIND_COMPOSE_HOVER_EXIT -> {
                val view = target as androidx.compose.ui.platform.AndroidComposeView?
                view!!.D0 = false
                val lastEvent = view.v0
                lastEvent!!
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action makes the
                // task throw instead of dispatching.
                if (lastEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.X(lastEvent)
            }

            KIND_COMPOSE_A11Y_MEASURE_LAYOUT -> {
                val compat =
                    target as androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat?
                // 仅读取静态字段, 值未使用
                AndroidComposeViewAccessibilityDelegateCompat.Q
                // Each phase has its own trace section inside try/finally, so endSection runs even
                // when the call throws and begin/end pairs stay balanced.
                Trace.beginSection("measureAndLayout")
                try {
                    compat!!.d.a(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat!!.n()
                } finally {
                    Trace.endSection()
                }

                // L is reset only after both phases return. If either phase throws, L keeps its
                // previous value.
                compat!!.L = false
            }

            KIND_CAROUSEL_UPDATE -> {
                val carousel = target as androidx.constraintlayout.helper.widget.Carousel
                val motionLayout = carousel.r
                val duration = carousel.E
                motionLayout.setTransitionDuration(duration)
                // The transition target depends on whether D is below q. For example, D=1 and q=2
                // uses w, while D=2 and q=2 uses x. Both paths use the same duration E that was
                // just set on the MotionLayout.
                if (carousel.D < carousel.q) {
                    carousel.r.H(carousel.w, duration)
                } else {
                    carousel.r.H(carousel.x, duration)
                }
            }

            KIND_FRAGMENT_OPTIONS -> FragmentTransition.c(4, target as java.util.ArrayList<View?>?)
            KIND_FRAGMENT_CALLBACKS -> Fragment.h(target as Fragment?)

            KIND_LIVEDATA_PUBLISHER -> {
                val subscription =
                    target as androidx.lifecycle.LiveDataPublisher.LiveDataSubscription?
                if (subscription!!.c) {
                    throw NullPointerException()
                }
                subscription.e = null
            }

            KIND_PROCESS_LIFECYCLE -> {
                val owner = target as androidx.lifecycle.ProcessLifecycleOwner?
                val registry = owner!!.f
                // ON_PAUSE is sent only when b is 0, and ON_STOP only when a is 0 and c is set.
                // With b=0 and a=0, one run sends ON_PAUSE, then ON_STOP, then sets d. With b=1
                // and c still false, nothing is sent. If c was set by an earlier run, ON_STOP can
                // fire without a new ON_PAUSE.
                if (owner.b == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }

            KIND_EXOPLAYER_ANALYTICS -> {
                val collector =
                    target as androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector?
                val eventTime = collector!!.a()
                collector.i(
                    eventTime, 1028,
                    androidx.media3.exoplayer.analytics.a_2(eventTime, 2)
                )
                collector.f.d()
            }

            KIND_SMOOTH_STREAMING_RETRY -> {
                val source = target as SsMediaSource?
                // 仅读取静态字段, 值未使用
                SsMediaSource.C
                source!!.S()
            }

            KIND_SWIPE_REFRESH -> {
                val layout = target as SwipeRefreshLayout?
                // 仅读取静态字段, 值未使用
                SwipeRefreshLayout.L
                layout!!.f()
            }

            KIND_APPLOVIN_FULLSCREEN -> AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity?)

            KIND_DISPATCH_SUBSCRIPTION -> MessagingServiceImpl.d(target as CommunicatorMessageImpl?)
            KIND_SDK_STARTER_RUN -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2?)
            KIND_SDK_HELPER_INIT -> g.a(target as g?)
            KIND_NETWORK_DISPATCHER_LOOP -> com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2?)
            KIND_MAX_NATIVE_AD_CLEAR -> MaxNativeAdView.c(target as MaxNativeAdView?)
            KIND_MAX_AD_PLACER_LOAD -> MaxAdPlacer.c(target as MaxAdPlacer?)
            KIND_FACEBOOK_APP_EVENT_FLUSH -> {
                val reason = target as FlushReason?
                // 仅读取静态字段, 值未使用
                AppEventQueue.a
                // CrashShieldHandler.isObjectCrashing gates the call per class, and when it returns true the
                // flush is skipped entirely. Any throwable from AppEventQueue.d goes to
                // CrashShieldHandler.handleThrowable and does not reach the thread running this task.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.d(reason!!)
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, AppEventQueue::class.java)
                    }
                }
            }

            KIND_FACEBOOK_CODELESS_MATCHER -> {
                val matcher = target as CodelessMatcher?
                if (!CrashShieldHandler.isObjectCrashing(CodelessMatcher::class.java)) {
                    try {
                        matcher!!.b()
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, CodelessMatcher::class.java)
                    }
                }
            }

            KIND_TRANSPORT_WORK_INIT -> {
                val initializer = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer?
                initializer!!.d.a(
                    j(
                        9,
                        initializer
                    )
                )
            }

            KIND_BUTTON_CHECKABLE -> MaterialButton.a(target as MaterialButton?)
            KIND_CAROUSEL_RESET -> (target as CarouselLayoutManager?)!!.G()
            KIND_BACK_TRANSPARENT -> (target as MaterialBackOrchestrator?)!!.a(true)
            KIND_PERMISSION_TIMEOUT -> {
                val channel = target as PermissionChannelImpl?
                val dummyFragment = channel!!.e
                // The task acts only while the helper fragment is added, is not being removed, and
                // PermissionUtils.i returns false for its activity. In every other case nothing is
                // changed.
                if ((dummyFragment as IFragmentMethodNative).isAdded() && !dummyFragment.isRemoving()
                    && !PermissionUtils.i(dummyFragment.getActivity())
                ) {
                    // f is read and nulled before its d callback runs, so a second run finds null
                    // and cannot run the callback again. d is set and the fragment's f() is called
                    // even when no callback was pending.
                    val callback = channel.f
                    channel.f = null
                    if (callback != null) {
                        callback.d.run()
                    }
                    channel.d = true
                    (dummyFragment as IFragmentMethodExtension).f()
                }
            }

            KIND_PERMISSION_DELEGATE -> (target as PermissionRequestMainLogic?)!!.a()
            KIND_ACTIVITY_ORIENTATION -> ActivityOrientationManager.b(target as Activity?)
            KIND_CONFIRM_POPUP_BACKGROUND -> {
                val popup = target as InputConfirmPopupView?
                // 仅读取静态字段, 值未使用
                InputConfirmPopupView.B
                // A measured width of 0, as before the first measure pass, leaves the background
                // untouched. Both drawables are built at the same width as y.
                if (popup!!.y.getMeasuredWidth() > 0) {
                    val unFocusDrawable: BitmapDrawable = XPopupUtils.b(
                        popup.getContext(), popup.y.getMeasuredWidth(),
                        Color.parseColor("#888888")
                    )
                    val focusDrawable: BitmapDrawable = XPopupUtils.b(
                        popup.getContext(), popup.y.getMeasuredWidth(),
                        XPopup.a
                    )
                    val popupInnerLayout: View = popup.y
                    // StateListDrawable uses the first entry that matches, and the empty state set
                    // matches everything. The focused entry must therefore be added first, or the
                    // focused drawable would never be chosen.
                    val bg = StateListDrawable()
                    bg.addState(intArrayOf(android.R.attr.state_focused), focusDrawable)
                    bg.addState(IntArray(0), unFocusDrawable)
                    popupInnerLayout.setBackgroundDrawable(bg)
                }
            }

            else -> (target as Runnable?)?.run()
        }
    }

    /**
     * Kind codes run consecutively from 0 to 28 and are private, so callers pass raw ints. Any
     * value outside this range takes the fallback branch of run().
     */
    companion object {
        private const val KIND_UPLOAD_WORKER: Int = 0
        private const val KIND_RIPPLE_CLEAR: Int = 1
        private const val KIND_COMPOSE_HOVER_EXIT: Int = 2
        private const val KIND_COMPOSE_A11Y_MEASURE_LAYOUT: Int = 3
        private const val KIND_CAROUSEL_UPDATE: Int = 4
        private const val KIND_FRAGMENT_OPTIONS: Int = 5
        private const val KIND_FRAGMENT_CALLBACKS: Int = 6
        private const val KIND_LIVEDATA_PUBLISHER: Int = 7
        private const val KIND_PROCESS_LIFECYCLE: Int = 8
        private const val KIND_EXOPLAYER_ANALYTICS: Int = 9
        private const val KIND_SMOOTH_STREAMING_RETRY: Int = 10
        private const val KIND_SWIPE_REFRESH: Int = 11
        private const val KIND_APPLOVIN_FULLSCREEN: Int = 12
        private const val KIND_DISPATCH_SUBSCRIPTION: Int = 13
        private const val KIND_SDK_STARTER_RUN: Int = 14
        private const val KIND_SDK_HELPER_INIT: Int = 15
        private const val KIND_NETWORK_DISPATCHER_LOOP: Int = 16
        private const val KIND_MAX_NATIVE_AD_CLEAR: Int = 17
        private const val KIND_MAX_AD_PLACER_LOAD: Int = 18
        private const val KIND_FACEBOOK_APP_EVENT_FLUSH: Int = 19
        private const val KIND_FACEBOOK_CODELESS_MATCHER: Int = 20
        private const val KIND_TRANSPORT_WORK_INIT: Int = 21
        private const val KIND_BUTTON_CHECKABLE: Int = 22
        private const val KIND_CAROUSEL_RESET: Int = 23
        private const val KIND_BACK_TRANSPARENT: Int = 24
        private const val KIND_PERMISSION_TIMEOUT: Int = 25
        private const val KIND_PERMISSION_DELEGATE: Int = 26
        private const val KIND_ACTIVITY_ORIENTATION: Int = 27
        private const val KIND_CONFIRM_POPUP_BACKGROUND: Int = 28

        /**
         * 按 1 MB 分批上传队列中的数据, 并移除上传成功的项.
         */
        private fun runUploadWorker(
            worker: s,
            numberFormat: NumberFormat,
            params: r?
        ) {
            // Items from queue.e() are walked once, in order. A null or empty result returns
            // before anything is sent.
            val queue = worker.c.a
            val items = queue.e()
            if (items == null || items.isEmpty()) {
                return
            }
            var batch = ArrayList<ByteArray>()
            var batchItems = ArrayList<f>()
            var total = 0L
            for (entry in items) {
                val item = entry as f
                val data = item.c
                // An item of 1,048,576 bytes or more is sent alone. The pending batch is left as
                // it is and keeps growing across such items.
                if (data.size >= 1048576L) {
                    val single = ArrayList<ByteArray>()
                    val singleItems = ArrayList<f>()
                    single.add(data)
                    singleItems.add(item)
                    val result = worker.b.a(single)
                    o_2.a(
                        "%s, uploadData() count=%s length=%s \nresult=%s", params, 1,
                        numberFormat.format(data.size / 1024.0) + "KB", result
                    )
                    // Only when result.a is true are the sent items passed to queue.c. Otherwise
                    // they are not passed to queue.c in this run.
                    if (result.a) queue.c(singleItems)
                } else if (data.size + total > 1048576L) {
                    val result = worker.b.a(batch)
                    o_2.a(
                        "%s, uploadData() count=%s length=%s \nresult=%s", params,
                        batchItems.size, numberFormat.format(total / 1024.0) + "KB", result
                    )
                    if (result.a) queue.c(batchItems)
                    batch = ArrayList()
                    batchItems = ArrayList()
                    total = 0
                    // total is zeroed and then set to this item's size, so it counts only the new
                    // batch.
                    total += data.size.toLong()
                    batch.add(data)
                    batchItems.add(item)
                } else {
                    total += data.size.toLong()
                    batch.add(data)
                    batchItems.add(item)
                }
            }
            // Sends whatever is left after the loop. If every item was sent alone as oversized,
            // total is 0 and nothing more is sent.
            if (total > 0) {
                val result = worker.b.a(batch)
                o_2.a(
                    "%s, uploadData() count=%s length=%s \nresult=%s", params,
                    batchItems.size, numberFormat.format(total / 1024.0) + "KB", result
                )
                if (result.a) queue.c(batchItems)
            }
        }
    }
}
