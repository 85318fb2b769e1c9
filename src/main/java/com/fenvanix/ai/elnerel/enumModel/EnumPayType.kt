/*
 * Codes are not consecutive, so neither ordinals nor a range check recover them.
 */
package com.fenvanix.ai.elnerel.enumModel

/**支付方式 1:paypal,3:google,6:stripe */
enum class EnumPayType(val value: Int) {
    PAYPAL(1),
    GOOGLE(3),
    STRIPE(6),
}
