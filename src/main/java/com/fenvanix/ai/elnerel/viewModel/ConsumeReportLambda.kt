/*
 * Logs whether a consumption report for the given ConsumeResultBean failed or succeeded. Unlike
 * the other callbacks, index 0 is the failure branch here, and other indices expect a String.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException

class ConsumeReportLambda(private val bean: ConsumeResultBean, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            p1 as ApiException
            AppLogUtils.log("上报到服务器", "消耗上报失败:::$bean")
            Unit
        }

        else -> {
            p1 as String
            AppLogUtils.log("上报到服务器", "消耗上报成功:::$bean")
            Unit
        }
    }
}
