/*
 * Binds picked local media into tiles. An item without a compressed path shows the llAdd
 * placeholder, and an item with one shows its compressed image with rounded corners next to the
 * ivDel view.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemSoraImageBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class SoraImageAdapter(layoutResId: Int, data: MutableList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<ItemSoraImageBinding>>(layoutResId, data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSoraImageBinding>, item: LocalMedia
    ) {
        val binding = holder.dataBinding ?: return

        val leftImage = binding.ivDel
        val tagLayout = binding.llAdd
        val rightImage = binding.ivImage
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the placeholder
        // and hides both images.
        if (TextUtils.isEmpty(item.compressPath)) {
            tagLayout.setVisible()
            leftImage.setGone()
            rightImage.setGone()
        } else {
            tagLayout.setGone()
            leftImage.setVisible()
            rightImage.setVisible()
            // The corner radius is the dp_8 dimension converted to whole pixels.
            AppImageUtils.loadRoundedImageWithDefaults(
                context as FragmentActivity,
                item.compressPath,
                rightImage,
                context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            )
        }
    }

}
