/*
 * Handles the results delivered to the yearbook detail screen, using one Function1 class whose
 * fixed index picks the branch, so a single type serves several callbacks. Each branch casts the
 * untyped argument to the type its source delivers (Boolean, ImageLoadingBean,
 * AiYearbookResultBean or ApiException) and then drives the activity's views, its view model and
 * EventBus. Branch 2 fills the screen when a result arrives and sets currentBean. The save and
 * share branches read the result back from the view model, and share also depends on currentBean.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.AiYearbookDetailViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.greenrobot.eventbus.EventBus

/**
 * Only index selects the branch, and each branch expects a different argument type, so pairing an
 * index with the wrong source fails at the cast.
 */
class AiYearbookDetailCallback(private val activity: AiYearbookDetailActivity, private val index: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Only true acts: after posting event 43 and showing the toast the screen closes;
                // false does nothing.
                if (p1 as Boolean) {
                    AppLogUtils.log("刷新写真列表", "发送EventBug：43")
                    EventBus.getDefault().post(MessageEvent(43, 0, null))
                    showToast(activity.getString(2131953559))
                    activity.finish()
                }
            }

            1 -> {
                val data = p1 as ImageLoadingBean
                // Tags the request with the styleId of the result the view model currently holds,
                // or an empty string when there is no result or no styleId, before passing it back
                // to getReportLoading.
                data.styleDomain = ((activity.viewModel as AiYearbookDetailViewModel).aiYearbookResult.value as AiYearbookResultBean?)?.styleId.orEmpty()
                (activity.viewModel as AiYearbookDetailViewModel).getReportLoading(data)
            }

            2 -> {
                val data = p1 as AiYearbookResultBean
                activity.dataBinding.customLoading.setGone()

                EventBus.getDefault().post(MessageEvent(45, 0, data))

                // A missing picture list becomes empty so the card stack is still set up;
                // currentBean and the counter are set only when there is at least one picture,
                // e.g. three pictures give currentBean = the first and the label "1/3".
                val result = data.portraitStyleResPictures ?: arrayListOf()
                activity.setupCardStack(result)

                if (result.isNotEmpty()) {
                    activity.currentBean = result[0]
                    activity.dataBinding.tvCurrentPos.text = "1/${result.size}"
                }

                // The limit overlay appears only when EnhanceUtils.isVipFreeDetail accepts the
                // style's vipOnly and freeLimitType; its image comes from
                // getEnhancePicUrlOrDefault called with null and this result.
                if (EnhanceUtils.isVipFreeDetail(data.portraitStyleVo?.vipOnly, data.portraitStyleVo?.freeLimitType)) {
                    activity.dataBinding.limitView.showLimitView(
                        activity, activity.dataBinding.main, EnhanceUtils.getEnhancePicUrlOrDefault(null, data),
                        EnumLimitSource.YEARBOOK.value
                    )
                }

                EnhanceImageUtils.applyBlurBackground(activity, activity.dataBinding.frameLayout1.blurFunction, activity.dataBinding.main, 5f)

                (activity.viewModel as AiYearbookDetailViewModel).topBanner?.let {
                    // The include block is made visible and its rounded image loaded only when the
                    // view model holds a top banner.
                    activity.dataBinding.include.apply {
                        llParent.setVisible()
                        AppImageUtils.loadRoundedImage(activity, it.materialUrl, ivImg, activity.resources.getDimensionPixelSize(2131166290))
                    }
                }

                (activity.viewModel as AiYearbookDetailViewModel).saveBanner?.let {
                    // A null materialUrl is passed on as an empty string.
                    activity.dataBinding.frameLayout1.loadImage(activity, it.materialUrl.orEmpty())
                }

                // viewEmpty follows the top banner on every load, so it is hidden again when the
                // link is absent.
                if ((activity.viewModel as AiYearbookDetailViewModel).topBanner != null) {
                    activity.dataBinding.viewEmpty.setVisible()
                } else {
                    activity.dataBinding.viewEmpty.setGone()
                }
                // 需要展示变更高清的图标
                if (EnhanceConstants.photoEnhanceInfo != null) {
                    // The HD tips are a one-time hint: the flag defaults to true, the first load
                    // with photoEnhanceInfo present shows them and stores false, and every later
                    // load hides them.
                    if (LocalDataUtils.getBoolean("is_show_ai_yearbook_hd_tips", true)) {
                        activity.dataBinding.rlTipsView.setVisible()
                        activity.dataBinding.rlHdTip.setVisible()
                        LocalDataUtils.put(false, "is_show_ai_yearbook_hd_tips")
                    } else {
                        activity.dataBinding.rlTipsView.setGone()
                        activity.dataBinding.rlHdTip.setGone()
                    }

                    activity.dataBinding.tvHdVideo.setVisible()
                    activity.dataBinding.tvTips.setGone()
                } else {
                    // tvTips is hidden in both branches; only tvHdVideo depends on
                    // photoEnhanceInfo.
                    activity.dataBinding.tvHdVideo.setGone()
                    activity.dataBinding.tvTips.setGone()
                }

            }

            3 -> {
                // A null error is ignored; any real error shows its message and closes the screen.
                val data = p1 as ApiException?
                if (data != null) {
                    showToast(data.errorMessage)
                    activity.finish()
                }
            }

            4 -> {
                if (p1 as Boolean) {
                    // Saves with whatever result the view model currently holds, which may be
                    // null.
                    activity.onResultConfirm(null, (activity.viewModel as AiYearbookDetailViewModel).aiYearbookResult.value as AiYearbookResultBean?)
                }
            }

            5 -> if (p1 as Boolean) {
                ReportUtils.reportEvent("ai_photo_result_share")
                // The card in currentBean has its bitmaps and URL copied into the activity before
                // the share sheet; with no currentBean they become null and an empty URL.
                activity.originBitmap = activity.currentBean?.originBitmap
                activity.reEnhanceBitmap = activity.currentBean?.waterBitmap
                activity.isSaveEnhancePicUrl = activity.currentBean?.enhancePicUrl.orEmpty()
                activity.shareResultDialog(
                    activity.dataBinding.customLoading, null,
                    (activity.viewModel as AiYearbookDetailViewModel).aiYearbookResult.value as AiYearbookResultBean?,
                    true
                )
            }

            6 -> {
                val data = p1 as ApiException?
                if (data == null) {
                    // Without an exception a fixed string resource is shown; otherwise the
                    // exception's own message is shown.
                    showToast(activity.getString(2131952776))
                } else {
                    showToast(data.errorMessage)
                }
            }

            else -> {
                // Every index above 6 behaves exactly like index 6.
                val data = p1 as ApiException?
                if (data == null) {
                    showToast(activity.getString(2131952776))
                } else {
                    showToast(data.errorMessage)
                }
            }
        }
    }
}
