/*
 * Actions for KeyFramesVideoImageActivity chosen by mode: 0 and 1 both open the subscription, 2
 * reports an add-photo click and requests permission before picking images, 3 shows the prompt
 * dialog, 4 builds the AddImageAdapter, and any other mode starts the task. The modes chain
 * together. The adapter from mode 4 gets a mode 2 action as its click listener, and mode 2 hands a
 * mode 3 action to requestPermission next to the image-select action. Building the adapter
 * therefore wires the whole add-photo flow.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.hjq.permissions.permission.PermissionLists;
import com.fenvanix.ai.elnerel.ui.adapter.AddImageAdapter;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.PermissionUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyFramesImageAction implements Function0<Object> {
    public final int mode;
    public final KeyFramesVideoImageActivity activity;

    public KeyFramesImageAction(KeyFramesVideoImageActivity keyFramesVideoImageActivity, int mode) {
        this.mode = mode;
        this.activity = keyFramesVideoImageActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        KeyFramesVideoImageActivity keyFramesVideoImageActivity = this.activity;
        switch (this.mode) {
            case 0:
                keyFramesVideoImageActivity.openSubscribe();
                return unit;
            case 1:
                keyFramesVideoImageActivity.openSubscribe();
                return unit;
            case 2:
                ReportUtils.reportEvent("montage_video_add_photo");
                // number of images that can still be added
                int remaining = 8 - keyFramesVideoImageActivity.getDragAdapter().getItems().size();
                PermissionUtils.requestPermission(keyFramesVideoImageActivity, PermissionLists.e(), new SelectImageHandler(keyFramesVideoImageActivity, remaining, 1), (Function0) new ComponentFactoryLambda(3), (Function0) new KeyFramesImageAction(keyFramesVideoImageActivity, 3));
                return unit;
            case 3:
                AppDialogUtils.showPromptDialog(keyFramesVideoImageActivity, false);
                return unit;
            case 4:
                AddImageAdapter addImageAdapter = new AddImageAdapter();
                addImageAdapter.setClickListener(new KeyFramesImageAction(keyFramesVideoImageActivity, 2));
                // Only mode 4 returns something other than Unit, so callers invoking this mode
                // receive the adapter.
                return addImageAdapter;
            default:
                keyFramesVideoImageActivity.startTask();
                return unit;
        }
    }
}
