/*
 * Lets the user extend a picture past its borders, either by a uniform scale percentage with the
 * image centred in a fixed frame, or by a chosen aspect ratio with the image dragged freely inside
 * a resized frame. The start button goes through ProcessCheckUtils into onProcessStart, and
 * getSubmitData then converts the on-screen layout into canvas size and image corners in bitmap
 * pixels. checkEdgeMax caps those at mMaxSubmitSize, writes a cache JPEG and calls reCreate, which
 * moves on to upload credentials, ImageUploader, and finally createAiOutPainting with an
 * ExpandImagesBean. After creation mRunnable polls the view model every two seconds until the
 * result observer sees a final status, and each finished picture is filed in mImageResultMap under
 * its scale or ratio key. mLocalImageUrl and mNetImageUrl record how far a submission got, so
 * reCreate resumes from the right step and a finished result clears both.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import callback.AnalyticsTracker
import com.fenvanix.ai.elnerel.callback.ClickListenerHost
import callback.DownloadCallback

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AIOutPaintingBean
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.ExpandImagesBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiOutPaintingBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiOutPaintingAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiOutPaintingImageAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.CommentUtils
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageUploader
import com.fenvanix.ai.elnerel.util.business.ProcessCheckUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.view.seekbar.BubbleSeekBar
import com.fenvanix.ai.elnerel.viewModel.AiOutPaintingViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.init

import app.analytics.AppState

import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiOutPaintingActivity : BaseActivity<ActivityAiOutPaintingBinding, AiOutPaintingViewModel>(), ClickListenerHost, AnalyticsTracker {
    
    private val vMClass = AiOutPaintingViewModel::class.java
    override fun getLayoutId(): Int {
        return R.layout.activity_ai_out_painting
    }

    override fun getViewModelClass(): Class<AiOutPaintingViewModel> {
        return vMClass
    }

    /**
     * URL of the uploaded copy of the cache JPEG. While it is null or empty, startToProcess asks
     * for upload credentials; once it is set, startToProcess goes straight to creating the task.
     */
    private var mNetImageUrl: String? = null
    /**
     * Comes from the required "jump_data" extra and supplies aiType, subType, aiId and title for
     * uploads, reports, task creation and the back-navigation route.
     */
    private var mHomeListBean: HomeListBean? = null
    /**
     * Source image address from the "jump_url" extra, or an empty string; Glide loads it into
     * ivImage and upload reports send it back as the origin.
     */
    private var mOriginUrl: String? = null
    /**
     * Full-resolution bitmap delivered by Glide. All submitted coordinates are in its pixel space,
     * and while it is null getSubmitData stops with an error toast.
     */
    private var mOriginBitmap: Bitmap? = null
    /**
     * Laid-out size of ivImage right after the first load, before any scaling; scale mode uses it
     * as the frame size and checkImageRange uses it as the image's own ratio.
     */
    var mOriginImageWidth = 0
    var mOriginImageHeight = 0
    /**
     * How much bigger the canvas is than the picture in scale mode, in percent, so 125 means 1.25
     * times; the starting value matches the seek bar's initial progress of 150 through the mapping
     * in initView.
     */
    private var mScalePercent = 125
    /**
     * Canvas size as sent to the server, written only by checkEdgeMax and already capped at
     * mMaxSubmitSize.
     */
    private var mCanvasWidth = 0
    private var mCanvasHeight = 0
    /**
     * Top-left and bottom-right corners of the original picture inside the submitted canvas;
     * checkEdgeMax caps the bottom pair at the canvas size.
     */
    private var mTopX = 0
    private var mTopY = 0
    private var mBottomX = 0
    private var mBottomY = 0
    /**
     * Drag limits for ivImage inside rlBgImage, recomputed on every touch so they follow the
     * current sizes.
     */
    private var maxX = 0f
    private var maxY = 0f
    private var mDownloadImageUtils: DownloadImageUtils? = null

    override fun initData() {
        // These observers are tied to the activity lifecycle; each one also returns early once
        // the activity is finishing or destroyed.
        viewModel.awsInfoBean.observe(this) { value: AwsInfoBean? ->
            if (isDestroyed || isFinishing) return@observe
            // A new uploader is built for each credentials delivery and uploads mLocalImageUrl,
            // the cache JPEG written by checkEdgeMax; this activity is passed in and receives the
            // outcome through onUploadSuccess and onUploadFailed.
            uploadImageUtils = ImageUploader(this, value, mLocalImageUrl, viewModel, this)

            uploadImageUtils?.startUpload()
        }
        viewModel.mAwsInfoError.observe(this) { value ->
            if (isDestroyed || isFinishing) return@observe
            // Only a true value raises the dialog, and its retry calls reCreate, which resumes
            // from whatever step the local and uploaded URLs show as done.
            if (value == true) {
                val message = getString(R.string.common_not_network)
                showErrorDialog("网络异常", message)
            }
        }
        viewModel.createTaskResultBean.observe(this) { value ->
            if (isFinishing || isDestroyed) return@observe
            if (value == null) return@observe
            // The helper receives the free-limit type and record id of the new task; the polling
            // itself starts in onProcessStart's sibling callback onProcessCreateSuccess.
            mProcessCheckUtils?.handleCreateResult(value.freeLimitType, value.paintRecordId.toString())
        }
        viewModel.createTaskFailed.observe(this) { value ->
            if (isFinishing || isDestroyed) return@observe

            if (value == null) return@observe
            // The loading overlay is hidden before the failure is handed on, so any follow-up
            // prompt appears over an idle screen.
            hideLoadingView()
            mProcessCheckUtils?.handleProcessResult(value)
        }
        viewModel.aiEraserResultSuccess.observe(this) { value ->
            if (isFinishing || isDestroyed) return@observe

            if (value == null) return@observe
            // Status 2 counts as a finished result and status 1 as a failed one; any other status
            // leaves mRunnable scheduled, so the next poll asks again.
            if (value.status != null && value.status == 2) {
                // Polling is stopped before the UI is rebuilt so a late poll cannot deliver the
                // same result twice.
                mHandler.removeCallbacks(mRunnable)
                EnhanceUtils.onTaskSuccess("扩图任务创建成功")

                resetAiOutPaintingUI(value)
            } else if (value.status != null && value.status == 1) {
                showOrHiddenHistory(false)
                mHandler.removeCallbacks(mRunnable)
                dataBinding.llTitleBar.ivHistory.visibility = View.GONE
                val errorCode = value.errorCode
                // Error code 10025 only shows a toast about an unusable image and skips the retry
                // dialog; any other code, or a null code mapped as 0, goes to showErrorDialog,
                // whose retry calls reCreate.
                if (errorCode == null || errorCode != 10025) {
                    val message: String = AppUtils.getTaskErrorMessage(errorCode ?: 0)
                    showErrorDialog(message)
                } else {
                    hideLoadingView()
                    val string = getString(R.string.ai_out_painting_invalid_image_hint)
                    MessageUtils.showCustomToast(string)
                }
            }
        }
    }

    private var uploadImageUtils: ImageUploader? = null

    private fun resetAiOutPaintingUI(value: ImageInfoBean) {
        // Clearing both URLs makes the next start recompute the submit data and upload again,
        // because reCreate checks mLocalImageUrl and startToProcess checks mNetImageUrl.
        mNetImageUrl = ""
        mLocalImageUrl = ""

        // Results are grouped under mAiOutPaintingType, which startToProcess sets to "scale_" plus
        // the percent or to the ratio key, for example "scale_125" or "16:9"; a result without an
        // enhancePicUrl is not stored.
        var contentModeBean = mImageResultMap[mAiOutPaintingType]

        if (contentModeBean == null) {
            contentModeBean = ArrayList()
        }
        if (!TextUtils.isEmpty(value.enhancePicUrl)) {
            contentModeBean.add(value)
        }
        mImageResultMap[mAiOutPaintingType] = contentModeBean
        if (contentModeBean.size > 0) {
            // The newest result is appended last, so selecting size minus one highlights it and
            // the scroll below brings it into view.
            aiOutPaintingImageAdapter.position = contentModeBean.size - 1
            // Scale mode passes an empty key so updateImageList builds "scale_" plus the current
            // percent; free mode passes the stored key directly.
            if (mType == 1) {
                updateImageList("")
            } else {
                updateImageList(mAiOutPaintingType)
            }
            dataBinding.recyclerImage.scrollToPosition(contentModeBean.size - 1)
        }
        // AppState.pageIndex holds the remaining count reported through onLimitCountUpdate; a
        // finished task lowers it by one, and at zero it stays at zero.
        if (AppState.pageIndex > 0) {

            AppState.pageIndex -= 1
        } else {

            AppState.pageIndex = AppState.pageIndex
        }
        dataBinding.tvCount.text = String.format(getString(R.string.ai_out_painting_limit), AppState.pageIndex.toString())
        showOrHiddenHistory(false)
        // Loading the picture also hides the loading overlay and switches to the result controls
        // through the Glide listener in loadResultImage.
        loadResultImage(value.enhancePicUrl ?: "")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        dataBinding.llTitleBar.tvTitle.text = getString(R.string.ai_out_painting_title)
        // Without the HomeListBean extra the activity closes before any views or helpers are set
        // up.
        val serializableExtra = intent.getSerializableExtra("jump_data")
        if (serializableExtra == null) {
            finish()
            return
        }
        mHomeListBean = serializableExtra as HomeListBean
        // The check helper is given this activity and the view model, and the remaining-count
        // query runs right away so the counter can be filled.
        mProcessCheckUtils = ProcessCheckUtils(this, viewModel, mHomeListBean!!, 1,false,this)
        mProcessCheckUtils?.queryRemainCount(true)
        mOriginUrl = intent.getStringExtra("jump_url") ?: ""

        val bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.icon_repeat_bg)
        val bitmapDrawable = BitmapDrawable(this.resources, bitmap)
        // Repeating the tile in both directions lets ivBg fill the frame at whatever size
        // setBgSize gives it.
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        dataBinding.ivBg.setImageDrawable(bitmapDrawable)

        // The loaded bitmap is kept for submission, while the size ivImage takes on screen becomes
        // the base size for all later frame and scale layout.
        Glide.with(this)
                .asBitmap()
                .load(mOriginUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        mOriginBitmap = resource
                        try {
                            val treeObserver = dataBinding.ivImage.viewTreeObserver
                            // Without a tree observer the sizes are read after a fixed 100 ms
                            // delay instead of on the next draw.
                            if (treeObserver == null) {
                                Handler(Looper.myLooper()!!).postDelayed({
                                    AppLogger.log("初始化", "图片原始的宽高为:" + resource.width + "," + resource.height)
                                    AppLogger.log("初始化", "图片viewTreeObserver的宽高为:" + resource.width + "," + resource.height)
                                    AppLogger.log("初始化", "屏幕宽度为:" + ScreenUtils.getScreenWidth())
                                    mOriginImageWidth = dataBinding.ivImage.width
                                    mOriginImageHeight = dataBinding.ivImage.height
                                    setBgSize(mOriginImageWidth, mOriginImageHeight)
                                    changeScaleImageSize()
                                }, 100)
                                return false
                            }
                            // The listener removes itself on its first call, so the base size is
                            // captured once, after ivImage has been laid out with the new bitmap.
                            treeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    dataBinding.ivImage.viewTreeObserver.removeOnPreDrawListener(this)
                                    mOriginImageWidth = dataBinding.ivImage.width
                                    mOriginImageHeight = dataBinding.ivImage.height
                                    // The frame takes the image's unscaled size and the image then
                                    // shrinks inside it; for example a 1000x800 view at 125
                                    // percent gives an 800x640 image in a 1000x800 frame.
                                    setBgSize(mOriginImageWidth, mOriginImageHeight)
                                    changeScaleImageSize()
                                    return true
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Returning false lets Glide go on and put the bitmap into ivImage itself.
                        return false
                    }
                })
                .into(dataBinding.ivImage)

        // Progress 150 maps to the initial mScalePercent of 125, so the bar and the layout agree
        // from the start.
        dataBinding.seekBar.setProgress(150f)
        dataBinding.seekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {}
            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {}
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {

                // Seek bar steps map to the scale percentages the server accepts
                mScalePercent = when (progress) {
                    // For example progress 175 gives 150 percent, and any progress not listed,
                    // such as 100 or 200, is used unchanged, so 100 means no extension at all.
                    125 -> {
                        110
                    }
                    150 -> {
                        125
                    }
                    175 -> {
                        150
                    }
                    else -> {
                        progress
                    }
                }
                // Any change of scale drops the shown result so the frame can show the new layout.
                showOrHideResult(isShow = false, onTouch = false)
                changeScaleImageSize()
                // At 100 percent there is no border to fill, so the start button gets the other
                // background and its click handler returns early.
                if (progress == 100) {
                    dataBinding.tvStart.setBackgroundResource(R.drawable.shape_db_30)
                } else {
                    dataBinding.tvStart.setBackgroundResource(R.drawable.shape_1f_30)
                }
            }
        })

        aiOutPaintingAdapter = AiOutPaintingAdapter(getPercentData()).apply {
            // A ratio tap resizes frame and image, records the choice on the adapter for later
            // mode switches and task creation, and lists the results already stored under that
            // ratio.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as AIOutPaintingBean
                changeFreeImageByPercentType(item)
                aiOutPaintingAdapter.aiOutPainting = item
                updateImageList(item.percentType.toString())
                showOrHideResult(isShow = false, onTouch = false)
            }
        }

        aiOutPaintingImageAdapter.addChildClickViewIds(R.id.v_shadow)

        // Only the v_shadow child is registered, so only taps on it select a thumbnail and load
        // its full-size result.
        aiOutPaintingImageAdapter.setOnItemChildClickListener { adapter, _, position ->
            val info = adapter.data[position] as ImageInfoBean

            aiOutPaintingImageAdapter.position = position
            loadResultImage(info.enhancePicUrl ?: "")
            showOrHideResult(isShow = true, onTouch = false)
            // With more than three results, tapping an inner item scrolls one item further in the
            // direction of travel so a neighbour stays visible; moving from item 2 to item 4
            // scrolls to item 5, while taps on the ends leave imageClickPosition as it was.
            if (adapter.data.size > 3 && position > 0 && position < adapter.data.size - 1) {
                if (imageClickPosition > position) {

                    dataBinding.recyclerImage.scrollToPosition(position - 1)
                } else {

                    dataBinding.recyclerImage.scrollToPosition(position + 1)
                }
                imageClickPosition = position
            }
        }
        // Six columns match the six ratios from getPercentData, so they fit on one row.
        dataBinding.recyclerView.init(GridLayoutManager(this, 6), aiOutPaintingAdapter)
        dataBinding.recyclerImage.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), aiOutPaintingImageAdapter)

        dataBinding.llScale.setOnClickListener(this)
        dataBinding.llFree.setOnClickListener(this)

        initViewsClickListener(
                R.id.iv_back,
                R.id.tv_start,
                R.id.ll_loading,
                R.id.iv_bad,
                R.id.iv_good,
                R.id.iv_share,
                R.id.iv_download,
                R.id.iv_history
        )

        // Offset between the view's position and the finger, captured at ACTION_DOWN and added
        // back on every move so the image does not jump to the touch point.
        var dX = 0f
        var dY = 0f
        dataBinding.ivImage.setOnTouchListener { v, event ->
            if (isDragging) {
                // The bounds keep the whole image inside the frame, so x runs from 0 to the frame
                // width minus the image width.
                maxX = dataBinding.rlBgImage.width.toFloat() - dataBinding.ivImage.width
                maxY = dataBinding.rlBgImage.height.toFloat() - dataBinding.ivImage.height
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dX = v.x - event.rawX
                        dY = v.y - event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {

                        var newX = event.rawX + dX
                        var newY = event.rawY + dY


                        // For example a 1080-wide frame with a 720-wide image gives maxX 360, so a
                        // drag to 400 stops at 360 and a drag to -20 stops at 0.
                        if (newX < 0) {
                            newX = 0f
                        }
                        if (newY < 0) {
                            newY = 0f
                        }
                        if (newX > maxX) {
                            newX = maxX
                        }

                        if (newY > maxY) {
                            newY = maxY
                        }
                        mDraggingX = newX
                        mDraggingY = newY
                        AppLogger.log("拖拽距离", "距离为:$newX-$newY")
                        // A zero duration moves the view at once while still going through the
                        // animator used elsewhere for positioning.
                        v.animate().x(newX).y(newY).setDuration(0).start()
                    }
                }
            }
            true
        }

        // Holding ivSwitch shows the original by hiding the result and frame layers, and releasing
        // shows the result again; onTouch true keeps the share, download and start text as they
        // are.
        dataBinding.ivSwitch.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    showOrHideResult(isShow = false, onTouch = true)
                }
                MotionEvent.ACTION_UP -> {
                    showOrHideResult(isShow = true, onTouch = true)
                }
            }
            true
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * Resizes rlBgImage, the frame standing for the output canvas; its layout params must be
     * RelativeLayout params or the cast fails.
     */
    fun setBgSize(widthValue: Int, heightValue: Int) {
        val layoutParams = dataBinding.rlBgImage.layoutParams as RelativeLayout.LayoutParams

        layoutParams.height = heightValue
        layoutParams.width = widthValue
        dataBinding.rlBgImage.layoutParams = layoutParams
    }

    /**
     * The image gets 100 divided by mScalePercent of the base size while the frame keeps the base
     * size, so the gap around it is the area to fill; for example 1080x1440 at 150 gives 720x960.
     */
    fun changeScaleImageSize() {
        val standard = 100.0 / mScalePercent.toFloat()

        var imageScale = standard * mOriginImageWidth
        val imageLayoutParams = dataBinding.ivImage.layoutParams as RelativeLayout.LayoutParams

        imageLayoutParams.width = imageScale.toInt()
        imageScale = standard * mOriginImageHeight
        imageLayoutParams.height = imageScale.toInt()
        dataBinding.ivImage.layoutParams = imageLayoutParams
    }

    private fun changeSelect(type: Int) {

        // Choosing the mode that is already active does nothing, so the layout and shown results
        // are left alone.
        if (mType == type) return

        showOrHideResult(false, false)
        mType = type
        if (type == 1) {
            isDragging = false
            dataBinding.ivPointLeft.visibility = View.VISIBLE
            dataBinding.ivPointRight.visibility = View.INVISIBLE
            dataBinding.llProgress.visibility = View.VISIBLE
            dataBinding.recyclerView.visibility = View.GONE
            dataBinding.rlEdge.visibility = View.VISIBLE
            dataBinding.ivDash.visibility = View.VISIBLE

            // Scale mode restores the base-size frame, rescales and recentres the image, which
            // discards any drag made in free mode.
            setBgSize(mOriginImageWidth, mOriginImageHeight)
            changeScaleImageSize()
            resetImagePosition()
            updateImageList("")
        } else {
            isDragging = true
            dataBinding.ivPointLeft.visibility = View.INVISIBLE
            dataBinding.ivPointRight.visibility = View.VISIBLE
            dataBinding.llProgress.visibility = View.GONE
            dataBinding.recyclerView.visibility = View.VISIBLE
            dataBinding.rlEdge.visibility = View.GONE
            dataBinding.ivDash.visibility = View.VISIBLE

            // Free mode reuses the ratio last chosen on the adapter to size the frame and pick the
            // result list.
            val aiOutPainting = aiOutPaintingAdapter.aiOutPainting
            changeFreeImageByPercentType(aiOutPainting)
            updateImageList(aiOutPainting.percentType.toString())
        }
    }

    // Scales canvas and coordinates down when either side exceeds mMaxSubmitSize
    private fun checkEdgeMax(bgImageWidth: Float, bgImageHeight: Float, tempStartX: Float, tempStartY: Float, tempEndX: Float, tempEndY: Float) {
        // Stays null only when mOriginBitmap is null, which ends in the error toast further down.
        var newOriginBitmap: Bitmap? = null
        var ratio: BigDecimal
        if (bgImageWidth > mMaxSubmitSize || bgImageHeight > mMaxSubmitSize) {
            // The ratio comes from the longer side, which is the one over the limit. It is truncated
            // to 5 decimals so the result stays at or under the limit. Example: 3000x2000 gives
            // ratio 0.68266 and a canvas of 2047x1365.
            ratio = if (bgImageWidth >= bgImageHeight) {
                BigDecimal(mMaxSubmitSize.toString()).divide(BigDecimal(bgImageWidth.toString()), 5, RoundingMode.DOWN)
            } else {
                BigDecimal(mMaxSubmitSize.toString()).divide(BigDecimal(bgImageHeight.toString()), 5, RoundingMode.DOWN)
            }
            AppLogger.log("比例计算", "超过2048限制，重新计算比例为:$ratio")

            // Canvas and both corners are multiplied by the same ratio and truncated, so the
            // picture keeps its relative place in the canvas.
            mCanvasWidth = BigDecimal(bgImageWidth.toString()).multiply(ratio).toInt()
            mCanvasHeight = BigDecimal(bgImageHeight.toString()).multiply(ratio).toInt()
            mTopX = BigDecimal(tempStartX.toString()).multiply(ratio).toInt()
            mTopY = BigDecimal(tempStartY.toString()).multiply(ratio).toInt()
            mBottomX = BigDecimal(tempEndX.toString()).multiply(ratio).toInt()
            mBottomY = BigDecimal(tempEndY.toString()).multiply(ratio).toInt()
            AppLogger.log("比例计算", "计算后的画布宽高为:$mCanvasWidth,$mCanvasHeight")
            AppLogger.log("比例计算", "计算后顶点坐标为:($mTopX,$mTopY),底部坐标为($mBottomX,$mBottomY)")
            // The bitmap is scaled by the same ratio so its pixels line up with the scaled corners
            // it is sent with.
            mOriginBitmap?.let {
                val bitmap = it
                val bitmapWidth = BigDecimal(bitmap.width.toString()).multiply(ratio)
                val bitmapHeight = BigDecimal(bitmap.height.toString()).multiply(ratio)
                AppLogger.log("比例计算", "計算后图片宽高为:$bitmapWidth,$bitmapHeight,计算比例为:$ratio")
                newOriginBitmap = Bitmap.createScaledBitmap(
                        it,
                        bitmapWidth.toInt(),
                        bitmapHeight.toInt(),
                        true
                )
            }
        } else {
            // Under the limit the values are only truncated to whole pixels and the bitmap is sent
            // at full size.
            mCanvasWidth = bgImageWidth.toInt()
            mCanvasHeight = bgImageHeight.toInt()
            mTopX = tempStartX.toInt()
            mTopY = tempStartY.toInt()
            mBottomX = tempEndX.toInt()
            mBottomY = tempEndY.toInt()
            val originWidth = mOriginBitmap?.width
            val originHeight = mOriginBitmap?.height
            AppLogger.log("比例计算", "提交的原图宽高为:$originWidth,$originHeight")
            AppLogger.log("比例计算", "提交的画布宽高为:$mCanvasWidth,$mCanvasHeight")
            AppLogger.log("比例计算", "提交的顶点坐标为:($mTopX,$mTopY),底部坐标为($mBottomX,$mBottomY)")
            mOriginBitmap?.let {
                newOriginBitmap = it
            }
        }
        // Truncation and rounding can push the bottom-right corner a pixel past the canvas edge,
        // so each end is capped at the canvas size before the values are stored for
        // ExpandImagesBean.
        mBottomX = if (mBottomX > mCanvasWidth) {
            AppLogger.log("比例计算", "提交的endX值:" + mBottomX + "超过画布宽度:" + mCanvasWidth)
            mCanvasWidth
        } else {
            AppLogger.log("比例计算", "提交的endX值:" + mBottomX)
            mBottomX
        }
        mBottomY = if (mBottomY > mCanvasHeight) {
            AppLogger.log("比例计算", "提交的endY值:" + mBottomY + "超过画布高度:" + mCanvasHeight)
            mCanvasHeight
        } else {
            AppLogger.log("比例计算", "提交的endY值:" + mBottomY)
            mBottomY
        }
        AppLogger.log("比例计算", "提交的底部坐标为($mBottomX,$mBottomY)")
        if (newOriginBitmap == null) {
            val message = getString(R.string.ai_out_painting_error)
            MessageUtils.showCustomToast(message)
            hideLoadingView()
            return
        }
        // Writing happens off the main thread, and the time in the name gives each submission its
        // own cache file.
        lifecycleScope.launch {
            val filePath = withContext(Dispatchers.IO) {
                File(cacheDir, "ai_out_painting_${System.currentTimeMillis()}.jpg").absolutePath
            }
            // An empty result means the bitmap was written successfully
            val saveResult = withContext(Dispatchers.IO) {
                try {
                    FileOutputStream(filePath).use {
                        // JPEG at quality 100 keeps compression loss in the uploaded source as
                        // small as the format allows.
                        newOriginBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    ""
                } catch (e: Exception) {
                    e.message ?: e.toString()
                }
            }

            // Success stores the path, so reCreate now sees a non-empty mLocalImageUrl and goes on
            // to startToProcess; a failure message ends the flow with a toast.
            if (TextUtils.isEmpty(saveResult)) {
                mLocalImageUrl = filePath
                AppLogger.log("任务处理", "图片地址为:$mLocalImageUrl")
                reCreate()
            } else {
                val message = getString(R.string.ai_out_painting_error)
                MessageUtils.showCustomToast(message)
                hideLoadingView()
            }
        }
    }

    /**
     * With isUpdate false the size arguments are ignored and the image goes back to WRAP_CONTENT.
     */
    private fun changeFreeImageSize(widthValue: Int, heightValue: Int, isUpdate: Boolean) {
        val layoutParams = dataBinding.ivImage.layoutParams as RelativeLayout.LayoutParams
        if (isUpdate) {
            layoutParams.width = widthValue
            layoutParams.height = heightValue
        } else {
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        }
        dataBinding.ivImage.layoutParams = layoutParams
    }


    private fun changeFreeImageByPercentType(item: AIOutPaintingBean) {
        var canvasWidthValue = ScreenUtils.getScreenWidth()
        // Holds the screen height; only the wallpaper case uses it, as the divisor of the screen's
        // width-to-height ratio.
        val canvasWidth = ScreenUtils.getScreenHeight().toFloat()

        // Tall ratios take the frame height from rlContent and derive the width. Wide ratios take
        // the width from ScreenUtils.getScreenWidth() and derive the height. For example, 16:9 with a width of 1080
        // gives a height of 606.
        when (item.percentType) {
            "1:1" -> {
                val canvasHeightValue = dataBinding.rlContent.height
                // The square side is the smaller of screen width and content height, so the frame
                // fits both ways.
                if (canvasWidthValue > canvasHeightValue) {
                    canvasWidthValue = canvasHeightValue
                }
                updateViewSize(checkImageRange(1f), canvasWidthValue, canvasWidthValue)
            }
            "3:4" -> {
                val canvasHeightValue = dataBinding.rlContent.height
                // For example a content height of 1600 gives a 1200x1600 frame.
                updateViewSize(checkImageRange(3 / 4f), (canvasHeightValue * (3 / 4f)).toInt(), canvasHeightValue)
            }
            "4:3" -> {
                updateViewSize(checkImageRange(1.33f), canvasWidthValue, (canvasWidthValue / 1.33f).toInt())
            }
            "16:9" -> {
                updateViewSize(checkImageRange(1.78f), canvasWidthValue, (canvasWidthValue / 1.78f).toInt())
            }
            "9:16" -> {

                val canvasHeightValue = dataBinding.rlContent.height
                // For example a content height of 1600 gives 1600 times 0.56, a 896x1600 frame.
                updateViewSize(checkImageRange(0.56f), BigDecimal(canvasHeightValue.toString()).multiply(BigDecimal("0.56")).toInt(), canvasHeightValue)
            }
            "wallpaper" -> {
                val canvasHeightValue = dataBinding.rlContent.height
                val canvasStandard = canvasWidthValue / canvasWidth
                // For example a 1080x2400 screen gives 0.45, so a content height of 1600 gives a
                // 720x1600 frame.
                updateViewSize(checkImageRange(canvasStandard), (canvasHeightValue * canvasStandard).toInt(), canvasHeightValue)
            }
        }
        // The frame and image sizes change above, so the image is centred again once both have
        // been laid out.
        resetImagePosition()
    }

    private fun checkImageRange(percentStandard: Float, canvasWidth: Int = mOriginImageWidth, canvasHeight: Int = mOriginImageHeight): Boolean {
        // Compares the image's width-to-height ratio with the chosen one within five percent
        // either side; for 1.33 the range is 1.2635 to 1.3965, so a 1080x810 image at 1.333
        // passes.
        val canvasStandard = canvasWidth / canvasHeight.toFloat()
        val minStandard = percentStandard * 0.95
        val maxStandard = percentStandard * 1.05
        AppLogger.log("比例检测", "当前选择比例为:$percentStandard,图片比例为:$canvasStandard,图片是否在$minStandard~${maxStandard}之间:${minStandard <= canvasStandard && canvasStandard <= maxStandard}")
        return minStandard <= canvasStandard && canvasStandard <= maxStandard
    }

    private fun updateViewSize(checkImage: Boolean, canvasWidthValue: Int, canvasHeightValue: Int) {
        setBgSize(canvasWidthValue, canvasHeightValue)
        val canvasWidthStandard = canvasWidthValue.toFloat()
        val canvasHeightStandard = canvasHeightValue.toFloat()
        AppLogger.log("图片比例计算", "切换比例后,$canvasWidthValue/$canvasHeightValue=" + canvasWidthStandard / canvasHeightStandard)
        // An image that already matches the ratio is set to two thirds of the frame so a border is
        // left to fill; a 1080x608 frame gives 720x405. Otherwise the image goes back to
        // WRAP_CONTENT.
        if (checkImage) {
            changeFreeImageSize(
                    (canvasWidthStandard * 0.6666667f).toInt(),
                    (canvasHeightStandard * 0.6666667f).toInt(),
                    true
            )
        } else {
            changeFreeImageSize(
                    canvasWidthValue,
                    canvasHeightValue,
                    false
            )
        }
    }

    private fun resetImagePosition() = dataBinding.ivImage.doOnLayout {
        // Centres ivImage in the frame once their new sizes are laid out; setDuration(0) makes
        // the move immediate.
        val widthValue = dataBinding.rlBgImage.width / 2f
        val heightValue = dataBinding.rlBgImage.height / 2f
        val imageWidth = dataBinding.ivImage.width
        val imageHeight = dataBinding.ivImage.height
        // For example a 1080-wide frame and a 720-wide image give x of 540 minus 360, which is
        // 180.
        val newX = widthValue - imageWidth / 2
        val newY = heightValue - imageHeight / 2
        dataBinding.ivImage
                .animate()
                .x(newX)
                .y(newY)
                .setDuration(0)
                .start()
    }


    private fun getPercentData(): MutableList<AIOutPaintingBean> {
        val percentList: MutableList<AIOutPaintingBean> = ArrayList()
        // The last argument is the key that changeFreeImageByPercentType matches and that names
        // the result list; only the wallpaper label comes from resources.
        percentList.add(AIOutPaintingBean(R.mipmap.icon_desktop, R.mipmap.icon_desktop_sel, getString(R.string.ai_out_painting_wallpaper), "wallpaper"))
        percentList.add(AIOutPaintingBean(R.mipmap.icon_1_1, R.mipmap.icon_1_1_sel, "1:1", "1:1"))
        percentList.add(AIOutPaintingBean(R.mipmap.icon_9_16, R.mipmap.icon_9_16_sel, "9:16", "9:16"))
        percentList.add(AIOutPaintingBean(R.mipmap.icon_3_4, R.mipmap.icon_3_4_sel, "3:4", "3:4"))
        percentList.add(AIOutPaintingBean(R.mipmap.icon_16_9, R.mipmap.icon_16_9_sel, "16:9", "16:9"))
        percentList.add(AIOutPaintingBean(R.mipmap.icon_4_3, R.mipmap.icon_4_3_select, "4:3", "4:3"))
        return percentList
    }

    private fun formatUploadImage(errorMsg: String, status: Int, tryCount: Int, dest: Int, type: Int, source: Int, pictureType: Int, startTime: Long, endTime: Long) {
        // Picture id and number come from the latest create-task result and fall back to empty
        // strings, as they do before the first task exists; status is 1 for a successful upload
        // and 2 for a failed one.
        val value = viewModel.createTaskResultBean.value
        val pictureId = value?.pictureId
        val pictureNo = value?.pictureNo
        val aiType = mHomeListBean?.aiType ?: 1
        val subType = mHomeListBean?.subType
        val uploadBean = UploadBean(aiType, subType ?: "", errorMsg, mOriginUrl ?: "", pictureId ?: "", pictureNo ?: "", status, endTime, startTime, tryCount, dest, type, source, pictureType)
        AppLogger.log("图片上传上报", uploadBean.toString())
        viewModel.getReportImageUpload(uploadBean)
    }


    /**
     * Path of the cache JPEG for the current submission; empty means the geometry must still be
     * computed and the file written.
     */
    private var mLocalImageUrl = ""


    override fun onProcessStart(isRetry: Boolean, msg: String) {
        AppLogger.log("任务处理", "任务检测通过，开始任务")
        // Starting always recomputes the geometry and writes a new cache file, whatever isRetry
        // says.
        getSubmitData()
    }

    override fun onVersionError(isDeal: Boolean) {
    }

    override fun onLimitCountUpdate(count: Int) {
        // The count is kept in AppState.pageIndex so resetAiOutPaintingUI can lower it after each
        // finished result.
        AppState.pageIndex = count
        dataBinding.tvCount.text = String.format(getString(R.string.ai_out_painting_limit), AppState.pageIndex.toString())
    }

    override fun onAdLoadSuccess(adsConfigBean: AdsConfigBean, isEarn: Boolean, startTime: Long) {
    }

    override fun onProcessError(msg: String, errorCode: Int, errorSource: Int) {
        AppLogger.log("任务处理", "任务失败:$msg--$errorCode")
        hideLoadingView()
    }

    override fun onProcessCreateSuccess() {
        AppLogger.log("任务处理", "任务创建成功，开始轮询结果")
        showOrHiddenHistory(true)
        dataBinding.tvTips.text = getString(R.string.ai_out_painting_creating_tips)
        // The first poll runs at once and mRunnable then reschedules itself every two seconds.
        mHandler.post(mRunnable)
    }

    override fun onResume() {
        super.onResume()
        // The VIP state is checked on every resume, so the counter hides as soon as membership
        // changes.
        if (AppPrefs.isVip()) {
            dataBinding.tvCount.visibility = View.INVISIBLE
        } else {
            dataBinding.tvCount.visibility = View.VISIBLE
        }
    }

    // 计算图片在原图中的真实位置 Calculate the real position of the picture in the original picture
    private fun getSubmitData() {
        // The geometry is only computed once read permission is granted; a denial hides the
        // loading overlay and a permanent denial opens the VIP dialog instead.
        PermissionRequester.requestPermissionFromActivity(
            activity = this,
            permission = Manifest.permission.READ_EXTERNAL_STORAGE,
            grant = {
                if (mOriginBitmap == null) {
                    MessageUtils.showCustomToast(getString(R.string.ai_out_painting_error))
                    hideLoadingView()
                    return@requestPermissionFromActivity
                }
                if (mType == 1) {

                    // Scale mode enlarges the bitmap by mScalePercent over 100 and centres the
                    // original; 1000x800 at 125 gives a 1250x1000 canvas with corners (125,100)
                    // and (1125,900).
                    val bigDecimal = BigDecimal(mScalePercent.toString()).divide(BigDecimal("100"),5, RoundingMode.DOWN)

                    val imageWidth = BigDecimal(mOriginBitmap!!.width.toString()).multiply(bigDecimal)
                    val imageHeight = BigDecimal(mOriginBitmap!!.height.toString()).multiply(bigDecimal)
                    AppLogger.log("比例计算", "画布根据比例:${bigDecimal}放大后的宽高为:$imageWidth---$imageHeight")
                    AppLogger.log("比例计算", "原始图片的宽高为:" + mOriginBitmap!!.width + "---" + mOriginBitmap!!.height)
                    val tempStartX = imageWidth.subtract(BigDecimal(mOriginBitmap!!.width.toString())).divide(BigDecimal("2"), 5, RoundingMode.HALF_UP)
                    val tempStartY = imageHeight.subtract(BigDecimal(mOriginBitmap!!.height.toString())).divide(BigDecimal("2"), 5, RoundingMode.HALF_UP)
                    val tempEndX = tempStartX.add(BigDecimal(mOriginBitmap!!.width.toString()))
                    val tempEndY = tempStartY.add(BigDecimal(mOriginBitmap!!.height.toString()))
                    AppLogger.log("比例计算", "左上角坐标为($tempStartX,$tempStartY)，右下角坐标为:($tempEndX,$tempEndY)")

                    checkEdgeMax(
                            imageWidth.toFloat(),
                            imageHeight.toFloat(),
                            tempStartX.toFloat(),
                            tempStartY.toFloat(),
                            tempEndX.toFloat(),
                            tempEndY.toFloat()
                    )
                } else {
                    // Free mode converts screen pixels to bitmap pixels with one factor taken from
                    // the widths and used for both axes; a 2000-pixel bitmap shown 500 wide gives
                    // 4, so a 1000x1200 frame becomes 4000x4800 before checkEdgeMax caps it.
                    val imageWidth = dataBinding.ivImage.width
                    val imageHeight = dataBinding.ivImage.height
                    val imageScale = BigDecimal(mOriginBitmap!!.width.toString()).divide(BigDecimal(imageWidth.toString()), 5, RoundingMode.DOWN)

                    AppLogger.log("比例计算", "图片宽度为:" + dataBinding.ivImage.width + ",实际宽度为:" + mOriginBitmap!!.width + "，比例为:" + mOriginBitmap!!.width.toFloat() / dataBinding.ivImage.width)
                    AppLogger.log("比例计算", "图片高度为:" + dataBinding.ivImage.height + ",实际高度为:" + mOriginBitmap!!.height + "，比例为:" + mOriginBitmap!!.height.toFloat() / dataBinding.ivImage.height)

                    val bgWidth = dataBinding.rlBgImage.width
                    val bgHeight = dataBinding.rlBgImage.height

                    AppLogger.log("比例计算", "背景宽度为:$bgWidth,背景高度为:$bgHeight")
                    val location = IntArray(2)
                    // Window coordinates of both views are compared, so the offset stays correct
                    // wherever the frame sits on screen.
                    dataBinding.ivImage.getLocationInWindow(location)
                    // 获取父视图的屏幕位置
                    val parentLocation = IntArray(2)
                    dataBinding.rlBgImage.getLocationInWindow(parentLocation)

                    // 计算子视图相对于父视图的位置
                    val relativeX = location[0] - parentLocation[0]
                    val relativeY = location[1] - parentLocation[1]
                    // The far corner is the offset plus the shown size, still in screen pixels
                    // until the factor is applied.
                    val endX = relativeX + imageWidth
                    val endY = relativeY + imageHeight
                    AppLogger.log("比例计算", "左上角坐标为:($relativeX,$relativeY)")
                    val finalWidth = BigDecimal(bgWidth.toString()).multiply(imageScale)
                    val finalHeight = BigDecimal(bgHeight.toString()).multiply(imageScale)
                    val finalX = BigDecimal(relativeX.toString()).multiply(imageScale)
                    val finalY = BigDecimal(relativeY.toString()).multiply(imageScale)
                    val finalEndX = BigDecimal(endX.toString()).multiply(imageScale)
                    val finalEndY = BigDecimal(endY.toString()).multiply(imageScale)
                    AppLogger.log("比例计算", "最终宽高为:($finalWidth,$finalHeight),最终顶点坐标为:($finalX,$finalY)，右下角坐标为:($finalEndX,$finalEndY)")
                    checkEdgeMax(
                            finalWidth.toFloat(),
                            finalHeight.toFloat(),
                            finalX.toFloat(),
                            finalY.toFloat(),
                            finalEndX.toFloat(),
                            finalEndY.toFloat()
                    )
                }
            },
            denied = {
                hideLoadingView()
            },
            foreverDenied = {
                AppDialogUtils.showVipDialog(this)
            }
        )
    }

    // Lists the results kept under one ratio key; an empty key stands for the current scale.
    private fun updateImageList(type: String) {
        val key = if (type.isEmpty()) "scale_$mScalePercent" else type
        // setList replaces the shown items, and a key with no stored results shows an empty strip.
        aiOutPaintingImageAdapter.setList(mImageResultMap[key] ?: ArrayList())
    }

    private fun showOrHiddenHistory(loading: Boolean) {
        // isLoading also records that a task is running, which the back button uses for its
        // report; the history icon is visible only while that is true.
        isLoading = loading
        if (loading) {
            dataBinding.llTitleBar.ivHistory.visibility = View.VISIBLE

        } else {
            dataBinding.llTitleBar.ivHistory.visibility = View.GONE

        }
    }

    private fun showOrHideBg(isShow: Boolean, onTouch: Boolean) {
        // Frame decorations appear only for an explicit show outside a press-and-hold, and the
        // edge markers belong to scale mode alone.
        if (isShow && !onTouch) {
            dataBinding.ivBg.visibility = View.VISIBLE
            if (mType == 1) {
                dataBinding.ivDash.visibility = View.VISIBLE
                dataBinding.rlEdge.visibility = View.VISIBLE
            } else {
                dataBinding.ivDash.visibility = View.VISIBLE
                dataBinding.rlEdge.visibility = View.GONE
            }
        } else {
            dataBinding.ivBg.visibility = View.INVISIBLE
            dataBinding.ivDash.visibility = View.INVISIBLE
            dataBinding.rlEdge.visibility = View.INVISIBLE
        }
    }

    private fun showOrHideResult(isShow: Boolean, onTouch: Boolean) {
        // When onTouch is true, hiding leaves the share, download, rating and switch controls, the
        // selected thumbnail and the start text as they are, so only the image layers swap.
        if (isShow) {
            dataBinding.llTitleBar.ivShare.visibility = View.VISIBLE
            dataBinding.llTitleBar.ivDownload.visibility = View.VISIBLE
            dataBinding.ivPhoto.visibility = View.VISIBLE
            dataBinding.ivSwitch.visibility = View.VISIBLE
            dataBinding.ivPhoto.setScale(1f)
            val imageInfoBean = aiOutPaintingImageAdapter.imageInfoBean
            if (imageInfoBean != null) {
                // hasRead 1 marks a result that was already rated, as set by reportComment, so the
                // rating buttons stay hidden for it.
                if (imageInfoBean.hasRead == 1) {
                    dataBinding.ivBad.visibility = View.INVISIBLE
                    dataBinding.ivGood.visibility = View.INVISIBLE
                } else {
                    dataBinding.ivBad.visibility = View.VISIBLE
                    dataBinding.ivGood.visibility = View.VISIBLE
                }
            }
            showOrHideBg(false, onTouch)
            if (!onTouch) {
                dataBinding.tvStart.text = getString(R.string.template_continue)
            }
        } else {
            showOrHideBg(true, onTouch)
            dataBinding.ivPhoto.visibility = View.GONE
            if (!onTouch) {
                dataBinding.llTitleBar.ivShare.visibility = View.GONE
                dataBinding.llTitleBar.ivDownload.visibility = View.GONE
                dataBinding.ivGood.visibility = View.INVISIBLE
                dataBinding.ivBad.visibility = View.INVISIBLE
                dataBinding.ivSwitch.visibility = View.INVISIBLE
                // Position -1 means no result is selected, which the download handler checks
                // before reading the adapter.
                aiOutPaintingImageAdapter.position = -1
                dataBinding.tvStart.text = getString(R.string.ai_out_painting_start)
            }
        }
    }

    private fun hideLoadingView() {
        dataBinding.llLoading.visibility = View.GONE
    }

    private fun showLoadingView() {
        dataBinding.llLoading.visibility = View.VISIBLE
    }

    private fun loadResultImage(url: String) {
        // Clearing first stops the previous result showing while the new one loads; the request is
        // sized to the frame so the result fills it.
        dataBinding.ivPhoto.setImageDrawable(null)

        Glide.with(dataBinding.ivPhoto)
                .asBitmap()
                .load(url)
                .override(dataBinding.rlBgImage.width, dataBinding.rlBgImage.height)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        // On failure the screen goes back to the editing view so the user is not
                        // left on an empty result.
                        hideLoadingView()
                        showOrHideResult(false, false)
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        hideLoadingView()
                        showOrHideResult(true, false)
                        val width = dataBinding.rlBgImage.width
                        val height = dataBinding.rlBgImage.height
                        AppLogger.log("结果图比例", "布局宽度为：$width" + ",图片宽度为:" + resource.width)

                        return false
                    }
                })
                .into(dataBinding.ivPhoto)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_scale -> changeSelect(1)

            R.id.ll_free -> changeSelect(2)

            R.id.iv_bad -> {
                ReportHelper.reportEvent(this, "result_dislike", true)
                reportComment("1")
            }

            R.id.iv_good -> {
                ReportHelper.reportEvent(this, "result_like", true)
                reportComment("0")
            }

            R.id.iv_back -> {
                if (isLoading) {
                    ReportHelper.reportEvent(this, "outpaint_loading_back")
                }
                // When tryTriggerOfferMember returns true, the route back to the home item is
                // skipped; the activity finishes either way.
                if (!EnhanceUtils.tryTriggerOfferMember("涂抹结果页面跳转")) {

                    mHomeListBean?.let {
                        AiTaskLauncher.routeHomeListItem(this, it, true)
                    }
                }
                finish()
            }

            R.id.tv_start -> {
                if (mHomeListBean == null) return
                // At 100 percent there is nothing to extend, so the button does nothing.
                if (mType == 1 && mScalePercent == 100) return
                // With a result on screen the button acts as continue and returns to the editing
                // view instead of starting a new task.
                if (dataBinding.ivPhoto.isShown) {
                    showOrHideResult(false, false)
                    showOrHideBg(true, false)
                    dataBinding.tvStart.text = getString(R.string.ai_out_painting_start)
                } else {
                    showLoadingView()
                    dataBinding.tvTips.text = getString(R.string.ai_out_painting_uploading)

                    // The network and count check ends in onProcessStart when it passes, which
                    // begins the submit flow.
                    mProcessCheckUtils?.checkNetworkAndStart(false)
                }
            }

            R.id.ll_loading -> {
            }

            R.id.iv_share -> {
                startToShare()
            }

            R.id.iv_history -> {
                ReportHelper.reportEvent(this, "outpaint_loading_history")
                AppNavigator.openActivity(this, HistoryActivity::class.java)
                finish()

            }

            R.id.iv_download -> {
                val position = aiOutPaintingImageAdapter.position
                // Download needs both a selected thumbnail and a polled result, because the ids
                // come from the result and the URL from the thumbnail.
                if (position != -1) {
                    val info = aiOutPaintingImageAdapter.data[position] as ImageInfoBean
                    if (viewModel.aiEraserResultSuccess.value != null) {

                        startToDownload(info.enhancePicUrl ?: "")
                    }
                }
            }
        }
    }

    private var mShareEnhanceResultUtils: ShareEnhanceResultUtils? = null

    private fun startToShare() {
        // Shares the latest polled result held by the view model, with its aiType set to 27 on
        // that same object first.
        val value = viewModel.aiEraserResultSuccess.value
        if (value != null) {
            value.aiType = 27

            mShareEnhanceResultUtils = ShareEnhanceResultUtils(this, value, dataBinding.cbLoading, viewModel)
            mShareEnhanceResultUtils?.startShare(3)
        }
    }


    private fun startToDownload(url: String) {
        // Builds a new bean with the latest result's ids but the selected thumbnail's URL, aiType
        // 59 and status 4, so the saved picture is the one chosen in the list.
        val value = viewModel.aiEraserResultSuccess.value
        val aiId = value?.aiId
        val pictureId = value?.pictureId
        val pictureNo = value?.pictureNo
        val taskId = value?.taskId
        val styleDomain = value?.styleDomain
        val bean = ImageInfoBean()
        bean.aiId = aiId
        bean.aiType = 59
        bean.status = 4
        bean.pictureId = pictureId
        bean.pictureNo = pictureNo
        bean.enhancePicUrl = url
        bean.taskId = taskId
        bean.styleDomain = styleDomain
        ReportHelper.reportEnhanceDownload(this)
        // The register launcher is passed in so a trip to the VIP screen can return here and
        // resume the download.
        mDownloadImageUtils = DownloadImageUtils(this, bean, dataBinding.cbLoading, register, "detail_download_to_vip", viewModel, 1)
        mDownloadImageUtils?.setSaveCallback(object : DownloadCallback {
            override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {

                AppNavigator.openSaveSuccess(this@AiOutPaintingActivity, fileUrl, imageInfoBean)
            }

            override fun onFailed(msg: String) {
                MessageUtils.showCustomToast(getString(R.string.history_save_failed))
            }
        })
        mDownloadImageUtils?.saveWithPermission()
    }

    private fun reportComment(commentType: String) {
        // Comment type is 0 for like and 1 for dislike; on success the selected thumbnail is
        // marked read and written back into the adapter, so the rating buttons stay hidden when it
        // is shown again.
        val infoBean = viewModel.aiEraserResultSuccess.value
        if (infoBean != null) {
            CommentUtils.reportComment(this, viewModel, commentType, infoBean.pictureId ?: "", "") {
                val imageInfoBean = aiOutPaintingImageAdapter.imageInfoBean
                if (imageInfoBean != null) {
                    dataBinding.ivBad.visibility = View.INVISIBLE
                    dataBinding.ivGood.visibility = View.INVISIBLE
                    imageInfoBean.hasRead = 1
                    aiOutPaintingImageAdapter.setData(aiOutPaintingImageAdapter.position, imageInfoBean)
                    MessageUtils.showCustomToast(BaseApp.getContext().getString(R.string.history_thank))

                }
            }
        }

    }


    /**
     * When the VIP screen returns from one of the two download sources and the user is now VIP,
     * the pending download repeats its limit check.
     */
    private val register: ActivityResultLauncher<Intent> = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it != null && it.data != null) {
            val data = it.data
            val from = data?.getStringExtra("jump_from_where")
            if (from == "detail_download_to_vip" || from == "download_ad_stop_to_vip") {
                if (AppPrefs.isVip()) {
                    mDownloadImageUtils?.checkDownloadLimit()
                }
            }
        }
    }

    override fun onCancelToVip(vipSource: Int) {
        hideLoading(vipSource)
    }

    override fun onUploadSuccess(uploadImageBean: UploadImageBean) {
        // Reports the upload as status 1, stores the URL, then reruns startToProcess, which now
        // finds mNetImageUrl set and creates the task.
        formatUploadImage("", 1, uploadImageBean.errorCount, uploadImageBean.dest, 1, 1, 1, uploadImageBean.startTime, uploadImageBean.endTime)
        mNetImageUrl = uploadImageBean.httpUrl
        AppLogger.log("任务处理", "图片上传成功:$mNetImageUrl")
        startToProcess()
    }


    override fun onUploadFailed(uploadImageBean: UploadImageBean, needReport: Boolean) {
        // From the second failure on, the error dialog appears with a retry through reCreate;
        // earlier failures are only logged and, when asked, reported as status 2.
        if (uploadImageBean.errorCount >= 2) {
            showErrorDialog("图片上传失败:::${uploadImageBean.localUrl}---${uploadImageBean.msg}---${uploadImageBean.failedType}")
        }
        if (needReport) {
            formatUploadImage(
                    uploadImageBean.msg,
                    2,
                    uploadImageBean.errorCount,
                    uploadImageBean.dest,
                    1,
                    1,
                    1,
                    uploadImageBean.startTime,
                    uploadImageBean.endTime
            )
        }
        AppLogger.log("任务处理", "图片上传失败${uploadImageBean.errorCount}次:::${uploadImageBean.localUrl}---${uploadImageBean.msg}---${uploadImageBean.failedType}")

    }

    private fun reCreate() {
        // Entry point for every retry and VIP event: with no cache file the geometry is computed
        // first, otherwise the flow goes on to upload or creation.
        if (TextUtils.isEmpty(mLocalImageUrl)) {
            getSubmitData()
        } else {
            startToProcess()
        }
    }

    private fun startToProcess() {
        showOrHiddenHistory(false)
        // Posting null makes the result observer return early and makes share, download and rating
        // find no result until the next one arrives.
        viewModel.aiEraserResultSuccess.postValue(null)
        // The key is fixed before the task starts so resetAiOutPaintingUI files the result under
        // the settings it was made with.
        mAiOutPaintingType = when (mType) {
            1 -> {
                "scale_$mScalePercent"
            }
            else -> {
                aiOutPaintingAdapter.aiOutPainting.percentType.toString()
            }
        }
        showLoadingView()
        dataBinding.tvTips.text = getString(R.string.ai_out_painting_uploading)
        if (TextUtils.isEmpty(mNetImageUrl)) {
            AppLogger.log("任务处理", "获取S3参数")
            viewModel.checkAwsToken(if (mHomeListBean != null) mHomeListBean!!.aiType ?: 1 else 1)
        } else {
            AppLogger.log("任务处理", "掉用创建接口")
            // Scale mode sends the factor as text, so 125 becomes "1.25" and an unlisted percent
            // becomes empty; free mode sends the ratio key such as "16:9".
            val scaleType = when (mType) {
                1 -> {
                    when (mScalePercent) {
                        110 -> "1.1"
                        125 -> "1.25"
                        150 -> "1.5"
                        200 -> "2"
                        else -> {
                            ""
                        }
                    }
                }
                2 -> {
                    aiOutPaintingAdapter.aiOutPainting.percentType ?: ""
                }
                else -> {
                    ""
                }
            }

            // Canvas height comes before width in this call, followed by the two corners and the
            // scale type.
            val expandImagesBean = ExpandImagesBean(
                    mCanvasHeight,
                    mCanvasWidth,
                    mTopX,
                    mTopY,
                    mBottomX,
                    mBottomY,
                    scaleType
            )
            viewModel.createAiOutPainting(
                    mHomeListBean?.aiId ?: "",
                    mHomeListBean?.title ?: "",
                    mHomeListBean?.subType ?: "",
                    mNetImageUrl!!,
                    expandImagesBean
            )
        }
    }

    /**
     * Last inner thumbnail tapped, used to tell the direction of travel when scrolling the strip.
     */
    private var imageClickPosition = 0
    private var isLoading = false

    override fun showLoading() {
        showLoadingView()
    }

    override fun hideLoading(source: Int) {
        hideLoadingView()
    }

    /**
     * Created while the activity is constructed, so it runs on the main looper that the polling
     * and view updates need.
     */
    private val mHandler = Handler(Looper.myLooper()!!)

    /**
     * Starts false to match scale mode, the initial mType of 1; changeSelect sets it to true in
     * mode 2.
     */
    private var isDragging = false

    private var mType = 1

    private var mDraggingX = -1f
    private var mDraggingY = -1f

    private val aiOutPaintingImageAdapter by lazy {
        AiOutPaintingImageAdapter()
    }
    /**
     * Reschedules itself every 2000 ms even when no create result exists yet; only a final status
     * in initData or onDestroy removes it.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            val value = viewModel.createTaskResultBean.value
            if (value != null) {
                viewModel.getDealImageResult(value)
                AppLogger.log("任务处理", "轮询结果")
            }

            mHandler.postDelayed(this, 2000)
        }
    }

    /**
     * Key of the task in flight, used to file its result in mImageResultMap.
     */
    private var mAiOutPaintingType = ""
    private lateinit var aiOutPaintingAdapter: AiOutPaintingAdapter

    private var mProcessCheckUtils: ProcessCheckUtils? = null
    /**
     * Results stay per key for the life of the activity, so switching ratio or scale brings back
     * the earlier results.
     */
    private var mImageResultMap = HashMap<String, MutableList<ImageInfoBean>>()
    /**
     * Upper bound in pixels for the longer side of the submitted canvas.
     */
    private var mMaxSubmitSize = 2048

    override fun onStartUploadImage() {
    }

    override fun onStartToVip(vipSource: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mDownloadImageUtils?.cleanupDownload()
        mShareEnhanceResultUtils?.cancelDownload()
        // Removing the runnable stops the two-second polling once the screen is gone.
        mHandler.removeCallbacks(mRunnable)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Types 20 and 12, the latter only with a true flag, restart through reCreate; 18 closes
        // the screen and 42 only hides the loading overlay.
        if (messageEvent.type == 20) {
            AppLogger.log("任务开始判断", "弹窗跳转会员成功后开始任务")
            reCreate()
        } else if (messageEvent.type == 12) {
            val retry = messageEvent.obj
            if (retry != null && retry as Boolean) {
                AppLogger.log("任务处理失败", "成为VIP调用增强接口")
                reCreate()
            }
        } else if (messageEvent.type == 18) {
            finish()
        } else if (messageEvent.type == 42) {
            hideLoadingView()
        }
    }

    /**
     * msg is only logged while content is shown; the retry goes through reCreate and the second
     * action does nothing.
     */
    private fun showErrorDialog(msg: String, content: String = getString(R.string.ai_eraser_error_dialog_content)) {
        AppLogger.log("msg", msg)
        hideLoadingView()
        AppDialogUtils.showRetryDialog(this, content, {
            reCreate()
        }, {})
    }
}
