/*
 * Binds each SocialListBean's picture URL into the row's image view. The offset read from the
 * margin_15 dimension is passed as the loader's extra argument.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SocialListBean
import com.fenvanix.ai.elnerel.databinding.ItemSocialBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class SocialAdapter : BaseQuickAdapter<SocialListBean, BaseDataBindingHolder<ItemSocialBinding>>(R.layout.item_social) {

    override fun convert(holder: BaseDataBindingHolder<ItemSocialBinding>, item: SocialListBean) {
        // The adapter's context is cast to FragmentActivity, so this adapter must be attached from
        // a FragmentActivity or the cast throws.
        GlideImageLoader.loadUrlWithPlaceholder(
                context as FragmentActivity, item.socialmediaPicture,
                holder.getView<ImageView>(R.id.iv_social), context.resources.getDimensionPixelOffset(R.dimen.margin_15)
        )
    }

}
