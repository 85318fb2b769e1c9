/*
 * Makes and combines Android bitmaps: it turns drawables, views and video frames into bitmaps,
 * pads, watermarks, joins, scales and rotates them, sharpens OpenCV Mats, and writes JPEG files.
 * The object holds no state, and every method except drawableToBitmap draws into a new bitmap
 * through a Canvas, a Matrix or an OpenCV conversion. Failures are reported in different ways: the
 * frame, view and watermark methods return null, saveBitmap returns an error message with an empty
 * string for success, and getExifRotation falls back to 0. The angle from getExifRotation can be
 * passed to rotateBitmap.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.view.View
import com.fenvanix.ai.elnerel.util.DebugLog
import org.opencv.core.Size
import java.io.File
import java.io.IOException
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

object BitmapUtils {
    fun drawableToBitmap(drawable: Drawable): Bitmap {

        // 如果 drawable 已经是 BitmapDrawable
        if (drawable is BitmapDrawable) {
            // The bitmap held by the drawable is handed back directly, without drawing a new one.
            return drawable.bitmap
        }

        // 创建一个与 drawable 大小相同的 Bitmap
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // 使用 Canvas 将 drawable 绘制到 Bitmap 上
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw so the drawable fills the whole intrinsic-sized bitmap; a
        // drawable with no intrinsic size reports -1, and createBitmap throws on it.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    fun getVideoFrame(videoPath: String?): Bitmap? {
        var bitmap: Bitmap?
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            // A bad or null path throws here, and the catch turns that into a null result.
            mediaMetadataRetriever.setDataSource(videoPath) // 设置视频文件路径
            bitmap = mediaMetadataRetriever.getFrameAtTime() // 获取视频帧图片
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        } finally {
            // Runs on both the success and failure paths, so the retriever's resources are always
            // freed.
            mediaMetadataRetriever.release()
        }
        return bitmap
    }


    /**
     * Uses the view's current laid-out size; before layout, width or height is 0, createBitmap
     * throws, and null is returned.
     */
    fun viewToBitmap(view: View): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The white fill comes first, so transparent areas of the view come out white.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            bitmap = null
        }

        return bitmap
    }

/**
 * The canvas grows by 256 in each dimension and both images are drawn at offset 128, leaving a
 * 128-pixel white border on all sides; a 1000x800 background gives 1256x1056 with the image
 * spanning x 128..1128.
 */
fun composeWithPadding(background: Bitmap, foreground: Bitmap): Bitmap {
    val paddingLeft = 128
    val paddingRight = 256.toFloat()
    val left = paddingLeft.toFloat()
    val top = paddingLeft.toFloat()

    // 创建一个新的 Bitmap
    val newWidth = background.width + paddingRight.toInt() // 原始图片宽度 + 左右 padding
    val newHeight = background.height + paddingRight.toInt() // 原始图片高度 + 上下 padding
    val resultBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)

    // 创建画布
    val canvas = Canvas(resultBitmap)

    canvas.drawColor(Color.WHITE)

    // Background first, then foreground over it, both with the same top-left corner.
    canvas.drawBitmap(background, left, top, null) // 背景图片
    canvas.drawBitmap(foreground, left, top, null) // 前景图片（添加 padding）

    // 可选：保存画布状态
    canvas.save()
    canvas.restore()

    return resultBitmap
}

    /**
     * 为背景图片添加水印
     * @param originalBitmap 原始背景图片
     * @param watermarkBitmap 水印图片
     * @return 添加水印后的图片，失败返回 null
     */
    fun addWatermark(originalBitmap: Bitmap, watermarkBitmap: Bitmap): Bitmap? {
        // runCatching catches any Throwable, including a null config at the `!!` below, and turns
        // it into null.
        return runCatching {
            val width = originalBitmap.width
            val height = originalBitmap.height
            val resultBitmap = Bitmap.createBitmap(width, height, originalBitmap.config!!)
            val canvas = Canvas(resultBitmap)

            // 画背景图
            canvas.drawBitmap(originalBitmap, 0f, 0f, null)

            // 设置水印大小为原图宽度的20%，保持宽高比
            val scaleRatio = 0.2f
            val targetWidth = width * scaleRatio
            // The watermark height comes from this fixed ratio, not from watermarkBitmap's own
            // size, so the image is stretched into the target rect; for width 1000, targetWidth is
            // 200 and targetHeight about 88.5.
            val aspectRatio = 226f / 100f
            val targetHeight = targetWidth / aspectRatio

            // 水印位置计算
            val centerHorizontal = width / 2
            // Top sits 1.5 watermark heights above the bottom, leaving a gap of half a height; for
            // height 800, top is about 667.3 and bottom about 755.8, with left 400 and right 600
            // when centred in width 1000.
            val bottomMargin = height - targetHeight - (targetHeight / 2)

            val left = centerHorizontal - targetWidth / 2
            val top = bottomMargin

            // 创建画笔并设置透明度
            val paint = Paint().apply {
                alpha = 255 // 设置完全不透明
            }

            // 绘制水印
            canvas.drawBitmap(
                watermarkBitmap,
                null,
                Rect(
                    left.toInt(),
                    top.toInt(),
                    (left + targetWidth).toInt(),
                    (top + targetHeight).toInt()
                ),
                paint
            )

            resultBitmap
        }.getOrNull()
    }


    /**
     * Creates missing parent folders and the file, then overwrites it with quality-100 JPEG, which
     * drops alpha; returns "" on success, or the exception's message (or the fallback text) on any
     * Throwable.
     */
    fun saveBitmap(bitmap: Bitmap, savePath: String): String {
        return try {
            val file = File(savePath)

            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }

            file.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
            ""
        } catch (t: Throwable) {
            t.message ?: "保存bitmap到本地失败"
        }
    }

    /**
     * 获取图片的Exif方向
     * @param path 图片路径
     * @return 旋转角度，0表示不需要旋转
     */
    fun getExifRotation(path: String): Int {
        // Stays 0 for a missing tag, for flipped or transposed orientations, and when reading
        // fails.
        var rotation = 0
        try {
            val exif = ExifInterface(path)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rotation
    }

    /**
     * 将Bitmap拼接到右侧
     * @param leftBitmap 左侧Bitmap（原始图片）
     * @param rightBitmap 右侧Bitmap（预览图片）
     * @return 拼接后的Bitmap
     */
    fun concatBitmaps(
        leftBitmap: Bitmap,
        rightBitmap: Bitmap,
    ): Bitmap {
        // 计算新Bitmap的尺寸
        val width = leftBitmap.width + rightBitmap.width
        // Height is the taller of the two, so the shorter image leaves a transparent strip below
        // it; 300x200 and 400x500 give 700x500.
        val height = leftBitmap.height.coerceAtLeast(rightBitmap.height)

        // 创建新的Bitmap
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // 绘制左侧Bitmap
        canvas.drawBitmap(leftBitmap, 0f, 0f, null)

        // 绘制右侧Bitmap
        canvas.drawBitmap(rightBitmap, leftBitmap.width.toFloat(), 0f, null)

        return result
    }

    fun scaleBitmap(bit: Bitmap, scaleX: Int, scaleY: Int): Bitmap {
        var matrix = Matrix()
        // Output is width*scaleX by height*scaleY with filtering, so 100x50 with (2, 3) gives
        // 200x150; a negative factor mirrors.
        matrix.postScale(scaleX.toFloat(), scaleY.toFloat())
        return Bitmap.createBitmap(bit, 0, 0, bit.width, bit.height, matrix, true)

    }

    /**
     * 旋转Bitmap
     * @param bitmap 原始Bitmap
     * @param degrees 旋转角度
     * @return 旋转后的Bitmap
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Rotating by 90 or 270 swaps width and height; other angles enlarge the bitmap to hold
        // the rotated bounds, sampled without filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }


    fun sharpenWithKernel(inputMat: Mat, amount: Float): Bitmap? {
        DebugLog.log("清晰度为", "sharpenImage_$amount")
        val kernel = Mat(3, 3, CvType.CV_32F)
        // The centre weight is 5*amount with four -1 neighbours, so the weights sum to 5*amount-4:
        // amount 1 keeps flat areas unchanged, while 1.2 gives a sum of 2 and doubles their
        // brightness.
        kernel.put(0, 0, 0.0, -1.0, 0.0, -1.0, amount * 5.0, -1.0, 0.0, -1.0, 0.0)
        val outputMat = Mat()
        // Depth -1 keeps the input's depth; matToBitmap accepts only 8-bit Mats with 1, 3 or 4
        // channels.
        Imgproc.filter2D(inputMat, outputMat, -1, kernel)
        val resultBitmap =
            Bitmap.createBitmap(outputMat.cols(), outputMat.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(outputMat, resultBitmap)
        // The caller's Mat is released here, so it must not be used after this call.
        inputMat.release()
        kernel.release()
        outputMat.release()
        return resultBitmap
    }

    fun sharpenImage(inputMat: Mat, amount: Float): Bitmap {
        DebugLog.log("清晰度为", "sharpenImage_$amount")
        val blurredMat = Mat()
        val sharpenedMat = Mat()

        // 高斯模糊
        Imgproc.GaussianBlur(inputMat, blurredMat, Size(0.0, 0.0), 3.0)

        // 原图与模糊图混合
        Core.addWeighted(inputMat, (1 + amount).toDouble(), blurredMat, (-amount).toDouble(), 0.0, sharpenedMat)
        val resultBitmap = Bitmap.createBitmap(sharpenedMat.cols(), sharpenedMat.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(sharpenedMat, resultBitmap)
        blurredMat.release()
        sharpenedMat.release()
        return resultBitmap

    }
}
