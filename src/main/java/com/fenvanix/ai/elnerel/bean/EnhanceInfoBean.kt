/*
 * One AI function as the home and module lists return it: its type and ids, titles, images,
 * limits and coin price, and the portrait, image-to-image and sora styles it may carry. It is
 * Parcelable so screens can pass it on; the nested style beans are parcelled one level deep.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class EnhanceInfoBean(
    var id: String? = "",
    var aiId: String? = "",
    var aiType: Int? = 0,
    var algorithmId: Int? = null,
    var baseAiTypeConfigId: Int? = null,
    var type: Int? = 0,
    var subType: String? = "",
    var styleDomain: String? = "",
    var styleId: String? = "",
    var title: String? = "",
    var titleDescription: String? = "",
    var titleStatus: Int? = 0,
    var name: String? = "",
    var enhanceName: String? = "",
    var modelId: Int? = 0,
    var description: String? = "",
    var tag: Int? = null,
    var link: String? = "",
    var originPicUrl: String? = "",
    var originPicUrlBlurHash: String? = "",
    var enhancePicUrl: String? = "",
    var enhancePicUrlBlurHash: String? = "",
    var enhancePicUrlList: List<String>? = null,
    var detailPicUrl: String? = "",
    var searchPicUrl: String? = "",
    var thumbUrl: String? = "",
    var materialUrl: String? = "",
    var tagsLeftOrgImgPath: String = "",
    var localImage: Int = 0,
    var normalImage: Int = 0,
    var photoType: Int? = 0,
    var videoSound: Int? = 2,
    var vipOnly: Int? = 2,
    var freeLimitType: Int? = 2,
    var freeLimitCount: Int? = 0,
    var usedCount: Int? = 0,
    var remainCount: Int? = 0,
    var virtualUsageCount: Int? = 0,
    var likeCount: Int? = 0,
    var enhanceNumber: Int? = 1,
    var useCoins: Int? = 0,
    var cheapUseCoins: Int? = 0,
    var nextCheapUseCoins: Int? = 0,
    var cheapDiscount: String? = "",
    var nextCheapDiscount: String? = "",
    var validityPeriod: Int? = 0,
    var functionCoinsConfig: EnhanceCountInfoBean? = null,
    var portraitStyleId: String? = "",
    var portraitStyleName: String? = "",
    var portraitStyleTaskId: String? = "",
    var portraitStyleGenderVo: PortraitStyleGenderVo? = null,
    var portraitStyleVo: @WriteWith<SingleLayerParceler> EnhanceInfoBean? = null,
    var imgToImgBaseStyleId: String? = "",
    var img2ImgStyleId: String? = "",
    var img2ImgStyleVo: @WriteWith<SingleLayerParceler> EnhanceInfoBean? = null,
    var soraStyleVo: SoraInfoBean? = null,
    var imageStyleOrders: List<Int>? = null,
    var aiFunList: List<EnhanceInfoBean>? = null,
    var yearbookResultBean: AiYearbookResultBean? = null,
    var gender: String? = "",
    var faceNum: Int? = 0,
    var num: Int? = 1,
    var uploadNum: Int? = 1,
    var seconds: Int? = 0,
    var androidAds: Int? = 0,
    var status: Int? = null,
    var position: Int? = 0,
    var pictureId: String? = "",
    var orderNo: String? = "",
    var createTime: Long? = 0,
    var startVersion: String? = "",
    var nickname: String? = "",
    var avatar: String? = "",
    var openIntro: Boolean? = false,
    var isOpenAnim: Boolean? = false,
    var isNewFlower: Boolean? = false,
    var isNano: Boolean? = false,
    var isRandom: Boolean? = false,
    var isFromDetail: Boolean? = false,
    // How the rewarded ad shown before the task ended.
    var adStatus: EnumAdModel.AdsResultStatus? = null,
    var sessionId: String? = "",
    // Whether a rewarded ad comes before this function's task.
    var needAds: Boolean? = false,
    var demoEffectPairs: List<DemoEffectPairVO>? = null,
    // The demo image of the function, shown before its own pictures.
    var demoPicUrl: String? = null,
    // The function was opened from a banner.
    var isBanner: Boolean? = false,
    // A result item opened again to be processed anew, and whether it joins a multiple result.
    var retry: Boolean? = false,
    var multiply: Boolean? = false,
    // The picture picked in the style list, handed on to the feature's screen; -1 for none.
    var selectIndex: Int? = -1,
    var collectionCount: Int? = 0,
    var shareCount: Int? = 0,
    // The pay items of a portrait style, and the one chosen: the first unless the user picks another.
    var clist: MutableList<PurchaseInfoBean>? = null,
    var payItemInfo: PurchaseInfoBean? = null,
    // The face model a portrait style runs on, whether members use it free, and its place in the lists.
    var portraitStyleModelId: String? = "",
    var isVipFree: Int? = 0,
    var sort: Int? = 0,
) : Parcelable, MultiItemEntity {

    /** The row layout that multi-type lists pick for this function: its photoType, 0 when unset. */
    override val itemType: Int
        get() = photoType ?: 0

    /** A copy that shares the nested beans, for parcelling without them. */
    fun shallowCopy(): EnhanceInfoBean = copy()

    /** The animation that a list item runs for this function, cancelled when the item is rebound. */
    @kotlinx.parcelize.IgnoredOnParcel
    @Transient
    var animatorSet: android.animation.AnimatorSet? = null

    /** The kind of screen a recent task reopens (EnumClassType), set when the task is stored. */
    @kotlinx.parcelize.IgnoredOnParcel
    var classType: Int? = null
    /** Marks a result item whose face check failed; the more-results list does not select it. */
    @kotlinx.parcelize.IgnoredOnParcel
    var isFarcError: Boolean? = null
    /** The task's picture once a result list has loaded it (status, result image, error code). */
    @kotlinx.parcelize.IgnoredOnParcel
    var imageInfoBean: ImageInfoBean? = null
}
