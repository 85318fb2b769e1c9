/*
 * Plays a muted intro video for one enhancement feature and lets the user start it, buy coins or
 * leave. initViews reads an EnhanceInfoBean, a source path and a flag from the launching intent,
 * then picks the title, button text, preview image and bundled video from the bean's type and
 * styleId. initListeners asks the view model for use limits and sends four LiveData streams to
 * HDVideoIntroObserver under indexes 0 to 3. The select button and some EventBus events go through
 * viewModel.checkProcessStatus. When the video finishes, goToResult passes the bean and path on
 * and closes the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityHdVideoIntroBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.LocaleHelper
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.HDVideoIntroViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HDVideoIntroActivity: BaseActivity<ActivityHdVideoIntroBinding,HDVideoIntroViewModel>() {

    override fun getViewModelClass(): Class<HDVideoIntroViewModel>
        = HDVideoIntroViewModel::class.java
    /**
     * Set from the "jump_boolean" extra in initViews; when true, goToResult posts a MessageEvent
     * of type 73 before it hands off.
     */
    private var jumpFlag: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.activity_hd_video_intro
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initViews() {
        // API 33 added the typed getParcelableExtra overload. Older versions use the untyped call
        // with a safe cast, so an extra of another type gives null instead of throwing.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // A missing "jump_url" becomes an empty string, which goToResult wraps in EnhanceImageBean
        // unchanged.
        viewModel.sourcePath = intent.getStringExtra("jump_url") ?: ""
        jumpFlag = intent.getBooleanExtra("jump_boolean", false)
        // Only styleId "10014" switches both texts to the optimize strings; any other or null
        // styleId keeps the video enhancer texts.
        if (viewModel.enhanceInfo?.styleId == "10014") {
            dataBinding.apply {
                buttonText.text = getString(R.string.intro_button_optimize)
                titleText.text = getString(R.string.intro_title_optimize)
            }
        } else {
            dataBinding.apply {
                buttonText.text = getString(R.string.video_enhancer)
                titleText.text = getString(R.string.intro_title)
            }
        }
        // Each branch reports a view event and sets the preview image, then returns an
        // android.resource URI of a raw video. Types 1, 2 and 4 clear the preview with resource 0.
        // A null or unlisted type falls to else.
        val videoUrl = when (viewModel.enhanceInfo?.type) {
            1 -> {
                ReportUtils.reportEvent("vidu_view_kid")
                dataBinding.previewImage.setImageResource(0)
                // Korean, Japanese or Chinese locales get the video_kid_zh variant; every other
                // locale gets video_kid.
                if (LanguageUtils.getSystemLanguage().language.contains("ko",false) || LocaleHelper.isJapanese() || LocaleHelper.isChinese()) {
                    "android.resource://$packageName/${R.raw.video_kid_zh}"
                } else {
                    "android.resource://$packageName/${R.raw.video_kid}"
                }
            }

            2 -> {
                ReportUtils.reportEvent("vidu_view_wardrobe")
                dataBinding.previewImage.setImageResource(0)
                "android.resource://$packageName/${R.raw.video_wardrobe}"
            }

            4 -> {
                ReportUtils.reportEvent("vidu_view_filter")
                dataBinding.previewImage.setImageResource(0)
                "android.resource://$packageName/${R.raw.video_filter_ai}"
            }

            // Reports the same event name as type 4, and the preview image it picks depends on RTL
            // layout.
            5 -> {
                ReportUtils.reportEvent("vidu_view_filter")
                if (AppUseUtils.isRtlLayout()) {
                    dataBinding.previewImage.setImageResource(AppUseUtils.resolveThemeAttrResId(
                        R.attr.point_is_circle,
                        this
                    ))
                } else {
                    dataBinding.previewImage.setImageResource(AppUseUtils.resolveThemeAttrResId(
                        R.attr.point_height,
                        this
                    ))
                }
                "android.resource://$packageName/2131886111"
            }

            else -> {
                // For type 3, null or any unlisted type: a styleId other than "10014" plays the
                // generic intro, while "10014" plays video_optimization over a theme image chosen
                // by layout direction.
                if (viewModel.enhanceInfo?.styleId != "10014") {
                    ReportUtils.reportEvent("vidu_view_8sintro")
                    dataBinding.previewImage.setImageResource(0)
                    "android.resource://$packageName/${R.raw.video_intro}"
                } else {
                    if (AppUseUtils.isRtlLayout()) {
                        dataBinding.previewImage.setImageResource(AppUseUtils.resolveThemeAttrResId(
                            R.attr.imgVideoIntroAr,
                            this
                        ))
                    } else {
                        dataBinding.previewImage.setImageResource(AppUseUtils.resolveThemeAttrResId(
                            R.attr.imgVideoIntroEn,
                            this
                        ))
                    }
                    "android.resource://$packageName/${R.raw.video_optimization}"
                }
            }
        }
        //设置数据源的路径
        dataBinding.introVideo.setVideoPath(videoUrl)
        // 开始播放
        dataBinding.introVideo.start()
        //处理视频播放静音
        dataBinding.introVideo.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setVolume(0f, 0f)
        }
        //在视频播放结束时进行回调
        dataBinding.introVideo.setOnCompletionListener {
            // Watching to the end leaves the screen without a tap, but only if enhanceInfo is
            // non-null; otherwise goToResult does nothing.
            goToResult(false)
        }
        bindClickListeners(
            R.id.button,
            R.id.iv_play_fast,
            R.id.ll_tool,
        )
    }

    override fun initListeners() {
        // A null portraitStyleId becomes "", so the refresh always receives a one-element list.
        val type = viewModel.enhanceInfo?.portraitStyleId ?: ""
        // The loading view is shown before the limit refresh starts, so it is visible while the
        // results are awaited.
        dataBinding.cbLoading.setVisible()
        viewModel.getEnhanceUseLimit(false, arrayListOf(type), false)
        //监听处理状态
        viewModel.processStatusLiveData.observe(this, HDVideoIntroObserver(0, this))
        viewModel.useLimitList.observe(this, HDVideoIntroObserver(1, this))
        viewModel.usageType.observe(this, HDVideoIntroObserver(2, this))
        viewModel.taskState.observe(this, HDVideoIntroObserver(3, this))
    }

    /**
     * Does nothing when enhanceInfo is null, so the activity stays open. Otherwise it posts event
     * 73 if jumpFlag is set, passes the bean, a one-item list holding sourcePath and clear to
     * AppIntentUtils.openAiLabProcess, and then finishes.
     */
    fun goToResult(clear: Boolean) {
        viewModel.enhanceInfo?.let { enhanceInfo ->
            if (jumpFlag == true) {
                EventBus.getDefault().post(MessageEvent(73, 0, null))
            }
            AppIntentUtils.openAiLabProcess(this, enhanceInfo, arrayListOf(EnhanceImageBean(viewModel.sourcePath)), "", levelType = clear)
            finish()
        }
    }

    /**
     * Falls back to aiType 47, empty style ids and algorithmId 0 when the bean or its fields are
     * null. viewModel.coinsFlowRequired drives both fromExternal and isCoins.
     */
    fun openPurchase() {
        AppIntentUtils.openPaywall(
            this,
            EnumPurchaseSource.SUBSCRIBE_HD_VIDEO.value,
            EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
            viewModel.enhanceInfo?.aiType?:47,
            viewModel.enhanceInfo?.styleId?: "",
            viewModel.enhanceInfo?.portraitStyleId ?: "",
            recordTye = viewModel.coinsFlowRequired,
            aiType = viewModel.enhanceInfo?.algorithmId ?: 0,
            isFullyVisible = viewModel.coinsFlowRequired
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> {
                ReportUtils.reportEvent("hdv_open_album")
                // With a null bean the tap only reports the event.
                if (viewModel.enhanceInfo != null) {
                    viewModel.checkProcessStatus()
                }
            }

            R.id.iv_play_fast -> {
                finish()
            }

            R.id.ll_tool -> {
                // Differs from openPurchase: aiType falls back to -1, algorithmId may be passed as
                // null, fromExternal is always false and isCoins always true.
                AppIntentUtils.openPaywall(
                    this,
                    EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value,
                    EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                    viewModel.enhanceInfo?.aiType?:-1,
                    viewModel.enhanceInfo?.styleId?: "",
                    viewModel.enhanceInfo?.portraitStyleId ?: "",
                    recordTye = false,
                    aiType = viewModel.enhanceInfo?.algorithmId,
                    isFullyVisible = true
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        dataBinding.introVideo.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the paused video and rereads the coin balance, so a balance that changed while
        // another screen was open shows on return.
        dataBinding.introVideo.start()
        dataBinding.priceText.text = CoinsUtils.getUserCoins().toString()
    }

    /**
     * MAIN thread mode lets these handlers update views and call the view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            53 -> {
                viewModel.checkProcessStatus()
            }

            62 -> {
                viewModel.enhanceInfo?.apply {
                    // Only a bean whose vipOnly equals SWITCH_COINS reacts to event 62; other
                    // beans ignore it.
                    if (vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        // With no functionCoinsConfig, needCoins is 0. For example, a
                        // cheapUseCoins of 5 calls hasEnoughCoins(5, 1), and the status check runs
                        // only if that returns true.
                        val needCoins = functionCoinsConfig?.cheapUseCoins ?: 0
                        if (CoinsUtils.hasEnoughCoins(needCoins,1)) {
                            viewModel.checkProcessStatus()
                        }
                    }
                }
            }

            21 -> {
                finish()
            }
        }
    }

}
