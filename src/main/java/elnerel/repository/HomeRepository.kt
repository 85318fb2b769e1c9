/*
 * Builds the home, menu, filter, banner, search and tag requests through RxHttp. Each method
 * creates either a GET with path or query parameters or a JSON-body POST, sets the caller's
 * CacheMode where the method takes one, and returns an Await parsed into its bean type. List
 * results are described with typeOf<List<T>>().javaType, so the element type reaches the parser
 * instead of being erased. The class holds no state, so the methods are independent and can be
 * called in any order.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package elnerel.repository

import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.AiPaintBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.DetailMenuBean
import com.fenvanix.ai.elnerel.bean.GuideListBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.HomeMenuBean
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.ai.elnerel.bean.PhotoFrameListBean
import com.fenvanix.ai.elnerel.bean.PolymerizationBean
import com.fenvanix.ai.elnerel.bean.SearchInfoBean
import com.fenvanix.ai.elnerel.bean.TagListBean
import com.fenvanix.libMvvm.bean.HomeCountBean

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.wrapper.cache.CacheMode

import rxhttp.wrapper.param.RxHttp as HttpRequest
import rxhttp.wrapper.param.BaseRxHttp as ResponseParsers

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

class HomeRepository {

    /**
     * 获取AI滤镜列表
     */
    fun getAiFilterList(deliveryPosition: Int, cacheMode: CacheMode): Await<List<AiFilterListBean>> {
        // deliveryPosition goes into the path and also, since this is a GET, into the query: 5
        // gives /api/v1/img_to_img_style/list/5?deliveryPosition=5.
        val request = HttpRequest.get("/api/v1/img_to_img_style/list/$deliveryPosition").add("deliveryPosition", deliveryPosition).setCacheMode(cacheMode)
        // typeOf keeps the generic argument, so the parser receives List<AiFilterListBean> rather
        // than a raw List.
        return request.toAwait(ResponseParsers.wrapResponseParser<List<AiFilterListBean>>(typeOf<List<AiFilterListBean>>().javaType))
    }

    /**
     * 获取AI作画列表
     */
    fun getTextMatterList(): Await<List<AiPaintBean>> {
        // No parameters or CacheMode are set here, unlike getHomeList.
        val request = HttpRequest.postJson("/api/v1/textMatterConfig/getList")
        return request.toAwait(ResponseParsers.wrapResponseParser<List<AiPaintBean>>(typeOf<List<AiPaintBean>>().javaType))
    }

    /**
     * 获取AI模块列表
     */
    fun getHomeList(cacheMode: CacheMode): Await<List<HomeListBean>> {
        // moduleType is fixed at 3 in the JSON body; callers only choose the cache mode.
        val request = HttpRequest.postJson("/api/v1/aimodule/list").setCacheMode(cacheMode).add("moduleType", 3)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<HomeListBean>>(typeOf<List<HomeListBean>>().javaType))
    }

    /**
     * 获取banner数据
     */
    fun getBannerList(localBean: Int, cacheMode: CacheMode): Await<List<BannerBean>> {
        // The caller's localBean value is sent under the JSON key bannerPage.
        val request = HttpRequest.postJson("/api/v1/banner/list").add("bannerPage", localBean).setCacheMode(cacheMode)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<BannerBean>>(typeOf<List<BannerBean>>().javaType))
    }

    /**
     * 获取各模块和滤镜的免费次数
     */
    fun getFreeLimitCounts(aiIds: List<String>?, ai2ImgIds: List<String>?): Await<List<HomeCountBean>> {
        // ai2ImgIds is sent under the key img2ImgStyleIds; both lists are nullable and are added
        // as given, with no null or empty checks here.
        val request = HttpRequest.postJson("/api/v1/historypicture/getAiModuleFreeLimitCount").add("aiIds", aiIds).add("img2ImgStyleIds", ai2ImgIds)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<HomeCountBean>>(typeOf<List<HomeCountBean>>().javaType))
    }

    /**
     * 获取Detail的Ai类型
     */
    fun getDetailAiTypeList(aiType: Int): Await<List<HomeListBean>> {
        // Takes a single aiType; getDetailAiTypesList posts a list to the plural detailAiTypes
        // endpoint, and both parse into List<HomeListBean>.
        val request = HttpRequest.postJson("/api/v3/aimoduleNew/detailAiType").add("aiType", aiType)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<HomeListBean>>(typeOf<List<HomeListBean>>().javaType))
    }


    /**
     * 获取Detail的Ai类型
     */
    fun getDetailAiTypesList(aiTypes: List<Int>): Await<List<HomeListBean>> {
        val request = HttpRequest.postJson("/api/v3/aimoduleNew/detailAiTypes").add("aiTypes", aiTypes)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<HomeListBean>>(typeOf<List<HomeListBean>>().javaType))
    }

    /**
     * 获取排除指定Ai类型的列表
     */
    fun getExcludedAiTypeList(cacheMode: CacheMode, aiType: Int): Await<List<HomeListBean>> {
        // Shares its endpoint with getExcludedAiTypeListByName; here aiType is an Int, so the body
        // carries a number, e.g. {"aiType":4}.
        val request = HttpRequest.postJson("/api/v2/aimoduleNew/detailListExcludeAiType").setCacheMode(cacheMode).add("aiType", aiType)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<HomeListBean>>(typeOf<List<HomeListBean>>().javaType))
    }

    /**
     * 获取排除指定Ai类型的列表
     */
    fun getExcludedAiTypeListByName(cacheMode: CacheMode, aiType: String): Await<List<HomeListBean>> {
        // This overload sends aiType as a JSON string, e.g. {"aiType":"4"}, to the same v2
        // endpoint.
        val request = HttpRequest.postJson("/api/v2/aimoduleNew/detailListExcludeAiType").setCacheMode(cacheMode).add("aiType", aiType)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<HomeListBean>>(typeOf<List<HomeListBean>>().javaType))
    }

    /**
     * 获取指引说明列表
     */
    fun getGuideList(aiType: Int): Await<List<GuideListBean>> {
        val request = HttpRequest.postJson("/api/v1/aimoduleinfo/list").add("aiType", aiType)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<GuideListBean>>(typeOf<List<GuideListBean>>().javaType))
    }

    /**
     * 获取主菜单列表
     */
    fun getHomeMenuList(cacheMode: CacheMode): Await<List<HomeMenuBean>> {
        // Posts to the v2 list endpoint; getNewHomeData posts to the v3 list and parses one
        // NewHomeDataBean instead of a list.
        val request = HttpRequest.postJson("/api/v2/aimoduleNew/list").setCacheMode(cacheMode)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<HomeMenuBean>>(typeOf<List<HomeMenuBean>>().javaType))
    }

    /**
     * 获取排除指定Ai类型的菜单列表
     */
    fun getDetailMenuList(cacheMode: CacheMode, aiType: Int): Await<List<DetailMenuBean>> {
        // Same body as getExcludedAiTypeList, but on the v3 path and parsed as
        // List<DetailMenuBean>.
        val request = HttpRequest.postJson("/api/v3/aimoduleNew/detailListExcludeAiType").setCacheMode(cacheMode).add("aiType", aiType)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<DetailMenuBean>>(typeOf<List<DetailMenuBean>>().javaType))
    }

    /**
     * 获取主页数据
     */
    fun getNewHomeData(cacheMode: CacheMode): Await<NewHomeDataBean> {
        val request = HttpRequest.postJson("/api/v3/aimoduleNew/list").setCacheMode(cacheMode)
        return request.toAwait(ResponseParsers.wrapResponseParser<NewHomeDataBean>(typeOf<NewHomeDataBean>().javaType))
    }

    /**
     * 获取相框列表
     */
    fun getPhotoFrameList(matterType: Int): Await<List<PhotoFrameListBean>> {
        // matterType is sent under the key deliveryPosition, the same key name getAiFilterList
        // uses.
        val request = HttpRequest.postJson("/api/v1/matterTypeConfig/getMatterTypeList").add("deliveryPosition", matterType)
        return request.toAwait(ResponseParsers.wrapResponseParser<List<PhotoFrameListBean>>(typeOf<List<PhotoFrameListBean>>().javaType))
    }

    /**
     * 获取聚合页数据
     */
    fun getPolymerization(id: String): Await<PolymerizationBean> {
        // The id string becomes the last path segment as given: "abc" gives
        // /api/v1/aggregated_page/abc.
        val request = HttpRequest.get("/api/v1/aggregated_page/$id")
        return request.toAwait(ResponseParsers.wrapResponseParser<PolymerizationBean>(typeOf<PolymerizationBean>().javaType))
    }

    /**
     * 搜索风格类目
     */
    fun searchImageStyle(keyword: String): Await<SearchInfoBean> {
        // keyword travels as a query parameter of the GET, not in a body.
        val request = HttpRequest.get("/api/v1/search_img_style/search")
            .add("keyword", keyword)
        return request.toAwait(ResponseParsers.wrapResponseParser<SearchInfoBean>(typeOf<SearchInfoBean>().javaType))
    }

    /**
     * 获取推荐标签列表
     */
    fun getRecommendTagList(): Await<List<TagListBean>> {
        // No parameters and no cache mode are set; the response is parsed as List<TagListBean>.
        val request = HttpRequest.get("/api/v1/search_img_style/recommend_tag/list")
        return request.toAwait(ResponseParsers.wrapResponseParser<List<TagListBean>>(typeOf<List<TagListBean>>().javaType))
    }
}
