/*
 * Handles taps on the adjust menu list of the photo edit result screen in one of two modes fixed
 * at construction. Each tap reads the tapped OperaMenuBean, marks it as selected in the result
 * view's detail adapter, and matches its type against EnumAdjustType values. It then drives the
 * shared crop-and-rotate view: mode 0 rotates or mirrors the image, and any other mode switches
 * the crop aspect ratio. The listener keeps no state of its own, and all its effects land on the
 * view and adapter owned by the result view.
 */
package com.fenvanix.ai.elnerel.view.result

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.view.local.CropAndRotateView

/**
 * menuMode picks the branch for every tap: 0 means the rotate and flip menu, and any other value
 * means the crop ratio menu.
 */
class AdjustMenuClickListener(
    private val resultView: PhotoEditResultView,
    private val menuMode: Int,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (menuMode) {
            0 -> {
                // The adapter's items must be OperaMenuBean, otherwise this cast throws
                // ClassCastException.
                val menuBean = adapter.data[position] as OperaMenuBean
                resultView.cropMenuAdapter.selectedItem = menuBean
                // The whole list is redrawn so the old selection loses its highlight and the new
                // one gains it.
                resultView.cropMenuAdapter.notifyDataSetChanged()
                // Only the rotate branch reveals thirdTextView; the crop branch leaves its
                // visibility untouched.
                resultView.mDataBinding.thirdTextView.isVisible=true
                when (menuBean.type) {
                    EnumAdjustType.ROTATE_LEFT_90.value -> {
                        resultView.mDataBinding.firstCropRotateView.rotate(-90.0f)
                    }

                    EnumAdjustType.ROTATE_RIGHT_90.value -> {
                        resultView.mDataBinding.firstCropRotateView.rotate(90.0f)
                    }

                    EnumAdjustType.ROTATE_ROTATE_VER.value -> {
                        // Mirroring rebuilds the bitmap with scale factors -1,1 here and 1,-1 for
                        // the other flip, and Glide loads the result back into the same view. If
                        // the view holds no bitmap, the tap only changes the selection.
                        val waterBitmap = resultView.mDataBinding.firstCropRotateView.imageBitmap
                        if (waterBitmap != null) {
                            Glide.with(resultView).load(EnhanceImageUtils.scaleBitmap(waterBitmap,-1,1)).into(resultView.mDataBinding.firstCropRotateView)
                        }

                    }

                    EnumAdjustType.ROTATE_ROTATE_HOR.value -> {
                        val waterBitmap = resultView.mDataBinding.firstCropRotateView.imageBitmap
                        if (waterBitmap != null) {
                            Glide.with(resultView).load(EnhanceImageUtils.scaleBitmap(waterBitmap,1,-1)).into(resultView.mDataBinding.firstCropRotateView)
                        }
                    }
                }
            }

            else -> {
                val menuBean = adapter.data[position] as OperaMenuBean
                resultView.cropMenuAdapter.selectedItem = menuBean
                resultView.cropMenuAdapter.notifyDataSetChanged()
                when (menuBean.type) {
                    // Types that match no case below still update the selection but leave the crop
                    // mode unchanged.
                    EnumAdjustType.CROP_PERCENT_FREE.value -> {
                        resultView.mDataBinding.firstCropRotateView.setCropMode(
                            CropAndRotateView.CropModeEnum.FREE
                        )
                    }

                    EnumAdjustType.CROP_PERCENT_SQUARE.value -> {
                        resultView.mDataBinding.firstCropRotateView.setCropMode(
                            CropAndRotateView.CropModeEnum.SQUARE
                        )
                    }

                    EnumAdjustType.CROP_PERCENT_916.value -> {
                        resultView.mDataBinding.firstCropRotateView.setCropMode(
                            CropAndRotateView.CropModeEnum.RATIO_9_16
                        )
                    }

                    EnumAdjustType.CROP_PERCENT_34.value -> {
                        resultView.mDataBinding.firstCropRotateView.setCropMode(
                            CropAndRotateView.CropModeEnum.RATIO_3_4
                        )
                    }

                    EnumAdjustType.CROP_PERCENT_169.value -> {
                        resultView.mDataBinding.firstCropRotateView.setCropMode(
                            CropAndRotateView.CropModeEnum.RATIO_16_9
                        )
                    }

                    EnumAdjustType.CROP_PERCENT_43.value -> {
                        resultView.mDataBinding.firstCropRotateView.setCropMode(
                            CropAndRotateView.CropModeEnum.RATIO_4_3
                        )
                    }

                }

            }
        }
    }

}
