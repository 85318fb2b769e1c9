/*
 * Handles the image detail request, reporting the milliseconds elapsed since startTime to
 * detailMenu and readImage on both success and failure.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class ImageDetailCallback(
    private val viewModel: ImageDetailViewModel,
    private val startTime: Long,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val imageInfo = p1 as ImageInfoBean
                // Each timing reads the clock separately, so the two values can differ by a
                // millisecond.
                this.viewModel.detailMenu.postValue(System.currentTimeMillis() - this.startTime)
                this.viewModel.readImage.postValue(System.currentTimeMillis() - this.startTime)
                this.viewModel.detailImage.postValue(imageInfo)
            }

            else -> { //1
                val error = p1 as ApiException
                this.viewModel.detailMenu.postValue(System.currentTimeMillis() - this.startTime)
                this.viewModel.readImage.postValue(System.currentTimeMillis() - this.startTime)
                this.viewModel.submitQuestion.postValue(error)

                // An error code of 0 toasts the teste_drive_erfolgreich string and passes true to
                // loading, while any other code toasts the error's errorMessage; submitQuestion
                // receives the error in both cases.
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
