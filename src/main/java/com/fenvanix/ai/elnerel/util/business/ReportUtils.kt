/*
 * Sends analytics events for gallery use, downloads and purchases to Firebase, and optionally to
 * Facebook and TikTok. Most paths end in reportEventWithFlags, which always logs to Firebase and
 * swallows any failure. One-time events are guarded by boolean flags in LocalDataUtils that are
 * set before the event is sent. Purchase reporters turn a price into a two-decimal string and log
 * a Firebase "purchase" event with currency and value. reportPurchaseRepeat keeps a stored
 * first-purchase timestamp and flags so that first, same-day and seven-day repurchase events fire
 * at most once each.
 */
package com.fenvanix.ai.elnerel.util.business

import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsConstants
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.StylePicturesBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.util.FacebookReportUtils
import com.fenvanix.libMvvm.util.FirebaseReportUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTBaseEvent
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Currency

object ReportUtils {


    /**
     * 检测 URL 并根据检测结果上报事件
     */

    fun reportRecommendedUrls(urls: List<String>) {
        // At most one "Gallery_ip_url_create" is sent per call: the first recommended entry whose
        // picUrlList shares any URL with urls fires it and the loop stops. A null picUrlList
        // counts as empty, and an empty urls list fires nothing.
        for (item in AppConstants.recommendImagesList) {
            val picUrlList = item.picUrlList ?: emptyList()
            val isAligned = urls.any { picUrlList.contains(it) }
            if (isAligned) {
                reportEventWithFlags("Gallery_ip_url_create")
                break
            }
        }
    }


    /**
     * 检测 URL 并根据检测结果上报事件
     */
    fun reportRecommendedStylePictures(stylePictures: List<StylePicturesBean>) {
        // Same matching as reportRecommendedUrls, but it compares each style picture's
        // originPicUrl.
        for (item in AppConstants.recommendImagesList) {
            val picUrlList = item.picUrlList ?: emptyList()
            val isAligned = stylePictures.any { picUrlList.contains(it.originPicUrl) }
            if (isAligned) {
                reportEventWithFlags("Gallery_ip_url_create")
                break
            }
        }
    }

    /**
     * Single-URL form of the same check.
     */
    fun reportRecommendedUrl(url: String) {
        for (item in AppConstants.recommendImagesList) {
            val picUrlList = item.picUrlList ?: emptyList()
            val isAligned = picUrlList.contains(url)
            if (isAligned) {
                reportEventWithFlags("Gallery_ip_url_create")
                break
            }
        }
    }

    //格式化金额
    fun formatMicrosAmount(amount: Long): String {
        // 将微单位转换为标准金额（1,000,000）
        var bigDecimal = BigDecimal(amount).divide(BigDecimal(1000000))
        // The division by 1,000,000 above is exact and cannot throw, because any long divided by a
        // power of ten has a terminating decimal.
        AppLogUtils.log("上报计算金额", "原订单金额:" + bigDecimal)
        // 保留2位小数
        bigDecimal =
            bigDecimal.multiply(BigDecimal("1")).setScale(2, RoundingMode.HALF_UP)
        AppLogUtils.log("上报计算金额", "计算85折后的金额:" + bigDecimal)
        // Rounding is HALF_UP to two places: 4990000 gives "4.99", 1234567 gives "1.23" and
        // 1235000 gives "1.24".
        return bigDecimal.toString()
    }

    //格式化金额
    fun formatAmount(amount: String): String {
        // The string constructor throws NumberFormatException on non-numeric text, including "",
        // and that exception reaches the caller; "9.995" becomes "10.00" and "5" becomes "5.00".
        var bigDecimal = BigDecimal(amount)
        AppLogUtils.log("上报计算金额", "原订单金额:" + bigDecimal)
        // 保留2位小数
        bigDecimal =
            bigDecimal.multiply(BigDecimal("1")).setScale(2, RoundingMode.HALF_UP)
        AppLogUtils.log("上报计算金额", "计算85折后的金额:" + bigDecimal)
        return bigDecimal.toString()
    }

    /*
    * 上报AI写真下载
    * */
    fun reportAiYearbookDownload() {
        // The flag is written before the event is sent, so this download is reported at most once
        // while the stored flag persists, even if sending fails.
        val isReported = LocalDataUtils.getBoolean("is_ai_yearbook_download", false)
        AppLogUtils.log("上报", "是否已上报过AI写真下载:$isReported")
        if (!isReported) {
            AppLogUtils.log("上报", "上报AI写真下载")
            LocalDataUtils.put(true, "is_ai_yearbook_download")
            reportEventWithFlags("aiphoto_download", true)
        }
    }

    /*
    * 上报图片增强下载
    * */
    fun reportEnhanceDownload() {
        // Same one-shot pattern as reportAiYearbookDownload, under its own key.
        val isReported = LocalDataUtils.getBoolean("is_enhance_download", false)
        AppLogUtils.log("上报", "是否已上报过增强下载:$isReported")
        if (!isReported) {
            AppLogUtils.log("上报", "上报增强下载")
            LocalDataUtils.put(true, "is_enhance_download")
            reportEventWithFlags("enhance_download", true)
        }
    }


    /*
    * 上报TikTok事件
    * */
    fun reportTikTokEvent(eventName: String, amount: String, currency: String, contentId: String) {
        try {
            // Firebase receives only currency and value, while the TikTok event also carries
            // content_id, and price is set from the same amount string; an exception from either
            // SDK is printed and not rethrown.
            FirebaseReportUtils.logEventWithBundle(eventName) {
                it.putString("currency", currency)
                it.putString("value", amount)
            }
            //上报TikTok事件
            val ttBaseEvent = TTBaseEvent.newBuilder(eventName)
                .addProperty("currency", currency)
                .addProperty("value", amount)
                .addProperty("content_id", contentId)
                .addProperty("price", amount)
                .build()
            TikTokBusinessSdk.trackTTEvent(ttBaseEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // 上报事件
    @JvmStatic
    @JvmOverloads
    fun reportEvent(key: String, isFaceBook: Boolean? = false, isTikTok: Boolean = true) = reportEventWithFlags(key, isFaceBook, isTikTok)

    @JvmStatic
    fun reportEventWithFlags(reportKey: String, isFaceBook: Boolean? = false, isTikTok: Boolean = true) {
        // Firebase is always called first. Facebook is called only when isFaceBook is exactly
        // true, so null behaves like false, and TikTok is called unless isTikTok is false. Because
        // Throwable is caught, no reporting failure reaches the caller.
        try {
            FirebaseReportUtils.logEvent(reportKey)
            if (isFaceBook == true) {
                //上报facebook事件
                FacebookReportUtils.getInstance().logEvent(reportKey)
            }
            if (isTikTok) {
                //上报TikTok事件
                val ttBaseEvent = TTBaseEvent.newBuilder(reportKey).build()
                TikTokBusinessSdk.trackTTEvent(ttBaseEvent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    //判断是首次支付还是复购
    fun reportPurchaseRepeat() {
        // The flag defaults to true, so purchase_first fires on the first call and is then
        // cleared.
        val isFirstPush = LocalDataUtils.getBoolean("is_first_purchase", true)
        if (isFirstPush) {
            AppLogUtils.log("上报新的支付", "首次支付上报")
            reportEventWithFlags("purchase_first", true)
            LocalDataUtils.put(false, "is_first_purchase")
        }
        val recodePurchaseDay = LocalDataUtils.getLong("recode_purchase_day")
        val nowTime = System.currentTimeMillis()
        // The timestamp is written only when no positive value is stored, so later calls always
        // compare against the first recorded purchase time; the call that stores it reports no
        // repurchase.
        if (recodePurchaseDay > 0) {
            //当前时间戳
            val nowCalendar = Calendar.getInstance()
            nowCalendar.timeInMillis = nowTime
            // Both calendars are cut to local midnight so the comparison is by calendar day: a
            // stored 23:50 and a current 00:10 the next day count as different days and go on to
            // the seven-day check.
            nowCalendar.set(Calendar.HOUR_OF_DAY, 0)
            nowCalendar.set(Calendar.MINUTE, 0)
            nowCalendar.set(Calendar.SECOND, 0)
            nowCalendar.set(Calendar.MILLISECOND, 0)
            //最后一次支付时间戳
            val oldCalendar = Calendar.getInstance()
            oldCalendar.timeInMillis = recodePurchaseDay
            oldCalendar.set(Calendar.HOUR_OF_DAY, 0)
            oldCalendar.set(Calendar.MINUTE, 0)
            oldCalendar.set(Calendar.SECOND, 0)
            oldCalendar.set(Calendar.MILLISECOND, 0)
            val isCurrentDay = nowCalendar.timeInMillis == oldCalendar.timeInMillis
            val isPurchaseSevenDay = AppTimeUtils.isWithinDays(7, nowTime, recodePurchaseDay)
            //同一天上报次数
            if (isCurrentDay) {
                // These flags are never reset here, so repurchase_day1 and repurchase_day7 are
                // each sent at most once, and a same-day match never also takes the seven-day
                // branch.
                val isDayFirstPush = LocalDataUtils.getBoolean("is_first_again", false)
                if (!isDayFirstPush) {
                    LocalDataUtils.put(true, "is_first_again")
                    //上报当天复购事件
                    reportEventWithFlags("repurchase_day1", true)
                    AppLogUtils.log("上报新的支付", "当天支付")
                }
            } else if (isPurchaseSevenDay) {
                val isDaySevenPush = LocalDataUtils.getBoolean("is_seven_again", false)
                if (!isDaySevenPush) {
                    LocalDataUtils.put(true, "is_seven_again")
                    //上报7天内复购事件
                    reportEventWithFlags("repurchase_day7", true)
                    AppLogUtils.log("上报新的支付", "7天内支付")
                }
            }
        } else {
            LocalDataUtils.put(nowTime, "recode_purchase_day")
            AppLogUtils.log("上报新的支付", "未保存过，进行一次保存")
        }
    }
fun reportOrderPurchase(
    orderId: String,
    vipOrderBean: PurchaseInfoBean?
) {
    // A null bean reports nothing.
    vipOrderBean ?: return


    // Any payType other than the STRIPE value is labelled "paypal".
    val payType = when (vipOrderBean.payType) {
        EnumPayType.STRIPE.value -> "stripe"//stripe
        else -> "paypal"//paypal
    }

    // A missing price is reported as "0.00"; the currency is always USD here.
    val price = vipOrderBean.price ?: "0"

    val formatAmount = formatAmount(price)


    FirebaseReportUtils.logEventWithBundle("purchase") {
        it.putString("currency", "USD")
        it.putString("value", formatAmount)
        it.putString("elnerel_sng_pay_source", payType)
    }

    val jsonObject = JSONObject()
    //设置支付金额
    jsonObject.put("amount", formatAmount.toDouble())
    //设置货币类型
    jsonObject.put("currency", "USD")
    jsonObject.put("elnerel_sng_pay_source", payType)
}
    /**
     * 谷歌支付回调
     */
    fun reportGooglePurchase(vipOrderBean: PurchaseInfoBean?,purchase: Purchase) {
        //上报订阅付款金额

        val priceAmountMicros = vipOrderBean?.priceAmountMicros ?: 0L
        // Missing bean data gives a value of "0.00" and an empty currency code.
        val formatAmount = formatMicrosAmount(priceAmountMicros)
        val priceCurrencyCode = vipOrderBean?.priceCurrencyCode ?: ""
        FirebaseReportUtils.logEventWithBundle("purchase") {
            it.putString("currency", priceCurrencyCode)
            it.putString("value", formatAmount)
        }

        var currency = Currency.getInstance(priceCurrencyCode)
        val orderId = purchase.orderId ?: ""
        var fb = FacebookReportUtils.getInstance()

         try {
            var params = Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency.currencyCode)
                putString("fb_order_id", orderId)
                putDouble("_valueToSum", formatAmount.toDouble())
                putString("userId", Global.getInstance().getUserId())
            }
           // The Facebook purchase is logged with the rounded amount and the Currency resolved
           // above; failures are logged under "vipOrderException" and do not stop the rest of the
           // method.
           fb.logger.logPurchase(BigDecimal(formatAmount.toDouble()), currency, params)
        } catch (e: Throwable) {
            Log.d("vipOrderException", "${e.message}")
            e.printStackTrace()
        }

        val amount = formatAmount.toDouble()
        val jsonObject = JSONObject()
        //设置支付金额
        jsonObject.put("amount", amount)
        //设置货币类型
        jsonObject.put("currency", priceCurrencyCode)
        jsonObject.put("elnerel_sng_pay_source", "google")
        AppLogUtils.log("sngSubscribe", "上报金额为:::" + amount + ",地区为:" + priceCurrencyCode)
        AppLogUtils.log(
            "支付弹窗",
            "上报信息,priceAmountMicros:::" + formatAmount + ",priceCurrencyCode:::" + priceCurrencyCode
        )
    }


/**
 * 统一支付上报
 */
fun reportPurchase(
    vipOrderBean: PurchaseInfoBean?,

    ) {

    // Uses the same payType mapping and USD default as reportOrderPurchase, but a null bean is not
    // rejected: it maps to "paypal" and "0.00".
    val payType = when (vipOrderBean?.payType) {
        EnumPayType.STRIPE.value -> "stripe"//stripe
        else -> "paypal"//paypal
    }

    val price = vipOrderBean?.price ?: "0"

    val formatAmount = formatAmount(price)


    FirebaseReportUtils.logEventWithBundle("purchase") {
        it.putString("currency", "USD")
        it.putString("value", formatAmount)
        it.putString("elnerel_sng_pay_source", payType)
    }

    val jsonObject = JSONObject()
    //设置支付金额
    jsonObject.put("amount", formatAmount)
    //设置货币类型
    jsonObject.put("currency", "USD")
    jsonObject.put("elnerel_sng_pay_source", payType)

}

    fun onEvent(key: String) = reportEvent(key)

    fun reportAiYearbookDowmload() = reportAiYearbookDownload()

    /** An action on a result picture (1: its detail was opened), reported with the picture's AI type. */
    fun reportOperate(imageInfoBean: ImageInfoBean, operate: Int) =
        reportEvent("result_operate_${operate}_${imageInfoBean.aiType}")
}
