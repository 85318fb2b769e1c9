package com.fenvanix.ai.elnerel.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.engine.GlideException
import com.fenvanix.libMvvm.R
import listener.ReportResultListener
import h1.k0_2
import h1.n_2
import h1.p_2
import j1.k_2
import p1.h
import p1.i_2
import r1.c_2
import w0.o_2
import z0.j_2

/**
 * Glide加载网络和本地图片
 */
object GlideImageLoader {

    /**
     * Loads a url into imageView. url may be null, and radius is passed to k0_2 on both the WebP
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
        // Glide.with throws IllegalArgumentException for a destroyed activity, so the load is
        // skipped instead of started. A finishing activity is skipped too, so nothing is drawn
        // into a view that is about to go away.
        if (context.isDestroyed || context.isFinishing) return
        val options = i_2()
        options.s(j_2.a)
        // The WebP path is chosen by a plain substring test on the whole URL, so "webp" anywhere
        // in it, even in a query string, selects this branch. A null or empty url always takes the
        // else branch, because the safe call yields null rather than true.
        if (url?.contains("webp") == true) {
            options.u0(k0_2(radius))
            options.t0(WebpDrawable::class.java, o_2(n_2()))
        } else {
            options.O0(k0_2(radius))
        }
        options.y(loadingRes)
        options.x0(placeholderRes)
        options.y(loadingRes)
        // Every loader in this object builds its own factory with the same 300 and true. Changing
        // the value here leaves the others as they are.
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()

        Glide.with(context)
            .q(url)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    /**
     * Loads by resource id. No radius is taken and no WebpDrawable entry is set, unlike
     * loadResourceFade.
     */
    fun loadResource(
        context: FragmentActivity,
        resId: Int,
        imageView: ImageView,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1,
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = i_2()
        options.y(loadingRes)
            .x0(placeholderRes)
            .O0(p_2())
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()
        Glide.with(context)
            .v()
            .o(resId)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    fun loadUrlFade(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        // Only isDestroyed is checked here, so an activity that is finishing but not yet destroyed
        // still starts a load.
        if (context.isDestroyed) return
        val options = i_2()
        options.s(j_2.a)
        // needCross is read only for non-WebP urls, so a WebP url gets the same options whatever
        // it is.
        if (url?.contains("webp") == true) {
            options.u0(n_2())
            options.t0(WebpDrawable::class.java, o_2(p_2()))
        } else {
            if (needCross) options.Q0(n_2(), p_2())
            else options.O0(p_2())
        }
        options.x0(errorRes)
        options.y(loadingRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()

        Glide.with(context)
            .q(url)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    fun loadResourceFragment(
        context: Fragment,
        resId: Int,
        imageView: ImageView,
        needCross: Boolean,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1,
    ) {
        // There is no lifecycle guard for the fragment. Glide.with throws if the fragment is not
        // attached, so callers must only pass an attached fragment.
        val options = i_2()
        options.s(j_2.a)
        if (needCross) options.O0(n_2())
        // The WebpDrawable entry is added for every resource id, since the image format cannot be
        // told from the id alone.
        options.t0(WebpDrawable::class.java, o_2(n_2()))
        options.x0(placeholderRes)
        options.y(loadingRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()
        Glide.with(context)
            .v()
            .o(resId)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    fun loadUrlFragment(
        context: Fragment,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        val options = i_2()
        options.s(j_2.a)
        // For a non-WebP url with needCross false, the options carry only the s setting and the
        // two resources.
        if (url?.contains("webp") == true) {
            options.t0(WebpDrawable::class.java, o_2(n_2()))
        } else {
            if (needCross) options.u0(n_2())
        }
        options.y(loadingRes)
        options.x0(errorRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()

        Glide.with(context)
            .q(url)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    fun loadResourceFade(
        context: FragmentActivity,
        resId: Int,
        imageView: ImageView,
        needCross: Boolean,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1,
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = i_2()
        options.s(j_2.a)
        if (needCross) options.O0(n_2())
        options.t0(WebpDrawable::class.java, o_2(n_2()))
        options.x0(placeholderRes)
        options.y(loadingRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()
        Glide.with(context)
            .v()
            .o(resId)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    fun loadUrlFadeNoSpinner(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = i_2()
        options.s(j_2.a)
        // needCross is read only on the non-WebP path, so the WebP branch ignores it.
        if (url?.contains("webp") == true) {
            options.t0(WebpDrawable::class.java, o_2(n_2()))
        } else {
            if (needCross) options.h()
        }
        options.y(loadingRes)
        options.x0(errorRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()

        Glide.with(context)
            .q(url)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    fun loadUrlWithListener(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        needCross: Boolean,
        imageLoadListener: ReportResultListener,
        errorRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        // There is no lifecycle guard here. On a destroyed activity Glide.with throws before the
        // listener is attached, so neither onSuccess nor onFailed is called.
        val options = i_2()
        options.s(j_2.a)
        if (url?.contains("webp") == true) {
            options.t0(WebpDrawable::class.java, o_2(n_2()))
        } else {
            if (needCross) options.u0(n_2())
        }
        options.y(loadingRes)
        options.x0(errorRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()

        Glide.with(context)
            .q(url)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .U0(LoadListenerAdapter(imageLoadListener))
            .o1(imageView)
    }

    /**
     * 加图加载监听器
     */
    class LoadListenerAdapter(val listener: ReportResultListener) :
        h<Drawable> {
        /**
         * a receives the failure and b the loaded Drawable. Both forward to listener and return
         * false.
         */
        override fun a(
            e: GlideException?, model: Any?, target: q1.p_2<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // e may be null, so an empty string is logged and reported in place of a message.
            LogUtils.log("带回调的", "失败了:::${e?.message ?: ""}")
            listener.onFailed(e?.message ?: "")
            return false
        }

        override fun b(
            resource: Drawable?, model: Any?, target: q1.p_2<Drawable>?,
            dataSource: x0.a_2?, isFirstResource: Boolean
        ): Boolean {
            LogUtils.log("带回调的", "加载成功了")
            listener.onSuccess()
            return false
        }
    }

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
        val options = i_2()
        options.s(j_2.a)
        if (url?.contains("webp") == true) {
            options.t0(WebpDrawable::class.java, o_2(n_2()))
        } else {
            if (needCross) options.h()
        }
        options.y(loadingRes)
        options.x0(errorRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()
        // UploadResultListener takes uploadFailed first and uploadSuccess second, matching its
        // constructor. Swapping the arguments would report the opposite outcome.
        Glide.with(context)
            .q(url).U0(UploadResultListener(uploadFailed, uploadSuccess))
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    /**
     * Unlike the other two listener classes, a failure here is not logged and the exception is not
     * passed on, because onFailed takes no arguments.
     */
    class UploadResultListener(
        val onFailed: () -> Unit,
        val onSuccess: () -> Unit,
    ) : h<Drawable> {
        override fun a(
            e: GlideException?,
            model: Any?,
            target: q1.p_2<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            onFailed()
            return false
        }

        override fun b(
            resource: Drawable?,
            model: Any?,
            target: q1.p_2<Drawable>?,
            dataSource: x0.a_2?,
            isFirstResource: Boolean
        ): Boolean {
            LogUtils.log("带回调的", "加载成功了")
            onSuccess()
            return false
        }
    }

    /**
     * This behaves the same as LoadListenerAdapter: it logs, then forwards to the
     * ReportResultListener, with an empty message when e is null.
     */
    class LoadCallbackAdapter(
        val listener: ReportResultListener,
    ) :
        h<Drawable> {
        override fun a(
            e: GlideException?,
            model: Any?,
            target: q1.p_2<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            LogUtils.log("带回调的", "失败了:::${e?.message ?: ""}")
            listener.onFailed(e?.message ?: "")
            return false
        }

        override fun b(
            resource: Drawable?,
            model: Any?,
            target: q1.p_2<Drawable>?,
            dataSource: x0.a_2?,
            isFirstResource: Boolean
        ): Boolean {
            LogUtils.log("带回调的", "加载成功了")
            listener.onSuccess()
            return false
        }
    }

    fun loadResourceFragmentPlaceholder(
        context: Fragment,
        resId: Int,
        imageView: ImageView,
        radius: Int,
        loadingRes: Int = R.color.loading_color1,
        errorRes: Int = R.color.loading_color1,
    ) {
        val options = i_2()
        options.s(j_2.a)
        options.u0(n_2())
        options.u0(k0_2(radius))
        options.t0(WebpDrawable::class.java, o_2(n_2()))
        options.Q0(n_2(), k0_2(radius))
        options.y(errorRes)
        options.x0(loadingRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()
        Glide.with(context)
            .v()
            .o(resId)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    /**
     * There is no lifecycle guard for the fragment, and radius reaches k0_2 on both the WebP and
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
        val options = i_2()
        options.s(j_2.a)
        if (url?.contains("webp") == true) {
            options.u0(n_2())
            options.u0(k0_2(radius))
            options.t0(WebpDrawable::class.java, o_2(n_2()))
        } else {
            options.Q0(n_2(), k0_2(radius))
        }
        options.y(loadingRes)
        options.x0(placeholderRes)
        options.y(loadingRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()
        Glide.with(context)
            .q(url)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    fun loadResourceWithPlaceholder(
        context: FragmentActivity,
        resId: Int,
        imageView: ImageView,
        radius: Int,
        loadingRes: Int = R.color.loading_color1,
        errorRes: Int = R.color.loading_color1,
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = i_2()
        options.s(j_2.a)
        options.u0(n_2())
        options.u0(k0_2(radius))
        options.t0(WebpDrawable::class.java, o_2(n_2()))

        options.y(errorRes)
        options.x0(loadingRes)
        options.Q0(n_2(), k0_2(radius))
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()
        Glide.with(context)
            .v()
            .o(resId)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    fun loadUrlWithPlaceholder(
        context: FragmentActivity,
        url: String? = "",
        imageView: ImageView,
        radius: Int,
        placeholderRes: Int = R.color.loading_color1,
        loadingRes: Int = R.color.loading_color1
    ) {
        if (context.isDestroyed || context.isFinishing) return
        val options = i_2()
        options.s(j_2.a)
        if (url?.contains("webp") == true) {
            options.u0(n_2())
            options.u0(k0_2(radius))
            options.t0(WebpDrawable::class.java, o_2(n_2()))
        } else {
            options.Q0(n_2(), k0_2(radius))
        }
        options.y(loadingRes)
        options.x0(placeholderRes)
        options.y(loadingRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()

        Glide.with(context)
            .q(url)
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }

    /**
     * This matches loadUrlWithPlaceholder, except that the outcome is also reported through
     * imageLoadListener.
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
        val options = i_2()
        options.s(j_2.a)
        if (url?.contains("webp") == true) {
            options.u0(n_2())
            options.u0(k0_2(radius))
            options.t0(WebpDrawable::class.java, o_2(n_2()))
        } else {
            options.Q0(n_2(), k0_2(radius))
        }
        options.y(loadingRes)
        options.x0(placeholderRes)
        options.y(loadingRes)
        val crossFadeFactory = c_2.a_2(300)
            .b(true).a()

        Glide.with(context)
            .q(url).U0(LoadCallbackAdapter(imageLoadListener))
            .f(options)
            .L1(k_2.n(crossFadeFactory))
            .o1(imageView)
    }
}
