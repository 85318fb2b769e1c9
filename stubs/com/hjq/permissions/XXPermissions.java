/*
 * Stand-in for the XXPermissions requester (the library is not served here): asks Android for the
 * permissions that are not granted yet, through a headless fragment, and reports what was granted
 * and denied. Called as the app calls it: XXPermissions(activity).c(list).d(callback), or
 * with(fragment).permission(names).request(callback); b(activity, list) tells whether the user has
 * refused the permissions for good.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.core.PermissionChannelImpl;
import com.hjq.permissions.core.PermissionRequestMainLogic;
import com.hjq.permissions.fragment.IFragmentMethodExtension;
import com.hjq.permissions.fragment.IFragmentMethodNative;
import com.hjq.permissions.manager.ActivityOrientationManager;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final List<IPermission> permissions = new ArrayList<>();

    public XXPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public XXPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    /** Adds permissions to the request. */
    public XXPermissions c(List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /** Adds permissions to the request by their manifest names. */
    public XXPermissions permission(List<String> names) {
        List<IPermission> list = new ArrayList<>();
        for (String name : names) {
            list.add(PermissionLists.of(name));
        }
        return c(list);
    }

    /** Sends the request; the callback hears the result once. */
    public void d(OnPermissionCallback callback) {
        new PermissionRequestMainLogic(activity, fragmentManager, new ArrayList<>(permissions), callback).a();
    }

    public void request(OnPermissionCallback callback) {
        d(callback);
    }

    /** True if each of the permissions is denied and Android will no longer ask the user for it. */
    public static boolean b(Activity activity, List<?> permissions) {
        for (Object permission : permissions) {
            IPermission iPermission = permission instanceof IPermission
                    ? (IPermission) permission : PermissionLists.of(String.valueOf(permission));
            if (isGranted(activity, iPermission) || ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    iPermission.getPermissionName())) {
                return false;
            }
        }
        return !permissions.isEmpty();
    }

    /** Opens this app's settings page, where the user can grant the permission by hand. */
    public static void startPermissionActivity(Activity activity, IPermission permission) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static boolean isGranted(Context context, IPermission permission) {
        return Build.VERSION.SDK_INT < permission.getFromAndroidVersion()
                || ContextCompat.checkSelfPermission(context, permission.getPermissionName())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Reports each of the permissions as granted or denied, as they stand now. */
    public static void deliverAsItStands(Activity activity, OnPermissionCallback callback, List<IPermission> permissions) {
        ArrayList<IPermission> granted = new ArrayList<>();
        ArrayList<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        deliver(activity, callback, granted, denied);
    }

    public static void deliver(Activity activity, OnPermissionCallback callback, ArrayList<IPermission> granted,
                               ArrayList<IPermission> denied) {
        callback.b(granted, denied);
        if (!granted.isEmpty()) {
            callback.onGranted(names(granted), denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(names(denied), b(activity, denied));
        }
    }

    private static List<String> names(List<IPermission> permissions) {
        List<String> names = new ArrayList<>();
        for (IPermission permission : permissions) {
            names.add(permission.getPermissionName());
        }
        return names;
    }

    /** Headless fragment that asks Android for the missing permissions and ends the request after. */
    public static final class RequestFragment extends Fragment implements IFragmentMethodNative, IFragmentMethodExtension {
        private static final int REQUEST_CODE = 1025;

        public PermissionChannelImpl channel;
        public ArrayList<IPermission> missing;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (channel == null) {
                // recreated by the system without its request
                f();
                return;
            }
            String[] names = new String[missing.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = missing.get(i).getPermissionName();
            }
            requestPermissions(names, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || channel == null || channel.f == null) {
                return;
            }
            PermissionChannelImpl.PendingResult result = channel.f;
            channel.f = null;
            channel.d = true;
            f();
            result.d.run();
        }

        /** Ends the request: removes this fragment and unlocks the activity's orientation. */
        @Override
        public void f() {
            ActivityOrientationManager.b(getActivity());
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
