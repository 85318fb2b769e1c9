/*
 * Builds the home screen from cached data first, then keeps it current through LiveData observers,
 * clicks and EventBus messages. initData requests banners, home data, menus, questions, system
 * info and recommendations, and attaches one HomeMultiplyCallback per LiveData, each told apart by
 * an integer. Click handlers and updateTopEntryVisibility pick a subscription, discount or top-up
 * route from the EnhanceUtils membership checks, always testing them in a fixed priority order.
 * showActivityEntry, reloadSubscribeState and the event handler share activityTag,
 * subscribeRefreshing and the MainActivity flag isTabAutoSwitch. Video players kept in
 * AppConstants.videoStateMap are released on pause, restarted on resume, and cleared on destroy.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ActivityHomeTag
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.FragmentMultiplyHomeBinding
import com.fenvanix.ai.elnerel.databinding.ItemNewHomeHeadBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.manager.CustomAiVideoManager
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.SearchActivity
import com.fenvanix.ai.elnerel.ui.adapter.HomeItemAdapter
import com.fenvanix.ai.elnerel.ui.adapter.HomeMultiplyAdapter
import com.fenvanix.ai.elnerel.ui.adapter.NewHomeCenterAdapter
import com.fenvanix.ai.elnerel.ui.adapter.RecentProcessAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.HomeMultiplyViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode

class HomeMultiplyFragment : BaseFragment<FragmentMultiplyHomeBinding, HomeMultiplyViewModel>() {
    /**
     * Keeps the rating dialog so onResume does not open a second one while the first is still
     * showing.
     */
    var commentDialog: BottomSheetDialog? = null

    /**
     * onEvent casts every value of this adapter's adaptersByPosition to HomeItemAdapter, so any
     * other adapter type placed there throws ClassCastException.
     */
    val multiplyAdapter by lazy { HomeMultiplyAdapter() }
    val recentProcessAdapter by lazy { RecentProcessAdapter() }
    /** The spacing of the recent-process list, built by HomeMultiplyActions' decoration branch. */
    val lazyHomeBanner by lazy { HomeMultiplyActions(this, 4).invoke() as SpacingItemDecoration }

    override fun getLayoutId(): Int = R.layout.fragment_multiply_home
    override fun initData() {
        val recyclerView = binding.recyclerMultiply
        AnimationUtils.disableRecyclerAnimations(recyclerView)
        // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed before the delay
        // ends. The delay is 1000 × 60 × 3 = 180000 ms. The refresh is logged as data for the next
        // use, while the screen below is filled from cache.
        lifecycleScope.launch {
            // 延时几分钟
            delay(1000 * 60 * 3.toLong())
            viewModel.getHomeData(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            viewModel.getBannerList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            AppLogUtils.log("读缓存","更新数据下次使用")
        }
        // ONLY_CACHE reads only stored responses, so on a first launch with no cache these calls
        // yield nothing until the delayed refresh above runs.
        viewModel.getBannerList(CacheMode.ONLY_CACHE)
        viewModel.getHomeData(CacheMode.ONLY_CACHE)
        viewModel.getBatchMenList(arrayListOf(2, 7, 100006, 100008))
        viewModel.getQuestionList()
        viewModel.getNewSystemInfo()
        viewModel.getRecommendImages()
        // Every observer uses the fragment as its lifecycle owner, so updates stop when the
        // fragment is destroyed. The integer only selects which branch of HomeMultiplyCallback
        // handles the value.
        viewModel.bannerLiveData.observe(this, HomeMultiplyCallback(this,11))
        viewModel.commonLiveData.observe(this, HomeMultiplyCallback(this,13))
        viewModel.newSystemInfo.observe(this, HomeMultiplyCallback(this,1))
        viewModel.questionList.observe(this, HomeMultiplyCallback(this,2))
        viewModel.bannerList.observe(this, HomeMultiplyCallback(this,3))
        viewModel.homeData.observe(this, HomeMultiplyCallback(this,4))
        viewModel.systemLiveData.observe(this, HomeMultiplyCallback(this,5))
        viewModel.enhanceInfoList.observe(this, HomeMultiplyCallback(this,6))
        viewModel.recentProcessList.observe(this, HomeMultiplyCallback(this,7))
        viewModel.recommendImageList.observe(this, HomeMultiplyCallback(this,8))
        viewModel.userSignLiveData.observe(this, HomeMultiplyCallback(this,12))
        // Sign info is requested once the user info has arrived, as the profile does.
        viewModel.userLiveData.observe(this) { viewModel.getUserSignInfo() }
    }

    override fun initViews() {
        bindClickListeners(
            R.id.ll_vip,
            R.id.iv_sign,
            R.id.iv_discount,
            R.id.iv_christmas,
            R.id.iv_ramadan,
            R.id.multiply_row_three,
            binding.multiplyRowTwo.id,
            R.id.ll_coins,
            R.id.multiplyToolbarSearch,
            R.id.rl_subscribe,
            R.id.iv_recommend
        )
        itemNewHomeHeadBinding = ItemNewHomeHeadBinding.inflate(LayoutInflater.from(context))
        EnhanceUtils.fetchRemoteConfig(requireActivity())
        AnimationUtils.setDiscountAnimation(binding.ivDiscount)
        AnimationUtils.setDiscountAnimation(binding.ivChristmas)
        AnimationUtils.setDiscountAnimation(binding.ivRamadan)
        AnimationUtils.setDiscountAnimation(binding.ivRecommend)

        val recyclerView = itemNewHomeHeadBinding.recyclerCenter
        // Five grid columns match refreshCenterList, which never builds more than five entries.
        recyclerView.setupRecyclerView(GridLayoutManager(requireActivity(), 5), centerAdapter)
        centerAdapter.setOnItemClickListener(HomeMultiplyListeners(this,1))

        val picAction = HomeMultiplyActions(this,3)
        // Keeps the uptime of the last three taps, oldest first, and starts as zeros.
        val clickTimes = LongArray(3)
        binding.ivPic.setOnClickListener {
            // 连续快速点击三次触发
            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.size - 1)
            clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis()
            if (clickTimes[0] >= SystemClock.uptimeMillis() - 1000) {
                picAction.invoke()
            }
        }
        Glide.with(this).asDrawable().load(R.mipmap.story).into(binding.multiplyIconSix)
    }
    val centerAdapter by lazy { NewHomeCenterAdapter() }
    lateinit var itemNewHomeHeadBinding: ItemNewHomeHeadBinding
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 10000, sign-in notifications are switched on only if system notifications
        // are allowed. Otherwise a toast asks the user to enable them.
        if (requestCode == 10000) {
            if (AppUseUtils.isNotificationEnabled(requireActivity())) {
                viewModel.openSignNotify()
            } else {
                showToast(getString(R.string.notify_sign_in))
            }
        }
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<HomeMultiplyViewModel> = HomeMultiplyViewModel::class.java
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_vip -> {
                ReportUtils.reportEvent("home_pro")
                AppIntentUtils.openSubscribe(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_HOME.value,
                    -1
                )
            }

            R.id.iv_sign -> {
                // 弹窗
                val userSignInfo = viewModel.userSignLiveData.value
                if (userSignInfo != null) {
                    AppDialogUtils.showSignInDialog(
                        requireActivity(),
                        0,
                        userSignInfo,
                        HomeMultiplyCallback(this, 0),
                        HomeMultiplyActions(this, 1)
                    )
                }
            }

            R.id.iv_discount -> {
                reportSubscribeEntryClick(1)
                AppIntentUtils.openDiscountsVip(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_HOME.value,
                    -1,
                    EnumActivityType.ACTIVITY_NORMAL.value,
                    null
                )
            }

            R.id.iv_christmas -> {
                reportSubscribeEntryClick(1)
                AppIntentUtils.openDiscountsVip(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_DISCOUNT_CHRISTMAS.value,
                    -1,
                    EnumActivityType.ACTIVITY_CHRISTMAS.value,
                    null
                )
            }

            R.id.iv_ramadan -> {
                reportSubscribeEntryClick(1)
                AppIntentUtils.openDiscountsVip(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RAMADAN.value,
                    -1,
                    EnumActivityType.ACTIVITY_RAMADAN.value,
                    null
                )
            }

            R.id.iv_recommend -> {
                reportSubscribeEntryClick(1)
                AppIntentUtils.openDiscountsVip(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RECOMMEND.value,
                    -1,
                    EnumActivityType.ACTIVITY_SUBSCRIBE.value,
                    null
                )
            }

            // Users who fail the discount-subscriber check get the default subscribe page. The
            // others get the first match in the order Christmas, Ramadan, normal, subscribe. If
            // none of these match, no page opens.
            R.id.multiply_row_three -> {
                if (!EnhanceUtils.isDiscountSubscriber()) {
                    AppIntentUtils.openSubscribe(
                        requireActivity(),
                        EnumPurchaseSource.SUBSCRIBE_HOME.value,
                        -1
                    )
                } else {
                    when {
                        EnhanceUtils.isChristmasMembership() -> {
                            AppIntentUtils.openDiscountsVip(
                                requireActivity(),
                                EnumPurchaseSource.SUBSCRIBE_DISCOUNT_CHRISTMAS.value,
                                -1,
                                EnumActivityType.ACTIVITY_CHRISTMAS.value,
                                null
                            )
                        }
                        EnhanceUtils.isRamadanMembership() -> {
                            AppIntentUtils.openDiscountsVip(
                                requireActivity(),
                                EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RAMADAN.value,
                                -1,
                                EnumActivityType.ACTIVITY_RAMADAN.value,
                                null
                            )
                        }
                        EnhanceUtils.isNormalMembership() -> {
                            AppIntentUtils.openDiscountsVip(
                                requireActivity(),
                                EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NORMAL.value,
                                -1,
                                EnumActivityType.ACTIVITY_NORMAL.value,
                                null
                            )
                        }
                        EnhanceUtils.isSubscribeMembership() -> {
                            AppIntentUtils.openDiscountsVip(
                                requireActivity(),
                                EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RECOMMEND.value,
                                -1,
                                EnumActivityType.ACTIVITY_NORMAL.value,
                                null
                            )
                        }
                    }
                }
            }

            binding.multiplyRowTwo.id -> {
                // 直接打开搜索页面
                ReportUtils.reportEvent("search_click")
                AppIntentUtils.openActivityOfClass(requireActivity(), SearchActivity::class.java)
            }

            R.id.ll_coins -> {
                ReportUtils.reportEvent("home_click_topup")
                AppIntentUtils.openPaywall(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_HOME.value,
                    EnumPurchaseSource.PURCHASE_HOME.value,
                    -1,
                    null,
                    null,
                    true,
                    null,
                    true
                )
            }

            // The toolbar search id does not open search; it reruns the subscription-state reload.
            R.id.multiplyToolbarSearch -> reloadSubscribeState()

            R.id.rl_subscribe -> {
                // The priority here is Christmas, Ramadan, subscribe, then discount subscriber,
                // with coin top-up as the fallback. Every branch uses the home-bottom purchase
                // source, and the click report below runs after any of them.
                when {
                    EnhanceUtils.isChristmasMembership() -> {
                        AppIntentUtils.openDiscountsVip(
                            requireActivity(),
                            EnumPurchaseSource.SUBSCRIBE_HOME_BOTTOM.value,
                            -1,
                            EnumActivityType.ACTIVITY_CHRISTMAS.value,
                            null
                        )
                    }
                    EnhanceUtils.isRamadanMembership() -> {
                        AppIntentUtils.openDiscountsVip(
                            requireActivity(),
                            EnumPurchaseSource.SUBSCRIBE_HOME_BOTTOM.value,
                            -1,
                            EnumActivityType.ACTIVITY_RAMADAN.value,
                            null
                        )
                    }
                    EnhanceUtils.isSubscribeMembership() -> {
                        AppIntentUtils.openDiscountsVip(
                            requireActivity(),
                            EnumPurchaseSource.SUBSCRIBE_HOME_BOTTOM.value,
                            -1,
                            EnumActivityType.ACTIVITY_SUBSCRIBE.value,
                            null
                        )
                    }
                    EnhanceUtils.isDiscountSubscriber() -> {
                        AppIntentUtils.openDiscountsVip(
                            requireActivity(),
                            EnumPurchaseSource.SUBSCRIBE_HOME_BOTTOM.value,
                            -1,
                            EnumActivityType.ACTIVITY_NORMAL.value,
                            null
                        )
                    }
                    else -> {
                        AppIntentUtils.openPaywall(
                            requireActivity(),
                            EnumPurchaseSource.SUBSCRIBE_HOME_BOTTOM.value,
                            EnumPurchaseSource.SUBSCRIBE_HOME_BOTTOM.value,
                            -1
                        )
                    }
                }
                reportSubscribeEntryClick(0)
            }
        }
    }

    /**
     * Delivered on the main thread, so views and Handler(Looper.myLooper()!!) are used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            5 -> {
                try {
                    // A non-String obj throws ClassCastException, which the catch below absorbs.
                    // Navigation happens only when code is 0 and the id is not empty.
                    val categoryId = messageEvent.obj as String
                    if (messageEvent.code == 0 && !TextUtils.isEmpty(categoryId)) {
                        // 获取所有分类
                        val enhanceCategoryList = viewModel.homeData.value?.homeClassification ?: arrayListOf()
                        // Ids are compared as text. Each matching category scrolls and opens its
                        // list, so duplicate ids would open more than one page. The index in
                        // homeClassification is used directly as the recycler position.
                        enhanceCategoryList.forEachIndexed { index, category ->
                            if (category.id.toString() == categoryId) {
                                // The scroll is posted 10 ms later instead of being run at once.
                                Handler(Looper.myLooper()!!).postDelayed({
                                    binding.recyclerMultiply.scrollToPosition(index)
                                }, 10)
                                binding.llTop.setGone()
                                // 跳转到分类
                                AppIntentUtils.openCategoryList(requireActivity(), category.type, category.name, category.list ?: arrayListOf())
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            10, 48 -> {
                // Updates the VIP badge only on rows that currently have a view. Rows for which
                // getViewByPosition gives null are skipped and do not change.
                for ((_, adapter) in multiplyAdapter.adaptersByPosition) {
                    val homeItemAdapter = adapter as HomeItemAdapter
                    homeItemAdapter.data.forEachIndexed { index, dto ->
                        val vipIcon = homeItemAdapter.getViewByPosition(index, R.id.item_vip_icon)
                        if (vipIcon != null) {
                            EnhanceUtils.updateVipIconDefault(
                                dto,
                                vipIcon as AppCompatImageView
                            )
                        }
                    }
                }
            }
            30 -> {
                try {
                    // obj must be an EnhanceInfoBean. Any other type is caught and only printed.
                    val favorEntity = messageEvent.obj as EnhanceInfoBean
                    EnhanceRouteUtils.routeToEnhance(EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value, requireActivity(), favorEntity, "", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            39 -> {
                AppLogUtils.log("更新用户点数","更新用户点数")
                // Types 39, 74 and 83 make the same call. Type 71 swaps the two flags.
                viewModel.getInfoByUser(true,false)
            }
            71 -> {
                viewModel.getInfoByUser(false,true)
            }
            74, 83 -> {
                AppLogUtils.log("更新用户点数","更新用户点数")
                viewModel.getInfoByUser(true,false)
            }
            86 -> reloadSubscribeState()
            58 -> {
                // Reloads the recent processes after 500 ms, inside lifecycleScope, so the reload
                // is dropped if the fragment is destroyed first.
                lifecycleScope.launch {
                    delay(500)
                    viewModel.getRecentThreeProcess()
                }
            }
            59 -> {
                // Hides the process list. If the subscription card is showing, it also marks the
                // tab switch as automatic and shows the yearbook tips only when the pager is not
                // on page 0. The MainActivity cast sits inside try, so another host activity only
                // prints the exception.
                binding.recyclerProcess.setGone()
                try {
                    val activity = requireActivity() as MainActivity
                    if (binding.rlSubscribe.isShown) {
                        AppLogUtils.log("卡片展示","订阅卡片正在展示，隐藏结果")
                        activity.isTabAutoSwitch = true
                        if (activity.dataBinding.viewPager.currentItem == 0) {
                            activity.hideYearbookTips()
                        } else {
                            activity.showYearbookTips()
                        }
                    } else {
                        AppLogUtils.log("卡片展示","订阅卡片未显示，展示结果")
                        activity.showYearbookTips()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            80 -> {
                binding.recyclerProcess.setGone()
            }
            81 -> {
                // obj must be a Boolean, and this branch has no try. true shows the loading view,
                // themed from colorOnBackground and colorBackground, with the network-failure tip.
                // false hides it.
                if (messageEvent.obj as Boolean) {
                    requireActivity()
                    binding.deeplinkLoading.setVisible()
                    binding.deeplinkLoading.setTipsColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorOnBackground, requireActivity()))
                    binding.deeplinkLoading.setBackground(AppUseUtils.resolveThemeAttrResId(R.attr.colorBackground, requireActivity()))
                    binding.deeplinkLoading.setTips(getString(R.string.network_failSecond))
                } else {
                    binding.deeplinkLoading.setGone()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player and then clears the map, unlike onPause, which keeps the entries.
        for ((_, value) in AppConstants.videoStateMap) {
            value.videoView?.release()
        }
        AppConstants.videoStateMap.clear()
        CustomAiVideoManager.releaseAll()
    }

    override fun onPause() {
        super.onPause()
        // The map entries are kept so that onResume can call startPlayLogic on the same players
        // again.
        for ((_, value) in AppConstants.videoStateMap) {
            value.videoView?.release()
        }
        CustomAiVideoManager.releaseAll()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getInfoByUser()
        // Video scaling is switched to full-screen each time the fragment resumes.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        CustomAiVideoManager.managers.let { map ->
            // 打印所有管理器
            map.forEach { (page, _) ->
                AppLogUtils.log("多视频合并播放",page.toString())
            }
        }
        // The coin count is re-read on every resume, so spending coins elsewhere shows up on
        // return.
        binding.multiplyBoldTextTwo.text = CoinsUtils.getUserCoins().toString()
        // The first resume does not rebuild the center list. Later resumes rebuild it from the
        // current homeData value.
        if (!firstResume){
            AppLogUtils.log("生命周期","onResume")
            refreshCenterList()
        }else{
            firstResume = false
        }
        val flag = LocalDataUtils.getBoolean("is_show_use_count", false)
        AppLogUtils.log("弹窗展示","当前为第${LocalDataUtils.getInt(0, "process_use_count")}次，是否需要展示:${flag}")
        if (flag) {
            // A new rating dialog is built only when none exists or the previous one is hidden.
            // Its callback ignores both submit and cancel.
            if (commentDialog == null || commentDialog?.isShowing == false) {
                commentDialog = AppDialogUtils.showRatingDialog(
                    requireActivity(),
                    getString(R.string.tips_force_dialog),
                    object :
                        OnReviewCallback {
                        override fun onReviewSubmit(rating: Int, name: String) {}

                        override fun onCancel() {}
                    })
                commentDialog?.show()
            }
        }else{
            AppLogUtils.log("弹窗展示","是否需要展示:${flag}")
        }
        // Restarts the players released in onPause. After onDestroy the map is empty, so this loop
        // does nothing.
        for ((_, value) in AppConstants.videoStateMap) {
            value.videoView?.startPlayLogic()
        }
    }

    var pendingPosition = 0
    /**
     * Chosen once in showActivityEntry and then reused, so every later call keeps the same
     * promotion.
     */
    var activityTag : ActivityHomeTag ? = null
    companion object{
        /**
         * Sends the plain show event every time, and sends the daily-first event once per day and
         * type. Example: the first type-1 show on a day stores "<day>_1". A later type-1 show that
         * day matches the stored value and skips the daily event. A type-0 show overwrites the
         * stored value, so the next type-1 show that day counts as first again.
         */
        fun reportSubscribeEntryShow(type : Int) {
            ReportUtils.reportEvent("promo_sub_entry_show_$type")
            // Only one date-and-type value is stored, so entries for different types overwrite
            // each other.
            val localData = LocalDataUtils.getString("bubble_show_report_time") ?: ""
            val format = "${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}_$type"
            if (localData == format) {
                AppLogUtils.log("上报判断", "当日已经上报过特价入口，类型为$type")
            } else {
                AppLogUtils.log("上报判断", "上报特价入口展示，类型为$type")
                LocalDataUtils.put(format, "bubble_show_report_time")
                ReportUtils.reportEvent("promo_sub_entry_daily_first_show_$type")
            }
        }

        /**
         * Same daily-first scheme as reportSubscribeEntryShow, but with its own stored value, so
         * clicks and shows are counted apart.
         */
        fun reportSubscribeEntryClick(type : Int) {
            ReportUtils.reportEvent("promo_sub_entry_click_$type")
            val localData = LocalDataUtils.getString("bubble_click_report_time") ?: ""
            val format = "${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}_${type}"
            if (localData == format ) {
                AppLogUtils.log("上报判断", "当日已经上报过特价入口点击，类型为$type")
            }else{
                AppLogUtils.log("上报判断", "当日过特价入口点击上报，类型为$type")
                ReportUtils.reportEvent("promo_sub_entry_daily_first_click_$type")
                LocalDataUtils.put(format,"bubble_click_report_time")
            }
        }
    }

    /**
     * Set by reloadSubscribeState. While true, showActivityEntry only re-shows the icon and does
     * not rebuild the card or report events.
     */
    var subscribeRefreshing = false
    fun reloadSubscribeState() {
        subscribeRefreshing = true
        // Requires the host to be MainActivity, or the cast throws.
        val activity = requireActivity() as MainActivity
        // Consumes the auto-switch flag set by event 59 and shows the tips. Without the flag, it
        // reloads the recent processes instead. In both cases the subscription card is then
        // hidden.
        if (activity.isTabAutoSwitch) {
            activity.isTabAutoSwitch = false
            activity.showYearbookTips()
        } else {
            viewModel.getRecentThreeProcess()
        }
        binding.rlSubscribe.setGone()
    }
    fun updateTopEntryVisibility() {
        // VIP users see no promo entries, only the coin panel.
        if (AppLocalDataUtils.isCurrentVip()){
            multiplyAdapter.setSubscribeShown(false)
            hideSubscribeEntries()
            binding.llCoins.setVisible()
            binding.rlSubscribe.setGone()
            return
        }
        multiplyAdapter.setSubscribeShown(true)
        val christmas = EnhanceUtils.isChristmasMembership()
        val ramadan = EnhanceUtils.isRamadanMembership()
        val subscribe = EnhanceUtils.isSubscribeMembership()
        val recommendDiscount = EnhanceUtils.isDiscountSubscriber()
        // Users with none of the four memberships get no activity entry, only the coin or VIP
        // panel.
        if (!christmas && !subscribe && !recommendDiscount && !ramadan) {
            hideSubscribeEntries()
            updateCoinsVipVisibility()
            return
        }

        when {
            christmas -> {
                binding.ivDiscount.setGone()
                binding.ivRamadan.setGone()
                binding.ivRecommend.setGone()
                updateCoinsVipVisibility()
                showActivityEntry(binding.ivChristmas)
            }
            ramadan -> {
                binding.ivDiscount.setGone()
                binding.ivChristmas.setGone()
                binding.ivRecommend.setGone()
                showActivityEntry(binding.ivRamadan)
                updateCoinsVipVisibility()
            }
            subscribe -> {
                binding.ivDiscount.setGone()
                binding.ivChristmas.setGone()
                binding.ivRamadan.setGone()
                showActivityEntry(binding.ivRecommend)
                updateCoinsVipVisibility()
            }
            else -> {
                // This branch covers discount subscribers only. With a positive coin balance, the
                // coin panel replaces the discount entry. With zero coins, both panels are hidden
                // and the discount entry is shown.
                if (CoinsUtils.getUserCoins() > 0) {
                    binding.ivDiscount.setGone()
                    binding.llCoins.setVisible()
                    binding.llVip.setGone()
                } else {
                    binding.ivChristmas.setGone()
                    binding.ivRamadan.setGone()
                    binding.ivRecommend.setGone()
                    binding.llCoins.setGone()
                    binding.llVip.setGone()
                    showActivityEntry(binding.ivDiscount)
                }
            }
        }
    }
    /**
     * Shows a promo entry as either a small icon or the full subscription card, chosen by the
     * cached activityTag's entranceStyle.
     */
    fun showActivityEntry(iconView: AppCompatImageView) {
        // During a refresh, the icon is shown only if the cached tag exists with style
        // SWITCH_OPEN. In every other case visibility is left unchanged.
        if (subscribeRefreshing) {
            val tag = activityTag
            if (tag != null && tag.entranceStyle == EnumSwitchState.SWITCH_OPEN.value) {
                iconView.setVisible()
            }
            return
        }
        if (activityTag == null) {
            val activityHomeList = viewModel.activityTagList
            // Matching is a plain substring test on the type value's text. One match is picked at
            // random, so the chosen promotion can differ between launches. No match leaves the tag
            // null.
            activityTag = when {
                EnhanceUtils.isChristmasMembership() -> {
                    activityHomeList.filter { it.membershipPagesStr?.contains(EnumActivityType.ACTIVITY_CHRISTMAS.value.toString()) == true }.randomOrNull()
                }
                EnhanceUtils.isRamadanMembership() -> {
                    activityHomeList.filter { it.membershipPagesStr?.contains(EnumActivityType.ACTIVITY_RAMADAN.value.toString()) == true }.randomOrNull()
                }
                EnhanceUtils.isSubscribeMembership() -> {
                    activityHomeList.filter { it.membershipPagesStr?.contains(EnumActivityType.ACTIVITY_SUBSCRIBE.value.toString()) == true }.randomOrNull()
                }
                EnhanceUtils.isDiscountSubscriber() -> {
                    activityHomeList.filter { it.membershipPagesStr?.contains(EnumActivityType.ACTIVITY_NORMAL.value.toString()) == true }.randomOrNull()
                }
                else -> {
                    null
                }
            }
        }
        AppLogUtils.log("活动Tag","当前活动信息:${activityTag}")
        // With no tag, the bare icon is shown and no show event is reported.
        if (activityTag == null) {
            iconView.setVisible()
            return
        }
        when (activityTag?.entranceStyle) {
            // The card style hides the icon, the process list and the yearbook tips, and reports
            // show type 0.
            EnumSwitchState.SWITCH_PRO.value -> {
                reportSubscribeEntryShow(0)
                binding.rlSubscribe.setVisible()
                binding.recyclerProcess.setGone()
                (requireActivity() as MainActivity).hideYearbookTips()
                iconView.setGone()
                binding.multiplyBoldTextOne.text = activityTag?.firstLineCopy
                // A null or empty second line counts as length 0 and hides the text view.
                if ((activityTag?.secondLineCopy?.length ?: 0) > 0) {
                    binding.tvContent.setVisible()
                    binding.tvContent.text = activityTag?.secondLineCopy
                } else {
                    binding.tvContent.setGone()
                }
                if ((activityTag?.backgroundUrl?.length ?: 0) > 0) {
                    AppImageUtils.loadImage(requireActivity(), activityTag?.backgroundUrl, binding.ivTagBg,false,R.drawable.icon_promo_banner,R.drawable.icon_promo_banner)
                } else {
                    // A missing or empty background URL falls back to the bundled promo banner
                    // drawable.
                    binding.ivTagBg.setImageResource(R.drawable.icon_promo_banner)
                }
            }
            else -> {
                // Any style other than SWITCH_PRO keeps the small icon and reports show type 1.
                // The icon image is replaced only when a background URL is present.
                iconView.setVisible()
                reportSubscribeEntryShow(1)
                binding.rlSubscribe.setGone()
                if ((activityTag?.backgroundUrl?.length ?: 0) > 0) {
                    AppImageUtils.loadCircleImage(requireActivity(), activityTag?.backgroundUrl, iconView, true)
                }
            }
        }
    }
    fun hideSubscribeEntries() {
        binding.ivDiscount.setGone()
        binding.llVip.visibility = View.GONE
        binding.ivRamadan.setGone()
        binding.ivRecommend.setGone()
    }

    fun updateCoinsVipVisibility() {
        // Exactly one of the coin panel and the VIP entry is visible, chosen by whether the
        // balance is above zero.
        if (CoinsUtils.getUserCoins() > 0) {
            binding.llCoins.setVisible()
            binding.llVip.setGone()
        } else {
            binding.llCoins.setGone()
            binding.llVip.setVisible()
        }
    }

    fun refreshCenterList() {
        centerAdapter.useAltLabel = false
        centerAdapter.notifyDataSetChanged()
        // Big entries come first, then normal ones. Example: 3 big plus 4 normal gives 7, so the
        // view-more entry (type 99) goes in at index 4. Keeping the first five yields four real
        // entries plus view-more. With 2 big plus 3 normal there are exactly 5, so no view-more is
        // added. Removing duplicates by aiId can leave fewer than five entries.
        centerAdapter.setList(arrayListOf<EnhanceInfoBean>().apply {
            val homeData = (viewModel.homeData.value)
            val homeCenter = homeData?.homeCenter?: arrayListOf()
            val homeCenterBig = homeData?.homeCenterBig?: arrayListOf()
            addAll(homeCenterBig)
            addAll(homeCenter)
            if(size > 5){
                add(4,EnhanceInfoBean(enhanceName = BaseApp.instance.getString(R.string.view_more),type = 99))
            }
            if (size <= 5) {
                val list = this.distinctBy { it.aiId }.toMutableList()
                this.clear()
                addAll(list)
            } else {
                val sublist = subList(0, 5).distinctBy { it.aiId }
                this.clear()
                addAll(sublist)
            }
        })
    }
    /**
     * Lets onResume skip the center-list rebuild the first time it runs.
     */
    private var firstResume = true
}
