/*
 * Feeds a list of image URLs to a Banner. Each page is an ivMain image loaded through
 * AppImageUtils, and the one BlurHash given to the constructor is the placeholder for every page.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.youth.banner.adapter.BannerAdapter

class EnhanceExpandBannerAdapter(
    val activity: FragmentActivity,
    val images: List<String>,
    val blurHash: String
) :
    BannerAdapter<String, EnhanceExpandBannerAdapter.BannerViewHolder>(images) {
    /**
     * 更新数据
     */
    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        // A null holder skips the page, and a null data URL is passed to the loader as is.
        holder?.apply {
            val ivMain = this.imageView
            // 显示图片
            AppImageUtils.loadBlurHashImage(
                activity,
                data, ivMain, true, blurHash
            )
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with a null parent drops the layout root's own params. The MATCH_PARENT params
        // set next make each page fill the banner.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_activity_recycle_view_img, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    /**
     * Looks up ivMain once per holder, so later binds reuse the same view.
     */
    class BannerViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val imageView: AppCompatImageView

        init {
            this.imageView = root.findViewById(R.id.ivMain)
        }
    }
}
