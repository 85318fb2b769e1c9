/*
 * Throwable carrying a mutable message and an integer code, kept apart from getMessage.
 */
package com.fenvanix.libMvvm.http

class ApiException(var errorMessage: String, val errorCode: Int) : Throwable()
