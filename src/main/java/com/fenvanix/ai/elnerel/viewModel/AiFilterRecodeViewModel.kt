/*
 * Loads the AI filter record history one page at a time, deletes single records and fetches filter
 * details for a list of base style ids. Each outcome is posted to LiveData for the record screen.
 * The title bar reads its text from title and its share flag from emptyState through the
 * BaseTitleViewModel overrides. The page number lives in pageIndex, and a refresh resets it to 0
 * before the request is sent. Delete and style lookups show the loading view and report failure by
 * posting null, not through a separate error LiveData.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PagerBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser

class AiFilterRecodeViewModel : BaseTitleViewModel() {

    /**
     * Resolved once from the app context when the view model is created.
     */
    val title = MutableLiveData(BaseApp.appContext.getString(R.string.lab_ai_filter_record_title))
    val extraFlag = MutableLiveData(false)
    val emptyState = MutableLiveData(false)


    val recodeList = MutableLiveData<PagerBean<ImageInfoBean>>()
    val recodeListError = MutableLiveData<Any>()
    val loadingState = MutableLiveData(false)
    val deleteResult = MutableLiveData<String>()
    val filterEnhanceInfoResult =
        MutableLiveData<List<EnhanceInfoBean>>()

    /**
     * The title bar's share flag is this same emptyState LiveData, so setting one sets the other.
     */
    override val showShare: MutableLiveData<Boolean> get() {
        return emptyState
    }

    override val text: MutableLiveData<String> get() {
        return title
    }


    var pageIndex = 0

    /**
     * Opt-in is required because KType.javaType is experimental in the Kotlin standard library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getAiRecodeList(data: List<ImageInfoBean>, isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 0
        }
        // The request is built here instead of in a repository. Page and a fixed size of 20 go as
        // query parameters, so a refresh sends page=0 and size=20. The Parser is built from the
        // full Java type of PagerBean<ImageInfoBean> obtained through typeOf, so the element type
        // is not lost to erasure.
        launchRequest(
            isShowDialog = false,
            block = {
                // 分页查询 AI 滤镜记录，每页 20 条
                val param = GatedRxHttp.get("/api/v1/img_to_img_style/record_history/page")
                param.add("page", pageIndex)
                param.add("size", 20)
                val parser: Parser<PagerBean<ImageInfoBean>> =
                    BaseRxHttp.a(typeOf<PagerBean<ImageInfoBean>>().javaType)
                CallAwait(param, parser)
            },
            success = {
                recodeList.value = it

            },
            error = {
                recodeListError.value = it

            },
            isSkipOverTime = false
        )
    }

    /**
     * A failed delete posts null to deleteResult, so observers must treat null as failure.
     */
    fun getDeleteRecode(dateStr: String, imgToImgStyleTaskId: String?) {
        launchRequest(
            isShowDialog = true,
            block = {
                imageRepository.deleteImgToImgStyleTask(
                    dateStr, imgToImgStyleTaskId
                )
            },
            success = {
                deleteResult.value = it
            },
            error = {
                deleteResult.value = null
            },
            isSkipOverTime = false
        )
    }

    /**
     * On failure null is posted, which lets the observer tell a failed request apart from an empty
     * list.
     */
    fun getFilterEnhanceInfo(baseStyleIds: ArrayList<Int>) {
        launchRequest(
            isShowDialog = true,
            block = {
                homeRepository.getImgToImgStylesByBaseStyleIds(baseStyleIds)
            },
            success = {
                filterEnhanceInfoResult.value = it
            },
            error = {
                filterEnhanceInfoResult.value = null
            },
            isSkipOverTime = false
        )
    }
}
