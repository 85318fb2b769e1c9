/*
 * A Runnable whose mode picks one of three jobs on a result view. Mode 0 starts an endless
 * horizontal scan animation on the more-results image. Mode 1 hides the more-results tip text, and
 * any other mode hides the AI fitting result tip. Each mode casts resultView to a specific
 * subclass, so the mode must match the view passed in.
 */
package com.fenvanix.ai.elnerel.view.result

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone

/**
 * 功能: 结果页的扫描动画及隐藏提示View
 *
 */
class BaseResultViewRunnable(val resultView: BaseResultView, val mode: Int) : Runnable {
    override fun run() {
        when(mode){
            0->{
                val moreResultView = resultView as MoreResultView
                val imageView = moreResultView.mDataBind.layoutResult.ivScan
                // In right-to-left layouts both ends are negated, so the scan moves left. It runs
                // from the 266dp offset to the container's width.
                val defaultValue = if (AppUseUtils.isRtlLayout())
                    -moreResultView.resources.getDimensionPixelOffset(R.dimen.ai_view_266dp) * 1F
                else
                    moreResultView.resources.getDimensionPixelOffset(R.dimen.ai_view_266dp) * 1F
                // The width is read when the runnable runs, so a container that has not been laid
                // out yet gives 0.
                val maxValue = if (AppUseUtils.isRtlLayout())
                    - moreResultView.mDataBind.layoutResult.resultContainer.width * 1F
                else
                    moreResultView.mDataBind.layoutResult.resultContainer.width * 1F
                // 创建属性动画
                moreResultView.animator = ObjectAnimator.ofFloat(
                    imageView,
                    "translationX",
                    defaultValue,
                    maxValue
                )
                // 设置动画的持续时间
                moreResultView.animator?.duration = 1000
                // 设置动画的重复次数
                moreResultView.animator?.repeatCount = ValueAnimator.INFINITE
                // 启动动画
                moreResultView.animator?.start()
            }
            // Modes 1 and other differ only in which view type they cast to before hiding its tip.
            1->{
                (resultView as MoreResultView).mDataBind.layoutResult.tvTips.setGone()
            }
            else->{
                (resultView as AiFittingResultView).mDataBind.layoutResult.tvTips.visibility = View.GONE
            }
        }

    }
}
