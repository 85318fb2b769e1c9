/*
 * Shows a privacy management screen whose clicks are bound on the back view and the privacy switch
 * row. The back view finishes the activity, and the switch row opens a bottom sheet: cancel
 * dismisses it, confirm also asks the server to delete the account. Each value of the view
 * model's switchBody LiveData is passed to switchBody for as long as the activity lives.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.LayoutInflater
import android.view.View
import account.UserSession
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityPrivacyManagementBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.viewModel.PrivacyManagementViewModel
import com.fenvanix.libMvvm.base.BaseActivity

class PrivacyManagementActivity :
    BaseActivity<ActivityPrivacyManagementBinding, PrivacyManagementViewModel>() {

    override fun initListeners() {
        // Observing with this activity as the lifecycle owner stops delivery once the activity is
        // destroyed.
        viewModel.switchBody.observe(this) {
            switchBody(it)
        }
    }

    override fun initViews() {
        bindClickListeners(R.id.iv_image_mother, R.id.ll_title_bar)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_management
    }

    override fun getViewModelClass(): Class<*> {
        return PrivacyManagementViewModel::class.java
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_image_mother -> {
                finish()
            }

            R.id.ll_title_bar -> {
                // A new dialog and view are built on every tap, so nothing carries over between
                // openings. The sheet uses the TransparentDialog style.
                val bottomSheetDialog = BottomSheetDialog(this, R.style.TransparentDialog)
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom, null)
                view.findViewById<AppCompatTextView>(R.id.cancelBody).setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                view.findViewById<LinearLayoutCompat>(R.id.confirmLayout).setOnClickListener {
                    bottomSheetDialog.dismiss()
                    viewModel.deleteUser()
                }
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()
            }

        }
    }

    /**
     * The account deletion went through: the signed-in user is cleared and a toast says so.
     */
    private fun switchBody(deleted: Boolean) {
        UserSession.instance.logout()
        showToast(getString(R.string.privacy_management_text1))
    }

    companion object {
        const val ZERO_INT = 0
    }
}
