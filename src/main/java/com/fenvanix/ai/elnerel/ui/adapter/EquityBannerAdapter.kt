/*
 * Banner adapter for VIP-equity pages. onCreateHolder inflates the page, makes it fill the banner,
 * and stores its view references in the holder's lateinit fields. onBindView then writes the
 * bean's title into the text views, shows the VIP container, and loads the local image cropped
 * with rounded corners. The holder fields are assigned only in onCreateHolder, so every bind
 * relies on that step having run. The adapter starts with the given list.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.common.visible
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner Adapter 实现类
 * 只负责数据绑定
 */
class EquityBannerAdapter(private val activity: FragmentActivity, data: List<BannerBean>) :
    BannerAdapter<BannerBean, EquityBannerAdapter.VipEquityHolder>(data) {

    override fun onBindView(holder: VipEquityHolder, data: BannerBean, position: Int, pageSize: Int) {
        // 设置标题
        holder.titleText.text = data.title
        holder.subtitleText.text = data.title
        holder.descText.text = data.title
        // The VIP container is made visible on every bind, whatever the bean holds.
        holder.vipContainer.visible()
        AppImageUtils.loadCroppedRoundedResource(
            activity,
            data.localImage ?: 0,
            holder.ivIcon,
            ConvertUtils.dp2px(16f)
        )
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VipEquityHolder {
        // Inflating with a null root drops the XML root's layout params, which is why explicit
        // MATCH_PARENT params are set right after.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recycle_vip_equity_banner, null)
        // MATCH_PARENT in both directions makes each page fill the banner's page area.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val holder = VipEquityHolder(view)
        
        // 初始化所有视图引用
        val contentContainer: RelativeLayout = view.findViewById(R.id.rl_content_container)
        
        holder.vipContainer = view.findViewById(R.id.vip_container)
        holder.ivIcon = view.findViewById(R.id.iv_icon)
        holder.titleText = view.findViewById(R.id.tv_vip_title)
        holder.subtitleText = view.findViewById(R.id.tv_vip_subtitle)
        holder.descText = view.findViewById(R.id.tv_desc)
        
        return holder
    }

    /**
     * The fields stay uninitialized until onCreateHolder assigns them. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    class VipEquityHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var vipContainer: RelativeLayout
        lateinit var ivIcon: AppCompatImageView
        lateinit var titleText: AppCompatTextView
        lateinit var subtitleText: AppCompatTextView
        lateinit var descText: AppCompatTextView
    }
}
