/*
 * Applies tone adjustments to a bitmap through nine ColorMatrix stages, one for each type code
 * from 1 to 9. The setters only turn slider values into stored factors and build nothing.
 * applyFilter(type) rebuilds just that type's stage from its factor, chains all nine stages in a
 * fixed order, and draws the source through the result into a new bitmap. Stages start as identity
 * and keep their last build between calls, so earlier adjustments persist while a later one
 * changes. replaceBitmap swaps the source and redraws it with the stages as they are.
 */
package com.fenvanix.ai.elnerel.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

class ColorFilterHelper(bitmap: Bitmap) {
    private var source: Bitmap? = null
    private var resultMatrix: ColorMatrix? = null
    private var saturationMatrix: ColorMatrix? = null
    private var contrastMatrix: ColorMatrix? = null
    private var warmthMatrix: ColorMatrix? = null
    private var redMatrix: ColorMatrix? = null
    private var tintMatrix: ColorMatrix? = null
    private var exposureMatrix: ColorMatrix? = null
    private var highlightMatrix: ColorMatrix? = null
    private var shadowMatrix: ColorMatrix? = null
    private var sharpnessMatrix: ColorMatrix? = null
    private var saturation = 1F
    private var contrast = 0F
    private var warmth = 1F
    private var tint = 1F
    private var redScale = 1F
    private var exposure = 1F
    private var highlight = 1F
    private var shadow = 1F
    private var sharpness = 1F
    /**
     * Returns null only while source is null; otherwise every call yields a fresh ARGB_8888 bitmap
     * of the source's size and leaves source unchanged.
     */
    fun applyFilter(type: Int): Bitmap? {
        if (source != null) {
            val copyBitmap = Bitmap.createBitmap(
                source!!.width,
                source!!.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(copyBitmap)
            val paint = Paint()
            paint.isAntiAlias = true
            // Each stage is created once, as identity, on the first call; a stage whose type never
            // runs stays identity and passes colors through.
            if (resultMatrix == null) {
                resultMatrix = ColorMatrix()
            }
            if (saturationMatrix == null) {
                saturationMatrix = ColorMatrix()
            }
            if (warmthMatrix == null) {
                warmthMatrix = ColorMatrix()
            }
            if (contrastMatrix == null) {
                contrastMatrix = ColorMatrix()
            }
            if (tintMatrix == null) {
                tintMatrix = ColorMatrix()
            }
            if (redMatrix == null) {
                redMatrix = ColorMatrix()
            }
            if (exposureMatrix == null) {
                exposureMatrix = ColorMatrix()
            }
            if (highlightMatrix == null) {
                highlightMatrix = ColorMatrix()
            }
            if (shadowMatrix == null) {
                shadowMatrix = ColorMatrix()
            }
            if (sharpnessMatrix == null) {
                sharpnessMatrix = ColorMatrix()
            }
            // Only the stage named by type is rebuilt; codes outside 1 to 9 rebuild nothing and
            // redraw with the stages as they stand, which replaceBitmap relies on.
            when (type) {
                1 -> {
                    // Scales R, G and B alike by redScale; at its initial 1 this stage stays
                    // identity.
                    redMatrix!!.reset()
                    val red = redScale
                    val redArray =
                        floatArrayOf(red, 0f, 0f, 0f, 0f, 0f, red, 0f, 0f, 0f, 0f, 0f, red, 0f, 0f, 0f, 0f, 0f, 1f, 0f)
                    redMatrix!!.set(redArray)
                }
                2 -> {
                    // Multiplies R, G and B by contrast and keeps alpha; setContrast(100f) gives
                    // the identity scale 1, while the field's initial 0 maps RGB to 0.
                    contrastMatrix!!.reset()
                    contrastMatrix!!.setScale(
                        contrast,
                        contrast,
                        contrast,
                        1f
                    )
                }
                3 -> {
                    // Each RGB channel becomes 127 + warmth × (v − 127); setWarmth(0) gives 0.5
                    // and offset 63.5, so 200 becomes 163.5, while setWarmth(100) gives 1 and
                    // offset 0, the identity.
                    val deltaIndex = (127 * (1 - warmth))
                    val warmth_array = floatArrayOf(
                        warmth, 0f, 0f, 0f, deltaIndex, 0f, warmth, 0f, 0f, deltaIndex, 0f, 0f, warmth, 0f, deltaIndex, 0f, 0f, 0f, 1f, 0f
                    )
                    warmthMatrix!!.reset()
                    warmthMatrix!!.set(warmth_array)
                }
                4 -> {
                    tintMatrix!!.reset()
                    // Adds alpha-weighted amounts to R, G and B in the ratio 1 : 1/2 : 1/4; for an
                    // opaque pixel with tint 0.2, R gains 51, G gains 25.5 and B gains 12.75, and
                    // a negative tint subtracts these amounts.
                    val tintArr = floatArrayOf(
                        1f,
                        0f,
                        0f,
                        tint,
                        0f,
                        0f,
                        1f,
                        0f,
                        (tint / 2.toFloat()),
                        0f,
                        0f,
                        0f,
                        1f,
                        (tint / 4.toFloat()),
                        0f,
                        0f,
                        0f,
                        0f,
                        1f,
                        0f
                    )
                    tintMatrix!!.set(tintArr)
                }
                5 -> {
                    // A factor of 1 is identity and 0 gives grayscale under
                    // ColorMatrix.setSaturation.
                    saturationMatrix!!.reset()
                    saturationMatrix!!.setSaturation(saturation)
                }
                6 -> {
                    exposureMatrix!!.reset()

                    // setExposure(150f) gives 1.5, so a channel value of 100 becomes 150; the
                    // filter clamps results to 0–255.
                    val exposureArr = floatArrayOf(
                        exposure,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        exposure,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        exposure,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        1f,
                        0f
                    )
                    exposureMatrix!!.set(exposureArr)
                }
                7 -> {
                    highlightMatrix!!.reset()
                    // Only the blue diagonal takes highlight, so this stage scales B alone; set
                    // copies the temporary matrix into highlightMatrix.
                    val lightMatrix = ColorMatrix()
                    lightMatrix.set(
                        floatArrayOf(
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            highlight,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f
                        )
                    )
                    highlightMatrix!!.set(lightMatrix)
                }
                8 -> {
                    // setShadow(50) stores 0.5, so every pixel's alpha is halved while RGB passes
                    // through.
                    shadowMatrix!!.reset()
                    // This stage scales alpha by shadow.
                    shadowMatrix!!.set(
                        floatArrayOf(
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            1f,
                            0f,
                            0f,
                            0f,
                            0f,
                            0f,
                            shadow,
                            0f
                        )
                    )
                }
                9 -> {
                    // setSharpness(50) stores 1.5, so a channel value of 100 becomes 150; alpha
                    // keeps a factor of 1.
                    sharpnessMatrix!!.reset()

                    // Each channel is scaled by sharpness.
                    val sharpnessArr = floatArrayOf(
                        sharpness,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        sharpness,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        sharpness,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        1f,
                        0f
                    )
                    sharpnessMatrix!!.set(sharpnessArr)
                }
            }
            // Resetting first keeps earlier results from compounding; each postConcat acts after
            // those before it, so tint runs first and sharpness last, and because warmth adds
            // offsets, reordering can change the output.
            resultMatrix!!.reset()
            resultMatrix!!.postConcat(tintMatrix)
            resultMatrix!!.postConcat(saturationMatrix)
            resultMatrix!!.postConcat(contrastMatrix)
            resultMatrix!!.postConcat(warmthMatrix)
            resultMatrix!!.postConcat(redMatrix)
            resultMatrix!!.postConcat(exposureMatrix)
            resultMatrix!!.postConcat(highlightMatrix)
            resultMatrix!!.postConcat(shadowMatrix)
            resultMatrix!!.postConcat(sharpnessMatrix)
            paint.colorFilter = ColorMatrixColorFilter(resultMatrix!!)
            // The source is drawn at (0, 0) onto the copy of the same size, so every pixel passes
            // through the combined matrix once.
            canvas.drawBitmap(source!!, 0f, 0f, paint)
            return copyBitmap
        }
        return null
    }

    /**
     * Divides by 100, so 100 gives 1 (unchanged), 0 gives grayscale and 200 gives 2.
     */
    fun setSaturation(saturation: Int) {
        this.saturation = saturation * 1f / 100
        DebugLog.log("调整后","$saturation---${this.saturation}")
    }

    fun setContrast(contrast: Float) {
        this.contrast = contrast / 100
        DebugLog.log("调整后","$contrast---${this.contrast}")
    }

    /**
     * Maps −100 to 0 and 100 to 1; 0 gives 0.5, and −100 sets every channel to 127.
     */
    fun setWarmth(warmth: Int) {
        this.warmth = (warmth + 100) / 200f
        DebugLog.log("调整后","$warmth---${this.warmth}")
    }

    /**
     * Subtracts 100 and divides by 450, so 100 gives no tint, 190 gives 0.2 and 10 gives −0.2.
     */
    fun setTint(tint: Int) {
        this.tint = (tint - 100) / 450f
        DebugLog.log("调整后","$tint---${this.tint}")
    }

    fun setExposure(exposure: Float) {
        this.exposure = exposure * 1F / 100F
        DebugLog.log("调整后","曝光度:$exposure---${this.exposure}")
    }

    fun setHighlight(highlight: Float) {
        this.highlight = highlight * 1F / 100F
        DebugLog.log("调整后","高亮:$highlight---${this.highlight}")
    }

    /**
     * 100 keeps alpha as it is, and 0 makes every pixel fully transparent.
     */
    fun setShadow(shadow: Int) {
        this.shadow = shadow * 1F / 100F
        DebugLog.log("调整后","阴影:$shadow---${this.shadow}")
    }

    fun setSharpness(sharpness: Int) {
        // An input of 0 stores 1, which the matrix then applies as a scale of 1.
        this.sharpness = (sharpness * 1F / 100F) + 1F
        DebugLog.log("调整后","锐度:$sharpness---${this.sharpness}")
    }

    /**
     * Type 100 matches no case, so the new bitmap gets the same combined filter that the previous
     * bitmap last had.
     */
    fun replaceBitmap(bitmap: Bitmap): Bitmap? {
        source = bitmap
        return applyFilter(100)
    }

    /**
     * The constructor's bitmap becomes source, so applyFilter works from the first call without
     * replaceBitmap.
     */
    init {
        source = bitmap
    }
}
