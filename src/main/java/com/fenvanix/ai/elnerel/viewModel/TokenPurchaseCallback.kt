/*
 * Stores the result of two background requests locally. Case 0 saves value as the push token, and
 * any other case logs value with the boolean result and saves that boolean.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.util.LocalDataUtils

class TokenPurchaseCallback(val value: String, val caseIndex: Int) :
        Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        when (caseIndex) {
            0 -> {
                val token = it as String
                // The saved token is the constructor's value, not the callback argument, which is
                // only cast.
                LocalDataUtils.put(value, "google_fcm_token")
                AppLogUtils.log("FcmMessageService", "上报推送令牌成功")
            }

            1 -> {
                val isPurchase = it as Boolean
                AppLogUtils.log("查询商品", "${value}是否购买过:${isPurchase}")
                LocalDataUtils.put(isPurchase, "purchase_retention")
            }

            else -> {
                val isPurchase = it as Boolean
                AppLogUtils.log("查询商品", "${value}是否购买过:${isPurchase}")
                LocalDataUtils.put(isPurchase, "purchase_retention")
            }
        }
        return Unit
    }
}
