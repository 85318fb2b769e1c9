/*
 * Drives a two-step input screen: the user picks a still image and a video clip, then spends coins
 * or a subscription to start a motion task. The screen reads the task configuration from the
 * launching intent into the view model. Gallery results, bus events and view-model observers all
 * update two values, the image path in `currentTaskId` and the selected adapter item's
 * `enhancePicUrl`. The submit button is enabled only when both are non-empty. `startEnhance`
 * checks the user's entitlement before `submitTask` opens the processing screen and closes this
 * one, and the lifecycle callbacks pause, resume and release the videos held in the shared
 * `AppConstants.mapD` map.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.SoraInfoBean
import com.fenvanix.ai.elnerel.bean.VideoClipBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityVideoMotionBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.select.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.ui.adapter.MotionVideoAdapter
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.CustomVideoManager
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.viewModel.VideoMotionViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode
import kotlin.math.ceil

class VideoMotionActivity : BaseActivity<ActivityVideoMotionBinding, VideoMotionViewModel>() {
    /**
     * Created on first access and used by the click, event, submit-state and submit paths, which
     * all read its selected item.
     */
    val adapter by lazy {
        MotionVideoAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_motion
    }

    override fun getViewModelClass(): Class<VideoMotionViewModel> {
        return VideoMotionViewModel :: class.java
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * The task configuration arrives as a Parcelable under "jump_data". API 33 and later use the
     * typed overload, and older releases cast the untyped result. When no `EnhanceInfoBean` is
     * present the activity finishes.
     */
    override fun initViews() {
        viewModel.run {
            enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
            }
            if (enhanceInfo == null) {
                finish()
            }
        }
        // The button starts disabled. `refreshSubmitState` enables it once both an image path and
        // a selected video URL exist.
        binding.coinsButton.setEnable(false)

        viewModel.text.value = EnhanceUtils.getDisplayTitle(viewModel.enhanceInfo)
        binding.titleText.text = "01 ${getString(R.string.add_video)}"
        binding.subtitleText.text = "02 ${getString(R.string.call_to_mind)}"

        ReportUtils.reportEvent("mc_input_page_show")

        // Every id listed here reaches `onClick`, and its `when` branches must cover each one.
        bindClickListeners(R.id.cl_add_image, R.id.coins_button, R.id.iv_to_top, R.id.rl_become_vip, R.id.rl_become_vip_1)
    }

    override fun initListeners() {
        viewModel.getSoraEnhanceInfo(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
        viewModel.getSoraEnhanceCoins()
        viewModel.getInfoByUser()

        // Each list the view model emits replaces the adapter's items.
        viewModel.enhanceInfoLiveData2.observe(this) {
            adapter.setList(it)
        }
        viewModel.userLiveData.observe(this) {
            refreshCoinsButton()
        }
        // A new coin configuration is stored on the current task info before the button is
        // redrawn, because `refreshCoinsButton` reads it from there.
        viewModel.enhanceCountLiveData.observe(this) {
            viewModel.enhanceInfo?.also { enhanceInfo ->
                enhanceInfo.functionCoinsConfig = it
                refreshCoinsButton()
            }
        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, binding.main, true, true)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // The rule dialog runs only while the stored flag is still true, and it clears that
            // flag itself. Later taps go straight to the gallery.
            R.id.cl_add_image -> {
                // 是否第一次点击
                if (LocalDataUtils.getBoolean("is_first_motion_video_rule", true)) {
                    dialogMotionVideo(false)
                } else {
                    startToSelectMedia(false)
                }
            }

            R.id.coins_button -> {
                ReportUtils.reportEvent("mc_input_continue_button_click")
                // 推送进入
                if (AppConstants.pushOrDeepLink != null) {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }

                // Repeats the check in `refreshSubmitState`, so an empty image path or video URL
                // only shows a toast.
                if (viewModel.currentTaskId.isNotEmpty() && adapter.getSelectedItem()?.enhancePicUrl.orEmpty().isNotEmpty()) {
                    startEnhance()
                } else  {
                    showToast(getString(R.string.invalid_add_image_error))
                }
            }

            R.id.iv_to_top -> { // 规则介绍
                dialogMotionVideo(false)
            }

            R.id.rl_become_vip -> { // 查看示例
                dialogMotionVideo(true)
            }

            R.id.rl_become_vip_1 -> { // 重新选择图片
                startToSelectMedia(false)
            }
        }
    }

    // 订阅项刷新方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MessageEvent) {
        // Routes bus events by numeric type. The subscriber runs on the main thread because each
        // branch touches views or the adapter.
        when (msg.type) {
            62 -> {
                viewModel.enhanceInfo?.run {
                    // The task starts automatically only in the coins mode, and only when the
                    // balance covers `cheapUseCoins`. A null value counts as 0.
                    if (vipOnly == EnumSwitchState.SWITCH_COINS.value && CoinsUtils.hasEnoughCoins(functionCoinsConfig?.cheapUseCoins?.toInt() ?: 0, 1)) {
                        // 支付后支持使用点数使用且点数足够
                        AppLogUtils.log("点数判断", "支付后点数足够，开始任务")
                        submitTask()
                    }
                }
            }

            21 -> {
                finish()
            }

            84 -> {
                (msg.obj as VideoClipBean).run {
                    (adapter.data[0] as EnhanceInfoBean).run {
                        // Stores the clip's URL on the first adapter entry. The clip length in
                        // milliseconds is rounded up to whole seconds and bucketed. For example,
                        // 12500 ms becomes 13 s, which falls in 11..20 and gives 20. Exactly 10000
                        // ms gives 10.
                        enhancePicUrl = fileUrl
                        soraStyleVo = SoraInfoBean(
                            seconds = when (ceil(duration / 1000f).toInt()) {
                                in 1..10 -> 10
                                in 11..20 -> 20
                                else -> 30
                            })
                        adapter.setData(0, this)
                    }

                    // Position 0 becomes the selection, and `submitTask` treats that position as
                    // the one carrying a video URL.
                    adapter.setSelectedPosition(0)
                    adapter.startVideos(listOf(0))
                    // Passes the style built above to the view model.
                    viewModel.selectSoraStyle((adapter.data[0] as EnhanceInfoBean).soraStyleVo!!)
                }
            }

            // Retries `startEnhance` only when the user is now a VIP.
            32 -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    startEnhance()
                }
            }
        }
    }

    /* ------------------------------------------ Private Methods --------------------------------------------- */

    private fun submitTask() {
        // Builds the list of paths: the image first, then the selected video URL when position 0
        // is selected. An image at "/a.jpg" and a clip at "u" give ["/a.jpg", "u"].
        val picList = mutableListOf(viewModel.currentTaskId)
        // 如果选择的是视频，追加视频url
        if (adapter.selectedPosition == 0) {
            picList.add(adapter.getSelectedItem()?.enhancePicUrl.orEmpty())
        }
        // The style id and the time stage both come from the `soraStyleVo` attached when the clip
        // was chosen.
        val soraSId = adapter.getSelectedItem()?.soraStyleVo?.soraStyleId
        val stage = CoinsUtils.getSoraStyleBySeconds(adapter.getSelectedItem()?.soraStyleVo)

        // `enhanceInfo` is non-null here because `initViews` finishes the activity when it is
        // missing.
        AppIntentUtils.openTaskProcessing(this, ArrayList<Any>(picList), viewModel.enhanceInfo!!, soraStyleId = soraSId , videoStage = stage)

        finish()
    }

    /**
     * Shows a bottom sheet with four text lines and an image. It shows the example content when
     * `showSample` is true and the rule content otherwise.
     */
    fun dialogMotionVideo(showSample: Boolean) {
        ReportUtils.reportEvent("mc_input_drawer_show_${if (showSample) 1 else 0}")
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_motion_video, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(view)
        // Each variant clears its own "first time" flag. Only the rule flag is read back, in
        // `onClick`.
        if (showSample) {
            LocalDataUtils.put(false, "is_first_motion_video")
        } else {
            LocalDataUtils.put(false, "is_first_motion_video_rule")
        }
        val tvTitle1 = dialog.findViewById<AppCompatTextView>(R.id.rule_title1)
        val tvTitle2 = dialog.findViewById<AppCompatTextView>(R.id.rule_title2)
        val tvTitle3 = dialog.findViewById<AppCompatTextView>(R.id.rule_title3)
        val tvTitle4 = dialog.findViewById<AppCompatTextView>(R.id.rule_title4)
        val topImage = dialog.findViewById<AppCompatImageView>(R.id.topImage)

        if (showSample) {
            tvTitle1?.text = getString(R.string.pro_1)
            tvTitle2?.text = getString(R.string.pro_2)
            tvTitle3?.text = getString(R.string.pro_3)
            tvTitle4?.text = getString(R.string.pro_4)
            AppImageUtils.loadResourceImage(this, AppUseUtils.resolveThemeAttrResId(R.attr.motion_example_right, this), topImage!!, true)
        } else {
            tvTitle1?.text = getString(R.string.vd_1)
            tvTitle2?.text = getString(R.string.vd_2)
            tvTitle3?.text = getString(R.string.vd_3)
            tvTitle4?.text = getString(R.string.vd_4)
            topImage?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.motion_example_wrong, this))
        }

        // In the rule variant, the continue button also opens the image gallery after dismissing
        // the sheet.
        val tvStart = dialog.findViewById<AppCompatTextView>(R.id.tv_continue)
        tvStart?.setOnClickListener {
            dialog.dismiss()
            if (!showSample) {
                startToSelectMedia(false)
            }
        }
        val ivClose = dialog.findViewById<AppCompatImageView>(R.id.iv_close)
        ivClose?.setOnClickListener { dialog.dismiss() }
        // Limits the sheet's height using the top-offset dimension and the bar height. The show
        // listener expands it fully so the content is not half collapsed.
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        behavior.maxHeight = ScreenUtils.getScreenHeight() - resources.getDimensionPixelOffset(R.dimen.bottom_sheet_top_offset) - BarUtils.getStatusBarHeight()
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }

    /**
     * Logs which upload kind was tapped, then opens the gallery for one item once permission is
     * granted. The denial callbacks do nothing.
     */
    fun startToSelectMedia(isVideo: Boolean) {
        if (isVideo) {
            ReportUtils.reportEvent("mc_input_video_upload_click")
        } else {
            ReportUtils.reportEvent("mc_input_img_upload_click")
        }

        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            {
                PictureSelector.create(this)
                    .openGallery(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine())
                    .forResult(MediaSelectCallback(isVideo, this))
            },
            { },
            { }
        )
    }

    /**
     * Handles a single gallery pick. Videos are sent to the trimmer screen, and images become the
     * task's input path.
     */
    private inner class MediaSelectCallback(private val isVideo: Boolean,
                                            private val activity: VideoMotionActivity) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null result list ends the callback early. Otherwise the first item is used, with
            // its compressed path preferred when that path is non-empty.
            var realPath: String?
            when (val media = result?.get(0) ?: return) {
                else -> {
                    realPath =
                        if (TextUtils.isEmpty(media.compressPath)) media.realPath else media.compressPath
                }
            }
            if (isVideo) {
                try {
                    // Launch failures are only printed, so the screen stays as it was.
                    startActivity(Intent(activity, VideoTrimmerActivity::class.java).putExtra(
                        "jump_url", realPath))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // 保存选择的图片路径
                viewModel.currentTaskId = realPath!!
                setVisible(binding.ivImageRetry)
                AppImageUtils.loadRoundedImage(activity, realPath!!, binding.ivAdd, resources.getDimensionPixelSize(R.dimen.option_image_corner_radius))
            }

            // Runs for both branches. In the video branch the selected item has not changed yet,
            // so the enabled state is unchanged.
            refreshSubmitState()
        }

        override fun onCancel() {}
    }

    /**
     * Pauses every video held in the shared map and in `CustomVideoManager` while the screen is
     * not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        AppConstants.mapD.values.forEach { route ->
            route.videoView?.onVideoPause()
        }
        CustomVideoManager.pauseAll()
    }

    /**
     * Re-reads the coin balance in case it changed elsewhere, then resumes the videos paused in
     * `onPause`.
     */
    override fun onResume() {
        super.onResume()

        viewModel.count.value = CoinsUtils.getUserCoins()
        AppConstants.mapD.values.forEach { route ->
            route.videoView?.onVideoResume()
        }
        CustomVideoManager.resumeAll()
    }

    /**
     * Releases each video before clearing the shared map, and releases the manager's videos,
     * before the base class tears down.
     */
    override fun onDestroy() {
        AppConstants.mapD.forEach {
            it.value.videoView?.release()
        }
        AppConstants.mapD.clear()
        CustomVideoManager.releaseAll()
        super.onDestroy()
    }

    /**
     * Enabled only when the image path and the selected item's video URL are both non-empty.
     */
    private fun refreshSubmitState() {
        binding.coinsButton.setEnable(viewModel.currentTaskId.isNotEmpty() && adapter.getSelectedItem()?.enhancePicUrl.orEmpty().isNotEmpty())
    }

    /**
     * 刷新按钮
     */
    fun refreshCoinsButton() {
        // Does nothing until a coin configuration exists. An empty discount shows the plain price
        // after the label, for example "Generate now  5". Otherwise the button enters cheap mode
        // and shows both counts.
        viewModel.enhanceInfo?.run {
            functionCoinsConfig?.also {
                if (TextUtils.isEmpty(it.cheapDiscount)) {
                    binding.coinsButton.setIsCheap(false)
                    // 刷新显示的文本（不使用切换点数）
                    binding.coinsButton.setText("${getString(R.string.generate_now)}  ${it.useCoins}")
                } else {
                    // 刷新显示的文本（使用切换点数）
                    binding.coinsButton.setIsCheap(true)
                    binding.coinsButton.setText("${getString(R.string.generate_now)}")
                    binding.coinsButton.setCountText(it.useCoins?.toInt() ?: 0, it.cheapUseCoins?.toInt() ?: 0)
                }

                refreshSubmitState()
            }
        }
    }

    /**
     * Hands the current task to the route check, and the callback below decides what to do with
     * the outcome.
     */
    private fun startEnhance() {
        viewModel.enhanceInfo?.also { info ->
            // 获取编辑点数信息
            EnhanceRouteUtils.checkEnhanceRoute(this, info, object : OnCheckEnhanceCallback {
                // Opens coin purchase with the task's type and report names, falling back to -1
                // when the type is null, then refreshes the price display.
                override fun onCheckStart(enhanceInfo: EnhanceInfoBean) {
                    AppIntentUtils.openPurchase(
                        this@VideoMotionActivity,
                        EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                        viewModel.enhanceInfo?.aiType ?: -1,
                        gemStyle = ReportParamsUtils.getReportName(viewModel.enhanceInfo),
                        gemPortraitStyle = ReportParamsUtils.getReportType(viewModel.enhanceInfo),
                        isFullyVisible = true
                    )
                    refreshCoinsButton()
                }

                // Submits whenever a result arrives, whatever the value of `result`.
                override fun onCheckResult(enhanceInfo: EnhanceInfoBean?, result: Boolean?) {
                    submitTask()
                }

                // Opens the subscription screen with notice and automatic coin pickup both off.
                override fun onCheckFailed(enhanceInfo: EnhanceInfoBean) {
                    openPurchase(this@VideoMotionActivity, false)
                }

                override fun onCheckCancel(enhanceInfo: EnhanceInfoBean) {
                }

                // The `coins` flag is passed on as `needChange`, and it also decides whether the
                // button is redrawn.
                override fun onStatusChanged(enhanceInfo: EnhanceInfoBean, sub: Boolean, coins: Boolean) {
                    openPurchase(this@VideoMotionActivity, coins)
                    if (coins) {
                        refreshCoinsButton()
                    }
                }


            })
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Opens the subscription screen. The template falls back to `DEFAULT_INDEX` (0) when the
         * task type is null, and `needChange` sets both `vipLogo` and `recordTye`.
         */
        private fun openPurchase(activity: VideoMotionActivity, needChange: Boolean) {
            AppIntentUtils.openSubscribeDefaults(
                activity,
                EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value,
                activity.viewModel.enhanceInfo?.aiType ?: DEFAULT_INDEX,
                vipLogo = needChange,
                recordTye = needChange
            )
        }
    }
}
