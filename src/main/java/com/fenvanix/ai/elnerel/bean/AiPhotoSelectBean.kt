/*
 * One picked photo of the AI photo flow: its local paths and, once uploaded, its url.
 */
package com.fenvanix.ai.elnerel.bean

data class AiPhotoSelectBean(
    var compressPath: String? = "",
    var realPath: String? = "",
    var httpUrl: String? = "",
    var uploadState: Int = 0,
)
