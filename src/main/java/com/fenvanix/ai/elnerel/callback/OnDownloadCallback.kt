/*
 * Reports a download's start with its URL, its end with the path and a success flag, or its failure
 * with the reason.
 */
package com.fenvanix.ai.elnerel.callback

interface OnDownloadCallback {
    fun onDownloadFinished(realPath: String, isSuccess: Boolean)

    fun onDownloadStart(url: String) {}

    fun onDownloadFailed(msg: String)
}
