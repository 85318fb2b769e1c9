/*
 * Fetches coin prices for the current AI function and stores them on the shared EnhanceInfoBean.
 * execute builds three SoraRequestParams for the bean's aiType and awaits one repository request.
 * It then picks the matching config from the response using the bean's soraStyleVo, notifies the
 * callback and hides the loading view. Success and failure end the same way, so the callback fires
 * whether or not prices were loaded.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.SoraRequestParams
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.enumModel.SoraEnhanceType
import com.fenvanix.ai.elnerel.repository.ImageRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils.isAlgorithm100008
import rxhttp.awaitResult

/**
 * 按 SoraStyleVo 档位拉取金币价格，结果写入 enhanceInfoBean.functionCoinsConfig。
 */
class SoraEnhanceCoinsTask(
    private val enhanceInfoBean: EnhanceInfoBean,
    private val imageRepository: ImageRepository,
    private val onCheckEnhanceCallback: OnCheckEnhanceCallback,
    private val activity: FragmentActivity
) {

    //视频或图片档位
    suspend fun execute(){
        // isAlgorithm100008 decides which three tiers are requested: the 10s, 20s and 30s video
        // tiers, or else the image tier plus the 4s and 8s video tiers. All three share the bean's
        // aiType.
        val list: ArrayList<SoraRequestParams> = if (isAlgorithm100008(enhanceInfoBean.aiType)) {
            arrayListOf(SoraRequestParams(enhanceInfoBean.aiType,SoraEnhanceType.VIDEO_10S.value),SoraRequestParams(enhanceInfoBean.aiType,SoraEnhanceType.VIDEO_20S.value),SoraRequestParams(enhanceInfoBean.aiType,SoraEnhanceType.VIDEO_30S.value))
        }else{
            arrayListOf(SoraRequestParams(enhanceInfoBean.aiType,SoraEnhanceType.IMAGE.value),SoraRequestParams(enhanceInfoBean.aiType,SoraEnhanceType.VIDEO_4S.value),SoraRequestParams(enhanceInfoBean.aiType,SoraEnhanceType.VIDEO_8S.value))
        }
        imageRepository.getFunctionCoinsList(list).awaitResult{ result->
            if (isAlgorithm100008(enhanceInfoBean.aiType)) {
                enhanceInfoBean.functionCoinsConfig  = CoinsUtils.findEnhanceCountForBean(enhanceInfoBean.soraStyleVo, result)
            }else{
                enhanceInfoBean.functionCoinsConfig  = CoinsUtils.filterEnhanceCoinsByType(enhanceInfoBean.soraStyleVo, result)
            }
            AppLogUtils.log(
                "开始任务获取",
                enhanceInfoBean.functionCoinsConfig.toString()
            )
            EnhanceRouteUtils.notifyCheckFinished(enhanceInfoBean,onCheckEnhanceCallback)
            EnhanceRouteUtils.hideLoading(activity)
        }.onFailure {
            // On failure functionCoinsConfig is left as it was, but the check still finishes and
            // loading is hidden, so the caller is not left waiting.
            EnhanceRouteUtils.notifyCheckFinished(enhanceInfoBean,onCheckEnhanceCallback)
            EnhanceRouteUtils.hideLoading(activity)
        }
    }

}
