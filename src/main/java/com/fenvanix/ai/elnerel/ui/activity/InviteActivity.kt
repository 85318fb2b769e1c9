/*
 * Shows an invite web page inside a WebView and lets that page call back into the app. initView
 * first sets up the progress bar, the loading wrapper and the two WebView clients. It then builds
 * the page URL from cached system info, the cached user id, language, app version and device
 * model, and loads it. Page script reaches the app through the inner bridge class, registered as
 * "Android", to copy links, open the share chooser, open the reward screen and report events. Back
 * presses walk the WebView history before the activity closes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityInviteBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.InviteViewModel
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.fenvanix.libMvvm.ext.showLoading
import com.fenvanix.libMvvm.ext.wrapWithLoadService
import com.fenvanix.libMvvm.util.Utils
import com.fenvanix.libMvvm.view.loadsir.core.LoadService

/**
 * 邀请 页面
 */
class InviteActivity : BaseActivity<ActivityInviteBinding, InviteViewModel>() {

    override fun getViewModelClass(): Class<*> = InviteViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_invite
    /**
     * Assigned in initView before any page load, because the WebViewClient callbacks below switch
     * it between loading and success.
     */
    lateinit var loadSir : LoadService<*>

    override fun initView() {
        bindClickListeners(R.id.iv_play_fast)
        loadSir = wrapWithLoadService(dataBinding.webView) {}
        // Matches the 0–100 range that WebChromeClient reports in onProgressChanged.
        dataBinding.pbWebBase.max = 100
        val webSettings = dataBinding.webView.settings
        // Page script calls these methods as window.Android.copyShareUrl(...) and so on. Only
        // methods marked @JavascriptInterface are reachable.
        dataBinding.webView.addJavascriptInterface(JavaAndJsCallInterface(), "Android")
        //允许JS交互
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        //设置webChromeClient
        dataBinding.webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                dataBinding.pbWebBase.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
        //设置webViewClient
        dataBinding.webView.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bar stays hidden until the next onPageStarted shows it again, so it appears
                // once per navigation.
                dataBinding.pbWebBase.gone()
                loadSir.showSuccess()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                dataBinding.pbWebBase.visible()
                loadSir.showLoading()
                super.onPageStarted(view, url, favicon)
            }


            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // http and https links load in this same WebView, and returning true stops the
                // system from also handling them. Any other scheme, or a null url, goes to an
                // external ACTION_VIEW activity. If nothing can handle it, the exception is
                // printed and the link is dropped, and true is still returned.
                return if (url?.startsWith("http:") == true || url?.startsWith("https:") == true) {
                    view?.loadUrl(url)
                    true
                } else {
                    try {
                        // 以下固定写法
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    true
                }
            }
        }
        LanguageUtils.getSystemLanguage()
        //1-开启、2-关闭，默认为关闭
        var isOpenStatus = 2
        //(1-开启、2-关闭)
        val systemInfo = AppLocalDataUtils.getSystemInfo()
        if (systemInfo != null && systemInfo.invite == EnumSwitchState.SWITCH_OPEN.value){
            isOpenStatus = 1
        }
        // Fallback host, replaced only when the cached system info has a non-empty activityUrl.
        // The "?token=" appended below assumes this value carries no query string of its own.
        var activityUrl = "https://h5activity.example"
        val systemInfo2 = AppLocalDataUtils.getSystemInfo()
        if (systemInfo2 != null){
            val activityHost = systemInfo2.activityUrl
            AppLogUtils.log("H5链接地址", "H5的Host地址:::${activityHost}")
            if (!TextUtils.isEmpty(activityHost)){
                activityUrl = activityHost ?: ""
            }
        }
        //检索当前的用户ID
        val currentUserId = Global.getInstance().cachedUserId
        // With no cached user id the token parameter is still sent, but empty.
        val token = currentUserId ?: ""
        val language = AppUseUtils.getLanguageTag()
        val appVersion = AppUtils.getAppVersionName()
        val device = DeviceUtils.getModel()
        // Example: with user id 42, language tag en and the invite switch off, the result is
        // activityUrl?token=42&lang=en&ver=<version>&model=<model>&platform=1&isOpen=2.
        val stringUrl = StringBuilder()
            .append(activityUrl)
            .append("?token=")
            .append(token)
            .append("&lang=")
            .append(language)
            .append("&ver=")
            .append(appVersion)
            .append("&model=")
            .append(device)
            .append("&platform=1")
            .append("&isOpen=$isOpenStatus")
            .toString()
        dataBinding.webView.loadUrl(stringUrl)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun initListeners() {

    }

    override fun onBackPressed() {
        // The activity only closes once the WebView has no page left to go back to.
        if (dataBinding.webView.canGoBack()){
            dataBinding.webView.goBack()
        }else{
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_play_fast -> finish()
        }
    }

    /**
     * Inner class so the bridge methods can use the activity for the clipboard, toasts and
     * starting activities. The WebView invokes these methods on its own thread, not the main
     * thread.
     */
    inner class JavaAndJsCallInterface {

        /**
         * 复制邀请链接
         */
        @JavascriptInterface
        fun copyEmailUrl(url : String){
            //复制成功提示
            Utils.copyToClipboard(this@InviteActivity, url)
            showToast(getString(R.string.toast_copy))
        }

        /**
         * 复制分享链接
         */
        @JavascriptInterface
        fun copyShareUrl(url : String){
            //复制成功提示
            if (AppLocalDataUtils.isCurrentVip()) {
                ReportUtils.reportEvent("invite_copy_vip")
            } else {
                ReportUtils.reportEvent("invite_copy")
            }
            Utils.copyToClipboard(this@InviteActivity, url)
            showToast(getString(R.string.toast_copy))
        }

        /**
         * 点击去邀请页面
         */
        @JavascriptInterface
        fun startToShareDialog(url : String){
            if (AppLocalDataUtils.isCurrentVip()) {
                ReportUtils.reportEvent("invite_friends_vip")
            } else {
                ReportUtils.reportEvent("invite_friends")
            }
            // The shared text is the invite_friend_desc string, a newline, then the url from the
            // page. Any exception while starting the chooser is printed and ignored.
            val shareIntent = Intent()
            try {
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "${getString(R.string.invite_friend_desc)}\n$url"
                )
                val shareTitle = "#ElneRel"
                startActivity(Intent.createChooser(shareIntent, shareTitle))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 查看邀请奖励详情
         */
        @JavascriptInterface
        public fun jumpToRewardDetail(){
            ReportUtils.reportEvent("invite_my_reward")
            AppIntentUtils.openActivityOfClass(this@InviteActivity, MyRewardActivity::class.java)
        }

        /**
         * 邀请规则页面
         */
        @JavascriptInterface
        public fun clickDetailRule(){
            // Only reports the event; it opens no screen.
            ReportUtils.reportEvent("invite_detail_rule")
        }
    }
}
