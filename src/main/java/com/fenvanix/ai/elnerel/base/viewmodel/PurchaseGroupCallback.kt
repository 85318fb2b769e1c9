/*
 * Stores a fetched PurchaseTotalBean in one of two shared PurchaseGroupUtils fields according to
 * kind: 6 sets purchaseTotal and logs it, 12 sets defaultPurchaseTotal, and any other kind stores
 * nothing.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.PurchaseTotalBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.PurchaseGroupUtils

class PurchaseGroupCallback(
   private val  kind :Int
):(Any)->Unit {
    override fun invoke(p1: Any) {
        p1 as PurchaseTotalBean
        when(kind){
            6 -> {
                AppLogUtils.log("分组信息","通用订阅页信息保存:$p1")
                PurchaseGroupUtils.purchaseTotal = p1
            }

            12 -> {
                PurchaseGroupUtils.defaultPurchaseTotal = p1
            }

        }
    }

}
