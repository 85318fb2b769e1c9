/*
 * Binds purchase options from PayListBean rows into selectable cards. setCurrent stores the chosen
 * row and redraws every row, and convert gives that row the selected background while the rest get
 * the normal one. Title, time and original-price texts are picked by googleProductId, while price
 * and tag text come straight from the bean. The tag is hidden for VIP users, and its background
 * switches for right-to-left layouts.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.databinding.ItemPhotoGoodsBinding
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils

class AiPhotoGoodsAdapter :
    BaseQuickAdapter<PayListBean, BaseDataBindingHolder<ItemPhotoGoodsBinding>>(R.layout.item_photo_goods) {

    /**
     * -1 matches no layout position, so no card shows as selected until setCurrent is called.
     */
    private var currentPos: Int = -1

    fun setCurrent(pos: Int) {
        currentPos = pos
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemPhotoGoodsBinding>,
        item: PayListBean,
    ) {
        holder.dataBinding?.let {
            if (holder.layoutPosition == currentPos) {
                it.rlBg.setBackgroundResource(R.drawable.shape_goods_sel)
            } else {
                it.rlBg.setBackgroundResource(R.drawable.shape_goods_normal)
            }
            // The plain and _vip ids share one set of strings. An id matching neither branch
            // leaves these three texts as the layout or a recycled row last set them.
            if (item.googleProductId == "ai_photo_standard" || item.googleProductId == "ai_photo_standard_vip") {
                it.tvTitle.text = context.getString(R.string.ai_photo_pay_title_1)
                it.tvTime.text =context.getString(R.string.ai_photo_pay_item_1)
                it.tvOriginPrice.text = context.getString(R.string.ai_photo_pay_desc_4)

            }
            if (item.googleProductId == "ai_photo_express" || item.googleProductId == "ai_photo_express_vip"){
                it.tvTitle.text =context.getString(R.string.ai_photo_pay_title_2)
                it.tvTime.text =context.getString(R.string.ai_photo_pay_item_2)
                it.tvOriginPrice.text = context.getString(R.string.ai_photo_pay_tag)

            }


            val param =  it.llPrice.layoutParams as LinearLayoutCompat.LayoutParams
            if (AppPrefs.isVip()) {
                it.tvTag.visibility=View.GONE
            } else {
                it.tvTag.visibility=View.VISIBLE
            }
            it.llPrice.layoutParams=param
            it.tvPrice.text = item.googlePrice
            // The tag reads the premium string, then a space, then otherPrice, and it is filled in
            // even while hidden for VIP users.
            it.tvTag.text=context.getString(R.string.splash_premium)+" "+item.otherPrice
            if(AppUtils.isRtl()){
                it.tvTag.setBackgroundResource(R.drawable.shape_goods_tag_ar)
            }else{
                it.tvTag.setBackgroundResource(R.drawable.shape_goods_tag)
            }
        }
    }
}
