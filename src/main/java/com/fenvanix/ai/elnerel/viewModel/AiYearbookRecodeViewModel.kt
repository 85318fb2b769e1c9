/*
 * Loads the paged history of AI yearbook tasks and lets the user delete or retry a single task.
 * Each operation starts a request through launchRequest and passes the outcome to callback objects
 * built with the companion codes. pageNum is the state shared between list calls.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.base.viewmodel.ReportResultHandler
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.PagerBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.param.toAwaitResponse

class AiYearbookRecodeViewModel : BaseTitleViewModel() {
    val titleText = MutableLiveData(BaseApp.instance.getString(R.string.subs_term_title_recode))
    val showTitleIcon = MutableLiveData(false)
    val shareVisible = MutableLiveData(false)

    override val text: MutableLiveData<String> get() = titleText
    override val showShare: MutableLiveData<Boolean> get() = shareVisible

    val pageDataLiveData = MutableLiveData<Any>()
    val pageErrorData = MutableLiveData<Any?>()
    val resultDataLiveData = MutableLiveData<Any>()
    val detailResult = MutableLiveData<Any>()
    val errorMessageLiveData = MutableLiveData<Any>()

    /**
     * This zero-based page number is sent as the "page" query parameter. With PAGE_SIZE 20, page 0
     * requests the first 20 records.
     */
    var pageNum = 0

    /**
     * When reset is true, pageNum is set to 0 before the request so a refresh starts from the
     * first page. The same flag is also passed to the error handler.
     */
    fun getAiYearbookRecodeList(reset: Boolean) {
        if (reset) pageNum = 0
        launchRequest(
            false,
            {
                GatedRxHttp.getRequest("/api/portrait_style_task/record_history/page")
                    .add("page", pageNum)
                    .add("size", PAGE_SIZE)
                    .toAwaitResponse<PagerBean<AiYearbookResultBean>>()
            },
            AiYearbookPageCallback(this, CALLBACK_ITEM),
            ReportResultHandler(reset, this, CALLBACK_ERROR),
            false
        )
    }

    /**
     * Success is tagged CALLBACK_DELETE and carries the task id, so the handler can tell which
     * record was removed.
     */
    fun deleteRecode(portraitStyleTaskId: String?) {
        launchRequest(
            true,
            { imageRepository.deletePortraitStyleTask(portraitStyleTaskId) },
            AiYearbookRetryCallback(portraitStyleTaskId, this, CALLBACK_DELETE),
            AiYearbookPageCallback(this, CALLBACK_ERROR),
            false
        )
    }

    /**
     * Both outcomes carry the task id, so success or failure can be matched to the record that was
     * retried.
     */
    fun retryAiYearbook(portraitStyleTaskId: String?) {
        launchRequest(
            true,
            { imageRepository.retryPortraitStyleTask(portraitStyleTaskId) },
            AiYearbookRetryCallback(portraitStyleTaskId, this, CALLBACK_ITEM),
            AiYearbookRetryCallback(portraitStyleTaskId, this, CALLBACK_ERROR),
            false
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val CALLBACK_ITEM = 0
        private const val CALLBACK_ERROR = 1
        private const val CALLBACK_DELETE = 2
    }
}
