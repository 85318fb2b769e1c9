/*
 * Acts as one dismiss listener for several dialogs, choosing its behaviour by caseIndex and
 * casting the untyped slots first and second to whatever that case expects. Each case cleans up or
 * syncs state the dialog held: album picks copied back into the view model's wardrobe list, video
 * players and a banner released, page-change callbacks unregistered, or a follow-up callback run.
 * A caller must pair caseIndex with matching argument types, because a mismatch only fails, with
 * ClassCastException, when the dialog is dismissed.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.databinding.DialogAiYearbookPagerBinding
import com.fenvanix.ai.elnerel.databinding.DialogNewArrivalsBinding
import com.fenvanix.ai.elnerel.databinding.DialogOldPhotoTipsBinding
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo
import com.fenvanix.ai.elnerel.view.video.SingleVideoView
import kotlin.jvm.internal.Ref

class DismissDispatcher(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (caseIndex) {
            0 -> {
                val ref = first as Ref.BooleanRef
                val activity = second as EnhanceResultActivity
                // The shared BooleanRef is read at dismiss time, so whatever code set it while the
                // dialog was open decides; while it is still false, refreshNanoState(false) runs.
                if (!ref.element) {
                    activity.refreshNanoState(false)
                }
                val results: List<NanoSelectBean> = activity.albumAdapter.dataList
                val tempList: MutableList<NanoSelectBean> = activity.viewModel.wardrobeList
                // With fewer adapter items than wardrobe slots, existing beans keep their faceType
                // and faceNum and only the first results.size localMedia values are overwritten;
                // e.g. 2 results into 3 slots update slots 0 and 1 and leave slot 2 unchanged.
                if (results.size < tempList.size) {
                    var index = 0
                    for (item in results) {
                        if (index < tempList.size) {
                            tempList[index].localMedia = item.localMedia
                        }
                        index += 1
                    }
                } else {
                    // With as many or more results, the list is refilled in place with new beans
                    // copying faceType, faceNum and localMedia, so wardrobeList stays the same
                    // object but holds no adapter bean instances.
                    tempList.clear()
                    val newTemp: MutableList<NanoSelectBean> = ArrayList(results.size)
                    for (item in results) {
                        newTemp.add(
                            NanoSelectBean(
                                faceType = item.faceType,
                                faceNum = item.faceNum,
                                localMedia = item.localMedia
                            )
                        )
                    }
                    tempList.addAll(newTemp)
                }
            }

            1 -> {
                // The player is read through an ObjectRef at dismiss time; a null element skips
                // pause and release, but the banner is still destroyed.
                val videoRef = first as Ref.ObjectRef<*>
                val dialogBinding: DialogNewArrivalsBinding = second as DialogNewArrivalsBinding
                (videoRef.element as SingleVideoView?)?.onVideoPause()
                (videoRef.element as SingleVideoView?)?.release()
                dialogBinding.bannerPager.onDestroy()
            }

            2 -> {
                val url = first as String
                val video = second as MultiSampleVideo
                // Only URLs ending in "mp4", matched case-sensitively since ignoreCase is false,
                // release the player; any other URL leaves it untouched.
                if (url.endsWith("mp4", false)) {
                    video.release()
                }
            }

            3 -> {
                // The follow-up callback runs only if the shared flag is still false when the
                // dialog closes.
                if (!(first as Ref.BooleanRef).element) {
                    (second as Function0<*>).invoke()
                }
            }

            // Unregistering here keeps the pager from calling a callback for a closed dialog; the
            // else branch does the same for the old-photo tips pager, so every caseIndex outside 0
            // to 4 expects those types.
            4 -> {
                (first as DialogAiYearbookPagerBinding).viewPager.unregisterOnPageChangeCallback(
                    second as ViewPager2.OnPageChangeCallback
                )
            }

            else -> {
                (first as DialogOldPhotoTipsBinding).photoPager.unregisterOnPageChangeCallback(
                    second as ViewPager2.OnPageChangeCallback
                )
            }
        }
    }

}
