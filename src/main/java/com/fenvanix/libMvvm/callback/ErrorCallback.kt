/*
 * Load-state callback that shows the layout_error layout when selected.
 */
package com.fenvanix.libMvvm.callback

import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.view.loadsir.callback.Callback

class ErrorCallback:Callback(){
    override fun getLayoutId(): Int = R.layout.layout_error
}
