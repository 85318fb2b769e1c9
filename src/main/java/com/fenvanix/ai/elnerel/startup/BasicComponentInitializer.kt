/*
 * An App Startup initializer with no dependencies that sets two process-wide UI defaults. The
 * first is a LoadSir builder holding loading, error and empty callbacks, with loading as the
 * default. The second is the custom view used as the load-more footer in paged lists.
 */
package com.fenvanix.ai.elnerel.startup

import android.content.Context
import androidx.startup.Initializer
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.fenvanix.ai.elnerel.view.CustomLoadMoreView
import com.fenvanix.libMvvm.callback.EmptyCallback
import com.fenvanix.libMvvm.callback.ErrorCallback
import com.fenvanix.libMvvm.callback.LoadingCallback
import com.fenvanix.libMvvm.view.loadsir.core.LoadSir

class BasicComponentInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The builder is only configured here; it is stored through beginBuilder().setBuilder
        // inside let, and nothing else keeps a reference to it.
        LoadSir.Builder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .let {
                LoadSir.beginBuilder().setBuilder(it)
            }

        // 配置分页加载样式
        LoadMoreModuleConfig.defLoadMoreView = CustomLoadMoreView()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
