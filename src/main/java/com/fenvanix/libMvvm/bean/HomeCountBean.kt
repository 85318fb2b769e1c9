/*
 * How many free uses of a function are left, of how many, and how many are used.
 */
package com.fenvanix.libMvvm.bean

data class HomeCountBean(
    var remainCount: Int? = 0,
    var freeLimitCount: Int? = 0,
    var usedCount: Int? = 0,
)
