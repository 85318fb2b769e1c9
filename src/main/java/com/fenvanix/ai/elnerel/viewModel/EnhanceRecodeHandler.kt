/*
 * Handles failed EnhanceRecodeViewModel requests: mode 0 rolls the page back and passes true to
 * refreshState, while any other mode passes -1 to deleteResult and shows the server message.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.http.ApiException

class EnhanceRecodeHandler(private val owner: EnhanceRecodeViewModel, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val e = p1 as ApiException
        when (mode) {
            // 请求失败
            0 -> {
                // Steps back one page but never below 0, so page 3 becomes 2 and page 0 stays 0.
                if (owner.page > 0) owner.page--
                owner.refreshState.postValue(true)
            }
            // 请求失败
            else -> {
                owner.deleteResult.postValue(-1)
                showToast(e.errorMessage)
            }
        }
    }
}
