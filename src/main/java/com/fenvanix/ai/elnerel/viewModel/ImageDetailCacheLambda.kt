/*
 * Handles ImageDetailViewModel's AI-type detail list request: index 0 takes the list and any other
 * index takes the error. Under NETWORK_SUCCESS_WRITE_CACHE both branches do nothing, so
 * aiTypeDetails is only fed under the other cache modes. An error with code -200 falls back to the
 * bundled DetailList.json asset.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.util.GetJsonDataUtil
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.BaseResponse
import com.fenvanix.libMvvm.http.ApiException
import rxhttp.wrapper.cache.CacheMode

class ImageDetailCacheLambda(
    private val cacheMode: CacheMode,
    private val viewModel: ImageDetailViewModel, private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            p1 as List<*>
            if (cacheMode != CacheMode.NETWORK_SUCCESS_WRITE_CACHE) {
                viewModel.aiTypeDetails.postValue(p1)
            }
            Unit
        }

        else -> {
            //网络请求失败 或者没网络
            p1 as ApiException

            //这里拦截-200的报错信息，加载本地默认数据
            if (cacheMode != CacheMode.NETWORK_SUCCESS_WRITE_CACHE && p1.errorCode == -200) {
                val jsonData = GetJsonDataUtil.readJsonFromAssets(
                    BaseApp.getInstance(),
                    "DetailList.json"
                )
                val gson = Gson()
                // The anonymous TypeToken keeps the generic BaseResponse<List<Any>> type for Gson,
                // which a plain class literal would lose.
                val listType =
                    object : TypeToken<BaseResponse<List<Any>>>() {}.type
                // A parse failure or a null data field both yield an empty list, so this path
                // always gives aiTypeDetails a list, never null.
                var aiTypeDetails = try {
                    val item: BaseResponse<List<*>> =
                        gson.fromJson(jsonData, listType)
                    item.data ?: mutableListOf<Any>()
                } catch (e: Exception) {
                    e.printStackTrace()
                    mutableListOf<Any>()
                }
                viewModel.aiTypeDetails.postValue(aiTypeDetails)
            }
            Unit
        }
    }
}
