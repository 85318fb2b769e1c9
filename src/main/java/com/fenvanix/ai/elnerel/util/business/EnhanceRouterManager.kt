/*
 * Closes the shared GlobalDialog for an activity; @JvmStatic lets Java call this directly.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.util.GlobalDialog

object EnhanceRouterManager {
    @JvmStatic
    fun dismissDialog(activity: FragmentActivity) {
        GlobalDialog.getInstance(activity).dismiss()
    }
}
