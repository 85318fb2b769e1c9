/*
 * Holds one portrait or yearbook generation task as a parcelable record: its timestamps, order and
 * entitlement state, render status and the picture lists it returns. Every property is nullable
 * and has a default, so a partly filled instance can still be built and later passed between
 * Android components. The var properties (status, stylePictures, remainingTime, isRetry and
 * others) can be changed on an existing instance.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all constructor properties, so each nested type in the lists and objects must
 * itself be parcelable. Defaults give a fresh task status PROCESS_PREPARE, free mode
 * ENHANCE_FREE_CLOSE, retryCount 1 and remainingTime 60 seconds.
 */
@Parcelize
data class AiYearbookResultBean(
    /**
     * 完成时间
     */
    val completeTime: Long?=0,
    /**
     * 创建时间
     */
    val createTime: Long?=0,
    /**
     * 日期
     */
    val dateStr: String?="",

    var enhancePicUrl: String?="",
    /**
     * 风格id
     */
    val styleId: String?="0",
    /**
     * 错误码
     */
    val errorCode: Int?=0,
    /**
     * 出图数量
     */
    val num: Int?=0,
    val isPush: Int?=0,
    /**
     * 订单号
     */
    val orderNo: String?="",
    /**
     * 权益核销状态 0.未核销 1.核销成功 2.核销失败
     */
    val orderStatus: Int?=0,
    /**
     * 是否已读（0.未读 1.已读）
     */
    val hasRead: Int?=0,

    val baseAiTypeConfigId: Int?=0,//视频id（0是代表是图片的）

    val portraitStyleId: String?="",

    val gender: String?="",
    val portraitStyleModelId: String?="",
    val portraitStyleResPictures: List<AiYearbookListBean>?= arrayListOf(),
    val portraitStyleTaskId: String?="",

    val reason: String?="",

    /**
     * 1，3 渲染中，5报错
     */
    var status: Int?= EnumProcessState.PROCESS_PREPARE.value,

    /**
     * 免费模式
     */
    var freeLimitType:Int?=EnumFreeType.ENHANCE_FREE_CLOSE.value,

    val taskId: String?="",

    val trainSaveDir: String?="",

    val updateApiCount: String?="",

    val updateTime: Long?=0,
    /**重新请求服务器的次数*/
    val retryCount: Int?=1,
    val userId: String?="",
    val productid: String?="",
    val portraitStyleGenderVo: PortraitStyleGenderVo?=null,
    val enhancePicUrlList: MutableList<String>?= arrayListOf(),
    /**
     * 增强后的图片列表
     */
    var stylePictures:List<StylePicturesResultBean>?= mutableListOf(),

    val modelPictures:List<StylePicturesResultBean>?= mutableListOf(),
    var isRetry:Boolean?=false,
    var remainingTime:Long?=60, //渲染大约多少秒

    var portraitStyle:EnhanceInfoBean?=null,
    var portraitStyleVo:EnhanceInfoBean?=null,

    @Transient var isReset:Boolean=false,

    val functionPlacementLinkConfigs:List<FigurineLinkBean>?=null,
    // The consumable configuration the task was paid with, sent back with a review.
    val configId: String?=""
):Parcelable
