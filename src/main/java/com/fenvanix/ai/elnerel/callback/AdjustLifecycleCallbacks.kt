/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so a
 * registered instance receives every activity lifecycle event and acts on none.
 */
package com.fenvanix.ai.elnerel.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Holds no state, and every override ignores its arguments.
 */
class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
