/*
 * Pages through EnhanceInfoBean results, one item per page, in three display modes. A style
 * gallery goes in a Banner when there is more than one style image; otherwise the page shows a
 * looping video player for video items or a single image with a BlurHash placeholder. Banner page
 * changes go to pageSelectListener, and items is the backing list read directly by getItemCount
 * and onBindViewHolder.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.ui.activity.EnhanceExpandDataHandler
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.video.SingleVideoView
import com.fenvanix.libMvvm.common.setVisible
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

class EnhanceExpandAdapter(
    val activity: FragmentActivity,
    val items: MutableList<EnhanceInfoBean>,
    val pageSelectListener: EnhanceExpandDataHandler
) :
    RecyclerView.Adapter<EnhanceExpandAdapter.ViewHolder>() {

    /**
     * Holds the three views any page can use; at bind time only those needed for the item's mode
     * are made visible.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById(R.id.ivMain)
        val videoView: SingleVideoView = view.findViewById(R.id.videoView)
        val banner: Banner<String, EnhanceExpandBannerAdapter> = view.findViewById(R.id.banner)
    }

    // 获取当前项目的方法，越界时返回null
    fun getItem(position: Int): EnhanceInfoBean? {
        return if (position in items.indices) {
            items[position]
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ivMain = holder.image
        val banner = holder.banner
        val videoView = holder.videoView

        // Indexes items directly, relying on RecyclerView to pass a position below getItemCount.
        val item = items[position]
        // 当前显示标题
        val title: String = EnhanceUtils.getDisplayTitle(item)
        // 原图
        val originPicUrl = item.originPicUrl
        // 增强图
        val enhancePicUrl = item.enhancePicUrl
        AppLogUtils.log("加载资源", "名称为:$title, 地址为:$originPicUrl\n$enhancePicUrl")
        // 风格图片列表
        val bgaData = item.portraitStyleVo?.portraitStyleGenderVo?.images ?: mutableListOf()
        // 当前BlurHash
        val blurHash = item.enhancePicUrlBlurHash ?: item.originPicUrlBlurHash ?: ""
        // 只有一张图时不使用轮播
        if (bgaData.size <= 1) {
            // INVISIBLE rather than GONE keeps the banner's space in the layout.
            banner.visibility = View.INVISIBLE
            // 视频类型
            if (item.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                ivMain.visibility = View.INVISIBLE
                videoView.setVisible()
                videoView.setNeedShowWifiTip(false)
                // 失去音频焦点时不释放
                videoView.setReleaseWhenLossAudio(false)
                // 视频封面
                videoView.loadCover(
                    item.originPicUrl ?: "",
                    item.thumbUrl ?: "",
                    item.originPicUrlBlurHash ?: ""
                )
                // 播放原视频
                videoView.setUp(item.originPicUrl, true, "")
                // 不需要横竖屏旋转
                videoView.setNeedOrientationUtils(false)
                // 循环播放
                videoView.setLooping(true)
            } else {
                // Each branch sets visibility on every view it touches, because a recycled holder
                // may arrive from a page shown in another mode.
                ivMain.setVisible()
                videoView.visibility = View.INVISIBLE

                AppLogUtils.log(
                    "加载图片链接",
                    "地址为:${item.enhancePicUrl ?: item.originPicUrl}, BlurHash为:$blurHash"
                )

                // 优先增强图，否则显示原图
                AppImageUtils.loadBlurHashImage(
                    activity,
                    item.enhancePicUrl ?: item.originPicUrl,
                    ivMain,
                    true,
                    blurHash
                )
            }
        } else {
            // In banner mode the style images are drawn by EnhanceExpandBannerAdapter, and every
            // image shares this item's single blurHash placeholder.
            ivMain.visibility = View.INVISIBLE

            videoView.visibility = View.INVISIBLE
            banner.setVisible()

            banner.setLoopTime(1000)
            // A new banner adapter is built on every bind, so a recycled page shows the current
            // item's images. addBannerLifecycleObserver ties the banner to the activity's
            // lifecycle.
            banner.setAdapter(EnhanceExpandBannerAdapter(activity, bgaData, blurHash))
                .addBannerLifecycleObserver(activity)
                .setOnBannerListener { _, _ -> }
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // The position passed on is the banner page index within bgaData, not the
                    // RecyclerView position.
                    override fun onPageSelected(position: Int) {
                        pageSelectListener.invoke(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
        }
    }

    /**
     * Inflates item_enhance_expand without attaching it, so that RecyclerView can add the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_enhance_expand, parent, false)
        return ViewHolder(view)
    }
}
