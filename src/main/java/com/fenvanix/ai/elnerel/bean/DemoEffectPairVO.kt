/*
 * Pairs a demo image URL with its effect URL and a blur-hash string; all default to empty but
 * accept null.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DemoEffectPairVO(
    val demoUrl: String? = "",
    val effectUrl: String? = "",
    var demoUrlBlurHash: String? = "",
) : Parcelable
