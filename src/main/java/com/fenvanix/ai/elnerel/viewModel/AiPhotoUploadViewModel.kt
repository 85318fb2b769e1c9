/*
 * Sets the upload screen title. It also reports a consumable purchase to the server through
 * PayRepository. The outcome is only logged and never exposed to the view.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.libMvvm.BaseApp
import elnerel.repository.PayRepository
import com.fenvanix.ai.elnerel.util.LogUtil

class AiPhotoUploadViewModel : BaseAiPhotoViewModel() {
    override val toolbarTitle = MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_title))

    /**
     * Lazy, so the repository is created on the first call to getConsumeResult.
     */
    private val payRepository: PayRepository by lazy { PayRepository() }

    //查询订单
    fun getConsumeResult(restorePurchaseBean: RestorePurchaseBean) {
        // No LiveData is posted, so callers get no success or failure signal, only log lines.
        launchRequest(
            isShowDialog = false,
            block = { payRepository.commitConsumablesOrder(restorePurchaseBean) },
            success = { LogUtil.log("会员页面","查询成功")
            },
            error = {
                LogUtil.log("会员页面","查询失败,原因为:${it.errorCode}--${it.errorMessage}")
            }
        )
    }
}
