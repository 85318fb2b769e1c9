/*
 * The home's stored recommendation order, which the enhance select page searches for its own
 * section: each entry carries the banner config whose programme names the kind of section. No
 * screen of this version stores the order, so the list stays null and the page posts no position.
 */
package com.fenvanix.ai.elnerel.ui.activity

class BannerConfigInfo(var programme: Int? = null)

class RecommendationSortBean(var bannerConfigInfo: BannerConfigInfo? = null)

object AppStorage {
    private var recommendationSort: List<RecommendationSortBean>? = null

    fun getRecommendationSort(): List<RecommendationSortBean>? = recommendationSort
}

/** The home list's section kinds; TYPE_SELECT is the enhance select section. */
object HomeAdapter {
    const val TYPE_SELECT = 1
}
