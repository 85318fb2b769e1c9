/*
 * Loads an image from a path passed in the intent, optionally rotates it, and shows it in a crop
 * view whose starting corners are found automatically with OpenCV. initView loads the bitmap off
 * the main thread, then starts startToGetRect, which searches the blurred image channel by channel
 * for convex four-sided contours and places the corners of the largest one. Rotate, in-place crop
 * and reset all work on mCropBitmap, while mOriginBitmap keeps the loaded image for reset.
 * Completing saves the current bitmap as a timestamped JPEG and opens CropResultActivity with its
 * path.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.business.BitmapUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.viewModel.CropImageViewModel
import com.fenvanix.ai.elnerel.databinding.ActivityCropImageBinding
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import java.util.ArrayList
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfInt
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

class CropImageActivity : BaseActivity<ActivityCropImageBinding, CropImageViewModel>() {
    /**
     * 待裁剪的图片的Bitmap
     */
    var mCropBitmap: Bitmap? = null

    /**
     * 待裁剪的图片的原图
     */
    private var mOriginBitmap: Bitmap? = null

    /**
     * 待裁剪的图片的原图路径
     */
    var mOriginUrl: String = ""


    override fun isEraserOpera(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only an event of type 23 closes this screen; other types are ignored.
        if (messageEvent.type == 23) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop_image
    }

    override fun getViewModelClass(): Class<CropImageViewModel> {
        return CropImageViewModel::class.java
    }


    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        // A missing extra becomes an empty path.
        mOriginUrl = intent.getStringExtra("jump_url") ?: ""
        // Rotation in degrees; only positive values are applied, so 0 or a negative value loads
        // the image unrotated.
        val rotation = intent.getIntExtra("jump_data", 0)
        // The loading indicator shown here is hidden by startToGetRect when it finds no contours,
        // finds no quadrilateral, or sets the points.
        viewModel.showDialog.postValue(true)
        this.lifecycleScope.launch {
            mOriginBitmap = withContext(Dispatchers.IO) {
                if (rotation > 0) {
                    val currentBitmap = ImageUtils.getBitmap(mOriginUrl)
                    BitmapUtils.rotateBitmap(currentBitmap, rotation.toFloat())
                } else {
                    ImageUtils.getBitmap(mOriginUrl)
                }
            }
            // Both fields start on the same bitmap; rotate and crop replace mCropBitmap with new
            // bitmaps, leaving mOriginBitmap as the reset target.
            mCropBitmap = mOriginBitmap
            dataBinding.cropImageview.setImageToCrop(mCropBitmap)
            // Detection needs the loaded bitmap, so it starts inside this coroutine after the IO
            // load returns.
            startToGetRect()
        }
        // The rotate buttons register here and the rest through initViewsClickListener; all clicks
        // end up in onClick.
        dataBinding.ivRotateLeft.setOnClickListener(this)
        dataBinding.ivRotateRight.setOnClickListener(this)
        initViewsClickListener(
            R.id.iv_close,
            R.id.iv_reset,
            R.id.tv_complete,
            R.id.iv_crop
        )
    }

    private fun startToGetRect() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                var bestRect: MatOfPoint? = null
                val img = Mat()
                // bitmapToMat yields a four-channel RGBA Mat; the loop below reads only channels 0
                // to 2.
                Utils.bitmapToMat(mCropBitmap, img)
                val blurred = Mat()
                Imgproc.GaussianBlur(img, blurred, Size(11.0, 11.0), 0.0)
                val tgray0 = Mat(blurred.size(), 0)
                val gray = Mat()
                val contours = ArrayList<MatOfPoint>()
                // Holds the bounding-box area of the best candidate across all six passes (3
                // channels × 2 binarizations), so the largest shape wins overall.
                var maxArea = 0
                for (c in 0..2) {
                    val ch = intArrayOf(c, 0)
                    // Copies channel c of the blurred image into the single-channel tgray0 for
                    // this pass.
                    Core.mixChannels(listOf(blurred), listOf(tgray0), MatOfInt(*ch))
                    val threshold_level = 2
                    for (l in 0 until threshold_level) {
                        if (l == 0) {
                            // First pass: Canny edges with thresholds 10 and 20, dilated so small
                            // gaps in an outline join into closed contours.
                            Imgproc.Canny(tgray0, gray, 10.0, 20.0, 3, true)
                            Imgproc.dilate(gray, gray, Mat(), org.opencv.core.Point(-1.0, -1.0))
                        } else {
                            // Second pass: the threshold is (l + 1) * 255 / threshold_level, which
                            // for l = 1 is 2 * 255 / 2 = 255.0.
                            Core.compare(
                                tgray0,
                                Scalar(((l + 1) * 255).toDouble() / threshold_level),
                                gray,
                                2
                            )
                        }
                        // 在二值化图像中寻找轮廓
                        Imgproc.findContours(
                            gray,
                            contours,
                            Mat(),
                            0,
                            2
                        )
                        val result = MatOfPoint2f()
                        // With no contours the indicator is hidden and this pass is skipped; later
                        // passes can still find and set points.
                        if (contours.size == 0) {
                            withContext(Dispatchers.Main) {
                                viewModel.showDialog.postValue(false)
                            }
                            result.release()
                            continue
                        }
                        for (i in contours.indices) {
                            val ctmp = contours[i]
                            val contour2f = MatOfPoint2f(*ctmp.toArray())
                            val arclen = Imgproc.arcLength(contour2f, true)
                            // Tolerance is 2% of the perimeter; a contour 800 px around merges
                            // wiggles under 16 px, so a straight-edged shape reduces to its
                            // corners.
                            Imgproc.approxPolyDP(contour2f, result, arclen * 0.02, true)
                            contour2f.release()
                            val approxPoints = result.toArray()
                            val convex = ArrayList<org.opencv.core.Point>()
                            for (point in approxPoints) {
                                convex.add(org.opencv.core.Point(point.x, point.y))
                            }
                            val mat = MatOfPoint(*convex.toTypedArray())
                            // Keeps only approximations with exactly four vertices, absolute area
                            // above 1000 and a convex outline.
                            if (result.toList().size == 4 && Math.abs(
                                    Imgproc.contourArea(
                                        result
                                    )
                                ) > 1000 && Imgproc.isContourConvex(mat)
                            ) {
                                var maxCosine = 0.0
                                // For j = 2, 3, 4 the vertex pt0 is result[j - 1], so the cosines
                                // are measured at vertices 1, 2 and 3.
                                for (j in 2..4) {
                                    val cosine = Math.abs(
                                        angle(
                                            result.toList()[j % 4],
                                            result.toList()[j - 2],
                                            result.toList()[j - 1]
                                        )
                                    )
                                    maxCosine = Math.max(maxCosine, cosine)
                                }

                                // A largest cosine under 0.3 means each checked angle lies roughly
                                // between 72.5° and 107.5°, close to square.
                                if (maxCosine < 0.3) {
                                    val tmprect = Imgproc.boundingRect(contours[i])
                                    // Area is taken from the bounding box of the raw contour, not
                                    // the polygon; a 200×150 box gives 30000, passing the 10000
                                    // floor.
                                    val tmpArea = (tmprect.width * tmprect.height)
                                    DebugLog.instance.log("四边形判断", "面积为:$tmpArea")
                                    // The comparison is strict, so on equal areas the earlier
                                    // candidate stays.
                                    if (tmpArea > 10000 && maxArea < tmpArea) {
                                        bestRect = contours[i]
                                        maxArea = tmpArea
                                    }
                                }
                            }
                            mat.release()
                        }
                        result.release()
                    }
                }
                img.release()
                blurred.release()
                tgray0.release()
                gray.release()
                // When no quadrilateral qualifies the indicator is hidden and no crop points are
                // set.
                if (bestRect == null) {
                    withContext(Dispatchers.Main) {
                        viewModel.showDialog.postValue(false)
                    }
                }
                // Corners are picked from every point of the raw best contour, not from its
                // four-vertex approximation.
                bestRect?.toList()?.let { points ->
                    // 按x-y与x+y的极值取四个角点
                    val xyMax = points.maxBy { point -> point.x - point.y }
                    val xyMin = points.minBy { point -> point.x - point.y }
                    val wh = points.minBy { point -> point.x + point.y }
                    val hw = points.maxBy { point -> point.x + point.y }
                    // Order is top-right, bottom-right, bottom-left, top-left with y growing
                    // downward; for the square (0,0),(100,0),(100,100),(0,100) this gives
                    // (100,0),(100,100),(0,100),(0,0).
                    val ps = arrayOf(
                        Point(xyMax.x.toInt(), xyMax.y.toInt()),
                        Point(hw.x.toInt(), hw.y.toInt()),
                        Point(xyMin.x.toInt(), xyMin.y.toInt()),
                        Point(wh.x.toInt(), wh.y.toInt())
                    )
                    // Setting points touches the view, so it switches to the main thread.
                    withContext(Dispatchers.Main) {
                        dataBinding.cropImageview.setCropPoints(ps)
                        DebugLog.instance.log("四边形判断", "设置点位")
                        viewModel.showDialog.postValue(false)
                    }
                }

            }
        }

    }

    // 计算pt0处夹角的余弦值
    fun angle(pt1: org.opencv.core.Point, pt2: org.opencv.core.Point, pt0: org.opencv.core.Point): Double {
        // Dot product of the two edge vectors over the product of their lengths; 1E-10 keeps the
        // divisor above zero when a point coincides with pt0. Example: pt1 (1,0), pt2 (0,1), pt0
        // (0,0) gives 0; pt2 (1,1) instead gives about 0.707.
        val dx1 = pt1.x - pt0.x
        val dy1 = pt1.y - pt0.y
        val dx2 = pt2.x - pt0.x
        val dy2 = pt2.y - pt0.y
        return (dx1 * dx2 + dy1 * dy2) / sqrt((dx1 * dx1 + dy1 * dy1) * (dx2 * dx2 + dy2 * dy2) + 1E-10)
    }


    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        // Reset undoes every rotation and in-place crop, but does not rerun corner detection.
        if (id == R.id.iv_reset) {
            mCropBitmap = mOriginBitmap
            dataBinding.cropImageview.setImageToCrop(mCropBitmap)
        } else if (id == R.id.iv_close) {
            finish()
        } else if (id == R.id.tv_complete) {
            ReportHelper.instance.reportEvent(this, "crop_success")
            // If isMoveToCrop is false, the current bitmap goes on uncropped.
            if (dataBinding.cropImageview.isMoveToCrop) {
                mCropBitmap = dataBinding.cropImageview.crop(true)
            }
            mCropBitmap?.let {
                startToEnhancePage(it)
            }
        } else if (id == R.id.iv_rotate_left) {
            if (mCropBitmap != null) {
                // Rotates the working bitmap, not the original, so turns add up: two left turns
                // give 180°.
                mCropBitmap = BitmapUtils.rotateBitmap(mCropBitmap!!, -90.0f)
                dataBinding.cropImageview.setImageToCrop(mCropBitmap)
            }
        } else if (id == R.id.iv_rotate_right) {
            if (mCropBitmap != null) {
                mCropBitmap = BitmapUtils.rotateBitmap(mCropBitmap!!, 90.0f)
                dataBinding.cropImageview.setImageToCrop(mCropBitmap)
            }
        } else if (id == R.id.iv_crop) {
            // Crops in place and shows the result as the new image to crop again; a null result
            // leaves the view unchanged while mCropBitmap becomes null.
            mCropBitmap = dataBinding.cropImageview.crop(true)
            if (mCropBitmap != null) {
                dataBinding.cropImageview.setImageToCrop(mCropBitmap)
            }
        }
    }

    override fun initData() {

    }

    private fun startToEnhancePage(bp: Bitmap) {
        // The name carries the current time in milliseconds.
        val imgName = "crop_" + System.currentTimeMillis() + ".jpg"
        lifecycleScope.launch {
            var imgPath = ""
            val ret = withContext(Dispatchers.IO) {
                // imgPath is assigned inside the IO block and read after withContext returns, so
                // it is set before navigation uses it.
                imgPath = ImageFileUtils.getSavePath(this@CropImageActivity, imgName, "")
                BitmapUtils.saveBitmap(bp, imgPath)
            }
            // Navigation happens only when the returned string is empty. Any other result leaves
            // the user on this screen. The saved crop opens on the crop result page.
            if (TextUtils.isEmpty(ret)) {
                AppNavigator.instance.jumpWithParams(
                    this@CropImageActivity,
                    CropResultActivity::class.java
                ) {
                    putExtra("jump_url", imgPath)
                    putExtra("jump_type", 1)
                }
            }
        }
    }

}
