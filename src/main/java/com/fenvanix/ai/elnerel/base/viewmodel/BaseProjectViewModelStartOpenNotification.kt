/*
 * Turns on push reminders for one portrait-style task by posting isPush as 1 with the task id, and
 * returns an Await for the String reply.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

/** 开启推送提醒 */
suspend fun BaseProjectViewModel.startOpenNotification(portraitStyleTaskId: String): Await<String> {

    return GatedRxHttp.postJsonRequest("/api/portrait_style_task/push_change").run {
        add("isPush", 1)
        add("portraitStyleTaskId", portraitStyleTaskId)
        toAwait<String>()
    }
}
