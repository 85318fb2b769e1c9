/*
 * Holds one AI yearbook task record as a Parcelable data class, so Parcelize can generate the code
 * that passes it between Android components. Every property is nullable with a default, so an
 * instance can be built with any subset of values.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.fenvanix.ai.elnerel.enumModel.EnumClassType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from renaming or removing this class. isDefault starts as the closed
 * switch value. classType is the only var: it starts as the yearbook class type and can be changed
 * after construction.
 */
@Keep
@Parcelize
data class AiYearbookModelBean(
    val appVersion: String? = "",
    val completeTime: Long? = 0,
    val createTime: Long? = 0,
    val dateStr: String? = "",
    val gender: String? = "",
    val isSuccess: String? = "",
    val taskId: String? = "",
    val originPicUrl: String? = "",
    val portraitStyleId: String? = "",
    val portraitStyleModelId: String? = "",
    val updateTime: Long? = 0,
    val isDel: Int? = 0,
    val userId: String? = "",
    val reason: String? = "",
    val isDefault: Int? = EnumSwitchState.SWITCH_CLOSE.value,

    val updateApiCount: Int? = 0,
    val errorCode: Int? = 0,
    val portraitStylePictures: MutableList<StylePicturesResultBean>? = mutableListOf(),
    var classType: Int? = EnumClassType.CLASS_AI_YEARBOOK.value
) : Parcelable

/** The face models as the yearbook confirm screen's handler names them. */
typealias FacialRestoreBean = AiYearbookModelBean
