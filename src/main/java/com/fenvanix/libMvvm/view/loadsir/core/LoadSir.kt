/*
 * Holds the load states that pages may show and the one they start in. The default instance is
 * set up once at start (Builder().addCallback(...).setDefaultCallback(...).commit()) and wraps a
 * page's content view in a LoadService.
 */
package com.fenvanix.libMvvm.view.loadsir.core

import android.view.View
import com.fenvanix.libMvvm.view.loadsir.callback.Callback

class LoadSir private constructor(private var builder: Builder) {

    fun setBuilder(builder: Builder) {
        this.builder = builder
    }

    fun wrap(target: View, onReload: ((View) -> Unit)?): LoadService<Any> =
        LoadService(target, builder.callbacks.map { it.javaClass.newInstance() }, builder.defaultCallback, onReload)

    class Builder {
        internal val callbacks = mutableListOf<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }

        fun setDefaultCallback(callback: Class<out Callback>) = apply { defaultCallback = callback }

        fun commit() = getDefault().setBuilder(this)

        fun build() = LoadSir(this)
    }

    companion object {
        private val defaultLoadSir by lazy { LoadSir(Builder()) }

        fun getDefault(): LoadSir = defaultLoadSir

        fun beginBuilder(): LoadSir = defaultLoadSir
    }
}
