/*
 * Implements OnQuestionCallback; the confirm and answered handlers both do nothing with their
 * input.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.callback.OnQuestionCallback

class DialogDemoQuestionCallback : OnQuestionCallback {
    override fun onQuestionConfirm() {
    }

    override fun onQuestionAnswered(content: String) {
    }
}
