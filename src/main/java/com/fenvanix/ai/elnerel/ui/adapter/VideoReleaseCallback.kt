/*
 * Callback for an AiVideoItemAdapter row that receives a list of positions. Mode 0 posts a task
 * built from the list, the adapter and the row's binding position to the current thread's Looper,
 * 50 ms later. Any other mode releases the player stored in AppConstants.videoStateMap for each
 * video-type item, found under its buildPlayTag key, and removes that entry.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.os.Handler
import android.os.Looper
import androidx.activity.DeferredActionRunnable
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLogUtils

class VideoReleaseCallback(
    val videoAdapter: AiVideoItemAdapter,
    val holder: BaseDataBindingHolder<*>,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(videoList: Any?) {
        when (mode) {
            0 -> {
                videoList as List<Number>
                val position = holder.bindingAdapterPosition
                // Looper.myLooper() is null on a thread without a looper, so the !! requires a
                // call from a looper thread; the position is read now, not after the delay.
                Handler(Looper.myLooper()!!).postDelayed(DeferredActionRunnable(videoList, videoAdapter, position, 5), 50)
            }
            else -> {
                videoList as List<Number>
                holder.bindingAdapterPosition

                // An exception, such as a position beyond data, ends the loop there, so later
                // positions keep their players.
                try {
                    videoList.forEach { index ->
                        val playerBean = videoAdapter.data[index.toInt()]
                        if (playerBean.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                            videoAdapter.buildPlayTag(playerBean).let { key ->
                                AppConstants.videoStateMap[key]?.videoView.let {
                                    // Released before removal, because after remove the view is no
                                    // longer reachable through the map; a missing key yields null
                                    // and is skipped.
                                    it?.release()
                                }
                                AppConstants.videoStateMap.remove(key)
                                AppLogUtils.log("播放器操作", "移除后的播放器数量：" + AppConstants.videoStateMap.size)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
