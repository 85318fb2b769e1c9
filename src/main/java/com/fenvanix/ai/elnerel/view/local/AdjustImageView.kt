/*
 * Hosts a photo-adjustment panel in which nine tabs pick an adjustment and two seek bars set its
 * strength, previewing the result on the loaded bitmap with GPUImage. BitmapLoadListener must run
 * first: it stores the loaded bitmap, builds the nine-filter GPUImageFilterGroup and binds it to a
 * GPUImage instance. Until then applyAdjustment returns at once. Each slider change then goes
 * through applyAdjustment, which stores the value in the matching progress field and pushes all
 * nine stored values into their filters. It then re-renders the preview and shows or hides the
 * reset and compare controls. Tab selection restores the stored value of the chosen adjustment
 * into the right seek bar while isTabSwitching suppresses re-rendering.
 */
package com.fenvanix.ai.elnerel.view.local

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.callback.OnGpuImageResultCallback
import com.fenvanix.ai.elnerel.callback.OnImageResultCallback
import com.fenvanix.ai.elnerel.callback.OnSeekbarCallback
import com.fenvanix.ai.elnerel.databinding.LayoutDetailAdjustBinding
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * A compound view that inflates layout_detail_adjust into itself, so every child view is reached
 * through binding.
 */
class AdjustImageView : LinearLayoutCompat {
    /**
     * Set by DataBindingUtil.inflate at the start of initViews, which every constructor calls, so
     * it is initialised before any other member touches it.
     */
    private lateinit var binding: LayoutDetailAdjustBinding
    val mDataBind: LayoutDetailAdjustBinding get() = binding

    /**
     * The source image as delivered by Glide through BitmapLoadListener, and the image handed to
     * gpuImage.
     */
    var bitmap: Bitmap? = null

    /**
     * The nine progress fields keep the last slider value for each adjustment so that switching
     * tabs does not lose it. All start at 0, which applyAdjustment maps to each filter's neutral
     * setting, and negative values are handled where the formulas branch on sign.
     */
    var clarityProgress: Int = 0//清晰度
    var brightnessProgress : Int = 0//亮度
    var temperatureProgress: Int = 0//色温
    var contrastProgress : Int = 0//对比度
    var saturationProgress : Int = 0//饱和度
    var exposureProgress : Int = 0//曝光度
    var highlightProgress : Int = 0//高光
    var shadowProgress : Int = 0//阴影
    var sharpenProgress : Int = 0//锐化

    companion object{
        /**
         * The neutral slider value. When all nine progress fields equal it, the reset and compare
         * controls are hidden.
         */
        const val DEFAULT_PROGRESS = 0    // 默认值


        /**
         * Type codes stored in OperaMenuBean.type and matched in applyAdjustment and
         * onTabSelected. Their numeric order is unrelated to the tab order built in initViews.
         */
        private const val ADJUST_TYPE_CLARITY = "1"    // 清晰度
        private const val ADJUST_TYPE_BRIGHT = "2"     // 亮度
        private const val ADJUST_TYPE_SATURATION = "5" // 饱和度
        private const val ADJUST_TYPE_HIGH_LIGHT = "7" // 高亮
        private const val ADJUST_TYPE_SHADOW = "8"     // 阴影
        private const val ADJUST_TYPE_CONTRACT = "3"   // 对比度
        private const val ADJUST_TYPE_TEMPERATURE = "4"// 色温
        private const val ADJUST_TYPE_EXPOSURE = "6"   // 曝光
        private const val ADJUST_TYPE_SHARPEN = "9"    // 锐化

        /**
         * Stores progress under the given type, then recomputes every filter from all nine stored
         * values rather than only the changed one, so the preview always reflects the full set. It
         * then renders synchronously and updates the progress label and the reset/compare
         * visibility. The method is static in the companion object and reaches the view's private
         * state through the view argument.
         */
        private fun applyAdjustment(
            view: AdjustImageView,
            progress: Int,
            type: String
        ) {
            val filterGroup: GPUImageFilterGroup = view.filterGroup
            // Returning before the when block means a change that arrives before the bitmap has
            // loaded, or while a tab switch is restoring a slider, is neither stored nor rendered.
            if (view.isTabSwitching || view.gpuImage == null) return

            // An unknown type stores nothing but still re-renders with the existing values.
            when (type) {
                ADJUST_TYPE_CLARITY -> {  // 清晰度
                    AppLogUtils.log("ADJUST_TYPE_CLARITY:$progress","默认值")
                    view.clarityProgress = progress
                }

                ADJUST_TYPE_BRIGHT -> {   // 亮度
                    view.brightnessProgress = progress
                    AppLogUtils.log("ADJUST_TYPE_BRIGHT:$progress","默认值")

                }

                ADJUST_TYPE_SATURATION -> { // 饱和度
                    view.saturationProgress = progress
                    AppLogUtils.log("ADJUST_TYPE_SATURATION:$progress","默认值")
                }

                ADJUST_TYPE_HIGH_LIGHT -> { // 高亮
                    view.highlightProgress = progress
                    AppLogUtils.log("mHighLightProgress:$progress","默认值")

                }

                ADJUST_TYPE_SHADOW -> {     // 阴影
                    view.shadowProgress = progress
                    AppLogUtils.log("ADJUST_TYPE_SHADOW:$progress","默认值")
                }

                ADJUST_TYPE_CONTRACT -> {   // 对比度
                    view.contrastProgress = progress
                    AppLogUtils.log("ADJUST_TYPE_CONTRACT:$progress","默认值")
                }

                ADJUST_TYPE_TEMPERATURE -> { // 色温
                    view.temperatureProgress = progress
                    AppLogUtils.log("ADJUST_TYPE_TEMPERATURE:$progress","默认值")
                }

                ADJUST_TYPE_EXPOSURE -> {  // 曝光
                    view.exposureProgress = progress
                    AppLogUtils.log("mExposureProgress:$progress","默认值")
                }

                ADJUST_TYPE_SHARPEN -> {    // 锐化
                    view.sharpenProgress = progress
                }
            }

            //清晰度调整
            val clarity = view.clarityProgress * 1.0f / 100f
            // Each filters[i] cast relies on the add order in BitmapLoadListener: 0 sharpen, 1
            // brightness, 2 contrast, 3 white balance, 4 saturation, 5 exposure, 6 and 7
            // highlight/shadow, 8 sharpen. Reordering either list breaks the casts. Clarity uses
            // the first sharpen filter at half strength, for example progress 50 gives 0.5 * 0.5 =
            // 0.25.
            val sharpenFilter = filterGroup.filters[0] as GPUImageSharpenFilter
            sharpenFilter.setSharpness(clarity * 0.5f)

            // Progress 40 gives 40 / 100 * 0.5 = 0.2 brightness, and 0 leaves brightness at 0.
            val brightness = view.brightnessProgress  * 1.0f / 100f * 0.5f
            //亮度调整
            val brightnessFilter = filterGroup.filters[1] as GPUImageBrightnessFilter
            brightnessFilter.setBrightness(brightness)

            //对比度调整
            val contrast = (100 + view.contrastProgress * 0.5f) * 1.0f / 100f
            // Contrast is 1.0 at progress 0 and moves half as fast as the slider: 40 gives (100 +
            // 20) / 100 = 1.2, and -40 gives 0.8.
            val contrastFilter = filterGroup.filters[2] as GPUImageContrastFilter
            contrastFilter.setContrast(contrast)

            //色温调整
            var temperature = if (view.temperatureProgress > 0) {
                5000f + view.temperatureProgress * 1.0f * 20
            } else {
                5000f + view.temperatureProgress * 1.0f * 10
            }
            // Temperature starts at 5000 and scales asymmetrically: +50 gives 5000 + 1000 = 6000,
            // and -50 gives 5000 - 500 = 4500.
            val whiteBalanceFilter = filterGroup.filters[3] as GPUImageWhiteBalanceFilter
            whiteBalanceFilter.setTemperature(temperature)
            //饱和度调整
            val saturation = (view.saturationProgress + 100) * 1.0f / 100f
            val saturationFilter = filterGroup.filters[4] as GPUImageSaturationFilter
            saturationFilter.setSaturation(saturation)
            //曝光调整
            val exposure = view.exposureProgress * 1.0f / 100f
            val exposureFilter = filterGroup.filters[5] as GPUImageExposureFilter
            exposureFilter.setExposure(exposure)

            //高光调整
            val highLight: Float = view.highlightProgress * 1.0f / 100f
            // The highlight tab drives only filter 6. Non-negative progress 30 sets highlights to
            // 1 - 0.3 = 0.7, while -30 sets that filter's shadows to 0.3.
            if (view.highlightProgress >= 0) {
                val fixHighLight = 1 - highLight
                val highLightFilter = filterGroup.filters[6] as GPUImageHighlightShadowFilter
                highLightFilter.setHighlights(fixHighLight)
                highLightFilter.setShadows(0f)
            } else {
                val highLightFilter = filterGroup.filters[6] as GPUImageHighlightShadowFilter
                highLightFilter.setShadows(highLight * -1)
                highLightFilter.setHighlights(1f)
            }

            //阴影调整
            val shadow = view.shadowProgress * 1.0f / 100f
            // The shadow tab drives only filter 7, mirroring the highlight case. Progress -30 sets
            // highlights to 1 - 0.3 = 0.7, and 30 sets shadows to 0.3.
            if (view.shadowProgress < 0) {
                val shadowFilter = filterGroup.filters[7] as GPUImageHighlightShadowFilter
                shadowFilter.setHighlights(1 + shadow)
                shadowFilter.setShadows(0f)
            } else {
                val shadowFilter = filterGroup.filters[7] as GPUImageHighlightShadowFilter
                shadowFilter.setShadows(shadow)
                shadowFilter.setHighlights(1f)
            }
            //锐化调整
            val sharpen = view.sharpenProgress * 1.0f / 100f
            // The second sharpen filter is scaled by 4, so progress 50 gives 0.5 * 4 = 2.0.
            val sharpenFilter2 = filterGroup.filters[8] as GPUImageSharpenFilter
            sharpenFilter2.setSharpness(sharpen * 4.0f)



            // Rendering runs on the calling thread and returns a new bitmap. Any Exception or
            // other Throwable, such as an out-of-memory error, is only printed. The preview then
            // keeps its previous image, while the label and control visibility below still update.
            try {
                val result = view.gpuImage?.bitmapWithFilterApplied
                view.binding.adjustedPhoto.setImageBitmap(result)
            }catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
           // Shows the raw slider value just applied, not the derived filter parameter.
           view.binding.valueText.setText(progress.toString())

            // 状态联动（统一处理）
            if (view.exposureProgress != DEFAULT_PROGRESS ||
                view.brightnessProgress != DEFAULT_PROGRESS ||
                view.saturationProgress != DEFAULT_PROGRESS ||
                view.highlightProgress != DEFAULT_PROGRESS ||
                view.shadowProgress != DEFAULT_PROGRESS ||
                view.contrastProgress != DEFAULT_PROGRESS ||
                view.temperatureProgress != DEFAULT_PROGRESS ||
                view.sharpenProgress != DEFAULT_PROGRESS ||
                view.clarityProgress != DEFAULT_PROGRESS
            ) {
                // Reset and compare appear once any adjustment is non-neutral and disappear when
                // every one is back at DEFAULT_PROGRESS.
                view.binding.titleText.setVisible()
                view.binding.compareIcon.setVisible()
            } else {
                view.binding.titleText.setGone()
                view.binding.compareIcon.setGone()
            }
        }
    }

    /**
     * Stored by setOnImageResultCallback, which replaces any earlier callback.
     */
    private var imageResultCallback: OnImageResultCallback? = null

    /**
     * Stored by setOnGpuImageResultCallback, which replaces any earlier callback.
     */
    var gpuImageResultCallback: OnGpuImageResultCallback? = null

    /**
     * True only inside onTabSelected while a stored value is pushed back into a seek bar. It makes
     * applyAdjustment ignore any progress callback that fires synchronously during that restore.
     */
    private var isTabSwitching = false // Tab切换标志

    /**
     * The menu of the selected tab. Its type decides which progress field a slider change updates.
     * It is set by hand for the default tab in setupTab and afterwards by onTabSelected.
     */
    var currentMenu: OperaMenuBean? = null

    /**
     * 当前图像
     * */
    private var gpuImage: GPUImage? = null


    /**
     * Filled once in initViews. List position equals tab position, which onTabSelected and
     * onTabUnselected rely on to look up a menu from a tab.
     */
    val menuItems = mutableListOf<OperaMenuBean>() // 操作列表

    /**
     * Empty until BitmapLoadListener adds its nine filters in the fixed order that applyAdjustment
     * indexes.
     */
    val filterGroup = GPUImageFilterGroup() // 滤镜集合


    /**
     * Listener for sbProgress, the bar used for every adjustment except clarity and sharpen. It
     * falls back to type "2" (brightness) when no menu is selected yet, which matches the default
     * tab.
     */
    private val seekBarListener = object : OnSeekbarCallback {
        override fun onProgressChanged(progress: Int) {
            val type :String = currentMenu?.type ?: "2"
            applyAdjustment(this@AdjustImageView, progress, type)
        }
    }



    /**
     * Glide listener that finishes setup once the bitmap arrives. It wires the original and
     * preview image views, creates gpuImage and builds the filter chain that applyAdjustment
     * needs.
     */
    class BitmapLoadListener(
        private val view: AdjustImageView
    ) : RequestListener<Bitmap> {

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The width, height and aspect ratio are computed only for the log line.
            resource.let {
                val width = it.width
                val height = it.height
                val aspectRatio = it.width.toFloat() / it.height.toFloat()
                AppLogUtils.log("编辑图片", "bitmap的大小为:${width}/${height}=${aspectRatio}")
                view.bitmap = it
                view.binding.originalPhoto.setImageBitmap(it)
                view.binding.originalPhoto.setZoomable(false)
                view.binding.adjustedPhoto.setOtherImage(view.binding.originalPhoto)

                // Assigning gpuImage here is what lifts the null guard in applyAdjustment, so
                // slider input starts to take effect only from this point.
                view.gpuImage = GPUImage(view.context)
                view.gpuImage?.setImage(view.bitmap)

                // The add order fixes the indices read in applyAdjustment, and the two
                // GPUImageHighlightShadowFilter instances are separate, so highlight and shadow
                // keep independent settings.
                with(view.filterGroup) {
                    addFilter(GPUImageSharpenFilter())
                    addFilter(GPUImageBrightnessFilter())
                    addFilter(GPUImageContrastFilter())
                    addFilter(GPUImageWhiteBalanceFilter())
                    addFilter(GPUImageSaturationFilter())
                    addFilter(GPUImageExposureFilter())
                    addFilter(GPUImageHighlightShadowFilter())
                    addFilter(GPUImageHighlightShadowFilter())
                    addFilter(GPUImageSharpenFilter())
                }
                // A freshly loaded image starts with every filter at its default and with reset
                // and compare hidden.
                view.gpuImage?.setFilter(view.filterGroup)

                view.binding.titleText.setGone()
                view.binding.compareIcon.setGone()
            }
            // Returning false lets Glide go on to deliver the bitmap to its target as usual.
            return false
        }


        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves failure handling to Glide's normal path. gpuImage stays null,
            // so slider changes keep being ignored.
            return false
        }
    }



    /**
     * All three constructors delegate to initViews, so the binding, tabs, listeners and entry
     * animation are set up however the view is created.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }


    /**
     * Builds a new tab when add is true, or restyles the existing tab at index when it is false.
     * The icon, title and selected or unselected background are applied in both cases. Margins,
     * insertion and the default selection are applied only when a tab is created.
     */
    fun setupTab(
        add: Boolean,
        index: Int,
        select: Boolean,
        menu: OperaMenuBean
    ) {
        // 获取目标视图
        val tabView = if (add) {
            // Inflated without a parent so it can be handed to the new tab as its custom view.
            LayoutInflater.from(context).inflate(
                R.layout.layout_textview,
                null
            )
        } else {
            // When restyling, a tab without a custom view yields null and the whole update is
            // skipped.
            val tab = binding.tabLayout.getTabAt(index)
            tab?.customView
        }

        tabView?.let { view ->
            // 视图初始化
            val textView = view.findViewById<AppCompatTextView>(R.id.item_title)
            val imageView = view.findViewById<AppCompatImageView>(R.id.item_icon)
            val tabChild = view.findViewById<LinearLayoutCompat>(R.id.tab_child)
            val tabItem = view.findViewById<RelativeLayout>(R.id.tab_item)

            // 共用设置
            imageView.setImageResource(menu.normalImage)
            textView.text = menu.adjustTitle

            // 状态切换
            if (select) {
                // Selected tabs get a drawable background, while unselected ones get a plain
                // colour resolved from the tabUnselectedBackground theme attribute.
                tabItem.setBackgroundResource(R.drawable.shape_tab_select)
                AppLogUtils.log("切换TAB",menu.adjustTitle + "是否选中1"+ select)
            } else {
                tabItem.setBackgroundColor(
                    BaseApp.getAppContext().getColor(
                        AppUseUtils.resolveThemeAttrResId(R.attr.tabUnselectedBackground, context)
                    )
                )
                AppLogUtils.log("切换TAB",menu.adjustTitle + "是否选中2"+ select)
            }

            // 新增项专属逻辑
            if (add) {
                val tab = binding.tabLayout.newTab()
                val layoutParams = tabChild.layoutParams as RelativeLayout.LayoutParams

                // Outer tabs get asymmetric margins. Index 0 is checked first, and the last-item
                // case relies on menuItems already holding all nine entries, so index 8 is the
                // last one.
                when (index) {
                    0 -> { // 第一项边距
                        layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.ui_dp_8)
                        layoutParams.marginEnd = resources.getDimensionPixelOffset(R.dimen.ui_dp_12)
                    }

                    menuItems.size - 1 -> { // 最后一项边距
                        layoutParams.marginEnd = resources.getDimensionPixelOffset(R.dimen.ui_dp_12)
                        layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.ui_dp_12)
                    }

                    else -> { // 中间项默认边距
                        layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.ui_dp_12)
                        layoutParams.marginEnd = resources.getDimensionPixelOffset(R.dimen.ui_dp_8)
                    }
                }

                // The layout params are written back because changing the margins alone does not
                // update the view's layout.
                tabChild.layoutParams = layoutParams
                tab.setCustomView(view)
                binding.tabLayout.addTab(tab)

                // 默认选中第二项
                if (index == 1) {
                    // The selection listener is registered later in initViews, so selecting here
                    // fires no callback and currentMenu has to be set directly to the brightness
                    // menu at index 1.
                    currentMenu = menu
                    binding.tabLayout.getTabAt(index)?.select()
                }
            }
        }
    }

    /**
     * The order matters: binding first, then the menu list, then the tabs (which read
     * menuItems.size), then the listeners. The selection listener comes after the tabs so that
     * building them triggers no slider sync.
     */
    private fun initViews(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_detail_adjust, this, true
        )

        // 初始化数据
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.CrossIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.CrossIcon, context), context.getString(R.string.expose),ADJUST_TYPE_EXPOSURE))
        // The icon attribute is passed for both the normal and selected image, and the last
        // argument is the type code later matched in applyAdjustment.
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.BrightnessIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.BrightnessIcon, context), context.getString(R.string.lightness),ADJUST_TYPE_BRIGHT))
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.FibersIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.FibersIcon, context), context.getString(R.string.saturation),ADJUST_TYPE_SATURATION))
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.CloudIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.CloudIcon, context), context.getString(R.string.highlight),ADJUST_TYPE_HIGH_LIGHT))
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.MoonIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.MoonIcon, context), context.getString(R.string.shadow),ADJUST_TYPE_SHADOW))
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.ContractIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.ContractIcon, context), context.getString(R.string.contract),ADJUST_TYPE_CONTRACT))
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.TemperatureIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.TemperatureIcon, context), context.getString(R.string.temperture),ADJUST_TYPE_TEMPERATURE))
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.ThorIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.ThorIcon, context), context.getString(R.string.sharpen),ADJUST_TYPE_SHARPEN))
        menuItems.add(OperaMenuBean(AppUseUtils.resolveThemeAttrResId(R.attr.CircleIcon, context), AppUseUtils.resolveThemeAttrResId(R.attr.CircleIcon, context), context.getString(R.string.clarity),ADJUST_TYPE_CLARITY))

        // 初始化Tab
        menuItems.forEachIndexed { index, menu ->
            if (index==1){
                setupTab(true, index, true, menu)
            }else{
                setupTab(true, index, false, menu)
            }

        }


        // 设置进度滑动监听
        binding.sliderView.setOnSeekBarChangeListener(seekBarListener)
        // The plain SeekBar serves only clarity and sharpen, as chosen in onTabSelected. Like
        // sbProgress it routes every change, whether from the user or set by code, through
        // applyAdjustment.
        binding.seekBar.setOnSeekBarChangeListener(object :  SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val type = currentMenu?.type ?: "2" // 默认亮度类型
                applyAdjustment(this@AdjustImageView, progress, type)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Tab positions index menuItems directly. Selecting a tab restyles it and then restores
        // that adjustment's stored value into its seek bar under the isTabSwitching guard.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // 更新当前菜单
                    currentMenu = menuItems[it.position]
                    // 转换当前Tab状态为选中
                    setupTab(false, it.position, true, menuItems[it.position])
                    // 切换期间不触发调整
                    isTabSwitching = true
                    // Setting the progress before showing the bar means the bar appears already at
                    // the stored value. The label is refreshed here because applyAdjustment is
                    // suppressed during the switch.
                    when (currentMenu?.type) {
                        ADJUST_TYPE_CLARITY -> {
                            binding.seekBar.progress = clarityProgress
                            binding.sliderView.visibility = View.INVISIBLE
                            binding.seekBar.setVisible()
                            binding.valueText.setText(clarityProgress.toString())
                        }

                        ADJUST_TYPE_BRIGHT -> {
                            binding.sliderView.setProgress(brightnessProgress.toDouble())
                            binding.sliderView.setVisible()
                            binding.seekBar.visibility = View.INVISIBLE
                            binding.valueText.setText(brightnessProgress.toString())
                        }

                        ADJUST_TYPE_CONTRACT -> {
                            binding.sliderView.setProgress(contrastProgress.toDouble())
                            binding.sliderView.setVisible()
                            binding.seekBar.visibility = View.INVISIBLE
                            binding.valueText.setText(contrastProgress.toString())
                        }


                        ADJUST_TYPE_EXPOSURE  -> {
                            binding.sliderView.setProgress(exposureProgress.toDouble())
                            binding.sliderView.setVisible()
                            binding.seekBar.visibility = View.INVISIBLE
                            binding.valueText.setText(exposureProgress.toString())
                        }

                        ADJUST_TYPE_HIGH_LIGHT -> {
                            binding.sliderView.setProgress(highlightProgress.toDouble())
                            binding.sliderView.setVisible()
                            binding.seekBar.visibility = View.INVISIBLE
                            binding.valueText.setText(highlightProgress.toString())
                        }

                        ADJUST_TYPE_TEMPERATURE -> {
                            binding.sliderView.setProgress(temperatureProgress.toDouble())
                            binding.sliderView.setVisible()
                            binding.seekBar.visibility = View.INVISIBLE
                            binding.valueText.setText(temperatureProgress.toString())
                        }

                        ADJUST_TYPE_SATURATION -> {
                            binding.sliderView.setProgress(saturationProgress.toDouble())
                            binding.sliderView.setVisible()
                            binding.seekBar.visibility = View.INVISIBLE
                            binding.valueText.setText(saturationProgress.toString())
                        }

                        ADJUST_TYPE_SHADOW -> {
                            binding.sliderView.setProgress(shadowProgress.toDouble())
                            binding.sliderView.setVisible()
                            binding.seekBar.visibility = View.INVISIBLE
                            binding.valueText.setText(shadowProgress.toString())
                        }

                        ADJUST_TYPE_SHARPEN -> {
                            binding.seekBar.progress = sharpenProgress
                            binding.sliderView.visibility = View.INVISIBLE
                            binding.seekBar.setVisible()
                            binding.valueText.setText(sharpenProgress.toString())
                        }
                    }
                    // Cleared only after every restore call, so each later slider movement is
                    // applied normally.
                    isTabSwitching = false
                }
            }

            // Restores the unselected background on the tab that lost selection, leaving its
            // stored value untouched.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // 转换Tab状态为未选中
                    setupTab(false, it.position, false, menuItems[it.position])
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })



        // The listener receives this view and the code 2. Back and save below pass codes 0 and 1
        // to the same listener class.
        binding.titleText.setOnClickListener(
            AdjustClickListener(this,  2)
        )

        // Two 200 ms linear animations start together when the view is built: one runs from the
        // pixel size of ui_dp_72 down to 0, the other from 0 to 1. Each update listener is told
        // which one it serves by codes 0 and 1.
        val valueAnimator = ValueAnimator.ofFloat(
            resources.getDimensionPixelOffset(R.dimen.ui_dp_72)
                .toFloat(), 0f
        )
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener(
            AdjustAnimatorUpdateListener(
                this, 0
            )
        )
        valueAnimator.interpolator = LinearInterpolator()
        val scaleValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        scaleValueAnimator.duration = 200
        scaleValueAnimator.addUpdateListener(
            AdjustAnimatorUpdateListener(
                this,  1
            )
        )
        scaleValueAnimator.interpolator = LinearInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(valueAnimator, scaleValueAnimator)
        animatorSet.start()

        // Back and save are wrapped in OnSingleClickListener before reaching AdjustClickListener.
        binding.closeIcon.setOnClickListener(

            OnSingleClickListener(
                AdjustClickListener(
                    this,  0
                )
            )


        )

        // A touch listener rather than a click listener, given this view and code 0. The control
        // is shown only while some adjustment is non-neutral.
        binding.compareIcon.setOnTouchListener(
            CompareTouchListener(
                this,  0
            )
        )

        binding.confirmIcon.setOnClickListener(
            OnSingleClickListener(
                AdjustClickListener(
                    this,  1
                )
            )

        )

    }

    /**
     * Replaces any previously stored GPU image result callback.
     */
    fun setOnGpuImageResultCallback(onGpuImageResultCallback: OnGpuImageResultCallback) {
        this.gpuImageResultCallback = onGpuImageResultCallback
    }

    /**
     * Replaces any previously stored image result callback.
     */
    fun setOnImageResultCallback(onImageResultCallback: OnImageResultCallback) {
        this.imageResultCallback = onImageResultCallback
    }
}

/** The name the detail screen gives the adjust view's bitmap listener. */
typealias AdjustInitBitmapCallback = AdjustImageView.BitmapLoadListener
