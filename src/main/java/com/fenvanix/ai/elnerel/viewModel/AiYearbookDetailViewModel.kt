/*
 * Holds the title-bar state for an AI yearbook result screen and sends user feedback about a
 * generated portrait. The base result view model reads the bar's text, icon and share, more and
 * save visibility through the overridden getters. Those getters return the public LiveData fields,
 * so the screen can change these values later. reportIssue starts one request and routes its
 * outcome to callbacks tagged with the companion codes.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class AiYearbookDetailViewModel : BaseResultViewModel() {
    val titleText = MutableLiveData(BaseApp.instance.getString(R.string.app_title_result_ai_yearbook))

    val shareVisible = MutableLiveData(false)
    val moreVisible = MutableLiveData(true)
    val saveVisible = MutableLiveData(true)
    val titleIcon = MutableLiveData<Int?>(R.drawable.ic_common_back)

    /**
     * These are getters rather than stored copies, so a value set on titleText or on a visibility
     * field is exactly what the base class reads.
     */
    override val text: MutableLiveData<String> get() = titleText
    override val showShare: MutableLiveData<Boolean> get() = shareVisible
    override val showMore: MutableLiveData<Boolean> get() = moreVisible
    override val showSave: MutableLiveData<Boolean> get() = saveVisible
    override val titleIconRes: MutableLiveData<Int?> get() = titleIcon

    val issueResult = MutableLiveData<Any>()
    val issueError = MutableLiveData<Any>()

    //问题反馈结果：成功为 null，失败为错误
    val errorData = MutableLiveData<ApiException?>()

    //写真风格名称
    val styleName = MutableLiveData<String?>()

    val loadingData = MutableLiveData<Any?>()
    val reportSuccessData = MutableLiveData<Any?>()
    val reportErrorData = MutableLiveData<Any?>()

    //会员状态变化
    val vipChangeData = MutableLiveData<Any?>()

    fun reportIssue(
        content: String,
        coupleStyleResPictureId: String?,
        coupleStyleTaskId: String,
        feedbackProject: String?,
        dataStr: String?
    ) {
        // One callback class handles both outcomes. Only the tag differs: CALLBACK_ITEM for
        // success and CALLBACK_ERROR for failure.
        launchRequest(
            true,
            {
                commonRepository.submitPortraitStyleFeedback(
                    content,
                    coupleStyleResPictureId,
                    coupleStyleTaskId,
                    // evaluation text is always sent empty
                    "",
                    feedbackProject,
                    dataStr
                )
            },
            AiYearbookDetailCallback(this, CALLBACK_ITEM)::invoke,
            AiYearbookDetailCallback(this, CALLBACK_ERROR)::invoke,
            false
        )
    }

    companion object {
        private const val CALLBACK_ITEM = 0
        private const val CALLBACK_ERROR = 1
    }
}
