/*
 * Billing and subscription states, each with a distinct integer code from 1 to 10, covering
 * connect, restore, purchase and launch outcomes.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumSubscribeState(val value: Int) {
    STATE_CONNECT_SUCCESS(1),
    STATE_RESTORE_SUCCESS(2),
    STATE_PURCHASE_SUCCESS(3),
    STATE_PURCHASE_DELAY(4),
    STATE_RESTORE_FAILED(5),
    STATE_PURCHASE_FAILED(6),
    STATE_LAUNCH_BILLING(7),
    STATE_CONNECT_ERROR(8),
    STATE_GET_PURCHASE_INFO(9),
    STATE_PURCHASE_CANCEL(10),
}
