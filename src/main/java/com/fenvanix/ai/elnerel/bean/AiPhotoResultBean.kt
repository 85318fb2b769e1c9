/*
 * An AI photo task and the pictures it produced.
 */
package com.fenvanix.ai.elnerel.bean

data class AiPhotoResultBean(
    var portraitStyleTaskId: String? = "",
    var enhancePicUrl: String? = "",
    var completeTime: Long? = null,
    var portraitStyleResPictures: MutableList<AiYearbookListBean>? = null,
)
