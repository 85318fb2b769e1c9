/*
 * Describes one home activity tag with its type, scene, entrance style, two copy lines, background
 * URL and membership pages.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

/**
 * Every field is nullable with a default, so building it with no arguments gives empty strings,
 * zeros and an empty mutable list.
 */
@Keep
data class ActivityHomeTag(
    val id:String?="",
    val type:String?="",
    val scene:Int?=0,
    val entranceStyle:Int?=0,
    val firstLineCopy:String?="",
    val secondLineCopy:String?="",
    val backgroundUrl:String?="",
    val membershipPagesStr:String?="",
    val membershipPages:MutableList<String>?= mutableListOf()
)
