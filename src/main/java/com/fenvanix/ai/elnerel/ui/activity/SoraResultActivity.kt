/*
 * Shows the generated results for one source picture as a swipeable gallery and lets the user
 * generate more, download them or delete them. The first page is always the original picture, and
 * the pages after it are generated images or videos. initView reads the launch intent and
 * initListeners picks the enhance config by type. LiveData observers on SoraResultViewModel then
 * fill resultAdapter. A new result is requested through a chain: the main button opens a
 * bottom-sheet style drawer, its coins button runs prepareStarEnhance, then checkCoinsThenStart
 * and onCoinsChecked, and finally startToCreateEnhance. That last step puts a placeholder on the
 * last page and sends the request. Callbacks from BaseResultActivity later swap the placeholder
 * for the outcome, and a manage mode drives multi-select download and delete with completedCount
 * and pendingDownload.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.res.Resources
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.ActivitySoraResultBinding
import com.fenvanix.ai.elnerel.databinding.DialogSoraEnhanceBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.SoraEnhanceType
import com.fenvanix.ai.elnerel.ui.adapter.MotionVideoAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraEnhanceAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraResultAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.CoinsButtonView
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.SoraResultViewModel
import com.fenvanix.ai.elnerel.viewModel.SoraResultViewModel.Companion.getResultPicUrl
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.HorizontalScrollListener
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode

/** Sora 结果页：负责管理、下载、删除与重新生成。 */
class SoraResultActivity : BaseResultActivity<ActivitySoraResultBinding, SoraResultViewModel>() {

    companion object {
        const val defaultIndex = 0
    }
    /** 当前 Bottom Sheet 弹窗。 */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /** Sora 风格适配器。 */
    val enhanceAdapter: SoraEnhanceAdapter by lazy {
        // One instance lives as long as the activity, so every drawer built by showStyleDrawer
        // reuses it. Its selected position is reset each time a drawer opens and is read by
        // startToCreateEnhance after the drawer is gone.
        SoraEnhanceAdapter()
    }

    /** 动效视频适配器。 */
    val motionVideoAdapter: MotionVideoAdapter by lazy {
        // Used instead of enhanceAdapter whenever retryCount passes isAlgorithm100008. It is also
        // reused across drawers and preselected at index 0 on each opening.
        MotionVideoAdapter()
    }

    /** 结果列表适配器，承载图片与视频预览。 */
    val resultAdapter: SoraResultAdapter by lazy {
        // Built by SoraResultCallback's mode 2, which wires the item, manage-state and retry
        // callbacks; the manage-state one recomputes the manage toolbar (select-all box, download
        // and delete buttons) from the adapter's current state.
        SoraResultCallback(this, 2).invoke() as SoraResultAdapter
    }

    /** ViewModel 类型绑定。 */
    override fun getViewModelClass(): Class<SoraResultViewModel> = SoraResultViewModel::class.java

    /** 布局 ID。 */
    override fun getLayoutId(): Int {
        return R.layout.activity_sora_result
    }

    /** 初始化视图。 */
    override fun initView() {
        // Set before any request so the base class treats the screen as having a task in progress
        // from the start.
        viewModel.isTaskRunning = true
        // The page height is 1.5 times what remains of ScreenUtils.getScreenWidth() after the horizontal
        // margin. height is ScreenUtils.getScreenHeight() minus that page height, and both the gallery sizing
        // and the create button margin below are derived from it.
        val bannerHeight =
            (ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.subscribe_margin_hor)) * 1.5
        val height = (ScreenUtils.getScreenHeight() - bannerHeight).toFloat()
        // Converts height from pixels to dp with rounding: 600 px at density 2.0 gives 600 / 2 +
        // 0.5 = 300.5, truncated to 300.
        val heightDp = (height / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // The second gallery width argument follows the computed height; with heightDp 300 it is
        // 300 - 92 = 208. The click listener is registered but does nothing.
        dataBinding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(resultAdapter)
            .setBannerGalleryEffect(
                92, heightDp - 92,
                12, 0f
            )
            .setOnBannerListener { data, position ->

            }.addOnPageChangeListener(object : OnPageChangeListener {
                // Any drag hides the create button, keeping its space with INVISIBLE so the layout
                // does not jump. It only comes back through updateCreateButtonVisibility once
                // scrolling settles.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    dataBinding.llNew.visibility = View.INVISIBLE
                }

                // Leaving a page resets whatever video the adapter reports as playing, so at most
                // one preview keeps a playback state.
                override fun onPageSelected(position: Int) {
                    // 切换到其他页面，停止当前视频播放并恢复初始状态
                    resultAdapter.playingVideo?.apply {
                        resetUi(true)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // 页面滚动结束后更新按钮状态
                    if (state == 0) {
                        // 根据当前页面更新创建按钮的显示状态
                        updateCreateButtonVisibility()
                    }
                }
            })
        // 动态调整创建按钮的底部边距
        val params = (dataBinding.llNew.layoutParams as ConstraintLayout.LayoutParams)
        // 使用屏幕高度来动态计算
        val dynamicBottomMargin =
            (height - resources.getDimensionPixelOffset(2131166197)).toInt()
        params.bottomMargin = dynamicBottomMargin
        dataBinding.llNew.layoutParams = params

        // Every extra falls back to false or 0 when the launcher did not put it. Each timing extra
        // is stored in the view-model field paired with it here.
        viewModel.isFromCache = intent.getBooleanExtra("jump_type", false)
        viewModel.taskStartTime = intent.getLongExtra("jump_request_time", 0)
        viewModel.startTime = intent.getLongExtra("jump_origin_start", 0)
        viewModel.loadStartTime = intent.getLongExtra("jump_origin_end", 0)
        viewModel.loadEndTime = intent.getLongExtra("jump_enhance_start", 0)
        viewModel.requestEndTime = intent.getLongExtra("jump_enhance_end", 0)
        // Cached path: the bean may be null, in which case createTime 0 and an empty pictureId are
        // sent to fetchEnhanceDetail. The loading box stays up until stateLiveData reports.
        if (viewModel.isFromCache) {
            // API 33 and above use the typed overload. Older versions use the untyped call plus a
            // safe cast, so a parcel of another type yields null instead of throwing.
            val bean = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_data", ImageInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
            }
            // retryCount holds the bean's aiType, or 100006 when absent. Every isAlgorithm100008
            // branch in this class reads it, so it must be set before initListeners runs.
            viewModel.retryCount = bean?.aiType ?: 100006
            viewModel.fetchEnhanceDetail(bean?.createTime ?: 0, bean?.pictureId ?: "")
            dataBinding.cbLoading.setVisible()
        } else {
            val bean = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_data", ImageInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
            }
            // Without a bean on the non-cached path there is nothing to show. finish() only
            // schedules closing, so the remaining setup in this method still executes.
            if (bean == null) {
                finish()
            } else {
                viewModel.retryCount = bean.aiType ?: 100006
                viewModel.imageInfo.value = bean
                dataBinding.cbLoading.setVisible()
            }
        }
        // These ids are routed by the base class to onClick below.
        bindClickListeners(
            R.id.back, R.id.button, R.id.bold_text,
            R.id.delete, R.id.download
        )

        // 设置全选点击监听
        dataBinding.checkBox.setOnClickListener {
            // The click has already toggled isChecked, so a checked box means the user asked to
            // select everything.
            if (dataBinding.checkBox.isChecked) {
                resultAdapter.selectAll(true)
            } else {
                resultAdapter.clearSelection()
            }
            updateManageState()
        }
    }

    /** 配置根布局。 */
    override fun initObservers() {
        // No LiveData is observed here. The root view only gets the accessibility delegate, with
        // content descriptions replaced and text descriptions removed.
        dataBinding.main.let {
            AppUseUtils.setAccessibilityDelegate(
                this, it,
                true,
                true,
            )
        }
    }

    /** 绑定 LiveData。 */
    override fun initListeners() {

        // Depends on retryCount from initView. The type decides both the static enhance config and
        // which style list is fetched; the cache mode reads the cache first and goes to the
        // network only if that fails.
        if (EnhanceTypeUtils.isAlgorithm100008(viewModel.retryCount)) {
            viewModel.enhanceInfo = EnhanceConstants.filterEnhanceInfo
            viewModel.fetchVideoMotionInfo(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
        } else {
            viewModel.enhanceInfo = EnhanceConstants.oldPhotoEnhanceInfo
            viewModel.fetchSoraEnhanceInfo(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
        }

        // Each emission rebuilds the list from scratch: the original picture is always added
        // first, then either the finished result or the preview list.
        viewModel.imageInfo.observe(this) {
            resultAdapter.getDatas().clear()
            val bean = ImageInfoBean(originPicUrl = it!!.originPicUrl)
            resultAdapter.addItem(bean)
            if (!it.enhancePicUrl.isNullOrEmpty()) {
                // 已有结果时直接复用
                val processMapData = BaseResultViewModel.processMapData(it)
                resultAdapter.addItem(processMapData)
                resultAdapter.notifyDataSetChanged()
                // Runs before the fields are cleared, so the video check in updateCreateTips still
                // sees the result URL.
                updateCreateTips()
                // 清空状态，防止重复处理
                viewModel.imageInfo.value?.let { bean ->
                    bean.enhancePicUrl = null
                    bean.status = null
                    bean.errorCause = null
                }
            } else {
                val list = BaseResultViewModel.generatePreviewList(it)

                resultAdapter.addItems(
                    list
                )
            }

            // Jumps to the newest page. For example, the original plus two results gives a count
            // of 3 and selects index 2.
            dataBinding.banner.currentItem = getResultCount() - 1
            updateCreateButtonVisibility()
        }

        // Both download counters are reset on every delete outcome, so an unfinished download
        // batch stops counting once a delete answers.
        viewModel.deleteResult.observe(this) {
            pendingDownload = false
            completedCount = 0
            if (it.isNotEmpty()) {
                // 删除成功后移除选中的结果
                val selectedIndices = resultAdapter.getSelectedIndices()

                // Removes the positions in the order getSelectedIndices returns them, then redraws
                // the whole list once.
                selectedIndices.forEach { index ->

                    resultAdapter.getDatas().removeAt(index)
                }
                resultAdapter.notifyDataSetChanged()
                resultAdapter.clearSelection()

                // 更新UI状态
                updateManageState()

                // 退出管理模式
                exitManageMode()
                // Posts bus event type 74, the same type onProcessSucceeded posts after a new
                // result.
                EventBus.getDefault().post(MessageEvent(74, 0, null))
            }
        }

        // The latest coin data goes to both style adapters through C, so whichever list the drawer
        // shows already has it. showStyleDrawer passes the current value again when it opens.
        viewModel.enhanceCoinsResult.observe(this) {
            enhanceAdapter.setList(it)
            motionVideoAdapter.setList(it)
        }

        // Any state emission, success or error, ends the initial loading indicator.
        viewModel.stateLiveData.observe(this) {
            // 数据加载结束后隐藏加载框
            dataBinding.cbLoading.setGone()
        }

        // Only refreshes the coins button when a drawer exists and is on screen. It looks the
        // button up by id in the dialog because the drawer's binding is local to showStyleDrawer.
        viewModel.enhanceInfoResult.observe(this) {
            bottomSheetDialog?.let { data ->
                if (data.isShowing) {
                    data.findViewById<CoinsButtonView>(R.id.cbv)?.let { view ->
                        bindCoinsButton(view, it)
                    }
                }
            }
        }
    }

    /**
     * 点击事件分发。
     * @param view 被点击的控件。
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // On a non-cached entry, the matching feature page is reopened before closing. The
            // choice here uses enhanceInfo.aiType rather than retryCount.
            R.id.back -> {
                // 非缓存进入时返回对应的功能页
                if (!viewModel.isFromCache) {
                    viewModel.enhanceInfo?.let {
                        if (EnhanceTypeUtils.isAlgorithm100008(it.aiType)) {
                            AppIntentUtils.openVideoMotion(
                                this@SoraResultActivity, it
                            )
                        } else {
                            AppIntentUtils.openSoraEnhance(
                                this@SoraResultActivity,
                                it
                            )

                        }
                    }
                }
                finish()
            }

            // Playback is paused before either a drawer or a new screen covers the gallery.
            R.id.button -> {
                resultAdapter.playingVideo?.onVideoPause()
                if (EnhanceTypeUtils.isAlgorithm100008(viewModel.retryCount)) {

                    // The count includes the original page, so with seven entries the drawer
                    // opens, and at eight the user is sent back to the feature page instead.
                    if (getResultCount() < 8) {
                        ReportUtils.reportEvent("mc_results_Getmore_button_click")
                        showStyleDrawer()
                    } else {
                        viewModel.enhanceInfo?.let {
                            AppIntentUtils.openVideoMotion(this, it)
                            finish()
                        }
                    }
                } else {
                    ReportUtils.reportEvent("sora2_results_Getmore_button_click")
                    val originPicUrl = viewModel.imageInfo.value?.originPicUrl ?: ""
                    val isVideo = AppUseUtils.isVideoUrl(viewModel.imageInfo.value?.enhancePicUrl)
                    // The drawer opens only below eight entries, and only when the stored result
                    // is not a video or an original URL exists. For example, a video result with
                    // an empty originPicUrl goes to the feature page.
                    if (getResultCount() < 8 && (!isVideo || !TextUtils.isEmpty(originPicUrl))) {
                        showStyleDrawer()
                        ReportUtils.reportEvent("sora2_results_drawer_exposure")
                    } else {
                        viewModel.enhanceInfo?.let {
                            AppIntentUtils.openSoraEnhance(this, it)
                            finish()
                        }
                    }
                }
            }

            R.id.bold_text -> {
                if (EnhanceTypeUtils.isAlgorithm100008(viewModel.retryCount)) {
                    ReportUtils.reportEvent("mc_results_select_click")
                } else {
                    ReportUtils.reportEvent("sora2_results_select_click")
                }
                // llBottom visibility is the manage-mode flag: visible means manage mode is on, so
                // the same button both enters and leaves it.
                if (dataBinding.llBottom.isShown) {
                    exitManageMode()
                } else {
                    resultAdapter.setEditMode(true)
                    dataBinding.llBottom.setVisible()
                    dataBinding.llNew.setGone()
                    dataBinding.tvManager.text = getString(R.string.cancel)
                }
            }

            // Does nothing with an empty selection. The confirmation dialog is launched from
            // lifecycleScope, and only its confirm action deletes.
            R.id.delete -> if (resultAdapter.selectedItems.isNotEmpty()) {
                if (EnhanceTypeUtils.isAlgorithm100008(viewModel.retryCount)) {
                    ReportUtils.reportEvent("mc_results_manage_delete_click")
                } else {
                    ReportUtils.reportEvent("sora2_results_delete_click")
                }
                lifecycleScope.launch {
                    AppDialogUtils.showCustomConfirmDialog(
                        this@SoraResultActivity,
                        getString(R.string.del_picture_hint),
                        getString(R.string.delete),
                        getString(2131952234),
                        {
                            submitSelectedIds()
                        },
                        { /* 取消删除 */ },
                        true
                    )
                }
            }

            // Downloads need storage permission. The grant callback starts the batch, and the
            // third callback sends the user to the settings dialog.
            R.id.download -> if (resultAdapter.selectedItems.isNotEmpty()) {
                if (EnhanceTypeUtils.isAlgorithm100008(viewModel.retryCount)) {
                    ReportUtils.reportEvent("mc_results_manage_download_click")
                } else {
                    ReportUtils.reportEvent("sora2_results_download_icon_click")
                }
                PermissionUtils.requestPermissions(
                    this,
                    PermissionUtils.getStoragePermissions(),
                    {
                        pendingDownload = true
                        completedCount = 0
                        // The selection is checked again because it can change while the
                        // permission prompt is showing.
                        if (resultAdapter.selectedItems.isNotEmpty()) {
                            // Both buttons are disabled while saving. showLoadingOrResult re-enables
                            // them through updateManageState once every selected item has
                            // reported.
                            updateLeftButton(false)
                            updateRightButton(false)
                            initDownTask(
                                SoraResultViewModel.getResultPicList(
                                    resultAdapter.selectedItems
                                )
                            )
                        }
                    },
                    {},
                    {
                        AppDialogUtils.showPermissionGoSettingsDialog(this, "StoragePermission")
                    }
                )
            }
        }
    }

    /**
     * Pauses and then releases the playing preview so its player does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultAdapter.playingVideo?.onVideoPause()
        resultAdapter.playingVideo?.release()
    }

    /** 当前结果数量。 */
    private fun getResultCount(): Int {
        // Counts every page including the original, which is what the cap of eight in onClick and
        // updateCreateTips measures.
        return resultAdapter.getDatas().size
    }

    /** 开始创建增强任务。 */
    private fun startToCreateEnhance() {
        // The new placeholder (status 0) keeps a successful last result and is appended after it.
        // Any other last item, such as a failure or a previous placeholder, is overwritten. For
        // example, with three pages and a successful last one, the count becomes 4 and the gallery
        // moves to index 3.
        run {
            viewModel.imageInfo.value?.let { bean ->
                if (resultAdapter.getLastItem()?.status == EnumProcessState.PROCESS_SUCCESS.value) {
                    resultAdapter.addItem(
                        ImageInfoBean(
                            originPicUrl = viewModel.imageInfo.value.getResultPicUrl(),
                            status = 0
                        )
                    )
                } else {
                    resultAdapter.replaceLastItem(
                        ImageInfoBean(
                            originPicUrl = viewModel.imageInfo.value.getResultPicUrl(),
                            status = 0
                        )
                    )
                }
                dataBinding.llNew.visibility = View.INVISIBLE
                dataBinding.banner.currentItem = getResultCount() - 1
                // The tip shows the coin cost for three seconds. It runs on lifecycleScope, so the
                // delay is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    dataBinding.llCreateTips.setVisible()
                    val useCoinsByValidity =
                        EnhanceUtils.getUseCoinsByValidity(
                            viewModel.imageInfo.value?.createTime ?: 0,
                            viewModel.enhanceInfo?.functionCoinsConfig
                        )
                    dataBinding.bottomText.text =
                        String.format(
                            getString(R.string.use_coins),
                            useCoinsByValidity.toString()
                        )
                    delay(3000)
                    dataBinding.llCreateTips.setGone()
                }
                updateCreateTips()
                // The request always carries exactly one URL: the current result picture from
                // getResultPicUrl.
                var filter = arrayListOf(viewModel.imageInfo.value.getResultPicUrl())
                if (EnhanceTypeUtils.isAlgorithm100008(viewModel.retryCount)) {
                    // This request is sent only when the motion list has a selected item. The
                    // duration comes from that style and no image size is passed.
                    motionVideoAdapter.getSelectedItem()?.let {
                        viewModel.createSoraEnhance(
                            aiId = bean.aiId ?: "",
                            aiType = bean.aiType ?: 100006,
                            subType = bean.styleDomain ?: "",
                            url = filter,
                            describeMsg = "",
                            baseStyleId = it.soraStyleVo?.soraStyleId ?: "",
                            outProportion = "",
                            soraEnhanceType = CoinsUtils.getSoraStyleBySeconds(
                                it.soraStyleVo
                            ),
                            pictureId = bean.pictureId ?: "",
                            pictureNo = bean.pictureNo ?: ""
                        )
                    }
                } else {

                    // A selectedPosition of -1 means nothing was picked, and the request then goes
                    // out with a null style id.
                    val item = enhanceAdapter.selectedPosition.takeIf {
                        it != -1
                    }?.let {
                        enhanceAdapter.data[it] as EnhanceInfoBean
                    }

                    // This branch always sends the fixed size string and the VIDEO_8S duration,
                    // along with the stored describeMsg.
                    viewModel.createSoraEnhance(
                        aiId = bean.aiId ?: "",
                        aiType = bean.aiType ?: 100006,
                        subType = bean.styleDomain ?: "",
                        url = filter,
                        describeMsg = viewModel.imageInfo.value?.describeMsg ?: "",
                        baseStyleId = item?.soraStyleVo?.soraStyleId ?: "",
                        outProportion = "720x1280",
                        soraEnhanceType = SoraEnhanceType.VIDEO_8S.value,
                        pictureId = bean.pictureId ?: "",
                        pictureNo = bean.pictureNo ?: ""
                    )
                }
            }
        }
    }

    /** 当增强失败时恢复原始数据。 */
    override fun hideProcessing() {
        // Without a processed image, the placeholder becomes a failed entry showing the original
        // picture; otherwise it is replaced by that image.
        if (viewModel.processedImage.value == null) {
            resultAdapter.replaceLastItem(
                ImageInfoBean(
                    originPicUrl = viewModel.imageInfo.value?.originPicUrl ?: "",
                    status = EnumProcessState.PROCESS_FAILED.value
                )
            )
        } else {
            resultAdapter.replaceLastItem(viewModel.processedImage.value)
        }
        dataBinding.llNew.visibility = View.INVISIBLE
        dataBinding.tvManager.setVisible()
    }

    /** 任务成功后替换结果。 */
    override fun showLoadingOrResult(
        bean: ImageInfoBean?,
        bean2: AiYearbookResultBean?,
        status: Boolean?
    ) {
        // Sora 结果暂不绑定年鉴，直接更新完成数量
        if (pendingDownload && ++completedCount == resultAdapter.selectedItems.size) {
            // Reached only while pendingDownload is true and the pre-incremented completedCount
            // equals the selection size. The && short-circuits, so calls outside a download batch
            // never count. With three items selected, the third call lands here.
            showToast(getString(R.string.save_to_photo))
            resultAdapter.clearSelection()
            updateManageState()
        }
    }

    /**
     * The placeholder becomes the finished result, and processedImage is cleared so a later
     * hideProcessing does not reuse it.
     */
    override fun onProcessSucceeded(bean: ImageInfoBean) {
        resultAdapter.replaceLastItem(bean)
        dataBinding.tvManager.setVisible()
        viewModel.processedImage.value = null
        // If the user is already on the last page, the create button is shown. Otherwise
        // currentItem is set to the count, one past the last index.
        if (dataBinding.banner.currentItem == getResultCount() - 1) {
            dataBinding.llNew.setVisible()
        } else {
            dataBinding.banner.currentItem = getResultCount()
        }
        EventBus.getDefault().post(MessageEvent(74, 0, null))
    }

    /** Sora 结果不涉及年鉴，空实现。 */
    override fun showResult(
        bean: ImageInfoBean?,
        bean2: AiYearbookResultBean?
    ) {
    }

    /** Sora 结果页无需处理该状态。 */
    override fun onAdsResult(isRunning: Boolean) {
    }

    private fun showStyleDrawer() {
        // This local dataBinding shadows the activity's binding for the whole method, so every
        // dataBinding reference below, including inside the click lambdas, points at drawer views.
        val dataBinding = DialogSoraEnhanceBinding
            .inflate(layoutInflater)
        val enhanceText = dataBinding.enhanceText
        val coinsButton = dataBinding.cbv
        val imageList = dataBinding.recyclerView
        val root = dataBinding.root
        // Each call builds a new dialog and a new RecyclerView, so the item decoration and scroll
        // listener added below never pile up on the same list.
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogRounded)

        val picUrl = viewModel.imageInfo.value.getResultPicUrl()
        AppImageUtils.loadRoundedImage(
            this,
            picUrl,
            dataBinding.ivImage,
            resources.getDimensionPixelOffset(R.dimen.subscribe_bottom_margin)
        )

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        if (EnhanceTypeUtils.isAlgorithm100008(viewModel.retryCount)) {
            enhanceText.text = getString(R.string.generate_video_hint)
            ReportUtils.reportEvent("mc_results_drawer_exposure")
            motionVideoAdapter.setLoadingFirst(true)

            imageList.setupRecyclerView(layoutManager, motionVideoAdapter)
            imageList.addItemDecoration(
                SpacingItemDecoration(
                    0, resources.getDimensionPixelOffset(R.dimen.subscribe_bottom_margin)
                )
            )
            // Index 0 is preselected, and its style immediately updates the coin config and the
            // button text.
            motionVideoAdapter.setSelectedPosition(0)
            motionVideoAdapter.setList(viewModel.enhanceCoinsResult.value)
            motionVideoAdapter.getSelectedItem()?.let { bean ->
                viewModel.updateFunctionCoinsConfig(bean.soraStyleVo)
                bindCoinsButton(coinsButton, viewModel.enhanceInfo?.functionCoinsConfig)
            }
            // When the listener's second callback reports true, the whole list is redrawn.
            imageList.addOnScrollListener(
                HorizontalScrollListener(
                    true,
                    false,
                    layoutManager,
                    { _, _, _ -> },
                    {
                        // 滑动结束后刷新列表
                        if (it.isNotEmpty()) {
                            motionVideoAdapter.notifyDataSetChanged()
                        }
                    },
                    {},
                    {}
                )
            )
            motionVideoAdapter.addChildClickViewIds(R.id.root)
            // Each pick updates the view model's coin config from the chosen style before
            // redrawing the button, so the coin check later prices the style that was picked.
            motionVideoAdapter.setOnItemClickListener { _, _, position ->
                motionVideoAdapter.setSelectedPosition(position)
                motionVideoAdapter.getSelectedItem()?.let { bean ->
                    viewModel.updateFunctionCoinsConfig(bean.soraStyleVo)
                    bindCoinsButton(dataBinding.cbv, viewModel.enhanceInfo?.functionCoinsConfig)
                }
            }
        } else {
            enhanceText.text = getString(R.string.motion_enhance_hint)
            imageList.setupRecyclerView(layoutManager, enhanceAdapter)
            imageList.addItemDecoration(
                SpacingItemDecoration(
                    0, resources.getDimensionPixelOffset(R.dimen.subscribe_bottom_margin)
                )
            )
            // Opens with no style chosen. The button shows enhanceInfoResult pricing, and item
            // clicks only change the selection.
            enhanceAdapter.setSelectedPosition(-1)
            enhanceAdapter.setList(viewModel.enhanceCoinsResult.value)
            imageList.addOnScrollListener(
                HorizontalScrollListener(
                    true,
                    false,
                    layoutManager,
                    { _, _, _ -> },
                    {
                        // 滑动结束后刷新列表
                        if (it.isNotEmpty()) {
                            enhanceAdapter.notifyDataSetChanged()
                        }
                    },
                    {},
                    {}
                )
            )
            enhanceAdapter.addChildClickViewIds(R.id.root)
            enhanceAdapter.setOnItemClickListener { _, _, position ->
                enhanceAdapter.setSelectedPosition(position)
                viewModel.enhanceInfoResult.value?.let {
                    bindCoinsButton(dataBinding.cbv, it)
                }
            }
            viewModel.enhanceInfoResult.value?.let {
                bindCoinsButton(coinsButton, it)
            }

        }

        // OnSingleClickListener wraps the handler. isSubList false means a coin shortage can open
        // the purchase or subscribe flow.
        coinsButton.setOnClickListener(OnSingleClickListener {
            prepareStarEnhance(false)
        })

        val behavior = bottomSheetDialog?.behavior
        // The sheet's height is capped at ScreenUtils.getScreenHeight() less a dimension resource.
        behavior?.maxHeight =
            ScreenUtils.getScreenHeight() - resources.getDimensionPixelOffset(R.dimen.subscribe_bottom_btn_ll_height)
        // The sheet is forced to the expanded state as soon as it shows, instead of stopping at
        // its peek height.
        bottomSheetDialog?.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog?.setContentView(root)
        bottomSheetDialog?.show()
    }

    /**
     * fromResult is set on the shared enhanceInfo before the route check. The drawer is dismissed
     * right after the check starts, and with no enhanceInfo it is simply dismissed.
     */
    fun prepareStarEnhance(isSubList: Boolean) {
        viewModel.enhanceInfo?.let {
            it.retry = true
            EnhanceRouteUtils.checkEnhance(
                this,
                it,
                object : OnCheckEnhanceCallback {
                    override fun onCheckResult(
                        enhanceInfo: EnhanceInfoBean?,
                        needShowDialog: Boolean?
                    ) {
                        // Both positive outcomes converge on the coin check. Status change and
                        // failure go to subscription with coinsFlowRequired cleared, and cancel
                        // does nothing.
                        checkCoinsThenStart(isSubList)
                    }

                    override fun onCheckStart(enhanceInfo: EnhanceInfoBean) {
                        checkCoinsThenStart(isSubList)
                    }

                    override fun onStatusChanged(
                        enhanceInfo: EnhanceInfoBean,
                        canUseDirectly: Boolean,
                        shouldSubscribe: Boolean
                    ) {
                        this@SoraResultActivity.viewModel.coinsFlowRequired = false
                        launchSubscribe(shouldSubscribe, null)
                    }

                    override fun onCheckFailed(enhanceInfo: EnhanceInfoBean) {
                        this@SoraResultActivity.viewModel.coinsFlowRequired = false
                        launchSubscribe(false, null)
                    }

                    override fun onCheckCancel(enhanceInfo: EnhanceInfoBean) {

                    }
                }
            )
        }
        bottomSheetDialog?.dismiss()
    }

    private fun checkCoinsThenStart(isSubList: Boolean) {
        // Price depends on the picture's createTime and the coin config current in the view model.
        val useCoins = EnhanceUtils.getUseCoinsByValidity(
            viewModel.imageInfo.value?.createTime ?: 0,
            viewModel.enhanceInfo?.functionCoinsConfig
        )
        AppLogUtils.logD("点数判断", "任务所需点数为：${useCoins}")
        // With enough coins, a cost of 0 turns on isLocalSaveEnabled, so onCoinsChecked takes the
        // local processing path; any positive cost such as 30 sends a network request instead.
        if (CoinsUtils.hasEnoughCoins(useCoins, 1)) {
            viewModel.isLocalSaveEnabled = useCoins == 0
            onCoinsChecked()
            return
        } else {
            // The event-driven retry (isSubList true) stops quietly on a shortage instead of
            // reopening a purchase screen.
            if (isSubList) {
                return
            }
            // VIP users are sent to the coin purchase page. Everyone else gets the subscribe flow
            // with coinsFlowRequired set, and launchSubscribe forwards that flag.
            if (AppLocalDataUtils.isCurrentVip()) {
                AppIntentUtils.openPurchase(
                    this,
                    EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                    viewModel.enhanceInfo?.aiType ?: -1
                )
            } else {
                // 标记正在走金币不足的补充流程
                viewModel.coinsFlowRequired = true
                launchSubscribe(true, null)
            }

        }

    }

    /**
     * 在订阅成功后继续执行待操作的回调。
     */
    override fun startEnhanceTask() {
        // Hook the base class calls after a successful subscription; it goes straight to creation
        // without another coin check.
        startToCreateEnhance()
    }

    /**
     * Reruns the post-check step, so the loading dialog and the local-or-remote choice are applied
     * again.
     */
    override fun refreshTaskState() {
        onCoinsChecked()
    }

    /**
     * Selections are left as they are. Only edit mode, the toolbar, the create button and the
     * label change.
     */
    fun exitManageMode() {
        resultAdapter.setEditMode(false)
        dataBinding.llBottom.setGone()
        updateCreateButtonVisibility()
        dataBinding.tvManager.text = getString(R.string.select)
    }

    /**
     * 处理EventBus消息事件
     * @param messageEvent 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Handles bus events by numeric type: 32 retries the check for VIP users, 62 retries after
        // a payment, and 21 closes the screen.
        when (messageEvent.type) {

            32 -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    prepareStarEnhance(true)
                }
            }

            // 支付后点数变化，足够时开始任务
            62 -> {
                // Only configs whose vipOnly equals SWITCH_COINS are retried. This path calls
                // startToCreateEnhance directly, skipping the loading dialog and the
                // isLocalSaveEnabled branch.
                val re = viewModel.enhanceInfo
                val get = viewModel.imageInfo.value
                val createTime = get?.createTime ?: 0L

                re?.let {
                    if (re.vipOnly != null && re.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        val useCoins =
                            EnhanceUtils.getUseCoinsByValidity(createTime, re.functionCoinsConfig)
                        AppLogUtils.logD("任务点数", "需要点数为：${useCoins}")
                        val isEnough = CoinsUtils.hasEnoughCoins(useCoins, 1)
                        AppLogUtils.logD("任务点数", "是否足够：${isEnough}")
                        if (isEnough) {
                            AppLogUtils.logD("点数判断", "支付后点数足够，开始任务")
                            startToCreateEnhance()
                        }
                    }
                }
            }

            21 -> {
                finish()
            }
        }
    }

    /**
     * 更新左侧按钮状态
     * @param isEnabled 是否启用
     */
    fun updateLeftButton(isEnabled: Boolean) {
        // Drives imageButton2 with the download icons resolved from the theme.
        dataBinding.imageButton2.isEnabled = isEnabled
        if (isEnabled) {
            dataBinding.imageButton2.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.icon_download_enable,
                    this
                )
            )
        } else {
            dataBinding.imageButton2.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.icon_download_disable,
                    this
                )
            )
        }
    }

    /**
     * Edit mode always hides the button. Otherwise it shows only when the gallery is on its last
     * page and the adapter's last item succeeded.
     */
    private fun updateCreateButtonVisibility() {
        if (resultAdapter.editMode) {
            dataBinding.llNew.visibility = View.INVISIBLE
            return
        }
        // 只有当前页面是最后一页且状态为成功时，才显示创建按钮
        val isLastPage = dataBinding.banner.currentItem == dataBinding.banner.itemCount - 1
        if (isLastPage) {
            val item = resultAdapter.getLastItem()
            if (item?.status == EnumProcessState.PROCESS_SUCCESS.value) {
                dataBinding.llNew.setVisible()
                return
            }
        }

        // 其他情况：隐藏按钮
        dataBinding.llNew.visibility = View.INVISIBLE
    }

    /**
     * 已选项里是否有成功结果。
     */
    fun hasSuccessfulItems(): Boolean {
        // selectedItems is a map, so each entry destructures into its key and the item.
        return resultAdapter.selectedItems.any { (_, item) ->
            item.status == EnumProcessState.PROCESS_SUCCESS.value
        }
    }

    /** 根据当前选择状态更新按钮可点击性。 */
    fun updateManageState() {
        // Download is enabled for any selection, while the other button needs at least one
        // successful item, so a selection of only failed entries enables download alone.
        if (resultAdapter.allSelected) {
            dataBinding.checkBox.isChecked = true
            dataBinding.checkBox.text = getString(R.string.select_all)
        } else {
            dataBinding.checkBox.isChecked = false
            dataBinding.checkBox.text = getString(R.string.select_result)
        }
        updateLeftButton(resultAdapter.selectedItems.isNotEmpty())
        updateRightButton(hasSuccessfulItems())
    }

    /** 更新右侧按钮状态 */
    fun updateRightButton(isEnabled: Boolean) {
        // Drives imageButton3 with the delete icons resolved from the theme.
        dataBinding.imageButton3.isEnabled = isEnabled
        if (isEnabled) {
            dataBinding.imageButton3.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.icon_delete_enable,
                    this
                )
            )
        } else {
            dataBinding.imageButton3.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.icon_delete_disable,
                    this
                )
            )
        }
    }

    /** 更新创建提示文案，根据结果数量显示不同内容。 */
    fun updateCreateTips() {
        // At eight or more pages the cap text always wins. Below that, only pictures whose
        // aiTypeExt is the Sora extension get a tip, and other types keep whatever text was there.
        if (getResultCount() >= 8) {
            dataBinding.resultView.setText(getString(R.string.up_to_8_results))
        } else {
            val aiTypeExt = viewModel.imageInfo.value?.aiTypeExt
            if (aiTypeExt != null && aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_SORA.value
            ) {
                // Calls made after the imageInfo observer ran see enhancePicUrl already nulled, so
                // the check receives null then.
                if (AppUseUtils.isVideoUrl(viewModel.imageInfo.value?.enhancePicUrl)) {
                    dataBinding.resultView.setText(getString(R.string.video_results_comparison))
                } else {
                    dataBinding.resultView.setText(getString(R.string.sore_tip))
                }
            }
        }
    }

    /**
     * Item ids that are null are sent as empty strings. Without imageInfo nothing is sent, and
     * deleteResult never fires.
     */
    fun submitSelectedIds() {
        val ids = arrayListOf<String>()
        resultAdapter.selectedItems.forEach {
            ids.add(it.value.id ?: "")
        }
        viewModel.imageInfo.value?.let {
            viewModel.deleteImage(it.pictureNo ?: "", it.pictureId ?: "", ids)
        }
    }

    /**
     * Number of saves reported in the current download batch, compared with the selection size in
     * showLoadingOrResult.
     */
    private var completedCount = 0
    /**
     * Set when a download batch starts; cleared only by the deleteResult observer.
     */
    var pendingDownload = false

    /** 启动订阅流程。 */
    fun launchSubscribe(
        needTemporaryPrice: Boolean, coinsNeeded: Int?
    ) {
        // Sends the coin subscribe source with the config's aiType, or 0 without one.
        // needTemporaryPrice becomes launchUpgradeDialog, and coinsNeeded is not used here.
        AppIntentUtils.openSubscribeDefaults(
            this,
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value,
            viewModel.enhanceInfo?.aiType ?: 0,
            vipLogo = needTemporaryPrice, recordTye = viewModel.coinsFlowRequired
        )
    }

    /**
     * Shows the loading dialog first. Then a zero-cost task runs local processing through
     * initProcessingUtils, and anything else creates a remote task.
     */
    fun onCoinsChecked() {
        DialogLiveData.updateDialog(
            viewModel.dialog, true
        )
        if (viewModel.isLocalSaveEnabled) {
            initProcessingUtils()
        } else {
            startToCreateEnhance()
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**绑定消耗金币*/
    fun bindCoinsButton(view: CoinsButtonView, enhanceInfo: EnhanceCountInfoBean?) {
        enhanceInfo?.let {

            // A missing createTime falls back to now, so the elapsed time is about 0 and any
            // discount window counts as active.
            val createTime = viewModel.imageInfo.value?.createTime
                ?: System.currentTimeMillis()
            AppLogUtils.logD("任务创建时间", "${createTime}")
            // Hours are turned into milliseconds: 24 gives 86,400,000. The product is an Int, so
            // it stays exact only up to 596 hours.
            var date = (enhanceInfo.validityPeriod ?: 0).toInt() * 60 * 60 * 1000
            AppLogUtils.logD("任务创建时间", "服务端时间:${date}")
            AppLogUtils.logD(
                "任务创建时间",
                "当前时间:${System.currentTimeMillis() - createTime >= date}"
            )

            // Inclusive window check. For example, a picture created 10 hours ago against a
            // 24-hour period gives 36,000,000 ≤ 86,400,000, so the repeat discount applies.
            val isTimeLimitActive =
                System.currentTimeMillis() - createTime <= date
            // A repeat discount inside the window takes priority and shows useCoins beside
            // nextCheapUseCoins. Null counts show as 0.
            if (TextUtils.isEmpty(enhanceInfo.nextCheapDiscount) == false && isTimeLimitActive) {
                AppLogUtils.logD("任务创建时间", "配置了多次优惠并且在优惠时间内")
                view.setIsCheap(true)
                view.setText(getString(R.string.spend_coins))
                view.setCountText(
                    enhanceInfo.useCoins ?: 0, enhanceInfo.nextCheapUseCoins ?: 0
                )
                return
            } else {
                AppLogUtils.logD("任务创建时间", "未配置多次优惠或者不在优惠时间内")
            }
            // Otherwise, without a first-use discount the full price goes into the label text.
            // With one, useCoins is shown beside cheapUseCoins.
            if (TextUtils.isEmpty(enhanceInfo.cheapDiscount)) {
                view.setIsCheap(false)
                view.setText("${getString(R.string.spend_coins)}  ${enhanceInfo.useCoins}")
            } else {
                view.setIsCheap(true)
                view.setText(getString(R.string.spend_coins))
                view.setCountText(
                    enhanceInfo.useCoins ?: 0, enhanceInfo.cheapUseCoins ?: 0
                )
            }
        }
    }

    /**
     * 处理错误码，跳转购买页。
     * @param errorCode 错误码
     */
    override fun handleErrorCode(errorCode: Int) {
        // The error code itself is passed as the purchase source, with the config's aiType or -1.
        AppIntentUtils.openPurchase(
            this,
            errorCode,
            viewModel.enhanceInfo?.aiType ?: -1
        )
    }

    /**
     * Hides the create button once a task is submitted; the finished result is handled by
     * onProcessSucceeded or hideProcessing.
     */
    override fun showCreateTaskResult(data: CreateTaskResultBean) {
        dataBinding.llNew.visibility = View.INVISIBLE
    }

    /** Saves each picture of the batch with the shared loading view; showLoadingOrResult counts them. */
    private fun initDownTask(list: List<ImageInfoBean>) {
        list.forEach { startToDownload(dataBinding.cbLoading, it, false, true) }
    }
}
