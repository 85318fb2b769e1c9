/*
 * Supplies the eraser detail screen's layout resource and view model class to BaseActivity through
 * its override hooks; the data and view setup hooks add no behaviour.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityAiEraserDetailBinding
import com.fenvanix.ai.elnerel.viewModel.AiEraserDetailViewModel
import com.fenvanix.libMvvm.base.BaseActivity

class AiEraserDetailActivity : BaseActivity<ActivityAiEraserDetailBinding, AiEraserDetailViewModel>() {

    /**
     * Held once so getViewModelClass returns the same class reference on every call.
     */
    private val vMClass: Class<AiEraserDetailViewModel> = AiEraserDetailViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_eraser_detail
    }

    override fun getViewModelClass(): Class<AiEraserDetailViewModel> {
        return vMClass
    }

    override fun initData() {
    }


    override fun initView() {

    }
}
