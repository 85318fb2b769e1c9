/*
 * The older home page's lists, read from the same home reply as NewHomeDataBean: the center menu
 * and the waterfall, each item a HomeListBean.
 */
package com.fenvanix.ai.elnerel.bean

data class HomeListDataBean(
    var homeCenter: MutableList<HomeListBean>? = mutableListOf(),
    var homeWaterfall: MutableList<HomeListBean>? = mutableListOf()
)
