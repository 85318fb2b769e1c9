/*
 * Loads enhancement history and draft records one page at a time, deletes them, and publishes each
 * outcome through LiveData for the page to observe. Every request goes through the inherited
 * launchRequest. On success it writes historyList or deleteResult, and on failure it writes
 * errorMessage. The page cursor lives in page and goes back to zero only when a caller asks for a
 * reset.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.HistoryDataBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.repository.HistoryRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode

/**
 *
 * 功能：ai增强历史记录和草稿页面
 *
 */
class EnhanceRecodeViewModel : BaseProjectViewModel() {

    private val historyRepository by lazy { HistoryRepository() }

    /**
     * Page index sent with each list request; a reset sends page 0. Each page that arrives moves it
     * on before it is posted, so the page reads 1 while the first page shows and the next load-more
     * asks for the page after it.
     */
    var page = 0

    override val text: MutableLiveData<String> = MutableLiveData("菜单")
    override val enabled: MutableLiveData<Boolean> = MutableLiveData(false)

    val historyList: MutableLiveData<HistoryDataBean> = MutableLiveData()      //ai增强历史和草稿记录

    /**
     * Holds the type of a successful delete, so an observer can tell a batch delete (2) from a
     * single-picture delete.
     */
    val deleteResult: MutableLiveData<Int> = MutableLiveData()

    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    val refreshState = MutableLiveData<Boolean?>()

    //获取历史记录列表
    fun getHistoryList(cacheMode: CacheMode, showLoading: Boolean, reset: Boolean) {
        // A reset forces page 0 before logging and sending; otherwise the current page value is
        // reused.
        if (reset) {
            page = 0
        }
        AppLogUtils.log("历史页", "开始请求数据:::$page")
        launchRequest(showLoading,
            block = {
                historyRepository.let { _ ->
                    GatedRxHttp.postJson("/api/v2/historypicture/page")
                        .add("page", page)
                        .add("size", 20)
                        .setCacheMode(cacheMode)
                        .toAwait<HistoryDataBean>()
                }
            },
            success = {
                page = if (reset) 1 else page + 1
                historyList.value = it
            },
            error = { exception ->
                errorMessage.value = exception.errorMsg
            },
            isSkipOverTime = false
        )
    }

    //删除历史记录或者草稿箱记录
    fun getDeleteImage(type: Int, pictureId: String, pictureNoList: ArrayList<String>) {
        launchRequest(true,
            block = {
                if (type == 2) {
                    //按图片编号批量删除
                    GatedRxHttp.postJson("/api/v2/historypicture/delete")
                        .add("type", 2)
                        .add("pictureNoList", pictureNoList)
                        .toAwait<String>()
                } else {
                    // Any type other than 2 deletes one picture by pictureId with an empty string
                    // and the type, ignoring pictureNoList.
                    getImageRepository().deleteHistoryPicture(pictureId, "", type)
                }
            },
            error = {
                errorMessage.value = it.errorMsg
            },
            success = {
                deleteResult.value = type
            },
            isSkipOverTime = false,
        )
    }

    /** Deletes the selected history pictures in one batch, by their picture numbers. */
    fun deleteImages(selectedImages: Map<String, ImageInfoBean>) {
        getDeleteImage(2, "", ArrayList(selectedImages.values.mapNotNull { it.pictureNo }))
    }
}
