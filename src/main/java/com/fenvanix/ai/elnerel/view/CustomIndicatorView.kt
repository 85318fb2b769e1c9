/*
 * Shows a horizontal row of indicator items backed by a RecyclerView. Construction inflates the
 * layout and, only when XML attributes are supplied, reads colors and sizes into an IndicatorBean
 * and attaches an IndicatorAdapter built from it. Callers then use setList to set how many items
 * appear and setSelect to mark the current one, and both only act on that adapter.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.IndicatorBean
import com.fenvanix.ai.elnerel.databinding.ItemCustomIndicatorBinding
import com.fenvanix.ai.elnerel.ui.adapter.IndicatorAdapter
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.ext.setupRecyclerView

class CustomIndicatorView : LinearLayoutCompat {
    private lateinit var binding: ItemCustomIndicatorBinding
    /**
     * Stays null when the view is built without an AttributeSet, and then setList and setSelect do
     * nothing because both reach it through ?.
     */
    private var adapter: IndicatorAdapter? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayoutCompat.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_custom_indicator, this, true
        )
        if (attrs != null) {
            val attribute = context.obtainStyledAttributes(
                attrs, R.styleable.CustomIndicatorView
            )
            // Each first argument is an index into R.styleable.CustomIndicatorView; an unset
            // attribute returns the second argument, here a resource id resolved from the current
            // theme.
            val selectorColor =
                attribute.getResourceId(
                    1,
                    AppUseUtils.resolveThemeAttrResId(R.attr.custom_indicator_view, context)
                )
            val normalColor =
                attribute.getResourceId(
                    3,
                    AppUseUtils.resolveThemeAttrResId(R.attr.custom_indicator_view_2, context)
                )
            // Width, height and margin share one fallback dimension resource and the corner size
            // uses another; all are pixel values truncated by getDimensionPixelOffset.
            val width = attribute.getDimensionPixelOffset(
                5,
                context.resources.getDimensionPixelOffset(2131166305)
            )
            val height = attribute.getDimensionPixelOffset(
                0,
                context.resources.getDimensionPixelOffset(2131166305)
            )
            val cornerSize = attribute.getDimensionPixelOffset(
                4,
                context.resources.getDimensionPixelOffset(2131166219)
            )
            val marginSize = attribute.getDimensionPixelOffset(
                2,
                context.resources.getDimensionPixelOffset(2131166305)
            )
            attribute.recycle()
            val bean = IndicatorBean(
                selectorColor,
                normalColor,
                width,
                height,
                cornerSize,
                marginSize
            )
            adapter = IndicatorAdapter(bean)
            binding.indicatorList.setupRecyclerView(
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
                adapter!!
            )
        }
    }

    /**
     * Any element type is accepted because only the indices of data are used; an empty list passes
     * an empty list to the adapter's setList.
     */
    fun <T> setList(data: List<T>) {
        // One empty placeholder entry per item; only the count matters
        val newList = ArrayList<String>()
        for (i in data.indices) {
            newList.add("")
        }
        adapter?.setList(newList)
    }

    fun setSelect(position: Int) {
        adapter?.selectedPosition = position
        // Rebinds every item so the old and new selections both redraw; position is stored
        // unchecked.
        adapter?.notifyDataSetChanged()
    }
}
