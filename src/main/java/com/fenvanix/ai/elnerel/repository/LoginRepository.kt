package com.fenvanix.ai.elnerel.repository

/**
 * @Class:LoginRepository
 */
class LoginRepository
