/*
 * One invited user's reward record; every field is nullable, with empty or zero defaults.
 */
package com.fenvanix.ai.elnerel.bean

data class MyRewardListBean(val beInviteUserName:String? = "",val completionTime:Long? = 0,
                            val isAward:Int? = 0,val awardDays:Int? = 0,val dayLimit:Int? = 0)
