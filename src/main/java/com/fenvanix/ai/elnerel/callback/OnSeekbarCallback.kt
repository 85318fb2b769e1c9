/*
 * Reports each new progress value as an Int to the listener.
 */
package com.fenvanix.ai.elnerel.callback

interface OnSeekbarCallback {
    fun onProgressChanged(progress: Int)
}
