/*
 * Supplies image pages to a youth Banner. onCreateHolder inflates a page that fills the pager and
 * stores its two image views. onBindView loads each URL string into the main image. The
 * placeholder given at construction decides the mode for every page: a non-empty placeholder gives
 * center-cropped images loaded with it, and otherwise the scale type is MATRIX and the image is
 * loaded through plain loadImage.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.base.BaseActivity
import com.youth.banner.adapter.BannerAdapter

class AiYearbookConfirmAdapter(
    private val activity: BaseActivity<*, *>?,
    datas: List<String>?,
    private val placeholder:String?,
) : BannerAdapter<String, AiYearbookConfirmAdapter.AiYearbookHolder>(datas) {
    override fun onBindView(
        holder: AiYearbookHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        val imageView = holder.image
        // The unconditional cast needs a non-null activity, so the adapter must be built with one
        // before any page is bound.
        val fragmentActivity = activity as FragmentActivity
        // 有占位图时居中裁剪显示
        if (!placeholder.isNullOrEmpty()) {
            // Center crop fills the page, and the placeholder shows until the image loads.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            AppImageUtils.loadBlurHashImage(
                fragmentActivity,
                data,
                imageView,
                true,
                placeholder
            )
        } else {
            // MATRIX draws the image with the view's image matrix, so it is not scaled to fit the
            // page.
            imageView.scaleType = ImageView.ScaleType.MATRIX
            AppImageUtils.loadImage(
                fragmentActivity,
                data,
                holder.image,
                false
            )
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): AiYearbookHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ai_yearbook_confirm, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return AiYearbookHolder(view).apply {
            image = view.findViewById(R.id.image)
            // Stored together with the main image, and onBindView here only loads into image.
            secondImage = view.findViewById(R.id.l)
        }
    }

    class AiYearbookHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var image: AppCompatImageView
        lateinit var secondImage : AppCompatImageView
    }
}
