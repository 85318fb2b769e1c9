/*
 * Checks BannerAdUtils when neither the AdMob nor the Pangle network fills. Both fills flags are
 * switched off, and loadAdmobBanner gets a container and one config for each network. The main
 * looper is idled so both failure paths finish. The Results subscriber records every AdsResultBean
 * sent on EventBus while it is registered. Afterwards the container must be hidden and empty, and
 * only one failure may be reported, naming Pangle as its source.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdUtilsTest {

    class Results {
        val events = mutableListOf<AdsResultBean>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            events += event.obj as AdsResultBean
        }
    }

    @Test
    fun bannerWithNoFillFromEitherNetworkFallsBackOnceThenHidesAndReportsFailure() {
        MobileAds.fills = false
        PAGSdk.fills = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        val results = Results()
        EventBus.getDefault().register(results)
        try {
            // The AdMob config comes first and the Pangle config second. The single Pangle failure
            // asserted below shows that the AdMob no-fill moves on to Pangle and sends no report
            // of its own.
            BannerAdUtils().loadAdmobBanner(
                activity, container, 1,
                AdsConfigBean(adunitid = "admob-unit"), AdsConfigBean(adunitid = "pangle-unit"), true
            )
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            EventBus.getDefault().unregister(results)
        }

        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
        // single() fails if the AdMob failure was reported as well, or if nothing was reported.
        val failure = results.events.single()
        assertEquals(EnumAdModel.AdSource.PANG_LE.value, failure.adsourcetype)
        assertEquals(EnumAdModel.AdPlayStatus.FAILED.value, failure.adstatus)
    }
}
