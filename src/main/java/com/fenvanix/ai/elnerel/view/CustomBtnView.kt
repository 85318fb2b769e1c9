/*
 * Builds a button-like row of an icon and a label from an inflated binding and configures it from
 * XML attributes. initView reads the label, icon, icon size and text size. The icon size is
 * applied in a posted task, after the label text has been set. The public setters later replace
 * the text or icon without re-reading any attributes.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemBottomViewBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class CustomBtnView : LinearLayoutCompat {
    private lateinit var mDataBind: ItemBottomViewBinding
    private var iconSize: Int = 0

    private var normalIconRes = 0
    private var disabledIconRes = 0

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    /**
     * With null attrs, as from the one-argument constructor, only the layout is inflated. iconSize
     * stays 0 and no label, text size or icon is applied.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        // 加载布局
        mDataBind = ItemBottomViewBinding.inflate(LayoutInflater.from(context), this, true)

        // 读取自定义属性
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.styleableSetE)
            val labelText = ta.getString(4)
            val iconRes = ta.getResourceId(3, 0)
            // Both dimension attributes fall back to dimension resources when absent.
            iconSize = ta.getDimensionPixelOffset(
                2,
                context.resources.getDimensionPixelOffset(2131166310)
            )
            val labelWidthDp = ta.getDimensionPixelOffset(
                5,
                context.resources.getDimensionPixelOffset(2131166692)
            )

            normalIconRes =
                ta.getResourceId(
                    0,
                    AppUseUtils.resolveThemeAttrResId(R.attr.source_menu_layout, context)
                )
            disabledIconRes =
                ta.getResourceId(
                    1,
                    AppUseUtils.resolveThemeAttrResId(R.attr.custom_btn_view, context)
                )
            ta.recycle()

            if (!TextUtils.isEmpty(labelText)) {
                // isEmpty returned false, so labelText is non-null at this point.
                setLabelWithClick(context, labelText!!)
            }
            // The value read from index 5 is applied as the label's text size in raw pixels.
            mDataBind.titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, labelWidthDp.toFloat()
            )
            // 动态设置图标
            if (iconRes == 0) {
                mDataBind.iconView.visibility = View.GONE
            } else {
                mDataBind.iconView.visibility = View.VISIBLE
                mDataBind.iconView.setImageResource(iconRes)
            }
        }

    }

    /**
     * 公开方法：设置文字，布局完成后调整图标
     */
    fun setLabelWithClick(context: Context, text: String) {
        // The resize is queued on the label's message queue, so it runs after the text set below.
        // Each call queues another resize using the current iconSize.
        mDataBind.titleText.post {
            // 确保已经 measure 完
            mDataBind.iconView.layoutParams = mDataBind.iconView.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
        }
        mDataBind.titleText.text = text
    }

    fun setEnable(isSelect: Boolean) {
        mDataBind.rootLayout.isEnabled = isSelect
    }

    /**
     * Uses the same rule as initView: an id of 0 hides the icon, and any other id shows and loads
     * it.
     */
    fun setImageResource(resId: Int) {
        if (resId == 0) {
            mDataBind.iconView.visibility = View.GONE
        } else {
            mDataBind.iconView.visibility = View.VISIBLE
            mDataBind.iconView.setImageResource(resId)
        }
    }

    /**
     * 公开方法，允许外部修改文本
     */
    fun setText(text: String) {
        mDataBind.titleText.text = text
    }

}
