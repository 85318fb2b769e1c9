package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel
import com.fenvanix.ai.elnerel.bean.AiPhotoModelBean
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.util.e1_2
import com.fenvanix.libMvvm.BaseApp

import elnerel.repository.PayRepository

import x6.a_2

class AiPhotoModelViewModel : BaseAiPhotoViewModel() {

    override val toolbarTitle: MutableLiveData<String> =
        MutableLiveData(BaseApp.b().getString(R.string.ai_photo_my_model))
    override val isShowHistory = MutableLiveData(false)
    override val isShowVip = MutableLiveData(false)
    override val ivBackImage = MutableLiveData(R.mipmap.icon_ai_close)
    /**
     * Null means the delete succeeded; a failure posts the error object, so observers must treat
     * any non-null value as failure.
     */
    val deleteResult = MutableLiveData<a_2>()
    val aiModelListBean = MutableLiveData<List<AiPhotoModelBean>>()

    val lastAiPhotoBean = MutableLiveData<AiPhotoResultBean>()
    /**
     * Created on first use.
     */
    private val payRepository by lazy {
        PayRepository()
    }

    fun getAiModelList() {
        launch(isShowLoading = false, {
            getImageRepository().s()
        }, {
            aiModelListBean.postValue(it)
        }, {
            // An empty list is posted on failure so observers still receive an update and never
            // see a failed load as missing data.
            aiModelListBean.postValue(arrayListOf())
            e1_2.a.a("会员页面", "得到服务器数据失败:::" + it.b() + "---" + it.c())
        })
    }

    /**
     * The outcome is only logged; nothing is posted for observers.
     */
    fun getConsumeResult(restorePurchaseBean: RestorePurchaseBean) {
        launch(isShowLoading = false,
            {
                payRepository.commitConsumablesOrder(restorePurchaseBean)
            },
            {
                e1_2.a.a("会员页面", "查询成功")
            }, {
                e1_2.a.a("会员页面", "查询失败,原因为:" + it.b() + "--" + it.c())
            })
    }


    fun getDeleteModel(portraitStyleTaskId: String) {
        launch(true, {
            getImageRepository().j(portraitStyleTaskId)
        }, {
            deleteResult.postValue(null)
        }, {
            deleteResult.postValue(it)
            e1_2.a.a("会员页面", "得到服务器数据失败:::" + it.b() + "---" + it.c())
        })
    }

    fun getLastAiPhoto() {
        launch(true, {
            getImageRepository().p()
        }, {
            lastAiPhotoBean.postValue(it)
        }, {
            // Null is posted on failure, so observers must handle a null value.
            lastAiPhotoBean.postValue(null)
        })
    }

}
