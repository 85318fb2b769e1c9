/*
 * The load duration a detail screen reports for an image, from its own load time and the marks
 * that the task screen handed on.
 */
package com.fenvanix.ai.elnerel.util

object LoadDurationUtils {
    /**
     * The load time as is when the screen was opened from history or neither mark is set; the
     * time since the start mark when only it is set; otherwise the span between the two marks.
     */
    @JvmStatic
    fun calcDuration(isFromHistory: Boolean, loadCost: Long, startTime: Long, endTime: Long): Long {
        return if (isFromHistory || (startTime == 0L && endTime == 0L)) {
            loadCost
        } else if (startTime > 0L && endTime == 0L) {
            System.currentTimeMillis() - startTime
        } else {
            endTime - startTime
        }
    }
}
