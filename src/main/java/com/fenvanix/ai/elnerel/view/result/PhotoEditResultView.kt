/*
 * Provides a photo-editing result view whose controls change with the chosen category's aiType: a
 * crop and rotate setup, a four-item rotate and flip menu, nine GPU adjustment sliders, or tone
 * curves. A category switch goes through selectCategory and setSelectItem, which pick the visible
 * panel, commit the current picture into editBaseBitmap and originalBitmap, and then call
 * applyCategory to build the new mode. In adjust mode the nine progress fields are shared state:
 * applyAdjust recomputes every filter in filterGroup from all of them and shows the GPU result in
 * firstCropRotateView. In curve mode, pointChangeListener pushes the points of all four curve
 * views into toneCurveFilter. saveBitmap saves editBaseBitmap as it stood at the last switch.
 */
package com.fenvanix.ai.elnerel.view.result

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.callback.OnPointChangeListener
import com.fenvanix.ai.elnerel.callback.OnSeekbarCallback
import com.fenvanix.ai.elnerel.databinding.LayoutPhotoEditBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.ui.adapter.CropMenuResultAdapter
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.view.CustomCurveView
import com.fenvanix.ai.elnerel.view.local.CropAndRotateView
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.ext.setupRecyclerView
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import kotlinx.coroutines.launch

/**
 * Each constructor calls initView, so binding and the click listeners exist whichever inflation
 * path created the view, before any other method runs.
 */
class PhotoEditResultView : BaseResultView {

    /**
     * Image handed to the GPU image of the curve or adjust mode and reloaded by resetAdjust;
     * setSelectItem replaces it with the committed edit before each switch, so a new mode starts
     * from the previous mode's output.
     */
    var originalBitmap: Bitmap? = null
    /**
     * Stays null until the first applyCategory; setSelectItem uses it to decide whether an earlier
     * edit must be committed and how to read that edit back from firstCropRotateView.
     */
    var selectedCategory: NewDetailCategoryBean? = null
    private lateinit var binding: LayoutPhotoEditBinding
    val mDataBinding: LayoutPhotoEditBinding get() = binding

    /**
     * Adjust item whose slider is active: seekBarListener sends its type to applyAdjust, falling
     * back to "2" when null.
     */
    var currentMenuBean: OperaMenuBean? = null

    //清晰度默认值
    private var clarityProgress = DEFAULT_VALUE

    //亮度默认值
    private var brightProgress = DEFAULT_VALUE

    //色温默认值
    private var temperatureProgress = DEFAULT_VALUE

    //对比度默认值
    private var contrastProgress = DEFAULT_VALUE

    //饱和度默认值
    private var saturationProgress = DEFAULT_VALUE

    //曝光默认值
    private var exposureProgress = DEFAULT_VALUE

    //高光默认值
    private var highLightProgress = DEFAULT_VALUE

    //阴影默认值
    private var shadowProgress = DEFAULT_VALUE

    //锐化默认值
    private var sharpenProgress = DEFAULT_VALUE

    //标记图片是否处理中
    private var isProcessing = false

    // 基础编辑图片
    var editBaseBitmap: Bitmap? = null
    /**
     * Curve-mode GPU image: applyCategory gives it originalBitmap for 200004, and
     * pointChangeListener renders toneCurveFilter through it; while null, the safe calls skip both
     * steps.
     */
    private var cropGpuImage: GPUImage? = null
    /**
     * Adjust-mode GPU image: applyAdjust returns at once while this is null, so slider changes
     * have no effect on the picture until it is set.
     */
    private var adjustGpuImage: GPUImage? = null

    //矫正
    lateinit var cropMenuAdapter: CropMenuResultAdapter

    //拉曲线
    private val toneCurveFilter = GPUImageToneCurveFilter()
    var curveType: Int = CustomCurveView.CurveType.CURVE_TYPE_RGB.type

    /**
     * aiType of the mode that applyCategory built last. The starting value 1 is not any of the
     * 2000xx types. applyCategory reads the old value before overwriting it.
     */
    var enhanceType: Int = 1

    /**
     * All three constructors end in initView, so the layout is inflated the same way for code and
     * XML creation.
     */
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
     * Picks the visible panel from the first list entry's aiType, but applyCategory later builds
     * the mode from the bean's own aiType. With a null or empty list no visibility changes, but
     * the previous edit is still committed and the new category applied. Only the 200001 branch
     * shows thirdTextView; the 200003 and 200004 branches also put originalBitmap into
     * secondCropRotateView.
     */
    private fun setSelectItem(newDetailCategoryBean: NewDetailCategoryBean) {

        newDetailCategoryBean.list?.let {
            if (it.isNotEmpty()) {
                val aiType = it[0].aiType
                if (EnhanceTypeUtils.isResultType200003(aiType)) {
                    binding.cropRotateResultBinding.rotateLayout.visibility = GONE
                    binding.curveResultBinding.curveLayout.visibility = GONE
                    binding.adjustResultBinding.adjustLayout.visibility = VISIBLE
                    binding.thirdTextView.visibility = GONE
                    binding.secondCropRotateView.setImageBitmap(originalBitmap)
                } else if (EnhanceTypeUtils.isResultType200001(aiType)) {
                    binding.cropRotateResultBinding.rotateLayout.visibility = VISIBLE
                    binding.curveResultBinding.curveLayout.visibility = GONE
                    binding.adjustResultBinding.adjustLayout.visibility = GONE
                    binding.thirdTextView.visibility = VISIBLE
                } else if (EnhanceTypeUtils.isResultType200002(aiType)) {
                    binding.cropRotateResultBinding.rotateLayout.visibility = VISIBLE
                    binding.curveResultBinding.curveLayout.visibility = GONE
                    binding.adjustResultBinding.adjustLayout.visibility = GONE
                    binding.thirdTextView.visibility = GONE
                } else if (EnhanceTypeUtils.isResultType200004(aiType)) {
                    binding.cropRotateResultBinding.rotateLayout.visibility = GONE
                    binding.curveResultBinding.curveLayout.visibility = VISIBLE
                    binding.adjustResultBinding.adjustLayout.visibility = GONE
                    binding.thirdTextView.visibility = GONE
                    binding.secondCropRotateView.setImageBitmap(originalBitmap)
                }
            }
        }

        // First call: there is no earlier edit to commit, so the category is applied directly.
        if (selectedCategory == null) {
            applyCategory(newDetailCategoryBean)
        } else {
            // Leaving the mode that tests as 200001: rotateImage gets the negative of
            // totalRotation (a totalRotation of 90 gives rotateImage(-90f)) before croppedBitmap
            // is read. Both bitmap fields then point to that same cropped bitmap, so the next mode
            // edits the crop.
            if (EnhanceTypeUtils.isResultType200001(selectedCategory?.aiType)) {
                binding.firstCropRotateView.rotateImage(0f - binding.firstCropRotateView.totalRotation)
                editBaseBitmap = binding.firstCropRotateView.croppedBitmap
                originalBitmap = editBaseBitmap

                applyCategory(newDetailCategoryBean)

            } else {

                // Any other previous mode: the bitmap firstCropRotateView shows now, such as the
                // filtered or curve result, becomes the new base. Reading it and calling
                // applyCategory both happen inside a coroutine on the activity's lifecycleScope,
                // so they run after this method returns. context must be a FragmentActivity; when
                // the drawable is not a BitmapDrawable, the last committed base is kept.
                try {

                    (context as FragmentActivity).lifecycleScope.launch {

                        editBaseBitmap =
                            (binding.firstCropRotateView.drawable as? BitmapDrawable)?.bitmap ?: editBaseBitmap
                        originalBitmap = editBaseBitmap

                        applyCategory(newDetailCategoryBean)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
    }

    override fun showDefaultView() {

    }

    override fun showDetailView() {

    }

    /**
     * Does nothing while editBaseBitmap is null; otherwise launches saveBitmapAsync on the
     * activity's lifecycleScope. editBaseBitmap changes only in setSelectItem, so the bitmap saved
     * is the one committed at the last category switch, not the image currently shown for the
     * active mode.
     */
    fun saveBitmap(it: EnhanceInfoBean) {

        editBaseBitmap?.let { bitmap ->

            try {

                (context as FragmentActivity).lifecycleScope.launch {

                    BitmapSaveTask(it, this@PhotoEditResultView, context as FragmentActivity, bitmap).run()

                }

            } catch (e: Exception) {

                e.printStackTrace()

            }

        }
    }

    /**
     * Inflates layout_photo_edit with attachToRoot true, so the layout becomes this view's child,
     * then gives five views PhotoEditClickListener instances with distinct codes; only the two
     * image views are wrapped in OnSingleClickListener.
     */
    private fun initView(context: Context) {

        // binding is lateinit; every other method touches it, so this assignment must come first.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_photo_edit,
            this,
            true
        )

        binding.firstImageView.setOnClickListener(OnSingleClickListener(PhotoEditClickListener(this,2)))

        binding.secondImageView.setOnClickListener(OnSingleClickListener(PhotoEditClickListener(this,0)))

        binding.thirdTextView.setOnClickListener(PhotoEditClickListener(this,3))

        binding.firstTextView.setOnClickListener(PhotoEditClickListener(this,4))

        binding.secondTextView.setOnClickListener(PhotoEditClickListener(this,5))

    }

    /**
     * Adjust menu, filled only on the first entry into adjust mode; its emptiness tells
     * applyCategory whether to build the tabs or only reset. List positions match tab positions,
     * and position 1 (type "2") is the default item.
     */
    private val menuList = arrayListOf<OperaMenuBean>()
    private val tabItems = arrayListOf<Any>()
    /**
     * Guards the one-time wiring of the curve views so that later visits to curve mode do not
     * attach the listeners again.
     */
    private var firstCurveSetup = true
    /**
     * Returns without effect while originalBitmap is null. With isSingle true it also passes
     * originalBitmap through the Glide chain into firstCropRotateView; applyCategory calls it with
     * false. It zeroes all nine values and makes menuList[1] current, which needs at least two
     * menu items. It shows the main seekBar at brightProgress, 0, and hides secondSeekBar. Filter
     * parameters in filterGroup are rewritten only by the next applyAdjust.
     */
    fun resetAdjust(isSingle: Boolean) {
        if (originalBitmap == null) {
            return
        }
        if (isSingle) {
            Glide.with(this).asBitmap()
                .load(originalBitmap)
                .into(binding.firstCropRotateView)
        }

        exposureProgress = DEFAULT_VALUE
        brightProgress = DEFAULT_VALUE
        saturationProgress = DEFAULT_VALUE
        highLightProgress = DEFAULT_VALUE
        shadowProgress = DEFAULT_VALUE
        contrastProgress = DEFAULT_VALUE
        temperatureProgress = DEFAULT_VALUE
        sharpenProgress = DEFAULT_VALUE
        clarityProgress = DEFAULT_VALUE
        currentMenuBean = menuList[1]
        binding.adjustResultBinding.secondSeekBar.visibility = View.INVISIBLE
        binding.adjustResultBinding.seekBar.visibility = View.VISIBLE
        val tab = binding.adjustResultBinding.tabLayout.getTabAt(1)
        tab?.select()
        binding.adjustResultBinding.seekBar.progress = brightProgress
    }

    //美化：
    private val filterGroup: GPUImageFilterGroup = GPUImageFilterGroup()

    /**
     * Runs on any curve edit and ignores mDataList. It reads all four curve views each time, so
     * editing one channel keeps the points of the others. The RGB points are always passed; each
     * colour channel's points are passed only when that view holds any. The result from
     * cropGpuImage then replaces the image in firstCropRotateView.
     */
    private val pointChangeListener = object : OnPointChangeListener {
        override fun onPointsChanged(mDataList: ArrayList<*>) {
            toneCurveFilter.setRgbCompositeControlPoints(
                binding.curveResultBinding.curveView1.getPointFormatList().toTypedArray<PointF>()
            )

            if (binding.curveResultBinding.curveView2.getPointFormatList().isNotEmpty()) {
                toneCurveFilter.setRedControlPoints(
                    binding.curveResultBinding.curveView2.getPointFormatList().toTypedArray<PointF>()
                )
            }

            if (binding.curveResultBinding.curveView3.getPointFormatList().isNotEmpty()) {
                toneCurveFilter.setGreenControlPoints(
                    binding.curveResultBinding.curveView3.getPointFormatList().toTypedArray<PointF>()
                )
            }

            if (binding.curveResultBinding.curveView4.getPointFormatList().isNotEmpty()) {
                toneCurveFilter.setBlueControlPoints(
                    binding.curveResultBinding.curveView4.getPointFormatList().toTypedArray<PointF>()
                )
            }
            // Exceptions and other Throwables from rendering are printed and swallowed, so a
            // failed render leaves the previous image on screen.
            try {
                cropGpuImage?.setFilter(toneCurveFilter)
                val currentCropResultBitmap = cropGpuImage?.let { it.bitmapWithFilterApplied }

                binding.firstCropRotateView.setImageBitmap(currentCropResultBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e2: Throwable) {
                e2.printStackTrace()
            }
        }
    }


    /**
     * Records the category first, then returns if the base bitmap is recycled; selectedCategory is
     * already updated at that point. The GPU image of the target mode receives originalBitmap
     * before the null check on editBaseBitmap, so that handoff happens even when setup is skipped.
     * It is also reached from the coroutine in setSelectItem.
     */
    @SuppressLint("CheckResult")
    fun applyCategory(newDetailCategoryBean: NewDetailCategoryBean) {

        selectedCategory = newDetailCategoryBean

        if (editBaseBitmap != null) {
            if (editBaseBitmap!!.isRecycled) {
                return
            }
        }

        if (EnhanceTypeUtils.isResultType200004(newDetailCategoryBean.aiType)) {
            if (cropGpuImage == null) cropGpuImage = GPUImage(context)
            cropGpuImage?.setImage(originalBitmap)
        } else if (EnhanceTypeUtils.isResultType200003(newDetailCategoryBean.aiType)) {
            if (adjustGpuImage == null) adjustGpuImage = GPUImage(context)
            adjustGpuImage?.setImage(originalBitmap)
        }

        if (editBaseBitmap == null) {
            return
        }

        // A null aiType is treated as 200001.
        val secondId = newDetailCategoryBean.aiType ?: 200001

        if (EnhanceTypeUtils.isResultType200001(enhanceType)) {

            Glide.with(this)
                .load(binding.firstCropRotateView.croppedBitmap)
                .into(binding.firstCropRotateView)

        }

        enhanceType = secondId

        // The 200001 setup is delegated to initViewType on the activity's lifecycleScope, and
        // the return keeps every later branch from running.
        if (EnhanceTypeUtils.isResultType200001(enhanceType)) {

            (context as FragmentActivity).lifecycleScope.launch {
                initViewType()
            }

            return
        }

        // Rotate and flip mode: four items (rotate left, rotate right, vertical, horizontal), each
        // using the same attribute for its normal and selected icon. A new adapter is built on
        // every entry into this mode.
        if (EnhanceTypeUtils.isResultType200002(enhanceType)) {
            val cropMenuList = arrayListOf<OperaMenuBean>()
            cropMenuList.add(
                OperaMenuBean(
                    AppUseUtils.getAttrId(R.attr.imageCropRotateLeft, context),
                    AppUseUtils.getAttrId(R.attr.imageCropRotateLeft, context),
                    context.getString(R.string.rotate),
                    EnumAdjustType.ROTATE_LEFT_90.value
                )
            )
            cropMenuList.add(
                OperaMenuBean(
                    AppUseUtils.getAttrId(R.attr.imageCropRotateRight, context),
                    AppUseUtils.getAttrId(R.attr.imageCropRotateRight, context),
                    context.getString(R.string.rotateRight),
                    EnumAdjustType.ROTATE_RIGHT_90.value
                )
            )
            cropMenuList.add(
                OperaMenuBean(
                    AppUseUtils.getAttrId(R.attr.imageCropVertical, context),
                    AppUseUtils.getAttrId(R.attr.imageCropVertical, context),
                    context.getString(R.string.cropVertical),
                    EnumAdjustType.ROTATE_ROTATE_VER.value
                )
            )
            cropMenuList.add(
                OperaMenuBean(
                    AppUseUtils.getAttrId(R.attr.imageCropHorizontal, context),
                    AppUseUtils.getAttrId(R.attr.imageCropHorizontal, context),
                    context.getString(R.string.CropHorizontal),
                    EnumAdjustType.ROTATE_ROTATE_HOR.value
                )
            )
            // The only assignment of the lateinit cropMenuAdapter, so any read of it before a
            // 200002 setup would throw.
            cropMenuAdapter = CropMenuResultAdapter(cropMenuList)
            // Both crop views use FIT_IMAGE with cropping disabled; the curve and adjust branches
            // repeat the same four calls.
            binding.firstCropRotateView.setCropMode(CropAndRotateView.CropModeEnum.FIT_IMAGE)
            binding.firstCropRotateView.setCropEnabled(false)
            binding.secondCropRotateView.setCropMode(CropAndRotateView.CropModeEnum.FIT_IMAGE)
            binding.secondCropRotateView.setCropEnabled(false)
            binding.cropRotateResultBinding.recyclerView.setupRecyclerView(
                GridLayoutManager(context, 4),
                cropMenuAdapter
            )

            // Menu clicks go to an AdjustMenuClickListener created with this view and code 0.
            cropMenuAdapter.setOnItemClickListener(AdjustMenuClickListener(this, 0))

        } else if (EnhanceTypeUtils.isResultType200004(enhanceType)) {

            binding.firstCropRotateView.setCropMode(CropAndRotateView.CropModeEnum.FIT_IMAGE)
            binding.firstCropRotateView.setCropEnabled(false)
            binding.secondCropRotateView.setCropMode(CropAndRotateView.CropModeEnum.FIT_IMAGE)
            binding.secondCropRotateView.setCropEnabled(false)

            // Sets curve types, point listeners, the tab, touch and action handlers only on the
            // first curve entry. Each of the four curve views gets the same pointChangeListener,
            // so any curve edit re-renders all channels.
            if (firstCurveSetup) {

                firstCurveSetup = false
                binding.curveResultBinding.curveView1.setCurveViewType(CustomCurveView.CurveType.CURVE_TYPE_RGB.type)
                binding.curveResultBinding.curveView2.setCurveViewType(CustomCurveView.CurveType.CURVE_TYPE_R.type)
                binding.curveResultBinding.curveView3.setCurveViewType(CustomCurveView.CurveType.CURVE_TYPE_G.type)
                binding.curveResultBinding.curveView4.setCurveViewType(CustomCurveView.CurveType.CURVE_TYPE_B.type)
                binding.curveResultBinding.curveView1.setOnPointChangeListener(pointChangeListener)
                binding.curveResultBinding.curveView2.setOnPointChangeListener(pointChangeListener)
                binding.curveResultBinding.curveView3.setOnPointChangeListener(pointChangeListener)
                binding.curveResultBinding.curveView4.setOnPointChangeListener(pointChangeListener)

                binding.curveResultBinding.layoutPanelB.setOnClickListener(PhotoEditClickListener(this,6))

                binding.curveResultBinding.layoutPanelC.setOnClickListener(PhotoEditClickListener(this,7))
                binding.curveResultBinding.layoutPanelD.setOnClickListener(PhotoEditClickListener(this,8))
                binding.curveResultBinding.layoutPanelE.setOnClickListener(PhotoEditClickListener(this,9))

                binding.curveResultBinding.touchView.setOnTouchListener(ResultTouchListener(this,4))

                binding.curveResultBinding.secondActionView.setOnClickListener(PhotoEditClickListener(this,10))
                binding.curveResultBinding.firstActionView.setOnClickListener(PhotoEditClickListener(this,1))
            }

            // resetPoints is called only on curve views that currently hold points, so every entry
            // into curve mode starts from curves with no stored points.
            if (binding.curveResultBinding.curveView1.getPointFormatList().isNotEmpty()) {
                binding.curveResultBinding.curveView1.resetPoints()
            }
            if (binding.curveResultBinding.curveView2.getPointFormatList().isNotEmpty()) {
                binding.curveResultBinding.curveView2.resetPoints()
            }

            if (binding.curveResultBinding.curveView3.getPointFormatList().isNotEmpty()) {
                binding.curveResultBinding.curveView3.resetPoints()
            }
            if (binding.curveResultBinding.curveView4.getPointFormatList().isNotEmpty()) {
                binding.curveResultBinding.curveView4.resetPoints()
            }

        } else if (EnhanceTypeUtils.isResultType200003(enhanceType)) {

            binding.firstCropRotateView.setCropMode(CropAndRotateView.CropModeEnum.FIT_IMAGE)
            binding.firstCropRotateView.setCropEnabled(false)
            binding.secondCropRotateView.setCropMode(CropAndRotateView.CropModeEnum.FIT_IMAGE)
            binding.secondCropRotateView.setCropEnabled(false)

            // A non-empty menuList means the tabs and seekbar listeners already exist from an
            // earlier visit, so only the values are zeroed instead of adding nine more tabs.
            if (menuList.isNotEmpty()) {

                resetAdjust(false)
            } else {

                //曝光
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekExposure, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekExposureSelect, context),
                        context.getString(R.string.operationExposure),
                        "6"
                    )
                )
                //亮度
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekBright, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekBrightSelect, context),
                        context.getString(R.string.operationLum),
                        "2",
                    )
                )
                //饱和度
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekHue, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekHueSelect, context),
                        context.getString(R.string.operationBhd),
                        "5"
                    )
                )

                //高光
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekHighlight, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekHighlightSelect, context),
                        context.getString(R.string.operationGg),
                        "7"
                    )
                )
                //阴影
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekShadows, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekShadowsSelect, context),
                        context.getString(R.string.operationYinYing),
                        "8"
                    )
                )
                //对比度
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekContrast, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekContrastSelect, context),
                        context.getString(R.string.operationContrast),
                        "3"
                    )
                )

                //色温
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekTemperature, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekTemperatureSelect, context),
                        context.getString(R.string.operationTemperature),
                        "4",
                    )
                )

                //锐化
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekSharpen, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekSharpenSelect, context),
                        context.getString(R.string.operationSharpen),
                        "9"
                    )
                )

                //清晰度
                menuList.add(
                    OperaMenuBean(
                        AppUseUtils.getAttrId(R.attr.imageFunSeekClear, context),
                        AppUseUtils.getAttrId(R.attr.imageFunSeekClearSelect, context),
                        context.getString(R.string.operationClear),
                        "1"
                    )
                )

                // Menu order is exposure, brightness, saturation, highlight, shadow, contrast,
                // temperature, sharpen, clarity; each type string matches a branch in applyAdjust.
                // Position 1 (brightness, "2") is added checked, and addTabItem makes it
                // currentMenuBean.
                for ((index, item) in menuList.withIndex()) {

                    if (index == 1) {
                        addTabItem(true, index, true, item)
                    } else {
                        addTabItem(true, index, false, item)
                    }

                }
                // Main slider changes go through PhotoEditSeekBarListener to applyAdjust, which applies
                // them to whichever type currentMenuBean holds.
                binding.adjustResultBinding.seekBar.setOnSeekBarChangeListener(PhotoEditSeekBarListener(this@PhotoEditResultView))

                // The second slider drives only the exposure filter at position 5, bypassing
                // applyAdjust and its isProcessing check. A progress of 40 gives 0.4f and sets
                // exposureProgress to 40.
                binding.adjustResultBinding.secondSeekBar.setOnSeekBarChangeListener(object :
                    OnSeekbarCallback {
                    override fun onProgressChanged(progress: Int) {


                        // While adjustGpuImage is null the whole body, including the progressText
                        // update, is skipped.
                        adjustGpuImage?.apply {
                            try {
                                val mExposureFilter: GPUImageExposureFilter =
                                    (filterGroup.filters[5] as GPUImageExposureFilter)

                                val value = progress * 1.0f / 100
                                mExposureFilter.setExposure(value)

                                exposureProgress = progress

                                val currentCropResultBitmap =
                                    adjustGpuImage?.bitmapWithFilterApplied

                                currentCropResultBitmap?.let {
                                    binding.firstCropRotateView.setImageBitmap(it)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            } catch (e2: Throwable) {
                                e2.printStackTrace()
                            }

                            binding.adjustResultBinding.progressText.text = "${progress}"

                            // thirdTextView stays visible while any of the nine values is non-zero
                            // and is hidden only when all are 0.
                            if (progress == 0 && brightProgress == 0 && saturationProgress == 0 &&
                                highLightProgress == 0 && shadowProgress == 0 && contrastProgress == 0 && temperatureProgress == 0
                                && sharpenProgress == 0 && clarityProgress == 0
                            ) {
                                binding.thirdTextView.visibility = GONE
                            } else {
                                binding.thirdTextView.visibility = VISIBLE
                            }
                        }
                    }

                })

                // The icons shown on selection come from the tab's own entry in menuList, and the
                // title colour switches to colorAdjustTitleSecondary.
                binding.adjustResultBinding.tabLayout.addOnTabSelectedListener(object :
                    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                    override fun onTabSelected(tab: TabLayout.Tab) {

                        tab.customView?.apply {

                            val txt =
                                findViewById<AppCompatTextView>(R.id.textTitle)

                            val img =
                                findViewById<AppCompatImageView>(R.id.imageItem)


                            img?.apply {
                                setImageResource(menuList[tab.position].selectImage)
                            }

                            txt?.apply {
                                setTextColor(
                                    context.getColor(
                                        AppUseUtils.getAttrId(R.attr.colorAdjustTitleSecondary, context)
                                    )
                                )
                            }
                        }

                    }

                    // Restores the normal icon of the tab's own menuList entry, skipped when there
                    // is none, and sets the title back to colorAdjustText.
                    override fun onTabUnselected(tab: TabLayout.Tab) {

                        tab.customView?.apply {

                            val txt =
                                findViewById<AppCompatTextView>(R.id.textTitle)

                            val img =
                                findViewById<AppCompatImageView>(R.id.imageItem)

                            menuList.getOrNull(tab.position)?.let {
                                img?.apply {
                                    setImageResource(it.normalImage)
                                }
                            }

                            txt?.apply {
                                setTextColor(
                                    context.getColor(
                                        AppUseUtils.getAttrId(R.attr.colorAdjustText, context)
                                    )
                                )
                            }
                        }

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {}

                })

            }

            // Hidden on every entry to adjust mode, since the values were just built or reset to
            // all zeros.
            binding.thirdTextView.visibility = GONE

            // Filter positions are fixed by insertion order and read by position in applyAdjust: 0
            // clarity sharpen, 1 brightness, 2 contrast, 3 white balance, 4 saturation, 5
            // exposure, 6 highlight, 7 shadow, 8 sharpen. Inserting or reordering filters breaks
            // the casts there.
            val myFilterGroup: GPUImageFilterGroup = filterGroup

            val filterArrayList = myFilterGroup.filters

            // The group is filled only once, and adjustGpuImage receives it only on that first
            // fill; later entries reuse the same filter objects with their last parameters.
            if (filterArrayList.isEmpty()) {

                //clarity 清晰度
                myFilterGroup.addFilter(GPUImageSharpenFilter())
                //brightness 亮度
                myFilterGroup.addFilter(GPUImageBrightnessFilter())
                //Contract 对比度
                myFilterGroup.addFilter(GPUImageContrastFilter())
                //色温 GPUImageWhiteBalanceFilter
                myFilterGroup.addFilter(GPUImageWhiteBalanceFilter())

                //饱和度 Saturation GPUImageSaturationFilter
                myFilterGroup.addFilter(GPUImageSaturationFilter())
                //曝光    Exposure  GPUImageExposureFilter
                myFilterGroup.addFilter(GPUImageExposureFilter())

                //高光    GPUImageHighlightShadowFilter
                myFilterGroup.addFilter(GPUImageHighlightShadowFilter())
                //阴影    GPUImageHighlightShadowFilter
                myFilterGroup.addFilter(GPUImageHighlightShadowFilter())

                //锐化
                myFilterGroup.addFilter(GPUImageSharpenFilter())

                adjustGpuImage?.setFilter(filterGroup)

                binding.thirdTextView.visibility = GONE
            }

            //开始动画
            val showFr = ValueAnimator.ofFloat(
                context.resources.getDimensionPixelOffset(R.dimen.top_iv_layout_height).toFloat(), 0f
            )
            // showFr runs from top_iv_layout_height in pixels down to 0 and disFr from 0 to 1,
            // each linear over 200 ms; their values go to PhotoEditAnimatorListener with codes 0
            // and 1.
            showFr.setDuration(200)
            showFr.addUpdateListener(PhotoEditAnimatorListener(this,0))
            showFr.interpolator = LinearInterpolator()

            val disFr = ValueAnimator.ofFloat(
                0f, 1f
            )
            disFr.setDuration(200)
            disFr.addUpdateListener(PhotoEditAnimatorListener(this,1))
            disFr.interpolator = LinearInterpolator()

            // playTogether runs both animators in parallel; a new set starts on every entry into
            // adjust mode.
            val set = AnimatorSet()

            set.playTogether(showFr, disFr)
            set.start()

        }
    }

    /**
     * Forwards every main slider change; a null currentMenuBean makes the change count as
     * brightness, "2".
     */
    private val seekBarListener = object : OnSeekbarCallback {
        override fun onProgressChanged(progress: Int) {

            applyAdjust(progress, this@PhotoEditResultView, currentMenuBean?.type ?: "2")

        }

    }

    /**
     * With isAdd true, inflates a new cell and appends a tab for it; with isAdd false, restyles
     * the custom view of the existing tab at index and does nothing when no such view exists.
     * Styling sets the title, the colorAdjustBg background and the checked or unchecked icon and
     * text colour.
     */
    fun addTabItem(isAdd: Boolean, index: Int, isCheck: Boolean, item: OperaMenuBean) {

        var view = if (isAdd) {
            LayoutInflater.from(context)
                .inflate(R.layout.cell_adjust_item, null)
        } else {
            //获取选中的实例
            val tab = binding.adjustResultBinding.tabLayout.getTabAt(index)
            // Reuse path: the view already attached to the tab at this index.
            tab?.customView
        }
        view?.let {

            val txt = it.findViewById<AppCompatTextView>(R.id.textTitle)

            val img = it.findViewById<AppCompatImageView>(R.id.imageItem)

            val parent = it.findViewById<LinearLayoutCompat>(R.id.parentLayout)

            val imgParent = it.findViewById<RelativeLayout>(R.id.imageParent)

            txt.text = item.adjustTitle

            // The background colour is resolved through BaseApp.instance, while the text colours
            // use this view's context.
            BaseApp.instance.getColor(
                AppUseUtils.getAttrId(R.attr.colorAdjustBg, context)
            ).let { color ->
                imgParent.setBackgroundColor(color)
            }

            if (isCheck) {
                img.setImageResource(item.selectImage)

                txt.setTextColor(
                    context.getColor(
                        AppUseUtils.getAttrId(R.attr.colorAdjustTitleSecondary, context)
                    )
                )
                AppLogUtils.log(
                    "切换TAB", "${item.adjustTitle}是否选中1${isCheck}"
                )
            } else {
                img.setImageResource(item.normalImage)

                txt.setTextColor(
                    context.getColor(
                        AppUseUtils.getAttrId(R.attr.colorAdjustText, context)
                    )
                )
                AppLogUtils.log(
                    "切换TAB", "${item.adjustTitle}是否选中2${isCheck}"
                )
            }

            if (isAdd) {
                //创建实例

                val tab = binding.adjustResultBinding.tabLayout.newTab()
                // The cast requires parentLayout to sit inside a RelativeLayout in
                // cell_adjust_item. With nine items, index 0 gets unset_op_bar_margin at the
                // start, index 8 gets margin_x_codelines on both sides, and indices 1 to 7 get
                // margin_x_codelines at the start and unset_op_bar_margin at the end.
                val lp = parent.layoutParams
                (lp as RelativeLayout.LayoutParams).apply {
                    if (index == 0) {
                        marginStart =
                            resources.getDimensionPixelOffset(R.dimen.unset_op_bar_margin)
                        marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_x_codelines)
                    } else {
                        // Finding the last item depends on menuList already being full;
                        // applyCategory adds all nine items before the loop that calls this
                        // method.
                        if (index == menuList.size - 1) {
                            marginEnd =
                                resources.getDimensionPixelOffset(R.dimen.margin_x_codelines)
                            marginStart =
                                resources.getDimensionPixelOffset(R.dimen.margin_x_codelines)
                        } else {
                            marginStart =
                                resources.getDimensionPixelOffset(R.dimen.margin_x_codelines)
                            marginEnd =
                                resources.getDimensionPixelOffset(R.dimen.unset_op_bar_margin)
                        }
                    }
                }
                parent.layoutParams = lp


                tab.setCustomView(it)

                binding.adjustResultBinding.tabLayout.addTab(tab)
                // The tab at index 1 becomes currentMenuBean as it is added, matching the
                // brightness default in seekBarListener.
                if (index == 1) {
                    currentMenuBean = item
                    val tab2 = binding.adjustResultBinding.tabLayout.getTabAt(index)
                    tab2?.select()
                }
            }
        }


    }

    companion object {

        /**
         * Zero is the neutral point for every slider: in applyAdjust it gives brightness 0,
         * contrast 1.0, saturation 1.0, exposure 0 and white balance 5000.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Static entry point that reaches the private setSelectItem.
         */
        @JvmStatic
        fun selectCategory(view: PhotoEditResultView, category: NewDetailCategoryBean) {

            view.setSelectItem(category)

        }

        /**
         * Stores progress in the field chosen by type, then recomputes all nine filters from all
         * nine stored values, so one slider change reapplies every other setting as well. An
         * unknown type changes no field but still re-renders. It needs filterGroup to hold its
         * nine filters, and it returns early while isProcessing is set or adjustGpuImage is null.
         */
        @JvmStatic
        fun applyAdjust(progress: Int, view: PhotoEditResultView, type: String) {

            val mFilterGroup = view.filterGroup
            if (view.isProcessing || view.adjustGpuImage == null) return

            when (type) {

                "1" -> {
                    AppLogUtils.log("默认值", "ADJUST_TYPE_CLARITY:$progress")
                    view.clarityProgress = progress
                }

                "2" -> {
                    view.brightProgress = progress
                    AppLogUtils.log("默认值", "ADJUST_TYPE_BRIGHT:$progress")
                }

                "3" -> {
                    view.contrastProgress = progress
                    AppLogUtils.log("默认值", "ADJUST_TYPE_CONTRACT:$progress")
                }

                "4" -> {
                    view.temperatureProgress = progress
                    AppLogUtils.log("默认值", "ADJUST_TYPE_TEMPERATURE:$progress")
                }

                "5" -> {
                    view.saturationProgress = progress
                    AppLogUtils.log("默认值", "ADJUST_TYPE_SATURATION:$progress")
                }

                "6" -> {
                    view.exposureProgress = progress
                    AppLogUtils.log("默认值", "mExposureProgress:$progress")
                }

                "7" -> {
                    view.highLightProgress = progress
                    AppLogUtils.log("默认值", "mHighLightProgress:$progress")
                }

                "8" -> {
                    view.shadowProgress = progress
                    AppLogUtils.log("默认值", "ADJUST_TYPE_SHADOW:$progress")
                }

                "9" -> {
                    view.sharpenProgress = progress
                }
            }

            //clarity 清晰度
            val mSharpenFilter: GPUImageSharpenFilter =
                (mFilterGroup.filters[0] as GPUImageSharpenFilter)

            // Clarity uses progress / 100 * 0.5: 60 gives 0.3.
            val value = view.clarityProgress * 1.0f / 100
            mSharpenFilter.setSharpness(value * 0.5f)

            //brightness 亮度
            val brightness = view.brightProgress * 1.0f / 100 * 0.5f
            // Brightness uses progress / 100 * 0.5: -40 gives -0.2.
            val mBrightnessFilter: GPUImageBrightnessFilter =
                (mFilterGroup.filters[1] as GPUImageBrightnessFilter)
            mBrightnessFilter.setBrightness(brightness)

            //对比度
            val contrast =
                ((view.contrastProgress * 0.5f + 100) * 1.0f / 100)
            // Contrast uses (progress * 0.5 + 100) / 100: 40 gives 1.2, -40 gives 0.8 and 0 gives
            // 1.0.
            val mContractFilter: GPUImageContrastFilter =
                (mFilterGroup.filters[2] as GPUImageContrastFilter)
            mContractFilter.setContrast(contrast)

            //色温 GPUImageWhiteBalanceFilter
            val temperature =
                if (view.temperatureProgress > 0) 5000f + view.temperatureProgress * 1.0f * 20 else 5000f + view.temperatureProgress * 1.0f * 10
            // The temperature slope differs by sign, 20 per step above zero and 10 per step below:
            // 50 gives 6000 and -50 gives 4500. The value is passed to the filter's setTemperature.
            val mGPUImageWhiteBalanceFilter: GPUImageWhiteBalanceFilter =
                (mFilterGroup.filters[3] as GPUImageWhiteBalanceFilter)

            mGPUImageWhiteBalanceFilter.setTemperature(temperature)

            //饱和度 Saturation GPUImageSaturationFilter
            val saturation: Float = ((view.saturationProgress + 100) * 1.0f / 100)
            // Saturation uses (progress + 100) / 100: 30 gives 1.3 and -100 gives 0.
            val mGPUImageSaturationFilter: GPUImageSaturationFilter =
                (mFilterGroup.filters[4] as GPUImageSaturationFilter)
            mGPUImageSaturationFilter.setSaturation(saturation)

            //曝光    Exposure  GPUImageExposureFilter
            val exposure = view.exposureProgress * 1.0f / 100
            // Exposure uses progress / 100: 50 gives 0.5.
            val mExposureFilter: GPUImageExposureFilter =
                (mFilterGroup.filters[5] as GPUImageExposureFilter)

            mExposureFilter.setExposure(exposure)

            //高光    GPUImageHighlightShadowFilter
            val highlight = view.highLightProgress * 1.0f / 100
            // Highlight, position 6: zero or above writes 1 - progress / 100 into n (30 gives
            // 0.7); below zero writes the negated fraction into l (-30 gives 0.3). The member the
            // current branch does not drive goes back to its neutral value.
            if (view.highLightProgress >= 0) {
                val mShadowFilter: GPUImageHighlightShadowFilter =
                    (mFilterGroup.filters[6] as GPUImageHighlightShadowFilter)
                mShadowFilter.setHighlights(1 - highlight)
                mShadowFilter.setShadows(0f)
            } else {
                val mShadowFilter: GPUImageHighlightShadowFilter =
                    (mFilterGroup.filters[6] as GPUImageHighlightShadowFilter)
                mShadowFilter.setShadows(highlight * -1)
                mShadowFilter.setHighlights(1f)
            }

            //阴影    GPUImageHighlightShadowFilter
            val shadow = view.shadowProgress * 1.0f / 100
            // Shadow, position 7, uses the opposite sign split: below zero writes 1 + progress /
            // 100 into n (-30 gives 0.7); zero or above writes progress / 100 into l (30 gives
            // 0.3).
            if (view.shadowProgress < 0) {
                val mHighFilter: GPUImageHighlightShadowFilter =
                    (mFilterGroup.filters[7] as GPUImageHighlightShadowFilter)
                mHighFilter.setHighlights(1 + shadow)
                mHighFilter.setShadows(0f)
            } else {
                val mHighFilter: GPUImageHighlightShadowFilter =
                    (mFilterGroup.filters[7] as GPUImageHighlightShadowFilter)
                mHighFilter.setShadows(shadow)
                mHighFilter.setHighlights(1f)
            }

            //锐化
            val sharpness = view.sharpenProgress * 1.0f / 100
            // Sharpen uses progress / 100 * 4: 25 gives 1.0.
            val mSharpenFilter2: GPUImageSharpenFilter =
                (mFilterGroup.filters[8] as GPUImageSharpenFilter)

            mSharpenFilter2.setSharpness(sharpness * 4)

            // Rendering errors of any Throwable kind are printed and swallowed; the previous image
            // stays in firstCropRotateView.
            try {

                val currentCropResultBitmap =
                    view.adjustGpuImage?.let { it.bitmapWithFilterApplied }

                view.binding.firstCropRotateView.setImageBitmap(currentCropResultBitmap)

            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e2: Throwable) {
                e2.printStackTrace()
            }

            // Shows the raw progress of the slider that changed, not the stored value of any other
            // type.
            view.binding.adjustResultBinding.progressText.text = "${progress}"

            // thirdTextView is shown while any of the nine values differs from DEFAULT_VALUE and
            // hidden once all are back at 0.
            if (view.exposureProgress == DEFAULT_VALUE && view.brightProgress == DEFAULT_VALUE && view.saturationProgress == DEFAULT_VALUE &&
                view.highLightProgress == DEFAULT_VALUE && view.shadowProgress == DEFAULT_VALUE && view.contrastProgress == DEFAULT_VALUE && view.temperatureProgress == DEFAULT_VALUE
                && view.sharpenProgress == DEFAULT_VALUE && view.clarityProgress == DEFAULT_VALUE
            ) {
                view.binding.thirdTextView.visibility = GONE
            } else {
                view.binding.thirdTextView.visibility = VISIBLE
            }

        }
    }
}
