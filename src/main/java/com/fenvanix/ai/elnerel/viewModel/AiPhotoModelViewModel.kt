/*
 * Serves a screen of AI photo models, fixing its toolbar title, hiding the history and VIP entries
 * and showing a close icon as the back image. Each public method runs one request through
 * launchRequest and hands its outcome to LiveData that the view observes, returning nothing
 * itself. Model list, delete and latest-photo calls go to imageRepository, while consumable orders
 * go to PayRepository.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel
import com.fenvanix.ai.elnerel.bean.AiPhotoModelBean
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.util.LogUtil
import com.fenvanix.libMvvm.BaseApp

import elnerel.repository.PayRepository

import com.fenvanix.libMvvm.http.ApiException

class AiPhotoModelViewModel : BaseAiPhotoViewModel() {

    override val toolbarTitle: MutableLiveData<String> =
        MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_my_model))
    override val isShowHistory = MutableLiveData(false)
    override val isShowVip = MutableLiveData(false)
    override val ivBackImage = MutableLiveData(R.mipmap.icon_ai_close)
    /**
     * Holds null after a successful delete and the ApiException after a failed one, so observers
     * must read null as success.
     */
    val deleteResult = MutableLiveData<ApiException>()
    val aiModelListBean = MutableLiveData<List<AiPhotoModelBean>>()

    val lastAiPhotoBean = MutableLiveData<AiPhotoResultBean>()
    /**
     * Built only on the first getConsumeResult call.
     */
    private val payRepository by lazy {
        PayRepository()
    }

    fun getAiModelList() {
        launchRequest(isShowDialog = false, {
            imageRepository.getAiPhotoModels()
        }, {
            aiModelListBean.postValue(it)
        }, {
            // A failure replaces any earlier list with an empty one instead of keeping it.
            aiModelListBean.postValue(arrayListOf())
            LogUtil.log("会员页面", "得到服务器数据失败:::" + it.errorCode + "---" + it.errorMessage)
        })
    }

    fun getConsumeResult(restorePurchaseBean: RestorePurchaseBean) {
        launchRequest(isShowDialog = false,
            {
                // Either outcome is only logged, so no observer learns whether the order was
                // committed.
                payRepository.commitConsumablesOrder(restorePurchaseBean)
            },
            {
                LogUtil.log("会员页面", "查询成功")
            }, {
                LogUtil.log("会员页面", "查询失败,原因为:" + it.errorCode + "--" + it.errorMessage)
            })
    }


    fun getDeleteModel(portraitStyleTaskId: String) {
        launchRequest(true, {
            imageRepository.deletePortraitModel(portraitStyleTaskId)
        }, {
            deleteResult.postValue(null)
        }, {
            deleteResult.postValue(it)
            LogUtil.log("会员页面", "得到服务器数据失败:::" + it.errorCode + "---" + it.errorMessage)
        })
    }

    fun getLastAiPhoto() {
        launchRequest(true, {
            imageRepository.getLastAiPhoto()
        }, {
            lastAiPhotoBean.postValue(it)
        }, {
            // A failure posts null, so observers must handle a missing photo.
            lastAiPhotoBean.postValue(null)
        })
    }

}
