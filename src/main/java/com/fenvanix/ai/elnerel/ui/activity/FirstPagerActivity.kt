/*
 * Splash screen that shows a one-shot APNG logo, slides a background image up after three seconds
 * and then routes to the guide, main or subscribe screen. In parallel, `initViews` copies
 * deep-link and push extras into the shared `PushConstants` globals and records first and second
 * launches. If other activities are already open, it hands a push click straight to `EnhanceUtils`
 * and finishes early; the pending coroutine then sees `isFinishing` and stops. For logged-in
 * users, `initListeners` starts several view-model fetches while the splash runs.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.constants.PushConstants
import com.fenvanix.ai.elnerel.databinding.ActivityFirstPagerBinding
import com.fenvanix.ai.elnerel.enumModel.EnumBannerType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.DeepLinkUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.FirstViewModel
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.manager.ActivityManager
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class FirstPagerActivity : BaseActivity<ActivityFirstPagerBinding, FirstViewModel>() {


    companion object {
        /**
         * Default for the `open_count` read; 0 is what a never-launched install returns, which
         * selects the first-launch branch.
         */
        const val DEFAULT_VALUE3 = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_first_pager
    }

    override fun getViewModelClass(): Class<FirstViewModel> {
        return FirstViewModel::class.java
    }

    override fun initViews() {

        // 设置Logo图片尺寸为屏幕尺寸的80%
        val logoParams = dataBinding.logoImage.layoutParams as RelativeLayout.LayoutParams
        logoParams.width = (ScreenUtils.getScreenWidth() * 0.80f).toInt()
        logoParams.height = (ScreenUtils.getScreenHeight() * 0.80f).toInt()
        // Assigning the params back is what makes the view pick up the new size; editing the
        // fields alone does not.
        dataBinding.logoImage.layoutParams = logoParams
        // 在协程中异步显示APNG图片
        lifecycleScope.launch {

            // 显示Logo的协程
            launch {

                // 最多等待2秒加载APNG资源
                val apngDrawable = withContext(Dispatchers.IO) {
                    try {
                       withTimeout(2000) {
                            val loader = AssetStreamLoader(applicationContext, "icon_splash.png")

                          APNGDrawable(loader).apply {
                               // With a loop limit of 1, the splash animation plays once and stops
                               // on its last frame.
                               setLoopLimit(1)
                             }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any failure, including the two-second timeout, yields null, so the logo
                        // view keeps whatever image the layout gave it.
                        null
                    }
                }
                // The load finishes off the main thread after a suspension, so the activity may
                // already be closing by the time it resumes here.
                if (!isFinishing && !isDestroyed) {
                    if (apngDrawable != null) {
                        dataBinding.logoImage.setImageDrawable(apngDrawable)
                    }
                }
            }

            // 等待3秒
            delay(3000)

            // Required because `initViews` can call `finish()` early on the push path; without
            // this check, navigation would still start.
            if (isFinishing || isDestroyed) return@launch

            // 启动背景图片动画
            dataBinding.backgroundImage.alpha = 1f

            val screenHeight = ScreenUtils.getScreenHeight()
            val nar_height = resources.getDimensionPixelOffset(R.dimen.nar_height)
            val translationY = ObjectAnimator.ofFloat(dataBinding.backgroundImage,
                "translationY", (screenHeight + dataBinding.backgroundImage.height).toFloat(), (screenHeight - nar_height - dataBinding.backgroundImage.height).toFloat(),)
            translationY.setDuration(500)
            translationY.start()

            // 等待动画完成
            delay(500)

            if (isFinishing || isDestroyed) return@launch

            AppLogUtils.d("初始化" ,"showApng跳转")

            // 跳转到下一页面
            if (AppLocalDataUtils.isCurrentVip()) {
                navigateToNextPage(true)
                return@launch
            }

            //获取是不是第一次登录app
            if (!(LocalDataUtils.getBoolean("is_first_login", true))) {
                navigateToNextPage(false)
            } else {
                //第一次登录
                navigateToNextPage(true)
                AppLogUtils.d("开屏广告","第一次进入，直接进入")
            }

        }
        // Logged as soon as the coroutine is launched, long before the animation or navigation has
        // happened.
        AppLogUtils.d("初始化" , "showApng完成")

        // 处理DeepLink跳转
        try {
            // Only VIEW intents are treated as deep links; push intents carry extras instead and
            // are handled in the next block.
            if (Intent.ACTION_VIEW == intent.action) {
                val uri = intent.data
                if (uri != null) {
                    val urlString = uri.toString()
                    AppLogUtils.d("进入intent", urlString)
                    if (!TextUtils.isEmpty(urlString)) {
                        val params = AppUseUtils.parseQueryParams(urlString)
                        val aiType = params["aiType"]
                        val id = params["id"]
                        val activityMembershipPage = params["activityMembershipPage"]
                        AppLogUtils.d("进入intent","aitype为:$aiType")

                        // 根据参数确定banner类型
                        // 1. 如果activityMembershipPage不为空, 跳转到订阅页
                        // 2. 否则为页面跳转类型
                        val type: Int
                        // `TextUtils.isEmpty` is also true for a missing parameter, so an absent
                        // `activityMembershipPage` gives a pager banner.
                        if (TextUtils.isEmpty(activityMembershipPage)) {
                            type = EnumBannerType.BANNER_TYPE_PAGER.value
                        } else {
                            // 需要跳转到订阅页
                            type = EnumBannerType.BANNER_TYPE_JUMP_VIP.value
                        }

                        // 构建跳转配置bean
                        val replaceStr = urlString.replace("http://deeplink.example", "/funcinfo")
                        // `link` is the whole URL with its fixed host prefix swapped for a
                        // path prefix; a URL without that prefix is kept unchanged.
                        val bannerBean = BannerBean(
                            bannerType = type,
                            link = replaceStr
                        )

                        // 设置全局变量
                        PushConstants.intentBannerEnabled = true
                        // These globals outlive this activity, which finishes on every path.
                        PushConstants.intentBanner = bannerBean
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            if (intent.extras != null) {
                // 读取推送携带的跳转参数
                val pageType = intent?.extras?.getString("pageType") ?: ""
                PushConstants.pageType = pageType

                val needLogin = intent?.extras?.getString("needLogin") ?: ""
                PushConstants.needLogin = needLogin

                val page = intent?.extras?.getString("page") ?: ""
                PushConstants.page = page

                val pageParameters = intent?.extras?.getString("pageParameters") ?: ""
                PushConstants.pageParameters = pageParameters

                val gcm_n_analytics_data =  intent?.extras?.getBundle("gcm.n.analytics_data")
                // The analytics label sits in a nested bundle, and it is only overwritten when
                // that bundle and its key are both present.
                gcm_n_analytics_data?.let {
                    val google_c_a_m_l = it.getString("google.c.a.m_l")
                    if (google_c_a_m_l != null) {
                        PushConstants.analyticsLabel = google_c_a_m_l
                    }
                }

                try {
                    // Parse failures are caught here, leaving `pushParamsBean` at its previous
                    // value, so the rest of the push handling still runs.
                    val pushParamsBean = Gson().fromJson(PushConstants.pageParameters, object :
                        TypeToken<PushOrDeepLinkBean>() {})
                    PushConstants.pushParamsBean = pushParamsBean
                    AppLogUtils.d("TransActivity", "pushParamsBean:$pushParamsBean")
                } catch (e: Exception){
                    e.printStackTrace()
                }

                AppLogUtils.d("FcmMessageService", "pageType:::" + PushConstants.pageType)
                AppLogUtils.d("FcmMessageService", "needLogin:::" + PushConstants.needLogin)
                AppLogUtils.d("FcmMessageService", "page:::" + PushConstants.page)
                AppLogUtils.d("FcmMessageService", "pageParameters:::" + PushConstants.pageParameters)

                val activities = ActivityManager.activities
                AppLogUtils.d("FcmMessageService", "启动页-页面数量::" + activities.size)

                // More than one tracked activity means the app was already running beneath this
                // splash, so the push is handled directly and the splash closes.
                if (activities.size > 1){
                    // 有页面启动 直接跳转
                    AppLogUtils.d("TransActivity", "闪屏页面跳转")
                    EnhanceUtils.handlePushClick(this)
                    finish()
                    // This early return also skips deep-link handling, the remote config fetch and
                    // launch counting for this start.
                    return
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // 处理DeepLink
        AppLogUtils.d("facebookDeepLink", "FirstActivity获取")
        DeepLinkUtils.handleAppLinkIntent(this, this.intent) { }

        //获取远程配置
        try {
            // Exceptions thrown here are swallowed so that a config failure cannot stop the splash
            // from continuing.
            EnhanceUtils.fetchRemoteConfig(this)
        }catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val openCount =
            LocalDataUtils.getInt(DEFAULT_VALUE3, "open_count")
        // Each event fires only once per install: 0 becomes 1, 1 becomes 2, and values of 2 or
        // more match no branch.
        when (openCount) {
            0 -> {
                // 第一次启动，存储当前时间
                val currentTimeMillis = System.currentTimeMillis()
                LocalDataUtils.put(currentTimeMillis, "first_install_time")
                AppLogUtils.d("次留上报", "存储时间：${TimeUtils.millis2String(currentTimeMillis)}")

                // The install time is saved before the count, so a stored count of 1 always has a
                // matching install time.
                LocalDataUtils.put(1, "open_count")
                ReportUtils.reportEvent(
                    "main_first_open", true
                )
            }
            1 -> {
                // 第二次启动
                ReportUtils.reportEvent(
                    "main_second_open"
                )
                // 更新启动次数为2
                LocalDataUtils.put(2, "open_count")

            }
        }
    }

    override fun initListeners() {
        // 检查用户是否已登录
        val isLoginedIn = !(TextUtils.isEmpty(Global.getInstance().getUserId()))

        if (isLoginedIn) {
            // 获取用户的权益信息
            viewModel.getPurchaseGroupInfo(12)

            viewModel.getPurchaseGroupInfo(6)

            // 获取首页信息
            viewModel.getHomeData()

            // 获取轮播图数据
            viewModel.getBannerList()

            // 获取订阅配置数据
            viewModel.getSubscribeConfig()

            viewModel.enhanceLiveData.observe(this) { }

            viewModel.imageLiveData.observe(this) { }


        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this, dataBinding.main,
            true, true
        )
    }

    /**
     * The video is paused while the binding's views still exist, before the base class tears down.
     */
    override fun onDestroy() {
        dataBinding.introVideo.pause()
        super.onDestroy()
    }

    /**
     * 根据首次登录状态和远程配置导航到不同页面
     * - 首次登录 -> 引导页
     * - 否则 -> 主页或订阅页
     */
    fun navigateToNextPage(isOpen:Boolean) {
        // 检查用户是否已登录并决定跳转目标
        if (LocalDataUtils.getBoolean("is_first_login",true)){
            // 第一次登录，跳转到引导页
            AppIntentUtils.openActivityOfClass(this, GuideStartActivity::class.java)
        }else{
            // 根据远程配置确定应用流程
            val remoteConfigBean = AppLocalDataUtils.getRemoteConfig()
            // When no remote config is stored, or its flag is null, the new flow is used and the
            // user goes straight to main.
            val newFlowEnabled = remoteConfigBean?.isOpenNewGuide ?: true

            if (newFlowEnabled) {
                // 新流程：直接跳转主页
                AppIntentUtils.openMain(this)
            } else {
                // 老流程：检查是否开启订阅页面
                val subscribeEnabled = LocalDataUtils.getBoolean("is_open_splash_subscribe", true)

                 if (subscribeEnabled) {
                     if (isOpen){
                         //进入一次，直接进入
                         AppIntentUtils.openMain(this)
                     }else{
                         if (AppLocalDataUtils.isCurrentVip()) {
                             AppIntentUtils.openMain(this)
                         }else{
                             // 跳转到订阅页
                             AppIntentUtils.openSubscribe(this, EnumPurchaseSource.SUBSCRIBE_SPLASH.value, -1)
                         }
                     }
                 } else {
                     // 否则跳转到主页
                     AppIntentUtils.openMain(this)
                 }
            }
        }

        AppLogUtils.d("关闭页面" ,"2222")
        // The splash finishes after every route, so back from the next screen does not return to
        // it.
        finish()
    }

}
