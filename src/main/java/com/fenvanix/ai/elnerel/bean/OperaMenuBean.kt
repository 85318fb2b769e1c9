/*
 * Parcelable menu entry holding normal and selected image IDs, a title, a type and an adjust type.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperaMenuBean(
    val normalImage: Int = 0, val selectImage: Int = 0, val adjustTitle: String? = "",
    val type: String? = "", val adjustType: Int = 0,
) : Parcelable {
    /** An entry of the manual adjust list, whose adjustType picks the filter it drives. */
    constructor(normalImage: Int, selectImage: Int, adjustTitle: String?, adjustType: Int) :
        this(normalImage, selectImage, adjustTitle, "", adjustType)
}
