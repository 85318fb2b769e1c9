/*
 * Fetches a page of coin usage records over HTTP and publishes the parsed bean to recordsData, or
 * the failure to errorData, for an observing screen.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.CoinsHistoryBean
import com.fenvanix.ai.elnerel.repository.HistoryRepository
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.param.toAwaitResponse

class CoinsRecordViewModel : BaseProjectViewModel() {

    var pageNum = 0

    // 数据仓库
    val historyRepository by lazy {
        HistoryRepository()
    }

    // 使用记录数据
    val recordsData = MutableLiveData<Any>()

    // 加载状态
    val loadingData = MutableLiveData<Any>()

    // 错误状态
    val errorData = MutableLiveData<Any>()


    /**
     * 查询记录列表
     * @param isRefresh 是否刷新
     * @param used 使用方式，可选
     */
    fun getCoinsRecode(isRefresh: Boolean, used: Int? = null) {
        if (isRefresh) {
            // A refresh resets paging to the first page. pageNum is the only paging state and is
            // sent as the "page" query, with a fixed page size of 20.
            pageNum = 0
        }
        launchRequest(false, {
            GatedRxHttp.get("/api/v1/coins_record/record_history/page")
                .addQuery("page", pageNum)
                .addQuery("size", 20)
                .addQuery("used", used)
                .toAwaitResponse<CoinsHistoryBean>()
        }, {
            // The page moves on before it is posted, so the first page arrives while pageNum is 1.
            pageNum++
            recordsData.value = it
        }, {
            errorData.value = it
        }, false)
    }
}
