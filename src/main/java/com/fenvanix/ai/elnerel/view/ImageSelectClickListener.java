/*
 * Handles clicks on ImageSelectView: types 0 and 1 pass that demo index to clickDemo, and any
 * other type opens a camera-only picture selector. The camera path reports an event, checks that
 * the activity is still alive, fills the SelectorConfig with an output folder, the camera-only
 * flag and a result callback bound to the view and activity, and then opens the camera alone over
 * the activity's content, on the back stack.
 * The photo's result gets back to the view through that callback.
 */
package com.fenvanix.ai.elnerel.view;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelector;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.utils.DoubleUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import java.io.File;

public final class ImageSelectClickListener implements View.OnClickListener {
    public final int type;
    public final ImageSelectView selectView;
    public final FragmentActivity activity;

    public ImageSelectClickListener(int type, FragmentActivity activity, ImageSelectView selectView) {
        this.type = type;
        this.selectView = selectView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                int firstDemoPosition = ImageSelectView.DEFAULT_POSITION;
                selectView.clickDemo(0, activity);
                break;
            case 1:
                int secondDemoPosition = ImageSelectView.DEFAULT_POSITION;
                selectView.clickDemo(1, activity);
                break;
            // Every type other than 0 and 1 opens the camera.
            default:
                int cameraPosition = ImageSelectView.DEFAULT_POSITION;
                // Reported before any check, so the event is sent even when no camera opens.
                ReportUtils.reportEvent("iti_camera");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    PictureSelector pictureSelector = new PictureSelector(activity);
                    PictureSelectionModel pictureSelectionModel = new PictureSelectionModel(pictureSelector, SelectMimeType.ofImage());
                    File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    String absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                    // A missing pictures folder becomes an empty path instead of null.
                    if (absolutePath == null) {
                        absolutePath = "";
                    }
                    SelectorConfig selectorConfig = pictureSelectionModel.selectorConfig;
                    selectorConfig.cameraOutputDir = absolutePath;
                    TakePhotoResultListener takePhotoCallback = new TakePhotoResultListener(selectView, activity);
                    // A fast repeat click returns here with nothing opened, though the event is
                    // already reported.
                    if (!DoubleUtils.isFastDoubleClick()) {
                        // The selector reaches the activity through a reference that may already
                        // be cleared, hence the null check.
                        Activity hostActivity = (Activity) pictureSelector.activityReference.get();
                        if (hostActivity == null) {
                            throw new NullPointerException("Activity cannot be null");
                        }
                        // Camera-only mode and the callback are set only once the click is
                        // accepted.
                        selectorConfig.isOnlyCamera = true;
                        selectorConfig.onResultCallbackListener = takePhotoCallback;
                        // The selection model opens the camera alone, as a fragment over the
                        // activity's content on the back stack, and hands the photo to the callback.
                        pictureSelectionModel.forResult(takePhotoCallback);
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
