/*
 * Switch states coded 0 to 3: closed, open, pro, coins.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumSwitchState(val value: Int) {
        SWITCH_CLOSE(0),
        SWITCH_OPEN(1),
        SWITCH_PRO(2),
        SWITCH_COINS(3),
}
