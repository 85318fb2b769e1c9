/*
 * Builds a vertical list of filter categories, and each row holds its own horizontal list of
 * styles backed by a fresh AiFilterItemAdapter. On every bind the row gets the shared spacing
 * decoration, a horizontal layout manager and a scroll listener. That listener forwards the
 * positions entering or leaving view to the inner adapter's startAnimations and stopAnimations.
 * Taps on a style are reported through itemListener with the position and the style bean. The row
 * background comes from backgroundUrl, or from a theme color when the URL is empty.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.databinding.ItemFilterBinding
import com.fenvanix.ai.elnerel.callback.OnMenuClickCallback
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.HorizontalScrollListener
import java.util.HashMap
import java.util.WeakHashMap

class AiFilterAdapter :
    BaseQuickAdapter<AiFilterListBean, BaseDataBindingHolder<ItemFilterBinding>>(R.layout.item_filter) {

    var itemListener: OnMenuClickCallback? = null

    /**
     * The pixel values are computed once, from 4 dp and 16 dp, and this one decoration object is
     * reused by every row.
     */
    private val spacingDecoration = SpacingItemDecoration(
        spacing = ConvertUtils.dp2px(4f),
        edgeSpacing = ConvertUtils.dp2px(16f)
    )

    /**
     * Keyed by the holder's layout position at bind time, so a later bind at the same position
     * overwrites the earlier adapter.
     */
    val adaptersByPosition: MutableMap<Int, AiFilterItemAdapter> = HashMap()

    private val scrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

    override fun convert(holder: BaseDataBindingHolder<ItemFilterBinding>, item: AiFilterListBean) {
        holder.dataBinding?.let {
            val recyclerView = it.recyclerView
            it.filter = item
            AnimationUtils.disableRecyclerAnimations(recyclerView)
            // A null deliveryType is treated as 1, which selects the dx_79 by dx_90 tile size in
            // AiFilterItemAdapter.
            val adapter = AiFilterItemAdapter(item.deliveryType ?: 1)
            adapter.setList(item.img2ImgStyles)
            // Removing the decoration before adding it keeps exactly one copy on a recycled row
            // that is bound again; otherwise the spacing would stack on each rebind.
            recyclerView.removeItemDecoration(spacingDecoration)
            recyclerView.addItemDecoration(spacingDecoration)
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.setupRecyclerView(linearLayoutManager, adapter)
            // start and stop the item animations as items scroll into and out of view
            scrollListeners.remove(recyclerView)?.let { old -> recyclerView.removeOnScrollListener(old) }
            val scrollListener =
                HorizontalScrollListener(
                    false,
                    false,
                    linearLayoutManager,
                    { _, _, _ -> },
                    { startVideos -> adapter.startAnimations(holder.layoutPosition, startVideos.toMutableList()) },
                    { hideVideos -> adapter.stopAnimations(holder.layoutPosition, hideVideos.toMutableList()) },
                    {}
                )
            scrollListeners[recyclerView] = scrollListener
            recyclerView.addOnScrollListener(scrollListener)
            adaptersByPosition[holder.layoutPosition] = adapter
            adapter.setOnItemClickListener { _, _, position ->
                itemListener?.onItemClick(position, adapter.data[position])
            }
            val fetchColorAttr = AppUseUtils.resolveThemeAttrResId(R.attr.themeTextPrimary, context)
            if (TextUtils.isEmpty(item.backgroundUrl)) {
                it.footer.setBackgroundColor(context.getColor(fetchColorAttr))
            } else {
                // The adapter's context must be a FragmentActivity here, or the cast throws.
                AppImageUtils.loadImage(
                    context as FragmentActivity,
                    item.backgroundUrl,
                    it.ivBg,
                    false,
                    fetchColorAttr,
                    fetchColorAttr
                )
            }
        }
    }
}
