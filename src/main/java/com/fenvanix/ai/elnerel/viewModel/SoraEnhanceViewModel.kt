/*
 * Holds the state for a Sora enhance screen: the picked media, the chosen clip type and size, the
 * list of enhance options and the per-type coin costs. getSoraEnhanceInfo loads the options for
 * the Sora delivery position, and getSoraEnhanceCoins loads image, 4s and 8s costs in one request.
 * Both requests go through launchRequest and hand their results to SoraEnhanceHandler with
 * different codes. refreshCoins should run after countInfoList is filled: it matches a cost to
 * selectedType, writes it into enhanceInfo and posts it on coinsLiveData.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.SoraInfoBean
import com.fenvanix.ai.elnerel.bean.SoraRequestParams
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumEnhancePosition
import com.fenvanix.ai.elnerel.enumModel.SoraEnhanceType
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppLogUtils
import rxhttp.wrapper.cache.CacheMode

class SoraEnhanceViewModel : BaseEnhancePrepareViewModel() {
    var enhanceInfo2: EnhanceInfoBean? = null
    override val showDownload: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 选中的图片视频
     */
    var selectedType: String = SoraEnhanceType.VIDEO_8S.value
    var size = "720x1280"
    var selectedMedia: ArrayList<LocalMedia> = arrayListOf()

    /**
     * 待上传的图片视频
     */
    var pendingMedia: MutableList<EnhanceInfoBean> = arrayListOf()

    /**
     * 完成处理的图片视频
     */
    var resultMedia: MutableList<EnhanceInfoBean> = arrayListOf()

    val resultLiveData = MutableLiveData<Any>()

    /**
     * 增强 数据
     */
    val infoList = arrayListOf<EnhanceInfoBean>()


    /**
     * 消耗点数信息
     */
    var countInfoList: List<EnhanceCountInfoBean> = arrayListOf()
    val coinsLiveData = MutableLiveData<EnhanceCountInfoBean?>()

    /**
     * 当前选中的增强
     */
    val selectedInfo: EnhanceInfoBean?
        get() {
            return try {
                // An index past the end of infoList throws, and the catch turns that into null, so
                // any invalid index yields null rather than a crash.
                if (selectedIndex == -1) null else infoList[selectedIndex]
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    var selectedIndex = -1
    init {
        aiType = EnumAiTypeExt.SORA_VIDEO.value
    }

    companion object {
        fun isSoraVideo(enhanceInfoBean: EnhanceInfoBean?): Boolean {
            // type is a string, so the enum's Int value is converted before comparing; a null bean
            // or null soraStyleVo gives false.
            if (enhanceInfoBean?.soraStyleVo?.type == EnumAiTypeExt.SORA_VIDEO.value.toString()) {
                return true
            }
            return false
        }
    }


    fun refreshCoins() {
        AppLogUtils.log("点数信息获取", "getEnhanceCoinsFilter")
        // Any selectedType other than the two video values, including an unknown one, falls back
        // to the IMAGE style type.
        val currentStyleType = when (selectedType) {
            SoraEnhanceType.VIDEO_8S.value -> SoraEnhanceType.VIDEO_8S.value
            SoraEnhanceType.VIDEO_4S.value -> SoraEnhanceType.VIDEO_4S.value
            else -> SoraEnhanceType.IMAGE.value
        }
        val info = countInfoList.firstOrNull {
            it.styleType == currentStyleType
        }
        AppLogUtils.log("点数信息获取", info.toString())
        // With no match, for example while countInfoList is still empty, a default bean is used so
        // coinsLiveData always receives a non-null value.
        val countInfo = info ?: EnhanceCountInfoBean()
        enhanceInfo?.functionCoinsConfig = countInfo
        // This stores selectedType itself, not currentStyleType.
        enhanceInfo?.soraStyleVo = SoraInfoBean(type = selectedType)
        coinsLiveData.value = countInfo
    }

    /**
     * Keeps only selected items with a non-empty compressPath, in their original order, in a fresh
     * list separate from selectedMedia.
     */
    fun getCompressedMedia(): ArrayList<LocalMedia> {
        return ArrayList<LocalMedia>().let {
            selectedMedia.forEach { bean ->
                if (!TextUtils.isEmpty(bean.compressPath)) {
                    it.add(bean)
                }
            }
            it
        }
    }

    fun getSoraEnhanceCoins() {
        // All three params read enhanceInfo?.aiType, so each carries a null aiType when
        // enhanceInfo is null.
        launchRequest(false, {
            imageRepository.getFunctionCoinsList(
                arrayListOf(
                    SoraRequestParams(enhanceInfo?.aiType, SoraEnhanceType.IMAGE.value),
                    SoraRequestParams(enhanceInfo?.aiType, SoraEnhanceType.VIDEO_4S.value),
                    SoraRequestParams(enhanceInfo?.aiType, SoraEnhanceType.VIDEO_8S.value)
                )
            )
        }, SoraEnhanceHandler(this, 0), SoraEnhanceHandler(this, 1), isSkipOverTime = false
        )
    }

    fun getSoraEnhanceInfo(cacheMode: CacheMode) {
        // cacheMode is passed straight to the repository, so the caller decides between cached and
        // network data.
        launchRequest(false, { homeRepository.getEnhanceListByDeliveryPosition(EnumEnhancePosition.ENHANCE_SORA.value,cacheMode) },
            SoraEnhanceHandler(this, 2),
            IntCallback(13)::invoke,
            isSkipOverTime = false)
    }

    /**
     * IMAGE or any other value returns false.
     */
    fun isVideoType(): Boolean {
        return selectedType == SoraEnhanceType.VIDEO_4S.value || selectedType == SoraEnhanceType.VIDEO_8S.value
    }

}
