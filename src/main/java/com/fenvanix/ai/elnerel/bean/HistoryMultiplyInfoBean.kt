/*
 * Holds one history record, where every field is nullable and has a default so any subset can be
 * supplied. As a MultiItemEntity, a multi-type list adapter chooses its layout from itemType.
 * toHistoryInfoBean passes the first fifteen fields positionally in declaration order, so the
 * order, push and portrait-style fields are dropped.
 */
package com.fenvanix.ai.elnerel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Only type, aiTypeExt, dateStr and dateAfter are var and can be set after construction; aiTypeExt
 * defaults to 1 while the other numbers default to 0. Data-class equality and hashCode include
 * these mutable fields.
 */
data class HistoryMultiplyInfoBean(
    val aiType: Int? = 0,
    val createTime: Long? = 0,
    val errorCode: Int? = 0,
    val originS3ThumbUrl: String? = "",
    val enhancePicUrl: String? = "",
    val pictureId: String? = "",
    val describeMsg: String? = "",
    val pictureNo: String? = "",
    val reason: String? = "",
    val status: Int? = 0,
    val uploadTime: Long? = 0,
    var type: Int? = 0,
    var aiTypeExt: Int? = 1,
    var dateStr: String? = "",
    var dateAfter: String? = "",
    val appVersion: String? = "",
    val completeTime: Long? = 0,
    val gender: String? = "",
    val isFirst: String? = "",
    val isPush: Int? = 0,
    val orderNo: String? = "",
    val orderStatus: Int? = 0,
    val portraitStyleId: String? = "",
    val portraitStyleModelId: String? = "",
    val portraitStyleResPictures: List<AiYearbookListBean>? = arrayListOf(),
    val portraitStyleTaskId: String? = "",
    val taskId: String? = "",
    val trainSaveDir: String? = "",
    val updateApiCount: String? = "",
    val updateTime: Long? = 0,
    val userId: String? = "",
    val productid: String? = "",

) : Serializable, MultiItemEntity {

    // The list item type is taken from `type`, 0 when it is not set
    override val itemType get() = this.type ?: 0

    /** The same record as the history list and the result screen read it. */
    fun toHistoryInfoBean() = HistoryInfoBean(aiType, createTime, errorCode, originS3ThumbUrl, enhancePicUrl, pictureId,
        describeMsg, pictureNo, reason, status, uploadTime, type, aiTypeExt, dateStr, dateAfter)
}
