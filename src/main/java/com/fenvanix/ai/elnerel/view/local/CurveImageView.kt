/*
 * Hosts a tone-curve editor in which four curve views (composite RGB, red, green and blue) feed
 * control points into one shared GPUImageToneCurveFilter, and the filtered bitmap is shown in
 * ivImage. Every constructor calls initView, which inflates the layout, wires the curves to a
 * single point listener and hands buttons and tabs to listener objects that receive this view plus
 * a mode number. gpuImage and bitmap stay null until InitBitmapRequestListener assigns them after
 * an image load, so curve edits made before that only update the filter.
 */
package com.fenvanix.ai.elnerel.view.local

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnGpuImageResultCallback
import com.fenvanix.ai.elnerel.callback.OnPointChangeListener
import com.fenvanix.ai.elnerel.databinding.LayoutDetailCurveBinding
import com.fenvanix.ai.elnerel.view.CustomCurveView
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class CurveImageView : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Assigned in initView during construction; the click, touch and Glide listeners reach the
     * layout's children through this field.
     */
    lateinit var mDataBind: LayoutDetailCurveBinding

    /**
     * Built around the loaded bitmap; the point listener uses safe calls, so rendering is skipped
     * while this is null.
     */
    var gpuImage: GPUImage? = null
    /**
     * One filter instance for the view's lifetime, so each channel keeps the last points pushed
     * into it until they are replaced.
     */
    val toneCurveFilter = GPUImageToneCurveFilter()

    var bitmap: Bitmap? = null

    var resultCallback: OnGpuImageResultCallback? = null


    var curveType = CustomCurveView.CurveType.CURVE_TYPE_RGB.type

    // Rebuilds the tone curve from all four curve views and renders the filtered bitmap
    val onPointChangeListener = object : OnPointChangeListener {
        override fun onPointsChanged(selected: ArrayList<*>) {
            toneCurveFilter.setRgbCompositeControlPoints(mDataBind.curveMaster.getPointFormatList().toTypedArray())
            // A channel's points are pushed only when its list is non-empty, so an empty list leaves
            // that channel's previous curve in the filter.
            if (mDataBind.curveRed.getPointFormatList().size != 0) {
                toneCurveFilter.setRedControlPoints(mDataBind.curveRed.getPointFormatList().toTypedArray())
            }
            if (mDataBind.curveGreen.getPointFormatList().size != 0) {
                toneCurveFilter.setGreenControlPoints(mDataBind.curveGreen.getPointFormatList().toTypedArray())
            }
            if (mDataBind.curveBlue.getPointFormatList().size != 0) {
                toneCurveFilter.setBlueControlPoints(mDataBind.curveBlue.getPointFormatList().toTypedArray())
            }
            // Rendering runs the filter off-screen; any Exception or Error is only printed, and the
            // previous filter state is kept.
            try {
                gpuImage?.setFilter(toneCurveFilter)
                mDataBind.adjustedPhoto.setImageBitmap(gpuImage?.getBitmapWithFilterApplied())
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun setOnImageResultCallback(onGpuImageResultCallback: OnGpuImageResultCallback) {
        this.resultCallback = onGpuImageResultCallback
    }


    /**
     * Kotlin runs property initializers before constructor bodies, so onPointChangeListener
     * already exists when it is registered here.
     */
    private fun initView(context: Context) {
        // attachToRoot is true, so the inflated children are added directly to this
        // LinearLayoutCompat.
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_detail_curve,
            this,
            true)
        mDataBind.curveMaster.setCurveViewType(CustomCurveView.CurveType.CURVE_TYPE_RGB.type)
        mDataBind.curveRed.setCurveViewType(CustomCurveView.CurveType.CURVE_TYPE_R.type)
        mDataBind.curveGreen.setCurveViewType(CustomCurveView.CurveType.CURVE_TYPE_G.type)
        mDataBind.curveBlue.setCurveViewType(CustomCurveView.CurveType.CURVE_TYPE_B.type)
        // All four curves share one listener, so an edit on any curve rebuilds the filter from all
        // four lists.
        mDataBind.curveMaster.setOnPointChangeListener(onPointChangeListener)
        mDataBind.curveRed.setOnPointChangeListener(onPointChangeListener)
        mDataBind.curveGreen.setOnPointChangeListener(onPointChangeListener)
        mDataBind.curveBlue.setOnPointChangeListener(onPointChangeListener)
        // Codes 0 to 7 select the action inside CurveActionClickListener; only cancel and confirm
        // are wrapped in OnSingleClickListener.
        mDataBind.ivCancel.setOnClickListener(OnSingleClickListener(CurveActionClickListener(this, 0)))
        mDataBind.ivConfirm.setOnClickListener(OnSingleClickListener(CurveActionClickListener(this, 1)))
        mDataBind.masterRow.setOnClickListener(CurveActionClickListener(this, 2))
        mDataBind.redRow.setOnClickListener(CurveActionClickListener(this, 3))
        mDataBind.greenRow.setOnClickListener(CurveActionClickListener(this, 4))
        mDataBind.blueRow.setOnClickListener(CurveActionClickListener(this, 5))
        mDataBind.resetIcon.setOnClickListener(CurveActionClickListener(this, 6))
        mDataBind.ivUndo.setOnClickListener(CurveActionClickListener(this, 7))
        // Mode 1 selects the CurveImageView branch of CompareTouchListener.
        mDataBind.compareIcon.setOnTouchListener(CompareTouchListener(this, 1))

        val standardHeight: Int = this.context.resources.getDimensionPixelOffset(
            R.dimen.base_size_48_dp)
        val additionalHeight: Int = this.context.resources.getDimensionPixelOffset(
            R.dimen.base_size_150_dp)

        // Animates from the sum of both heights down to 0; at density 3, 48dp and 150dp give 144
        // and 450 px, so the run starts at 594f.
        val addOrCutValAnimator = ValueAnimator.ofFloat(
            (additionalHeight + standardHeight).toFloat(),
            0.0f
        )
        // 执行的时间
        addOrCutValAnimator?.duration = 200
        addOrCutValAnimator?.addUpdateListener(
            com.google.android.material.motion.EditPanelSlideListener(
                5,
                this
            )
        )
        addOrCutValAnimator?.interpolator = LinearInterpolator()
        val animatorSet = AnimatorSet()
        // The set holds the single animator and starts right away, so the 200 ms linear run begins
        // as the view is built.
        animatorSet.playTogether(addOrCutValAnimator)
        animatorSet.start()
    }

    fun hideEditView() {
        this.mDataBind.footerLayout.setGone()
    }

}
