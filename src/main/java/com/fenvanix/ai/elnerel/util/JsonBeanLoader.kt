/*
 * Loads bundled JSON assets into beans: each loader reads one fixed file through AssetJsonReader,
 * parses it with Gson as a BaseResponse wrapper whose generic type comes from a TypeToken
 * subclass, and returns its data field. The list loaders turn a missing data field or any parse
 * exception into a new empty ArrayList, while loadNewHomeData turns both into null. Nothing is
 * cached, so every call rereads the asset and builds a new Gson.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.Gson
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.HomeMenuBean
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.BaseResponse

/**
 * 首页数据工具类
 */
object JsonBeanLoader {
    /**
     * 从JSON文件中加载首页列表数据
     */
    fun loadHomeDataList(): MutableList<HomeMenuBean> {
        // The Context comes from BaseApp rather than a caller, so the loaders take no arguments; a
        // read failure is not reported here, and whatever text was read goes on to Gson.
        val jsonString = AssetJsonReader.readAssetJson(BaseApp.getContext(), "HomeDataList.json")
        // 使用Gson进行反序列化
        val gson = Gson()
        // 创建TypeToken来指定目标类型
        val type = HomeDataListToken().type

        // Parsing and reading data both sit inside try, including the case where Gson returns null
        // and .data then throws, so a bad asset reaches the caller as an empty list rather than an
        // exception.
        return try {
            // 反序列化，并尝试提取data字段
            val baseResponse = gson.fromJson<BaseResponse<MutableList<HomeMenuBean>>>(jsonString, type)
            // The elvis keeps the result non-null: a response without data, or with data set to
            // JSON null, gives a fresh empty list that the caller may add to.
            baseResponse.data ?: ArrayList() // 返回data字段或默认的ArrayList
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList() // 出现异常时返回空ArrayList
        }
    }

    /**
     * 首页data加载
     */
    fun loadNewHomeData(): NewHomeDataBean? {
        // Unlike the list loaders, this one has no default object, so a missing data field and a
        // failed parse both give null, and callers must check for it.
        val jsonString = AssetJsonReader.readAssetJson(BaseApp.getContext(), "NewHomeDataList.json")
        // 使用Gson进行反序列化
        val gson = Gson()
        // 创建TypeToken来指定目标类型
        val type = NewHomeDataToken().type

        return try {
            // 反序列化，并尝试提取data字段
            val baseResponse = gson.fromJson<BaseResponse<NewHomeDataBean>>(jsonString, type)
            baseResponse.data
        } catch (e: Exception) {
            e.printStackTrace()
            null // 出现异常时返回null
        }
    }

    /**
     * ai滤镜Banner加载
     */
    fun loadAiFilterBanners(): MutableList<BannerBean> {
        // Both banner loaders use the same wrapper shape: this one and loadHomeBanners differ only
        // in file name, and their token classes hold the same type.
        val jsonString = AssetJsonReader.readAssetJson(BaseApp.getContext(), "AiFilterBanner.json")
        // 使用Gson进行反序列化
        val gson = Gson()
        // 创建TypeToken来指定目标类型
        val type = AiFilterBannerListToken().type

        return try {
            // 反序列化，并尝试提取data字段
            val baseResponse = gson.fromJson<BaseResponse<MutableList<BannerBean>>>(jsonString, type)
            baseResponse.data ?: ArrayList() // 返回data字段或默认的ArrayList
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList() // 出现异常时返回空ArrayList
        }
    }

    /**
     * ai滤镜列表加载
     */
    fun loadAiFilterList(): MutableList<AiFilterListBean> {
        val jsonString = AssetJsonReader.readAssetJson(BaseApp.getContext(), "AiFilterListBean.json")
        // 使用Gson进行反序列化
        val gson = Gson()
        // 创建TypeToken来指定目标类型
        val type = AiFilterListToken().type

        return try {
            // 反序列化，并尝试提取data字段
            val baseResponse = gson.fromJson<BaseResponse<MutableList<AiFilterListBean>>>(jsonString, type)
            baseResponse.data ?: ArrayList() // 返回data字段或默认的ArrayList
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList() // 出现异常时返回空ArrayList
        }
    }

    /**
     * 详情AI滤镜列表加载
     */
    fun loadDetailAiFilterList(): MutableList<AiFilterListBean> {
        // Has the same element type as loadAiFilterList but reads a different asset file, so the
        // same code can handle both lists.
        val jsonString = AssetJsonReader.readAssetJson(BaseApp.getContext(), "DetailAiFilterListBean.json")
        // 使用Gson进行反序列化
        val gson = Gson()
        // 创建TypeToken来指定目标类型
        val type = DetailAiFilterListToken().type

        return try {
            // 反序列化，并尝试提取data字段
            val baseResponse =
                gson.fromJson<BaseResponse<MutableList<AiFilterListBean>>>(jsonString, type)
            baseResponse.data ?: ArrayList() // 返回data字段或默认的ArrayList
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList() // 出现异常时返回空ArrayList
        }
    }

    /**
     * 首页Banner加载
     */
    fun loadHomeBanners(): MutableList<BannerBean> {
        val jsonString = AssetJsonReader.readAssetJson(BaseApp.getContext(), "HomeBanner.json")
        // 使用Gson进行反序列化
        val gson = Gson()
        // 创建TypeToken来指定目标类型
        val type = HomeBannerListToken().type

        return try {
            // 反序列化，并尝试提取data字段
            val baseResponse =
                gson.fromJson<BaseResponse<MutableList<BannerBean>>>(jsonString, type)
            baseResponse.data ?: ArrayList() // 返回data字段或默认的ArrayList
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList() // 出现异常时返回空ArrayList
        }
    }

    /**
     * 全部列表加载
     */
    fun loadAllList(): MutableList<HomeListBean> {
        val jsonString = AssetJsonReader.readAssetJson(BaseApp.getContext(), "AllList.json")
        // 使用Gson进行反序列化
        val gson = Gson()
        // 创建TypeToken来指定目标类型
        val type = AllListToken().type

        return try {
            // 反序列化，并尝试提取data字段
            val baseResponse = gson.fromJson<BaseResponse<MutableList<HomeListBean>>>(jsonString, type)
            baseResponse.data ?: ArrayList() // 返回data字段或默认的ArrayList
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList() // 出现异常时返回空ArrayList
        }
    }

    /**
     * 详情列表数据加载
     */
    fun loadDetailList(): List<HomeMenuBean> {
        // The read-only List return type only narrows what callers see; the object built is still
        // the MutableList from Gson or the ArrayList fallback.
        val jsonString = AssetJsonReader.readAssetJson(BaseApp.getContext(), "DetailList.json")
        // 使用Gson进行反序列化
        val gson = Gson()
        // 创建TypeToken来指定目标类型
        val type = DetailListToken().type

        return try {
            // 反序列化，并尝试提取data字段
            val baseResponse = gson.fromJson<BaseResponse<MutableList<HomeMenuBean>>>(jsonString, type)
            baseResponse.data ?: ArrayList() // 返回data字段或默认的ArrayList
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList() // 出现异常时返回空ArrayList
        }
    }
    // 定义类型令牌以帮助Gson理解类型
    class HomeDataListToken : com.google.gson.reflect.TypeToken<BaseResponse<MutableList<HomeMenuBean>>>()
    /**
     * Each token is a named subclass so that Gson can read its generic superclass through
     * reflection; tokens with equal type arguments, such as the two banner tokens, could be
     * swapped without changing results.
     */
    class NewHomeDataToken : com.google.gson.reflect.TypeToken<BaseResponse<NewHomeDataBean>>()
    class HomeBannerListToken : com.google.gson.reflect.TypeToken<BaseResponse<MutableList<BannerBean>>>()
    class AiFilterBannerListToken : com.google.gson.reflect.TypeToken<BaseResponse<MutableList<BannerBean>>>()
    class AllListToken : com.google.gson.reflect.TypeToken<BaseResponse<MutableList<HomeListBean>>>()
    class AiFilterListToken : com.google.gson.reflect.TypeToken<BaseResponse<MutableList<AiFilterListBean>>>()
    class DetailAiFilterListToken : com.google.gson.reflect.TypeToken<BaseResponse<MutableList<AiFilterListBean>>>()
    class DetailListToken : com.google.gson.reflect.TypeToken<BaseResponse<MutableList<HomeMenuBean>>>()
}
