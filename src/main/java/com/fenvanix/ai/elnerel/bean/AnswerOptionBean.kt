/*
 * Parcelable pair of a survey sub-question ID and its chosen option ID, both defaulting empty.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerOptionBean(
    val questionnaireSurveySonId: String? = "",       // 调查问卷的子问题的ID
    var questionnaireSurveySonOptionId: String? = ""       // 调查问卷的为子问题ID的选项ID
) : Parcelable
