/*
 * Wraps a response code, message and ads config list, each defaulting empty.
 */
package com.fenvanix.ai.elnerel.bean

data class DefaultAdsBean(
    val code: Int=0,
    val msg: String="",
    val data: List<AdsConfigBean> = mutableListOf()
)
