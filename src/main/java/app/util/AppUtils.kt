/*
 * Stateless helpers in one object: BigDecimal number and percentage formatting, phone masking,
 * duration and date arithmetic, time zone offsets, URL cleanup, string joining, and small Android
 * view, clipboard, keyboard and dialer actions. The object holds no fields, so each method works
 * only from its arguments and they can be called in any order. Several formatters return "0" or
 * "0%" for empty or zero input rather than throwing.
 */
package app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.fenvanix.libMvvm.R
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

object AppUtils {

    /**
     * 隐藏键盘
     */
    fun hideKeyboard(context: Context, view: View?) {
        // A null view makes this a no-op; the keyboard is hidden for whichever window the view is
        // attached to, found through its window token.
        view?.apply {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * 复制到剪切版
     */
    fun copyToClipboard(content: String, context: Context) {
        // Empty content is ignored, so the clipboard keeps what it held; otherwise a plain-text
        // clip replaces it.
        if (TextUtils.isEmpty(content)) return
        val cmb =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content))
    }

    /**
     * The BigDecimals are built from float strings so 0.1f stays 0.1 rather than its binary
     * expansion; the ratio is truncated to 4 decimals, and multiplying by 100 leaves at most two
     * non-zero decimals, so setScale(2) needs no rounding. Example: 1 and 3 give 0.3333, then
     * 33.3300, then "33.33%".
     */
    fun getPercentage(float: Float, allNum: Float): String =
        if (float == 0f || allNum == 0f) "0%"
        else
            BigDecimal(float.toString()).divide(
                BigDecimal(allNum.toString()), 4, BigDecimal.ROUND_DOWN
            ).multiply(BigDecimal("100")).setScale(2).toString() + "%"

    /**
     * Empty inputs or a zero parent give "0"; otherwise the ratio is truncated to two decimals and
     * passed to formatDecimal, so "1" over "3" gives 0.33 and then "0.33". A non-numeric string
     * throws NumberFormatException.
     */
    fun formatRatio(count: String, parent: String): String? =
        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(parent)) "0"
        else if (parent.toDouble() == 0.0) "0"
        else formatDecimal(BigDecimal(count).divide(BigDecimal(parent),2, BigDecimal.ROUND_DOWN).toDouble())

    /**
     *  格式化为两位小数，整数值直接返回原值
     */
    fun formatDecimal(value: Double): String {
        // The pattern always gives at least one integer digit and exactly two decimals, using
        // DecimalFormat's default half-even rounding.
        val format = DecimalFormat("######0.00")
        val formatted = format.format(value)
        // Whole values skip the pattern and use Double.toString, so 3.0 returns "3.0" while 3.456
        // returns "3.46".
        if (value % 1.0 == 0.0) {
           return  value.toString()
        }
        return formatted

    }

    /**
     *
     * 隐藏手机号中间四位
     *
     * @param mobile 手机号
     */
    fun maskPhone(mobile: String): String {
        // Keeps the first three and last four characters, so "12345678901" becomes "123****8901";
        // input shorter than four characters throws StringIndexOutOfBoundsException.
        val start = mobile.substring(0,3)
        val last = mobile.substring(mobile.length - 4)
        return  "$start****$last"
    }


    /**
     * 数量统计
     */
    fun formatCount(num: String, isInteger: Boolean): String {
        val buffer = StringBuffer()
        // 为空时直接返回0
        if (TextUtils.isEmpty(num)) return "0"
        // Strings that already hold a percent sign pass through unchanged, except that "0.00%" is
        // shortened to "0%".
        if(num.contains("%")){
            return  if(num == "0.00%") "0%" else num

        }
        if (num == "0.000") return "0"
        //声明BigDecimal
        val maxDex = BigDecimal("1000")
        val betweenDex = BigDecimal("10000")
        val lastDex = BigDecimal("100000000")
        // Any other non-numeric string throws NumberFormatException here.
        val numDex = BigDecimal(num)

        //整数模式下，大于或等于1000时显示" 999+ "
        if (isInteger) return if (numDex.compareTo(maxDex) == 0 || numDex.compareTo(maxDex) == 1) {
            "999+"
        } else {
            num
        }

        var number: String
        var unit: String
        // Below 10000 the plain BigDecimal text is used, so "9999" stays "9999"; negative numbers
        // also land here.
        if (numDex.compareTo(betweenDex) == -1) {
            number = ""
            unit = ""
            buffer.append(numDex.toString())
        } else if ((numDex.compareTo(betweenDex) == 0 && numDex.compareTo(betweenDex) == 1) or
            (numDex.compareTo(lastDex) == -1)
        ) {
            // 除以10000，以万为单位
            number = numDex.divide(betweenDex).toString()
            // Reached for values from 10000 up to just under 100000000; dividing by a power of ten
            // always terminates, so divide without a scale cannot throw, and 12345 gives 1.2345.
            unit = "万"
        }                    // >= 100000000
        else if (numDex.compareTo(lastDex) == 0 || numDex.compareTo(lastDex) == 1) {
            // At 100000000 and above the value is expressed in units of 亿, so 250000000 gives 2.5.
            number = numDex.divide(lastDex).toString()
            unit = "亿"
        } else {
            unit = ""
            number = ""
        }

        // Keeps one decimal digit when it is not zero and drops the fraction otherwise, truncating
        // without rounding: 1.2345 becomes "1.2万", 1.05 becomes "1万" and 1.99 becomes "1.9万".
        if (number != "") {
            val indexDex = number.indexOf(".")
            if (indexDex == -1) {
                buffer.append(number)
                buffer.append(unit)
            } else {
                val tag = number.substring(indexDex + 1, indexDex + 2)
                if (tag != "0") {
                    val finalStr = number.substring(0, indexDex + 2)
                    buffer.append(finalStr)
                    buffer.append(unit)
                } else {
                    val finalStr = number.substring(0, indexDex)
                    buffer.append(finalStr)
                    buffer.append(unit)
                }
            }
        }
        return  if (buffer.isNotEmpty()) buffer.toString() else "0"
    }

    /**
     * 格式化音视频时长
     * @param duration 时长
     * @return 格式化后的音视频时长
     */
    fun formatDuration(duration: Long): String {
        var duration = duration
        // The input is in seconds; it is converted to milliseconds and reduced modulo one day, so
        // whole days are dropped and 90000 seconds shows as "01:00:00".
        duration *= 1000
        val d = duration % (24 * 60 * 60 * 1000L)
        val h = d / (60 * 60 * 1000)
        val m = d % (60 * 60 * 1000) / (60 * 1000)
        val s = d % (60 * 60 * 1000) % (60 * 1000) / 1000
        var totalDuration = ""
        // Hours appear only when non-zero, giving "HH:mm:ss" or "mm:ss": 3725 seconds gives
        // "01:02:05" and 65 seconds gives "01:05".
        if (h != 0L) {
            totalDuration += if (h < 10) {
                "0$h:"
            } else {
                "$h:"
            }
        }

        totalDuration += if (m < 10) {
            if (s < 10) {
                "0$m:0$s"
            } else {
                "0$m:$s"
            }
        } else {
            if (s < 10) {
                "$m:0$s"
            } else {
                "$m:$s"
            }
        }
        return totalDuration
    }


    fun addDays(time: String, days: Int): String {
        if (TextUtils.isEmpty(time)) return ""
        // The input must match this pattern; parsing and formatting use the default time zone and
        // locale.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date: Date = format.parse(time)
            val cal: Calendar = Calendar.getInstance()
            cal.time = date
            // Adds days * 86400 seconds to the seconds field and relies on the lenient Calendar to
            // carry the overflow into minutes, hours, days and months; a negative count moves
            // backwards.
            cal[Calendar.SECOND] = cal[Calendar.SECOND] + days * 86400
            return format.format(cal.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun isRtl() =
        TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

    fun getGmtOffsetString(): String {
        val tz = TimeZone.getDefault()
        // Only the raw offset is used, so daylight saving time is ignored.
        val offsetMillis = tz.rawOffset
        // Integer division truncates fractional hours, so +5:30 gives "GMT+5"; negative offsets
        // carry their own minus sign, giving "GMT-5".
        val offsetHours = offsetMillis / (60 * 60 * 1000)
        val sign = if (offsetMillis >= 0) "+" else ""

        return "GMT$sign$offsetHours"
    }


    fun getTimeZoneDifference(timeZone1: TimeZone?, timeZone2: TimeZone): Int {
        val date = Date()

        // Each offset is the raw offset plus the DST savings when that zone is in daylight time at
        // this moment; a null first zone throws NullPointerException.
        val tz1Offset = timeZone1!!.rawOffset + if (timeZone1.inDaylightTime(date)) timeZone1.dstSavings else 0
        val tz2Offset = timeZone2.rawOffset + if (timeZone2.inDaylightTime(date)) timeZone2.dstSavings else 0

        // The result is in seconds and is positive when the second zone is ahead, so UTC to UTC+8
        // gives 28800.
        val difference = ((tz2Offset - tz1Offset) / 1000)

        return difference
    }


    /**
     * 计算页数
     */
    fun pageCount(count: Double): Int {
        // Pages hold 20 items, rounded up: 41 gives 3, 40 gives 2 and 0 gives 0.
        return (ceil(count / 20)).toInt()
    }

    fun encodeUrl(oldUrl: String): String {
        if (TextUtils.isEmpty(oldUrl))
            return ""
        // Newlines are always removed, but encoding happens only when a space is present, so a URL
        // with no spaces comes back unencoded.
        var oldUrl = oldUrl.replace("\n", "")
        if (oldUrl.contains(" ")) {
            // Characters in the second argument stay unencoded along with Uri.encode's own
            // unreserved set, so slashes, query separators and existing %-escapes survive while
            // spaces become %20.
            oldUrl = Uri.encode(oldUrl, "-![.:/,%?&=]")
        }
        return oldUrl
    }

    fun join(list: List<String>, splitStr: String): String {
        if (list.isEmpty()) {
            return ""
        }
        val buffer = StringBuffer()
        for (str in list) {
            // Each item is preceded by the separator, and the leading separator is then cut off:
            // ["a","b"] with "," builds ",a,b" and returns "a,b".
            buffer.append(splitStr).append(str)
        }
        // 去掉开头的分隔符
        return buffer.substring(splitStr.length).toString()
    }

    fun loadImage(imageView: ImageView, url: String?, context: Context?) {
        // Center-crop is set before the load starts; a null context throws NullPointerException.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context!!).V(p1.i_2().E(2000000).h().y(R.color.line_bg)).load(url).into(imageView)
    }


    fun createEmptyView(
        activity: Activity,
        notify: String,
        resID: Int,
    ): View? {
        // The view is inflated with no parent, so the caller must add the returned view to a
        // container.
        val emptyView: View = View.inflate(activity, R.layout.item_empty, null)
        val textView = emptyView.findViewById<TextView>(R.id.tv_title)
        val imageView = emptyView.findViewById<ImageView>(R.id.iv_image)
        imageView.setImageResource(resID)
        textView.text = notify
        return emptyView
    }

    fun nullToEmpty(text: String): String {
        return if (TextUtils.isEmpty(text)) "" else text
    }

    fun dialPhone(activity: Activity, phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed until
        // the user starts it.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + phone)
        intent.data = data
        activity.startActivity(intent)
    }
}
