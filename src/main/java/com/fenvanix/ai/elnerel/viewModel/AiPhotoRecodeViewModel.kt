/*
 * Backs the AI photo history screen. It overrides the base toolbar LiveData so the screen shows a
 * close icon and hides the history and VIP entries. It also exposes three request methods that the
 * view observes through LiveData. Each method runs a repository call through launchRequest and
 * posts either the result or a failure value, so observers must handle an empty list, a null, or
 * an exception.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

//AI照片 生成记录viewModel
class AiPhotoRecodeViewModel : BaseAiPhotoViewModel() {
    override val toolbarTitle = MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_recode_title))
    override val isShowHistory = MutableLiveData(false)
    override val isShowVip = MutableLiveData(false)
    override val isMyModel = MutableLiveData(true)
    override val ivBackImage = MutableLiveData(R.mipmap.icon_ai_close)

    /**
     * On failure this gets an empty list instead of staying unset, so the list observer fires in
     * both cases and can show an empty state.
     */
    val recodeListBean = MutableLiveData<List<AiPhotoResultBean>>()

    /**
     * A null value means the delete succeeded, and a non-null ApiException carries the failure, so
     * observers must branch on null.
     */
    val deleteResult = MutableLiveData<ApiException>()

    val lastAiPhotoBean = MutableLiveData<AiPhotoResultBean>()

    fun getAiRecodeList(){
        // Runs without a loading dialog, unlike the delete and last-photo requests.
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.getAiPhotoHistory() },
            success = {
                recodeListBean.postValue(it)
            },
            error = {
                recodeListBean.postValue(mutableListOf())
                AppLogger.log("会员页面","得到服务器数据失败:::${it.errorCode}---${it.errorMessage}")
            }
        )

    }

    //删除模型
    fun getDeleteRecode(portraitStyleTaskId:String){
        // After a successful delete, the id stored in AppPrefs is reset to an empty string only if
        // it equals the deleted task id, so the preference never keeps pointing at a removed task.
        launchRequest(
            isShowDialog = true,
            block = { imageRepository.deletePortraitTask(portraitStyleTaskId) },
            success = {
                //删除的是已保存的记录时将其清空
                if (AppPrefs.getAiPhotoDeleteId() == portraitStyleTaskId)
                    AppPrefs.setAiPhotoDeleteId("")
                deleteResult.postValue(null)
            },
            error = {
                deleteResult.postValue(it)
                AppLogger.log("会员页面","得到服务器数据失败:::${it.errorCode}---${it.errorMessage}")
            }
        )
    }

    fun getLastAiPhoto(){
        // On error this posts null, so observers must treat null as no usable last photo.
        launchRequest(
            isShowDialog = true,
            block = { imageRepository.getLastAiPhoto() },
            success = {
                lastAiPhotoBean.postValue(it)
            },
            error = {
                lastAiPhotoBean.postValue(null)
            }
        )
    }
}
