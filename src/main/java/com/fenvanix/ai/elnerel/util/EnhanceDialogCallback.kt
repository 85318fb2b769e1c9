/*
 * Handles item clicks in the new-arrivals dialog. When judge is true, it first passes the item and
 * the banner pager's current page index to onConfirm. It then always routes to the subscription
 * page with the home-dialog enhance purchase source, and finally dismisses the dialog.
 */
package com.fenvanix.ai.elnerel.util

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.DialogNewArrivalsBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils

// 弹窗条目点击：按需回传当前页位置，跳转订阅页并关闭弹窗。
class EnhanceDialogCallback(
    private val onConfirm: (EnhanceInfoBean, Int) -> Unit,
    private val binding: DialogNewArrivalsBinding,
    private val activity: FragmentActivity,
    private val mDialog: AlertDialog?,
) : (EnhanceInfoBean, Boolean) -> Unit {
    override fun invoke(data: EnhanceInfoBean, judge: Boolean) {
        if (judge) {
            // The page index is read at click time, so it is the page shown when the item was
            // tapped.
            val position = binding.bannerPager.currentItem
            onConfirm(data, position)
        }
        EnhanceRouteUtils.toSubscribePage(
            EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG_ENHANCE.value, activity, data, "", false
        )
        // If the dialog is null, dismissal is skipped but navigation has already happened.
        mDialog?.dismiss()
    }
}
