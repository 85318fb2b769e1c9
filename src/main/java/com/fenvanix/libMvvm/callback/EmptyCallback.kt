/*
 * Load-state callback that shows the layout_empty layout when selected.
 */
package com.fenvanix.libMvvm.callback

import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.view.loadsir.callback.Callback

/**
 * Selected by class when a load service is switched to the empty state.
 */
class  EmptyCallback:Callback(){
    override fun getLayoutId(): Int = R.layout.layout_empty
}
