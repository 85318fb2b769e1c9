/*
 * Usage outcomes for the yearbook feature, each with a distinct integer code from 1 to 11 in
 * declaration order.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumYearbookUse(val value: Int) {
    AI_YEARBOOK_FREE(1),
    AI_YEARBOOK_FREE_ADS(2), //免费看广告用户
    AI_YEARBOOK_FREE_LIMIT(3),
    AI_YEARBOOK_SUBSCRIBE(4), //立即订阅
    AI_YEARBOOK_FREE_CLOSE(5),
    AI_YEARBOOK_LIMIT_OVAL(6),
    AI_YEARBOOK_TRIAL_PRO(7),
    AI_YEARBOOK_SINGLE_ERROR(8),
    AI_YEARBOOK_COINS_PURCHASE(9),//金币支付
    AI_YEARBOOK_COINS_FREE(10),//免费使用
    AI_YEARBOOK_COINS_SUBSCRIBE(11),//订阅支付
}
