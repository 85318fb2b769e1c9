/*
 * Renders purchase options from PayListBean, choosing the title, duration text and origin-price
 * label by googleProductId, and marks one row as selected. setCurrent stores the chosen position
 * and redraws every row; convert compares it with holder.layoutPosition to pick the selected or
 * normal background. The image count given to the constructor fills the duration text; when it is
 * empty, foto products show the 5~7 tag and photo products show 30. VIP status from AppPrefs hides
 * the premium tag, and RTL layouts get a mirrored tag background.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookGoodsBinding
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils

class AiYearbookGoodsAdapter(number: String) : BaseQuickAdapter<PayListBean, BaseDataBindingHolder<ItemAiYearbookGoodsBinding>>(R.layout.item_ai_yearbook_goods) {
    /**
     * -1 matches no position, so no row is selected until setCurrent is called.
     */
    private var currentPos: Int = -1
    private var mImageNum: String = number
    fun setCurrent(position: Int) {
        this@AiYearbookGoodsAdapter.currentPos = position
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseDataBindingHolder<ItemAiYearbookGoodsBinding>, item: PayListBean) {
        holder.dataBinding?.apply {
            if (holder.layoutPosition == currentPos) {
                rlBg.setBackgroundResource(R.drawable.shape_goods_sel)
            } else {
                rlBg.setBackgroundResource(R.drawable.shape_goods_normal)
            }
            val imageTag = "5~7"
            // Product ids that fall in neither the standard group nor the express group leave
            // tvTitle, tvTime and tvOriginPrice untouched by this bind.
            if (item.googleProductId=="ai_photo_standard"||
                item.googleProductId=="ai_photo_standard_vip"||
                item.googleProductId=="ai_foto_standard"||
                item.googleProductId=="ai_foto_standard_vip"){
                tvTitle.text=context.getString(R.string.ai_photo_pay_title_1)
                if (item.googleProductId=="ai_foto_standard"||
                    item.googleProductId=="ai_foto_standard_vip"){
                    // The format argument is either mImageNum or the tag string; for example, an
                    // empty number gives the argument 5~7.
                    tvTime.text= String.format(context.getString(R.string.ai_photo_pay_item_1), if (TextUtils.isEmpty(mImageNum)) imageTag else mImageNum)
                }else{
                    tvTime.text=String.format(context.getString(R.string.ai_photo_pay_item_1), if (TextUtils.isEmpty(mImageNum)) 30 else mImageNum)
                }
                tvOriginPrice.text=context.getString(R.string.ai_photo_pay_desc_4)
            }

            if (item.googleProductId=="ai_photo_express"||
                item.googleProductId=="ai_photo_express_vip"||
                item.googleProductId=="ai_foto_express"||
                item.googleProductId=="ai_foto_express_vip"){
                tvTitle.text=context.getString(R.string.ai_photo_pay_title_2)
                if (item.googleProductId=="ai_foto_express"||
                    item.googleProductId=="ai_foto_express_vip"){
                    // This uses the same fallback as the standard foto case, with the condition
                    // written the other way round.
                    tvTime.text=String.format(context.getString(R.string.ai_photo_pay_item_2), if (!TextUtils.isEmpty(mImageNum)) mImageNum else imageTag)
                }else{
                    tvTime.text=String.format(context.getString(R.string.ai_photo_pay_item_2), if (TextUtils.isEmpty(mImageNum)) 30 else mImageNum)
                }
                tvOriginPrice.text=context.getString(R.string.ai_photo_pay_tag)
            }
            //布局
            val layoutParams = llPrice.layoutParams as LinearLayoutCompat.LayoutParams
            //如果VIP，则按照VIP的逻辑显示 否则按照非VIP显示
            if (AppPrefs.isVip()) {
                tvTag.visibility = View.GONE
            } else {
                tvTag.visibility = View.VISIBLE
            }
            llPrice.layoutParams = layoutParams

            tvPrice.text = item.googlePrice
            // The tag text is set even when the tag is hidden for VIP users; it joins the premium
            // string and otherPrice with a space.
            tvTag.text = context.getString(R.string.splash_premium)+" "+item.otherPrice
            if (AppUtils.isRtl()) {
                tvTag.setBackgroundResource(R.drawable.shape_goods_tag_ar)
            } else {
                tvTag.setBackgroundResource(R.drawable.shape_goods_tag)
            }
        }

    }

}
