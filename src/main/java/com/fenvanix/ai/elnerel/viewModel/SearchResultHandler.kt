/*
 * Routes search callbacks into SearchViewModel by type, casting value to what each LiveData takes.
 * Type 0 posts a SearchInfoBean to searchResult, 1 posts an ApiException to searchError, and 2 posts
 * a list to tagList.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.SearchInfoBean
import com.fenvanix.ai.elnerel.bean.TagListBean
import com.fenvanix.libMvvm.http.ApiException

class SearchResultHandler(val viewModel: SearchViewModel, val type: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                // A value of any other class throws ClassCastException instead of posting.
                viewModel.searchResult.postValue(value as SearchInfoBean)
            }

            1 -> {
                viewModel.searchError.postValue(value as ApiException)
            }

            2 -> {
                viewModel.tagList.postValue(value as List<TagListBean>)
            }

            else -> {
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.searchError)
            }
        }
    }


}
