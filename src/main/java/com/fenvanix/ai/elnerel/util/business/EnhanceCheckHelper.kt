/*
 * Runs coin and free-limit lookups for enhancement. Each step launches a coroutine in the caller's
 * scope, awaits an RxHttp request, sends success or failure to a stored callback, and then
 * dismisses the shared loading dialog. Callbacks are invoked with !!, so every callback a step
 * uses must be assigned before that step launches.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Dialog
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.GlobalDialog
import com.fenvanix.ai.elnerel.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.coroutines.Await

class EnhanceCheckHelper {

    /** 任务执行 */
    class EnhanceCheckTask {

        /**
         * Every step dismisses this dialog once its request finishes, and the subscribe prompt
         * also receives it.
         */
        private var dialog: Dialog? = null

        private var onNormalCoins: ((EnhanceCountInfoBean) -> Unit)? = null

        private var onSoraCoins: ((List<EnhanceCountInfoBean>) -> Unit)? = null

        private var onFreeLimit: ((Int) -> Unit)? = null

        private var onError: ((Throwable) -> Unit)? = null

        private var onSubscribe: (() -> Unit)? = null

        private var onCancel: (() -> Unit)? = null

        /** 第一步：查询普通硬币 */
        private fun CoroutineScope.getNormalCoins(request: Await<EnhanceCountInfoBean>) = launch {
            request.awaitResult()
                .onSuccess { onNormalCoins!!(it) }
                .onFailure { onError!!(it) }
            GlobalDialog.dismiss(dialog)
        }

        /** 第二步：查询Sora相关硬币 */
        private fun CoroutineScope.getSoraCoins(request: Await<List<EnhanceCountInfoBean>>) = launch {
            request.awaitResult()
                .onSuccess { onSoraCoins!!(it) }
                .onFailure { onError!!(it) }
            GlobalDialog.dismiss(dialog)
        }

        /** 第三步：查询限免数量 */
        private fun CoroutineScope.getFreeLimitCount(request: Await<List<EnhanceCountInfoBean>>) = launch {
            // This step dismisses the dialog before awaiting, unlike the other steps, and
            // dismisses it again after the result is handled.
            GlobalDialog.dismiss(dialog)
            request.awaitResult()
                .onSuccess { response ->
                    if (response.isNotEmpty()) {
                        // Only the first entry counts: a list whose first remainCount is 3 passes
                        // 3, and an empty list opens the subscribe prompt instead.
                        onFreeLimit!!(response[0].remainCount)
                    } else {
                        // 弹出充值界面
                        AppDialogUtils.showDefaultSubscribeDialog(dialog, { onSubscribe!!() }, { onCancel!!() })
                    }
                }
                .onFailure {
                    // Failures in this step show a toast and never reach onError.
                    showToast(AppUseUtils.toApiException(it).errorMessage)
                }
            GlobalDialog.dismiss(dialog)
        }
    }
}
