/*
 * Factory function that builds a new PayRepository on every call.
 */
package com.fenvanix.ai.elnerel.view

import elnerel.repository.PayRepository

internal object PayRepositoryFactory : Function0<PayRepository> {
    override fun invoke(): PayRepository {
        return PayRepository()
    }
}
