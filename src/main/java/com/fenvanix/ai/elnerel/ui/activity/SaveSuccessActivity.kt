/*
 * Shows a saved result, either a looping muted video or an image, and offers sharing to several
 * platforms. initViews reads the ImageInfoBean, the rating flag and the share URL from the intent
 * extras and finishes at once if the bean is missing. When enabled, it also starts a Play in-app
 * review request, a banner ad for non-VIP users and a rating dialog. Each share button passes a
 * platform index to shareImage, which starts a share job through ShareEnhanceImp and keeps it.
 * onDestroy cancels that job and clears the banner under the same ad condition used to create it.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.google.android.play.core.review.ReviewManagerFactory
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivitySaveSuccessBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.fenvanix.ai.elnerel.util.business.BannerAdUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceImp
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.viewModel.SaveSuccessViewModel
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
class SaveSuccessActivity : BaseActivity<ActivitySaveSuccessBinding, SaveSuccessViewModel>() {
    override fun getViewModelClass() = SaveSuccessViewModel::class.java

    /**
     * Read from the "jump_data" extra; when it is null the activity finishes before any view is
     * set up.
     */
    private var imageInfo: ImageInfoBean? = null

    /**
     * Holds "" when the "jump_url" extra is absent, and every share button does nothing while it
     * is empty.
     */
    private var url: String = ""

    private var showScore = false

    /**
     * Created only when ads are open and the user is not VIP.
     */
    private var bannerAd: BannerAdUtils? = null

    /**
     * Holds the most recent share job so onDestroy can cancel its download.
     */
    private var shareResultUtils: ShareEnhanceResultUtils? = null

    override fun getLayoutId(): Int = R.layout.activity_save_success

    override fun initViews() {
        // Controlled by the "is_show_google_review" flag, which defaults to true; the review
        // screen launches only if the request task succeeds.
        if (LocalDataUtils.getBoolean("is_show_google_review",true)){
            val reviewInfo = ReviewManagerFactory.create(applicationContext ?: this)
            reviewInfo.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewInfo.launchReviewFlow(this, task.result)
                }
            }
        }
        if (EnhanceUtils.isAdsOpen() && !AppLocalDataUtils.isCurrentVip()) {
            bannerAd =  AdLoadingUtils.createBannerAd(this,  dataBinding.flAds, EnumAdModel.AdPosition.SHARE_RESULT.value)
        }
        // From TIRAMISU the typed getParcelableExtra is used; older versions use the untyped call
        // with a safe cast, so an extra of another type becomes null.
        imageInfo = if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableExtra("jump_data",ImageInfoBean::class.java)
        }else{
            intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
        }
        showScore = intent.getBooleanExtra("jump_boolean", false)
        url =intent.getStringExtra("jump_url") ?: ""
        if (imageInfo == null) {
            finish()
            return
        }

        // An aiTypeExt of exactly 3 takes the video path; any other value, including null, loads
        // url as an image.
        if (imageInfo?.aiTypeExt == 3){
            dataBinding.ivImage.setGone()
            dataBinding.videoView.setVisible()
            dataBinding.tvSaveTip.text = getString(R.string.video_saved_to_gallery)
            dataBinding.customLoading.setVisible()
            dataBinding.videoView.setLoadingView(dataBinding.customLoading)
            // A null enhancePicUrl gives the player an empty source.
            dataBinding.videoView.setUp(imageInfo?.enhancePicUrl?:"",true,imageInfo?.title)
            // The video keeps playing after audio focus loss, loops, has its voice control hidden
            // and shows no Wi-Fi prompt.
            dataBinding.videoView.setReleaseWhenLossAudio(false)
            dataBinding.videoView.setVoiceShow(false);
            dataBinding.videoView.isLooping=true
            dataBinding.videoView.setNeedShowWifiTip(false)
            GSYVideoType.setShowType(4)
            dataBinding.videoView.startPlayLogic()
        }else{
            dataBinding.ivImage.setVisible()
            dataBinding.videoView.setGone()
            // The image comes from url, not from enhancePicUrl, so an empty url loads nothing
            // useful.
            AppImageUtils.loadImage(this, url, dataBinding.ivImage, true)
            dataBinding.tvSaveTip.text = getString(R.string.image_saved_to_gallery)
        }
        bindClickListeners(R.id.iv_back,R.id.iv_google,R.id.iv_instagram,R.id.iv_facebook,R.id.iv_tik_tok,R.id.iv_twitter,R.id.tv_complete)

        // The rating dialog appears only when the "jump_boolean" extra was true; a null dialog is
        // not shown.
        if (showScore) {
            val shareText: String =  getString(R.string.rate_us)
            AppDialogUtils.showRatingDialog(
            this, shareText, object : OnReviewCallback {
                override fun onReviewSubmit(shareText: Int, name: String) {
                }

                override fun onCancel() {

                }
            })?.show()
        }
    }
    override fun initListeners() {
    }
    /**
     * Shares the result to the platform given by [mediaIndex].
     */
    private fun shareImage( mediaIndex: Int) {
        // The reported event name carries the type, so aiType 2 reports "share_success_2". An
        // empty url goes to startSavingDefault and any other url goes to startSharing as webUrl. A
        // null aiType falls back to 1 and a null aiTypeExt to the image value.
        imageInfo?.let { imageInfo ->
            ReportUtils.reportEvent("share_success_${imageInfo.aiType}")
            if (TextUtils.isEmpty(url)) {
                shareResultUtils =   ShareEnhanceImp.startSavingDefault(
                    this,
                    dataBinding.customLoading,
                    imageInfo.pictureId?:"",
                    imageInfo.enhancePicUrl?:"",
                    imageInfo.originPicUrl?:"",
                    imageInfo.aiType?:1,
                    imageInfo.aiTypeExt?:EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value,
                    imageInfo.styleDomain?:"",
                    mediaIndex,
                    null,
                    0x600)
            }else{
                shareResultUtils =   ShareEnhanceImp.startSharing(
                    this,
                    dataBinding.customLoading,
                    imageInfo.pictureId?:"",
                    imageInfo.enhancePicUrl?:"",
                    imageInfo.originPicUrl?:"",
                    url,
                    imageInfo.aiType?:1,
                    imageInfo.styleDomain?:"",
                    mediaIndex,
                    null,
                    0xC00)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // Platform indexes passed on: Instagram 0, Google 1, Facebook 2, Twitter 3, TikTok 5.
        when (v.id) {

            R.id.iv_google -> if(!TextUtils.isEmpty(url)){shareImage( 1)}

            R.id.iv_instagram -> if(!TextUtils.isEmpty(url)){shareImage(0)}

            R.id.iv_facebook -> if(!TextUtils.isEmpty(url)){shareImage(2)}
            R.id.iv_tik_tok-> if(!TextUtils.isEmpty(url)){shareImage( 5)}
            R.id.iv_twitter-> if(!TextUtils.isEmpty(url)){shareImage( 3)}

            R.id.iv_back -> {
                ReportUtils.reportEvent("save_success_back")
                finish()
            }

            // Posts a MessageEvent on the EventBus before finishing, unlike the back button, which
            // only reports and finishes.
            R.id.tv_complete -> {
                ReportUtils.reportEvent("save_success_complete")
                EventBus.getDefault().post(MessageEvent(14, 0, null))
                finish()
            }
        }
    }


    override fun initObservers() {
        dataBinding.main.let {
            AppUseUtils.setAccessibilityDelegate(this, it,true, true)
        }
    }
    /**
     * Cancels a pending share, releases the video player and clears the banner ad.
     */
    override fun onDestroy() {
        // The pending share is cancelled before super.onDestroy so its download does not outlive
        // the activity.
        shareResultUtils?.cancelDownload()
        if (imageInfo?.aiTypeExt == 3) {
            dataBinding.videoView.release()
        }
        // Repeats the creation condition, so the banner is cleared only when it could have been
        // created.
        if (EnhanceUtils.isAdsOpen() && !AppLocalDataUtils.isCurrentVip()){
            bannerAd?.clearAdBanner()
        }
        super.onDestroy()
    }

}
