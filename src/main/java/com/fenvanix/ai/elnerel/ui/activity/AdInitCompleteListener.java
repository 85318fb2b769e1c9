/*
 * When ad initialization completes, starts fetching ad id info for MainActivity if none is stored
 * yet. It returns early below API level 26 or when AppLocalDataUtils.hasAdIdInfo reports saved
 * info. Otherwise it launches getAdIdInfo in the activity's lifecycle scope.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {

    public final MainActivity activity;

    public AdInitCompleteListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a() {
        MainActivity mainActivity = this.activity;
        // For example, on API 25 nothing runs even when no info is saved.
        if (Build.VERSION.SDK_INT < 26 || AppLocalDataUtils.hasAdIdInfo()) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> GetAdIdInfoKt.getAdIdInfo(mainActivity, continuation));
    }
}
