/*
 * One expand ratio choice: its icons, its label and the ratio it stands for.
 */
package com.fenvanix.ai.elnerel.bean

data class AIOutPaintingBean(
    var normalImage: Int = 0,
    var selectImage: Int = 0,
    var title: String? = "",
    var percentType: String? = "",
)
