/*
 * Routes the outcome of an ImageInfoBean request into a BaseResultViewModel and records the time
 * elapsed since startTime. Mode 1 keeps the server's aiType and asks the view model for the
 * picture through getReadImage. Mode 0 forces aiType 100001 on both the bean and the view model,
 * without that call. Any other mode handles an ApiException. In both success modes, banners are
 * assigned before the bean is passed to imageInfo.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class ImageResultCallback(
    private val viewModel: BaseResultViewModel,
    private val startTime: Long,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            1 -> {
                p1 as ImageInfoBean
                // requestTime and taskStartTime each read the clock separately: with startTime
                // 1000 and a clock of 1250, both become 250, though the second can come out
                // slightly larger.
                viewModel.requestTime = System.currentTimeMillis() - startTime
                viewModel.taskStartTime = System.currentTimeMillis() - startTime
                // A null aiType becomes 0, and null picture values become empty strings before
                // getReadImage is called.
                viewModel.aiType = p1.aiType ?: 0
                val pictureNo = p1.pictureNo ?: ""
                val pictureId = p1.pictureId ?: ""
                viewModel.getReadImage(pictureNo, pictureId)
                val functionPlacementLinkConfigs = p1.functionPlacementLinkConfigs
                    ?: arrayListOf<FigurineLinkBean>()
                viewModel.assignBanners(
                    ReportParamsUtils.resolveBaseStyleId(p1, null), functionPlacementLinkConfigs
                )
                viewModel.imageInfo.setValue(p1)
            }

            0 -> {
                p1 as ImageInfoBean
                // The bean itself is changed, so anything later reading p1.aiType sees 100001,
                // whatever the server sent.
                p1.aiType = 100001
                viewModel.aiType = 100001
                viewModel.requestTime = System.currentTimeMillis() - startTime
                viewModel.taskStartTime = System.currentTimeMillis() - startTime
                val functionPlacementLinkConfigs = p1.functionPlacementLinkConfigs
                    ?: arrayListOf<FigurineLinkBean>()
                viewModel.assignBanners(
                    ReportParamsUtils.resolveBaseStyleId(p1, null), functionPlacementLinkConfigs
                )
                viewModel.imageInfo.setValue(p1)
            }

            else -> {
                p1 as ApiException
                // Timings are recorded on failure as well. Error code 0 shows the no-network
                // string and sets loading to true; other codes show their own message.
                viewModel.requestTime = System.currentTimeMillis() - startTime
                viewModel.taskStartTime = System.currentTimeMillis() - startTime
                if (p1.errorCode == 0) {
                    showToast(BaseApp.instance.getString(R.string.no_net_work))
                    viewModel.loading.setValue(true)
                } else {
                    showToast(p1.errorMessage)
                }
            }
        }
    }
}
