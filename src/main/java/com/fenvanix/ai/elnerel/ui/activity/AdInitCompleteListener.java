/*
 * When ad initialization completes, starts fetching ad id info for MainActivity if none is stored
 * yet. It returns early below API level 26 or when AppLocalDataUtils.hasAdIdInfo reports saved
 * info. Otherwise it passes MainActivity$getAdIdInfo$1 to BuildersKt.d with the activity's
 * lifecycle scope.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils;

import kotlinx.coroutines.BuildersKt;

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
        BuildersKt.d(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, null, new MainActivity$getAdIdInfo$1(mainActivity, null), 3);
    }
}
