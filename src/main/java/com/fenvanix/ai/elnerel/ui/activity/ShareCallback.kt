/*
 * Receives share results through ShareResultListener and hands each one to ShareActivity for
 * submission.
 */
package com.fenvanix.ai.elnerel.ui.activity

import callback.ShareResultListener
import com.fenvanix.ai.elnerel.util.DebugLog

class ShareCallback(private val activity: ShareActivity) : ShareResultListener {

    override fun onShareResult(shareChannel: Int, shareStatus: Int, extra: Int) {
        DebugLog.log("分享", "分享成功开始上报")
        // Every result is forwarded whatever its status; extra is dropped and an empty string is
        // passed instead.
        activity.submitShareResult(shareChannel, shareStatus, "")
    }
}
