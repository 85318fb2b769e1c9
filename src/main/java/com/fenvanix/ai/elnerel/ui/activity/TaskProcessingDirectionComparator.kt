/*
 * Orders upload images by direction, ascending, so a sorted list starts with the lowest direction.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.UploadImageBean

class TaskProcessingDirectionComparator : Comparator<UploadImageBean> {
    /**
     * For example, directions 2 and 1 compare as positive, so the image with 1 sorts first.
     */
    override fun compare(o1: UploadImageBean, o2: UploadImageBean): Int {
        val direction1 = o1.direction
        val direction2 = o2.direction
        // 处理可空情况，null视为最小值
        return compareValues(direction1, direction2)
    }
}
