/*
 * Generic wrapper pairing a status code and message with an optional payload.
 */
package com.fenvanix.libMvvm.bean

data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
)
