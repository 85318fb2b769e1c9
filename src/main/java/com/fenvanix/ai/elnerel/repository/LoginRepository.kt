package com.fenvanix.ai.elnerel.repository

/**
 * @Class:LoginRepository
 */
object LoginRepository
