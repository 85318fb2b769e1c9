/*
 * Handles the outcome of a text edit: branch 0 receives a flag for whether the result is local,
 * and branch 1 receives a failure.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class TextualEditsResultCallback(
    private val viewModel: TextualEditsResultViewModel,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // A local result hands a fixed string to detailImageResultState; otherwise
                // textualProcessResultState receives true, which also happens on failure.
                val isLocal = p1 as Boolean
                if (isLocal) {
                    this.viewModel.detailImageResultState.postValue(
                        BaseApp.getAppContext().getString(2131951851)
                    )
                } else {
                    this.viewModel.textualProcessResultState.postValue(true)
                }
            }

            else -> { //1
                p1 as ApiException
                this.viewModel.textualProcessResultState.postValue(true)
            }
        }
    }
}
