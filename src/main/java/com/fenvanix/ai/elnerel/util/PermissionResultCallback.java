/*
 * Permission-result callback that runs exactly one of three supplied actions, chosen from the two
 * lists the permission library passes to b. mode is stored but ignored, since every value runs the
 * same branch.
 */
package com.fenvanix.ai.elnerel.util;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PermissionResultCallback implements OnPermissionCallback {
    public final int mode;
    public final Function0 onNoneRequested;
    public final FragmentActivity activity;
    public final Function0 onPartiallyGranted;
    public final Function0 onDenied;

    public PermissionResultCallback(
            Function0 onNoneRequested,
            FragmentActivity activity,
            Function0 onPartiallyGranted,
            Function0 onDenied,
            int mode) {
        this.mode = mode;
        this.onNoneRequested = onNoneRequested;
        this.activity = activity;
        this.onPartiallyGranted = onPartiallyGranted;
        this.onDenied = onDenied;
    }

    @Override
    public final void b(ArrayList list, ArrayList list2) {
        switch (mode) {
            case 0:
            default:
                // When list2 is empty, onNoneRequested runs and XXPermissions.b is never
                // consulted. Otherwise the boolean from XXPermissions.b for the activity and list2
                // picks onPartiallyGranted on true and onDenied on false.
                boolean empty = list2.isEmpty();
                list.isEmpty();
                if (empty) {
                    this.onNoneRequested.invoke();
                    return;
                } else if (XXPermissions.b(this.activity, list2)) {
                    this.onPartiallyGranted.invoke();
                    return;
                } else {
                    this.onDenied.invoke();
                    return;
                }
        }
    }
}
