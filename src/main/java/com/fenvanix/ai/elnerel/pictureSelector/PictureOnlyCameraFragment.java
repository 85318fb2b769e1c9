/*
 * Hosts a capture-only screen that launches the camera as soon as its empty layout is first
 * created, and closes itself once the capture is resolved. Permission results either reopen the
 * camera or end capture with a toast. A cancelled camera activity also ends capture. A returned
 * media item is checked first, and then either the selection is delivered or capture ends.
 */
package com.fenvanix.ai.elnerel.pictureSelector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvanix.ai.elnerel.R;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;

/**
 * @description: 仅调用相机的页面
 */
public class PictureOnlyCameraFragment extends PictureCommonFragment {

    @Override
    public int getResourceId() {
        return R.layout.ps_empty;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a fresh creation opens the camera; after a recreation the saved state is non-null,
        // so no second camera launch is started.
        if (savedInstanceState == null) {
            openSelectedCamera();
        }
    }

    @Override
    public void handlePermissionSettingResult(String[] permissionArray) {
        onPermissionExplainEvent(false, null);
        boolean isHasCamera =
                PermissionChecker.isCheckSelfPermission(getContext(), new String[]{"android.permission.CAMERA"});
        boolean isHasStorage;
        // From Android Q the storage check just copies the camera result, so only the camera
        // permission decides whether to proceed; below Q write access is also required.
        if (SdkVersionUtils.isQ()) {
            isHasStorage = isHasCamera;
        } else {
            isHasStorage =
                    PermissionChecker.isCheckSelfPermission(getContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
        if (isHasCamera && isHasStorage) {
            openSelectedCamera();
        } else {
            // Camera is checked first, so with both missing only the camera message appears; if
            // neither check fails no toast shows, but capture still ends.
            if (!PermissionChecker.isCheckSelfPermission(getContext(), new String[]{"android.permission.CAMERA"})) {
                ToastUtils.showToast(getContext(), getString(R.string.voice_tip_no_permission_camera));
            } else if (!PermissionChecker.isCheckSelfPermission(getContext(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                ToastUtils.showToast(getContext(), getString(R.string.voice_tip_no_permission_write));
            }
            onKeyBackFragmentFinish();
        }
        // Runs on both paths, so no permissions are left pending after any result.
        PermissionConfig.CURRENT_REQUEST_PERMISSION = new String[0];
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            onKeyBackFragmentFinish();
        }
    }

    @Override
    public void dispatchCameraMediaResult(LocalMedia media) {
        // A zero from confirmSelect delivers the selection; any other value ends capture without it.
        boolean isFinishSelectionMode = confirmSelect(media, false) == 0;
        if (isFinishSelectionMode) {
            dispatchTransformResult();
        } else {
            onKeyBackFragmentFinish();
        }
    }
}
