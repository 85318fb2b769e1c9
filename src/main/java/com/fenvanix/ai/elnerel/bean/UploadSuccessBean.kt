/*
 * Pairs one picked image's local path with the URL it got once uploaded (empty until then).
 */
package com.fenvanix.ai.elnerel.bean

data class UploadSuccessBean(
    val localUrlBean: String,
    var httpUrl: String
)
