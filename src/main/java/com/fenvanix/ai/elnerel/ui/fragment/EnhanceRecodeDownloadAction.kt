/*
 * Runs one of three actions for an EnhanceRecodeFragment, picked by the branch given at
 * construction, so one class can serve as several no-argument callbacks. Branch 0 cleans up every
 * tracked download and closes the activity. Branch 1 resets the fragment's download state and
 * starts one DownloadImageUtils per successfully processed selected image. Any other branch shows
 * a prompt dialog. Branches 0 and 1 share the fragment's downloadList: branch 1 fills it so that
 * branch 0 can later release everything it started.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.ui.activity.UiCallbackDispatcher
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.SaveDialogAction
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class EnhanceRecodeDownloadAction(
    val fragment: EnhanceRecodeFragment,
    val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            // Cleanup runs before finish(), so every downloader added by branch 1 is released
            // while the activity still exists.
            0 -> {
                // 清理所有DownloadImageUtils实例
                fragment.downloadList.forEach { downloadUtils ->
                    downloadUtils.cleanupDownload()
                }
                fragment.requireActivity().finish()
            }
            1 -> {
                // Reset before a new batch so the list and counters cover only this run; earlier
                // downloaders are cleaned up before they are dropped from the list here.
                fragment.downloadList.forEach { downloadUtils ->
                    downloadUtils.cleanupDownload()
                }
                fragment.downloadList.clear()
                fragment.successCount = 0
                fragment.failureCount = 0
                val selectedImages = fragment.historyInfoAdapter.selectedImages
                // More than 10 selections stops the whole batch with a limit dialog, and nothing
                // is downloaded. For example, 11 selections show the dialog and return, while
                // exactly 10 go ahead.
                if (selectedImages.size > 10) {
                    AppUseUtils.resolveThemeAttrResId(R.attr.progress, fragment.requireActivity())
                    AppDialogUtils.showSubmitDialog(
                        fragment.requireActivity(),
                        AppUseUtils.resolveThemeAttrResId(R.attr.colorWhite, fragment.requireActivity()),
                        false,
                        fragment.getString(R.string.program_exceeds_limit),
                        fragment.getString(R.string.select_one_only),
                        fragment.getString(R.string.got_button),
                        "",
                        false,
                        androidx.activity.NoOpCallback(1),
                        UiCallbackDispatcher(29),
                    )
                    return
                }
                // Only entries whose status equals PROCESS_SUCCESS get a downloader; the others
                // are skipped without notice. The saving views are switched on once for each
                // qualifying image, so if no image qualifies they stay as they were.
                selectedImages.forEach {
                    val imageParam = it.value
                    if (imageParam.status == EnumProcessState.PROCESS_SUCCESS.value) {
                        fragment.dataBinding.customLoading.setVisible()
                        fragment.dataBinding.llNormal.setGone()
                        fragment.dataBinding.llSaving.setVisible()
                        imageParam.pictureNo
                        // Each image gets its own downloader, so each one can be tracked and
                        // cleaned up on its own.
                        val downloadUtils =
                            DownloadImageUtils(fragment.requireActivity(), fragment.viewModel)
                        downloadUtils.loadingView = null
                        downloadUtils.apply {
                            // A null aiType falls back to 1 and a null aiTypeExt falls back to the
                            // image extension value. Null URLs and ids become empty strings.
                            enhanceId = imageParam.aiType ?: 1
                            downloadCount = imageParam.aiType ?: 1
                            aiType = imageParam.aiTypeExt ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
                            imageUrl = imageParam.enhancePicUrl ?: ""
                            reportSource = imageParam.originS3ThumbUrl ?: ""
                            fileNamePrefix = imageParam.pictureId ?: ""
                            pictureNo = null
                            extraInfo = null
                            fileName = ""
                            imageFormat = null
                        }

                        val storagePermissionsForDevice =
                            PermissionUtils.getStoragePermissions()
                        // The storage permissions for this device are requested once per image.
                        // Three SaveDialogAction variants of the same downloader are passed as the
                        // callbacks for the request.
                        PermissionUtils.requestPermissions(
                            downloadUtils.activity,
                            storagePermissionsForDevice,
                            SaveDialogAction(downloadUtils, 3),
                            SaveDialogAction(downloadUtils, 4),
                            SaveDialogAction(downloadUtils, 5),
                        )

                        downloadUtils.downloadCallback = StartToDownloadCallback(fragment)
                        // Tracking the downloader here is what allows branch 0 to clean it up when
                        // the screen is left.
                        fragment.downloadList.add(downloadUtils)
                    }
                }
            }
            else -> {
                // The prompt is skipped while the activity is finishing or destroyed, so no dialog
                // is attached to a window that is going away.
                if (!fragment.requireActivity().isDestroyed && !fragment.requireActivity().isFinishing) {
                    AppDialogUtils.showPromptDialog(
                        fragment.requireActivity(),
                        false,
                    )
                }
            }
        }
    }
}
