/*
 * Handles clicks on a NanoImageSelectView, and moduleCode picks the action. Code 0 clears the
 * image back to the add state, code 1 reports where the error icon is on screen, and 2 or any
 * other code asks for a new image to be picked. Each action ends with one of the view's optional
 * callbacks, which does nothing when unset.
 */
package com.fenvanix.ai.elnerel.view

import android.view.View

import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class NanoImageClickListener(val selectView: NanoImageSelectView, val moduleCode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (moduleCode) {
            0 -> {
                val binding = selectView.mDataBind
                // 隐藏图片，展示添加按钮
                selectView.mDataBind.leftRow.setVisible()
                binding.firstImage.setGone()
                binding.thirdImage.setGone()
                binding.secondImage.setGone()
                binding.fifthImage.setGone()
                // 删除掉资源
                binding.firstImage.setImageResource(0)
                selectView.deleteSuccess?.invoke()
            }

            1 -> {
                val location = IntArray(2)
                val binding = selectView.mDataBind
                // getLocationOnScreen fills location with the icon's absolute x and y. These go to
                // showErrorTips together with the view's imageSelectBean.
                binding.thirdImage.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                AppLogUtils.log("坐标位置", "$x---$y")
                selectView.showErrorTips?.invoke(x, y, selectView.imageSelectBean!!)
            }

            2 -> {
                selectView.startToSelect?.invoke()
            }

            else -> {
                // 结果状态情况下，点击按钮，去选择新的图片
                ReportUtils.reportEvent("uni_detail_result_drw_replace")
                // Same callback as code 2, but an event is reported first.
                selectView.startToSelect?.invoke()
            }
        }
    }
}
