/*
 * A page's content view wrapped by LoadSir: the target is moved into a frame that takes its place
 * in the parent, and showCallback or showSuccess picks which of the content and the load state
 * views is visible.
 */
package com.fenvanix.libMvvm.view.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fenvanix.libMvvm.view.loadsir.callback.Callback

class LoadService<out T>(
    private val target: View,
    private val callbacks: List<Callback>,
    defaultCallback: Class<out Callback>?,
    private val onReload: ((View) -> Unit)?,
) {
    val loadLayout = FrameLayout(target.context)

    var currentCallback: Class<out Callback>? = null
        private set

    init {
        (target.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            parent.addView(loadLayout, index, params)
        }
        loadLayout.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (defaultCallback != null) showCallback(defaultCallback) else showSuccess()
    }

    fun showCallback(callback: Class<out Callback>) {
        val state = callbacks.first { it.javaClass == callback }
        val view = state.getRootView(target.context, onReload)
        if (view.parent == null) loadLayout.addView(view)
        for (i in 0 until loadLayout.childCount) {
            val child = loadLayout.getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
        currentCallback = callback
    }

    fun showSuccess() {
        for (i in 0 until loadLayout.childCount) {
            val child = loadLayout.getChildAt(i)
            child.visibility = if (child === target) View.VISIBLE else View.GONE
        }
        currentCallback = null
    }
}
