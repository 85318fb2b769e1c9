/*
 * After a 50 ms delay, posts MessageEvent code 81 with true on the default EventBus, then calls
 * applyPushOrDeepLink on MainViewModel, in that order.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.viewModel.MainViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * 标签页初始化完成通知
 *
 * 延迟后通过 EventBus 发送消息，并交给 MainViewModel 继续处理。
 */
internal suspend fun MainActivity.postTabReady() {
    delay(50)
    EventBus.getDefault().post(MessageEvent(81, 0, true))
    (getViewModel() as MainViewModel).applyPushOrDeepLink()

}
