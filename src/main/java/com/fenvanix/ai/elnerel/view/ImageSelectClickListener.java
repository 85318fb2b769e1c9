/*
 * Handles clicks on ImageSelectView: types 0 and 1 pass that demo index to onDemoClicked, and any
 * other type opens a camera-only picture selector. The camera path reports an event, checks that
 * the activity is still alive, fills the SelectorConfig with an output folder, the camera-only
 * flag and a result callback bound to the view and activity, and then adds a
 * PictureOnlyCameraFragment over the activity's content in a transaction put on the back stack.
 * The photo's result gets back to the view through that callback.
 */
package com.fenvanix.ai.elnerel.view;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvanix.ai.elnerel.pictureSelector.PictureOnlyCameraFragment;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionCameraModel;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelector;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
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
                selectView.onDemoClicked(0, activity);
                break;
            case 1:
                int secondDemoPosition = ImageSelectView.DEFAULT_POSITION;
                selectView.onDemoClicked(1, activity);
                break;
            // Every type other than 0 and 1 opens the camera.
            default:
                int cameraPosition = ImageSelectView.DEFAULT_POSITION;
                // Reported before any check, so the event is sent even when no camera opens.
                ReportUtils.reportEvent("iti_camera");
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    PictureSelector pictureSelector = new PictureSelector(activity);
                    PictureSelectionCameraModel pictureSelectionCameraModel = new PictureSelectionCameraModel(pictureSelector);
                    File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    String absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                    // A missing pictures folder becomes an empty path instead of null.
                    if (absolutePath == null) {
                        absolutePath = "";
                    }
                    SelectorConfig selectorConfig = pictureSelectionCameraModel.selectorConfig;
                    selectorConfig.cameraOutputDir = absolutePath;
                    ImageSelectView$startToTakePhoto$1 takePhotoCallback = new ImageSelectView$startToTakePhoto$1(selectView, activity);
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
                        // A host that is not a FragmentActivity has no support FragmentManager and
                        // throws.
                        FragmentManager fragmentManager = hostActivity instanceof FragmentActivity ? ((FragmentActivity) hostActivity).getSupportFragmentManager() : null;
                        if (fragmentManager == null) {
                            throw new NullPointerException("FragmentManager cannot be null");
                        }
                        // Clear any earlier camera-only fragment, then add a new one on the back stack
                        Fragment existingFragment = fragmentManager.findFragmentByTag("PictureOnlyCameraFragment");
                        if (existingFragment != null) {
                            FragmentTransaction existingTransaction = fragmentManager.beginTransaction();
                            existingTransaction.j(existingFragment);
                            existingTransaction.d();
                        }
                        PictureOnlyCameraFragment pictureOnlyCameraFragment = new PictureOnlyCameraFragment();
                        FragmentTransaction cameraTransaction = fragmentManager.beginTransaction();
                        // Placed in android.R.id.content so it covers the whole screen, and tagged
                        // so the next click can find and clear it.
                        cameraTransaction.doAddOp(android.R.id.content, pictureOnlyCameraFragment, "PictureOnlyCameraFragment", 1);
                        // The same check addToBackStack makes before marking the transaction.
                        if (!cameraTransaction.mAllowAddToBackStack) {
                            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                        // With a back stack entry of the same name, pressing back pops the camera
                        // fragment.
                        cameraTransaction.mAddToBackStack = true;
                        cameraTransaction.mName = "PictureOnlyCameraFragment";
                        cameraTransaction.d();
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
