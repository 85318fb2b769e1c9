/*
 * Loads remote, resource and video images into ImageViews through Glide, with centre crops,
 * rounded or circular corners and one shared cross-fade. It also offers a suspend helper that
 * fetches a full-size Bitmap and two reporting helpers. Most loaders return early when the
 * FragmentActivity is destroyed or finishing, then build RequestOptions and pass them to a request
 * bound to that activity. When the URL ends in "webp", they also register a
 * WebpDrawableTransformation so animated WebP frames get the same shape.
 * blurHashPlaceholderOptions decodes a BlurHash string into a 32x32 bitmap, caches it in
 * BlurHashCache by hash, and feeds the BlurHash and video-frame loaders.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.callback.OnImageLoadCallback
import com.fenvanix.ai.elnerel.util.glide.BlurHashDecoder
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.util.FacebookReportUtils
import com.fenvanix.libMvvm.util.FirebaseReportUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppImageUtils {

    /**
     * Every loader below uses this one DrawableCrossFadeFactory, so changing it changes the fade
     * of all of them at once.
     */
    val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    /**
     * Wraps load-metric fields into an ImageLoadingBean; the media kind is reduced to 1 for an
     * image and 2 for a video.
     */
    fun buildImageLoadingBean(
        isVideo: Boolean,
        pictureId: String,
        pictureTaskId: String,
        sourceType: Int,
        styleDomain: String,
        generated : Long,
        show : Long,
        requestType: Int,
        requestDetail: String,
        resultCode: Int,
        resourceUrl: String,
        tryCount: Int,
        duration: Long,
        timestamp: Long,
        loadDetail: String
    ): ImageLoadingBean {
        // The constructor takes requestType before generated and show, unlike this method's
        // parameter order, so reordering either list must keep these positional arguments aligned.
        return ImageLoadingBean(
            pictureId,
            pictureTaskId,
            if (isVideo) 2 else 1,
            sourceType,
            styleDomain,
            requestType,
            generated,
            show,
            requestDetail,
            resultCode,
            resourceUrl,
            tryCount,
            duration,
            timestamp,
            loadDetail
        )
    }

    /**
     * Returns the image at its original size, passing Target.SIZE_ORIGINAL for both dimensions, or
     * null when any exception is thrown while loading.
     */
    suspend fun getBitmapFromUrl(context: Context, url: String): Bitmap? {
        // The synchronous get waits for the image, so the whole chain runs on Dispatchers.IO
        // instead of the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()
            } catch (e: Exception) {
                // The exception is printed and swallowed, so callers only see null and cannot tell
                // one failure cause from another.
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * 使用 BlurHash 生成占位图的 RequestOptions。
     */
    fun blurHashPlaceholderOptions(activity: FragmentActivity, blurHash: String): RequestOptions {
        // 尝试从缓存或解码BlurHash
        var blurDrawable: Drawable? = null
        // An empty hash skips decoding entirely and falls through to the default drawable options
        // at the end.
        if (blurHash.isNotEmpty()) {
            // Decoded drawables are reused by hash, so a BlurHash seen many times in a list is
            // decoded once while it stays in the LRU cache.
            blurDrawable = BlurHashCache.get().get(blurHash) as Drawable?
            if (blurDrawable == null) {
                AppLogUtils.log("解码图片","解析新的")
                // 将 BlurHash 解码为 32x32 的位图
                var bitmap: Bitmap? = null
                // Fewer than six characters cannot hold the size, maximum and DC fields, so such
                // strings leave bitmap null.
                if (blurHash.length >= 6) {
                    // The first character packs both component counts: numX = flag % 9 + 1 and
                    // numY = flag / 9 + 1, each from 1 to 9; for example flag 21 gives numX 4 and
                    // numY 3.
                    val sizeFlag = BlurHashDecoder.decodeBase83(0, 1, blurHash)
                    val numX = sizeFlag % 9 + 1
                    val numY = sizeFlag / 9 + 1
                    // The header takes six characters and every component after the first takes
                    // two, so the length must be 2*numX*numY + 4; 4x3 components need 28, and any
                    // other length leaves bitmap null.
                    if (blurHash.length == numX * 2 * numY + 4) {
                        // The second character sets one scale for every AC component: a decoded
                        // value q gives (q + 1) / 166.
                        val maxAc = (BlurHashDecoder.decodeBase83(1, 2, blurHash) + 1) / 166.0f
                        // colors holds one linear RGB triple per component, row-major by j then i,
                        // with index 0 as the average colour.
                        val colors = Array(numX * numY) { index ->
                            if (index == 0) {
                                // The DC value is a 24-bit sRGB colour read from four characters;
                                // each byte is converted to linear light before summing.
                                val dc = BlurHashDecoder.decodeBase83(2, 6, blurHash)
                                floatArrayOf(
                                    BlurHashDecoder.srgbToLinear(dc shr 16),
                                    BlurHashDecoder.srgbToLinear(dc shr 8 and 0xff),
                                    BlurHashDecoder.srgbToLinear(dc and 0xff)
                                )
                            } else {
                                // Component index k reads characters 2k+4 and 2k+5, so index 1
                                // starts at offset 6, right after the four DC characters.
                                val from = index * 2 + 4
                                val ac = BlurHashDecoder.decodeBase83(from, from + 2, blurHash)
                                val scale = 1.0f * maxAc
                                // The AC value is three base-19 digits: red = ac / 361 (19*19),
                                // green the middle digit, blue ac % 19. Each digit minus 9,
                                // divided by 9, lies in -1..1; digit 18 gives 1.0 and digit 9
                                // gives 0.
                                val red = (ac / 361 - 9) / 9.0f
                                val green = (ac / 19 % 19 - 9) / 9.0f
                                val blue = (ac % 19 - 9) / 9.0f
                                // Squaring while keeping the sign through copySign turns -0.5 into
                                // -0.25 before scaling by maxAc.
                                floatArrayOf(
                                    Math.copySign(Math.pow(red.toDouble(), 2.0).toFloat(), red) * scale,
                                    Math.copySign(Math.pow(green.toDouble(), 2.0).toFloat(), green) * scale,
                                    Math.copySign(Math.pow(blue.toDouble(), 2.0).toFloat(), blue) * scale
                                )
                            }
                        }
                        // The output is always 32x32 whatever the component counts; pixels is
                        // row-major with index 32*y + x.
                        val pixels = IntArray(32 * 32)
                        val cosinesXKey = 32 * numX
                        // Cosine tables are shared between calls, keyed by 32 times the component
                        // count, so an array is created and stored only the first time a count is
                        // seen. The flag records whether this call created the array and is passed
                        // on to cachedCosine.
                        val calculateCosinesX = !BlurHashDecoder.cosinesXCache.containsKey(cosinesXKey)
                        val cosinesX = if (calculateCosinesX) {
                            DoubleArray(cosinesXKey).also { BlurHashDecoder.cosinesXCache[cosinesXKey] = it }
                        } else {
                            BlurHashDecoder.cosinesXCache[cosinesXKey]!!
                        }
                        val cosinesYKey = 32 * numY
                        val calculateCosinesY = !BlurHashDecoder.cosinesYCache.containsKey(cosinesYKey)
                        val cosinesY = if (calculateCosinesY) {
                            DoubleArray(cosinesYKey).also { BlurHashDecoder.cosinesYCache[cosinesYKey] = it }
                        } else {
                            BlurHashDecoder.cosinesYCache[cosinesYKey]!!
                        }
                        // Each pixel is the sum over all components of the component colour times
                        // the product of its horizontal and vertical cosine terms, in linear
                        // light.
                        for (y in 0 until 32) {
                            for (x in 0 until 32) {
                                var red = 0.0f
                                var green = 0.0f
                                var blue = 0.0f
                                for (j in 0 until numY) {
                                    for (i in 0 until numX) {
                                        val cosX = BlurHashDecoder.cachedCosine(cosinesX, calculateCosinesX, i, numX, x)
                                        val basis = (BlurHashDecoder.cachedCosine(cosinesY, calculateCosinesY, j, numY, y) * cosX).toFloat()
                                        val color = colors[j * numX + i]
                                        red += color[0] * basis
                                        green += color[1] * basis
                                        blue += color[2] * basis
                                    }
                                }
                                // linearToSrgb turns the summed linear channels back into sRGB,
                                // and Color.rgb packs them with full alpha, so the placeholder is
                                // opaque.
                                pixels[32 * y + x] = Color.rgb(
                                    BlurHashDecoder.linearToSrgb(red),
                                    BlurHashDecoder.linearToSrgb(green),
                                    BlurHashDecoder.linearToSrgb(blue)
                                )
                            }
                        }
                        bitmap = Bitmap.createBitmap(pixels, 32, 32, Bitmap.Config.ARGB_8888)
                    }
                }
                if (bitmap != null) {
                    val bitmapDrawable = BitmapDrawable(activity.resources, bitmap)
                    // Only successful decodes are cached, so an invalid hash goes through the
                    // decode branch and its log again on every call.
                    BlurHashCache.get().put(blurHash, bitmapDrawable)
                    blurDrawable = bitmapDrawable
                }
            }else{
                AppLogUtils.log("解码图片","读取缓存")
            }
        }

        // The result is a fresh RequestOptions that callers merge into their own options before
        // adding disk-cache and transformation settings.
        return if (blurDrawable != null) {
            RequestOptions().placeholder(blurDrawable).error(blurDrawable)   // 解码成功，用 BlurHash 占位图
        } else {
            RequestOptions().placeholder(R.drawable.glide_default_color).error(R.drawable.glide_default_color)  // 没有 BlurHash 占位图时，用默认占位图和错误图
        }
    }


    /**
     * 上报耗时事件。
     */
    fun reportDuration(duration: Long, eventName: String) {
        // The Firebase event is sent before the Facebook instance check, so it is recorded even
        // when the next line throws.
        FirebaseReportUtils.logEventWithBundle(eventName, ReportDurationCallback(duration))
        // A missing FacebookReportUtils instance is not caught here; the IllegalStateException
        // reaches the caller.
        val facebookReportUtils = FacebookReportUtils.instance
            ?: throw IllegalStateException("FacebookReportUtils must be initialized (call init()) before accessing getInstance().")
        // Any Throwable raised while building or logging the Facebook bundle is printed and
        // ignored, so nothing from this block reaches the caller.
        try {
            val bundle = Bundle()
            bundle.putString("userId", Global.getInstance().getUserId())
            bundle.putLong("duration", duration)
            facebookReportUtils.logger.logEvent(eventName, bundle)
        } catch (e: Throwable) {
            e.printStackTrace()
            e.message
        }
    }

    /**
     * 加载带圆角的图片，使用 BlurHash 作为占位图。
     * 支持 WebP 格式的特殊处理。
     *
     * @param activity 当前 FragmentActivity 实例。
     * @param imageUrl 图片 URL。
     * @param imageView 目标 ImageView。
     * @param cornerRadius 圆角半径（像素）。
     * @param blurHash 占位图的 BlurHash 字符串。
     */
    fun loadRoundedImageWithBlurHash(
        activity: FragmentActivity,
        imageUrl: String,
        imageView: AppCompatImageView,
        cornerRadius: Int,
        blurHash: String
    ) {
        // No request is started for an activity that is already finishing or destroyed, because
        // the load is bound to that activity.
        if (activity.isDestroyed || activity.isFinishing) return

        var options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(blurHashPlaceholderOptions(activity,blurHash))

        // Centre crop runs before rounding, so the corners are cut from the cropped frame rather
        // than from the full source.
        val multiTransformation = MultiTransformation(
            CenterCrop(),
            RoundedCorners(cornerRadius)
        )
        // The WebP test is a case-insensitive suffix match on the whole URL, so a URL with a query
        // string after .webp takes the other branch. The WebP branch registers the same
        // crop-and-round for WebpDrawable so animated frames match static ones.
        options = if (imageUrl.endsWith("webp", ignoreCase = true)) {
            options.optionalTransform(multiTransformation)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(multiTransformation)
                )
        } else {
            options.transform(multiTransformation)
        }

        // The request is bound to the activity, and the shared cross-fade is applied before the
        // result goes into imageView.
        Glide.with(activity)
            .load(imageUrl)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Shows a still from a video URL with the BlurHash options as its only placeholder setup;
     * VideoDecoder.TARGET_FRAME is given 0L, and the disk cache strategy is set after those options are
     * merged.
     */
    fun loadVideoFrame(activity: FragmentActivity, videoUrl: String, imageView: ImageView,  blurHash: String, ) {
        if (activity.isDestroyed || activity.isFinishing) return
        Glide.with(activity)
            .load(videoUrl)
            .apply(blurHashPlaceholderOptions(activity,blurHash))
            .set(VideoDecoder.TARGET_FRAME, 0L)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)


    }

    /**
     * 加载圆形图片。
     *
     * @param activity 当前 FragmentActivity 实例。
     * @param imageUrl 图片 URL。
     * @param imageView 目标 ImageView。
     * @param crop 是否先居中裁剪。
     */
    fun loadCircleImage(
        activity: FragmentActivity,
        imageUrl: String?,
        imageView: AppCompatImageView,
        crop: Boolean
    ) {
        // Unlike the other loaders, only a destroyed activity stops this one; a finishing activity
        // still starts the request.
        if (activity.isDestroyed) return

        // The id resolved from the theme attribute is passed to both placeholder and error below.
        val placeholderImg = AppUseUtils.resolveThemeAttrResId(R.attr.task_processing_placeholder, activity)

        val requestBuilder = Glide.with(activity)
            .load(imageUrl)
            .placeholder(placeholderImg)
            .error(placeholderImg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // With crop, CenterCrop and CircleCrop are applied together, CenterCrop first; without it,
        // CircleCrop is the only transformation added.
        val options = if (crop) {
            requestBuilder
                .transform(
                    CenterCrop(),
                    CircleCrop()
                )
        } else {
            requestBuilder
                .transform(CircleCrop())
        }

        // A null URL fails the WebP test; WebP frames get only CircleCrop, even when crop is true.
        val request = if (imageUrl?.endsWith("webp", ignoreCase = true) == true) {
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CircleCrop()))
        } else {
            options
        }

        request
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Loads a drawable resource id rather than a URL; when not passed, the placeholder and error
     * ids are resolved from the theme on each call.
     */
    fun loadResourceImage(
        context: FragmentActivity,
        imageRes: Int,
        imageView: ImageView,
        crop: Boolean,
        placeholderImg: Int = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img, context),
        errorImg: Int = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img, context)
    ) {
        if (context.isDestroyed || context.isFinishing) return

        var options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderImg)
            .error(errorImg)

        // centerCrop() is added only when crop is set.
        if (crop) {
            options = options.centerCrop()
        }
        // The WebP transformation is added for every resource without a format check, so
        // WebpDrawable results are always centre-cropped.
        options = options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))

        Glide.with(context)
            .`as`(Drawable::class.java)
            .load(imageRes)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * A null imageUrl is passed to the request unchanged; it only makes the WebP check fail.
     */
    fun loadImage(
        context: FragmentActivity,
        imageUrl: String?,
        imageView: ImageView,
        crop: Boolean,
        placeholderImg: Int = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img, context),
        errorImg: Int = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img, context)
    ) {
        if (context.isDestroyed || context.isFinishing) return

        var options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderImg)
            .error(errorImg)

        // WebP frames get CenterCrop here even when crop is false.
        if (imageUrl?.endsWith("webp", ignoreCase = true) == true) {
            options = options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        }
        // centerCrop() is applied after the WebP setting and covers the request as a whole.
        if (crop) {
            options = options.centerCrop()
        }

        Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Default placeholder and error ids come from a different theme attribute than loadImage's.
     */
    @JvmStatic
    fun loadRoundedImage(
        context: FragmentActivity,
        imageUrl: String?,
        imageView: ImageView,
        cornerRadius: Int,
        placeholderImg: Int = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img_2, context),
        errorImg: Int = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img_2, context)
    ) {
        if (context.isDestroyed || context.isFinishing) return

        var options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderImg)
            .error(errorImg)

        // For WebP, static and animated frames both get CenterCrop and then RoundedCorners;
        // other formats get CenterCrop and then RoundedCorners together.
        options = if (imageUrl?.endsWith("webp", ignoreCase = true) == true) {
            options.optionalTransform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius)))
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius)))
                )
        } else {
            options
                .transform(
                    CenterCrop(),
                    RoundedCorners(cornerRadius)
                )
        }

        Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * 加载裁剪的圆角资源图片。
     *
     * @param context 当前 FragmentActivity 实例。
     * @param resourceId 图片资源 ID。
     * @param imageView 目标 ImageView。
     * @param cornerRadius 圆角半径。
     */
    fun loadCroppedRoundedResource(
        context: FragmentActivity,
        resourceId: Int,
        imageView: AppCompatImageView,
        cornerRadius: Int
    ) {

        // Both ids are resolved before the activity check, so the theme is read even when the
        // method then returns without loading.
        val placeholderImg =AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img,context)
        val errorImg =AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img,context)

        if (context.isDestroyed || context.isFinishing) return


        // Several transformation calls are chained, ending with transform for CenterCrop plus
        // RoundedCorners. The WebP transformation is set unconditionally because a resource id has
        // no suffix to test.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .optionalTransform(CenterCrop())
            .optionalTransform(RoundedCorners(cornerRadius))
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
            .error(errorImg)
            .placeholder(placeholderImg)
            .transform(
                CenterCrop(),
                RoundedCorners(cornerRadius)
            )

        Glide.with(context)
            .`as`(Drawable::class.java)
            .load(resourceId)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Uses the same crop-and-round pipeline as loadRoundedImageWithBlurHash, but with theme
     * placeholders and an OnImageLoadCallback that is told the outcome.
     */
    fun setRoundedCornerImage(
        activity: FragmentActivity,
        imageUrl: String,
        imageView: AppCompatImageView,
        cornerRadius: Int,
        callback: OnImageLoadCallback,
        placeholderImg: Int = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img,activity),
        errorImg: Int = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img,activity)
    ) {
        if (activity.isDestroyed || activity.isFinishing) return

        var options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderImg)
            .error(errorImg)

        val multiTransformation = MultiTransformation(
            CenterCrop(),
            RoundedCorners(cornerRadius)
        )
        options = if (imageUrl.endsWith("webp", ignoreCase = true)) {
            options.optionalTransform(multiTransformation)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(multiTransformation)
                )
        } else {
            options.transform(multiTransformation)
        }

        Glide.with(activity)
            .load(imageUrl)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .listener(object : RequestListener<Drawable> {
                // On failure, logs the message and hands it to callback; a null exception or null
                // message becomes "Unknown error".
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    AppLogUtils.log("GlideLoad", "圆角图加载失败: ${e?.message}")
                    callback.onImageLoadFailed(e?.message ?: "Unknown error")
                    // Returns false after notifying callback, leaving the target to be updated as
                    // usual.
                    return false
                }

                // On success, only logs and calls onImageLoaded; the drawable is not passed to
                // callback.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    AppLogUtils.log("GlideLoad", "圆角图加载成功")
                    callback.onImageLoaded()
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * 从给定的 URL 加载图片，并将其作为圆角图片设置到 ImageView 控件上
     *
     * @param activity     当前 FragmentActivity 实例
     * @param imageUrl     图片的 URL 地址
     * @param imageView    要显示图片的 ImageView 控件
     * @param cornerRadius 圆角半径，以像素为单位
     */
    fun loadRoundedCornersImage(
        activity: FragmentActivity,
        imageUrl:String?,
        imageView: AppCompatImageView,
        cornerRadius: Int
    ) {
        // Placeholder and error ids are resolved before the activity check.
        val placeholderImg =AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img,activity)
        val errorImg =AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img,activity)

        if (activity.isDestroyed || activity.isFinishing) return

        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderImg)
            .error(errorImg)
            .let {
                // Only RoundedCorners is applied, with no centre crop; for WebP the same corners
                // are registered for WebpDrawable so animated frames are rounded too.
                if (imageUrl?.endsWith("webp", ignoreCase = true) == true) {
                    it.optionalTransform(RoundedCorners(cornerRadius))
                        .optionalTransform(
                            WebpDrawable::class.java,
                            WebpDrawableTransformation(RoundedCorners(cornerRadius))
                        )
                } else {
                    it.transform(RoundedCorners(cornerRadius))
                }
            }

        Glide.with(activity)
            .load(imageUrl)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Works like loadImage, except the placeholder setup comes from blurHashPlaceholderOptions,
     * which uses the default drawable when the hash is empty or cannot be decoded.
     */
    fun loadBlurHashImage(
        activity: FragmentActivity,
        imageUrl: String?,
        imageView: ImageView,
        crop: Boolean,
        blurHash: String){
        if (activity.isDestroyed || activity.isFinishing) return
        var options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(blurHashPlaceholderOptions(activity,blurHash))

        // WebP frames are centre-cropped whether or not crop is set.
        if (imageUrl?.endsWith("webp", ignoreCase = true) == true) {
            options = options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        }
        if (crop) {
            options = options.centerCrop()
        }

        Glide.with(activity)
            .load(imageUrl)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)

    }

    /**
     * Loads a URL, path or resource with the theme's placeholder and the shared cross-fade; cache
     * keeps the result on disk, and a corner radius above 0 crops and rounds it. Nothing starts
     * without a context or once its activity is going away.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImageWithDefaults(
        context: Context?,
        model: Any?,
        target: ImageView,
        cache: Boolean = true,
        placeholderResId: Int = context?.let { AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img, it) } ?: 0,
        cornerRadius: Int = 0
    ) {
        if (context == null || context is Activity && (context.isDestroyed || context.isFinishing)) return
        var options = RequestOptions()
            .diskCacheStrategy(if (cache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            .placeholder(placeholderResId)
            .error(placeholderResId)
        if (cornerRadius > 0) options = options.transform(CenterCrop(), RoundedCorners(cornerRadius))
        Glide.with(context)
            .load(model)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(target)
    }

    /** Loads centre-cropped with corners of radiusPx pixels and the theme's second placeholder. */
    @JvmStatic
    fun loadRoundedImageWithDefaults(context: Context?, model: Any?, imageView: ImageView, radiusPx: Int) {
        if (context == null || context is Activity && (context.isDestroyed || context.isFinishing)) return
        val placeholderImg = AppUseUtils.resolveThemeAttrResId(R.attr.app_image_placeholder_img_2, context)
        var options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderImg)
            .error(placeholderImg)
        options = if (radiusPx > 0) options.transform(CenterCrop(), RoundedCorners(radiusPx)) else options.centerCrop()
        Glide.with(context)
            .load(model)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }
}
