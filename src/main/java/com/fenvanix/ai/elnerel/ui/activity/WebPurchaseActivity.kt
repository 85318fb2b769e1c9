/*
 * Opens a web payment page for a purchase passed in through the launching Intent. initView reads
 * the PurchaseInfoBean and order extras, maps them to product type and period codes, and builds a
 * query string on a Stripe or PayPal base URL. It then loads that URL and configures the WebView.
 * A progress bar follows the page load, and http(s) navigation stays inside the view. The page
 * talks back through the "Android" JavaScript bridge, whose callbacks run on the UI thread to
 * report results or open an external browser.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityPurchaseWebBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.viewModel.WebViewViewModel
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class WebPurchaseActivity : BaseActivity<ActivityPurchaseWebBinding, WebViewViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_purchase_web
    override fun getViewModelClass(): Class<WebViewViewModel> = WebViewViewModel::class.java
    /**
     * Set in initView; if it is null there the activity finishes, so later code sees a non-null
     * value.
     */
    var purchaseInfo: PurchaseInfoBean? = null
    override fun initView() {
        // Defaults to 0 when the extra is absent, and is used only as the period for type 6
        // purchases.
        val googleOrderNo = intent.getIntExtra("jump_google_order_no", 0)
        // API 33 and later use the typed getParcelableExtra overload. Older versions fall back to
        // the deprecated call with a safe cast, which yields null for a missing or wrong-typed
        // extra.
        purchaseInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", PurchaseInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? PurchaseInfoBean
        }
        val orderNo = intent.getStringExtra("jump_order_no")
        // Without purchase data no URL can be built, so the screen closes before anything is
        // loaded.
        if (null == purchaseInfo) {
            finish()
            return
        }
        // Type 6 gives product type 1, and every other type gives 0.
        val productType = if (purchaseInfo?.type == 6) 1 else 0
        // For other types the member level maps to a period code, e.g. NORMAL_MONTH gives 2 and
        // PRO_SEASON gives 3. Year levels and any unlisted value give 4.
        val period = if (purchaseInfo?.type == 6) {
            googleOrderNo.toString()
        }else{
            when(purchaseInfo?.memberType ?: 0){
                EnumVipLeave.NORMAL_WEEK.value,EnumVipLeave.PRO_WEEK_DISCOUNT.value,EnumVipLeave.PRO_DISCOUNT_WEEK.value -> 1
                EnumVipLeave.NORMAL_MONTH.value,EnumVipLeave.PRO_MONTH.value,
                EnumVipLeave.PRO_DISCOUNT_MONTH.value,EnumVipLeave.PRO_NEW_MONTH.value -> 2
                EnumVipLeave.NORMAL_SEASON.value,EnumVipLeave.PRO_SEASON.value,
                EnumVipLeave.PRO_DISCOUNT_SEASON.value -> 3
                EnumVipLeave.NORMAL_YEAR.value,EnumVipLeave.NORMAL_YEAR_TRIAL.value,EnumVipLeave.PRO_YEAR.value,
                EnumVipLeave.PRO_DISCOUNT_YEAR.value -> 4
                EnumVipLeave.PRO_NEW_YEAR.value -> 4
                else -> 4
            }
        }
        // The payment provider is chosen by payType: STRIPE uses the stripe path and every other
        // value uses the paypal path.
        val baseUrl = if (purchaseInfo?.payType == EnumPayType.STRIPE.value) {
            "https://web.pay.example/pay-h5/stripe"
        } else {
            "https://web.pay.example/pay-h5/paypal"
        }
        val userId = Global.instance.getUserId()
        val lang = AppUseUtils.getLanguageTag()
        val ver = AppUtils.getAppVersionName()
        val buildVer = AppUtils.getAppVersionCode()
        val model = "" + DeviceUtils.getModel()
        val platform = "1"
        // Removes the "#test" marker from the order number; a missing extra keeps orderId null.
        val orderId = orderNo?.replace("#test", "")
        val productId = purchaseInfo?.productId
        val op = purchaseInfo?.googlePrice
        val price = purchaseInfo?.price
        val offer = purchaseInfo?.cheapDiscount
        val priceId = purchaseInfo?.productId
        val email = Global.instance.getUserId()
        // Each value is inserted by string template, so a null field appears as the literal text
        // "null". The email parameter is the user id followed by a fixed domain.
        val url = "$baseUrl?userId=$userId&lang=$lang&ver=$ver&buildver=$buildVer&model=$model&platform=$platform&productType=$productType&period=$period&orderId=$orderId&productId=$productId&op=$op&price=$price&offer=$offer&priceId=$priceId&email=$email@mail.example"
        dataBinding.webView.loadUrl(url)
        AppLogUtils.log("WebView", url)
        // 初始化进度条
        dataBinding.pbWebBase.max = 100
        val webSetting: WebSettings = dataBinding.webView.settings
        webSetting.loadsImagesAutomatically = true
        dataBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        dataBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // 支持Js
        webSetting.javaScriptEnabled = true
        // 不支持缩放
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = true
        webSetting.useWideViewPort = true //将图片调整到适合webview的大小
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSetting.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSetting.setDatabaseEnabled(true);  //为应用程序 embed 的所有 Web 视图启用 HTML5 数据库
        webSetting.domStorageEnabled = true
        dataBinding.webView.isSaveEnabled = true
        dataBinding.webView.keepScreenOn = true
        // 网页加载进度更新时同步进度条
        dataBinding.webView.webChromeClient =
            object : WebChromeClient() {
                // Called repeatedly during a load and mirrors each progress step onto the bar.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    dataBinding.pbWebBase.progress = newProgress
                    super.onProgressChanged(view, newProgress)
                }
            }
        // 设置WebViewClient类
        // 用于接收处理通知、请求事件
        dataBinding.webView.webViewClient =
            object : WebViewClient() {
                // The bar is shown at each page start and hidden again in onPageFinished, so it
                // reappears for every navigation.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    dataBinding.pbWebBase.setVisible()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Turns automatic image loading back on if it has been switched off since
                    // setup.
                    if (!dataBinding.webView.settings.loadsImagesAutomatically) {
                        dataBinding.webView.settings.loadsImagesAutomatically = true
                    }
                    dataBinding.pbWebBase.setGone()
                }

                // http and https links load in this same WebView and return false. Any other
                // scheme is handed to the system as ACTION_VIEW, and true tells the WebView not to
                // load it itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // 跳转url
                    // 从一个网页跳转到另一个网页
                    // 即用shouldOverrideUrlLoading，要重新在Web界面中重新打开
                    if (url?.startsWith("http:") == true || url?.startsWith("https:") == true) {
                        view?.loadUrl(url)
                        return false
                    }
                    // startActivity throws when no app handles the scheme; the exception is
                    // printed and the page stays where it is.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }
        // 设置下载
        dataBinding.webView.setDownloadListener(PurchaseDownloadListener(this, 0))
        // 设置监听事件
        dataBinding.webView.addJavascriptInterface(AndroidInterface(), "Android")
        // Clicks on the back icon and title are routed to onClick, which finishes the activity.
        bindClickListeners(R.id.iv_back, R.id.tv_title)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun initListeners() {

    }

    /**
     * The empty override consumes the system back press, so the screen closes only through the
     * back icon or title.
     */
    override fun onBackPressed() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_title, R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * The WebView calls bridge methods on a background thread, so each one posts its work to the
     * UI thread with runOnUiThread.
     */
    inner class AndroidInterface {
        @JavascriptInterface
        fun feedbackForExternalPay(isPurchased: Boolean) {
            runOnUiThread(ActivityDispatchRunnable(this@WebPurchaseActivity, 12))
        }

        @JavascriptInterface
        fun openExternalBrowser(url: String) {
            runOnUiThread {
                // 在外部浏览器中打开
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        @JavascriptInterface
        fun backToElneRelFromExternalPay(isPurchased: Boolean) {
            // Passes the purchase result reported by the page on to PurchaseFinishRunnable
            // together with this activity.
            runOnUiThread(PurchaseFinishRunnable(this@WebPurchaseActivity, isPurchased))
        }
    }
}
