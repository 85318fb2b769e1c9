/*
 * Routes the results of the image detail screen's observers to the activity, with the kind given
 * at construction choosing the expected payload type and the reaction. Kinds 0, 1 and 5 show
 * toasts, and kind 1 also posts an event and closes the page. Kind 2 takes the loaded image info,
 * fills the activity's fields and bottom views, and requests the detail menu. Kind 3 reports a
 * failed load and closes the page. Kind 4 fills the menu lists and picks the matching enhance
 * item, reading the aiType field that kind 2 sets. Any other kind stores an enhance bean and runs
 * the enhance check.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.libMvvm.bean.MessageEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.DetailMenuBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.cache.CacheMode

class ImageDetailCallback(
    private val activity: ImageDetailActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Casts here are unchecked, so each kind relies on being attached to a source of the matching
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> if (it as Boolean) {
                showToast(activity.getString(R.string.text_already_favorite))
            }

            1 -> if (it as Boolean) {
                EventBus.getDefault().post(MessageEvent(74, 0, null))
                showToast(activity.getString(R.string.text_invalid_image_tip))
                activity.finish()
            }

            2 -> {
                val bean = it as ImageInfoBean?
                if (bean != null) with(activity) {
                    // The switch icon shows only for aiType 59. Every other value, null included,
                    // hides it.
                    if (bean.aiType != 59) {
                        binding.ivSwitch.setGone()
                    } else {
                        binding.ivSwitch.setVisible()
                    }
                    viewModel.getReadImage(
                        bean.pictureNo.orEmpty(),
                        bean.pictureId.orEmpty(),
                    )
                    // For types 27 and 59 the task id is paintRecordId as text. All other types
                    // use taskId, or an empty string when it is null.
                    taskId = when (bean.aiType) {
                        27 ->
                            bean.paintRecordId.toString()

                        59 -> bean.paintRecordId.toString()
                        else -> bean.taskId.orEmpty()
                    }
                    //修改图片类型
                    if (bean.aiType == 59) {
                        // This changes the bean itself, which is stored as saveImageInfo below, so
                        // later readers of that field see the single-image ext type.
                        bean.aiTypeExt = EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value
                    }
                    extraText = bean.styleDomain.orEmpty()
                    // A null aiType falls back to 1, and that value then drives the branch below
                    // and refreshByAiType.
                    aiType = bean.aiType ?: 1
                    pendingUrl = bean.describeMsg.orEmpty()
                    AppLogUtils.log(
                        "新版黑白上色",
                        "原图(${bean.originPicUrl.orEmpty()}):::$pendingUrl"
                    )
                    AppLogUtils.log(
                        "新版黑白上色",
                        "增强图(${bean.enhancePicUrl.orEmpty()}):::$pendingUrl"
                    )
                    // When sourceType is 3, the price text keeps whatever it already showed.
                    if (sourceType != 3) {
                        binding.priceText.text = bean.title
                    }
                    saveImageInfo = bean
                    binding.rlSpecialBottom.setVisible()
                    // Types 15 and 29 get the change button and no menu. Every other type shows
                    // the menu views and requests the detail menu.
                    if (aiType != 15 && aiType != 29) {
                        binding.btnChange.setGone()
                        binding.recyclerMenu.setVisible()
                        binding.rlBottom.setVisible()
                        // Only types 28 and 30 attach the video adapter to recyclerMenu. Kind 4
                        // later fills it from the first menu group.
                        if (aiType == 28 || aiType == 30) {
                            binding.recyclerMenu.setupRecyclerView(
                                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false),
                                videoAdapter,
                            )
                        }
                        // The first request always goes to the network and writes the cache. The
                        // second reads the cache and falls back to the network. Together they may
                        // deliver both a cached and a fresh menu.
                        viewModel.getNewDetailMenu(aiType, CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
                        viewModel.getNewDetailMenu(aiType, CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
                    } else {
                        binding.rlBottom.setGone()
                        binding.btnChange.setVisible()
                        binding.recyclerMenu.setGone()
                        hideAlbumIcon()
                    }
                    refreshByAiType()
                }
            }

            3 -> {
                val exception = it as ApiException?
                if (exception != null) with(activity) {
                    // Only the error message carries data. The other report fields are zero or
                    // empty.
                    reportImageLoading(
                        2,
                        exception.errorMessage,
                        0,
                        "",
                        0,
                        0L,
                        0L,
                        "",
                    )
                    finish()
                    AppLogUtils.log("关闭页面", "获取增强结果接口失败")
                }
            }

            4 -> with(activity) {
                val list = it as List<DetailMenuBean>
                // An empty list makes the divider INVISIBLE, which keeps its space, and skips all
                // menu setup, leaving selectedEnhanceBean as it was.
                if (list.isEmpty()) {
                    binding.vLine.visibility = View.INVISIBLE
                } else {
                    binding.vLine.setVisible()
                    binding.recyclerView.setupRecyclerView(
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false),
                        categoryAdapter,
                    )
                    categoryAdapter.setList(list)
                    if ((aiType == 28 || aiType == 30) &&
                        list.isNotEmpty()
                    ) {
                        val menuList = list[0].list
                        videoAdapter.setList(menuList)
                        val bean = viewModel.detailImage.value
                        if (bean != null) {
                            // Finds the item whose subType equals the image's styleDomain. For
                            // example, with subTypes [a, b, c] and styleDomain b, the index is 1.
                            // No match gives -1.
                            val index = menuList
                                .withIndex()
                                .firstOrNull { c -> bean.styleDomain == c.value.subType }
                                ?.index ?: -1
                            // The old position is redrawn before selectedPosition changes, so its
                            // highlight is cleared. Then the new position is redrawn.
                            videoAdapter.notifyItemChanged(videoAdapter.selectedPosition)
                            videoAdapter.selectedPosition = index
                            videoAdapter.notifyItemChanged(index)
                            binding.recyclerMenu.scrollToPosition(index)
                        }
                    }
                    // Scans every group and item. Later matches overwrite earlier ones, so the
                    // last match wins. For types 28 and 30 a match also needs subType to equal
                    // styleDomain.
                    list.forEach { menu ->
                        val aiType = viewModel.detailImage.value?.aiType
                        val styleDomain = viewModel.detailImage.value?.styleDomain
                        menu.list.forEach { item ->
                            if (aiType == item.aiType) {
                                if (!(aiType == 28 || aiType == 30)) {
                                    selectedEnhanceBean = item
                                } else {
                                    if (styleDomain == item.subType) {
                                        selectedEnhanceBean = item
                                    }
                                }
                            }
                        }
                    }
                    // A matched item and types 15 and 29 both go through hideAlbumIcon. Other
                    // unmatched types only set ivAlbum gone.
                    if (sourceType != 3) {
                        if (selectedEnhanceBean != null) {
                            hideAlbumIcon()
                        } else if (aiType != 15 && aiType != 29) {
                            binding.ivAlbum.setGone()
                        } else {
                            hideAlbumIcon()
                        }
                    }
                }
            }

            // A null exception means success: the feed view is hidden and a toast is shown. A
            // non-null error is ignored here.
            5 -> if ((it as ApiException?) == null) {
                activity.binding.tvFeed.setGone()
                showToast(activity.getString(R.string.favorite_success_tip))
            }

            else -> {
                val bean = it as EnhanceInfoBean?
                if (bean != null) with(activity) {
                    enhanceBean = bean
                    // With albumPending set, types 62 and 100621 request storage permission first.
                    // Without it, pendingUrl is cleared, so the enhance check sees an empty value
                    // instead of the describeMsg that kind 2 stored.
                    if (albumPending) {
                        if (bean.aiType == 62 || bean.aiType == 100621) {
                            requestStoragePermission()
                        } else {
                            checkEnhanceCondition(bean)
                        }
                    } else {
                        pendingUrl = ""
                        checkEnhanceCondition(bean)
                    }
                }
            }
        }
    }
}
