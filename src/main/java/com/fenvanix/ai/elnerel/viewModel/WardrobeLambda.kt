/*
 * On index 0, passes WardrobeViewModel's list reply to wardrobeListLiveData. Any other index
 * expects an ApiException and hands that LiveData itself to AppHelpers.setEmpty.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.libMvvm.http.ApiException

class WardrobeLambda(private val viewModel: WardrobeViewModel, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            p1 as List<WardrobeInfoBean>
            viewModel.wardrobeListLiveData.postValue(p1)
        }

        else -> {
            p1 as ApiException
            com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.wardrobeListLiveData)
        }
    }
}
