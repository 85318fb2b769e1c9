/*
 * A settings row built from an inflated layout with a label, a left icon, a middle icon and an
 * optional right icon, all set from styled attributes when the view is created. When no right-icon
 * resource is given, that icon is hidden, and setSubImage can swap its image later.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemSettingItemBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class SettingItemView : LinearLayoutCompat {
    private lateinit var mDataBind: ItemSettingItemBinding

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
     * Attributes are read only when attrs is non-null. Without attrs, the layout defaults stay.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_setting_item,
            this,
            true
        )
        attrs?.let { it ->
            var typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView)
            val text = typedArray.getString(3)
            // With no attribute, the resource ID is 0, which setImageResource treats as clearing
            // the left icon.
            val imageRes = typedArray.getResourceId(0, 0)
            val rightImage = typedArray.getResourceId(
                1,
                AppUseUtils.resolveThemeAttrResId(R.attr.setting_item_view, context)
            )
            val subImage = typedArray.getResourceId(2, 0)
            // When no color is given, the default comes from a theme attribute resolved to a color
            // resource through AppUseUtils.
            val textColor = typedArray.getColor(4, context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.image_detail_tips_color, context)))
            typedArray.recycle()


            // A resource ID of 0 means none was set, so the right icon is hidden instead of
            // showing an empty image.
            if (subImage == 0) {
                mDataBind.rightIcon.visibility = View.GONE
            } else {
                mDataBind.rightIcon.visibility = View.VISIBLE
                mDataBind.rightIcon.setImageResource(subImage)
            }

            mDataBind.label.text = text
            mDataBind.label.setTextColor(textColor)
            mDataBind.leftIcon.setImageResource(imageRes)
            mDataBind.middleIcon.setImageResource(rightImage)


        }


    }

    /**
     * Changes only the image, not the visibility, so an icon hidden in initView stays hidden.
     */
    fun setSubImage(resId: Int){
        mDataBind.rightIcon.setImageResource(resId)
    }


}
