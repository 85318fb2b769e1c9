/*
 * Holds a portrait style task's id, step and remaining time; every field is nullable with a
 * default.
 */
package com.fenvanix.ai.elnerel.bean

data class RemainingTimeBean(
    val portraitStyleTaskId:String? = "",
    val step:Int? =1,
    val remainingTime:Long? = 0,
)
