/*
 * Puts the utility's vipSource on an Intent under the jump_from_where extra key.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Intent

class JumpFromWhereIntentSetterG(private val downloadImageUtils: DownloadImageUtils) {
    fun putJumpFromWhere(intent: Intent) {
        intent.putExtra("jump_from_where", downloadImageUtils.vipSource)
    }
}
