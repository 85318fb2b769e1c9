/*
 * Handles results delivered to the textual-edit result screen, each instance bound to one branch.
 * Branch 0 shares the processed image, 1 stores enhance info and checks processing, 2 hands off to
 * the task-processing screen and 3 shows a tip. Branch 4 reacts to a successful free-rights claim,
 * 5 fills the screen from fetched image details, and any other branch reports a failed result
 * request and closes. All state lives on the activity and its TextualEditsResultViewModel, which
 * each call reads and writes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.databinding.ActivityTextualEditsResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceImp
import com.fenvanix.ai.elnerel.viewModel.TextualEditsResultViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

/**
 * Branches 0 and 4 use non-null casts and throw on a null param; the other branches ignore null.
 */
class TextualEditsResultObserver(val activity: TextualEditsResultActivity, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (branch) {
            0 -> {
                val shareType = param as Int
                val imageInfoBean = activity.getViewModel<TextualEditsResultViewModel>()
                    .textualProcessState.value
                // Sharing happens only once textualProcessState holds a value, and it needs
                // enhancedBitmap to be non-null at that point because of the !!.
                imageInfoBean?.let {
                    ReportUtils.reportEvent("textual_share_click")
                    // The returned share helper is kept on the activity.
                    activity.shareUtils = ShareEnhanceImp.startSharingBitmap(
                        activity = activity,
                        loadingView = (activity.getDataBinding() as ActivityTextualEditsResultBinding).customLoading,
                        imagId = imageInfoBean.pictureId ?: "",
                        enhancePicUrl = imageInfoBean.enhancePicUrl ?: "",
                        originPicUrl = imageInfoBean.originPicUrl ?: "",
                        activity.enhancedBitmap!!,
                        99,
                        EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value,
                        "",
                        shareType,
                        1,
                        ""
                    )
                }

            }

            1 -> {
                val enhanceInfoBean = param as EnhanceInfoBean?
                enhanceInfoBean?.let { bean ->
                    activity.enhanceInfo = bean
                    // The bean is given the activity's sessionId before the processing check runs.
                    bean.sessionId = activity.sessionId
                    activity.checkEnhanceProcessing()
                }
            }

            2 -> {
                val showDialog = param as Boolean?
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showDialog?.let {
                        activity.enhanceInfo?.also {
                            // The current prompt is written into enhanceInfo before it is passed
                            // on, and enhanceInfo must be non-null for the !! below.
                            it.description = activity.promptText
                        }
                        AppIntentUtils.openTaskProcessing(
                            activity = activity,
                            arrayListOf(activity.currentDisplayUrl ?: ""),
                            bean = activity.enhanceInfo!!
                        )
                        activity.finish()
                    }
                }
            }

            3 -> {
                val tips = param as String?
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // A null or empty tip shows nothing.
                    if (!tips.isNullOrEmpty()) {
                        tips.showToast()
                    }
                }
            }

            4 -> {
                val success = param as Boolean
                // false does nothing; true posts MessageEvent 74, shows the free-rights message
                // and closes the screen.
                if (success) {
                    EventBus.getDefault().post(MessageEvent(74, 0, null))
                    activity.getString(R.string.free_rights_find).showToast()
                    activity.finish()
                }
            }
            //获取增强详情成功
            5-> {
                val bean = param as ImageInfoBean?
                bean?.let {  imageInfoBean ->
                    activity.sessionId = imageInfoBean.sessionId
                    activity.getViewModel<TextualEditsResultViewModel>().loadReadImage(imageInfoBean.pictureNo ?: "",imageInfoBean.pictureId?:"")
                    activity.taskId = imageInfoBean.taskId ?: ""
                    activity.styleDomain = imageInfoBean.styleDomain ?: ""
                    // aiType defaults to 1 when absent.
                    activity.aiType = imageInfoBean.aiType ?: 1
                    // In editMode 3 the title is not pushed into resultState.
                    if (activity.editMode != 3){
                        activity.getViewModel<TextualEditsResultViewModel>().resultState.setText(imageInfoBean.title)
                    }
                    activity.resultImageInfo = imageInfoBean
                    // The enhanced URL becomes currentDisplayUrl, which branch 2 later passes to
                    // the processing screen.
                    activity.currentDisplayUrl = imageInfoBean.enhancePicUrl
                    activity.loadEnhanceImage(imageInfoBean.enhancePicUrl)
                    (activity.getDataBinding() as ActivityTextualEditsResultBinding).apply {
                        AppImageUtils.loadImage(activity,imageInfoBean.originPicUrl?:"", ivOrigin)
                        // Both small thumbnails use the dp8 dimension as their corner radius.
                        AppImageUtils.loadRoundedImage(activity,imageInfoBean.originPicUrl?:"", ivOriginSmall, activity.resources
                            .getDimensionPixelSize(R.dimen.dp8))

                        AppImageUtils.loadRoundedImage(activity,imageInfoBean.enhancePicUrl?:"", ivAfterSmall, activity.resources
                            .getDimensionPixelSize(R.dimen.dp8))

                        // Images limited by isVipFreeDetail get the limit view over main, using
                        // the enhanced URL or a default.
                        if (EnhanceUtils.isVipFreeDetail(imageInfoBean.vipOnly, imageInfoBean.freeLimitType)){
                            blurView.showLimitView(activity,main, EnhanceUtils.getEnhancePicUrlOrDefault(imageInfoBean, null),
                                EnumLimitSource.TEXTUAL.value
                            )
                        }
                    }
                }
            }
            //增强请求失败
            else -> {
                val e = param as ApiException?
                e?.let {
                    val msg = it.errorMessage
                   with(activity.getViewModel<TextualEditsResultViewModel>()){
                       // The failed load is reported with the request context and timing states,
                       // each 0 when unset; subType is 2, and from is 2 when jumpType is true and
                       // 1 otherwise.
                       val loadingBean = ImageLoadingBean(pictureId = activity.pictureId,
                           taskId = activity.taskId,
                           from = if (activity.jumpType) 2 else 1,
                           aIType = activity.aiType,
                           styleDomain = activity.styleDomain,
                           subType = 2,
                           detailImageState = detailImageState.value?:0L,
                           readImageState = readImageState.value?:0L,
                           errorMessage = msg,
                           0, "", 0, 0L, 0L, "")
                       getReportLoading(loadingBean)
                       // The activity finishes right after the report call and before the log
                       // line.
                       activity.finish()
                       AppLogUtils.log("关闭页面","获取增强结果接口失败")
                   }
                }
            }

        }
    }
}
