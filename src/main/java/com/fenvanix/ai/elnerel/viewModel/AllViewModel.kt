/*
 * Holds the state for the all-tools screen: a toolbar title from resources, a back-icon flag and
 * LiveData for the list of home items.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import rxhttp.wrapper.cache.CacheMode as CacheStrategy
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.libMvvm.BaseApp
import elnerel.repository.HomeRepository

class AllViewModel : BaseProjectViewModel() {
    override val toolbarTitle = MutableLiveData(
        BaseApp.getContext().getString(R.string.home_all_tools)
    )
    /**
     * Starts as false, so the back icon stays hidden until something sets it.
     */
    val showBackIcon = MutableLiveData(false)

    /**
     * This only delegates to the base class and adds no behaviour.
     */
    override fun retryRequest() {
        super.retryRequest()
    }

    val homeListBean = MutableLiveData<List<HomeListBean>>()

    private val homeRepository by lazy { HomeRepository() }


    fun getAllList(cacheMode: CacheStrategy, showDialog: Boolean) {

    }
}
