/*
 * Keeps a registry of ad platforms in two lists, one for rewarded ads and one for interstitials,
 * filled once when the object is first used. Each entry pairs a display name, an AdLoadMode that
 * carries the SDK ad type and the ENHANCE load purpose, and a placement key. The shared
 * rewardComplete flag is written by the Pangle reward listener and read for logging by the dismiss
 * callbacks of both reward SDKs.
 */
package com.fenvanix.ai.elnerel.util.business

import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.fenvanix.ai.elnerel.bean.AdLoadMode
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.util.AppLogUtils

/**
 * The provider subclasses only fix the type argument to an SDK ad class (RewardedAd, PAGRewardedAd
 * or PAGInterstitialAd). The AdProvider base stores name, modelAd and placement as given.
 */
object NewAdLoadingUtils {

    /**
     * Holds the last reward outcome written by PangleRewardDisplayListener: true after
     * onUserEarnedReward and false after onUserEarnedRewardFail.
     */
    var rewardComplete: Boolean = false

    /** 平台注册表：激励平台对接 */
    private val rewardProviders: MutableList<AdProvider<*>> = mutableListOf<AdProvider<*>>()

    /** 平台注册表：插页平台对接 */
    private val interstitialProviders: MutableList<AdProvider<*>> = mutableListOf<AdProvider<*>>()

    /**
     * Runs once, on first access to the object. Registration order sets list order, so Admob comes
     * before Pangle in rewardProviders.
     */
    init {
        val mainHandler = Handler(Looper.getMainLooper())

        AppLogUtils.log("NewAdLoadingUtils", "初始化广告平台注册表...")

        // 注册激励广告平台: Admob
        rewardProviders.add(
            AdmobRewardProvider(
                name = "Admob",
                modelAd = AdLoadMode<Any>(
                    type = EnumAdModel.AdDetailType.ADMOB_REWARD,
                    purpose = EnumAdModel.AdLoadPurpose.ENHANCE,
                ),
                placement = "ads_google_reward"
            )
        )
        // 注册激励广告平台: Pangle
        rewardProviders.add(
            PangleRewardProvider(
                name = "Pangle",
                modelAd = AdLoadMode<Any>(
                    type = EnumAdModel.AdDetailType.PL_REWARD,
                    purpose = EnumAdModel.AdLoadPurpose.ENHANCE,
                ),
                placement = "ads_pl_reward"
            )
        )


        // 注册插页广告平台: Pangle
        interstitialProviders.add(
            PangleInterstitialProvider(
                name = "Pangle_Insert",
                modelAd = AdLoadMode<Any>(
                    type = EnumAdModel.AdDetailType.PL_INTERSTITIAL,
                    purpose = EnumAdModel.AdLoadPurpose.ENHANCE,
                ),
                placement = "ads_pl_insert"
            )
        )

        // With the entries above, this logs 2 rewarded platforms and 1 interstitial platform.
        AppLogUtils.log(
            "NewAdLoadingUtils", "注册完成：激励平台(${rewardProviders.size}), 插页平台(${interstitialProviders.size})"
        )

    }


    /**
     * 平台基类
     */
    abstract class AdProvider<T>(
        /** 平台名称 */
        val name: String,
        /** 平台广告模型 */
        val modelAd: AdLoadMode<*>,
        /** 广告位Id */
        val placement: String
    )

    /** Admob 激励平台 */
    class AdmobRewardProvider(
        name: String, modelAd: AdLoadMode<*>, placement: String
    ) : AdProvider<RewardedAd>(name, modelAd, placement)

    /** Pangle 激励平台 */
    class PangleRewardProvider(
        name: String, modelAd: AdLoadMode<*>, placement: String
    ) : AdProvider<PAGRewardedAd>(name, modelAd, placement)

    /** Pangle 插页平台 */
    class PangleInterstitialProvider(
        name: String, modelAd: AdLoadMode<*>, placement: String
    ) : AdProvider<PAGInterstitialAd>(name, modelAd, placement)

}
