/*
 * Backs the Sora and motion-video result screen. Each fetch starts a request through the inherited
 * launchRequest and posts either the success value or the failure value into the same LiveData, so
 * observers must tell the two apart by type. Coin prices for each video length are matched against
 * enhanceCountInfos by updateFunctionCoinsConfig, which attaches the matching price to
 * enhanceInfo. That list must hold the prices before the call, or a blank EnhanceCountInfoBean is
 * attached.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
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
     * Both coin fetches post here, so when both run, the request that finishes last sets the
     * value.
     */
    val enhanceCoinsResult = MutableLiveData<Any>()
    /**
     * Both info fetches post here; only their delivery position differs.
     */
    val enhanceInfoResult = MutableLiveData<Any>()
    val deleteResult = MutableLiveData<Any>()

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
        }, {

            enhanceInfoResult.value = it
        }, {

            enhanceInfoResult.value = it
        })
    }

    fun updateFunctionCoinsConfig(enhanceInfo: SoraInfoBean) {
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
        }, {
            enhanceCoinsResult.value = it
        }, {
            enhanceCoinsResult.value = it
        })
    }

    fun fetchSoraEnhanceInfo(cacheMode: CacheMode) {

        launchRequest(false, {

            getHomeRepository().getEnhanceListByDeliveryPosition(
                EnumEnhancePosition.ENHANCE_SORA.value, cacheMode

            )
        }, {

            enhanceInfoResult.value = it
        }, {

            enhanceInfoResult.value = it
        })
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
        }, {
            enhanceCoinsResult.value = it
        }, {
            enhanceCoinsResult.value = it
        })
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
            }, {
                deleteResult.value = it
            }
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
    }

}
