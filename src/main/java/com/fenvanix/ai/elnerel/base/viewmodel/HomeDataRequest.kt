/*
 * Invoking the instance loads the new home data from the home repository.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await

internal class HomeDataRequest(private val viewModel: BaseProjectViewModel) {
    private val requestHomeData get() = viewModel.homeRepository

    /**
     * With NETWORK_SUCCESS_WRITE_CACHE, the data is requested from the network and, on success,
     * written to the cache.
     */
    suspend operator fun invoke(): Await<NewHomeDataBean> =
        requestHomeData.getNewHomeData(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
}
