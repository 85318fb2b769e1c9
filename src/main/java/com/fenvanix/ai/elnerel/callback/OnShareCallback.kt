/*
 * Reports a share choice as a type, a share index and a size.
 */
package com.fenvanix.ai.elnerel.callback

interface OnShareCallback {
    fun onShareTarget(type: Int, shareIndex: Int, size: Int)
}
