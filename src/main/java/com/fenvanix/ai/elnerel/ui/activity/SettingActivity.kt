/*
 * Runs the settings screen. The base activity supplies the layout and view model and calls the
 * init hooks, which register the clickable rows and set accessibility on the root view. onClick
 * then sends each row to its destination. The subscription row is shown only to members, and the
 * notification prompt is refreshed on every resume.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivitySettingBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.SettingViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class SettingActivity :
    BaseActivity<ActivitySettingBinding, SettingViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModelClass(): Class<SettingViewModel> = SettingViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initListeners() {


        viewModel.submitting.observe(this) {
            ActivityObserver(this, 6).invoke(it)
        }

    }

    override fun initViews() {
        // Every id listed here is sent to onClick below.
        bindClickListeners(
            R.id.iv_image_mother,
            R.id.privacyPolicy,
            R.id.ll_select,
            R.id.load_more_load_complete_view,
            R.id.ll_second,
            R.id.first_item,
            R.id.second_item
        )

        // Visibility is set only when the views are built, so a membership change while this
        // screen stays open shows only after the activity is recreated.
        if (AppLocalDataUtils.isCurrentVip()){
            dataBind.llSubscription.setVisible()
        }else{
            dataBind.llSubscription.setGone()
        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this,dataBind.main, true, true)
    }


    override fun onClick(v: View) {
        super.onClick(v)
        // The base class's onClick has already run before this dispatch, for every id.
        when (v.id) {
            R.id.iv_image_mother -> {
                finish()
            }

            R.id.privacyPolicy -> {
                ReportUtils.reportEvent("mine_about_us")
                AppIntentUtils.openActivityOfClass(this,AboutActivity::class.java)
            }

            R.id.ll_select -> {
                ReportUtils.reportEvent("setting_to_subscription")
                // Stripe and PayPal members cancel through an in-app dialog. Any other payType, or
                // null member info (null == value is false), falls through to the store's
                // subscription page.
                if (AppLocalDataUtils.getMemberInfo()?.payType == EnumPayType.STRIPE.value
                    || AppLocalDataUtils.getMemberInfo()?.payType == EnumPayType.PAYPAL.value
                ){
                    AppDialogUtils.showStripeTerminateDialog(this, { email, content ->
                        viewModel.reportFeedBack(content, email)
                    }, {
                    })
                }else{
                    // The literal action string is the same value as Intent.ACTION_VIEW, so the
                    // system picks a handler for the URI.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data =
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    startActivity(intent)
                }
            }

            R.id.load_more_load_complete_view -> {
              AppIntentUtils.openActivityOfClass(this,PrivacyManagementActivity::class.java)
            }

            R.id.ll_second -> {
                ReportUtils.reportEvent("setting_to_notification")
                AppUseUtils.openNotificationSettings(this)
            }

            R.id.second_item -> {
                AppIntentUtils.openActivityOfClass(this,DialogDemoActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This check runs here rather than in initViews so that coming back from the system
        // notification settings updates the row. The row is visible only while notifications are
        // off. If the check throws, the row keeps its previous visibility.
        try {
            if (AppUseUtils.isNotificationEnabled(this)) {
                dataBind.llNotify.setGone()
            } else {
                dataBind.llNotify.setVisible()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
