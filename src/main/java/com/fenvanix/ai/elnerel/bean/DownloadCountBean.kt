/*
 * Carries one picture's download record, with only status mutable and style and URL fields
 * defaulting to null.
 */
package com.fenvanix.ai.elnerel.bean

data class DownloadCountBean(
    val aiType: Int,
    val styleDomain: String,
    val pictureId: String,
    var status: Int,
    val detail: String,
    val styleType: Int? = null,
    val styleId: String? = null,
    val originPicUrl: String? = null,
    val enhancePicUrl: String? = null,
    val pictureTaskId: String = ""
)
