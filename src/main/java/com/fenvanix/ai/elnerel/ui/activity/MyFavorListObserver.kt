/*
 * Applies list updates to the favourites screen's favorAdapter, with mode deciding what the list
 * holds. Mode 0 passes a list of EnhanceInfoBean to the adapter, hides the loading view and
 * supplies an empty-state view wired to the activity's click listener. Mode 1 passes each item to
 * the adapter one at a time. Mode 2 starts playback for the list after a 50 ms delay. Any other
 * mode treats the list as adapter positions and stops the video or animation at each of them.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityMyFavorBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone

class MyFavorListObserver(private val activity: MyFavorActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        // t is cast once for every mode. Modes 1, 2 and the default then use !!, so a null list
        // throws there, while mode 0 passes null on.
        val list = t as List<*>?
        when (this.mode) {
            0 -> {
                activity.favorAdapter.setList(list as Collection<EnhanceInfoBean>?)
                
                // 隐藏加载动画
                val cbLoading = (activity.dataBinding as ActivityMyFavorBinding).cbLoading
                setGone(cbLoading)
                // 设置空布局
                val title = activity.getString(R.string.There_no_data)
                val subMsg = activity.getString(R.string.mine_page_favor_empty_desc)
                // The empty-state view is built again on every update and calls back into
                // activity::clickListener.
                val inflateDialogView = AppUseUtils.inflateDialogViewWithIcon(activity, title, subMsg, R.attr.rsb_progress_color, activity::clickListener)
                activity.favorAdapter.setEmptyView(inflateDialogView)
            }
            1 -> {
                for (item in list!!) {
                    activity.favorAdapter.remove(item as EnhanceInfoBean)
                }
            }
            2 -> {
                val arrayList = list!!
                val adapter = activity.favorAdapter
                // Looper.myLooper() is the calling thread's looper, so this must run on a thread
                // that has one; the 50 ms delay makes startPlay run after the current message.
                Handler(Looper.myLooper()!!).postDelayed({ adapter.startPlay(arrayList) }, 50L)
                com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("新增:", "收藏播放", list)
            }
            else -> {
                val deleteList = list!!
                val adapter2 = activity.favorAdapter
                try {
                    for (position in deleteList) {
                        // Each entry must be a Number; it is used as an index into adapter2.data.
                        val intPos = (position as Number).toInt()
                        var videoInfo = adapter2.data[intPos]
                        videoInfo = videoInfo as EnhanceInfoBean
                        // Video items release the player stored under favor_<position> in
                        // AppConstants.videoStateMap and drop that entry. Animation items get
                        // openAnim set to false and are passed back at the same position.
                        if (videoInfo.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                            val key = "favor_$intPos"
                            // 获取播放的数据
                            val stateBean = AppConstants.videoStateMap[key]
                            // A missing state entry skips only this position; later positions
                            // are still processed.
                            if (stateBean == null) continue
                            val videoPlayer = stateBean.multiSampleVideo
                            videoPlayer?.release()
                            AppConstants.videoStateMap.remove(key)
                        } else if (videoInfo.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                            videoInfo.isOpenAnim = false
                            adapter2.setData(intPos, videoInfo)
                            AppLogUtils.log("分类页动画状态", "停止动画-$intPos")
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, such as a failed cast or an index out of range, is printed
                    // and skips the remaining positions; the log call below still runs.
                    e.printStackTrace()
                }
                com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("移除:", "收藏播放", list)
            }
        }
    }
}
