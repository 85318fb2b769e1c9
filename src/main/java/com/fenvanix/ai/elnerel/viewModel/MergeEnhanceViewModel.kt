/*
 * Backs a result screen whose title text is read from resultData, with share, back and more hidden
 * at the start. The image-to-image, portrait and enhance-detail lookups each take only the first
 * returned item and pass it to getEnhanceCoins. getEnhanceCoins publishes that item to
 * enhanceInfoData, first fetching a coin configuration when the item is coin-limited and its
 * stored configuration belongs to a different style id. The AI filter and wardrobe lists load on
 * their own into separate LiveData and are set to null when the request fails.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import rxhttp.wrapper.cache.CacheMode

class MergeEnhanceViewModel : BaseResultViewModel() {
    val resultData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * The base title text is read through resultData, so posting to resultData changes the shown
     * text.
     */
    override val text: MutableLiveData<String>
        get() = resultData

    override val showShare: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    override val showBack: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    override val showMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    override val titleIconRes: MutableLiveData<Int?> = MutableLiveData<Int?>(2131755686)


    /**
     * Holds null after a failed request, as opposed to an empty list returned by the server.
     */
    val aiFilterStyleData = MutableLiveData<List<AiFilterListBean>?>()
    val enhanceInfoData = MutableLiveData<EnhanceInfoBean>()
    val wardrobeListData = MutableLiveData<List<WardrobeInfoBean>?>()

    /**
     * 加载AI滤镜风格列表。
     */
    fun getAiFilterStyleList() {
        launchRequest(
            false,
            { homeRepository.getAiFilterListByDeliveryPosition(3, CacheMode.ONLY_NETWORK) },
            { list -> aiFilterStyleData.value = list },
            { aiFilterStyleData.value = null },
            false
        )
    }

    /**
     * 加载当前图转图风格。
     *
     * @param baseStyleIds 基础风格ID列表。
     */
    fun getCurrentImgToImgStyle(baseStyleIds: ArrayList<Int>) {
        // An empty result leaves enhanceInfoData untouched, and the failure callback does nothing,
        // so observers get no update in either case.
        launchRequest(
            true,
            { homeRepository.getImgToImgStylesByBaseStyleIds(baseStyleIds) },
            { list -> list.firstOrNull()?.let { getEnhanceCoins(it) } },
            { },
            false
        )
    }

    /**
     * 加载当前肖像风格。
     *
     * @param baseStyleIds 基础风格ID列表。
     */
    fun getCurrentPortraitStyle(baseStyleIds: ArrayList<Int>) {
        // Same flow as getCurrentImgToImgStyle, with portrait styles as the source.
        launchRequest(
            true,
            { homeRepository.getPortraitStylesByBaseStyleIds(baseStyleIds) },
            { list -> list.firstOrNull()?.let { getEnhanceCoins(it) } },
            { },
            false
        )
    }

    /**
     * 加载增强详情列表。
     *
     * @param aiType 请求的AI类型列表。
     */
    fun getEnhanceList(aiType: ArrayList<Int>) {
        // Same flow again, driven by AI types instead of base style ids.
        launchRequest(
            true,
            { homeRepository.getEnhanceDetailsByAiTypes(aiType) },
            { list -> list.firstOrNull()?.let { getEnhanceCoins(it) } },
            { },
            false
        )
    }

    /**
     * 加载衣橱列表。
     */
    fun getWardrobeList() {
        launchRequest(
            false,
            { imageRepository.getClothingConfigList() },
            { list -> wardrobeListData.value = list },
            { wardrobeListData.value = null },
            false
        )
    }

    /**
     * 校验增强币配置，必要时重新获取。
     *
     * @param enhanceInfoBean 增强信息对象。
     */
    fun getEnhanceCoins(enhanceInfoBean: EnhanceInfoBean) {
        AppLogUtils.log("enhanceInfoBean111", ReportParamsUtils.resolveStyleId(enhanceInfoBean))
        AppLogUtils.log("enhanceInfoBean111", EnhanceUtils.getEnhanceInfoDesc(enhanceInfoBean))
        AppLogUtils.log("enhanceInfoBean111", enhanceInfoBean.functionCoinsConfig.toString())
        // Items that are not coin-limited skip the style check and are published at the end.
        if (EnhanceUtils.isCoinsLimited(enhanceInfoBean.vipOnly, enhanceInfoBean.freeLimitType)) {
            val requiredStyleId: String = ReportParamsUtils.resolveStyleId(enhanceInfoBean)
            // requiredStyleId is a non-null String, so a null functionCoinsConfig never matches
            // and always leads to a fresh request.
            if (requiredStyleId == enhanceInfoBean.functionCoinsConfig?.styleId) {
                // 直接通过增强币判断
                enhanceInfoData.value = enhanceInfoBean
                return
            }
            // Both -1 and null fall back to 47, and any other value passes through; for example
            // aiType 12 stays 12 and -1 becomes 47.
            val aiType: Int = if (enhanceInfoBean.aiType == -1) 47 else enhanceInfoBean.aiType ?: 47
            // 需要重新获取功币
            launchRequest(
                true,
                {
                    homeRepository.getFunctionCoinsConfig(
                        aiType,
                        ReportParamsUtils.resolveStyleId(enhanceInfoBean),
                        EnhanceUtils.getReportType(enhanceInfoBean)
                    )
                },
                { coinsInfo ->
                    enhanceInfoBean.functionCoinsConfig = coinsInfo
                    // The new config is written into the passed bean itself, so callers holding
                    // that object see it. On failure the bean is published with its old config.
                    enhanceInfoData.value = enhanceInfoBean
                },
                { enhanceInfoData.value = enhanceInfoBean },
                false
            )
            // Without this return the final line would publish the bean at once with its old
            // config, before the request completes.
            return
        }
        // 无限制的可以直接处理
        enhanceInfoData.value = enhanceInfoBean
    }

    /** Set once the result image has loaded, with refreshFlag, by the screen's load callback. */
    val errorFlag = MutableLiveData<Boolean>()
    val refreshFlag = MutableLiveData<Boolean>()
}
