/*
 * Carries one questionnaire question and its answer options as a Parcelable value.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only optionList has no default, so every construction must pass it in.
 */
@Parcelize
data class QuestionnaireBean(
    val id: String? = "",
    val questionnaireSurveyId: String? = "",
    val lang: String? = "",
    val questionLevel: Int? = 0,
    val question: String? = "",
    val allowSkip: Int? = 0,
    val title: String? = "",
    val status: Int? = 0,
    val optionList: List<QuestionOptionBean>
) : Parcelable
