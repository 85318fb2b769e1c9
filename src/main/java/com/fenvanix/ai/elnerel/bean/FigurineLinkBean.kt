/*
 * Parcelable holder of placement, link and material URL strings; only link is reassignable.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FigurineLinkBean(
    val placement: String? = "",

     var link: String? = "",

    val materialUrl: String? = ""
): Parcelable
