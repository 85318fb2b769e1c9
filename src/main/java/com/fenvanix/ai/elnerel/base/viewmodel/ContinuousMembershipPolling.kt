/*
 * Polls the membership endpoint every half second for up to 30 seconds, saving each response
 * locally and stopping once the stored state reports VIP. On success it refreshes user info and
 * cancels pollingJob. On timeout it hides the loading indicator and posts a failure value to
 * purchaseCancelLiveData.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 持续轮询会员状态（最多30秒）
 */
internal suspend fun BaseSubscribeViewModel.pollContinuousMembership(scope: CoroutineScope) {
    // 显示 loading：会员刷新中
    setLoadingVisible(true)

    val startTime = System.currentTimeMillis()
    val timeoutDuration = 30000L  // 30秒
    val pollInterval = 500L       // 0.5秒

    // Each pass also checks scope.isActive, so cancelling the scope ends polling without waiting
    // out the 30 seconds.
    while (System.currentTimeMillis() - startTime < timeoutDuration && scope.isActive) {
        try {
            // 在协程中直接执行请求
            val response = userRepository.getMemberInfo().await()
            AppLocalDataUtils.saveMemberInfo(response)

            AppLogUtils.log("轮询结果", "轮询会员")
            val isVip = AppLocalDataUtils.isCurrentVip()
            if (isVip) {
                refreshUserInfo()
                // 取消轮询协程
                pollingJob?.cancel()
                // Returning here skips the timeout branch, so no failure state is posted once VIP
                // is confirmed.
                return
            }
            // 订阅未生效，继续轮询
            delay(pollInterval)
        } catch (e: Exception) {
            e.printStackTrace()
            // 请求失败，延迟后继续轮询
            delay(pollInterval)
            AppLogUtils.log("轮询结果", "轮询异常")
        }
    }

    // 超时（Timeout）：轮询 30s 仍未拿到 VIP，停止轮询并隐藏 loading
    hideLoading()

    AppLogUtils.log("轮询结果", "轮询失败")
    // 所有轮询失败后根据购买/恢复结果发出对应状态
    if (restoreSuccess) {
        purchaseCancelLiveData.value = EnumSubscribeState.STATE_RESTORE_FAILED.value
    } else {
        purchaseCancelLiveData.value = EnumSubscribeState.STATE_PURCHASE_FAILED.value
    }

}
