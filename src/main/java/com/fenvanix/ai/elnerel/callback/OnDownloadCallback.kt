/*
 * Reports a download's start with its URL and its end with the path and a success flag.
 */
package com.fenvanix.ai.elnerel.callback

interface OnDownloadCallback {
    fun onDownloadFinished(realPath: String, isSuccess: Boolean)

    fun onDownloadStart(url: String)
}
