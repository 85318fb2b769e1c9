/*
 * A crop-and-rotate panel for an image, built as a compound view on a data-bound layout. Every
 * constructor runs initView, which inflates the layout and wires the cancel, confirm, reset and
 * edit-area clicks. showMode then fills the menu grid with either aspect-ratio choices or
 * rotate/flip actions, animates the menu area in, and loads the given bitmap into the crop view.
 * applyCroppedBitmap later takes the crop off the main thread and hands it to the registered
 * OnImageResultCallback. Call setOnImageResultCallback before the crop is applied, or the result
 * is dropped.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.internal.play_billing.AppHelpers
import com.google.android.material.motion.EditPanelSlideListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.callback.OnImageResultCallback
import com.fenvanix.ai.elnerel.databinding.LayoutDetailCropBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.ui.adapter.CropMenuAdapter
import com.fenvanix.ai.elnerel.view.ViewConstantClickListener
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.ext.setupRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropAndRotateContentView : LinearLayoutCompat {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned only inside showMode, and replaced with a new adapter on each call. Reading it
     * before the first showMode throws UninitializedPropertyAccessException.
     */
    lateinit var detailAdjustAdapter: CropMenuAdapter
    /**
     * Holds the bitmap last passed to showMode; Glide loads from this field.
     */
    var currentBitmap: Bitmap? = null

    /**
     * Stays null until setOnImageResultCallback runs; applyCroppedBitmap then skips delivery
     * without error.
     */
    private var onImageResultCallback: OnImageResultCallback? = null

    /**
     * Set in initView, which every constructor calls, so it is ready once construction finishes.
     */
    lateinit var mDataBind: LayoutDetailCropBinding

    /**
     * Overwritten by showMode; the value 1 selects the crop-ratio menu.
     */
    var mode = 1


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
     * attachToRoot is true, so the inflated layout becomes a child of this view. The listeners are
     * set after inflation because they reach views through the binding. Cancel and confirm are
     * wrapped in OnSingleClickListener, but reset is not.
     */
    private fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_detail_crop,
            this,
            true
        )
        mDataBind.backIcon.setOnClickListener(OnSingleClickListener(CropClickListener(this, 0)))
        mDataBind.rotateIcon.setOnClickListener(OnSingleClickListener(CropAndRotateClickListener(context, this)))
        mDataBind.cropContainer.setOnClickListener(ViewConstantClickListener(4))
        mDataBind.hintText.setOnClickListener(
            CropClickListener(this, 1)
        )
    }

    fun setOnImageResultCallback(onImageResultCallback: OnImageResultCallback) {
        this.onImageResultCallback = onImageResultCallback
    }

    fun showMode(mode: Int, bitmap: Bitmap) {
        // Clears the rotated flag each time the panel opens, so a previous rotate session does not
        // carry over.
        mDataBind.cropView.setIsRotated(false)
        this.mode = mode
        // 1 shows the crop ratios, anything else the rotate/flip actions
        if (mode == 1) {
            mDataBind.titleText.text = context.getString(R.string.opera_name_cut)
            mDataBind.cropView.setCropEnabled(true)
            // Six ratio entries in a fixed order. The first (free) is preselected below, and the
            // grid uses six columns so all of them fit on one row.
            val cutPercentList = ArrayList<OperaMenuBean>()
            cutPercentList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_cut_free, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_cut_free_selected, this, "getContext(...)"),
                    context.getString(R.string.cut_percent_free),
                    EnumAdjustType.CROP_PERCENT_FREE.value

                )
            )
            cutPercentList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_cut_square, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_cut_square_selected, this, "getContext(...)"),
                    context.getString(R.string.cut_percent_square),
                    EnumAdjustType.CROP_PERCENT_SQUARE.value

                )
            )
            cutPercentList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_percent_916, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_percent_916_selected, this, "getContext(...)"),
                    "9:16",
                    EnumAdjustType.CROP_PERCENT_916.value

                )
            )
            cutPercentList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_percent_34, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_percent_34_selected, this, "getContext(...)"),
                    "3:4",
                    EnumAdjustType.CROP_PERCENT_34.value

                )
            )
            cutPercentList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_percent_169, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_percent_169_selected, this, "getContext(...)"),
                    "16:9",
                    EnumAdjustType.CROP_PERCENT_169.value

                )
            )
            cutPercentList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_percent_43, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_percent_43_selected, this, "getContext(...)"),
                    "4:3",
                    EnumAdjustType.CROP_PERCENT_43.value

                )
            )
            // A fresh adapter is built on every call, so selection from an earlier session is not
            // kept.
            detailAdjustAdapter = CropMenuAdapter(cutPercentList)
            detailAdjustAdapter.selectedItem = cutPercentList[0]
            detailAdjustAdapter.notifyDataSetChanged()
            mDataBind.ratioList.setupRecyclerView(GridLayoutManager(context, 6), detailAdjustAdapter)
            // Set after the RecyclerView is attached. The rotate branch uses the same listener
            // class with 0 instead of 1.
            detailAdjustAdapter.setOnItemClickListener(CropMenuItemClickListener(this, 1))
        } else {
            mDataBind.titleText.text = context.getString(R.string.opera_name_rotate_flip)

            // Four actions that use the same icon for the normal and selected states. Nothing is
            // preselected, and the grid uses four columns.
            val cutRotateList = ArrayList<OperaMenuBean>()
            cutRotateList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_rotate_left, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_rotate_left, this, "getContext(...)"),
                    context.getString(R.string.rotate_left),
                    EnumAdjustType.ROTATE_LEFT_90.value

                )
            )
            cutRotateList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_rotate_right, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_rotate_right, this, "getContext(...)"),
                    context.getString(R.string.rotate_right),
                    EnumAdjustType.ROTATE_RIGHT_90.value
                )
            )
            cutRotateList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_rotate_ver, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_rotate_ver, this, "getContext(...)"),
                    context.getString(R.string.rotate_ver),
                    EnumAdjustType.ROTATE_ROTATE_VER.value
                )
            )
            cutRotateList.add(
                OperaMenuBean(
                    AppHelpers.resolveThemeAttr(R.attr.icon_rotate_hor, this, "getContext(...)"),
                    AppHelpers.resolveThemeAttr(R.attr.icon_rotate_hor, this, "getContext(...)"),
                    context.getString(R.string.rotate_hor),
                    EnumAdjustType.ROTATE_ROTATE_HOR.value
                )
            )
            detailAdjustAdapter = CropMenuAdapter(cutRotateList)
            // In rotate/flip mode the crop frame fits the whole image and cannot be dragged, so
            // the actions apply to the full picture.
            mDataBind.cropView.setCropMode(CropAndRotateView.CropModeEnum.FIT_IMAGE)
            mDataBind.cropView.setCropEnabled(false)
            mDataBind.ratioList.setupRecyclerView(GridLayoutManager(context, 4), detailAdjustAdapter)
            detailAdjustAdapter.setOnItemClickListener(CropMenuItemClickListener(this, 0))
        }
        // The two margin animators share these layout params and write into them through
        // MarginAnimatorUpdateListener, using index 0 and 1.
        val lp = mDataBind.toolBar.layoutParams as LinearLayoutCompat.LayoutParams
        val arrayOf = intArrayOf(
            0,
            resources.getDimensionPixelOffset(com.fenvanix.ai.elnerel.R.dimen.size_105)
        )
        // Runs from 0 to the size_105 dimension in pixels. At linear speed over 200 ms, the value
        // at 100 ms is about half that offset.
        val animator = ValueAnimator.ofInt(*arrayOf)

        animator.run {
            duration = 200
            addUpdateListener(
                MarginAnimatorUpdateListener(
                    lp,
                    this@CropAndRotateContentView,
                    0
                )
            )
            interpolator =
                LinearInterpolator()
        }
        // Second margin value, from 0 to size_15 in pixels. It has the same duration and
        // interpolator, so it stays in step with the first.
        val marginAnimator = ValueAnimator.ofInt(
            0,
            resources.getDimensionPixelOffset(com.fenvanix.ai.elnerel.R.dimen.size_15)
        )

        marginAnimator.run {
            duration = 200
            addUpdateListener(
                MarginAnimatorUpdateListener(
                    lp,
                    this@CropAndRotateContentView,
                    1
                )
            )
            interpolator = LinearInterpolator()
        }
        // Unlike the other two, this runs downward, from the size_10 dimension in pixels (as a
        // float) to 0.
        val alphaAnim = ValueAnimator.ofFloat(
            context.resources.getDimensionPixelOffset(com.fenvanix.ai.elnerel.R.dimen.size_10)
                .toFloat(), 0f
        )
        alphaAnim.run {
            duration = 200
            addUpdateListener(
                EditPanelSlideListener(
                    4,
                    this@CropAndRotateContentView
                )
            )
            interpolator = LinearInterpolator()
        }

        // playTogether starts all three at once. Each is 200 ms and linear, so they also finish
        // together.
        AnimatorSet().let {
            it.playTogether(animator, marginAnimator, alphaAnim)
            it.start()
        }

        // The bitmap is stored and loaded after the animation starts. Glide.with(this) ties the
        // load to this view's lifecycle, and the image appears when the asynchronous load
        // finishes.
        currentBitmap = bitmap
        Glide.with(this).load(currentBitmap).into(mDataBind.cropView)
    }

    /**
     * 应用裁剪后的位图
     */
    suspend fun applyCroppedBitmap() {

        // The crop is computed on the IO dispatcher so the pixel work does not block the UI. The
        // result may be null.
        val croppedBitmap = withContext(Dispatchers.IO) {
            mDataBind.cropView.getCroppedBitmap()
        }
        // Switches back to Main because the callback and setGone touch views. The edit view is
        // hidden even when the crop is null and no callback is made.
        withContext(Dispatchers.Main) {
            croppedBitmap?.let { onImageResultCallback?.onBitmapResult(it) }
            mDataBind.cropContainer.setGone()
        }

    }
}
