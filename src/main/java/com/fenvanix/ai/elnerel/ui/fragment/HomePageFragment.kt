/*
 * Drives the home screen: initView builds one RecyclerView whose adapter carries a banner header,
 * a social-link footer and a banner-ad footer, and initData wires view-model LiveData into those
 * views. Lists are requested first from cache only and then from the network, so the same
 * observers fire once for each source. Scrolling fades the top bar from transparent to white and
 * pauses the banner carousel while the user drags. Menu and banner taps are routed to pages by
 * aiFuncType, aiType, bannerType and link path. Four observers are attached with observeForever in
 * initData, and onDestroy must remove them and release the shared video players kept in App's
 * video map.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel as AdConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.fenvanix.ai.elnerel.App
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.bean.SocialListBean
import com.fenvanix.ai.elnerel.databinding.FragmentHomePageBinding
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.MineActivity
import com.fenvanix.ai.elnerel.ui.adapter.HomeMenuAdapter
import com.fenvanix.ai.elnerel.ui.adapter.HomeTypeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.ImageImlAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SocialAdapter
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.fenvanix.ai.elnerel.util.business.BannerAdUtils as BannerAdController
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.CacheCleaner
import com.fenvanix.ai.elnerel.util.ResourceHelper
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.DialogHelper
import com.fenvanix.ai.elnerel.util.ImageLoader
import com.fenvanix.ai.elnerel.util.JumpHelper
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.ai.elnerel.util.LogUtil
import com.fenvanix.ai.elnerel.util.EventTracker
import com.fenvanix.ai.elnerel.view.OffsetLinearLayoutManager
import com.fenvanix.ai.elnerel.viewModel.HomePageViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.ext.initRecycler
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import listener.QuestionCallback
import rxhttp.wrapper.cache.CacheMode as b_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import question.QuestionCache
import stats.EventReporter
import account.UserSession as UserManager

class HomePageFragment : BaseFragment<FragmentHomePageBinding, HomePageViewModel>() {
    override fun getViewModelClass(): Class<HomePageViewModel> {
        return HomePageViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page
    }

    /**
     * Assigned in initView from the header layout. The scroll listener, the bannerList observer
     * and onDestroy all use it, so they require initView to have run first.
     */
    private lateinit var mBanner: Banner<BannerBean, ImageImlAdapter>
    /**
     * Lazy, so requireActivity is only called once the fragment is attached. It starts empty and
     * is filled through replaceData in the bannerList observer.
     */
    private val mBannerAdapter by lazy { ImageImlAdapter(0, requireActivity(), ArrayList()) }
    private lateinit var mHomeTypeAdapter: HomeTypeAdapter
    private lateinit var mHeadView: View
    private lateinit var mRecyclerSocial: RecyclerView
    private val mSocialAdapter: SocialAdapter by lazy { SocialAdapter() }
    /**
     * Cleared in initView and set to a copy of the last tapped menu item in setMenuJump.
     */
    private var mItemHomeList: HomeListBean? = null
    private var ivHead: AppCompatImageView? = null
    private var llBannerView: RelativeLayout? = null
    private var llEmptyView: LinearLayoutCompat? = null

    /**
     * Taken from the banner-ad footer. showBannerAds either fills it with an ad or hides and
     * empties it.
     */
    private var bannerContainer: FrameLayout? = null
    /**
     * Kept so onDestroy can clear the banner ad created by the last showBannerAds call.
     */
    private var mBannerAdUtils: BannerAdController? = null

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        initResource()
        LogUtil.log("Ai写真任务", "进入首页")
        mItemHomeList = null
        // Sets the scroll distance over which the top bar fades in. It is half of margin_350 in
        // pixels, so if that dimension resolves to 700 px, the bar is fully white after 350 px of
        // scrolling.
        mDistanceHeight =
            (BaseApp.getContext().resources.getDimensionPixelOffset(R.dimen.margin_350)) / 2
        mHomeTypeAdapter = HomeTypeAdapter(requireActivity())
        // Initial Pro badge state only. memberInfoObserve and changeFreeCount may change it again
        // once member and user info arrive.
        if (UserPrefs.isVip()) {
            dataBinding.ivPro.visibility = View.GONE
        } else {
            dataBinding.ivPro.visibility = View.VISIBLE
        }
        val remoteConfig = Firebase.remoteConfig
        // Remote values are fetched from the backend at most once per 3600 s, and within that
        // window the last fetched values are used.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        })
        // The activity-scoped listener is dropped when the activity stops. On success, six flags
        // are copied into UserPrefs. On failure, UserPrefs is not touched, so previously stored
        // flags stay in effect.
        remoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                val isOpenWeekVip = remoteConfig.getBoolean("isOpenWeekVip")
                val isOpenInvite = remoteConfig.getBoolean("isOpenInvite")
                val isOpenBatch = remoteConfig.getBoolean("isOpenBatch")
                val isOpenAiPaint = remoteConfig.getBoolean("isOpenAiPaint")
                val isRegularVipPageCloseButton = remoteConfig.getBoolean("isRegularVipPageCloseButton")
                val isAIPhotoMultiQueue = remoteConfig.getBoolean("isAIPhotoMultiQueue")
                LogUtil.log(
                    "remoteConfig",
                    "$isOpenWeekVip:::$isOpenInvite:::$isOpenBatch:::$isOpenAiPaint:::$isAIPhotoMultiQueue"
                )
                UserPrefs.setHasSecondVip(isOpenWeekVip)
                UserPrefs.setInviteOpen(isOpenInvite)
                UserPrefs.setRegularVipPageCloseButton(isRegularVipPageCloseButton)
                UserPrefs.setBatchOpen(isOpenBatch)
                UserPrefs.setAiPaintOpen(isOpenAiPaint)
                UserPrefs.setAiYearbookMulti(isAIPhotoMultiQueue)
            } else {
                LogUtil.log("remoteConfig", "获取失败")
            }
        }
        LogUtil.log("滑动距离", "进来了")
        // These view ids are dispatched to onClick below.
        initViewsClickListener(
            R.id.iv_pro,
            R.id.sl_count,
            R.id.iv_feed,
            R.id.iv_input,
            R.id.iv_setting
        )
        // Scrolls the list back to the top 200 ms later. The handler uses the current thread's
        // looper, and the !! throws if initView runs on a thread without one.
        Handler(Looper.myLooper()!!).postDelayed({
            dataBinding.recyclerMain.scrollToPosition(0)
        }, 200)
        // The header and both footers are inflated without a parent, because the adapter attaches
        // them itself.
        mHeadView = View.inflate(requireActivity(), R.layout.item_home_banner, null)
        val mFootSocial = View.inflate(requireActivity(), R.layout.item_home_social, null)

        val mFootBannerAd = View.inflate(requireActivity(), R.layout.item_banner_ads, null)
        bannerContainer = mFootBannerAd.findViewById(R.id.bannerContainer)

        ivHead = mHeadView.findViewById(R.id.iv_head)
        llBannerView = mHeadView.findViewById(R.id.rl_banner_view)
        llEmptyView = mHeadView.findViewById(R.id.ll_empty_view)
        mRecyclerSocial = mFootSocial.findViewById(R.id.recycler_social)
        mBanner = mHeadView.findViewById(R.id.banner)
        mBanner.setBannerRound2(resources.getDimension(R.dimen.margin_20))
        // The carousel is tied to the fragment lifecycle through addBannerLifecycleObserver. Any
        // exception while looking up or routing the tapped banner is printed and swallowed, so a
        // bad item cannot crash the screen.
        mBanner.setAdapter(mBannerAdapter).setIndicator(RectangleIndicator(requireActivity()), true)
            .addBannerLifecycleObserver(this).setOnBannerListener { _, position ->
                try {
                    clickBanner(mBannerAdapter.getData(position))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        mRecyclerSocial.initRecycler(
            LinearLayoutManager(requireActivity()),
            mSocialAdapter
        )
        mSocialAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SocialListBean
            // A missing url is passed on as an empty string rather than null.
            JumpHelper.openLink(requireActivity(), item.url ?: "")
        }
        dataBinding.recyclerMain.initRecycler(OffsetLinearLayoutManager(requireActivity()), mHomeTypeAdapter)
        // Order matters: the header sits first, then the social list footer, then the banner-ad
        // footer.
        mHomeTypeAdapter.addHeaderView(mHeadView)
        mHomeTypeAdapter.addFooterView(mFootSocial)
        mHomeTypeAdapter.addFooterView(mFootBannerAd)
        mHomeTypeAdapter.setHomeItemClickListener(object :
            HomeMenuAdapter.OnHomeItemClickListener {
            override fun onItemClick(homeListBean: HomeListBean) {
                // setMenuJump calls requireActivity, which throws once the fragment is detached.
                // This check stops a late click from reaching it.
                if (getActivity() == null) {
                    return
                }
                setMenuJump(homeListBean)
            }

        })
        dataBinding.recyclerMain.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy == 0) {
                    return
                }
                // mDistanceY is a running total of dy, so it falls again when the user scrolls up.
                // Events with dy of 0 are skipped.
                mDistanceY += dy
                if (mDistanceY <= mDistanceHeight) {
                    // Example: with mDistanceHeight 350 and mDistanceY 175, scale is 0.5 and alpha
                    // is 127, giving a half-opaque white bar. Past 350 px the bar is solid white.
                    val scale = mDistanceY.toFloat() / mDistanceHeight
                    val alpha = (255 * scale).toInt()
                    dataBinding.llTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                } else {
                    dataBinding.llTop.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        )
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // While the list is being dragged, auto-loop is turned off and the banner
                    // snaps to its current page without animation, so the carousel stays still
                    // under the finger.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        try {
                            mBanner.stop()
                            mBanner.isAutoLoop(false)
                            mBanner.setCurrentItem(mBanner.currentItem, false)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Auto-looping resumes only when scrolling fully stops.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        try {
                            mBanner.isAutoLoop(true)
                            mBanner.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })

    }

    /**
     * Both start at 0. mDistanceHeight is set in initView, while mDistanceY only changes in
     * onScrolled.
     */
    private var mDistanceHeight = 0
    private var mDistanceY = 0


    /**
     * Shows or hides the home banner ad depending on the VIP state
     */
    private fun showBannerAds() {
        LogUtil.log("setVipInfo", "首页横幅广告")
        // An ad is created only when ads are enabled and the user is not VIP. Each call in this
        // branch builds a new controller and replaces the stored reference.
        if (EventTracker.isShowAd() && !UserPrefs.isVip()) {
            LogUtil.log("setVipInfo", "首页横幅广告更新显示:::" + EventTracker.isShowAd() + "," + UserPrefs.isVip())
            bannerContainer?.let { cont ->
                mBannerAdUtils = AdLoadingUtils
                    .createBannerAd(requireActivity(), cont, AdConfig.AdPosition.HOME.value)
            }
        } else {
            LogUtil.log("setVipInfo", "首页横幅广告更新隐藏")
            // Hiding also removes any ad views already placed in the container.
            bannerContainer?.visibility = View.GONE
            bannerContainer?.removeAllViews()
        }
    }

    private fun initResource() {
        // These images, the shadow color and the background are looked up by resource name at
        // runtime instead of through compile-time ids.
        dataBinding.apply {
            ivFeed.setImageResource(ResourceHelper.getMipmapId(requireActivity(), "icon_home_feed"))
            ivHomeAdd.setImageResource(ResourceHelper.getMipmapId(requireActivity(), "icon_home_add"))
            slCount.setShadowColor(
                ContextCompat.getColor(
                    requireActivity(),
                    ResourceHelper.getColorId(requireActivity(), "home_shadow_color")
                )
            )
            llCountView.setBackgroundResource(
                ResourceHelper.getDrawableId(requireActivity(), "shape_home_free")
            )
        }

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_pro -> {
                EventTracker.onEvent(requireActivity(), "home_go_vip")
                JumpHelper.toVipPage(requireActivity(), "main_to_vip")
            }
            R.id.iv_setting -> {
                JumpHelper.toActivity(requireActivity(), MineActivity::class.java)
                EventTracker.onEvent(requireActivity(), "homepage_settings")
            }
            R.id.sl_count -> {
                EventTracker.onEvent(requireActivity(), "home_free_dialog_show")
                val dialogContent = getString(R.string.free_dialog_content)
                // Fills the dialog text with the free day count as an integer. It falls back to 0
                // when system info or freeDayCount is null. Confirm and cancel are tracked as
                // separate events, and only confirm opens the VIP page.
                val detailContent = String.format(
                    dialogContent,
                    UserPrefs.getSystemInfoNew()?.freeDayCount?.toInt() ?: 0,
                )
                DialogHelper.showTipDialog(requireActivity(),
                    icon = "icon_count_over",
                    title = getString(R.string.free_dialog_title),
                    content = detailContent,
                    btn = getString(R.string.free_dialog_btn),
                    onConfirm = {
                        EventTracker.onEvent(requireActivity(), "home_free_dialog_click")
                        JumpHelper.toVipPage(requireActivity(), "free_over_to_vip")
                    }, onCancel = {
                        EventTracker.onEvent(requireActivity(), "home_free_dialog_close")
                    })
            }
            R.id.iv_feed -> {
                // Nothing happens unless a home question is cached.
                QuestionCache.getHomeQuestion()?.let {
                    showQuestionDialog(true, "question_with_home", it)
                }
            }
            else -> {}
        }
    }

    override fun initData() {
        // Cache-only requests go first so stored content can appear immediately. setRefreshData
        // below then asks the network, and the observers registered here receive both results.
        viewModel.getBannerList(b_2.ONLY_CACHE)
        viewModel.getHomeList(b_2.ONLY_CACHE, false)
        viewModel.getSocialList(b_2.ONLY_CACHE)
        viewModel.getNewSystemInfo()
        viewModel.getInfoByUser(false, false)
        var num = UserPrefs.getAiPhotoCount()
        // Limits the AI photo request to three initData runs in total, counted in UserPrefs.
        // Example: a stored count of 2 becomes 3 and the request is sent. On later runs the count
        // is 3, the check fails and nothing is requested.
        if (num < 3) {
            num += 1
            UserPrefs.setAiPhotoCount(num)
            viewModel.getAiPhoto()
        }
        viewModel.getEnhanceList(listOf(8))
        setRefreshData()
        viewModel.getNewVersion()
        viewModel.getQuestionList()
        // These observers use the fragment itself as lifecycle owner, so they are active only
        // while it is started.
        viewModel.mRewardInfoBean.observe(this) {
            if (it != null) {
                DialogHelper.showRewardDialog(
                    requireActivity(),
                    it.userCount?.toInt() ?: 0,
                    it.awardDays?.toInt() ?: 0
                )
            }
        }
        viewModel.systemLiveData.observe(this) {
            if (it == true) {
                ToastUtil.show(getString(R.string.detail_thank))
            }
        }

        viewModel.questionList.observe(this) {
            // The open question is shown only if its per-question flag in UserPrefs is set.
            // showQuestionDialog then clears that flag.
            QuestionCache.getOpenQuestion()?.let { bean ->
                showQuestionDialog(UserPrefs.isQuestionWithOpen(bean.qnId ?: ""), "question_with_open", bean)
            }
            // The feed icon is shown only when a home question is cached and its home flag is
            // still set.
            val hasQuestion = if (QuestionCache.getHomeQuestion() != null) {
                UserPrefs.isQuestionWithHome(QuestionCache.getHomeQuestion()?.qnId ?: "")
            } else {
                false
            }
            if (hasQuestion) {
                dataBinding.ivFeed.visibility = View.VISIBLE
            } else {
                dataBinding.ivFeed.visibility = View.GONE
            }
        }

        viewModel.bannerList.observe(this) {
            // A null or empty list swaps the carousel for the empty view.
            if (it.isNullOrEmpty()) {
                llEmptyView?.visibility = View.VISIBLE
                llBannerView?.visibility = View.GONE
            } else {
                llEmptyView?.visibility = View.GONE
                llBannerView?.visibility = View.VISIBLE
                // The carousel is stopped before its data is replaced and restarted afterwards, so
                // looping runs over the new list.
                mBanner.stop()
                mBannerAdapter.replaceData(it)
                mBanner.start()
            }
        }
        viewModel.aiPhotoList.observe(this) {
            it.forEach { item ->
                if ((EventTracker.getUrlParams(item.link ?: "")["id"] ?: "") == "47") {
                    DialogHelper.showAiPhotoDialog(requireActivity(), item) {
                        viewModel.getAiModelList()
                        EventTracker.onEvent(requireActivity(), "ai_photo_popup_go")
                    }
                    return@observe
                }
            }
        }

        viewModel.lastAiPhotoBean.observe(this) {
            if (getActivity() != null) {
                val activity = getActivity()
                // Last link in a chain: getAiModelList fills aiModelListBean, whose observer
                // requests getLastAiPhoto, whose result arrives here. The host must be
                // MainActivity, because the cast throws otherwise, and an empty list is passed if
                // no models are loaded.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                ) {
                    (getActivity() as MainActivity).checkAiYearbookRoute(viewModel.aiModelListBean.value?:ArrayList(),it)
                }
            }
        }

        viewModel.aiModelListBean.observe(this) {
            if (getActivity() != null) {
                val activity = getActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                ) {
                    // Only requested while the host activity is alive, so a finishing activity
                    // does not continue the chain.
                    viewModel.getLastAiPhoto()
                }
            }
        }
        viewModel.getAiYearbookError.observe(this) {
            if (getActivity() != null) {
                val activity = getActivity()
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                ) {
                    ToastUtil.show( getString(R.string.common_not_network))
                }
            }
        }
        setHeadBackground()

        // These four observers use observeForever, so they fire whatever the lifecycle state. They
        // are kept in fields so onDestroy can remove them. userLiveData reacts only to true, while
        // bannerLiveData reacts to any emission.
        refreshFreeCountObserve = Observer {
            if (it) {
                changeFreeCount()
            }
        }
        viewModel.userLiveData.observeForever(refreshFreeCountObserve)
        userInfoObserve = Observer { changeFreeCount() }
        viewModel.bannerLiveData.observeForever(userInfoObserve)
        memberInfoObserve = Observer {
            // The Pro badge is hidden only for a VIP whose membership has not expired.
            // changeFreeCount runs right after and may set the badge again.
            if (it?.vip == true && it.expire == false) {
                dataBinding.ivPro.visibility = View.GONE
            } else {
                dataBinding.ivPro.visibility = View.VISIBLE
            }
            changeFreeCount()
        }
        viewModel.commonLiveData.observeForever(memberInfoObserve)
        versionInfoObserve = Observer {
            if (!TextUtils.isEmpty(it.newver)) {
                // A negative compareVersions result for the installed version name against newver
                // stores the version info and opens the update dialog. Otherwise, including an
                // empty newver, only the report event is sent.
                if (EnhanceUtils.compareVersions(AppUtils.getAppVersionName(), it.newver ?: "0") < 0) {
                    UserPrefs.setAppNewVersionInfo(it)
                    DialogHelper.showUpdateDialog(requireActivity(), it)
                } else {
                    EventReporter.report("app_new_version_info")
                }
            } else {
                EventReporter.report("app_new_version_info")
            }
        }
        viewModel.versionLiveData.observeForever(versionInfoObserve)
        viewModel.homeListBean.observe(this) {
            // Clears the cleaner, the shared video map and the adapter's map before handing over
            // the new list. Each emission, cached or network, starts from empty maps.
            CacheCleaner.clear()
            App.getVideoMap()?.clear()
            mHomeTypeAdapter.clearMap()
            mHomeTypeAdapter.setList(it)
        }
        viewModel.socialListBean.observe(this) {
            // Resetting first means an empty result leaves the list blank. A non-empty result
            // shows only its first element.
            mSocialAdapter.setList(ArrayList())
            if (it.size > 0) {
                mSocialAdapter.setList(it.subList(0, 1))
            }
        }
    }

    private fun setRefreshData() {
        // NETWORK_SUCCESS_WRITE_CACHE fetches from the network and stores the response for the
        // cache-only requests of the next launch.
        LogUtil.log("开始加载数据", "开始了")
        viewModel.getBannerList(b_2.NETWORK_SUCCESS_WRITE_CACHE)
        viewModel.getHomeList(b_2.NETWORK_SUCCESS_WRITE_CACHE, false)
        viewModel.getSocialList(b_2.NETWORK_SUCCESS_WRITE_CACHE)
    }


    /**
     * Delivered on the main thread. Type 7 rebinds every menu row and re-evaluates the banner ad,
     * type 11 only re-evaluates the ad, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == 7) {
            mHomeTypeAdapter.notifyDataSetChanged()
            showBannerAds()
        } else if (messageEvent.type == 11) {
            showBannerAds()
        }
    }


    override fun onResume() {
        super.onResume()
        // User info and reward income are requested again on every resume.
        refreshPagerInfo()
    }

    /**
     * Public, so it can also be called from outside the fragment. Players whose currentState is 5
     * are resumed, and every other player is restarted through startPlayLogic. Errors are logged
     * and swallowed.
     */
    fun refreshPagerInfo() {
        try {
            LogUtil.log("更新页面信息", "更新页面信息")
            viewModel.getInfoByUser(false, false)
            viewModel.getRewardIncome()
            App.getVideoMap()?.forEach {
                val videoPlayer = it.value
                if (videoPlayer.currentState == 5) {
                    LogUtil.log("首页视频", "视频恢复了")
                    videoPlayer.onVideoResume()
                } else {
                    LogUtil.log("首页视频", "视频开始播放")
                    videoPlayer.startPlayLogic()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.log("更新页面信息", e.message + "")
        }

    }

    override fun onPause() {
        super.onPause()
        try {
            // Only players currently in a playing state are paused. The others are left as they
            // are.
            App.getVideoMap()?.forEach {
                val videoPlayer = it.value
                if (videoPlayer.isInPlayingState) {
                    LogUtil.log("首页视频", "视频暂停了")
                    videoPlayer.onVideoPause()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun setMenuJump(item: HomeListBean) {
        // Each tap sends a click event named after aiType, with a _vip suffix for VIP users.
        mItemHomeList = item.copy()
        if (UserPrefs.isVip()) {
            EventTracker.onEvent(requireActivity(), "home_${item.aiType}_click_vip")
        } else {
            EventTracker.onEvent(requireActivity(), "home_${item.aiType}_click")
        }
        // For aiFuncType 1, a non-empty aiFunList always leads to the template list. Otherwise
        // aiType picks the page. Example: aiType 45 with an empty aiFunList opens colorize.
        if (item.aiFuncType?.toInt() == 1) {
            if (!item.aiFunList.isNullOrEmpty()) {
                LogUtil.log("模版功能", "跳转模版页面")
                JumpHelper.toTemplateList(
                    requireActivity(),
                    item.aiType ?: 1,
                    item.aiFunList
                )
                return
            }
            when (item.aiType) {
                27 -> {
                    EventTracker.onEvent(requireActivity(), "home_eraser")
                    if (UserPrefs.isVip()) {
                        EventTracker.onEvent(requireActivity(), "home_eraser_vip")
                    }
                    JumpHelper.toImageEdit(requireActivity(), 2, item)
                }
                59 -> {
                    JumpHelper.toImageEdit(requireActivity(), 3, item, fromResult = false)
                }
                47 -> {
                    EventTracker.onEvent(requireActivity(), "ai_photo_cover_go")
                    // Starts the model-list, last-photo and route chain handled by the observers
                    // in initData.
                    viewModel.getAiModelList()
                }
                45 -> {
                    JumpHelper.toColorize(requireActivity(), item, "new_colorize_to_vip")
                }
                else -> {
                    JumpHelper.toFunctionPage(requireActivity(), item, "menu_to_vip")
                }
            }
        }else if(item.aiFuncType?.toInt() == 2){
            // aiFuncType 2 opens the frame dialog. It falls back to empty strings, aiType 1 and an
            // empty child list where fields are null. Any other or null aiFuncType does nothing
            // beyond tracking.
            EventTracker.showFrameDialog(
                this@HomePageFragment,
                item.title?:"",
                item.hintDetail?:"",
                item.aiType?.toInt() ?:1,
                item.matterChildList?: ArrayList(),
            )

        }

    }

    override fun onDestroy() {
        // The forever observers are removed before anything else, so they stop reaching views
        // while the fragment is torn down.
        viewModel.userLiveData.removeObserver(refreshFreeCountObserve)
        viewModel.bannerLiveData.removeObserver(userInfoObserve)
        viewModel.commonLiveData.removeObserver(memberInfoObserve)
        viewModel.versionLiveData.removeObserver(versionInfoObserve)

        try {
            mBanner.destroy()
            // Every shared player is released, and then the map reference on App is set to null.
            // Errors in this block are printed and do not stop super.onDestroy.
            App.getVideoMap()?.forEach {
                val videoPlayer = it.value
                videoPlayer.release()
            }
            CacheCleaner.clear()
            App.setVideoMap(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
        if (mBannerAdUtils != null) {
            mBannerAdUtils?.clearAdBanner()
        }
    }


    private fun clickBanner(item: BannerBean) {
        try {
            // bannerType 1 opens a function detail page using the id query value of link. Example:
            // a link ending in ?id=12 gives id 12. A non-numeric id makes toInt throw, and the
            // outer catch swallows it.
            if (item.bannerType?.toInt() == 1) {
                if (!TextUtils.isEmpty(item.link)) {
                    val id = EventTracker.getUrlParams(item.link!!)["id"] ?: ""
                    if (!TextUtils.isEmpty(id)) {
                        EventTracker.toFunctionDetail(
                            requireActivity(),
                            HomeListBean(
                                item.aiId ?: "",
                                id.toInt(),
                                title = item.title ?: ""
                            ), false
                        )
                    }
                }
            } else if (item.bannerType?.toInt() == 2) {//外链接
                if (!TextUtils.isEmpty(item.outerlink)) {
                    JumpHelper.openLink(requireActivity(), item.outerlink ?: "")
                }
            } else if (item.bannerType?.toInt() == 3) {//内链接
                val link = item.link
                if (!TextUtils.isEmpty(link)) {
                    if (link != null) {
                        when {
                            link.contains("/vippage") -> {
                                JumpHelper.toVipPage(requireActivity(), "banner_to_vip")
                            }
                            link.contains("/h5page") -> {
                                val params = EventTracker.getUrlParams(link)
                                if (params.isEmpty()) {
                                    return
                                }
                                val needLogin = params["needLogin"]
                                // The page address comes from the url query parameter, and a query
                                // string starting with "?" is appended to it. Example: url "page"
                                // becomes page?lang=...&ver=...&model=...&platform=1. With
                                // needLogin "1", userId and token are added as well.
                                val url = params["url"] ?: ""
                                val languageTag = LanguageUtils.getSystemLanguage().toLanguageTag()
                                if (needLogin == "1") {
                                    JumpHelper.toWebPage(
                                        requireActivity(),
                                        url + "?userId=" + UserManager.instance.userId + "&lang=" + languageTag +
                                                "&ver=${AppUtils.getAppVersionName()}&model=${DeviceUtils.getModel()}&platform=1&token=${UserManager.instance.token}"
                                    )
                                } else {
                                    JumpHelper.toWebPage(
                                        requireActivity(),
                                        url + "?lang=" + languageTag +
                                                "&ver=${AppUtils.getAppVersionName()}&model=${DeviceUtils.getModel()}&platform=1"
                                    )
                                }
                            }
                            link.contains("/funcinfo") -> {
                                val params = EventTracker.getUrlParams(link)
                                val vipUse = params["vipUse"]
                                val id = params["id"] ?: ""
                                var aiId: String? = params["aiId"] ?: ""
                                if (TextUtils.isEmpty(id)) {
                                    return
                                }
                                // isVip is 2 when vipUse is missing and the integer value of
                                // vipUse otherwise. Only a value of 1 marks the item vipUse.
                                val isVip = when {
                                    TextUtils.isEmpty(vipUse) -> {
                                        2 //不是vip可用
                                    }
                                    else -> {
                                        vipUse?.toInt()
                                    }
                                }
                                // Falls back to the banner's own aiId when the link carries none.
                                if (TextUtils.isEmpty(aiId)) {
                                    aiId = item.aiId
                                }
                                LogUtil.log("点击轮播图", "是否VIP可使用:::$isVip")
                                val homeLi = HomeListBean(
                                    aiId,
                                    id.toInt(),
                                    vipUse = isVip == 1,
                                    title = item.title
                                )
                                // Id "33" goes straight to the AI function, except when the item
                                // is VIP-only and the user is not VIP, who is sent to the VIP page
                                // with the item. Every other id goes through toFunctionPage.
                                if (id == "33") {
                                    if (isVip == 1) {
                                        if (!UserPrefs.isVip()) {
                                            JumpHelper.toVipPage(requireActivity(), "banner_to_vip", homeLi)
                                        } else {
                                            JumpHelper.toAiFunction(
                                                requireActivity(),
                                                id.toInt(),
                                                item.title ?: ""
                                            )
                                        }
                                    } else {
                                        JumpHelper.toAiFunction(
                                            requireActivity(),
                                            id.toInt(),
                                            item.title ?: ""
                                        )
                                    }
                                } else {
                                    JumpHelper.toFunctionPage(
                                        requireActivity(),
                                        homeLi,
                                        "banner_to_vip"
                                    )
                                }
                            }
                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All four are assigned in initData and removed in onDestroy.
     */
    private lateinit var memberInfoObserve: Observer<MemberInfoBean?>
    private lateinit var versionInfoObserve: Observer<VersionBean>
    private lateinit var refreshFreeCountObserve: Observer<Boolean>
    private lateinit var userInfoObserve: Observer<UserInfo?>
    /**
     * Loads the header image into ivHead when it exists. On any Throwable, it gives ivHead a
     * transparent background instead.
     */
    private fun setHeadBackground() {
        try {
            if (ivHead != null) {
                ImageLoader.loadImage(
                    requireActivity(),
                    imgRes = R.mipmap.icon_home_head,
                    targetView = ivHead!!,
                    cornerDp = true,
                    placeholder = R.color.transparent
                )
            }
        } catch (e: Throwable) {
            ivHead?.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.transparent)
            )
            e.printStackTrace()
        }
    }


    /**
     * VIP users never see the free count. Non-VIP users see it, with the Pro badge hidden, only
     * when limitFreeCountryConfig is true. The count is shown as an integer, or "0" when it is
     * missing.
     */
    private fun changeFreeCount() {
        if (UserPrefs.isVip()) {
            dataBinding.slCount.visibility = View.GONE
            return
        }
        val memberInfo = UserManager.instance.userInfo
        if (memberInfo?.limitFreeCountryConfig == true) {
            dataBinding.slCount.visibility = View.VISIBLE
            dataBinding.ivPro.visibility = View.GONE
            dataBinding.tvCount.text =
                memberInfo.freeDayCount?.toInt()?.toString() ?: "0"

        } else {
            dataBinding.slCount.visibility = View.GONE
            dataBinding.ivPro.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows the returned data Uri as a toast, only for request code 1222 with RESULT_OK and
        // non-null data.
        if (requestCode == 1222 && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            ToastUtil.show(data.data.toString())
        }
    }

    private fun showQuestionDialog(isOpenFeed: Boolean, fromType: String, bean: QuestionBean) {
        // Does nothing when isOpenFeed is false. Confirm submits type 1 with an empty answer, and
        // submit sends type 2 with the typed answer.
        if (isOpenFeed) {
            DialogHelper.showQuestionDialog(
                requireActivity(),
                bean,
                object : QuestionCallback {
                    override fun onDismiss() {}
                    override fun onConfirm() {
                        viewModel.getSubmitQuestion(1, bean.qnId ?: "", "")
                    }
                    override fun onSubmit(answer: String) {
                        viewModel.getSubmitQuestion(2, bean.qnId ?: "", answer)
                    }
                }
            )
            // The source's flag is cleared as soon as the dialog opens, not when it closes, so
            // each question appears once per source. The home source also hides the feed icon.
            if (fromType == "question_with_open") {
                UserPrefs.setQuestionWithOpen(false, bean.qnId ?: "")
            } else if (fromType == "question_with_home") {
                dataBinding.ivFeed.visibility = View.GONE
                UserPrefs.setQuestionWithHome(false, bean.qnId ?: "")
            }
        }
    }


}
