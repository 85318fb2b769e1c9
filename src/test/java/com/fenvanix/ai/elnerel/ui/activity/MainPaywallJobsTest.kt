/*
 * The main paywall as the home's pro entry opens it: once Play's billing connects, it lists the
 * server's plans (its plain product list) with the prices Play gives, and a purchase ends unpaid;
 * the older paywall lists the same plans.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fenvanix.ai.elnerel.databinding.ActivitySubscribeBinding
import com.fenvanix.ai.elnerel.databinding.ActivityVipBinding
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.host.PlayStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class MainPaywallJobsTest {

    @get:Rule val backend = BackendRule()

    /** Play's subscription [id] at one [price] a [period]. */
    private fun plan(id: String, price: String, micros: Long, period: String) =
        """{"productId":"$id","type":"subs","title":"$id","name":"$id","subscriptionOfferDetails":[{"basePlanId":"base",
           "offerIdToken":"$id-token","pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"USD",
           "formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1}]}]}"""

    private fun signInWithPlay() {
        AppHost.signIn()
        PlayStore.install(mapOf(
            "weekly_vip" to plan("weekly_vip", "$4.99", 4_990_000, "P1W"),
            "yearly_vip" to plan("yearly_vip", "$39.99", 39_990_000, "P1Y")))
        ShadowChoreographer.setPaused(true)
    }

    private fun shown(screen: Activity): List<String> {
        AppHost.layOut(screen)
        return AppHost.capture(screen, null).texts
    }

    @Test
    fun homesProEntryOpensThePaywallListingThePlansWithPlaysPricesAndItsPurchaseEndsUnpaid() {
        val server = backend.server
        signInWithPlay()

        val home = AppHost.home(AppHost.openMain())
        AppHost.started()
        val opened = AppHost.tapOpens(home.binding.llVip, SubscribeActivity::class.java)
        val screen = AppHost.run(opened, 2).first().activity as SubscribeActivity

        assertTrue(AppHost.idleUntil(60) { shown(screen).containsAll(listOf("$4.99", "$39.99")) })

        (screen.dataBinding as ActivitySubscribeBinding).llGo.performClick()
        AppHost.idle(1)
        assertTrue(AppHost.idleUntil(60) { server.orders.isNotEmpty() })
        AppHost.idle(3)
        backend.assertUnpaidOrder("yearly_vip")
        // The home behind the paywall sends the paywall's report of the purchase: its status and the server's order.
        val report = server.stats.first { it.first.endsWith("paystat/add") }.second.asJsonObject
        assertEquals(server.orders.keys.single(), report["orderNo"].asString)
        assertEquals(5, report["status"].asInt)
        // Play refused the purchase: the screen stays, its loading gone, with the plans listed for another try.
        assertFalse(screen.isFinishing)
        assertEquals(View.GONE, (screen.dataBinding as ActivitySubscribeBinding).llLoading.visibility)
        assertTrue(shown(screen).containsAll(listOf("$4.99", "$39.99")))
    }

    /** The older paywall lists the same plain product list, a row a plan with Play's price. */
    @Test
    fun olderPaywallListsThePlansWithPlaysPrices() {
        signInWithPlay()
        val screen = AppHost.run(Intent(AppHost.app, VipActivity::class.java), 2).first().activity as VipActivity
        val rows = (screen.dataBinding as ActivityVipBinding).recyclerView
        assertTrue(AppHost.idleUntil(60) { rows.adapter?.itemCount == 2 })
        assertTrue(shown(screen).contains("$4.99"))
        rows.scrollToPosition(1)
        assertTrue(shown(screen).contains("$39.99"))
    }
}
