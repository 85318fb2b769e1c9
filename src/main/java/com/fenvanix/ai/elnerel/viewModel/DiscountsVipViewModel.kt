/*
 * Builds the discounted subscription offer for a promotional VIP page from Google Play billing
 * query results. filterProducts takes the first queried product and picks an offer with several
 * pricing phases. It then chooses the matching PurchaseInfoBean from the server list and splits
 * the phases into promoPriceInfo (the lowest price) and regularPriceInfo. priceReady tells the
 * page whether that split happened. getDiscountPurchaseList starts the flow by fetching the server
 * config list.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseSubscribeViewModel
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import org.greenrobot.eventbus.EventBus

class DiscountsVipViewModel : BaseSubscribeViewModel() {

    /**
     * These price copies of purchaseInfo are kept between calls, so a later filterProducts call
     * compares new phases against earlier values.
     */
    var regularPriceInfo: PurchaseInfoBean? = null
    var promoPriceInfo: PurchaseInfoBean? = null
    var lastPriceInfo: PurchaseInfoBean? = null

    /**
     * The Christmas and Ramadan values make filterProducts prefer the discounted yearly product.
     */
    var activityType = -1 // 活动类型

    // 上报用的风格ID
    var styleId = ""
    var portraitOrStyleId = ""

    // 商品就绪状态
    val priceReady = MutableLiveData<Boolean?>(null)

    /**
     * Maps the selected product id to a monthly, yearly or weekly label. Any other id, including a
     * null purchaseInfo, falls back to a fixed string resource.
     */
    fun getProductTitle(): String = when (purchaseInfo?.productId) {
        EnumGoogleProduct.PRO_DISCOUNT_MONTH.value,
        EnumGoogleProduct.NORMAL_MONTH.value,
        EnumGoogleProduct.PRO_WELCOME_MONTH.value -> StringUtils.getString(R.string.text_monthly)

        EnumGoogleProduct.PRO_DISCOUNT_YEAR.value,
        EnumGoogleProduct.PRO_WELCOME_YEAR.value,
        EnumGoogleProduct.NORMAL_YEAR_TRIAL.value,
        EnumGoogleProduct.NORMAL_YEAR.value -> StringUtils.getString(R.string.text_yearly)

        EnumGoogleProduct.PRO_WEEK_DISCOUNT.value,
        EnumGoogleProduct.NORMAL_WEEK.value,
        EnumGoogleProduct.PRO_WEEK.value,
        EnumGoogleProduct.PRO_TRIAL_WEEK.value -> StringUtils.getString(R.string.text_weekly)
        else -> StringUtils.getString(2131952386)
    }

    /**
     * 筛选数据
     */
    override fun filterProducts(
        subscribeList: List<PurchaseInfoBean>, products: ProductDetailsResult
    ): ArrayList<PurchaseInfoBean> {
        val productResult = products
        // 1.有订阅结果接收，且不为空列表
        if (productResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null details list counts as empty, so the method logs and returns an empty list.
            val productList: List<ProductDetails> = productResult.productDetailsList ?: arrayListOf()
            // 2.在有订阅结果接收后，继续筛选，筛选查询到的数据不为空,非必要条件，值取第一位数据
            if (productList.isNotEmpty()) {
                // 必要条件
                val productDetails = productList[0]
                // 尝试查询订阅计价信息
                val subscriptionOfferDetailsList: List<ProductDetails.SubscriptionOfferDetails> =
                    productDetails.subscriptionOfferDetails ?: arrayListOf()
                var subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = null
                // 获取折扣计划
                if (subscriptionOfferDetailsList.size > 1) { // 存在优惠商品
                    AppLocalDataUtils.setNeedDiscount("特价订阅页面查询后", true)
                    subscriptionOfferDetailsList.forEach {
                        if (it.pricingPhases.pricingPhaseList.size > 1) {
                            subscriptionOfferDetails = it
                        }
                    }
                } else { // google后台无优惠Option的特殊处理
                    // With one or no offer, the discount flag is cleared and a toast is shown, but
                    // processing still continues with the base offer.
                    AppLogUtils.log("特价优惠查询", "特价页-查询到:${productDetails.productId}无优惠")
                    AppLocalDataUtils.setNeedDiscount("特价订阅页面查询后", false)
                    showToast(StringUtils.getString(R.string.tip_googleerror))
                    AppHelpers.postEvent(86, 0, null, EventBus.getDefault())
                }

                // 筛选出店铺中已上线的其中一种商品
                if (subscriptionOfferDetailsList.isNotEmpty() && subscriptionOfferDetails == null) {
                    subscriptionOfferDetails = subscriptionOfferDetailsList[0]
                }

                // 圣诞套餐只对年类型，且基于常规
                if (activityType == EnumActivityType.ACTIVITY_CHRISTMAS.value || activityType == EnumActivityType.ACTIVITY_RAMADAN.value) {
                    // firstOrNull can yield null, which sends control to the default pick below.
                    purchaseInfo = subscribeList.firstOrNull { it.productId == EnumGoogleProduct.PRO_DISCOUNT_YEAR.value }
                }
                if (purchaseInfo == null) {
                    // subscribeList must be non-empty here. A purchaseInfo kept from an earlier
                    // call is not replaced, because only null triggers this default.
                    purchaseInfo = subscribeList[0]
                    AppLogUtils.log("圣诞套餐", "未查询到圣诞套餐，默认取值:$purchaseInfo")
                }
                purchaseInfo?.productDetails = productDetails
                // The push token always comes from the first offer, whichever offer supplied the
                // prices.
                purchaseInfo?.subscribePushToken = subscriptionOfferDetailsList[0].offerToken

                // 过程一：先赋值折扣来源数据组
                val pricingPhaseList = subscriptionOfferDetails?.pricingPhases?.pricingPhaseList
                    ?: arrayListOf()
                // Reading index 0 requires the chosen offer to have at least one pricing phase.
                val pricingPhase = pricingPhaseList[0]
                // 子项分类
                if (pricingPhaseList.size > 1) {
                // 获取到的pricingPhase数据，一般情况下，需要按金额进行区分，大的属于常规，小的属于折扣
                    pricingPhaseList.forEach {
                        if (regularPriceInfo == null && promoPriceInfo == null) {
                            promoPriceInfo = purchaseInfo?.copy(
                                googlePrice = it.formattedPrice,
                                priceAmountMicros = it.priceAmountMicros,
                                priceCurrencyCode = it.priceCurrencyCode
                            )
                            AppLogUtils.log("特价数据组装", "活动价格：${promoPriceInfo}")
                        } else if ((promoPriceInfo?.priceAmountMicros
                                ?: 0L) < it.priceAmountMicros) { // 大于当前最低价时，则对比常规价格
                            regularPriceInfo = purchaseInfo?.copy(
                                googlePrice = it.formattedPrice,
                                priceAmountMicros = it.priceAmountMicros,
                                priceCurrencyCode = it.priceCurrencyCode
                            )
                            AppLogUtils.log("特价数据组装", "常规价格：${regularPriceInfo}")
                        } else { // 小于常规的价格，则依次轮换
                            regularPriceInfo = promoPriceInfo
                            promoPriceInfo = purchaseInfo?.copy(
                                googlePrice = it.formattedPrice,
                                priceAmountMicros = it.priceAmountMicros,
                                priceCurrencyCode = it.priceCurrencyCode
                            )
                            AppLogUtils.log("特价数据组装", "小于常规价格：${regularPriceInfo}")
                            AppLogUtils.log("特价数据组装", "小于常规价格：${promoPriceInfo}")
                        }
                    }
                    priceReady.value = true
                } else {
                    // A single phase is written straight into purchaseInfo, and promo and regular
                    // prices are left untouched.
                    purchaseInfo?.googlePrice = pricingPhase.formattedPrice
                    purchaseInfo?.priceAmountMicros = pricingPhase.priceAmountMicros
                    purchaseInfo?.priceCurrencyCode = pricingPhase.priceCurrencyCode
                    priceReady.value = false
                }
                // The result holds at most one bean, the chosen product.
                return if (purchaseInfo != null) {
                    arrayListOf(purchaseInfo!!)
                } else {
                    arrayListOf()
                }
            } else {
                AppLogUtils.log("特价会员页面", "获取不到订阅套餐")
            }
        } else {
            AppLogUtils.log("特价会员页面", "获取商品数据失败，展示失败UI")
        }
        return arrayListOf()
    }

    /**
     * position picks which VIP config list the repository fetches. The list and index then go to
     * the inherited filterProducts overload, and a failure's message goes to dataError.
     */
    fun getDiscountPurchaseList(index: Int, position: Int) {
        launchRequest(false, {
            purchaseRepository.getVipConfigList(position)
        }, {
            filterProducts(it, index)
        }, {
            dataError(it.errorMsg)
        }, false)
    }
}
