/*
 * Reports which RecyclerView items are visible enough, and which ones changed. Each check measures
 * every attached child against the list's on-screen rectangle and keeps adapter positions that
 * meet visibleFraction. It then compares them with the previous set and fires the appeared,
 * disappeared and full-list callbacks. Checks run on the first scroll event and whenever scrolling
 * goes idle. They also run on ordinary scroll events, but only when throttling is enabled and the
 * motion is not judged fast. onScrolledListener receives every event.
 */
package com.fenvanix.libMvvm.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * description: 自定义滚动监听器,跟踪可见item
 * [visibleFraction] 可见的item需要满足占比
 * [throttleDisabled] 是否关闭节流
 * [layoutManager] 布局管理器
 * [onScrolledListener] 当滚动发生改变时
 * [onItemsAppeared] 当item展示时
 * [onItemsDisappeared] 当item消失时
 * [onVisibilityUpdated] 更新当前可见item列表
 */
class CustomScrollListener(
    private val visibleFraction: Float,
    private val throttleDisabled: Boolean,
    private val layoutManager: RecyclerView.LayoutManager,
    private val onScrolledListener: ((RecyclerView, dx: Int, dy: Int) -> Unit),
    private val onItemsAppeared: ((List<Int>) -> Unit),
    private val onItemsDisappeared: ((List<Int>) -> Unit),
    private val onVisibilityUpdated: ((List<Int>) -> Unit)
) : RecyclerView.OnScrollListener() {
    /**
     * The last reported set. It starts empty, so the first check reports every visible item as
     * appeared.
     */
    private var visiblePositions = setOf<Int>()

    /**
     * 滚动事件的最后时间戳
     */
    private var lastScrollTime: Long = 0L

    /**
     * 判断是否快速的滚动
     */
    private var isFastScrolling = false

    /**
     * 首次 onScrolled 时需要先做一次可见性检查
     */
    private var initialCheckPending = true

    /**
     * 快速滚动判定阈值
     */
    private val fastScrollThreshold = 25


    private fun dispatchVisibilityChanges(recyclerView: RecyclerView) {
        val currentVisiblePositions = buildSet {
            // With no attached children the set is empty, so every previously visible position is
            // reported as disappeared.
            if (layoutManager.childCount == 0) return@buildSet

            val visibleScreen = Rect().apply {
                recyclerView.getGlobalVisibleRect(this)
            }

            for (i in 0 until layoutManager.childCount) {
                val child = layoutManager.getChildAt(i) ?: continue
                val visibleChild = Rect().apply {
                    child.getGlobalVisibleRect(this)
                }

                // Example: a child spanning y=900..1100 in a list ending at y=1000 gives 100/200 =
                // 0.5, which passes a visibleFraction of 0.5.
                val visibleHeight = min(visibleChild.bottom, visibleScreen.bottom) -
                        max(visibleChild.top, visibleScreen.top)
                val visibleFraction = visibleHeight.toFloat() / child.height

                if (visibleFraction >= this@CustomScrollListener.visibleFraction) {
                    val position = layoutManager.getPosition(child)
                    // Children that currently have no adapter position are left out rather than
                    // recorded.
                    if (position == RecyclerView.NO_POSITION) {
                        continue
                    }

                    add(position)
                }
            }
        }

        // An unchanged set fires no callbacks at all.
        if (currentVisiblePositions == this.visiblePositions) return
        val appearedItems = mutableListOf<Int>()
        currentVisiblePositions.forEach { item ->
            if (!visiblePositions.contains(item)) {
                appearedItems.add(item)
            }
        }
        val disappearedItems = mutableListOf<Int>()
        visiblePositions.forEach { item ->
            if (!currentVisiblePositions.contains(item)) {
                disappearedItems.add(item)
            }
        }
        // The stored set is replaced before the callbacks run. Both lists are always passed, even
        // when one of them is empty.
        this.visiblePositions = currentVisiblePositions
        onItemsAppeared(appearedItems)
        onItemsDisappeared(disappearedItems)
        onVisibilityUpdated.invoke(currentVisiblePositions.toList())
    }

    /**
     * Only IDLE triggers a check here. IDLE and DRAGGING clear the fast flag, while SETTLING
     * leaves it as it is.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                isFastScrolling = false
                dispatchVisibilityChanges(recyclerView)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                isFastScrolling = false
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScrolledListener(recyclerView, dx, dy)
        // Ensures positions are reported once, even if scrolling never reaches IDLE.
        if (initialCheckPending) {
            initialCheckPending = false
            dispatchVisibilityChanges(recyclerView)
        }

        /**
         * 节流:两次滚动事件间隔小于100ms且滑动距离超过阈值时视为快速滚动,快速滚动期间不更新可见位置.
         */
        if (!throttleDisabled) {
            /**
             * 获取当前时间
             */
            val currentTime = System.currentTimeMillis()
            /**
             * 距上次滚动事件的时间间隔
             */
            val timeDiff = currentTime - lastScrollTime
            /**
             * 获取滑动距离绝对值
             */
            val scrollDistance = abs(dy)

            // Example: events 16 ms apart with dy=40 count as fast, while dy=20 does not. The
            // first event compares against 0, so it is never fast. Once set, the flag lasts until
            // IDLE or DRAGGING.
            if (timeDiff < 100 && scrollDistance > fastScrollThreshold) {
                isFastScrolling = true
            }

            // Updated on every event, fast or not, so the gap is always measured from the previous
            // event.
            lastScrollTime = currentTime
            if (!isFastScrolling) {
                dispatchVisibilityChanges(recyclerView)
            }
        }
    }

}
