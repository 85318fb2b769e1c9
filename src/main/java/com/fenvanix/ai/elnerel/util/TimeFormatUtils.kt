/*
 * Sorts a millisecond timestamp into level 1, 2 or 3 by how old it is.
 */
package com.fenvanix.ai.elnerel.util

import java.util.Calendar
import java.util.TimeZone

object TimeFormatUtils {
// 判断时间属于哪个时间分段
fun getAgeLevel(time: Long): Int {
    if(time == 0L) return 1
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val diff = calendar.getTimeInMillis() - time
    // Example: a timestamp five days old is over 3 days but within 7, so it returns 2; a future
    // timestamp gives a negative diff and returns 1.
    if (diff <= 3 * 24 * 3600 * 1000) {
        return 1
    } else if (diff <= 7 * 24 * 3600 * 1000) {
        return 2
    } else {
        return 3
    }
}
}
