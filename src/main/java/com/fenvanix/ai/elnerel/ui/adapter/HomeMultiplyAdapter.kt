/*
 * Renders home categories, each row holding a horizontal child list backed by a fresh
 * HomeItemAdapter. For each category, convert works in this order: it records the subscribe row,
 * sets title and background visibility, picks decoration and layout manager by style, then toggles
 * the bottom divider. The subscribe row's binding is kept so setSubscribeShown can change it later
 * without a rebind. recyclerListener and the shared decoration reach each child list only when
 * that row is bound.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceCategoryBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeTypeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.ui.fragment.MultiplyRecyclerCallback
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.ItemHomeDecoration
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.HorizontalScrollListener

class HomeMultiplyAdapter :
    BaseQuickAdapter<EnhanceCategoryBean, BaseDataBindingHolder<ItemHomeTypeBinding>>(
        R.layout.item_home_type
    ) {
    /**
     * Keyed by holder layoutPosition; every bind replaces the entry for that position with the
     * newly created child adapter.
     */
    val adaptersByPosition = mutableMapOf<Int, HomeItemAdapter>()
    /**
     * Copied into each HomeItemAdapter at bind time, so rows already bound before it is set keep a
     * null callback until they are rebound.
     */
    var recyclerListener: MultiplyRecyclerCallback? = null
    /**
     * Holds the binding of the most recently bound STYLE_SUBSCRIBE row; it stays null until such a
     * row binds.
     */
    private var subscribeBinding: ItemHomeTypeBinding? = null

    /**
     * Returns early while no subscribe row has been bound. Both branches hide llTitle; only the
     * child list's visibility depends on isShow.
     */
    fun setSubscribeShown(isShow: Boolean) {
        AppLogUtils.log("设置订阅显示", "是否展示:${isShow},类型:${subscribeBinding == null}")
        if (subscribeBinding == null) {
            return
        }

        subscribeBinding!!.apply {
            val recyclerView = itemList
            if (isShow) {
                setGone(llTitle)
                setVisible(recyclerView)
            } else {
                setGone(llTitle)
                setGone(recyclerView)
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeTypeBinding>,
        item: EnhanceCategoryBean
    ) {
        holder.dataBinding?.apply {
            val divider = vBottom
            val firstContainer = llAll
            val backgroundLayout = llIntro
            val name = tvTitle
            val backgroundImage = ivBg
            val bottomRow = llTitle
            val itemList = this.itemList

            category = item
            // VIP users get the subscribe row's list hidden. The title-status step below runs
            // after this and may make llTitle visible again.
            if (item.type == EnumHomeStyle.STYLE_SUBSCRIBE.value) {
                subscribeBinding = holder.dataBinding as ItemHomeTypeBinding
                AppLogUtils.log("设置订阅显示", "设置订阅布局")
                //如果内购已订阅,隐藏订阅布局
                if (AppLocalDataUtils.isCurrentVip()) {
                    setSubscribeShown(false)
                } else {
                    setSubscribeShown(true)
                }
            } else {
                if (subscribeBinding === holder.dataBinding) {
                    subscribeBinding = null
                }
                setVisible(itemList)
            }

            val dataList = item.list ?: arrayListOf()
            val styleType = item.type ?: 0
            // Styles whose title row stays visible even when the title text is hidden. This set
            // differs from isLongData below: it includes TYPE_NORMAL and the big-and-small styles
            // but not STYLE_TOOL.
            val isLongMode =
                item.type == EnumHomeStyle.TYPE_NORMAL.value || item.type == EnumHomeStyle.STYLE_VERTICAL_BIG.value
                        || item.type == EnumHomeStyle.STYLE_SQUARE.value || item.type == EnumHomeStyle.STYLE_VERTICAL.value
                        || item.type == EnumHomeStyle.STYLE_BIG_AND_SMALL.value || item.type == EnumHomeStyle.STYLE_VERTICAL_916.value
                        || item.type == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value || item.type == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value

            //标题显示状态
            if (item.titleStatus != null && item.titleStatus == 2) {
                // INVISIBLE keeps the title's space in the layout, where GONE would collapse it.
                name.visibility = View.INVISIBLE
                if (isLongMode) {
                    setVisible(bottomRow)
                } else {
                    setGone(bottomRow)
                }
            } else {
                setVisible(name)
                setVisible(bottomRow)
            }

            //首页背景图加载

            if (TextUtils.isEmpty(item.backgroundUrl)) {
                // A category with an empty or null backgroundUrl uses the plain header container;
                // otherwise the intro layout with the background image replaces it.
                setGone(backgroundLayout)
                setGone(backgroundImage)
                setVisible(firstContainer)
            } else {
                setGone(firstContainer)

                setVisible(backgroundLayout)
                setVisible(backgroundImage)

                subtitleText.text = item.name
                badgeText.text = item.detail
                // This runs after the title-status step, so a background category always hides the
                // bottom row, whatever titleStatus says.
                setGone(bottomRow)

                AppImageUtils.loadImageWithDefaults(
                    context as FragmentActivity,
                    item.backgroundUrl,
                    backgroundImage,
                    false,
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.defaultPlaceholderConfig,
                        context
                    )
                )
            }

            AppLogUtils.log("首页数据", "${item.id}")
            // Styles that get the shared item decoration. STYLE_TOOL is included here although it
            // is absent from isLongMode.
            val isLongData = (styleType == EnumHomeStyle.STYLE_VERTICAL_BIG.value ||
                    styleType == EnumHomeStyle.STYLE_SQUARE.value ||
                    styleType == EnumHomeStyle.STYLE_VERTICAL.value ||
                    styleType == EnumHomeStyle.STYLE_TOOL.value ||
                    styleType == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value ||
                    styleType == EnumHomeStyle.STYLE_VERTICAL_916.value)

            AnimationUtils.disableRecyclerAnimations(itemList)
            // A new child adapter is built on every bind, passing this row's layoutPosition and
            // the category name (empty when null).
            val adapter = HomeItemAdapter(dataList, styleType, item.name ?: "", holder.layoutPosition)
            recyclerListener?.let {
                adapter.multiplyRecyclerCallback = it
            }

            val decoration = itemDecoration
            // The decoration is one companion instance shared by all rows. Removing it first keeps
            // a recycled row from collecting a second copy.
            itemList.removeItemDecoration(decoration)
            // For the listed long styles, the decoration is added back only if the list has no
            // other decoration left. Big-and-small styles always get it.
            if ((itemList.itemDecorationCount == 0 && isLongData)
                || styleType == EnumHomeStyle.STYLE_BIG_AND_SMALL.value
                || styleType == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value
            ) {
                itemList.addItemDecoration(decoration)
            }
            itemList.clearOnScrollListeners()

            if (styleType == EnumHomeStyle.STYLE_BIG_AND_SMALL.value
                || styleType == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value
            ) {
                //设置五个item的布局
                val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // In a two-row horizontal grid, positions 0, 5, 10… take both spans and
                        // fill a whole column. Items 1–4 fill the next two columns as a 2×2 block,
                        // so the pattern is one large item followed by four small ones.
                        return if (position % 5 == 0) {
                            2
                        } else {
                            1
                        }
                    }
                }
                // Items that come into view play their videos and animations, and items that leave
                // release them. The grid branch registers the listener before setupRecyclerView,
                // while the linear branch registers it after.
                itemList.addOnScrollListener(
                    HorizontalScrollListener(
                        true,
                        false,
                        layoutManager,
                        { _, _, _ -> },
                        HomeItemChangeHandler(adapter, holder, 0),
                        HomeItemChangeHandler(adapter, holder, 1),
                        {}
                    )
                )

                itemList.setupRecyclerView(layoutManager, adapter)
            } else {
                // 水平滚动配置（左右滑动）
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                itemList.setupRecyclerView(layoutManager, adapter)

                itemList.addOnScrollListener(
                    HorizontalScrollListener(
                        true,
                        false,
                        layoutManager,
                        { _, _, _ -> },
                        HomeItemChangeHandler(adapter, holder, 2),
                        HomeItemChangeHandler(adapter, holder, 3),
                        {}
                    )
                )
            }

            adaptersByPosition[holder.layoutPosition] = adapter
            // The divider shows only for the row whose layoutPosition equals data.size; every
            // other row hides it.
            val isLastItem = holder.layoutPosition == this@HomeMultiplyAdapter.data.size
            // 控制分割线的可见性
            if (isLastItem) {
                setVisible(divider)
            } else {
                setGone(divider)
            }
        }
    }


    companion object {
        /**
         * A single instance is shared across all adapter instances and rows, which is why convert
         * removes it before deciding whether to add it.
         */
        val itemDecoration: ItemHomeDecoration = ItemHomeDecoration()
    }

}
