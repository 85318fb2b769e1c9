/*
 * Checks how AppOpenAdManager handles an app-open ad that never fills. With the fills flag
 * switched off, a manager with a recording callback loads twice, and the main looper runs five
 * seconds of posted work. The test then counts failure callbacks, reads the manager's state and
 * collects the EventBus reports. The Events subscriber is registered before the loads and
 * unregistered in finally, so later tests do not receive these events.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.callback.OnOpenAdsCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumOpenAd
import com.fenvanix.libMvvm.bean.MessageEvent
import com.google.android.gms.ads.MobileAds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppOpenAdManagerTest {

    class Events {
        /**
         * Each entry pairs the event type with its payload. A MessageEvent whose obj is not an
         * AdsResultBean makes the cast throw inside the subscriber.
         */
        val reports = mutableListOf<Pair<Int, AdsResultBean>>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            reports += event.type to event.obj as AdsResultBean
        }
    }

    /** An app-open ad that does not fill is loaded once, told to the caller once and reported, and no timeout follows. */
    @Test
    fun noFillFallsBackOnceWithoutALaterTimeout() {
        MobileAds.fills = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failures = mutableListOf<String>()
        val manager = AppOpenAdManager().apply {
            callback = object : OnOpenAdsCallback {
                override fun onSuccess() = Unit
                override fun onFailed(msg: String) { failures += msg }
            }
        }
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            manager.loadAd(activity, true, true)
            assertEquals(EnumOpenAd.AD_LOADING.value, manager.adState)
            // This second load comes while the state is still AD_LOADING; the single failure
            // counted below covers both calls.
            manager.loadAd(activity, true, true)
            // Five seconds of simulated time let any pending timeout fire. A timeout after the
            // no-fill would add a second failure or report and break the single-element checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        } finally {
            EventBus.getDefault().unregister(events)
        }
        assertEquals(1, failures.size)
        assertEquals(EnumOpenAd.AD_FREE.value, manager.adState)
        // single() throws unless exactly one report arrived.
        val (type, report) = events.reports.single()
        assertEquals(24, type)
        assertEquals(EnumAdModel.AdType.OPEN_ADS.value, report.adtype)
        assertEquals(EnumAdModel.AdPlayStatus.FAILED.value, report.adstatus)
    }
}
