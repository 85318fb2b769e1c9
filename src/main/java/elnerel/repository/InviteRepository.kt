/*
 * Builds the invite requests as JSON-body POSTs through RxHttp, each returned as an Await parsed
 * into its declared type via typeOf().javaType; the class keeps no state.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package elnerel.repository

import com.fenvanix.ai.elnerel.bean.MyRewardListBean
import com.fenvanix.ai.elnerel.bean.RewardInfoBean

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.wrapper.param.RxHttp as HttpRequest
import rxhttp.wrapper.param.BaseRxHttp as ResponseParsers

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

class InviteRepository {

    /**
     * 上报邀请
     */
    fun reportInvite(ud: String): Await<String> {
        // ud is the only body field, and the reply is parsed as a plain String.
        val request = HttpRequest.postJson("/api/v1/invite/report").add("ud", ud)
        return request.toAwait(ResponseParsers.wrapResponseParser<String>(typeOf<String>().javaType))
    }

    /**
     * 获取邀请列表
     */
    fun getInviteList(): Await<List<MyRewardListBean>> {
        val request = HttpRequest.postJson("/api/v1/invite/list")
        return request.toAwait(ResponseParsers.wrapResponseParser<List<MyRewardListBean>>(typeOf<List<MyRewardListBean>>().javaType))
    }

    /**
     * 获取奖励信息
     */
    fun getRewardInfo(): Await<RewardInfoBean> {
        // Posts with no body fields to the invite use endpoint and parses the reply as
        // RewardInfoBean.
        val request = HttpRequest.postJson("/api/v1/invite/use")
        return request.toAwait(ResponseParsers.wrapResponseParser<RewardInfoBean>(typeOf<RewardInfoBean>().javaType))
    }

}
