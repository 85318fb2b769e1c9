/*
 * Stand-in for XXPermissions' permission list (the library is not served here), under the names
 * the app calls: e() reads external storage, f() reads media images, i() writes external storage.
 * Each call returns the same object, so permissions compare equal.
 */
package com.hjq.permissions.permission;

import android.Manifest;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

import java.util.Objects;

public final class PermissionLists {

    private static final IPermission READ_EXTERNAL_STORAGE =
            new StandardPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Build.VERSION_CODES.BASE);
    private static final IPermission READ_MEDIA_IMAGES =
            new StandardPermission(Manifest.permission.READ_MEDIA_IMAGES, Build.VERSION_CODES.TIRAMISU);
    private static final IPermission WRITE_EXTERNAL_STORAGE =
            new StandardPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Build.VERSION_CODES.BASE);
    private static final IPermission POST_NOTIFICATIONS =
            new StandardPermission(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU);

    private PermissionLists() {
    }

    public static IPermission e() {
        return READ_EXTERNAL_STORAGE;
    }

    public static IPermission f() {
        return READ_MEDIA_IMAGES;
    }

    public static IPermission i() {
        return WRITE_EXTERNAL_STORAGE;
    }

    public static IPermission getPostNotificationsPermission() {
        return POST_NOTIFICATIONS;
    }

    /** The permission of a manifest name, as the lists above give it when they have it. */
    public static IPermission of(String name) {
        for (IPermission permission : new IPermission[]{READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES,
                WRITE_EXTERNAL_STORAGE, POST_NOTIFICATIONS}) {
            if (permission.getPermissionName().equals(name)) {
                return permission;
            }
        }
        return new StandardPermission(name, Build.VERSION_CODES.BASE);
    }

    private static final class StandardPermission implements IPermission {
        private final String name;
        private final int fromAndroidVersion;

        StandardPermission(String name, int fromAndroidVersion) {
            this.name = name;
            this.fromAndroidVersion = fromAndroidVersion;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public int getFromAndroidVersion() {
            return fromAndroidVersion;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IPermission && name.equals(((IPermission) other).getPermissionName());
        }

        @Override
        public int hashCode() {
            return Objects.hash(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
