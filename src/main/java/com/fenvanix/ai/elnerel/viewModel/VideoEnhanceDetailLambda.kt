/*
 * Completes VideoEnhanceDetailViewModel's detail request and times it from startTime, which is
 * captured when the callback is built. A success chains straight into getReadImage.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class VideoEnhanceDetailLambda(
    private val startTime: Long,
    private val viewModel: VideoEnhanceDetailViewModel,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            p1 as ImageInfoBean
            // Both branches record the elapsed milliseconds in costTime and requestTime, so
            // failures are timed too.
            viewModel.costTime = System.currentTimeMillis() - startTime
            viewModel.requestTime = viewModel.costTime
            viewModel.imageInfo.postValue(p1)
            // A missing pictureNo or pictureId is sent as an empty string.
            viewModel.getReadImage(p1.pictureNo ?: "", p1.pictureId ?: "")
        }

        else -> {
            p1 as ApiException
            viewModel.costTime = System.currentTimeMillis() - startTime
            viewModel.requestTime = viewModel.costTime
            viewModel.detailImageLiveData.postValue(null)
            // Error code 0 shows the generic network message and sets loading to true; any other
            // code shows the server's errorMessage.
            if (p1.errorCode == 0) {
                showToast(BaseApp.getInstance().getString(R.string.txt_op_networrk))
                viewModel.loading.postValue(true)
            } else {
                showToast(p1.errorMessage)
            }
        }

    }
}
