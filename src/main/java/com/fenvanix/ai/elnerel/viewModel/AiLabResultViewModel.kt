/*
 * Exposes result-screen state as LiveData and backs the title, share, icon, save and more hooks of
 * BaseResultViewModel with its own fields. The enhanced picture URL is read from the inherited
 * aiYearbookResult. Feedback is sent through commonRepository, and the outcome is reported on the
 * inherited stateLiveData as EnhanceSuccess or EnhanceFailed.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean

class AiLabResultViewModel: BaseResultViewModel() {
    val title = MutableLiveData<String>()
    val bottomVisible = MutableLiveData<Boolean>(false)
    val buttonEnabled = MutableLiveData<Boolean>(true)
    val toolListVisible = MutableLiveData<Boolean>(false)
    val loadingVisible = MutableLiveData<Boolean>(true)
    val emptyIconRes = MutableLiveData<Int?>(R.mipmap.ic_ai_lab_waiting_for_revision)
    val resultData = MutableLiveData<Any>()
    val topBannerData = MutableLiveData<FigurineLinkBean?>()
    val saveBannerData = MutableLiveData<FigurineLinkBean?>()
    val errorMsg = MutableLiveData<String?>()
    val finishPage = MutableLiveData<Boolean>()


    /**
     * Returns an empty string when aiYearbookResult holds null or the bean has no enhancePicUrl. A
     * non-null value of another type makes the cast throw.
     */
    fun getEnhancedPicUrl(): String{
        return (aiYearbookResult.value as AiYearbookResultBean?)?.enhancePicUrl?:""
    }


    fun getReportIssue(
        content: String,
        coupleStyleResPictureId: String,
        coupleStyleTaskId: String,
        feedbackProject: String,
        dataStr: String
    ){
        // Passes an empty string as the fourth feedback argument. On success it posts
        // EnhanceSuccess whatever the response holds.
        launchRequest(true,{
            commonRepository.submitPortraitStyleFeedback(content,coupleStyleResPictureId,coupleStyleTaskId,"", feedbackProject, dataStr,)
        },{response ->
            stateLiveData.postValue(State.EnhanceSuccess)
        }, {error ->
            stateLiveData.postValue(State.EnhanceFailed(error))
        }, false)
    }



    override val text: MutableLiveData<String> get() {
        return title
    }

    override val showShare: MutableLiveData<Boolean> get() {
        return bottomVisible
    }

    override val titleIconRes: MutableLiveData<Int?> get() {
        return emptyIconRes
    }

    override val showSave: MutableLiveData<Boolean> get() {
        return loadingVisible
    }

    override val showMore: MutableLiveData<Boolean> get() {
        return buttonEnabled
    }
}
