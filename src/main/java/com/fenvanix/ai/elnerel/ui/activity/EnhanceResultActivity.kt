/*
 * The shared result screen that AppIntentUtils.openEnhanceResult opens. It reads the jump extras,
 * asks EnhanceResultViewModel for the result, shows it in the result view, and runs the follow-up
 * work (uploads, yearbook, filter and enhance tasks) through EnhanceResultCallback, which it
 * registers on the view model's streams. Once the result image is loaded, the right bar offers
 * its save (into the gallery) and share (the base's share picker).
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.ProcessAdUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.view.result.BaseResultView
import com.fenvanix.ai.elnerel.viewModel.EnhanceResultViewModel

class EnhanceResultActivity :
    BaseResultActivity<ActivityEnhanceResultBinding, EnhanceResultViewModel>() {

    /** Ad helper of the local-save flow; its status decides if a finished task shows at once. */
    var mLocalAdUtils: ProcessAdUtils? = null

    /** The result view now shown on the page. */
    var currentResultView: BaseResultView? = null

    val shareUtils: ShareEnhanceResultUtils by lazy { ShareEnhanceResultUtils(this) }
    var shareDialog: android.app.Dialog? = null
    var isShare = false

    override fun getLayoutId(): Int = R.layout.activity_enhance_result

    override fun getViewModelClass(): Class<*> = EnhanceResultViewModel::class.java

    override fun initViews() {
        // The extras are the ones AppIntentUtils.openEnhanceResult puts.
        viewModel.isFromCache = intent.getBooleanExtra("jump_boolean", false)
        viewModel.retryCount = intent.getIntExtra("jump_type", 0)
        viewModel.taskId = intent.getStringExtra("jump_id") ?: ""
        viewModel.date = intent.getLongExtra("jump_request_time", 0)
        // A fresh result (not fetched again from the history) comes with its task's picture.
        if (!viewModel.isFromCache) intent.getParcelableExtra<ImageInfoBean>("jump_image_info")?.let { viewModel.imageInfo.value = it }
        currentResultView = binding.resultView
        EnhanceResultCallback(this, 2).invoke(binding.blurView)
        bindClickListeners(R.id.save_btn, R.id.share_icon)
        showLoading(true)
        viewModel.queryResult()
    }

    override fun initObservers() {
        observeWith(viewModel.uploadState, 0)
        observeWith(viewModel.taskState, 1)
        observeWith(viewModel.enhanceList, 3)
        observeWith(viewModel.imageInfo, 4)
        observeWith(viewModel.aiYearbookResult, 5)
    }

    /** Hands each value of [data] to an [EnhanceResultCallback] of the given kind. */
    private fun observeWith(data: LiveData<*>, kind: Int) {
        val callback = EnhanceResultCallback(this, kind)
        data.observe(this) { callback.invoke(it) }
    }

    fun showLoading(show: Boolean) {
        binding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Loads [url] into [view]; [onReady] gets the origin bitmap (or the result) and the result. */
    fun showLoadImage(
        view: ImageView, url: String, imageType: Int, isReload: Boolean,
        onReady: (Bitmap, Bitmap) -> Unit, onError: () -> Unit
    ) {
        logTaskMessage("加载结果图:$imageType,$isReload")
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                view.setImageBitmap(resource)
                onReady(originBitmap ?: resource, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) = onError()
        })
    }

    /** Keeps both bitmaps (the result also as the one to share) and shows the right bar, as EnhanceResultUpdater type 0 does. */
    fun onImageReady(origin: Bitmap, result: Bitmap) {
        reEnhanceBitmap = result
        EnhanceResultUpdater(this, 0).invoke(origin, result)
        showLoading(false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // A portrait result (type 47) is saved as the base saves a portrait result.
            R.id.save_btn -> viewModel.aiYearbookResult.value?.let { startAiYearbookDownload(binding.loadingView, it, true) }
                ?: startToDownload(binding.loadingView, viewModel.imageInfo.value, true)
            // A portrait result is shared from its loaded picture, as the portrait detail shares.
            R.id.share_icon -> shareResultDialog(binding.loadingView, viewModel.imageInfo.value, viewModel.aiYearbookResult.value,
                viewModel.aiYearbookResult.value != null)
        }
    }

    fun onImageLoadError() {
        showLoading(false)
    }

    fun updateResult(imageInfo: ImageInfoBean?, aiYearbookResult: AiYearbookResultBean?) {
        showLoading(false)
        imageInfo?.let { currentResultView?.setEnhanceImage(it) }
        aiYearbookResult?.let { currentResultView?.setYearbookImage(it) }
    }

    /** Shows the current result again, uncovered once it is unlocked. */
    fun updateResult(isUnlocked: Boolean, imageInfo: ImageInfoBean?) {
        binding.blurView.visibility = if (isUnlocked) View.GONE else View.VISIBLE
        updateResult(imageInfo ?: viewModel.imageInfo.value, viewModel.aiYearbookResult.value)
    }

    fun updateStyle() {
        showLoading(true)
        viewModel.queryResult()
    }

    fun selectCategory(
        refresh: Boolean, deliveryType: Int, category: NewDetailCategoryBean,
        childList: List<NewDetailCategoryBean>
    ) {
        viewModel.category = category
        logTaskMessage("选择分类:$deliveryType,${childList.size}")
        if (refresh) updateStyle()
    }

    fun getEnhanceImageInfo(info: EnhanceInfoBean): EnhanceInfoBean? =
        viewModel.enhanceList.value?.flatMap { it.list.orEmpty() }?.firstOrNull { it.id == info.id }

    fun cancelTask(reason: String, goBackResult: Boolean) {
        logTaskMessage(reason)
        showLoading(false)
        cancelTask(goBackResult, true)
    }

    fun continueProcess() = initProcessingUtils()

    fun discardResult(leave: Boolean) {
        stopProgressPolling("放弃结果")
        if (leave) finish()
    }

    fun handleDialogChoice(goOn: Boolean) {
        if (goOn) continueProcess() else cancelTask("弹窗取消", false)
    }

    fun onUploadFailed(message: String) {
        logTaskMessage(message)
        viewModel.cancelUploads()
    }

    fun startZjlEnhance(urls: List<String>) {
        viewModel.portraitTaskId = urls.firstOrNull() ?: ""
        startEnhanceAndNanoEdit()
    }

    fun startEnhanceAndNanoEdit() {
        showLoading(true)
        initProcessingUtils()
    }

    /** Starts the task for [bean]; [afterSubscribe] tells that a subscription came just before. */
    fun startEnhanceTask(bean: EnhanceInfoBean, afterSubscribe: Boolean) {
        viewModel.enhanceInfo = bean
        logTaskMessage("开始任务:$afterSubscribe")
        startEnhanceAndNanoEdit()
    }

    fun checkFreeLimitAndStart() {
        viewModel.updateEnhanceState(true, false)
    }

    fun startBadgeList() = startEnhanceAndNanoEdit()

    fun startAdBadgeList() {
        processAdUtils?.showRewardedAd() ?: startBadgeList()
    }

    fun startSubscribeBadgeList() = toCoinSystem(false, null)

    fun startCoinsAiBadgeList() = toCoinSystem(true, null)

    fun onSubscribeCustomDirect() = startBadgeList()

    fun onSubscribeCustomFunction() = startSubscribeBadgeList()

    /** Opens the purchase page, for coins when [coinsRequired] is set, else for a subscription. */
    fun toCoinSystem(coinsRequired: Boolean, styleId: String?) {
        AppIntentUtils.openPurchase(
            this,
            if (coinsRequired) EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value
            else EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value,
            viewModel.enhanceInfo?.aiType ?: -1,
            null,
            styleId ?: ReportParamsUtils.resolveStyleId(viewModel.enhanceInfo),
            ReportParamsUtils.resolvePortraitOrStyleId(viewModel.enhanceInfo),
            true
        )
    }

    fun showPlayEffectAd(bean: WardrobeInfoBean) = updateResult(null, bean.aiYearbookResultBean)

    fun startVideoPlay(bean: WardrobeInfoBean) {
        viewModel.wardrobeInfo = bean
        mLocalAdUtils?.showRewardedAd()
    }

    fun dealJob(bean: WardrobeInfoBean) {
        viewModel.wardrobeInfo = bean
        stopProgressPolling("换衣任务结束")
    }

    fun onFailed(code: Int, isRetryTask: Boolean) {
        showLoading(false)
        if (!isRetryTask) onCreateTaskFailed(code, null)
    }

    fun showYearbookResult(bean: EnhanceInfoBean, from: String) {
        logTaskMessage(from)
        updateResult(null, bean.yearbookResultBean)
    }

    fun showPlayFilterAd(bean: EnhanceInfoBean, from: String) {
        logTaskMessage(from)
        updateResult(bean.imageInfoBean, null)
    }

    fun startTaskVideoPlay(bean: EnhanceInfoBean, from: String) {
        logTaskMessage("${bean.id}:$from")
        stopProgressPolling(from)
    }

    fun onFailedAiYearbook(bean: EnhanceInfoBean) = logTaskMessage("写真失败:${bean.id}")

    fun onFailedFilter(bean: EnhanceInfoBean) = logTaskMessage("滤镜失败:${bean.id}")

    override fun showLoadingOrResult(
        imageInfoBean: ImageInfoBean?,
        aiYearbookResultBean: AiYearbookResultBean?,
        isLoading: Boolean?
    ) {
        if (isLoading == true) showLoading(true)
        else updateResult(imageInfoBean, aiYearbookResultBean)
    }

    override fun showResult(
        imageInfoBean: ImageInfoBean?, aiYearbookResultBean: AiYearbookResultBean?
    ) = updateResult(imageInfoBean, aiYearbookResultBean)

    override fun refreshTaskState() = viewModel.queryResult()

    /** A rewarded ad that paid out unlocks the result. */
    override fun onAdsResult(it: Boolean) {
        if (it) {
            viewModel.isUnlocked = true
            startEnhanceTask()
        }
    }
}
