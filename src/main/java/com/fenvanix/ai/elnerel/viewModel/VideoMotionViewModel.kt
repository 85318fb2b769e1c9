/*
 * Prepares a motion-video task. getSoraEnhanceInfo loads the options for the motion-video
 * position, getSoraEnhanceCoins loads coin prices for 10, 20 and 30 second videos, and
 * selectSoraStyle matches a chosen style against those prices. The chosen style and its price are
 * written onto the inherited enhanceInfo and published on enhanceCountLiveData. A failure of
 * either load posts null to enhanceInfoLiveData2.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.SoraInfoBean
import com.fenvanix.ai.elnerel.bean.SoraRequestParams
import com.fenvanix.ai.elnerel.enumModel.EnumEnhancePosition
import com.fenvanix.ai.elnerel.enumModel.SoraEnhanceType
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import rxhttp.wrapper.cache.CacheMode

class VideoMotionViewModel : BaseEnhancePrepareViewModel() {
    override val showDownload: MutableLiveData<Boolean> get() = downloadShown
    val downloadShown = MutableLiveData(true)
    var enhanceInfoList: List<EnhanceInfoBean> = ArrayList()
    var enhanceCountList: List<EnhanceCountInfoBean> = ArrayList()
    val enhanceInfoLiveData2 = MutableLiveData<List<EnhanceInfoBean>?>()
    var currentTaskId = ""
    val enhanceCountLiveData = MutableLiveData<EnhanceCountInfoBean>()

    /**
     * Looks up the price in enhanceCountList, so a call made before getSoraEnhanceCoins succeeds
     * searches the initial empty list. When enhanceInfo is null, only the LiveData post happens.
     */
    fun selectSoraStyle(bean: SoraInfoBean) {
        val find = CoinsUtils.findEnhanceCountForBean(bean, enhanceCountList)
        enhanceInfo?.functionCoinsConfig = find
        enhanceInfo?.soraStyleVo = bean
        enhanceCountLiveData.postValue(find)
    }

    fun getSoraEnhanceCoins() {
        launchRequest(false, {
            val arrayListOf = arrayListOf(
                SoraRequestParams(enhanceInfo?.aiType, SoraEnhanceType.VIDEO_10S.value),
                SoraRequestParams(enhanceInfo?.aiType, SoraEnhanceType.VIDEO_20S.value),
                SoraRequestParams(enhanceInfo?.aiType, SoraEnhanceType.VIDEO_30S.value),
            )
            getImageRepository().getFunctionCoinsList(arrayListOf)
        }, {
            // Re-running selection for the style already on enhanceInfo refreshes its price once
            // the new list is in place, so this must follow the assignment above.
            enhanceCountList = it
            enhanceInfo?.soraStyleVo?.let { style -> selectSoraStyle(style) }
        }, {
            it.printStackTrace()
            toastLiveData.postValue(it.errorMsg)
            enhanceInfoLiveData2.postValue(null)
        }, false)
    }

    fun getSoraEnhanceInfo(cacheMode: CacheMode) {
        launchRequest(false, {
            getHomeRepository().getEnhanceListByDeliveryPosition(
                EnumEnhancePosition.ENHANCE_MOTION_VIDEO.value, cacheMode
            )
        }, {
            enhanceInfoLiveData2.postValue(it)
        }, {
            it.printStackTrace()
            toastLiveData.postValue(it.errorMsg)
            enhanceInfoLiveData2.postValue(null)
        }, false)
    }
}
