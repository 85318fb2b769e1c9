/*
 * Lets the user paint strokes over a loaded image and attach a text prompt, then saves a colour
 * mask of those strokes to a JPEG file and routes that file and the prompt on to the enhance flow.
 * initViews reads the task bean and image URL, wires the listeners and calls loadImage, which puts
 * the same bitmap into two layered mask views: secondMaskView takes touch input and maskView only
 * mirrors its zoom and pan. On confirm, the colour mask is built off the main thread and kept in
 * AppConstants.bitmap; after the permission request, startToMergeImage writes it to disk and
 * startEnhance passes the path on. The prompt, jumpUrl and mergedImagePath fields hold the shared
 * state, and EventBus messages can reload the image, finish the screen or start enhance again.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.callback.OnEditCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityInPaintingOperaBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.view.CustomMaskView
import com.fenvanix.ai.elnerel.view.InPaintingEditPopup
import com.fenvanix.ai.elnerel.viewModel.InPaintOperaViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setDrawableStart
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InPaintingOperaActivity : BaseActivity<ActivityInPaintingOperaBinding, InPaintOperaViewModel>() {

    /**
     * Task bean read from the intent. Its description is overwritten with the prompt just before
     * routing.
     */
    private var jumpData: EnhanceInfoBean? = null
    /**
     * Set only when Glide delivers the image. Confirm stops while it is still null.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Snapshot of the editable layer's mask, taken at confirm and used only for the null check
     * there.
     */
    var maskBitmap: Bitmap? = null
    private var editPopup: InPaintingEditPopup? = null
    /**
     * Chooses between the two tip layouts that footerText and resultText switch between.
     */
    private var isTipVisible: Boolean = false
    override fun getViewModelClass(): Class<InPaintOperaViewModel> {
        return InPaintOperaViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_in_painting_opera
    }

    /**
     * Image URL from the intent. An event of type 70 replaces it and reloads the image.
     */
    private var jumpUrl = ""
    /**
     * Stays empty until a mask file has been saved without error; startEnhance sends "" if it is
     * null.
     */
    private var mergedImagePath: String? = ""
    /**
     * Progress value applied on every loadImage, so a reload also resets the brush.
     */
    private val defaultBrushSize = 45
    /**
     * An empty prompt blocks confirm and selects the "begin" inspire icon.
     */
    private var prompt = ""
    override fun initViews() {
        // API 33 and later have the typed getParcelableExtra; older versions use the deprecated
        // call with a safe cast.
        jumpData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("jump_data") as? EnhanceInfoBean
        }
        // finish() does not stop the rest of initViews, so the code below still runs with a null
        // jumpData and reaches it only through ?.
        if (jumpData == null) {
            finish()
        } else {
            jumpUrl = intent.getStringExtra("jump_url") ?: ""

        }
        dataBinding.redoIcon.setOnClickListener(this)
        dataBinding.undoIcon.setOnClickListener(this)
        dataBinding.brushIcon.setOnClickListener(this)
        dataBinding.eraseIcon.setOnClickListener(this)
        dataBinding.llTipView.setOnClickListener(this)
        dataBinding.toolbarLayout.setOnClickListener(this)
        // The bound views carry the ids the binding maps them by: cb_rule is the confirm button,
        // ll_ai_yearbook the zoom reset, the valentine text view the prompt title, size_layout the photo swap.
        bindClickListeners(R.id.cb_rule, R.id.ll_ai_yearbook, R.id.activity_ai_valentine_text_view2, R.id.resultText, R.id.size_layout)


        // Called on the editable layer after each finished stroke and on each zoom or pan change.
        dataBinding.secondMaskView.setOnPathCompleteListener(object : CustomMaskView.OnPathCompleteListener {
            override fun onPathComplete() {
                updateUndoRedoIcons()
                // With a prompt set, the button gets the common background here;
                // refreshInspireState then checks strokes and prompt together.
                if (prompt.isNotEmpty()) {
                    dataBinding.confirmButton.setViewBackground(AppUseUtils.resolveThemeAttrResId(R.attr.dl_bg_common_item_transition,this@InPaintingOperaActivity))
                }
                refreshInspireState()
            }

            // Copies scale and offsets onto the read-only maskView so both layers stay aligned.
            // The reset icon is hidden only when newScale exactly equals originScalePercent.
            override fun onScaleChanged(
                newScale: Float,
                offsetX: Float,
                offsetY: Float
            ) {
                if (newScale == dataBinding.secondMaskView.originScalePercent) {
                    dataBinding.ivReScale.setGone()
                } else {
                    dataBinding.ivReScale.setVisible()
                }
                dataBinding.maskView.scale = newScale
                dataBinding.maskView.offsetX = offsetX
                dataBinding.maskView.offsetY = offsetY
                dataBinding.maskView.invalidate()

            }

        })
        // Dragging shows the ccv preview and applies the size; releasing hides the preview again.
        dataBinding.brushSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                dataBinding.ccv.setVisible()
                setBrushSize(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {

            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                val stopValue = bar?.progress // 获取停止滑动时最后一次的进度值
                dataBinding.ccv.setGone()
                AppLogUtils.log("进度条", "停止滑动的值:$stopValue");
            }


        })
        // Shows the task title through the view model.
        viewModel.text.value = jumpData?.title
        loadImage()
        // The flag is written false before the tip is shown, so the tip appears only on the first
        // visit.
        if (LocalDataUtils.getBoolean("is_first_in_painting", true)) {
            LocalDataUtils.put(false, "is_first_in_painting")
            dataBinding.llTipView.setVisible()
        } else {
            dataBinding.llTipView.setGone()
        }

    }

    override fun isEraserOpera(): Boolean  = true


    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this,
            dataBinding.main,
            true,
            true
        )
    }

    override fun initListeners() {
        // For daily or total free limits, the spinner is shown while the count for aiId is
        // fetched. The dealCount observer hides it on any emission.
        if (EnhanceUtils.isFreeLimitDailyOrTotal(jumpData?.freeLimitType)) {
            dataBinding.cbLoading.setVisible()
            viewModel.getDealCount(
                arrayListOf(jumpData?.aiId ?: "")
            )
        }
        viewModel.dealCount.observe(this){
            dataBinding.cbLoading.setGone()
        }

    }

    /**
     * The button gets the common background only when there is at least one stroke and a prompt.
     * For example, two strokes with an empty prompt still give the main background.
     */
    private fun refreshInspireState() {
        if (prompt.isEmpty()) {

            dataBinding.tvInspire.setDrawableStart(AppUseUtils.resolveThemeAttrResId(R.attr.dl_ic_magic_brush_inspire_begin,this))
        } else {
            dataBinding.tvInspire.setDrawableStart(AppUseUtils.resolveThemeAttrResId(R.attr.dl_ic_magic_brush_inspire_end,this))
        }
        if (dataBinding.secondMaskView.pathList.isEmpty() || prompt.isEmpty()) {
            dataBinding.confirmButton.setViewBackground(AppUseUtils.resolveThemeAttrResId(R.attr.dl_bg_main_item_transition,this))
        } else {
            dataBinding.confirmButton.setViewBackground(AppUseUtils.resolveThemeAttrResId(R.attr.dl_bg_common_item_transition,this))
        }
    }

    /**
     * Resets brush size, strokes and undo icons before loading. The type-70 event also calls it,
     * so a new URL discards earlier strokes. Glide loads at screen width by height, and on success
     * both layers receive the same bitmap.
     */
    private fun loadImage() {
        setBrushSize(defaultBrushSize)
        dataBinding.ccv.setGone()
        dataBinding.secondMaskView.clearAll()
        updateUndoRedoIcons()
        dataBinding.cbLoading.setVisible()
        Glide.with(this).asBitmap()
            .load(jumpUrl)
            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // The override that receives errorDrawable only hides the spinner, so sourceBitmap
                // stays null.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    dataBinding.cbLoading.setGone()
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    sourceBitmap = resource
                    dataBinding.maskView.setImageBitmap(resource)
                    dataBinding.secondMaskView.setImageBitmap(resource)
                    dataBinding.cbLoading.setGone()
                }
            })
        // Set synchronously, before the bitmap arrives: only secondMaskView accepts drawing.
        dataBinding.maskView.canOpera = false
        dataBinding.secondMaskView.canOpera = true
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Calls undo() on the editable layer only when pathList has strokes, then refreshes
            // the icons and button state.
            R.id.iv_jt_2 -> {
                if (dataBinding.secondMaskView.pathList.isNotEmpty()) {
                    ReportUtils.reportEvent("aieraser_undo")
                    dataBinding.secondMaskView.undo()
                    updateUndoRedoIcons()
                    refreshInspireState()
                }
            }

            // Calls redo() only when removePathList is not empty.
            R.id.iv_image_1 -> {
                if (dataBinding.secondMaskView.removePathList.isNotEmpty()) {
                    ReportUtils.reportEvent("aieraser_undoundo")
                    dataBinding.secondMaskView.redo()
                    updateUndoRedoIcons()
                    refreshInspireState()
                }
            }

            // Switches the editable layer to painting and moves the highlight to the brush icon.
            R.id.iv_retry_mother -> {
                dataBinding.secondMaskView.isEraser = false
                dataBinding.brushIcon.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.dl_bg_common_dialog_person_select_icon,this))
                dataBinding.eraseIcon.setBackgroundColor(0)
            }

            // Switches to erasing, reports the event and moves the highlight to the erase icon.
            R.id.iv_result -> {
                dataBinding.secondMaskView.isEraser = true
                ReportUtils.reportEvent("magic_brush_erase")
                dataBinding.eraseIcon.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.dl_bg_common_dialog_person_select_icon,this))
                dataBinding.brushIcon.setBackgroundColor(0)
            }

            // Checks run in order: there must be a stroke, then a prompt (a missing prompt opens
            // the editor). Only then are the spinner and mask snapshot taken.
            R.id.cb_rule -> {
                if (dataBinding.secondMaskView.pathList.isEmpty()) {
                    showToast(getString(R.string.dl_magic_brush_brush_tip))
                    return
                }
                if (prompt.isEmpty()) {
                    startToEditPrompt()
                    showToast(getString(R.string.dl_obscure_error_tag_yet))
                    return
                }
                if (AppConstants.pushOrDeepLink != null) {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)

                }
                dataBinding.cbLoading.setVisible()
                maskBitmap = dataBinding.secondMaskView.getMaskBitmap()
                // Both the source image and the mask must exist before the colour mask is built.
                if (sourceBitmap == null || maskBitmap == null) {
                    dataBinding.cbLoading.setGone()
                    return
                }
                lifecycleScope.launch {
                    DialogLiveData.updateDialog(viewModel.dialog, true)
                    // The colour mask bitmap is read on the IO dispatcher, then kept in
                    // AppConstants.bitmap for later screens.
                    val colorMaskBitmap = withContext(
                        Dispatchers.IO
                    ) { dataBinding.secondMaskView.colorMaskBitmap }

                    AppConstants.bitmap = colorMaskBitmap
                    dataBinding.cbLoading.setGone()
                    // The first callback saves the mask and continues. A denial, asked again or
                    // not, closes the dialog.
                    PermissionUtils.requestPermission(
                        this@InPaintingOperaActivity,
                        PermissionLists.e(),
                        { colorMaskBitmap?.let { startToMergeImage(it) } ?: DialogLiveData.updateDialog(viewModel.dialog, false) },
                        {
                            DialogLiveData.updateDialog(viewModel.dialog, false)
                        },
                        {
                            dataBinding.cbLoading.setGone()
                            DialogLiveData.updateDialog(viewModel.dialog, false)
                        }
                    )
                }
            }

            // Resets zoom to originScalePercent and calls onScaleChanged by hand, so maskView and
            // the reset icon follow just as they do after a gesture.
            R.id.ll_ai_yearbook -> {
                dataBinding.ivReScale.setGone()
                dataBinding.secondMaskView.scale = dataBinding.secondMaskView.originScalePercent
                dataBinding.secondMaskView.invalidate()
                dataBinding.secondMaskView.onPathCompleteListener?.onScaleChanged(dataBinding.secondMaskView.scale, dataBinding.secondMaskView.offsetX, dataBinding.secondMaskView.offsetY)

            }
            R.id.activity_ai_valentine_text_view2 -> {
                startToEditPrompt()
            }

            // Picks a random entry from the title options as the prompt and shows it in normal
            // text colour.
            R.id.inspireIcon -> {
                val randomInspire =
                    AppUseUtils.getTitleOptions().random()
                ReportUtils.reportEvent("magic_brush_inspire")
                dataBinding.hintText.text = randomInspire
                prompt = randomInspire
                dataBinding.hintText.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.dl_font_normal,this)))
                refreshInspireState()
            }

            // When hidden, shows the tip with the brush-size text and eraser illustration. When
            // isTipVisible is already true, only hides the tip.
            R.id.hint_text -> {
                if (isTipVisible) {
                    dataBinding.llTipView.setGone()
                } else {
                    isTipVisible = true
                    dataBinding.llTipView.setVisible()
                    dataBinding.footerText.text = getString(R.string.dl_magic_brush_brush_size)
                    dataBinding.ltvScale.setGone()
                    dataBinding.ltvEraser.setVisible()
                }
            }

            // Shows the tip in its scale variant and clears isTipVisible, so the next footerText
            // tap shows the other variant.
            R.id.resultText -> {
                isTipVisible = false
                dataBinding.llTipView.setVisible()
                dataBinding.footerText.text = getString(R.string.dl_magic_brush_size_change)
                dataBinding.ltvScale.setVisible()
                dataBinding.ltvEraser.setGone()
            }

            // Leaves without action when jumpData is null.
            R.id.size_layout -> {
                AppIntentUtils.openAlbumSelect(this, jumpData ?: return, true)
            }
        }
    }

    /**
     * The redoIcon image follows pathList and the undoIcon image follows removePathList, matching
     * the lists each click handler checks.
     */
    private fun updateUndoRedoIcons() {
        val pathList = dataBinding.secondMaskView.pathList
        val removePathList = dataBinding.secondMaskView.removePathList

        if (pathList.isEmpty()) {
            dataBinding.redoIcon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.dl_ic_magic_brush_redo_default,this))
        } else {
            dataBinding.redoIcon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.dl_ic_magic_brush_redo,this))
        }

        if (removePathList.isEmpty()) {
            dataBinding.undoIcon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.dl_ic_magic_brush_undo_default,this))
        } else {
            dataBinding.undoIcon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.dl_ic_magic_brush_undo,this))
        }
    }

    /**
     * ccv must get the progress first, because the paint width is read back from its circle width
     * rather than taken from the raw progress value.
     */
    private fun setBrushSize(size: Int) {
        dataBinding.ccv.setSeekBarProgress(size)
        dataBinding.brushSeekBar.setProgress(size)
        dataBinding.secondMaskView.setPaintWidth(dataBinding.ccv.circleWidth.toInt())
    }

    /**
     * Builds a new popup on each call, seeded with the current prompt. Confirming an empty text
     * restores the placeholder in highlight colour; otherwise the text is shown in normal colour.
     */
    private fun startToEditPrompt() {
        editPopup = InPaintingEditPopup(
            this@InPaintingOperaActivity,
            prompt,"magic_brush_inspire"
        )
        editPopup?.setOnEditCallback(object : OnEditCallback {
            override fun onEditConfirm(msg: String, tips: TipsDescribeBean?) {
                prompt = msg
                if (msg.isEmpty()) {
                    dataBinding.hintText.setTextColor(
                        getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.dl_font_highlight,
                                this@InPaintingOperaActivity
                            )
                        )
                    )
                    dataBinding.hintText.text =
                        getString(R.string.dl_magic_brush_enter_prompt)
                } else {
                    dataBinding.hintText.text = msg
                    dataBinding.hintText.setTextColor(
                        getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.dl_font_normal,
                                this@InPaintingOperaActivity
                            )
                        )
                    )
                }
                refreshInspireState()
            }

        })
        // Gives the popup the builder's configured settings object, then shows it.
        val builder = XPopup.Builder(this)
        val popupInfo = builder.a
        popupInfo.b = true
        popupInfo.d = true
        popupInfo.e = true
        editPopup?.a = popupInfo
        editPopup?.r()
    }

    /**
     * Writes the prompt into the bean's description and routes with the in-painting purchase
     * source. The type-46 event reuses whatever mergedImagePath currently holds.
     */
    private fun startEnhance() {
        jumpData?.apply {
            description = prompt
            EnhanceRouteUtils.routeToEnhance(
                EnumPurchaseSource.SUBSCRIBE_IN_PAINTING.value,
                this@InPaintingOperaActivity,
                this,
                mergedImagePath ?: "",
                false
            )
        }
    }

    /**
     * The file name is the current time in milliseconds plus ".jpg". saveBitmapToFile returns an
     * error text, and only an empty one records the path and starts enhance. The dialog opened in
     * onClick is closed either way.
     */
    fun startToMergeImage(bitmap: Bitmap) {
        lifecycleScope.launch {
            val filePath = withContext(Dispatchers.IO) {
                ImageFileUtils.createFilePath(
                    this@InPaintingOperaActivity,
                    "inPainting",
                    "${System.currentTimeMillis()}.jpg"
                )
            }
            val error = withContext(Dispatchers.IO) {
                EnhanceImageUtils.saveBitmap(bitmap, filePath)
            }
            if (TextUtils.isEmpty(error)) {
                mergedImagePath = filePath
                startEnhance()
            } else {
                showToast(error.toString())
            }

            DialogLiveData.updateDialog(viewModel.dialog, false)
        }
    }

    /**
     * Delivered on the main thread, so the view updates need no dispatcher switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // code carries a remaining count. VIP users and counts of zero or less get an empty
            // subtitle; for example, a count of 3 formats the remaining-times string with "3".
            48 -> {
                val count = messageEvent.code
                if (AppLocalDataUtils.isCurrentVip()) {
                    dataBinding.confirmButton.setSubTitleWithoutBackground("")
                } else if (count > zeroIndex) {
                    dataBinding.confirmButton.setSubTitleWithoutBackground(
                        String.format(
                            getString(R.string.bodyphoto_remaining_times_of_day),
                            count.toString()
                        )
                    )
                } else {
                    dataBinding.confirmButton.setSubTitleWithoutBackground("")
                }
            }

            21 -> finish()
            46 ->
                startEnhance()

            // obj must be a String URL. A failed cast is caught and printed, and the old image
            // stays.
            70 -> try {
                jumpUrl = messageEvent.obj as String
                loadImage()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Threshold for the remaining count: only values above it are shown.
         */
        private const val zeroIndex = 0
    }

    /** The task bean read from the intent, as the observers read it. */
    val enhanceInfo: EnhanceInfoBean? get() = jumpData
}
