/*
 * Fetches the detail of one portrait task and submits feedback about it. The detail uses the
 * inherited imageRepository, and the feedback uses a CommonRepository of its own. A detail result
 * and a detail failure go to two separate LiveData. The feedback outcome goes to reviewResult,
 * where null means success.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import elnerel.repository.CommonRepository

class AiGroupPhotosResultViewModel : BaseAiYearbookViewModel() {
    /**
     * Created only on the first submitReview call.
     */
    private val commonRepository: CommonRepository by lazy { CommonRepository() }

    override val toolbarTitle =
        MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_title))

    override val isShowHistory = MutableLiveData(false)

    override val isShowVip = MutableLiveData(false)


    val aiPhotoResultBean = MutableLiveData<AiYearbookResultBean>()

    /**
     * Holds the error of a failed detail request, apart from aiPhotoResultBean.
     */
    val aiPhotoResultFailedBean = MutableLiveData<ErrorInfo>()

    val reviewResult = MutableLiveData<ErrorInfo?>()


    fun getAiYearbookDetail(portraitStyleTaskId: String) {
        launchRequest(false, {
            imageRepository.getPortraitTaskDetail(portraitStyleTaskId)
        }, {
            aiPhotoResultBean.postValue(it)
        }, {
            aiPhotoResultFailedBean.postValue(it)
        })
    }

    /**
     * Each parameter may be null and defaults to an empty string. All are passed to
     * addPortraitMessageFeedback in this same order.
     */
    fun submitReview(
        consumablesConfig: String? = "",
        portraitStyleTaskId: String? = "",
        portraitStyleId: String? = "",
        styleId: String? = "",
        fraction: String? = "",
        orderNo: String? = "",
        productId: String? = "",
        remark: String? = ""
    ) {
        launchRequest(true, {
            commonRepository.addPortraitMessageFeedback(
                consumablesConfig,
                portraitStyleTaskId,
                portraitStyleId,
                styleId,
                fraction,
                orderNo,
                productId,
                remark
            )
        }, {
            // Null marks a successful submission, and an error object marks a failed one.
            reviewResult.postValue(null)
        }, {
            reviewResult.postValue(it)
        })

    }
}
