/*
 * Implements OnFeedCallback with a handler that ignores the selected index entirely.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.callback.OnFeedCallback

class DialogDemoFeedCallback : OnFeedCallback {
    override fun onFeedSelected(index: Int) {
    }
}
