/*
 * Acts as a two-argument callback, and the type given at construction fixes which branch runs, so
 * one class can back several listeners of EnhanceResultActivity. Types 0 to 2 receive an origin
 * bitmap and a result bitmap and reveal the right-hand bar. Only type 0 also stores both bitmaps
 * on the activity. Any other type receives a position and a NanoSelectBean. When the view model
 * holds enhance info, it requests a permission, and the outcome either opens the share sheet or
 * shows a permission tip.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.view.View
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.libMvvm.common.setVisible

class EnhanceResultUpdater(
    private val activity: EnhanceResultActivity, private val type: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * The casts throw ClassCastException if a caller pairs a type with the wrong kind of
     * arguments, so each construction site must match its branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                val originBitmap = p1 as Bitmap
                val resultBitmap = p2 as Bitmap
                activity.originBitmap = originBitmap
                activity.resultBitmap = resultBitmap
                activity.dataBinding.llRightBar.setVisible()
            }

            1 -> {
                val originBitmap = p1 as Bitmap
                val resultBitmap = p2 as Bitmap
                activity.dataBinding.llRightBar.setVisible()

            }

            2 -> {
                val originBitmap = p1 as Bitmap
                val resultBitmap = p2 as Bitmap
                activity.dataBinding.llRightBar.visibility = View.VISIBLE
            }

            else -> {
                val position = p1 as Int
                val styleBeanData = p2 as NanoSelectBean

                // Without enhance info there is nothing to share and no title for the tip, so the
                // request is skipped; the !! in the third callback relies on this guard.
                if (activity.viewModel.enhanceInfo == null) {
                    return
                }
                PermissionUtils.requestPermission(
                    activity,
                    PermissionLists.e(),
                    {
                        // The result's share sheet is kept on the activity so it can be reached later.
                        activity.shareDialog = activity.shareUtils.showShareDialog(false)
                        activity.isShare = true
                    },
                    {
                    },
                    {
                        // If no image entry is found for the info, no tip is shown.
                        val imageEntry = activity.getEnhanceImageInfo(activity.viewModel.enhanceInfo!!)
                        if (imageEntry != null) {
                            AppDialogUtils.showPermissionDialog(activity)
                        }
                    }
                )

            }
        }
    }
}
