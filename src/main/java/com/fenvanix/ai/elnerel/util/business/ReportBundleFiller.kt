/*
 * Implements a (Bundle) -> Unit that writes payment strings into a caller-supplied Bundle, with
 * the keys and values chosen by variant; only putString is used, so keys already present with the
 * same names are overwritten.
 */
package com.fenvanix.ai.elnerel.util.business

import android.os.Bundle

internal class ReportBundleFiller(
    private val amount: String,
    private val currency: String,
    private val variant: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        when (variant) {
            // Variants 0 and 1 always report the currency key as USD and put the constructor's
            // currency argument under the pay-source key.
            0, 1 -> {
                bundle.putString("amount", amount)
                bundle.putString("currency", "USD")
                bundle.putString("elnerel_sng_pay_source", currency)
            }

            2, 3 -> {
                bundle.putString("amount", amount)
                bundle.putString("currency", currency)
                bundle.putString("elnerel_sng_pay_source", "google")
            }

            else -> {
                // Any other variant writes the same amount under amount, price and value.
                bundle.putString("amount", amount)
                bundle.putString("price", amount)
                bundle.putString("value", amount)
                bundle.putString("currency", currency)
            }
        }
    }
}
