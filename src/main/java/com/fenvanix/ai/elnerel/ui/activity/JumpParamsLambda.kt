/*
 * Single shared Intent callback: invoking it delegates to putJumpExtras, which adds the
 * jump_from_where string extra and sets the jump_is_retry flag to true.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import kotlin.jvm.internal.Lambda

internal object JumpParamsLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        putJumpExtras(intent)
    }

    @JvmName("putJumpExtras")
    fun putJumpExtras(jumpWithParams: Intent) {
        jumpWithParams.putExtra(
            "jump_from_where", "task_over_to_vip"
        )
        jumpWithParams.putExtra("jump_is_retry", true)
    }
}
