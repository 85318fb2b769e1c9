/*
 * Coin record kinds. Negative codes mark the refund and consume records, and positive codes mark
 * coin additions and cancellations.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumCoinsRecodeType(val value: Int)  {
    COINS_BACK(-2),  //退还
    COINS_CONSUME(-1),

    //充值
    COINS_ADD_SUBSCRIBE(1),
    COINS_ADD_PURCHASE(2),
    COINS_ADD_SEND(3),
    COINS_ADD_RESTORE_SUBSCRIBE_NEW(4),
    COINS_ADD_RESTORE_SUBSCRIBE_OLD(5),
    COINS_USER_CANCEL(6),
    COINS_USER_CANCEL_PURCHASE(7),
    /**
     * The code jumps from 7 to 9, so 8 is unused.
     */
    COINS_SIGN_GIFT(9),

    ;
}
