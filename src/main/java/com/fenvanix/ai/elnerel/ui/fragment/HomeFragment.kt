/*
 * Runs the app's home screen. It has a rotating banner whose colours retint the cards, a draggable
 * bottom sheet whose slide offset fades and scales the header widgets, a pager of menu pages built
 * from the centre list, and a two-column staggered feed in which up to two items carry isOpenAnim.
 * initData asks HomeViewModel for data and observes its LiveData, and the observers fill the
 * adapters and the fields. initView wires the lists, clicks, sheet callback, feed scroll listener
 * and remote config. mBehaviorState is written by the sheet callback and read by the banner and
 * VIP code. The two animation positions are reset by the home-data observer and moved by the
 * scroll listener.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import rxhttp.wrapper.cache.CacheMode as CacheStrategy
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.databinding.FragmentHomeBinding
import com.fenvanix.ai.elnerel.ui.activity.DiscountsVipActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.SearchActivity
import com.fenvanix.ai.elnerel.ui.adapter.HomeMenuPointAdapter
import com.fenvanix.ai.elnerel.ui.adapter.HomeRecommendAdapter
import com.fenvanix.ai.elnerel.ui.adapter.HomeTopMenuAdapter
import com.fenvanix.ai.elnerel.ui.adapter.GuidePagerAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.CommentUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.viewModel.HomeViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.init
import app.analytics.AppState
import kotlin.math.abs
import listener.DialogActionListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.KvStore

/**
 * Home screen fragment bound to FragmentHomeBinding and HomeViewModel; the lifecycle overrides
 * below start and stop a 3000 ms banner loop on mBannerScrollHandler.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    override fun getViewModelClass(): Class<*> = HomeViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Created on first use; this one instance is shared by initView, the home-data observer, the
     * feed scroll listener and onEvent.
     */
    private val mHomeRecommendAdapter by lazy { HomeRecommendAdapter() }
    /**
     * Shared by initView, the home-data observer and the sheet callback, which resizes its icons
     * through startAnim.
     */
    private val mHomeTopMenuAdapter by lazy { HomeTopMenuAdapter() }
    /**
     * Pages rebuilt by setMenuPager; the sheet callback and setViewResource cast each entry to
     * MenuFragment, so nothing else may be added here.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Stays true until the first onResume, which then skips posting the banner runnable because
     * the bannerList observer starts the loop itself.
     */
    private var isInit: Boolean = true
    /**
     * Latest sheet state from onStateChanged; while it is STATE_EXPANDED, setViewResource does
     * nothing and the commonLiveData observer hides both VIP badges.
     */
    private var mBehaviorState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * -1 means no item is animating; the home-data observer sets this to the first eligible feed
     * item, and the scroll listener does nothing while it is -1.
     */
    private var mLastAnimPosition: Int = -1 // 第一位有动画的位置
    private var mSecondLastAnimPosition: Int = -1 // 第二位有动画的位置
    /**
     * Bound to the looper of the thread that builds the fragment; the !! throws if that thread has
     * none.
     */
    private val mBannerScrollHandler = Handler(Looper.myLooper()!!)
    /**
     * Last list passed to setCenterData; onResume runs it again with showMenuPager false so a
     * changed language or chineseModelKits flag is applied on return.
     */
    private var mCenterMenuList: MutableList<HomeListBean> = ArrayList()
    /**
     * Grows by one per banner step and is reduced modulo the current list size, so it keeps
     * cycling even when the list length changes.
     */
    private var mCurrentBannerIndex: Int = 0
    /**
     * Set by the enhanceData observer from items with aiType 8 (this field) and 69 (the next); a
     * null value hides the matching card.
     */
    private var mEnhanceInfoBean: HomeListBean? = null
    private var mVideoEnhanceInfoBean: HomeListBean? = null
    /**
     * Banner now on screen, handed to AiTaskLauncher.onBannerClick when iv_image_bg is tapped.
     */
    private var mBannerInfoBean: BannerBean? = null
    /**
     * Kept so setMenuPager can unregister the old callback before registering one bound to the new
     * dot adapter; otherwise old callbacks would keep updating dot adapters that are no longer
     * shown.
     */
    private var mMenuPageCallback: ViewPager2.OnPageChangeCallback? = null


    //轮播图自动滚动
    private val mBannerScrollRunnable = object : Runnable {
        // Returns without reposting once the fragment is detached or its activity is finishing or
        // destroyed, which ends the loop. Otherwise it advances the banner only while
        // MainActivity's first tab is selected, then reposts itself 3000 ms later in both cases.
        override fun run() {
            try {
                if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) {
                    return
                }

                // Needs MainActivity as host; any other host throws, the catch below prints it,
                // and the repost is skipped, so the loop stops.
                val mainActivity = requireActivity() as MainActivity
                if (mainActivity.binding.tabLayout.selectedTabPosition == 0) {
                    DebugLog.log("轮播图更新", "可见更新")
                    setViewResource()
                } else {
                    DebugLog.log("轮播图更新", "不可见")

                }
                // 继续后续任务
                mBannerScrollHandler.postDelayed(this, 3000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //弹窗展示
    private fun checkCommentDialog() {
        // Shows the rate-app dialog when the stored flag asks for it, at most until the shown
        // count reaches 2. Example: count 0, flag set → shown, count 1; next flag → shown, count
        // 2; after that the early return wins. Cancelling sets the count to 5, which also passes
        // the >= 2 check, so a cancel stops all later prompts.
        val appPrefs = AppPrefs
        val totalProcessShow = appPrefs.getTotalProcessShow()
        if (totalProcessShow >= 2) {
            DebugLog.log("弹窗展示", "已经弹过两次了，无需再弹")
            return
        }

        val showUseCount = appPrefs.isShowUseCount()
        val useCount = appPrefs.getProcessUseCount()
        DebugLog.log("弹窗展示", "当前为第${useCount}次，是否需要展示:$showUseCount,已经展示的次数:$totalProcessShow")

        if (showUseCount) {
            // The flag is cleared, the use count zeroed and the shown count raised before the
            // dialog opens, so the prompt counts even if the user never answers it.
            appPrefs.setShowUseCount(false)
            appPrefs.setProcessUseCount(0)
            appPrefs.incrementTotalProcessShow()
            CommentUtils.showRateAppDialog(
                requireActivity(),
                viewModel,
                cancelCallBack = {
                    AppPrefs.setTotalProcessShow(5)
                    DebugLog.log("弹窗展示", "将次数设置为5")
                }
            )
        } else {
            DebugLog.log("弹窗展示", "是否需要展示:$showUseCount,已经展示的次数:$totalProcessShow")
        }

    }

    //将列表分开成多份的集合
    private fun <T> chunkIntoLists(list: List<T>, size: Int): List<List<T>> {
        // Splits list into consecutive pieces of at most size items; size must be positive
        // (callers pass 8). Example: 19 items, size 8 → pieces [0,8), [8,16), [16,19) of sizes 8,
        // 8, 3; an empty list gives no pieces.
        val chunks = ArrayList<List<T>>()
        var index = 0
        while (index < list.size) {
            // subList returns views over the source list, which is why setMenuPager copies each
            // piece with toMutableList; minOf stops the last piece at the end of the list.
            chunks.add(list.subList(index, minOf(index + size, list.size)))
            index += size
        }
        return chunks
    }

    private fun initBottomSheetScroll() {
        // Posted so rlParent and llView are already measured when their heights are read.
        // peekHeight = parent height - llView height - margin_24; example 2000 - 600 - 72 = 1328
        // px.
        dataBinding.rlParent.post {


            try {
                val parentHeight = dataBinding.rlParent.height
                val llViewHeight = dataBinding.llView.height
                val behavior: BottomSheetBehavior<RelativeLayout> =
                    BottomSheetBehavior.from(dataBinding.rlBottomSheet)
                behavior.peekHeight =
                    parentHeight - llViewHeight - resources.getDimensionPixelOffset(R.dimen.margin_24)


                // Added once, because initBottomSheetScroll is called only from initView.
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Offsets below 0 (dragged under the peek height) are ignored. The banner
                        // image fades as the sheet rises: offset 0 → alpha 1, offset 1 → alpha 0.
                        if (slideOffset in 0.0..1.0) {
                            DebugLog.log("滑动距离", slideOffset.toString())
                            dataBinding.ivImageBg.alpha = 1 - slideOffset//表示滑动的距离位置

                            //处理滑动中顶部显示
                            if (slideOffset >= 0.8) {
                                // Maps offset 0.8..1 to top-bar alpha 0..1 and cvAdd scale 0.5..1.
                                // Example offset 0.9 → alpha 0.5, scale 0.75.
                                val topAlphaValue = (slideOffset - 0.8F) / (1F - 0.8F)
                                val distanceAddition = (slideOffset - 0.8F) * 0.5f / (1F - 0.8F) + 0.5f
                                dataBinding.recyclerTop.alpha = topAlphaValue
                                dataBinding.cvAdd.alpha = topAlphaValue
                                dataBinding.cvAdd.scaleX = distanceAddition
                                dataBinding.cvAdd.scaleY = distanceAddition

                                // 计算图标的大小
                                val iconSize =
                                    (40F - (14F / 0.2f) * (slideOffset - 0.8F)).coerceAtLeast(26F)
                                        .coerceAtMost(40F)
                                // Icon size falls 70 px per unit of offset from 40 at 0.8 to 26 at
                                // 1.0, clamped to 26..40. Example 0.9 → 40 - 7 = 33.
                                mHomeTopMenuAdapter.startAnim(iconSize)

                                // At 0.8 or higher the top menu bar replaces the VIP badge,
                                // discount badge and search bar.
                                dataBinding.llTop.visibility = View.VISIBLE
                                dataBinding.llVip.visibility = View.GONE
                                dataBinding.ivDiscount.visibility = View.GONE
                                dataBinding.llSearch.visibility = View.GONE
                            } else {
                                // Below 0.8 the search bar returns and setVipImageShow decides
                                // which VIP badge, if any, is visible.
                                dataBinding.llTop.visibility = View.GONE
                                dataBinding.llSearch.visibility = View.VISIBLE
                               setVipImageShow()
                            }

                            // Offsets 0.45..0.7 fade the tool and enhance cards from 1 to 0 and
                            // shrink them from 1 to 0.8. Example 0.575 → t = 0.5, alpha 0.5, scale
                            // 0.9.
                            if (slideOffset in 0.45..0.7) {
                                // 计算透明度和缩放比例
                                val toolAlphaValue = (slideOffset - 0.45f) / (0.7f - 0.45f)
                                val toolAlpha = 1f - toolAlphaValue
                                val toolScale = 1f - toolAlphaValue * 0.2f

                                dataBinding.llTool.alpha = toolAlpha
                                dataBinding.llTool.scaleX = toolScale
                                dataBinding.llTool.scaleY = toolScale

                                dataBinding.llEnhance.alpha = toolAlpha
                                dataBinding.llEnhance.scaleX = toolScale
                                dataBinding.llEnhance.scaleY = toolScale
                            } else {
                                // Any offset outside 0.45..0.7, including those above 0.7, puts
                                // both cards back to full alpha and scale.
                                dataBinding.llTool.alpha = 1F
                                dataBinding.llTool.scaleX = 1F
                                dataBinding.llTool.scaleY = 1F

                                dataBinding.llEnhance.alpha = 1F
                                dataBinding.llEnhance.scaleX = 1F
                                dataBinding.llEnhance.scaleY = 1F
                            }

                            // Offsets 0.15..0.45 move every menu page from alpha 1 to 0.6 and
                            // scale 1 to 0.8. Example 0.3 → alpha 0.8, scale 0.9. No reset runs
                            // outside this range; setViewResource restores 1 and 1.
                            if (slideOffset in 0.15..0.45) {
                                // 计算透明度和缩放比例
                                val alphaValue = (slideOffset - 0.15f) / (0.45f - 0.15f)
                                val alpha = 1f - alphaValue * (1.0f - 0.6F)
                                val scale = 1f - alphaValue * (1f - 0.8f)
                                for (menuFragment in fragmentList) {
                                    (menuFragment as MenuFragment).setAlphaAndScale(alpha, scale)

                                }
                            }


                        }
                    }

                    // Records the state for setViewResource and the commonLiveData observer;
                    // onClick's iv_opera toggle also updates it through this callback.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        DebugLog.log("滑动距离", "状态为:$newState")
                        mBehaviorState = newState
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initRecommendScroll() {
        // The cast requires the staggered manager that initView installs before it calls this
        // method.
        val llm = dataBinding.recyclerView.layoutManager
        val staggeredGridLayoutManager = llm as StaggeredGridLayoutManager
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // When scrolling stops, moves the animation flag to the first eligible visible item
            // and the item after it, and switches off the positions that had it before.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        DebugLog.log("监听列表状态", "静止")
                        // One entry per span, but only span 0 is read, so the scan runs between
                        // the first and last visible positions of the left column.
                        val firsPositions = IntArray(staggeredGridLayoutManager.spanCount)
                        val lastPositions = IntArray(staggeredGridLayoutManager.spanCount)
                        staggeredGridLayoutManager.findFirstVisibleItemPositions(firsPositions)
                        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions)
                        val firstPosition = firsPositions[0]
                        val lastPosition = lastPositions[0]
                        // Either value is -1 when nothing is visible.
                        if (firstPosition == -1 || lastPosition == -1) return

                        var newPosition = -1
                        DebugLog.log(
                            "滚动间距",
                            "第一项为:${firstPosition}，最后一项为:${lastPosition}"
                        )
                        // The loop stops at the first chosen item.
                        for (i in firstPosition..lastPosition) {
                            if (newPosition != -1)break
                            // A view that is not attached gives top and bottom 0, so height is 0
                            // and abs(0) >= 0 puts it in the off-screen branch.
                            val contentView = mHomeRecommendAdapter.getViewByPosition(
                                i,
                                R.id.ll_content
                            )
                            val top = contentView?.top ?: 0
                            val bottom = contentView?.bottom ?: 0
                            val left = contentView?.left
                            val height = bottom - top
                            val bean = mHomeRecommendAdapter.data[i]
                            val originPicUrl = bean.originPicUrl ?: ""

                            // top > 0 means the item starts below the list's top edge. Photo type
                            // 0, or type 1 with a URL ending in "webp", is eligible. An item
                            // pushed up by a third of its height or more is skipped, and less than
                            // that is still eligible. Example height 300: top -99 is eligible, top
                            // -100 is skipped.
                            if (top > 0) {
                                //表示顶部往下走了,最顶部
                                if (bean.photoType == 0 || (bean.photoType == 1 && originPicUrl.endsWith(
                                        "webp"
                                    ))
                                ) {
                                    DebugLog.log(
                                        "滚动间距",
                                        "距离顶部为:${top},距离左边:${left},布局完全展示,位置为:${i}"
                                    )
                                    newPosition = i
                                } else {
                                    DebugLog.log(
                                        "滚动间距",
                                        "距离顶部为:${top},距离左边:${left},布局完全展示,位置为:${i}，但是为普通图片:${bean}"
                                    )
                                }
                            } else if (abs(top) >= height / 3) {
                                DebugLog.log(
                                    "滚动间距",
                                    "距离顶部为:${top},距离左边:${left},超出屏幕范围"
                                )
                            } else {
                                //表示到达了线上,中间
                                if (bean.photoType == 0 || (bean.photoType == 1 && originPicUrl.endsWith(
                                        "webp"
                                    ))
                                ) {
                                    DebugLog.log(
                                        "滚动间距",
                                        "距离顶部为:${top},距离左边:${left},在高度范围" + height / 2 + "内,位置为:${i}"
                                    )
                                    newPosition = i
                                } else {
                                    DebugLog.log(
                                        "滚动间距",
                                        "距离顶部为:${top},距离左边:${left},在高度范围" + height / 2 + "内,位置为:${i}，但是为普通图片"
                                    )
                                }
                            }
                        }


                        //初始化的时候-1，等于上次的时候，也不处理
                        if (newPosition == -1 || mLastAnimPosition == -1) {
                            // Nothing changes when no eligible item is visible, or when the loaded
                            // feed had no eligible item to start from.
                            return
                        }

                        if (newPosition == mLastAnimPosition) {
                            return
                        }

                        DebugLog.log("滚动间距", "开启动画的首项为:${newPosition}")

                        // Order: open newPosition+1 if it exists (otherwise next is -1), open
                        // newPosition, close the old last position, then close the old second
                        // position unless it is now new or next. Example last 0, second 1, new 4 →
                        // open 5 and 4, close 0 and 1, then second = 5, last = 4.
                        val datas = mHomeRecommendAdapter.data
                        //停掉上次位置的闪光
                        val lastAnimBean = datas[mLastAnimPosition]
                        //执行最新的闪光,且关闭上上次的
                        var nextPosition = newPosition + 1
                        if (nextPosition < datas.size) {
                            val nextBean = datas[nextPosition]
                            nextBean.isOpenAnim = true
                            //开启第二个位置
                            mHomeRecommendAdapter.setData(nextPosition, (nextBean))
                        } else {
                            nextPosition = -1
                        }

                        //启动当前的动画
                        val newBean = datas[newPosition]
                        newBean.isOpenAnim = true
                        mHomeRecommendAdapter.setData((newPosition), (newBean))

                        //关闭最后一个
                        lastAnimBean.isOpenAnim = false
                        mHomeRecommendAdapter.setData((mLastAnimPosition), (lastAnimBean))
                        if (mSecondLastAnimPosition != -1 && mSecondLastAnimPosition != newPosition && mSecondLastAnimPosition != nextPosition) {
                            //将上上次的闪退动画关闭
                            val lastSecondAnimBean = datas[mSecondLastAnimPosition]
                            lastSecondAnimBean.isOpenAnim = false
                            mHomeRecommendAdapter.setData((mSecondLastAnimPosition), (lastSecondAnimBean))
                        }
                        // The extra opened item becomes the second position, so the next move
                        // switches it off.
                        mSecondLastAnimPosition =
                            nextPosition
                        mLastAnimPosition = newPosition
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DebugLog.log("滚动监听", "滚动异常:${e.message}")

                    }
                }
            }

            // Runs when the list cannot scroll further down and holds more than two items. It
            // appends one bean with aiType 88888888 whose height is the gap between the bottoms of
            // the last two views minus margin_16, but only when that result exceeds margin_30. The
            // check at the top stops a second one from being added.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //将数据添加就好了
                if (!dataBinding.recyclerView.canScrollVertically(1)) {
                    // RecyclerView 已经滑动到底部
                    val datas = mHomeRecommendAdapter.data
                    if (datas.size > 2) {
                        val lastBean = datas[datas.size - 1]
                        //已经添加的不再管
                        if (lastBean.aiType != null && lastBean.aiType == 88888888) {
                            return
                        }

                        // 显示的个数
                        val numberOfColumns = 2

                        // 计算 itemWidth
                        val itemWidth =
                            (ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_44)) / numberOfColumns.toFloat()

                        // Example: screen 1080 px, margin_44 132 px → item width (1080 - 132) / 2
                        // = 474. View bottoms 2400 and 2000, margin_16 48 px → 400 - 48 = 352,
                        // above margin_30 (90 px), so a bean 474 × 352 is appended.
                        val lastView = mHomeRecommendAdapter.getViewByPosition(
                            datas.size - 1,
                            R.id.ll_content
                        )
                        val lastSecondView = mHomeRecommendAdapter.getViewByPosition(
                            datas.size - 2,
                            R.id.ll_content
                        )
                        // A view that is not attached counts as bottom 0.
                        val lastBottomMargin = lastView?.bottom ?: 0
                        val lastSecondBottomMargin = lastSecondView?.bottom ?: 0
                        DebugLog.log(
                            "距离底部",
                            "lastBottomMargin：${lastBottomMargin},lastSecondBottomMargin:${lastSecondBottomMargin}"
                        )

                        // abs lets either of the last two items end lower.
                        val margeDiff = abs(lastBottomMargin - lastSecondBottomMargin)
                        val marginCal =
                            margeDiff - resources.getDimensionPixelOffset(R.dimen.margin_16)
                        if (marginCal > resources.getDimensionPixelOffset(R.dimen.margin_30)) {
                            val bean = HomeListBean(
                                aiType = 88888888,
                                width = itemWidth.toInt(),
                                height = marginCal
                            )
                            mHomeRecommendAdapter.addData(bean)
                        }
                    }
                }
            }
        })
    }

    private fun initRemoteConfig() {
        // Firebase reuses values fetched within the last 3600 seconds instead of going to the
        // network. On success it copies seven booleans into AppPrefs; a key with no value reads as
        // false. On failure nothing is written, so the values stored earlier stay.
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        //同时设置时间间隔
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            //3600秒，即1小时
            minimumFetchIntervalInSeconds = 3600
        })

        // 从远程等待，并且把本地的激活
        remoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                //是否开启了第二个VIP
                val isOpenWeekVip = remoteConfig.getBoolean("isOpenWeekVip")
                //判断邀请功能是否开启
                val isOpenInvite = remoteConfig.getBoolean("isOpenInvite")
                //判断页面上是否展示订阅
                val isOpenSubscribeTest = remoteConfig.getBoolean("isOpenSubscribeTest")
                //判断是否展示批量处理
                val isOpenBatch = remoteConfig.getBoolean("isOpenBatch")
                //判断是否展示AiPaint
                val isOpenAiPaint = remoteConfig.getBoolean("isOpenAiPaint")
                //不限制时间的VIP是否展示关闭按钮
                val isRegularVipPageCloseButton = remoteConfig.getBoolean("isRegularVipPageCloseButton")
                // Stored through setAiYearbookMulti below.
                val isAIPhotoMultiQueue = remoteConfig.getBoolean("isAIPhotoMultiQueue")

                DebugLog.log("remoteConfig", "isOpenSubscribeTest:${isOpenSubscribeTest}")
                DebugLog.log("remoteConfig", "${isOpenWeekVip}:::${isOpenInvite}:::${isOpenBatch}:::${isOpenAiPaint}:::${isAIPhotoMultiQueue}")
                AppPrefs.setHasSecondVip(isOpenWeekVip)
                AppPrefs.setInviteOpen(isOpenInvite)
                AppPrefs.setRegularVipPageCloseButton(isRegularVipPageCloseButton)
                AppPrefs.setPageSubscribe(isOpenSubscribeTest)
                AppPrefs.setBatchOpen(isOpenBatch)
                AppPrefs.setAiPaintOpen(isOpenAiPaint)
                AppPrefs.setAiYearbookMulti(isAIPhotoMultiQueue)

            } else {
                DebugLog.log("remoteConfig", "获取失败")
            }
        }

    }

    private fun setCenterData(showMenuPager: Boolean,list: MutableList<HomeListBean>){
        // An empty list returns early and leaves mCenterMenuList unchanged. For a Chinese system
        // language, chineseModelKits == 1 puts a bean with aiType 99999999 at the front unless one
        // is already there, and any other value removes that leading bean; the pager is rebuilt
        // only when the list changes or showMenuPager is true. For other languages the pager is
        // always rebuilt. The list is changed in place.
        if (list.size == 0)return
       //根据系统语言和配置展示中间菜单
        try {

            val info = AppPrefs.getSystemInfoNew()
            val language = LanguageUtils.getSystemLanguage().language
            val zhLanguage = language.startsWith("zh")
            // A null system info reads as false, so the leading 99999999 bean is removed.
            val chineseModelKits = info?.chineseModelKits == 1
            val firstAiType = list[0].aiType

            if (zhLanguage){
                //展示中文版的
                //添加真人写真
                if (showMenuPager){
                    setMenuPager(list)
                }

                if (chineseModelKits){
                    if (firstAiType == null || firstAiType != 99999999){
                        val title = getString(R.string.home_figure_h5_title)
                        // imageUrl holds the mipmap resource id written as a decimal string.
                        val imageValue = R.mipmap.icon_home_order.toString()
                        list.add(0, HomeListBean(aiType = 99999999, imageUrl = imageValue, title = title))
                        setMenuPager(list)
                    }
                }else{
                    if (firstAiType != null && firstAiType == 99999999){
                        list.removeAt(0)
                        setMenuPager(list)
                    }
                }
            }else{
                //说明是英文版的
                //英文版本的也要展示
                setMenuPager(list)
            }


            // Keeps the changed list so onResume can run the same check again.
            mCenterMenuList = list

        } catch (e: Exception) {
            e.printStackTrace()

        }


    }


    private fun setDefaultView() {
        // Fallback colours used when there are no banners or a banner colour parses to 0; the
        // banner image is left as it is.
        dataBinding.ivColorBg.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.gradient_start_color_a1
            )
        )
        dataBinding.llEnhance.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_color_77))
        dataBinding.llVideoEnhance.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_color_77))
        dataBinding.llTool.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.bg_color_77
            )
        )
        dataBinding.vGradient.setBackgroundResource(R.drawable.shape_home_gardient)
        dataBinding.cvAdd.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.bg_color_77
            )
        )
    }


    private fun setMenuPager(datas: MutableList<HomeListBean>) {
        //分割成多个
        try {

            // Rebuilds every page. Example: 19 centre items → 3 MenuFragments of 8, 8 and 3 items,
            // each given its page index.
            fragmentList.clear()
            val menuList = chunkIntoLists(datas, 8)
            //添加页面
            for ((index, menu) in menuList.withIndex()) {
                val menuFragment = MenuFragment().newInstance(menu.toMutableList(), index)
                fragmentList.add(menuFragment)

            }
            // The adapter uses the child fragment manager and this fragment's lifecycle, so the
            // pages belong to this fragment.
            val menuPagerAdapter = GuidePagerAdapter(childFragmentManager, lifecycle, fragmentList)
            dataBinding.viewPager2.adapter = menuPagerAdapter
            // ViewPager2 throws for a limit of 0, hence the guard. A limit equal to the page count
            // keeps every page created, so the sheet callback and setViewResource can reach each
            // MenuFragment.
            if (fragmentList.isNotEmpty()) {
                //设置缓存页面
                dataBinding.viewPager2.offscreenPageLimit = fragmentList.size
            }

            //设置底部的滚动点
            val pointAdapter = HomeMenuPointAdapter()
            // One dot per page; onPageSelected below moves the highlighted dot.
            pointAdapter.setList(fragmentList)
            // 底部的集合
            dataBinding.recyclerPoint.init(
                LinearLayoutManager(
                    requireActivity(),
                    RecyclerView.HORIZONTAL,
                    false
                ), pointAdapter
            )

            // The previous callback is removed first so only the current dot adapter follows the
            // pager.
            mMenuPageCallback?.let { dataBinding.viewPager2.unregisterOnPageChangeCallback(it) }
            val pageCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pointAdapter.setCurrentPosition(position)
                }
            }
            mMenuPageCallback = pageCallback
            dataBinding.viewPager2.registerOnPageChangeCallback(pageCallback)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    private fun setViewResource() {
        // No banners → default colours. An expanded sheet → return without moving the index, so
        // the rotation waits. Otherwise it shows the banner at index mod size and steps the index.
        // Example: 3 banners, index 7 → banner 1, index becomes 8.
        val list = viewModel.bannerList.value ?: ArrayList()
        if (list.size == 0) {
            setDefaultView()
            return
        }
        if (mBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
            return
        } else {
            val index = mCurrentBannerIndex % list.size

            val info = list[index]
            mBannerInfoBean = info
            //循环展示轮播图
            mCurrentBannerIndex++

            GlideImageLoader.loadUrlFadeNoSpinner(
                requireActivity(),
                info?.fileUrl,
                dataBinding.ivImageBg,
                true,
                com.fenvanix.libMvvm.R.color.transparent,
                com.fenvanix.libMvvm.R.color.transparent
            )
            //让滚动变色
            val targetStartColor = AppUtils.parseColor(info?.backgroundColor)
            // A result of 0 from either colour sends the view to the default colours; iconColor
            // tints the cards and cvAdd.
            val targetEndColor = AppUtils.parseColor(info?.iconColor)
            if (targetStartColor != 0 && targetEndColor != 0) {
                // Both gradient ends come from backgroundColor; the boolean picks the top or
                // bottom shade.
                val topGradientColorInt =
                    AppUtils.parseHexColor(info?.backgroundColor, true)
                val bottomGradientColorInt =
                    AppUtils.parseHexColor(info?.backgroundColor, false)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(topGradientColorInt, bottomGradientColorInt)
                )
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

                dataBinding.ivColorBg.setBackgroundColor(targetStartColor)
                dataBinding.vGradient.background = gradientDrawable
                dataBinding.llTool.setCardBackgroundColor(targetEndColor)
                dataBinding.llEnhance.setCardBackgroundColor(targetEndColor)
                dataBinding.llVideoEnhance.setCardBackgroundColor(targetEndColor)
                // Restores full alpha and scale that the sheet callback may have left part-way,
                // including the menu pages, which the 0.15..0.45 range never resets.
                dataBinding.llTool.alpha = 1F
                dataBinding.llTool.scaleX = 1F
                dataBinding.llTool.scaleY = 1F
                dataBinding.llEnhance.alpha = 1F
                dataBinding.llEnhance.scaleX = 1F
                dataBinding.llEnhance.scaleY = 1F
                dataBinding.cvAdd.setCardBackgroundColor(targetEndColor)
                for (menuFragment in fragmentList) {
                    (menuFragment as MenuFragment).setAlphaAndScale(1F, 1F)

                }

            } else {
                setDefaultView()
            }


        }
    }



    //设置会员展示
    private fun setVipImageShow() {
        // VIP users see neither badge; discount subscribers see only the discount badge; everyone
        // else sees only the VIP badge.
        if (AppPrefs.isVip()) {
            dataBinding.llVip.visibility = View.GONE
            dataBinding.ivDiscount.visibility = View.GONE
        } else {
            if (EnhanceUtils.isDiscountSubscriber()){
                dataBinding.llVip.visibility = View.GONE
                dataBinding.ivDiscount.visibility = View.VISIBLE
            }else{
                dataBinding.llVip.visibility = View.VISIBLE
                dataBinding.ivDiscount.visibility = View.GONE
            }

        }
    }

    //展示问卷弹窗，并记录已展示
    private fun showQuestionDialog(isShow: Boolean, key: String, bean: QuestionBean) {
        // Only when isShow is true. Confirm submits type 1 with empty text and feedback submits
        // type 2 with the typed text; a null qnId becomes "". The question is marked shown right
        // after the dialog opens, not after an answer. Keys other than the two listed are not
        // marked.
        if (isShow) {
            AppDialogUtils.showQuestionDialog(requireActivity(), bean, object : DialogActionListener {
                override fun onDismiss() {}

                override fun onConfirm() {
                    viewModel.getSubmitQuestion(1, bean.qnId ?: "", "")
                }

                override fun onFeedback(content: String) {
                    viewModel.getSubmitQuestion(2, bean.qnId ?: "", content)
                }
            })
            if (key == "question_with_open") {
                AppPrefs.setQuestionWithOpen(false, bean.qnId ?: "")
            } else if (key == "question_with_home") {
                AppPrefs.setQuestionWithHome(false, bean.qnId ?: "")
            }
        }
    }

    override fun initData() {
        // Banners and the home list are each requested twice: from cache only, then from the
        // network writing the cache on success, so the observers below can run once per arriving
        // result.
        viewModel.getBannerList(CacheStrategy.ONLY_CACHE)
        viewModel.getBannerList(CacheStrategy.NETWORK_SUCCESS_WRITE_CACHE)
        viewModel.getHomeList(CacheStrategy.ONLY_CACHE, false)
        viewModel.getHomeList(CacheStrategy.NETWORK_SUCCESS_WRITE_CACHE, false)
        // The aiTypes 8 and 69 requested here are the ones the enhanceData observer looks for.
        viewModel.getEnhanceList(listOf(8, 69))
        viewModel.getBatchMenList(arrayListOf(2,7))
        viewModel.getNewSystemInfo()
        viewModel.getNewVersion()
        viewModel.getQuestionList()
        // The discount offer is requested only while AppState holds no pay list.
        if (AppState.getPayList() == null){
            viewModel.getDiscountSubscribe(4)
        }




        // Like the other observe(this) calls, this fires only while the fragment is started.
        viewModel.commonLiveData.observe(this) {
            // A valid member hides both badges. Otherwise an expanded sheet also hides them, since
            // the sheet's top bar takes their place above offset 0.8.
            val memberValid = it != null && AppPrefs.isMemberValid(it)
            if (memberValid) {
                dataBinding.llVip.visibility = View.GONE
                dataBinding.ivDiscount.visibility = View.GONE
            } else {
                if (mBehaviorState == BottomSheetBehavior.STATE_EXPANDED){
                    dataBinding.llVip.visibility = View.GONE
                    dataBinding.ivDiscount.visibility = View.GONE
                }else{
                    setVipImageShow()
                }
            }
        }
        viewModel.questionList.observe(this) {
            // Reads the question from AppState rather than the emitted list.
            val bean = AppState.getSelectedQuestion()
            if (bean != null) {
                showQuestionDialog(
                    AppPrefs.isQuestionWithOpen(bean.qnId ?: ""),
                    "question_with_open",
                    bean
                )
            }
        }



        viewModel.newHomeDataBean.observe(this) { bean ->
            //中间部分展示
            val centerList = bean.homeCenter ?: ArrayList()
            mHomeTopMenuAdapter.setList(centerList)
            setCenterData(true, centerList)
            mLastAnimPosition = -1
            mSecondLastAnimPosition = -1
            //瀑布流展示
            val waterList = bean.homeWaterfall ?: ArrayList()

            // Marks the first eligible feed item. Type 0 breaks at once; a type 1 "webp" item sets
            // the position without breaking, and the -1 check skips the rest. Example: [type 1
            // jpg, type 1 webp, type 0] → index 1. The second position stays -1.
            for ((i, b1) in waterList.withIndex()) {
                if (mLastAnimPosition == -1) {
                    val originPicUrl = b1.originPicUrl ?: ""
                    when (b1.photoType) {
                        0 -> {
                            mLastAnimPosition = i
                            b1.isOpenAnim = true
                            break
                        }

                        1 -> {
                            if (originPicUrl.endsWith("webp")) {
                                mLastAnimPosition = i
                                b1.isOpenAnim = true
                            }
                        }

                        else -> {
                           //不进行处理
                        }
                    }
                }

            }


            mHomeRecommendAdapter.setList(waterList)

        }

        // Each emission shows one banner at once and restarts the 3000 ms loop; removing first
        // keeps the cache and network emissions from starting two loops.
        viewModel.bannerList.observe(this) {
            setViewResource()
            //更新轮播图
            mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable)
            //开启定时器
            mBannerScrollHandler.postDelayed(mBannerScrollRunnable, 3000)
        }

        //展示更新弹窗
        viewModel.versionLiveData.observe(this) {
            // An empty newver clears the stored version info. Otherwise a local version older than
            // the server's (compare result < 0) saves the info and shows the update dialog; an
            // equal or newer local version clears it.
            if (!TextUtils.isEmpty(it.newver)) {
                val serverVer = it.newver

                //展示更新弹窗
                // Versions are compared part by part as numbers. Example: 1.10.0 is newer than
                // 1.9.0.
                val appVersionName = com.blankj.utilcode.util.AppUtils.getAppVersionName()

                if (EnhanceUtils.compareVersions(appVersionName, serverVer ?: "0") < 0) {
                    //与本地版本进行比对
                    //保存数据
                    AppPrefs.setAppNewVersionInfo(it)
                    AppDialogUtils.showUpdateDialog(requireActivity(), it)

                } else {
                    KvStore.remove("app_new_version_info")
                }
            } else {
                KvStore.remove("app_new_version_info")
            }
        }

        // The last matching item of each type wins. A later list that lacks a type keeps the bean
        // from an earlier emission, so its card stays visible.
        viewModel.enhanceData.observe(this) { list ->
            list?.forEach {
                if (it.aiType != null && it.aiType == 8) {
                    // The aiType 8 item is also stored in AppState as the featured item.
                    AppState.setFeaturedItem(it)
                    mEnhanceInfoBean = it
                }

                if (it.aiType == 69){
                    mVideoEnhanceInfoBean = it
                }
            }
            if (mEnhanceInfoBean == null) {
                dataBinding.llEnhance.visibility = View.GONE
            } else {
                dataBinding.llEnhance.visibility = View.VISIBLE
            }

            if (mVideoEnhanceInfoBean == null) {
                dataBinding.llVideoEnhance.visibility = View.GONE
            } else {
                dataBinding.llVideoEnhance.visibility = View.VISIBLE
            }
        }

        //展示奖励积分弹窗
        viewModel.mRewardInfoBean.observe(this) {
            if (it != null){
                // Missing counts show as 0.
                AppDialogUtils.showRewardDialog(requireActivity(),it.userCount ?: 0,it.awardDays ?: 0)
            }
        }

        //提交回答的结果
        viewModel.systemLiveData.observe(this) {
            // true brings up a thank-you toast for a submitted answer.
            if (it == true) {
                val string = getString(R.string.detail_thank)
                MessageUtils.showCustomToast(string)
            }
        }

    }

    override fun initView() {
        // Order matters: the feed gets its staggered manager before initRecommendScroll casts it.
        super.initView()


        // Two columns laid out vertically.
        dataBinding.recyclerView.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mHomeRecommendAdapter
        )
        dataBinding.recyclerTop.init(
            LinearLayoutManager(
                requireActivity(),
                RecyclerView.HORIZONTAL,
                false
            ), mHomeTopMenuAdapter
        )




        //监听图片点击，跳转对应功能
        mHomeRecommendAdapter.setHomeItemClickListener(object :
            HomeRecommendAdapter.OnHomeItemClickListener {

            // Reports the tapped position and aiType as two events, then hands the bean to
            // AiTaskLauncher with source "click_home_recommend".
            override fun onItemClick(homeListBean: HomeListBean, position: Int) {
                //点击图片
                ReportHelper.reportTrackedEvent(
                    requireActivity(),
                    "home_pubu_number_" + position
                )
                //上报点击的功能
                ReportHelper.reportTrackedEvent(
                    requireActivity(),
                    "home_pubu_feature_" + homeListBean.aiType
                )
                AiTaskLauncher.onHomeItemClick(
                    requireActivity(),
                    viewModel,
                    homeListBean,
                    "click_home_recommend",
                    false
                )


            }
        })

        //点击图片跳转
        mHomeTopMenuAdapter.setOnItemClickListener { adapter, view, position ->
            //点击图片
            val homeListBean = mHomeTopMenuAdapter.data[position]
            // Reports the aiType, then launches with source "click_home_top".
            ReportHelper.reportTrackedEvent(
                requireActivity(),
                "home_s_feature_" + homeListBean.aiType
            )
            AiTaskLauncher.onHomeItemClick(
                requireActivity(),
                viewModel,
                homeListBean,
                "click_home_top",
                false
            )
        }

        //取消动画
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerView)

        // Taps on these views are routed to onClick below.
        initViewsClickListener(
            R.id.ll_vip,
            R.id.ll_tool,
            R.id.ll_video_enhance,
            R.id.ll_enhance,
            R.id.cv_add,
            R.id.iv_image_bg,
            R.id.ll_search,
            R.id.iv_opera,
            R.id.iv_discount
        )
        //初始化滚动
        initBottomSheetScroll()
        //初始化获取位置
        initRecommendScroll()

        // Runs again each time initView runs; the 3600-second interval decides whether Firebase
        // goes to the network.
        initRemoteConfig()


        AnimationUtils.setDiscountAnimation(dataBinding.ivDiscount)


    }

    override fun onClick(v: View) {
        // Dispatches on the clicked view's id; an id not listed here does nothing.
        super.onClick(v)
        val id = v.id
        if (id == R.id.ll_vip) {
            ReportHelper.reportTrackedEvent(requireActivity(), "home_pro")
            //开通会员 - 会员页
            AppNavigator.openVip(requireActivity(), "main_to_vip", -1)
        } else if (id == R.id.iv_discount) {
            // Opens the discount page with jump_data "discount_by_home".
            AppNavigator.jumpWithParams(requireActivity(),DiscountsVipActivity::class.java){
                putExtra("jump_data","discount_by_home")
            }
        } else if (id == R.id.cv_add) {
            // cv_add asks for storage permission with false and ll_tool asks with true.
            ReportHelper.reportTrackedEvent(
                requireActivity(),
                "home_s_import"
            )
            //添加
            AiTaskLauncher.requestStoragePermission(requireActivity(),false)

        } else if (id == R.id.ll_tool) {
            //图片编辑
            ReportHelper.reportTrackedEvent(
                requireActivity(),
                "home_button_adjust"
            )
            AiTaskLauncher.requestStoragePermission(requireActivity(),true)


        } else if (id == R.id.ll_video_enhance){
            //视频
            if (mVideoEnhanceInfoBean == null){
                // With no video bean the card is hidden instead of launching.
                dataBinding.llVideoEnhance.visibility = View.GONE
            }else {
                //增强
                ReportHelper.reportTrackedEvent(
                    requireActivity(),
                    "home_button_video"
                )
                AiTaskLauncher.onHomeItemClick(
                    requireActivity(),
                    viewModel,
                    mVideoEnhanceInfoBean!!,
                    "home_video_enhance_to_vip",
                    false,
                    ""
                )
            }
        } else if (id == R.id.ll_enhance) {
            // This event is reported before the null check, unlike the video card.
            ReportHelper.reportTrackedEvent(
                requireActivity(),
                "home_button_enhance"
            )
            if (mEnhanceInfoBean == null){
                dataBinding.llEnhance.visibility = View.GONE
            }else {
                //增强
                AiTaskLauncher.onHomeItemClick(
                    requireActivity(),
                    viewModel,
                    mEnhanceInfoBean!!,
                    "click_home_top",
                    false,
                    ""
                )

            }

        } else if (id == R.id.iv_image_bg) {
            //轮播图点击
            if (mBannerInfoBean == null)return
            // A null banner returns early; exceptions thrown by the launch are caught and printed.
            try {
                AiTaskLauncher.onBannerClick(
                    requireActivity(),
                    viewModel,
                    mBannerInfoBean!!,
                    1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }else if (id == R.id.ll_search){
            //监听搜索
            ReportHelper.reportTrackedEvent(requireActivity(),"search_click")
            // Passes the trimmed search text as jump_data.
            AppNavigator.jumpWithParams(requireActivity(),SearchActivity::class.java){
                putExtra("jump_data",dataBinding.tvSearch.text.toString().trim())
            }
        }else if (id == R.id.iv_opera){
            // 获取 BottomSheetBehavior 实例
            val behavior = BottomSheetBehavior.from(dataBinding.rlBottomSheet)

            // Toggles between expanded and collapsed; the new state reaches mBehaviorState through
            // onStateChanged.
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                // 如果当前是展开状态，收起到 PEEK 状态
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                // 如果当前不是展开状态，展开到最大高度
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
    }


    /**
     * Delivered on the main thread. Type 7 rebinds the whole feed. Type 85 expects a HomeListBean
     * in obj; any other object throws ClassCastException, which is caught and printed. Other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val type = messageEvent.type
        if (type == 7) {
            //当前是否喜欢了某张图片
            mHomeRecommendAdapter.notifyDataSetChanged()
        } else if (type == 85) {
            try {
                val bean = messageEvent.obj as HomeListBean
                //发起请求
                AiTaskLauncher.requestPermissionForStart(
                    requireActivity(),
                    bean,
                    isFinish = false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Stops the banner loop while the fragment is paused.
     */
    override fun onPause() {
        DebugLog.log("轮播图", "暂停滚动")
        mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable)
        super.onPause()

    }

    /**
     * Refreshes user info and reward income on every resume.
     */
    override fun onResume() {
        DebugLog.log("更新页面信息", "更新页面信息111111")
        super.onResume()
        viewModel.getInfoByUser(false, false)
        viewModel.getRewardIncome()
        // Later resumes restart the 3000 ms loop that onPause stopped; the first resume leaves it
        // to the bannerList observer.
        if (!isInit) {
            DebugLog.log("轮播图", "恢复滚动")
            mBannerScrollHandler.removeCallbacks(mBannerScrollRunnable)
            mBannerScrollHandler.postDelayed(mBannerScrollRunnable, 3000)
        } else {
            isInit = false
        }

        // Hides both badges at once for VIP users without waiting for commonLiveData.
        if (AppPrefs.isVip()){
            dataBinding.llVip.visibility = View.GONE
            dataBinding.ivDiscount.visibility = View.GONE
        }


        //根据系统信息更新中间菜单
        setCenterData(false,mCenterMenuList)
        //检查是否展示评价弹窗
        checkCommentDialog()


    }

    /**
     * Returns true; onEvent above is this fragment's subscriber method.
     */
    override fun needsEventBus(): Boolean {
        return true
    }


}
