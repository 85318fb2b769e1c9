/*
 * Fills an Intent with fixed extras: jump_boolean false, jump_from_where ai_eraser_task_over and
 * jump_is_retry true.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

private object JumpExtrasInitializer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_boolean", false)
        intent.putExtra("jump_from_where", "ai_eraser_task_over")
        intent.putExtra("jump_is_retry", true)
    }
}
