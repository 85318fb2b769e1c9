/*
 * Handles clicks on the multi-image crop screen, with actionId choosing the job: 0 crops, 1 enters
 * select mode, 2 leaves it, and any other value finishes the activity. Cropping reads the
 * activity's fragments list; when cropMode is 2 it resets the success and fail counters, shows the
 * loading dialog and starts every added fragment in turn, and otherwise it crops only the page the
 * ViewPager is showing. Each fragment's result comes back through its own
 * UCropFragment.CallBackWithResult.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

import android.view.View;

import com.fenvanix.ai.elnerel.util.AppLogUtils;

import java.util.ArrayList;

public final class MultipleCropClickListener implements View.OnClickListener {


    public final int actionId;
    public final UCropMultipleActivity activity;

    public MultipleCropClickListener(UCropMultipleActivity activity,int actionId) {
        this.actionId=actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                ArrayList<UCropFragment>tempUcropFragment=activity.fragments;
                //开始裁剪队列
                if (activity.cropMode == 2) {
                    // In batch mode an empty list does nothing at all, not even showing the
                    // dialog; the counters are cleared before any crop in the batch is started.
                    if (!tempUcropFragment.isEmpty()){
                        activity.successCount=0;
                        activity.failCount=0;
                        activity.loadingDialog.show();
                    for (int i = 0; i < tempUcropFragment.size(); i++){
                        UCropFragment ucropFragment=tempUcropFragment.get(i);
                        // Null or detached fragments are skipped and only logged, so this listener
                        // starts no crop for them.
                        if (ucropFragment!=null&&ucropFragment.isAdded()){
                            AppLogUtils.log("裁剪","开始裁剪");
                            ucropFragment.blockingView.setClickable(true);
                            ucropFragment.cropImageView.cropAndSaveImage(ucropFragment.compressFormat, ucropFragment.compressQuality, new UCropFragment.CallBackWithResult(ucropFragment));
                        }else {
                            AppLogUtils.log("裁剪","不开始裁剪");
                        }
                    }
                }
                } else {
                    //开始裁剪特定页面
                    UCropFragment ucropFragment=tempUcropFragment.get(activity.viewPager.getCurrentItem());
                    // The fragment was fetched with the pager's current index, so the list order
                    // must match the pager order; this guard covers a null slot or a detached
                    // page.
                    if (ucropFragment!=null&&ucropFragment.isAdded()){
                        AppLogUtils.log("裁剪","开始裁剪");
                        ucropFragment.blockingView.setClickable(true);
                        ucropFragment.cropImageView.cropAndSaveImage(ucropFragment.compressFormat, ucropFragment.compressQuality, new UCropFragment.CallBackWithResult(ucropFragment));
                    }else {
                        AppLogUtils.log("裁剪","不开始裁剪");
                    }
                }
                break;
            }
            case 1: {
                // Guarded so switchSelectMode is called only when the mode actually changes.
                if (!activity.isSelectMode) {
                    activity.switchSelectMode(true);
                }
                break;
            }
            case 2: {
                if (activity.isSelectMode) {
                    activity.switchSelectMode(false);
                }
                break;
            }
            default: {
                int compressQuality = UCropMultipleActivity.DEFAULT_COMPRESS_QUALITY;
                activity.finish();
                break;
            }
        }
    }
}
