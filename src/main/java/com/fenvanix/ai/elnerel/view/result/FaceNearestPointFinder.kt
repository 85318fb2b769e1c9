/*
 * Receives ML Kit face detection results for a source bitmap and zooms the result view toward the
 * face nearest the image center. For each face it logs the bounding box scaled to the display
 * container. It also records the box's center, in bitmap pixels, into the caller-owned
 * facePoints list, which is never cleared here, so points from earlier calls remain. It then picks
 * the stored point closest to the bitmap center, turns it into fractions of the bitmap size and
 * passes those to the result view's scroll-and-zoom routine in the activity's coroutine scope.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.face.Face
import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class FaceNearestPointFinder(
    private val facePoints: ArrayList<FloatArray>,
    private val resultView: SquareResultView,
    private val sourceBitmap: Bitmap
) : Function1<List<Face>, Unit> {
    override fun invoke(faces: List<Face>) {
        for (face in faces) {
            val bounds = face.boundingBox
            // The display scale divides the bitmap's longer side by the container's matching side,
            // kept to two decimals with HALF_UP; a square bitmap uses height. For example, a
            // 2000x1000 bitmap in a 1000-wide container gives 2.00. The container must already
            // have a non-zero size, because BigDecimal division by zero throws.
            val scale = if (sourceBitmap.width > sourceBitmap.height) {
                BigDecimal(sourceBitmap.width).divide(
                    BigDecimal(resultView.mDataBind.layoutResult.photoContainer.width),
                    2,
                    RoundingMode.HALF_UP
                )
            } else {
                BigDecimal(sourceBitmap.height).divide(
                    BigDecimal(resultView.mDataBind.layoutResult.photoContainer.height),
                    2,
                    RoundingMode.HALF_UP
                )

            }
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            val x = bounds.width()
            val y = bounds.height()
            AppLogUtils.log(
                "检测结果",
                "bounds的位置:$left,$top,${right},${bottom},$x,$y"
            )
            AppLogUtils.log(
                "检测结果",
                "图片大小为:${sourceBitmap.width},${sourceBitmap.height}"
            )
            AppLogUtils.log(
                "检测结果",
                "显示比例为:${scale}"
            )

            AppLogUtils.log(
                "检测结果",
                "原宽度为:${bounds.width()},现宽度为:${
                    BigDecimal(bounds.width()).divide(
                        scale,
                        2,
                        RoundingMode.HALF_UP
                    )
                }"
            )
            AppLogUtils.log(
                "检测结果",
                "原高度为:${bounds.height()},现高度为:${
                    BigDecimal(bounds.height()).divide(
                        scale,
                        2,
                        RoundingMode.HALF_UP
                    )
                }"
            )
            AppLogUtils.log(
                "检测结果",
                "原左边距离为:${
                    bounds.left
                },现左边距离为:${
                    BigDecimal(bounds.left).divide(
                        scale,
                        2,
                        RoundingMode.HALF_UP
                    )
                }"
            )

            AppLogUtils.log(
                "检测结果",
                "原顶部距离为:${bounds.top},现顶部距离为:${
                    BigDecimal(bounds.top).divide(
                        scale,
                        2,
                        RoundingMode.HALF_UP
                    )
                }"
            )

            // left1 through bottom1 give the box in container pixels and feed only the log below.
            // With a scale of 2.00, a left of 400 becomes 200.00.
            val left1 = BigDecimal(bounds.left).divide(
                scale,
                2,
                RoundingMode.HALF_UP
            )
            val top1 = BigDecimal(
                bounds.top
            ).divide(
                scale,
                2,
                RoundingMode.HALF_UP
            )
            val right1 = BigDecimal(bounds.width()).divide(
                scale,
                2,
                RoundingMode.HALF_UP
            ).add(left1)
            val bottom1 = BigDecimal(bounds.height()).divide(
                scale,
                2,
                RoundingMode.HALF_UP
            ).add(top1)
            AppLogUtils.log(
                "检测结果",
                "bounds的位置:${left1},$top1,${right1},${bottom1}"
            )
            // 输出结果
            AppLogUtils.log("检测结果", "人脸数量为:${faces.size}")
            // The unscaled box center is stored, so the distances
            // below compare face centers with the image center.
            facePoints.add(floatArrayOf(bounds.exactCenterX(), bounds.exactCenterY()))

        }
        // With no faces from this call or earlier ones, there is nothing to zoom to.
        if(facePoints.isEmpty()){
            return
        }
        // 图片中心坐标
        val centerX = sourceBitmap.width / 2.0f
        val centerY = sourceBitmap.height / 2.0f
        val center = floatArrayOf(centerX, centerY)
        // 寻找距离图片中心最近的点
        var nearestPoint = facePoints[0]
        // The Euclidean distance of the first point seeds the search. The loop replaces it only on
        // a strictly smaller distance, so ties keep the earlier point. Example: in a 1000x800
        // bitmap the center is (500, 400); (100, 100) is 500 away and (450, 350) is about 70.71
        // away, so the latter wins.
        var shortestDistance = Math.sqrt(
            ((nearestPoint[0] - center[0]) * (nearestPoint[0] - center[0]) + (nearestPoint[1] - center[1]) * (nearestPoint[1] - center[1])).toDouble()
        ).toFloat()
        AppLogUtils.log(
            "坐标点计算",
            "图片中心: (${center[0]}, ${center[1]})"
        )

        AppLogUtils.log(
            "坐标点计算",
            "初始最近点: (${nearestPoint[0]}, ${nearestPoint[1]}), 距离: $shortestDistance"
        )

        for (i in 1 until facePoints.size) {
            val point = facePoints[i]
            val distance = Math.sqrt(
                ((point[0] - center[0]) * (point[0] - center[0]) + (point[1] - center[1]) * (point[1] - center[1])).toDouble()
            ).toFloat()
            if (distance < shortestDistance) {
                nearestPoint = point
                shortestDistance = distance
            }
        }

        AppLogUtils.log(
            "坐标点计算",
            "最终选择的最近点: (${nearestPoint[0]}, ${nearestPoint[1]}), 距离: $shortestDistance"
        )
        AppLogUtils.log(
            "检测结果",
            "最终坐标点：${nearestPoint[0]}---${nearestPoint[1]}"
        )
        // 最近点在图片中的相对位置
        val xtime = nearestPoint[0] / sourceBitmap.width
        val ytime = nearestPoint[1]  / sourceBitmap.height

        val imageView = resultView.mDataBind.layoutResult.photoContainer.imageView
        val drawable = imageView.drawable
        if (drawable != null) {
            // The scale is reset to 1 before the coroutine starts. resultView.context must be a
            // FragmentActivity or the cast throws, and no zoom happens when the image view has no
            // drawable.
            imageView.setScale(1f)
            (resultView.context as FragmentActivity).lifecycleScope.launch {
                resultView.scrollAndZoomWithSuppMatrix( drawable, imageView,xtime, ytime)
            }
        }
    }
}
