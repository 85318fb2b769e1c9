/*
 * Binds HomeListBean items to item_all rows for AllFragment. convert sets the item as the layout's
 * vm variable, loads newOriginPicUrl into ivImage through GlideImageLoader with the fragment, and
 * decides whether the diamond badge shows.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ItemAllBinding
import com.fenvanix.ai.elnerel.ui.fragment.AllFragment
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AllAdapter(allFragment: AllFragment) :
    BaseQuickAdapter<HomeListBean, BaseDataBindingHolder<ItemAllBinding>>(R.layout.item_all) {
    val fragment: AllFragment
    init {
        fragment = allFragment
    }
    override fun convert(holder: BaseDataBindingHolder<ItemAllBinding>, item: HomeListBean) {
        val binding = holder.dataBinding
        binding?.let {
            it.vm = item
            val url = item.newOriginPicUrl
            GlideImageLoader.loadUrlFragment(fragment, url, it.ivImage, true)
            // The badge shows only for a non-VIP user on an item with vipOnly == 1; a VIP user
            // never sees it, and vipOnly 0 or any other value hides it.
            if (AppPrefs.isVip()) {
                it.ivDiamond.visibility = View.GONE
            } else {
                if (item.vipOnly == 1) {
                    it.ivDiamond.visibility = View.VISIBLE
                } else {
                    it.ivDiamond.visibility = View.GONE
                }
            }
        }
    }
}
