/*
 * Signals that an image finished loading or failed with an error message.
 */
package com.fenvanix.ai.elnerel.callback

interface OnImageLoadCallback {
    fun onImageLoaded()
    fun onImageLoadFailed(error: String)
}
