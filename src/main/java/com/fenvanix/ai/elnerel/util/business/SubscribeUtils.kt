/*
 * Formats subscription prices, maps billing response codes, member types and purchase entry points
 * to labels or numbers, and binds per-day price and support-tip text onto views. Prices arrive as
 * micro-units (millionths of the currency unit) or as decimal strings; bindDailyPriceMicros and
 * bindDailyPriceText turn a member type into a period code and pass it to getDayPerPrice, which
 * divides twice with two-decimal HALF_UP rounding. checkAndMergeInternalInfo attaches matching
 * entries from two other payment lists onto a purchase collection and copies price fields onto
 * those entries. The only state is read from AppLocalDataUtils and LocalDataUtils, which gate
 * merging, pay-type availability and the once-per-day report.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingClient
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseCollectBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * 订阅工具类
 */
object SubscribeUtils {

    /**
     * 计算单日价格
     * @param period 周期类型（1周 2月 3季 4年）
     * @param microPrice 微单位价格
     *
     */
    fun getDayPerPrice(period: Int, microPrice: Long, currencyCode: String, created: Boolean): String {
        // BigDecimal.valueOf keeps the micro-unit amount exact, whatever its number of digits.
        val bd = BigDecimal.valueOf(microPrice)
        val divisor = BigDecimal("1000000")
        // Micro-units to currency units with two decimals, e.g. 9990000 becomes 9.99.
        val price = bd.divide(divisor, 2, RoundingMode.HALF_UP)
        // -1 marks an unknown period so the check below can return an empty string.
        var dayCount = -1
        when (period) {
            // 周
            1 -> {
                dayCount = 7
            }
            // 月
            2 -> {
                dayCount = 30
            }
            // 季
            3 -> {
                dayCount = 90
            }
            // 年
            4 -> {
                dayCount = 365
            }
        }
        // Any period outside 1 to 4 yields "", which callers treat as "hide the price".
        if (dayCount == -1) {
            return ""
        }
        // The already-rounded price is divided again and rounded to two decimals, e.g. period 2
        // with 9.99 gives 9.99 / 30 = 0.333, shown as 0.33.
        val dayPerPrice = BigDecimal((price.toString())).divide(BigDecimal(dayCount), 2, RoundingMode.HALF_UP)

        // Only when created is true is the symbol looked up from the currency code, and it may be
        // empty when the code is blank or unknown.
        if (created) {
            return getCurrencySymbol(currencyCode) + dayPerPrice
        }
        // In "$$dayPerPrice" the first dollar sign is a literal and the second starts the
        // template, so 0.33 is returned as "$0.33" whatever the currency code.
        return "$$dayPerPrice"
    }

    /**
     * 支付错误码
     */
    fun getErrorMessage(response: Int): String {
        // Only the listed BillingClient response codes get a specific message; OK and every
        // unlisted code fall through to the generic unknown-error text.
        return when (response) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                "服务超时"
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                "不支持功能"
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                "服务单元已断开"
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                "用户取消了"
            }

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                "网络连接断开"
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                "所请求的类型不支持 Google Play 结算服务 AIDL 版本"
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                "请求的商品已不再出售"
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                "开发人员的错误"
            }

            BillingClient.BillingResponseCode.ERROR -> {
                "操作期间出现错误"
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                "未能消费，因为尚未拥有此商品"
            }

            else -> {
                "未知异常"
            }
        }
    }

    /**
     * 货币代码转成本地货币符号
     */
    fun getCurrencySymbol(currencyCode: String): String {
        // The early return for an empty code sits inside the try, so both empty input and codes
        // that Currency.getInstance rejects give "".
        val symbol = try {
            if (TextUtils.isEmpty(currencyCode)) {
                return ""
            }
            // The symbol depends on the device locale, so the same code can render differently,
            // e.g. "USD" may give "$" or "US$".
            Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
        }catch (e:Exception){
            e.printStackTrace()
            return ""
        }
       return symbol
    }

    /**
     * 按照支付类型过滤
     */
    fun filterByPayType(payType: Int, list: List<PurchaseInfoBean>): MutableList<PurchaseInfoBean> {
        // A new list is always built, so the caller's list is never changed; entries whose payType
        // is null never match.
        val successInfoBeanList = mutableListOf<PurchaseInfoBean>()
        list.forEach {
            if (it.payType != null && it.payType == payType) {
                successInfoBeanList.add(it)
            }
        }
        return successInfoBeanList.toMutableList()
    }

    /**
     * The chosen Google product with its card (Stripe) and PayPal counterparts: the first item of
     * each list with the same member type, or null where that channel offers none.
     */
    fun buildPurchaseCollect(purchaseInfo: PurchaseInfoBean?, stripeList: List<Any?>?, paypalList: List<Any?>?): PurchaseCollectBean {
        val memberType = purchaseInfo?.memberType
        val sameType = { list: List<Any?>? -> list?.filterIsInstance<PurchaseInfoBean>()?.firstOrNull { it.memberType == memberType } }
        return PurchaseCollectBean(purchaseInfo, sameType(stripeList), sameType(paypalList))
    }

    /**
     * 支付渠道是否可用
     */
    fun isPayTypeEnabled(payType: Int): Boolean {
        // disablePayType is a comma-separated list of pay-type numbers; a missing value becomes
        // "", which splits to [""] and disables nothing.
        val disableTypes = AppLocalDataUtils.getSystemInfo()?.disablePayType ?: ""
        val parsedList = disableTypes.split(",")

        // Tokens are compared whole and untrimmed: "2" matches "1,2" but not "12" or "1, 2". When
        // isAppReviewed() is true, every pay type counts as enabled regardless of the list.
        return AppLocalDataUtils.isAppReviewed() || !parsedList.contains(payType.toString())
    }

    /**
     * 根据会员类型获取名称
     */
    fun getMemberTypeName(memberType: Int?): String {
        // Several member-type values share each label; null or any unlisted value gives an empty
        // string.
        return when (memberType) {
            EnumVipLeave.PRO_MONTH.value, EnumVipLeave.NORMAL_MONTH.value, EnumVipLeave.PRO_DISCOUNT_MONTH.value, EnumVipLeave.PRO_NEW_MONTH.value -> {
                BaseApp.getAppContext().getString(R.string.month_vip)
            }

            EnumVipLeave.PRO_SEASON.value, EnumVipLeave.NORMAL_SEASON.value, EnumVipLeave.PRO_DISCOUNT_SEASON.value -> {
                BaseApp.getAppContext().getString(R.string.quarter_bank)
            }

            EnumVipLeave.PRO_YEAR.value, EnumVipLeave.NORMAL_YEAR_TRIAL.value, EnumVipLeave.NORMAL_YEAR.value, EnumVipLeave.PRO_DISCOUNT_YEAR.value, EnumVipLeave.PRO_NEW_YEAR.value
            -> {
                BaseApp.getAppContext().getString(R.string.annual_vip)
            }

            EnumVipLeave.PRO_DISCOUNT_WEEK.value, EnumVipLeave.PRO_WEEK_DISCOUNT.value, EnumVipLeave.NORMAL_WEEK.value -> {
                BaseApp.getAppContext().getString(R.string.weekly_vip)
            }

            EnumVipLeave.NORMAL_FOREVER.value -> {
                BaseApp.getAppContext().getString(R.string.life_bank)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * 合并Stripe和PayPal中对应的商品信息
     */
    fun checkAndMergeInternalInfo(
        bean: PurchaseInfoBean?,
        stripList: List<PurchaseInfoBean>,
        paypalInfoBean: List<PurchaseInfoBean>
    ): PurchaseCollectBean? {
        // No merge happens when isAppReviewed() is true, when bean is null, or when the member
        // type is NORMAL_FOREVER; null is returned in all three cases.
        val isOldUser = AppLocalDataUtils.isAppReviewed()
        if (bean != null && bean.memberType != EnumVipLeave.NORMAL_FOREVER.value && !isOldUser) {
            val collectBean = PurchaseCollectBean(bean)
            // type为6时按sendCoins匹配，否则按memberType匹配
            val stripBean = if (bean.type != 6) {
                stripList.firstOrNull { bean.memberType == it.memberType }
            } else {
                stripList.firstOrNull { bean.sendCoins == it.sendCoins }
            }
            // The matched entry belongs to stripList and is changed in place, so the caller's list
            // keeps the copied type, price, currency and coins afterwards.
            if (stripBean != null) {
                stripBean.type = bean.type
                stripBean.googlePrice = bean.googlePrice
                stripBean.priceCurrencyCode = bean.priceCurrencyCode
                stripBean.sendCoins = bean.sendCoins
                collectBean.stripPurchaseInfoBean = stripBean
            }
            // Matching uses the same rule as above, applied independently, so either slot of
            // collectBean may stay unset.
            val paypalBean = if (bean.type != 6) {
                paypalInfoBean.firstOrNull { bean.memberType == it.memberType }
            } else {
                paypalInfoBean.firstOrNull { bean.sendCoins == it.sendCoins }
            }
            if (paypalBean != null) {
                paypalBean.type = bean.type
                paypalBean.googlePrice = bean.googlePrice
                paypalBean.priceCurrencyCode = bean.priceCurrencyCode
                paypalBean.sendCoins = bean.sendCoins
                collectBean.paypalPurchaseInfoBean = paypalBean
            }
            return collectBean
        }
        return null
    }

    /**
     * 购买类型映射
     */
    fun mapPurchaseSource(chooseType: Int): Int {
        // Several sources collapse to one number, and SUBSCRIBE_YEARBOOK_TRIAL_UPDATE shares 29
        // with the yearbook entries. The first matching branch wins, and any unlisted source falls
        // back to 1, the same number as the home entries.
        return when (chooseType) {
            EnumPurchaseSource.SUBSCRIBE_HOME.value,EnumPurchaseSource.PURCHASE_HOME.value -> 1
            EnumPurchaseSource.SUBSCRIBE_PROFILE.value,EnumPurchaseSource.PURCHASE_PROFILE.value -> 2
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.value -> 3
            EnumPurchaseSource.SUBSCRIBE_DIALOG_FREE.value, EnumPurchaseSource.SUBSCRIBE_DIALOG_ENHANCE_FREE.value -> 6
            EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value -> 7
            EnumPurchaseSource.SUBSCRIBE_HOME_CENTER.value, EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value -> 8
            EnumPurchaseSource.SUBSCRIBE_BANNER.value -> 9
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_DETAIL.value -> 12
            EnumPurchaseSource.SUBSCRIBE_DIALOG_TEMPLATE.value -> 13
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.value -> 14
            EnumPurchaseSource.SUBSCRIBE_BATCH_TOP.value, EnumPurchaseSource.SUBSCRIBE_BATCH_START.value -> 15
            EnumPurchaseSource.SUBSCRIBE_ADS_FAILED.value -> 18
            EnumPurchaseSource.SUBSCRIBE_SPLASH.value -> 19
            EnumPurchaseSource.SUBSCRIBE_ADS_STOP.value -> 20
            EnumPurchaseSource.SUBSCRIBE_DETAIL_START_ENHANCE.value -> 21
            EnumPurchaseSource.SUBSCRIBE_SHARE_TO_ENHANCE.value -> 22
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_DAILY_LIMIT.value -> 24
            EnumPurchaseSource.SUBSCRIBE_FIRST_USE.value -> 28
            EnumPurchaseSource.SUBSCRIBE_AI_YEARBOOK.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_YEARBOOK.value -> 29
            EnumPurchaseSource.SUBSCRIBE_AI_ERASER.value, EnumPurchaseSource.SUBSCRIBE_AI_ERASER_EXPIRE.value, EnumPurchaseSource.SUBSCRIBE_AI_ERASER_COUNT_OVER.value, EnumPurchaseSource.SUBSCRIBE_AI_ERASER_START.value -> 32
            EnumPurchaseSource.SUBSCRIBE_AI_OUT_PAINTING.value, EnumPurchaseSource.SUBSCRIBE_AI_OUT_PAINTING_LIMIT.value, EnumPurchaseSource.SUBSCRIBE_AI_OUT_PAINTING_DAILY_LIMIT.value, EnumPurchaseSource.SUBSCRIBE_AI_OUT_PAINTING_COUNT_OVER.value, EnumPurchaseSource.SUBSCRIBE_AI_OUT_PAINTING_FREE_OUT.value -> 33
            EnumPurchaseSource.SUBSCRIBE_FILTER_LIST.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_FILTER.value -> 34
            EnumPurchaseSource.SUBSCRIBE_FILTER_ITEM.value, EnumPurchaseSource.SUBSCRIBE_FILTER_CROP_REMOVE_ADS.value -> 35
            EnumPurchaseSource.SUBSCRIBE_FILTER_DOWNLOAD.value -> 37
            EnumPurchaseSource.SUBSCRIBE_POLYMERIZATION_ITEM.value, EnumPurchaseSource.SUBSCRIBE_POLYMERIZATION_TOP.value -> 40
            EnumPurchaseSource.SUBSCRIBE_SEARCH.value -> 41
            EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NORMAL.value -> 42
            EnumPurchaseSource.SUBSCRIBE_PREDICTION_BABY.value -> 45
            EnumPurchaseSource.SUBSCRIBE_YEARBOOK_TRIAL_UPDATE.value -> 29
            EnumPurchaseSource.SUBSCRIBE_HOME_DELAY.value, EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG_CLOSE.value -> 47
            EnumPurchaseSource.SUBSCRIBE_LIMIT_DOWNLOAD.value -> 48
            EnumPurchaseSource.SUBSCRIBE_DISCOUNT_PUSH.value -> 49
            EnumPurchaseSource.SUBSCRIBE_FITTING.value -> 50
            EnumPurchaseSource.SUBSCRIBE_IN_PAINTING.value, EnumPurchaseSource.SUBSCRIBE_IN_PAINTING_RETRY.value -> 51
            EnumPurchaseSource.SUBSCRIBE_HUG_BABY.value -> 52
            EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NEW_YEAR.value -> 53
            EnumPurchaseSource.SUBSCRIBE_DISCOUNT_CHRISTMAS.value -> 54
            EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RAMADAN.value -> 55
            EnumPurchaseSource.SUBSCRIBE_MERGE_ENHANCE.value, EnumPurchaseSource.SUBSCRIBE_MERGE_RESULT_START.value -> 56
            EnumPurchaseSource.SUBSCRIBE_TRIAL_OVER_DIALOG.value -> 61
            EnumPurchaseSource.SUBSCRIBE_KEYFRAMES_VIDEO_INTRO.value -> 62
            EnumPurchaseSource.PURCHASE_PROFILE_COINS_RECODE.value -> 63
            EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value, EnumPurchaseSource.PURCHASE_VIDEO_ENHANCE.value, EnumPurchaseSource.PURCHASE_COINS_VIEW.value, EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value, EnumPurchaseSource.SUBSCRIBE_VIDEO_ENHANCE.value, EnumPurchaseSource.SUBSCRIBE_KEYFRAMES_VIDEO_IMAGE.value, EnumPurchaseSource.SUBSCRIBE_IMAGE_TO_VIDEO.value, EnumPurchaseSource.SUBSCRIBE_HD_VIDEO.value, EnumPurchaseSource.PURCHASE_ENHANCE_NO_COINS.value, EnumPurchaseSource.PURCHASE_COINS_FAILED.value, EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value -> 64
            EnumPurchaseSource.SUBSCRIBE_AI_VIDEO.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_VIDEO.value -> 65
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_DETAIL_BLUR.value -> 66
            EnumPurchaseSource.SUBSCRIBE_HOME_BOTTOM.value -> 67
            EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG.value -> 68
            EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG_ENHANCE.value -> 69
            EnumPurchaseSource.SUBSCRIBE_TEXTUAL_EDITS.value -> 70
            EnumPurchaseSource.SUBSCRIBE_PICTURE_SELECT.value -> 71
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_COLLECT.value -> 72
            EnumPurchaseSource.SUBSCRIBE_VIDEO_RESULT.value -> 73
            EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RECOMMEND.value -> 74
            EnumPurchaseSource.PURCHASE_DISCOUNT.value -> 75
            EnumPurchaseSource.SUBSCRIBE_AI_PHOTO_LIST.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_PHOTO.value -> 76
            EnumPurchaseSource.SUBSCRIBE_NEW_DETAIL.value -> 77
            EnumPurchaseSource.SUBSCRIBE_NEW_DETAIL_BLUR.value -> 78
            EnumPurchaseSource.SUBSCRIBE_FILTER_BLUR.value -> 79
            EnumPurchaseSource.SUBSCRIBE_YEARBOOK_BLUR.value -> 80
            EnumPurchaseSource.SUBSCRIBE_MULTIPLY_BLUR.value -> 81
            EnumPurchaseSource.SUBSCRIBE_DISCOUNT_DIALOG.value -> 82
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_RESULT_COINS.value, EnumPurchaseSource.PURCHASE_ENHANCE_RESULT.value -> 83
            else -> 1
        }
    }

    /**
     * Converts a micro-unit price for a dayCount-day plan into a weekly price by way of a rounded
     * daily price. dayCount must be non-zero, because BigDecimal division by zero throws. For
     * example, 49990000 over 365 days gives 49.99, then 0.14 per day, then 0.98 per week.
     */
    fun formatWeeklyPrice(price: Long, title: String, currencyCode: String, dayCount: Int): String {
        val currencySymbol = getCurrencySymbol(currencyCode)
        val bd = BigDecimal.valueOf(price)
        val divisor = BigDecimal("1000000")
        val dayPrice = bd.divide(divisor, 2, RoundingMode.HALF_UP)
        val dailyPrice = BigDecimal(dayPrice.toString()).divide(BigDecimal(dayCount), 2, RoundingMode.HALF_UP)
        // Multiplying keeps the scale of two decimals, so the daily rounding error is carried into
        // the result, multiplied by seven.
        val weeklyPrice = dailyPrice.multiply(BigDecimal("7"))
        return currencySymbol+(weeklyPrice.toString())
    }

    /**
     * 支付推送
     */
    fun sendPurchaseEvent(enumSource: Int) {
        // Subject-less when: only the first true branch posts. Sources not listed post nothing,
        // and the third branch is the only one that carries a non-null payload.
        when {
            enumSource == EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value ||
                    enumSource == EnumPurchaseSource.SUBSCRIBE_IMAGE_TO_VIDEO.value ||
                    enumSource == EnumPurchaseSource.SUBSCRIBE_KEYFRAMES_VIDEO_IMAGE.value ||
                    enumSource == EnumPurchaseSource.SUBSCRIBE_ENHANCE_DETAIL.value ||
                    enumSource == EnumPurchaseSource.SUBSCRIBE_HD_VIDEO.value ||
                    enumSource == EnumPurchaseSource.SUBSCRIBE_MERGE_RESULT_START.value ||
                    enumSource == EnumPurchaseSource.SUBSCRIBE_NEW_DETAIL.value ||
                    enumSource == EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value
            ->{
                EventBus.getDefault().post(MessageEvent(62, 0, null))
            }

            enumSource == EnumPurchaseSource.PURCHASE_VIDEO_ENHANCE.value ||
            enumSource == EnumPurchaseSource.SUBSCRIBE_VIDEO_ENHANCE.value
            ->{
                EventBus.getDefault().post(MessageEvent(66, 0, null))
            }

            enumSource == EnumPurchaseSource.PURCHASE_COINS_FAILED.value ||
            enumSource == EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.value ||
            enumSource == EnumPurchaseSource.PURCHASE_ENHANCE_NO_COINS.value
            ->{
                EventBus.getDefault().post(MessageEvent(32, 0, true))
            }
        }
    }

    /**
     * 绑定每日价格
     */
    fun bindDailyPriceMicros(context: Context, info: PurchaseInfoBean, tvDayPrice: AppCompatTextView) {
        // This mapping covers fewer member types than getMemberTypeName: the discount month,
        // season and year types fall to -1, so their daily price is hidden.
        val period = when (info.memberType) {
            EnumVipLeave.PRO_WEEK_DISCOUNT.value, EnumVipLeave.PRO_DISCOUNT_WEEK.value, EnumVipLeave.NORMAL_WEEK.value -> 1
            EnumVipLeave.PRO_MONTH.value, EnumVipLeave.NORMAL_MONTH.value, EnumVipLeave.PRO_NEW_MONTH.value -> 2
            EnumVipLeave.PRO_SEASON.value, EnumVipLeave.NORMAL_SEASON.value -> 3
            EnumVipLeave.PRO_YEAR.value, EnumVipLeave.NORMAL_YEAR.value, EnumVipLeave.NORMAL_YEAR_TRIAL.value, EnumVipLeave.PRO_NEW_YEAR.value -> 4
            else -> -1
        }


        if (period == -1) {
            tvDayPrice.setGone()
            return
        }

        // A missing micro price becomes 0, which still gives a valid string such as "$0.00" with
        // the currency symbol, so the view is shown rather than hidden.
        val text = getDayPerPrice(
            period,
            info.priceAmountMicros ?: 0L,
            info.priceCurrencyCode ?: "",
            true
        )
        if (TextUtils.isEmpty(text)) {
            tvDayPrice.setGone()
        } else {
            tvDayPrice.setVisible()
            // The resource string serves as the format pattern, with the price text as its
            // argument.
            tvDayPrice.text = context.getString(R.string.price_daily).format(text)
        }
    }

    /**
     * 绑定每日价格
     */
    fun bindDailyPriceText(context: Context, info: PurchaseInfoBean, tvDayPrice: AppCompatTextView) {
        // Same period mapping as bindDailyPriceMicros; keep both lists in step when adding member
        // types.
        val period = when (info.memberType) {
            EnumVipLeave.PRO_WEEK_DISCOUNT.value, EnumVipLeave.PRO_DISCOUNT_WEEK.value, EnumVipLeave.NORMAL_WEEK.value -> 1
            EnumVipLeave.PRO_MONTH.value, EnumVipLeave.NORMAL_MONTH.value, EnumVipLeave.PRO_NEW_MONTH.value -> 2
            EnumVipLeave.PRO_SEASON.value, EnumVipLeave.NORMAL_SEASON.value -> 3
            EnumVipLeave.PRO_YEAR.value, EnumVipLeave.NORMAL_YEAR.value, EnumVipLeave.NORMAL_YEAR_TRIAL.value, EnumVipLeave.PRO_NEW_YEAR.value -> 4
            else -> -1
        }


        if (period == -1) {
            tvDayPrice.setGone()
            return
        }

        // The decimal price string is scaled to micro-units so getDayPerPrice can be reused.
        // toLong truncates, and a non-numeric price throws NumberFormatException, which is not
        // caught here. With created false the result always uses "$", e.g. "4.99" for a weekly
        // plan gives "$0.71".
        val text = getDayPerPrice(period, (((info.price?: "0.0").toDouble()) * 1000000).toLong(), info.priceCurrencyCode?: "", false)
        if (TextUtils.isEmpty(text)) {
            tvDayPrice.setGone()
        } else {
            tvDayPrice.setVisible()
            tvDayPrice.text = context.getString(R.string.price_daily).format(text)
        }
    }
    /**
     * 上报当日首次展示
     */
    fun reportDailyDisplay(entrance: String) {
        // One stored value holds the last date and entrance pair, e.g. "2024-01-05_home", so it is
        // compared with today's pair before reporting.
        val reportKey = LocalDataUtils.getString("subscribe_show_report_time")?: ""
        val dateStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // The pair keys on both date and entrance. Because only one pair is kept, showing entrance
        // B after A on the same day overwrites the value, and a later A display reports again.
        val reportValue = "${dateStr}_${entrance}"
        if (reportKey == reportValue) {
            AppLogUtils.log("上报判断", "当日已经上报过${entrance}的展示了")
        } else {
            ReportUtils.reportEvent("purchase_${entrance}_daily_first_display")
            AppLogUtils.log("上报判断", "当日上报${entrance}订阅页,key:purchase_${entrance}_daily_first_display,value:$reportValue")
            // Stores today's pair so later calls for the same entrance on the same day only log.
            LocalDataUtils.put(reportValue, "subscribe_show_report_time")
        }
    }
    fun setTipsText(context: Context, tvTitle: AppCompatTextView) {
        // Rich clickable text is built only when system info exists and showPayFailed equals
        // SWITCH_OPEN; every other path sets the plain first tip string.
        val tipStart = AppLocalDataUtils.getSystemInfo()
        if (tipStart != null) {
            val showEmail = tipStart.showPayFailed
            if (showEmail != null && showEmail == EnumSwitchState.SWITCH_OPEN.value) {
                try {
                    val subscribeUtils = SpanUtils.with(tvTitle)
                    // Three resource strings are joined with single spaces into one line.
                    subscribeUtils.append(context.getString(R.string.tips_content_cancel_one)).append(" ").append(context.getString(R.string.tips_content_cancel_one_support_text)).append(" ").append(context.getString(R.string.tips_content_cancel_two))

                    subscribeUtils.setForegroundColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.blue_c, context)))
                    // SpanUtils applies a setter to the segment appended just before it, so this
                    // click span covers the last appended string.
                    subscribeUtils.setClickSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val email = "support@help.example"
                                // The cast requires that the context passed in is a
                                // FragmentActivity; it runs only on click, outside the surrounding
                                // try.
                                AppUseUtils.sendEmail((context as FragmentActivity), email)
                            }

                            // super.updateDrawState is not called, so the span skips
                            // ClickableSpan's default link colour and underline and keeps the
                            // styling set through SpanUtils.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isSubpixelText = false
                                try {
                                    // The press highlight colour is resolved from a theme
                                    // attribute each time the span is drawn; lookup failures are
                                    // only printed.
                                    tvTitle.highlightColor = context.getColor(
                                        AppUseUtils.resolveThemeAttrResId(
                                            R.attr.trans, context
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    )
                    subscribeUtils.setUnderline()
                    // Because the builder was created with tvTitle, create() sets the built text
                    // on that view, and the method returns so the fallback below is not run.
                    subscribeUtils.create()
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure while building the spans falls back to the plain first tip
                    // string.
                    tvTitle.text = context.getString(R.string.tips_content_cancel_one)
                    return
                }
            }
        }
        tvTitle.text = context.getString(R.string.tips_content_cancel_one)
    }

    fun formatDailyPrice(period: Int, microPrice: Long, currencyCode: String, created: Boolean): String =
        getDayPerPrice(period, microPrice, currencyCode, created)

    fun formatPeriodPrice(price: Long, title: String, currencyCode: String, dayCount: Int): String =
        formatWeeklyPrice(price, title, currencyCode, dayCount)
}
