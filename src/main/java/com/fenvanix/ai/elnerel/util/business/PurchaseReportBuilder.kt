/*
 * Fills a Bundle with a purchase's price and currency code; invoking it and calling
 * fillPurchaseBundle do the same.
 */
package com.fenvanix.ai.elnerel.util.business

import android.os.Bundle
import java.math.BigDecimal

class PurchaseReportBuilder(
    private val price: BigDecimal,
    private val priceCurrencyCode: String,
) : (Bundle) -> Unit {
    override fun invoke(report: Bundle) {
        fillPurchaseBundle(report)
    }

    fun fillPurchaseBundle(report: Bundle) {
        // BigDecimal.toString keeps the scale, so 4.90 stays "4.90".
        report.putString("amount", price.toString())
        report.putString("currency", priceCurrencyCode)
    }
}
