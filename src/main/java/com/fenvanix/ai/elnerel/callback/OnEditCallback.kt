/*
 * Passes confirmed input text back with the TipsDescribeBean it belongs to, when there is one.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.TipsDescribeBean

interface OnEditCallback {
    fun onEditConfirm(input: String, bean: TipsDescribeBean?)
}
