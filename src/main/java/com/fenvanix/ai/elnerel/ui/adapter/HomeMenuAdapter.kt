/*
 * Binds home menu entries. Each row loads an icon, applies the adapter-wide scale and alpha to its
 * container, and picks a trimmed label. convert reads scale and alpha on every bind, so callers
 * set them and then rebind the visible items for new values to show.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeMenuBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils

class HomeMenuAdapter(layoutResId: Int, list: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemHomeMenuBinding>>(
        layoutResId,
        list
    ) {
    /**
     * Shared by every row rather than stored per item; with the default 0 for both fields, every
     * container is scaled to nothing and fully transparent until a caller sets them.
     */
    var scale = 0f
    var alpha = 0f

    /**
     * A section row of the older home page: its functions shown at full size as this adapter's
     * entries. The activity, section type and row position are the caller's; the list's layout
     * is the menu item's.
     */
    constructor(activity: FragmentActivity, list: MutableList<HomeListBean>, type: Int, position: Int) :
        this(R.layout.item_home_menu, menuEntries(list)) {
        scale = 1f
        alpha = 1f
    }

    private var homeItemClickListener: OnHomeItemClickListener? = null

    fun setHomeItemClickListener(listener: OnHomeItemClickListener) {
        homeItemClickListener = listener
    }

    /** A function of the older home's lists chosen by the user. */
    interface OnHomeItemClickListener {
        fun onItemClick(homeListBean: HomeListBean)
    }

    companion object {
        /** The older home's functions as menu entries, with the item's own image, or its imageUrl when it has none, as the icon. */
        fun menuEntries(list: List<HomeListBean>) = list.mapTo(ArrayList()) {
            EnhanceInfoBean(aiId = it.aiId, aiType = it.aiType, subType = it.subType, title = it.title,
                originPicUrl = if (it.originPicUrl.isNullOrEmpty()) it.imageUrl else it.originPicUrl)
        }
    }
    override fun convert(holder: BaseDataBindingHolder<ItemHomeMenuBinding>, item: EnhanceInfoBean) {
        val scale = scale
        holder.dataBinding?.apply {
            val menuIcon = itemImage
            // For aiType 99999999, originPicUrl is parsed as an Int resource id, and null gives
            // resource 0; every other type passes it as a URL. Both loads cast context to
            // FragmentActivity, so the list must live in an activity of that kind.
            if (item.aiType == 99999999) {
                AppImageUtils.loadResourceImage(
                    context as FragmentActivity,
                    item.originPicUrl?.toInt() ?: 0,
                    menuIcon,
                    false
                )
            } else {
                AppImageUtils.loadImageWithDefaults(context as FragmentActivity, item.originPicUrl, menuIcon, false, 0)
            }
            menuContainer.alpha = alpha
            menuContainer.scaleX = scale
            menuContainer.scaleY = scale

            //特殊处理
            if (EnhanceTypeUtils.isAlgorithm47(item.aiType)) {
                // A non-empty titleDescription always wins. Without one, algorithm-47 items fall
                // back to portraitStyleName, which is not trimmed, and all other items fall back
                // to the trimmed title.
                menuLabel.text =
                    if (TextUtils.isEmpty(item.titleDescription)) item.portraitStyleVo?.portraitStyleName else item.titleDescription?.trim()
            } else {
                menuLabel.text =
                    if (TextUtils.isEmpty(item.titleDescription)) item.title?.trim() else item.titleDescription?.trim()
            }
            AppLogUtils.log("列表缩放", "${scale}")
        }

    }
}
