/*
 * Runs one of seven deferred actions, chosen by caseId, and uses position as an integer input. It
 * can dispatch activity results or intent-sender failures to an ActivityResultRegistry, forward a
 * DRM session event, start video or animation state
 * for list items in two adapters, or scroll two fragment lists. The public constructors differ
 * only in argument order, and each maps its last parameter to caseId. Every branch casts target
 * and args to the types it expects, so a mismatch throws ClassCastException, except in the two
 * video branches, which catch it and print it.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.VideoStateBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.FragmentMultiplyHomeBinding
import com.fenvanix.ai.elnerel.databinding.FragmentYearbookFilterBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.ui.adapter.AiVideoItemAdapter
import com.fenvanix.ai.elnerel.ui.adapter.HomeItemAdapter
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyFragment
import com.fenvanix.ai.elnerel.ui.fragment.YearbookFilterFragment
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.common.setGone
import java.lang.ref.WeakReference

/**
 * 按分支标识执行不同动作的 Runnable
 * @param caseId 分支标识
 * @param position 整型参数
 * @param target 目标对象
 * @param args 额外参数
 */
class DeferredActionRunnable private constructor(
    val caseId: Int,
    val position: Int,
    val target: Any?,
    val args: Any?
) : Runnable {

    /**
     * Puts list in target and fragment in args, which is the layout the two scroll branches read.
     */
    constructor(position: Int, list: List<Any>, fragment: BaseFragment<*, *>, kind: Int) :
        this(kind, position, list, fragment)

    /**
     * Keeps target as target and extra as args; only the parameter order differs from the primary
     * constructor.
     */
    constructor(target: Any?, position: Int, extra: Any?, kind: Int) :
        this(kind, position, target, extra)

    /**
     * Differs from the previous overload only in where position sits, and maps target and extra
     * the same way.
     */
    constructor(target: Any?, extra: Any?, position: Int, kind: Int) :
        this(kind, position, target, extra)

    /**
     * 执行动作
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A caseId other than 0-2 and 5-7 falls to the last branch, which assumes a YearbookFilterFragment
        // in args.
        when (caseId) {
            0 -> {
                // 分发同步结果
                val contract = target as ActivityResultRegistry
                val result =
                    (args as ActivityResultContract.SynchronousResult<*>).value
                contract.dispatchResult(position, result)
            }
            1 -> {
                // 分发请求意图发送异常
                val contract = target as ActivityResultRegistry
                // The request code is position and the result code is 0, and the exception travels
                // in the intent extra under the SEND_INTENT_EXCEPTION key.
                contract.dispatchResult(
                    position,
                    0,
                    Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            args as IntentSender.SendIntentException
                        )
                )
            }
            2 -> {
                val binding = target as DrmSessionEventListener.EventDispatcher
                val stateInfo = args as DrmSessionEventListener
                // Forwards the dispatcher's window index and media period, together with position
                // as the session state, to the listener held in args.
                stateInfo.onDrmSessionAcquired(
                    binding.windowIndex,
                    binding.mediaPeriodId,
                    position
                )
            }
            5 -> {
                // AiVideoItemAdapter 视频播放控制逻辑
                val imageIndexList = target as List<*>
                val adapter = args as AiVideoItemAdapter
                val outerIndex = position
                // One failure, such as an index outside adapter.data or an item that is not an
                // EnhanceInfoBean, ends the whole loop, and the items after it are left unhandled.
                try {
                    // target holds adapter positions as Numbers. Each is turned into an Int, which
                    // is used both to read the item and to look up its player view.
                    for (number in imageIndexList) {
                        val index = (number as Number).toInt()
                        val item = adapter.data[index]

                        // Only video items are handled here, and every other photo type is
                        // skipped.
                        if (item.photoType != EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                            continue
                        }

                        val bindingHolderImpl = adapter.getViewByPosition(index, R.id.aiVideoView)
                        if (bindingHolderImpl != null) {
                            val videoPlayer = bindingHolderImpl as MultiAIVideoView
                            val videoKey = adapter.buildPlayTag(item)
                            val videoStates = AppConstants.videoStateMap

                            // A key already present in the shared videoStateMap means this video
                            // was set up before, so it is neither recorded nor set up again. On
                            // the first visit the entry records outerIndex, index and the player.
                            if (!videoStates.containsKey(videoKey)) {
                                // The player is held through a WeakReference, so the shared map
                                // holds no strong reference to the view.
                                videoStates[videoKey] = VideoStateBean(
                                    outerIndex, index, WeakReference(videoPlayer), true
                                )

                                adapter.setupVideo(videoPlayer, item, index)

                                // For non-premium users the player is set up but never started
                                // here.
                                if (AppConstants.isPremiumUser) {
                                    videoPlayer.startPlayLogic()
                                    AppLogUtils.log("视频播放状态123", "开始播放")
                                }
                            }
                            // Reached whenever the view was found, new or not, so the empty-layout
                            // log below runs only when getViewByPosition returned null.
                            continue
                        }
                        AppLogUtils.log("视频播放状态123", "佈局爲空")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                // HomeItemAdapter 视频播放控制逻辑
                val imageIndexList = target as List<*>
                val adapter = args as HomeItemAdapter
                // Unlike the previous branch, this one overwrites the videoStateMap entry and
                // starts playback on every run, with no existing-key or premium check.
                try {
                    for (number in imageIndexList) {
                        val index = (number as Number).toInt()
                        val item = adapter.data[index]
                        val videoKey = adapter.buildVideoTag(item)
                        val outerIndex = position

                        if (item.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                            val bindingHolderImpl =
                                adapter.getViewByPosition(index, R.id.iv_exo1)

                            if (bindingHolderImpl != null) {
                                val videoPlayer = bindingHolderImpl as MultiAIVideoView

                                AppConstants.videoStateMap[videoKey] = VideoStateBean(
                                    outerIndex, index, WeakReference(videoPlayer), true
                                )

                                videoPlayer.startPlayLogic()
                                AppLogUtils.log("首页播放状态", "开始播放视频")
                            } else {
                                AppLogUtils.log("首页播放状态", "布局为空，不做处理")
                            }

                        } else if (item.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {

                            // Animation items get a state with no player and false in the last
                            // field. The item's openAnim flag is then set, and the changed item is
                            // handed to adapter.setData.
                            val localBean = VideoStateBean(
                                outerIndex, index, null, false
                            )
                            AppConstants.videoStateMap[videoKey] = localBean
                            item.isOpenAnim = true
                            AppLogUtils.log("首页动画状态", "开始动画---$outerIndex-$index")
                            adapter.setData(index, item)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            7 -> {
                // HomeMultiplyFragment 列表滚动逻辑
                val imageTypeList = target as List<*>
                val fragment = args as HomeMultiplyFragment

                // For the last type the list scrolls one past position, otherwise two past. For
                // example, with 5 types, position 4 scrolls to 5 and position 2 scrolls to 4.
                if (position == imageTypeList.size - 1) {
                    (fragment.dataBinding as FragmentMultiplyHomeBinding)
                        .recyclerMultiply.scrollToPosition(position + 1)
                } else {
                    (fragment.dataBinding as FragmentMultiplyHomeBinding)
                        .recyclerMultiply.scrollToPosition(position + 2)
                }
            }
            else -> {
                // YearbookFilterFragment 列表滚动逻辑
                val imageTypeList = target as List<*>
                val fragment = args as YearbookFilterFragment

                if (position == imageTypeList.size - 1) {
                    (fragment.dataBinding as FragmentYearbookFilterBinding)
                        .recyclerView.scrollToPosition(position + 1)
                } else {
                    (fragment.dataBinding as FragmentYearbookFilterBinding)
                        .recyclerView.scrollToPosition(position + 2)
                }

                (fragment.dataBinding as FragmentYearbookFilterBinding).rlTop.setGone()
            }
        }
    }
}
