/*
 * A single click handler shared by many EnhanceResultView buttons, with mode choosing the action.
 * Mode 0 submits the brush mask, and 1 and 2 step through enhanceRecode. Modes 3 and 7 switch the
 * mask panel state, and 4 picks a random prompt. Modes 5 and 6 switch between brush and eraser,
 * and 8 resets the brush. Modes 9 to 14, and any other value, forward to
 * onResultItemClickListener. All state, such as enhanceIndex, flag, prompt and the
 * bitmaps, lives on resultView and is read and written there directly.
 */
package com.fenvanix.ai.elnerel.view.result

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import kotlinx.coroutines.launch

class EnhanceResultClickListener(private val resultView: EnhanceResultView, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // With nothing drawn, the click only shows a toast and no request starts.
                if (resultView.binding.resultImage.brushView.pathList.isEmpty()) {
                    showToast(resultView.context.getString(2131952852))
                } else {
                    val bean = resultView.selectedInfo
                    // A prompt is needed unless the aiType is prompt-free; without one, the prompt
                    // editor opens and a toast explains why.
                    if (!EnhanceTypeUtils.isAlgorithm27(bean?.aiType) && TextUtils.isEmpty(resultView.prompt)) {
                        resultView.startToEditPrompt()
                        showToast(resultView.context.getString(2131953434))
                    } else if (resultView.selectedInfo != null) {
                        // The loading view is shown first, and every path below that does not
                        // launch prepareTask hides it again.
                        resultView.binding.loadingView.visibility = View.VISIBLE
                        val maskBitmap = resultView.binding.resultImage.brushView.getMaskBitmap()
                        // The mask is stored as resultBitmap, which MergeImageAction later
                        // combines with originBitmap.
                        resultView.resultBitmap = maskBitmap
                        if (resultView.originBitmap != null && maskBitmap != null) {
                            try {
                                // The try covers only the cast and the launch call. prepareTask
                                // runs later inside the coroutine, so its exceptions are not
                                // caught here. The cast throws if the context is not a
                                // FragmentActivity.
                                val activity = resultView.context as FragmentActivity
                                activity.lifecycleScope.launch {
                                    resultView.prepareTask(activity)
                                }
                            } catch (e: Exception) {
                                resultView.binding.loadingView.visibility = View.GONE
                                e.printStackTrace()
                            }
                        } else {
                            resultView.binding.loadingView.visibility = View.GONE
                        }
                    }
                }
            }
            1 -> {
                // Next moves forward only while the index is below the last record. For example,
                // with 3 records, index 0 or 1 advances and index 2 stays put. Only this direction
                // shows the tips view again.
                if (resultView.enhanceIndex < resultView.enhanceRecode.size - 1) {
                    ReportUtils.reportEvent("uni_detail_result_next")
                    resultView.enhanceIndex++
                    resultView.binding.resultImage.tipsView.visibility = View.VISIBLE
                    resultView.restoreRecord()
                }
            }
            2 -> {
                // Previous stops at index 0.
                if (resultView.enhanceIndex > 0) {
                    ReportUtils.reportEvent("uni_detail_result_prev")
                    resultView.enhanceIndex--
                    resultView.restoreRecord()
                }
            }
            3 -> {
                // Clearing flag lets the next mode 7 click show the applying state
                // again.
                resultView.flag = false
                resultView.binding.maskPanel.visibility = View.VISIBLE
                resultView.binding.actionText.text = resultView.context.getString(R.string.enhanceing)
                resultView.binding.successAnimation.visibility = View.VISIBLE
                resultView.binding.loadingAnimation.visibility = View.GONE
            }
            4 -> {
                // random() throws on an empty collection, so the title options must be non-empty.
                val newTitle = AppUseUtils.getTitleOptions().random() as String
                ReportUtils.reportEvent("uni_detail_result_magic_brush_inspire")
                resultView.binding.hintText.text = newTitle
                // The prompt is set to the same text, so a later mode 0 submit sees a non-empty
                // prompt.
                resultView.prompt = newTitle
                resultView.binding.hintText.setTextColor(resultView.context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorOnSurface, resultView.context)))
                resultView.updatePromptUi()
            }
            5 -> {
                // Mode 5 and mode 6 mirror each other: the active tool's button gets the outline
                // background and the other gets colour 0.
                resultView.binding.resultImage.brushView.isEraser = false
                resultView.binding.saveButton.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.colorOutlineVariant, resultView.context))
                resultView.binding.closeButton.setBackgroundColor(0)
            }
            6 -> {
                resultView.binding.resultImage.brushView.isEraser = true
                ReportUtils.reportEvent("magic_brush_erase")
                resultView.binding.closeButton.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.colorOutlineVariant, resultView.context))
                resultView.binding.saveButton.setBackgroundColor(0)
            }
            7 -> {
                // While an edit is pending, the click only hides the panel and flag
                // stays true; otherwise it marks the edit pending and shows the loading animation.
                if (resultView.flag) {
                    resultView.binding.maskPanel.visibility = View.GONE
                } else {
                    resultView.flag = true
                    resultView.binding.maskPanel.visibility = View.VISIBLE
                    resultView.binding.actionText.text = resultView.context.getString(R.string.applying)
                    resultView.binding.successAnimation.visibility = View.GONE
                    resultView.binding.loadingAnimation.visibility = View.VISIBLE
                }
            }
            8 -> {
                ReportUtils.reportEvent("aieraser_reset")
                resultView.binding.titleText.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.colorSurface, resultView.context))
                // After the paths are cleared, mode 0 shows its empty-mask toast until the user
                // draws again.
                resultView.binding.resultImage.brushView.clearAll()
                resultView.binding.resultImage.tipsView.visibility = View.VISIBLE
            }
            9 -> {
                // The listener receives whatever isResultEmpty returns at the moment of the click.
                resultView.onResultItemClickListener?.onSelectAllChanged(resultView.isResultEmpty())
            }
            10 -> {
                resultView.onResultItemClickListener?.onYearbookItemClick(resultView.currentEnhanceResult, resultView.currentAiYearbookResultBean)
            }
            11 -> {
                resultView.onResultItemClickListener?.onYearbookSave(resultView.currentEnhanceResult, resultView.currentAiYearbookResultBean)
            }
            12 -> {
                resultView.startToEditPrompt()
            }
            13 -> {
                AppLogUtils.log("结果处理为", resultView.currentEnhanceResult?.aiType.toString())
                resultView.onResultItemClickListener?.onFavoriteClick(resultView.currentEnhanceResult, resultView.currentAiYearbookResultBean)
            }
            14 -> {
                AppLogUtils.log("结果处理为", resultView.currentEnhanceResult?.aiType.toString())
                resultView.onResultItemClickListener?.onYearbookDelete(resultView.currentEnhanceResult, resultView.currentAiYearbookResultBean)
            }
            else -> {
                // Any mode not listed, including negative values and values above 14, triggers a
                // share.
                resultView.onResultItemClickListener?.onShareClick(resultView.currentEnhanceResult, resultView.currentAiYearbookResultBean)
            }
        }
    }
}
