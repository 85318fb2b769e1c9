/*
 * Collects two user photos, one for a left slot and one for a right slot, beneath a preview image
 * taken from the launching intent, then passes both to a batch processing screen. initView reads
 * the intent extras and closes the screen if the model-selection extra is missing. Tapping a slot
 * records which slot in mImageType and opens the picture picker, whose result callback fills that
 * slot. Continue needs both slots filled: VIP users go straight to startToProcess, while others
 * first see a bottom sheet whose options can also lead there.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupPhotoConfirmBinding
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper
import com.fenvanix.ai.elnerel.view.VipBottomSheetDialog
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotoConfirmViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.ai.elnerel.callback.OnSubscribeCallback

class AiGroupPhotoConfirmActivity :
    BaseActivity<ActivityAiGroupPhotoConfirmBinding, AiGroupPhotoConfirmViewModel>() {


    override fun getLayoutId() = R.layout.activity_ai_group_photo_confirm

    override fun getViewModelClass(): Class<AiGroupPhotoConfirmViewModel>
        = AiGroupPhotoConfirmViewModel::class.java

    private  var mHomeListBean: HomeListBean? = null


    private var aiYearbookModelSelectBean: AiYearbookModelSelectBean? = null

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        viewModel.toolbarTitle.postValue(getString(R.string.ai_group_photos_title))
        viewModel.isShowHistory.postValue(false)

        // The parcelable extra is required, and the screen finishes without it. The serializable
        // extra is optional, but if it is absent mHomeListBean stays null and startToProcess later
        // does nothing.
        val data =  intent.getParcelableExtra<AiYearbookModelSelectBean>("jump_data")
        val bean = intent.getSerializableExtra("jump_bean")
        if(bean != null){
            mHomeListBean = bean as HomeListBean
        }
        if (data == null) {
            finish()
            return
        } else {
            aiYearbookModelSelectBean = data as AiYearbookModelSelectBean
            // Only the first thumbnail is shown. A missing style object or an empty list leaves
            // ivImage without an image.
            val imageList = aiYearbookModelSelectBean!!.portraitStyleGenderVo?.thumbnails ?: arrayListOf()
            imageList.firstOrNull()?.let {
                GlideImageLoader.loadUrlFade(this, it, dataBinding.ivImage, false)
            }
        }

        // Registers these three ids so their clicks are routed to onClick below.
        initViewsClickListener(R.id.rl_left, R.id.rl_right, R.id.tv_continue)

    }

    /** 1 = left image, 2 = right image */
    private var mImageType = 1

    /**
     * Set only by the picker callback and never cleared. The slot keeps its last chosen media
     * until it is replaced by a new pick.
     */
    private var leftLocalMedia: LocalMedia? = null
    private var rightLocalMedia: LocalMedia? = null

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.rl_left) {
            mImageType = 1
            startToSelectImage()
        } else if (v.id == R.id.rl_right) {
            mImageType = 2
            startToSelectImage()
        } else if (v.id == R.id.tv_continue) {
            // Tapping continue with either slot still empty is ignored without any message.
            if (leftLocalMedia == null || rightLocalMedia == null) {
                return
            }

            if (AppPrefs.isVip()) {
                startToProcess()
                return
            }


            startProcessDialog()
        }
    }

    private var mProcessDialog: BottomSheetDialog? = null
    private fun startProcessDialog() {
        // Stops rapid taps from stacking a second sheet. Otherwise a fresh dialog and view are
        // built on every call.
        if (mProcessDialog?.isShowing == true) return
        val dialogView =
            LayoutInflater.from(this).inflate(com.fenvanix.ai.elnerel.R.layout.dialog_detail_ads, null)
        mProcessDialog = BottomSheetDialog(this, R.style.bottomSheetDarkStyle)

        dialogView.findViewById<com.lihang.ShadowLayout>(com.fenvanix.ai.elnerel.R.id.sl_vip)
            .setOnClickListener(OnSingleClickListener {
                // This option starts no processing itself. Processing begins only through the
                // subscription callback's success path.
                showSubscribe()
                mProcessDialog?.dismiss()
            })

        dialogView.findViewById<com.lihang.ShadowLayout>(com.fenvanix.ai.elnerel.R.id.sl_watch)
            .setOnClickListener(OnSingleClickListener {
                mProcessDialog?.dismiss()
                // Dismisses the sheet and then calls startToProcess directly, with no further
                // check.
                startToProcess()
            })

        dialogView.findViewById<AppCompatImageView>(com.fenvanix.ai.elnerel.R.id.iv_close)
            .setOnClickListener(OnSingleClickListener {
                mProcessDialog?.dismiss()
            })
        mProcessDialog?.setContentView(dialogView)
        mProcessDialog?.show()
    }


    private fun startToProcess() {
        // The list is built left then right, so with both slots filled the left photo is at index
        // 0 and the right photo at index 1.
        val list = ArrayList<LocalMedia>()
        leftLocalMedia?.let {
            list.add(it)
        }
        rightLocalMedia?.let {
            list.add(it)
        }

       // Navigation happens only when the serializable extra was supplied. Without it, the tap has
       // no visible effect.
       mHomeListBean?.let {
            AppNavigator.openBatchTaskProcessing(this,
                it,
                1,list)
        }
    }

    private fun startToSelectImage() {
        // The picker opens only after storage permission is granted. A plain denial does nothing,
        // and a permanent denial shows the permission dialog.
        PermissionRequester.requestPermissionFromActivity(this,
            Manifest.permission.READ_EXTERNAL_STORAGE, grant = {

                PictureSelectHelper.selectImage(
                    this,
                    SelectMimeType.ofImage(),
                    1,
                    1,
                    getString(R.string.feedback_select),
                    ArrayList<LocalMedia>(),
                    false,
                    false,
                    mHomeListBean?.aiType
                ).forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {

                        // An empty result leaves the current slot and its images unchanged.
                        if (result.size == 0) {
                            return
                        }
                        val localMedia = result[0]
                        // Prefers the compressed path whenever it is non-empty. For example, a
                        // null or empty compressPath falls back to realPath. The path is used only
                        // for display, while the whole LocalMedia object is what gets stored.
                        var imagePath = if (TextUtils.isEmpty(localMedia.compressPath)) {
                            localMedia.realPath
                        } else {
                            localMedia.compressPath
                        }
                        // mImageType is read when the result arrives, so it names the slot tapped
                        // last. Any value other than 1 fills the right slot.
                        when (mImageType) {
                            1 -> {
                                leftLocalMedia = localMedia
                                GlideImageLoader.loadUrlFade(
                                    this@AiGroupPhotoConfirmActivity,
                                    imagePath, dataBinding.ivLeft, false)

                                // Replacing the placeholder background and showing the refresh
                                // icon marks the left slot as filled. Tapping the slot again
                                // replaces the photo.
                                dataBinding.ivLeftBg.setImageResource(R.mipmap.icon_image_bg)

                                dataBinding.ivRefreshLeft.visibility = View.VISIBLE
                            }

                            else -> {
                                rightLocalMedia = localMedia
                                GlideImageLoader.loadUrlFade(
                                    this@AiGroupPhotoConfirmActivity,
                                    imagePath, dataBinding.ivRight, false)

                                // Mirrors the left branch for the right slot.
                                dataBinding.ivRightBg.setImageResource(R.mipmap.icon_image_bg)

                                dataBinding.ivRefreshRight.visibility = View.VISIBLE
                            }

                        }
                    }

                    // Cancelling the picker keeps whatever the slot already held.
                    override fun onCancel() {
                    }
                })

            }, denied = {

            }, foreverDenied = {
                AppDialogUtils.showPermissionDenied(this)
            })
    }


    /**
     * Nothing is loaded here, because all setup happens in initView from the intent extras.
     */
    override fun initData() {
    }

    private fun showSubscribe() {

        // A new subscription sheet is created on every call. Of its callbacks only
        // onSubscribeSuccess acts, by continuing to processing with the photos already chosen.
        // Failure, error, cancel and close all leave the user on this screen with both slots kept.
        VipBottomSheetDialog(
            this,
            viewModel,
            "ai_group_photos",
            "",
            "",
            "",
            object : OnSubscribeCallback {
                override fun onSubscribeSuccess(vipSource: String) {
                    startToProcess()
                }

                override fun onSubscribeFailed(msg: String, vipSource: String) {

                }

                override fun onSubscribeError(msg: String, vipSource: String) {

                }

                override fun onSubscribeCancel(vipSource: String) {

                }

                override fun onSubscribeClose(vipSource: String) {

                }

                override fun onSubscribeShow(vipSource: String) {

                }
            }
        ).show()
    }
}
