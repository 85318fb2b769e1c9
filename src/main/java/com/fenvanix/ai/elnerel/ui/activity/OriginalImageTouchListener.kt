/*
 * Shows a comparison view only while a finger is held on the touched view, for one of five screens
 * picked by kind. On ACTION_DOWN the screen's comparison image is shown, and most kinds also hide
 * the result image. On ACTION_UP or ACTION_CANCEL that visibility is restored. The stored
 * activity is cast to the screen type its kind selects, so a kind paired with the wrong activity
 * throws ClassCastException on the first touch.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.MotionEvent
import android.view.View
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.visible

class OriginalImageTouchListener(
    private val activity: BaseActivity<*, *>,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Kind 0 expects AiEraserOperaActivity, 1 AiUncropActivity, 2 InPaintingDetailActivity and
        // 3 MergeEnhanceActivity; every other value expects TextualEditsResultActivity.
        when (kind) {
            0 -> {
                val aiEraserOperaActivity = activity as AiEraserOperaActivity
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 按下屏幕时的逻辑
                        aiEraserOperaActivity.dataBinding.ivLastImage.visible()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        // INVISIBLE rather than GONE keeps the view's layout space, so
                        // neighbouring views do not shift each time the overlay toggles.
                        aiEraserOperaActivity.dataBinding.ivLastImage.visibility = View.INVISIBLE
                    }
                }
            }

            1 -> {

                val aiEraserOperaActivity = activity as AiUncropActivity
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 按下屏幕时的逻辑
                        aiEraserOperaActivity.updateResultViews(false, true)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        aiEraserOperaActivity.updateResultViews(true, true)
                    }
                }

            }

            2 -> {
                val aiInPaintingDetailActivity = activity as InPaintingDetailActivity
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 按下屏幕时的逻辑
                        aiInPaintingDetailActivity.dataBinding.ivOrigin.visible()
                        // Down shows ivOrigin and hides ivEnhance, and up reverses both, so after
                        // any complete press and release ivEnhance is visible and ivOrigin hidden.
                        aiInPaintingDetailActivity.dataBinding.ivEnhance.visibility = View.INVISIBLE
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        aiInPaintingDetailActivity.dataBinding.ivOrigin.visibility = View.INVISIBLE
                        aiInPaintingDetailActivity.dataBinding.ivEnhance.visible()
                    }
                }
            }

            3 -> {
                val aiMergeEnhanceActivity = activity as MergeEnhanceActivity
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 按下屏幕时的逻辑
                        if (aiMergeEnhanceActivity.aiType == 78) {
                            ReportUtils.reportEvent(
                                "ai_fitting_compare"
                            )
                        }
                        aiMergeEnhanceActivity.dataBinding.cdOrigin.visible()
                        aiMergeEnhanceActivity.dataBinding.cdImage.visibility = View.INVISIBLE
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        aiMergeEnhanceActivity.dataBinding.cdOrigin.visibility = View.INVISIBLE
                        aiMergeEnhanceActivity.dataBinding.cdImage.visible()
                    }
                }
            }

            else -> {
                // This local activity shadows the property inside the else branch only.
                val activity = activity as TextualEditsResultActivity
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 按下屏幕时的逻辑
                        activity.dataBinding.cdOrigin.visible()
                        activity.dataBinding.cdImage.visibility = View.INVISIBLE
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        activity.dataBinding.cdOrigin.visibility = View.INVISIBLE
                        activity.dataBinding.cdImage.visible()
                    }
                }
            }
        }
        // Returning true consumes ACTION_DOWN, which Android needs before it will deliver the
        // matching ACTION_UP to this listener.
        return true
    }
}
