/*
 * On API 27, 28 and 29, sets the activity's class loader on the saved Bundle and on each Bundle
 * inside the saved-state registry entry.
 */
package com.fenvanix.libMvvm.util

import android.os.Build
import android.os.Bundle

import com.fenvanix.libMvvm.base.BaseNoModelActivity

object FragmentStateFixer {
    fun fixSavedState(activity: BaseNoModelActivity<*>, savedInstanceState: Bundle?){
        // There is nothing to restore on a fresh start, so a null bundle returns at once.
        savedInstanceState ?: return
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1){
            savedInstanceState.classLoader = activity.javaClass.classLoader
            val savedRegistryBundle = savedInstanceState
                .getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            // Values that aren't Bundles are skipped by the safe cast.
            savedRegistryBundle?.keySet()?.forEach {
                (savedRegistryBundle.get(it) as? Bundle)?.classLoader = activity.javaClass.classLoader
            }
        }
    }
}
