/*
 * Actions and outcomes of a yearbook generation task, identified by int codes.
 */
package com.fenvanix.ai.elnerel.enumModel

//AI写真任务枚举
enum class EnumAiYearbookTask(val value: Int)  {
    /**
     * The default is -1, which falls outside the positive range of 1 to 6 used by the real task
     * codes.
     */
    YEARBOOK_DEFAULT(-1),               //默认值
    YEARBOOK_START(1),                  //开始生成
    YEARBOOK_START_WITH_ADS(2),         //开始生成带广告
    YEARBOOK_SUBSCRIBE(3),              //订阅地址
    YEARBOOK_SINGLE_ERROR(4),           //接口错误
    /**
     * Unlike SUBSCRIBE, this one opens the purchase flow directly in a dialog.
     */
    YEARBOOK_PURCHASE(5),               //订阅地址(直接进入Dialog)
    AI_YEARBOOK_LIMIT_OVAL(6),          //AI写真界面生图限制升级

}
