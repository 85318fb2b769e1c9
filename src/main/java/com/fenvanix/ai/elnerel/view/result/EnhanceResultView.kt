/*
 * Shows an enhancement result in one of two modes chosen per category: a compare mode with the
 * original and enhanced images, and a painting mode where the user draws on binding.resultImage.secondMaskView and may
 * add a text prompt. setSelectItem sets viewMode from the first entry of the selected category,
 * and applyEnhanceResult, setYearbookImage and restoreRecord then reload images or record results
 * for that mode. Results are appended to the inherited enhanceRecode list, with enhanceIndex
 * marking the shown entry, and updateHistoryButtons keeps the back and forward icons in step with
 * both. Image loading, mask reporting and edit requests are all passed to
 * onResultItemClickListener. In painting mode, prepareTask stores the mask bitmap and requests a
 * permission, and startToMergeImage saves a merged bitmap to a JPEG whose path goes to
 * onEnhanceEdit.
 */
package com.fenvanix.ai.elnerel.view.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Executors
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.RecentProcessBean
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.callback.OnEditCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.LayoutEraserResultBinding
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultActivity
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceResultAdapter
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.SingletonFactory
import com.fenvanix.ai.elnerel.view.CustomMaskView
import com.fenvanix.ai.elnerel.view.InPaintingEditPopup
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.ext.setDrawableStart
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnhanceResultView : BaseResultView {
    lateinit var binding: LayoutEraserResultBinding
    val mDataBinding: LayoutEraserResultBinding get() = binding
    var selectedInfo: EnhanceInfoBean? = null
    var mOriginBitmap: Bitmap? = null
    var resultBitmap: Bitmap? = null
    /**
     * initView applies this value through setProgressUi, so binding.brushSeekBar, binding.circleView and the paint
     * width of binding.resultImage.secondMaskView all start from 45.
     */
    val defaultProgress: Int = 45
    private var items: MutableList<Any?> = ArrayList()
    var enhanceAdapter: EnhanceResultAdapter? = null

    /**
     * An empty prompt means none was entered: updatePromptUi and the binding.hintText label both branch
     * on that, and startToMergeImage copies it into selectedInfo.description for non-27 types.
     */
    var prompt = ""

    /**
     * Only assigned after saveBitmap returns an empty error message, so a failed save leaves the
     * previous path.
     */
    var mergedImagePath: String? = ""

    var flag = false

    lateinit var inPaintingPopup: InPaintingEditPopup

    //处理返回重启任务
    private var needsReload = false
    /**
     * Makes the first painting-mode selection report the origin result and yearbook bean; every
     * later selection reports currentEnhanceResult, and only when needsReload is set.
     */
    private var originReported = false

    /**
     * 1表示局部抠图模式
     * 2表示对比模式
     */
    var viewMode = 1

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context)
    }

    /**
     * Stores the auto-expand flag and job rule before initView; mIsAutoExpand later makes a
     * compare-mode setSelectItem call showDefaultView.
     */
    constructor(context: EnhanceResultActivity, isAutoExpand: Boolean, parentJobRule: Int) : super(
        context
    ) {
        this.mIsAutoExpand = isAutoExpand
        this.mParentJobRule = parentJobRule
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    /**
     * onCategoryChanged runs first with the current index, then the adapter's hideComplete is
     * refreshed from canRestartTask, and only then does setSelectItem switch the visible view
     * group for the new category.
     */
    fun refreshCategory(item: NewDetailCategoryBean) {
        onCategoryChanged(binding.resultTabView.currentIndex, item)
        enhanceAdapter?.hideComplete = canRestartTask()
        //更新selectInfo
        setSelectItem(item)
    }

    /**
     * setSeekBarProgress runs before circleWidth is read, so the paint width follows the new
     * progress; for example the default 45 sets all three controls from 45.
     */
    private fun setProgressUi(progress: Int) {
        binding.circleView.setSeekBarProgress(progress)
        binding.brushSeekBar.progress = progress
        binding.resultImage.secondMaskView.setPaintWidth(binding.circleView.circleWidth.toInt())
    }

    private fun setSelectItem(categoryBean: NewDetailCategoryBean) {
        // viewMode is derived from the first entry only; for example a first entry with aiType 80
        // gives viewMode 1, any type other than 27 or 80 gives 2.
        selectedInfo = categoryBean.list?.firstOrNull()
        viewMode = if (EnhanceTypeUtils.isAlgorithm27Or80(selectedInfo?.aiType)) 1 else 2
        // A null or empty list returns here, after selectedInfo and viewMode are already set but
        // before any visibility changes.
        if (categoryBean.list.isNullOrEmpty()) return
        // Compare mode: binding.topPanel and binding.resultImage.firstLoadingView are shown and the painting group (binding.maskPanel,
        // binding.resultImage.secondMaskView, binding.undoButton) is hidden before the adapter gets the category list.
        if (viewMode == 2) {
            binding.maskPanel.visibility = GONE
            binding.topPanel.visibility = VISIBLE
            binding.resultImage.secondLoadingView.visibility = INVISIBLE
            binding.resultImage.firstLoadingView.visibility = VISIBLE
            binding.resultImage.secondMaskView.visibility = INVISIBLE
            binding.resultImage.firstMaskView.visibility = INVISIBLE
            binding.undoButton.visibility = GONE
            enhanceAdapter?.setList(categoryBean.list)
            // Reloads both images once if a result arrived since the last selection.
            if (needsReload) {
                needsReload = false
                loadOriginImage()
                loadEnhancedImage()
            }
            if (mIsAutoExpand) showDefaultView()
        } else {
            // The flag is stored as false at once, so binding.toolPanel is shown only on the first
            // painting-mode entry, and it stays hidden in later sessions because LocalDataUtils
            // persists it.
            val isFirst = LocalDataUtils.getBoolean("is_first_in_painting", true)
            if (isFirst) {
                LocalDataUtils.put(false, "is_first_in_painting")
                binding.toolPanel.visibility = VISIBLE
            } else {
                binding.toolPanel.visibility = GONE
            }
            //局部抠图
            binding.maskPanel.visibility = VISIBLE
            binding.topPanel.visibility = GONE
            binding.resultImage.secondLoadingView.visibility = INVISIBLE
            binding.resultImage.firstLoadingView.visibility = INVISIBLE
            binding.resultImage.secondMaskView.visibility = VISIBLE
            binding.resultImage.firstMaskView.visibility = INVISIBLE
            binding.undoButton.visibility = VISIBLE
            // Type 27 hides binding.bottomPanel and type 80 shows it; the when has no else, so any other
            // type leaves binding.bottomPanel as it was.
            when (categoryBean.list!![0].aiType) {
                27 -> {
                    binding.bottomPanel.visibility = GONE
                }

                80 -> {
                    binding.bottomPanel.visibility = VISIBLE
                }
            }

            // The origin is reported only on the first pass; later passes report the current
            // result only when needsReload was set by applyEnhanceResult.
            if (!originReported) {
                originReported = true
                onResultItemClickListener?.onMaskItemClick(binding.resultImage.secondMaskView, originEnhanceResult, originAiYearbookResultBean)
            } else if (needsReload) {
                needsReload = false
                onResultItemClickListener?.onMaskItemClick(binding.resultImage.secondMaskView, currentEnhanceResult, null)
            }
        }

    }

    override fun showDetailView() {

    }

    /**
     * Selects the adapter item matching currentEnhanceResult: for type 100001 a match on aiId,
     * imgToImgBaseStyleId or baseAiTypeConfigId is enough, otherwise aiType must be equal;
     * return@search leaves forEachIndexed at the first match, and with no match selectIndex stays
     * -1 so no item is selected.
     */
    override fun showDefaultView() {
        var selectIndex = -1
        run search@{
            enhanceAdapter?.data?.forEachIndexed { index, enhanceInfoBean ->
                val isAlgorithm = if (EnhanceTypeUtils.isAlgorithm100001(
                        currentEnhanceResult?.aiType
                    )
                ) (enhanceInfoBean.aiId == currentEnhanceResult?.aiId
                        || enhanceInfoBean.imgToImgBaseStyleId == currentEnhanceResult?.imgToImgBaseStyleId
                        || enhanceInfoBean.baseAiTypeConfigId == currentEnhanceResult?.baseAiTypeConfigId)
                else enhanceInfoBean.aiType == currentEnhanceResult?.aiType
                if (isAlgorithm) {
                    selectIndex = index
                    return@search
                }


            }
        }
        // The old position is notified before selectedPosition changes and the new one after, so
        // both rows redraw their selection state.
        enhanceAdapter?.apply {
            notifyItemChanged(selectedPosition)
            selectedPosition = selectIndex
            notifyItemChanged(selectedPosition)
        }
        if (selectIndex != -1)
            binding.toolList.scrollToPosition(selectIndex)

        // Redraws every row in addition to the two targeted updates above.
        enhanceAdapter?.notifyDataSetChanged()

    }

    /**
     * The binding.tipText icon depends only on whether a prompt exists; binding.titleText gets the
     * stroke_good_font_logo background only when at least one path is drawn and the prompt is
     * non-empty.
     */
    fun updatePromptUi() {
        if (TextUtils.isEmpty(prompt)) {
            binding.tipText.setDrawableStart(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.edit_blue_color,
                    context
                )
            )
        } else {
            binding.tipText.setDrawableStart(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.edit_primary_icon_drawable,
                    context
                )
            )
        }
        if (!binding.resultImage.secondMaskView.pathList.isEmpty() && !TextUtils.isEmpty(prompt)) {
            binding.titleText.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.stroke_good_font_logo,
                    context
                )
            )
        } else {
            binding.titleText.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.stroke_g4_primary,
                    context
                )
            )
        }
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // The layout is attached to this view, so binding's children become this view's children.
        binding = DataBindingUtil.b(inflater, R.layout.layout_eraser_result, this, true, null)
        setProgressUi(defaultProgress)
        binding.circleView.visibility = GONE
        // Only binding.resultImage.secondMaskView is marked operable; binding.resultImage.firstMaskView follows its scale and offsets through
        // onScaleChanged below.
        binding.resultImage.firstMaskView.canOpera = false
        binding.resultImage.secondMaskView.canOpera = true

        // Read once at construction, so a later change to photoEnhanceInfo does not update
        // binding.resultImage.fifthBoldText.
        if (EnhanceConstants.photoEnhanceInfo == null) {
            binding.resultImage.fifthBoldText.visibility = GONE
        } else {
            binding.resultImage.fifthBoldText.visibility = VISIBLE
        }
        binding.brushSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // binding.circleView shows while the value changes and is hidden again in onStopTrackingTouch,
            // after each change is pushed through setProgressUi.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.circleView.visibility = VISIBLE
                setProgressUi(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val i = seekBar?.progress
                binding.circleView.visibility = GONE
                AppLogUtils.log("进度条", "停止滑动的值:$i")
            }
        })

        binding.resultImage.secondMaskView.setOnPathCompleteListener(object :
            CustomMaskView.OnPathCompleteListener {
            // For type 27 binding.titleText gets the stroke_good_font_logo background as soon as a path
            // completes, with no prompt needed, unlike updatePromptUi; binding.resultImage.thirdLinearLayout is visible only
            // while the path list is empty.
            override fun onPathComplete() {
                val aiType = selectedInfo?.aiType
                if (EnhanceTypeUtils.isAlgorithm27(aiType)) {
                    binding.titleText.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.stroke_good_font_logo, context
                        )
                    )
                }

                if (binding.resultImage.secondMaskView.pathList.isEmpty()) {
                    binding.resultImage.thirdLinearLayout.visibility = VISIBLE
                } else {
                    binding.resultImage.thirdLinearLayout.visibility = GONE
                }
            }

            // Copies scale and offsets to binding.resultImage.firstMaskView and redraws it, keeping the two layers
            // aligned while the user zooms or pans.
            override fun onScaleChanged(scale: Float, offsetX: Float, offsetY: Float) {

                binding.resultImage.firstMaskView.apply {
                    this.scale = scale
                    this.offsetX = offsetX
                    this.offsetY = offsetY
                    invalidate()
                }
            }

        })

        // selectedPosition starts at -1 so no item is highlighted until showDefaultView finds a
        // match.
        enhanceAdapter =
            EnhanceResultAdapter(R.layout.layout_enhance_result_adapter, null).apply {
                selectedPosition = -1
            }
        binding.toolList.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            enhanceAdapter!!
        )
        binding.toolList.addItemDecoration(
            SpacingItemDecoration(0, context.resources.getDimensionPixelOffset(R.dimen.enhance_result_item_spacing))
        )
        // Adapter item clicks go to ResultClickDispatcher with code 1 and this view.
        enhanceAdapter?.setOnItemClickListener(ResultClickDispatcher(1, this))
        // Each control below gets an EnhanceResultClickListener with its own numeric code and this
        // view; some are wrapped in OnSingleClickListener and some are not.
        binding.hintText.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 12)))

        binding.tipText.setOnClickListener(EnhanceResultClickListener(this, 4))
        binding.saveButton.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 5)))
        binding.closeButton.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 6)))
        binding.toolPanel.setOnClickListener(EnhanceResultClickListener(this, 7))
        binding.titleText.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 0)))

        binding.redoButton.setOnClickListener(EnhanceResultClickListener(this, 8))
        binding.backButton.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 9)))
        binding.shareButton.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 10)))
        binding.resultImage.fifthBoldText.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 11)))
        binding.resultImage.fourthBoldText.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 13)))
        binding.resultImage.thirdBoldText.setOnClickListener(
            OnSingleClickListener(
                EnhanceResultClickListener(this, 14)
            )
        )
        binding.resultImage.secondBoldText.setOnClickListener(
            OnSingleClickListener(
                EnhanceResultClickListener(this, 15)
            )
        )
        binding.resultImage.firstImageView.setOnClickListener(EnhanceResultClickListener(this, 1))
        binding.resultImage.thirdImageView.setOnClickListener(EnhanceResultClickListener(this, 2))
        // binding.resultImage.firstBoldText takes a touch listener rather than a click listener.
        binding.resultImage.firstBoldText.setOnTouchListener(ResultTouchListener(this, 1))
        binding.undoButton.setOnClickListener(OnSingleClickListener(EnhanceResultClickListener(this, 3)))


    }

    fun getEnhanceImage() = binding.resultImage.firstLoadingView.imageView


    fun getOriginImage() = binding.resultImage.secondLoadingView.imageView

    /**
     * Passes mode 1 when resetValue is true and 2 otherwise, with enhanceUrl and a
     * ResultBitmapLoader bound to this view.
     */
    fun loadEnhancedImage() {
        val mode = if (resetValue) 1 else 2
        onResultItemClickListener?.onLoadingItemAction(
            binding.resultImage.firstLoadingView,
            enhanceUrl,
            mode,
            false,
            ResultBitmapLoader(this, 1),
            SingletonFactory(3)
        )
    }

    /**
     * Unlike loadEnhancedImage, the original always loads from originUrl with mode 1.
     */
    fun loadOriginImage() {

        onResultItemClickListener?.onLoadingItemAction(
            binding.resultImage.secondLoadingView, originUrl, 1,
            false,
            { _, _ -> },
            SingletonFactory(3)
        )
    }

    /**
     * super.setEnhanceImage runs first so the base state is updated before the reloads, and
     * needsReload is raised so the next setSelectItem repeats the reload or report.
     */
    fun applyEnhanceResult(imageInfo: ImageInfoBean, isHistory: Boolean) {
        super.setEnhanceImage(imageInfo)
        needsReload = true
        //比较模式
        if (viewMode == 2) {
            // Compare mode records only history results: with three records and enhanceIndex 1, a
            // fourth is added, tempEnhanceIndex becomes 1 and enhanceIndex becomes 3.
            if (isHistory) {
                enhanceRecode.add(RecentProcessBean(historyPicture = imageInfo))
                tempEnhanceIndex = enhanceIndex
                enhanceIndex = enhanceRecode.size - 1
                updateHistoryButtons()
            }
            binding.resultImage.thirdLinearLayout.visibility = GONE
            loadOriginImage()
            loadEnhancedImage()
            //滚动到对比的地方
            val selectedPosition = enhanceAdapter?.selectedPosition ?: -1
            if (selectedPosition != -1) {
                binding.toolList.scrollToPositionSafe(selectedPosition, true)
                enhanceAdapter?.apply {
                    notifyItemChanged(selectedPosition)
                }
            }
        } else { //局部修复模式
            // Painting mode reads the last record before appending: with records [a, b] and new
            // result c, binding.resultImage.firstMaskView receives b's enhancePicUrl loaded at screen size, then the
            // records become [a, b, c].
            val second = enhanceRecode[enhanceRecode.size - 1] as RecentProcessBean
            val enhancePicUrl = second.historyPicture?.enhancePicUrl ?: ""
            val builder = Glide.with(this@EnhanceResultView)  //泛型为Bitmap
                .asBitmap()
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .load(enhancePicUrl)
            builder.into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    //origin
                    binding.resultImage.firstMaskView.setImageBitmap(resource)
                } //如果需要获取尺寸，这里的Bitmap已就绪
            })
            // Painting mode appends every result, history or not; enhanceIndex moves to the new
            // last entry only when isHistory is true.
            enhanceRecode.add(RecentProcessBean(historyPicture = imageInfo))

            if (isHistory) {
                tempEnhanceIndex = enhanceIndex
                enhanceIndex = enhanceRecode.size - 1
            }
            updateHistoryButtons()
            // Reports the mask view with the new result so painting continues on it.
            onResultItemClickListener?.onMaskItemClick(binding.resultImage.secondMaskView, imageInfo, null)
        }
    }

    /**
     * After the base class stores the yearbook result, binding.resultImage.thirdLinearLayout is hidden and both images
     * reload as in compare mode.
     */
    override fun setYearbookImage(aiYearbookResultBean: AiYearbookResultBean) {
        super.setYearbookImage(aiYearbookResultBean)
        binding.resultImage.thirdLinearLayout.visibility = GONE
        loadOriginImage()
        loadEnhancedImage()

    }

    /**
     * Opens a new popup seeded with the current prompt each time; on confirm the text is stored
     * and binding.hintText shows either the hint string in gray5 or the prompt in the primary colour,
     * then updatePromptUi refreshes the icon and the binding.titleText background.
     */
    fun startToEditPrompt() {
        val context = context
        inPaintingPopup =
            InPaintingEditPopup(context, prompt, "uni_detail_result_magic_brush_inspire"
            )
        inPaintingPopup.setOnEditCallback(object : OnEditCallback {
            override fun onEditConfirm(msg: String, selectedTips: TipsDescribeBean?) {
                prompt = msg
                if (TextUtils.isEmpty(prompt)) {
                    binding.hintText.setTextColor(
                        context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.material_on_primary_gray5_color,
                                context
                            )
                        )
                    )
                    binding.hintText.text = context.getString(R.string.inpainting_prompt_hint)
                } else {
                    binding.hintText.text = prompt
                    binding.hintText.setTextColor(
                        context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.material_primary_constant_static_color,
                                context
                            )
                        )
                    )
                }
                updatePromptUi()
            }

        })

        // The builder's a object is configured and assigned to the popup before r() is called.
        XPopup.Builder(context)
            .a
            .apply {
                this.b = true
                this.d = true
                this.e = true
            }
            .let {
                inPaintingPopup.a = it
            }
        inPaintingPopup.r()
    }

    /**
     * binding.resultImage.secondLinearLayout shows only when canRestartTask allows it and there are at least two records; for
     * example with three records and enhanceIndex 0 the back icon is unfilled and the forward icon
     * filled.
     */
    fun updateHistoryButtons() {
        if (canRestartTask() && enhanceRecode.size > 1) {
            binding.resultImage.secondLinearLayout.visibility = VISIBLE
        } else {
            binding.resultImage.secondLinearLayout.visibility = GONE
        }

        if (enhanceIndex == 0) {
            //设置灰色
            binding.resultImage.thirdImageView.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.ic_btn_back_unfilled,
                    context
                )
            )
        } else {
            binding.resultImage.thirdImageView.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.ic_btn_back_filled,
                    context
                )
            )
        }

        if (enhanceIndex == enhanceRecode.size - 1) {
            binding.resultImage.firstImageView.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.ic_btn_forward_unfilled,
                    context
                )
            )
        } else {
            binding.resultImage.firstImageView.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.ic_btn_forward_filled,
                    context
                )
            )
        }
    }

    /**
     * Replays the record at enhanceIndex; a history picture goes through applyEnhanceResult with
     * isHistory false, which adds no record in compare mode but still appends one in painting
     * mode. A record holding both a picture and a portrait task runs both branches.
     */
    fun restoreRecord() {
        val currentRecord = enhanceRecode[enhanceIndex] as RecentProcessBean
        if (currentRecord.historyPicture != null) {
            applyEnhanceResult(currentRecord.historyPicture!!, false)
        }
        if (currentRecord.portraitStyleTask != null) {
            setYearbookImage(
                currentRecord.portraitStyleTask!!
            )
        }
        updateHistoryButtons()
    }


    /**
     * 启动合成图片任务，最终回调路劲
     */
    suspend fun prepareTask(activity: FragmentActivity) {
        // The mask bitmap is computed off the main thread and stored in AppConstants.bitmap before
        // the permission request, so it is in place before MergeImageAction is handed over.
        AppConstants.bitmap = withContext(Dispatchers.IO) {
            binding.resultImage.secondMaskView.colorMaskBitmap
        }
        binding.loadingView.visibility = GONE
        PermissionUtils.requestPermission(
            activity,
            PermissionLists.e(),
            MergeImageAction(
                this, activity
            ),
            { SingletonFactory(3)() },
            ShowDialogAction(activity)
        )
    }

    /**
     * Builds the file name from the current milliseconds plus .jpg under the inPainting download
     * path; saveBitmap returns an error message, and only an empty one counts as success.
     */
    suspend fun startToMergeImage(activity: FragmentActivity, mergedBitmap: Bitmap) {
        val filePath = withContext(Dispatchers.IO) {
            ImageFileUtils.getDownloadFilePath(
                activity,
                "inPainting",
                System.currentTimeMillis().toString() + ".jpg"
            )
        }
        val errorMsg = withContext(Dispatchers.IO) {
            EnhanceImageUtils.saveBitmap(
                mergedBitmap, filePath
            )
        }
        if (TextUtils.isEmpty(errorMsg)) {
            mergedImagePath = filePath


            // With no selectedInfo, or when the save failed, onEnhanceEdit is not called, but
            // binding.loadingView is hidden in every case.
            selectedInfo?.let {
                if (!EnhanceTypeUtils.isAlgorithm27(it.aiType)) {
                    //部分增强 对应的选项是prompt
                    it.description = prompt
                }
                onResultItemClickListener?.onEnhanceEdit(it, mergedImagePath ?: "")
            }

        }
        binding.loadingView.visibility = GONE
    }

    companion object {
        const val DEFAULT_ENHANCE_INDEX = 0

    }


}
