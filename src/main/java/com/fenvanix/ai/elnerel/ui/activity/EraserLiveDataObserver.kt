/*
 * Adapts a lambda into a LiveData Observer, passing each emitted value to it unchanged.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.Observer

private class EraserLiveDataObserver(private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
