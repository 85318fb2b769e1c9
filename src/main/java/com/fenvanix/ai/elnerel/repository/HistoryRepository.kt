/*
 * Declares HistoryRepository, a class with no members or constructor parameters.
 */
package com.fenvanix.ai.elnerel.repository

class HistoryRepository {

}
