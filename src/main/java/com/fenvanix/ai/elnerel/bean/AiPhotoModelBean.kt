/*
 * One face model made for the AI photo flow.
 */
package com.fenvanix.ai.elnerel.bean

data class AiPhotoModelBean(
    var portraitStyleModelId: String? = "",
    var originPicUrl: String? = "",
)
