/*
 * Shows the result of a merge job, taken from an intent as either an ImageInfoBean or an
 * AiYearbookResultBean, and closes at once if neither arrives. initViews copies whichever bean is
 * present into the view model, sets the title, loads the enhanced picture and registers the button
 * clicks. It also starts a looping sweep on the print card when a print link exists, and opens a
 * rating dialog when the score flag is set. Feature buttons feed shareBitmapResult with a type
 * code, while the print and figurine cards open an H5 page for the current result. onDestroy stops
 * the animator and any download this screen began.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.ai.elnerel.databinding.ActivityMergeShareBinding
import com.fenvanix.ai.elnerel.enumModel.EnumResultPager
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.viewModel.MergeShareViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MergeShareActivity : BaseResultActivity<ActivityMergeShareBinding, MergeShareViewModel>() {

    /**
     * Getter behind getViewModelClass, which returns this class object to the base class.
     */
    private val viewModelClass: Class<MergeShareViewModel> = MergeShareViewModel::class.java
    /**
     * Stays null unless the print card is shown; kept so onDestroy can cancel its infinite repeat.
     */
    private var translationAnimator: ObjectAnimator? = null

    /**
     * Nullable flag compared with == true and == false; it is overwritten in initViews from
     * "jump_boolean" before initListeners reads it.
     */
    private var showScore: Boolean? = false

    override fun initViews() {
        val imageInfoBean: ImageInfoBean?
        val aiYearbookResultBean: AiYearbookResultBean?
        if (Build.VERSION.SDK_INT >= 33) {
            imageInfoBean = intent.getParcelableExtra("jump_bean", ImageInfoBean::class.java)
            aiYearbookResultBean =
                intent.getParcelableExtra("jump_data", AiYearbookResultBean::class.java)
        } else {
            imageInfoBean = intent.getParcelableExtra<Parcelable>("jump_bean") as? ImageInfoBean
            aiYearbookResultBean =
                intent.getParcelableExtra<Parcelable>("jump_data") as? AiYearbookResultBean
        }
        showScore = intent.getBooleanExtra("jump_boolean", false)

        // finish() does not return early, so the click and print-card setup below still runs when
        // both beans are missing.
        if (imageInfoBean == null && aiYearbookResultBean == null) {
            finish()
        } else {
            // When both beans are present the yearbook block runs second, so its retryCount,
            // business meta and title replace the ones set from the image bean.
            imageInfoBean?.let { imageInfoBean ->
                viewModel.imageInfo.setValue(imageInfoBean)
                viewModel.retryCount = imageInfoBean.aiType ?: 0
                viewModel.assignBanners(
                    ReportParamsUtils.resolveBaseStyleId(imageInfoBean, null),
                    imageInfoBean.functionPlacementLinkConfigs ?: mutableListOf()
                )
                dataBinding.titleText.text = imageInfoBean.title
            }
            aiYearbookResultBean?.let { aiYearbookResultBean ->
                viewModel.retryCount = 47
                viewModel.aiYearbookResult.setValue(aiYearbookResultBean)
                viewModel.assignBanners(
                    ReportParamsUtils.resolveBaseStyleId(null, aiYearbookResultBean),
                    aiYearbookResultBean.functionPlacementLinkConfigs ?: mutableListOf()
                )
                dataBinding.titleText.text = aiYearbookResultBean.portraitStyleVo?.portraitStyleName
            }
            dataBinding.ivImage.imageView.setZoomable(false)
            // Zoom is turned off before the load; the URL is chosen from whichever view-model
            // value is set, the loaded result is kept as the picture to share and a failure is
            // ignored.
            loadOriginImage(
                dataBinding.ivImage, EnhanceUtils.getEnhancePicUrlOrDefault(
                    viewModel.imageInfo.value, viewModel.aiYearbookResult.value
                ), false, { _, result -> reEnhanceBitmap = result }, {}, false
            )
            intent.getIntExtra("jump_ai_type", 47)
        }

        bindClickListeners(
            R.id.backBtn,
            R.id.callCartoonBtn,
            R.id.figurineBtn,
            R.id.enhanceBtn,
            R.id.makeupBtn,
            R.id.teamBtn,
            R.id.btnBack,
            R.id.homeButton,
            R.id.figurineButton
        )

        // The print card shows only if the bottom banner is already non-null at this point;
        // otherwise it is removed from layout.
        if (viewModel.bottomBanner != null) {
            dataBinding.llPrint.setVisible()
            // 打印卡片上的横向循环扫光动画
            lifecycleScope.launch {
                // Waits briefly so linearLayout has been measured; read any earlier, its width
                // could still be 0 and the sweep would have no distance.
                delay(50)
                // Moves imageView from dp_100 to the container's width, both negated for
                // right-to-left layouts, so the glint travels toward the reading end.
                translationAnimator = ObjectAnimator.ofFloat(
                    dataBinding.imageView, "translationX", if (AppUseUtils.isRtlLayout()) {
                        -resources.getDimensionPixelOffset(R.dimen.dp_100).toFloat()
                    } else {
                        resources.getDimensionPixelOffset(R.dimen.dp_100).toFloat()
                    }, if (AppUseUtils.isRtlLayout()) {
                        -dataBinding.linearLayout.width.toFloat()
                    } else {
                        dataBinding.linearLayout.width.toFloat()
                    }
                )
                translationAnimator?.duration = 1000
                translationAnimator?.repeatCount = ObjectAnimator.INFINITE
                translationAnimator?.start()
            }
        } else {
            dataBinding.llPrint.setGone()
        }
        // Both review callbacks are empty; showRatingDialog's result is shown through ?. so a null
        // dialog is skipped.
        if (showScore == true) {
            val title = getString(R.string.ai_score)
            AppDialogUtils.showRatingDialog(
                this,
                title,
                object : OnReviewCallback {
                    override fun onCancel() {

                    }

                    override fun onReviewSubmit(rating: Int, name: String) {

                    }
                }
            )?.show()
        }
    }

    /**
     * A null bean does nothing; if both results are set the yearbook result wins, and a missing
     * link is passed as an empty string.
     */
    fun openLink(figurineLinkBean: FigurineLinkBean?) {
        figurineLinkBean?.let {
            if (viewModel.aiYearbookResult.value != null) {
                AppIntentUtils.openH5Page(
                    this,
                    it.link ?: "",
                    null,
                    viewModel.aiYearbookResult.value
                )
            } else if (viewModel.imageInfo.value != null) {
                AppIntentUtils.openH5Page(
                    this,
                    it.link ?: "",
                    viewModel.imageInfo.value,
                    null
                )
            }
        }

    }

    /**
     * Type codes come from onClick: 0 figurine, 1 cartoon, 2 enhance, 3 makeup, 5 team; both
     * result values are passed whether or not they are null.
     */
    fun updateLoadingProgress(type: Int) {
        shareBitmapResult(
            dataBinding.cbLoading,
            type,
            viewModel.imageInfo.value,
            viewModel.aiYearbookResult.value
        )
    }


    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun refreshTaskState() {
    }

    override fun initParams() {
        viewModel.pagerType = EnumResultPager.PAGER_RESULT_MERGE_SHARE.value
    }

    override fun getViewModelClass(): Class<MergeShareViewModel> = viewModelClass

    override fun showLoadingOrResult(
        imageInfoBean: ImageInfoBean?,
        aiYearbookResultBean: AiYearbookResultBean?,
        isHistoryTask: Boolean?
    ) {
    }

    override fun showResult(
        imageInfoBean: ImageInfoBean?, aiYearbookResultBean: AiYearbookResultBean?
    ) {

    }

    /**
     * super.onClick runs first so the base class handles the click before this screen's own
     * branches.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.callCartoonBtn -> updateLoadingProgress(1)
            R.id.figurineBtn -> updateLoadingProgress(0)
            R.id.enhanceBtn -> updateLoadingProgress(2)
            R.id.makeupBtn -> updateLoadingProgress(3)
            R.id.teamBtn -> updateLoadingProgress(5)
            R.id.backBtn -> finish()
            // Unlike backBtn, this exit posts a MessageEvent of type 14 to the default EventBus
            // before finishing.
            R.id.btnBack -> {
                EventBus.getDefault().post(MessageEvent(14, 0, null))
                finish()
            }

            R.id.homeButton -> {
                // The click is reported before the link opens; a null bottom banner means only the
                // report happens.
                super.reportButtonClick()
                openLink(viewModel.bottomBanner)
            }

            R.id.figurineButton -> {
                super.reportToastClick()
                openLink(viewModel.saveBanner)
            }
        }

    }

    override fun onAdsResult(isReward: Boolean) {

    }

    override fun initListeners() {
        // The figurine card is filled only when a figurine link exists and no rating dialog was
        // requested; the toast animation on cvBlur runs only if it is not already visible.
        if (viewModel.saveBanner != null && showScore == false) {
            super.reportToastShow()
            dataBinding.figurineView.loadImage(this, viewModel.saveBanner?.materialUrl ?: "")
            if (dataBinding.cvBlur.visibility != View.VISIBLE) {
                AnimationUtils.setToastAnimation(dataBinding.cvBlur)

            }

        }
    }

    /**
     * The download and the endless animator are stopped before super.onDestroy so neither outlives
     * the activity.
     */
    override fun onDestroy() {
        shareEnhanceResultUtils?.cancelDownload()
        translationAnimator?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_merge_share
}
