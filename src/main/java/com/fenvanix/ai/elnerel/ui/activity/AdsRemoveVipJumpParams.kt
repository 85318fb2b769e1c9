/*
 * Writes two extras onto an intent: jump_boolean set to false and the ads-removal source tag.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

object AdsRemoveVipJumpParams : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_boolean", false)
        intent.putExtra("jump_from_where", "task_ads_remove_to_vip")
    }
}
