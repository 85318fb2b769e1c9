/*
 * Base for AI yearbook screens. Once created, it ties the view model's isLoading value to
 * initDialog and its isEmpty value to showing or dismissing the second dialog. Subclasses cannot
 * override onCreate.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.libMvvm.base.BaseActivity

abstract class BaseAiYearbookActivity<DB : ViewDataBinding, VM : BaseTitleViewModel> :
    BaseActivity<DB, VM>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.isLoading.observe(this, Observer {
            initDialog(it)
        })

        viewModel.isEmpty.observe(this, Observer {
            if (it) initDialog2() else dismissDialog2()
        })
    }

    open fun initListeners2() {}

    /** Shows the loading dialog while the view model loads, and hides it after. */
    open fun initDialog(show: Boolean) {
        if (show) loadingDialog?.show() else loadingDialog?.dismiss()
    }

    /** Hooks for a screen's empty state, shown while isEmpty is true. */
    open fun initDialog2() {}

    open fun dismissDialog2() {}
}
