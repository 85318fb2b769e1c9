/*
 * Holds one purchasable product's data as a Parcelable value that Android components can pass in a
 * Bundle or Intent. Constructor properties are written to the parcel. Body properties are marked
 * to be skipped, so the paired product, animator sets and billing ProductDetails come back null
 * after unparceling and must be attached again by the screen that uses the bean.
 */
package com.fenvanix.ai.elnerel.bean

import android.animation.AnimatorSet
import android.os.Parcelable
import com.android.billingclient.api.ProductDetails
import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookNumber
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.jvm.Transient

/**
 * Parcelize builds the parcel code from the primary constructor only. Every property there is
 * nullable with a default, so the bean can be created with no arguments.
 */
@Parcelize
data class PurchaseInfoBean(
    val cheapDiscount: String? = "",
    val goodsDesc: String? = "",
    val productId: String? = "",
    var hot: Int? = 0,
    val memberType: Int? = 0,
    val trialDays: Int? = 0,
    val price: String? = "",
    var googlePrice: String? = "",
    var googleFreePrice: String? = "",
    var type: Int? = 0,
    var payType: Int? = 0,
    var priceAmountMicros: Long? = 0L,
    var freePriceAmountMicros: Long? = 0L,
    var priceCurrencyCode: String? = "",
    var freePriceCurrencyCode: String? = "",
    var isFreeDays: Boolean? = false,
    var subscribePushToken: String? = "",
    var freePushToken: String? = "",
    var otherPrice: String? = "",
    var orderNo: String? = "",
    //位置
    var location: Int? = EnumAiYearbookNumber.SINGLE.value,
    var locations: MutableList<Int>? = mutableListOf(),
    //档次
    var level: Int? = 1,
    var sendCoins: Int? = 0,
    var giftCoins: Int? = 0,
    var isTrialUpdate: Boolean? = false,
    var badgeStyle: Int? = 0, //标签样式
) : Parcelable {

    //页面使用的其他商品
    @Transient
    @IgnoredOnParcel
    var otherPurchaseInfoBean: PurchaseInfoBean? = null
    // 放大动画
    @Transient
    @IgnoredOnParcel
    var scaleAnimSet: AnimatorSet? = null

    // 缩小动画
    @Transient
    @IgnoredOnParcel
    var reduceAnimSet: AnimatorSet? = null

    /**
     * Like the other body fields, this is left out of equals, hashCode and copy, and resets to
     * false when the bean is rebuilt from a parcel.
     */
    @Transient
    @IgnoredOnParcel
    var isScale: Boolean? = false //是否放大动画中

    //添加商品详情变量
    @Transient
    @IgnoredOnParcel
    var productDetails: ProductDetails? = null
}
