/*
 * Keeps the adjust panel's slider in step with the chosen tab. On selection it reads the
 * OperaMenuBean at the tab's position in resultView.menuList and stores it as
 * resultView.currentMenuBean. It then has addTabItem restyle the tab and shows one of two seek
 * bars, loaded with the progress value that resultView stores for that type, and writes the same
 * number to valueTextView. Unselection only restyles the tab through addTabItem. All state lives
 * on PhotoEditResultView, and this listener keeps none of its own.
 */
package com.fenvanix.ai.elnerel.view.result

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.fenvanix.ai.elnerel.bean.OperaMenuBean

/**
 * 调整功能 TabLayout 的选择监听
 * 根据选中的类型显示对应的 SeekBar 及其进度
 */
internal class AdjustTabSelectedListener(private val resultView: PhotoEditResultView) : TabLayout.OnTabSelectedListener {
    
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab skips everything, including the isProcessing toggle below.
        tab?.let {
            // currentMenuBean is updated before addTabItem runs, so that call and any reader of
            // resultView.currentMenuBean already see the new selection. The element at the tab's
            // position must be an OperaMenuBean, or the cast throws ClassCastException.
            val currentMenuBean = ((resultView.menuList[it.position]) as OperaMenuBean).also { bean ->
                resultView.currentMenuBean = bean
            }
            
            // The third argument is true here and false in onTabUnselected, and the position and
            // bean are passed the same way in both.
            resultView.addTabItem(false, it.position, true, currentMenuBean)
            
            // 设置处理标志
            resultView.isProcessing = true
            
            // 根据类型显示对应的 SeekBar
            when (currentMenuBean.type) {
                "1" -> {
                    // Types "1" and "9" (clarity and sharpen) use secondarySeekBar, while types
                    // "2" to "8" use primarySeekBar. In every branch progress is assigned before
                    // visibility changes, so the bar appears already at its stored value, and the
                    // hidden bar keeps its old progress. Because isProcessing was set to true just
                    // above, any seek bar change listener fired by these assignments sees it as
                    // true.
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.progress = resultView.clarityProgress
                    // INVISIBLE rather than GONE keeps the hidden bar's space in the layout, so
                    // swapping between the two bars does not shift the views around them.
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.INVISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.VISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.clarityProgress.toString()
                }
                "2" -> {
                    // Types "2" to "8" share one pattern: load the matching stored progress into
                    // primarySeekBar, show it and hide secondarySeekBar. A type outside "1" to "9"
                    // matches no branch and leaves both bars and valueTextView unchanged.
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.progress = resultView.brightProgress
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.VISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.INVISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.brightProgress.toString()
                }
                "3" -> {
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.progress = resultView.contrastProgress
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.VISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.INVISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.contrastProgress.toString()
                }
                "4" -> {
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.progress = resultView.temperatureProgress
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.VISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.INVISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.temperatureProgress.toString()
                }
                "5" -> {
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.progress = resultView.saturationProgress
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.VISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.INVISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.saturationProgress.toString()
                }
                "6" -> {
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.progress = resultView.exposureProgress
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.VISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.INVISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.exposureProgress.toString()
                }
                "7" -> {
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.progress = resultView.highLightProgress
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.VISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.INVISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.highLightProgress.toString()
                }
                "8" -> {
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.progress = resultView.shadowProgress
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.VISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.INVISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.shadowProgress.toString()
                }
                "9" -> {
                    // Sharpen mirrors the clarity branch by going through secondarySeekBar, so
                    // switching here from types "2" to "8" hides primarySeekBar.
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.progress = resultView.sharpenProgress
                    resultView.mDataBinding.adjustResultBinding.primarySeekBar.visibility = View.INVISIBLE
                    resultView.mDataBinding.adjustResultBinding.secondarySeekBar.visibility = View.VISIBLE
                    
                    // 更新进度值显示
                    resultView.mDataBinding.adjustResultBinding.valueTextView.text = resultView.sharpenProgress.toString()
                }
            }
            
            // 重置处理标志
            resultView.isProcessing = false
        }
    }
    
    /**
     * Only restyles the tab being left. It neither reads nor writes any progress value or
     * currentMenuBean.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            val currentMenuBean = ((resultView.menuList[it.position]) as OperaMenuBean)
            resultView.addTabItem(false, it.position, false, currentMenuBean)
        }
    }
    
    /**
     * Tapping the already selected tab does not reapply progress and does not call addTabItem.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 当前实现不需要处理
    }
}
