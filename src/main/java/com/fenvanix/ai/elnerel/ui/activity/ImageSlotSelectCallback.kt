/*
 * Receives the picture selector's result for one image slot and writes it back into
 * PredictionBabyImageActivity. The slot number fixed at construction chooses which path field is
 * set and which binding views are shown, hidden and loaded. Slots 1 and 2 also refresh the
 * activity's tip text, while slot 3 fills the single-image view.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

// Picture selection callback for the mother, father and single image slots
class ImageSlotSelectCallback(
    private val imageSlot: Int,
    private val activity: PredictionBabyImageActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result changes nothing; otherwise only the first item is used. Its
        // compressPath is preferred, and realPath is used when compressPath is empty.
        if (!result.isNullOrEmpty()) {
            val selectedImg: LocalMedia = result[0]
            val path = if (TextUtils.isEmpty(selectedImg.compressPath)) {
                selectedImg.realPath
            } else {
                selectedImg.compressPath
            }
            when (imageSlot) {
                1 -> {
                    // Revealing the retry icon and hiding the tip marks this slot as filled; the
                    // tip text is refreshed after the path is set because refreshTipText reads
                    // both paths.
                    activity.motherImagePath = path
                    activity.binding.ivRetryMother.setVisible()
                    activity.binding.tvMomTips.setGone()
                    AppImageUtils.loadRoundedImage(
                        activity,
                        path,
                        activity.binding.ivImageMother,
                        activity.resources.getDimensionPixelSize(R.dimen.q_10)
                    )
                    PredictionBabyImageActivity.refreshTipText(activity)
                }

                2 -> {
                    activity.fatherImagePath = path
                    activity.binding.ivRetryFather.setVisible()
                    activity.binding.tvDadTips.setGone()
                    AppImageUtils.loadRoundedImage(
                        activity,
                        path,
                        activity.binding.ivImageFather,
                        activity.resources.getDimensionPixelSize(R.dimen.q_10)
                    )
                    PredictionBabyImageActivity.refreshTipText(activity)
                }

                // Slot 3 stores into motherImagePath, the field the action button checks, and does
                // not refresh the tip text. The old image is cleared first so the earlier picture
                // is not shown while the new one loads.
                3 -> {
                    activity.motherImagePath = path
                    // 第二张图显示，第一张图隐藏
                    activity.binding.rlSingleAdd.setGone()
                    activity.binding.ivSingle.setVisible()
                    activity.binding.ivRetrySingle.setVisible()
                    // 重置图片（清空 drawable）
                    activity.binding.ivSingle.setImageBitmap(null)
                    activity.binding.ivSingle.setImageDrawable(null) // 再次确保清除旧图
                    AppImageUtils.loadRoundedCornersImage(
                        activity,
                        path,
                        activity.binding.ivSingle,
                        activity.resources.getDimensionPixelSize(R.dimen.q_10)
                    )
                }
            }
        }
    }

    /**
     * Cancelling keeps the current paths and views as they are.
     */
    override fun onCancel() {
    }
}
