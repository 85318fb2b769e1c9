/*
 * Formats durations as clock-style strings and rounds seconds up to whole minutes. It also counts
 * the days until n days past a yyyy-MM-dd date, and tests whether two timestamps fall within some
 * number of UTC calendar days. isWithinDays is the check behind the score dialog's cooling period.
 * None of the functions keep state.
 */
package com.fenvanix.ai.elnerel.util

import android.annotation.SuppressLint

import com.blankj.utilcode.util.TimeUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import kotlin.math.abs

object AppTimeUtils {
    /**
     * Durations under one hour give mm:ss; from one hour on they give hh:mm:ss, capped at 99:59:59
     * from 100 hours. Examples: 75 gives 01:15; 3725 is 62 minutes, so 1 h, 2 min and 5 s, giving
     * 01:02:05.
     */
    fun formatSecondsDuration(durationSec: Long): String {
        if (durationSec <= 0L) return "00:00"
        val totalSec = durationSec.toInt()
        val minutes = totalSec / 60
        if (minutes < 60) {
            val seconds = totalSec % 60
            return "${padTwoDigits(minutes)}:${padTwoDigits(seconds)}"
        }
        val hours = minutes / 60
        if (hours > 99) return "99:59:59"

        val remainingMinutes = minutes % 60
        val remainingSeconds = durationSec - hours * 3600L - remainingMinutes * 60L

        return "${padTwoDigits(hours)}:${padTwoDigits(remainingMinutes)}:${padTwoDigits(remainingSeconds.toInt())}"
    }

    /**
     * Only values 0 to 9 get a leading zero; negatives and larger values print as they are.
     */
    fun padTwoDigits(value: Int): String {
        return if (value in 0..9) "0$value" else "$value"
    }

    fun toCeilMinutes(second: Long): String {
        // RoundingMode.UP carries any remainder to the next whole minute: 61 gives 2, 60 gives 1
        // and 0 gives 0.
        val minutes = BigDecimal(second).divide(BigDecimal("60"), 0, RoundingMode.UP).toString()
        return minutes
    }

    /**
     * 将毫秒转为时分秒格式
     */
    fun formatMillisHms(millis: Long): String {
        val totalSeconds = millis / 1000
        // Hours are not wrapped at 24, so 90,061,000 ms gives 25:01:01.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * 将毫秒转为分秒格式
     */
    fun formatMillisMinSec(millis: Long): String {
        val totalSeconds = millis / 1000
        val seconds = totalSeconds % 60
        // Minutes wrap at 60 and hours are dropped, so 3,661,000 ms gives 01:01.
        val minutes = (totalSeconds / 60) % 60
        return Formatter().format("%02d:%02d", minutes, seconds).toString()
    }

    @SuppressLint("SimpleDateFormat")
    fun getDaysFromToday(n: Int, subscriptionTime: String): Long {
        // Adds n days to the parsed date, then counts whole days from today's midnight to that end
        // date. Example: a date 3 days ago with n of 7 gives 4; an end date already past gives a
        // negative count.
        val calendar = Calendar.getInstance()
        val dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        var date: Date? = null
        try {
            date = dateFormat.parse(subscriptionTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            // A date that does not parse counts no days, so the callers drop its item.
            return 0
        }

        calendar.time = date
        calendar[Calendar.DATE] = calendar[Calendar.DATE] + n

        val endDate: Date = calendar.time
        val calendar1 = GregorianCalendar()
        val calendar2 = GregorianCalendar()
        val format = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        @SuppressLint("SimpleDateFormat") val sdf2 = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        var today: Date? = null
        try {
            today = sdf2.parse(format)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        calendar1.time = today
        calendar2.time = endDate
        // Rounding to the nearest whole day absorbs a daylight-saving hour between the two midnights.
        var ct = Math.round((calendar2.getTimeInMillis() - calendar1.getTimeInMillis()) / (1000.0 * 3600 * 24))
        return ct
    }

    /**
     * 核心算法：返回 true 表示「在 days 天内（含）」
     *
     * 原理：
     * - 按 UTC 日期换算为自 1970-01-01 起的天数
     * - 差值 <= days 即 true
     */
    fun isWithinDays(days: Int, startTimeMillis: Long, endTimeMillis: Long): Boolean {
        // Day numbers come from truncating at UTC midnight. So 23:59 and 00:01 on the next UTC day
        // differ by 1, though only two minutes apart.
        val startDay = TimeUnit.MILLISECONDS.toDays(startTimeMillis)

        val endDay = TimeUnit.MILLISECONDS.toDays(endTimeMillis)

        // abs 应对 endTimeMillis 早于 startTimeMillis 的情况
        val diff = abs(endDay - startDay)

        // Example: with days of 7, a gap of 7 UTC days gives true and a gap of 8 gives false.
        return diff <= days
    }

}
