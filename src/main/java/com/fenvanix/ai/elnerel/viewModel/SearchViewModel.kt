/*
 * Fetches style search results for a keyword and a list of recommended tags with HTTP GET. Each
 * outcome is published through LiveData for the screen to observe. Search failures go to their own
 * LiveData, while tag list failures are dropped without a toast.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.SearchInfoBean
import com.fenvanix.ai.elnerel.bean.TagListBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait

class SearchViewModel : BaseProjectViewModel() {
    val searchResult = MutableLiveData<SearchInfoBean>()
    val searchError = MutableLiveData<Throwable>()
    val tagList = MutableLiveData<List<TagListBean>>()

    /**
     * The id argument is sent as the keyword query parameter. A failed search posts its Throwable
     * to searchError and shows no toast.
     */
    fun getSearchResult(id: String) {
        launchRequest(
            isShowDialog = false,
            block = {
                getHomeRepository()
                GatedRxHttp.get("/api/v1/search_img_style/search")
                    .add("keyword", id)
                    .toAwait<SearchInfoBean>()
            },
            success = { it ->
                run {
                    searchResult.value = it
                }
            },
            error = {
                searchError.value = it
            },
            false
        )
    }


    /**
     * Unlike the search, a failure here leaves tagList unchanged.
     */
    fun getTagList() {
        launchRequest(
            isShowDialog = false, block = {
                getHomeRepository()
                GatedRxHttp.get("/api/v1/search_img_style/recommend_tag/list")
                    .toAwait<List<TagListBean>>()
            }, success = { it ->
                run {
                    tagList.value = it
                }
            }, error = {}, isSkipOverTime = false
        )
    }

}
