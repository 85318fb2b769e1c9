/*
 * On index 0, hands InPaintOperaViewModel's list reply to dealCount. Any other index expects an
 * ApiException and passes dealCount itself to AppHelpers.setEmpty.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.libMvvm.http.ApiException

// InPaintOperaViewModel 的请求回调，index 决定处理分支
class InPaintOperaLambda(private val viewModel: InPaintOperaViewModel, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> viewModel.dealCount.postValue(p1 as List<*>)
        else -> {
            p1 as ApiException
            com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.dealCount)
        }
    }
}
