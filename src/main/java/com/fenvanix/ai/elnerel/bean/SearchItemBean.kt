/*
 * Parcelable search entry with three nullable EnhanceInfoBean slots, each defaulting to null;
 * @Parcelize builds the parcel code from the constructor properties.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchItemBean(
    val portraitStyleVo: EnhanceInfoBean? = null,
    var aiFunctionVO: EnhanceInfoBean? = null,
    var img2ImgStyleVo: EnhanceInfoBean? = null):
    Parcelable
