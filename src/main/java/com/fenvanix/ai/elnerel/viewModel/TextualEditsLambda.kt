/*
 * Turns TextualEditsViewModel replies into state updates: index 0 expects a Boolean, any other
 * index an ApiException.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

// TextualEditsViewModel 的请求回调，index 决定处理分支
class TextualEditsLambda(private val viewModel: TextualEditsViewModel, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            // A true reply sets detailImageState to a localized message; false, like any error,
            // sets readImageState to true instead.
            if (p1 as Boolean) {
                viewModel.detailImageState.postValue(BaseApp.getInstance().getString(R.string.txt_op_photoinsta_prm))
            } else {
                viewModel.readImageState.postValue(true)
            }
        }

        else -> {
            p1 as ApiException
            viewModel.readImageState.postValue(true)
        }
    }
}
