/*
 * Reports a rule-view event for the given day and switches the sign-in sheet from its sign view to
 * its rule view by changing the visibility of the binding's parts.
 */
package com.fenvanix.ai.elnerel.util

import android.view.View
import com.fenvanix.ai.elnerel.databinding.DialogSignDayBinding
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setInvisible
import com.fenvanix.libMvvm.common.setVisible

class SignRuleViewClickListener(private val day: Int, private val binding: DialogSignDayBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The day is appended to the event name, so day 3 gives checkin_drawer_rule_view_3.
        ReportUtils.reportEvent("checkin_drawer_rule_view_$day")
        binding.llReturn.setVisible()
        binding.dayStatusText.setGone()
        binding.llSign.setInvisible()
        binding.ivHide.setGone()
        binding.llRule.setVisible()
        binding.ivClose.setInvisible()
    }
}
