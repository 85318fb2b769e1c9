/*
 * Shows the result of an in-painting job and lets the user save, share, redraw or pick a new
 * image. initViews reads an ImageInfoBean from the intent and either publishes it straight to
 * viewModel.imageInfo or keeps it so initListeners can fetch the full detail. Each imageInfo
 * emission runs setOriginImage, which loads the origin bitmap first and only then the enhanced
 * result. Bus events and clicks share selectedPath, originBitmap and a lazily built bottom sheet,
 * so a picked or retried image always travels with the path last stored in selectedPath.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnImageSelectCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.EventConstants
import com.fenvanix.ai.elnerel.databinding.ActivityInPaintingDetailBinding
import com.fenvanix.ai.elnerel.databinding.DialogImageSelectBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.InPaintingDetailViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InPaintingDetailActivity : BaseResultActivity<ActivityInPaintingDetailBinding, InPaintingDetailViewModel>() {

    /**
     * Set only on the cached path of initViews; initListeners reads its createTime and pictureId
     * to fetch the detail.
     */
    private var imageInfoBean: ImageInfoBean? = null

    override fun getViewModelClass(): Class<out InPaintingDetailViewModel> =  InPaintingDetailViewModel::class.java

    /**
     * 获取布局文件
     *
     * @return 布局id
     */
    override fun getLayoutId(): Int = R.layout.activity_in_painting_detail

    /**
     * 初始化静态参数
     */
    override fun initParams() {}

    /**
     * Runs on the main thread because every branch touches views, the dialog or finish().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            21 -> finish()
            82 -> finish()
            68 -> binding.blurView.hideBlurView()
            46 -> {
                // The sheet opens only if it is not already showing and enhanceInfo is loaded, so
                // repeated events cannot stack sheets or open a picker with nothing to route to.
                if((bottomSheetDialog?.isShowing != true) && viewModel.enhanceInfo != null){
                    // The sheet is built once and cached in bottomSheetDialog, so later events
                    // only call show() on the same instance and its selection view.
                    if (bottomSheetDialog == null) {
                        val enhanceInfoBean = viewModel.enhanceInfo!!
                        val onImageSelectCallback = object : OnImageSelectCallback {
                            override fun onMediaSelected(media: LocalMedia) {
                                // The sheet is dismissed before routing, so it is not left open
                                // over the in-painting editor.
                                bottomSheetDialog?.dismiss()
                                applySelectedImage(media.realPath,false)
                            }

                            override fun onSelectStart() {
                                viewModel.dialog.showDialog(true)
                            }

                            override fun onSelectCancel() {
                                viewModel.dialog.showDialog(false)
                            }
                        }
                        val layoutInflater = layoutInflater
                        val binding = DialogImageSelectBinding.inflate(layoutInflater)
                        val dialogView: View = binding.root
                        val imageSelectDialog =
                            BottomSheetDialog(
                                this,
                                R.style.TranslucentBottomSheetDialth
                            )
                        imageSelectDialog.setContentView(dialogView)
                        val diaLogImageSelectView = binding.imageSelectView
                        // A null aiType is sent to the picker as 0.
                        val aiType = enhanceInfoBean.aiType?:0
                        val resolveImgToImgStyleId = ReportParamsUtils.resolveImgToImgStyleId(enhanceInfoBean)
                        diaLogImageSelectView.selectedIndex = aiType
                        diaLogImageSelectView.pendingText = resolveImgToImgStyleId
                        // The picker launches the album through albumRegister, so its result comes
                        // back to InPaintingDetailCallbacks on this activity.
                        diaLogImageSelectView.setRegister(albumRegister)
                        diaLogImageSelectView.setNeedDialog(false)
                        diaLogImageSelectView.setOnImageSelectCallback(onImageSelectCallback)
                        this.bottomSheetDialog = imageSelectDialog
                    }
                    bottomSheetDialog?.show()
                }
            }
            47->{
                // Reuses whatever selectedPath holds: the last picked path, the origin URL stored
                // by tv_again, or "" if neither has run.
                applySelectedImage(selectedPath,true)
            }
        }
    }
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var selectedPath = ""
    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val albumRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),InPaintingDetailCallbacks(this))

    /**
     * key becomes selectedPath before routing, so a later automatic retry reuses the same image.
     */
    fun applySelectedImage(key: String, isAuto: Boolean) {
        val enhanceInfoBean = viewModel.enhanceInfo ?: return
        this.selectedPath = key
        // The automatic branch copies the current describeMsg into enhanceInfo and routes a retry
        // enhance with the RETRY purchase source. The manual branch opens the in-painting editor
        // on the new image instead.
        if(isAuto){
            enhanceInfoBean.description = viewModel.imageInfo.value?.describeMsg
            EnhanceRouteUtils.routeToEnhance(EnumPurchaseSource.SUBSCRIBE_IN_PAINTING_RETRY.value, this, enhanceInfoBean, selectedPath, true)
                } else{
            AppIntentUtils.openInPaintingOpera(this,enhanceInfoBean,key)
        }
    }

    /**
     * 初始化页面控件
     */
    override fun initViews() {
        // jump_type selects the source. true means only the bean's ids are trusted and the detail
        // is fetched later; false means the passed bean is complete.
        viewModel.isFromCache = intent.getBooleanExtra("jump_type",false)
        if (viewModel.isFromCache) {
            // On API 33 and above the typed getParcelableExtra is used. Older versions fall back
            // to a cast, which gives null for any other type.
            imageInfoBean = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_data", ImageInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
            }
        } else {
            binding.cbLoading.setVisible()
            val parcelData = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_data", ImageInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
            }
            // Without a bean there is nothing to show, so the screen closes and returns before any
            // listener is attached.
            if (parcelData != null) {
                viewModel.imageInfo.value = parcelData
            }else{
                finish()
                return
            }
        }
        // The touch listener on llCompare drives the compare gesture, and the scale listener
        // reports zoom changes of the result image.
        binding.llCompare.setOnTouchListener(OriginalImageTouchListener(this, 2))
        binding.ivEnhance.imageView.setOnScaleChangeListener(InPaintingDetailCallbacks(this))
        bindClickListeners(R.id.iv_back,R.id.save_btn,R.id.tv_again,R.id.iv_upscale,R.id.back_icon, R.id.iv_origin,R.id.share_icon)
        binding.blurView.setOnSubscribeClick(InPaintingDetailBlurAction(this, 0))
        binding.blurView.setOnLeaveClick(InPaintingDetailBlurAction(this, 1))
    }

    override fun showResult(imageInfoBean: ImageInfoBean?, aiYearbookResultBean: AiYearbookResultBean?) {
        // Saves the bean held by the view model and ignores the parameters. It does nothing until
        // imageInfo has a value.
        val enhanceInfoBean = viewModel.imageInfo.value ?:return
        startToDownload(binding.cbLoading, enhanceInfoBean)
    }

    /**
     * 是否是消除操作
     *
     * @return true消除操作，false不是消除操作
     */
    override fun isEraserOpera(): Boolean = true

    /**
     * 请求参数回调
     */
    override fun showLoadingOrResult(
        imageInfoBean: ImageInfoBean?,
        aiYearbookResultBean: AiYearbookResultBean?,
        success: Boolean?
    ) {
    }

    /**
     * 点击事件
     *
     * @param v
     */

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back ->{
                finish()
            }
            R.id.share_icon -> {
                shareResultDialog(binding.cbLoading, viewModel.imageInfo.value, null)
            }
            R.id.save_btn -> {
                val imageInfoBean = viewModel.imageInfo.value ?: return
                ReportUtils.reportEvent("magic_brush_result_save")
                startToDownload(binding.cbLoading, imageInfoBean)
            }
            R.id.tv_again -> {
                // A missing originPicUrl becomes "", which later selects the first-time purchase
                // source instead of the retry one.
                selectedPath = viewModel.imageInfo.value?.originPicUrl?:""
                val enhanceInfoBean = viewModel.enhanceInfo
                // Redraw is routed only after setOriginImage has stored originBitmap and
                // enhanceInfo exists; the report event below is sent either way.
                if (originBitmap!= null && enhanceInfoBean != null) {
                   // Example: originPicUrl "" gives SUBSCRIBE_IN_PAINTING, and any non-empty URL
                   // gives SUBSCRIBE_IN_PAINTING_RETRY.
                   val source =  if(TextUtils.isEmpty(selectedPath)){
                        EnumPurchaseSource.SUBSCRIBE_IN_PAINTING.value
                    }else{
                        EnumPurchaseSource.SUBSCRIBE_IN_PAINTING_RETRY.value
                    }
                    enhanceInfoBean.description = viewModel.imageInfo.value?.describeMsg
                    EnhanceRouteUtils.routeToEnhance(source, this, enhanceInfoBean, selectedPath, false)
                }
                ReportUtils.reportEvent("magic_brush_result_redraw")
            }
            R.id.iv_upscale -> {
                shareResultDialog(binding.cbLoading, viewModel.imageInfo.value, null)
            }
            R.id.iv_origin -> {
                AppIntentUtils.openImageDetail(this, viewModel.imageInfo.value?.enhancePicUrl?:"",false, viewModel.aiType)
            }
            R.id.share_icon ->{
                AppIntentUtils.openImageDetail(this, viewModel.imageInfo.value?.enhancePicUrl?:"",false, viewModel.aiType)
            }
            R.id.back_icon -> {
                // Leaves the zoomed state: the rescale control is hidden, the scale goes back to 1
                // and the compare layout is shown again.
                binding.ivReScale.setGone()
                binding.ivEnhance.imageView.setScale(1f)
                binding.llCompare.setVisible()
            }
        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, binding.main, true, true)
    }

    override fun initListeners() {
        // On the cached path the detail is fetched by createTime and pictureId, with 0L and ""
        // when the bean is null. Its result reaches the screen through the imageInfo observer
        // below.
        if (viewModel.isFromCache) {
            binding.cbLoading.setVisible()
            viewModel.fetchEnhanceDetail(
                imageInfoBean?.createTime ?: 0L,
                imageInfoBean?.pictureId ?: ""
            )
            }
            // These observers are attached on both paths. On the non-cache path imageInfo already
            // holds a value, so setOriginImage runs as soon as the observer is active.
            viewModel.getDetailAiType()
            viewModel.imageInfo.observe(this) {
                it?.let {
                    setOriginImage(it)
                }
            }
            viewModel.detailAiTypes.observe(this) {
                // The AI type selector is shown only when the list is non-empty; a null or empty
                // list leaves it as it is.
                if (it?.isNotEmpty() == true) {
                    binding.selectAiLayout.setVisible()
                    binding.selectAiCompose.updateList(it)
                }
            }
        // Tied to this activity's lifecycle, so it stops receiving once the screen is gone.
        viewModel.singularLiveData.observe(this) {
            // Only a (key, payload) pair is an event here; the singular list itself is not.
            val event = (it as Any?) as? Pair<*, *>
            when (event?.first) {
                EventConstants.SET_DIALOG_SINGULAR -> {
                    // Only SET_DIALOG_SINGULAR is handled. A non-Boolean payload is ignored
                    // instead of toggling the dialog.
                    val success = event?.second as? Boolean ?: return@observe
                    viewModel.dialog.showDialog(success)
                }
            }
        }
    }

    private fun setOriginImage(imageInfoBean: ImageInfoBean) {
        // A missing origin URL is passed to Glide as "".
        val originUrl = imageInfoBean.originPicUrl ?: ""
        // the origin bitmap is kept for redrawing, then the result image is shown
        Glide.with(this).asBitmap().load(originUrl).listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide handle the failure as usual; the result image is
                // loaded only from onResourceReady.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The bitmap is stored both on this screen, where tv_again checks it, and in
                // AppConstants.bitmap for other screens.
                originBitmap = resource
                AppConstants.bitmap = resource
                val imageInfoBean = viewModel.imageInfo.value
                val enhanceUrl = imageInfoBean?.enhancePicUrl?:""
                // submit() calls this listener on Glide's own thread, so the views are touched on
                // the main thread. Zoom stays off for the result view while it loads; back_icon
                // later resets its scale to 1.
                runOnUiThread {
                    binding.ivEnhance.imageView.setZoomable(false)
                    // The loading indicator is hidden only by this success callback of
                    // loadEnhanceImage.
                    loadEnhanceImage(binding.ivEnhance, enhanceUrl, false, { _, _ -> binding.cbLoading.setGone() }, {}, false)
                }
                return false
            }
        }).submit()
    }
    /**
     *  广告回调
     */
    override fun onAdsResult(showed: Boolean) {
    }

    /**
     * 刷新会员，积分
     */
    override fun refreshTaskState() {
    }
}
