/*
 * Acts as a one-argument callback for InPaintingDetailActivity's observers, with the branch picked
 * by the constructor type. Type 0 takes image info and loads its origin picture into the photo
 * view through a left-part transform. It also sets the title, asks the view model to read the
 * image, and may cover the page with a limit view. Type 1 shows the retry button only when enhance
 * info exists. Other types react to a success flag by posting an event, showing a toast and
 * closing the page.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.bumptech.glide.Glide
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.glide.LeftPartTransformation
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import kotlin.jvm.functions.Function1
import org.greenrobot.eventbus.EventBus

internal class InPaintingDetailUpdater(
    private val activity: InPaintingDetailActivity, private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val imageInfoBean = p1 as ImageInfoBean?

                activity.dataBinding.cbLoading.setGone()
                activity.dataBinding.llCompare.setGone()


                if (imageInfoBean == null) {
                    // finish() does not return from this method, so the title and getReadImage
                    // still run with a null title and empty ids; only the return further down
                    // stops the limit check.
                    activity.finish()
                } else {
                    Glide.with(activity)
                        .asBitmap()
                        .load(imageInfoBean.originPicUrl ?: "")
                        .transform(LeftPartTransformation())
                        .listener(SetOriginImageListener(activity))
                        .into(activity.dataBinding.photoView)
                }

                activity.dataBinding.titleText.text = imageInfoBean?.title
                activity.viewModel.getReadImage(
                    imageInfoBean?.pictureNo ?: "", imageInfoBean?.pictureId ?: ""
                )
                if (imageInfoBean == null) {
                    return
                }
                // The limit view is shown only when EnhanceUtils treats the picture's vipOnly and
                // freeLimitType as restricted; it is tagged with the custom-enhance source, and
                // getEnhancePicUrlOrDefault gets null as its default.
                if (EnhanceUtils.isVipFreeDetail(imageInfoBean.vipOnly,imageInfoBean.freeLimitType)) {
                    activity.dataBinding.blurView.showLimitView(
                        activity,
                        activity.dataBinding.main,
                        EnhanceUtils.getEnhancePicUrlOrDefault(imageInfoBean, null),
                        EnumLimitSource.CUSTOM_ENHANCE.value
                    )
                }
            }

            1 -> {
                val enhanceInfo = p1 as EnhanceInfoBean?
                if (enhanceInfo == null) {
                    activity.dataBinding.cbRetry.setGone()
                } else {
                    activity.dataBinding.cbRetry.setVisible()
                }
            }

            else -> {
                // A false flag leaves the page open with no message.
                val isSuccess = p1 as Boolean
                if (isSuccess) {
                    com.google.android.gms.internal.play_billing.AppHelpers.postEvent(74, 0, null, EventBus.getDefault())
                    showToast(activity.getString(R.string.img_s98))
                    activity.finish()
                }
            }
        }
    }
}
