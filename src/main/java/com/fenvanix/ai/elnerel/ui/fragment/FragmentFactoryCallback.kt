/*
 * For one of several fragments, chosen by caseId, either builds a fresh adapter or performs a
 * click side effect. Each branch first casts the held fragment to the type that branch expects.
 * Case 0 and the default return adapters that start with empty lists. Cases 1 and 2 act and yield
 * Unit, so callers of those cases get no usable value back.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.blankj.utilcode.util.ConvertUtils
import com.fenvanix.ai.elnerel.ui.adapter.ImageImlAdapter
import com.fenvanix.ai.elnerel.ui.adapter.YearbookFilterBannerAdapter
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent

import org.greenrobot.eventbus.EventBus

/** Adapter factories and click actions of several fragments, selected by [caseId]. */
class FragmentFactoryCallback(
    val fragment: BaseFragment<*, *>,
    val caseId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseId) {
            0 -> {
                // The cast throws ClassCastException if the factory was built with a different
                // fragment for this caseId.
                fragment as AiFilterFragment
                ImageImlAdapter(
                    ConvertUtils.dp2px(12f),
                    fragment.requireActivity(),
                    ArrayList(),
                )
            }

            1 -> {
                fragment as FragmentCoinsRecord
                // The order is fixed: report the click, post MessageEvent(5, 4, "") on the default
                // EventBus, then finish the host activity. Because finish() returns Unit, the
                // branch yields Unit.
                ReportUtils.reportEvent("credit_record_empty_click")
                EventBus.getDefault().post(MessageEvent(5, 4, ""))
                fragment.requireActivity().finish()
            }

            2 -> {
                fragment as PurchaseFragment
                // A null dialog skips the dismiss. Unit is written out as the value of the when.
                fragment.dialog?.dismiss()
                Unit
            }

            else -> {
                fragment as YearbookFilterFragment
                // A new adapter with an empty list is built on every call, so callers must keep
                // the result and not call the factory again.
                YearbookFilterBannerAdapter(
                    fragment.requireActivity(),
                    ArrayList(),
                )
            }
        }
    }
}
