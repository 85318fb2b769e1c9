/*
 * Edit operations for crop ratios, rotations and adjustments, each keyed by a string code.
 */
package com.fenvanix.ai.elnerel.enumModel

//图片编辑类型（裁剪、旋转、调节）
enum class EnumAdjustType(val value: String)  {
    CROP_PERCENT_ORIGIN(""),
    /**
     * The codes are strings, so sorting them as text puts "10" before "2". Compare them by
     * equality, or parse them to numbers before ordering.
     */
    CROP_PERCENT_WALL_PAGER("1"),
    CROP_PERCENT_SQUARE("2"),
    CROP_PERCENT_916("3"),
    CROP_PERCENT_34("4"),
    CROP_PERCENT_169("5"),
    CROP_PERCENT_43("6"),
    CROP_PERCENT_FREE("7"),

    /**
     * The rotation codes continue the same sequence as the crops, so no two constants share a
     * code.
     */
    ROTATE_LEFT_90("8"),
    ROTATE_RIGHT_90("9"),
    ROTATE_ROTATE_VER("10"),
    ROTATE_ROTATE_HOR("11"),

    /**
     * The adjustment codes run from "12" to "16".
     */
    ADJUST_CLARITY("12"),
    ADJUST_BRIGHTNESS("13"),
    ADJUST_CONTRAST("14"),
    ADJUST_TEMPERATURE("15"),
    ADJUST_SATURATION("16");
}
