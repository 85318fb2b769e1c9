package com.fenvanix.ai.elnerel.base

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookRecodeActivity
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.libMvvm.base.BaseActivity

abstract class BaseAiYearbookActivity<DB : ViewDataBinding, VM : BaseAiYearbookViewModel> :
    BaseActivity<DB, VM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_0f))
        // Only a true value triggers an action. The ViewModel never resets these flags, and
        // LiveData hands the latest value to each new observer, so the jump flags are cleared here once handled.
        getViewModel().isJumpToVip.observe(this){
            if (it){
                getViewModel().isJumpToVip.value = false
                jumpToVip()
            }
        }
        getViewModel().isJumpToHistory.observe(this){
            if (it){
                getViewModel().isJumpToHistory.value = false
                jumpToHistory()
            }
        }
        getViewModel().isStartToSave.observe(this){
            if (it){
                startToSave()
            }
        }
    }

    // 下载图片
    open fun startToSave() {

    }

    // 跳转vip
    open fun jumpToVip() {
    }

    // 跳转历史记录
    open fun jumpToHistory() {
        // The click is reported before navigation, so it is counted even if opening the page
        // fails.
        ReportHelper.instance.reportEvent(this, "ai_photo_history")
        AppNavigator.instance.openActivity(this, AiYearbookRecodeActivity::class.java)
    }
}
