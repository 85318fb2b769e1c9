/*
 * Fetches the coin cost of the current enhance function and a list of clothing configurations, and
 * posts each result to LiveData: the coin cost to coinResult, the configurations to coinCount,
 * where the screen reads them. Both requests go through launchRequest without a loading dialog. A
 * failure posts null to coinResult or orderResult. getCoin needs enhanceInfo to be set first and
 * does nothing otherwise.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.GroupCategoryBean
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AiGroupSelectViewModel : BaseResultViewModel() {
    val coinCount: MutableLiveData<List<GroupCategoryBean>> = MutableLiveData()
    val coinResult: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val orderResult: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**获取金币*/
    fun getCoin() {
        val bean = enhanceInfo
        if (bean != null){
           // A missing aiType falls back to 47 so the request is still sent.
           val aiType = bean.aiType ?: 47
           launchRequest(false, {
               homeRepository.getFunctionCoinsConfig(aiType, ReportParamsUtils.resolveStyleId(enhanceInfo), EnhanceUtils.getReportType(bean))
            }, success = {
                coinResult.postValue(it)
            }, error = {
                coinResult.postValue(null)
            }, false)
        }
    }

    /**
     * 统计值为0的图片序号数量
     * */
    fun countZeroItems(): Int {
        // Counts the style image order entries equal to zero; for orders [0, 2, 0] the result is
        // 2.
        return EnhanceUtils.getStyleImageOrders(enhanceInfo).filter { it == 0 }.filter { it == 0 }.size
    }


    @OptIn(ExperimentalStdlibApi::class)
    fun getPlace(list: List<Int>, cacheMode: CacheMode, loading: Boolean?){
        launchRequest(false, {
            // Joins the orders by putting a comma before each one and then dropping the first
            // character, so [3, 5] becomes ",3,5" and then "3,5"; the empty check keeps
            // substring(1) from running on an empty buffer.
            val imgOrders = if (list.isEmpty()) "" else list.let {
                val sb = StringBuffer()
                it.forEach {
                    sb.append(",").append(it)
                }
                sb.toString().substring(1)
            }
            val http = GatedRxHttp.get("/api/v1/clothing_config/listByType?clothingType=$imgOrders")
            http.setCacheMode(cacheMode)
            val parser: Parser<List<GroupCategoryBean>> = BaseRxHttp.a(typeOf<List<GroupCategoryBean>>().javaType)
            CallAwait(http, parser)
        }, success = {
            if (cacheMode != CacheMode.ONLY_CACHE || loading == true) {
                coinCount.postValue(it)
            }
        }, error = {
            if (cacheMode != CacheMode.ONLY_CACHE) {
                orderResult.postValue(null)
            }
        }, false)
    }
}
