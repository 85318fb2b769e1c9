/*
 * Wraps a data-bound `TabLayout` whose tabs carry custom title views. `setTabs` stores the
 * category list, picks spacing from the list size, rebuilds every tab through `setTabView` and
 * selects the requested one. The selection listener forwards the chosen category to the stored
 * callback. It then restyles the tab titles: the selected title gets a horizontal gradient, the
 * others a plain theme colour. Tab positions index straight into `enhanceList`, so the list and
 * the tabs must stay in step.
 */
package com.fenvanix.ai.elnerel.view.result

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.databinding.LayoutCustomTabBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class CustomResultTabView : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Inflated in `initView` and attached to this layout; all tab access goes through its
     * `tabLayout`.
     */
    private lateinit var mDataBind: LayoutCustomTabBinding

    /**
     * Read from attributes in pixels with a `dp_38` default, which also applies when the view is
     * built without attributes.
     */
    var tabHeight = 0

    var tabTextSize = 0

    var startMargin = 0

    var endMargin = 0

    /**
     * Set by `setTabs` and applied to the outer side of the first and last tabs.
     */
    var edgeMargin = 0

    var enhanceList: List<NewDetailCategoryBean> = arrayListOf()
    val currentIndex: Int
        get() = mDataBind.tabLayout.selectedTabPosition

    /**
     * Assigned in `setTabs` before any tab is added. This matters because the first tab added to
     * an empty `TabLayout` is auto-selected, which fires `onTabSelected` and calls this.
     */
    private lateinit var tabSelect: (tab: NewDetailCategoryBean) -> Unit

    /**
     * An out-of-range position gives a null tab, so nothing happens.
     */
    fun selectTab(position: Int) {
        mDataBind.tabLayout.getTabAt(position)?.select()
    }

    @SuppressLint("InflateParams")
    fun setTabView(text: String, position: Int, isNewTab: Boolean, isSelected: Boolean) {
        // New tabs get a freshly inflated view; existing tabs reuse their custom view, and a
        // missing one skips all styling.
        val tabView: View? = if (isNewTab) {
            LayoutInflater.from(context).inflate(R.layout.tablayout_item_text_custom, null)
        } else {
            mDataBind.tabLayout.getTabAt(position)?.customView
        }

        tabView?.let {
            val tabTitle = it.findViewById<AppCompatTextView>(R.id.tab_title)
            val tabContainer = it.findViewById<LinearLayoutCompat>(R.id.container)
            tabTitle.text = text
            // The gradient runs from x 0 to the measured text width and from y 0 to the text size;
            // recreating it on each selection keeps it matched to the current title.
            if (isSelected) {
                val colors = intArrayOf(
                    context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.purple_start, context)),
                    context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.purple_end, context))
                )
                val textWidth = tabTitle.paint.measureText(tabTitle.text.toString())
                val linearGradient = LinearGradient(
                    0f,
                    0f,
                    textWidth,
                    tabTitle.textSize,
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )
                tabTitle.paint.shader = linearGradient
            } else {
                // The shader is cleared because a paint shader overrides the plain text colour.
                tabTitle.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.text_tab_select_selector, context)))
                tabTitle.paint.shader = null
            }
            if (isNewTab) {
                // The size is applied in pixels because `tabTextSize` was read as a pixel offset.
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
                val newTab = mDataBind.tabLayout.newTab()
                val layoutParams = tabContainer.layoutParams as LayoutParams
                // The first tab gets `edgeMargin` at its start and the last at its end. For a
                // single-item list, position 0 matches the first branch, so its end gets
                // `endMargin` rather than `edgeMargin`.
                when (position) {
                    0 -> {
                        layoutParams.marginStart = edgeMargin
                        layoutParams.marginEnd = endMargin
                    }

                    enhanceList.size - 1 -> {
                        // 最后一个
                        layoutParams.marginStart = startMargin
                        layoutParams.marginEnd = edgeMargin
                    }

                    else -> {
                        // 中间
                        layoutParams.marginStart = startMargin
                        layoutParams.marginEnd = endMargin
                    }
                }
                layoutParams.height = tabHeight
                tabContainer.layoutParams = layoutParams
                newTab.setCustomView(it)
                mDataBind.tabLayout.addTab(newTab)
            }
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_custom_tab,
            this,
            true,
            null
        )
        tabHeight = context.resources.getDimensionPixelOffset(R.dimen.dp_38)
        tabTextSize = context.resources.getDimensionPixelOffset(R.dimen.sp_14)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomResultTabView)
            tabHeight = typedArray.getDimensionPixelOffset(
                R.styleable.CustomResultTabView_layout_height,
                context.resources.getDimensionPixelOffset(R.dimen.dp_38)
            )
            tabTextSize = typedArray.getDimensionPixelOffset(
                R.styleable.CustomResultTabView_tab_text_size,
                context.resources.getDimensionPixelOffset(R.dimen.sp_14)
            )
            typedArray.recycle()
        }
        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The callback runs before the restyle. A null tab falls back to index 0.
                tabSelect(enhanceList[tab?.position ?: 0])
                tab?.let {
                    setTabView(
                        enhanceList[tab.position].classificationName ?: "",
                        tab.position,
                        isNewTab = false,
                        true
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabView(
                        enhanceList[tab.position].classificationName ?: "",
                        tab.position,
                        isNewTab = false,
                        false
                    )
                }
            }

            // Tapping the already selected tab is ignored.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Spacing shrinks as tabs grow: two or fewer use `dp_28` on each side, three use `dp_21`, and
     * more use `dp_14`. Tab 0 is auto-selected while the tabs are added, so the callback fires for
     * it before `select` is applied.
     */
    fun setTabs(
        list: List<NewDetailCategoryBean>,
        select: Int,
        select1: (NewDetailCategoryBean) -> Unit
    ) {
        this.enhanceList = list

        edgeMargin = context.resources.getDimensionPixelOffset(R.dimen.sp_14)
        when {
            enhanceList.size <= 2 -> {
                startMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_28)
                endMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_28)

            }

            enhanceList.size == 3 -> {
                startMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_21)
                endMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_21)
            }
            else -> {
                startMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_14)
                endMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_14)

            }
        }
        tabSelect = select1
        mDataBind.tabLayout.removeAllTabs()
        list.forEachIndexed { index, bean ->
            setTabView(bean.classificationName ?: "", index, true, index == select)
        }
        // If `select` is out of range, this is a no-op and tab 0 stays selected.
        selectTab(select)

    }

}
