/*
 * Shows the result of an AI portrait-style job and lets the user preview, save, report,
 * upgrade or follow banners from it. On creation it reads an EnhanceInfoBean and a job id from the
 * launching intent, removes that id from the locally stored recent list, and asks the view model
 * to fetch the result. LiveData observers copy banner data into plain view-model fields, and once
 * the result arrives they load its image and hide the loading view. Clicks are routed through one
 * handler, and EventBus messages on the main thread can close the page or reload the image and
 * unlock the blur overlay.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiLabResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumResultPager
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.AiLabResultViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.BigImageUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiLabResultActivity : BaseResultActivity<ActivityAiLabResultBinding, AiLabResultViewModel>() {

    private val viewModelClass = AiLabResultViewModel::class.java

    /**
     * Stays empty unless the intent carries a "jump_id" extra, and an empty id is still passed to
     * removeRecentYearbook and fetchAiYearbookResult.
     */
    var jumpId: String = ""

    override fun getLayoutId(): Int = R.layout.activity_ai_lab_result

    /**
     * Called when a save of the result ends. Nothing happens when both beans are null. If
     * saveBanner has not yet been set by the saveBannerData observer, a network-error toast is
     * shown instead. Only an explicit false chargedState uncovers the saved result, so null and
     * true do nothing.
     */
    override fun showLoadingOrResult(imageInfo: ImageInfoBean?, aiYearbookResult: AiYearbookResultBean?, chargedState: Boolean?) {
        if (imageInfo == null && aiYearbookResult == null) return
        if (viewModel.saveBanner == null) {
            showToast(getString(R.string.string_network_error))
            return
        }
        if (chargedState == false) {
            dataBinding.blurView.hideBlurView()
            // The toast animation starts on cvBlur only while that view is hidden, so a repeated
            // save does not restart it.
            if (!dataBinding.cvBlur.isVisible && viewModel.saveBanner != null) {
                AnimationUtils.setToastAnimation(dataBinding.cvBlur)
            }
        }
    }

    override fun showResult(imageInfo: ImageInfoBean?, aiYearbookResult: AiYearbookResultBean?) {
        // Both parameters are ignored, and the view model's current result is saved, the same
        // call the ivRandom button makes.
        startAiYearbookDownload(dataBinding.cbLoading, viewModel.aiYearbookResult.value, false)
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initWindowInsets() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun initParams() {
        viewModel.pagerType = EnumResultPager.PAGER_RESULT_AI_LAB.value
    }

    override fun getViewModelClass(): Class<*> {
        return viewModelClass
    }

    override fun onAdsResult(isVip: Boolean) {}

    fun onResultPageShow() {}

    override fun initViews() {
        dataBinding.cbLoading.setVisible()
        // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used, and older versions
        // use the untyped form with a safe cast. In both cases a missing extra gives null, which
        // also leaves the title null.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("jump_data") as? EnhanceInfoBean
        }
        viewModel.title.value = viewModel.enhanceInfo?.portraitStyleName
        intent.getStringExtra("jump_id")?.run { jumpId = this }
        // This runs after jumpId has been read from the intent, so the id that is removed and
        // fetched is the one that was passed in.
        AppLocalDataUtils.removeRecentYearbook(jumpId)
        viewModel.fetchAiYearbookResult(jumpId)
        // 注册需要监听的控件
        bindClickListeners(
            R.id.ivEnhancedPic,
            R.id.ivRandom,
            R.id.ivAiLabVip,
            R.id.btnNext,
            R.id.tvHdu,
            R.id.viewLeave,
            R.id.viewEnhancing,
            R.id.toolItemView,
            R.id.rlFigurine
        )
        dataBinding.blurView.setOnSubscribeClick {
            openMemberPage()
        }
        dataBinding.blurView.setOnLeaveClick {
            finish()
        }
    }

    override fun initObservers() {
        // The latest values are cached in plain fields so that click handlers and showLoadingOrResult
        // can check them at once without observing.
        viewModel.topBannerData.observe(this) {
            viewModel.topBanner = it
        }
        viewModel.saveBannerData.observe(this) {
            viewModel.saveBanner = it
        }
        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) showToast(it)
        }
        viewModel.aiYearbookResult.observe(this) {
            loadImage(EnhanceUtils.getEnhancePicUrlOrDefault(viewModel.imageInfo.value, it))
        }
        // This observer is bound to the activity's lifecycle, so it is removed when the activity
        // is destroyed.
        viewModel.finishPage.observe(this) {
            if (it == true) finish()
        }
    }

    /**
     * Zoom is turned off while the image loads and turned back on only in the success callback, so
     * pinch-zoom is available only on a loaded image.
     */
    fun loadImage(imgUrl: String) {
        dataBinding.cbLoading.setGone()
        dataBinding.imageLoading.imageView.setZoomable(false)
        loadEnhanceImage(
            dataBinding.imageLoading,
            imgUrl,
            false,
            { _, _ -> dataBinding.imageLoading.imageView.setZoomable(true) },
            {},
            false
        )
    }

    // 组件点击事件
    override fun onClick(v: View) {
        // Base-class click handling runs first for every view, before the page-specific cases
        // below.
        super.onClick(v)
        when (v.id) {
            R.id.ivEnhancedPic -> {
                // 原画预览
                if (!TextUtils.isEmpty(viewModel.getEnhancedPicUrl())) BigImageUtils.showSingleBigImage(
                    this, viewModel.getEnhancedPicUrl()
                )
            }
            // 重新加载
            R.id.ivRandom -> startAiYearbookDownload(dataBinding.cbLoading, viewModel.aiYearbookResult.value, false)
            R.id.ivAiLabVip -> {
                //举报
                ReportUtils.reportEvent("ai_photo_result_review")
                // The reported picture id is taken from the last entry of
                // portraitStyleResPictures, and every missing field becomes an empty string, so
                // reportIssue always gets non-null arguments.
                AppDialogUtils.showReportIssueDialog(this) { content, bean ->
                    val result = viewModel.aiYearbookResult.value
                    viewModel.getReportIssue(
                        content,
                        result?.portraitStyleResPictures?.lastOrNull()?.resPictureId ?: "",
                        result?.portraitStyleTaskId ?: "",
                        bean.type.toString(),
                        result?.dateStr ?: ""
                    )
                }
            }
            R.id.btnNext -> {
                // The event is posted before finish(), so other subscribers receive it while this
                // page closes.
                EventBus.getDefault().post(MessageEvent(8, 0, null))
                finish()
            }
            R.id.tvHdu -> {
                // An open tips overlay is dismissed before the HD flow starts.
                if (dataBinding.rlTipsView.isVisible) {
                    dataBinding.rlTipsView.setGone()
                    dataBinding.rlHdTip.setGone()
                }
                EnhanceConstants.photoEnhanceInfo?.apply {
                    this.portraitStyleVo?.let {
                        // This sets type on the shared EnhanceConstants.photoEnhanceInfo's
                        // portraitStyleVo, not on the result's, choosing 1 when the result's
                        // algorithmId passes the check and 2 otherwise. If either object is null,
                        // nothing opens.
                        if (EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(viewModel.aiYearbookResult.value?.portraitStyleVo?.algorithmId)){
                            it.type = 1
                        }else{
                            it.type = 2
                        }
                        AppIntentUtils.openHdVideoIntroDefaults(
                            this@AiLabResultActivity,
                            it, viewModel.getEnhancedPicUrl(), 8
                        )
                    }
                }
            }
            R.id.viewLeave -> {
                dataBinding.rlTipsView.setGone()
                dataBinding.rlHdTip.setGone()
            }
            R.id.toolItemView -> {
                // The banner page opens only when both the banner and a loaded result exist, and a
                // null link becomes an empty string.
                if (viewModel.topBanner != null&&viewModel.aiYearbookResult.value!=null){
                    super.reportBannerClick()
                    AppIntentUtils.openH5Page(this, viewModel.topBanner?.link ?: "", null, viewModel.aiYearbookResult.value)
                }
            }
            R.id.rlFigurine -> {
                if (viewModel.saveBanner != null&&viewModel.aiYearbookResult.value!=null){
                    super.reportBannerClick()
                    AppIntentUtils.openH5Page(this, viewModel.saveBanner?.link ?: "", null, viewModel.aiYearbookResult.value)
                }
            }
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread, so finish() and the view updates below run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            21, 38, 82 -> finish()
            // The image is reloaded from the current imageInfo and result, the same source the
            // aiYearbookResult observer uses, and then the blur overlay is unlocked.
            68 -> {
                loadImage(
                    EnhanceUtils.getEnhancePicUrlOrDefault(
                        viewModel.imageInfo.value, viewModel.aiYearbookResult.value
                    )
                )
                dataBinding.blurView.hideBlurView()
            }
        }
    }
}
