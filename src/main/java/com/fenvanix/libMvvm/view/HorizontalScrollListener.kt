/*
 * Tracks which children of a horizontal LinearLayoutManager are at least 85% on screen, and
 * reports each change as added positions, removed positions and the full visible set. Scroll
 * callbacks decide when to recompute. The first horizontal scroll always recomputes. Later scrolls
 * recompute unless fast movement has set the fling flag. Entering the idle state always
 * recomputes. The visible set and the fling flag are shared between the scroll callbacks and
 * updateVisibleItems.
 */
package com.fenvanix.libMvvm.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 水平滚动条目变化监听器
 * 核心逻辑：
 * - 通过LayoutManager获取可见条目并计算可视区域
 * - 维护上次滚动时间和滚动状态
 */
class HorizontalScrollListener(
    private val skipThrottle: Boolean, // 是否跳过节流
    private val reportAllScrolls: Boolean,
    private val layoutManager: LinearLayoutManager,
    private val onVisibilityTriple: (List<Int>, List<Int>, List<Int>) -> Unit,
    private val onItemsAdded: (List<Int>) -> Unit,
    private val onItemsRemoved: (List<Int>) -> Unit,
    private val onVisibleItems: (List<Int>) -> Unit
) : RecyclerView.OnScrollListener() {
    /**
     * Holds the last reported set, which is the base for the next diff.
     */
    private var visibleItems = mutableSetOf<Int>()
    private var lastScrollTime: Long = 0
    private var isFlinging = false
    /**
     * This is compared with the absolute dx of a single scroll event, in pixels.
     */
    private val scrollThreshold = 25 // 超过该像素值视为快速滑动
    private var isFirstScroll = true // 是否第一次滚动

    fun updateVisibleItems(recyclerView: RecyclerView) {
        val currentVisible = mutableSetOf<Int>()
        val lm = layoutManager

        if (lm.childCount != 0) { // 队列有内容时才计算
            // 临时矩形变量
            val visibleRect = Rect()
            recyclerView.getGlobalVisibleRect(visibleRect)

            for (i in 0 until lm.childCount) {
                val child = lm.getChildAt(i) ?: continue
                val itemRect = Rect()
                child.getGlobalVisibleRect(itemRect)

                // 计算可见宽度比例
                val overlapWidth = min(itemRect.right, visibleRect.right) - max(itemRect.left, visibleRect.left)
                // A child 200 px wide with 170 px inside the list gives 0.85 and counts. With 160
                // px it gives 0.8 and is left out.
                if (overlapWidth.toFloat() / child.width >= 0.85f) {
                    val position = lm.getPosition(child)
                    if (position != RecyclerView.NO_POSITION) {
                        currentVisible.add(position)
                    }
                }
            }
        }

        // 优化点：如果当前可见集合未发生变化，直接退出函数，避免执行后续逻辑。
        if (currentVisible == visibleItems) return

        val newVisible = currentVisible.filterNot { it in visibleItems }
        val removedVisible = visibleItems.filterNot { it in currentVisible }

        // 使用 toMutableSet() 直接更新缓存集合，确保内容一致性
        visibleItems = currentVisible.toMutableSet()

        // 预计算差异列表，避免重复生成集合
        val added = newVisible.toList()
        val removed = removedVisible.toList()
        val visibleList = currentVisible.toList()


        // 统一触发回调，将所有条目变化事件一次性发出
        onItemsAdded(added)
        onItemsRemoved(removed)
        onVisibleItems(visibleList)
    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                isFlinging = false
                // Idle clears the fling flag before recomputing, so the positions where a fling
                // settles are still reported.
                updateVisibleItems(recyclerView)
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> isFlinging = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Events with no horizontal movement are dropped unless reportAllScrolls is set.
        if (!reportAllScrolls && dx == 0) return

        // 第一次滚动时立即更新可见条目
        if (isFirstScroll) {
            isFirstScroll = false
            updateVisibleItems(recyclerView)
        }

        // With skipThrottle, later scrolls do nothing here, and updates come only from the idle
        // state.
        if (skipThrottle) return

        val currentTime = System.currentTimeMillis()
        val dragTime = currentTime - lastScrollTime
        val absDx = abs(dx)

        // Two events 40 ms apart with dx 30 set flinging. It stays set, blocking updates, until a
        // drag or idle state clears it.
        if (dragTime < 100 && absDx > scrollThreshold) {
            isFlinging = true
        }

        lastScrollTime = currentTime

        if (!isFlinging) {
            updateVisibleItems(recyclerView)
        }
    }
}
