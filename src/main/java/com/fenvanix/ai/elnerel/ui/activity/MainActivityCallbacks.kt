/*
 * Serves MainActivity as the tab factory for its TabLayoutMediator, as the completion listener of
 * a Task whose result is read as the FCM registration token, and as the consent information
 * listener. Each tab gets a custom view built from per-position title and icon arrays held by the
 * activity. Token results are compared with the stored token, so the view model uploads only
 * changed tokens. Both consent outcomes end either in the consent form or in the activity's ad
 * consent check.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.viewModel.MainViewModel
import com.fenvanix.libMvvm.util.LocalDataUtils

// Tab configuration, FCM token and GDPR consent callbacks of MainActivity
class MainActivityCallbacks(
    private val activity: MainActivity
) : OnCompleteListener<String>, TabLayoutMediator.TabConfigurationStrategy, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated with no parent; the view is attached to the tab later through setCustomView.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.layout_tab, null)
        // tab文字处理
        val tabTextView = inflate.findViewById<AppCompatTextView>(R.id.tab_text_view)
        // 设置文案宽度
        val tabTextLayoutParams = tabTextView.layoutParams as LinearLayoutCompat.LayoutParams
        // Each tab's text width is one fifth of the value from ScreenUtils.getScreenWidth(); for example, 1080
        // gives 216.0f, truncated to 216.
        val itemTabWidth = ScreenUtils.getScreenWidth() / 5.0f
        tabTextLayoutParams.width = itemTabWidth.toInt()
        tabTextView.layoutParams = tabTextLayoutParams
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tabTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)

        // tabTitleResIds and tabIconResIds are both indexed by position, so each needs an entry
        // for every tab.
        tabTextView.setText(MainActivity.tabTitleResIds[position])
        tabTextView.setTextColor(activity.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.text_primary, activity)))
        // tab图片处理
        val tabImageView = inflate.findViewById<AppCompatImageView>(R.id.tab_image_view)
        tabImageView.setImageResource(activity.tabIconResIds[position])
        tab.setCustomView(inflate)
    }

    override fun onComplete(task: Task<String>) {
        // A failed fetch is only logged, and nothing is uploaded.
        if (!task.isSuccessful) {
            AppLogUtils.log("FcmMessageService", "Fetching FCM registration token failed:::" + task.exception)
            return
        }
        val newToken = task.result as String
        // A missing stored token counts as empty, so any non-empty new token differs from it and
        // is uploaded.
        val oldToken = LocalDataUtils.getString("google_fcm_token")?: ""
        if (newToken != oldToken) {
            AppLogUtils.log("FcmMessageService", "token变化了:::$newToken")
            val currentViewModel = activity.getViewModel() as MainViewModel
            // The upload is left to MainViewModel, and the stored token is not written here.
            currentViewModel.getUploadFcmToken(newToken)
        } else {
            AppLogUtils.log("FcmMessageService", "token没变化:::$newToken")
        }
    }

    /**
     * Callback for an update success.
     */
    override fun onConsentInfoUpdateSuccess() {
        // The consent information state was updated.
        // You are now ready to check if a form is available.
        if (activity.consentInformation?.isConsentFormAvailable == true) {
            // Loading and showing are handed to the UMP library, with GdprConsentDismissedListener
            // called when that flow finishes.
            AppLogUtils.log("GDPR适配", "同意表单可用，加载并显示表单")
            // 加载同意表单
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                GdprConsentDismissedListener(activity)
            )
        } else {
            AppLogUtils.log("GDPR适配", "同意表单不可用，验证是否可以使用广告")
            activity.checkAdConsent()
        }
    }

    /**
     * Callback for an update failure.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // Handle the error.
        AppLogUtils.log("GDPR适配", "检测异常,错误码:${formError.errorCode},错误信息:${formError.message}")
        // Failure also leads to checkAdConsent, so the ad check runs whether or not the consent
        // information could be updated.
        activity.checkAdConsent()
    }
}
