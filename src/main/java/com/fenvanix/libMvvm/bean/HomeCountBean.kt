/*
 * How many free uses of a function are left.
 */
package com.fenvanix.libMvvm.bean

data class HomeCountBean(
    var remainCount: Int? = 0,
)
