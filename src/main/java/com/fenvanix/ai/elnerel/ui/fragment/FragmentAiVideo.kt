/*
 * Shows a horizontal strip of model tabs and a list of video items, both fed by AiVideoViewModel
 * LiveData, along with top-bar entries for history, coins, pro and discounts. A tab can be
 * selected from outside through an EventBus MessageEvent of type 5. If that event arrives before
 * the model list has loaded, it is held in pendingEvent and replayed by the modelList observer
 * once viewReady is set. Selecting a tab scrolls the tab strip and also smooth-scrolls
 * secondRecyclerView to the same index. Players stored in AppConstants.videoStateMap are released
 * on pause and destroy and restarted on resume, and AppConstants.isPremiumUser is toggled
 * alongside.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.FragmentAiVideoBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.manager.CustomAiVideoManager
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookRecodeActivity
import com.fenvanix.ai.elnerel.ui.adapter.AiVideoAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelTabAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiVideoViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentAiVideo : BaseFragment<FragmentAiVideoBinding, AiVideoViewModel>() {

    /**
     * Set to true by selectTabFromEvent and cleared by scrollTask.
     */
    var tabScrolled = false // 标记 tab 已主动滚动
    /**
     * Stays false until the modelList observer fires for the first time; onEvent uses it to choose
     * between applying a type-5 event now or parking it.
     */
    var viewReady = false // 标记 tab 数据是否已就绪
    /**
     * Holds only the latest early event, so a second type-5 event before the list loads overwrites
     * the first.
     */
    var pendingEvent: com.fenvanix.libMvvm.bean.MessageEvent? = null // 暂存未就绪时收到的事件
    override fun getViewModelClass() = AiVideoViewModel::class.java
    override fun needsEventBus(): Boolean {
        return true
    }
    val videoAdapter: AiVideoAdapter by lazy { AiVideoAdapter() }
    val tabAdapter: AiYearbookModelTabAdapter by lazy { AiYearbookModelTabAdapter() }
    /**
     * Every callback and message on this handler is removed in onDestroyView.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val scrollTask = Runnable {

        tabScrolled = false // 重置 tab 滚动标记
    }
    override fun initViews() {
        // The load is started before the observers attach; LiveData hands its latest value to an
        // observer when it attaches, so a result that arrives first is still delivered.
        viewModel.loadModelList()
        viewModel.modelList.observe(this){
            videoAdapter.setList(it)
        }
        viewModel.commonLiveData.observe(viewLifecycleOwner, Observer { })
        // Each emission fills the tabs and the video list, wires the list's scroll and click
        // listeners and marks the view ready. The parked event is replayed once and then cleared,
        // so a later emission does not apply it again.
        viewModel.modelList.observe(viewLifecycleOwner, Observer(AiVideoCallback(this, 3)))
        // This observer highlights a tab by model id, while selectTabFromEvent sets
        // selectedPosition instead. Both paths redraw every tab with notifyDataSetChanged.
        viewModel.selectedModel.observe(viewLifecycleOwner, Observer { model ->
                tabAdapter.selectedId = model.id
                tabAdapter.notifyDataSetChanged()
            }
        )
    }

    override fun initData() {
        // Clicks on these ids are routed to onClick below.
        bindClickListeners(R.id.iv_history, R.id.tv_pro, dataBinding.rlHistoryTipsView.id, R.id.iv_discount, dataBinding.llCoins.id)

        binding.recyclerTab.setupRecyclerView(
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false),
            tabAdapter
        )

        // The dimension resources are converted to pixels before they are handed to the
        // decoration.
        val spacingPx = resources.getDimensionPixelSize(R.dimen.dp_16)
        val topPx = resources.getDimensionPixelSize(R.dimen.dp_8)
        val spacingDecoration = SpacingItemDecoration(spacingPx, topPx)
        binding.recyclerTab.addItemDecoration(spacingDecoration)

        tabAdapter.onTabClickListener = FragmentItemClickListener(this, 0)
        videoAdapter.itemListener = AiVideoItemClickListener(this)
    }


    /**
     * ThreadMode.MAIN delivers events on the main thread, so the branches can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.type) {
            41 -> {
                // The history-tip background comes from a theme attribute, with a separate
                // attribute for right-to-left layouts.
                if (AppUseUtils.isRtlLayout()) {
                    binding.titleText.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ai_video_history_rtl,
                            requireActivity()
                        )
                    )
                } else {
                    binding.titleText.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ai_video_history,
                            requireActivity()
                        )
                    )
                }
                binding.rlHistoryTipsView.setVisible()
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the tip is
                // shown.
                binding.ivHistory.visibility = View.INVISIBLE
            }
            42 -> {
                // Type 42 undoes type 41 through the same helper that a click on the tip uses.
                showHistoryTips()
            }
            10, 48 -> {//更新Logo
                videoAdapter.apply {
                    // The payload lets an adapter that handles payloads rebind only part of each
                    // item, instead of redrawing it completely.
                    notifyItemRangeChanged(0, data.size, "REFRESH_INNER_LOGOS")
                }
            }
            5 -> {
                // Without the ready check, selectTabFromEvent would find no model list and return
                // without selecting anything.
                if (viewReady) {
                    selectTabFromEvent(event)
                } else {
                    pendingEvent = event
                }
                return
            }
        }
    }


    override fun getLayoutId() = R.layout.fragment_ai_video

    fun smoothRecyclerView(targetPosition: Int) {
        try {
            val smoothScroller =
                object : LinearSmoothScroller(requireActivity()) {
                    // The scroller aligns the point a quarter of the way into the item with the
                    // point a quarter of the way into the box. For a box from 0 to 1000 and an
                    // item from 400 to 600, the box point is 250 and the item point is 450, so it
                    // scrolls by −200.
                    override fun calculateDtToFit(
                        viewStart: Int, viewEnd: Int,
                        boxStart: Int, boxEnd: Int, snapPreference: Int,
                    ): Int {
                        // 将项目的 1/4 处对齐到显示框的 1/4 处
                        val boxCenter = boxStart + (boxEnd - boxStart) / 4
                        val itemCenter = viewStart + (viewEnd - viewStart) / 4
                        return boxCenter - itemCenter
                    }
                }.apply {
                    this.targetPosition = targetPosition
                }
            // The scroll targets secondRecyclerView rather than the tab strip. If that view has no
            // layout manager, nothing happens; any exception is only printed.
            binding.secondRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.llCoins.id -> {
                // The report is sent before the coins paywall opens, with the AI video source
                // value passed in both source arguments.
                ReportUtils.reportEvent("video_click_topup")
                val source = EnumPurchaseSource.SUBSCRIBE_AI_VIDEO
                AppIntentUtils.openPaywall(
                    requireActivity(),
                    source.value,
                    source.value,
                    -1,
                    recordTye = true,
                    isFullyVisible = true,
                )
            }

            R.id.tv_pro -> {
                AppIntentUtils.openSubscribe(requireActivity(),EnumPurchaseSource.SUBSCRIBE_AI_VIDEO.value, -1)
            }
            dataBinding.rlHistoryTipsView.id -> {
                showHistoryTips()
            }

            R.id.iv_history -> {
                AppIntentUtils.openActivityOfClass(
                    requireActivity(),
                    AiYearbookRecodeActivity::class.java
                )

            }

            R.id.iv_discount -> {
                AppIntentUtils.openDiscountsVip(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_VIDEO.value,
                    -1,
                    EnumActivityType.ACTIVITY_NORMAL.value,
                    null,
                )
            }

        }
    }



    override fun onPause() {
        super.onPause()
        // The flag is cleared here and set again in onResume.
        AppConstants.isPremiumUser = false
        val managersBefore = synchronized(CustomAiVideoManager::class.java) {
            CustomAiVideoManager.managers
        }
        Log.e("暂停播放的数量", "暂停前：${managersBefore.size}")
        // Each stored player is released first, and then every manager is released. The log lines
        // print the manager count before and after.
        AppConstants.videoStateMap.forEach { (id, state) ->
            val videoPlayer = state.videoView
            videoPlayer?.release()
        }
        CustomAiVideoManager.releaseAll()
        val managersAfter = synchronized(CustomAiVideoManager::class.java) {
            CustomAiVideoManager.managers
        }
        Log.e("暂停播放的数量", "暂停后：${managersAfter.size}")
    }

    override fun onResume() {
        super.onResume()
        // The show type and a user-info refresh are applied on every resume, and only afterwards
        // are the stored players restarted.
        GSYVideoType.setShowType(4)
        viewModel.getInfoByUser(false, false)
        AppConstants.isPremiumUser = true
        AppConstants.videoStateMap.forEach { (id, state) ->
            val videoPlayer = state.videoView
            videoPlayer?.startPlayLogic()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConstants.videoStateMap.forEach { (id, state) ->
            val videoPlayer = state.videoView
            videoPlayer?.release()
        }
        // Clearing the map after the release means a later onResume has no players to restart.
        AppConstants.videoStateMap.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun selectTabFromEvent(event: MessageEvent) {
        try {
            // A non-String obj throws here and is caught below. Only events with code 4 and a
            // non-empty id select anything.
            val modelId = event.obj as String
            if (event.code == 4 && !TextUtils.isEmpty(modelId)) {
                val models = viewModel.modelList.value ?: return
                // The loop does not stop at the first match. For ids [a, b, c] and modelId b,
                // index 1 is scrolled to, selected and smooth-scrolled. If ids repeat, every match
                // runs and the last one stays selected.
                models.forEachIndexed { index, model ->
                    if (model.id == modelId) {
                        binding.recyclerTab.scrollToPosition(index)
                        tabAdapter.selectedPosition = index
                        tabAdapter.notifyDataSetChanged()
                        tabScrolled = true
                        smoothRecyclerView(index)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The tip is hidden and the history icon is restored, which reverses type 41.
     */
    private fun showHistoryTips(){
        binding.rlHistoryTipsView.setGone()
        binding.ivHistory.setVisible()
    }


    fun refreshCoinsVisibility() {
        // With 5 coins, the coins entry is shown and the pro entry is hidden; with 0, the reverse.
        if (CoinsUtils.getUserCoins() > 0) {
            binding.tvPro.setGone()
            binding.llCoins.setVisible()
        } else {
            binding.tvPro.setVisible()
            binding.llCoins.setGone()
        }
    }

}
