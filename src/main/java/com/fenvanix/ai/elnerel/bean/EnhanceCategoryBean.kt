/*
 * One home category: its layout type, title and background, and the functions it lists.
 */
package com.fenvanix.ai.elnerel.bean

data class EnhanceCategoryBean(
    var id: String? = "",
    var type: Int? = 0,
    var name: String? = "",
    var titleStatus: Int? = 0,
    var backgroundUrl: String? = "",
    var detail: String? = "",
    var list: MutableList<EnhanceInfoBean>? = null,
)
