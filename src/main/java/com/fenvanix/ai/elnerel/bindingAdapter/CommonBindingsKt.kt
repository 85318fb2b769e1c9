/*
 * Supplies data-binding adapters and helpers that push XML attribute values straight into views.
 * setImageUrl turns up to twelve optional attributes into one Glide request, choosing a size, a
 * cache strategy, an encoder and a shape transformation before it loads into the ImageView.
 * scrollToPositionSafe moves a RecyclerView item's start edge to the middle of the container,
 * animated or at once. formatCount shortens counts for display. The functions share no state.
 */
@file:JvmName("CommonBindingsKt")

package com.fenvanix.ai.elnerel.bindingAdapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.fenvanix.ai.elnerel.util.glide.CircleBorderTransform
import com.fenvanix.libMvvm.BaseApp
import java.util.Locale

@BindingAdapter("setVisibility")
fun setVisibility(view: View, visible: Boolean) {
    // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("image")
fun setImageResource(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

/**
 * With requireAll = false a layout may set any subset of these attributes. Unset ones arrive as
 * null for nullable parameters and as 0, 0f or false for primitive ones, so shapes, borders and
 * skipMemory are off by default.
 */
@BindingAdapter(
    value = ["imageUrl", "imagePlaceHolder", "imageError", "imageFallback",
        "imageWidth", "imageHeight", "imageCache", "imageCorner", "imageCircle", "imageBorder", "imageBorderColor", "imageSkipMemory"],
    requireAll = false
)
fun setImageUrl(
    view: ImageView,
    url: Any?,
    placeHolder: Drawable?,
    error: Drawable?,
    fallback: Drawable?,
    width: Int?,
    height: Int?,
    isCache: Boolean?,
    corner: Int,
    isCircle: Boolean,
    imageBorder: Float,
    imageBorderColor: Int,
    skipMemory: Boolean,

    ) {
    // A missing or non-positive size falls back to the view's current pixel size. For example,
    // width = null on a view laid out 300px wide gives mWidth = 300, while height = 120 is kept.
    var mWidth = width ?: 0
    var mHeight = height ?: 0

    if (mWidth <= 0) {
        mWidth = view.width
    }
    if (mHeight <= 0) {
        mHeight = view.height
    }

    // Only an explicit true picks DiskCacheStrategy.RESOURCE; null and false both pick
    // DiskCacheStrategy.NONE.
    val cacheStrategy = if (isCache == true) DiskCacheStrategy.RESOURCE else DiskCacheStrategy.NONE

    // From API 30 (R) up, bitmaps are encoded as lossless WebP, and below it as PNG.
    val mCompressFormat =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.PNG
    val glideOption = Glide.with(view.context).`as`(Drawable::class.java).load(url)
        .placeholder(placeHolder)
        .error(error)
        .fallback(fallback)
        .dontAnimate().override(mWidth, mHeight)
        .skipMemoryCache(skipMemory)
        .sizeMultiplier(0.5f)
        .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
        .set(BitmapEncoder.COMPRESSION_FORMAT, mCompressFormat)
        .set(BitmapEncoder.COMPRESSION_QUALITY, 100)
        .diskCacheStrategy(cacheStrategy)

    val multiTransformation: MultiTransformation<Bitmap>
    // A positive corner wins even when isCircle is true: corner = 8 with isCircle = true gives
    // CenterCrop then RoundedCorners(8).
    if (corner > 0) {
        multiTransformation = MultiTransformation(CenterCrop(), RoundedCorners(corner))
    } else if (isCircle) {
        // A bordered circle needs both a positive border and a non-zero imageBorderColor, which
        // getColor reads as a colour resource id; otherwise a plain CircleCrop is used.
        if (imageBorder > 0f && imageBorderColor != 0) {
            multiTransformation = MultiTransformation(
                CircleBorderTransform(
                    ConvertUtils.dp2px(imageBorder).toFloat(),
                    BaseApp.instance.getColor(imageBorderColor)
                )
            )
        } else {
            multiTransformation = MultiTransformation(CircleCrop())
        }
    } else {
        // 默认情况也应用 CenterCrop 以保持比例
        multiTransformation = MultiTransformation(CenterCrop())
    }


    // into(view) binds the request to this ImageView, replacing any earlier request on it.
    glideOption.transform(multiTransformation).transition(
        DrawableTransitionOptions().crossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(false).build())
    ).into(view)

}


/**
 * 安全滚动到指定位置，平滑与立即滚动的计算方式一致
 * @param position 滚动目标位置
 * @param smooth 是否平滑滚动（非 true 时立即滚动）
 */
fun RecyclerView.scrollToPositionSafe(position: Int, smooth: Boolean?) {
    // Only true animates; null and false take the immediate branch. Both branches return silently
    // unless the layout manager is a LinearLayoutManager.
    if (smooth == true) {
        // --- 平滑滚动 ---
        val lm = layoutManager as? LinearLayoutManager ?: return
        val context = context

        // 自定义SmoothScroller，使用与非动画路径相同的计算逻辑（目标项起始边对齐容器中心）
        val smoothScroller = object : LinearSmoothScroller(context) {

            // 吸附到起始边
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            // 使目标项起始边对齐到滚动容器的中心
            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // The snap preference is ignored here. The result moves the item's start edge onto
                // the box centre: box 0..1080 with viewStart 200 gives 540 - 200 = 340.
                val boxCenter = boxStart + (boxEnd - boxStart) / 2
                return boxCenter - viewStart
            }

            // 控制平滑滚动的速度（可根据需要调整）
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 减小或调整速度因子，可以让动画更明显或更平缓
                return 100f / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        // Starting a new smooth scroll stops any one already running on this layout manager.
        lm.startSmoothScroll(smoothScroller)

    } else {
        // --- 立即滚动（offset = RV沿滚动方向尺寸的一半） ---
        val lm = layoutManager as? LinearLayoutManager ?: return

        // 偏移量：RV沿滚动方向尺寸的一半（纵向取高度，横向取宽度）
        val offset = if (lm.orientation == LinearLayoutManager.VERTICAL) height / 2 else width / 2

        // scrollToPositionWithOffset 的第二个参数是目标项左侧/顶部到容器开始边界的距离
        lm.scrollToPositionWithOffset(position, offset)
    }
}
/**
 * 格式化数字为“k”单位
 * @param count 输入数字
 * @return 格式化后的字符串
 */
fun formatCount(count: Int): String {
    // Locale.ENGLISH keeps the separator a dot: 1500 gives "1.5k", 1999 rounds to "2.0k" and
    // 1000000 gives "1000.0k". Values below 1000, negatives included, print unchanged.
    return if (count >= 1000) {
        String.format(Locale.ENGLISH, "%.1fk", count / 1000.0)
    } else {
        count.toString()
    }
}

@BindingAdapter("setImageDrawable")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    // A null drawable clears the image.
    view.setImageDrawable(drawable)
}
