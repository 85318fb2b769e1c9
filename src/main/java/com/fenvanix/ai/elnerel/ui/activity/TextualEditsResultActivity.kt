/*
 * Shows the result of a text-prompt image edit, lets the user compare it with the original, zoom,
 * share, report, save it to the gallery and start a new edit from a changed prompt. The screen is
 * opened either from history (jumpType true, so the detail is fetched by createTime and pictureId)
 * or straight after a job (the ImageInfoBean extra is pushed into textualProcessState). Data flows
 * through the view model as a chain: loadTextualProcess fills textualProcessResultState, its
 * observer calls loadDetailImage, and detailImageResultState both loads the bitmap and republishes
 * the bean so the prompt text refreshes. customLoading is shown at each step and hidden when an
 * image arrives or a step fails. The latest bean is shared through textualProcessState, which the
 * download path and EventBus handler read back.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.XPopup
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.callback.OnEditStringCallback
import com.fenvanix.ai.elnerel.databinding.ActivityTextualEditsResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.LocalUrlJumpAction
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceImp
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.view.video.AITextualEditsPopup
import com.fenvanix.ai.elnerel.viewModel.TextualEditsResultViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TextualEditsResultActivity : BaseActivity<ActivityTextualEditsResultBinding, TextualEditsResultViewModel>(){

     var jumpType:Boolean = false//为true代表从历史记录进入
     /**
      * Filled by the enhanceLiveData observer; checkEnhanceProcessing dereferences it with !!, so
      * it must be set before that method runs.
      */
     var enhanceInfo: EnhanceInfoBean? = null
     private var requestTime = 0L
     var aiType:Int = 1
     private var resType:Int = 1
     private var imageInfo: ImageInfoBean? = null
     /**
      * Starts as the intent bean's pictureId and is replaced by the id of each new process result
      * before its detail is requested.
      */
     var pictureId: String = ""
     private var originPictureId: String = ""
     private var templateId: String = ""
     /**
      * The newest processing or history result; download, tab switching and the detail screen read
      * their URLs and ids from it, so they do nothing useful while it is null.
      */
     var resultImageInfo: ImageInfoBean? = null
     /**
      * Copy of the loaded result with the watermark drawn on; saved for non-VIP users, while VIP
      * users save originalBitmap.
      */
     var enhancedBitmap: Bitmap? = null
     private var originalBitmap: Bitmap? = null
     var downloadUtils:DownloadImageUtils? = null
     var sessionId = ""
     var promptText = ""
     private var editPopup:AITextualEditsPopup? = null
     /**
      * Empty until a tab is tapped, then holds the origin or result URL that imageContainer opens
      * in ImageDetailActivity.
      */
     var currentDisplayUrl: String? = ""
     var shareUtils: ShareEnhanceResultUtils? = null
     private var tipsDescribe:TipsDescribeBean? = null


    override fun getViewModelClass(): Class<TextualEditsResultViewModel> {
        return TextualEditsResultViewModel::class.java
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_textual_edits_result
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this,dataBinding.main,true,true)
    }

    override fun initListeners() {
        // When jumpType is true, imageInfo must already be non-null here, otherwise the !! below
        // throws.
        viewModel.submitUserSign(2)
        if (jumpType){
            dataBinding.customLoading.setVisible()
            ReportUtils.reportEvent("imagedetail_get_image")
            viewModel.loadDetailImage(imageInfo!!.createTime?:0L, pictureId)
        }
        // Arrives after downloadBtn requests enhance info; storing it first matters because
        // checkEnhanceProcessing reads it with !!.
        viewModel.enhanceLiveData.observe(this){
            enhanceInfo = it
            checkEnhanceProcessing()
        }
        // getEnhanceInfo answers through imageLiveData; the function found goes on to
        // enhanceLiveData, as the main screen hands it on.
        viewModel.imageLiveData.observe(this){
            (it as? BaseProjectViewModel.PushOrDeepLinkStatus.StateToEnhance)?.let { state -> viewModel.enhanceLiveData.value = state.enhanceInfoBean }
        }
        // Success starts the detail fetch for the new picture, so the loader stays visible until
        // the image loads; failure hides it at once.
        viewModel.textualProcessResultState.observe(this) {
            if (!it.isError){
                it.data?.let {bean->
                    dataBinding.customLoading.setVisible()
                    resultImageInfo = bean
                    // The result bean carries this screen's aiType so later download and reporting
                    // code reads the right type.
                    bean.aiType = aiType
                    pictureId = bean.pictureId?:""
                    viewModel.loadDetailImage(bean.createTime?:0L, pictureId)
                }
            }else{
                dataBinding.customLoading.setGone()
            }
        }
        // Final step of the chain: the picture is marked read, the bitmap is loaded and the bean
        // is republished so tvPrompt and the download path see the newest data.
        viewModel.detailImageResultState.observe(this) {
            if (!it.isError){
                it.data?.let {bean->
                    resultImageInfo = bean
                    viewModel.loadReadImage(bean.pictureNo, bean.pictureId)
                    loadEnhanceImage(bean.enhancePicUrl)
                    viewModel.textualProcessState.value = bean
                }
            }else{
                dataBinding.customLoading.setGone()
            }
        }
        // Binding variable only; the layout decides how the state is drawn.
        viewModel.singularLiveData.observe(this) {
            dataBinding.singularEnhanceState = it
        }
    }

    override fun initViews() {
        AppLocalDataUtils.clearReportTaskCancel()
        jumpType = intent.getBooleanExtra("jump_type", false)
        requestTime = intent.getLongExtra("jump_request_time", 0)
        intent.getLongExtra("jump_origin_start",0)
        intent.getLongExtra("jump_origin_end",0)
        intent.getLongExtra("jump_enhance_start",0)
        intent.getLongExtra("jump_enhance_end",0)
        intent.getStringExtra("jump_local_url")
        intent.getBooleanExtra("jump_id",false)
        aiType = intent.getIntExtra("jump_ai_type", 1)
        // A true jump_boolean switches resType from 1 to 3.
        val model = intent.getBooleanExtra("jump_boolean", false)
        if (model){
            resType = 3
        }
        sessionId = intent.getStringExtra("jump_session")?:""
        // Every bean placed in textualProcessState refreshes the prompt, whether from the intent,
        // a detail response or an edit.
        viewModel.textualProcessState.observe(this){
            promptText = it.describeMsg?:""
            dataBinding.tvPrompt.text = promptText
        }
        // Only the history flow reacts; a fresh result is loaded through the detail chain instead.
        viewModel.readImageResultState.observe(this){
            if (jumpType && !it.isError){
                it.data?.let {bean->
                    loadEnhanceImage(bean.enhancePicUrl)
                }
            }
        }
        dataBinding.generateStateView.setOnSubscribeClick {
            AppIntentUtils.openSubscribeDefaults(
                this,
                EnumPurchaseSource.SUBSCRIBE_TEXTUAL_EDITS.value,
                aiType, enhanceInfo, vipLogo = true
            ) //跳会员弹框
        }
        dataBinding.generateStateView.setOnLeaveClick {
            finish()
        }
        // 按住对比按钮时显示原图，松开后显示结果图
        val touchListener = View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dataBinding.cdOrigin.setVisible()
                    dataBinding.cdImage.visibility = View.INVISIBLE
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dataBinding.cdImage.setVisible()
                    dataBinding.cdOrigin.visibility = View.INVISIBLE
                }
            }
            true
        }
        dataBinding.ivCompare.setOnTouchListener(touchListener)

        // Any zoom above 1 hides compare, share and report and shows the reset button; back at 1
        // the normal buttons return.
        dataBinding.enhancePhotoView.setOnScaleChangeListener {
            if (dataBinding.enhancePhotoView.scale > 1f) {
                dataBinding.ivReScale.setVisible()
                dataBinding.ivCompare.setGone()
                dataBinding.ivReport.setGone()
                dataBinding.ivShare.setGone()
            } else {
                dataBinding.ivReScale.setGone()
                dataBinding.ivCompare.setVisible()
                dataBinding.ivShare.setVisible()
                dataBinding.ivReport.setVisible()
            }
        }
        // Same as the result view, except compare stays INVISIBLE at scale 1 because comparing
        // only makes sense from the result tab.
        dataBinding.originPhotoView.setOnScaleChangeListener {
            if (dataBinding.originPhotoView.scale > 1f) {
                dataBinding.ivReScale.setVisible()
                dataBinding.ivCompare.setGone()
                dataBinding.ivReport.setGone()
                dataBinding.ivShare.setGone()
            } else {
                dataBinding.ivReScale.setGone()
                dataBinding.ivCompare.visibility = View.INVISIBLE
                dataBinding.ivShare.setVisible()
                dataBinding.ivReport.setVisible()
            }
        }
        dataBinding.originTab.setOnClickListener(this)
        dataBinding.enhanceTab.setOnClickListener(this)
        bindClickListeners(
            R.id.relative_download,
            R.id.imageContainer,
            R.id.editBtn,
            R.id.leftArrow,
            R.id.downloadBtn,
            R.id.iv_share,
            R.id.iv_re_scale,
            R.id.btnPrompt,
            R.id.iv_report,
        )

        if (jumpType){
            // Android 13 (API 33) added the typed getParcelableExtra; older versions need the
            // untyped call plus a safe cast, which yields null on a wrong type.
            imageInfo = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_data", ImageInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
            }
            pictureId = imageInfo?.pictureId?:""
            aiType = imageInfo?.aiType ?: 1
        }else{
            val startTime = System.currentTimeMillis()
            dataBinding.customLoading.setVisible()
            val model = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_data", ImageInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
            }
            // Without a bean there is nothing to show, so the screen closes.
            if (model == null){
                finish()
            }else{
                viewModel.textualProcessState.value = model
                // The finished task's bean is the result that download and the tabs read, and its
                // picture is shown at once.
                resultImageInfo = model
                loadEnhanceImage(model.enhancePicUrl)
                pictureId = model.pictureId?:""
                // For aiType 27 the id comes from paintRecordId, for every other type from taskId
                // (empty if that is null).
                originPictureId = if (model.aiType == 27) model.paintRecordId.toString() else model.taskId?:""
                aiType = model.aiType?: 1
                //修改处理时长
                viewModel.readImageState.value = System.currentTimeMillis() - startTime
                viewModel.detailImageState.value = requestTime
            }
        }
        dataBinding.tvPrompt.text = promptText
        // The result tab starts selected: origin has no highlight, result gets the theme's
        // selection background.
        dataBinding.layoutOrigin.setBackgroundResource(0)
        dataBinding.layoutEnhance.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.clip_compare_select,this))
        refreshPromptText()
    }
    /**
     * Reports which prompt tip is in use, e.g. no tip gives textual_res_edit_click_0 and the tip
     * at list index 2 gives textual_res_edit_click_1_2; a tip not in the list gives index -1.
     */
    fun checkEnhanceProcessing() {
        val index = AppUseUtils.getTipsList().indexOf(tipsDescribe)
        ReportUtils.reportEvent("textual_res_edit_click_" + if (tipsDescribe==null) "0" else "1_$index")
        EnhanceRouteUtils.checkEnhanceRoute(this, enhanceInfo!!,object : OnCheckEnhanceCallback{
            // A passed check starts a new text edit, whose result flows through
            // textualProcessResultState.
            override fun onCheckResult(enhanceInfo: EnhanceInfoBean?, openIntro: Boolean?) {
                viewModel.loadTextualProcess()
            }
            override fun onCheckStart(enhanceInfo: EnhanceInfoBean) {
            }
            // Both failure paths clear openIntro on the callback's bean and open the subscription
            // screen.
            override fun onCheckFailed(enhanceInfo: EnhanceInfoBean) {
                enhanceInfo.openIntro = false
                jumpToSubscribe(this@TextualEditsResultActivity)
            }
            override fun onStatusChanged(
                enhanceInfo: EnhanceInfoBean,
                openIntro: Boolean,
                isShow: Boolean
            ) {
                enhanceInfo.openIntro = false
                jumpToSubscribe(this@TextualEditsResultActivity)
            }

            override fun onCheckCancel(enhanceInfo: EnhanceInfoBean) {
            }
        })
    }

    /**
     * A chosen tip shows its multiplyDescribe instead of the raw prompt; the button style follows
     * whether promptText is empty (add style) or not (edit style).
     */
    private fun refreshPromptText(){
        dataBinding.tvPrompt.text = if (tipsDescribe != null) tipsDescribe?.multiplyDescribe else promptText
        if (promptText.isEmpty()){
            dataBinding.btnPrompt.setViewBackground(AppUseUtils.resolveThemeAttrResId(R.attr.create_add_prompt_text_btn_background,this))
            dataBinding.btnPrompt.setTextColor(AppUseUtils.resolveThemeAttrResId(R.attr.image_detail_tips_btn_text_color,this))
            dataBinding.btnPrompt.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.create_add_prompt_icon,this))
        }else{
            dataBinding.btnPrompt.setViewBackground(AppUseUtils.resolveThemeAttrResId(R.attr.create_prompt_text_btn_background,this))
            dataBinding.btnPrompt.setTextColor(AppUseUtils.resolveThemeAttrResId(R.attr.create_prompt_text_color_selected,this))
            dataBinding.btnPrompt.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.create_edit_prompt_icon,this))
        }
    }
    fun loadEnhanceImage(url:String?){
        // Glide.with throws on a destroyed activity, so late network callbacks are ignored once
        // the screen is closing.
        if (!isFinishing&&!isDestroyed){
            dataBinding.customLoading.setVisible()
            Glide.with(this).asBitmap().load(url?:"").listener(object : RequestListener<Bitmap>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its own failure handling for the
                    // target.
                    dataBinding.customLoading.setGone()
                    return false
                }
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // resource is kept unmarked as originalBitmap and a watermarked copy is built
                    // beside it, so both are ready before the user taps download.
                    val bitmap = resource
                    val watermarkDrawable = ImageUtils.getBitmap(AppUseUtils.resolveThemeAttrResId(R.attr.watermark_app_icon, this@TextualEditsResultActivity))
                    originalBitmap = bitmap
                    enhancedBitmap = EnhanceImageUtils.drawWatermark(bitmap,watermarkDrawable!!,28f)
                    // The loader is hidden 50 ms later on the callback's own looper; myLooper()!!
                    // requires this callback to run on a looper thread.
                    Handler(Looper.myLooper()!!).postDelayed({
                        dataBinding.customLoading.setGone()
                    }, 50L)
                    // Returning false lets Glide still put the bitmap into enhancePhotoView.
                    return false
                }

            }).into(dataBinding.enhancePhotoView)
            Glide.with(this).load(resultImageInfo?.originPicUrl).into(dataBinding.originPhotoView)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Event type 72 re-runs the enhance check with the current enhanceInfo.
        if (messageEvent.type == 72){
            checkEnhanceProcessing()
        }
        if (messageEvent.type == 73||messageEvent.type == 82){
            finish()
        }
        // Event type 68 reloads the image of the current bean and resets the generate state view.
        if (messageEvent.type == 68){
            val bean = viewModel.textualProcessState.value as? ImageInfoBean
            loadEnhanceImage(bean?.enhancePicUrl)
            dataBinding.generateStateView.hideBlurView()
        }
    }

    private fun showEditPromptPopup(){
        editPopup?.run {
            e()//已存在则先关闭
        }
        // A fresh popup is built from the current prompt and tip each time; the callback stores
        // both and refreshes the prompt button.
        editPopup = AITextualEditsPopup(this,promptText,tipsDescribe,false)
        editPopup?.setOnEditCallback(object :OnEditStringCallback{
            override fun onStringEdited(msg: String,describe: TipsDescribeBean?) {
                tipsDescribe = describe
                promptText = msg
                refreshPromptText()
            }
        })
        val builder = XPopup.Builder(this)
        val popupInfo = builder.a
        popupInfo.b = true
        popupInfo.d = true
        popupInfo.e = true
        editPopup?.let {
            it.a = popupInfo
            it.r()
        }
    }
    override fun onDestroy() {
        // Cleanup is wrapped so that a failure here can never skip super.onDestroy.
        try {
            downloadUtils?.cleanupDownload()
            shareUtils?.cancelDownload()
            // Clearing the drawables drops the views' references to the loaded bitmaps.
            dataBinding.originPhotoView.setImageDrawable(null)
            dataBinding.enhancePhotoView.setImageDrawable(null)
        }catch (e:Throwable){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * Activity Result API requires; the result is ignored.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.iv_share->{
                // The platform picked is where the watermarked result is shared.
                val bean = viewModel.textualProcessState.value ?: return
                AppDialogUtils.showCustomShareDialog(this, { shareType: Int ->
                    shareUtils = ShareEnhanceImp.startSharingBitmap(this, dataBinding.customLoading, bean.pictureId, bean.enhancePicUrl ?: "",
                        bean.originPicUrl, enhancedBitmap ?: return@showCustomShareDialog null, 99, EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value, "", shareType, 1, "")
                }, { }, null, bean, null, null)
            }
            R.id.iv_report->{
                AppDialogUtils.showIssueAppDialog(this) { }
            }
            R.id.imageContainer->{
                AppIntentUtils.jumpToActivity(this, ImageDetailActivity::class.java, LocalUrlJumpAction(currentDisplayUrl.takeUnless { it.isNullOrEmpty() } ?: resultImageInfo?.enhancePicUrl ?: "", false, 99, jumpType))
            }
            R.id.relative_download -> {
                // Leaves early unless the shared state holds an ImageInfoBean.
                val bean = viewModel.textualProcessState.value as? ImageInfoBean?:return
                ReportUtils.reportEvent("textual_share_download")
                // Copies the type, style and limit fields from the current bean onto the result
                // that will be saved.
                resultImageInfo?.aiType = bean.aiType
                resultImageInfo?.styleDomain = bean.styleDomain
                resultImageInfo?.freeLimitType = bean.freeLimitType
                resultImageInfo?.vipOnly = bean.vipOnly
                ReportUtils.reportEvent("imagedetail_save")
                ReportUtils.reportEvent("image_save_"+(viewModel.textualProcessState.value as? ImageInfoBean)?.aiType.toString())
                if (AppLocalDataUtils.isCurrentVip()){
                    ReportUtils.reportEvent("imagedetail_vip_save")
                    ReportUtils.reportEvent("image_save_"+(viewModel.textualProcessState.value as? ImageInfoBean)?.aiType.toString()+"_vip")
                }else{
                    ReportUtils.reportEvent("imagedetail_no_vip_save")
                }
                if (viewModel.textualProcessState.value as? ImageInfoBean !=null &&
                    (viewModel.textualProcessState.value as? ImageInfoBean)?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value ){
                    ReportUtils.reportEvent("imagedetai_saving_video")
                }else{
                    ReportUtils.reportEvent("imagedetai_saveing_image")
                }
                // Nothing is saved until a result exists and its bitmap has loaded.
                if (resultImageInfo != null) {
                    // VIP users save the unmarked bitmap; others save the watermarked copy.
                    val bitmap  = if (AppLocalDataUtils.isCurrentVip() ) {
                        originalBitmap
                    } else {
                        enhancedBitmap
                    }
                    if (bitmap != null) {
                        resultImageInfo?.let {
                            val enhanceId = it.aiType?:99
                            val downloadCount = it.aiType?:99
                            val aiType = it.aiTypeExt?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
                            val imageUrl = it.enhancePicUrl?:""
                            val originUrl = it.originPicUrl?:""
                            val pictureId = it.pictureId?:""
                            it.pictureNo
                            val styleDomain = it.styleDomain?:""
                            // A new helper is made on each tap and kept in downloadUtils so
                            // onDestroy cleans up the latest one.
                            val utils = DownloadImageUtils(this,viewModel, EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value,
                                7,startActivityLauncher)
                            utils.bitmap = bitmap
                            utils.enhanceId = enhanceId
                            utils.loadingView = dataBinding.customLoading
                            utils.downloadCount = downloadCount
                            utils.aiType = aiType
                            utils.imageUrl = imageUrl
                            utils.reportSource = originUrl
                            utils.fileNamePrefix = pictureId
                            utils.templateId = null
                            utils.taskId = null
                            utils.fileName = styleDomain
                            utils.imageFormat = null
                            downloadUtils = utils
                            utils.downloadCallback = object : OnDownloadCallback {
                                override fun onDownloadFinished(fileUrl: String, isUpdate: Boolean) {
                                    // The saved toast appears only when isUpdate is false.
                                    if (!isUpdate) {
                                        val content = getString(R.string.saved_to_gallery)
                                        showToast(content)
                                    }
                                }

                                override fun onDownloadFailed(message: String) {
                                    val content = getString(R.string.saved_failed)
                                    showToast(content)
                                }
                            }
                            // The helper is started only after every field above is set.
                            utils.checkDownloadLimit()
                        }
                    }
                }
            }
            R.id.btnPrompt,R.id.editBtn,R.id.leftArrow -> {
                showEditPromptPopup()
            }
            R.id.downloadBtn->{
                // An empty prompt cannot be submitted, so the user is sent to the prompt editor
                // instead.
                if(promptText.isEmpty()){
                    val content = getString(R.string.is_loading_wait)
                    showToast(content)
                    showEditPromptPopup()
                    return
                }
                // Without enhance info it is requested first, and the enhanceLiveData observer
                // then runs the check; otherwise the check runs now.
                if (enhanceInfo == null){
                    val aiTypes = arrayListOf(99)
                    viewModel.getEnhanceInfo(aiTypes)
                }else{
                    checkEnhanceProcessing()
                }
            }
            R.id.originTab->{
                // Button visibility follows the origin view's zoom, so switching tabs keeps the
                // reset button consistent with what is shown.
                if (dataBinding.originPhotoView.scale==1f){
                    dataBinding.ivReScale.setGone()
                    dataBinding.ivCompare.visibility = View.INVISIBLE
                    dataBinding.ivShare.setVisible()
                    dataBinding.ivReport.setVisible()
                }else{
                    dataBinding.ivReScale.setVisible()
                    dataBinding.ivCompare.setGone()
                    dataBinding.ivShare.setGone()
                    dataBinding.ivReport.setGone()
                }
                dataBinding.layoutOrigin.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.clip_compare_select,this))
                dataBinding.layoutEnhance.setBackgroundResource(0)
                // From here on imageContainer opens the original picture.
                currentDisplayUrl = resultImageInfo?.originPicUrl
                dataBinding.cdOrigin.setVisible()
                dataBinding.cdImage.visibility = View.INVISIBLE
            }
            R.id.enhanceTab -> {
                if (dataBinding.enhancePhotoView.scale==1f){
                    dataBinding.ivReScale.setGone()
                    dataBinding.ivCompare.setVisible()
                    dataBinding.ivShare.setVisible()
                    dataBinding.ivReport.setVisible()
                }else{
                    dataBinding.ivReScale.setVisible()
                    dataBinding.ivCompare.setGone()
                    dataBinding.ivShare.setGone()
                    dataBinding.ivReport.setGone()
                }
                dataBinding.layoutOrigin.setBackgroundResource(0)
                dataBinding.layoutEnhance.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.clip_compare_select,this))
                // From here on imageContainer opens the result picture.
                currentDisplayUrl = resultImageInfo?.enhancePicUrl
                dataBinding.cdOrigin.visibility = View.INVISIBLE
                dataBinding.cdImage.setVisible()
            }
            R.id.iv_re_scale -> {
                dataBinding.ivReScale.setGone()
                // Whichever card is visible is reset to scale 1; compare stays INVISIBLE on the
                // origin side.
                if (dataBinding.cdImage.visibility == View.VISIBLE){
                    dataBinding.enhancePhotoView.scale = 1f
                    dataBinding.ivCompare.setVisible()
                    dataBinding.ivShare.setVisible()
                    dataBinding.ivReport.setVisible()
                }else{
                    dataBinding.originPhotoView.scale = 1f
                    dataBinding.ivCompare.visibility = View.INVISIBLE
                    dataBinding.ivShare.setVisible()
                    dataBinding.ivReport.setVisible()
                }
            }
        }
    }


    companion object{
        /**
         * Declared in the companion so the anonymous callback can reach it; it reads the
         * activity's private enhanceInfo and passes 99 as the type.
         */
        fun jumpToSubscribe(activity:TextualEditsResultActivity) {
            AppIntentUtils.openSubscribeDefaults(activity, EnumPurchaseSource.SUBSCRIBE_TEXTUAL_EDITS.value,99, activity.enhanceInfo, vipLogo = true)
        }
    }
}
