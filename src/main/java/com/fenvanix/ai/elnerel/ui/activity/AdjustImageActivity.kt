/*
 * Loads an image from the passed ImageInfoBean URL with Glide and lets the user adjust it with one
 * slider across five adjustment types chosen from a grid. Each slider move either sharpens the
 * source through OpenCV (type 0, which needs the Mat that only VIP users get) or feeds a value to
 * ColorFilterHelper and applies a filter. The result lands in mDstBitmap and is shown in ivDst,
 * with the captured zoom and pan put back so ivDst and the original in ivSrc stay aligned. Slider
 * values are remembered per type, reset goes back to the source bitmap, and download hands the
 * current bitmap to DownloadImageUtils. The image must finish loading before the filter helper
 * exists, so edits made earlier have nothing to work on.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.callback.OnSeekbarCallback
import callback.DownloadCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.App
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.databinding.ActivityAdjustImageBinding
import com.fenvanix.ai.elnerel.ui.adapter.AdjustImageAdapter
import com.fenvanix.ai.elnerel.util.ColorFilterHelper
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setup
import com.fenvanix.ai.elnerel.viewModel.AdjustImageViewModel
import org.greenrobot.eventbus.EventBus
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

class AdjustImageActivity : BaseActivity<ActivityAdjustImageBinding, AdjustImageViewModel>() {

    /**
     * OpenCV copy of the source bitmap, built in onResourceReady only for VIP users and released
     * in onDestroy. Sharpening always reads this copy, so clarity changes never stack on each
     * other.
     */
    private var mat: Mat? = null
    /**
     * Rebuilt on every download tap. The activity-result callback and onDestroy act on whichever
     * helper was created last.
     */
    private var mDownloadImageUtils: DownloadImageUtils? = null

    // 存储用于展示的图
    private var mSrcBitmap: Bitmap? = null
    /**
     * Latest edited result. setSeekProgress also overwrites it with whatever ivDst is drawing at
     * that moment.
     */
    private var mDstBitmap: Bitmap? = null

    private var mMaxWidth: Int = 0

    private var mMaxHeight: Int = 0

    //图像矩阵
    private var matrix: Matrix? = null

    //当前缩放倍率
    private var imageScale = 0f

    /**
     * One remembered slider value per adjustment type. Each is written when that type's edit runs,
     * read back by setSeekProgress, and zeroed by resetImage.
     */
    private var mDefinitionProgress = 0
    private var mBrightProgress = 0
    private var mTemperatureProgress = 0
    private var mContractProgress = 0
    private var mSaturationProgress = 0

    /**
     * Assigned in initView after the jump_data check, so it must not be touched when that extra is
     * missing.
     */
    private lateinit var adjustImageAdapter: AdjustImageAdapter
    private var imageInfoBean: ImageInfoBean? = null

    override fun getViewModelClass(): Class<AdjustImageViewModel> {
        return AdjustImageViewModel::class.java
    }

    /**
     * 拿到图片矩阵信息
     */
    private fun getImageMatrix() {
        // Copies ivDst's current display matrix and scale into fields, so setAdjustImage can
        // restore the user's zoom and pan after a new bitmap is swapped in.
        val matrix = Matrix()
        dataBinding?.ivDst?.apply {
            getDisplayMatrix(matrix)
            imageScale = this.scale
        }
        val mValues = FloatArray(9)
        matrix.getValues(mValues)
        this.matrix = matrix
    }


    /**
     * Restores the unedited state. Both views show the source, every remembered value goes back to
     * 0, and the cached matrix is dropped, so later edits are shown unzoomed.
     */
    private fun resetImage() {
        mDefinitionProgress = 0
        mBrightProgress = 0
        mTemperatureProgress = 0
        mContractProgress = 0
        mSaturationProgress = 0
        mDstBitmap = mSrcBitmap
        dataBinding?.ivSrc?.setImageBitmap(mSrcBitmap)
        dataBinding?.ivDst?.setImageBitmap(mSrcBitmap)
        // Selects the second menu entry, the one built with adjustType 1, so the slider is set
        // from mBrightProgress.
        adjustImageAdapter.adjustImage = adjustImageAdapter.data[1]
        matrix = null
        // setSeekProgress re-reads ivDst's drawable, which is now mSrcBitmap, so mDstBitmap stays
        // the source.
        setSeekProgress()
        // A fresh filter helper is built on the source, which discards the earlier filter
        // settings. This needs the image to be loaded; before that mDstBitmap is null and the !!
        // throws.
        mPhotoEnhance = ColorFilterHelper(mDstBitmap!!)
    }

    /**
     * 展示编辑之后的图
     */
    private fun setAdjustImage() {
        // When matrix is null (no zoom or drag since the load or a reset), only the bitmap is
        // replaced.
        mDstBitmap?.let {
            dataBinding?.ivDst?.setImageBitmap(it)
            matrix?.let {
                // The scale is applied first, then the same matrix is set on both views, so
                // holding the compare button shows the original at the identical position.
                dataBinding?.ivDst?.setScale(imageScale, false)
                dataBinding?.ivDst?.setImageMatrix(it)
                dataBinding?.ivSrc?.setImageMatrix(it)
            }
        }
    }

    /**
     * 滑动条的监听器
     */
    private val mSeekBarListener: OnSeekbarCallback = object : OnSeekbarCallback {
        // The selected menu item's adjustType picks the edit. Any exception is printed inside
        // runCatching, so the text label still updates even if the edit fails.
        override fun onProgressChanged(progress: Int) {
            dataBinding?.tvProgress?.setText(progress.toString())
            kotlin.runCatching {


                when (adjustImageAdapter.adjustImage.adjustType) {
                    0 -> { //清晰度
                        if (mat != null) {
                            // The slider value is turned into a fraction, for example 50 becomes
                            // sharpness 0.5. Nothing happens when mat is null, which is the case
                            // for non-VIP users.
                            val resultBitmap = sharpenImage(mat!!, progress.toFloat() / 100)
                            if (resultBitmap != null) {
                                // The sharpened bitmap is handed to the filter helper, and
                                // whatever it returns becomes the shown result.
                                mDstBitmap = mPhotoEnhance?.replaceBitmap(resultBitmap)
                                mDefinitionProgress = progress
                            }
                        }
                    }
                    1 -> { //亮度
                        // Progress is scaled by 0.3 around 100. For example, 0 gives 100 and 50
                        // gives 115.
                        val contrast = 100 + progress * 0.3f
                        mPhotoEnhance?.setContrast(contrast)
                        DebugLog.apply { log("调整前", contrast.toString()) }
                        mDstBitmap = mPhotoEnhance?.applyFilter(2)
                        mBrightProgress = progress
                    }
                    2 -> { //对比度
                        // The value is offset by 100 with no scaling, so progress 20 sends 120.
                        // Cases 3 and 4 below use the same offset with their own setter and filter
                        // id.
                        mPhotoEnhance?.setWarmth(100 + progress)
                        mDstBitmap = mPhotoEnhance?.applyFilter(3)
                        mContractProgress = progress
                    }
                    3 -> { //色温
                        mPhotoEnhance?.setTint(100 + progress)
                        mDstBitmap = mPhotoEnhance?.applyFilter(4)
                        mTemperatureProgress = progress
                    }
                    4 -> { //饱和度
                        mPhotoEnhance?.setSaturation(100 + progress)
                        mDstBitmap = mPhotoEnhance?.applyFilter(5)
                        mSaturationProgress = progress
                    }
                }
                //展示编辑之后的图
                setAdjustImage()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * 更新进度条
     */
    private fun setSeekProgress() {
        // Expects ivDst to already show a bitmap, because the cast fails otherwise. This syncs
        // mDstBitmap with what is visible before the slider moves.
        mDstBitmap = (dataBinding?.ivDst?.drawable as BitmapDrawable).bitmap
        when (adjustImageAdapter.adjustImage.adjustType) {
            0 -> { //清晰度
                // setProgress takes a Double, so the stored Int is converted.
                dataBinding?.sbProgress?.setProgress(mDefinitionProgress.toDouble())
            }
            1 -> { //亮度
                dataBinding?.sbProgress?.setProgress(mBrightProgress.toDouble())
            }
            2 -> { //对比度
                dataBinding?.sbProgress?.setProgress(mContractProgress.toDouble())
            }
            3 -> { //色温
                dataBinding?.sbProgress?.setProgress(mTemperatureProgress.toDouble())
            }
            4 -> { //饱和度
                dataBinding?.sbProgress?.setProgress(mSaturationProgress.toDouble())
            }
        }
    }

    //锐化算法
    private fun sharpenImage(image: Mat, sharpness: Float): Bitmap {
        // Unsharp mask. Size(0,0) lets OpenCV derive the kernel from sigma 3. addWeighted computes
        // image·(1+s) − blur·s, so with s=0.5 a pixel of 100 with a blurred value of 80 becomes
        // 150 − 40 = 110, with 8-bit results clamped to 0–255.
        DebugLog.apply { log("清晰度为", "sharpenImage_$sharpness") }
        val blurredImage = Mat()
        val sharpenedImage = Mat()
        Imgproc.GaussianBlur(image, blurredImage, Size(0.0, 0.0), 3.0)
        Core.addWeighted(image, (1 + sharpness).toDouble(), blurredImage, (-sharpness).toDouble(), 0.0, sharpenedImage)
        val sharpenedBitmap = Bitmap.createBitmap(sharpenedImage.cols(), sharpenedImage.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(sharpenedImage, sharpenedBitmap)
        // Only the temporary Mats are released. The input Mat is left unchanged for the next call.
        blurredImage.release()
        sharpenedImage.release()
        return sharpenedBitmap
    }

    //用于调整亮度、对比度等的滤镜帮助类
    private var mPhotoEnhance: ColorFilterHelper? = null

    /**
     * Saves the edited bitmap, or the source if there is no edit, and shows a toast and stops when
     * neither is present.
     */
    private fun startToDownload() {
        if (mDstBitmap == null && mSrcBitmap == null) {
            MessageUtils.showCustomToast(getString(R.string.detail_not_loading_succ))
            return
        }
        mDownloadImageUtils = DownloadImageUtils(
            this,
            dataBinding.customLoading,
            mDstBitmap ?: mSrcBitmap,
            register,
            "adjust_image_to_vip",
            viewModel, 5
        )
        mDownloadImageUtils?.setSaveCallback(object : DownloadCallback {
            override fun onFailed(msg: String) {
                dataBinding?.customLoading?.setVisibility(View.GONE)
                MessageUtils.showCustomToast(getString(R.string.history_save_failed))
            }
            override fun onSuccess(fileUrl: String, info: ImageInfoBean) {
                // On success the returned bean is updated with the saved file path before the
                // success screen opens. This activity then finishes.
                info.aiTypeExt = 1
                info.enhancePicUrl = fileUrl
                AppNavigator.openSaveSuccess(
                    this@AdjustImageActivity,
                    fileUrl,
                    info
                )
                dataBinding?.customLoading?.setVisibility(View.GONE)
                finish()
            }
        })
        mDownloadImageUtils?.saveWithPermission()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. A result carrying data lets a VIP user continue through
     * downloadWithoutAd on the latest helper.
     */
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.data != null) {
                if (AppPrefs.isVip()) {
                    mDownloadImageUtils?.downloadWithoutAd()
                }
            }


        }

    override fun getLayoutId(): Int {
        return R.layout.activity_adjust_image
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)

        // Without a jump_data extra, the rest of the setup is skipped. The bean is Parcelable, as
        // every screen puts it.
        intent.getParcelableExtra<ImageInfoBean>("jump_data")?.let {
            imageInfoBean = it
        } ?: return

        // Falls back to the built-in title when the bean has none.
        dataBinding?.tvTitle?.setText(imageInfoBean?.title ?: getString(R.string.adjust_title))

        //调整图片大小
        dataBinding?.ivDst?.setOnScaleChangeListener {
            DebugLog.apply { log("变化", "缩放了" ) }
            getImageMatrix()
        }
        //移动图片
        dataBinding?.ivDst?.setOnViewDragListener {
            DebugLog.apply { log("变化", "移动了" ) }
            getImageMatrix()
        }

        // Icon and colour ids are looked up by name at runtime through ResourceIdResolver.
        dataBinding?.ivReset?.setImageResource(
            ResourceIdResolver.getMipmapIdForActivity(this, "adjust_reset")
        )
        dataBinding?.ivOrigin?.setImageResource(
            ResourceIdResolver.getMipmapIdForActivity(this, "adjust_switch")
        )
        dataBinding?.tvProgress?.setTextColor(
            ContextCompat.getColor(
                this,
                ResourceIdResolver.getColorIdForActivity(this, "text_color_51")
            )
        )
        // The last constructor argument of each entry, 0 to 4, is the adjustType that the when
        // blocks switch on.
        val adjustImageList: MutableList<OperaMenuBean> = ArrayList()
        adjustImageList.add(
            OperaMenuBean(
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_1_nor"),
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_1_sel"),
                getString(R.string.adjust_clarity),
                0
            )
        )
        adjustImageList.add(
            OperaMenuBean(
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_2_nor"),
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_2_sel"),
                getString(R.string.adjust_brightness),
                1
            )
        )
        adjustImageList.add(
            OperaMenuBean(
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_3_nor"),
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_3_sel"),
                getString(R.string.adjust_contrast),
                2
            )
        )
        adjustImageList.add(
            OperaMenuBean(
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_4_nor"),
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_4_sel"),
                getString(R.string.adjust_temperature),
                3
            )
        )
        adjustImageList.add(
            OperaMenuBean(
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_5_nor"),
                ResourceIdResolver.getMipmapIdForActivity(this, "adjust_5_sel"),
                getString(R.string.adjust_saturation),
                4
            )
        )

        adjustImageAdapter = AdjustImageAdapter(adjustImageList)

        // Five columns put all five entries on one row.
        dataBinding?.recyclerView?.setup(
            GridLayoutManager(this, 5),
            adjustImageAdapter
        )

        // Tapping an entry makes it the active adjustment and moves the slider to that type's
        // remembered value.
        adjustImageAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OperaMenuBean
            adjustImageAdapter.adjustImage = bean
            //设置滑动条进度
            setSeekProgress()
        }

        dataBinding?.sbProgress?.setVisibility(View.VISIBLE)
        dataBinding?.sbProgress?.setOnSeekBarChangeListener(mSeekBarListener)

        initViewsClickListener(R.id.iv_back, R.id.iv_reset, R.id.iv_download, R.id.ll_loading)

        // The loading view stays visible until onResourceReady hides it.
        dataBinding?.customLoading?.setVisibility(View.VISIBLE)
        Glide.with(this)
            .asBitmap()
            .load(imageInfoBean?.enhancePicUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ) = false

                // Source and edited bitmaps start as the same object. ivDst is linked to ivSrc
                // through setOtherImage, and ivSrc is made non-zoomable.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    mSrcBitmap = resource
                    mDstBitmap = resource
                    mMaxWidth = mSrcBitmap?.width ?: 0
                    mMaxHeight = mSrcBitmap?.height ?: 0
                    dataBinding?.ivDst?.setImageBitmap(resource)
                    dataBinding?.ivDst?.setOtherImage(dataBinding.ivSrc)
                    dataBinding?.ivSrc?.setZoomable(false)
                    mPhotoEnhance = ColorFilterHelper(mDstBitmap!!)
                    dataBinding?.customLoading?.setVisibility(View.GONE)

                    // Only VIP users get the OpenCV Mat. If conversion throws, a MessageEvent(25,
                    // 0, null) is posted and the screen closes.
                    if (AppPrefs.isVip()) {
                        try {
                            //初始化OpenCV相关操作
                            mat = Mat()
                            Utils.bitmapToMat(mSrcBitmap, mat)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EventBus.getDefault().post(MessageEvent(25, 0, null))
                            finish()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            EventBus.getDefault().post(MessageEvent(25, 0, null))
                            finish()
                        }
                        DebugLog.apply { log("opencv", "初始化成功") }
                    } else {
                        DebugLog.apply { log("opencv", "初始化失败") }
                    }



                    // Returning false lets Glide still deliver the bitmap into ivSrc through
                    // into().
                    return false
                }
            })
            .into(dataBinding.ivSrc)

        // Pressing and holding ivOrigin reveals the unedited ivSrc, and releasing it hides ivSrc
        // again. The listener returns true so that ACTION_UP reaches this listener.
        dataBinding?.ivOrigin?.setOnTouchListener(View.OnTouchListener { v: View, event: MotionEvent? ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    dataBinding?.ivSrc?.setVisibility(View.VISIBLE)
                }
                MotionEvent.ACTION_UP -> {
                    dataBinding?.ivSrc?.setVisibility(View.GONE)
                }
            }
            true
        })
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.iv_reset) {
            resetImage()
        } else if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.ll_loading) {
        } else if (id == R.id.iv_download) {
            startToDownload()
        }
    }

    /**
     * Clears the download callback and the shared App.sTaskAds listener, so they no longer call
     * back into this activity. The native Mat memory is also freed before super.onDestroy.
     */
    override fun onDestroy() {
        mDownloadImageUtils?.cleanupDownload()
        mDownloadImageUtils?.downloadCallback = null
        App.sTaskAds?.setListener(null)
        App.sTaskAds?.release()
        mat?.release()
        mat = null
        super.onDestroy()
    }
}
