/*
 * Relays purchase-query results to PurchaseViewModel. Types 0 and 1 show loading and launch
 * queryGoogleInfo in viewModelScope, with the purchase list or an empty list. Any other type posts
 * value as a CoinsSumBean to restoreLiveData.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.fenvanix.ai.elnerel.bean.CoinsSumBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import kotlinx.coroutines.launch

class PurchaseQueryHandler(val viewModel: PurchaseViewModel, val type: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                viewModel.setLoadingVisible(true)
                viewModel.viewModelScope.launch {
                    // A null value fails the !! check inside the launched coroutine, not when
                    // invoke is called.
                    viewModel.queryGoogleInfo((value as List<PurchaseInfoBean>?)!!)
                }
            }

            1 -> {
                viewModel.setLoadingVisible(true)
                viewModel.viewModelScope.launch {
                    viewModel.queryGoogleInfo(
                        arrayListOf<PurchaseInfoBean>()
                    )
                }
            }

            else -> {
                viewModel.restoreLiveData.postValue(value as CoinsSumBean)
            }
        }
    }


}
