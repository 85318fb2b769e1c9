/*
 * Load-state callback that shows the item_layout_error layout when selected.
 */
package com.fenvanix.libMvvm.callback

import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.view.loadsir.callback.Callback

class ErrorCallback:Callback(){
    override fun getLayoutId(): Int = R.layout.item_layout_error
}
