/*
 * Loads remote URLs and local drawable resources into ImageViews through Glide, tied to the
 * lifecycle of either a FragmentActivity or a Fragment. Each public method builds its own
 * RequestOptions and chooses transformations from whether the url text contains "webp", from a
 * radius, or from a needCross flag. It then sets loading and error drawables and starts the
 * request with a 300 ms cross-fade. Most activity-based methods return early when the activity is
 * destroyed or finishing. The three listener classes turn Glide's request callbacks into
 * ReportResultListener calls or plain lambdas, and nothing is shared between calls.
 */
package com.fenvanix.ai.elnerel.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.engine.GlideException
import com.fenvanix.libMvvm.R
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.fenvanix.ai.elnerel.callback.ReportResultListener

/**
 * Glide加载网络和本地图片
 */
object GlideImageLoader {

    /**
     * Loads a url into imageView. url may be null, and radius is passed to RoundedCorners on both the WebP
     * and the non-WebP path.
     */
    fun loadUrl(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        radius: Int,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        // Glide.with rejects a destroyed activity by throwing, so the load is dropped here
        // instead, and a finishing activity is skipped as well.
        if (context.isDestroyed || context.isFinishing) return
        // A RequestOptions made with the constructor is changed in place by each call, so the
        // builder results below can be ignored.
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        // Comparing with == true sends a null url to the else branch. Any url with webp anywhere
        // in its text, such as one ending in .webp, takes the WebP branch.
        if (url?.contains("webp") == true) {
            options.optionalTransform(RoundedCorners(radius))
            // optionalTransform applies only where Glide holds a transformation for the decoded
            // type, and the load does not fail when there is none. WebpDrawableTransformation
            // applies CenterCrop to the frames of an animated WebpDrawable.
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        } else {
            options.transform(RoundedCorners(radius))
        }
        // The loading drawable shows until the request ends, and placeholderRes is what the view
        // shows on failure. By default both are the same color.
        options.placeholder(loadingRes)
        options.error(placeholderRes)
        options.placeholder(loadingRes)
        // 300 is the fade length in milliseconds. Enabling cross-fade fades the placeholder out
        // while the image fades in, so the placeholder is not left drawn under a partly
        // transparent image.
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()

        Glide.with(context)
            .load(url)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Loads a drawable resource with FitCenter, which keeps the whole image inside the view at its
     * aspect ratio: a 200x100 image in a 100x100 view becomes 100x50. The disk cache strategy is
     * left at Glide's default.
     */
    fun loadResource(
        context: FragmentActivity,
        resId: Int,
        imageView: ImageView,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1,
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = RequestOptions()
        options.placeholder(loadingRes)
            .error(placeholderRes)
            .transform(FitCenter())
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()
        Glide.with(context)
            .asDrawable()
            .load(resId)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /** Loads the image resource resId into imageView, cropped to fill it with corners of radius px. */
    fun loadResourceRounded(context: FragmentActivity, resId: Int, imageView: ImageView, radius: Int) {
        if (context.isDestroyed || context.isFinishing) return
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap that
        // matches the view. With radius 16, each visible corner gets a 16 px curve.
        Glide.with(context)
            .load(resId)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(imageView)
    }

    /**
     * Loads a url where needCross picks between crop-then-fit and fit only for non-WebP images.
     */
    fun loadUrlFade(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        // Only isDestroyed is checked here, so a finishing activity still starts the load.
        if (context.isDestroyed) return
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        // For WebP urls, bitmap-based results take CenterCrop while an animated WebpDrawable takes
        // FitCenter.
        if (url?.contains("webp") == true) {
            options.optionalTransform(CenterCrop())
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(FitCenter()))
        } else {
            // With needCross the two run in order: a 200x100 image for a 100x100 view is first
            // cropped to 100x100, which FitCenter leaves at 100x100. Without needCross, FitCenter
            // alone gives 100x50.
            if (needCross) options.transform(CenterCrop(), FitCenter())
            else options.transform(FitCenter())
        }
        options.error(errorRes)
        options.placeholder(loadingRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()

        Glide.with(context)
            .load(url)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Works like loadResourceFade, but the request follows the fragment's lifecycle.
     * Glide.with(fragment) needs an attached fragment and nothing here checks that, so callers
     * must call it only while the fragment is attached.
     */
    fun loadResourceFragment(
        context: Fragment,
        resId: Int,
        imageView: ImageView,
        needCross: Boolean,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1,
    ) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        // needCross adds CenterCrop as a required transform for bitmap-based results. The
        // WebpDrawable entry on the next line is set either way, so an animated WebP resource is
        // center-cropped even when needCross is false.
        if (needCross) options.transform(CenterCrop())
        options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        options.error(placeholderRes)
        options.placeholder(loadingRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()
        Glide.with(context)
            .asDrawable()
            .load(resId)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * A fragment-scoped url load. For non-WebP urls, needCross adds CenterCrop only as optional,
     * so a decoded type with no matching transform loads uncropped instead of failing.
     */
    fun loadUrlFragment(
        context: Fragment,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (url?.contains("webp") == true) {
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        } else {
            if (needCross) options.optionalTransform(CenterCrop())
        }
        options.placeholder(loadingRes)
        options.error(errorRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()

        Glide.with(context)
            .load(url)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * The activity counterpart of loadResourceFragment, with the same transforms, skipped when the
     * activity is destroyed or finishing.
     */
    fun loadResourceFade(
        context: FragmentActivity,
        resId: Int,
        imageView: ImageView,
        needCross: Boolean,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1,
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (needCross) options.transform(CenterCrop())
        options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        options.error(placeholderRes)
        options.placeholder(loadingRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()
        Glide.with(context)
            .asDrawable()
            .load(resId)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Shares loadUrlFragment's transform choice but uses an activity, and for non-WebP urls uses a
     * required center crop instead of an optional one.
     */
    fun loadUrlFadeNoSpinner(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (url?.contains("webp") == true) {
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        } else {
            // centerCrop() is Glide's shortcut that sets CenterCrop as the required transform for
            // the bitmap-based types.
            if (needCross) options.centerCrop()
        }
        options.placeholder(loadingRes)
        options.error(errorRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()

        Glide.with(context)
            .load(url)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Same options as loadUrlFragment but scoped to an activity, and it reports the outcome to
     * imageLoadListener. No lifecycle check is made, so callers must not pass a destroyed
     * activity.
     */
    fun loadUrlWithListener(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        imageLoadListener: ReportResultListener,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (url?.contains("webp") == true) {
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        } else {
            if (needCross) options.optionalTransform(CenterCrop())
        }
        options.placeholder(loadingRes)
        options.error(errorRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()

        // The listener runs when the load succeeds or fails, before Glide updates the view. A null
        // url also ends in onLoadFailed, so imageLoadListener hears about it.
        Glide.with(context)
            .load(url)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .listener(LoadListenerAdapter(imageLoadListener))
            .into(imageView)
    }

    /**
     * 加图加载监听器
     */
    class LoadListenerAdapter(val listener: ReportResultListener) :
        RequestListener<Drawable> {
        /**
         * Logs the failure, then forwards the exception message, or an empty string when Glide
         * passes no exception.
         */
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            AppLogUtils.log("带回调的", "失败了:::${e?.message ?: ""}")
            listener.onFailed(e?.message ?: "")
            // Returning false lets Glide go on to put the error drawable on the target. Returning
            // true would mean the listener handled the failure itself.
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            AppLogUtils.log("带回调的", "加载成功了")
            listener.onSuccess()
            // Returning false lets Glide set the image on the view and run the cross-fade.
            return false
        }
    }

    /**
     * Reports the outcome through two lambdas wrapped in UploadResultListener, whose constructor
     * takes the failure lambda first and the success lambda second.
     */
    fun loadUrlWithUploadCallbacks(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        uploadSuccess: () -> Unit,
        uploadFailed: () -> Unit,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        if (context.isDestroyed || context.isFinishing) return
        if (context.isDestroyed || context.isFinishing) return
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (url?.contains("webp") == true) {
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        } else {
            if (needCross) options.centerCrop()
        }
        options.placeholder(loadingRes)
        options.error(errorRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()
        // The listener is set before apply, but the listener and the options are separate settings
        // on the request builder, so this order does not change which ones are used.
        Glide.with(context)
            .load(url).listener(UploadResultListener(uploadFailed, uploadSuccess))
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * Adapts Glide's callbacks to two lambdas. It passes no error message on failure and logs only
     * on success, and both callbacks return false so Glide still updates the view.
     */
    class UploadResultListener(
        val onFailed: () -> Unit,
        val onSuccess: () -> Unit,
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onFailed()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            AppLogUtils.log("带回调的", "加载成功了")
            onSuccess()
            return false
        }
    }

    /**
     * Behaves like LoadListenerAdapter, logging and then forwarding success or the failure message
     * to the ReportResultListener. loadUrlWithListenerPlaceholder uses it.
     */
    class LoadCallbackAdapter(
        val listener: ReportResultListener,
    ) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            AppLogUtils.log("带回调的", "失败了:::${e?.message ?: ""}")
            listener.onFailed(e?.message ?: "")
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            AppLogUtils.log("带回调的", "加载成功了")
            listener.onSuccess()
            return false
        }
    }

    /**
     * Loads a resource cropped to fill the view with rounded corners, following the fragment's
     * lifecycle, so the fragment must be attached when this is called.
     */
    fun loadResourceFragmentPlaceholder(
        context: Fragment,
        resId: Int,
        imageView: ImageView,
        radius: Int,
        loadingRes: Int = R.color.loading_color1,
        errorRes: Int = R.color.loading_color1,
    ) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        options.optionalTransform(CenterCrop())
        options.optionalTransform(RoundedCorners(radius))
        options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        // Glide keys transforms by resource type and a later call replaces an earlier one for the
        // same type. This required CenterCrop-then-RoundedCorners pair is therefore what
        // bitmap-based results get, while a WebpDrawable keeps the CenterCrop set just above.
        options.transform(CenterCrop(), RoundedCorners(radius))
        options.placeholder(loadingRes)
        options.error(errorRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()
        Glide.with(context)
            .asDrawable()
            .load(resId)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * There is no lifecycle guard for the fragment, and radius reaches RoundedCorners on both the WebP and
     * the non-WebP path.
     */
    fun loadUrlFragmentPlaceholder(
        context: Fragment,
        url: String? = "",
        imageView: ImageView,
        radius: Int,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (url?.contains("webp") == true) {
            options.optionalTransform(CenterCrop())
            options.optionalTransform(RoundedCorners(radius))
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        } else {
            // Crop first, then round. With radius 20, a 300x200 image for a 100x100 view is scaled
            // to 150x100, cropped to 100x100, and each corner is rounded with 20 px.
            options.transform(CenterCrop(), RoundedCorners(radius))
        }
        options.placeholder(loadingRes)
        options.error(placeholderRes)
        options.placeholder(loadingRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()
        Glide.with(context)
            .load(url)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * The activity counterpart of loadResourceFragmentPlaceholder, giving the same cropped and
     * rounded result, skipped when the activity is destroyed or finishing.
     */
    fun loadResourceWithPlaceholder(
        context: FragmentActivity,
        resId: Int,
        imageView: ImageView,
        radius: Int,
        loadingRes: Int = R.color.loading_color1,
        errorRes: Int = R.color.loading_color1,
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        options.optionalTransform(CenterCrop())
        options.optionalTransform(RoundedCorners(radius))
        options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))

        options.placeholder(loadingRes)
        options.error(errorRes)
        options.transform(CenterCrop(), RoundedCorners(radius))
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()
        Glide.with(context)
            .asDrawable()
            .load(resId)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * The activity counterpart of loadUrlFragmentPlaceholder, with the same WebP and non-WebP
     * branches and the same radius handling.
     */
    fun loadUrlWithPlaceholder(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        radius: Int,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (url?.contains("webp") == true) {
            options.optionalTransform(CenterCrop())
            options.optionalTransform(RoundedCorners(radius))
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        } else {
            options.transform(CenterCrop(), RoundedCorners(radius))
        }
        options.placeholder(loadingRes)
        options.error(placeholderRes)
        options.placeholder(loadingRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()

        Glide.with(context)
            .load(url)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }

    /**
     * The same request as loadUrlWithPlaceholder, plus LoadCallbackAdapter, which logs and
     * forwards success or the failure message to imageLoadListener.
     */
    fun loadUrlWithListenerPlaceholder(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        radius: Int,
        imageLoadListener: ReportResultListener,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        if (url?.contains("webp") == true) {
            options.optionalTransform(CenterCrop())
            options.optionalTransform(RoundedCorners(radius))
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
        } else {
            options.transform(CenterCrop(), RoundedCorners(radius))
        }
        options.placeholder(loadingRes)
        options.error(placeholderRes)
        options.placeholder(loadingRes)
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(300)
            .setCrossFadeEnabled(true).build()

        Glide.with(context)
            .load(url).listener(LoadCallbackAdapter(imageLoadListener))
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
            .into(imageView)
    }
}
