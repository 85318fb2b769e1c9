/*
 * The questionnaires of the last question list, by where they are shown: on opening the app and
 * on the home page.
 */
package question

import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.constants.AppConstants

object QuestionCache {
    fun getOpenQuestion(): QuestionBean? = AppConstants.question

    fun getHomeQuestion(): QuestionBean? = AppConstants.homeQuestion
}
