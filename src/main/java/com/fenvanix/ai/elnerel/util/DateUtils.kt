/*
 * Date helpers that compare epoch-millisecond timestamps by calendar day, shift yyyy-MM-dd dates
 * by whole days, count days from today, and format durations as mm:ss. The day-window and
 * adjacent-day checks count whole UTC days, while the same-day check and the string arithmetic use
 * the device's default time zone, so near midnight the two kinds can disagree.
 */
package com.fenvanix.ai.elnerel.util

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.GregorianCalendar
import java.util.TimeZone

object DateUtils {
    fun isWithinDays(
        timestamp1: Long,
        timestamp2: Long,
        days: Int,
    ): Boolean {
        val date1 = Date(timestamp1)
        val date2 = Date(timestamp2)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.setTime(date1)
        // Floor-dividing epoch millis by 86,400,000 numbers the UTC day, and flooring keeps times
        // before the epoch in the right day. Two times two hours apart across UTC midnight differ
        // by one day.
        val dayOfYear1 = Math.floorDiv(calendar.timeInMillis, 24L * 60 * 60 * 1000)
        calendar.setTime(date2)
        val dayOfYear2 = Math.floorDiv(calendar.timeInMillis, 24L * 60 * 60 * 1000)
        // Only the UTC day numbers are compared, and the order of the two timestamps does not
        // matter.
        val dayDifference = Math.abs((dayOfYear1 - dayOfYear2))
        return dayDifference <= days
    }

    fun addDays(
        dateStr: String,
        days: Int,
    ): Date {
        val calendar = Calendar.getInstance()
        calendar.time = TimeUtils.string2Date(dateStr, "yyyy-MM-dd")
        // The calendar is lenient, so an out-of-range day carries over: day 30 plus 5 is day 35,
        // which rolls into the next month; a negative days value moves backward.
        calendar[Calendar.DAY_OF_MONTH] = calendar.get(Calendar.DAY_OF_MONTH) + days
        return calendar.time
    }

    fun subtractDays(
        dataBefore: Date,
        days: Int,
    ): Date {
        val calendar = Calendar.getInstance()
        calendar.time = dataBefore
        calendar[Calendar.DAY_OF_MONTH] = calendar.get(Calendar.DAY_OF_MONTH) - days
        return calendar.time
    }

    fun daysFromToday(
        dataBefore: String,
        days: Int,
    ): Long {
        val futureDate: Date = addDays(dataBefore, days)
        val startCalendar: Calendar = GregorianCalendar()
        val endCalendar: Calendar = GregorianCalendar()
        // Formatting now as yyyy-MM-dd and parsing it back gives today's local midnight, so the
        // time of day does not affect the count.
        val currentDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        startCalendar.time = TimeUtils.string2Date(currentDate, "yyyy-MM-dd")
        endCalendar.time = futureDate
        val diff = endCalendar.timeInMillis - startCalendar.timeInMillis
        // Rounding to the nearest whole day absorbs daylight-saving shifts: a date 3 days ahead
        // gives 3, and a past date gives a negative count.
        return Math.round(diff / (24.0 * 60 * 60 * 1000))
    }


    fun formatSeconds(seconds: Int): String {
        val millisecond = seconds * 1000
        val sec = millisecond / 1000 % 60
        // Minutes wrap at 60 and hours are dropped: 3725 seconds gives 62 minutes, shown as
        // "02:05".
        val min = millisecond / 1000 / 60 % 60
        val format = Formatter().format("%02d:%02d", min, sec).toString()
        DebugLog.log("当前进度", format)
        return format
    }

    fun formatMillis(millis: Long): String {
        val totalSeconds = millis / 1000 // 转换为总秒数
        val seconds = totalSeconds % 60 // 剩余秒数
        // The same wrap applies here: 125000 ms gives "02:05", and any part of a second is
        // dropped.
        val minutes = (totalSeconds / 60) % 60 // 剩余分钟数
        return Formatter().format("%02d:%02d", minutes, seconds).toString()
    }

    fun isSameDay(
        timestamp1: Long,
        timestamp2: Long,
    ): Boolean {
        // 获取 timestamp2 的当天 0 点 0 分 0 秒
        val calendar1 = Calendar.getInstance()
        // Both timestamps are cut to midnight in the default time zone, so the answer depends on
        // the device's zone.
        calendar1.timeInMillis = timestamp2
        calendar1[Calendar.HOUR_OF_DAY] = 0
        calendar1[Calendar.MINUTE] = 0
        calendar1[Calendar.SECOND] = 0
        calendar1[Calendar.MILLISECOND] = 0

        // 获取 timestamp1 的当天 0 点 0 分 0 秒
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp1
        calendar2[Calendar.HOUR_OF_DAY] = 0
        calendar2[Calendar.MINUTE] = 0
        calendar2[Calendar.SECOND] = 0
        calendar2[Calendar.MILLISECOND] = 0

        // 比较两个时间戳的当天 0 点 0 分 0 秒时间戳是否相同
        return calendar1.timeInMillis == calendar2.timeInMillis
    }

    fun isAdjacentDay(
        timestamp1: Long,
        timestamp2: Long,
    ): Boolean {
        val date1 = Date(timestamp1)
        val date2 = Date(timestamp2)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = date1
        val dayOfYear1 = Math.floorDiv(calendar.timeInMillis, 24L * 60 * 60 * 1000)
        calendar.time = date2
        val dayOfYear2 = Math.floorDiv(calendar.timeInMillis, 24L * 60 * 60 * 1000)
        val dayDifference = Math.abs(dayOfYear1 - dayOfYear2)
        // Only a difference of exactly one UTC day counts; the same day gives false.
        return dayDifference == 1L
    }
}
