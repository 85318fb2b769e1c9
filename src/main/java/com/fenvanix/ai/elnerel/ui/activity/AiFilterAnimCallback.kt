/*
 * Starts or stops item animations in the activity's adapter for a list of adapter positions:
 * branch 0 starts them and any other branch stops them.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLogUtils

class AiFilterAnimCallback(private val activity: AiFilterAllActivity, private val branch: Int)
    : (List<Int>) -> Unit {

    override fun invoke(it: List<Int>) {
        when (branch) {
            0 -> {
                val adapter = activity.adapter
                try {
                    // Each position gets its openAnim flag set and its item set again at the same
                    // index, so the adapter rebinds it. A bad index or an item that is not an
                    // EnhanceInfoBean throws; the error is printed and the remaining positions are
                    // skipped.
                    it.forEach {
                        (adapter.data[it] as EnhanceInfoBean).isOpenAnim = true
                        AppLogUtils.log("首页动画状态", "开始动画----$it")
                        adapter.setData(it, adapter.data[it])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val adapter = activity.adapter
                try {
                    it.forEach {
                        val enhanceInfo = adapter.data[it] as EnhanceInfoBean
                        // Stopping touches only animation-type photos, and other items at the
                        // given positions keep their state.
                        if (enhanceInfo.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                            enhanceInfo.isOpenAnim = false
                            adapter.setData(it, adapter.data[it])
                            AppLogUtils.log("首页动画状态", "停止动画-$it")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
