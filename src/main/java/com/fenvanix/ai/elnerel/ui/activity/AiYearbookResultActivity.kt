/*
 * Shows the pictures of one yearbook result in a two-column staggered grid, taking the result
 * object from the intent or fetching it by id through the view model. The observers set up in
 * initData drive the list, the loading state, leaving on failure, the review outcome and the
 * closing of the screen. Saving all pictures creates one DownloadImageUtils per adapter item, and
 * each one reports into shared counters that checkDownloadProgress turns into progress text and a
 * final toast. Leaving may first show a rating dialog, which is limited by a count kept in
 * AppPrefs.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callback.DownloadCallback
import callback.ImageReportCallback
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.libMvvm.view.loadsir.core.LoadService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookResultBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoResultAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.viewModel.AiYearbookResultViewModel
import com.fenvanix.libMvvm.ext.initRecycler
import com.fenvanix.libMvvm.ext.loadServiceInit
import com.fenvanix.libMvvm.ext.showLoading
import java.util.ArrayList

class AiYearbookResultActivity : BaseAiYearbookActivity<
ActivityAiYearbookResultBinding,
AiYearbookResultViewModel>() {

    /**
     * The list, the item clicks and the save-all batch all use this single adapter, and the batch
     * reads its current data.
     */
    private val aiPhotoResultAdapter by lazy {
        AiPhotoResultAdapter()
    }

    override fun getViewModelClass(): Class<AiYearbookResultViewModel> {
        return AiYearbookResultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_yearbook_result
    }

    /**
     * Assigned in initView, and the observers call it, so as a lateinit it throws if an observer
     * fires before initView has run.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Used for the first fetch, for retries and as the fallback task id for the detail screen; it
     * is empty when the intent carries no id.
     */
    private var mRecodeId = ""
    /**
     * Holds the helpers of the current batch only, and its size is the total that
     * checkDownloadProgress compares the counters against.
     */
    private val totalDownloadList = ArrayList<DownloadImageUtils>()
    /** A page that a save helper opens reports back here, to each helper of the batch. */
    private val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            totalDownloadList.forEach { it.handleActivityResult(result) }
        }
    /**
     * Reset at the start of each batch and raised once per finished download by the helper
     * callbacks.
     */
    private var successDownloadCount = 0
    private var errorDownloadCount = 0

    override fun initData() {
        // A true value closes the screen directly once the rating dialog has been shown here;
        // otherwise checkIsShowComment decides whether to prompt first or finish.
        viewModel.isFinishSelf.observe(this) {
            if (it) {
                if (isFeedbackShowed) {
                    finish()
                } else {
                    checkIsShowComment()
                }
            }
        }
        viewModel.aiPhotoResultBean.observe(this) {
            // A null picture list becomes an empty list, so the grid is cleared rather than left
            // stale.
            aiPhotoResultAdapter.setList(it.portraitStyleResPictures ?: ArrayList())
            // LiveData delivers on the main thread, so myLooper is not null here; the loading view
            // stays up for a further 200 ms after the list is set.
            Handler(Looper.myLooper()!!).postDelayed({
                loadSir.showSuccess()
            }, 200)

        }
        // A failed load hides the loading view, shows the error text and closes the screen.
        viewModel.aiPhotoResultFailedBean.observe(this) {
            loadSir.showSuccess()
            MessageUtils.showToast(it.errorMessage)
            finish()
        }
        // A null result means the review went through.
        viewModel.reviewResult.observe(this) {
            if (it == null) {
                // Setting the count to 100 makes checkIsShowComment's showCount > 2 test true, so
                // the rating dialog is not offered again.
                AppPrefs.setAiYearbookCommentCount(100)
                MessageUtils.showToast(getString(R.string.hint_comment_success))
            } else {
                MessageUtils.showToast(it.errorMessage)
            }
        }
    }

    override fun initView() {
        // When no result object is passed, it is fetched by id.
        val jumpData = intent.getParcelableExtra<AiYearbookResultBean>("jump_data")
        mRecodeId = intent.getStringExtra("jump_id") ?: ""
        // The retry action reloads with whatever mRecodeId holds at that moment.
        loadSir = dataBinding.recyclerView.loadServiceInit {
            loadSir.showLoading()
            viewModel.getAiYearbookDetail(mRecodeId)
        }
        loadSir.showLoading()
        // A passed result is posted to the same LiveData as a fetched one, so both reach the list
        // through the observer in initData.
        if (jumpData == null) {
            viewModel.getAiYearbookDetail(mRecodeId)
        } else {
            val aiYearbookResultBean = jumpData as AiYearbookResultBean
            viewModel.aiPhotoResultBean.postValue(aiYearbookResultBean)
        }

        // Two columns that scroll vertically.
        dataBinding.recyclerView.initRecycler(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), aiPhotoResultAdapter
        )
        // Report events from list items are handed to the view model unchanged.
        aiPhotoResultAdapter.setOnImageReportCallback(object : ImageReportCallback {
            override fun onImageReport(imageLoadingBean: ImageLoadingBean) {
                viewModel.getReportLoading(imageLoadingBean)
            }
        })
        aiPhotoResultAdapter.setOnItemClickListener { _, _, _ ->
            // The detail screen loads the task by its id and shows its pictures as cards; a result
            // handed on whole has no id of its own here, so the task id comes from the result.
            val bean = viewModel.aiPhotoResultBean.value
            AppIntentUtils.openYearbookDetail(this, bean?.portraitStyleVo, bean?.portraitStyleTaskId ?: mRecodeId)
        }

        viewModel.isStopFinish.postValue(true)
    }

    /**
     * Only the stored id changes here; nothing is reloaded, so the new id takes effect on the next
     * retry or as the detail-screen fallback.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val stringExtra = intent?.getStringExtra("jump_id") ?: ""
        mRecodeId = stringExtra
        DebugLog.log("FcmMessageService", "onNewIntent获取到的id为:$stringExtra")
    }

    /**
     * The base class's save step runs before the batch download begins.
     */
    override fun startToSave() {
        super.startToSave()
        startToDownload()
    }

    private fun startToDownload() {
        ReportHelper.reportAiPhotoDownload(this)
        // Clearing the list and both counters keeps an earlier batch from counting toward this
        // one.
        totalDownloadList.clear()
        successDownloadCount = 0
        errorDownloadCount = 0
        aiPhotoResultAdapter.data.forEach {
            // With no items the loop never runs, so the loading view stays hidden and
            // checkDownloadProgress is never called.
            dataBinding.customLoading.setVisibility(View.VISIBLE)
            val image = ImageInfoBean(enhancePicUrl = it.enhancePicUrl)
            // Each helper gets the shared launcher, so a page it opens reports back through
            // register to every helper of the batch.
            val downloadImageUtils = DownloadImageUtils(this, image, null, register, "", viewModel, 7)
            downloadImageUtils.setSaveCallback(object : DownloadCallback {
                override fun onFailed(msg: String) {
                    DebugLog.log("下载结果", "下载失败:::" + msg + "," + image.enhancePicUrl)

                    errorDownloadCount += 1
                    checkDownloadProgress()
                }

                override fun onSuccess(
                    fileUrl: String,
                    imageInfoBean: ImageInfoBean
                ) {
                    DebugLog.log("下载结果", "下载成功:::" + imageInfoBean.enhancePicUrl)

                    successDownloadCount += 1
                    checkDownloadProgress()
                }
            })
            downloadImageUtils.downloadWithGlide()
            totalDownloadList.add(downloadImageUtils)
        }
    }

    /**
     * Runs after each download ends. With 3 images the text goes (1/3), (2/3), (3/3); 3 successes
     * end in the success toast, 3 failures end in the all-failed toast, and 2 successes with 1
     * failure end in the partial-failure toast.
     */
    fun checkDownloadProgress() {
        // While downloads are still pending, only the progress text and the busy button style
        // change.
        dataBinding.llHead.tvSaveAll.setBackgroundResource(R.drawable.shape_44_30)
        dataBinding.llHead.tvSaveAll.setTextColor(ContextCompat.getColor(this, R.color.white))
        viewModel.tvDownloadStr.postValue("${getString(R.string.history_multiply_saving)} (${successDownloadCount + errorDownloadCount}/${totalDownloadList.size}) ...")
        // The all-success case is checked first, then all-failed, then the mixed case once the two
        // counters together reach the total.
        if (successDownloadCount == totalDownloadList.size) {
            MessageUtils.showToast(
                getString(R.string.history_multiply_success)
            )
            dataBinding.customLoading.setVisibility(View.GONE)
            viewModel.tvDownloadStr.postValue(getString(R.string.ai_photo_result_save))
            dataBinding.llHead.tvSaveAll.setBackgroundResource(R.drawable.shape_white_30)
            dataBinding.llHead.tvSaveAll.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.fenvanix.libMvvm.R.color.text_color_1f
                )
            )
        } else if (errorDownloadCount == totalDownloadList.size) {
            dataBinding.customLoading.setVisibility(View.GONE)
            MessageUtils.showToast(
                getString(R.string.history_multiply_all_failed)
            )
            viewModel.tvDownloadStr.postValue(getString(R.string.ai_photo_result_save))
            dataBinding.llHead.tvSaveAll.setBackgroundResource(R.drawable.shape_white_30)
            dataBinding.llHead.tvSaveAll.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.fenvanix.libMvvm.R.color.text_color_1f
                )
            )
        } else if (successDownloadCount + errorDownloadCount == totalDownloadList.size) {
            // Every branch that ends the batch restores the button label, its background and its
            // text color.
            dataBinding.customLoading.setVisibility(View.GONE)

            MessageUtils.showToast(
                getString(R.string.history_multiply_failed)
            )
            viewModel.tvDownloadStr.postValue(getString(R.string.ai_photo_result_save))
            dataBinding.llHead.tvSaveAll.setBackgroundResource(R.drawable.shape_white_30)
            dataBinding.llHead.tvSaveAll.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.fenvanix.libMvvm.R.color.text_color_1f
                )
            )
        }
    }

    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var isFeedbackShowed = false

    private fun checkIsShowComment() {
        // A screen that is closing or already destroyed must not open a dialog.
        if (isDestroyed || isFinishing) {
            return
        }

        val showCount = AppPrefs.getAiYearbookCommentCount()

        // Stored counts 0, 1 and 2 each allow one prompt and raise the count, so at most three
        // prompts appear; at 3 or more the screen just finishes.
        if (showCount > 2) {
            DebugLog.log("是否显示弹窗", "不展示弹窗")
            finish()
            return
        } else {
            // Marks the prompt as shown so the next finish request closes the screen without
            // asking again.
            isFeedbackShowed = true
            AppPrefs.setAiYearbookCommentCount(showCount + 1)
        }
        DebugLog.log("评分配置", "需要评分弹窗")

        // The dialog is kept in mBottomSheetDialog, and the screen stays open while it is showing.
        mBottomSheetDialog = AppDialogUtils.showRatingDialog(
            this,
            getString(R.string.dialog_comment_title),
            object : OnReviewCallback {
                override fun onReviewSubmit(rating: Int, comment: String) {
                    // Nothing is submitted while no result has been loaded; otherwise the review
                    // is sent with the fields of the result shown on screen.
                    viewModel.aiPhotoResultBean.value?.let {
                        viewModel.submitReview(
                            it.configId,
                            it.portraitStyleTaskId,
                            it.portraitStyleId,
                            it.styleId,
                            rating.toString(),
                            it.orderNo,
                            it.productid,
                            comment
                        )
                    }
                }

                // Cancelling leaves the screen open; because isFeedbackShowed is already true, the
                // next finish request closes it directly.
                override fun onCancel() {

                }
            },
        )
    }


}
