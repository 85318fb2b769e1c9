/*
 * Loads Play billing product details for in-app entries, subscription entries and one discount
 * entry, then fills the matching purchaseInfo beans with prices and offer tokens. The three
 * queries start as async children of one coroutineScope, so they overlap, and the function waits
 * for all of them. OK results are appended to the caller's productDetails list, which is then
 * matched by product id against purchaseInfo. Beans left without details are dropped,
 * the view model's purchaseInfo is picked from the rest, and the rest is returned.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun BaseSubscribeViewModel.querySkuDetail(
    consumeList: MutableList<PurchaseInfoBean>,
    subscribeList: MutableList<PurchaseInfoBean>,
    productDetails: MutableList<ProductDetails>,
    purchaseInfo: MutableList<PurchaseInfoBean>,
): MutableList<PurchaseInfoBean> = coroutineScope {
    AppLogUtils.log("会员页面", "开始查询GP后台的商品,都有")

    //一次性商品组装的信息
    val singleSkuResult = if (consumeList.isNotEmpty()) {
        async {
            billingManager?.queryProductDetails(BillingClient.ProductType.INAPP, consumeList)
        }
    } else {
        null
    }

    //订阅商品组装的信息
    val subscribeSkuResult = if (subscribeList.isNotEmpty()) {
        for (bean in subscribeList) {
            AppLogUtils.log("滤镜套餐查询", "subscribeList----产品id:${bean.productId}")
        }
        async {
            billingManager?.queryProductDetails(BillingClient.ProductType.SUBS, subscribeList)
        }
    } else {
        null
    }

    //优惠套餐的信息
    val discountSkuResult = discountPurchaseInfo?.let {
        async {
            queryDiscountSku(mutableListOf(it))
        }
    }

    // All deferreds start before the first await, so the queries run concurrently.
    val singleSkuResultFuture = singleSkuResult?.await()
    val subscribeSkuResultFuture = subscribeSkuResult?.await()
    val discountSkuResultFuture = discountSkuResult?.await()

    // 记录优惠套餐是否带有多个优惠方案
    if (discountSkuResultFuture == null) {
        AppLocalDataUtils.setNeedDiscount("订阅页面未查询到套餐信息", false)
    } else {
        if (discountSkuResultFuture.billingResult.responseCode == BillingResponseCode.OK) {
            // Each product overwrites the flag, so the last product decides: 2 offers give true,
            // while 1 or 0 give false.
            discountSkuResultFuture.productDetailsList?.forEachIndexed { _, productDetail ->
                val offerDetails = productDetail.subscriptionOfferDetails ?: mutableListOf()
                if (offerDetails.size > 1) {
                    AppLocalDataUtils.setNeedDiscount("订阅页面查询到优惠", true)
                } else {
                    AppLocalDataUtils.setNeedDiscount("订阅页面未查询到优惠", false)
                }
            }
        }
    }

    // onPurchaseFailed runs only when neither query ran; a query that ran but returned a non-OK
    // code is skipped without it.
    if (singleSkuResultFuture == null && subscribeSkuResultFuture == null) {
        onPurchaseFailed()
        AppLogUtils.log("会员页面", "一次性和订阅商品都未查询完成")
    } else {
        if (singleSkuResultFuture != null && singleSkuResultFuture.billingResult.responseCode == BillingResponseCode.OK) {
            val list = singleSkuResultFuture.productDetailsList ?: mutableListOf()
            // Appending to the caller's list keeps any entries already in it, and those count
            // toward the emptiness check below.
            productDetails.addAll(list)
            AppLogUtils.log("会员页面", "查询一次性商品列表成功:::$list")
        }

        if (subscribeSkuResultFuture != null && subscribeSkuResultFuture.billingResult.responseCode == BillingResponseCode.OK) {
            val subscribeSkuList = subscribeSkuResultFuture.productDetailsList ?: mutableListOf()
            productDetails.addAll(subscribeSkuList)
            AppLogUtils.log("会员页面", "查询订阅商品列表成功:::$subscribeSkuResultFuture")
        }
    }

    if (productDetails.isEmpty()) {
        AppLogUtils.log("会员页面", "商品列表为空，展示失败UI")
        return@coroutineScope mutableListOf()
    } else {
        AppLogUtils.log("会员页面", "商品列表数据数量:::${productDetails.size}")
    }

    AppLogUtils.log("查询商品", "组装数据:::${productDetails.size}")
    // Every product is compared with every bean, so a product id shared by several beans fills all
    // of them.
    productDetails.forEachIndexed { _, productDetail ->
        purchaseInfo.forEachIndexed { _, bean ->
            if (productDetail.productId == bean.productId) {
                // Forever-membership beans take the one-time offer; its fields are null when the
                // product has none, yet type is still set to 6.
                if (bean.memberType == EnumVipLeave.NORMAL_FOREVER.value) {
                    val offer = productDetail.oneTimePurchaseOfferDetails
                    val googlePrice = offer?.formattedPrice
                    val priceAmountMicros = offer?.priceAmountMicros
                    val priceCurrencyCode = offer?.priceCurrencyCode
                    bean.productDetails = productDetail
                    bean.googlePrice = googlePrice
                    bean.priceAmountMicros = priceAmountMicros
                    bean.priceCurrencyCode = priceCurrencyCode
                    bean.type = 6
                } else {
                    val offerDetails = productDetail.subscriptionOfferDetails
                    if (offerDetails.isNullOrEmpty()) {
                        // Skips only this bean, which keeps no productDetails from this pass.
                        return@forEachIndexed
                    }
                    bean.productDetails = productDetail
                    bean.type = 2
                    // With several offers, the base-plan offer (null offerId) gives the regular
                    // price and subscribe token, and any offer with an id gives the free price and
                    // token. When several offers fall in one group, the last one wins.
                    if (offerDetails.size > 1) {
                        bean.isFreeDays = true
                        offerDetails.forEachIndexed { _, productDetails ->
                            val offerId = productDetails.offerId ?: ""
                            val offerToken = productDetails.offerToken
                            if (TextUtils.isEmpty(offerId)) {
                                val pricingPhase = productDetails.pricingPhases.pricingPhaseList
                                if (pricingPhase.isNotEmpty()) {
                                    // Only the first pricing phase is read, so a multi-phase offer
                                    // is priced by its first phase.
                                    bean.googlePrice = pricingPhase[0].formattedPrice
                                    bean.priceAmountMicros = pricingPhase[0].priceAmountMicros
                                    bean.priceCurrencyCode = pricingPhase[0].priceCurrencyCode
                                    bean.subscribePushToken = offerToken
                                }
                            } else {
                                val pricingPhase = productDetails.pricingPhases.pricingPhaseList
                                if (pricingPhase.isNotEmpty()) {
                                    bean.freePriceAmountMicros = pricingPhase[0].priceAmountMicros
                                    bean.freePriceCurrencyCode = pricingPhase[0].priceCurrencyCode
                                    bean.googleFreePrice = pricingPhase[0].formattedPrice
                                } else {
                                    // An id-bearing offer without phases still stores its token,
                                    // with the free amount set to 0.
                                    bean.freePriceAmountMicros = 0
                                }
                                bean.freePushToken = offerToken
                            }
                        }
                    } else {
                        // A lone offer is always treated as the regular price, whether or not it
                        // has an offerId.
                        val subscriptionOfferDetails = offerDetails[0]
                        val pricingPhase = subscriptionOfferDetails.pricingPhases.pricingPhaseList
                        if (pricingPhase.isNotEmpty()) {
                            bean.googlePrice = pricingPhase[0].formattedPrice
                            bean.subscribePushToken = subscriptionOfferDetails.offerToken
                            bean.priceAmountMicros = pricingPhase[0].priceAmountMicros
                            bean.priceCurrencyCode = pricingPhase[0].priceCurrencyCode
                        }
                    }
                }
            }
        }
    }

    val data = purchaseInfo.filter {
        it.productDetails != null
    }
    if (data.isNotEmpty()) {
        // The last bean with hot switched open becomes the default; with none, the first bean is
        // used, and an empty list leaves purchaseInfo unchanged.
        val hot = data.findLast {
            it.hot == EnumSwitchState.SWITCH_OPEN.value
        }
        hot?.let {
            this@querySkuDetail.purchaseInfo = it
        } ?: run {
            this@querySkuDetail.purchaseInfo = data[0]
        }
    }

    // A new list is returned; purchaseInfo still holds the dropped beans.
    data.toMutableList()
}
