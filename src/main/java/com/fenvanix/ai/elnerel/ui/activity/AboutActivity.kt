/*
 * Shows the about screen. The title is "v" followed by the string from AppUtils. Clicks on back,
 * terms of use and privacy policy are registered through the base class's bindClickListeners and
 * routed to onClick.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityAboutBinding
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.viewModel.AboutViewModel
import com.fenvanix.libMvvm.base.BaseActivity

class AboutActivity : BaseActivity<ActivityAboutBinding, AboutViewModel>() {
    private val viewModelClass: Class<AboutViewModel> = AboutViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun getViewModelClass(): Class<AboutViewModel> = viewModelClass

    override fun initListeners() {
    }

    override fun initViews() {
        dataBinding.titleText.text = "v${AppUtils.getAppVersionName()}"
        bindClickListeners(R.id.iv_image_mother, R.id.termsOfUse, R.id.privacyPolicy)
    }

    override fun initObservers() {
        // The two true flags are passed to AppUseUtils for the root view dataBinding.main; no
        // LiveData is observed on this screen.
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun onClick(view: View) {
        // super.onClick runs first, so any base-class handling happens before the screen-specific
        // routing; ids not listed here fall through the when with no effect.
        super.onClick(view)
        when (view.id) {
            R.id.termsOfUse -> {
                AppIntentUtils.openTermsOfUse(this)
            }

            R.id.iv_image_mother -> {
                finish()
            }
            R.id.privacyPolicy -> {
                AppIntentUtils.openPrivacyPolicy(this)
            }
        }
    }
}
