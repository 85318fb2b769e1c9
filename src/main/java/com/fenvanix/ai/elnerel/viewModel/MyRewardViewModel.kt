/*
 * Fetches the list of invited users and keeps it in rewardList for the screen to observe.
 * getMyRewardList posts to the invite list endpoint, parses the body as a list of
 * MyRewardListBean, and on success replaces the whole list.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.MyRewardListBean
import com.fenvanix.ai.elnerel.repository.InviteRepository
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser

class MyRewardViewModel : BaseProjectViewModel() {
    
    /**
     * Starts as an empty ArrayList, so observers see a non-null list before any response arrives.
     */
    val rewardList = MutableLiveData<MutableList<MyRewardListBean>>(ArrayList())
    
    val inviteRepository by lazy { InviteRepository() }
    
    // 获取被邀请的人列表
    @OptIn(ExperimentalStdlibApi::class)
    fun getMyRewardList() {
        launchRequest(false, {
            val param: RxHttpJsonParam = GatedRxHttp.postJson("/api/v1/invite/list")
            // typeOf with javaType keeps the List's element type, which a plain class literal
            // would lose to erasure. javaType is why the ExperimentalStdlibApi opt-in is needed.
            val parser: Parser<List<MyRewardListBean>> =
                SmartParser.wrap(typeOf<List<MyRewardListBean>>().javaType)
            return@launchRequest CallAwait(param, parser)
        }, success = {
            if (it.isNotEmpty()) {
                rewardList.value = it.toMutableList()
            }
        }, error = {
        
        }, isSkipOverTime = false)
    }
}
