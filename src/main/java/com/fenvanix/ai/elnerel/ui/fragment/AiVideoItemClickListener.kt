package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.AiVideoItemAdapter
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

/**
 * 视频列表条目点击监听
 * A tapped video template reports its function and opens it, as a home card does.
 */
class AiVideoItemClickListener(val fragment: FragmentAiVideo) : AiVideoItemAdapter.OnHomeItemClickListener,
    OnAiVideoItemClickListener {
    override fun onHomeItemClick(item: EnhanceInfoBean) {
        EnhanceUtils.reportFunctionClick(item)
        EnhanceRouteUtils.routeToEnhance(EnumPurchaseSource.SUBSCRIBE_AI_VIDEO.value, fragment.requireActivity(), item, "", false)
    }
}
