/*
 * Routes each result sent to HomeMultiplyFragment to one branch, chosen by the id fixed when the
 * instance is built, so one class can serve as many separate listener lambdas. Each branch casts
 * the untyped argument to the type its caller sends, and a mismatched or null payload throws
 * ClassCastException or NullPointerException unless a try block catches it. Branches work on the
 * fragment's bindings, adapters and view model, plus the shared AppConstants.videoStateMap, which
 * branch 4 empties and branch 10 prunes by category. Branch 4 builds the main list and registers
 * instances with ids 9 and 10 as scroll callbacks, so those branches only run after it.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.RecentProcessBean
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.ui.adapter.HomeBannerRadiusAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.view.CustomScrollListener

/**
 * HomeMultiplyFragment 的回调分发，按 id 选择处理逻辑
 */
class HomeMultiplyCallback(private val fragment: HomeMultiplyFragment, private val id: Int) :
    (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (id) {
            0 -> {
                // The position goes to the view model unchanged; a null or non-Int argument throws
                // here.
                val position = any as Int
                fragment.viewModel.updatePosition(position)
            }

            1 -> {
                // Only a true result changes state: yellowCheck on the cached user is set to 0 and
                // the user is written back to Global so later reads see it, then a toast confirms.
                val data = any as Boolean
                if (data) {
                    val userInfo = Global.instance.userInfo
                    // If userInfo is null, the safe call skips the reset and null is stored back.
                    userInfo?.yellowCheck = 0
                    Global.instance.userInfo = userInfo
                    fragment.getString(R.string.already_received_return).showToast()
                }
            }

            2 -> {
                //问卷弹窗
                val list = any as List<*>?
                val questionInfo = AppConstants.question
                // The dialog appears at most once per questionnaire, because the flag keyed by
                // qnId defaults to true and is set to false as soon as the dialog is shown, so any
                // later pass with the same qnId skips it.
                if (questionInfo != null) {
                    if (LocalDataUtils.getBoolean(
                            "question_with_open_" + questionInfo?.qnId.orEmpty(),
                            true
                        )
                    ) {
                        AppDialogUtils.showQuestionDialog(
                            fragment.requireActivity(),
                            questionInfo,
                            QuestionDialogListener(fragment, questionInfo)
                        )
                        // The flag is written right after the show call rather than in the
                        // listener, so it is already false however the dialog ends.
                        LocalDataUtils.put(
                            false,
                            "question_with_open_" + questionInfo?.qnId.orEmpty()
                        )
                    }
                }
            }


            3 -> {
                //banner设置
                val items = any as List<BannerBean>
                val itemNewHomeHeadBinding = fragment.itemNewHomeHeadBinding
                // An empty list hides the banner and shows vSpace in its place; a non-empty list
                // shows the banner, sets its height and attaches a new adapter.
                if (items.isEmpty()) {
                    itemNewHomeHeadBinding.banner.gone()
                    itemNewHomeHeadBinding.vSpace.visible()
                } else {
                    itemNewHomeHeadBinding.banner.visible()
                    itemNewHomeHeadBinding.vSpace.gone()

                    if (items.isNotEmpty()) {
                        val screenWidth = ScreenUtils.getScreenWidth()
                        // The height is three quarters of screenWidth, truncated by toInt; for
                        // example, 1080 gives 810.
                        val bannerHeight = (screenWidth * 0.75).toInt()
                        itemNewHomeHeadBinding.banner.updateLayoutParams<RelativeLayout.LayoutParams> {
                            height = bannerHeight
                        }
                        val bannerRadiusAdapter = HomeBannerRadiusAdapter(fragment.requireActivity(), items).apply {
                            fragment = HomeMultiplyListeners(this@HomeMultiplyCallback.fragment, 0)
                        }
                        // The lifecycle observer binds the banner to the hosting activity, and the
                        // cast of fragment.context throws if that context is null.
                        itemNewHomeHeadBinding.banner.setAdapter(bannerRadiusAdapter)
                            .addBannerLifecycleObserver(fragment.context as FragmentActivity)
                            .addOnPageChangeListener(PageIndicatorListener(items, bannerRadiusAdapter))
                    }

                    // The work is posted to the view's queue, so HomeBlurRunnable runs after this
                    // call returns and after the new height has been requested.
                    itemNewHomeHeadBinding.blurView.post(
                        HomeBlurRunnable(fragment, 1)
                    )
                }
            }

            4 -> {
                // 首页数据加载完成
                val it = any as NewHomeDataBean?
                fragment.apply {
                    dataBinding.apply {
                        // Up to 30 off-screen item views are kept for reuse.
                        recyclerMultiply.setItemViewCacheSize(30)
                        val multiplyLayoutManager = LinearLayoutManager(
                            fragment.requireActivity(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        // 一级标签列表
                        recyclerMultiply.setupRecyclerView(
                            multiplyLayoutManager,
                            multiplyAdapter
                        )
                        /**
                         * 主列表滚动监听 - 用于判断是否需要播放视频
                         */
                        (recyclerMultiply.getTag(R.id.multiply_item_list) as? RecyclerView.OnScrollListener)?.let {
                            recyclerMultiply.removeOnScrollListener(it)
                        }
                        val multiplyScrollListener = CustomScrollListener(
                            0.6f,
                            true,
                            multiplyLayoutManager,
                            RecyclerScrollHandler(fragment, 1),
                            HomeMultiplyCallback(fragment, 9),
                            HomeMultiplyCallback(fragment, 10),
                            ModelCallback(1)
                        )
                        recyclerMultiply.setTag(R.id.multiply_item_list, multiplyScrollListener)
                        recyclerMultiply.addOnScrollListener(multiplyScrollListener)
                        //清除视频相关的缓存
                        AppConstants.videoStateMap.forEach { (_, videoState) ->
                            videoState.videoView?.release()
                        }
                        // Every player in the shared map is released before the map is cleared, so
                        // no player from the previous list stays alive after the views are
                        // rebound.
                        AppConstants.videoStateMap.clear()
                        cbLoading.gone()
                        // 更新中心列表
                        refreshCenterList()

                        val adapter = multiplyAdapter
                        val headBlewBinding = itemNewHomeHeadBinding
                        val header = headBlewBinding.root
                        // 先移除已有的头部视图
                        if (adapter.hasHeaderLayout()) {
                            // The header root is taken out of its current holder before it is
                            // passed to f again below, because adding a view that still has a
                            // parent throws IllegalStateException.
                            val headerLayout = adapter.headerLayout!!
                            headerLayout.removeView(header)
                            // If the removal leaves the layout empty, position 0 is notified as
                            // removed unless o() returns true, in which case the -1 guard skips
                            // the notification.
                            if (headerLayout.childCount == 0) {
                                val position = if (adapter.hasEmptyView()) -1 else 0
                                if (position != -1) {
                                    adapter.notifyItemRemoved(position)
                                }
                            }
                        }
                        multiplyAdapter.addHeaderView(itemNewHomeHeadBinding.root)
                        multiplyAdapter.setList(it?.homeClassification ?: mutableListOf())
                        multiplyAdapter.addChildClickViewIds(R.id.multiply_item_more, 2131362683)

                        multiplyAdapter.setOnItemChildClickListener(HomeMultiplyListeners(fragment, 4))
                        multiplyAdapter.recyclerListener = MultiplyRecyclerListener(fragment)
                    }
                }
            }

            5 -> {
                val any = any as Boolean
                // Only true shows the toast; false does nothing.
                if (any) {
                    fragment.getString(R.string.qu_get_success).showToast()
                }
            }

            6 -> {
                val any = any as NewSystemInfoBean?
                when {
                    // If isCloseActivity is true, the branch only logs; a request is made only
                    // when that check is false and purchaseInfo is still null, and with
                    // purchaseInfo set nothing happens.
                    EnhanceUtils.isCloseActivity()->{
                        //特价页面已关闭
                        AppLogUtils.log(
                            "特价页面判断",
                            "特价页面已关闭"
                        )
                    }
                    AppConstants.purchaseInfo == null->{
                        // The position defaults to 4, and the first true check wins in the order
                        // 9, 10, 13; for example, isChristmasMembership returning true gives 9
                        // even if both later checks would also be true.
                        var discountPosition =4
                        if (EnhanceUtils.isChristmasMembership()){
                            discountPosition =9
                        }else if (EnhanceUtils.isRamadanMembership()){
                            discountPosition =10
                        }else if (EnhanceUtils.isSubscribeMembership()){
                            discountPosition =13
                        }
                        fragment.viewModel.getDiscountSubscribe(discountPosition)
                    }
                }
            }

            7 -> {
                // 最近处理列表
                val any = any as List<RecentProcessBean>
                fragment.dataBinding.apply {
                    recyclerProcess.visible()
                    // Each call sets up the list again with a new horizontal layout manager and
                    // shows recyclerProcess.
                    recyclerProcess.setupRecyclerView(
                        LinearLayoutManager(
                            fragment.requireActivity(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                        ),
                        fragment.recentProcessAdapter
                    )
                    // The decoration is added only when none exists, so repeated calls never add
                    // lazyHomeBanner a second time.
                    if (recyclerProcess.itemDecorationCount == 0) {
                        recyclerProcess.addItemDecoration(fragment.lazyHomeBanner)
                    }
                    fragment.recentProcessAdapter.addChildClickViewIds(R.id.boom_item_remove_recent_process)
                    fragment.recentProcessAdapter.setOnItemChildClickListener(HomeMultiplyListeners(fragment, 2))
                    fragment.recentProcessAdapter.setOnItemClickListener(HomeMultiplyListeners(fragment, 3))
                    // The list is passed to C only after both listeners are assigned.
                    fragment.recentProcessAdapter.setList(any)
                }
            }


            8 -> {
                val data = any as EnhanceInfoBean
                fragment.viewModel.currentImageInfo?.apply {
                    // The route is taken only when the view model's currentImageInfo is non-null;
                    // inside apply, this is that info, passed along with the tapped item.
                    AppIntentUtils.instance.routeImageStyle(
                        fragment.requireActivity(),
                        this,
                        data
                    )
                }
            }

            9 -> {
                // The scroll listener sends category indexes here; for each non-zero index, the
                // nested list returned by n is measured with the 0.6f threshold, and those
                // positions go to that category's item adapter for delayed playback.
                val data = any as List<Int>

                AppLogUtils.log("首页视频外层22","新增:$data")
                val adapter = fragment.multiplyAdapter


                // 遍历所有需要播放视频的项目
                try {
                    // The try wraps the whole loop, so an exception, such as a failed cast to
                    // RecyclerView, stops the remaining indexes and is only printed.
                    data.forEach {
                        if (it != 0) {
                            // 批量播放该分类下的所有可见视频
                            val view = adapter.getViewByPosition(it, R.id.multiply_item_list)
                            // When n returns null, the event is only logged and that index is
                            // skipped.
                            if (view!=null){
                                val visibleChildPositions = AppUseUtils.getVisibleChildPositions(
                                    0.6f, view as RecyclerView
                                )
                                AppLogUtils.log("首页视频外层111","可见项目---$it-----$visibleChildPositions")
                                adapter.adaptersByPosition[it]?.playVideosDelayed(
                                    it, visibleChildPositions.toMutableList<Int?>()
                                )
                            }else{
                                AppLogUtils.log("首页视频外层111","开始布局为空")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                //移除播放器
                val data = any as List<Int>
                val adapter = fragment.multiplyAdapter

                try {
                    // For each non-zero category, every map entry of that category is handled: a
                    // video entry's player is released, while a non-video entry has openAnim
                    // turned off on the matching item in the category adapter's j list, and then
                    // the entry is removed.
                    data.forEach { categoryIndex ->
                        if (categoryIndex != 0) {
                            // filter copies the matches into a new list first, so removing from
                            // videoStateMap inside the loop never changes the collection being
                            // iterated.
                            val mutableList = AppConstants.videoStateMap.values.filter {
                                it.categoryIndex==categoryIndex
                            }
                            AppLogUtils.log("移除播放器",mutableList.toString())
                            mutableList.forEach {
                                // The key is rebuilt from the entry's own fields; for example,
                                // category 3 and item 5 give home_3_5, and the removal only hits
                                // if the entry was stored under the same pattern.
                                val screenKey = "home_${it.categoryIndex}_${it.enhanceIndex}"
                                if (it.isVideo){
                                    it.videoView?.release()
                                }else{
                                    // An out-of-range enhanceIndex, which includes any index when
                                    // the empty fallback list is used, is skipped, and the entry is
                                    // still removed.
                                    val youhuaData = (adapter.adaptersByPosition[categoryIndex]?.data
                                        ?: mutableListOf())
                                    youhuaData.getOrNull(it.enhanceIndex)?.isOpenAnim=false
                                }
                                AppConstants.videoStateMap.remove(screenKey)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppLogUtils.log("首页视频外层222","移除:$data")
            }

            11 -> {
                val user = any as UserInfo?
                fragment.dataBinding.multiplyBoldTextTwo.text = CoinsUtils.getUserCoins().toString()
                // 更新顶部入口可见性
                fragment.updateTopEntryVisibility()
            }

            12 -> {
                val signInfoBean = any as UserSignInfo
                AppLogUtils.log("获取签到信息","获取到签到信息:$signInfoBean")
                fragment.dataBinding.apply {
                    // ivSign is shown only when enabled is exactly true; false hides it.
                    if (signInfoBean?.enabled==true) {
                        ivSign.visible()
                    } else {
                        ivSign.gone()

                    }
                }
            }

            else -> {
                // Any id outside 0 to 12 lands here: the top entries are recomputed and the view
                // model is told that member info changed.
                val memberInfo = any as MemberInfoBean?
                fragment.updateTopEntryVisibility()
                fragment.viewModel.onMemberInfoChanged()
            }
        }
    }
}

/**
 * The home screen's MultiplyRecyclerCallback: a tapped card reports its function and opens it, as
 * the home's centre menu does.
 */
class MultiplyRecyclerListener(val fragment: HomeMultiplyFragment) : MultiplyRecyclerCallback {
    override fun invoke(bean: EnhanceInfoBean, holder: com.chad.library.adapter.base.viewholder.BaseViewHolder) {
        EnhanceUtils.reportFunctionClick(bean)
        EnhanceRouteUtils.routeToEnhance(
            EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value,
            fragment.requireActivity(),
            bean,
            "",
            false
        )
    }
}

/**
 * The home questionnaire dialog's answers go to the view model as submissions: 1 for a confirm,
 * 2 with the written answer.
 */
class QuestionDialogListener(
    private val fragment: HomeMultiplyFragment,
    private val question: com.fenvanix.ai.elnerel.bean.QuestionBean
) : com.fenvanix.ai.elnerel.callback.OnQuestionCallback {
    override fun onQuestionConfirm() {
        fragment.viewModel.getSubmitQuestion(1, question.qnId.orEmpty(), "")
    }

    override fun onQuestionAnswered(content: String) {
        fragment.viewModel.getSubmitQuestion(2, question.qnId.orEmpty(), content)
    }
}

/**
 * Follows the home banner's pages: the video of the page that is selected plays, and the videos
 * that the banner adapter has started on other pages pause.
 */
class PageIndicatorListener(
    private val items: List<BannerBean>,
    private val adapter: HomeBannerRadiusAdapter
) : com.youth.banner.listener.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val selectedId = items.getOrNull(position)?.bannerId ?: 0
        for ((bannerId, player) in adapter.videoPlayers) {
            if (bannerId == selectedId) player.onVideoResume() else player.onVideoPause()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
