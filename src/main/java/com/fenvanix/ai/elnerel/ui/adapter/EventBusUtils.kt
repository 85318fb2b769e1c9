/*
 * Posts a MessageEvent of the given type, carrying obj, on the default EventBus.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun postObj(type: Int, obj: Any?) = EventBus.getDefault().post(MessageEvent(type, 0, obj))
}
