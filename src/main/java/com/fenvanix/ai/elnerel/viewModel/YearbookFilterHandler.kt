/*
 * Handles failed loads of the yearbook model list (type 0) and of the banner list (any other type)
 * for YearbookFilterModel, with behaviour that depends on the request's cache mode. When only the
 * cache was consulted and the error code is -200, it falls back to built-in data: models from an
 * asset JSON file and banners from DefaultDateUtils. For other modes, error code 0 counts as an
 * empty result, and any other model error goes to loadingState.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.util.DefaultDateUtils
import com.fenvanix.ai.elnerel.util.GetJsonDataUtil
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.BaseResponse
import com.fenvanix.libMvvm.http.ApiException
import rxhttp.wrapper.cache.CacheMode

class YearbookFilterHandler(private val mode: CacheMode, private val viewModel: YearbookFilterModel, private val type: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {

        when (type) {
            0 -> {
                val modelListLiveData = viewModel.modelListLiveData
                val error = it as ApiException
                // With ONLY_CACHE, any error code other than -200 leaves modelListLiveData
                // untouched.
                if (mode == CacheMode.ONLY_CACHE) {
                    if (error.errorCode == -200) {
                        val json = GetJsonDataUtil.readJsonFromAssets(
                            BaseApp.getAppContext(),
                            "AiPhotoData.json"
                        )
                        val gson = Gson()
                        //读取json数据
                        var filterList: MutableList<AiYearbookModelTabBean>? = null
                        // A parse failure is only printed, so filterList stays null and the line
                        // below publishes an empty list instead of throwing.
                        try {
                            val filterBean =
                                gson.fromJson<BaseResponse<*>>(
                                    json,
                                    object : TypeToken<BaseResponse<MutableList<AiYearbookModelTabBean>>>() {}.type
                                )
                            filterList = filterBean.data as MutableList<AiYearbookModelTabBean>?
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        modelListLiveData.value = filterList ?: mutableListOf()
                    }
                } else {
                    when (error.errorCode) {
                        0 -> {
                            AppHelpers.setEmpty(modelListLiveData)
                        }

                        else -> {
                            viewModel.loadingState.value = error
                        }
                    }
                }
            }

            else -> {
                val bannerLiveData2 = viewModel.bannerLiveData2
                val error = it as ApiException
                if (mode == CacheMode.ONLY_CACHE) {
                    if (error.errorCode == -200) {
                        bannerLiveData2.value = DefaultDateUtils.getAiFilterBannerList()
                    }
                } else {
                    // Outside ONLY_CACHE, every banner error is handled as an empty result,
                    // whatever its code.
                    AppHelpers.setEmpty(bannerLiveData2)
                }
            }
        }

    }
}
