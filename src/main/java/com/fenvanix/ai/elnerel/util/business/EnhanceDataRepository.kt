/*
 * Keeps a concurrent map from string keys to flows of string results.
 */
package com.fenvanix.ai.elnerel.util.business

import kotlinx.coroutines.flow.Flow
import java.util.concurrent.ConcurrentHashMap

internal object EnhanceDataRepository {

    private val dataMap = ConcurrentHashMap<String, Flow<Result<String>>>()
}
