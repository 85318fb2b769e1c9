/*
 * Hears a tap on a style of a filter row; the empty default lets a screen ignore it.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

interface OnMenuClickCallback {
    fun onItemClick(position: Int, item: EnhanceInfoBean) {}
}
