/*
 * Loading overlay with an animation and an optional tip text. initView inflates the layout into
 * this view, picks the animation's image asset folder by layout direction and makes the container
 * absorb clicks; the setters then restyle the background and the tip text.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.databinding.ViewLoadingViewBinding

class CustomLoadingView : LinearLayoutCompat {
    private lateinit var binding: ViewLoadingViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_loading_view,
            this,
            true
        )
        if (AppUseUtils.isRtlLayout()) {
            binding.loadingAnimation.setImageAssetsFolder("images_ar")
        } else {
            binding.loadingAnimation.setImageAssetsFolder("images")
        }
        // An empty listener still makes the container clickable, so taps are consumed here instead
        // of reaching views behind the overlay.
        binding.loadingContainer.setOnClickListener { }
    }

    fun setBackground(color: Int) {
        // color is a color resource id, resolved through the application context rather than this
        // view's own context.
        binding.loadingContainer.setBackgroundColor(BaseApp.getAppContext().getColor(color))
    }

    fun setTips(tips: String) {
        // The tip text is made visible each time a tip is set.
        binding.loadingText.visibility = View.VISIBLE
        binding.loadingText.text = tips
    }

    fun setTipsColor(color: Int) {
        binding.loadingText.setTextColor(BaseApp.getAppContext().getColor(color))
    }

    fun setTipsSize(size: Float) {
        // size is taken in raw pixels, not scaled sp units.
        binding.loadingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    companion object {
        const val defaultValue = 0
    }
}
