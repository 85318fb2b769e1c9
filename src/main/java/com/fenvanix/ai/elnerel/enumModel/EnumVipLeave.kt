/*
 * Membership levels with integer codes from -1 to 20; no constant uses 4.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumVipLeave(val value: Int) {
        PRO_WHITE_USER(-1),
        PRO_SEND(0),
        NORMAL_MONTH(1),
        NORMAL_SEASON(2),
        NORMAL_YEAR(3),
        // The weekly Pro plan, under the one code the list leaves free.
        PRO_WEEK(4),
        NORMAL_WEEK(5),
        PRO_ACTIVITY(6),
        PRO_COMPENSATION(7),
        NORMAL_FOREVER(8),
        NORMAL_YEAR_TRIAL(9),
        PRO_MEMBER_COMPENSATION(10),
        PRO_WEEK_DISCOUNT(11),
        PRO_MONTH(12),
        PRO_SEASON(13),
        PRO_YEAR(14),
        PRO_DISCOUNT_WEEK(15),
        PRO_DISCOUNT_MONTH(16),
        PRO_DISCOUNT_YEAR(17),
        PRO_DISCOUNT_SEASON(18),
        PRO_NEW_YEAR(19),
        PRO_NEW_MONTH(20),

        /**
         * PURCHASE_VIP and PURCHASE_NORMAL reuse codes 3 and 1 from NORMAL_YEAR and NORMAL_MONTH,
         * so a lookup by value alone cannot tell them apart.
         */
        PURCHASE_VIP(3),
        PURCHASE_NORMAL(1),

}
