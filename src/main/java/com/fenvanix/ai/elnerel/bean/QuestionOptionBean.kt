/*
 * Holds one answer option with its ids, level, answer text, background image and remark, all
 * nullable with empty or zero defaults.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionOptionBean(
    val id: String?="",
    val questionnaireSurveySonId: String?="",
    val questionAnswerLevel: Int?=0,
    val questionAnswer: String?="",
    val backgroundUrl: String?="",
    val remark: String?=""
) : Parcelable
