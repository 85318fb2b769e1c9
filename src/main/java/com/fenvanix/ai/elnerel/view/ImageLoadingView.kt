/*
 * Loads an image by URL into a zoomable PhotoView and swaps between three visibility states:
 * loading, image and error. Each load method stores a reload callback for the message text,
 * records a start time, and runs a Glide bitmap request in the activity's lifecycleScope, sized to
 * the screen. On completion it passes the elapsed milliseconds, plus the bitmaps or an error
 * message, to the caller's callbacks. Enhanced results get a themed watermark drawn onto them, and
 * users who are not VIP are shown that watermarked copy. Each load overwrites the shared
 * reloadFunction, so the last load called decides what a tap on the message text retries.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.databinding.LayoutImageLoadingBinding
import com.fenvanix.ai.elnerel.photoView.PhotoView
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageLoadingView : LinearLayoutCompat {
    /**
     * Set by initView, which every constructor calls, so it is ready before any load or show
     * method runs.
     */
    private lateinit var mDataBind: LayoutImageLoadingBinding

    /**
     * Called when the message text is tapped; each load method replaces it with its own argument,
     * and a null value makes the tap do nothing.
     */
    var reloadFunction: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Inflates the layout and attaches it to this view, then wires the message text through
     * OnSingleClickListener to whatever reloadFunction holds at tap time.
     */
    private fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_image_loading,
            this,
            true
        )
        mDataBind.messageText.setOnClickListener(OnSingleClickListener {
            reloadFunction?.invoke()
        })
    }

    /**
     * Exposes the bound PhotoView so Glide and the watermark code can write into it directly.
     */
    val imageView: PhotoView
        get() = mDataBind.imageView


    fun loadEnhanceImage(
        activity: FragmentActivity,
        imgUrl: String,
        needFace: Boolean,
        handlerFaceCheck: (Bitmap) -> Unit,
        reloadFunction: (() -> Unit)?,
        reportSuccess: (Long, Bitmap, Bitmap?) -> Unit,
        reportFailed: (Long, String) -> Unit,
    ) {
        this.reloadFunction = reloadFunction
        // Start time for the cost passed to both callbacks: a start at 1000 ms and a callback at
        // 1350 ms report a cost of 350.
        val startTime = System.currentTimeMillis()
        // Only logged here; the request itself is keyed by the plain URL in loadKey, with no
        // signature.
        val key = "enhance_" + imgUrl
        AppLogUtils.log("加载结果页面增强图", "key为:$key")
        AppLogUtils.log("加载结果页面增强图", "imgUrl为:$imgUrl")
        val loadKey = imgUrl
        activity.lifecycleScope.launch {
            showLoading()
            // The bitmap is decoded at most at screen width and height, so very large results are
            // scaled down before display.
            Glide.with(activity).asBitmap().load(loadKey)
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        val cost = System.currentTimeMillis() - startTime
                        showError()
                        reportFailed.invoke(cost, e?.message ?: "加载失败")
                        AppLogUtils.log("加载图片判断", "加载增强图失败")
                        // Returning false lets Glide go on to its normal failure handling for the
                        // imageView target after the error state is shown.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val cost = System.currentTimeMillis() - startTime
                        // Resolves the bitmap behind the theme attribute watremark for the current
                        // activity; the !! below throws if it cannot be resolved.
                        val resourceWrite = ImageUtils.getBitmap(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.watremark,
                                activity
                            )
                        )
                        val bitmap: Bitmap?

                        // The watermarked copy is built for every user, because it is always the
                        // third argument to reportSuccess, whatever the VIP state.
                        bitmap = EnhanceImageUtils.drawWatermark(
                            resource,
                            resourceWrite!!, 26f
                        )
                        var imgResourceDrawable: Bitmap? = resource

                        // Non-VIP users are shown the watermarked image
                        if (!AppLocalDataUtils.isCurrentVip()) {
                            imgResourceDrawable = bitmap

                            activity.lifecycleScope.launch {
                                delay(50)
                                imageView.setImageBitmap(imgResourceDrawable)
                                showImage()
                                if (needFace) {
                                    handlerFaceCheck(resource)
                                }
                                AppLogUtils.log("加载图片判断", "加载增强图成功")
                                reportSuccess.invoke(cost, resource, imgResourceDrawable)
                                showImage()
                            }
                            // Skips the shared success path below, because the delayed coroutine
                            // already reports success and shows the image.
                            return false
                        } else {
                            // For VIP users, Glide's own target displays the unwatermarked
                            // resource once this callback returns false.
                            if (needFace) {
                                handlerFaceCheck(resource)
                            }
                        }
                        AppLogUtils.log("加载图片判断", "加载增强图成功")
                        reportSuccess.invoke(cost, resource, bitmap)
                        showImage()
                        return false
                    }
                })
                .into(imageView)
        }
    }

    /**
     * Loads the unprocessed image with no watermark and no VIP check. Face checking runs after
     * showImage, on the same bitmap Glide displays.
     */
    fun loadOriginImage(
        activity: FragmentActivity,
        imgUrl: String,
        isReload: Boolean,
        needFace: Boolean,
        handlerFaceCheck: (Bitmap) -> Unit,
        reloadFunction: () -> Unit,
        reportSuccess: (Long, Bitmap, Bitmap?) -> Unit,
        reportFailed: (Long, String) -> Unit,
    ) {
        this.reloadFunction = reloadFunction
        val startTime = System.currentTimeMillis()

        activity.lifecycleScope.launch {
            showLoading()
            // Uses no signature, so this request is cached by URL alone.
            Glide.with(activity).asBitmap().load(imgUrl)
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        val cost = System.currentTimeMillis() - startTime
                        showError()

                        reportFailed.invoke(cost, e?.message ?: "加载失败")
                        AppLogUtils.log("加载图片判断", "加载原图失败")
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val cost = System.currentTimeMillis() - startTime
                        AppLogUtils.log("加载图片判断", "加载原图成功")
                        // Passes the same bitmap as both the source and the displayed result,
                        // since nothing is drawn onto it.
                        reportSuccess.invoke(cost, resource, resource)
                        showImage()
                        if (needFace) {
                            handlerFaceCheck.invoke(resource)
                        }
                        return false
                    }
                })
                .into(imageView)
        }
    }

    /**
     * Loads either the enhanced image (when detailType is 2) or the original into a CustomTarget.
     * Glide does not touch the view here, so every display step is done by hand below. For any
     * other detailType, the loading and error states and the failure callback are all skipped, and
     * the caller only hears about success.
     */
    fun loadImageByType(
        activity: BaseResultActivity<*, *>,
        imgUrl: String,
        detailType: Int, reloadFunction: () -> Unit,
        reportSuccess: (Long, Bitmap, Bitmap?) -> Unit, reportFailed: (Long, String) -> Unit
    ) {
        val startTime = System.currentTimeMillis()

        this.reloadFunction = reloadFunction
        // The prefix keeps enhanced and original entries for one URL apart in Glide's cache:
        // detailType 2 with URL "x" gives the key "enhance_x", and any other value gives
        // "origin_x".
        val key = if (detailType == 2) {
            "enhance_" + imgUrl
        } else {
            "origin_" + imgUrl
        }
        var reportFlag = false
        val loadKey = key
        activity.lifecycleScope.launch {
            if (detailType == 2) {
                showLoading()
            }

            Glide.with(activity).asBitmap().load(imgUrl).signature(
                ObjectKey(loadKey)
            )
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing to release here, since this view never holds the bitmap through the
                    // target.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        reportFlag = true
                        val cost = System.currentTimeMillis() - startTime
                        val resourceWrite = ImageUtils.getBitmap(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.watremark,
                                activity
                            )
                        )

                        val bitmap: Bitmap?
                        var imgResourceDrawable: Bitmap? = resource
                        bitmap = EnhanceImageUtils.drawWatermark(
                            resource,
                            resourceWrite!!, 26f
                        )
                        // Only enhanced results branch on VIP state. Originals are set directly,
                        // and showImage is not called for them.
                        if (detailType == 2) {
                            // Non-VIP users are shown the watermarked image
                            if (!AppLocalDataUtils.isCurrentVip()) {
                                // The 50 ms delay and the early return match loadEnhanceImage, so
                                // success is reported once, with the watermarked bitmap as the
                                // displayed result.
                                imgResourceDrawable = bitmap

                                activity.lifecycleScope.launch {
                                    delay(50)
                                    imageView.setImageBitmap(imgResourceDrawable)
                                    showImage()
                                    reportSuccess.invoke(cost, resource, imgResourceDrawable)
                                }
                                return
                            }
                            // VIP users see the unwatermarked resource, but reportSuccess still
                            // receives the watermarked copy as its third argument.
                            imageView.setImageBitmap(imgResourceDrawable)
                            showImage()
                            reportSuccess.invoke(cost, resource, bitmap)
                        } else {
                            imageView.setImageBitmap(imgResourceDrawable)
                            reportSuccess.invoke(cost, resource, bitmap)
                        }
                    }

                    // Failures of original loads are silent; only enhanced loads show the error
                    // state and report the elapsed time with a fixed message.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        reportFlag = true
                        val cost = System.currentTimeMillis() - startTime
                        if (detailType == 2) {
                            showError()
                            reportFailed.invoke(cost, "加载增强图失败")
                        }
                    }
                })

        }
    }

    /**
     * Result state: the image is visible and both the content and loading layouts are gone.
     */
    fun showImage() {
        mDataBind.imageView.visibility = VISIBLE
        mDataBind.contentLayout.visibility = GONE
        mDataBind.loadingLayout.visibility = GONE
    }

    /**
     * Loading state: the image stays visible while contentLayout is shown over it, so any earlier
     * bitmap remains underneath.
     */
    fun showLoading() {
        mDataBind.imageView.visibility = VISIBLE
        mDataBind.contentLayout.visibility = VISIBLE
        mDataBind.loadingLayout.visibility = GONE
    }

    /**
     * Error state: the image is made INVISIBLE so it keeps its layout space, and loadingLayout is
     * shown.
     */
    fun showError() {
        mDataBind.imageView.visibility = INVISIBLE
        mDataBind.contentLayout.visibility = GONE
        mDataBind.loadingLayout.visibility = VISIBLE
    }

}
