/*
 * Shows a web page whose URL, title, theme and header style come from the launch intent's extras.
 * initViews reads the extras, styles the header, configures the WebView and attaches two clients,
 * then loads the URL. The chrome client drives the progress bar and handles file inputs, and the
 * view client shows or hides that bar and passes non-http links to the system. A file pick crosses
 * an activity result: onShowFileChooser keeps the WebView's callback in filePathCallback, and
 * fileChooserLauncher answers it once and then clears it. Back presses walk the WebView history
 * before the page closes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityWebViewBinding
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.WebViewViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/**
 * 内嵌网页页面
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding, WebViewViewModel>() {

    /**
     * Both are assigned in initViews and fall back to an empty string when the extra is missing.
     * Reading them earlier throws UninitializedPropertyAccessException, and onClick and
     * onSaveInstanceState both read mWebUrl.
     */
    private lateinit var mTitle: String
    private lateinit var mWebUrl: String

    /**
     * Selects the light or dark header background, back icon and title colour, and is also passed
     * to the accessibility delegate in initObservers.
     */
    private var isLightTheme = true

    /**
     * When true, the title bar is hidden and only the large close button is shown. Its negation is
     * passed to the accessibility delegate.
     */
    private var closeBigMode = false

    // 声明 ValueCallback 用于保存文件选择回调
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun getViewModelClass(): Class<WebViewViewModel> = WebViewViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun initViews() {
        mTitle = intent.getStringExtra("jump_title") ?: ""
        mWebUrl = intent.getStringExtra("jump_data") ?: ""
        // Missing extras default to the light theme and the normal title bar.
        isLightTheme = intent.getBooleanExtra("jump_type", true)
        closeBigMode = intent.getBooleanExtra("jump_boolean", false)
        if (closeBigMode) {
            dataBinding.rlTitle.setGone()
            dataBinding.ivCloseBig.setVisible()
        } else {
            dataBinding.rlTitle.setVisible()
            dataBinding.ivCloseBig.setGone()
        }
        if (isLightTheme) {
            dataBinding.main.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_bottom, this))
            dataBinding.ivBack.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_back, this))
            dataBinding.tvTitle.setTextColor(getColor(R.color.C_111111))
        } else {
            dataBinding.main.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_bottom_two, this))
            dataBinding.ivBack.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_back_two, this))
            dataBinding.tvTitle.setTextColor(getColor(R.color.C_F7F8FC))
        }
        dataBinding.tvTitle.text = mTitle
        // onProgressChanged reports 0 to 100, so a max of 100 lets the value be assigned directly.
        dataBinding.pbWebBase.max = 100
        val webSettings = dataBinding.webView.settings
        // 支持自动加载图片
        webSettings.loadsImagesAutomatically = true
        dataBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // This call replaces the software layer set on the line before, so the hardware layer
        // stays in effect.
        dataBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //支持javascript
        webSettings.javaScriptEnabled = true
        // 不支持缩放
        webSettings.setSupportZoom(false)
        // 设置出现缩放工具
        webSettings.builtInZoomControls = true
        // 显示缩放控件
        webSettings.displayZoomControls = true
        //自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webSettings.databaseEnabled = true
        // 启用 DOM 存储
        webSettings.domStorageEnabled = true
        dataBinding.webView.isSaveEnabled = true
        dataBinding.webView.keepScreenOn = true

        dataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                dataBinding.pbWebBase.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }

            // Returning true tells the WebView that filePathCallback will be answered later.
            // Returning false means no chooser is shown.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // 取消上一次未完成的回调并保存新的回调
                this@WebViewActivity.filePathCallback?.onReceiveValue(null)
                this@WebViewActivity.filePathCallback = filePathCallback

                // 使用 ACTION_OPEN_DOCUMENT 打开文件选择器
                try {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // fileChooserParams is ignored, so only images are offered whatever the page's
                    // input accepts.
                    intent.type = "image/*" // 只允许图片类型
                    // The result arrives later in fileChooserLauncher's lambda. That launcher is
                    // registered as a property initializer, so it is ready before the activity
                    // starts.
                    fileChooserLauncher.launch(Intent.createChooser(intent, "选择图片"))
                } catch (e: Exception) {
                    // 如果打开文件选择器失败，取消回调
                    this@WebViewActivity.filePathCallback?.onReceiveValue(null)
                    this@WebViewActivity.filePathCallback = null
                    // The callback has already been answered with null and cleared, so returning
                    // false leaves nothing pending.
                    return false
                }
                return true
            }
        }
        dataBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Setting images to load automatically again on every finished page undoes any
                // change made to the setting during loading.
                if (!dataBinding.webView.settings.loadsImagesAutomatically) {
                    dataBinding.webView.settings.loadsImagesAutomatically = true
                }
                // The bar is hidden here and shown again in onPageStarted, so it reappears on each
                // navigation.
                dataBinding.pbWebBase.setGone()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                dataBinding.pbWebBase.setVisible()
                super.onPageStarted(view, url, favicon)
            }

            // http and https links stay in this WebView. Any other scheme, and a null url, go to
            // an ACTION_VIEW intent. If starting it throws, for example when no app handles the
            // scheme, the error is printed and true is still returned, so the WebView never loads
            // that URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                when {
                    url?.startsWith("http:") == true || url?.startsWith("https:") == true -> {
                        view?.loadUrl(url)
                        return false
                    }
                    else -> try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
        }

        // Downloads are handed to the system by URL alone; the user agent, content disposition,
        // MIME type and length are ignored.
        dataBinding.webView.setDownloadListener { url, _, _, _, _ ->
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        dataBinding.webView.loadUrl(mWebUrl)
        AppLogUtils.log("WebView", mWebUrl)
        // Both back views lead to onClick, which closes the page.
        bindClickListeners(R.id.iv_image_mother, R.id.iv_play_video)
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        // Receives whether the normal title bar is shown and the theme choice made in initViews.
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, !closeBigMode, isLightTheme)
    }

    /**
     * The system back key first steps back through the page history and closes the activity only
     * when there is none. Unlike the header buttons, it sends no report event.
     */
    override fun onBackPressed() {
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * 点击事件回调
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_image_mother, R.id.iv_play_video -> {
                // The event is reported only for URLs that contain this marker. The page closes in
                // either case.
                if (mWebUrl.contains("source=ElneRelApp")) {
                    ReportUtils.reportEvent("profile_2web_back")
                }
                finish()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        try {
            super.onConfigurationChanged(newConfig)
            val orientation: Int = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same keys as the launch extras.
        outState.putString("jump_data", mWebUrl)
        outState.putString("jump_title", mTitle)
    }

    /**
     * 定义处理文件选择结果的 ActivityResultLauncher
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only the single data Uri is read. A successful result without one gives the
                // WebView null, the same as a cancel.
                val uri = result.data?.data
                filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            // Clearing after every result keeps a later result or chooser call from answering the
            // same callback twice.
            filePathCallback = null
        }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
