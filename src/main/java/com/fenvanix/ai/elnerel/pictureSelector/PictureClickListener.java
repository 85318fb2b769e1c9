/*
 * Handles every click on the picker fragment with one listener class, choosing the behaviour by
 * the action code given at construction. Code 0 opens the album list, 1 the camera, 2 the system
 * content picker, 3 and 4 demo items, 5 completes while skipping face checks, and any other code
 * confirms the selection. Confirmation may start a face-detection pass: it clears the fragment's
 * matched and failed lists, shows a loading dialog and hands the selected list to a
 * MediaProcessTask. Most actions ignore a click that DoubleUtils reports as too fast.
 */
package com.fenvanix.ai.elnerel.pictureSelector;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorProviders;
import com.fenvanix.ai.elnerel.pictureSelector.dialog.AlbumListPopWindow;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.DoubleUtils;
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: {@link PictureSelectorFragment} 的点击事件
 */
public final class PictureClickListener implements View.OnClickListener {

    private final PictureSelectorFragment fragment;
    private final int action;

    public PictureClickListener(PictureSelectorFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Every folder's tag is reset and then set again if any selected item belongs to
                // it, so the popup marks exactly the folders that hold current selections.
                AlbumListPopWindow albumPopWindow = fragment.albumPopWindow;
                List<LocalMediaFolder> folders = albumPopWindow.folderAdapter.getData();
                if (!folders.isEmpty()) {
                    albumPopWindow.show();
                    for (int i = 0; i < folders.size(); i++) {
                        LocalMediaFolder folder = folders.get(i);
                        folder.setSelectTag(false);
                        albumPopWindow.folderAdapter.notifyItemChanged(i);
                        SelectorConfig instance = SelectorProviders.getInstance().getConfig();
                        for (int j = 0; j < instance.selectedList.size(); j++) {
                            LocalMedia media = instance.selectedList.get(j);
                            // 判断下Folder集合里面是否包含选中的图片，有则需要选中
                            if (TextUtils.equals(folder.getFolderName(), media.getParentFolderName())
                                    || folder.getBucketId() == -1) {
                                folder.setSelectTag(true);
                                albumPopWindow.folderAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
                break;
            case 3:
                if (!DoubleUtils.isFastDoubleClick()) {
                    fragment.onDemoItemClick(0);
                }
                break;
            case 4:
                if (!DoubleUtils.isFastDoubleClick()) {
                    fragment.onDemoItemClick(1);
                }
                break;

            case 1:
                if (!DoubleUtils.isFastDoubleClick()) {
                    ReportUtils.reportEventWithFlags("goCamera_click", false, true);
                    fragment.openCamera();
                }
                break;

            case 2:
                if (!DoubleUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    boolean isImg100008 = EnhanceTypeUtils.isAlgorithm100008(fragment.config.funType) &&
                            fragment.config.selectMode == 2;
                    // Video is offered when the function type passes isAlgorithmIn69Or91, or
                    // passes isAlgorithm100008 with selectMode 2; every other case offers images.
                    if (EnhanceTypeUtils.isAlgorithmIn69Or91(fragment.config.funType) || isImg100008) {
                        intent.setType("video/*");
                    } else {
                        intent.setType("image/*");
                    }
                    fragment.activityLauncher.a(intent);

                }
                break;

            case 5:
                // 跳过人脸检测直接完成选择
                fragment.config.skipFaceCheck = true;
                fragment.finishWithResult();
                break;

            default:
                checkEnhanceHasNoFaces();
        }
    }

    /**
     * 确认选择，AI写真时先检测人脸
     */
    private void checkEnhanceHasNoFaces() {
        AppLogUtils.log("点击了", "点击了");
        if (EnhanceTypeUtils.isNotAlgorithm47(fragment.config.funType)) {
            if (AppLocalDataUtils.isCurrentVip()) {
                ReportUtils.reportEventWithFlags("goCamera_import_vip", false, true);
            } else {
                ReportUtils.reportEventWithFlags("goCamera_import", false, true);
            }

        }
        // AI写真需要检测人脸
        if (EnhanceTypeUtils.isAlgorithm47(fragment.config.funType) && !fragment.config.skipFaceCheck && fragment.config.maxSelect != 0) {
            ArrayList<LocalMedia> selectedList = fragment.config.getSelectedList();
            PictureLoadingDialog dialog = new PictureLoadingDialog(fragment.requireActivity());

            // Both result lists are emptied before detection so that entries from an earlier pass
            // do not mix into this one.
            fragment.failedMedia.clear();
            fragment.matchedMedia.clear();
            dialog.show();

            AppLogUtils.log("AI写真确认", "开始检测人脸");
            // 启动媒体处理任务，延迟100毫秒后执行
            new Handler().postDelayed(
                    new MediaProcessTask(fragment, selectedList, dialog, 2),
                    100); // 延迟100毫秒

        } else {
            fragment.finishWithResult();
        }
    }
}
