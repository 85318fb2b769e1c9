/*
 * One picked photo of the AI photo flow: its local paths and, once uploaded, its url.
 */
package com.fenvanix.ai.elnerel.bean

data class AiPhotoSelectBean(
    var realPath: String? = "",
    var compressPath: String? = "",
    var httpUrl: String? = "",
)
