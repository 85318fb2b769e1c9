/*
 * The rules the paywalls rest on: the per-day price they show for a plan, and when a member
 * counts as a member.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.bean.MemberInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs these tests on the JVM, and the plain Application config keeps the app's own
 * Application class from starting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayRulesTest {

    /**
     * The expected strings fit a plan price given in millionths, divided by 7, 30 or 365 days for
     * periods 1, 2 and 4, and rounded to cents.
     */
    @Test
    fun dayPriceDividesThePlanPriceByItsDaysAndHidesAnUnknownPeriod() {
        // 9.99 / 7 = 1.427, shown as $1.43.
        assertEquals("$1.43", SubscribeUtils.getDayPerPrice(1, 9_990_000, "USD", false))
        assertEquals("$0.33", SubscribeUtils.getDayPerPrice(2, 9_990_000, "USD", false))
        // 51.99 / 365 = 0.142, shown as $0.14.
        assertEquals("$0.14", SubscribeUtils.getDayPerPrice(4, 51_990_000, "USD", false))
        // A period outside those three gives an empty string rather than a price.
        assertEquals("", SubscribeUtils.getDayPerPrice(5, 9_990_000, "USD", false))
    }

    @Test
    fun aMemberCountsOnlyUntilTheMembershipExpires() {
        // Only vip = true with expire = false counts; the two lines below show that either flag
        // failing gives false.
        assertTrue(AppLocalDataUtils.isVip(MemberInfoBean(vip = true, expire = false)))
        assertFalse(AppLocalDataUtils.isVip(MemberInfoBean(vip = true, expire = true)))
        assertFalse(AppLocalDataUtils.isVip(MemberInfoBean(vip = false, expire = false)))
    }
}
