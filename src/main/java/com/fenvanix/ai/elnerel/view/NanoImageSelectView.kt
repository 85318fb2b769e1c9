/*
 * A compound view for one image slot: an add area, an image preview, delete, switch and error
 * icons, and a loading area, whose visibility it swaps as a picture is picked, shown or removed.
 * Styled attributes set the tip text, placeholder image and background, and choose whether a
 * delete or a switch control appears. Taps go through NanoImageClickListener, which routes each
 * one by a fixed index to the host's callbacks and resets the visible parts. showMedia stores the
 * LocalMedia that the error tap later reads, so it has to run before that tap is handled.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemImageSelectFlowBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class NanoImageSelectView : LinearLayoutCompat {
    companion object {
        const val DEFAULT_STATE = 0
    }
    lateinit var mDataBind: ItemImageSelectFlowBinding
    /**
     * Called when the add area is tapped, so the host can start picking an image.
     */
    var startToSelect: (() -> Unit) ? = null
    var imageSelectBean: LocalMedia? = null
    /** The load state of the shown media, DEFAULT_STATE until a host sets it. */
    var loadState: Int = DEFAULT_STATE
    /**
     * Called on both the delete tap (index 0) and the switch tap (index 3), before the views are
     * reset.
     */
    var deleteSuccess: (() -> Unit) ? = null
    /**
     * Gets the click index (always 1 from this class), the view's load state and the stored
     * media.
     */
    var showErrorTips: ((index: Int,type:Int,data: LocalMedia) -> Unit)? = null
    /**
     * Read from styleable index 0, default true. showMedia uses it to show either the delete icon
     * or the switch icon, never both.
     */
    private var deleteEnabled = true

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
      * The layout is inflated and attached to this view, so the binding root becomes a child.
      * Attributes and click handlers are set only when attrs is non-null, so the one-argument
      * constructor keeps the layout defaults and attaches no listeners.
      */
     fun initView(context: Context, attrs: AttributeSet?) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_image_select_flow,
            this,
            true
        )
        attrs?.let { it ->
            var typedArray = context.obtainStyledAttributes(attrs, R.styleable.NanoImageSelectView)
            val text = typedArray.getString(3)
            // If the image or background attribute is missing, the fallback resource is resolved
            // from a theme attribute through AppUseUtils.
            val image = typedArray.getResourceId(
                2,
                AppUseUtils.resolveThemeAttrResId(R.attr.nano_image_select_view, context)
            )
            val backgroundRes = typedArray.getResourceId(
                1,
                AppUseUtils.resolveThemeAttrResId(R.attr.nano_image_select_view_2, context)
            )
            deleteEnabled = typedArray.getBoolean(0, true)
            typedArray.recycle()
            mDataBind.container.setBackgroundResource(backgroundRes)
            mDataBind.label.text = text
            mDataBind.fourthImage.setImageResource(image)
            // Every listener is wrapped in OnSingleClickListener. The number passed picks the
            // branch in NanoImageClickListener.onClick: 0 delete, 1 error, 2 add, 3 switch.
            mDataBind.secondImage.setOnClickListener(OnSingleClickListener(NanoImageClickListener(this,0)))
            mDataBind.thirdImage.setOnClickListener(OnSingleClickListener(NanoImageClickListener(this,1)))
            mDataBind.leftRow.setOnClickListener(OnSingleClickListener(NanoImageClickListener(this,2)))
            mDataBind.sixthImage.setOnClickListener(OnSingleClickListener(NanoImageClickListener(this,3)))


        }


    }

    /**
     * A nested class, not an inner one, so it holds the view explicitly and reaches the outer
     * class's private mDataBind through that reference.
     */
    class NanoImageClickListener(val item:NanoImageSelectView,val index: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(index){
                2-> {
                    item.startToSelect?.invoke()
                }
                0-> {
                    // The callback runs before the reset, and imageSelectBean is not cleared, so
                    // the host still sees the previous media.
                    item.deleteSuccess?.invoke()
                    item.apply {
                        setGone(mDataBind.rightRow)
                        setVisible(mDataBind.leftRow)
                        setVisible(mDataBind.fifthImage)
                    }
                }
                1->{
                    // When the view's load state is 1, the error tap does nothing. Any other
                    // state is passed on to showErrorTips.
                    if (item.loadState == 1){
                        return
                    }
                    item.showErrorTips?.invoke(index,item.loadState,item.imageSelectBean!!)

                }
                3->{
                    // Same reset as delete, but it also shows the error icon and hides the delete
                    // icon and the error background.
                    item.deleteSuccess?.invoke()
                    item.apply {
                        setGone(mDataBind.rightRow)
                        setVisible(mDataBind.leftRow)
                        setVisible(mDataBind.thirdImage)
                        setGone(mDataBind.secondImage)
                        setGone(mDataBind.fifthImage)
                    }
                }
            }
        }
    }
    /**
     * Returns the slot to its empty add state: the add area is shown, while loading, preview and
     * all overlay icons are hidden.
     */
    fun showLoadingState(){
        setGone(mDataBind.rightRow)
        setVisible(mDataBind.leftRow)
        setGone(mDataBind.thirdImage)
        setGone(mDataBind.secondImage)
        setGone(mDataBind.fifthImage)
        setGone(mDataBind.firstImage)
        setGone(mDataBind.secondImage)
        setGone(mDataBind.sixthImage)
    }
    /**
     * Stores the media and shows its preview in place of the add area. The context is cast to
     * FragmentActivity, so the view must be hosted by one.
     */
    fun showMedia(data:LocalMedia){
        this.imageSelectBean = data
        setGone(mDataBind.rightRow)
        setVisible(mDataBind.firstImage)
        setGone(mDataBind.leftRow)
        val imagePath: String?

        imagePath = if (TextUtils.isEmpty(data.compressPath)) {
            data.realPath
        } else {
            data.compressPath
        }

        AppImageUtils.loadRoundedImageWithDefaults(context as FragmentActivity, imagePath, mDataBind.firstImage, resources.getDimensionPixelOffset(2131166168))

        // true gives delete visible and switch gone; false gives the reverse.
        if (deleteEnabled){
            setVisible(mDataBind.secondImage)
            setGone(mDataBind.sixthImage)
        }else{
            setGone(mDataBind.secondImage)
            setVisible(mDataBind.sixthImage)
        }



    }

    /**
     * Hands out the tip text view so callers can restyle it or change its text directly.
     */
    fun getText(): AppCompatTextView {
        return mDataBind.label
    }

    fun setImage(id: Int){
        mDataBind.fourthImage.setImageResource(id)
    }

    fun setViewBg(id: Int){
        mDataBind.container.setBackgroundResource(id)
    }


}
