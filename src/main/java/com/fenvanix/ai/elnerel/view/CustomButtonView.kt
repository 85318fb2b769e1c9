/*
 * A composite row button: it inflates item_bottom_btn into itself through data binding, then
 * styles the title, trailing arrow image, background and row height from XML attributes. Where an
 * attribute is missing, it falls back to theme-resolved or dimension defaults. Every later setter
 * reaches the same inflated views through mDataBind, so none of them works until a constructor has
 * run applyAttributes. The subtitle setters also switch the row between the view_height_50 and
 * view_height_60 heights, replacing any height taken from attributes.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemBottomBtnBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class CustomButtonView : LinearLayoutCompat {
    /**
     * Assigned on every constructor path by applyAttributes; every public setter dereferences it,
     * so it must be set before any of them is called.
     */
    private lateinit var mDataBind: ItemBottomBtnBinding

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    /**
     * Pixel height read from btn_height, defaulting to view_height_50. It stays 0 when the view is
     * built from code without attributes, and the subtitle setters change the row height without
     * updating it.
     */
    var buttonHeight: Int = 0

    /**
     * Inflation with attachToRoot true adds the layout's root as a child of this view, so it runs
     * even when attrs is null. Styling happens only when attrs exist; otherwise the layout's own
     * defaults remain.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_bottom_btn, this, true
        )

        attrs?.let { attributeSet ->
            val typedArray =
                context.obtainStyledAttributes(
                    attributeSet, R.styleable.CustomButtonView
                )

            val buttonText = typedArray.getString(R.styleable.CustomButtonView_bottom_text_name)

            // Missing end_arrow or background_bottom_btn values fall back to a resource id
            // obtained through AppUseUtils.resolveThemeAttrResId for the current context.
            val buttonImage = typedArray.getResourceId(
                R.styleable.CustomButtonView_end_arrow,
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.skin_tone_btn_confirm, context
                )
            )

            val backgroundRes = typedArray.getResourceId(
                R.styleable.CustomButtonView_background_bottom_btn,
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.ai_lab_process_btn_background, context
                )
            )
            // The arrow is shown by default when is_end_arrow_show is absent.
            val isEndArrow =
                typedArray.getBoolean(R.styleable.CustomButtonView_is_end_arrow_show, true)
            buttonHeight = typedArray.getDimensionPixelOffset(
                R.styleable.CustomButtonView_btn_height,
                context.resources.getDimensionPixelOffset(R.dimen.view_height_50)
            )

            val buttonTextSize = typedArray.getDimensionPixelOffset(
                R.styleable.CustomButtonView_bottom_text_size,
                context.resources.getDimensionPixelOffset(R.dimen.text_size_14)
            )

            // The fallback passes the id from resolveThemeAttrResId to getColor, so that id must
            // name a color resource.
            val buttonTextColor = typedArray.getColor(
                R.styleable.CustomButtonView_bottom_text_color,
                context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.colorTextSecondary, context
                    )
                )
            )

            typedArray.recycle()

            // A missing bottom_text_name clears the title to an empty string instead of keeping
            // the layout's text.
            setText(buttonText ?: "")
            // getDimensionPixelOffset already returns pixels, so the size is applied in
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            mDataBind.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())
            mDataBind.titleText.setTextColor(buttonTextColor)

            if (isEndArrow) {
                mDataBind.iconView.visibility = VISIBLE
                mDataBind.iconView.setImageResource(buttonImage)
            } else {
                mDataBind.iconView.visibility = GONE
            }
            // The cast assumes rootLayout sits inside a RelativeLayout. Reassigning the params is
            // what makes the new height take effect in layout.
            mDataBind.rootLayout.setBackgroundResource(backgroundRes)
            (mDataBind.rootLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                height = buttonHeight
            }.also {
                mDataBind.rootLayout.layoutParams = it
            }
        }
    }

    fun setBtnBackground(@DrawableRes backgroundRes: Int) {
        mDataBind.rootLayout.setBackgroundResource(backgroundRes)
    }

    fun setText(text: String) {
        mDataBind.titleText.text = text
    }

    /** The title, for callers that set it as a property. */
    var text: String
        get() = mDataBind.titleText.text.toString()
        @JvmName("setTitleText") set(value) = setText(value)

    fun setIconShow(isIconShow: Boolean) {
        if (isIconShow) setVisible(mDataBind.iconView) else setGone(mDataBind.iconView)
    }

    /**
     * Takes a color resource id, resolved through getColor, not an ARGB value; setSubTextColor
     * follows the same rule.
     */
    fun setTextColor(@ColorRes color: Int) {
        val textColor = context.getColor(color)
        mDataBind.titleText.setTextColor(textColor)
    }

    fun setSubTextColor(@ColorRes color: Int) {
        val textColor = context.getColor(color)
        mDataBind.subtitleText.setTextColor(textColor)
    }

    fun setImageResource(resId: Int) {
        mDataBind.iconView.setImageResource(resId)
    }

    fun setViewBackground(backGroundID: Int) {
        mDataBind.rootLayout.setBackgroundResource(backGroundID)
    }

    /**
     * Example: an empty string hides tvSubTitle and sets the row to view_height_50, while any text
     * shows it and grows the row to view_height_60. In both cases the height from attributes is
     * replaced.
     */
    fun setSubTitle(subTitle: String) {
        val layoutParams = mDataBind.rootLayout.layoutParams as RelativeLayout.LayoutParams
        if (TextUtils.isEmpty(subTitle)) {
            mDataBind.subtitleText.visibility = GONE
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.view_height_50)
        } else {
            mDataBind.subtitleText.visibility = VISIBLE
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.view_height_60)
            mDataBind.subtitleText.setText(subTitle)
        }
        mDataBind.rootLayout.layoutParams = layoutParams
    }

    fun setSubTitleWithoutBackground(subTitle: String) {
        val layoutParams = mDataBind.rootLayout.layoutParams as RelativeLayout.LayoutParams
        if (TextUtils.isEmpty(subTitle)) {
            mDataBind.subtitleText.visibility = GONE
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.view_height_50)
        } else {
            mDataBind.subtitleText.visibility = VISIBLE
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.view_height_60)
            mDataBind.subtitleText.setText(subTitle)
        }
        mDataBind.rootLayout.layoutParams = layoutParams
    }

    /**
     * Returning the view also makes it visible, but the row height is left unchanged.
     */
    fun getSubTitleView(): AppCompatTextView {
        mDataBind.subtitleText.visibility = VISIBLE
        return mDataBind.subtitleText
    }

    /**
     * Only rootLayout's enabled state changes; this view itself stays enabled.
     */
    fun setEnable(enable: Boolean) {
        mDataBind.rootLayout.isEnabled = enable
    }
}
