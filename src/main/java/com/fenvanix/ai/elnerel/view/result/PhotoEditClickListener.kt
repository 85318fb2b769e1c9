/*
 * Runs one editing action on a PhotoEditResultView for each click, chosen by the integer type
 * fixed at construction. Each type reads or changes state held on that view: enhanceType,
 * curveType, selectedCategory, editBaseBitmap, cropMenuAdapter and the views in its data binding.
 * Types 6 to 9 set curveType and show one of four curve views. Type 1 and the fallback branch then
 * act on whichever curve view curveType names, so their effect depends on which of those tabs was
 * clicked last. Types 0 and 3 apply or undo crop, rotate and adjust edits, with the exact steps
 * chosen by enhanceType.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.view.CustomCurveView
import com.fenvanix.ai.elnerel.view.local.CropAndRotateView
import kotlinx.coroutines.launch

/**
 * The type is never checked against a range, so any value outside 0 to 9 runs the else branch,
 * which resets the points of the active curve.
 */
class PhotoEditClickListener(val view: PhotoEditResultView, val type: Int) :
    View.OnClickListener {
    /**
     * The clicked view v is ignored; every action works on the PhotoEditResultView passed to the
     * constructor.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                try {
                    // For these two result types, the cropped bitmap is read on the main thread at
                    // click time and then processed in a coroutine tied to the activity's
                    // lifecycle. The cast of view.context to FragmentActivity throws if the
                    // context is any other type, and the catch below handles that.
                    if (EnhanceTypeUtils.isResultType200001(view.enhanceType) ||
                        EnhanceTypeUtils.isResultType200002(view.enhanceType)
                    ) {
                        // Only the first entry of the selected category's list is used. A null
                        // category or null list skips the action silently, and an empty list makes
                        // get(0) throw, which the catch below handles.
                        view.selectedCategory?.list?.get(0)?.let { bean ->
                            val currentScaleBitmap =
                                view.mDataBinding.firstCropRotateView.croppedBitmap
                            (view.context as FragmentActivity).lifecycleScope.launch {
                                // currentScaleBitmap is captured before launch, so the coroutine
                                // works with the crop as it was when the button was pressed, not
                                // with any later change.
                                CropRotateResultTask(
                                    currentScaleBitmap,
                                    bean,
                                    null,
                                    view,
                                    true
                                ).run()
                            }
                        }
                    } else {
                        // The drawable must be a BitmapDrawable. If it is null or another drawable
                        // type, the cast throws and the catch below handles it. editBaseBitmap is
                        // assigned before the bean lookup, so it is updated even when no bean is
                        // available and saveBitmap is skipped.
                        view.editBaseBitmap =
                            (view.mDataBinding.firstCropRotateView.drawable as BitmapDrawable).bitmap
                        view.selectedCategory?.list?.get(0)?.let { bean ->
                            view.saveBitmap(bean)
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only logged. Any step that ran before the exception, such as
                    // the editBaseBitmap assignment, stays in effect.
                    e.printStackTrace()
                }
            }
            1 -> {
                // Removes the active point only from the curve view that matches curveType. If
                // curveType matches none of the four types, nothing happens.
                if (view.curveType == CustomCurveView.CurveType.CURVE_TYPE_RGB.type) {
                    view.mDataBinding.curveResultBinding.rgbCurveView.removeActivePoint()
                } else if (view.curveType == CustomCurveView.CurveType.CURVE_TYPE_R.type) {
                    view.mDataBinding.curveResultBinding.rCurveView.removeActivePoint()
                } else if (view.curveType == CustomCurveView.CurveType.CURVE_TYPE_G.type) {
                    view.mDataBinding.curveResultBinding.gCurveView.removeActivePoint()
                } else if (view.curveType == CustomCurveView.CurveType.CURVE_TYPE_B.type) {
                    view.mDataBinding.curveResultBinding.bCurveView.removeActivePoint()
                }
            }

            2 -> {
                // Forwards the click with true to the result listener. If no listener is set,
                // nothing happens.
                view.onResultItemClickListener?.onSelectAllChanged(true)
            }

            3 -> {
                //恢复默认
                if (EnhanceTypeUtils.isResultType200001(view.enhanceType)) {
                    // Resets the crop rectangle to the full view width and height, then switches
                    // the crop mode to FIT_IMAGE.
                    view.mDataBinding.firstCropRotateView.resetCropRect(
                        view.mDataBinding.firstCropRotateView.viewWidth,
                        view.mDataBinding.firstCropRotateView.viewHeight
                    )
                    view.mDataBinding.firstCropRotateView.cropMode =
                        CropAndRotateView.CropModeEnum.FIT_IMAGE
                    // The first adapter item is marked as selected only when data is non-empty.
                    // notifyDataSetChanged then rebinds every row so the highlight is redrawn.
                    view.cropMenuAdapter.apply {
                        if (data.isNotEmpty()) {
                            selectedItem = data.get(0)
                            notifyDataSetChanged()
                        }
                    }
                } else if (EnhanceTypeUtils.isResultType200002(view.enhanceType)) {
                    // Passes the negation of the current rotation value, so a rotation of 90f
                    // becomes rotate(-90f).
                    view.mDataBinding.firstCropRotateView.rotate(0f - view.mDataBinding.firstCropRotateView.rotation)
                    // Glide loads asynchronously, so the original bitmap appears in the first view
                    // after this click handler has returned.
                    Glide.with(view)
                        .load(view.originalBitmap)
                        .into(view.mDataBinding.firstCropRotateView)
                    // The second crop view is hidden because this reset shows only the original
                    // image in the first view.
                    view.mDataBinding.secondCropRotateView.visibility = View.GONE
                    view.cropMenuAdapter.apply {
                        // Clearing selectedItem leaves no option highlighted, unlike the reset for
                        // the other result type above, which selects the first item.
                        selectedItem = null
                        notifyDataSetChanged()
                    }
                } else if (EnhanceTypeUtils.isResultType200003(view.enhanceType)) {
                    // 恢复默认
                    view.resetAdjust(true)
                }
            }
            4 -> {
                // Types 4 and 5 are exact inverses. Type 4 shows the second text view and hides
                // the curve panel; type 5 shows the first text view and the curve panel.
                view.mDataBinding.firstTextView.visibility = View.GONE
                view.mDataBinding.secondTextView.visibility = View.VISIBLE
                view.mDataBinding.curveResultBinding.curveContainer.visibility = View.GONE
            }
            5 -> {
                // Restores the first text view and the curve panel that type 4 hid.
                view.mDataBinding.firstTextView.visibility = View.VISIBLE
                view.mDataBinding.secondTextView.visibility = View.GONE
                view.mDataBinding.curveResultBinding.curveContainer.visibility = View.VISIBLE
            }

            6 -> {
                // curveType is set first so that later clicks of type 1 or the fallback branch act
                // on the RGB curve. The other curves use INVISIBLE rather than GONE, so they keep
                // their place in the layout.
                view.curveType = CustomCurveView.CurveType.CURVE_TYPE_RGB.type
                // 显示RGB的曲线图
                view.mDataBinding.curveResultBinding.rgbCurveView.visibility = View.VISIBLE
                // Hides the red curve while the RGB curve is active.
                view.mDataBinding.curveResultBinding.rCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.gCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.bCurveView.visibility = View.INVISIBLE
                // 修改tab的背景色
                view.mDataBinding.curveResultBinding.rgbTabView.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.item_s_select_bg, view.context
                    )
                )
                // Unselected tabs get a plain color, so the id resolved from result_bg must point
                // to a color resource for getColor to accept it. The selected tab above gets the
                // item_s_select_bg resource instead.
                view.mDataBinding.curveResultBinding.rTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                view.mDataBinding.curveResultBinding.gTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                view.mDataBinding.curveResultBinding.bTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
            }

            7 -> {
                // Same pattern as type 6, with the red curve and red tab selected and the other
                // three reset.
                view.curveType = CustomCurveView.CurveType.CURVE_TYPE_R.type
                // 显示R的曲线图
                view.mDataBinding.curveResultBinding.rgbCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.rCurveView.visibility = View.VISIBLE
                view.mDataBinding.curveResultBinding.gCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.bCurveView.visibility = View.INVISIBLE
                // 修改tab的背景色
                view.mDataBinding.curveResultBinding.rgbTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                // The red tab alone gets the item_s_select_bg resource as its selected background.
                view.mDataBinding.curveResultBinding.rTabView.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.item_s_select_bg, view.context
                    )
                )
                view.mDataBinding.curveResultBinding.gTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                view.mDataBinding.curveResultBinding.bTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
            }

            8 -> {
                // Same pattern as type 6, with the green curve and green tab selected.
                view.curveType = CustomCurveView.CurveType.CURVE_TYPE_G.type
                // 显示G的曲线图
                view.mDataBinding.curveResultBinding.rgbCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.rCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.gCurveView.visibility = View.VISIBLE
                view.mDataBinding.curveResultBinding.bCurveView.visibility = View.INVISIBLE
                // 修改tab的背景色
                view.mDataBinding.curveResultBinding.rgbTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                view.mDataBinding.curveResultBinding.rTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                // The green tab alone gets the item_s_select_bg resource as its selected
                // background.
                view.mDataBinding.curveResultBinding.gTabView.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.item_s_select_bg, view.context
                    )
                )
                view.mDataBinding.curveResultBinding.bTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
            }

            9 -> {
                // Same pattern as type 6, with the blue curve and blue tab selected.
                view.curveType = CustomCurveView.CurveType.CURVE_TYPE_B.type
                // 显示B的曲线图
                view.mDataBinding.curveResultBinding.rgbCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.rCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.gCurveView.visibility = View.INVISIBLE
                view.mDataBinding.curveResultBinding.bCurveView.visibility = View.VISIBLE
                // 修改tab的背景色
                view.mDataBinding.curveResultBinding.rgbTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                view.mDataBinding.curveResultBinding.rTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                view.mDataBinding.curveResultBinding.gTabView.setBackgroundColor(
                    view.context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.result_bg, view.context
                        )
                    )
                )
                // The blue tab alone gets the item_s_select_bg resource as its selected
                // background.
                view.mDataBinding.curveResultBinding.bTabView.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.item_s_select_bg, view.context
                    )
                )
            }

            else -> {
                // Resets the points of the curve view named by curveType. If curveType matches
                // none of the four curve types, nothing is reset.
                if (view.curveType == CustomCurveView.CurveType.CURVE_TYPE_RGB.type) {
                    view.mDataBinding.curveResultBinding.rgbCurveView.resetPoints()
                } else if (view.curveType == CustomCurveView.CurveType.CURVE_TYPE_R.type) {
                    view.mDataBinding.curveResultBinding.rCurveView.resetPoints()
                } else if (view.curveType == CustomCurveView.CurveType.CURVE_TYPE_G.type) {
                    view.mDataBinding.curveResultBinding.gCurveView.resetPoints()
                } else if (view.curveType == CustomCurveView.CurveType.CURVE_TYPE_B.type) {
                    view.mDataBinding.curveResultBinding.bCurveView.resetPoints()
                }
            }
        }
    }
}
