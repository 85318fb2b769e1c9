/*
 * Holds an optional nested list of integers and a reference URL string.
 */
package com.fenvanix.ai.elnerel.bean

data class FaceParamsBean(
    val bboxs: List<List<Int>>? = null,
    val refFaceUrl: String? = ""
)
