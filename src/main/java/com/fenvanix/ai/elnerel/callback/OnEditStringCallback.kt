/*
 * Returns edited text together with the TipsDescribeBean it was edited for.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.TipsDescribeBean

interface OnEditStringCallback {
    fun onStringEdited(text: String, enhance: TipsDescribeBean?)
}
