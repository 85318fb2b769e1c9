/*
 * Detail screen for one finished AI photo. It reads an AiPhotoListBean from the jump_data extra,
 * shows its enhancePicUrl with rounded corners, and offers save and share. Both buttons go through
 * startToDownload, which builds a new DownloadImageUtils and saves with permission. Its callback
 * either shows a toast or, for share, hands the saved file to ShareEnhanceResultUtils. Both
 * helpers are released in onDestroy.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import callback.DownloadCallback

import com.blankj.utilcode.util.SizeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.bean.AiPhotoListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoDetailBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.viewModel.AiPhotoDetailViewModel


class AiPhotoDetailActivity :
    BaseAiPhotoActivity<ActivityAiPhotoDetailBinding, AiPhotoDetailViewModel>() {
    override fun getViewModelClass(): Class<AiPhotoDetailViewModel> =
        AiPhotoDetailViewModel::class.java

    private var aiPhotoListBean: AiPhotoListBean? = null

    private var mShareEnhanceResultUtils: ShareEnhanceResultUtils? = null

    private var mDownloadImageUtils: DownloadImageUtils? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. Results go to whichever DownloadImageUtils is current and are dropped
     * while none exists.
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mDownloadImageUtils?.handleActivityResult(it)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_photo_detail
    }

    override fun initView() {
        aiPhotoListBean =
            intent.getSerializableExtra("jump_data") as AiPhotoListBean
        val url = aiPhotoListBean?.enhancePicUrl ?: ""
        GlideImageLoader.loadUrl(
            this,
            url,
            dataBinding.ivImage,
            SizeUtils.dp2px(20f)
        )
        initViewsClickListener(
            R.id.tv_save,
            R.id.tv_share,
        )
        // Built once here so it exists before any click, since the share branch of the download
        // callback relies on it.
        mShareEnhanceResultUtils = ShareEnhanceResultUtils(
            this,
            ImageInfoBean(
                aiType = 47,
                enhancePicUrl = aiPhotoListBean?.enhancePicUrl
            ),
            dataBinding.customLoading,
            viewModel
        )
    }

    override fun initData() {

    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_save -> {
                startToDownload()
            }

            R.id.tv_share -> {
                val url = aiPhotoListBean?.enhancePicUrl ?: ""
                // Share needs a url: an empty one ends the click before the loading view appears.
                // Save has no such check.
                if (TextUtils.isEmpty(url)) {
                    return
                }
                startToDownload(true)
            }
        }
    }


    /**
     * isShare only changes the feedback. On failure, share stays silent while save shows a toast.
     * On success, share passes fileUrl on while save confirms with a toast. Each call replaces
     * mDownloadImageUtils, so the launcher and onDestroy see only the latest one.
     */
    private fun startToDownload(isShare: Boolean? = false) {
        val imageInfoBean = ImageInfoBean(
            enhancePicUrl = aiPhotoListBean?.enhancePicUrl
        )
        dataBinding.customLoading.visibility = View.VISIBLE
        mDownloadImageUtils = DownloadImageUtils(
            this,
            imageInfoBean,
            dataBinding.customLoading,
            register,
            "ai_photo_detail_download",
            viewModel,
            8
        )
        mDownloadImageUtils?.setSaveCallback(object : DownloadCallback {
            override fun onFailed(msg: String) {
                dataBinding.customLoading.visibility = View.GONE
                if (isShare != true) {
                    ToastUtil.show(getString(R.string.toast_save_failed))
                }
            }

            override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {
                dataBinding.customLoading.visibility = View.GONE
                if (isShare == true) {
                    mShareEnhanceResultUtils?.shareToMoreFile(fileUrl)
                } else {
                    ToastUtil.show(getString(R.string.history_save_success))
                }
            }
        })
        mDownloadImageUtils?.saveWithPermission()
    }

    /**
     * Either helper may be null if never created, hence the safe calls before super.onDestroy.
     */
    override fun onDestroy() {
        mDownloadImageUtils?.cleanupDownload()
        mShareEnhanceResultUtils?.cancelDownload()
        super.onDestroy()
    }
}
