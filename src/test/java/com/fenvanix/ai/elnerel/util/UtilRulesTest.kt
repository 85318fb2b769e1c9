package com.fenvanix.ai.elnerel.util

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilRulesTest {

    class Liked(val aiType: Int = 0)

    /** The rating dialog's cooling period counts whole UTC days, either way round. */
    @Test
    fun coolingPeriodCountsWholeUtcDays() {
        val day = 24L * 3600 * 1000
        assertTrue(AppTimeUtils.isWithinDays(7, 0L, 7 * day))
        assertFalse(AppTimeUtils.isWithinDays(7, 0L, 8 * day))
        assertTrue(AppTimeUtils.isWithinDays(7, 7 * day, 0L))
        assertFalse(AppTimeUtils.isWithinDays(0, day - 60_000, day + 60_000))
    }

    /** Countdowns and video lengths: hours are not wrapped, minutes-and-seconds drop the hours. */
    @Test
    fun durationsFormatAsClockText() {
        assertEquals("25:01:01", AppTimeUtils.formatMillisHms(90_061_000))
        assertEquals("01:01", AppTimeUtils.formatMillisMinSec(3_661_000))
        assertEquals("2", AppTimeUtils.toCeilMinutes(61))
        assertEquals("1", AppTimeUtils.toCeilMinutes(60))
    }

    /** Stored lists (likes, recent tasks) decode to the element class given at runtime. */
    @Test
    fun storedListDecodesToTheGivenClass() {
        val list: MutableList<Liked> = Gson().fromJson("[{\"aiType\":45}]", GsonListTypeUtils<Liked>(Liked::class.java))
        assertEquals(45, list[0].aiType)
    }
}
