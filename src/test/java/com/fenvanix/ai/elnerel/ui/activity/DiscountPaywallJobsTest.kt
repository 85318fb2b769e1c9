/*
 * The discount paywall as the home's discount entry opens it (openDiscountsVip, a normal campaign):
 * once Play's billing connects, it loads the discount products of its page from the backend
 * stand-in, shows Play's offer with its prices, and a purchase ends unpaid.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.host.PlayStore
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.PurchaseGroupUtils
import com.fenvanix.ai.elnerel.view.subscribe.DiscountSubscribeView
import com.fenvanix.ai.elnerel.viewModel.FirstViewModel
import com.fenvanix.libMvvm.Global
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DiscountPaywallJobsTest {

    @get:Rule val backend = BackendRule()

    @After
    fun tearDown() {
        PurchaseGroupUtils.defaultPurchaseTotal = null
    }

    /** Play's yearly plan with its [offers]: the base one, and a first-year discount one. */
    private fun yearPlan(vararg offers: String) =
        """{"productId":"festival_year","type":"subs","title":"Year","name":"Year","subscriptionOfferDetails":[${offers.joinToString(",")}]}"""
    private val baseOffer = """{"basePlanId":"year","offerIdToken":"base","pricingPhases":[
         {"priceAmountMicros":39990000,"priceCurrencyCode":"USD","formattedPrice":"$39.99","billingPeriod":"P1Y","recurrenceMode":1}]}"""
    private val discountOffer = """{"basePlanId":"year","offerId":"first-year","offerIdToken":"first","pricingPhases":[
         {"priceAmountMicros":19990000,"priceCurrencyCode":"USD","formattedPrice":"$19.99","billingPeriod":"P1Y","recurrenceMode":2,"billingCycleCount":1},
         {"priceAmountMicros":39990000,"priceCurrencyCode":"USD","formattedPrice":"$39.99","billingPeriod":"P1Y","recurrenceMode":1}]}"""

    private fun fromHome() = Intent(AppHost.app, DiscountsVipActivity::class.java)
        .putExtra("jump_data", EnumPurchaseSource.SUBSCRIBE_HOME.value).putExtra("jump_ai_type", -1)
        .putExtra("jump_type", EnumActivityType.ACTIVITY_NORMAL.value)

    /** Signs the device in and opens the paywall from the home, with Play holding [plan] as the server's product of the page. */
    private fun openWithPlay(plan: String): DiscountsVipActivity {
        AppHost.signIn()
        PlayStore.install(mapOf("festival_year" to plan))
        ShadowChoreographer.setPaused(true)
        return AppHost.run(fromHome(), 2).first().activity as DiscountsVipActivity
    }

    @Test
    fun discountPaywallListsPlaysOfferWithItsPricesAndItsPurchaseEndsUnpaid() {
        val server = backend.server
        val screen = openWithPlay(yearPlan(baseOffer, discountOffer))
        val view = screen.subscribeView as DiscountSubscribeView
        assertTrue(AppHost.idleUntil(60) { view.mDataBind.textView.text.toString() == "$39.99" })
        assertEquals(screen.getString(R.string.purchase_new, "$19.99"), view.mDataBind.firstGradientText.text.toString())
        assertEquals("50", view.mDataBind.secondGradientText.text.toString())
        assertEquals(screen.getString(R.string.text_yearly), view.mDataBind.secondBoldText.text.toString())

        screen.findViewById<android.view.View>(R.id.purchase_button).performClick()
        assertTrue(AppHost.idleUntil(60) { server.stats.any { it.first.endsWith("paystat/add") } || screen.viewModel.payDescription.isNotEmpty() })
        AppHost.idle(2)
        backend.assertUnpaidOrder("festival_year")
        assertFalse(screen.isFinishing)
    }

    /** Without a discount offer the plan's own price stands in both slots, with no saving and no struck price. */
    @Test
    fun planWithoutADiscountOfferShowsItsOwnPriceAndNoSaving() {
        val screen = openWithPlay(yearPlan(baseOffer))
        val view = screen.subscribeView as DiscountSubscribeView
        assertTrue(AppHost.idleUntil(60) { view.mDataBind.secondGradientText.text.toString() == "0" })
        assertEquals("$39.99", view.mDataBind.textView.text.toString())
        assertEquals(screen.getString(R.string.purchase_new, "$39.99"), view.mDataBind.firstGradientText.text.toString())
        assertEquals(android.view.View.GONE, view.mDataBind.textView.visibility)
    }

    /** Once the paywall is gone, its offer card wobbles no more. */
    @Test
    fun closedPaywallsOfferCardStopsWobbling() {
        AppHost.signIn()
        PlayStore.install(mapOf("festival_year" to yearPlan(baseOffer)))
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(DiscountsVipActivity::class.java, fromHome()).setup()
        val view = screen.get().subscribeView as DiscountSubscribeView
        AppHost.idle(5)
        screen.pause().stop().destroy()
        AppHost.idle(5)
        val wobbles = view.animatorSets.size
        AppHost.idle(10)
        assertEquals(wobbles, view.animatorSets.size)
    }

    @Test
    fun discountPaywallWithoutPlayBillingSaysTheOfferEndedAndClosesUnpaid() {
        ShadowChoreographer.setPaused(true)
        val screen = AppHost.run(fromHome(), 2).first().activity
        assertTrue(screen.isFinishing)
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    /** Once the start has loaded for a signed-in user, it keeps the start paywall's purchase group (12) as the default one. */
    @Test
    fun theStartKeepsTheStartPaywallsPurchaseGroup() {
        Global.getInstance().userInfo = AppHost.deviceLogin().userInfo
        FirstViewModel().onLoadFinished()
        assertTrue(AppHost.idleUntil(30) { PurchaseGroupUtils.defaultPurchaseTotal != null })
        assertEquals(1, PurchaseGroupUtils.defaultPurchaseTotal!!.groupId)
        assertEquals("festival_year", PurchaseGroupUtils.defaultPurchaseTotal!!.vipConfigList!!.single().productId)
    }
}
