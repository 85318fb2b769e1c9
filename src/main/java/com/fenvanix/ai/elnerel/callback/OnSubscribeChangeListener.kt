/*
 * Told which plan the user moved to in the subscribe view.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.PayListBean

interface OnSubscribeChangeListener {
    fun onSubscribeChanged(payListBean: PayListBean)
}
