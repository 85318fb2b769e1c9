/*
 * The app version the server offers: its name, notes, where to get it, whether the update is
 * forced, and the style it recommends.
 */
package com.fenvanix.libMvvm.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionBean(
    var ver: String? = "",
    var buildver: String? = "",
    var isReviewed: String? = "",
    var newver: String? = "",
    var detail: String? = "",
    var forceUpdate: Int? = 2,
    var isDefault: Int? = 2,
    var recommendStyleId: String? = "",
    var recommendAiType: Int? = 0,
    var recommendAiTypeConfigId: Int? = 0,
    var linkurl: String? = "",
) : Parcelable
