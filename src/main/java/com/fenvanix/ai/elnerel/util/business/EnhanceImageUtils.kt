/*
 * Bitmap helpers for the enhance flow: integer scaling, a 4096 px size cap, EXIF orientation
 * correction, JPEG saving, side-by-side joining, watermarking, and attaching a blur controller to
 * a BlurView. A typical load reads getExifOrientation from the file and passes its value to
 * correctOrientation with the decoded bitmap. The functions share no state, but correctOrientation
 * may recycle its input, so callers must keep only the bitmap it returns.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.PreDrawBlurController
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object EnhanceImageUtils {
    /**
     * Factors are whole numbers, so the bitmap can only grow by integer multiples, such as 2 to
     * double each side; the filter flag smooths the result.
     */
    fun scaleBitmap(bitmap: Bitmap, scaleX: Int, scaleY: Int): Bitmap {
        val matrix = Matrix()
        matrix.postScale(scaleX.toFloat(), scaleY.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The longer side is scaled down to 4096 and this side keeps the same factor, so the aspect
     * ratio holds; for 8192x4096 the factor is 4096/8192 = 0.5 and the height becomes 2048.
     */
    fun scaledHeight(width: Int, height: Int): Int {
        return if (width <= 4096 && height <= 4096) {
            height
        } else {
            AppLogUtils.log("处理图片", "图片的大小为:${width}/${height}=${width / height.toFloat()}")
            val scale = if (width >= height) {
                4096 / width.toFloat()
            } else {
                4096 / height.toFloat()
            }
            (height * scale).toInt()
        }
    }

    /**
     * This is the width counterpart of scaledHeight. For 3000x5000 the factor is 4096/5000 =
     * 0.8192, so 3000 becomes 2457.6, truncated to 2457.
     */
    fun scaledWidth(width: Int, height: Int): Int {
        return if (width <= 4096 && height <= 4096) {
            width
        } else {
            AppLogUtils.log("处理图片", "图片的大小为:${width}/${height}=${width / height.toFloat()}")
            val scale = if (width >= height) {
                4096 / width.toFloat()
            } else {
                4096 / height.toFloat()
            }
            (width * scale).toInt().apply {
                AppLogUtils.log("处理图片", "图片缩放的大小为:${width}/${height}=${width / height.toFloat()}")
            }
        }
    }

    /**
     * Takes an EXIF orientation value from 1 to 8 and mirrors or rotates the bitmap to match.
     * Value 1 and any unknown value return the input untouched.
     */
    fun correctOrientation(orientation: Int, bitmap: Bitmap): Bitmap {
        if (orientation == 1) {
            return bitmap
        }
        val matrix = Matrix()
        when (orientation) {
            2 -> matrix.postScale(-1f, 1f)
            3 -> matrix.postRotate(180f)
            4 -> matrix.postScale(1f, -1f)
            5 -> {
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
            }

            6 -> matrix.postRotate(90f)
            7 -> {
                matrix.postRotate(270f)
                matrix.postScale(-1f, 1f)
            }

            8 -> matrix.postRotate(270f)
            else -> return bitmap
        }
        return try {
            val createBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            // The input is recycled only when a new bitmap was produced, so callers must not use
            // it afterwards.
            if (createBitmap != bitmap) {
                bitmap.recycle()
            }
            createBitmap
        } catch (e: OutOfMemoryError) {
            // If memory runs out, the original bitmap is returned unrotated and is not recycled.
            e.printStackTrace()
            bitmap
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100, creating missing parent folders and the file
     * itself, and overwrites any existing file. On any failure it returns the exception's message,
     * or a fixed fallback when the message is null; otherwise it returns errorMsg unchanged.
     */
    fun saveBitmap(bitmap: Bitmap, savePath: String): String {
        var errorMsg = ""
        runCatching {
            val photoFile = File(savePath)
            if (!photoFile.exists()) {
                photoFile.parentFile?.mkdirs()
                photoFile.createNewFile()
            }
            val stream = FileOutputStream(photoFile)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            } finally {
                stream.close()
            }
        }.onFailure {
            errorMsg = it.message ?: "保存bitmap到本地失败"
        }
        return errorMsg
    }

    /**
     * For a 100x50 left image and a 200x80 right image the result is 300x80, and the strip below
     * the shorter image stays transparent.
     */
    fun combineHorizontally(leftBitmap: Bitmap, rightBitmap: Bitmap): Bitmap {
        val totalWidth = leftBitmap.width + rightBitmap.width
        val height = if (leftBitmap.height < rightBitmap.height) {
            rightBitmap.height
        } else {
            leftBitmap.height
        }
        val result = Bitmap.createBitmap(totalWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(leftBitmap, 0f, 0f, null)
        canvas.drawBitmap(rightBitmap, leftBitmap.width.toFloat(), 0f, null)
        return result
    }

    /**
     * If the file can't be opened, it returns ORIENTATION_NORMAL, which correctOrientation treats
     * as needing no change.
     */
    fun getExifOrientation(imagePath: String): Int {
        // 打开 EXIF 信息
        val exifInterface = try {
            ExifInterface(imagePath)
        } catch (e: IOException) {
            e.printStackTrace()
            return ExifInterface.ORIENTATION_NORMAL
        }

        // 获取旋转角度
        return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    }

    /**
     * Installs a new PreDrawBlurController over view, using the window background and the given
     * radius. Any exception is printed and swallowed, so steps already done stay in place.
     */
    fun applyBlurBackground(
        activity: FragmentActivity,
        blurView: BlurView,
        view: ViewGroup,
        radius: Float
    ) {
        try {
            val windowBackground: Drawable = activity.window.decorView.background
            // RenderEffectBlur needs API 31 (VERSION_CODES.S); older versions use
            // RenderScriptBlur.
            val algorithm: BlurAlgorithm =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                    activity
                )
            // The current blurView.a is destroyed before the new controller replaces it.
            blurView.a.destroy()
            val controller = PreDrawBlurController(
                blurView,
                view,
                blurView.b,
                algorithm
            )
            blurView.a = controller
            controller.l = windowBackground
            controller.a = radius
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a copy of originalBitmap with the watermark near its bottom right corner, or null if
     * any step throws. The mark is 15% of the image width wide and that width divided by 3.68
     * tall; a 1000 px wide image gets a mark of 150 by about 40.8 px.
     */
    fun drawWatermark(originalBitmap: Bitmap, watermark: Bitmap, offset: Float): Bitmap? {
        var combinedBitmap: Bitmap? = null
        runCatching {
            // When the config is null the block ends early with combinedBitmap still null, so null
            // is returned.
            val config = originalBitmap.config ?: return@runCatching
            combinedBitmap = Bitmap.createBitmap(
                originalBitmap.width,
                originalBitmap.height,
                config
            )

            // 在结果Bitmap上绘制原始图片
            val canvas = Canvas(combinedBitmap!!)
            canvas.drawBitmap(originalBitmap, 0f, 0f, null)

            // 计算右下角水印的位置和缩放位置
            val watermarkWidth = originalBitmap.width * 0.15f
            val watermarkHeight = watermarkWidth / 3.68f // 添加额外的缩放因子
            val paddingRight = originalBitmap.width - watermarkWidth - ConvertUtils.dp2px(offset)
            val paddingBottom = originalBitmap.height - watermarkHeight - ConvertUtils.dp2px(28f)

            // 设置水印的透明度
            val paint = Paint()
            paint.alpha = (255 * 1).toInt()

            val destRect = Rect(
                paddingRight.toInt(),
                paddingBottom.toInt(),
                (paddingRight + watermarkWidth).toInt(),
                (paddingBottom + watermarkHeight).toInt()
            )
            // A null source rect draws the whole watermark scaled into destRect, with a paint
            // alpha of 255 that makes it fully opaque.
            canvas.drawBitmap(watermark, null, destRect, paint)
        }.onFailure {
            it.printStackTrace()
            combinedBitmap = null
        }
        return combinedBitmap
    }

}
