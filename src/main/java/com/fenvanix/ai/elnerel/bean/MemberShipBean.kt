/*
 * Immutable membership entry holding image, title and background values.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates its Parcelable code from the constructor properties.
 */
@Parcelize
data class MemberShipBean(val titleImage:Int = 0,val endImage: Int = 0,val title:String? = "",val normalBg:Int? = 0,val selectBg:Int? = 0,
):Parcelable
