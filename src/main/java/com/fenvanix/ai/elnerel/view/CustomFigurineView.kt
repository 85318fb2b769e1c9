/*
 * A compound view that inflates a data-bound layout and attaches it as its own child. It loads a
 * rounded image into that layout's image view and hands out the layout's BlurView for callers to
 * configure.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemFigurineLayout2Binding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import eightbitlab.com.blurview.BlurView

class CustomFigurineView : LinearLayoutCompat {
    /**
     * Every constructor sets this through inflateLayout, so it is ready once construction
     * finishes.
     */
    private lateinit var mDataBind: ItemFigurineLayout2Binding

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        // 使用DataBindingUtil来加载布局并初始化binding
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_figurine_layout_2,
            this, // 作为这个自定义视图的父布局
            true // 立即附加到父布局
        ) as ItemFigurineLayout2Binding
    }

    /**
     * The corner radius is the dimen_16 resource, in pixels.
     */
    fun loadImage(context: FragmentActivity, url: String?) {
        AppImageUtils.loadRoundedImageWithDefaults(
            context, url, mDataBind.image, this.resources.getDimensionPixelSize(
                R.dimen.dimen_16
            )
        );
    }

    val blurFunction: BlurView
        get() = mDataBind.blurView
}
