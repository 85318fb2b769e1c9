/*
 * Shows a predicted result image with two tilted parent thumbnails, and lets the user save or
 * share it. initView posts an ImageInfoBean into the view model's LiveData. The observer set up in
 * initData loads that URL with Glide, keeps the raw bitmap and a watermarked copy, and then, after
 * a short delay, places the watermark and the bottom bar under the image as it is shown. Save and
 * share both go through startToDownload, which hands a bitmap to DownloadImageUtils; a successful
 * share download goes on to ShareEnhanceResultUtils. onDestroy cancels the helpers' pending work.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import callback.DownloadCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyResultBinding
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.business.BitmapUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.view.transformer.RotateTransformation
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyResultViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Dad & Mom AI 预测结果
 */
class PredictionBabyResultActivity :
    BaseActivity<ActivityPredictionBabyResultBinding, PredictionBabyResultViewModel>() {
    override fun getViewModelClass(): Class<PredictionBabyResultViewModel> =
        PredictionBabyResultViewModel::class.java

    /**
     * Raw bitmap from Glide, saved for VIP users; it stays null until the first load succeeds.
     */
    private var mOriginBitmap: Bitmap? = null
    /**
     * Watermarked copy of the loaded image; startToDownload treats null here as meaning the image
     * is not ready.
     */
    private var addImageWatermark: Bitmap? = null
    private var mShareEnhanceResultUtils: ShareEnhanceResultUtils? = null
    private var mDownloadImageUtils: DownloadImageUtils? = null
    private var mShareViewDownloadImageUtils: DownloadImageUtils? = null
    /**
     * Passed into DownloadImageUtils. On return, it rechecks the download limit on the latest
     * helper, but only when the "jump_from_where" extra names one of the two VIP entry points and
     * the user is now VIP.
     */
    private val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent = it.data
            val fromWhat = intent?.getStringExtra("jump_from_where")
            if ((fromWhat == "detail_download_to_vip" || fromWhat == "download_ad_stop_to_vip") && AppPrefs.isVip()) {
                mDownloadImageUtils?.checkDownloadLimit()
            }
        }

    override fun getLayoutId() = R.layout.activity_prediction_baby_result

    override fun initData() {
        // Each new value starts a fresh Glide load. LiveData delivers the latest value once the
        // activity is active, so the value posted in initView reaches this observer.
        viewModel.imageResultBean.observe(this) {
            setEnhanceImage(it)
        }
    }

    private fun setEnhanceImage(imageInfoBean: ImageInfoBean) {
        // Glide.with throws on a destroyed activity, and a value posted earlier can arrive after
        // the activity has finished.
        if (isFinishing || isDestroyed) {
            return
        }
        dataBinding.ivImage.setZoomable(false)
        // The spinner stays visible until adjustLayout hides it; onLoadFailed does not touch it.
        dataBinding.cbLoading.visibility = View.VISIBLE
        val imageTransformation =
            RoundedCorners(resources.getDimensionPixelOffset(R.dimen.margin_40))
        // bitmapTransform bakes the rounded corners into the decoded bitmap, so the raw bitmap and
        // the watermarked copy both have them.
        val requestOptions = RequestOptions.bitmapTransform(imageTransformation)
        Glide.with(this).asBitmap()
            .load(imageInfoBean.enhancePicUrl)
            .apply(requestOptions)
            .listener(object : RequestListener<Bitmap> {
                // Returning false lets Glide go on with its normal failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val waterMarkBitmap =
                        ImageUtils.getBitmap(R.mipmap.icon_ai_filter_water)
                    mOriginBitmap = resource
                    // The watermark is drawn onto the image to make a second bitmap; the resource
                    // itself is shown and kept unwatermarked.
                    addImageWatermark = BitmapUtils.addWatermark(resource, waterMarkBitmap)
                    dataBinding.ivImage.setImageBitmap(resource)
                    // The 50 ms delay lets the view finish a layout pass with the new bitmap, so
                    // displayRect describes the image as shown.
                    Handler(Looper.myLooper()!!).postDelayed({
                        adjustLayout()
                    }, 50)
                    return false
                }

                // Place the watermark and the bottom bar just above the bottom edge of the shown image
                private fun adjustLayout() {
                    // The casts expect RelativeLayout parents. If anything here throws, the views
                    // below still become visible, in their old positions.
                    try {
                        val rectF = dataBinding.ivImage.displayRect
                        val params =
                            dataBinding.ivWater.layoutParams as RelativeLayout.LayoutParams
                        // Puts the watermark's bottom margin_16 above the image's bottom. For
                        // example, with the image bottom at 1200 px, a 60 px watermark and a
                        // margin of 16 px, topMargin is 1124.
                        params.topMargin =
                            (rectF.bottom - dataBinding.ivWater.height - resources.getDimensionPixelOffset(
                                R.dimen.margin_16
                            )).toInt()
                        dataBinding.ivWater.layoutParams = params
                        val paramsRL =
                            dataBinding.rlBottom.layoutParams as RelativeLayout.LayoutParams
                        // Stacks the bar above the watermark. For example, with the bottom at
                        // 1200, a 150 px bar, a 60 px watermark and a margin of 20 px, topMargin
                        // is 970.
                        paramsRL.topMargin =
                            (rectF.bottom - dataBinding.rlBottom.height - dataBinding.ivWater.height - resources.getDimensionPixelOffset(
                                R.dimen.margin_20
                            )).toInt()
                        dataBinding.rlBottom.layoutParams = paramsRL

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dataBinding.cbLoading.visibility = View.GONE
                    dataBinding.ivWater.visibility = View.VISIBLE
                    dataBinding.rlBottom.visibility = View.VISIBLE
                }

            }).into(dataBinding.ivImage)
    }


    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_0f))
        // Posting here starts the whole image pipeline. postValue hands the value over on the main
        // thread later, not right away.
        viewModel.imageResultBean.postValue(
            ImageInfoBean(
                null,
                aiType = 70,
                aiTypeExt = 4,
                enhanceHeight = null,
                enhancePicUrl = "https://cdn.example/2024/10/11/f9cc360b-c84b-4463-98c3-21e8abd0e589-10008/f9cc360b-c84b-4463-98c3-21e8abd0e589-1.jpg"
            )
        )
        // The two thumbnails are turned 8 degrees in opposite directions.
        setOriginImage(R.mipmap.icon_paint_2, -8f, dataBinding.ivMom)
        setOriginImage(R.mipmap.icon_color_1, 8f, dataBinding.ivDad)

        initViewsClickListener(R.id.iv_save, R.id.iv_share)
    }

    private fun setOriginImage(sourceIcon: Int, rotation: Float, iv: AppCompatImageView) {
        Glide.with(this).load(sourceIcon)
            .transform(RotateTransformation(rotation))
            .into(iv)
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_save -> {
                // Saving needs a loaded bean; it reports the event and downloads without sharing.
                viewModel.imageResultBean.value?.let {
                    ReportHelper.reportEvent(this, "iti_result_save")
                    startToDownload(false)
                }
            }

            R.id.iv_share -> {
                // No bean check here; startToShare returns on its own when the bean is missing.
                startToDownload(true)
            }

        }

    }

    private fun startToDownload(isShareFile: Boolean) {
        // Before the image loads, save shows a failure toast and share returns without a message.
        if (addImageWatermark == null) {
            if (!isShareFile) MessageUtils.showCustomToast(getString(R.string.history_save_failed))
            return
        }
        ReportHelper.reportEnhanceDownload(this)
        // VIP users get the unwatermarked bitmap; everyone else gets the watermarked one.
        val bitmap = if (AppPrefs.isVip()) mOriginBitmap else addImageWatermark
        // Each press makes a new helper and replaces the old reference, so the launcher callback
        // and onDestroy act only on the latest one.
        mDownloadImageUtils = DownloadImageUtils(
            this,
            dataBinding.cbLoading,
            bitmap,
            register,
            "ai_filter_download",
            viewModel,
            9
        )
        // The callback captures isShareFile from this call to decide between sharing and a success
        // toast.
        mDownloadImageUtils?.setSaveCallback(object : DownloadCallback {
            override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {
                if (isShareFile) {
                    startToShare(fileUrl)
                } else {
                    MessageUtils.showCustomToast(getString(R.string.history_save_success))
                }
            }

            override fun onFailed(msg: String) {
                MessageUtils.showCustomToast(getString(R.string.history_save_failed))

            }
        })
        // Starts the permission-gated save; the outcome comes back only through the callback
        // above.
        mDownloadImageUtils?.saveWithPermission()
    }



    fun startToShare(fileUrl: String) {
        // Returns without doing anything when no result bean is set.
        val data = viewModel.imageResultBean.value ?: return
        mShareEnhanceResultUtils = ShareEnhanceResultUtils(
            this,
            data,
            dataBinding.cbLoading,
            viewModel
        )
        mShareEnhanceResultUtils?.startShareFile(3, fileUrl, "")
    }


    /**
     * Stops the helpers' pending downloads before the activity goes away, so their callbacks do
     * not act on a destroyed screen.
     */
    override fun onDestroy() {
        mDownloadImageUtils?.cleanupDownload()
        mShareViewDownloadImageUtils?.cleanupDownload()
        mShareEnhanceResultUtils?.cancelDownload()
        super.onDestroy()
    }
}
