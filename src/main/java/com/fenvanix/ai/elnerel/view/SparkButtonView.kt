/*
 * Builds a compound button by inflating item_spark_btn into this LinearLayoutCompat and exposing
 * setters for its label, subtitle, coin count, background and enabled state. The constructors all
 * go through initView, which applies the XML attributes when they are present. Later calls mutate
 * the bound child views directly. The subtitle setters also resize the inner sparkLayout between
 * two fixed heights, so showing a subtitle makes the button taller.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemSparkBtnBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class SparkButtonView : LinearLayoutCompat {

    /**
     * Holds every child view. It is assigned in initView, which all constructors call first, so
     * the setters can use it safely after construction.
     */
    private lateinit var mDataBind: ItemSparkBtnBinding

    private var buttonHeight:Int=0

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

    private fun initView(context: Context, attrs: AttributeSet?) {
        mDataBind = DataBindingUtil.inflate(
            (LayoutInflater.from(context)), R.layout.item_spark_btn, this, true
        )
        if (attrs != null){
            // Styleable indices: 0 background, 1 height, 3 text, 4 text colour, 5 text size.
            // Missing values fall back to theme attributes or dimens.
            val array = context.obtainStyledAttributes(attrs, R.styleable.styleableSetF)

            val text: String? = array.getString(3)
            val background: Int = array.getResourceId(
                0,
                AppUseUtils.resolveThemeAttrResId(R.attr.mainButSmallBackgroundResId,context)
            )
            buttonHeight=array.getDimensionPixelOffset(1,
                context.resources.getDimensionPixelOffset(R.dimen.btn_button_height)
            )
            val size: Int = array.getDimensionPixelOffset(
                5,
                context.resources.getDimensionPixelOffset(R.dimen.btn_button_text_size)
            )
            val color: Int = array.getColor(
                4,
                context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.textViewMainButSmallColorResId,context))
            )
            array.recycle()
            setText(text ?: "")
            // The size comes from getDimensionPixelOffset in pixels, so it is applied with
            // COMPLEX_UNIT_PX to avoid being scaled again.
            mDataBind.sparkLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            mDataBind.sparkLabel.setTextColor(color)
            mDataBind.sparkLayout.setBackgroundResource(background)
            // The cast requires sparkLayout's parent in item_spark_btn to be a RelativeLayout.
            var layoutParams = mDataBind.sparkLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height=buttonHeight
            mDataBind.sparkLayout.layoutParams=layoutParams
        }
    }
    /**
     * Takes a colour resource id, not a colour value; it is resolved through context.getColor.
     */
    fun setSubTextColor(colorId:Int){
        mDataBind.sparkTitle.setTextColor(context.getColor(colorId))
    }
    // 显示并返回副标题控件
    fun getSubTitleView():AppCompatTextView{
        // Calling this getter makes the subtitle visible as a side effect.
        mDataBind.sparkTitle.visibility=View.VISIBLE
        return mDataBind.sparkTitle
    }

    fun setText(text:String){
        mDataBind.sparkLabel.text = text
    }

    fun setTextColor(colorId:Int){
        mDataBind.sparkLabel.setTextColor(context.getColor(colorId))
    }

    fun setSubTitle(subTitle:String){
        var layoutParams = mDataBind.sparkLayout.layoutParams as RelativeLayout.LayoutParams
        // Empty or null text hides the subtitle and keeps the standard height. Otherwise the
        // taller btn_button_t_height is used to fit both lines.
        if (TextUtils.isEmpty(subTitle)){
            mDataBind.sparkTitle.visibility=View.GONE
            layoutParams.height= if (buttonHeight > 0) buttonHeight else resources.getDimensionPixelOffset(R.dimen.btn_button_height)
        }else{
            mDataBind.sparkTitle.visibility=View.VISIBLE
            mDataBind.sparkTitle.text=subTitle
            layoutParams.height= resources.getDimensionPixelOffset(R.dimen.btn_button_t_height)
        }
        mDataBind.sparkLayout.layoutParams=layoutParams
    }
    fun setSubTitleWithoutBackground(subTitle:String){
        var layoutParams = mDataBind.sparkLayout.layoutParams as RelativeLayout.LayoutParams
        if (TextUtils.isEmpty(subTitle)){
            mDataBind.sparkTitle.visibility=View.GONE
            layoutParams.height= if (buttonHeight > 0) buttonHeight else resources.getDimensionPixelOffset(R.dimen.btn_button_height)
        }else{
            mDataBind.sparkTitle.visibility=View.VISIBLE
            mDataBind.sparkTitle.text=subTitle
            layoutParams.height= resources.getDimensionPixelOffset(R.dimen.btn_button_t_height)
        }
        // The layout params must be reassigned for the new height to trigger a relayout.
        mDataBind.sparkLayout.layoutParams=layoutParams
    }

    fun setBtnBackground(resId: Int) {
        mDataBind.sparkLayout.setBackgroundResource(resId)
    }
    fun setViewBackground(id:Int){
        mDataBind.sparkLayout.setBackgroundResource(id)
    }

    fun setCoins(coins: String) {
        mDataBind.sparkCount.text = coins
    }

    fun setCoinsVisible(hasCoins: Boolean) {
        // The coin count and the next arrow are shown one at a time, never both.
        if (hasCoins) {
            mDataBind.sparkCount.setVisible()
            mDataBind.sparkIcon.setGone()
        } else {
            mDataBind.sparkCount.setGone()
            mDataBind.sparkIcon.setVisible()
        }
    }

    fun setEnable(isEnable:Boolean){
        // Only sparkLayout is enabled or disabled; this outer view's own enabled state is
        // unchanged.
        mDataBind.sparkLayout.isEnabled=isEnable
    }
}
