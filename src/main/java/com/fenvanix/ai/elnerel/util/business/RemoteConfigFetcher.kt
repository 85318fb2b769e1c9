/*
 * Turns a finished Firebase Remote Config fetch into a locally stored RemoteConfigBean. The class
 * is registered as the completion listener of a Task<Boolean>. When onComplete runs, it reads
 * boolean flags from the same FirebaseRemoteConfig instance it was built with, packs them into one
 * bean, logs it and saves it under "remote_config_data" through LocalDataUtils. The deferred app
 * link callback it also implements has an empty body. A failed task only logs, so any bean stored
 * earlier stays in place.
 */
package com.fenvanix.ai.elnerel.util.business

import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.fenvanix.ai.elnerel.bean.RemoteConfigBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.util.LocalDataUtils

/**
 * The remoteConfig given here must be the instance whose fetch task reports to onComplete, because
 * flag values are read from it only after the task ends.
 */
class RemoteConfigFetcher(private val remoteConfig: FirebaseRemoteConfig) :
    AppLinkData.CompletionHandler, OnCompleteListener<Boolean> {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
    }

    override fun onComplete(task: Task<Boolean>) {
        try {
            // Flags are read only after a successful task; on failure nothing is read or stored.
            if (task.isSuccessful) {
                val isOpenWeekVip: Boolean = remoteConfig.getBoolean("isOpenWeekVip")
                val isOpenInvite: Boolean = remoteConfig.getBoolean("isOpenInvite")
                val isOpenBatch: Boolean = remoteConfig.getBoolean("isOpenBatch")
                val isOpenAiPaint: Boolean = remoteConfig.getBoolean("isOpenAiPaint")
                val isRegularVipPageCloseButton: Boolean =
                    remoteConfig.getBoolean("isRegularVipPageCloseButton")

                val isAIPhotoMultiQueue: Boolean = remoteConfig.getBoolean("isAIPhotoMultiQueue")
                val isSubscribeCloseRight: Boolean = remoteConfig.getBoolean("isSubscribeCloseRight")
                remoteConfig.getBoolean("isOpenNewGuide")
                val isShowBottomSubscribe: Boolean = remoteConfig.getBoolean("isShowBottomSubscribe")

                // 每日折扣是否显示
                val isSwitchDiscountShow: Boolean = remoteConfig.getBoolean("isSwitchDiscountShow")
                remoteConfig.getBoolean("isNewHomeStyle")
                //是否打开新的订阅界面
                val isNewSubscribe: Boolean = remoteConfig.getBoolean("isNewSubscribe")

                val isOpenTrial: Boolean = remoteConfig.getBoolean("isOpenTrial")

                val isPurchaseOnIntro: Boolean = remoteConfig.getBoolean("isPurchaseOnIntro")

                // The first two arguments are positional and fill the bean constructor's first two
                // parameters, so reordering that constructor would silently swap which flags they
                // set; the rest are named and immune to that.
                val remoteConfigBean = RemoteConfigBean(
                    isOpenWeekVip,
                    isOpenInvite,
                    isOpenBatch = isOpenBatch,
                    isRegularVipPageCloseButton = isRegularVipPageCloseButton,
                    aiPaint = isOpenAiPaint,
                    isAIPhotoMultiQueue = isAIPhotoMultiQueue,
                    isSubscribeCloseRight = isSubscribeCloseRight,
                    isOpenNewGuide = true,
                    isShowBottomSubscribe = isShowBottomSubscribe,
                    isSwitchDiscountShow = isSwitchDiscountShow,
                    isNewSubscribe = isNewSubscribe,
                    isOpenTrial = isOpenTrial,
                    isPurchaseOnIntro = isPurchaseOnIntro
                )
                AppLogUtils.log("remoteConfig", remoteConfigBean.toString())
                // The whole bean is stored as one Parcelable, so each later successful fetch
                // replaces the previous snapshot completely.
                LocalDataUtils.putParcelable("remote_config_data", remoteConfigBean)
            } else {
                AppLogUtils.log("remoteConfig", "获取失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
