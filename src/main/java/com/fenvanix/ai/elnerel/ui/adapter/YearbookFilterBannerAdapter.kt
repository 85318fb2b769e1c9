/*
 * Supplies pages to a Banner widget, each page an image that fills its slot. onCreateHolder
 * inflates the page layout and keeps its image view on the holder, and onBindView loads the
 * entry's fileUrl through the stored activity, passing the blur hash or an empty string.
 * replaceData swaps the whole list and redraws every page.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.youth.banner.adapter.BannerAdapter

class YearbookFilterBannerAdapter(val activity: FragmentActivity, mDatas: ArrayList<BannerBean>) :
    BannerAdapter<BannerBean, YearbookFilterBannerAdapter.CardViewBannerHolder>(mDatas) {

    /**
     * Clears and refills mDatas in place, then refreshes all pages; an empty input leaves the
     * banner with no pages.
     */
    fun replaceData(data: List<BannerBean>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindView(holder: CardViewBannerHolder, data: BannerBean, position: Int, size: Int) {
        AppImageUtils.loadBlurHashImage(activity, data.fileUrl, holder.imageView, true, data.fileUrlBlurHash.orEmpty())
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardViewBannerHolder {
        // Inflated without a parent, so the root's layout params are dropped and replaced with
        // MATCH_PARENT on the next line.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_yearbook_filter_banner, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return CardViewBannerHolder(view).apply {
            this.imageView = view.findViewById(R.id.imageView)
        }

    }

    /**
     * imageView is lateinit and is assigned in onCreateHolder right after the holder is built.
     */
    class CardViewBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: AppCompatImageView
    }
}
