/*
 * Binds NanoSelectBean input slots, each rendered by a vSelect view. A slot shows a loading state
 * until localMedia is set, then the chosen media. Its placeholder icon is picked by faceType, and
 * three callbacks are wired. Picking is handed to itemListener with the position and the item, so
 * the caller can write the chosen media back into the bean. Deleting clears the bean's path and
 * media in place and then runs selectListener. The adapter starts with no data, so the caller
 * supplies the list.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.databinding.ItemResultNanoSelectBinding
import com.fenvanix.ai.elnerel.enumModel.EnumFilterInput
import com.fenvanix.ai.elnerel.ui.activity.ActivityAdapterFactory
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultUpdater
import com.fenvanix.ai.elnerel.util.AppUseUtils

internal class EnhanceResultNanoAdapter(
    val itemListener: EnhanceResultUpdater,
    val selectListener: ActivityAdapterFactory,
) : BaseQuickAdapter<NanoSelectBean, BaseDataBindingHolder<ItemResultNanoSelectBinding>>(
    R.layout.item_result_nano_select,
    null
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemResultNanoSelectBinding>,
        item: NanoSelectBean
    ) {
        holder.dataBinding?.run {
            // A null localMedia, which deleteSuccess also restores, shows the loading state
            // instead of media.
            if (item.localMedia == null) {
                vSelect.showLoadingState()
            } else {
                vSelect.showMedia(item.localMedia!!)
            }
            vSelect.getText().text = context.getString(R.string.nano_one_select)

            // faceType is matched against each EnumFilterInput value, and each input kind gets its
            // own theme-resolved icon. Any value not listed falls through to the add-picture plus
            // icon.
            when (item.faceType) {
                EnumFilterInput.FILTER_INPUT_ANIM.value -> {
                    vSelect.setImage(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ic_animation,
                            context
                        )
                    )
                }

                EnumFilterInput.FILTER_INPUT_PERSON.value -> {
                    vSelect.setImage(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ic_pic,
                            context
                        )
                    )
                }

                EnumFilterInput.FILTER_INPUT_FITTING.value -> {
                    vSelect.setImage(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ic_fitting,
                            context
                        )
                    )
                }

                EnumFilterInput.FILTER_INPUT_JEWELRY.value -> {
                    vSelect.setImage(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ic_glasses,
                            context
                        )
                    )
                }

                EnumFilterInput.FILTER_INPUT_PLACE.value -> {
                    vSelect.setImage(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ic_place,
                            context
                        )
                    )
                }

                EnumFilterInput.FILTER_INPUT_ITEM.value -> {
                    vSelect.setImage(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ic_pet,
                            context
                        )
                    )
                }

                EnumFilterInput.FILTER_INPUT_HAIR.value -> {
                    vSelect.setImage(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ic_hair,
                            context
                        )
                    )
                }

                else -> {
                    vSelect.setImage(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.ic_add_pic_plus,
                            context
                        )
                    )
                }
            }
            vSelect.setViewBg(R.drawable.bg_corner_8_f6_1a1a1a)
            // holder.layoutPosition is read inside the lambda, so it gives the holder's position
            // when the tap happens, not when the row was bound.
            vSelect.startToSelect = {
                itemListener.invoke(holder.layoutPosition, item)
            }

            // The bound item is mutated directly and no adapter notify is made here.
            vSelect.deleteSuccess = {
                item.choosePicPath = null
                item.localMedia = null
                selectListener.invoke()
            }
            // Shows a short toast with video_choose_tips whenever the slot view reports an error.
            vSelect.showErrorTips = { _, _, _ ->
                ToastUtils.showShort(R.string.video_choose_tips)
            }
        }
    }
}
