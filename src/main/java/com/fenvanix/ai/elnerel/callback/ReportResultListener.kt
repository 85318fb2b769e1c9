/*
 * Told whether an image load that is being reported succeeded, or why it failed.
 */
package com.fenvanix.ai.elnerel.callback

interface ReportResultListener {
    fun onSuccess()
    fun onFailed(msg: String)
}
