/*
 * A function object that builds a new UserRepository on every call.
 */
package com.fenvanix.ai.elnerel.util.business

import elnerel.repository.UserRepository

object DefaultInstanceFactory : () -> UserRepository {
    override fun invoke(): UserRepository = UserRepository()
}
