/*
 * Puts the fixed download_ad_stop_to_vip value under jump_from_where on an Intent.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Intent

object VipJumpIntentSetterA {
    fun putDownloadStopExtra(intent: Intent) {
        intent.putExtra("jump_from_where", "download_ad_stop_to_vip")
    }
}
