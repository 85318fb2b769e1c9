package com.fenvanix.ai.elnerel.util

import com.fenvanix.ai.elnerel.util.glide.BlurHashDecoder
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

    /** The repurchase report's seven-day window counts UTC days across the new year, not days of the year. */
    @Test
    fun repurchaseWindowCountsDaysAcrossTheNewYear() {
        val newYear2024 = 1_704_067_200_000L
        assertTrue(DateUtils.isWithinDays(newYear2024 - 3_600_000, newYear2024 + 3_600_000, 1))
        assertFalse(DateUtils.isWithinDays(newYear2024, 1_672_531_200_000L, 7))
    }

    /** Countdowns and video lengths: hours are not wrapped, minutes-and-seconds drop the hours. */
    @Test
    fun durationsFormatAsClockText() {
        assertEquals("25:01:01", AppTimeUtils.formatMillisHms(90_061_000))
        assertEquals("01:01", AppTimeUtils.formatMillisMinSec(3_661_000))
        assertEquals("2", AppTimeUtils.toCeilMinutes(61))
        assertEquals("1", AppTimeUtils.toCeilMinutes(60))
    }

    /** A subscription date that does not parse counts no days, so its history item is dropped. */
    @Test
    fun unparsableDateCountsNoDays() {
        assertEquals(0L, AppTimeUtils.getDaysFromToday(7, ""))
    }

    /** Stored lists (likes, recent tasks) decode to the element class given at runtime. */
    @Test
    fun storedListDecodesToTheGivenClass() {
        val list: MutableList<Liked> = Gson().fromJson("[{\"aiType\":45}]", GsonListTypeUtils<Liked>(Liked::class.java))
        assertEquals(45, list[0].aiType)
    }

    /** Image placeholders: a BlurHash header gives its component counts and colours survive the light conversion. */
    @Test
    fun blurHashFieldsDecode() {
        val hash = "LEHV6nWB2yk8pyo0adR*.7kCMdnj"
        val flag = BlurHashDecoder.decodeBase83(0, 1, hash)
        assertEquals(4 to 3, flag % 9 + 1 to flag / 9 + 1)
        assertEquals(hash.length, 4 * 2 * 3 + 4)
        for (byte in 0..255) {
            assertEquals(byte, BlurHashDecoder.linearToSrgb(BlurHashDecoder.srgbToLinear(byte)))
        }
        val table = DoubleArray(32 * 4)
        assertEquals(-1.0, BlurHashDecoder.cachedCosine(table, true, 2, 4, 16), 1e-9)
        assertEquals(-1.0, BlurHashDecoder.cachedCosine(table, false, 2, 4, 16), 1e-9)
    }
}
