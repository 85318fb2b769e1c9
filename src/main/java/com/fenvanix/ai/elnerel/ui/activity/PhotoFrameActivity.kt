/*
 * Lets the user put a picture into a chosen frame and save the result. initView reads the picture
 * address and a list of frames from the intent, shows the picture in the crop view and lists the
 * frames horizontally. Tapping a frame loads it over the picture. The flags isImageLoaded and
 * isPhotoFrameLoaded must both be set, and a frame must be chosen, before startToDownload passes
 * the cropped bitmap and the frame drawable to DownloadImageUtils, whose callback opens the
 * save-success screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import callback.DownloadCallback
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fenvanix.ai.elnerel.App
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean
import com.fenvanix.ai.elnerel.databinding.ActivityPhotoFrameBinding
import com.fenvanix.ai.elnerel.ui.adapter.PhotoFrameAdapter
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.LocalCache
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.viewModel.PhotoFrameViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 相框
 */
class PhotoFrameActivity : BaseActivity<ActivityPhotoFrameBinding, PhotoFrameViewModel>() {
    override fun getViewModelClass(): Class<PhotoFrameViewModel>
        = PhotoFrameViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_photo_frame
    private val photoFrameAdapter by lazy { PhotoFrameAdapter() }
    private var imgUrl = ""
    private var mTitle = ""
    private var mHintTitle = ""
    private var photoFrameList: MutableList<PhotoFrameBean> = ArrayList()
    private var isImageLoaded = false
    private var isPhotoFrameLoaded = false
    private var photoFrameBean: PhotoFrameBean? = null
    private var mDownloadImageUtils: DownloadImageUtils? = null
    private var mType = 0
    /**
     * Runs when a launched screen returns. A result with no data intent is ignored; otherwise, if
     * the user is now VIP, the existing helper downloads without an ad. The launcher is a field
     * because the Activity Result API requires registration before the activity is started.
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it == null || it.data == null) {
            return@registerForActivityResult
        }
        if (LocalCache.isVip()) {
            mDownloadImageUtils?.downloadWithoutAd()
        }
    }

    override fun initData() {
    }

    override fun isEraserOpera(): Boolean {
        return true
    }


    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        initViewsClickListener(R.id.iv_back, R.id.iv_download, R.id.ll_loading)
        imgUrl = intent.getStringExtra("jump_url") ?: ""
        mTitle = intent.getStringExtra("jump_title") ?: ""
        mHintTitle = intent.getStringExtra("jump_hint_title") ?: ""
        mType = intent.getIntExtra("jump_type", 1)
        // A missing extra falls back to an empty list; the unchecked cast assumes the caller
        // passed a serializable list of PhotoFrameBean.
        photoFrameList = (intent.getSerializableExtra("jump_data") as MutableList<PhotoFrameBean>?) ?: ArrayList()
        dataBinding.tvSelect.text = mHintTitle
        dataBinding.tvTitle.text = mTitle
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            photoFrameAdapter
        )
        photoFrameAdapter.setList(photoFrameList)
        photoFrameAdapter.addChildClickViewIds(R.id.v_shadow)
        // Any tap on an item's shadow view hides the hint. Tapping the already-selected position
        // stops there, so the same frame is not reloaded. Otherwise the new position and bean are
        // stored for startToDownload, and the frame is loaded by URL, with -1 as the resource
        // argument.
        photoFrameAdapter.setOnItemChildClickListener { adapter, _, position ->
            dataBinding.tvSelect.isInvisible = true
            if (position == photoFrameAdapter.position) {
                return@setOnItemChildClickListener
            }
            photoFrameAdapter.position = position
            val item = adapter.data[position] as PhotoFrameBean
            photoFrameBean = item
            loadPhotoFrameUrl(-1, item.url ?: "")
        }
        // Addresses starting with "http" are fetched as a bitmap by Glide, and isImageLoaded is
        // set only once the bitmap arrives. Anything else is passed to setImage as a local path
        // with 1080, and the flag is set at once.
        if (imgUrl.startsWith("http")) {
            Glide.with(this).asBitmap().load(imgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        isImageLoaded = true
                        dataBinding.avatarCrop.setBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        AppLogger.log("", "")
                        super.onLoadCleared(placeholder)
                    }
                })
        } else {
            isImageLoaded = true
            dataBinding.avatarCrop.setImage(imgUrl, 1080)
        }
        (dataBinding.ivFrame.layoutParams as RelativeLayout.LayoutParams).apply {
            // Keeps the frame square: the side is ScreenUtils.getScreenWidth() minus margin_40 on both sides. For
            // example, 1080 - 2 * 60 = 960 for both height and width.
            height = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_40) * 2
            width = height
            dataBinding.ivFrame.layoutParams = this
        }
        isFirstUse()
    }

    /**
     * Shows the hint only while the stored counter is below 3 and a hint text exists. The counter
     * grows only when the hint is shown. For example, at 2 the hint shows and the counter becomes
     * 3, so the hint stays hidden from then on.
     */
    private fun isFirstUse() {
        if (LocalCache.getTaskFirstFrame() < 3) {
            if (TextUtils.isEmpty(mHintTitle)) {
                dataBinding.tvSelect.isInvisible = true
            } else {
                LocalCache.incrementTaskFirstFrame()
                dataBinding.tvSelect.isVisible = true
            }
        } else {
            dataBinding.tvSelect.isInvisible = true
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.ll_loading -> {
                // no action
            }

            R.id.iv_download -> {
                startToDownload()
            }
        }
    }

    private fun loadPhotoFrameUrl(resource: Int, url: String) {
        isPhotoFrameLoaded = false
        // A resource of -1 means the url is loaded; any other value is treated as a resource id
        // and passed to Glide instead.
        val photoUrl: Any = if (resource == -1) {
            url
        } else {
            resource
        }
        // Both listener methods return false, so Glide still puts the result into ivFrame itself.
        // Because isPhotoFrameLoaded is cleared first, saving stays blocked until the new frame is
        // ready.
        Glide.with(this).asBitmap().load(photoUrl).listener(object : RequestListener<Bitmap?> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                isPhotoFrameLoaded = true
                return false
            }

        }).into(dataBinding.ivFrame)
    }

    /**
     * Checks run in order: a frame must be selected, then both images must have finished loading.
     * Each attempt builds a new helper with the frame's matterTypeId (0 if null), the current
     * crop, the frame drawable, the result launcher and the view model. The last argument is 2
     * when mType is 1 and 3 otherwise.
     */
    private fun startToDownload() {
        photoFrameBean ?: run {
            ToastUtil.showCustomToast(getString(R.string.frame_please_select))
            return
        }
        if (!isImageLoaded || !isPhotoFrameLoaded) {
            ToastUtil.showCustomToast(getString(R.string.detail_not_loading_succ))
            return
        }
        mDownloadImageUtils = DownloadImageUtils(this,
            dataBinding.customLoading, photoFrameBean?.matterTypeId
                ?: 0, dataBinding.avatarCrop.cropBitmap(), dataBinding.ivFrame.drawable,
            register, "photo_frame_to_vip",
            viewModel, if (mType == 1) 2 else 3
        )
        // The callback is attached before saveWithPermission, so the outcome of this save is
        // reported here.
        mDownloadImageUtils?.setSaveCallback(object : DownloadCallback {
            override fun onFailed(msg: String) {
                dataBinding.customLoading.isGone = true
                ToastUtil.showCustomToast(getString(R.string.history_save_failed))
            }

            // Marks the returned item and sets its enhancePicUrl to the saved file before passing
            // both to the save-success screen, then hides the loading view.
            override fun onSuccess(fileUrl: String, item: ImageInfoBean) {
                item.aiTypeExt = 1
                item.enhancePicUrl = fileUrl
                AppNavigator.openSaveSuccess(this@PhotoFrameActivity, fileUrl, item)
                dataBinding.customLoading.isGone = true
            }
        })
        mDownloadImageUtils?.saveWithPermission()
    }

    /**
     * Stops any download in progress and clears the helper's callback so it no longer calls into
     * this activity. The shared App.sTaskAds also loses its listener and is released.
     */
    override fun onDestroy() {
        mDownloadImageUtils?.cleanupDownload()
        mDownloadImageUtils?.downloadCallback = null
        App.sTaskAds?.setListener(null)
        App.sTaskAds?.release()
        super.onDestroy()
    }

    /**
     * Handled on the main thread; an event of type 18 closes this screen, and every other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: MessageEvent) {
        when (item.type) {
            18 -> {
                finish()
            }
        }
    }
}
