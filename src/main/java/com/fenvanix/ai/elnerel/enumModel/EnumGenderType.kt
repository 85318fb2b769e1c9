/*
 * Codes gender as digit strings, so an entry equals only a string such as "1", never an integer.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumGenderType(val value: String) {
    GENDER_MALE("0"),
    GENDER_FEMALE("1"),
    GENDER_OTHER("2")
}
