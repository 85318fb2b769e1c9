/*
 * Holds the home screen's banner list and optional enhance section, both defaulting to empty or
 * null.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

@Keep
data class HomeDataBean(
    var bannerList: List<BannerBean> = arrayListOf(),
    var enhanceInfos: NewHomeDataBean? = null
)
