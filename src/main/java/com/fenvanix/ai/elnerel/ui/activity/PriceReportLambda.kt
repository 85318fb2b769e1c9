package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle
import java.math.BigDecimal

/**
 * 价格点参数填充 Lambda。
 *
 * 负责将价格和货币代码写入事件 bundle。
 */
internal fun PRICE_PARAM_LAMBDA_FILL_FUNCTION(price: BigDecimal, priceCurrencyCode: String): (Bundle) -> Unit = {
    it.putString("amount", price.toString())
    it.putString("currency", priceCurrencyCode)
}
