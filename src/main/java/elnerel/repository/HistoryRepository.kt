/*
 * Builds the history requests as JSON-body POSTs through RxHttp and returns each as an Await
 * parsed into the Java type from typeOf().javaType, which is why the file opts in to
 * ExperimentalStdlibApi; the class keeps no state.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package elnerel.repository

import com.fenvanix.ai.elnerel.bean.HistoryDataBean
import com.fenvanix.ai.elnerel.bean.HistoryMultiplyBean

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.wrapper.cache.CacheMode

import rxhttp.wrapper.param.RxHttp as HttpRequest
import rxhttp.wrapper.param.BaseRxHttp as ResponseParsers

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

class HistoryRepository {

    /**
     * A call such as loadHistoryPage(mode, 2) sends page 2 and the default size 20 to the paging
     * endpoint, with mode as the cache mode.
     */
    fun loadHistoryPage(mode: CacheMode, page: Int, size: Int? = 20): Await<HistoryDataBean> {
        val param = HttpRequest.postJson("/api/v2/historypicture/page").add("page", page).add("size", size).setCacheMode(mode)
        return param.toAwait(ResponseParsers.wrapResponseParser<HistoryDataBean>(typeOf<HistoryDataBean>().javaType))
    }
    
    fun markHistoryRead(): Await<String> {
        val param = HttpRequest.postJson("/api/v1/user/setHistoryReadState")
        return param.toAwait(ResponseParsers.wrapResponseParser<String>(typeOf<String>().javaType))
    }

    fun loadHistoryPreview(): Await<HistoryMultiplyBean> {
        // Same endpoint as loadHistoryPage, fixed to page 0 and size 3 with no cache mode, but
        // parsed as HistoryMultiplyBean.
        val param = HttpRequest.postJson("/api/v2/historypicture/page").add("page", 0).add("size", 3)
        return param.toAwait(ResponseParsers.wrapResponseParser<HistoryMultiplyBean>(typeOf<HistoryMultiplyBean>().javaType))
    }

}
