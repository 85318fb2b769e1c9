/*
 * Fills an Intent with an enhance request: where it came from, the bean, the AI type, the style
 * ids, the algorithm id, and the retry, purchase and shortage flags, each under its own jump_ key.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

class EnhanceJumpAction(
    private val fromWhere: Int,
    private val bean: EnhanceInfoBean,
    private val isRetry: Boolean?,
    private val aiType: Int,
    private val styleId: String,
    private val portraitStyleId: String,
    private val algorithmId: Int?,
    private val flag: Boolean?,
    private val purchase: Boolean?,
    private val notEnough: Boolean?
) : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra("jump_from_where", fromWhere)
            intent.putExtra("jump_bean", bean)
            // Nullable values like this one go through the Serializable overload, so a null is
            // stored as a null extra rather than skipped.
            intent.putExtra("jump_is_retry", isRetry)
            intent.putExtra("jump_ai_type", aiType)
            intent.putExtra("jump_style_id", styleId)
            intent.putExtra("jump_portrait_styleId", portraitStyleId)
            intent.putExtra("jump_algorithmId", algorithmId)
            intent.putExtra("jump_boolean", flag)
            intent.putExtra("jump_purchase", purchase)
            intent.putExtra("jump_not_enough", notEnough)
        }
    }
