/*
 * The enhance feature selected, coded 0 to 6.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumEnhanceSelect(val value: Int)  {
    /**
     * AppConstants.defaultEnhanceSelect starts from this entry's value, which is 0.
     */
    SELECT_EVERY_DEFAULT(0),    //每日默认
    SELECT_EVERY_DAY(1),        //每日增强
    SELECT_OLD_PHOTO(2),        //老照片修复
    SELECT_AI_FILTER(3),        //高级美颜
    SELECT_FUN(4),              //Ai视频
    SELECT_AI_YEARBOOK(5),      //Ai写真
    SELECT_IMAGE_MOTION(6),      //Image Motion

}
