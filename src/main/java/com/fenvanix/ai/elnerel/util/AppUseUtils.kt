/*
 * Gathers app-wide helpers that run on demand and keep no state of their own: permission and
 * locale checks, error-to-message translation, localized option lists, URL and MIME parsing,
 * dialog inflation, text styling and launching of outside screens. Most string lookups go through
 * BaseApp.getAppContext(), so they resolve in the app's current locale at the moment each call
 * runs. Network-layer errors pass through toApiException into an ApiException, and callers can
 * hand its code, with a network flag, to getErrorMessage to get a user-facing text.
 * resolveThemeAttrResId is the shared step that turns theme attributes into resource ids for the
 * dialog helpers and for spans elsewhere.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LanguageUtils
import com.bumptech.glide.load.HttpException
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.JsonParseException
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.view.CustomButtonView
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.view.CustomBoldTextView
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import rxhttp.wrapper.exception.CacheReadFailedException
import rxhttp.wrapper.exception.ParseException

/**
 * APP 的一些常用功能
 */
object AppUseUtils {
    /**
     * 判断通知是否被打开
     */
    fun isNotificationEnabled(activity: FragmentActivity): Boolean {
        //先判断app的推送权限有没有被打开
        val notificationManager = NotificationManagerCompat.from(activity)
        // The result mirrors areNotificationsEnabled(): true when the user allows this app's
        // notifications, false otherwise.
        val notificationsEnabled = notificationManager.areNotificationsEnabled()
        if (notificationsEnabled) {
            val phoneBrand = Build.MODEL
            //Android版本
            val androidVersionRelease = Build.VERSION.RELEASE
            return true
        } else {
            return false
        }
    }


    /**
     * 获取列表中可见区域
     */
    fun getVisibleChildPositions(ratio: Float, recyclerView: RecyclerView): ArrayList<Int> {
        val result = ArrayList<Int>()
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // childCount counts only the views the layout manager currently has attached, so recycled
        // or off-screen items are never examined. With no children the result is an empty list.
        if (layoutManager.childCount == 0) {
            return result
        }
        val recycleBounds = Rect()
        // Both the list and each child use global coordinates, so the two rectangles can be
        // compared directly. The list's own visible rect clips any child that extends past its
        // edges.
        recyclerView.getGlobalVisibleRect(recycleBounds)

        for (i in 0 until layoutManager.childCount) {
            layoutManager.getChildAt(i)?.apply {
                val bounds = Rect()
                getGlobalVisibleRect(bounds)

                val viewWidth = this.width
                val right = min(bounds.right, recycleBounds.right)
                val left = max(bounds.left, recycleBounds.left)
                // Only horizontal overlap is measured: the child's visible span clipped to the
                // list's span. Vertical clipping has no effect on the result.
                val rightViewWidth = right - left
                // The ratio is visible width over full width. Example: a 300px-wide child clipped
                // to left 70 and right 250 gives 180/300 = 0.6, so it is kept when ratio is 0.5
                // and dropped when ratio is 0.7.
                val rightWRatio = rightViewWidth / viewWidth.toFloat()
                if (rightWRatio >= ratio) {
                    // getPosition gives the child's layout position. Children that report
                    // NO_POSITION are skipped rather than added as -1.
                    layoutManager.getPosition(this).takeIf { it != RecyclerView.NO_POSITION }
                        ?.let {
                            result.add(it)
                        }
                }
            }
        }
        // Positions come out in the order the layout manager holds its children.
        return result
    }


    /**
     * 转为apiException
     */
    fun toApiException(e: Throwable): ApiException {
        // Branches are checked from top to bottom and the first matching type wins, so a subclass
        // of a listed exception is mapped by the earliest branch that covers it. Code -100 marks
        // network and data failures, -200 marks cache-read and otherwise unknown failures, and
        // -300 marks cancellation.
        return when (e) {
            is UnknownHostException -> {
                // An unresolved host, a socket timeout, a failed TLS handshake and a refused
                // connection all map to the same localized no-network text. Callers therefore
                // can't tell these cases apart by message.
                ApiException(BaseApp.getAppContext().getString(R.string.no_network), -100)
            }

            is JSONException -> {
                ApiException("数据异常", -100)
            }

            is JsonParseException -> {
                ApiException("数据异常", -100)
            }

            is SocketTimeoutException -> {
                ApiException(BaseApp.getAppContext().getString(R.string.no_network), -100)
            }

            is SSLHandshakeException -> {
                ApiException(BaseApp.getAppContext().getString(R.string.no_network), -100)
            }

            is ConnectException -> {
                ApiException(BaseApp.getAppContext().getString(R.string.no_network), -100)
            }

            is HttpException -> {
                // Glide's HttpException carries the HTTP status. For example, a 404 becomes the
                // message "http code 404" with code -100.
                ApiException("http code " + e.statusCode, -100)
            }

            is CacheReadFailedException -> {
                // An empty message is returned here and for cancellation, so callers decide by
                // code alone whether to show anything.
                ApiException("", -200)
            }

            is NumberFormatException -> {
                ApiException("类型转换异常", -100)
            }

            is ParseException -> {
                // Parse errors keep their own message, and their code is converted from string
                // form to Int. Server-side codes therefore reach getErrorMessage unchanged.
                ApiException(e.message ?: "未知错误", e.errorCode.toInt())
            }

            is ApiException -> {
                // An ApiException passes through as the same instance, so converting twice has no
                // effect.
                e
            }

            is CancellationException -> {
                // kotlinx coroutine cancellation throws this same java.util.concurrent type. A
                // cancelled request therefore lands here as -300 instead of falling to the generic
                // branch.
                ApiException("", -300)
            }

            else -> {
                // Any other throwable keeps its message, with the fixed unknown-error text used
                // when the message is null.
                ApiException(e.message ?: "未知错误", -200)
            }
        }
    }


    /**
     * 读取属性
     */
    @JvmStatic
    fun resolveThemeAttrResId(attrResId: Int, context: Context): Int {
        try {
            val typedValue = TypedValue()
            // resolveRefs = true follows attribute references down to the final resource, so
            // resourceId is the id of the resource the theme points at.
            context.theme.resolveAttribute(attrResId, typedValue, true)
            // resourceId stays 0 when the attribute is missing from the theme or holds a literal
            // value rather than a reference. Callers get 0 in those cases without any exception.
            return typedValue.resourceId
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogUtils.log("加载异常", e.message.toString())
        }
        // 0 is also returned after a logged exception. 0 is never a valid resource id, so callers
        // can test for it.
        return 0
    }

    /** The colour a theme attribute points at, read through [context] or, without one, the app's. */
    @JvmStatic
    fun getResColor(attrResId: Int, context: Context?): Int =
        (context ?: BaseApp.getAppContext()).let { it.getColor(resolveThemeAttrResId(attrResId, it)) }

    /** The theme attribute's resource id, under the name most screens call. */
    @JvmStatic
    fun getAttrResId(attrResId: Int, context: Context): Int = resolveThemeAttrResId(attrResId, context)


    /**
     * 是否是RTL
     */
    @JvmStatic
    fun isRtlLayout(): Boolean {
        // The direction comes only from the default locale, so an Arabic or Hebrew locale gives
        // true. Any layout direction forced on a view or activity is ignored.
        val currentLocale = Locale.getDefault()
        val textDirection = TextUtils.getLayoutDirectionFromLocale(currentLocale)
        return textDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * 获取内容反馈标题
     */
    fun getFeedbackTypes(context: Context): ArrayList<String> {
        // Options are added in a fixed order. Any caller that maps a chosen index back to an
        // option depends on this order.
        val list = ArrayList<String>()
        list.add(context.getString(R.string.report_option_1))
        list.add(context.getString(R.string.report_option_2))
        list.add(context.getString(R.string.report_option_3))
        list.add(context.getString(R.string.report_option_4))
        list.add(context.getString(R.string.report_option_5))
        list.add(context.getString(R.string.report_option_6))
        list.add(context.getString(R.string.report_option_7))
        return list
    }

    /**
     * 获取联系客服的方式
     */
    fun getContactOptions(activity: Activity): ArrayList<String> {
        // Two entries, the email option first and then the tips, each resolved through the
        // activity so they follow its current configuration.
        val list = ArrayList<String>()
        list.add(activity.getString(R.string.contact_email))
        list.add(activity.getString(R.string.contact_tips))
        return list
    }


    /**
     * 获取语言标识
     */
    fun getLanguageTag(): String {
        val locale = LanguageUtils.getAppContextLanguage()
        // toLanguageTag renders the locale as a BCP 47 tag with hyphens. For example, language en
        // with country US gives "en-US", not "en_US".
        return locale.toLanguageTag()
    }


    /**
     * 解析URL中的查询参数
     */
    fun parseQueryParams(url: String): LinkedHashMap<String, String> {
        // Everything after the first "?" is treated as the query. With no "?", or with nothing
        // after it, an empty map is returned.
        val queryIndex = url.indexOf("?")
        if (queryIndex == -1) {
            return linkedMapOf()
        }

        // No fragment is stripped, so in "x?a=1#top" the value of a is "1#top". Keys and values
        // also stay percent-encoded, because nothing decodes them.
        val queryString = url.substring(queryIndex + 1)
        if (TextUtils.isEmpty(queryString)) {
            return linkedMapOf()
        }

        // Empty segments produced by "&&" or a trailing "&" are skipped in the loop.
        val paramPairs = queryString.split("&")
        val params = linkedMapOf<String, String>()

        for (pair in paramPairs) {
            if (TextUtils.isEmpty(pair)) {
                continue
            }
            // split("=") cuts at every "=", so "a=b=c" stores a -> b and drops the rest.
            val keyValue = pair.split("=")
            // A pair with no "=", such as "flag", has one part and is ignored. "key=" yields two
            // parts and stores an empty value.
            if (keyValue.size > 1) {
                // A repeated key overwrites its earlier value but keeps its first insertion slot.
                // For example, "a=1&b=2&a=3" gives {a=3, b=2}.
                params[keyValue[0]] = keyValue[1]
            }
        }

        return params
    }


    /**
     * 根据MIME类型获取文件扩展名
     */
    fun getExtensionFromMimeType(mimeType: String): String {
        // Matching is exact and case-sensitive, so "IMAGE/PNG" or a type with parameters such as
        // "text/plain; charset=utf-8" gets the empty result. Each extension includes its leading
        // dot, and the empty default lets callers append the result unconditionally.
        when (mimeType) {
            "application/pdf" -> return ".pdf"
            "application/msword" -> return ".doc"
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> return ".docx"
            "application/vnd.ms-excel" -> return ".xls"
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> return ".xlsx"
            "application/vnd.ms-powerpoint" -> return ".ppt"
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> return ".pptx"
            "image/jpeg" -> return ".jpg"
            "image/png" -> return ".png"
            "image/gif" -> return ".gif"
            "image/bmp" -> return ".bmp"
            "image/svg+xml" -> return ".svg"
            "audio/mpeg" -> return ".mp3"
            "audio/wav", "audio/x-wav" -> return ".wav"
            "audio/ogg" -> return ".ogg"
            "audio/aac" -> return ".aac"
            "video/mp4" -> return ".mp4"
            "video/x-msvideo" -> return ".avi"
            "video/mpeg" -> return ".mpeg"
            "video/quicktime" -> return ".mov"
            "video/x-matroska" -> return ".mkv"
            "image/jpg" -> return ".jpg"
            "application/json" -> return ".json"
            "application/zip" -> return ".zip"
            "application/x-gzip" -> return ".gz"
            "application/x-tar" -> return ".tar"
            else -> return ""
        }
    }

    /**
     * 获取错误码对应的文字
     */
    fun getErrorMessage(code: Int, noNetWork: Boolean): String {
        //网络异常，直接返回
        if (noNetWork)
            // The network flag overrides the code: when it is true, every code returns the
            // unavailable-network text.
            return BaseApp.getAppContext().getString(R.string.network_unavailable)
        // Several codes share one text. For example, 999, 1001, 901 and 902 all give service_busy,
        // and 99999 and -60 both give soft_check_err. Any unlisted code, such as 0 or 500, falls
        // to error_network.
        return when (code) {
            99999 -> {
                BaseApp.getAppContext().getString(R.string.soft_check_err)
            }

            99998 -> {
                BaseApp.getAppContext().getString(R.string.soft_check_tips)
            }

            888999 -> {
                BaseApp.getAppContext().getString(R.string.message_time08)
            }

            999 -> {
                BaseApp.getAppContext().getString(R.string.service_busy)
            }

            1009 -> {
                BaseApp.getAppContext().getString(R.string.replicate_busy_tips)
            }

            1011 -> {
                BaseApp.getAppContext().getString(R.string.image_quality_description)
            }

            1001005 -> {
                BaseApp.getAppContext().getString(R.string.not_detect_body)
            }

            1033 -> {
                BaseApp.getAppContext().getString(R.string.error_code_1033)
            }

            -60 -> {
                BaseApp.getAppContext().getString(R.string.soft_check_err)
            }

            1001, 901, 902 -> {
                BaseApp.getAppContext().getString(R.string.service_busy)
            }

            1020 -> {
                BaseApp.getAppContext().getString(R.string.body_shead_occ)
            }

            1002, 1003, 1005, 1006, 1007, 1008 -> {
                BaseApp.getAppContext().getString(R.string.no_money)
            }
            //未检测到人像
            1004, 1010 -> {
                BaseApp.getAppContext().getString(R.string.not_detect_body)
            }
            //其他情况
            else -> {
                BaseApp.getAppContext().getString(R.string.error_network)
            }
        }
    }


    /**
     * 获取被预设的提示词
     */
    fun getTipsList(): ArrayList<TipsDescribeBean> {
        // Builds fourteen entries with ids 0 to 13 in list order. Each pairs a title with its
        // content text and a matching drawable, and passes the title string again as the final
        // argument. Every string is read at call time, so the list must be rebuilt after a locale
        // change to show new texts.
        val tips = arrayListOf<TipsDescribeBean>()
        tips.add(
            TipsDescribeBean(
                0,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips1),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips1_content),
                R.drawable.ai_avatar_tips1,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips1)
            )
        )
        tips.add(
            TipsDescribeBean(
                1,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips2),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips2_content),
                R.drawable.ai_avatar_tips2,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips2)
            )
        )

        tips.add(
            TipsDescribeBean(
                2,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips3),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips3_content),
                R.drawable.ai_avatar_tips3,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips3)
            )
        )
        tips.add(
            TipsDescribeBean(
                3,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips4),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips4_content),
                R.drawable.ai_avatar_tips4,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips4)
            )
        )
        tips.add(
            TipsDescribeBean(
                4,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips5),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips5_content),
                R.drawable.ai_avatar_tips5,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips5)
            )
        )
        tips.add(
            TipsDescribeBean(
                5,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips6),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips6_content),
                R.drawable.ai_avatar_tips6,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips6)
            )
        )

        tips.add(
            TipsDescribeBean(
                6,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips7),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips7_content),
                R.drawable.ai_avatar_tips7,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips7)
            )
        )
        tips.add(
            TipsDescribeBean(
                7,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips8),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips8_content),
                R.drawable.ai_avatar_tips8,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips8)
            )
        )

        tips.add(
            TipsDescribeBean(
                8,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips9),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips9_content),
                R.drawable.ai_avatar_tips9,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips9)
            )
        )
        tips.add(
            TipsDescribeBean(
                9,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips10),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips10_content),
                R.drawable.ai_avatar_tips10,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips10)
            )
        )
        tips.add(
            TipsDescribeBean(
                10,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips11),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips11_content),
                R.drawable.ai_avatar_tips11,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips11)
            )
        )
        tips.add(
            TipsDescribeBean(
                11,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips12),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips12_content),
                R.drawable.ai_avatar_tips12,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips12)
            )
        )
        tips.add(
            TipsDescribeBean(
                12,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips13),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips13_content),
                R.drawable.ai_avatar_tips13,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips13)
            )
        )

        tips.add(
            TipsDescribeBean(
                13,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips14),
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips14_content),
                R.drawable.ai_avatar_tips14,
                BaseApp.getAppContext().getString(R.string.ai_avatar_write_tips14)
            )
        )
        return tips
    }


    /**
     * 获取被预设的标题
     */
    @JvmStatic
    fun getTitleOptions(): ArrayList<String> {
        // Five localized titles in fixed order, read at call time from the application context.
        val list = ArrayList<String>()
        list.add(BaseApp.getAppContext().getString(R.string.draw_title_tips1))
        list.add(BaseApp.getAppContext().getString(R.string.draw_title_tips2))
        list.add(BaseApp.getAppContext().getString(R.string.draw_title_tips3))
        list.add(BaseApp.getAppContext().getString(R.string.draw_title_tips4))
        list.add(BaseApp.getAppContext().getString(R.string.draw_title_tips5))
        return list
    }


    /**
     * 获取示例
     */
    @JvmStatic
    fun getPersonaTips(): ArrayList<TipsDescribeBean> {
        // Builds six entries with ids 0 to 5 using the three-argument TipsDescribeBean form. The
        // descriptive sentence is a fixed literal that stays the same in every locale. Only the
        // last argument is localized, from draw_tips1 to draw_tips6.
        val tips = arrayListOf<TipsDescribeBean>()
        tips.add(
            TipsDescribeBean(
                0,
                "一个高加索人种男性，留着浅金色中等头发，身穿灯芯绒黑色西装，内搭黑色衬衫。",
                BaseApp.getAppContext().getString(R.string.draw_tips1)
            )
        )
        tips.add(
            TipsDescribeBean(
                1,
                "一个白人头戴毛茸茸兔耳朵发箍的女性，身穿白色露肩连衣裙，手戴毛绒手环。",
                BaseApp.getAppContext().getString(R.string.draw_tips2)
            )
        )

        tips.add(
            TipsDescribeBean(
                2,
                "一个亚洲男性，留着柔顺的刘海发型，戴着细框眼镜，穿着有学校标识的深蓝色羊绒开衫毛衣和白色衬衫，系着宽松的浅色细条纹领带。",
                BaseApp.getAppContext().getString(R.string.draw_tips3)
            )
        )
        tips.add(
            TipsDescribeBean(
                3,
                "一个留着大波浪卷发的亚洲女性，身穿黑色长裙，涂红色口红。",
                BaseApp.getAppContext().getString(R.string.draw_tips4)
            )
        )

        tips.add(
            TipsDescribeBean(
                4,
                "一个非洲黑人男性，头戴彩色发带留着脏辫，身形矫健，身穿运动套装。",
                BaseApp.getAppContext().getString(R.string.draw_tips5)
            )
        )
        tips.add(
            TipsDescribeBean(
                5,
                "一个黑人女性，身穿华丽刺绣金色礼服，头戴迷你金色水晶皇冠，佩戴华丽的耳环。",
                BaseApp.getAppContext().getString(R.string.draw_tips6)
            )
        )
        return tips
    }


    /**
     * 判断是否为网络URL
     */
    fun isHttpUrl(url: String): Boolean {
        //以http开头的
        return url.startsWith("http")
    }

    /**
     * 判断是否为视频地址
     */
    fun isVideoUrl(url: String?): Boolean {
        // Null, empty or whitespace-only input is rejected before any parsing.
        if (url.isNullOrBlank()) {
            return false
        }
        // getFileExtensionFromUrl returns an empty string for URLs it can't parse, for example
        // those with characters outside its allowed set. That empty result triggers the fallback
        // below.
        var extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension.isNullOrBlank()) {
            // The fallback takes the text after the last dot of the final path segment, before
            // the first "?", so "clip.mp4?t=1" gives "mp4".
            extension = url.substringBefore("?").substringAfterLast("/").substringAfterLast(".", "")
        }

        if (extension.isNullOrBlank()) {
            return false
        }
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // Lowercasing lets "MP4" resolve, since MimeTypeMap looks up lowercase extensions.
        val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension.lowercase())
        // Only types starting with "video/" count. An unknown extension gives a null type and
        // therefore false.
        return mimeType?.startsWith("video/") == true
    }


    /**
     * 打开app评分页面
     */
    fun openAppStoreReview(activity: Activity) {
        // The first attempt opens the Play Store listing through a market URI that points at its
        // review section.
        try {
            // 尝试在Google Play商店中打开应用评论页面
            // 使用Google Play商店的直接URI
            val uri = Uri.parse("market://details?id=com.fenvanix.ai.elnerel#review")

            // 调用Google Play商店的应用评论页面
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)

            // Pinning the package stops other apps that handle market URIs from answering. If the
            // Play Store app isn't installed, startActivity throws ActivityNotFoundException and
            // the catch opens the web page instead.
            goToMarket.setPackage("com.android.vending")
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // 如果未安装Google Play商店应用，则使用通用的商店链接
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.fenvanix.ai.elnerel")
            // The fallback sets no package, so the system lets any app that handles web URLs open
            // it.
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(goToMarket)
        }
    }


    /**
     * 打开邮件客户端
     */
    fun sendEmail(activity: Activity, address: String) {
        try {
            // ACTION_SENDTO with a mailto URI limits handlers to apps that send a message to an
            // address. The address arrives prefilled as the recipient.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$address")
            activity.startActivity(intent)
        } catch (e: Throwable) {
            // Any failure, including having no email app installed, is printed and otherwise
            // ignored, so the caller gets no signal.
            e.printStackTrace()
        }
    }


    /**
     * 处理布局的系统窗口边距
     *
     * @param skipTop             滑动View 是否上滑控制状态栏
     * @param hideSystemNavigator 滑动View 是否隐藏底部系统导航
     */
    fun setAccessibilityDelegate(
        activity: FragmentActivity,
        view: View,
        skipTop: Boolean,
        hideSystemNavigator: Boolean,
        skipBottom: Boolean = false,
        showNavBar: Boolean = false
    ) {
        // Installs a WindowInsetsPaddingListener on view. Its arguments run in the order skipTop,
        // skipBottom, hideSystemNavigator, activity, showNavBar, which differs from this method's
        // parameter order, so keep the two aligned when editing either signature. A later call on
        // the same view replaces the earlier listener.
        ViewCompat.setOnApplyWindowInsetsListener(
            view, WindowInsetsPaddingListener(skipTop, skipBottom, hideSystemNavigator, activity, showNavBar)
        )

    }


    /**
     * 设置渐变色文本
     */
    fun setGradientText(
        textView: CustomBoldTextView,
        colorStart: Int,
        colorEnd: Int,
        text: String,
        start: Int,
        end: Int
    ) {
        // The span covers text from start up to end, exclusive. Both bounds must lie within text,
        // since setSpan rejects out-of-range positions.
        val spannableString = SpannableString(text)
        val textPaint = textView.paint
        val distance = end - start
        // The gradient width is estimated as text size times character count, treating each glyph
        // as one text-size wide. Example: textSize 40px with start 2 and end 6 gives 4 × 40 =
        // 160px.
        val textWidth = textPaint.textSize * distance
        // The gradient runs diagonally from (0, 0) to (estimated width, text size). CLAMP paints
        // anything past that end in colorEnd.
        val shader = LinearGradient(
            0f,
            0f,
            textWidth,
            textView.textSize,
            intArrayOf(colorStart, colorEnd),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        // ForegroundColorSpan is subclassed to get a span that receives updateDrawState. Its color
        // 0 is never applied because the override doesn't call super, so the shader alone colors
        // the spanned text.
        val colorSpan = object : ForegroundColorSpan(0) {
            override fun updateDrawState(ds: TextPaint) {
                ds.shader = shader
            }
        }
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range stays outside the
        // gradient.
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }


    /**
     * 加载一个弹框样式
     */
    fun inflateDialogView(
        activity: FragmentActivity,
        content: String,
        confirmText: String,
        callback: () -> Unit
    ): View {
        // Inflating with a null parent means the root's layout_ attributes in confirm_layout are
        // not applied, so the hosting dialog decides the size.
        val dialogView = activity.layoutInflater.inflate(R.layout.confirm_layout, null)
        val tvContent = dialogView.findViewById<AppCompatTextView>(R.id.tv_content)!!
        // The confirm action lives in the view with id tv_cancel. Changing the layout's ids means
        // changing these lookups too.
        val tvConfirm = dialogView.findViewById<CustomButtonView>(R.id.tv_cancel)!!
        val ivIcon = dialogView.findViewById<AppCompatImageView>(R.id.iv_icon)!!
        // The icon comes from the theme's appBackground attribute through resolveThemeAttrResId,
        // so it follows the active theme.
        ivIcon.setImageResource(resolveThemeAttrResId(R.attr.appBackground, activity))
        tvContent.text = content
        tvConfirm.text = confirmText
        // The click only runs callback. Dismissing whatever shows this view is left to the
        // callback.
        tvConfirm.setOnClickListener {
            callback.invoke()
        }
        return dialogView
    }

    /**
     * 加载一个弹框样式
     */
    fun inflateDialogViewWithIcon(
        activity: Activity,
        content: String,
        confirmText: String,
        iconId: Int,
        callback: () -> Unit
    ): View {
        // Same flow as inflateDialogView but with a different layout. Here the caller supplies the
        // icon as a theme attribute id, not as a drawable id.
        val dialogView = activity.layoutInflater.inflate(R.layout.show_farm_dialog_layout, null)
        val tvContent = dialogView.findViewById<AppCompatTextView>(R.id.tv_content)!!
        val tvConfirm = dialogView.findViewById<CustomButtonView>(R.id.tv_cancel)!!
        val ivIcon = dialogView.findViewById<AppCompatImageView>(R.id.iv_icon)!!
        // iconId is resolved against the activity's theme, so it must be an attribute the theme
        // defines as a reference, or the lookup yields 0.
        ivIcon.setImageResource(resolveThemeAttrResId(iconId, activity))
        tvContent.text = content
        tvConfirm.text = confirmText
        tvConfirm.setOnClickListener {
            callback.invoke()
        }
        return dialogView
    }

    /**
     * 设置删除线
     */
    fun setStrikeThrough(textView: AppCompatTextView) {
        textView.apply {
            // OR-ing adds strike-through while keeping any flags already set, such as underline or
            // anti-aliasing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * 通知权限设置页面
     */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        // First opens the app's notification settings page, using request code 10000 so the
        // activity's onActivityResult can recognize the return. If building or starting that
        // intent throws, the general app details page is opened as a fallback.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                BaseApp.getAppContext().packageName
            )
            intent.putExtra(
                Settings.EXTRA_CHANNEL_ID,
                BaseApp.getAppContext().applicationInfo.uid
            )
            // The plain "app_package" and "app_uid" keys sit alongside the standard Settings
            // extras, giving the package and uid to settings screens that read those names
            // instead.
            intent.putExtra("app_package", BaseApp.getAppContext().packageName)
            intent.putExtra("app_uid", BaseApp.getAppContext().applicationInfo.uid)
            //通知设置页面的请求码
            activity.startActivityForResult(
                intent, 10000
            )
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // ACTION_APPLICATION_DETAILS_SETTINGS selects the app from a package-scheme URI,
                // which fromParts builds here.
                intent.data = Uri.fromParts("package", BaseApp.getAppContext().packageName, null)
                activity.startActivity(intent)
            } catch (e: Exception) {
                // If neither page can be opened, the error is only printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取广告ID及是否限制广告追踪
     */
    suspend fun getGAID(context: Context): Pair<String?, Boolean> = withContext(Dispatchers.IO) {
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and refuses to run on the main thread,
        // so the call moves to the IO dispatcher. Callers must invoke this from a coroutine.
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // The pair is (advertising id, limit-ad-tracking flag).
            info.id to info.isLimitAdTrackingEnabled
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as Play services being unavailable, yields (null, false). The
            // false here means no answer, not that the user allowed tracking.
            null to false
        }
    }

    fun getAttrId(attrResId: Int, context: Context): Int = resolveThemeAttrResId(attrResId, context)

    /** A gravity of Gravity.TOP pads the top edge only, leaving the bottom inset out. */
    fun setAccessibilityDelegate(activity: FragmentActivity, view: View, skipTop: Boolean, hideSystemNavigator: Boolean, gravity: Int) =
        setAccessibilityDelegate(activity, view, skipTop, hideSystemNavigator, skipBottom = gravity == android.view.Gravity.TOP)

    /** A tip from the use check, such as the free uses left, shows in a message dialog; an empty one shows none. */
    fun checkDialog(activity: FragmentActivity, tip: String?) {
        if (!tip.isNullOrEmpty()) AppDialogUtils.showMessageDialog(activity, tip) {}
    }
}
