/*
 * Orders face views by their bounding box's left edge, so sorting with it puts the smallest left
 * coordinate first.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.FaceViewInfoBean

class FaceLeftComparator:Comparator<FaceViewInfoBean> {
    override fun compare(o1: FaceViewInfoBean, o2: FaceViewInfoBean): Int {
        return compareValues(
            o1.face.boundingBox.left,
            o2.face.boundingBox.left
        )
    }

}
