/*
 * Told when a video template in one of FragmentAiVideo's lists is tapped; the outer and inner
 * adapters hand it on to each row.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

fun interface OnAiVideoItemClickListener {
    fun onHomeItemClick(item: EnhanceInfoBean)
}
