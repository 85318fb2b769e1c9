/*
 * Routes taps from several lists on the Sora enhance screen back into the activity, and kind
 * decides which list this instance serves. In d, kind 1 handles a style pick: it updates the view
 * model's infoList history and selectedIndex, moves the type adapter's highlight, starts the
 * enhance task and checks the picked media against the style's upload limit. Any other kind in d
 * removes the tapped media item. In h, kind 0 moves the ratio selection and other kinds open a
 * media preview. Both methods read and write shared activity and viewModel state, so adapters and
 * viewModel lists must stay in the same order.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.viewModel.SoraEnhanceViewModel
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/**
 * kind selects the branch in both d and h, so an instance has to be built with the kind that
 * matches the adapter it is attached to.
 */
class SoraEnhanceClickListener(
    private val activity: SoraEnhanceActivity,
    private val kind: Int
) : OnItemClickListener, OnItemChildClickListener {

    override fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                // Style adapter
                if (activity.styleAdapter.selectedPosition != position) {
                    val bean = activity.styleAdapter.data[position] as EnhanceInfoBean
                    ReportUtils.reportEvent("sora2_input_Theme_click_${bean.soraStyleVo?.type}")
                    activity.styleAdapter.selectPosition(position)
                    activity.dataBinding.recyclerEnhance.scrollToPositionSafe(position, true)
                    activity.dataBinding.textView1.text = "# "+bean.titleDescription
                    activity.dataBinding.clPrompt.setVisible()
                    activity.dataBinding.etContent.setGone()
                    activity.showPrompt(true)
                    // Matches by soraStyleId, and two null ids also count as a match. A style
                    // already in the history only moves selectedIndex and leaves the list
                    // unchanged.
                    val index = activity.viewModel.infoList.indexOfFirst { it.soraStyleVo?.soraStyleId == bean.soraStyleVo?.soraStyleId }
                    if (index!=-1) {
                        activity.viewModel.selectedIndex=index
                    }else{
                        // Drop the entries after the current one before appending the new style
                        if (activity.viewModel.infoList.size>1&&activity.viewModel.selectedIndex + 1 < activity.viewModel.infoList.size) {
                            activity.viewModel.infoList.subList(activity.viewModel.selectedIndex + 1, activity.viewModel.infoList.size).clear()
                        }
                        activity.viewModel.infoList.add(bean)
                        activity.viewModel.selectedIndex = activity.viewModel.infoList.size - 1
                    }
                    activity.viewModel.let {
                        // Video styles highlight type entry 1 and other styles highlight entry 2.
                        // Notifying before and after the change redraws both the old row and the
                        // new row.
                        when (SoraEnhanceViewModel.isSoraVideo(bean)) {
                            true -> {
                                activity.typeAdapter.notifyItemChanged(activity.typeAdapter.selectedPosition)
                                activity.typeAdapter.selectedPosition = 1
                                activity.typeAdapter.notifyItemChanged(activity.typeAdapter.selectedPosition)
                            }
                            else -> {
                                activity.typeAdapter.notifyItemChanged(activity.typeAdapter.selectedPosition)
                                activity.typeAdapter.selectedPosition = 2
                                activity.typeAdapter.notifyItemChanged(activity.typeAdapter.selectedPosition)
                            }
                        }
                        activity.startEnhanceTask()
                        // bean is the same object stored in infoList, so the copied selectedType
                        // is also visible through the history.
                        bean.functionStyleType=activity.viewModel.selectedType
                        activity.viewModel.enhanceInfo2 = bean
                        activity.updateEnhanceView()
                        activity.dataBinding.firstView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_add_image, activity))
                        // The count comes from getCompressedMedia, but any trimming is applied to
                        // selectedMedia. With no compressed media, the limit check is skipped.
                        val count = it.getCompressedMedia().size
                        if (count != 0) {
                            // Maximum number of images the selected style accepts
                            val info = activity.viewModel.enhanceInfo2
                            // enhanceInfo2 was just set to bean, so the limit is the style's
                            // uploadNum, or 1 when soraStyleVo or uploadNum is null.
                            val limit = if (info == null) {
                                if (!it.isSingleUpload()) 3 else 1
                            } else {
                                info.soraStyleVo?.uploadNum ?: 1
                            }
                            AppHelpers.logWithTwoNumbers(count, limit, "当前选中:", "---模型最大:", "图片选中判断")
                            // With limit 3: a count of 1 shows the tip with "3", and a count of 5
                            // keeps the first three selectedMedia entries and shows the same tip.
                            // A count of exactly 3 shows nothing.
                            if (count < limit) {
                                val message = activity.getString(R.string.enhance_limit_tip)
                                showToast(String.format(message, limit.toString()))
                            }
                            if (count > limit) {
                                // Copying the subList into a new ArrayList gives selectedMedia its
                                // own list rather than a view over the old one.
                                activity.viewModel.selectedMedia = ArrayList(activity.viewModel.selectedMedia.subList(0, limit))
                                activity.mediaAdapter.setNewData(activity.viewModel.selectedMedia)
                                val message = activity.getString(R.string.enhance_limit_tip)
                                showToast(String.format(message, limit.toString()))
                            }
                        }
                    }
                } else {
                    activity.clearSelection()
                }
                // Runs whether the tap selected a style or cleared it.
                activity.updateBottom()
                return
            }
            else -> {
                // Media adapter
                val media = adapter.data[position] as LocalMedia
                // The item is removed from the adapter by value and from selectedMedia by index.
                // This relies on both lists holding the same items in the same order.
                activity.mediaAdapter.remove(media)
                activity.viewModel.selectedMedia.removeAt(position)
                activity.updateEnhanceView()
                activity.updateBottom()
            }
        }
    }

    /**
     * kind 0 handles the ratio list, and any other kind previews a media item.
     */
    override fun h(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                // Ratio adapter
                val item1 = activity.ratioAdapter.data[position] as OperaMenuBean
                if (activity.ratioAdapter.selectedPosition != position) {
                    ReportUtils.reportEvent("sora2_input_pic_click_${item1.adjustTitle}")
                }
                // The previous position is saved so both the old and new rows redraw. Tapping the
                // current row still collapses the list and rewrites the label; only the report
                // event is skipped.
                val position1 = activity.ratioAdapter.selectedPosition
                activity.ratioAdapter.selectedPosition = position
                activity.ratioAdapter.notifyItemChanged(position1)
                activity.ratioAdapter.notifyItemChanged(position)
                activity.toggleRatioList(activity.dataBinding.recyclerRatio,false)
                // After the assignment above, this reads back the same entry as item1.
                val item = activity.ratioAdapter.data[activity.ratioAdapter.selectedPosition] as OperaMenuBean
                activity.dataBinding.textView2.text = item.adjustTitle
                return
            }
            else -> {
                // Media adapter
                val media = adapter.data[position] as LocalMedia
                // Items with an empty or null compressPath open the preview with -1 instead of
                // their own index.
                if (TextUtils.isEmpty(media.compressPath)) {
                    activity.showPreview(-1)
                } else {
                    activity.showPreview(position)
                }
                return
            }

        }
    }

}
