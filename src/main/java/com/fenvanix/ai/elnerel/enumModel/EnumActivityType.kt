/*
 * Activity types keyed by int, with -1 as default and 0 to 4 for the activity states.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumActivityType (val value: Int) {
    ACTIVITY_DEFAULT(-1),//活动-默认
    ACTIVITY_NORMAL(0),//活动-正常
    ACTIVITY_CHRISTMAS(1),//活动-圣诞
    ACTIVITY_NEW_YEAR(2),//活动-新年
    ACTIVITY_CLOSE(3),//活动-关闭
    ACTIVITY_RAMADAN(4),//活动-斋月

    /**
     * The page codes are 5 and 11, so the values skip 6 to 10.
     */
    ACTIVITY_SUBSCRIBE(5), //活动-订阅页面
    ACTIVITY_PURCHASE(11), //活动-买断页面

}
