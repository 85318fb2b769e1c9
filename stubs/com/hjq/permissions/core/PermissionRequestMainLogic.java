/*
 * Stand-in for XXPermissions (the library is not served here): one request; a() starts it. It
 * reports at once what is already granted, or else locks the activity's orientation and adds the
 * fragment that asks Android.
 */
package com.hjq.permissions.core;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.manager.ActivityOrientationManager;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.tools.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * When the activity is missing, finishing or destroyed, a() still reports at once and asks for
 * nothing, passing the permissions not yet granted as denied.
 */
public final class PermissionRequestMainLogic {

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final List<IPermission> permissions;
    private final OnPermissionCallback callback;

    public PermissionRequestMainLogic(FragmentActivity activity, FragmentManager fragmentManager,
                                      List<IPermission> permissions, OnPermissionCallback callback) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.permissions = permissions;
        this.callback = callback;
    }

    public void a() {
        ArrayList<IPermission> granted = new ArrayList<>();
        ArrayList<IPermission> missing = new ArrayList<>();
        for (IPermission permission : permissions) {
            (XXPermissions.isGranted(activity, permission) ? granted : missing).add(permission);
        }
        if (missing.isEmpty() || PermissionUtils.i(activity)) {
            XXPermissions.deliver(activity, callback, granted, missing);
            return;
        }
        ActivityOrientationManager.a(activity);
        XXPermissions.RequestFragment fragment = new XXPermissions.RequestFragment();
        PermissionChannelImpl channel = new PermissionChannelImpl();
        channel.e = fragment;
        channel.f = new PermissionChannelImpl.PendingResult(() -> XXPermissions.deliverAsItStands(activity, callback, permissions));
        fragment.channel = channel;
        fragment.missing = missing;
        fragmentManager.beginTransaction().add(fragment, XXPermissions.RequestFragment.class.getName())
                .commitAllowingStateLoss();
    }
}
