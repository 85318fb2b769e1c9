/*
 * Sets the intent's jump_from_where extra to the failed-ad-dialog source tag.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

object FailedVipJumpParams : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_from_where", "task_ad_failed_dialog_to_vip")
    }
}
