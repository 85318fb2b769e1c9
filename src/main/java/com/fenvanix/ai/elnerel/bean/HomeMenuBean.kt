/*
 * One home menu section: its type, name, whether its title shows, and its functions.
 */
package com.fenvanix.ai.elnerel.bean

data class HomeMenuBean(
    var type: Int? = 0,
    var name: String? = "",
    var titleStatus: Int? = 0,
    var list: MutableList<HomeListBean>? = null,
)
