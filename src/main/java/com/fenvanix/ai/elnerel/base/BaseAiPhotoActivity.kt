package com.fenvanix.ai.elnerel.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.h_2
import com.fenvanix.ai.elnerel.ui.activity.AiPhotoModelActivity
import com.fenvanix.ai.elnerel.ui.activity.AiPhotoRecodeActivity
import com.fenvanix.ai.elnerel.util.c1_2
import com.fenvanix.ai.elnerel.util.d1_2
import com.fenvanix.libMvvm.base.BaseActivity

/**
 * Subclasses override the empty hooks below; the base class turns the view-model flags into calls
 * to them.
 */
abstract class BaseAiPhotoActivity<DB : ViewDataBinding, VM : BaseAiPhotoViewModel> :
    BaseActivity<DB, VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        h_2.U(this)
        h_2.L(this, true)
        // Only true triggers a hook. A stored true is delivered again to any observer registered
        // later, such as after the screen is recreated.
        viewModel.isJumpToVip.observe(this) {
            if (it) {
                jumpToVip()
            }
        }
        viewModel.isJumpToHistory.observe(this) {
            if (it) {
                // The history screen opens here before the hook runs, so overrides add to this
                // jump rather than replace it.
                c1_2.C(this, AiPhotoRecodeActivity::class.java)
                jumpToHistory()
            }
        }
        viewModel.isStartToSave.observe(this) {
            if (it) {
                startToSave()
            }
        }
        viewModel.isStartToModel.observe(this) {
            if (it) {
                c1_2.C(this, AiPhotoModelActivity::class.java)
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
        d1_2.F()
    }

}
