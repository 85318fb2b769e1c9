/*
 * Holds purchase data as shared mutable state and reports whether the user is in text group B or
 * C.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.PurchaseTotalBean
import com.fenvanix.ai.elnerel.enumModel.EnumABTextGroup

object PurchaseGroupUtils {
    var purchaseTotal: PurchaseTotalBean? = null
    var defaultPurchaseTotal: PurchaseTotalBean? = null
    /**
     * Only defaultPurchaseTotal is read here; purchaseTotal plays no part in the answer.
     */
    fun isTextGroupBOrC(): Boolean {
        if (defaultPurchaseTotal?.groupId == EnumABTextGroup.GROUP_B.value) {
            return true
        }
        if (defaultPurchaseTotal?.groupId == EnumABTextGroup.GROUP_C.value) {
            return true
        }
        return false
    }
}
