/*
 * Load-state callback that shows the item_layout_empty layout when selected.
 */
package com.fenvanix.libMvvm.callback

import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.view.loadsir.callback.Callback

/**
 * Selected by class when a load service is switched to the empty state.
 */
class  EmptyCallback:Callback(){
    override fun getLayoutId(): Int = R.layout.item_layout_empty
}
