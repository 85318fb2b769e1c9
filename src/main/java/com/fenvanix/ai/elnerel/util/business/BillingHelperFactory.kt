/*
 * A no-argument function object creating a new PayRepository per call.
 */
package com.fenvanix.ai.elnerel.util.business

import elnerel.repository.PayRepository

object BillingHelperFactory : () -> PayRepository {
    override fun invoke(): PayRepository = PayRepository()
}
