/*
 * Loads the paged history of AI yearbook tasks and lets the user delete or retry a single task.
 * Each operation starts a request through launchRequest and passes the outcome to callback objects
 * built with the companion codes. page_number is the state shared between list calls.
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
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.param.toAwaitResponse

class AiYearbookRecodeViewModel : BaseTitleViewModel() {
    val titleText = MutableLiveData(BaseApp.instance.getString(R.string.subs_term_title_recode))
    val showTitleIcon = MutableLiveData(false)
    val shareVisible = MutableLiveData(false)

    override val text: MutableLiveData<String> get() = titleText
    override val showShare: MutableLiveData<Boolean> get() = shareVisible

    val recodeList = MutableLiveData<Any>()
    /** Null when a record was deleted, or the error of the delete. */
    val recodeItem = MutableLiveData<Any?>()
    val recodeState = MutableLiveData<Any?>()
    val recodeResult = MutableLiveData<Any>()
    val loadState = MutableLiveData<Any>()
    val recodeError = MutableLiveData<Any>()

    /**
     * This zero-based page number is sent as the "page" query parameter. With PAGE_SIZE 20, page 0
     * requests the first 20 records.
     */
    var page_number = 0

    /**
     * When reset is true, page_number is set to 0 before the request so a refresh starts from the
     * first page. The same flag is also passed to the error handler.
     */
    fun getAiYearbookRecodeList(reset: Boolean) {
        if (reset) page_number = 0
        launchRequest(
            false,
            {
                GatedRxHttp.getRequest("/api/portrait_style_task/record_history/page")
                    .add("page", page_number)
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
            { recodeItem.postValue(it) },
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

    fun refreshData(reset: Boolean) = getAiYearbookRecodeList(reset)

    /**
     * Looks up the AI styles of the given portrait style ids, so that a record can be made again
     * from its style; the styles go to loadState.
     */
    fun submitStyleIds(portraitStyleIds: List<Int>) {
        launchRequest(
            true,
            {
                homeRepository.getEnhanceInfoByStyleIds(
                    CacheMode.NETWORK_SUCCESS_WRITE_CACHE, emptyList(), portraitStyleIds
                )
            },
            { loadState.postValue(it) },
            { recodeError.postValue(it) },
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
