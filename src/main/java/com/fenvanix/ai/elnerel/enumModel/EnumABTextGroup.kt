/*
 * Three text groups, A, B and C, carrying the numeric values 1 to 3.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumABTextGroup(val value: Int)  {
    GROUP_A(1),
    GROUP_B(2),
    GROUP_C(3);
}
