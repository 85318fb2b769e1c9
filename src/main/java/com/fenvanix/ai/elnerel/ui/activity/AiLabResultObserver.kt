/*
 * Reacts to values emitted for the AI lab result screen, and kind decides how the untyped argument
 * is cast and handled. Kinds 0 and 1 take a Boolean flag and, when it is true, pass the view
 * model's current aiYearbookResult to loadResult or showResultView. Kind 2 shows an ApiException
 * as a toast. Kind 3 renders a delivered AiYearbookResultBean and its figurine and tip views.
 * Other kinds finish the screen after a true flag. Each branch casts p1 to the type its kind
 * expects, so wiring an instance to a value of another type throws ClassCastException.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.greenrobot.eventbus.EventBus

class AiLabResultObserver(
    private val activity: AiLabResultActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast is to non-null Boolean, so a null p1 throws here. A false value does
                // nothing.
                if (p1 as Boolean) {
                    activity.loadResult(null,
                        activity.viewModel.aiYearbookResult.value as AiYearbookResultBean?)
                }
            }

            1 -> {
                if (p1 as Boolean) {
                    activity.showResultView(activity.dataBinding.cbLoading,
                        null,
                        activity.viewModel.aiYearbookResult.value as AiYearbookResultBean?)
                }
            }

            2 -> {
                // A null exception falls back to the generic failure text, and a null errorMessage
                // shows an empty toast.
                val exception = p1 as ApiException?
                if (exception==null) {
                    showToast(activity.getString(R.string.aty_fail_tips))
                } else {
                    showToast(exception.errorMessage ?: "")
                }
            }

            3 -> {
                val bean=p1 as AiYearbookResultBean?
                bean?.run {
                    activity.dataBinding.cbLoading.setGone()
                    EventBus.getDefault().post(MessageEvent(45,0,this))
                    activity.loadImage(this.enhancePicUrl?:"")
                    activity.viewModel.title.postValue(this.portraitStyleVo?.portraitStyleName)
                    // The limit overlay appears only when isVipFreeDetail accepts the style's
                    // vipOnly and freeLimitType values.
                    if (EnhanceUtils.isVipFreeDetail(this.portraitStyleVo?.vipOnly,this.portraitStyleVo?.freeLimitType)){
                        activity.dataBinding.blurView.showLimitView(activity,activity.dataBinding.main, EnhanceUtils.getEnhancePicUrlOrDefault(null, this),
                            EnumLimitSource.YEARBOOK.value)
                    }
                    activity.viewModel.figurineLink?.run {
                        activity.dataBinding.figurineLayoutBinding.llParent.setVisible()
                        AppImageUtils.loadRoundedImage(activity, materialUrl, activity.dataBinding.figurineLayoutBinding.ivImg, activity.resources.getDimensionPixelSize(R.dimen.dp_16))
                    }
                    activity.viewModel.figurineLink2?.run {
                        activity.dataBinding.figurineView.load(activity,materialUrl?:"")
                    }
                    // viewEmpty follows figurineLink alone; figurineLink2 has no effect on it.
                    if (activity.viewModel.figurineLink!=null){
                        activity.dataBinding.viewEmpty.setVisible()
                    }else{
                        activity.dataBinding.viewEmpty.setGone()
                    }

                    if (EnhanceConstants.photoEnhanceInfo!=null){
                        // The flag defaults to true and is stored as false right after the tips
                        // are shown, so the HD tips appear once. Later results hide them.
                        if (LocalDataUtils.getBoolean("is_show_ai_yearbook_hd_tips",true)){
                            activity.dataBinding.rlTipsView.setVisible()
                            activity.dataBinding.rlHdTip.setVisible()
                            LocalDataUtils.put(false,"is_show_ai_yearbook_hd_tips")
                        }else{
                            activity.dataBinding.rlTipsView.setGone()
                            activity.dataBinding.rlHdTip.setGone()
                        }
                        activity.dataBinding.tvHdVideo.setVisible()
                        activity.dataBinding.tvTips.setGone()
                    }else{
                        activity.dataBinding.tvHdVideo.setGone()
                        activity.dataBinding.tvTips.setGone()
                    }
                }
            }

            else -> {
                // Only a true flag finishes the activity; false is ignored.
                if (p1 as Boolean) {
                    AppHelpers.postEvent(43, 0, null, EventBus.getDefault())
                    showToast(activity.getString(R.string.aty_favorite_success_tips))
                    activity.finish()
                }
            }
        }
    }
}
