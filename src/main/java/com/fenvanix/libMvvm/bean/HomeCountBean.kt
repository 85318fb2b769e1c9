/*
 * How many free uses of a function are left, of how many, how many are used, and which limit
 * runs out (freeLimitType: 1 the total, 2 the daily one).
 */
package com.fenvanix.libMvvm.bean

data class HomeCountBean(
    var remainCount: Int? = 0,
    var freeLimitCount: Int? = 0,
    var usedCount: Int? = 0,
    var freeLimitType: Int? = 0,
)
