/*
 * Handles the image request for a text edit, reporting the milliseconds elapsed since startTime to
 * readImageState and detailImageState whether the request succeeds or fails.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class TextualEditsImageCallback(
    private val viewModel: TextualEditsResultViewModel,
    private val startTime: Long,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val imageInfo = p1 as ImageInfoBean
                this.viewModel.readImageState.postValue(System.currentTimeMillis() - this.startTime)
                this.viewModel.detailImageState.postValue(System.currentTimeMillis() - this.startTime)
                // The loaded image reaches the screen only after both timings have been recorded;
                // the screen republishes it to textualProcessState.
                this.viewModel.detailImageResultState.postValue(TextualEditsResultState(false, imageInfo))
            }

            else -> { //1
                val error = p1 as ApiException
                this.viewModel.readImageState.postValue(System.currentTimeMillis() - this.startTime)
                this.viewModel.detailImageState.postValue(System.currentTimeMillis() - this.startTime)
                this.viewModel.detailImageResultState.postValue(TextualEditsResultState(true))
                // Error code 0 toasts the teste_drive_erfolgreich string and passes true to
                // loading, while other codes toast errorMessage; detailImageResultState receives
                // the error either way.
                if (error.errorCode == 0) {
                    BaseApp.getAppContext().getString(R.string.teste_drive_erfolgreich).showToast()
                    this.viewModel.loading.postValue(true)
                } else {
                    error.errorMessage.showToast()
                }
            }
        }
    }
}
