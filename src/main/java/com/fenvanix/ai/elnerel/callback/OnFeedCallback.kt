/*
 * Reports the selected feed entry by its position in the list.
 */
package com.fenvanix.ai.elnerel.callback

interface OnFeedCallback {
    fun onFeedSelected(position: Int)
}
