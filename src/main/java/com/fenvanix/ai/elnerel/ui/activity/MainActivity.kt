/*
 * Runs the app's main screen: a four-page ViewPager2 that changes page only through a TabLayout,
 * plus the start-up work that fires view-model loads, routes a pending push or deep link, and
 * reports first-open, next-day-purchase and install-retention events. initListeners starts the
 * MainViewModel requests and attaches the LiveData observers. initViews builds the tabs and routes
 * AppConstants.pushOrDeepLink, and onResume consumes the push and banner values left in
 * PushConstants. Other screens steer this one through EventBus MessageEvents handled in onEvent,
 * which switch tabs, forward reports to the view model and restart the yearbook poll.
 * pendingTaskIds is shared by onEvent and pollRunnable, which re-queries each id every 5 seconds.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.NotificationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.ump.ConsentInformation
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.AiEraserReportBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.bean.ReportEnhanceClickBean
import com.fenvanix.ai.elnerel.bean.RewardInfoBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.PushConstants
import com.fenvanix.ai.elnerel.databinding.ActivityMainBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumEnhanceSelect
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.fragment.FragmentAiVideo
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyFragment
import com.fenvanix.ai.elnerel.ui.fragment.ProfileFragment
import com.fenvanix.ai.elnerel.ui.fragment.YearbookFilterFragment
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.fenvanix.ai.elnerel.util.business.BannerAdUtils
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.PurchaseGroupUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.CustomBtnView
import com.fenvanix.ai.elnerel.viewModel.MainViewModel
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

/**
 * 主界面 Activity，四个 Tab（首页/AI 视频/写真/我的）。
 *
 * 主要流程：
 * 1. 初始化 TabLayout + ViewPager2 导航 + 权限请求
 * 2. 拉取购买配置、版本、系统配置等数据
 * 3. deep link / 推送 / Singular 路由分发
 * 4. 写真记录轮询
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    // --- GDPR / 隐私合规 ---
    var consentInformation: ConsentInformation? = null

    // --- 写真结果缓存 ---
    var yearbookResult: AiYearbookResultBean? = null

    /**
     * The older home's AI photo entry, once the user's portrait models and latest portrait task
     * are read: a task still running is told, a finished one opens its result, and otherwise the
     * portrait screen starts a new one.
     */
    fun checkAiYearbookRoute(aiModelList: List<com.fenvanix.ai.elnerel.bean.AiYearbookModelBean>, aiYearbookResultBean: AiYearbookResultBean?) {
        when (aiYearbookResultBean?.status) {
            -1, 0, -2 -> com.fenvanix.ai.elnerel.util.ToastUtil.showCustomToast(getString(R.string.ai_photo_processing))
            1 -> com.fenvanix.ai.elnerel.util.AppNavigator.openAiYearbookResult(this, aiYearbookResultBean, "jump_from_home")
            else -> com.fenvanix.ai.elnerel.util.AppNavigator.openActivity(this, AiYearbookConfirmModelActivity::class.java)
        }
    }

    // --- Pro 拦截状态 ---
    var proShowDeferred: Boolean = false

    /**
     * Guards showDelayedPro and the onResume retry; while it stays false, both keep getting past
     * their first check.
     */
    var proShown: Boolean = false

    /**
     * Reset to false when the tips bar is tapped in onClick.
     */
    var yearbookTipsDismissed: Boolean = false

    // --- 退出广告 ---
    var bannerAdUtils: BannerAdUtils? = null

    /**
     * 检查 AdMob User Messaging Platform (UMP) GDPR 授权状态，仅作日志记录。
     */
    fun checkAdConsent() {
        // Comparing with true makes a null consentInformation take the "cannot load" branch,
        // because null?.canRequestAds() is null rather than true.
        if (consentInformation?.canRequestAds() == true) {
            AppLogUtils.log("GDPR适配", "检查是否有可用的广告后，可加载")
        } else {
            AppLogUtils.log("GDPR适配", "检查是否有可用的广告后，不可加载")
        }
    }

    /**
     * 启动延迟 Pro 弹窗展示。
     *
     * 检查条件：
     * 1. 应用审核模式已关闭
     * 2. 远程开关 isOpenNewGuide 未关闭
     * 3. 当前非 VIP
     * 满足全部 → 协程中执行 delayShowPro()。
     */
    fun showDelayedPro() {
        if (proShown) return
        // Recorded before the checks below, so a call that stops early (for example in review
        // mode, or for a VIP) is tried again from onResume on every resume until proShown is true.
        proShowDeferred = true

        if (AppLocalDataUtils.isAppReviewed()) return
        val remoteConfig = AppLocalDataUtils.getRemoteConfig()
        // Only an explicit false turns the guide off; a null config or a null flag lets the flow
        // continue.
        if (remoteConfig?.isOpenNewGuide == false) return
        if (AppLocalDataUtils.isCurrentVip()) return

        // Launched in lifecycleScope, so delayShowPro is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch { delayShowPro() }
    }

    /**
     * 取消任务时删除对应记录。
     *
     * AdsResultBean.aiType 分流：
     * - "100001": AI 滤镜记录，调用 getDeleteAiFilterRecode()
     * - 其他：
     *   - portraitStyleTaskId 为空 → 调用 getDeleteImage(isRecode=1)
     *   - portraitStyleTaskId 非空 → 调用 getDeleteRecode()
     */
    fun handleAdsResult(adsResultBean: AdsResultBean) {
        // This is a string compare, so a null aiType falls to the else branch.
        if (adsResultBean.aiType == "100001") {
            val dataStr = adsResultBean.dataStr
            val taskId = adsResultBean.imgToImgStyleTaskId
            // Null fields become empty strings before they reach the view model; the trailing
            // false is passed on unchanged.
            viewModel.getDeleteAiFilterRecode(dataStr ?: "", taskId ?: "", false)
        } else {
            // TextUtils.isEmpty treats both null and "" as empty, so either one sends the delete
            // by pictureNo with isRecode 1 instead of by task id.
            if (TextUtils.isEmpty(adsResultBean.portraitStyleTaskId)) {
                viewModel.getDeleteImage(adsResultBean.pictureNo ?: "", 1, adsResultBean.aiId ?: "", false)
            } else {
                viewModel.getDeleteRecode(adsResultBean.portraitStyleTaskId ?: "", false)
            }
        }
    }

    /**
     * 刷新首页状态。
     *
     * 检查条件：
     * 1. 应用审核模式已关闭
     * 2. 新用户：显示延迟 Pro 弹窗
     * 3. 其他：按默认增强选项拉取 banner 弹窗数据或目标列表
     */
    fun refreshHomeState() {
        // While the app is in review mode, no Pro dialog, banner dialog or target list is
        // requested.
        if (AppLocalDataUtils.isAppReviewed()) return
        if (EnhanceUtils.isNewUser()) {
            showDelayedPro()
        } else {
            // Example: when defaultEnhanceSelect equals SELECT_EVERY_DEFAULT.value, the banner
            // dialog data is loaded; any other value loads the target list instead.
            if (AppConstants.defaultEnhanceSelect == EnumEnhanceSelect.SELECT_EVERY_DEFAULT.value) {
                viewModel.getBannerDialog()
            } else {
                viewModel.getTargetList()
            }
        }
    }

    fun hideYearbookTips() {
        AppLogUtils.log("卡片展示", "hideYearbookResult")
        binding.llYearbookTips.setGone()
    }

    /**
     * Starts true and is cleared only when selectTab is asked for position 2, whichever caller
     * asks.
     */
    var isTabAutoSwitch = true

    fun selectTab(position: Int) {
        if (position == 2) {
            isTabAutoSwitch = false
            AppLogUtils.log("切换选中", "点击其他入口切换")
        }
        // TabLayout.getTabAt returns null for an index outside 0..3, so a value such as -1 selects
        // nothing.
        binding.tabLayout.getTabAt(position)?.select()
    }

    fun showYearbookTips() {
        AppLogUtils.log("卡片展示", "showYearbookResult")
        // Shows the activity-level card only when the home fragment's own tips view is not on
        // screen, so the two are not visible at once; reading lazyHomeFragment.value here also
        // creates that fragment if it does not exist yet.
        if (!lazyHomeFragment.value.binding.homeYearbookTips.isShown) {
            binding.llYearbookTips.setVisible()
        }
        // Event 80 is posted every time, even when the card above stays hidden.
        EventBus.getDefault().post(MessageEvent(80, 0, null))
    }

    fun openEnhanceDetail(enhanceInfoBean: EnhanceInfoBean) {
        // The bean is stored as the current enhance info before either screen is opened.
        AppConstants.enhanceInfoBean = enhanceInfoBean
        // Types accepted by isAlgorithm47Or100001 open the style screen; every other type is routed.
        // Both pass SUBSCRIBE_HOME_ITEM as the purchase source.
        if (EnhanceTypeUtils.isAlgorithm47Or100001(enhanceInfoBean.aiType)) {
            AppIntentUtils.openEnhanceExpand(this, enhanceInfoBean, EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value)
            return
        }
        EnhanceRouteUtils.routeToEnhance(EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value, this, enhanceInfoBean, null, false)
    }

    // ==================== 懒加载字段 ====================

    private val lazyHomeFragment = lazy { HomeMultiplyFragment() }

    // ==================== 字段声明区域 ====================

    var pendingTaskIds: MutableList<String> = mutableListOf()

    /**
     * Filled once in initViews in tab order: home, AI video, yearbook filter, profile. The adapter
     * returns these same instances rather than new ones.
     */
    val tabFragments = ArrayList<Fragment>()

    /**
     * Holds one icon per tab position, indexed like tabFragments, and is read by the
     * TabLayoutMediator callback; initViews must fill it before attach().
     */
    val tabIconResIds: IntArray = IntArray(4)

    /** The icons MainActivityTabListener gives a selected tab: the ones the tabs were built with. */
    val lazyTabItems = lazy { tabIconResIds.copyOf() }

    // ==================== LiveData observers ====================
    // Each observer hands the value to the MainActivityResultHandler case that reads its type.
    val homeDataObserver = Observer<Any?> { MainActivityResultHandler(this, 4).invoke(it) }
    val deleteObserver = Observer<Any?> { MainActivityResultHandler(this, 5).invoke(it) }
    val enhanceDashboardObserver = Observer<Any?> { MainActivityResultHandler(this, 4).invoke(it) }
    val enhanceListObserver = Observer<Any?> { MainActivityResultHandler(this, 3).invoke(it) }
    val bannerDialogObserver = Observer<Any?> { MainActivityResultHandler(this, 1).invoke(it) }
    val singularObserver = Observer<Any?> { MainActivityResultHandler(this, 3).invoke(it) }
    val systemConfigObserver = Observer<Any?> { MainActivityResultHandler(this, 7).invoke(it) }
    val purchaseInfoObserver = Observer<Any?> { MainActivityResultHandler(this, 8).invoke(it) }
    val imageLiveDataObserver = Observer<Any?> { MainActivityResultHandler(this, 2).invoke(it) }
    /**
     * The version check starts the home flow (the update offer, or the paywall or banner), once a start: both
     * version requests hand on the newest version, and only the first that arrives is read.
     */
    val versionObserver: Observer<Any?> = Observer {
        viewModel.versionLiveData.removeObserver(versionObserver)
        MainActivityResultHandler(this, 0).invoke(it)
    }

    /** The reward info is kept on the view model, which the invite dialog reads. */
    val rewardIncomeObserver = Observer<RewardInfoBean?> {
        viewModel.rewardInfo = it
        MainActivityResultHandler(this, 7).invoke(MainViewModel.DialogStatus.ShowInviteDialog)
    }
    val soraEnhanceObserver = Observer<Any?> { AppLogUtils.log("Sora入口", "列表:$it") }

    /** Repaints the tabs and runs the per-tab work for the selected position. */
    fun selectTabItem(position: Int) {
        MainActivityTabListener(this).onTabSelected(binding.tabLayout.getTabAt(position))
    }

    // ==================== Handler + Runnable ====================
    val pollHandler = Handler(Looper.myLooper()!!)

    /**
     * Each run queries every pending id, then posts itself again 5000 ms later, so once started it
     * repeats every 5 s even when the list is empty. The Handler behind it is bound to the looper
     * of the thread that builds the activity, and the !! throws on a thread without one.
     */
    val pollRunnable = object : Runnable {
        override fun run() {
            AppLogUtils.log("轮询中:", "写真记录轮询$pendingTaskIds")
            for (taskId in pendingTaskIds) {
                viewModel.getAiYearbookDetail(taskId)
            }
            pollHandler.postDelayed(this, 5000)
        }
    }

    override fun initListeners() {
        // These requests are fired before the observers below are attached; LiveData hands its
        // latest value to an observer when it is added, so results set in between are still
        // delivered.
        viewModel.getPurchaseInfoList()
        viewModel.getNewVersion()
        viewModel.getCurrentVersion()
        viewModel.getUnUseEnhance()
        viewModel.getSystemConfigInfo()
        viewModel.getWardrobeList()

        // Each cached purchase value is fetched only while it is missing; the numeric arguments
        // are passed through unchanged.
        if (AppConstants.subscribeConfigList.isEmpty()) {
            viewModel.getSubscribeConfig()
        }
        if (PurchaseGroupUtils.defaultPurchaseTotal == null) {
            viewModel.getPurchaseGroupInfo(12)
        }
        if (PurchaseGroupUtils.purchaseTotal == null) {
            viewModel.getPurchaseGroupInfo(6)
        }

        lifecycleScope.launch { reportService() }

        // The ad list is not loaded while the app is in review mode.
        if (!AppLocalDataUtils.isAppReviewed()) {
            viewModel.getAdsList()
        }

        // 注册LiveData观察者
        viewModel.homeLiveData.observeForever(homeDataObserver)
        // Observers added with observeForever stay registered regardless of the activity's
        // lifecycle, while the three added with observe(this) are removed when the activity is
        // destroyed.
        viewModel.deleteLiveData.observeForever(deleteObserver)
        viewModel.enhanceLiveData.observe(this, enhanceDashboardObserver)
        viewModel.enhanceListData.observeForever(enhanceListObserver)
        viewModel.bannerDialogData.observeForever(bannerDialogObserver)
        viewModel.singularLiveData.observeForever(singularObserver)
        viewModel.rewardIncomeData.observeForever(rewardIncomeObserver)
        viewModel.systemConfigData.observeForever(systemConfigObserver)
        viewModel.purchaseInfoData.observeForever(purchaseInfoObserver)
        viewModel.soraEnhanceData.observe(this, soraEnhanceObserver)
        viewModel.imageLiveData.observe(this, imageLiveDataObserver)
        viewModel.versionLiveData.observe(this, versionObserver)
    }

    override fun initViews() {
        // Launched only on API 33 (TIRAMISU) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleScope.launch { initPermission() }
        }

        // Taps on these views arrive in onClick, which passes every id to super.onClick first and
        // then handles linearLayout.
        bindClickListeners(R.id.linearLayout, R.id.ivClose)

        // The stored flag chooses between two theme attributes for the AI video icon; a missing
        // value counts as false.
        val aiVideoClicked = LocalDataUtils.getBoolean("is_click_ai_video", false)
        tabIconResIds[1] = if (aiVideoClicked) {
            AppUseUtils.resolveThemeAttrResId(R.attr.bt_main_ai_video_blue_icon, this)
        } else {
            AppUseUtils.resolveThemeAttrResId(R.attr.bt_main_ai_video_icon, this)
        }

        // Same rule for the yearbook tab's icon, with its own flag.
        val aiPhotoClicked = LocalDataUtils.getBoolean("is_click_ai_photo", false)
        tabIconResIds[2] = if (aiPhotoClicked) {
            AppUseUtils.resolveThemeAttrResId(R.attr.bt_main_ai_photo_blue_icon, this)
        } else {
            AppUseUtils.resolveThemeAttrResId(R.attr.bt_main_ai_photo_icon, this)
        }

        tabIconResIds[0] = AppUseUtils.resolveThemeAttrResId(R.attr.bt_main_home_icon, this)
        tabIconResIds[3] = AppUseUtils.resolveThemeAttrResId(R.attr.bt_main_profile_icon, this)

        tabFragments.add(lazyHomeFragment.value)
        tabFragments.add(FragmentAiVideo())
        tabFragments.add(YearbookFilterFragment())
        tabFragments.add(ProfileFragment())

        // createFragment returns the prebuilt instances from tabFragments, so each page keeps the
        // object created above.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabFragments.size

            override fun createFragment(position: Int): Fragment = tabFragments[position]
        }
        // Swiping is off, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 4 with 4 pages keeps every page created around the current one.
        binding.viewPager.offscreenPageLimit = 4

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    // A null tab makes !! throw; the catch below swallows that error and any error
                    // from selectTabItem.
                    selectTabItem(tab?.position!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // With autoRefresh set to false, the tabs are built once at attach() and are not rebuilt
        // when the adapter's data changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false) { tab, position ->
            tab.setCustomView(R.layout.tab_custom)

            val icon = tab.customView!!.findViewById<ImageView>(R.id.icon)
            icon.setImageResource(tabIconResIds[position])

            val txt = tab.customView!!.findViewById<TextView>(R.id.txt)
            // Example: position 0 shows only its icon and hides the title, position 1 fades its
            // title in over 600 ms, and positions 2 and 3 set the title with no animation.
            val visible = (position != 0)
            if (visible) {
                txt.setText(tabTitleResIds[position])
                if (position !in 2..3) {
                    txt.animate().alpha(1f).setDuration(600).start()
                }
            } else {
                txt.setGone()
                // This callback runs while attach() builds tab 0, so the consent state is logged
                // during initViews as well as after the post at the end.
                checkAdConsent()
            }
        }.attach()

        // Reported here for any non-default select value; the new-user check further down can
        // report the same event again.
        if (AppConstants.defaultEnhanceSelect != EnumEnhanceSelect.SELECT_EVERY_DEFAULT.value) {
            ReportUtils.reportEvent("open_to_home_new")
        }

        // Any error while routing the deep link is caught, so the rest of initViews still runs.
        try {
            // Example: an aiType of -1 only chooses a tab. A null singularTabSelect becomes -1 and
            // selects nothing, and an explicit -1 skips the switch entirely.
            val pushOrDeepLink = AppConstants.pushOrDeepLink
            if (pushOrDeepLink != null) {
                viewModel.reportDeepLinkEvent("deep_link_hit", pushOrDeepLink)
                val aiType = pushOrDeepLink.aiType
                if (aiType == -1) {
                    if (pushOrDeepLink.singularTabSelect == null || pushOrDeepLink.singularTabSelect != -1) {
                        AppLogUtils.log("SingularLink", "设置---" + pushOrDeepLink.singularTabSelect)
                        val tabSel = pushOrDeepLink.singularTabSelect ?: -1

                        // Example: singularTabSelect 2 or 3 selects tab 2, 4 selects tab 1, and 0
                        // or 1 is used as the index directly.
                        when (tabSel) {
                            2, 3 -> selectTab(2)
                            4 -> selectTab(1)
                            else -> selectTab(tabSel)
                        }
                    }
                } else if (pushOrDeepLink.enhanceInfoBean == null) {
                    // Any aiType other than -1 without an enhanceInfoBean goes to postTabReady.
                    lifecycleScope.launch { postTabReady() }
                } else {
                    // With a bean, style-type algorithms open their screen directly; other types
                    // are handed to enhanceLiveData through its i method.
                    if (EnhanceTypeUtils.isAlgorithm47Or100001(pushOrDeepLink.aiType)) {
                        openEnhanceDetail(pushOrDeepLink.enhanceInfoBean!!)
                    } else {
                        viewModel.enhanceLiveData.postValue(pushOrDeepLink.enhanceInfoBean)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Pending ids stored locally restart polling at once; when there are none,
        // checkRecentYearbook is launched instead.
        pendingTaskIds = AppLocalDataUtils.getRecentYearbooks()
        if (pendingTaskIds.isNotEmpty()) {
            AppLogUtils.log("写真记录轮询", "本地有处理中的任务，开始轮询")
            pollHandler.post(pollRunnable)
        } else {
            lifecycleScope.launch { checkRecentYearbook() }
        }

        ReportUtils.reportEvent("open_to_home")
        // is_first_to_home defaults to true and is written false only after all checks below, so
        // both reads in this method see the value from before this launch.
        if (LocalDataUtils.getBoolean("is_first_to_home", true)) {
            ReportUtils.reportEvent("open_to_home_first")
        }

        if (LocalDataUtils.getBoolean("is_new_user_open", true)) {
            // A missing user or register time gives 0, which skips the new-user report.
            val createTime = Global.getInstance().userInfo?.registerTime ?: 0L
            if (createTime > 0) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - createTime
                AppLogUtils.log(
                    "注册时间",
                    "注册时间:" + createTime + ",当前时间:" + currentTime + ",时间差:" + timeDiff,
                )
                // 2 * 60 * 1000 = 120000 ms. Example: registered at t and opened at t + 90000
                // reports open_to_home_new and clears is_new_user_open, so the report is sent at
                // most once.
                if (timeDiff <= 2 * 60 * 1000) {
                    ReportUtils.reportEvent("open_to_home_new")
                    LocalDataUtils.put(false, "is_new_user_open")
                    AppLogUtils.log("注册时间", "上报新用户首次打开")
                    if (LocalDataUtils.getBoolean("is_first_to_home", true)) {
                        ReportUtils.reportEvent("open_to_home_first_new")
                    }
                }
            }
        }
        // Written last so that open_to_home_first and open_to_home_first_new can both see the
        // first launch.
        LocalDataUtils.put(false, "is_first_to_home")

        // 订阅次留
        val lastPurchaseDayTime = LocalDataUtils.getLong("recode_purchase_day")
        // Only a positive stored purchase time counts, and both moments are reduced to UTC
        // day-of-year numbers.
        val currentTimeMillis = System.currentTimeMillis()
        val currentDate: Date = Date(currentTimeMillis)
        val createDate: Date = Date(lastPurchaseDayTime)

        val calendarNow: Calendar =
            Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendarNow.time = currentDate
        val currentDayOfYr: Int = calendarNow.get(Calendar.DAY_OF_YEAR)

        val calendarCreate: Calendar =
            Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendarCreate.time = createDate
        val createDayOfYr: Int = calendarCreate.get(Calendar.DAY_OF_YEAR)

        // 是否间隔一天
        val dayDiffDefault: Int = abs(currentDayOfYr - createDayOfYr)
        // Example: a purchase on UTC day 120 and a launch on day 121 give a difference of 1 and
        // report purchase_day1retention; a launch on day 120 or 122 does not. Because of abs, a
        // stored day one ahead also gives 1.
        val isDayDiffOneDay = (dayDiffDefault == 1)
        if ((lastPurchaseDayTime > 0) && isDayDiffOneDay && (!LocalDataUtils.getBoolean(
                "purchase_day_recoded",
                false,
            ))
        ) {
            ReportUtils.reportEvent("purchase_day1retention", true)
            // Once this flag is true, the report is not sent again.
            LocalDataUtils.put(true, "purchase_day_recoded")
            AppLogUtils.log(
                "上报新的支付",
                "隔天上报,是否隔天打开:" + isDayDiffOneDay + ",是否已经上报:" + LocalDataUtils.getBoolean(
                    "purchase_day_recoded",
                    false,
                ),
            )
        } else {
            AppLogUtils.log(
                "上报新的支付",
                "是否已有记录:" + (lastPurchaseDayTime > 0) + ",是否隔天打开:" + isDayDiffOneDay + ",是否已经上报:" + LocalDataUtils.getBoolean(
                    "purchase_day_recoded",
                    false,
                ),
            )
        }

        val installTime = LocalDataUtils.getLong("first_install_time")
        // Zero means either the time was never stored or the report below has already written 0
        // back.
        if (installTime == 0L) {
            AppLogUtils.log("次留上报", "未存在首次安装时间，不处理")
        } else {
            // 24*60*60*1000 = 86400000 ms, and twice that is 172800000; both fit in Int before
            // being added to the Long install time. Example: installed at t, a launch between t +
            // 86400000 and t + 172800000 inclusive reports retention_d1.
            val date24Time = installTime + (24 * 60 * 60 * 1000)
            val date48Time = installTime + (24 * 60 * 60 * 1000 * 2)
            val currentTime = System.currentTimeMillis()

            val currentTime1 = TimeUtils.millis2String(currentTime)
            val date24Time1 = TimeUtils.millis2String(date24Time)
            AppLogUtils.log(
                "次留上报",
                "当前时间：" + currentTime1 + "   后一天时间：" + date24Time1 + "   比较结果：" + (currentTime >= date24Time),
            )

            val currentTime2 = TimeUtils.millis2String(currentTime)
            val date48Time2 = TimeUtils.millis2String(date48Time)
            AppLogUtils.log(
                "次留上报",
                "当前时间：" + currentTime2 + "   后二天时间：" + date48Time2 + "   比较结果：" + (currentTime <= date48Time),
            )


            if (currentTime >= date24Time && currentTime <= date48Time) {
                ReportUtils.reportEvent("retention_d1")
                // Zeroing the stored time sends later launches down the "not stored" branch, so
                // retention_d1 is sent once.
                LocalDataUtils.put(0L, "first_install_time")
                val installTime1 = TimeUtils.millis2String(installTime)
                val date24Time2 = TimeUtils.millis2String(date24Time)
                val date48Time3 = TimeUtils.millis2String(date48Time)
                AppLogUtils.log(
                    "次留上报",
                    "已再规定的范围内，首次安装时间：" + installTime1 + "  24h时间：" + date24Time2 + "  48h时间：" + date48Time3,
                )
            } else {
                val installTime1 = TimeUtils.millis2String(installTime)
                val date24Time2 = TimeUtils.millis2String(date24Time)
                val date48Time3 = TimeUtils.millis2String(date48Time)
                AppLogUtils.log(
                    "次留上报",
                    "不在规定的时间内，首次安装时间：" + installTime1 + "  24h时间：" + date24Time2 + "  48h时间：" + date48Time3,
                )

            }
        }

        // Posted to the view's message queue, so it runs after this setup pass; isActivityAlive
        // skips it if the activity has already finished.
        binding.contentFrame.post {
            if (ActivityUtils.isActivityAlive(this)) {
                checkAdConsent()
            }
        }
        // The home's start-up work (deferred SDKs, the ads' screen, push token and consent).
        binding.contentFrame.post(ActivityDispatchRunnable(this, 0))
    }

    override fun isEraserOpera(): Boolean {
        // Always answers true to BaseActivity's hook.
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, binding.main, true, true)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Tapping the tips bar clears the dismissed flag, hides the bar and opens history with the
        // argument 1.
        if (v.id == R.id.linearLayout) {
            yearbookTipsDismissed = false
            hideYearbookTips()
            AppIntentUtils.openHistory(this, 1)
        }
    }

    /**
     * Delivered on the main thread, so the tab and view calls below run on the UI thread as
     * Android requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Example: for type 5, code picks the tab (0→0, 1 or 2→2, 3→3, 4→1), and other codes do
        // nothing; types 6, 7, 8 or 9, and 38 select fixed tabs.
        when (messageEvent.type) {
            5 -> {
                when (messageEvent.code) {
                    0 -> selectTab(0)
                    1, 2 -> selectTab(2)
                    3 -> selectTab(3)
                    4 -> selectTab(1)
                }
            }

            6 -> {
                selectTab(0)
            }

            7 -> {
                selectTab(1)
            }

            8, 9 -> {
                selectTab(2)
            }

            17, 35 -> {
                // Types 17, 35, 16, 18, 1, 3, 11, 27 and 50 cast obj with no guard, so the sender must
                // attach the matching type; a wrong or null obj throws.
                val purchaseResultBean = messageEvent.obj as PurchaseResultBean
                viewModel.reportPayResult(purchaseResultBean)
            }

            29 -> {
                // The discount flag mirrors isSwitchDiscountShow, and a null config or null flag
                // stores false; nothing happens when EnhanceUtils.isCloseActivity() is true.
                if (!EnhanceUtils.isCloseActivity()) {
                    if (AppLocalDataUtils.getRemoteConfig()?.isSwitchDiscountShow == true) {
                        LocalDataUtils.put(true, "is_jump_discount")
                    } else {
                        LocalDataUtils.put(false, "is_jump_discount")
                    }
                    AppIntentUtils.openDiscountsVip(
                        this,
                        EnumPurchaseSource.SUBSCRIBE_DISCOUNT_HOME.value,
                        -1,
                        EnumActivityType.ACTIVITY_NORMAL.value,
                        null,
                    )
                }
            }

            16 -> {
                val consumeResultBean = messageEvent.obj as ConsumeResultBean
                viewModel.getReportConsume(consumeResultBean)
            }

            18 -> {
                val aiEraserReportBean = messageEvent.obj as AiEraserReportBean
                AppLogUtils.log("上报涂抹", "涂抹结果开始上报,原图地址为:::" + aiEraserReportBean.originPicUrl)
                viewModel.getReportAiEraser(aiEraserReportBean)
            }

            38 -> {
                selectTab(2)
            }

            44 -> {
                pendingTaskIds = AppLocalDataUtils.getRecentYearbooks()
                AppLogUtils.log("写真记录轮询", "创建任务成功，开始轮询:$pendingTaskIds")
                // 立即触发一次查询（不等5秒延迟）
                pollHandler.removeCallbacks(pollRunnable)
                // The queued run is removed first so only one polling chain exists. Posting
                // without removing it would start a second loop beside the first.
                pollHandler.post(pollRunnable)
            }

            45 -> {
                try {
                    val aiYearbookResultBean = messageEvent.obj as AiYearbookResultBean
                    // When yearbookResult is null, the left side is null, so only a bean whose
                    // task id is also null matches.
                    if (yearbookResult?.portraitStyleTaskId == aiYearbookResultBean.portraitStyleTaskId) {
                        hideYearbookTips()
                        AppLogUtils.log("写真记录轮询", "查看详情，移除推送展示")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val adsResultBean = messageEvent.obj as AdsResultBean
                handleAdsResult(adsResultBean)
                AppLogUtils.log(
                    "取消任务",
                    "首页删除_首页接收到取消任务的通知，掉用上报接口取消:::" + adsResultBean,
                )
            }

            3 -> {
                AppLogUtils.log("开屏广告状态", "开屏广告上报")
                val adsResultBean = messageEvent.obj as AdsResultBean
                viewModel.getReportAdsResult(adsResultBean, false)
            }

            11 -> {
                val fcmToken = messageEvent.obj as String
                viewModel.getUploadFcmToken(fcmToken)
            }

            27 -> {
                val shareResultBean = messageEvent.obj as ShareResultBean
                viewModel.getReportShareResult(shareResultBean)
            }

            87 -> {
                // Unlike the other report branches, a failed cast here is caught and printed.
                try {
                    val reportEnhanceClickBean = messageEvent.obj as ReportEnhanceClickBean
                    viewModel.reportEnhanceClick(reportEnhanceClickBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Unit
            }

            39 -> {
                // The current page decides the refresh: page 1 posts 41, page 2 posts 40, and
                // pages 0 and 3 post nothing.
                val refreshType = binding.viewPager.currentItem
                if (refreshType == 1) {
                    EventBus.getDefault().post(MessageEvent(41, 0, null))
                } else if (refreshType == 2) {
                    EventBus.getDefault().post(MessageEvent(40, 0, null))
                }
            }

            50 -> {
                val pushOrDeepLinkBean = messageEvent.obj as PushOrDeepLinkBean
                // Non-style types request enhance info for that single aiType, with null sent as
                // -1; style types are stored on the view model and then applied through
                // openSingularLink.
                if (!EnhanceTypeUtils.isAlgorithm47Or100001(pushOrDeepLinkBean.aiType)) {
                    viewModel.getEnhanceInfo(arrayListOf(pushOrDeepLinkBean.aiType ?: -1))
                } else {
                    viewModel.pushOrDeepLinkBean = pushOrDeepLinkBean

                    val pb = viewModel.pushOrDeepLinkBean
                    if (pb != null) {
                        viewModel.openSingularLink(pb.baseStyleId, pb.gender, pb.aiType)
                    }
                }
            }
        }
    }

    /**
     * 生命周期：onResume。
     *
     * 1. 重置 AppConstants.demoEffect
     * 2. 处理 PushConstants 暂存的推送/banner 跳转
     * 3. 加载增强列表和 Sora 增强信息
     * 4. 检查 proShowDeferred 状态，必要时启动 showDelayedPro()
     */
    override fun onResume() {
        // Cleared on every resume.
        AppConstants.demoEffect = null

        AppLogUtils.log(
            "FcmMessageService",
            "sFirstPagerPush:" + PushConstants.sFirstPagerPush,
        )
        AppLogUtils.log("FcmMessageService", "sPushParamsBean:" + PushConstants.sPushParamsBean)

        val sFirstPagerPush = PushConstants.sFirstPagerPush
        // A stored push is used only when sFirstPagerPush is true. Both values are reset after
        // event 50 is posted, so one push routes once.
        if (PushConstants.sPushParamsBean != null) {
            if (sFirstPagerPush == true) {
                EventBus.getDefault().post(MessageEvent(50, 0, PushConstants.sPushParamsBean))
                PushConstants.sFirstPagerPush = false
                PushConstants.sPushParamsBean = null
            }
        }

        // The banner follows the same one-time rule; BannerBean() is used if the field reads null
        // at the moment of the jump.
        if (PushConstants.sBannerParamsBean != null) {
            if (PushConstants.sFirstPagerBanner == true) {
                val beanContent = PushConstants.sBannerParamsBean
                AiTaskLauncher.onBannerClick(this, viewModel, if (beanContent != null) beanContent else BannerBean(), 0)
                PushConstants.sFirstPagerBanner = false
                PushConstants.sBannerParamsBean = null
            }
        }
        // Both lists are reloaded on every resume.
        viewModel.getEnhanceList()
        viewModel.getSoraEnhanceInfo()

        // Retries a Pro prompt that an earlier showDelayedPro call left deferred.
        if (proShowDeferred && !proShown) {
            showDelayedPro()
        }

        // super.onResume runs after this work, not before it.
        super.onResume()
    }

    /**
     * 返回键弹出退出确认弹窗。
     *
     * 非 VIP 且广告开启时，在弹窗内展示退出广告（EXIT 广告位）。
     */
    override fun onBackPressed() {
        // If the dialog is null, the method ends without finishing. super.onBackPressed is never
        // called, so the back key by itself never closes the activity.
        val createDialog = AppDialogUtils.createDialog(
            this,
            R.layout.dialog_exit,
            false,
            resources.getDimensionPixelOffset(R.dimen.dp_345),
        ) ?: return
        // The window width is set again to 345dp, with a wrapped height.
        createDialog.window?.setLayout(
            resources.getDimensionPixelOffset(R.dimen.dp_345),
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        val frameLayout = createDialog.findViewById<FrameLayout>(R.id.dialogAdView)
        // A VIP gets a hidden ad slot; a non-VIP with ads off gets the slot left empty.
        if (AppLocalDataUtils.isCurrentVip()) {
            frameLayout.setGone()
        } else if (EnhanceUtils.isAdsOpen()) {
            // Each back press creates a new banner and replaces this reference; onDestroy clears
            // it.
            bannerAdUtils = AdLoadingUtils.createBannerAd(
                this,
                frameLayout,
                EnumAdModel.AdPosition.EXIT.value,
            )
        }

        val appCompatImageView = createDialog.findViewById<AppCompatImageView>(R.id.intro_img)
        appCompatImageView.setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.bt_popup_exit_img, this),
        )

        // Only the confirm button finishes the activity; cancel just dismisses the dialog.
        createDialog.findViewById<CustomBtnView>(R.id.exit_confirm_btn).setOnClickListener {
            createDialog.dismiss()
            finish()
        }

        createDialog.findViewById<AppCompatTextView>(R.id.exit_cancel_btn)
            .setOnClickListener { createDialog.dismiss() }
    }

    override fun onDestroy() {
        // Ad callbacks and all of the app's notifications are cleared, and any error is printed so
        // super.onDestroy still runs.
        try {
            AdLoadingUtils.clearAdCallbacks()
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
        // The banner is cleared after super.onDestroy.
        bannerAdUtils?.clearAdBanner()
    }

    companion object {
        /**
         * One title per tab position; position 0's title is never shown because the mediator hides
         * it.
         */
        val tabTitleResIds: IntArray = intArrayOf(
            R.string.home_page_string_07,
            R.string.home_page_string_04,
            R.string.home_page_string_06,
            R.string.home_page_string_08,
        )

        /** 预加载广告 */
        @JvmStatic
        fun preloadAds(preloadPath: List<AdsConfigBean>) {
            // Resets with the given paths, then reloads the admobRewardMode and plRewardMode
            // reward ads, each with its own tag string.
            AdLoadingUtils.resetData(preloadPath)
            AdLoadingUtils.reloadAd(AdLoadingUtils.admobRewardMode, "preloadAds_rgg")
            AdLoadingUtils.reloadAd(AdLoadingUtils.plRewardMode, "preloadAds_plr")
        }

    }

    var homeTabEnabled: Boolean = true
}
