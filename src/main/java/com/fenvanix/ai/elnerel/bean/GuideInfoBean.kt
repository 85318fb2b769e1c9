/*
 * Immutable guide page record that Parcelize lets travel through Android Bundles.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideInfoBean(
    val originPicUrl: Int,
    val enhancePicUrl: Int,
    val isLast: Boolean,
    val title: String,
    val desc: String,
    val type: Int,
    val videoUrl: Int,
    val hideBg: Int? = 0,
    val isShowList: Boolean? = false
) : Parcelable
