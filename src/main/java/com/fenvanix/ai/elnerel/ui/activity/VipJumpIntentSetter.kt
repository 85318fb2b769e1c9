/*
 * Fills an Intent with fixed extras: jump_boolean false, jump_from_where task_over_to_vip,
 * jump_is_retry true.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

object VipJumpIntentSetter : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("jump_boolean", false)
        it.putExtra("jump_from_where", "task_over_to_vip")
        it.putExtra("jump_is_retry", true)
    }
}
