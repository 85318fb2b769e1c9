/*
 * Runs one of nine actions for the AI eraser screen as a no-argument callback, with mode choosing
 * which. Mode 0 joins the original and mask bitmaps side by side and runs the eraser task behind a
 * loading indicator. Modes 1 and 6 open the subscription page with different purchase sources and
 * aiType fallbacks. Modes 3, 7 and 8 route the current enhanceInfo to the enhance flow with code
 * 24. Mode 5 shows a prompt dialog, while modes 2, 4 and the default close the screen, 4 and the
 * default first posting a MessageEvent.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AiEraserOperaActionInvoker(private val activity: AiEraserOperaActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (this.mode) {
            0 -> {
                activity.showLoading()
                
                // Both bitmaps must be set before mode 0 runs; otherwise !! throws
                // NullPointerException after showLoading has already been called.
                val originalBitmap = activity.originalBitmap!!
                val maskBitmap = activity.maskBitmap!!
                
                val combinedBitmap = EnhanceImageUtils.combineHorizontally(originalBitmap, maskBitmap)
                
                // 启动任务
                activity.lifecycleScope.launch {
                    // The combined bitmap is built on the calling thread. Only the task runs in
                    // lifecycleScope, so it is cancelled if the activity is destroyed.
                    activity.startToEraser(combinedBitmap)
                }
            }
            1 -> {
                val source = EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.value
                // When enhanceInfo or its aiType is null, the aiType passed is 27, whereas mode 6
                // falls back to 1.
                AppIntentUtils.openSubscribeDefaults(activity, source, activity.viewModel.enhanceInfo?.aiType ?: 27, null, true)
                ReportUtils.reportEvent("requestsettle_get_vip")
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                val appShareInfo = activity.viewModel.enhanceInfo
                // With no enhanceInfo nothing happens, and the screen stays open.
                if (appShareInfo != null) {
                    EnhanceRouteUtils.routeToEnhance(24, activity, appShareInfo, null, true)
                }
            }
            4 -> {
                // The event is posted before finish(). The default branch does the same for any
                // mode outside 0 to 8.
                EventBus.getDefault().post(MessageEvent(2, 0, null))
                activity.finish()
            }
            5 -> {
                AppDialogUtils.showPromptDialog(activity, false)
            }
            6 -> {
                ReportUtils.reportEvent("vip_dialog_click")
                AppIntentUtils.openSubscribeDefaults(activity, EnumPurchaseSource.SUBSCRIBE_AI_ERASER.value,
                    activity.viewModel.enhanceInfo?.aiType ?: 1,
                    activity.viewModel.enhanceInfo, true)
            }
            7 -> {
                val appShareInfo2 = activity.viewModel.enhanceInfo
                if (appShareInfo2 != null) {
                    EnhanceRouteUtils.routeToEnhance(24, activity, appShareInfo2, null, true)
                }
            }
            8 -> {
                val appShareInfo3 = activity.viewModel.enhanceInfo
                if (appShareInfo3 != null) {
                    EnhanceRouteUtils.routeToEnhance(24, activity, appShareInfo3, null, true)
                }
            }
            else -> {
                EventBus.getDefault().post(MessageEvent(2, 0, null))
                activity.finish()
            }
        }
    }
}
