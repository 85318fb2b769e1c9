/*
 * Shared helpers for the app's screens: they turn thrown errors and task result codes into
 * user-facing messages, parse colour strings and link query strings, style TextView text with
 * spans, and open outside screens such as the Play Store, a mail app, Facebook links and
 * notification settings. The object keeps no state of its own beyond string constants, so every
 * result depends only on the arguments and the views or activities passed in. Error and task
 * messages and the package name come from BaseApp's application context, which must be ready
 * before those helpers run. Most launchers catch their own failures and fall back or print the
 * stack trace rather than throw.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.HttpException
import com.google.gson.JsonParseException
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ConfigInfoBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlin.math.ceil
import org.json.JSONException
import rxhttp.wrapper.exception.CacheReadFailedException
import rxhttp.wrapper.exception.ParseException

object AppUtils {

    /**
     * 判断通知权限是否打开
     */
    fun isNotificationEnabled(activity: Activity): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(activity)
        // Only the app-wide notification switch is read; individual notification channels are not
        // checked.
        val isEnabled = notificationManagerCompat.areNotificationsEnabled()
        if (isEnabled) {
            val model: String = Build.MODEL
            val sdk: Int = Build.VERSION.SDK_INT
            val release: String = Build.VERSION.RELEASE

            val infoStr = StringBuilder()
                .append("通知权限已经被打开")
                .append("--")
                .append("手机型号:").append(model)
                .append("--")
                .append("DK版本:").append(sdk)
                .append("---")
                .append("系统版本:").append(release)
        }
        return isEnabled
    }

    /**
     * 把异常转成ErrorInfo
     */
    fun toErrorInfo(e: Throwable): ErrorInfo {
        // Each known failure maps to an ErrorInfo with a message and a code: -100 for network,
        // data and conversion failures, -200 for cache reads and anything unmatched, and -300 for
        // cancellation. A parse error keeps its own message and its error code converted to Int,
        // and an ErrorInfo passes through unchanged. The cache and cancellation cases carry an
        // empty message, and the order of the branches decides which case a subclass falls into.
        return when (e) {
            is UnknownHostException -> {
                ErrorInfo(BaseApp.getContext().getString(R.string.common_not_network), -100)
            }

            is JSONException -> {
                ErrorInfo("数据异常", -100)
            }

            is JsonParseException -> {
                ErrorInfo("数据异常", -100)
            }

            is SocketTimeoutException -> {
                ErrorInfo(BaseApp.getContext().getString(R.string.common_not_network), -100)
            }

            is SSLHandshakeException -> {
                ErrorInfo(BaseApp.getContext().getString(R.string.common_not_network), -100)
            }

            is ConnectException -> {
                ErrorInfo(BaseApp.getContext().getString(R.string.common_not_network), -100)
            }

            is HttpException -> {
                // The status goes into the text, so a 404 gives "http code 404", while the code
                // stays -100.
                ErrorInfo("http code ${e.statusCode}", -100)
            }

            is CacheReadFailedException -> {
                ErrorInfo("", -200)
            }

            is NumberFormatException -> {
                ErrorInfo("类型转换异常", -100)
            }

            is ParseException -> {
                ErrorInfo(e.message ?: "未知错误", e.errorCode.toInt())
            }

            is ErrorInfo -> {
                e
            }

            is CancellationException -> {
                ErrorInfo("", -300)
            }

            else -> {
                ErrorInfo(e.message ?: "未知错误", -200)
            }
        }
    }


    /**
     * 获得loading颜色列表
     */
    fun loadingColors(): List<Int> {
        // The list holds colour resource ids, not resolved ARGB values, in the fixed order 1 to
        // 14, so each must still be resolved through a context; a new list is built on each call.
        val list = mutableListOf<Int>()
        list.add(com.fenvanix.libMvvm.R.color.loading_color1)
        list.add(com.fenvanix.libMvvm.R.color.loading_color2)
        list.add(com.fenvanix.libMvvm.R.color.loading_color3)
        list.add(com.fenvanix.libMvvm.R.color.loading_color4)
        list.add(com.fenvanix.libMvvm.R.color.loading_color5)
        list.add(com.fenvanix.libMvvm.R.color.loading_color6)
        list.add(com.fenvanix.libMvvm.R.color.loading_color7)
        list.add(com.fenvanix.libMvvm.R.color.loading_color8)
        list.add(com.fenvanix.libMvvm.R.color.loading_color9)
        list.add(com.fenvanix.libMvvm.R.color.loading_color10)
        list.add(com.fenvanix.libMvvm.R.color.loading_color11)
        list.add(com.fenvanix.libMvvm.R.color.loading_color12)
        list.add(com.fenvanix.libMvvm.R.color.loading_color13)
        list.add(com.fenvanix.libMvvm.R.color.loading_color14)
        return list
    }

    fun toFacebookUrl(context: Context, content: String): String {
        var targetUrl = content
        val packageManager: PackageManager = context.packageManager
        try {
            // Throws NameNotFoundException when the Facebook app is absent, which leaves the link
            // unchanged.
            val pi: PackageInfo = packageManager.getPackageInfo("com.facebook.katana", 0)
            targetUrl = if (pi.versionCode >= 3002850) {
                "fb://facewebmodal/f?href=$targetUrl"
            } else {
                "fb://page/$targetUrl"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // 未安装时保持原链接
        }
        return targetUrl
    }

    /**
     * Only the default locale is read, so a layout direction set on a view or activity is not
     * considered.
     */
    fun isRtl(): Boolean {
        // 获取当前区域设置
        val currentLocale: Locale = Locale.getDefault()
        // 获取当前区域设置的方向
        val layoutDirection: Int =
            TextUtilsCompat.getLayoutDirectionFromLocale(currentLocale)
        // 判断是否是 RTL
        return layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun parseQueryParams(link: String): Map<String, String> {
        // Everything after the last '?' is the query, and nothing is percent-decoded. For
        // "x?a=1&b=2&c" the result is {a=1, b=2}, since c has no '=' and is dropped.
        val queryParamsIndex = link.lastIndexOf("?")
        if (queryParamsIndex != -1) {
            val queryParamsString = link.substring(queryParamsIndex + 1)
            if (!TextUtils.isEmpty(queryParamsString)) {
                val queryParamsList = queryParamsString.split("&")
                val queryParams = mutableMapOf<String, String>()
                for (param in queryParamsList) {
                    if (!TextUtils.isEmpty(param)) {
                        // Splitting on every '=' keeps just the first two parts, so "a=b=c" stores
                        // a→b; a repeated key keeps its last value.
                        val keyValue = param.split("=")
                        if (keyValue.size > 1) {
                            val key = keyValue[0]
                            val value = keyValue[1]
                            queryParams[key] = value
                        }
                    }
                }
                return queryParams
            }
        }
        return mutableMapOf()
    }


    /**
     * Fits one line into the given width by shrinking it through a span, so the view's own text
     * size setting is left as it is.
     */
    fun autoScaleText(textView: AppCompatTextView, text: String, width: Float) {
        // 计算可用宽度
        val availableWidth: Float =
            (width - textView.paddingLeft - textView.paddingRight) * 0.98f

        val paint = textView.paint
        val textWidth: Float = paint.measureText(text)
        // Text at or over the room is scaled by the ratio of the two widths. With width 200 and
        // padding 10 on each side the room is 180 × 0.98 = 176.4; text measuring 220 gets a
        // RelativeSizeSpan of about 0.80. Narrower text is set plain at its normal size.
        if (textWidth >= availableWidth) {
            val spannableString = SpannableString(text)
            val sizeSpan =
                RelativeSizeSpan(availableWidth / textWidth)
            spannableString.setSpan(
                sizeSpan, 0, text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            textView.text = spannableString
        } else {
            textView.text = text
        }
    }


    /**
     * Colours and bolds params1 at its first occurrence and params2 at its last; a part that is
     * not found stays plain.
     */
    fun highlightParts(
        text: String,
        params1: String,
        params2: String,
        highlightColor: Int,
    ): SpannableStringBuilder? {
        // An empty part matches at a zero-length range and shows no style; any exception while
        // building gives null instead of text.
        return try {
            val spannableString = SpannableStringBuilder(text)
            val startIndex1 = text.indexOf(params1)
            if (startIndex1 != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex1,
                    startIndex1 + params1.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex1,
                    startIndex1 + params1.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            val startIndex2 = text.lastIndexOf(params2)
            if (startIndex2 != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex2,
                    startIndex2 + params2.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex2,
                    startIndex2 + params2.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            spannableString
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /***
     * 颜色
     */
    fun parseHexColor(hexColor: String?, isAlpha: Boolean): Int {
        if (TextUtils.isEmpty(hexColor)) {
            return 0
        }
        try {
            // An alpha byte goes in front of a six-digit hex colour: 00, fully transparent, when
            // isAlpha is true, and FF, opaque, otherwise. "#1A2B3C" with isAlpha false becomes
            // "#FF1A2B3C". A '#' is taken to be the first character and dropped. Input that
            // already has eight digits ends up with ten, which parseColor rejects, so the result
            // is 0.
            return if (hexColor!!.contains("#")) {
                val newColor = hexColor.substring(1)
                if (isAlpha) {
                    parseColor("#00$newColor")
                } else {
                    parseColor("#FF$newColor")
                }
            }else{
                if (isAlpha) {
                    parseColor("#00$hexColor")
                } else {
                    parseColor("#FF$hexColor")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * A leading '#' is added when missing and Color.parseColor reads forms such as RRGGBB and
     * AARRGGBB. Empty, null or unparseable input returns 0, the same int as fully transparent
     * black.
     */
    fun parseColor(color: String?):Int {
        if (TextUtils.isEmpty(color)) {
            return 0
        }
        try {
            return if (color!!.contains("#")) {
                    Color.parseColor(color)
            }else{
                    Color.parseColor("#$color")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    const val SHARE_FACEBOOK = "facebook";
    const val SHARE_TWITTER = "twitter";
    const val SHARE_INS = "ins";
    const val SHARE_EMAIL = "email";

    fun getTaskErrorMessage(
        code: Int,
        showCreateFailed: Boolean = false,
        showHistoryFilterError: Boolean = false,
    ): String {
        // Specific task codes get their own message, with -60 and 99999 sharing the create-failed
        // text. Any other code falls back by flag: showCreateFailed wins when both flags are true,
        // and the generic parse-failure text is used when neither is set.
        return when (code) {
            -60, 99999 -> BaseApp.getContext().getString(R.string.ai_paint_create_failed)
            1033 -> BaseApp.getContext().getString(R.string.ai_paint_text_bad)
            1009 -> BaseApp.getContext().getString(R.string.task_failed_no_face)
            1011 -> BaseApp.getContext().getString(R.string.task_failed_no_sky)
            99998 -> BaseApp.getContext().getString(R.string.task_load_ad_failed)
            else -> if (showCreateFailed) {
                BaseApp.getContext().getString(R.string.ai_paint_create_failed)
            } else if (showHistoryFilterError) {
                BaseApp.getContext().getString(R.string.history_filter_error)
            } else {
                BaseApp.getContext().getString(R.string.task_failed_parse)
            }
        }
    }

    fun pageCount(total: Int, pageSize: Int = 20): Int {
        // Rounds up so a partial last page counts: 45 items at 20 per page gives ceil(2.25) = 3,
        // and 0 items gives 0.
        return ceil(total.toDouble() / pageSize.toDouble()).toInt()
    }

    fun findConfigByName(
        typeName: String,
        configInfoListBean: List<ConfigInfoBean>,
    ): ConfigInfoBean? {
        var configInfoBean: ConfigInfoBean? = null
        // The loop runs to the end, so when several entries share the name the last one wins; no
        // match or an empty list gives null.
        for (value in configInfoListBean) {
            if (value.name == typeName) {
                configInfoBean = value
            }
        }
        return configInfoBean
    }

    fun openAppStore(activity: Activity) {
        try {
            // When the store app cannot handle the market link, ActivityNotFoundException switches
            // to the web listing of the same package.
            val uri =
                Uri.parse("market://details?id=com.fenvanix.ai.elnerel#review")
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                setPackage("com.android.vending") // 锁定 Google Play
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Google Play 未安装或有限制环境
            val httpsUri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.fenvanix.ai.elnerel")
            // This launch sits outside the try, so if nothing can open the web link the exception
            // reaches the caller.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = httpsUri
            activity.startActivity(intent)
        }
    }


    /**
     * 打开邮件应用向指定邮箱发送内容
     */
    fun sendEmail(activity: Activity, email: String) {
        try {
            // ACTION_SENDTO with a mailto URI limits the handlers to mail apps; only the recipient
            // is filled in, and any failure, including no mail app, is printed and ignored.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$email")
            }
            activity.startActivity(emailIntent)
        } catch (e: Throwable) {
            e.printStackTrace();
        }
    }

    /**
     * 设置faq文本，高亮FAQ并点击跳转对应的faq页面
     */
    fun setupFaqText(activity: Activity, tvTitle: AppCompatTextView) {
        val desc = activity.getString(R.string.ai_photo_pay_desc_11)
        try {
            // The first "FAQ" in the string splits it into the text before, the clickable word and
            // the text after. If the string has no FAQ, start is -1 and substring throws, so the
            // catch shows the plain text.
            val start = desc.indexOf("FAQ")
            val end = start + 3
            val part1 = desc.substring(0, start)
            val part2 = desc.substring(end)
            DebugLog.log("测试", "$part1---$part2")
            SpanUtils.with(tvTitle)
                .append(part1)
                .append("FAQ")
                .setForegroundColor(ContextCompat.getColor(activity, R.color.bg_color_51))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppNavigator.openWebView(
                            activity,
                            AppConstants.faqUrl,
                            activity.getString(R.string.ai_photo_recode_faq)
                        )
                    }

                    // Overriding without calling super leaves out ClickableSpan's default link
                    // colour and underline, and the transparent highlight colour hides the press
                    // highlight on the TextView.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isSubpixelText = false
                        tvTitle.highlightColor =
                            ContextCompat.getColor(activity, com.fenvanix.libMvvm.R.color.transparent)
                    }
                })
                .append(part2)
                .create()
        } catch (e: Exception) {
            tvTitle.text = desc
            e.printStackTrace()
        } catch (e: Throwable) {
            tvTitle.text = desc
            e.printStackTrace()
        }
    }

    fun openNotificationSettings(activity: Activity) {
        try {
            val intent = Intent()
            // The app's notification settings page is tried first; request code 10000 is what the
            // calling activity receives in onActivityResult.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                BaseApp.getContext().packageName
            )
            intent.putExtra(
                Settings.EXTRA_CHANNEL_ID,
                BaseApp.getContext().applicationInfo.uid
            )
            intent.putExtra("app_package", BaseApp.getContext().packageName)
            intent.putExtra("app_uid", BaseApp.getContext().applicationInfo.uid)
            activity.startActivityForResult(intent, 10000)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the notification page cannot open, the general app details page for this package
            // opens instead; a failure there is only printed.
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.setData(
                    Uri.fromParts(
                        "package",
                        BaseApp.getContext().packageName,
                        null
                    )
                )
                activity.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * 创建空view
     *
     * @param activity  上下文
     * @param title     标题
     * @param btnStr    按钮内容
     * @param submit    点击事件
     */
    fun createEmptyView(
        activity: Activity,
        title: String,
        btnStr: String,
        submit: () -> Unit,
    ): View {
        // Inflating with a null parent drops the layout_ attributes on the root of
        // item_list_empty, and the !! calls throw if the layout lacks either id.
        val root = activity.layoutInflater.inflate(R.layout.item_list_empty, null)
        val tvEmpty: AppCompatTextView = root.findViewById<AppCompatTextView>(R.id.tv_empty)!!
        val btnEmpty: AppCompatTextView = root.findViewById<AppCompatTextView>(R.id.btn_empty)!!
        tvEmpty.text = title
        btnEmpty.text = btnStr
        btnEmpty.setOnClickListener {
            submit()
        }
        return root
    }

    /** The app's own package name, as the app-details settings page takes it. */
    fun getAppPackageName(): String = com.blankj.utilcode.util.AppUtils.getAppPackageName()
}
