/*
 * One function of the older home list: its type and ids, images, limits and where it leads. It is
 * Serializable so screens can pass it on; the first parameters keep the order in which the detail
 * screens rebuild it.
 */
package com.fenvanix.ai.elnerel.bean

import java.io.Serializable

data class HomeListBean(
    var aiId: String? = "",
    var aiType: Int? = 0,
    var id: String? = "",
    var enhancePicUrl: String? = "",
    var originPicUrl: String? = "",
    var newOriginPicUrl: String? = "",
    var detailPicUrl: String? = "",
    var demoPicUrl: String? = "",
    var imgUrl: String? = "",
    var imageUrl: String? = "",
    var thumbUr: String? = "",
    var link: String? = "",
    var outerlink: String? = "",
    var url: String? = "",
    var vipOnly: Int? = 2,
    var freeLimitType: Int? = 2,
    var freeLimitCount: Int? = 0,
    var usedCount: Int? = 0,
    var remainCount: Int? = 0,
    var photoType: Int? = 0,
    var subType: String? = "",
    var title: String? = "",
    var titleDescription: String? = "",
    var name: String? = "",
    var isFromDetail: Boolean? = false,
    var functionType: Int? = 0,
    var aiFuncType: Int? = 0,
    var bannerType: Int? = 0,
    var tag: Int? = 0,
    var animState: Int? = 0,
    var width: Int? = 0,
    var height: Int? = 0,
    var backgroundColor: String? = "",
    var detail: String? = "",
    var hintDetail: String? = "",
    var qnId: String? = "",
    var packageId: String? = "",
    var cuttingRatio: String? = "",
    var styleDomain: String? = "",
    var filterId: String? = "",
    var imgToImgStyleId: String? = "",
    var imgToImgBaseStyleId: String? = "",
    var imgToImgStyleName: String? = "",
    var vipUse: Boolean? = false,
    var isOpenAnim: Boolean? = false,
    var isOpenIntro: Boolean? = false,
    var portraitStyleVo: EnhanceInfoBean? = null,
    var aiFunList: MutableList<HomeListBean> = mutableListOf(),
    var matterChildList: MutableList<PhotoFrameBean>? = null,
) : Serializable {
    /** The function as the newer screens read their `jump_data` (crop, face job): an EnhanceInfoBean. */
    fun toEnhanceInfoBean() = EnhanceInfoBean(id = id, aiId = aiId, aiType = aiType, subType = subType, title = title,
        name = name, vipOnly = vipOnly, freeLimitType = freeLimitType, imgToImgBaseStyleId = imgToImgBaseStyleId,
        img2ImgStyleId = imgToImgStyleId)
}
