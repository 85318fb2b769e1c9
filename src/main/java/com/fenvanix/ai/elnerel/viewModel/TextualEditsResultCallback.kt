/*
 * Handles the outcome of a text edit: branch 0 receives a flag for whether a task is running,
 * and branch 1 receives a failure.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class TextualEditsResultCallback(
    private val viewModel: TextualEditsResultViewModel,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // A running task is told with a fixed string and ends the detail step;
                // otherwise textualProcessResultState receives an error, as on failure.
                val isLocal = p1 as Boolean
                if (isLocal) {
                    BaseApp.getAppContext().getString(2131951851).showToast()
                    this.viewModel.detailImageResultState.postValue(TextualEditsResultState(true))
                } else {
                    this.viewModel.textualProcessResultState.postValue(TextualEditsResultState(true))
                }
            }

            else -> { //1
                p1 as ApiException
                this.viewModel.textualProcessResultState.postValue(TextualEditsResultState(true))
            }
        }
    }
}
