/*
 * Handles callbacks for PolymerizationActivity, with the branch chosen by constructor type. Type 0
 * fills the secondary title and the adapter from a loaded PolymerizationBean and hides the loader;
 * type 1 only hides the loader on an ApiException. The remaining types receive a list of adapter
 * positions. Type 2 schedules work on those positions 50 ms later on the current looper. Any
 * higher type stops playback for those positions by releasing videos kept in AppConstants.mapE and
 * switching animations off.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import com.fenvanix.ai.elnerel.bean.PolymerizationBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.http.ApiException
import kotlin.jvm.functions.Function1

internal class PolymerizationUpdater(
    private val activity: PolymerizationActivity, private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val enhanceBean = p1 as PolymerizationBean
                activity.dataBinding.secondaryText.text = enhanceBean.name
                //菜单列表
                val newList = enhanceBean.functionVOS
                activity.adapter.setList(newList)
                activity.dataBinding.cbLoading.setGone()
            }

            1 -> {

                // The error is not shown; the loader is hidden so the page does not keep spinning.
                val error = p1 as ApiException
                activity.dataBinding.cbLoading.setGone()
            }

            2 -> {
                val info: List<Int> = p1 as List<Int>
                // Looper.myLooper() is null on a thread without a looper, so this branch must be
                // invoked from a looper thread such as the main thread.
                Handler(Looper.myLooper()!!).postDelayed(com.facebook.appevents.codeless.a_2(21,info,activity.adapter), 50)

                com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("新增:","聚合页面视频播放",info)
            }

            else -> {
                val info: List<Int> = p1 as List<Int>
                val adapter = activity.adapter
                try {
                    for (index in info) {
                        val enhanceInfo = adapter.getItem(index)
                        if (enhanceInfo.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                            // Video state is keyed by position, so index 3 maps to
                            // polymerization_3, and the same key is removed once released.
                            val url = "polymerization_${index}"
                            // a missing video state skips only that item
                            val multiSampleVideo = (AppConstants.mapE[url] ?: continue).multiSampleVideo
                            multiSampleVideo?.release()
                            AppConstants.mapE.remove(url)
                        } else if (enhanceInfo.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                            // To stop an animation, openAnim is cleared on the item and the item
                            // is handed back to the adapter at the same index.
                            enhanceInfo.isOpenAnim = false
                            adapter.setData(index, enhanceInfo)
                            AppLogUtils.log("分类页动画状态","停止动画-${index}")
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

                com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("移除:","聚合页面视频播放",info)
            }
        }
    }
}
