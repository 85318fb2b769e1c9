/*
 * Sorts ads config entries by ascending orderSort.
 */
package com.fenvanix.ai.elnerel.manager

import com.fenvanix.ai.elnerel.bean.AdsConfigBean

class AdsOrderComparator : Comparator<AdsConfigBean> {
        override fun compare(o1: AdsConfigBean, o2: AdsConfigBean): Int {
                // A missing orderSort counts as 99, so entries with 5, null and 120 sort as 5,
                // null, 120.
                val quest1 = o1.orderSort ?: 99
                val quest2 = o2.orderSort ?: 99
                return quest1.compareTo(quest2)
        }
}
