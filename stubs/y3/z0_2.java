/*
 * Stand-in for the moved copy of XXPermissions' older requester (the library is not served here):
 * b0(activity) or c0(fragment), then q(names) and t(callback). It asks through XXPermissions.
 */
package y3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class z0_2 {

    private final XXPermissions permissions;

    private z0_2(XXPermissions permissions) {
        this.permissions = permissions;
    }

    public static z0_2 b0(FragmentActivity activity) {
        return new z0_2(new XXPermissions(activity));
    }

    public static z0_2 c0(Fragment fragment) {
        return new z0_2(XXPermissions.with(fragment));
    }

    public z0_2 q(List<String> names) {
        permissions.permission(names);
        return this;
    }

    public void t(j_2 callback) {
        permissions.d(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                callback.b(granted, allGranted);
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                callback.a(denied, doNotAskAgain);
            }
        });
    }
}
