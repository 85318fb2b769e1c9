/*
 * A stateless set of helpers for the VIP purchase screens and dialogs. The price functions convert
 * a micro-unit amount and an ISO currency code into a per-day or per-week string with a
 * locale-dependent symbol. bindDayPrice maps a plan's member type to a period code, calls
 * formatDayPrice and shows or hides the text view depending on the result. The other members map
 * billing response codes to messages, classify product IDs, build the payment-failed notice with a
 * clickable support link when the cached system info enables it, and turn an entry-source tag into
 * a numeric code.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.libMvvm.R as MvvmR
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct as ProductSku
import java.math.BigDecimal
import java.math.RoundingMode
import androidx.lifecycle.lifecycleScope
import callback.OrderListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.googleBilling.BillingListener
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillHelper
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager
import com.fenvanix.ai.elnerel.network.ApiConfig
import com.fenvanix.ai.elnerel.util.AppNavigator
import elnerel.repository.PayRepository
import kotlinx.coroutines.launch

/**
 * VIP页面价格绑定工具类
 * 提供VIP订阅页面和VIP弹窗中通用的价格处理功能
 */
object VipPriceHelper {

    /**
     * 从价格字符串中提取首段非数字、非字母的字符（如货币符号或分隔符）
     * @param priceString 价格字符串，如 "€19.99"
     * @return 提取的字符，如 "€"；匹配结果为 "." 或无匹配时返回空字符串
     */
    fun extractPriceNumber(priceString: String): String {
        // Any exception from the regex work is caught and the method falls through to an empty
        // string.
        try {
            // 匹配首段非数字、非字母的字符
            val pattern = "[^\\d\\p{L}]+".toRegex()
            // The pattern skips digits and any Unicode letter and takes the first run of other
            // characters. For "€19.99" that run is "€". For "19.99" it is ".", which the next
            // branch turns into an empty string. For "US$ 5" the letters are skipped, so the match
            // is "$ ", including the space.
            val result = pattern.find(priceString)?.value
            // Only a run that is exactly "." is discarded. A run such as "€." is returned as
            // found.
            return if (result == ".") {
                return ""
            } else {
                result ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 规范化价格字符串
     * @param priceString 价格字符串
     * @return 原样返回的价格字符串
     */
    fun normalizePrice(priceString: String): String {
        // The input is returned unchanged, so callers get the store-formatted string exactly as
        // supplied.
        return priceString
    }

    /**
     * 格式化周单位价格
     * @param googlePrice Google价格字符串
     * @param priceMicros 价格微单位
     * @param currencyStr 货币代码
     * @param numWeeks 周期总天数
     * @return 格式化后的每周价格
     */
    fun formatWeekPrice(googlePrice: String, priceMicros: Long, currencyStr: String, numWeeks: Int): String {
        // An empty or unrecognised currency code gives an empty symbol, so the result is a bare
        // number.
        val symbol = getCurrencySymbol(currencyStr)
        val bd = BigDecimal.valueOf(priceMicros)
        val bd1 = BigDecimal("1000000")
        // Micros are first reduced to two decimals with HALF_UP rounding. For example, 19990000
        // becomes "19.99".
        val price = bd.divide(bd1,2, RoundingMode.HALF_UP).toString()
        // The total is divided by numWeeks to two decimals and then multiplied by 7. For 19.99 and
        // 30 this gives 0.67 × 7 = 4.69. A numWeeks of 0 makes BigDecimal.divide throw
        // ArithmeticException, which is not caught here.
        return symbol + BigDecimal(price)
            .divide(BigDecimal(numWeeks),2, RoundingMode.HALF_UP)
            .multiply(BigDecimal("7"))
    }

    /**
     * 根据周期类型格式化每日价格
     * @param googlePrice Google价格字符串
     * @param priceMicros 价格微单位
     * @param currencyStr 货币代码
     * @param periodType 周期类型 (1=周, 2=月, 3=季, 4=年)
     * @return 格式化后的每日价格
     */
    fun formatDayPrice(googlePrice: String, priceMicros: Long, currencyStr: String, periodType: Int): String {
        val symbol = getCurrencySymbol(currencyStr)
        val bd = BigDecimal.valueOf(priceMicros)
        val bd1 = BigDecimal("1000000")
        val price = bd.divide(bd1,2, RoundingMode.HALF_UP).toString()
        // Each period code maps to a fixed day count. A month counts as 30 days and a year as 365.
        val days = when (periodType) {
            1 -> 7
            2 -> 30
            3 -> 90
            4 -> 365
            else -> -1
        }
        // An unknown period code returns an empty string, which bindDayPrice treats as a signal to
        // hide the view.
        if (days == -1){
            return ""
        }
        // For example, 19.99 over the 7-day period is 2.8557, which rounds to 2.86. With USD in an
        // en-US locale this reads "$2.86".
        return symbol + BigDecimal(price)
            .divide(BigDecimal(days),2, RoundingMode.HALF_UP)
    }

    /**
     * 绑定每日价格显示绑定
     * @param context 上下文
     * @param payListBean 价格套餐数据
     * @param tvDayPrice 每日价格显示控件
     */
    fun bindDayPrice(
        context: Context,
        payListBean: PayListBean,
        tvDayPrice: AppCompatTextView
    ) {
        // Week, month, season and year member types collapse to the period codes 1 to 4 that
        // formatDayPrice expects.
        val periodType = when (payListBean.memberType) {
            MemberType.PRO_WEEK_DISCOUNT.value,
            MemberType.PRO_WEEK.value,
            MemberType.NORMAL_WEEK.value -> 1

            MemberType.PRO_MONTH.value,
            MemberType.NORMAL_MONTH.value -> 2

            MemberType.PRO_SEASON.value,
            MemberType.NORMAL_SEASON.value -> 3

            MemberType.PRO_YEAR.value,
            MemberType.NORMAL_YEAR.value,
            MemberType.NORMAL_YEAR_TRIAL.value -> 4

            else -> -1
        }

        // A plan whose member type matches none of the branches is hidden without computing any
        // price.
        if (periodType == -1){
            tvDayPrice.visibility = View.GONE
        }else {
            // Null bean fields fall back to an empty string and 0 micros. A missing currency code
            // yields a number with no symbol, and zero micros yields "0.00".
            val price = formatDayPrice(
                payListBean.googlePrice ?: "",
                payListBean.priceAmountMicros ?: 0L,
                payListBean.priceCurrencyCode ?: "",
                periodType
            )
            // formatDayPrice returns an empty string only for an unknown period, so this branch
            // repeats the guard above.
            if (TextUtils.isEmpty(price)){
                tvDayPrice.visibility = View.GONE
            }else{
                tvDayPrice.visibility = View.VISIBLE
                // The resource string acts as a format pattern, with the per-day price inserted as
                // its argument.
                val string = context.getString(R.string.vip_day_price)
                tvDayPrice.text = String.format(string, price)
            }
        }
    }

    /**
     * 根据错误码获取错误信息
     * @param responseCode 错误码
     * @return 错误信息
     */
    fun getErrorMessage(responseCode: Int): String {
        // Codes 1 to 8 and -1 to -3 follow the numeric values of
        // BillingClient.BillingResponseCode. Any other value, including 0 and 7, falls through to
        // the generic message.
        return when (responseCode) {
            1 -> "用户取消了"
            2 -> "网络连接断开"
            3 -> "所请求的类型不支持 Google Play 结算服务 AIDL 版本"
            4 -> "请求的商品已不再出售"
            5 -> "开发人员的错误"
            6 -> "操作期间出现错误"
            -1 -> "服务单元已断开"
            -2 -> "不支持功能"
            -3 -> "服务超时"
            8 -> "未能消费，因为尚未拥有此商品"
            else -> "未知异常"
        }
    }

    /**
     * 获取货币符号
     * @param currencyString 货币代码
     * @return 货币符号
     */
    fun getCurrencySymbol(currencyString: String): String {
       try {
           // An empty code returns early, without calling Currency.getInstance.
           if (TextUtils.isEmpty(currencyString)){
               return ""
           }
           // 按默认语言环境获取货币符号
           val currency = java.util.Currency.getInstance(currencyString)
           // The symbol depends on the device's default locale, so one code can render differently
           // on different devices. Currency.getInstance throws IllegalArgumentException for an
           // unknown code, and that exception is caught below.
           val symbol = currency.getSymbol(java.util.Locale.getDefault())
           return symbol ?: ""
       }catch (e:Exception){
           e.printStackTrace()
           return ""
       }
    }

    /**
     * 判断是否为特殊错误码
     * @param responseCode 错误码
     * @return 是否为特殊错误码
     */
    fun isSpecialCode(responseCode: Int): Boolean {
        // Only -4 counts as special.
        return responseCode == -4
    }

    /**
     * 判断是否为Pro产品
     * @param productId 产品ID
     * @return 是否为Pro产品
     */
    fun isProProduct(productId: String? = ""): Boolean {
        // The ID is compared exactly against the five Pro SKUs. A null or empty ID returns false.
        return productId == ProductSku.PRO_WEEK.value ||
                productId == ProductSku.PRO_WEEK_DISCOUNT.value ||
                productId == ProductSku.PRO_MONTH.value ||
                productId == ProductSku.PRO_SEASON.value ||
                productId == ProductSku.PRO_YEAR.value
    }

    /**
     * 判断是否为周产品
     * @param productId 产品ID
     * @return 是否为周产品
     */
    fun isWeeklyProduct(productId: String? = ""): Boolean {
        // Unlike isProProduct, this treats a null or empty ID as weekly, because TextUtils.isEmpty
        // accepts null. Calling it with no argument therefore returns true.
        return TextUtils.isEmpty(productId) ||
                productId == ProductSku.PRO_WEEK.value ||
                productId == ProductSku.PRO_WEEK_DISCOUNT.value ||
                productId == ProductSku.NORMAL_WEEK.value
    }

    /**
     * 购买失败提示文字绑定
     */
    fun bindPayFailedNotice(mContext : Context,tvTitle: AppCompatTextView) {
        // A null config, or any showPayFailed value other than 1, leaves only the plain
        // description in the title.
        val systemInfo: NewSystemInfoBean? = AppPrefs.getSystemInfoNew()
        if (systemInfo?.showPayFailed == 1) {
            try {
                // The span keeps a reference to the text view so it can reset the view's highlight
                // colour while drawing.
                val supportLinkSpan = SupportLinkSpan(mContext,tvTitle)
                // SpanUtils.with binds the builder to tvTitle, and create() sets the combined text
                // on it. Each style call applies to the most recent append, so only the link
                // segment gets the colour, the click handler and the underline.
                SpanUtils.with(tvTitle)
                    .append(mContext.getString(R.string.vippage_android_desc))
                    .append(" ")
                    .append(mContext.getString(R.string.vip_pay_failed_notice))
                    .append(" ")
                    .append(mContext.getString(R.string.vip_pay_failed_notice_link))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.text_color_51))
                    .setClickSpan(supportLinkSpan)
                    .setUnderline()
                    .create()
            } catch (e: Exception) {
                // If building the span fails for any reason, the title still shows the plain
                // description.
                e.printStackTrace()
                tvTitle.text = mContext.getString(R.string.vippage_android_desc)
            }
        } else {
            tvTitle.text = mContext.getString(R.string.vippage_android_desc)
        }
    }

    /**
     * 自定义可点击的span，点击后发送支持邮件
     */
    class SupportLinkSpan(private val context: Context, val textView: AppCompatTextView) : ClickableSpan() {
        /**
         * The Context is cast to FragmentActivity before AppUtils.sendEmail is called with a fixed
         * support address, so any other Context type throws ClassCastException on click.
         */
        override fun onClick(widget: View) {
            AppUtils.sendEmail(context as FragmentActivity, "support@company.example")
        }

        override fun updateDrawState(ds: TextPaint) {
            // This override does not call super, so ClickableSpan's default link colour and
            // underline are not applied here. The colour and underline come from the spans set in
            // bindPayFailedNotice.
            ds.isSubpixelText = false
            try {
                // A transparent highlight stops a coloured block from appearing behind the link
                // when it is pressed. Both Exception and Throwable are caught so that drawing
                // never fails because of this call.
                textView.highlightColor = ContextCompat.getColor(context, MvvmR.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 根据来源获取对应code码
     */
    fun getFromWhereCode(mFromWhere: String): Int {
        // Any tag not listed returns 1, the same code as main_to_vip. Several tags share a code:
        // all eraser entry points map to 32, all out-painting ones to 33, and the filter detail
        // and item tags map to 35.
        return when (mFromWhere) {

            "setting_to_vip" -> 2

            "main_to_vip" -> 1

            "task_ads_remove_to_vip" -> 3

            "task_ad_failed_dialog_to_vip" -> 18

            "download_ad_stop_to_vip" -> 20
            "task_over_to_vip" -> 14

            "batch_mode_expire", "batch_mode_start_to_vip",
            "batch_mode_to_vip","ps_batch_to_vip" -> 15

            "task_bottom_to_vip" -> 16

            "task_ads_fail_to_vip" -> 5

            "discount_to_vip" -> 42

            "share_to_enhance" -> 22

            "dialog_enhance_free_to_vip" -> 6

            "home_video_enhance_to_vip", "video_enhance_expire" -> 43

            "detail_start_enhance" -> 21

            "ai_paint_download" -> 17

            "splash_to_vip" -> 19

            "free_over_to_vip" -> 23

            "enhance_vip_dialog_to_vip" -> 24

            "first_use_to_vip" -> 28

            "ai_photo_goods" -> 30

            "ai_filter_download" -> 37

            "ai_out_painting_to_vip", "ai_out_painting_count_over","ai_out_painting_daily_limit",
            "ai_out_painting_limit", "ai_out_painting_expire_to_vip"
            ,"ai_out_painting_task_over" -> 33

            "ai_eraser_count_to_vip","ai_start_eraser_to_vip","ai_eraser_to_vip",
            "ai_eraser_limit_to_vip","ai_eraser_task_over", "ai_expire_eraser_to_vip" -> 32

            "enhance_no_free_dialog_to_vip" -> 25

            "enhance_fail_no_count_to_vip" -> 26

            "adjust_image_to_vip" -> 27

            "ai_photo_to_vip" -> 29

            "click_filter_detail", "ai_filter_dialog" -> 35

            "click_filter_item", "ai_filter_start_new" -> 35

            "task_filter_bottom_to_vip" -> 39

            "ai_filter_list" -> 34

            "ai_filter_lock" -> 36

            "photo_frame_to_vip" -> 10

            "detail_to_vip" -> 12

            "image_detail_update" -> 38

            "detail_download_to_vip" -> 7

            "detail_random_to_vip" -> 31

            "template_to_vip" -> 13

            "banner_to_vip" -> 9

            "click_search_item" -> 41

            "click_polymerization_top", "click_polymerization_item" -> 40

            "ai_prediction_baby" -> 45

            "ai_prediction_baby_expire" -> 45

            "click_home_top", "click_home_center", "click_home_recommend", "menu_to_vip" -> 8

            "dialog_free_to_vip" -> 6

            "vip_equity_to_vip" -> 44

            else -> 1
        }
    }

}
