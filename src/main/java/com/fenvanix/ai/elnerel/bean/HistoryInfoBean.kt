/*
 * Carries one history record as a serializable data class whose mutable type field picks the row
 * layout in a multi-item adapter.
 */
package com.fenvanix.ai.elnerel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class HistoryInfoBean(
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
    var dateAfter: String? = ""
) : Serializable, MultiItemEntity {

    /**
     * A null type falls back to item type 0, the same layout as the default.
     */
    override val itemType: Int
        get() = type ?: 0
}
