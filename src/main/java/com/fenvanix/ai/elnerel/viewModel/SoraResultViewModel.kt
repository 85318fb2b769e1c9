/*
 * Backs the Sora and motion-video result screen. Each fetch starts a request through the inherited
 * launchRequest and hands its success and failure to SoraResultHandler, which posts the style list
 * to enhanceCoinsResult and the prices to enhanceCountInfos and enhanceInfoResult. Coin prices for each video length are matched against
 * enhanceCountInfos by updateFunctionCoinsConfig, which attaches the matching price to
 * enhanceInfo. That list must hold the prices before the call, or a blank EnhanceCountInfoBean is
 * attached.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.SoraInfoBean
import com.fenvanix.ai.elnerel.bean.SoraRequestParams
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumEnhancePosition
import com.fenvanix.ai.elnerel.enumModel.SoraEnhanceType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode

class SoraResultViewModel : EnhanceResultViewModel() {

    /**
     * Both style-list fetches post here, so when both run, the request that finishes last sets the
     * value.
     */
    val enhanceCoinsResult = MutableLiveData<List<EnhanceInfoBean>>()
    /**
     * Both coin fetches post here.
     */
    val enhanceInfoResult = MutableLiveData<EnhanceCountInfoBean?>()
    val deleteResult = MutableLiveData<List<String>>()

    /**
     * Starts empty, so updateFunctionCoinsConfig falls back to a blank bean until the list is
     * filled.
     */
    var enhanceCountInfos: List<EnhanceCountInfoBean> = arrayListOf()

    fun fetchVideoMotionInfo(cacheMode: CacheMode) {

        launchRequest(false, {

            getHomeRepository().getEnhanceListByDeliveryPosition(
                EnumEnhancePosition.ENHANCE_MOTION_VIDEO.value,
                cacheMode

            )
        }, SoraResultHandler(this, 7), SoraResultHandler(this, 2))
    }

    fun updateFunctionCoinsConfig(enhanceInfo: SoraInfoBean?) {
        val selectSoraStyle = CoinsUtils.getSoraStyleBySeconds(enhanceInfo)

        // firstOrNull keeps the first bean with the style; any later duplicate is ignored.
        val havedEnhanceCountInfoBean =
            enhanceCountInfos.firstOrNull { it.styleType == selectSoraStyle }
        AppLogUtils.log("点数信息获取", havedEnhanceCountInfoBean.toString())
        // The safe call skips the assignment entirely when enhanceInfo is null.
        this@SoraResultViewModel.enhanceInfo?.functionCoinsConfig=
            havedEnhanceCountInfoBean ?: EnhanceCountInfoBean()
    }

    fun fetchVideoMotionEnhanceCoins() {

        launchRequest(false, {
            // Asks for three prices in one call, one each for the 10s, 20s and 30s lengths, all
            // tagged with enhanceInfo's aiType, which is null when enhanceInfo is unset.
            val soraRequestParams =
                arrayListOf(
                    SoraRequestParams(
                        enhanceInfo?.aiType, SoraEnhanceType.VIDEO_10S.value
                    ),
                    SoraRequestParams(
                        enhanceInfo?.aiType, SoraEnhanceType.VIDEO_20S.value
                    ),
                    SoraRequestParams(
                        enhanceInfo?.aiType, SoraEnhanceType.VIDEO_30S.value
                    )
                )

            getImageRepository().getFunctionCoinsList(soraRequestParams)
        }, SoraResultHandler(this, 3), SoraResultHandler(this, 4))
    }

    fun fetchSoraEnhanceInfo(cacheMode: CacheMode) {

        launchRequest(false, {

            getHomeRepository().getEnhanceListByDeliveryPosition(
                EnumEnhancePosition.ENHANCE_SORA.value, cacheMode

            )
        }, SoraResultHandler(this, 1), SoraResultHandler(this, 2))
    }


    fun fetchSoraEnhanceCoins() {



        launchRequest(false, {
            // A single 8s price, with aiType read from imageInfo rather than enhanceInfo.
            val soraRequestParams =
                arrayListOf(
                    SoraRequestParams(
                        imageInfo.value?.aiType, SoraEnhanceType.VIDEO_8S.value
                    )
                )
            getImageRepository().getFunctionCoinsList(soraRequestParams)
        }, SoraResultHandler(this, 5), SoraResultHandler(this, 6))
    }

    fun deleteImage(pictureNo: String, pictureId: String, pictureNoList: ArrayList<String>) {
        launchRequest(
            true, {
                getImageRepository()
                GatedRxHttp.postJson("/api/v1/historypicture/son/delete")
                    .add("pictureNo", pictureNo)
                    .add("pictureId", pictureId)
                    .add("ids", pictureNoList)
                    .toAwait<String>()
            }, {
                // Success posts the id list that was sent, not the server's string, so the
                // observer learns which entries went away.
                deleteResult.value = pictureNoList
            }, SoraResultHandler(this, 0)
        )
    }

    companion object {
        // For Sora results whose enhanced URL passes the check, the original picture URL is used instead.
        fun ImageInfoBean?.getResultPicUrl(): String {
            // Non-Sora results always use enhancePicUrl, and a null receiver yields an empty
            // string on every branch.
            return if (this?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_SORA.value) {
                if (AppUseUtils.isVideoUrl(this?.enhancePicUrl)) {
                    this?.originPicUrl ?: ""
                } else {
                    this?.enhancePicUrl ?: ""
                }
            } else {
                this?.enhancePicUrl ?: ""
            }
        }

        /** The selected results, in the order they were picked, for the download batch. */
        fun getResultPicList(selectedItems: Map<String?, ImageInfoBean>): List<ImageInfoBean> =
            selectedItems.values.toList()
    }

    /** The finished picture of the task, under the name the result screen reads it by. */
    val processedImage get() = enhanceResult

}
