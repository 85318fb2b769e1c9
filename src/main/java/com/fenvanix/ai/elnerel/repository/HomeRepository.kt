/*
 * Builds the home and feature-catalog requests. Each function starts a GET or JSON POST through
 * GatedRxHttp and adds its parameters. Some also apply the caller's CacheMode. It then returns a
 * CallAwait whose parser comes from the Java type of the expected bean or list. The object keeps
 * no state, so calls can run in any order.
 */
package com.fenvanix.ai.elnerel.repository

import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.ai.elnerel.bean.PolymerizationBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

/**
 * The opt-in is needed because every parser is built from typeOf<T>().javaType, an experimental
 * standard library API.
 */
@OptIn(ExperimentalStdlibApi::class)
object HomeRepository {

    /**
     * The position is sent twice, as the last path segment and as a deliveryPosition parameter;
     * for example 3 requests /api/v1/img_to_img_style/list/3 with deliveryPosition=3.
     */
    fun getAiFilterListByDeliveryPosition(
        deliveryPosition: Int,
        cacheMode: CacheMode,
    ) = GatedRxHttp.getRequest("/api/v1/img_to_img_style/list/$deliveryPosition")
        .add("deliveryPosition", deliveryPosition)
        .setCacheMode(cacheMode)
        .let { CallAwait<List<AiFilterListBean>>(it, BaseRxHttp.a(typeOf<List<AiFilterListBean>>().javaType)) }


    /**
     * Posts with no body fields, so only the endpoint and the cache mode shape this request.
     */
    fun getNewHomeData(cacheMode: CacheMode) =
        GatedRxHttp.postJsonRequest("/api/v3/aimoduleNew/list")
            .setCacheMode(cacheMode)
            .let { CallAwait<NewHomeDataBean>(it, BaseRxHttp.a(typeOf<NewHomeDataBean>().javaType)) }

    fun getBannerList(
        bannerPage: Int,
        cacheMode: CacheMode
    ) =
        GatedRxHttp.postJsonRequest("/api/v1/banner/list")
            .add("bannerPage", bannerPage)
            .setCacheMode(cacheMode)
            .let { CallAwait<List<BannerBean>>(it, BaseRxHttp.a(typeOf<List<BannerBean>>().javaType)) }

    /**
     * styleType may be null and is added unchanged; no cache mode is set here, unlike the list
     * requests.
     */
    fun getFunctionCoinsConfig(aiType: Int, styleId: String, styleType: String?) =
        GatedRxHttp.postJsonRequest("/api/v1/function_coins_config/get_coins")
            .add("aiType", aiType)
            .add("styleId", styleId)
            .add("styleType", styleType)
            .let { CallAwait<EnhanceCountInfoBean>(it, BaseRxHttp.a(typeOf<EnhanceCountInfoBean>().javaType)) }

    /**
     * Both id lists go into one JSON body, and the reply is a single flat List<EnhanceInfoBean>.
     */
    fun getEnhanceInfoByStyleIds(
        cacheMode: CacheMode,
        imgToImgBaseStyleIds: List<Any>,
        portraitStyleIds: List<Any>
    ) = GatedRxHttp.postJsonRequest("/api/v3/aimoduleNew/list/filter_by_style_ids")
        .setCacheMode(cacheMode)
        .add("imgToImgBaseStyleIds", imgToImgBaseStyleIds)
        .add("portraitStyleIds", portraitStyleIds)
        .let { CallAwait<List<EnhanceInfoBean>>(it, BaseRxHttp.a(typeOf<List<EnhanceInfoBean>>().javaType)) }

    /**
     * Takes one aiType but still parses a list; getEnhanceDetailsByAiTypes is the batch form
     * posting aiTypes.
     */
    fun getEnhanceDetailByAiType(
        aiType: Int,
    ) = GatedRxHttp.postJsonRequest("/api/v3/aimoduleNew/detailAiType")
        .add("aiType", aiType)
        .let { CallAwait<List<EnhanceInfoBean>>(it, BaseRxHttp.a(typeOf<List<EnhanceInfoBean>>().javaType)) }

    /**
     * All three id lists are nullable and passed through as given, so a caller can query only the
     * style kinds it has.
     */
    fun getAiModuleFreeLimitCount(
        aiIds: List<String>?,
        img2ImgStyleIds: List<String>?,
        portraitStyleIds: List<String>?,
    ) = GatedRxHttp.postJsonRequest("/api/v1/historypicture/getAiModuleFreeLimitCount")
        .add("aiIds", aiIds)
        .add("img2ImgStyleIds", img2ImgStyleIds)
        .add("portraitStyleIds", portraitStyleIds)
        .let { CallAwait<List<EnhanceCountInfoBean>>(it, BaseRxHttp.a(typeOf<List<EnhanceCountInfoBean>>().javaType)) }

    /**
     * Same shape as getPortraitStylesByBaseStyleIds; only the endpoint differs, so the two style
     * families need separate calls.
     */
    fun getImgToImgStylesByBaseStyleIds(baseStyleIds: List<Any>) =
        GatedRxHttp.postJsonRequest("/api/v1/img_to_img_style/get/by_base_style_id")
            .add("baseStyleIds", baseStyleIds)
            .let { CallAwait<List<EnhanceInfoBean>>(it, BaseRxHttp.a(typeOf<List<EnhanceInfoBean>>().javaType)) }

    fun getPortraitStylesByBaseStyleIds(baseStyleIds: List<Any>) =
        GatedRxHttp.postJsonRequest("/api/v1/portrait_style/get/by_base_style_id")
            .add("baseStyleIds", baseStyleIds)
            .let { CallAwait<List<EnhanceInfoBean>>(it, BaseRxHttp.a(typeOf<List<EnhanceInfoBean>>().javaType)) }

    fun getDetailCategories(cacheMode: CacheMode) =
        GatedRxHttp.getRequest("/api/v3/aimoduleNew/detail_list")
            .setCacheMode(cacheMode)
            .let { CallAwait<List<NewDetailCategoryBean>>(it, BaseRxHttp.a(typeOf<List<NewDetailCategoryBean>>().javaType)) }


    fun getEnhanceDetailsByAiTypes(
        aiTypes: List<Int>?,
    ) = GatedRxHttp.postJsonRequest("/api/v3/aimoduleNew/detailAiTypes")
        .add("aiTypes", aiTypes)
        .let { CallAwait<List<EnhanceInfoBean>>(it, BaseRxHttp.a(typeOf<List<EnhanceInfoBean>>().javaType)) }

    /**
     * id becomes the last path segment, so id abc requests /api/v1/aggregated_page/abc with no
     * other parameter.
     */
    fun getPolymerizationById(
        id: String,
    ) = GatedRxHttp.getRequest("/api/v1/aggregated_page/$id")
        .let { CallAwait<PolymerizationBean>(it, BaseRxHttp.a(typeOf<PolymerizationBean>().javaType)) }

    /**
     * Unlike getAiFilterListByDeliveryPosition, the position travels only in the path, so 2 posts
     * to .../delivery_position/2 with an empty body.
     */
    fun getEnhanceListByDeliveryPosition(
        deliveryPosition: Int,
        cacheMode: CacheMode
    ) = GatedRxHttp.postJsonRequest("/api/v3/aimoduleNew/list_new/delivery_position/$deliveryPosition")
        .setCacheMode(cacheMode)
        .let { CallAwait<List<EnhanceInfoBean>>(it, BaseRxHttp.a(typeOf<List<EnhanceInfoBean>>().javaType)) }

    /**
     * pageType is always 0, and the reply parses as List<BannerBean>, the bean type getBannerList
     * also uses.
     */
    fun getUserIntentionFunctions() =
        GatedRxHttp.postJsonRequest("/api/v1/user_intention_function/list")
            .add("pageType", 0)
            .let { CallAwait<List<BannerBean>>(it, BaseRxHttp.a(typeOf<List<BannerBean>>().javaType)) }

    /**
     * 首页数据，网络成功后写入缓存
     */
    fun getHomeData() = getNewHomeData(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)

    /** Callers that build the repository get the one instance. */
    operator fun invoke() = this
}
