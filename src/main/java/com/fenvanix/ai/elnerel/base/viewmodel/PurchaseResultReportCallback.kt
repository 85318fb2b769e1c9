/*
 * Handles the result of one PurchaseResultBean report. Mode 0 expects a String and logs the bean
 * together with its styleId. Any other mode expects an ApiException and appends the bean to the
 * list stored under report_pay_result.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException

class PurchaseResultReportCallback(
    private val bean: PurchaseResultBean,
    private val mode: Int
):(Any)->Unit {
    // mode 0 handles the success result, any other mode the failure
    override fun invoke(p1: Any) {
        when {
            mode != 0 -> {
                p1 as ApiException
                // No error code is filtered in this callback, so every failure, -100 included,
                // adds the bean to the stored list.
                val localList = AppLocalDataUtils.loadList(PurchaseResultBean::class.java,
                    "report_pay_result")
                AppLogUtils.log("支付结果上报","本地已有失败的记录--${localList.size}")
                localList.add(bean)
                AppLogUtils.log("支付结果上报","添加后已有失败的记录--${localList.size}")
                AppLocalDataUtils.saveList("report_pay_result", localList)

            }
            else -> {
                p1 as String
                AppLogUtils.log("支付结果上报", "styleId:${bean.styleId}上报成功--$bean")
            }
        }
    }
}
