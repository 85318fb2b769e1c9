/*
 * Throwable carrying a mutable message and an integer code, kept apart from getMessage.
 */
package com.fenvanix.libMvvm.http

class ApiException(var errorMessage: String, val errorCode: Int) : Throwable() {

    /** The code and message under the names that error-info readers use. */
    val code: Int get() = errorCode
    var errorMsg: String
        get() = errorMessage
        set(value) {
            errorMessage = value
        }
}
