/*
 * Routes SoraResultViewModel callbacks by a fixed mode. Modes 1 and 7 deliver media lists to
 * enhanceCoinsResult, and mode 7 keeps only SORA_VIDEO items. Modes 3 to 6 deliver count data to
 * enhanceInfoResult, while mode 0 and the default report failures. Each mode expects one payload
 * type and throws ClassCastException on any other.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.http.ApiException

class SoraResultHandler(private val owner: SoraResultViewModel, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // 请求失败
            0 -> {
                val error = p1 as ApiException
                // On failure deleteResult receives an empty list rather than null, and the server
                // message is shown as a toast.
                owner.deleteResult.postValue(ArrayList())
                showToast(error.errorMessage)
            }
            // 查询列表
            1 -> owner.enhanceCoinsResult.postValue(p1 as List<EnhanceInfoBean>)
            // 查询列表失败
            2 -> {
                p1 as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(owner.enhanceCoinsResult)
            }
            // 查询可用的次数
            3 -> {
                val data = p1 as List<EnhanceCountInfoBean>
                // The real data stays in enhanceCountInfos, and enhanceInfoResult only receives an
                // empty EnhanceCountInfoBean as a signal.
                owner.enhanceCountInfos = data
                owner.enhanceInfoResult.postValue(EnhanceCountInfoBean())
            }
            // 查询可用的次数 失败
            4 -> {
                p1 as ApiException
                // This failure sends null, unlike the search failure in mode 6, which sends an
                // empty bean.
                owner.enhanceInfoResult.postValue(null)
            }
            // 查询可用的次数，搜索
            5 -> {
                val resultList = p1 as List<EnhanceCountInfoBean>
                // Only the first match is reported, and an empty result gives the same empty bean
                // as a failed search.
                if (resultList.isNotEmpty()) {
                    owner.enhanceInfoResult.postValue(resultList[0])
                } else {
                    owner.enhanceInfoResult.postValue(EnhanceCountInfoBean())

                }
            }
            // 查询可用的次数  搜索 失败
            6 -> {
                p1 as ApiException
                owner.enhanceInfoResult.postValue(EnhanceCountInfoBean())

            }
            // 搜索到列表
            7 -> {
                val list = p1 as List<EnhanceInfoBean>
                // type is compared as a string, so SORA_VIDEO.value is converted with toString
                // before matching.
                owner.enhanceCoinsResult.postValue(list.filter { it.soraStyleVo?.type == EnumAiTypeExt.SORA_VIDEO.value.toString() }
                    .toMutableList())

            }
            else -> {
                p1 as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(owner.enhanceCoinsResult)
            }
        }
    }
}
