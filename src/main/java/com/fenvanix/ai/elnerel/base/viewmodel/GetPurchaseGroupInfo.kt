/*
 * Returns purchaseRepository's VIP configuration request for the given position, for the caller to
 * await.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.PurchaseTotalBean
import rxhttp.wrapper.coroutines.Await

suspend fun BaseProjectViewModel.getPurchaseGroupInfo(position: Int)
        : Await<PurchaseTotalBean> {
    return purchaseRepository.getVipConfigList(position)
}
