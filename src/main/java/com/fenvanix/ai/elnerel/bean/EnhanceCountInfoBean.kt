/*
 * What a function costs and how much of it is left for the user: free limits and uses, the coin
 * price with its discounts, and the style it applies to.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnhanceCountInfoBean(
    var aiId: String? = "",
    var aiType: Int? = 0,
    var baseAiTypeConfigId: Int? = null,
    var type: Int? = 0,
    var title: String? = "",
    var name: String? = "",
    var originPicUrl: String? = "",
    var enhancePicUrl: String? = "",
    var enhancePicUrlList: List<String>? = null,
    var vipOnly: Int? = 2,
    var freeLimitType: Int? = 2,
    var freeLimitCount: Int? = 0,
    var usedCount: Int? = 0,
    var remainCount: Int? = 0,
    var useCoins: Int? = 0,
    var cheapUseCoins: Int? = 0,
    var nextCheapUseCoins: Int? = 0,
    var cheapDiscount: String? = "",
    var nextCheapDiscount: String? = "",
    var validityPeriod: Int? = 0,
    var seconds: Int? = 0,
    var androidAds: Int? = 0,
    var status: Int? = null,
    var portraitStyleName: String? = "",
    var imageStyleOrders: List<Int>? = null,
    var portraitStyleVo: EnhanceInfoBean? = null,
    var functionCoinsConfig: EnhanceCountInfoBean? = null,
    var isNano: Boolean? = false,
    var isNewFlower: Boolean? = false,
    // The length a Sora price applies to, a SoraEnhanceType value.
    var styleType: String? = null,
    var styleId: String? = null,
) : Parcelable

/** The styles' free-use counts as the yearbook confirm screen's handler names them. */
typealias StyleLimitBean = EnhanceCountInfoBean
