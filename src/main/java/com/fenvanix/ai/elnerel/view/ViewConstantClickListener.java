/*
 * Click listener whose index picks which view class's default constant is read: 0
 * AiYearbookFailedView, 1 AiYearbookLoadingView, 2 CustomLoadingView, 3 LimitBlurView, and any
 * other value CropAndRotateContentView.
 */
package com.fenvanix.ai.elnerel.view;

import android.view.View;

import com.fenvanix.ai.elnerel.view.local.CropAndRotateContentView;

public final class ViewConstantClickListener implements View.OnClickListener {
    public final int index;

    public ViewConstantClickListener(int index) {
        this.index = index;
    }

    // Consumes the click; only reads the owning view's constant
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                int failedDefault = AiYearbookFailedView.DEFAULT_VALUE;
                break;
            case 1:
                int loadingDefault = AiYearbookLoadingView.DEFAULT_VALUE;
                break;
            case 2:
                int customLoadingDefault = CustomLoadingView.defaultValue;
                break;
            case 3:
                int blurFlag = LimitBlurView.DEFAULT_FLAG;
                break;
            // Every index outside 0 to 3, including negatives, lands here.
            default:
                int cropMode = CropAndRotateContentView.DEFAULT_MODE;
                break;
        }
    }
}
