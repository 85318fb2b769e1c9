/*
 * Turns a click into a coroutine launch. On click it builds a
 * CropAndRotateContentView$initView$2$1 for the stored view and starts it in the lifecycle scope
 * of the stored context, which must be a FragmentActivity.
 */
package com.fenvanix.ai.elnerel.view.local;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

public final class CropAndRotateClickListener implements View.OnClickListener {
    public final CropAndRotateContentView cropAndRotateView;
    public final Context context;

    public CropAndRotateClickListener(Context context, CropAndRotateContentView cropAndRotateContentView) {
        this.context = context;
        this.cropAndRotateView = cropAndRotateContentView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        CropAndRotateContentView cropAndRotateContentView = this.cropAndRotateView;
        int defaultMode = CropAndRotateContentView.DEFAULT_MODE;
        // If the context is not a FragmentActivity, the cast throws. That exception, like any
        // thrown by the launch call, is caught and only printed, so the click then has no effect.
        try {
            // Launch the view's init coroutine in the activity's lifecycle scope
            BuildersKt.d(LifecycleOwnerKt.getLifecycleScope((FragmentActivity) context), null, null, new CropAndRotateContentView$initView$2$1(cropAndRotateContentView, null), 3);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
