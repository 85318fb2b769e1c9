/*
 * Content types for AI output, coded 1 to 5.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumAiTypeExt(val value: Int) {
    AI_TYPE_EXT_IMAGE(1),           //图片
    AI_TYPE_EXT_GIF(2),             //动图
    AI_TYPE_EXT_VIDEO(3),           //视频
    AI_TYPE_EXT_SINGLE_IMAGE(4),    //人生模拟器
    AI_TYPE_EXT_SORA(5),            //Sora视频提示词

    /**
     * The Sora prompt entries reuse the codes 2 and 1, which GIF and IMAGE already hold, so a
     * value alone cannot tell these constants apart.
     */
    SORA_IMAGE(2),   //Sora图片提示词
    SORA_VIDEO(1);   //Sora视频提示词

}
