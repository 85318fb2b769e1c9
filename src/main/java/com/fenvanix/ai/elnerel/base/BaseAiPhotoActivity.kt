/*
 * Base for the AI photo screens: it makes the status bar transparent with dark icons, and turns
 * four boolean LiveData flags from the view model into navigation and subclass hooks. The history
 * and model flags open their screens here before calling the hook. The vip and save flags only
 * call the hook, which subclasses override.
 */
package com.fenvanix.ai.elnerel.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.ui.activity.AiPhotoModelActivity
import com.fenvanix.ai.elnerel.ui.activity.AiPhotoRecodeActivity
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.libMvvm.base.BaseActivity

abstract class BaseAiPhotoActivity<DB : ViewDataBinding, VM : BaseAiPhotoViewModel> :
    BaseActivity<DB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Only true triggers a hook. A stored true is delivered again to any observer registered
        // later, such as after the screen is recreated; the history and model jumps skip that.
        viewModel.isJumpToVip.observe(this) {
            if (it) {
                jumpToVip()
            }
        }
        // Worked case: the screen is recreated while isJumpToHistory is still true, so LiveData
        // replays true to this new observer. This flag makes that first delivery return without
        // reopening the history screen, then clears, so later values act normally. On a fresh
        // start savedInstanceState is null and nothing is skipped.
        var skipRestoredHistory = savedInstanceState != null && viewModel.isJumpToHistory.value == true
        viewModel.isJumpToHistory.observe(this) {
            if (skipRestoredHistory) {
                skipRestoredHistory = false
                return@observe
            }
            if (it) {
                AppNavigator.openActivity(this, AiPhotoRecodeActivity::class.java)
                jumpToHistory()
            }
        }
        viewModel.isStartToSave.observe(this) {
            if (it) {
                startToSave()
            }
        }
        // Same one-time skip as for history, applied to a restored model flag.
        var skipRestoredModel = savedInstanceState != null && viewModel.isStartToModel.value == true
        viewModel.isStartToModel.observe(this) {
            if (skipRestoredModel) {
                skipRestoredModel = false
                return@observe
            }
            if (it) {
                AppNavigator.openActivity(this, AiPhotoModelActivity::class.java)
                startToModel()
            }
        }
    }

    open fun jumpToVip() {}
    open fun jumpToHistory() {}
    open fun startToSave() {}
    open fun startToModel() {}

    override fun onResume() {
        super.onResume()
        AppPrefs.isVip()
    }

}
