/*
 * Binds each NanoSelectBean to a selection card, sizing the card, showing either the picked media
 * or a loading state, and choosing a themed placeholder image from the item's faceType. Taps on
 * the NanoImageSelectView go back through the constructor callbacks: starting a selection calls
 * clickListener with no arguments, and a finished delete passes the bound item to selectCallback.
 * Card size depends on the whole list size and on itemHeight, so a change to either shows only
 * after a rebind.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.databinding.ItemNanoSelectBinding
import com.fenvanix.ai.elnerel.enumModel.EnumFilterInput
import com.fenvanix.ai.elnerel.ui.activity.MultiActivityCallback
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.view.NanoImageSelectView

class NanoSelectAdapter(val host: MultiActivityCallback? = null, val selectCallback: ((NanoSelectBean) -> Any?)? = null,
                        val clickListener: (() -> Any?)? = null) :
	BaseQuickAdapter<NanoSelectBean, BaseDataBindingHolder<ItemNanoSelectBinding>>(R.layout.item_nano_select){

	/**
	 * Card height in pixels, where 0 means the px_366 dimension is used. It is read only in
	 * convert, so setting it affects cards bound afterwards.
	 */
	var itemHeight:Int = 0


	override fun convert(holder: BaseDataBindingHolder<ItemNanoSelectBinding>, item: NanoSelectBean) {
		holder.dataBinding?.let { binding ->
			val root: View = binding.rootCard
			val imageSelectView: NanoImageSelectView = binding.vSelect
			val lp = root.layoutParams as LinearLayoutCompat.LayoutParams
			// A lone item gets ScreenUtils.getScreenWidth() minus the px_20 dimension as its width. With two or
			// more items, every card uses the fixed px_277 width.
			if (data.size==1) lp.width = ScreenUtils.getScreenWidth()- context.resources.getDimensionPixelOffset(R.dimen.px_20)
			else lp.width = context.resources.getDimensionPixelOffset(R.dimen.px_277)
			if (itemHeight==0) lp.height = context.resources.getDimensionPixelOffset(R.dimen.px_366) else lp.height = itemHeight
			// Assigning the params back is what makes the card lay out again with the new width
			// and height.
			root.layoutParams = lp
			// A null localMedia keeps the card in its loading state until the bean gets media and
			// is rebound.
			if (item.localMedia == null) imageSelectView.showLoadingState() else imageSelectView.showMedia(item.localMedia!!)
			imageSelectView.getText().text = context.getString(R.string.chosen)
			// faceType is compared with each EnumFilterInput value. Any unlisted value falls back
			// to the select_feature_female image, and every image is resolved from the current
			// theme.
			when (item.faceType) {
				EnumFilterInput.FILTER_INPUT_ANIM.value -> imageSelectView.setImage(AppUseUtils.resolveThemeAttrResId(R.attr.select_feature_anime, context))
				EnumFilterInput.FILTER_INPUT_PERSON.value -> imageSelectView.setImage(AppUseUtils.resolveThemeAttrResId(R.attr.select_feature_model, context))
				EnumFilterInput.FILTER_INPUT_FITTING.value -> imageSelectView.setImage(AppUseUtils.resolveThemeAttrResId(R.attr.select_feature_clothes, context))
				EnumFilterInput.FILTER_INPUT_JEWELRY.value -> imageSelectView.setImage(AppUseUtils.resolveThemeAttrResId(R.attr.select_feature_jewel, context))
				EnumFilterInput.FILTER_INPUT_PLACE.value -> imageSelectView.setImage(AppUseUtils.resolveThemeAttrResId(R.attr.select_feature_bg, context))
				EnumFilterInput.FILTER_INPUT_ITEM.value -> imageSelectView.setImage(AppUseUtils.resolveThemeAttrResId(R.attr.select_feature_product, context))
				EnumFilterInput.FILTER_INPUT_HAIR.value -> imageSelectView.setImage(AppUseUtils.resolveThemeAttrResId(R.attr.select_feature_hair, context))
				else -> imageSelectView.setImage(AppUseUtils.resolveThemeAttrResId(R.attr.select_feature_female, context))
			}
			imageSelectView.startToSelect = { clickListener?.invoke() }
			// The lambda captures this item, so a delete reports the bean the holder was last
			// bound to.
			imageSelectView.deleteSuccess = { selectCallback?.invoke(item) }
			imageSelectView.showErrorTips = { _, _, _ ->

			}
		}
	}
}
