/*
 * Holds one ad slot's configuration as nullable fields with defaults; only adunitid and aduuid can
 * be reassigned after construction.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

@Keep
data class AdsConfigBean(
    val adId: Int? = 0,
//    广告位置
    val adposition: Int? = 0,
//    广告渠道
    val adsourcetype: Int? = 1,
//    广告类型
    val adtype: Int? = 2,
    var adunitid: String? = "",
    var aduuid: String? = "",
    val orderSort: Int? = 0,
    //      平台
    val platform: Int? = 1,
//    广告状态
    val status: Int? = 0
)
