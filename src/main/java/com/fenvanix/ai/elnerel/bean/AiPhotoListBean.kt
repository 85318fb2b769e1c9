/*
 * One finished picture of an AI photo task.
 */
package com.fenvanix.ai.elnerel.bean

data class AiPhotoListBean(
    var enhancePicUrl: String? = "",
) : java.io.Serializable
