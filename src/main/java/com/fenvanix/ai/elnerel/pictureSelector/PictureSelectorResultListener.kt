/*
 * Handles three callbacks for one PictureSelectorFragment: switching album folders, receiving
 * media back from an external picker, and removing entries from the selected strip. The listener
 * keeps no state of its own. It reads and writes the fragment and its config (currentFolder,
 * resultList, selectedPosition, pendingMedia), so the fragment must already have built its
 * adapters and views. A folder switch in paging mode caches the outgoing folder's loaded page
 * state on that folder object, so going back can skip a reload. An activity result passes three
 * guarded stages: extracting the Uri, taking a persistable read grant, then branching on MIME type
 * into image or video checks.
 */
package com.fenvanix.ai.elnerel.pictureSelector

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.fenvanix.ai.elnerel.pictureSelector.interfaces.OnAlbumItemClickListener
import com.luck.picture.lib.utils.SdkVersionUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.ToastViewUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp

/**
 * Handles media-selection callbacks (album folder selection, activity results,
 * and item-child clicks).
 */
class PictureSelectorResultListener(
    val fragment: PictureSelectorFragment
) : OnAlbumItemClickListener, ActivityResultCallback<ActivityResult>, OnItemChildClickListener {

    /** Called when an album folder is picked. */
    override fun onAlbumSelected(folder: LocalMediaFolder) {
        if (fragment.config.folderSortEnabled) {
            val folderId = folder.bucketId
            val delta = when {
                folderId < -1 -> -1
                folderId == -1L -> 0
                else -> 1
            }
        }
        fragment.gridAdapter.javaClass
        fragment.folderNameText.text = folder.folderName

        // With no current folder yet, this returns from the whole method, so currentFolder stays
        // null and the popup is not dismissed.
        val previous = fragment.config.currentFolder ?: return
        val previousBucket = previous.bucketId

        if (fragment.config.pagingEnabled) {
            // Before leaving a bucket, its adapter data, page number and has-more flag are stored
            // on the previous folder object so a later reselect can restore them. Reselecting the
            // same bucket only falls through to the reassignment and dismiss.
            if (folder.bucketId != previousBucket) {
                previous.data = fragment.gridAdapter.data
                previous.currentDataPage = fragment.currentPage
                previous.isHasMore = fragment.mediaRecyclerView.hasMore

                // Cached data is reused only when the folder has items and nothing more to load.
                // For example, a folder cached with 40 items and isHasMore false is shown at its
                // saved page, while one with isHasMore true is reloaded from page 1.
                if (folder.data.isNotEmpty() && !folder.isHasMore) {
                    fragment.showMediaList(folder.data)
                    fragment.currentPage = folder.currentDataPage
                    fragment.mediaRecyclerView.setEnabledLoadMore(folder.isHasMore)
                    fragment.mediaRecyclerView.smoothScrollToPosition(0)
                } else {
                    // This must be set before loadPage, because the call reads
                    // fragment.currentPage; MediaLoadCallback receives the page.
                    fragment.currentPage = 1
                    fragment.config.javaClass
                    fragment.mediaLoader.loadPage(
                        folder.bucketId,
                        fragment.currentPage,
                        fragment.config.pageSize,
                        MediaLoadCallback(fragment)
                    )
                }
            }
        } else {
            // Without paging, folder.data is shown as it stands, with no page bookkeeping.
            if (folder.bucketId != previousBucket) {
                fragment.showMediaList(folder.data)
                fragment.mediaRecyclerView.smoothScrollToPosition(0)
            }
        }

        // This is assigned only after the switch, so the bucket comparisons above still see the
        // outgoing folder.
        fragment.config.currentFolder = folder
        fragment.albumPopWindow.dismiss()
    }

    /** Handles a picked image or video returned as an activity result. */
    override fun onActivityResult(result: ActivityResult) {
        // Returns without any message when no intent came back, and shows the format toast when
        // the intent carries no data Uri.
        val uri: Uri = try {
            val intent = result.data ?: return
            intent.data ?: run {
                showFormatToast()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastViewUtils.showCustomToast(
                fragment.requireActivity(),
                fragment.requireActivity().resources.getString(R.string.text_get_pic_fail),
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.color_toast_under_info_icon,
                    fragment.requireActivity()
                )
            )
            return
        }

        // Asks for a persistable read grant so the Uri stays readable after this result. A failure
        // here is only printed and processing continues; the toast-and-return branch runs only if
        // printStackTrace itself throws.
        try {
            val appContext = BaseApp.baseApplication
            appContext.contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (inner: Exception) {
                inner.printStackTrace()
                ToastViewUtils.showCustomToast(
                    fragment.requireActivity(),
                    fragment.requireActivity().resources.getString(R.string.text_get_pic_fail),
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.color_toast_under_info_icon,
                        fragment.requireActivity()
                    )
                )
                return
            }
        }

        try {
            // The branch is picked by the content resolver's MIME type, not the file name; a null
            // type goes to the format toast.
            val mimeType = fragment.requireActivity().contentResolver.getType(uri)
            when {
                mimeType != null && mimeType.startsWith("image/") -> {
                    val media = fragment.createLocalMedia(uri.toString())
                    // The fragment can detach while the media is being built, and requireActivity
                    // throws when detached, so processing stops here.
                    if (!fragment.isAdded) return
                    if (ImageSelectUtils.validateMedia(fragment.requireActivity(), media)) {
                        val loadingDialog = PictureLoadingDialog(fragment.requireActivity())
                        loadingDialog.show()
                        // Image processing runs on a plain background thread while the loading
                        // dialog is shown; the dialog is handed to MediaProcessTask together with
                        // the media.
                        Thread(MediaProcessTask(fragment, media, loadingDialog)).start()
                    }
                }

                mimeType != null && mimeType.startsWith("video/") -> {
                    AppLogUtils.log("视频选择", "视频检测结果开始")
                    val media = fragment.createLocalMedia(uri.toString())
                    AppLogUtils.log("视频选择", "视频检测结果构建")
                    val durationMs = media.duration
                    AppLogUtils.log("视频选择", "视频大小$durationMs")

                    // For this enhance type a video must last 3 000 to 60 000 ms and weigh at most
                    // 52 428 800 bytes. For example, 2 500 ms or 61 000 ms gets the length toast,
                    // 60 000 ms passes, and the size message is filled with "50".
                    if (EnhanceTypeUtils.isAlgorithm100008(fragment.config.enhanceType)) {
                        if (durationMs < 3 * 1000L || durationMs > 60 * 1000L) {
                            showToast(fragment.getString(R.string.toast_video_limit))
                            return
                        }
                        val size = media.size
                        AppLogUtils.log("视频检测", "size为:$size")
                        if (size > 50 * 1024 * 1024L) {
                            showToast(
                                String.format(
                                    fragment.getString(R.string.toast_video_size_limit), "50"
                                )
                            )
                            return
                        }
                    }

                    if (PictureMimeType.isVideo(media.mimeType)) {
                        // On Android Q and later the existing path is kept; earlier versions
                        // switch to realPath.
                        media.path =
                            if (SdkVersionUtils.isAndroidQ()) media.path else media.realPath
                        // The video becomes the only entry of resultList at index 0 and is kept as
                        // pendingMedia, which the checks below read.
                        val selection = ArrayList<LocalMedia>()
                        selection.add(media)
                        fragment.config.apply {
                            resultList = selection
                            selectedPosition = 0
                        }
                        fragment.pendingMedia = media

                        // With this enhance type and selectionMode 2, only the count check gates
                        // completion; otherwise validateVideoMedia must also pass.
                        // completeSelection runs only when checkMediaCount returns 0.
                        if (EnhanceTypeUtils.isAlgorithm100008(fragment.config.enhanceType)
                            && fragment.config.selectionMode == 2
                        ) {
                            if (fragment.checkMediaCount(fragment.pendingMedia, false) == 0) {
                                fragment.completeSelection()
                            }
                        } else if (ImageSelectUtils.validateVideoMedia(
                                fragment.requireActivity(), fragment.pendingMedia
                            )
                            && fragment.checkMediaCount(fragment.pendingMedia, false) == 0
                        ) {
                            fragment.completeSelection()
                        }
                    } else {
                        ToastViewUtils.showCustomToast(
                            fragment.requireActivity(),
                            fragment.getString(2131951992),
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.color_toast_under_info_icon,
                                fragment.requireActivity()
                            )
                        )
                    }
                }

                else -> showFormatToast()
            }
        } catch (e: Exception) {
            // Any exception in the MIME branch, including validation or config access, ends in the
            // generic "get picture failed" toast.
            e.printStackTrace()
            ToastViewUtils.showCustomToast(
                fragment.requireActivity(),
                fragment.requireActivity().resources.getString(R.string.text_get_pic_fail),
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.color_toast_under_info_icon,
                    fragment.requireActivity()
                )
            )
        }
    }

    /** Removes the clicked item from the selection. */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the selected strip. The same index is removed from the strip
        // adapter and from config's selected list, so both lists must keep the same order.
        fragment.selectedAdapter.removeAt(position)
        val selected = fragment.config.selectedMedia()
        selected.remove(selected[position])
        // The whole grid is refreshed so every tile re-reads its checked state from the shortened
        // selection.
        fragment.updateSelectionUi()
        fragment.gridAdapter.notifyDataSetChanged()
    }

    /**
     * The shared toast for a missing or unsupported media type uses the same theme color attribute
     * as the other toasts.
     */
    private fun showFormatToast() {
        ToastViewUtils.showCustomToast(
            fragment.requireActivity(),
            fragment.getString(2131951992),
            AppUseUtils.resolveThemeAttrResId(
                R.attr.color_toast_under_info_icon,
                fragment.requireActivity()
            )
        )
    }
}
