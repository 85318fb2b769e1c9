/*
 * Function object that writes a stored price and currency code into a report Bundle as strings.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle
import java.math.BigDecimal

internal class PaymentReportFiller(
    private val price: BigDecimal,
    private val priceCurrencyCode: String,
) : (Bundle) -> Unit {
    override fun invoke(report: Bundle) {
        report.putString("amount", price.toString())
        report.putString("currency", priceCurrencyCode)
    }

}
