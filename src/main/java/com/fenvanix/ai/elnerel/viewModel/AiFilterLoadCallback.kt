/*
 * Handles failed loads of the AI filter style list (branch 0) and banner list (branch 1), choosing
 * what to hand on by the cache mode the request used. When only the cache was read and it failed
 * with code -200, built-in defaults are handed on instead. For any other cache mode the result is
 * null, so callers can tell a real failure from an empty cache.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.util.DefaultDateUtils
import com.fenvanix.ai.elnerel.util.GetJsonDataUtil
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.BaseResponse
import com.fenvanix.libMvvm.http.ApiException
import rxhttp.wrapper.cache.CacheMode

class AiFilterLoadCallback(
    private val cacheMode: CacheMode,
    private val viewModel: AiFilterViewModel,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val styleListResult = this.viewModel.styleListResult
                val error = p1 as ApiException
                // An ONLY_CACHE failure with any other error code hands on nothing at all.
                if (cacheMode == CacheMode.ONLY_CACHE) {
                    if (error.errorCode == -200) {
                        styleListResult.postValue(DefaultDateUtils.getAiFilterBannerList())
                    }
                } else {
                    styleListResult.postValue(null)
                }
            }

            else -> { //1
                val bannerResult = this.viewModel.bannerResult
                val error = p1 as ApiException
                if (cacheMode == CacheMode.ONLY_CACHE) {
                    if (error.errorCode == -200) {
                        val result = GetJsonDataUtil.readJsonFromAssets(
                            BaseApp.getAppContext(), "AiFilterListBean.json"
                        )
                        val gson = Gson()

                        // A parse failure of the bundled JSON yields an empty list rather than
                        // null, so bannerResult still receives the default-data path.
                        val list = try {
                            val bannerResponse: BaseResponse<MutableList<Any>?> =
                                gson.fromJson(result, object : TypeToken<BaseResponse<MutableList<Any>?>>() {}.type)
                            bannerResponse.data ?: ArrayList()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ArrayList<Any?>()
                        }
                        bannerResult.i(list)
                    }
                } else {

                    bannerResult.i(null)
                }
            }
        }
    }
}
