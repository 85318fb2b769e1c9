/*
 * The check that a feature's start passes before anything is uploaded: free uses and membership,
 * and for a coin-paid feature its price, which the backend stand-in answers, against the balance
 * that the app holds for the user.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.libMvvm.bean.MemberInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoinGateJobsTest {
    @get:Rule val backend = BackendRule()

    /**
     * What the start check hands its caller: "result" with its flag (true for a run that costs nothing), "failed"
     * (no use left), "start" (a member short of coins) or "status" with its two flags; null while it waits.
     */
    private fun check(caller: FragmentActivity, bean: EnhanceInfoBean, until: () -> Boolean = { false }): String? {
        var outcome: String? = null
        EnhanceRouteUtils.checkEnhanceRoute(caller, bean, object : OnCheckEnhanceCallback {
            override fun onCheckResult(bean: EnhanceInfoBean?, isSuccess: Boolean?) { outcome = "result $isSuccess" }
            override fun onCheckFailed(bean: EnhanceInfoBean) { outcome = "failed" }
            override fun onCheckStart(bean: EnhanceInfoBean) { outcome = "start" }
            override fun onStatusChanged(bean: EnhanceInfoBean, isResult: Boolean, isSuccess: Boolean) { outcome = "status $isResult $isSuccess" }
            override fun onCheckCancel(bean: EnhanceInfoBean) { outcome = "cancel" }
        })
        AppHost.idleUntil(20) { outcome != null || until() }
        return outcome
    }

    private fun caller() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The user holds [coins] at the backend, and the app has signed them in with that balance. */
    private fun holding(coins: Int) {
        AppHost.deviceLogin()
        backend.server.users.values.single().coins = coins
        AppHost.signIn()
    }

    @Test
    fun theStartCheckAsksTheBackendForFreeUsesUnlessTheUserIsAMember() {
        val caller = caller()
        // Refused by the backend (no user signed in yet), the count shows its error and nothing starts.
        val limited = EnhanceInfoBean(aiId = "11", aiType = 1, vipOnly = 2, freeLimitType = 1)
        val toasts = ShadowToast.shownToastCount()
        assertNull(check(caller, limited) { ShadowToast.shownToastCount() > toasts })
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        AppHost.deviceLogin()
        // The stand-in's feature 11 has three free uses in all, feature 21 none a day.
        val withUses = EnhanceInfoBean(aiId = "11", aiType = 1, vipOnly = 2, freeLimitType = 1)
        assertEquals("result false", check(caller, withUses))
        assertEquals(3, withUses.remainCount)
        assertEquals("failed", check(caller, EnhanceInfoBean(aiId = "21", aiType = 59, vipOnly = 1, freeLimitType = 2)))

        AppLocalDataUtils.saveMemberInfo(MemberInfoBean(vip = true, expire = false))
        // A member starts even the feature without uses.
        assertEquals("result false", check(caller, EnhanceInfoBean(aiId = "21", aiType = 59, vipOnly = 1, freeLimitType = 2)))
    }

    /**
     * The stand-in's feature 11 in coin mode costs 2: a balance of 1 sends a user who is no member to subscribe
     * (asking for coins), and a member to buy coins; a balance of 2 starts the paid task for both.
     */
    @Test
    fun aCoinPaidFeatureStartsOnlyForABalanceThatCoversItsPriceForMembersToo() {
        val caller = caller()
        val coins = { EnhanceInfoBean(aiId = "11", aiType = 1, vipOnly = 3) }
        holding(1)
        val short = coins()
        assertEquals("status false true", check(caller, short))
        assertEquals(2, short.functionCoinsConfig!!.cheapUseCoins)
        holding(2)
        assertEquals("result false", check(caller, coins()))

        AppLocalDataUtils.saveMemberInfo(MemberInfoBean(vip = true, expire = false))
        holding(1)
        assertEquals("start", check(caller, coins()))
        holding(2)
        assertEquals("result false", check(caller, coins()))
    }

    /** A price that the backend cannot give shows its error, and the balance is held against the price the feature had. */
    @Test
    fun aFailedPriceRequestShowsItsErrorAndTheCheckKeepsThePriceItHad() {
        val caller = caller()
        holding(3)
        val toasts = ShadowToast.shownToastCount()
        val unknown = EnhanceInfoBean(aiType = 12345, vipOnly = 3, functionCoinsConfig = EnhanceCountInfoBean(cheapUseCoins = 4))
        assertEquals("status false true", check(caller, unknown))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(4, unknown.functionCoinsConfig!!.cheapUseCoins)
    }

    /**
     * The stand-in's feature 11 in coin mode (2 coins) with one free use a day: a user with no coins passes the check
     * as a free run and makes the task, and the next use is refused for that balance.
     */
    @Test
    fun aCoinPaidFeaturesFreeUseRunsWithoutCoinsAndTheNextUseIsRefused() {
        backend.serve { catalog -> catalog.getAsJsonObject("home").getAsJsonArray("homeCenter").map { it.asJsonObject }
            .single { it.get("aiId").asString == "11" }.apply { addProperty("vipOnly", 3); addProperty("freeLimitCount", 1) } }
        val caller = caller()
        holding(0)
        val free = EnhanceInfoBean(aiId = "11", aiType = 1, vipOnly = 3)
        assertEquals("result true", check(caller, free))
        AppHost.allowPhotos()
        AppHost.runProcess(AppHost.pickFromHome(free, AppHost.pickedPhoto("free"))!!, 20)
        assertEquals("11", backend.server.tasks.values.single().request.get("aiId").asString)
        assertEquals(0, backend.server.users.values.single().coins)
        assertEquals("status false true", check(caller, EnhanceInfoBean(aiId = "11", aiType = 1, vipOnly = 3)))
    }
}
