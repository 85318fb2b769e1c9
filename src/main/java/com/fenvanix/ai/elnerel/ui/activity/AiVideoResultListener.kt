/*
 * Handles two callbacks on the video result screen: a returned activity result and clicks on child
 * views inside try-more list items. A result whose jump_from_where source counts as subscribe
 * download requests album permission, but only if the user is VIP by then. An item click reports
 * the chosen entry and routes to its enhance flow.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

class AiVideoResultListener(
    private val activity: AiVideoResultActivity
) : OnItemChildClickListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        with(activity) {
            val data = result.data
            // A result without a data intent does nothing, and a missing extra defaults to 0.
            if (data != null){
                var jumpFrom = data.getIntExtra("jump_from_where",0)
                // 来源为订阅下载且已是vip时请求相册权限
                var isSubDown = EnhanceUtils.isSubscribeDownloadSource(jumpFrom)
                if (isSubDown){
                    if (AppLocalDataUtils.isCurrentVip()){
                        downloadUtils?.requestAlbumPermission()
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(activity) {
            // position indexes the adapter's data, and the cast throws if that item is not an
            // EnhanceInfoBean; openIntro is cleared on the shared list object before routing.
            var enhanceInfo = getAdapter().data[position] as EnhanceInfoBean
            enhanceInfo.openIntro = false

            EnhanceUtils.reportFunctionClick(enhanceInfo)

            var specialName = ReportParamsUtils.resolveImgToImgStyleId(enhanceInfo)
            ReportUtils.reportEvent("vidu_try_more_click_" + specialName)

            EnhanceRouteUtils.routeToEnhance(EnumPurchaseSource.SUBSCRIBE_VIDEO_RESULT.value,activity,enhanceInfo, "", false)
        }
    }
}
