/*
 * Stand-in for XXPermissions' orientation lock (the library is not served here): while Android
 * asks the user, the activity keeps its orientation, so that a turn of the device does not
 * recreate it and lose the request.
 */
package com.hjq.permissions.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityOrientationManager {

    private static final Map<Activity, Integer> LOCKED = new WeakHashMap<>();

    private ActivityOrientationManager() {
    }

    /** Locks the activity in its current orientation. */
    public static void a(Activity activity) {
        if (activity == null || LOCKED.containsKey(activity)) {
            return;
        }
        LOCKED.put(activity, activity.getRequestedOrientation());
        activity.setRequestedOrientation(
                activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Gives the activity back the orientation it asked for before a(). */
    public static void b(Activity activity) {
        Integer orientation = activity == null ? null : LOCKED.remove(activity);
        if (orientation != null) {
            activity.setRequestedOrientation(orientation);
        }
    }
}
