/*
 * The rules a feature's start rests on: how it may be used (free uses, coins, membership) and the
 * screen each portrait algorithm's route opens.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnhanceRulesTest {
    /**
     * Held as a rule field so JUnit wraps each test in the backend it provides.
     */
    @get:Rule val backend = BackendRule()

    /**
     * Sets the coin balance in the Global user info before each query, so each call sees only the
     * coins it passes; the last argument to getYearbookUseType is always 1 here.
     */
    private fun use(bean: EnhanceInfoBean, config: EnhanceCountInfoBean? = null, coins: Int = 0): Int {
        Global.getInstance().userInfo = UserInfo(coins = coins)
        return EnhanceUtils.getYearbookUseType(bean, config, 1)
    }

    /**
     * A feature with vipOnly 3 whose coin config carries the given cheapUseCoins price; the cases
     * below compare that price with the user's coins.
     */
    private fun coinsFeature(price: Int) =
        EnhanceInfoBean(aiType = 1, vipOnly = 3, functionCoinsConfig = EnhanceCountInfoBean(cheapUseCoins = price))

    @Test
    fun useTypeFollowsFreeUsesCoinsAndMembership() {
        // The count config passed alongside decides the outcome. Uses left give FREE_LIMIT, and
        // freeLimitType 2 with none left gives LIMIT_OVAL. No config gives FREE_CLOSE, and
        // freeLimitType 0 gives SUBSCRIBE.
        val limited = EnhanceInfoBean(aiType = 1, vipOnly = 2, freeLimitType = 1)
        assertEquals(EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value, use(limited, EnhanceCountInfoBean(freeLimitType = 1, remainCount = 2)))
        assertEquals(EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value, use(limited, EnhanceCountInfoBean(freeLimitType = 2, remainCount = 0)))
        assertEquals(EnumYearbookUse.AI_YEARBOOK_FREE_CLOSE.value, use(limited, null))
        assertEquals(EnumYearbookUse.AI_YEARBOOK_SUBSCRIBE.value, use(limited, EnhanceCountInfoBean(freeLimitType = 0, remainCount = 5)))
        assertEquals(EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value, use(EnhanceInfoBean(aiType = 1, vipOnly = 0)))
        // Coins: enough pays in coins, too few leads to the subscription, no price starts with ads.
        assertEquals(EnumYearbookUse.AI_YEARBOOK_COINS_FREE.value, use(coinsFeature(2), coins = 2))
        // Price 3 with 2 coins gives COINS_SUBSCRIBE for a non-member.
        assertEquals(EnumYearbookUse.AI_YEARBOOK_COINS_SUBSCRIBE.value, use(coinsFeature(3), coins = 2))
        assertEquals(EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value, use(coinsFeature(0)))

        // Saved membership changes the results. The limited feature with no uses left becomes
        // FREE, and a member short of coins (price 6, 5 coins) gets COINS_PURCHASE rather than
        // COINS_SUBSCRIBE. Membership is saved only after the non-member cases, so the order of
        // these assertions matters.
        AppLocalDataUtils.saveMemberInfo(MemberInfoBean(vip = true, expire = false))
        assertEquals(EnumYearbookUse.AI_YEARBOOK_FREE.value, use(limited, EnhanceCountInfoBean(freeLimitType = 2, remainCount = 0)))
        assertEquals(EnumYearbookUse.AI_YEARBOOK_COINS_FREE.value, use(coinsFeature(2), coins = 5))
        assertEquals(EnumYearbookUse.AI_YEARBOOK_COINS_PURCHASE.value, use(coinsFeature(6), coins = 5))
    }

    /**
     * Returns the simple class name of the next started activity, or null when none was started.
     * Each call consumes the intent it reads, so one call sees only its own route.
     */
    private fun routed(caller: FragmentActivity, bean: EnhanceInfoBean): String? {
        AppIntentUtils.routeEnhance(caller, bean, null, null)
        return shadowOf(caller).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')
    }

    @Test
    fun aPortraitRouteOpensTheScreenOfItsAlgorithmAndItsIntroOnlyOnce() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each algorithm id, with a style id for some, maps to the screen named beside it.
        assertEquals("PredictionBabyImageActivity", routed(caller, EnhanceInfoBean(algorithmId = 87)))
        assertEquals("HDVideoIntroActivity", routed(caller, EnhanceInfoBean(algorithmId = 100003)))
        assertEquals("KeyFramesVideoIntroActivity", routed(caller, EnhanceInfoBean(algorithmId = 100004)))
        assertEquals("NanoEnhanceActivity", routed(caller, EnhanceInfoBean(algorithmId = 5)))
        assertEquals("AiValentineActivity", routed(caller, EnhanceInfoBean(algorithmId = 100002, styleId = "10032")))
        assertEquals("ImageToVideoActivity", routed(caller, EnhanceInfoBean(algorithmId = 100007, styleId = "7")))
        // The first openIntro route for algorithm 5 opens the intro screen, and the identical next
        // call goes straight to NanoEnhanceActivity. These two lines must stay in this order.
        assertEquals("NewMenuIntroActivity", routed(caller, EnhanceInfoBean(algorithmId = 5, openIntro = true)))
        assertEquals("NanoEnhanceActivity", routed(caller, EnhanceInfoBean(algorithmId = 5, openIntro = true)))
        // A version newer than the app's stops the route with a dialog.
        assertNull(routed(caller, EnhanceInfoBean(algorithmId = 5, startVersion = "999.0.0")))
    }
}
