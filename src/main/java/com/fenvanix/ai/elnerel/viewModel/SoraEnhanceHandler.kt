/*
 * Routes one SoraEnhanceViewModel callback by the mode fixed at construction. Mode 0 stores the
 * count list and refreshes coins, mode 1 passes null to coinsLiveData, and any other mode splits a
 * media list into result and pending groups.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException

class SoraEnhanceHandler(private val owner: SoraEnhanceViewModel, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // 查询可用的次数
            0 -> {
                // The element type is erased at runtime, so this cast fails only if the payload is
                // not a List; refreshCoins runs after the assignment and so sees the new list.
                owner.countInfoList = p1 as List<EnhanceCountInfoBean>
                owner.refreshCoins()
            }
            // 查询可用的次数 - 失败
            1 -> {
                p1 as ApiException
                owner.coinsLiveData.postValue(null)
            }
            // 将等待处理中的媒体数据分开
            else -> {
                val list = p1 as List<EnhanceInfoBean>
                // An empty list leaves resultMedia, pendingMedia and resultLiveData untouched.
                if (list.isNotEmpty()) {
                    AppLogUtils.log("size", list.size.toString())
                    owner.resultMedia =
                        list.filter { it.soraStyleVo?.type == EnumAiTypeExt.SORA_IMAGE.value.toString() }
                            .toMutableList()
                    owner.pendingMedia = list.filter { SoraEnhanceViewModel.isSoraVideo(it) }.toMutableList()
                    owner.resultLiveData.postValue(true)
                }
            }
        }
    }
}
