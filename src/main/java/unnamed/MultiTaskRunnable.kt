/*
 * Runs one deferred action, picked by the integer type code given at construction, and casts the
 * untyped target and argument to what that action expects. The app posts code 0: start playback
 * for the listed video results. Target and argument must match the code's casts, or run throws
 * ClassCastException. The three fields are the only state held.
 */
package unnamed

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.VideoStateBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo

import java.lang.ref.WeakReference

/**
 * Runnable that performs one of several deferred actions, chosen by [type],
 * on [target] with [argument].
 */
class MultiTaskRunnable(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /** Any code other than 0 does nothing. */
    override fun run() {
        when (type) {
            0 -> {
                // Positions index into the adapter's data list. A bad index or a failed cast throws,
                // is caught below and printed, and any remaining positions are skipped.
                val positions = target as List<Int>
                val adapter = argument as VideoResultAdapter
                try {
                    var index = 0
                    while (index < positions.size) {
                        val itemPosition = positions[index]
                        val itemBean = adapter.data[itemPosition]
                        // The state map is keyed by this position string, so a new entry for the
                        // same position replaces the old one.
                        val stateKey = "video_result_$itemPosition"
                        when {
                            itemBean.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value -> {
                                // If no view is found for the position, nothing is stored or started
                                // and only a log line is written.
                                val videoView = adapter.getViewByPosition(
                                    itemPosition,
                                    R.id.videoPlayer
                                ) as MultiSampleVideo?
                                if (videoView != null) {
                                    // The view is held weakly, so the static map does not keep it
                                    // from being garbage collected.
                                    val videoStateBean = VideoStateBean(
                                        -1,
                                        itemPosition,
                                        null,
                                        true,
                                        WeakReference(videoView)
                                    )
                                    AppConstants.mapG[stateKey] = videoStateBean
                                    videoView.startPlayLogic()
                                    AppLogUtils.log("分类页播放状态", "开始播放视频")
                                } else {
                                    AppLogUtils.log("分类页播放状态", "布局为空，不做处理")
                                }
                            }
                            itemBean.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value -> {
                                // Animation items store a state with false and no view, set
                                // openAnim, and then pass the position and bean to the adapter's
                                // setData. Items of any other photo type are skipped.
                                AppConstants.mapG[stateKey] = VideoStateBean(-1, itemPosition, null, false)
                                itemBean.isOpenAnim = true
                                AppLogUtils.log(
                                    "分类页动画状态",
                                    "开始动画-${itemPosition}"
                                )
                                adapter.setData(itemPosition, itemBean)
                            }
                        }
                        index++
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
