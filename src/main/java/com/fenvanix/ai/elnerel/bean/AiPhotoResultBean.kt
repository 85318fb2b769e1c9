/*
 * An AI photo task and the pictures it produced.
 */
package com.fenvanix.ai.elnerel.bean

data class AiPhotoResultBean(
    var portraitStyleTaskId: String? = "",
    var enhancePicUrl: String? = "",
    var completeTime: Long? = null,
    var portraitStyleResPictures: MutableList<AiYearbookListBean>? = null,
    var status: Int? = 0,
    var errorCode: Int? = 0,
    var orderNo: String? = "",
    var productid: String? = "",
    var isPush: Int? = 0,
) : java.io.Serializable
