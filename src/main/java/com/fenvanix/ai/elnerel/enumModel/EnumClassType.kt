/*
 * Entry target screens, coded 1 to 3: enhance, yearbook and filter.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumClassType(val value: Int) {
    //进入时跳转界面
    CLASS_ENHANCE(1),       //增强
    CLASS_AI_YEARBOOK(2),   //AI写真
    CLASS_AI_FILTER(3),     //AI发型

    ;
}
