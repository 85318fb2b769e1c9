/*
 * Sends analytics events for downloads and purchases to an in-app analytics logger, a Facebook
 * logger and the TikTok Business SDK. One-time events are guarded by boolean flags in AppPrefs.
 * Each flag is set before the event is sent, so a send that throws is not retried on a later call.
 * reportPurchase is the main path: it filters orders by id, converts the micro-unit price and logs
 * a generic purchase. It then picks a plan-specific TikTok event and Facebook event by member
 * type. The lower-level senders catch exceptions and only print stack traces.
 */
package com.fenvanix.ai.elnerel.util.business

import account.UserSession
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.Purchase
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DateUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTBaseEvent
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType
import app.util.AnalyticsLogger
import app.util.FacebookEventLogger
import java.math.BigDecimal
import java.util.Currency

object ReportHelper {

    /**
     * Reports aiphoto_download at most once per stored flag. The event goes to the analytics
     * logger and TikTok, and to Facebook only while the activity is not finishing or destroyed.
     */
    fun reportAiPhotoDownload(activity: FragmentActivity) {
        val recodeAiDownload = AppPrefs.isAiYearbookDownload()
        DebugLog.log("上报", "是否已上报过AI写真下载:$recodeAiDownload")
        if (!recodeAiDownload) {
            DebugLog.log("上报", "上报AI写真下载")
            AppPrefs.setAiYearbookDownload(true)
            reportTrackedEvent(activity, "aiphoto_download", true)
        }
    }

    /**
     * Same once-only pattern as reportAiPhotoDownload, with its own flag and the enhance_download
     * key.
     */
    fun reportEnhanceDownload(activity: FragmentActivity) {
        val isEnhanceDownload = AppPrefs.isEnhanceDownload()
        DebugLog.log("上报", "是否已上报过增强下载:$isEnhanceDownload")
        if (!isEnhanceDownload) {
            DebugLog.log("上报", "上报增强下载")
            AppPrefs.setEnhanceDownload(true)
            reportTrackedEvent(activity, "enhance_download", true)
        }
    }

    fun reportPurchaseEvent(
        activity: Activity,
        reportKey: String,
        orderId: String,
        value: Int,
        priceCurrencyCode: String
    ) {
        try {
            // value goes under Facebook's _valueToSum key as a whole number, so fractional prices
            // must be rounded by the caller.
            FacebookEventLogger(activity).logEventWithBlock(reportKey) {
                putString("userId", UserSession.instance.userId)
                putString("fb_currency", priceCurrencyCode)
                putString("fb_order_id", orderId)
                putInt("_valueToSum", value)
            }
        } catch (ex: Exception) {
            // Catching Throwable as well also stops Errors raised inside the Facebook SDK from
            // reaching the caller.
            ex.printStackTrace()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    fun trackTikTokEvent(eventName: String, price: String, priceCurrencyCode: String, contentId: String? = "") {
        try {
            // The same price string is written under three keys, amount, price and value, so any
            // of them can be read downstream.
            AnalyticsLogger().logEventWithBlock(eventName) {
                putString("amount", price)
                putString("price", price)
                putString("value", price)
                putString("currency", priceCurrencyCode)
            }
            // contentId defaults to an empty string but may be passed as null.
            val event = TTBaseEvent.newBuilder(eventName)
                .addProperty("currency", priceCurrencyCode)
                .addProperty("value", price)
                .addProperty("content_id", contentId)
                .addProperty("price", price)
                .build()
            TikTokBusinessSdk.trackTTEvent(event)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    fun reportEvent(activity: Activity, reportKey: String, isFaceBook: Boolean? = false, block: (Bundle) -> Unit = {}) {
        try {
            // The same block fills both the analytics bundle and the Facebook bundle, so both
            // receive identical parameters.
            AnalyticsLogger().logEventWithBlock(reportKey, block)
            // A null isFaceBook is treated like false. Unlike the other senders, only Exception is
            // caught here, not other Throwables.
            if (isFaceBook == true) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    FacebookEventLogger(activity).logEventWithBlock(reportKey, block)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 上报事件被跟踪
     * isFaceBook 是否上报faceBook，默认false
     * TikTok 是否上报TikTok，默认true
     */
    fun reportTrackedEvent(activity: Activity, reportKey: String, isFaceBook: Boolean? = false, TikTok: Boolean? = true) {
        try {
            // The analytics event is sent first and unconditionally. A throw from it skips the
            // Facebook and TikTok sends.
            AnalyticsLogger().logEvent(reportKey)
            if (isFaceBook == true) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    FacebookEventLogger(activity).logEvent(reportKey)
                }
            }
            // TikTok defaults to true, so callers that pass only isFaceBook still send a TikTok
            // event.
            if (TikTok == true) {
                val tikTokEvent = TTBaseEvent.newBuilder(reportKey).build()
                TikTokBusinessSdk.trackTTEvent(tikTokEvent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun reportPurchase(
        activity: Activity,
        orderId: String,
        purchase: Purchase,
        bean: PayListBean?,
    ) {
        // Only orders whose id starts with "GPA" are reported. Any other id returns without
        // logging anything.
        if (!orderId.startsWith("GPA")) {
            return
        }
        DebugLog.log("支付弹窗", "会员够买成功，上报数据")
        if (bean != null) {
            // The price is stored in micro-units. For example, 4990000 becomes 4.99. A null value
            // yields 0, and dividing by a power of ten always gives an exact result.
            val priceAmount = BigDecimal(bean.priceAmountMicros ?: 0L).divide(BigDecimal(1000000))
            val priceCurrencyCode = bean.priceCurrencyCode ?: ""
            // The Currency object is needed by logSubscribe and logStartTrial below.
            val currency = Currency.getInstance(priceCurrencyCode)
            // A free trial of the normal yearly plan skips the generic purchase event. It is
            // reported as a trial further down instead.
            if (bean.memberType == MemberType.NORMAL_YEAR_TRIAL.value && bean.isFreeDays == true) {
                //普通年订阅，试用过滤purchase事件
                DebugLog.log("支付弹窗", "上报信息,试用不进行purchase事件上报")
            } else {
                AnalyticsLogger().logEventWithBlock("purchase") {
                    putString("amount", priceAmount.toString())
                    putString("currency", priceCurrencyCode)
                }

                FacebookEventLogger(activity).logSubscribe(orderId, priceAmount, currency)
                DebugLog.log("支付弹窗", "上报信息,priceAmountMicros:::${priceAmount},priceCurrencyCode:::${priceCurrencyCode}")
            }


            val price = bean.price ?: "0"
            val priceInt = Math.rint(price.toDouble())
            // Each paid plan maps to one TikTok event name and one Facebook key. Weekly and
            // discounted weekly share weekly_purchase and alltool_1_click.
            when (bean.memberType) {
                MemberType.PRO_MONTH.value -> {
                    trackTikTokEvent("monthly_purchase", price, priceCurrencyCode, bean.googleProductId)
                    reportPurchaseEvent(activity, "alltool_2_click", orderId, priceInt.toInt(), "USD")
                }

                MemberType.PRO_SEASON.value -> {
                    trackTikTokEvent("quarterly_purchase", price, priceCurrencyCode, bean.googleProductId)
                    reportPurchaseEvent(activity, "alltool_3_click", orderId, priceInt.toInt(), "USD")
                }

                MemberType.PRO_YEAR.value -> {
                    trackTikTokEvent("annually_purchase", price, priceCurrencyCode, bean.googleProductId)
                    reportPurchaseEvent(activity, "alltool_4_click", orderId, priceInt.toInt(), "USD")
                }

                MemberType.PRO_WEEK.value -> {
                    trackTikTokEvent("weekly_purchase", price, priceCurrencyCode, bean.googleProductId)
                    reportPurchaseEvent(activity, "alltool_1_click", orderId, priceInt.toInt(), "USD")
                }

                MemberType.PRO_WEEK_DISCOUNT.value -> {
                    trackTikTokEvent("weekly_purchase", price, priceCurrencyCode, bean.googleProductId)
                    reportPurchaseEvent(activity, "alltool_1_click", orderId, priceInt.toInt(), "USD")
                }

                MemberType.NORMAL_FOREVER.value -> {
                    trackTikTokEvent("forever_purchase", price, priceCurrencyCode, bean.googleProductId)
                    reportPurchaseEvent(activity, "alltool_5_click", orderId, priceInt.toInt(), "USD")
                }

                // This branch and the else branch act only when isFreeDays is true. A non-trial
                // purchase of these types gets no plan-specific event.
                MemberType.NORMAL_YEAR_TRIAL.value -> {
                    if (bean.isFreeDays == true) {
                        trackTikTokEvent("trial_purchase", price, priceCurrencyCode, bean.googleProductId)
                        FacebookEventLogger(activity).logStartTrial(orderId, priceAmount, currency)
                    }
                }
                else -> {
                    if (bean.isFreeDays == true) {
                        trackTikTokEvent("trial_purchase", price, priceCurrencyCode, bean.googleProductId)
                        FacebookEventLogger(activity).logStartTrial(orderId, priceAmount, currency)
                    }
                }
            }
        }
    }

    /**
     * 上报-重复支付
     */
    fun reportRepurchase(activity: Activity) {
        // The first-purchase flag is cleared after reporting, so purchase_first is sent once.
        val isFirstPurchase = AppPrefs.isFirstPurchase()
        if (isFirstPurchase) {
            DebugLog.log("上报新的支付", "首次支付上报")
            reportTrackedEvent(activity, "purchase_first", true)
            AppPrefs.setFirstPurchase(false)
        }

        // A stored value of 0 or less means no purchase time has been saved yet.
        val recodePurchaseDay = AppPrefs.getRecodePurchaseDay()
        val currentTimeMillis = System.currentTimeMillis()

        // The saved time is written only once, in the else branch, so later purchases are always
        // compared with that first saved time.
        if (recodePurchaseDay > 0) {
            val isSameDay = DateUtils.isSameDay(recodePurchaseDay, currentTimeMillis)
            val isSevenDay = DateUtils.isWithinDays(currentTimeMillis, recodePurchaseDay, 7)
            // Same-day takes priority over the seven-day check. For example, with a saved time of
            // Monday 10:00, a Monday 18:00 call sends repurchase_day1. A call on a following day
            // that DateUtils.isWithinDays counts as within 7 days sends repurchase_day7. Each
            // event fires at most once per flag.
            if (isSameDay) {
                if (!AppPrefs.isFirstAgain()) {
                    reportTrackedEvent(activity, "repurchase_day1", true)
                    AppPrefs.setFirstAgain(true)
                    DebugLog.log("上报新的支付", "当天支付")
                }
            } else if (isSevenDay) {
                if (!AppPrefs.isSevenAgain()) {
                    reportTrackedEvent(activity, "repurchase_day7", true)
                    AppPrefs.setSevenAgain(true)
                    DebugLog.log("上报新的支付", "7天内支付")
                }
            }
        } else {
            // The call that first saves the time reports no repurchase event, so repurchase
            // reporting starts from the next call.
            AppPrefs.setRecodePurchaseDay(currentTimeMillis)
            DebugLog.log("上报新的支付", "未保存过，进行一次保存")
        }
    }

    @JvmStatic
    val instance: ReportHelper
        get() = this
}
