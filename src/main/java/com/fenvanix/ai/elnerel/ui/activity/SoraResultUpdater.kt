/*
 * Routes one kind of screen update into the result activity, as a single function object that
 * observers call with one untyped payload. The caseId given at construction picks the branch, and
 * that branch casts the payload to the type it expects. Branches read and change state shared
 * through the activity and its SoraResultViewModel: the adapters, the binding views, the bitmaps,
 * isSaveEnhancePicUrl and pendingDownload. Several branches pick an adapter or a report event by whether
 * isAlgorithm100008 accepts the view model's algorithmId.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.EventBus

/**
 * Implementing (Any?) -> Unit lets an instance stand wherever a plain lambda observer is expected.
 * Branches other than 0, 2 and 4 cast to non-null types, so a null payload or a payload of the
 * wrong type throws ClassCastException there.
 */
class SoraResultUpdater(
    val activity: SoraResultActivity,
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Cases 0 to 10 each have a branch, and every other caseId, including negatives, falls to
        // the else branch.
        when(caseId){
            0 -> {
                val bean = it as ImageInfoBean?
                val defaultIndex = SoraResultActivity.defaultIndex
                val vm = activity.viewModel
                // The coins are fetched again through the path that matches the current algorithm.
                if (EnhanceTypeUtils.isAlgorithm100008(vm.algorithmId)) {
                    vm.fetchVideoMotionEnhanceCoins()
                } else {
                    vm.fetchSoraEnhanceCoins()
                }
            }
            1 -> {
                //监听需要过滤的历史id
                val list = it as List<Any?>
                val defaultIndex = SoraResultActivity.defaultIndex
                // An empty id list changes nothing: the adapter is untouched and no event is
                // posted.
                if (list.isNotEmpty()) {
                    // filterNot drops every item whose id appears in the list, so with ids [1,2,3]
                    // and a list of [2], data becomes [1,3].
                    val old = activity.resultAdapter.getDatas() as List<ImageInfoBean>
                    //删除后，剩余的图片
                    var data: MutableList<ImageInfoBean> = old.filterNot { it.id in list }
                        .toMutableList()
                    // Once every item is removed, the screen closes instead of showing an empty
                    // adapter.
                    if (data.isEmpty()) {
                        //处理结束之后，发送EventBus
                        EventBus.getDefault().post(MessageEvent(74, 0, null))
                        activity.finish()
                    } else {
                        activity.resultAdapter.setData(data)
                        // The manager button shows only while more than one successful item
                        // remains, so [success, failed] hides it.
                        if (data.filter {
                                it.status == EnumProcessState.PROCESS_SUCCESS.value
                            }.size > 1) {
                            activity.dataBinding.tvManager.setVisible()
                        } else {
                            activity.dataBinding.tvManager.setGone()
                        }
                        // Tips are refreshed, manage mode is left, and only then is the event
                        // posted.
                        activity.updateCreateTips()
                        activity.exitManageMode()
                        EventBus.getDefault().post(MessageEvent(74, 0, null))
                    }
                }
            }
            2 -> {
                // A null payload is passed on to setHiddenList unchanged.
                val filterList = it as MutableList<ImageInfoBean>?
                val defaultIndex = SoraResultActivity.defaultIndex
                val vm = activity.viewModel
                if (EnhanceTypeUtils.isAlgorithm100008(vm.algorithmId)) {
                    activity.motionVideoAdapter.setHiddenList(filterList)
                } else {
                    activity.enhanceAdapter.setHiddenList(filterList)
                }
            }
            3 -> {
                // A false payload does nothing, and only true closes the screen after a toast.
                val b = it as Boolean
                val defaultIndex = SoraResultActivity.defaultIndex
                if (b) {
                    EventBus.getDefault().post(MessageEvent(74, 0, null))
                    showToast(activity.getString(R.string.provide_toast_no_share))
                    activity.finish()
                }
            }
            4 -> {
                //金币数量
                val value = it as EnhanceCountInfoBean?
                val defaultIndex = SoraResultActivity.defaultIndex
                val vm = activity.viewModel
                // The whole branch is skipped while imageInfo holds no value.
                vm.imageInfo.value?.let { imageInfo ->
                    val tempInfo =imageInfo
                    // The coin config is copied only when enhanceInfo is non-null, and otherwise
                    // the safe call skips it.
                    vm.enhanceInfo?.functionCoinsConfig = vm.enhanceInfoResult.value
                    // A null pictureNo or pictureId is sent as an empty string.
                    vm.getReadImage(tempInfo.pictureNo?:"",tempInfo.pictureId?:"")
                    val binding = activity.dataBinding
                    binding.cbLoading.setGone()
                    //原始图片
                    val headUrl: String = vm.imageInfo.value?.originPicUrl ?: ""
                    // isEmpty also covers the empty string that the null fallback above produces.
                    if (TextUtils.isEmpty(headUrl)) {
                        binding.ivAvatar.setGone()
                    } else {
                        binding.ivAvatar.setVisible()
                        AppImageUtils.loadImage(
                            activity,
                            headUrl,
                            binding.ivAvatar,
                            true
                        )
                    }
                    val title = tempInfo.title
                    binding.titleText.text = title

                    // A null history list becomes empty, which hides tvManager and leaves llNew as
                    // it was.
                    val list: List<ImageInfoBean> =
                        tempInfo.historyPictureSons ?: mutableListOf<ImageInfoBean>()
                    //只统计成功的数据
                    val finalList = list.filter {
                        it.status == EnumProcessState.PROCESS_SUCCESS.value
                    }
                    if (finalList.size > 1) {
                        binding.tvManager.setVisible()
                    } else {
                        binding.tvManager.setGone()
                    }
                    // llNew changes only when there is exactly one item, so with zero or several
                    // items its visibility stays as before.
                    if (list.size == 1) {
                        if (list[0].status == EnumProcessState.PROCESS_SUCCESS.value) {
                            binding.llNew.setVisible()
                        } else {
                            binding.llNew.setGone()
                        }
                    }
                    activity.resultAdapter.setData(list)
                    activity.updateCreateTips()
                    // While the picture is still processing, a loading result is pushed into
                    // createTaskResult. isLocalSaveEnabled is cleared first, so observers of
                    // createTaskResult already see it as false.
                    if (tempInfo.status == EnumProcessState.PROCESS_LOADING.value) {
                        val temp = CreateTaskResultBean(
                            pictureId = tempInfo.pictureId,
                            pictureNo = tempInfo.pictureNo,
                            currentTimeMillis = tempInfo.createTime,
                            isOnlyLooper = true
                        )
                        vm.isLocalSaveEnabled = false
                        vm.createTaskResult.value = temp
                    }
                }

            }
            5 -> {
                //下载
                val shareSimpleBean = it as ImageInfoBean
                val defaultIndex = SoraResultActivity.defaultIndex
                // The pending-download flag is cleared before the download starts.
                activity.pendingDownload = false
                // The bitmaps and URL are stored on the activity, and a null URL is stored as an
                // empty string.
                activity.originBitmap = shareSimpleBean.originBitmap
                activity.resultBitmap = shareSimpleBean.waterBitmap
                activity.isSaveEnhancePicUrl = shareSimpleBean.enhancePicUrl ?: ""
                AppLogUtils.log(
                    "监测bitmap",
                    "${activity.originBitmap == null}----${activity.resultBitmap == null}"
                )
                val vm = activity.viewModel
                // The reported event depends on the algorithm, and both paths report before the
                // download starts.
                if (EnhanceTypeUtils.isAlgorithm100008(vm.algorithmId)) {
                    ReportUtils.reportEvent("mc_results_download_icon_click")
                } else {
                    ReportUtils.reportAiYearbookDowmload()
                }
                val binding = activity.dataBinding
                activity.startToDownloadUrl(binding.cbLoading, shareSimpleBean)
            }
            6 -> {
                //分享图片
                val shareSimpleBean = it as ImageInfoBean
                val defaultIndex = SoraResultActivity.defaultIndex
                // Sharing stores the same fields as downloading, but pendingDownload is left alone
                // and only algorithm 100008 reports an event.
                activity.originBitmap = shareSimpleBean.originBitmap
                activity.resultBitmap = shareSimpleBean.waterBitmap
                activity.isSaveEnhancePicUrl = shareSimpleBean.enhancePicUrl ?: ""
                val vm = activity.viewModel
                if (EnhanceTypeUtils.isAlgorithm100008(vm.algorithmId)) {
                    ReportUtils.reportEvent("mc_results_share_icon_click")
                }
                val binding = activity.dataBinding
                activity.shareResultDialog(
                    binding.cbLoading,
                    shareSimpleBean,
                    null
                )
            }

            7 -> {
                val shareSimpleBean = it as ImageInfoBean
                val defaultIndex = SoraResultActivity.defaultIndex
                // The enhancement starts without a tip, whatever item was passed.
                activity.prepareStarEnhance(false)
            }

            8 -> {
                //新增数据
                val list = it as MutableList<String?>
                val defaultIndex = SoraResultActivity.defaultIndex
                // The string selections are added to the motion video adapter, and the same list
                // is logged.
                activity.motionVideoAdapter.addSelected(list)
                AppLogUtils.log("Sora操作页", "新增:$list")
            }

            9 -> {
                //移除数据
                val list = it as MutableList<String?>
                val defaultIndex = SoraResultActivity.defaultIndex
                // The matching removal on the motion video adapter is the counterpart of case 8.
                activity.motionVideoAdapter.removeSelected(list)
                AppLogUtils.log("Sora操作页", "移除:$list")
            }

            10 -> {
                //延迟50ms后增加
                val list = it as MutableList<Int>
                val defaultIndex = SoraResultActivity.defaultIndex
                val enhanceAdapter = activity.enhanceAdapter
                // Looper.myLooper()!! throws if the calling thread has no Looper. The adapter
                // captured here receives the list only after the 50 ms delay.
                Handler(
                    Looper.myLooper()!!
                ).postDelayed({ enhanceAdapter.addHiddenVideos(list) }, 50)
                AppLogUtils.log("Sora操作页", "新增:$list")
            }

            else -> {
                // Hidden videos are released at once with no delay, unlike the delayed add in case
                // 10.
                val list = it as MutableList<Int>
                val defaultIndex = SoraResultActivity.defaultIndex
                activity.enhanceAdapter.releaseHiddenVideos(list)
                AppLogUtils.log("Sora操作页", "移除:$list")
            }
        }
    }

}
