/*
 * Routes taps in a tone-curve editor to one of eight behaviours, chosen by the action code each
 * listener instance is built with. The shared state is the curveView's curveType field: actions 2
 * to 5 write it when a channel tab is picked, and action 6 and the fallback branch read it to
 * decide which of the four curve views to reset or edit. Picking a tab shows one curve view, hides
 * the other three and highlights one tab. Action 1 reads the bitmap from the preview image, passes
 * it out through the view's callback and then closes the editor.
 */
package com.fenvanix.ai.elnerel.view.local

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.view.CustomCurveView

/**
 * Attach one instance per control, each with its own action code. Codes 0 to 6 have their own
 * branches, and every other value, negative ones included, falls through to point removal.
 */
class CurveActionClickListener(
    private val curveView: CurveImageView,
    private val action: Int
) : View.OnClickListener {


    /**
     * The clicked view v is ignored, so behaviour depends only on the action fixed at construction
     * and not on which view the listener is attached to.
     */
    override fun onClick(v: View?) {
        when (action) {
            // Close the curve editor
            0 -> {
                curveView.apply {
                    hideEditView()
                }

            }

            // Deliver the current image to the callback, then close the editor
            1 -> {
                curveView.apply {
                    try {
                        // The cast to the non-null BitmapDrawable type throws when the preview has
                        // no drawable or a drawable of another kind. The catches below absorb
                        // that, so nothing is delivered, but the editor still closes.
                        val result = (mDataBind.adjustedPhoto.drawable as BitmapDrawable).bitmap
                        // Even a real BitmapDrawable can report a null bitmap, and this check
                        // stops a null from reaching the callback.
                        if (result != null) {
                            // resultCallback is nullable, so when no callback is set the safe call
                            // skips delivery silently. When a callback is set, it gets
                            // toneCurveFilter together with the bitmap.
                            resultCallback?.onFilterResult(toneCurveFilter, result)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: Throwable) {
                        // Exception is caught first. This Throwable clause also catches Errors
                        // such as OutOfMemoryError, so nothing thrown here escapes the click
                        // handler.
                        e.printStackTrace()
                    } finally {
                        // Runs on every path: success, a failed cast, a null bitmap or a missing
                        // callback. Tapping this action therefore always dismisses the editor.
                        curveView.apply {
                            hideEditView()
                        }
                    }
                }

            }

            // Select the RGB curve
            2 -> {
                curveView.apply {
                    // This value is what actions 6 and the fallback read later. After this tap,
                    // reset and remove act on the RGB curve until another tab is picked.
                    curveType = CustomCurveView.CurveType.CURVE_TYPE_RGB.type
                    // INVISIBLE keeps the hidden curve views in the layout, so the visible one
                    // keeps its place. Switching tabs here only changes visibility and never
                    // resets points, so each channel's edits stay when the user moves between
                    // tabs.
                    mDataBind.curveMaster.visibility = View.VISIBLE
                    mDataBind.curveRed.visibility = View.INVISIBLE
                    mDataBind.curveGreen.visibility = View.INVISIBLE
                    mDataBind.curveBlue.visibility = View.INVISIBLE
                    // The selected tab gets curveColorWhite as a background resource id, which may
                    // be a drawable or a colour. Unselected tabs go through getColor instead, so
                    // the curveColors attribute has to resolve to a colour resource, or getColor
                    // throws.
                    mDataBind.masterRow.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.curveColorWhite,
                            curveView.context
                        )
                    )
                    // All three other tabs are repainted with the plain colour on every switch.
                    // Only one tab ends up highlighted, whatever was highlighted before.
                    mDataBind.redRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.greenRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.blueRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                }

            }

            // Select the red curve
            3 -> {
                curveView.apply {
                    // Same pattern as the RGB case, with red as the selected channel. Only the
                    // visible curve view and the highlighted tab change.
                    curveType = CustomCurveView.CurveType.CURVE_TYPE_R.type
                    mDataBind.curveMaster.visibility = View.INVISIBLE
                    mDataBind.curveRed.visibility = View.VISIBLE
                    mDataBind.curveGreen.visibility = View.INVISIBLE
                    mDataBind.curveBlue.visibility = View.INVISIBLE
                    mDataBind.masterRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.redRow.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.curveColorWhite,
                            curveView.context
                        )
                    )
                    mDataBind.greenRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.blueRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                }

            }

            // Select the green curve
            4 -> {
                curveView.apply {
                    // Green counterpart. The order of the visibility and background calls does not
                    // matter, because each call sets an absolute state.
                    curveType = CustomCurveView.CurveType.CURVE_TYPE_G.type
                    mDataBind.curveMaster.visibility = View.INVISIBLE
                    mDataBind.curveRed.visibility = View.INVISIBLE
                    mDataBind.curveGreen.visibility = View.VISIBLE
                    mDataBind.curveBlue.visibility = View.INVISIBLE
                    mDataBind.masterRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.redRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.greenRow.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.curveColorWhite,
                            curveView.context
                        )
                    )
                    mDataBind.blueRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                }
            }

            // Select the blue curve
            5 -> {
                curveView.apply {
                    // Blue counterpart. Together, actions 2 to 5 are the only writers of curveType
                    // in this listener.
                    curveType = CustomCurveView.CurveType.CURVE_TYPE_B.type
                    mDataBind.curveMaster.visibility = View.INVISIBLE
                    mDataBind.curveRed.visibility = View.INVISIBLE
                    mDataBind.curveGreen.visibility = View.INVISIBLE
                    mDataBind.curveBlue.visibility = View.VISIBLE
                    mDataBind.masterRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.redRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.greenRow.setBackgroundColor(
                        curveView.context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                com.fenvanix.ai.elnerel.R.attr.curveColors,
                                curveView.context
                            )
                        )
                    )
                    mDataBind.blueRow.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.curveColorWhite,
                            curveView.context
                        )
                    )
                }
            }

            // Reset the points of the selected curve
            6 -> {
                curveView.apply {
                    // The reset targets whichever channel was picked last. For example, after
                    // action 3 curveType equals CURVE_TYPE_R.type, so only curveViewR is reset,
                    // even if the RGB curve was edited earlier. If curveType matches none of the
                    // four types, no branch runs and the tap does nothing.
                    if (curveType == CustomCurveView.CurveType.CURVE_TYPE_RGB.type) {
                        mDataBind.curveMaster.resetPoints()
                    } else if (curveType == CustomCurveView.CurveType.CURVE_TYPE_R.type) {
                        mDataBind.curveRed.resetPoints()
                    } else if (curveType == CustomCurveView.CurveType.CURVE_TYPE_G.type) {
                        mDataBind.curveGreen.resetPoints()
                    } else if (curveType == CustomCurveView.CurveType.CURVE_TYPE_B.type) {
                        mDataBind.curveBlue.resetPoints()
                    }
                }
            }

            else -> {
                // Reached by any action code outside 0 to 6. It removes the active point on the
                // curve view that matches curveType.
                curveView.apply {
                    // Same channel lookup as the reset branch. If the selected curve has no active
                    // point, the effect depends on removeActivePoint in that curve view.
                    if (curveType == CustomCurveView.CurveType.CURVE_TYPE_RGB.type) {
                        mDataBind.curveMaster.removeActivePoint()
                    } else if (curveType == CustomCurveView.CurveType.CURVE_TYPE_R.type) {
                        mDataBind.curveRed.removeActivePoint()
                    } else if (curveType == CustomCurveView.CurveType.CURVE_TYPE_G.type) {
                        mDataBind.curveGreen.removeActivePoint()
                    } else if (curveType == CustomCurveView.CurveType.CURVE_TYPE_B.type) {
                        mDataBind.curveBlue.removeActivePoint()
                    }
                }

            }
        }
    }


}
