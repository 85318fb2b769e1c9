/*
 * Intro screen for a key-frames video feature: it plays a bundled video and, from its start button
 * or a purchase check, opens a tips bottom sheet. initView reads an EnhanceInfoBean from the
 * intent and posts player setup 50 ms later. The player is released in onDestroy. When the remote
 * config flag is on, the view model fetches user info. purchaseState and purchaseResult then
 * either open the subscription flow (state 0) or show the tips sheet, with the VIP flag set only
 * for state 2. EventBus events can re-run that check or close the screen. Tapping the sheet's
 * action button runs a KeyFramesPickImageAction.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityKeyFramesVideoIntroBinding
import com.fenvanix.ai.elnerel.databinding.DialogOldPhotoTipsBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.KeyFramesVideoTipsAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PageChangeCallback
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.KeyFramesVideoIntroViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeyFramesVideoIntroActivity : BaseActivity<ActivityKeyFramesVideoIntroBinding, KeyFramesVideoIntroViewModel>() {
    override fun getViewModelClass(): Class<*> = KeyFramesVideoIntroViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_key_frames_video_intro
    fun isStatusDark(): Boolean = true
    /**
     * Null until initPlayer runs, so the playState observer and onDestroy both null-check it.
     */
    var player: ExoPlayer? = null

    override fun initView() {
        // API 33 and above use the typed getter. Older versions cast with as?, so an extra of the
        // wrong type becomes null.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        if (viewModel.enhanceInfo == null) {
            finish()
        }
        //初始化Player
        Handler(Looper.myLooper()!!).postDelayed(this::initPlayer, 50)
        dataBinding.button.setSubTitle("")
        bindClickListeners(R.id.ivBack, R.id.button)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun initListeners() {
        checkIntroPurchase()
        viewModel.purchaseState.observe(this) {
            // State 0 starts a purchase. Any other value clears pendingStart and shows the tips
            // sheet, passing isVip as true only for 2.
            if (it == 0) {
                startPurchase()
            } else {
                viewModel.pendingStart = false
                showTipsDialog(it == 2)
            }
        }
        viewModel.loadingState.observe(this) {
            if (it) {
                dataBinding.cbLoading.visible()
            } else {
                dataBinding.cbLoading.gone()
            }
        }
        viewModel.purchaseResult.observe(this) {
            // Worked cases: non-VIP gives 0 and starts a purchase. VIP with an active trial gives
            // 1, which shows the sheet with isVip false. VIP without a trial gives 2, which shows
            // the sheet with isVip true.
            val introPurchaseState = if (!MemberInfoUtils.isVip(null)) 0 else if (MemberInfoUtils.isTrialActive()) 1 else 2
            if (introPurchaseState == 0) {
                startPurchase()
            } else {
                viewModel.pendingStart = false
                showTipsDialog(introPurchaseState == 2)
            }
        }
        viewModel.playState.observe(this) {
            // Emissions that arrive before the delayed player setup are ignored.
            val p = player ?: return@observe
            p.seekTo(0)
            p.play()
        }
    }

    fun checkIntroPurchase() {
        // A missing remote config counts as off. In that case no request is made and no purchase
        // state is emitted.
        val isOpen = AppLocalDataUtils.getRemoteConfig()?.isPurchaseOnIntro == true
        if (isOpen) {
            dataBinding.cbLoading.visible()
            viewModel.getInfoByUser(true, false)
        }
    }

    fun startPurchase() {
        // Trial users get the subscribe dialog instead of the subscribe page. Its first callback
        // shows the tips sheet as VIP, and the second does nothing.
        if (MemberInfoUtils.isTrialActive()) {
            AppDialogUtils.showSubscribeDialog(this, {
                showTipsDialog(true)
            }, {
            }, true)
            return
        }
        AppIntentUtils.openSubscribeDefaults(
            this,
            EnumPurchaseSource.SUBSCRIBE_KEYFRAMES_VIDEO_INTRO.value,
            47,
            styleId = viewModel.enhanceInfo?.styleId,
            portraitStyleId = viewModel.enhanceInfo?.portraitStyleId
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            56 -> {
                // pendingStart is set before the check re-runs, so the purchase observers see it
                // and clear it when they show the sheet.
                viewModel.pendingStart = true
                checkIntroPurchase()
            }
            21 -> finish()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.button -> {
                //事件上报
                ReportUtils.reportEvent("montage_video_intro_start")
                // The start button opens the sheet directly as non-VIP, without any purchase
                // check.
                showTipsDialog(false)
            }
        }
    }

    fun showTipsDialog(isVip : Boolean) {
        // Invoked only from the action button, after the sheet has been dismissed.
        val callback = KeyFramesPickImageAction(this, isVip, 0)
        val tipsDialog = DialogOldPhotoTipsBinding.inflate(layoutInflater)
        val dialogView = tipsDialog.root
        val dialog = BottomSheetDialog(this, R.style.TipsDialog)
        val types: ArrayList<String> = arrayListOf("", "")
        val tipsAdapter = KeyFramesVideoTipsAdapter(this, types)
        tipsDialog.actionButton.setIconShow(false)
        tipsDialog.photoPager.adapter = tipsAdapter
        //滑动页面
        PageChangeCallback(tipsDialog, this).also { pageChangeCallback ->
            tipsDialog.photoPager.registerOnPageChangeCallback(pageChangeCallback)
            dialog.setOnDismissListener {
                // Unregistering on dismiss keeps the callback from staying attached to the pager.
                tipsDialog.photoPager.unregisterOnPageChangeCallback(pageChangeCallback)
            }
        }
        //返回
        tipsDialog.leftArrow.setOnClickListener {
            dialog.dismiss()
        }
        //指定相册
        tipsDialog.actionButton.setOnClickListener {
            dialog.dismiss()
            callback.invoke()
        }
        dialog.setContentView(dialogView)
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }

    private fun initPlayer() {
        if (isDestroyed) return
        dataBinding.videoPlayer.apply {
            val buildExo = ExoPlayer.Builder(this@KeyFramesVideoIntroActivity).build()
            // In PlayerView a timeout of zero or less keeps the controls visible until they are
            // hidden explicitly.
            controllerShowTimeoutMs = 0
            player = buildExo
            // Inside apply the bare player refers to PlayerView's property. This line also stores
            // the instance in the activity field, which the observer and onDestroy use.
            this@KeyFramesVideoIntroActivity.player = buildExo
            // Builds an android.resource URI from the package name and the raw resource id.
            buildExo.setMediaItem(MediaItem.fromUri("android.resource://" + packageName + "/${R.raw.key_frames}"))
            buildExo.prepare()
            buildExo.playWhenReady = true
            // Plays once. Replays come only through playState, which seeks to 0 and plays again.
            buildExo.repeatMode = Player.REPEAT_MODE_OFF
            setShowMultiWindowTimeBar(true)
            setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            setShowNextButton(false)
            setShowPreviousButton(false)
            setShowFastForwardButton(false)
            setShowRewindButton(false)
            buildExo.seekTo(0)
            buildExo.play()
        }
    }

    override fun onDestroy() {
        // Releases the player before the activity's own teardown. The null check covers the case
        // where initPlayer never ran.
        player?.release()
        super.onDestroy()
    }
}
