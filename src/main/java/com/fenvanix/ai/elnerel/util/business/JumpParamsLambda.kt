/*
 * Writes the bean under jump_data and its gender under jump_gender_type. The gender extra is null
 * when portraitStyleGenderVo is null.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean

internal class JumpParamsLambda(
    private val bean: AiYearbookModelSelectBean
) : (Intent) -> Unit {
    override fun invoke(jumpIntent: Intent) {
        jumpIntent.putExtra("jump_data", bean)
        jumpIntent.putExtra("jump_gender_type", bean.portraitStyleGenderVo?.gender)
    }
}
