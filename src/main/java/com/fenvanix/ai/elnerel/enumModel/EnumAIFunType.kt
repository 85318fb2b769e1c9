/*
 * Numeric codes for AI function types: 0 to 6 for the main functions, a negative code for no face,
 * then codes in the thousands.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumAIFunType(val value: Int)  {
    AI_FUN_NO_FACE(-99),            //摄像头_所有证件照
    AI_FUN_TYPE_DEFAULT(0),         //默认状态，选中
    AI_FUN_TYPE_NORMAL(1),          //证件照
    AI_FUN_TYPE_LOCAL(2),           //白底图
    AI_FUN_TYPE_ONE_FACIAL(3),      //多次合成照(卡通动漫)
    AI_FUN_TYPE_ONE_MORE_FACIAL(4), //多次合成照(古风生成)
    AI_FUN_TYPE_TWO_FACIAL(5),      //多次合成照(人物融合)
    AI_FUN_TYPE_TWO_MORE_FACIAL(6), //多次合成照(多人合照)

    /**
     * From here the codes jump to the 1000 and 2000 ranges, so compare by value, never by ordinal.
     */
    AI_FUN_TYPE_BELOW_TWO_FACIAL(1002),    //地域祝福
    AI_FUN_TYPE_ONE_LESS_FACIAL(2001),     //单次合成照(换脸)
    AI_FUN_TYPE_TWO_LESS_FACIAL(2002),     //单次合成照(AI写真-头像)

    AI_FUN_TYPE_HOME(6),
    AI_FUN_TYPE_FITTING(7),
    AI_FUN_TYPE_BABY(8),

}
