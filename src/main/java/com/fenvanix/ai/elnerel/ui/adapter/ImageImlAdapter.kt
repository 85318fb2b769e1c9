/*
 * Feeds banner images to a youth Banner carousel. Each page is a full-size, centre-cropped
 * ImageView built in code. imageMode picks a plain load when it is 0; any other value is used as a
 * corner radius. replaceData swaps the whole list and redraws every page.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.view.ImageHolder
import com.youth.banner.adapter.BannerAdapter

/**
 * 轮播图
 */
class ImageImlAdapter(private val imageMode: Int, private val activity: FragmentActivity, list: ArrayList<BannerBean>) : BannerAdapter<BannerBean, ImageHolder>(list) {
    /**
     * Clears and refills the backing list in place, then forces a full refresh, because the
     * banner's adapter holds mDatas directly.
     */
    fun replaceData(data: List<BannerBean>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val holder = ImageHolder(imageView)
        holder.imageView = imageView
        return holder
    }

    override fun onBindView(holder: ImageHolder, data: BannerBean, position: Int, size: Int) {
       val imageView=holder.imageView
        // imageMode 0 loads the image unrounded; any other value is passed as the corner radius in
        // pixels, so imageMode 8 gives 8 px corners.
        if (imageMode == 0) {
            AppImageUtils.loadImageWithDefaults(activity,data.fileUrl,imageView, true)
        } else {
            AppImageUtils.loadRoundedImageWithDefaults(
                activity,
                data.fileUrl,
                imageView,
                imageMode
            )
        }
    }
}
