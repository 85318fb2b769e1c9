/*
 * Runs one of several no-argument actions inside AiUncropActivity, chosen by the index fixed at
 * construction, so one class can serve as several click or dialog callbacks. Most branches only
 * hide the activity's loading state, mark an item read or open a page or dialog. Branch 6 measures
 * the current image against its canvas and passes the canvas size and the image rectangle, in
 * source-bitmap pixels, to checkEdgeMax. All actions read and change activity state directly and
 * assume the activity's binding and adapter already exist.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.AiUncropViewModel
import com.fenvanix.libMvvm.BaseApp
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * AiUncropActivity 中按索引分发的无参回调。
 */
class AiUncropIndexedCallback(
    val activity: AiUncropActivity,
    val index: Int,
) : Function0<Unit> {

    override fun invoke() {
        // Each index maps to one fixed action; AiUncropResultCallback passes 1 for its task-error
        // dialog, and 2 and 3 for the two buttons of its confirm dialog.
        when (index) {
            0 -> {
                val rb = activity.recodeAdapter
                val pos = rb.selectedPosition
                // A selectedPosition of -1 means nothing is selected, so the branch does nothing
                // rather than index the list.
                val imageInfoBean: ImageInfoBean? = if (pos != -1) rb.data[pos] else null
                if (imageInfoBean != null) {
                    activity.getDataBinding().imageView1.visibility = View.INVISIBLE
                    activity.getDataBinding().imageView5.visibility = View.INVISIBLE
                    // The item is changed in place and then written back through setItem at the
                    // adapter's selection so the list redraws it as read; both lookups use
                    // selectedPosition, so it must not change in between.
                    imageInfoBean.hasRead = 1
                    val position = activity.recodeAdapter.selectedPosition
                    activity.recodeAdapter.setData(position, imageInfoBean)
                    showToast(BaseApp.instance.getString(R.string.hasRead))
                }
            }

            1 -> {
                activity.hideLoading()
            }

            2 -> {
                // Falls back to aiType 27 when the view model has no enhanceInfo; the value goes
                // straight to the subscribe page together with the expired-enhance purchase
                // source.
                val aiType = (activity.viewModel as AiUncropViewModel).enhanceInfo?.aiType ?: 27
                val result = EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.value
                AppIntentUtils.openSubscribeDefaults(activity, result, aiType, null, true, null, null, null, null, null, 2024)
                ReportUtils.reportEvent("requestsettle_get_vip")
            }

            3 -> {
                activity.hideLoading()
                ReportUtils.reportEvent("requestsettle_close_vip")
            }

            4 -> {
                activity.hideLoading()
            }

            5 -> {
                activity.hideLoading()
            }

            6 -> {
                // Without the original bitmap there is nothing to measure, so the branch exits
                // silently.
                val bitmap = activity.originalBitmap ?: return
                if (activity.displayMode == 1) {
                    // 按比例放大画布，原图居中
                    val ratio = BigDecimal(activity.scalePercent.toString())
                        .divide(BigDecimal("100"), 5, RoundingMode.DOWN)

                    // The ratio is scalePercent/100 truncated to five decimals, so scalePercent
                    // 150 on a 1000x800 bitmap gives ratio 1.50000 and a 1500x1200 canvas.
                    val scaledWidth = BigDecimal(bitmap.width.toString()).multiply(ratio)
                    val scaledHeight = BigDecimal(bitmap.height.toString()).multiply(ratio)
                    AppLogUtils.i(
                        "比例计算",
                        "画布根据比例:" + ratio + "放大后的宽高为:" + scaledWidth + "---" + scaledHeight,
                    )
                    AppLogUtils.i("比例计算", "原始图片的宽高为:" + bitmap.width + "---" + bitmap.height)

                    // Half the extra width and height become the offset, which centres the
                    // original; the 1500x1200 example gives left 250 and top 200.
                    val left = scaledWidth.subtract(BigDecimal(bitmap.width.toString()))
                        .divide(BigDecimal("2"), 5, RoundingMode.HALF_UP)

                    val top = scaledHeight.subtract(BigDecimal(bitmap.height.toString()))
                        .divide(BigDecimal("2"), 5, RoundingMode.HALF_UP)

                    // Right and bottom are the offsets plus the unscaled bitmap size, here 1250
                    // and 1000, so the rectangle always keeps the bitmap's own size.
                    val right = left.add(BigDecimal(bitmap.width.toString()))
                    val bottom = top.add(BigDecimal(bitmap.height.toString()))
                    AppLogUtils.i(
                        "比例计算",
                        "左上角坐标为(" + left + "," + top + ")，右下角坐标为:(" + right + "," + bottom + ")",
                    )

                    activity.checkEdgeMax(
                        scaledWidth.toFloat(),
                        scaledHeight.toFloat(),
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                    )
                } else {
                    // 按背景与图片控件的相对位置换算到原图尺寸
                    val width = activity.getDataBinding().imageView6.width
                    val height = activity.getDataBinding().imageView6.height
                    // A single factor, bitmap width over imageView6's on-screen width, converts
                    // screen pixels to bitmap pixels on both axes; imageView6 must be laid out
                    // with a nonzero width, because BigDecimal.divide throws ArithmeticException
                    // on a zero divisor.
                    val scale = BigDecimal(bitmap.width.toString()).divide(BigDecimal(width.toString()), 5, RoundingMode.DOWN)
                    AppLogUtils.i(
                        "比例计算",
                        "图片宽度为:" + activity.getDataBinding().imageView6.width + ",实际宽度为:" + bitmap.width +
                            "，比例为:" + bitmap.width.toFloat() / activity.getDataBinding().imageView6.width,
                    )
                    AppLogUtils.i(
                        "比例计算",
                        "图片高度为:" + activity.getDataBinding().imageView6.height + ",实际高度为:" + bitmap.height +
                            "，比例为:" + bitmap.height.toFloat() / activity.getDataBinding().imageView6.height,
                    )
                    val bgWidth = activity.getDataBinding().relativeLayout1.width
                    val bgHeight = activity.getDataBinding().relativeLayout1.height
                    AppLogUtils.i("比例计算", "背景宽度为:" + bgWidth + ",背景高度为:" + bgHeight)
                    // Both views report window coordinates, so subtracting the background's
                    // position from the image's position gives the image's offset inside
                    // relativeLayout1.
                    val location1 = IntArray(2)
                    activity.getDataBinding().imageView6.getLocationInWindow(location1)
                    val location2 = IntArray(2)
                    activity.getDataBinding().relativeLayout1.getLocationInWindow(location2)
                    val left = location1[0] - location2[0]
                    val top = location1[1] - location2[1]
                    val right = left + width
                    val bottom = height + top
                    AppLogUtils.i("比例计算", "左上角坐标为:(" + left + "," + top + ")")
                    // Every value is multiplied by the same scale: a 2000-pixel bitmap shown 500
                    // wide gives scale 4, so a 600x800 background becomes 2400x3200 and an offset
                    // of (50,100) becomes (200,400).
                    val finalWidth: BigDecimal = BigDecimal(bgWidth.toString()).multiply(scale)
                    val finalHeight: BigDecimal = BigDecimal(bgHeight.toString()).multiply(scale)
                    val finalLeft = BigDecimal(left.toString()).multiply(scale)
                    val finalTop = BigDecimal(top.toString()).multiply(scale)
                    val finalRight = BigDecimal(right.toString()).multiply(scale)
                    val finalBottom = BigDecimal(bottom.toString()).multiply(scale)
                    val strBuilder = StringBuilder("最终宽高为:(")
                    strBuilder.append(finalWidth)
                    strBuilder.append(",")
                    strBuilder.append(finalHeight)
                    strBuilder.append("),最终顶点坐标为:(")
                    strBuilder.append(finalLeft)
                    strBuilder.append(",")
                    strBuilder.append(finalTop)
                    strBuilder.append(")，右下角坐标为:(")
                    strBuilder.append(finalRight)
                    strBuilder.append(",")
                    strBuilder.append(finalBottom)
                    AppLogUtils.i("比例计算", strBuilder.append(")").toString())

                    // Both modes end in checkEdgeMax with the canvas width and height first, then
                    // the image's left, top, right and bottom, all in bitmap pixels.
                    activity.checkEdgeMax(
                        finalWidth.toFloat(),
                        finalHeight.toFloat(),
                        finalLeft.toFloat(),
                        finalTop.toFloat(),
                        finalRight.toFloat(),
                        finalBottom.toFloat(),
                    )
                }
                return
            }

            else -> {
                // Any index outside 0 to 6 shows the tip dialog.
                AppDialogUtils.showTipDialog(activity, false)
            }
        }
    }
}
