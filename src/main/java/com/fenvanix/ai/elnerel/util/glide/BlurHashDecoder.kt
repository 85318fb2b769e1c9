/*
 * The pieces of BlurHash decoding that AppImageUtils builds its placeholders from: base-83 fields,
 * sRGB and linear light conversions, and cosine tables shared between calls, keyed by the table
 * size (32 pixels times the component count). A table is filled as it is read by the call that
 * created it.
 */
package com.fenvanix.ai.elnerel.util.glide

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow

object BlurHashDecoder {

    private const val BASE83 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

    val cosinesXCache = HashMap<Int, DoubleArray>()
    val cosinesYCache = HashMap<Int, DoubleArray>()

    /** Reads characters from until to (exclusive) of str as one base-83 number. */
    fun decodeBase83(from: Int, to: Int, str: String): Int {
        var result = 0
        for (i in from until to) {
            result = result * 83 + BASE83.indexOf(str[i])
        }
        return result
    }

    /** An sRGB byte (0..255) in linear light (0..1). */
    fun srgbToLinear(colorEnc: Int): Float {
        val v = colorEnc / 255f
        return if (v <= 0.04045f) v / 12.92f else ((v + 0.055f) / 1.055f).pow(2.4f)
    }

    /** Linear light, clamped to 0..1, as an sRGB byte. */
    fun linearToSrgb(value: Float): Int {
        val v = value.coerceIn(0f, 1f)
        return if (v <= 0.0031308f) (v * 12.92f * 255f + 0.5f).toInt() else ((1.055f * v.pow(1 / 2.4f) - 0.055f) * 255f + 0.5f).toInt()
    }

    /** cos(PI * pos * index / 32), computed into cosines when calculate is set, read from it otherwise. */
    fun cachedCosine(cosines: DoubleArray, calculate: Boolean, index: Int, num: Int, pos: Int): Double {
        if (calculate) {
            cosines[index + num * pos] = cos(PI * pos * index / 32)
        }
        return cosines[index + num * pos]
    }
}
