/*
 * Click handler for the remove-ads button of a bottom-sheet dialog. It opens the subscription page
 * with the remove-ads purchase source, the bean's AI type (1 when missing) and its style ids, then
 * dismisses the dialog. It also writes a shared Ref.BooleanRef that other listeners of the same
 * dialog can read. The two public constructors differ only in argument order, and that order picks
 * the branch: (flag, activity, info, dialog) gives type 1, (flag, info, activity, dialog) gives
 * type 0.
 */
package com.fenvanix.ai.elnerel.util.business

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import kotlin.jvm.internal.Ref

class RemoveAdsClickListener private constructor(
    private val flag: Ref.BooleanRef,
    private val activity: FragmentActivity,
    private val info: EnhanceInfoBean,
    private val dialog: BottomSheetDialog,
    private val type: Int
) : View.OnClickListener {

    constructor(
        flag: Ref.BooleanRef,
        activity: FragmentActivity,
        info: EnhanceInfoBean,
        dialog: BottomSheetDialog
    ) : this(flag, activity, info, dialog, 1)

    constructor(
        flag: Ref.BooleanRef,
        info: EnhanceInfoBean,
        activity: FragmentActivity,
        dialog: BottomSheetDialog
    ) : this(flag, activity, info, dialog, 0)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The flag is written before dismiss, so any dismiss listener reading this shared
                // flag already sees the new value.
                flag.element = false
                ReportUtils.reportEvent("detail_start_dialog_remove")
                AppIntentUtils.openSubscribeDefaults(
                    activity,
                    EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.value,
                    info.aiType ?: 1,
                    portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(info),
                    styleId = ReportParamsUtils.resolveStyleId(info)
                )
                dialog.dismiss()
            }

            else -> {
                // Type 1 sets the flag true and sends no report event; the subscription call is
                // otherwise the same.
                flag.element = true
                AppIntentUtils.openSubscribeDefaults(
                    activity,
                    EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.value,
                    info.aiType ?: 1,
                    styleId = ReportParamsUtils.resolveStyleId(info),
                    portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(info)
                )
                dialog.dismiss()
            }
        }

    }
}
