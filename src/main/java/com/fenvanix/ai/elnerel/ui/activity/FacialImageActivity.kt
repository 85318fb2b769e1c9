/*
 * Lets the user pick face photos, uploads them to AWS storage in one batch, and then asks for a
 * facial model to be built from the uploaded URLs. Picked photos come in through
 * PictureResultCallback and are appended to selectedImages, which is the same list the grid
 * adapter shows. Tapping the select-all check box first asks the view model for AWS credentials.
 * The awsInfoLiveData observer then starts a delayed batch upload. Each per-image upload callback
 * adds to uploadedImages or failedImages. Once every selected image is accounted for,
 * checkBatchUploadResult either shows a failure dialog or calls createFacialModel, and that result
 * opens the studio screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookSelectBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.callback.OnImageOperateListener
import com.fenvanix.ai.elnerel.callback.OnUploadCallback
import com.fenvanix.ai.elnerel.databinding.ActivityFacialImageBinding
import com.fenvanix.ai.elnerel.enumModel.EnumModelType
import com.fenvanix.ai.elnerel.enumModel.EnumProjectTaskType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookRuleAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSelectAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.FacialImageViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager

/**
 * Implements the upload callbacks itself, so the view model's batch uploader reports each image's
 * outcome back to this activity through onUploadStart and onUploadFinished.
 */
class FacialImageActivity : BaseActivity<ActivityFacialImageBinding, FacialImageViewModel>(),
    OnImageOperateListener, OnUploadCallback {
    /**
     * Adapter for the horizontal strip of sample portraits, filled once in initViews with five
     * fixed banners.
     */
    private val ruleAdapter by lazy {
        AiYearbookRuleAdapter()
    }

    //数据适配器
    var selectAdapter: AiYearbookSelectAdapter? = null
    /**
     * Holds the upload-failure dialog, so a second failure summary is not opened while one is
     * already showing.
     */
    private var loadingDialog2: AlertDialog? = null
    /**
     * The same list instance is handed to AiYearbookSelectAdapter, so adding to it here changes
     * what the grid shows once the adapter is notified.
     */
    val selectedImages = mutableListOf<AiYearbookSelectBean>()  // 本地的数据,包含用户选择的和批量上传后的返回数据
    /**
     * Each upload reported as done is added here, and checkBatchUploadResult compares this count
     * with the number of selected images.
     */
    private val uploadedImages = mutableListOf<UploadImageBean>()
    /**
     * Each upload that has failed at least twice is added here, and it also counts toward the
     * batch total.
     */
    private val failedImages = mutableListOf<UploadImageBean>()

    companion object Constants {
        const val defaultIndex = 0
    }

    var jumpType = EnumModelType.FACIAL_CREATE_FIRST.value  //跳转类型

    override fun initViews() {
        // Only FACIAL_CREATE_FIRST has a branch in the results observer, so any other jump type
        // leaves the screen open after the model is created.
        jumpType = intent.getIntExtra("jump_type", EnumModelType.FACIAL_CREATE_FIRST.value)

        // Runs while selectedImages is still empty, so the start button begins in its disabled
        // style and the check box begins unchecked.
        updateButtonState()

        // The selection grid uses four columns and at most eight images, with the add tile hidden.
        dataBinding.selectedRecyclerView.layoutManager = FullyGridLayoutManager(this, 4)
        dataBinding.selectedRecyclerView.addItemDecoration(GridSpacingItemDecoration(4, ConvertUtils.dp2px(8f), false))
        selectAdapter = AiYearbookSelectAdapter(this, selectedImages)
        selectAdapter?.showPlusIcon = false
        dataBinding.selectedRecyclerView.adapter = selectAdapter
        selectAdapter?.maxCount = 8
        selectAdapter?.cachedActivity = this

        //头像样本
        dataBinding.recyclerRule.setupRecyclerView(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            ruleAdapter
        )
        dataBinding.recyclerRule.addItemDecoration(
            SpacingItemDecoration(
                ConvertUtils.dp2px(8f),
                ConvertUtils.dp2px(16f)
            )
        )

        // Five fixed sample portraits, with images taken from the current theme: the first two
        // carry flag 0 and the last three carry flag 1.
        ruleAdapter.setList(
            arrayListOf(
                BannerBean(
                    imageRes = AppUseUtils.resolveThemeAttrResId(R.attr.img_facial_template1, this),
                    flag = 0,
                    content = getString(R.string.app_string_4036)
                ),
                BannerBean(
                    imageRes = AppUseUtils.resolveThemeAttrResId(R.attr.img_facial_template2, this),
                    flag = 0,
                    content = getString(R.string.app_string_4037)
                ),
                BannerBean(
                    imageRes = AppUseUtils.resolveThemeAttrResId(R.attr.img_facial_template3, this),
                    flag = 1,
                    content = getString(R.string.app_string_4038)
                ), BannerBean(
                    imageRes = AppUseUtils.resolveThemeAttrResId(R.attr.img_facial_template4, this),
                    flag = 1,
                    content = getString(R.string.app_string_4039)
                ),
                BannerBean(
                    imageRes = AppUseUtils.resolveThemeAttrResId(R.attr.img_facial_template5, this),
                    flag = 1,
                    content = getString(R.string.app_string_4040)
                ),
            )
        )


        // Builds the agreement sentence. The terms title and the privacy title each get their own
        // ClickableSpan, and the opening and closing quotes are written around each title.
        SpanUtils.with(dataBinding.emptyText).apply {
            append(getString(R.string.app_string_4005))
            append(" \"")
            append(getString(R.string.app_string_4015))
            setForegroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.common_text_one, this@FacialImageActivity)))
            setUnderline()
            setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //跳转服务协议页面
                    AppIntentUtils.openTermsOfUse(this@FacialImageActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Turns off subpixel text and sets the TextView's tap highlight colour from
                    // the theme while the span is drawn; the same code repeats in the privacy span
                    // below.
                    ds.isSubpixelText = false
                    //设置点击高亮颜色
                    dataBinding.emptyText.setHighlightColor(
                        getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.common_text_clicked_bg,
                                this@FacialImageActivity
                            )
                        )
                    )
                }
            })
            append("\" ")
            append(getString(R.string.app_string_3024))
            append(" \"")
            append(getString(R.string.app_string_4017))
            setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //跳转隐私协议页面
                    AppIntentUtils.openPrivacyPolicy(this@FacialImageActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isSubpixelText = false
                    //设置点击高亮颜色
                    dataBinding.emptyText.setHighlightColor(
                        getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.common_text_clicked_bg,
                                this@FacialImageActivity
                            )
                        )
                    )
                }
            })
            setUnderline()
            setForegroundColor(getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.common_text_one,
                    this@FacialImageActivity
                )
            ))
            append("\" ")
            append(getString(R.string.app_string_4016))
            create()
        }

        // Sends taps on the select-all check box to onClick below.
        bindClickListeners(
            R.id.select_all_check_box
        )

        //设置加载动画的主题
        dataBinding.cbLoading.setTips(getString(R.string.app_string_4020))
        dataBinding.cbLoading.setBackground(AppUseUtils.resolveThemeAttrResId(R.attr.loading_bg_one, this))
        dataBinding.cbLoading.setTipsColor(AppUseUtils.resolveThemeAttrResId(R.attr.common_text_one, this))
        // Bottom bar taps go through OnSingleClickListener, which wraps the listener and keeps the
        // same tap from being handled twice.
        dataBinding.bottomBar.setOnClickListener(OnSingleClickListener(ActivityClickListener(this, 2)))
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }


    //申请权限
    private fun requestPermission() {
        // Asks for the listed permissions through PermissionUtils. It passes two
        // FacialImageCallback instances, built with codes 1 and 2, so each permission outcome gets
        // its own callback.
        PermissionUtils.requestPermission(
            this, PermissionLists.e(),
            FacialImageCallback(
                this,
                1
            ), { ActivityAdapterFactory(19).invoke() }, FacialImageCallback(this, 2)
        )
    }

    /**
     * Restyles the start button and sets the check box to match whether any image is selected. It
     * is called at startup and after each picker result, and the selection count is the only
     * input.
     */
    fun updateButtonState() {
        if (selectedImages.isNotEmpty()) {
            dataBinding.cbStart.setTextColor(AppUseUtils.resolveThemeAttrResId(R.attr.common_text_one, this))
            dataBinding.cbStart.setBtnBackground(AppUseUtils.resolveThemeAttrResId(R.attr.btn_clear_one, this))
            dataBinding.cbStart.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.delete_icon, this))
            dataBinding.selectAllCheckBox.isChecked = true
        } else {
            dataBinding.cbStart.setBtnBackground(AppUseUtils.resolveThemeAttrResId(R.attr.btn_bg_two, this))
            dataBinding.cbStart.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.btn_clear_two, this))
            dataBinding.cbStart.setTextColor(AppUseUtils.resolveThemeAttrResId(R.attr.setting_disabled_text, this))
            dataBinding.selectAllCheckBox.isChecked = false
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.select_all_check_box -> {
                // With no images selected, a tap does nothing at all.
                if (selectedImages.isEmpty()) return
                // The check box has already toggled by the time onClick runs. If the tap left it
                // unchecked, the bottom bar shakes sideways by up to 8 px, four cycles in 300 ms,
                // and no upload starts.
                if (!dataBinding.selectAllCheckBox.isChecked) {
                    val animator = ObjectAnimator.ofFloat(dataBinding.bottomBar, "translationX", 0f, 8f)
                    animator.apply {
                        duration = 300
                        interpolator = CycleInterpolator(4f) // 摇摆4次
                        start()
                    }
                    return
                }

                dataBinding.cbLoading.visible()

                // The credentials come back asynchronously through awsInfoLiveData, which is
                // observed in initListeners, and only that observer starts the upload.
                viewModel.ensureAwsToken(47)

            }
        }
    }

    override fun getViewModelClass(): Class<FacialImageViewModel> {
        return FacialImageViewModel::class.java
    }

    override fun initListeners() {
        // A null value means the credentials could not be fetched, so the loading view is hidden
        // and the user can tap again; any other value starts the upload.
        viewModel.awsInfoLiveData.observe(this) { awsInfoBean ->
            if (awsInfoBean == null) {
                AppLogUtils.log("上传用户头像", "awa返回的数据为空，或重试超出次数")
                //如果awsToken为null，则表示获取token失败
                dataBinding.cbLoading.gone()
                dataBinding.cbStart.visible()
                return@observe
            }
            startProcessing(awsInfoBean)
        }


        // 数据上报回调
        viewModel.reportLiveData.observe(this) {
            AppLogUtils.log("上传用户头像", "数据上报成功")
        }


        // A view-model error hides the loading view and shows the start button again, so the flow
        // can be retried.
        viewModel.errors.observeForever {
            AppLogUtils.log("上传用户头像", "异常回调")
            dataBinding.cbLoading.gone()
            dataBinding.cbStart.visible()
        }

        // Fires after createFacialModel succeeds. With the default jump type it opens
        // FacialStudioActivity for the new model id and closes this screen.
        viewModel.results.observeForever {
            AppLogUtils.log("上传用户头像", "最终返回结果")

            when (jumpType) {
                EnumModelType.FACIAL_CREATE_FIRST.value -> {
                    //选择图片后进入的新建模型的过程
                    AppLogUtils.log("上传用户头像", "进入新建")
                    FacialStudioActivity.openFacialStudioActivity(this, it?.portraitStyleModelId, true)
                    finish()
                }
            }
        }
    }

    /**
     * Receives the photos chosen in the picker and appends them to the activity's selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    class PictureResultCallback(private val activity: FacialImageActivity) :
        OnResultCallbackListener<LocalMedia> {

        /**
         * An empty result returns early, so the selection and the button state are left as they
         * were.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            //优先上传返回的压缩图片
            if (result.isEmpty()) {
                return
            }
            val uploadList = activity.selectedImages
            AppLogUtils.log("排查图片选择", "相册返回张数为:" + result.size)
            // Each photo uses its compressed path when there is one, and falls back to its real
            // path otherwise. Picking 3 photos on top of 2 already selected leaves 5 entries,
            // because earlier picks are kept.
            result.forEachIndexed { index, bean ->
                // 压缩路径为空时使用真实路径
                val uri = if (TextUtils.isEmpty(bean.compressPath)) bean.realPath else bean.compressPath
                //把压缩路径存入集合中
                val item = AiYearbookSelectBean(uri, bean.realPath)
                uploadList.add(item)
                AppLogUtils.log("更新数据", "增加---" + index + "---" + uri)
            }
            AppLogUtils.log("排查图片选择", "组装后的数张数为:" + uploadList.size)
            val adapter = activity.selectAdapter
            if (adapter != null) {
                // Sets the adapter's items to the activity's own list before the full refresh.
                adapter.items = uploadList // 更新URI列表
                adapter.notifyDataSetChanged()
            }
            if (uploadList.isNotEmpty()) {
                activity.dataBinding.selectAllCheckBox.isChecked = true
            }
            activity.updateButtonState()
        }

        override fun onCancel() {
        }
    }

    /**
     * 处理aws返回的数据，并上传到aws
     * */
    fun startProcessing(bean: AwsInfoBean?) {
        // Shows the loading view, then waits 3000 ms on the current looper before uploading. The
        // LiveData observer calls this on the main thread, so myLooper is not null there.
        dataBinding.cbLoading.visible()
        dataBinding.cbStart.visible()
        Handler(Looper.myLooper()!!).postDelayed({
            // Copies the selection when the delay ends, so the upload batch is fixed at that
            // moment.
            val filePaths = selectedImages.toList()  //获取要上传的图片路径
            AppLogUtils.log(
                "===================== awsToken 有效===================== ${filePaths.size} 张图片排序排查",
                "图片开始排序,图片排序张数:$filePaths"
            )
            // Nothing is uploaded if every image was removed during the delay.
            if (filePaths.isEmpty()) {
                return@postDelayed
            }
            // 开始批量上传
            AppLogUtils.log("上传用户头像", "开始批量上传")
            uploadedImages.clear()
            failedImages.clear()
            viewModel.uploadClarityFiles(
                context = this,
                awsBean = bean,
                sourceList = filePaths,
                enumType = EnumProjectTaskType.MODEL_STATIC,
                ossCallback = this
            )
        }, 3000)
    }

    /**
     * 批量处理上传完成的文件
     * 需进行组装数据，步骤如下：
     * 1、参数组装成功
     * 2、创建模型
     * */
    private fun checkBatchUploadResult() {
        AppLogUtils.log("AI写真图片上传", "批量上传统计,成功次数:${uploadedImages.size},失败次数:${failedImages.size}")
        // Acts only when every selected image has reported an outcome. For example, with 3
        // selected, 2 uploaded and 1 failed, 3 == 2 + 1, so the failure dialog opens; with 3
        // uploaded and 0 failed, the model is created.
        if (selectedImages.size == uploadedImages.size + failedImages.size) {
            if (failedImages.isNotEmpty()) {
                AppLogUtils.log("批量处理", "有图片上传失败了:::${failedImages.size}")
                val loadingDialog = loadingDialog2
                // The dialog opens only while the activity is alive and no earlier failure dialog
                // is still showing. The message includes the number of failed images.
                if (!isFinishing && !isDestroyed && !(loadingDialog != null && loadingDialog.isShowing)) {
                    dataBinding.cbLoading.gone()
                    loadingDialog2 = AppDialogUtils.showTwoButtonDialog(
                        this, String.format(getString(R.string.app_string_3551), failedImages.size.toString()),
                        getString(R.string.app_string_3552), FacialImageCallback(this, 0), ActivityAdapterFactory(19))
                }
                // 隐藏加载动画
                dataBinding.cbLoading.gone()
                return
            }
            //进行模型创建
            if (uploadedImages.isNotEmpty()) {
                // Collects the remote URL of each uploaded image, in upload order, as the input
                // for model creation.
                val httpUrlList = arrayListOf<String>()
                uploadedImages.forEach { urlList ->
                    httpUrlList.add(urlList.httpUrl)
                }
                viewModel.createFacialModel(
                    originPicUrlList = httpUrlList
                )
            }
        }
    }

    // 单张图片上传成功回调
    override fun onUploadStart(localBean: UploadImageBean) {
        // Reports status 1 with the remote URL. An upload is matched to a selected image by its
        // compressed path, which is the path the picker stored, and each match marks that image as
        // uploaded and adds to uploadedImages.
        reportUpload(localBean.httpUrl, localBean.msg, 1, localBean.errorCount, localBean.dest, localBean.startTime, localBean.endTime)
        selectedImages.forEachIndexed { index, item ->
            if (localBean.realUrl == item.compressPath) {
                selectedImages[index].httpUrl = localBean.httpUrl
                selectedImages[index].uploadState = 1
                AppLogUtils.log("批量处理", "批量上传成功:::${localBean.httpUrl}")
                uploadedImages.add(localBean)
            }
        }
        // Called after every success, so the last image to arrive is what moves the batch on to
        // model creation.
        checkBatchUploadResult()

        AppLogUtils.log("Ai写真图片上传", "上传成功:::" + localBean.httpUrl)
    }

    /**
     * A successful finish is reported with status 2 and the local path. Failures are recorded only
     * once errorCount reaches 2, so a result with errorCount 0 or 1 changes no state and does not
     * check the batch.
     */
    override fun onUploadFinished(localBean: UploadImageBean, success: Boolean) {
        if (success) {
            reportUpload(
                localBean.localUrl,
                localBean.msg,
                2,
                localBean.errorCount,
                localBean.dest,
                localBean.startTime,
                localBean.endTime
            )
        }
        if (localBean.errorCount >= 2) {
            AppLogUtils.log(
                "AI写真图片上传",
                "批量上传失败，次数:::${localBean.errorCount}:::${localBean.httpUrl}"
            )
            AppLogUtils.log("批量处理", "批量上传失败:::${localBean.localUrl}")
            //记录失败的文件
            selectedImages.forEachIndexed { index, item ->
                if (localBean.realUrl == item.compressPath) {
                    selectedImages[index].uploadState = 2
                    failedImages.add(localBean)
                }
            }
            checkBatchUploadResult()
            AppLogUtils.log("Ai写真图片上传", "上传失败:::" + localBean.httpUrl)
        }
    }

    // 上报图片上传数据
    fun reportUpload(
        url: String, msg: String, status: Int, time: Int, dest: Int,
        startTime: Long, endTime: Long,
    ) {
        val item = UploadBean(47, "", msg, url, "", "", status, endTime, startTime, time, dest, 1, 3, 1)
        AppLogUtils.log("图片上传上报", item.toString())
        viewModel.getReportImageUpload(item)
    }

    /**
     * Logs the current selection size and then starts the permission request. Opening the picker
     * depends on the permission callbacks.
     */
    fun openPicture() {
        AppLogUtils.log("移除后的数据为", "打开相册时的数据为::" + selectedImages.size)
        requestPermission()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_facial_image
    }

    /**
     * A tap on a chosen photo takes it out of the selection: the photos from fromLayoutPosition to
     * fromToPosition are removed, and the grid and the start button follow.
     */
    fun selectImageForItem(fromLayoutPosition: Int, fromToPosition: Int) {
        if (fromLayoutPosition !in selectedImages.indices) return
        for (index in minOf(fromToPosition, selectedImages.size - 1) downTo fromLayoutPosition) {
            selectedImages.removeAt(index)
        }
        AppLogUtils.log("移除后的数据为", "剩余::" + selectedImages.size)
        selectAdapter?.items = ArrayList(selectedImages)
        selectAdapter?.notifyDataSetChanged()
        updateButtonState()
    }
}
