/*
 * Loads the banner list bundled in the AiFilterBanner.json asset: GetJsonDataUtil supplies the raw
 * text, Gson parses it into a BaseResponse wrapper, and the wrapper's data list is returned.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.BaseResponse

object DefaultDateUtils {
    fun getAiFilterBannerList(): List<BannerBean> {
        val resultString =
            GetJsonDataUtil.readJsonFromAssets(BaseApp.appContext, "AiFilterBanner.json")
        val gson = Gson()
        // An empty or malformed asset lands in the catch or yields null data, so callers get an
        // empty list rather than an exception.
        try {
            val aiFilterListBean: BaseResponse<List<BannerBean>> =
                gson.fromJson(resultString, object : TypeToken<BaseResponse<List<BannerBean>>>() {}.type)
            return aiFilterListBean.data ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }
    }
}
