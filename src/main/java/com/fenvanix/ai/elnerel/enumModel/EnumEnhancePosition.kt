/*
 * Enhance entry positions, coded 10 to 16, with 13 absent.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumEnhancePosition(val value: Int)  {


    ENHANCE_AI_VIDEO(10),        //生成AI视频
    ENHANCE_NEW_DIALOG(11),      //生成AI视频资源检查
    ENHANCE_AI_VIDEO_RESULT(12),  //生成AI视频结果页（Try another）

    ENHANCE_AI_PHOTO(14),     //生成AI图片（dream_to_photo 单键生成）
    ENHANCE_SORA(15),             //AI 生视频 / 生图 Tab（通过 viewpager 切换）
    ENHANCE_MOTION_VIDEO(16),   //Image Motion 视频
    ;


}
