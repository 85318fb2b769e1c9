/*
 * Shows an image record passed in through the intent and lets the user share a capture of it. The
 * capture shows either the enhanced image alone or the enhanced image next to the original, with a
 * vertical or horizontal layout picked from the enhanced width and height. A platform tap goes
 * through a permission request, then renders the share view to a bitmap. The bitmap is saved to a
 * file when needed and handed to SharePlatformUtils, and the outcome is reported through the view
 * model. The fields imageInfo, isLandscape and showResult are shared state: initViews sets the
 * first two, and showResult, set by switchCompareMode, decides the file name, the share type and
 * the reported type.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.callback.OnShareCallback
import com.fenvanix.ai.elnerel.databinding.ActivityShareBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SharePlatformUtils
import com.fenvanix.ai.elnerel.viewModel.ShareViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareActivity : BaseActivity<ActivityShareBinding, ShareViewModel>() {

    companion object {
        /**
         * Fallback when the enhanced width or height is null, so both missing compares 0 > 0 and
         * the image is treated as not landscape.
         */
        const val defaultIndex = 0
    }


    override fun getViewModelClass(): Class<ShareViewModel>
        = ShareViewModel::class.java

    /**
     * Null only before initViews runs or when the intent carried no usable record, in which case
     * the activity finishes.
     */
    private var imageInfo: ImageInfoBean? = null
    private var isLandscape: Boolean = false
    /**
     * True while the single result image is shown, false in comparison mode; it maps to type 0 or
     * 3 wherever a type is sent.
     */
    var showResult: Boolean = false


    override fun initViews() {
        // On API 33 and later the typed overload is used; older releases read an untyped
        // Parcelable and cast with as?, so an extra of another type also yields null.
        val tmpImageInfo: ImageInfoBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", ImageInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
        }
        imageInfo = tmpImageInfo
        if (tmpImageInfo==null) {
            finish()
            return
        }
        // For example, 1920 by 1080 gives true, 1080 by 1920 gives false, and a square image gives
        // false.
        isLandscape = (tmpImageInfo.enhanceWidth ?: defaultIndex)>(tmpImageInfo.enhanceHeight?: defaultIndex) //横屏
        dataBinding.run {
            // Each of the five image views is loaded separately; only the single result view
            // passes false as the last argument.
            AppImageUtils.loadImage(this@ShareActivity, tmpImageInfo.enhancePicUrl, this.ivResultImage, false)
            AppImageUtils.loadImage(this@ShareActivity, tmpImageInfo.enhancePicUrl, this.ivVerEnhance, true)
            AppImageUtils.loadImage(this@ShareActivity, tmpImageInfo.enhancePicUrl, this.ivHorEnhance, true)
            AppImageUtils.loadImage(this@ShareActivity, tmpImageInfo.originPicUrl, this.ivVerOrigin, true)
            AppImageUtils.loadImage(this@ShareActivity, tmpImageInfo.originPicUrl, this.ivHorOrigin, true)
            // The screen always opens in single result mode, which also sets showResult to true.
            switchCompareMode(true)
        }

        bindClickListeners(
            R.id.wechat_container,R.id.tiktok_container,R.id.instagram_container,
            R.id.twitter_container,R.id.more_container,R.id.share_close
        )
        //效果图和原图切换
        findViewById<LinearLayoutCompat>(R.id.compare_wrapper).setOnClickListener(ShareToggleClickListener(this, 0))
        // Tapping compare_wrapper shows the single result image and tapping result_wrapper the
        // comparison layout; a tap on the mode already shown does nothing.
        findViewById<LinearLayoutCompat>(R.id.result_wrapper).setOnClickListener(ShareToggleClickListener(this, 1))
    }

    override fun initListeners() {

    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, false)
    }


    /**
     * 请求权限后开始分享
     */
    private fun requestSharePermission(shareChannel: Int) {
        // The first lambda runs the actual share once permission is granted; a denial or a partial
        // grant shares nothing.
        PermissionUtils.requestPermission(this, PermissionLists.e(), {
            getShareFormat(shareChannel)
        }, {
        }, {
        })
    }



    /**
     * 生成分享图片并分享到对应平台
     */
    fun getShareFormat(shareChannel: Int) {
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed. The view
        // is drawn on the main thread, while only path lookup and saving switch to Dispatchers.IO.
        lifecycleScope.launch {
            val view = dataBinding.rlShare
            val bitmap: Bitmap? = try {
                // createBitmap throws when the view width or height is 0, for example before
                // layout. That is caught here and ends in the share-failed toast without
                // reporting.
                val createdBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createdBitmap)
                // The canvas is filled white first, so transparent parts of the view come out
                // white in the capture.
                canvas.drawColor(Color.WHITE)
                view.draw(canvas)
                createdBitmap
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (bitmap == null) {
                AppLogUtils.log("分享", "bitmap创建失败")
                showToast(getString(R.string.share_failed))
                return@launch
            }
            AppLogUtils.log("分享", "bitmap创建成功")
            // For example, pictureId "42" with showResult true gives "42_share_0.jpg"; comparison
            // mode gives "42_share_3.jpg".
            val fileName = "${imageInfo?.pictureId}_share_${if (showResult) 0 else 3}.jpg"
            val shareImageFile = withContext(Dispatchers.IO) {
                ImageFileUtils.getShareImagePath(this@ShareActivity, fileName, "分享页面地址")
            }
            AppLogUtils.log("分享", "保存路径---$shareImageFile")
            // 文件不存在时先把截图保存到该路径
            if (!FileUtils.isFileExists(shareImageFile)) {
                AppLogUtils.log("分享", "分享路径不存在，执行保存到---$shareImageFile")
                val msg = withContext(Dispatchers.IO) {
                    EnhanceImageUtils.saveBitmap(bitmap, shareImageFile)
                }
                // saveBitmap returns an empty message on success; any text is reported with status
                // 1 together with that message, and sharing stops.
                if (!TextUtils.isEmpty(msg)) {
                    AppLogUtils.log("分享", "saveBitmap失败:::$msg")
                    submitShareResult(shareChannel, 1, msg)
                    showToast(getString(R.string.share_failed))
                    return@launch
                }
            }
            AppLogUtils.log("分享", "可以开始执行分享，分享路径为---$shareImageFile")
            // Only the success callback is implemented, so a successful share is reported with an
            // empty message and the callback's type argument is not used.
            SharePlatformUtils.shareToPlatform(
                this@ShareActivity,
                shareChannel,
                if (showResult) 0 else 3,
                shareImageFile,
                "#ElneRel",
                object : OnShareCallback {
                    override fun onShareTarget(shareTarget: Int, shareStatus: Int, type: Int) {
                        AppLogUtils.log("分享", "分享成功开始上报")
                        submitShareResult(shareTarget, shareStatus, "")
                    }
                }
            )
        }
    }



    /**
     * 提交分享结果
     */
    fun submitShareResult(shareTarget:Int,shareStatus:Int,msg:String) {
        viewModel.getReportShareResult(
            ShareResultBean(
                imageInfo?.aiType?:1,
                imageInfo?.styleDomain?:"",
                msg,
                imageInfo?.enhancePicUrl?:"",
                DeviceUtils.getModel(),
                imageInfo?.originPicUrl?:"",
                1,
                shareTarget,
                shareStatus,
                if (showResult) 0 else 3,
                imageInfo?.pictureId?:""
            )
        )
    }

    /**
     * 切换原组和结果组模式
     */
    fun switchCompareMode(switch: Boolean) {
        // true shows only ivResultImage and makes subtitleText the bold, B2-colored label. false
        // hides it, makes titleText the bold, B2-colored label, and shows exactly one of llVer or
        // llHor.
        dataBinding.run {
            if (switch) {
                ivResult.setVisible()
                ivCompare.setVisibility(View.INVISIBLE)
                subtitleText.paint.setFakeBoldText(true)
                subtitleText.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.B2, this@ShareActivity)))
                titleText.paint.setFakeBoldText(false)
                titleText.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.D2, this@ShareActivity)))
                llVer.setGone()
                llHor.setGone()
                ivResultImage.setVisible()
            } else {
                ivResult.setVisibility(View.INVISIBLE)
                ivCompare.setVisible()
                subtitleText.paint.setFakeBoldText(false)
                subtitleText.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.D2, this@ShareActivity)))
                titleText.paint.setFakeBoldText(true)
                titleText.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.B2, this@ShareActivity)))
                ivResultImage.setGone()
                // Wide images use llVer and all others use llHor; both are always hidden in single
                // result mode.
                if (isLandscape) {
                    llVer.setVisible()
                    llHor.setGone()
                } else {
                    llVer.setGone()
                    llHor.setVisible()

                }
            }
            // Set after the views change, and read later by getShareFormat and submitShareResult
            // for the file name and type.
            showResult = switch
        }
    }


    /**
     * Each platform branch logs its own event, a VIP variant when the user is a VIP, and the
     * generic "share" event. It then starts the permission flow with that branch's channel code.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tiktok_container-> {
                ReportUtils.reportEvent("share_TikTok")
                if (AppLocalDataUtils.isCurrentVip()) {
                    ReportUtils.reportEvent("share_TikTok_vip")
                }
                ReportUtils.reportEvent("share")
                requestSharePermission(0)
            }
            R.id.instagram_container -> {
                ReportUtils.reportEvent("share_Instagram")
                if (AppLocalDataUtils.isCurrentVip()) {
                    ReportUtils.reportEvent("share_Instagram_vip")
                }
                ReportUtils.reportEvent("share")
                requestSharePermission(2)
            }
            R.id.twitter_container -> {
                ReportUtils.reportEvent("share_Twitter")
                if (AppLocalDataUtils.isCurrentVip()) {
                    ReportUtils.reportEvent("share_Twitter_vip")
                }
                ReportUtils.reportEvent("share")
                requestSharePermission(5)
            }
            R.id.more_container -> {
                ReportUtils.reportEvent("share_more")
                if (AppLocalDataUtils.isCurrentVip()) {
                    ReportUtils.reportEvent("share_more_vip")
                }
                ReportUtils.reportEvent("share")
                requestSharePermission(3)
            }
            R.id.share_close -> {
                finish()
            }
            R.id.compare_wrapper -> {

            }
            // Same effect as the click listener set on result_wrapper in initViews.
            R.id.result_wrapper -> {
                switchCompareMode(false)
            }
            R.id.wechat_container -> {
                requestSharePermission(1)
                ReportUtils.reportEvent("share")
            }


        }
    }

    /**
     * Layout whose binding supplies every view used above.
     */
    override fun getLayoutId(): Int = R.layout.activity_share


}
