/*
 * Implements OnReviewCallback with empty bodies, so submit and cancel events are ignored.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.callback.OnReviewCallback

/**
 * 保存回调监听器，不做任何处理
 */
class SaveResultCallback : OnReviewCallback {

    override fun onReviewSubmit(score: Int, feedback: String) {
    }

    override fun onCancel() {
    }
}
