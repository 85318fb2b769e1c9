/*
 * Shows an enhanced image either as an animated before/after comparison with its original or as
 * the plain result, and lets the user save or share it. initView reads the ImageInfoBean from the
 * intent and sizes both image layers after the first layout. It loads the original with Glide,
 * then on an IO thread fetches the full-size enhanced bitmap and makes a watermarked copy. Those
 * two bitmap fields are shared state: shareEnhance uses the unmarked one for VIP users and the
 * watermarked one for everyone else, and does nothing until the load has finished. onClick maps
 * each button to a share type, to saving, or to a mode switch handled by setSelectView.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterShareBinding
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.BitmapUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.viewModel.AiFilterShareViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback
import app.analytics.AppState
import callback.DownloadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class AiFilterShareActivity : BaseActivity<ActivityAiFilterShareBinding, AiFilterShareViewModel>() {
    private var valueAnimator: ValueAnimator? = null
    /**
     * setSelectView reads this: 1 shows the comparison slider and 2 shows only the enhanced image.
     */
    private var mPagerType = 1 //1 comparison 2 plain
    private var mDownloadImageUtils: DownloadImageUtils? = null
    private var mImageInfoBean: ImageInfoBean? = null
    override fun getViewModelClass(): Class<AiFilterShareViewModel> {
        return AiFilterShareViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_filter_share
    }


    override fun initData() {
        // A true result from the question submission in downloadSuccessJump shows a thank-you
        // toast; false shows nothing.
        viewModel.answerResult.observe(this) {
            if (it) {
                ToastUtil.showCustomToast(getString(R.string.detail_thank))
            }
        }
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this@AiFilterShareActivity)
        BarUtils.setStatusBarLightMode(this@AiFilterShareActivity, true)
        //设置应用内安全标记
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Without "jump_data" the screen has nothing to show, so it closes and returns before any
        // field is set; later code relies on this when it uses mImageInfoBean!!.
        val serializableExtra = intent.getParcelableExtra<ImageInfoBean>("jump_data") ?: run {
            finish()
            return
        }
        mImageInfoBean = serializableExtra as ImageInfoBean
        mShareEnhanceResultUtils =
            ShareEnhanceResultUtils(this, mImageInfoBean!!, dataBinding.customLoading, viewModel)
        // Posting to the looper defers the sizing until after the first layout, so cvView has real
        // dimensions rather than 0. Giving both layers the card's size makes the original and
        // enhanced images overlap exactly. setAnimation runs again here because the earlier call
        // from setSelectView animated over a zero width.
        Handler(Looper.myLooper()!!).post {
            val beforeIm = dataBinding.image2.layoutParams as FrameLayout.LayoutParams
            val afterIm = dataBinding.rlImage.layoutParams as FrameLayout.LayoutParams
            beforeIm.width = dataBinding.cvView.width
            beforeIm.height = dataBinding.cvView.height
            afterIm.width = dataBinding.cvView.width
            afterIm.height = dataBinding.cvView.height
            dataBinding.rlImage.layoutParams = afterIm
            dataBinding.image2.layoutParams = beforeIm
            setAnimation()
            val originPicUrl = mImageInfoBean!!.originPicUrl
            GlideImageLoader.loadUrlFade(
                this,
                originPicUrl,
                dataBinding.image2,
                true
            )
            // Glide's get() blocks, so it runs on IO and fetches the enhanced image at its
            // original size. Any exception, such as a network or decode failure, ends the
            // coroutine silently. image1 then stays empty and both bitmaps stay null, so the share
            // and save buttons do nothing.
            lifecycleScope.launch {
                try {
                withContext(Dispatchers.IO) {
                    val imageBitmap = Glide.with(applicationContext)
                        .asBitmap()
                        .load(mImageInfoBean!!.enhancePicUrl)
                        .skipMemoryCache(true)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()
                    val waterOldBit =
                        ImageUtils.getBitmap(R.mipmap.icon_ai_filter_water)
                    originImageBitmap = imageBitmap

                    addImageWatermark =
                        BitmapUtils.addWatermark(imageBitmap, waterOldBit)
                }
                } catch (e: Exception) {
                    return@launch
                }
                // lifecycleScope resumes on the main thread here, so the view can be updated
                // directly.
                dataBinding.image1.setImageBitmap(addImageWatermark)
            }

        }
        setSelectView()
        dataBinding.llCompare.setOnClickListener(this)
        dataBinding.llOriginal.setOnClickListener(this)
        initViewsClickListener(
            R.id.rl_btn, R.id.iv_back, R.id.ll_whatsapp, R.id.tik_tok,
            R.id.ins, R.id.ll_more, R.id.tv_complete, R.id.ll_save
        )
    }

    /**
     * The selected tab shrinks to margin_48 in both directions and gets the highlight background,
     * while the other tab stretches to match the parent width. Comparison mode shows the overlay
     * rlFront and the divider rlLine and restarts the sweep; plain mode hides both.
     */
    private fun setSelectView() {
        val mLlOrg = dataBinding.llCompare.layoutParams as LinearLayoutCompat.LayoutParams
        val mLlTab = dataBinding.llOriginal.layoutParams as LinearLayoutCompat.LayoutParams
        if (mPagerType == 1) {
            dataBinding.tvTitle.text = getString(R.string.ai_filter_share_comparison)
            dataBinding.tvCompare.visibility = View.GONE
            dataBinding.tvOrigin.visibility = View.VISIBLE
            mLlOrg.width = dataBinding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_48)
            mLlOrg.height = dataBinding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_48)
            mLlTab.width = ViewGroup.LayoutParams.MATCH_PARENT
            mLlTab.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dataBinding.llCompare.setBackgroundResource(R.drawable.shape_share_bg)
            dataBinding.llOriginal.setBackgroundColor(Color.TRANSPARENT)
            dataBinding.rlFront.visibility = View.VISIBLE
            dataBinding.rlLine.visibility = View.VISIBLE
            setAnimation()
        } else {
            dataBinding.tvTitle.text = getString(R.string.ai_filter_share_plain)
            dataBinding.tvOrigin.visibility = View.GONE
            dataBinding.tvCompare.visibility = View.VISIBLE
            mLlTab.width = dataBinding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_48)
            mLlTab.height = dataBinding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_48)
            mLlOrg.width = ViewGroup.LayoutParams.MATCH_PARENT
            mLlOrg.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dataBinding.llOriginal.setBackgroundResource(R.drawable.shape_share_bg)
            dataBinding.llCompare.setBackgroundColor(Color.TRANSPARENT)
            dataBinding.rlFront.visibility = View.GONE
            dataBinding.rlLine.visibility = View.GONE
        }
    }

    /**
     * Sweeps from 0 to the card width and back to 0 every 5000 ms and repeats forever, since
     * repeatCount is -1. Each frame gives rlFront's width and rlLine's left margin the same value,
     * so the divider tracks the overlay's edge. For a 1000 px card, AccelerateInterpolator squares
     * the elapsed fraction, so the 1000 px peak comes at about 3.54 s (0.707 × 5000 ms).
     */
    fun setAnimation() {
        val marginLayoutParams = dataBinding.rlLine.layoutParams as RelativeLayout.LayoutParams
        val layoutBgParams = dataBinding.rlFront.layoutParams as RelativeLayout.LayoutParams
        // Cancelling first stops two animators from writing the same layout params when this is
        // called again.
        valueAnimator?.cancel()
        valueAnimator = ValueAnimator.ofInt(0, dataBinding.cvView.width, 0).setDuration(5000)
        valueAnimator?.addUpdateListener { animation ->
            layoutBgParams.width = (animation.animatedValue as Int)
            dataBinding.rlFront.requestLayout()
            marginLayoutParams.leftMargin = (animation.animatedValue as Int)
            marginLayoutParams.marginStart = (animation.animatedValue as Int)
            dataBinding.rlLine.requestLayout()
        }
        valueAnimator?.interpolator = AccelerateInterpolator()
        valueAnimator?.repeatCount = -1
        valueAnimator?.start()
    }

    private var mShareEnhanceResultUtils: ShareEnhanceResultUtils? = null

    /**
     * Types 1 to 4 share to WhatsApp, TikTok, Instagram or the system chooser, and 5 saves. The
     * method returns at once if the chosen bitmap has not loaded yet.
     */
    private fun shareEnhance(type: Int) {
        val bitmap = if (AppPrefs.isVip()) originImageBitmap else addImageWatermark
        if (bitmap == null) return
        if (type == 5) { //保存
            // Saving goes through DownloadImageUtils along with the register launcher, so a VIP
            // purchase started from the limit check can resume the download; both callbacks hide
            // the loading dialog.
            mDownloadImageUtils =
                DownloadImageUtils(this, dataBinding.customLoading, bitmap, register, "ai_filter_download", viewModel, 9)
            mDownloadImageUtils!!.setSaveCallback(object : DownloadCallback {
                override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {
                    downloadSuccessJump()
                    viewModel.showDialog.postValue(false)
                }

                override fun onFailed(msg: String) {
                    viewModel.showDialog.postValue(false)
                    ToastUtil.showCustomToast(getString(R.string.history_save_failed))
                }
            })
            mDownloadImageUtils?.saveWithPermission()
        } else {
            // Sharing first writes a JPEG into an AiFilter folder under the app's external
            // downloads directory, named by the current time in milliseconds. The base directory
            // is cached in AppState.secondaryText; if getExternalFilesDir returns null the path
            // becomes "/AiFilter/<millis>.jpg".
            viewModel.showDialog.postValue(true)
            lifecycleScope.launch {
                val imgFilePath = withContext(Dispatchers.IO) {
                    if (TextUtils.isEmpty(AppState.secondaryText))
                        AppState.secondaryText =
                            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                                ?: ""
                    AppState.secondaryText + "/AiFilter/" + System.currentTimeMillis() + ".jpg"
                }
                // saveBitmap returns an error message, and an empty string means success. An
                // already existing file is treated as saved and is not written again.
                val saveErrorMsg =
                    if (FileUtils.isFileExists(imgFilePath)) "" else withContext(Dispatchers.IO) {
                        BitmapUtils.saveBitmap(
                            bitmap,
                            imgFilePath
                        )
                    }
                // The share intent fires only when the write succeeded, but the dialog is hidden
                // on both paths.
                if (TextUtils.isEmpty(saveErrorMsg)) {
                    when (type) {
                        1 -> mShareEnhanceResultUtils?.shareToWhatsAppFile(imgFilePath)
                        2 -> mShareEnhanceResultUtils?.shareToTikTok(imgFilePath)
                        3 -> mShareEnhanceResultUtils?.shareToIns(imgFilePath)
                        4 -> mShareEnhanceResultUtils?.shareToMoreFile(imgFilePath)
                    }
                }
                viewModel.showDialog.postValue(false)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. The
     * download check is rerun only when the result comes back from a VIP screen tagged with one of
     * the two jump_from_where values and the user is now VIP.
     */
    private val register = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it == null || it.data == null) return@registerForActivityResult
        val jumpWhere = it.data?.getStringExtra("jump_from_where")
        if (jumpWhere == "detail_download_to_vip" || jumpWhere == "download_ad_stop_to_vip") {
            if (AppPrefs.isVip()) {
                mDownloadImageUtils?.checkDownloadLimit()
            }
        }
    }

    /**
     * Both bitmaps are written on the IO thread in initView and read on the main thread by
     * shareEnhance; they stay null until the load succeeds.
     */
    var originImageBitmap: Bitmap? = null
    var addImageWatermark: Bitmap? = null

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.ll_whatsapp) {
            shareEnhance(1)
        } else if (v.id == R.id.tik_tok) {
            shareEnhance(2)
        } else if (v.id == R.id.ins) {
            shareEnhance(3)
        } else if (v.id == R.id.ll_more) {
            shareEnhance(4)
        } else if (v.id == R.id.ll_save) {
            shareEnhance(5)
        } else if (v.id == R.id.iv_back) {
            finish()
        } else if (v.id == R.id.tv_complete) {
            // Before closing, Complete posts a MessageEvent with code 51 to the default EventBus
            // for any subscribers.
            EventBus.getDefault().post(MessageEvent(51, 0, null))
            finish()
        } else if (v.id == R.id.ll_compare) {
            // The tab buttons only change mPagerType and redraw through setSelectView.
            mPagerType = 1
            setSelectView()
        } else if (v.id == R.id.ll_original) {
            mPagerType = 2
            setSelectView()
        }
    }

    /**
     * After a successful save, base style ids "38", "47", "69" and "70" show the stored question
     * dialog. Cancel submits answer 2, OK submits answer 1, and a null qnId is sent as "". Other
     * style ids, or no stored question, just show the saved toast.
     */
    private fun downloadSuccessJump() {
        val imgBaseStyleId = mImageInfoBean?.imgToImgBaseStyleId ?: ""
        if (imgBaseStyleId == "38" || imgBaseStyleId == "47" || imgBaseStyleId == "69" || imgBaseStyleId == "70") {
            val q = AppState.lastQuestion ?: run {
                ToastUtil.showCustomToast(getString(R.string.history_save_success))
                return
            }
            AppDialogUtils.showQuestionDialog(this, q, object : ConfirmDialogCallback {
                override fun onCancelClick(showedNoThanks: Boolean) {
                    viewModel.getSubmitQuestion(q.qnId ?: "", 2, "", showedNoThanks)
                }

                override fun onOkClick() {
                    viewModel.getSubmitQuestion(q.qnId ?: "", 1, "", false)
                }
            })
        } else {
            ToastUtil.showCustomToast(getString(R.string.history_save_success))
        }
    }

    /**
     * The animator repeats forever and keeps updating this activity's views, so it is cancelled
     * here along with any pending share download.
     */
    override fun onDestroy() {
        mShareEnhanceResultUtils?.cancelDownload()
        valueAnimator?.cancel()
        super.onDestroy()
    }
}
