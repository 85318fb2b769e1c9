/*
 * Runnable that hides a loading view and shows the save-failed toast for one of two owner types.
 * Index 0 casts target to DownloadImageUtils and any other index to ShareEnhanceResultUtils, so a
 * mismatched target throws ClassCastException when run. A null loadingView is skipped, but the
 * toast still appears.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.common.setGone

class HideViewAndToast(private val index: Int, private val target: Any) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                (target as DownloadImageUtils).loadingView?.setGone()
                showToast(BaseApp.getAppContext().getString(R.string.mine_save_photo_error))
            }

            else -> {
                (target as ShareEnhanceResultUtils).loadingView?.setGone()
                showToast(BaseApp.getAppContext().getString(R.string.mine_save_photo_error))
            }
        }

    }
}
