/*
 * A two-argument callback for the more-results view, and its mode fixes what the arguments mean.
 * In mode 0 it receives an original and a watermarked bitmap. It collapses the sheet, shows or
 * hides the compare button from the style picture count, and stores both bitmaps on the view. In
 * any other mode it receives a clicked position and item. It moves the current item into last,
 * updates the selection, then shows the item's finished result, or flags the item and asks the
 * outside listener to process it if it has none.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/**
 * 功能: 处理更多结果页的图片更新和item选中
 *
 */
class MoreResultFunctionHandler (val resultView: MoreResultView, val mode: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when(mode){
            0->{
                // The arguments are cast without checks, so a caller passing other types for this
                // mode gets a ClassCastException.
                val originBitmap = p1 as Bitmap
                val newWaterBitmap = p2 as Bitmap
                //1.更新UI
                resultView.onSheetCollapsed()
                val currentEnhanceResult = resultView.currentEnhanceResult
                val currentAiYearbookResultBean = resultView.currentAiYearbookResultBean
                // The count comes from the enhance result's imageStyleOrders when an enhance
                // result exists, and from the yearbook stylePictures otherwise; a null list counts
                // as zero. With 3 style orders the compare button is hidden; with 0 or 1 it is
                // shown.
                val styleCount = if (currentEnhanceResult == null) {
                    (currentAiYearbookResultBean?.stylePictures ?: arrayListOf()).size
                } else {
                    (currentEnhanceResult.imageStyleOrders ?: arrayListOf()).size
                }
                //如果这个样式有多个图片，隐藏对比按钮
                if (styleCount > 1) {
                    resultView.mDataBind.layoutResult.ivCompare.setGone()
                } else {
                    resultView.mDataBind.layoutResult.ivCompare.setVisible()
                }
                //更新图片
                resultView.originBitmap = originBitmap
                resultView.waterBitmap = newWaterBitmap
            }
            else->{
                //选中item
                val position = p1 as Int
                val item = p2 as EnhanceInfoBean
                // The check is != true, so a null isFarcError counts as no error. Error items
                // change nothing, not even the selection.
                if (item.isFarcError != true) {
                    AppLogUtils.log(
                        "选中项目更改",
                        "last:${EnhanceUtils.getDisplayTitle(resultView.lastEnhanceInfoBean)},current:${EnhanceUtils.getDisplayTitle(resultView.currentEnhanceInfoBean)}"
                    )
                    // The order matters: last must take the old current before current is
                    // overwritten. The logs before and after the swap show both values.
                    resultView.lastEnhanceInfoBean = resultView.currentEnhanceInfoBean
                    resultView.currentEnhanceInfoBean = item
                    //1.更新选中item的UI
                    resultView.setSelectedPosition(position)
                    AppLogUtils.log(
                        "选中项目更改",
                        "last:${EnhanceUtils.getDisplayTitle(resultView.lastEnhanceInfoBean)},current:${EnhanceUtils.getDisplayTitle(resultView.currentEnhanceInfoBean)}"
                    )
                    AppLogUtils.log("imageOrders", EnhanceUtils.getStyleImageOrders(item).toString())
                    //2.更新item对应的图片或者跳转编辑
                    if (EnhanceTypeUtils.isAlgorithm47(item.aiType)) {
                        // Algorithm47 items keep their result in yearbookResultBean; all other
                        // items use imageInfoBean, with the same flow.
                        val yearbookResult = item.yearbookResultBean
                        if (yearbookResult == null) {
                            //无处理结果，通知外部重新处理
                            item.isNano = true
                            // Before the item is handed to onEnhanceShare with the current tab
                            // URL, it is flagged nano and multiply, with retry cleared.
                            item.multiply = true
                            item.retry = false
                            resultView.onResultItemClickListener?.onEnhanceShare(
                                item, resultView.getTabUrl(
                                    resultView.mDataBind.resultSwitcher.currentIndex
                                ), ""
                            )
                        } else {
                            //如果这个item的处理结果被更新过了，那么就不更新
                            val status = yearbookResult.status
                            // Only a successful result is displayed. Any other status skips
                            // straight to showTipsIfLoading.
                            if (status != null && status == EnumProcessState.PROCESS_SUCCESS.value) {
                                // When the style already shown is the same, the early return also
                                // skips showTipsIfLoading.
                                if (EnhanceTypeUtils.isSameYearbookStyle(yearbookResult, resultView.currentAiYearbookResultBean)) {
                                    return
                                }
                                //更新当前显示的结果
                                resultView.setYearbookImage(yearbookResult)
                                //上报
                                BaseResultView.reportResultClick(null, yearbookResult)
                                //通知去编辑
                                resultView.onResultItemClickListener?.onYearbookEdit(
                                    null,
                                    yearbookResult
                                )
                            }
                            //如果正好是请求中,需要showTipsIfLoading一下
                            resultView.showTipsIfLoading()
                        }
                    } else {
                        // The enhance path mirrors the yearbook path, but it decides whether the
                        // result is already shown by comparing style ids.
                        val enhanceImage = item.imageInfoBean
                        if (enhanceImage == null) {
                            //无处理结果，通知外部重新处理
                            item.isNano = true
                            // The same flags as the yearbook path are set before the item is
                            // handed to the listener for processing.
                            item.retry = false
                            item.multiply = true
                            resultView.onResultItemClickListener?.onEnhanceShare(
                                item, resultView.getTabUrl(
                                    resultView.mDataBind.resultSwitcher.currentIndex
                                ), ""
                            )
                        } else {
                            //如果这个item的处理结果被更新过了，那么就不更新
                            val status = enhanceImage.status
                            if (status != null && status == EnumProcessState.PROCESS_SUCCESS.value) {
                                // The clicked item's result and the view's current enhance result
                                // are compared by base style id, both resolved with a null second
                                // argument. When they are equal, nothing is redrawn, reported or
                                // opened for editing.
                                val newItemStyleId = ReportParamsUtils.resolveBaseStyleId(item.imageInfoBean, null)
                                val itemStyleId = ReportParamsUtils.resolveBaseStyleId(resultView.currentEnhanceResult, null)
                                if (newItemStyleId == itemStyleId) {
                                    //当前item的处理结果已经更新过了，不需要更新
                                    return
                                }
                                //上报
                                BaseResultView.reportResultClick(enhanceImage, null)
                                //更新当前正在编辑的图片
                                resultView.setEnhanceImage(enhanceImage)
                                //通知去编辑
                                resultView.onResultItemClickListener?.onYearbookEdit(enhanceImage, null)
                            }
                            //如果正好是请求中,需要showTipsIfLoading一下
                            resultView.showTipsIfLoading()
                        }
                    }
                }
            }
        }
    }
}
