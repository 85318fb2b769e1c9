/*
 * One load state of a LoadService page (loading, error, empty...): a layout that is inflated once
 * and shown in place of the wrapped content. A tap on it asks the page to reload unless
 * onReloadEvent takes the tap.
 */
package com.fenvanix.libMvvm.view.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class Callback {

    private var rootView: View? = null

    abstract fun getLayoutId(): Int

    open fun onViewCreated(context: Context?, view: View?) {}

    /** True when the state handles the tap itself, so no reload is asked for. */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    fun getRootView(context: Context, onReload: ((View) -> Unit)?): View {
        rootView?.let { return it }
        val view = LayoutInflater.from(context).inflate(getLayoutId(), null)
        view.setOnClickListener { if (!onReloadEvent(context, view)) onReload?.invoke(it) }
        onViewCreated(context, view)
        rootView = view
        return view
    }
}
