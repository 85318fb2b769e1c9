/*
 * Shows the user's processed-image history as a three-column grid grouped under date header rows,
 * with an edit mode for selecting items to delete or download. initData requests the list from the
 * view model, first from cache and then from the network, and every HistoryDataBean it emits goes
 * through loadHistoryData. loadHistoryData keeps items inside the retention window, inserts
 * headers, and then either replaces or appends the adapter data based on viewModel.page. The
 * adapter's selectedImages map, keyed by adapter position, drives the delete and download buttons.
 * downloadList, successCount and failureCount are reset by startToDownload, advanced by download
 * callbacks, and read by isLastPage when the user presses back.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HistoryDataBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.databinding.FragmentEnhanceRecodeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.ui.activity.HistoryActivity
import com.fenvanix.ai.elnerel.ui.adapter.HistoryInfoAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppDownLoaderHelper
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.ImageWordView
import com.fenvanix.ai.elnerel.viewModel.EnhanceRecodeViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode
import java.util.Date

class EnhanceRecodeFragment :
    BaseFragment<FragmentEnhanceRecodeBinding, EnhanceRecodeViewModel>() {
    //历史列表绑定数据源
    lateinit var historyInfoAdapter: HistoryInfoAdapter

    /**
     * Holds the adapter position most recently toggled in edit mode.
     */
    var pendingPosition: Int? = null
    /**
     * Counts finished callbacks for the current batch. updateDownloadProgress and isLastPage
     * compare successCount plus failureCount against downloadList.size.
     */
    var successCount = 0
    var failureCount = 0
    /**
     * The current download batch, holding only selected items whose status is PROCESS_SUCCESS. It
     * is refilled by each startToDownload call and is not cleared when a batch ends.
     */
    val downloadList = ArrayList<ImageInfoBean>()
    /**
     * Kept so that showConfirmDialog does not open a second dialog while one is showing.
     */
    private var confirmDialog: AlertDialog? = null

    /**
     * Mirrors historyInfoAdapter.editMode. The item click listener reads it to choose between
     * toggling a selection and opening the item.
     */
    var editMode = false
        private set

    override fun getViewModelClass(): Class<EnhanceRecodeViewModel> = EnhanceRecodeViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_enhance_recode
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Shows the loader before both requests start. The cached request lets stored data appear
     * first, and the network request then refreshes it and writes the cache.
     */
    override fun initData() {
        dataBinding.customLoading.setVisible()
        //展示缓存内容
        viewModel.getHistoryList(CacheMode.ONLY_CACHE, false, true)
        viewModel.getHistoryList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE, false, true)
        // Every emission, cached or network, goes through EnhanceRecodeObserver, which attaches the
        // refresh and load-more listeners and merges the page into the adapter.
        viewModel.historyList.observe(this, EnhanceRecodeObserver(this, 0)::invoke)

        // After a delete, shows the success message and reloads from the network so removed items
        // and their headers disappear.
        viewModel.deleteResult.observe(this) {
            showToast(getString(R.string.delete_succsess))
            refreshData()
        }

        // Any refresh-state emission stops the pull-to-refresh spinner and hides the loader, so
        // neither is left showing after a request ends.
        viewModel.refreshState.observe(this) {
            dataBinding.swipeRefresh.isRefreshing = false
            dataBinding.customLoading.setGone()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Posts a MessageEvent of type 6 and then finishes the host activity.
            R.id.re_size_btn -> {
                ReportUtils.reportEvent("history_aiphoto_create")
                //创建跳转
                EventBus.getDefault().post(MessageEvent(6, 0, null))
                requireActivity().finish()
            }

            // The reported event name depends on VIP status. The dialog is skipped when the
            // activity is finishing or destroyed.
            R.id.iv_pre -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    ReportUtils.reportEvent("history_delete_vip")
                } else {
                    ReportUtils.reportEvent("history_delete")
                }
                if (requireActivity().isDestroyed || requireActivity().isFinishing) return
                // The map is captured when the button is clicked, and the confirm callback passes
                // that same map to deleteImages.
                val selectedImages =
                    historyInfoAdapter.selectedImages

                AppDialogUtils.showSubmitDialog(
                    requireActivity(),
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_delete, requireActivity()),
                    false,
                    getString(R.string.delete_confirm),
                    getString(R.string.history_delete_msg),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    true,
                    {
                        //删除图片
                        viewModel.deleteImages(selectedImages)
                    },
                    {}
                )
            }

            R.id.iv_refresh_left -> {
                // A partial grant and an ordinary denial both fall to the no-op failureAction.
                // Only a permanent denial (do not ask again) opens the app settings screen.
                val permissions = PermissionUtils.getStoragePermissions()
                val grantedAction = {
                    if (hasDownloadableItems()) {
                        startToDownload()
                    }
                }
                val failureAction = {}
                val deniedAction = {
                    AppIntentUtils.openAppSettings(requireActivity())
                }
                // Without an attached activity there is nothing to request from, so the request
                // ends silently.
                if (activity == null) {
                    failureAction()
                    return
                }
                if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    XXPermissions.with(this)
                        .c(permissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    grantedAction()
                                } else {
                                    failureAction()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                if (doNotAskAgain) {
                                    deniedAction()
                                } else {
                                    failureAction()
                                }
                            }
                        })
                    return
                }
                failureAction()
            }
        }
    }

    /**
     * Resets the bottom bar, the select-all label, the host title, the adapter flag and the
     * selection, and disables both buttons. It does not change the fragment's editMode field; the
     * checkbox handler clears that field itself after calling this.
     */
    fun exitEditMode() {
        dataBinding.llBottom.setGone()
        dataBinding.checkBox.text = getString(R.string.select_all)
        (requireActivity() as HistoryActivity).dataBinding.titleText.text = getString(R.string.history_list)
        (requireActivity() as HistoryActivity).updateManagerVisibility(false)
        historyInfoAdapter.editMode = false
        historyInfoAdapter.notifyDataSetChanged()
        setDeleteEnabled(false)
        setDownloadEnabled(false)
        historyInfoAdapter.setSelectMode(false)
    }

    /**
     * Runs on the main thread. Only events of type 74 trigger a reload; all other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == 74) {
            AppLogUtils.log("刷新列表数据", "接收EventBus更新")
            refreshData()
        }
    }

    /**
     * Builds the list footer. The first line is fixed text, the third line appears only for VIP
     * users with "10" formatted in, and the second line states the retention days with the number
     * highlighted.
     */
    override fun initView() {
        //列表底部说明
        val inflate = this.layoutInflater.inflate(
            R.layout.item_foot_text,
            null
        )
        val myTextView1 =
            inflate.findViewById<ImageWordView>(R.id.imageWordView1)
        val myTextView2 =
            inflate.findViewById<ImageWordView>(R.id.imageWordView2)
        val myTextView3 =
            inflate.findViewById<ImageWordView>(R.id.imageWordView3)
        val config =
            AppLocalDataUtils.getSystemConfig()
        AppLocalDataUtils.getSystemInfo()
        val text1 =
            getString(R.string.vip_manage_six)
        myTextView1.setText(text1)
        if (AppLocalDataUtils.isCurrentVip()) {
            val format3 =
                getString(R.string.vip_newManage_text21)
            myTextView3.setText(String.format(format3, "10"))
        } else {
            myTextView3.setGone()
        }
        // The retention days come from vipSaveDays or normalSaveDays depending on VIP status. They
        // fall back to 7 when the config or the field is null.
        val saveDays: String
        if (AppLocalDataUtils.isCurrentVip()) {
            saveDays =
                (if (config != null) config.vipSaveDays else null).let {
                    return@let it ?: 7
                }
                    .toString()
        } else {
            saveDays =
                (if (config != null) config.normalSaveDays else null).let {
                    return@let it ?: 7
                }
                    .toString()
        }
        val format4 =
            getString(R.string.vip_newManage_text12)
        // The formatted sentence is split around the day count. For example, with a format of
        // "kept for %s days" and 7 days, the text before is "kept for " and the text after is "
        // days". Only the "7" gets the orange bold span. The split happens at the first occurrence
        // of the number's text.
        val format = String.format(format4, saveDays)
        val textBeforeDays =
            format.substringBefore(saveDays)
        val textAfterDays =
            format.substringAfter(saveDays)
        val source = myTextView2.getTextView()
        SpanUtils.with(source)
            .append(textBeforeDays)
            .append(saveDays)
            .setForegroundColor(
                requireActivity().getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.orange,
                        requireActivity()
                    )
                )
            )
            .setBold()
            .append(textAfterDays)
            .create()
        // Both buttons start disabled. The download button exists only for VIP users.
        setDeleteEnabled(false)
        if (AppLocalDataUtils.isCurrentVip()) {
            dataBinding.ivDownload.setVisible()
            setDownloadEnabled(false)
        } else {
            dataBinding.ivDownload.setGone()
        }
        historyInfoAdapter = HistoryInfoAdapter(requireActivity())
        historyInfoAdapter.addHeaderView(inflate)
        // Uses three columns. The full-row span returned below must match this count, or header
        // rows would not fill their row.
        val layoutManager =
            FullyGridLayoutManager(requireActivity(), 3)
                .apply {
                    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            //判断是否为分组的头和尾
                            if (historyInfoAdapter.getItemViewType(position) == 1) {
                                //分组头和尾需要占用3个（整行）
                                return 3
                            }
                            //一行中的每个item占1个
                            return 1
                        }
                    }
                }
        // Header rows are also ImageInfoBean, so they are told apart by their type of 1.
        historyInfoAdapter.setOnItemClickListener { adapter, _, position ->
            val imageInfoBean = adapter.getItem(position)
            if (imageInfoBean is ImageInfoBean && imageInfoBean.type != 1) {
                if (editMode) {
                    // Selection is keyed by picture id, as the adapter reads it. Tapping a cell once
                    // adds it and tapping it again removes it; only that cell is redrawn.
                    pendingPosition = position
                    // 添加或移除选中项
                    val selectedImages = historyInfoAdapter.selectedImages
                    val pictureId = imageInfoBean.pictureId ?: ""
                    if (selectedImages.containsKey(pictureId)) {
                        selectedImages.remove(pictureId)
                    } else {
                        selectedImages[pictureId] = imageInfoBean
                    }
                    adapter.notifyItemChanged(position)
                    // Delete needs any selection. Download needs a VIP user and at least one
                    // selected item with a successful status.
                    setDeleteEnabled(selectedImages.isNotEmpty())
                    setDownloadEnabled(hasDownloadableItems())
                } else {
                    doActionHistoryItem(imageInfoBean)
                }
            }
        }
        dataBinding.recyclerEnhanceHistory.setupRecyclerView(
            layoutManager,
            historyInfoAdapter
        )
        // Entering edit mode shows any leftover selection in the button states, and the manager
        // entry is hidden while editing. Leaving edit mode resets everything through exitEditMode
        // and then clears the local flag.
        dataBinding.checkBox.setOnClickListener {
            if (!editMode) {
                dataBinding.checkBox.text =
                    getString(R.string.cancel)
                val hasSelectedItems =
                    historyInfoAdapter.selectedImages.isNotEmpty()
                setDeleteEnabled(hasSelectedItems)
                setDownloadEnabled(AppLocalDataUtils.isCurrentVip() && hasSelectedItems)
                (requireActivity() as HistoryActivity).updateManagerVisibility(false)
                setEditMode(true)
            } else {
                exitEditMode()
                editMode = false
            }
        }
        dataBinding.stateView.actionButton.setText(getString(R.string.history_create))

        // Routes these views to onClick. Only actionButton, ivDelete and ivDownload have branches
        // there.
        bindClickListeners(
            R.id.re_size_btn,
            R.id.iv_pre,
            R.id.iv_refresh_left,
            R.id.textView
        )
    }

    /**
     * Reloads from the network. Whether the result replaces or extends the list depends on
     * viewModel.page when loadHistoryData runs.
     */
    fun refreshData() {
        AppLogUtils.log("历史页", "刷新:::" + viewModel.page)
        viewModel.getHistoryList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE, false, true)
    }

    /**
     * The counters are reset before the download task starts, because every callback compares them
     * with the new downloadList.size. The normal bottom bar is swapped for the saving bar until
     * updateDownloadProgress reaches a final state.
     */
    fun startToDownload() {
        downloadList.clear()
        for ((_, value) in historyInfoAdapter.selectedImages) {
            if (value.status == EnumProcessState.PROCESS_SUCCESS.value) {
                downloadList.add(value)
            }
        }
        successCount = 0
        failureCount = 0
        dataBinding.llNormal.setGone()
        dataBinding.llSaving.setVisible()
        dataBinding.customLoading.setVisible()
        AppDownLoaderHelper.downloadTask(
            downloadList,
            onDownloadList = object : OnDownloadCallback {
                override fun onDownloadFinished(
                    fileUrl: String,
                    isPhoto: Boolean
                ) {
                    // Passes the callback's photo flag through to updateDownloadProgress. The
                    // failure callback always passes false.
                    successCount++
                    updateDownloadProgress(isPhoto)
                }

                override fun onDownloadFailed(msg: String) {
                    failureCount++
                    updateDownloadProgress(false)
                }
            },
            showDialog = true
        )
    }

    /**
     * Returns true only for a VIP user with at least one selected item whose status equals
     * PROCESS_SUCCESS. The filtered list is used only for its emptiness check.
     */
    fun hasDownloadableItems(): Boolean {
        val selectedItems: MutableList<ImageInfoBean> = ArrayList()
        for ((_, value) in historyInfoAdapter.selectedImages) {
            if (value.status == EnumProcessState.PROCESS_SUCCESS.value) {
                selectedItems.add(value)
            }
        }
        return AppLocalDataUtils.isCurrentVip() && !selectedItems.isEmpty()
    }

    /**
     * Updates the "(done/total)" label after every callback. Example: with 3 items and results of
     * success, failure, success, the label goes (1/3), (2/3), (3/3). On the last callback, 2 is
     * not 3 and 1 is not 3, but the sum is 3, so the partial-success branch runs. All-success is
     * checked first, and its toast appears only when the last callback's photo flag is false.
     */
    fun updateDownloadProgress(isPhoto: Boolean) {
        dataBinding.textView.text = "(${successCount + failureCount}/${downloadList.size})"
        if (successCount == downloadList.size) {
            if (!isPhoto) {
                //保存成功
                showToast(getString(R.string.https_true_save_action))
            }
            dataBinding.llNormal.setVisible()
            dataBinding.llSaving.setGone()
            dataBinding.customLoading.setGone()
        } else if (failureCount == downloadList.size) {
            // 都是失败
            dataBinding.llNormal.setVisible()
            dataBinding.llSaving.setGone()
            dataBinding.customLoading.setGone()
            showToast(getString(R.string.https_false_save_action))
        } else if (successCount + failureCount == downloadList.size) {
            // 部分成功
            dataBinding.llNormal.setVisible()
            dataBinding.llSaving.setGone()
            dataBinding.customLoading.setGone()
            showToast(getString(R.string.https_fail_save_access))
        }
    }

    /**
     * Page 0 or 1 (errorFlag) means the adapter data is replaced; any other page is appended. The
     * retention days use the same VIP rule and fallback of 7 as the footer.
     */
    fun loadHistoryData(historyDataBean: HistoryDataBean) {
        AppLogUtils.log("刷新列表数据", "formatData")
        AppLogUtils.log("历史页", "当前页码为:::" + viewModel.page)
        val systemConfig = AppLocalDataUtils.getSystemConfig()
        val firstGetTime =
            if (AppLocalDataUtils.isCurrentVip()) {
                systemConfig?.vipSaveDays ?: 7
            } else {
                systemConfig?.normalSaveDays ?: 7
            }

        // 格式化当前时间
        val currentDateTime = Date()
        // Today's date, in the same yyyy-MM-dd form as item dates. A header whose date matches it
        // gets the "today" label instead of a day count.
        val todayDate = TimeUtils.date2String(currentDateTime, "yyyy-MM-dd")

        // 现有数据列表
        val currentInfoList = historyInfoAdapter.data

        // 是否为第一页
        val errorFlag = (viewModel.page == 0 || viewModel.page == 1)

        // 获取第一条数据的创建日期
        val firstCardDate = currentInfoList.lastOrNull()?.let {
            // When appending, the first new item is compared against the date of the adapter's
            // current last row. A null createTime is read as 0 milliseconds.
            TimeUtils.millis2String(it.createTime ?: 0L, "yyyy-MM-dd") ?: ""
        } ?: ""

        // 提取日期，并将 ImageInfoBean 和日期存储在一起
        val itemsWithDate = historyDataBean.content.map { imageInfo ->
            val createDate = TimeUtils.millis2String(imageInfo.createTime ?: 0L, "yyyy-MM-dd")
            imageInfo to createDate
        }

        // 过滤出 firstGetTime 天内生成的图像数据
        val recentItems = itemsWithDate.filter { (_, createDate) ->
            val daysDifference = AppTimeUtils.getDaysFromToday(firstGetTime, createDate!!)
            daysDifference > 0
        }

        // 组装带有日期分组的列表
        val groupedList = mutableListOf<ImageInfoBean>()

        // A header row goes before each item whose date differs from the previous item's date.
        // Example: on the first page, dates A, A, B give header A, item, item, header B, item.
        recentItems.forEachIndexed { index, (imageInfo, currentDay) ->
            // 确定前一个日期
            val lastDay = if (errorFlag && index == 0) {
                ""
            } else {
                if (errorFlag) {
                    recentItems.getOrNull(index - 1)?.second ?: ""
                } else {
                    if (index == 0) {
                        firstCardDate
                    } else {
                        recentItems.getOrNull(index - 1)?.second ?: ""
                    }
                }
            }

            if (currentDay != lastDay) {
                // 如果当前天数不同于前一天，则添加新的头部信息
                val headInfoBean = if (currentDay == todayDate) {
                    ImageInfoBean(
                        type = 1,
                        formatStr = resources.getString(R.string.history_list_toda)
                    )
                } else {
                    // The day count from AppTimeUtils followed by the tips string.
                    val tips = "${AppTimeUtils.getDaysFromToday(firstGetTime, currentDay)}" +
                        resources.getString(R.string.history_days_tips)
                    ImageInfoBean(
                        type = 1,
                        dateAfter = tips,
                        formatStr = currentDay
                    )
                }

                // 在信息组前添加头部信息
                groupedList.addAll(
                    listOf(
                        // 添加头部信息
                        headInfoBean, imageInfo
                    )
                )
            } else {
                // 没有新的天数，添加图像数据
                groupedList.add(imageInfo)
            }
        }
        // 处理数据是添加数据还是直接替换数据
        if (errorFlag) { //是否替换
            // On the first page the grouped list goes through the adapter's C call. Later pages
            // are appended with addData, so existing rows stay.
            AppLogUtils.log("刷新列表数据", "清空数据")
            historyInfoAdapter.setList(groupedList)
        } else {
            AppLogUtils.log("刷新列表数据", "添加数据")
            historyInfoAdapter.addData(groupedList)
        }

        // Paging stops when fewer than 20 items remain after the retention filter. The count is
        // taken after filtering, so a full page of 20 with 3 items filtered out also ends loading.
        if (groupedList.isEmpty() || recentItems.size < 20) {
            // 列表数据为空或小于一页，说明没有更多数据，需要隐藏加载更多控件
            AppLogUtils.log("历史", "组装后的列表没有数据了，不能加载了")
            historyInfoAdapter.loadMoreModule.loadMoreEnd(true)
        }
        dataBinding.swipeRefresh.isRefreshing = false
        historyInfoAdapter.loadMoreModule.loadMoreComplete()
        // 无数据 展示提示信息
        updateEmptyState()
        // A non-empty list shows the host's manager entry. An empty list forces edit mode off.
        if (historyInfoAdapter.data.isNotEmpty()) {
            (requireActivity() as HistoryActivity).updateManagerVisibility(true)
        } else {
            exitEditMode()
            editMode = false
        }
        dataBinding.customLoading.setGone()
    }

    /**
     * Switches between the empty-state panel and the list, based only on whether the adapter holds
     * any rows.
     */
    fun updateEmptyState() {
        if (historyInfoAdapter.data.isNotEmpty()) {
            dataBinding.stateView.llEmpty.setGone()
            dataBinding.swipeRefresh.setVisible()
        } else {
            dataBinding.stateView.llEmpty.setVisible()
            dataBinding.swipeRefresh.setGone()
        }
    }

    /**
     * Leaves immediately when no download batch is pending, and otherwise asks for confirmation
     * first. Exceptions are printed and swallowed, so the back press then does nothing.
     */
    fun handleBackPressedDispatcher() {
        try {
            if (isLastPage()) {
                if (isAdded) {
                    requireActivity().finish()
                }
            } else {
                showConfirmDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True when no batch was ever started or when every item has reported. Example: with 3 items
     * and 2 callbacks, it returns false and the confirm dialog is shown.
     */
    fun isLastPage(): Boolean {
        return downloadList.isEmpty() || successCount + failureCount >= downloadList.size
    }

    /**
     * Tapping Cancel keeps the reference, so a later back press can show a new dialog once this
     * one is no longer showing.
     */
    fun showConfirmDialog() {
        if (confirmDialog?.isShowing == true) {
            // 如果对话框已显示，则直接返回
            return
        }
        confirmDialog = AppDialogUtils.showSubmitDialog(
            requireActivity(),
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_delete, requireActivity()),
            false,
            getString(R.string.tips_title),
            getString(R.string.save_history_list_title),
            getString(R.string.confirm),
            getString(R.string.cancel),
            true,
            {
                if (!isAdded) {
                    // A detached fragment has no activity to finish, so the callback returns
                    // early.
                    return@showSubmitDialog Unit
                }
                // 清理对话框引用
                confirmDialog = null
                requireActivity().finish()
            },
            {}
        )
    }

    /**
     * Chooses the result screen by aiType: 69 and 91 open the video enhance detail, keyed by
     * createTime (0 when null) and pictureId (empty when null); 11 and any other value open the
     * enhance result with the whole bean.
     */
    fun doActionHistoryItem(imageInfoBean: ImageInfoBean) {
        when (imageInfoBean.aiType) {
            11 -> AppIntentUtils.startEnhanceResult(requireActivity(), null, imageInfoBean, true)

            69, 91 -> AppIntentUtils.openVideoEnhanceDetail(
                requireActivity(),
                imageInfoBean.createTime ?: 0L,
                imageInfoBean.pictureId ?: ""
            )

            else -> AppIntentUtils.startEnhanceResult(requireActivity(), null, imageInfoBean, true)
        }
    }

    /**
     * Sets the edit mode status.
     * @param enabled whether edit mode is enabled
     */
    fun setEditMode(enabled: Boolean) {
        // Does nothing if the fragment is not attached. It sets both the fragment and adapter
        // flags, then redraws every cell so each one shows or hides its selection state.
        try {
            if (isAdded) {
                editMode = enabled
                historyInfoAdapter.editMode = enabled
                historyInfoAdapter.notifyDataSetChanged()

                // 编辑模式下显示底部操作栏，否则隐藏
                if (enabled) {
                    dataBinding.llBottom.setVisible()
                } else {
                    dataBinding.llBottom.setGone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Enables or disables the delete button and updates its icon.
     * @param enabled Enable/disable the delete button
     */
    fun setDeleteEnabled(enabled: Boolean) {
        // The icon comes from a theme attribute, so the enabled and disabled looks follow the
        // current theme.
        dataBinding.ivDelete.isEnabled = enabled
        if (enabled) {
            dataBinding.ivDelete.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_delete_default, requireActivity()))
        } else {
            dataBinding.ivDelete.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_delete_disable, requireActivity()))
        }
    }

    /**
     * Enables or disables the download button and updates its icon.
     * @param enabled Enable/disable the download button
     */
    fun setDownloadEnabled(enabled: Boolean) {
        // Same approach as setDeleteEnabled, using the download icons.
        dataBinding.ivDownload.isEnabled = enabled
        if (enabled) {
            dataBinding.ivDownload.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_download, requireActivity()))
        } else {
            dataBinding.ivDownload.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_download_disable, requireActivity()))
        }
    }

}
