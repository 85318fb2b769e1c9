/*
 * Turns a click into a coroutine launch. On click it runs the stored view's applyCroppedBitmap in
 * the lifecycle scope of the stored context, which must be a FragmentActivity.
 */
package com.fenvanix.ai.elnerel.view.local;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
            // Launch the view's crop coroutine in the activity's lifecycle scope
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((FragmentActivity) context), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> cropAndRotateContentView.applyCroppedBitmap(continuation));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
