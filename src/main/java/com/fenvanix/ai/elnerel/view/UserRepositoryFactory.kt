/*
 * Factory function that builds a new UserRepository on every call.
 */
package com.fenvanix.ai.elnerel.view

import elnerel.repository.UserRepository

internal object UserRepositoryFactory : Function0<UserRepository> {
    override fun invoke(): UserRepository {
        return UserRepository()
    }
}
