/*
 * Reacts to changes in which positions of the category detail adapter are active. Mode 0 takes
 * newly added positions and refreshes them 50 ms later on the current thread's looper. The other
 * mode walks removed positions: for video items it releases the player and removes its entry from
 * the shared AppConstants.videoStateMap, and for animation items it turns the animation off.
 * Positions are resolved through the adapter's j.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLogUtils

class CategoryDetailListHandler(
    private val activity: CategoryDetailActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        with(activity.adapter) {
            when (mode) {
                0 -> {
                    p1 as List<Int>
                    // Looper.myLooper()!! throws unless the calling thread has a looper; the 50 ms
                    // post delays refreshItems.
                    Handler(Looper.myLooper()!!).postDelayed({ refreshItems(p1) }, 50)
                    AppLogUtils.log("全部页面视频播放", "新增:$p1")
                }

                else -> {
                    p1 as MutableList<*>
                    try {
                        for (item in p1) {
                            item as Int
                            // Any exception from a cast, lookup or release is caught below and
                            // ends the loop, leaving later positions unprocessed.
                            val itemBean = data[item]
                            if (itemBean.photoType != null && itemBean.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                                // Position 3 maps to the key category_3.
                                val tag = "category_$item"

                                // 没有该位置的播放状态时跳过该位置
                                val videoBean = AppConstants.videoStateMap[tag] ?: continue
                                videoBean.multiSampleVideo?.release()
                                AppConstants.videoStateMap.remove(tag)
                            } else if (itemBean.photoType != null && itemBean.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                                // openAnim is cleared before the item is passed to A.
                                itemBean.isOpenAnim = false
                                setData(item, itemBean)
                                AppLogUtils.log("分类页动画状态", "停止动画-$item")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    AppLogUtils.log("全部页面视频播放", "移除:$p1")
                }
            }
        }
    }
}
