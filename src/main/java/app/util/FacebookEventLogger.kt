/*
 * Reports app events to Facebook through an AppEventsLogger bound to the given activity, adding
 * the session's user ID as "userId" to every bundle. Generic events go through logEvent or
 * logEventWithBlock; subscription and trial reports add currency, order ID and a rounded value,
 * and subscriptions also record a purchase. Every method catches and prints any throwable, so
 * reporting never interrupts the caller.
 */
package app.util

import account.UserSession
import android.app.Activity
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookEventLogger(activity: Activity) {
    private val facebookLogger = AppEventsLogger.newLogger(activity)
    fun logEvent(reportKey: String) {
        try {
            val bundle = Bundle()
            bundle.putString("userId", UserSession.instance.userId)
            facebookLogger.logEvent(reportKey, bundle)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            throwable.message
        }
    }

    fun logEventWithBlock(reportKey: String, block: Bundle.() -> Unit) {
        try {
            val bundle = Bundle()
            bundle.putString("userId", UserSession.instance.userId)
            // The block runs after userId is set and may overwrite it.
            block.invoke(bundle)
            facebookLogger.logEvent(reportKey, bundle)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            throwable.message
        }
    }

    /**
     * 订阅上报
     */
    fun logSubscribe(orderId: String, value: BigDecimal, unit: Currency) {
        try {
            val value1 = value.toDouble()
            val unit1 = unit.currencyCode
            StringBuilder().apply {
                append("上报订阅事件")
                append(",orderId:::")
                append(orderId)
                append(",BigDecimal:::")
                append(value1)
                append(",Currency:::")
                append(unit1)
            }.toString()
            val bundle = Bundle()
            // round() goes to the nearest whole number with ties to even, so 4.99 becomes 5 and
            // 2.5 becomes 2; the bundle holds only this integer, while logPurchase below gets the
            // exact BigDecimal.
            val rint = kotlin.math.round(value.toDouble()).toInt()
            bundle.putString("userId", UserSession.instance.userId)
            bundle.putString("fb_currency", unit.currencyCode)
            bundle.putString("fb_order_id", orderId)
            bundle.putInt("_valueToSum", rint)
            facebookLogger.logEvent("Subscribe", bundle)
            // Runs only if the Subscribe event above did not throw, so a failure there skips the
            // purchase record too.
            facebookLogger.logPurchase(value, unit)
        } catch (throwable: Throwable) {
            StringBuilder().apply {
                append("异常,")
                append(throwable.message)
            }.toString()
            throwable.printStackTrace()
        }
    }

    /**
     * 试用上报
     */
    fun logStartTrial(orderId: String, value: BigDecimal, unit: Currency) {
        try {
            val value1 = value.toDouble()
            val unit1 = unit.currencyCode
            StringBuilder().apply {
                append("上报试用")
                append(",orderId:::")
                append(orderId)
                append(",BigDecimal:::")
                append(value1)
                append(",Currency:::")
                append(unit1)
            }.toString()
            val bundle = Bundle()
            // Same rounding as logSubscribe: 0.49 becomes 0 and 9.5 becomes 10.
            val rint = kotlin.math.round(value.toDouble()).toInt()
            bundle.putString("userId", UserSession.instance.userId)
            bundle.putString("fb_currency", unit.currencyCode)
            bundle.putString("fb_order_id", orderId)
            bundle.putInt("_valueToSum", rint)
            // Unlike logSubscribe, no purchase is recorded for a trial.
            facebookLogger.logEvent("StartTrial", bundle)
        } catch (throwable: Throwable) {
            StringBuilder().apply {
                append("异常,")
                append(throwable.message)
            }.toString()
            throwable.printStackTrace()
        }
    }
}
