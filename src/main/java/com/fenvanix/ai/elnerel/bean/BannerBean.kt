/*
 * One banner or entry card: its image (from the server or a local resource), where a tap leads
 * (a function, a link or an outer link) and how it is shown.
 */
package com.fenvanix.ai.elnerel.bean

data class BannerBean(
    var bannerId: Int? = 0,
    var title: String? = "",
    var name: String? = "",
    var type: Int? = 0,
    var img: Int? = 0,
    var iconResId: Int? = 0,
    var fileUrl: String? = "",
    var fileUrlBlurHash: String? = "",
    var demoPicUrl: String? = "",
    var localImage: Int? = 0,
    var localSelectImage: Int? = 0,
    var bannerType: Int? = 0,
    var link: String? = "",
    var outerlink: String? = "",
    var url: String? = "",
    var aiType: Int? = 0,
    var aiId: String? = "",
    var aiFuncType: Int? = 0,
    var aiFunList: List<EnhanceInfoBean>? = null,
    var imgUrl: String? = "",
    var imgName: String? = "",
    var imageRes: Int? = 0,
    var flag: Int? = 0,
    var content: String? = "",
    // The function a recommend banner leads to; the default enhance choice is matched against it.
    var appUseId: Int? = null,
    // The older home page's banner colours: the page behind it and the tool cards.
    var backgroundColor: String? = "",
    var iconColor: String? = "",
)
