/*
 * Binds a vertical list of tab sections, and each section holds its own horizontal inner list
 * driven by an AiVideoItemAdapter. convert builds a new inner adapter on every bind and copies the
 * section's type and the outer itemListener into it. It then wires the inner RecyclerView to a
 * pool shared by all sections and to one spacing decoration. A partial refresh with the
 * "REFRESH_INNER_LOGOS" payload skips the full rebind and passes a "REFRESH_VIP_ICON" payload to
 * every row of the inner adapter already attached.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.databinding.ItemAiVideoBinding
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.ui.activity.RecyclerChangeLambda
import com.fenvanix.ai.elnerel.ui.activity.UiCallbackDispatcher
import com.fenvanix.ai.elnerel.ui.fragment.OnAiVideoItemClickListener
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.view.HorizontalScrollListener

class AiVideoAdapter
    : BaseQuickAdapter<AiYearbookModelTabBean,
        BaseDataBindingHolder<ItemAiVideoBinding>>(R.layout.item_ai_video) {

    // Copied into each inner adapter during convert, so a change only reaches sections bound after
    // it.
    var itemListener: OnAiVideoItemClickListener? = null

    companion object {
        /**
         * Built once from the dp_20 and dp_12 dimension resources and held in the companion, so
         * every inner RecyclerView of every adapter instance gets the same decoration object.
         */
        private val itemDecoration: SpacingItemDecoration = run {
            val spacing = BaseApp.instance.resources.getDimensionPixelOffset(
                R.dimen.dp_20)
            val edge = BaseApp.instance.resources.getDimensionPixelOffset(
                R.dimen.dp_12)
            SpacingItemDecoration(spacing, edge)
        }
    }

    // 所有外层 Item 共享同一个回收池
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    // A non-empty payload list means a partial refresh: convert is not called and the section's
    // inner adapter and its data stay in place.
    override fun onBindViewHolder(holder: BaseDataBindingHolder<ItemAiVideoBinding>, position: Int, payloads: MutableList<Any>) {
        // 局部刷新：只更新内层列表的 VIP 图标
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // Other payload values are ignored, so a payload-only update carrying anything
                // else changes nothing on screen.
                if (payload == "REFRESH_INNER_LOGOS") {
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
                    // The safe cast makes this a no-op when the inner list has no
                    // AiVideoItemAdapter yet.
                    val innerAdapter = recyclerView.adapter as? AiVideoItemAdapter
                    // Covers every inner row, from 0 up to the current data size; an empty inner
                    // list gives a zero-length range.
                    innerAdapter?.notifyItemRangeChanged(0, innerAdapter.data.size, "REFRESH_VIP_ICON")
                }
            }
        } else {
            // An empty payload list means a full bind, which ends in convert below.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAiVideoBinding>, item: AiYearbookModelTabBean) {
        val binding = holder.dataBinding ?: return
        binding.bean = item
        // A fresh adapter on every bind, created with no data list, so a recycled section never
        // keeps the previous section's inner adapter.
        val innerAdapter = AiVideoItemAdapter(R.layout.item_ai_video_item, null).apply {
            // A null type falls back to the big horizontal style, and the inner adapter sizes its
            // cards from this value.
            style = item.type ?: EnumHomeStyle.STYLE_HORIZONTAL_BIG.value
            itemListener = this@AiVideoAdapter.itemListener
            setList(item.list)
        }
        binding.recyclerView.apply {
            // 绑定全局共享池
            setRecycledViewPool(recycledViewPool)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = innerAdapter
            // A recycled RecyclerView keeps its decorations, and without this guard every rebind
            // would add the shared decoration again and stack the spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(itemDecoration)
            }
            // Drops the listener from the previous bind, which still refers to the old inner
            // adapter and holder.
            clearOnScrollListeners()

            // Both VideoReleaseCallback instances get the new inner adapter and this holder, and
            // differ only in their last argument.
            addOnScrollListener(
                HorizontalScrollListener(
                    true, false,
                    layoutManager as LinearLayoutManager,
                    RecyclerChangeLambda(11),
                    VideoReleaseCallback(innerAdapter, holder, 0),
                    VideoReleaseCallback(innerAdapter, holder, 1),
                    { UiCallbackDispatcher(22)(it) }
                )
            )
        }
    }
}
