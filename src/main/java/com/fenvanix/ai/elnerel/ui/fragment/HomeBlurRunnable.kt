/*
 * A deferred task whose work depends on `kind`. Kind 0 clears the `tabScrolled` flag on a
 * `FragmentAiVideo`. `RecyclerScrollHandler` reads that flag before it syncs the tab strip. Any
 * other kind sets up the header blur view of a `HomeMultiplyFragment` over its
 * `multiplyContainer`. It picks a blur method and radius by API level, then clears frames with the
 * window background and tints them with a themed overlay.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Build
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.base.BaseFragment
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * The fragment must match `kind`: a `FragmentAiVideo` for 0, a `HomeMultiplyFragment` otherwise. A
 * mismatch throws outside the try block.
 */
class HomeBlurRunnable(val fragment: BaseFragment<*, *>, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (fragment as FragmentAiVideo).tabScrolled = false
            }

            else -> {
                val home = fragment as HomeMultiplyFragment
                // The task may run after the fragment was detached or its view destroyed, and
                // `requireActivity` and the binding need both to exist.
                if (home.isAdded && home.view != null) {
                    try {
                        // The decor background is later passed as the frame-clear drawable, so
                        // each blurred frame starts from the window background.
                        val windowBackground = home.requireActivity().window.decorView.background
                        val radius: Int
                        val blurAlgorithm: BlurAlgorithm
                        // Android 12 (API 31) and newer use `RenderEffectBlur`; older versions
                        // fall back to `RenderScriptBlur`, which needs the activity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            radius = home.resources.getDimensionPixelOffset(R.dimen.center)
                            blurAlgorithm = RenderEffectBlur()
                        } else {
                            // RenderScript blur radius is limited to 25, so a 40 px dimension
                            // becomes 25 while a 12 px one stays 12.
                            radius = home.resources
                                .getDimensionPixelOffset(R.dimen.item_height)
                                .coerceAtMost(25)
                            blurAlgorithm = RenderScriptBlur(home.requireActivity())
                        }

                        val view = home.itemNewHomeHeadBinding.blurView

                        val rootView = home.dataBinding.multiplyContainer

                        // `setupWith` ties the blur to the root view, and the chained calls then
                        // set the frame background, the overlay tint and the radius.
                        view.setupWith(rootView, blurAlgorithm)
                            .setFrameClearDrawable(windowBackground)
                            .setOverlayColor(
                                home.requireActivity().getColor(
                                    AppUseUtils.resolveThemeAttrResId(
                                        R.attr.color_88ffffff,
                                        home.requireActivity()
                                    )
                                )
                            )
                            .setBlurRadius(radius.toFloat())
                    } catch (e: Exception) {
                        // Any setup failure is only printed, and the blur view is left as it was.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
