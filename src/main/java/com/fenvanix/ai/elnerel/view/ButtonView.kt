/*
 * A compound button that inflates a bound layout holding an icon and a title, optionally
 * configured from ButtonView XML attributes. Every constructor calls initView, which stores the
 * two backgrounds and the single-line height before applying any attribute text or icon. setText
 * assigns the title immediately, then, once the title has been laid out, picks the root layout's
 * background and height from its line count.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemBottomViewBinding
import com.fenvanix.ai.elnerel.util.LogUtil

class ButtonView : LinearLayoutCompat{

    /**
     * Assigned in initView from every constructor, before setText or setImageResource can reach
     * it.
     */
    private lateinit var mDataBind: ItemBottomViewBinding
    private var btnBackground: Drawable? = null
    private var btnBigBackground: Drawable? = null
    /**
     * Height used when the title fits on one line; attribute index 2 can replace it.
     */
    private var btnHeight = resources.getDimensionPixelOffset(R.dimen.margin_53)

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs,defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Attaching to this makes the inflated layout this view's child.
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bottom_view,this,true)

        attrs?.let {
            // Index 0 is the multi-line background, 1 the single-line background, 2 the height, 3
            // the icon and 4 the text.
            val typeArray = context.obtainStyledAttributes(it, R.styleable.ButtonView)
            val btnText = typeArray.getString(4)
            val iconID = typeArray.getResourceId(3,-1)
            // Without attrs the margin_53 default from the declaration is kept.
            btnHeight = typeArray.getDimensionPixelOffset(2,context.resources.getDimensionPixelOffset(R.dimen.margin_53))
            btnBackground = typeArray.getDrawable(0)
            btnBigBackground = typeArray.getDrawable(1)
            // Recycled only after every attribute has been read, since the array is unusable
            // afterwards.
            typeArray.recycle()

            // Null or empty text leaves whatever title the layout already has.
            if (!TextUtils.isEmpty(btnText)) {
                setText(btnText!!)
            }
            // The -1 default means the icon attribute was absent.
            if (iconID != -1) {
                mDataBind.iconView.setImageResource(iconID)
            }
        }
    }

    fun setImageResource(resource:Int){
        mDataBind.iconView.setImageResource(resource)
    }

    fun setText(text:String){
        // Line count is only known after the text has been laid out
        mDataBind.titleText.post {
            val lineCount = mDataBind.titleText.lineCount
            LogUtil.log("ButtonView","行高为:::$lineCount")
            val layoutParams = mDataBind.rootLayout.layoutParams as LayoutParams
            // Two lines give margin_60 height and btnBackground, or shape_main_30; one line gives
            // btnHeight and btnBigBackground, or shape_main_26.
            if (lineCount > 1){
                if (btnBackground == null){
                    mDataBind.rootLayout.setBackgroundResource(R.drawable.shape_main_30)
                }else{
                    mDataBind.rootLayout.background = btnBackground
                }
                layoutParams.height = resources.getDimensionPixelOffset(R.dimen.margin_60)
                LogUtil.log("ButtonView","高度为:::${resources.getDimensionPixelOffset(R.dimen.margin_60)}")
            }else{
                if (btnBigBackground == null){
                    mDataBind.rootLayout.setBackgroundResource(R.drawable.shape_main_26)
                }else{
                    mDataBind.rootLayout.background = btnBigBackground
                }
               layoutParams.height = btnHeight
                LogUtil.log("ButtonView","高度:::$btnHeight")
            }
            // Reassigning the params makes the new height take effect.
            mDataBind.rootLayout.layoutParams = layoutParams
        }
        // Set after posting, so the queued block measures this text.
        mDataBind.titleText.text = text
    }
}
