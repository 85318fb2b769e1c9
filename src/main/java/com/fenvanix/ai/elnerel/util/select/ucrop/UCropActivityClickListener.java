/*
 * One click listener class serves several buttons of the crop activity, with the action code given
 * to the constructor choosing the behaviour: 0 starts cropping, 1 closes the activity, and any
 * other value treats the clicked view as an aspect-ratio option.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.fenvanix.ai.elnerel.util.select.ucrop.view.widget.AspectRatioTextView;

public final class UCropActivityClickListener implements View.OnClickListener {

    public final UCropActivity activity;
    public final int action;

    public UCropActivityClickListener(UCropActivity clazz, int action) {
        this.action = action;
        this.activity = clazz;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                //开始裁剪
                activity.blockingView.setClickable(true);
                // The blocking view and loading dialog are set up before cropAndSaveImage starts;
                // its outcome is delivered to a CallBackWithResult holding this activity.
                activity.getLoadingDialog().showLoading();
                activity.cropImageView.cropAndSaveImage(activity.compressFormat, activity.compressQuality, new UCropActivity.CallBackWithResult(activity));
                break;
            }
            case 1: {
                //退出
                Bitmap.CompressFormat compressFormat=UCropActivity.DEFAULT_COMPRESS_FORMAT;
                activity. finish();
                break;
            }
            // The clicked view must be a ViewGroup whose first child is an AspectRatioTextView;
            // its selected state is read before selection changes and passed to getAspectRatio.
            default: {
                //选择裁剪比例
                activity.cropImageView.setTargetAspectRatio(((AspectRatioTextView) ((ViewGroup) v).getChildAt(0)).getAspectRatio(v.isSelected()));
                activity.cropImageView.setImageToWrapCropBounds(true);
                // Selection is only redrawn when an unselected option is tapped; tapping the
                // selected one re-applies its ratio but leaves every option's state as it is.
                if (!v.isSelected()) {
                    for (ViewGroup tempAspectRatioWidget : activity.aspectRatioViews) {
                        tempAspectRatioWidget.setSelected(tempAspectRatioWidget == v);
                    }
                }
                break;
            }
        }

    }
}
