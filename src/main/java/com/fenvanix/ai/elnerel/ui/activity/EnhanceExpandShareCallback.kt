/*
 * Share callback whose onShareTarget ignores every platform, tag and count it receives.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.callback.OnShareCallback

class EnhanceExpandShareCallback : OnShareCallback {
    override fun onShareTarget(platform: Int, tag: Int, totalCount: Int) {
    }

}
