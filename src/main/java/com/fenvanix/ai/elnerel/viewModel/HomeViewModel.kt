/*
 * The older home page's view model: the home requests of HomeMultiplyViewModel, plus the older
 * page's lists as HomeListBean, its reward and its questionnaire answer.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.bean.HomeListDataBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.RewardInfoBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import elnerel.repository.HomeRepository
import elnerel.repository.InviteRepository
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

@OptIn(ExperimentalStdlibApi::class)
open class HomeViewModel : HomeMultiplyViewModel() {
    private val listRepository by lazy { HomeRepository() }

    val newHomeDataBean = MutableLiveData<HomeListDataBean>()
    val enhanceData = MutableLiveData<List<HomeListBean>?>()
    val mRewardInfoBean = MutableLiveData<RewardInfoBean?>()

    open fun getHomeList(cacheMode: CacheMode, showDialog: Boolean) = launchRequest(showDialog, {
        val param = GatedRxHttp.postJsonRequest("/api/v3/aimoduleNew/list").setCacheMode(cacheMode)
        CallAwait<HomeListDataBean>(param, BaseRxHttp.a(typeOf<HomeListDataBean>().javaType))
    }, { newHomeDataBean.value = it }, {})

    fun getEnhanceList(aiTypes: List<Int>) = launchRequest(false, {
        listRepository.getDetailAiTypesList(aiTypes)
    }, { enhanceData.value = it }, {})

    fun getRewardIncome() = launchRequest(false, {
        InviteRepository().getRewardInfo()
    }, { mRewardInfoBean.value = it }, {}, false)
}
