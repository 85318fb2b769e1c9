package app.util

import android.content.Context
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle

/**
 * Resets the class loaders of saved state bundles.
 * Applied on Android API level 27 - 29, inclusive.
 */
object FragmentStateFixer {
    const val ALL = "all"

    /**
     * Only SDK_INT is checked. The context is not used.
     */
    private fun isAffectedAndroid(context: Context): Boolean {
        val affectedVersions = intArrayOf(27, 28, 29)
        for (apiLevel in affectedVersions) {
            if (Build.VERSION.SDK_INT == apiLevel) {
                return true
            }
        }
        return false
    }

    /**
     * Sets the context's class loader on the bundle and on the bundles nested under the saved state registry key.
     */
    fun fixClassLoaders(context: Context, bundle: Bundle?) {
        // A null bundle, or any API level other than 27 to 29, leaves everything untouched.
        if (bundle == null || !isAffectedAndroid(context)) {
            return
        }
        // Explicitly set the ClassLoader
        bundle.classLoader = context.javaClass.classLoader

        // Set it on every bundle stored under the nested key
        val nestedKey = "androidx.lifecycle.BundlableSavedStateRegistry.key"
        val nestedBundle = bundle.getBundle(nestedKey)
        // Only Bundles directly under the nested key are updated. Deeper levels keep their loader.
        nestedBundle?.keySet()?.forEach { key ->
            val value = nestedBundle.get(key)
            if (value is Bundle) {
                value.classLoader = context.javaClass.classLoader
            }
        }
    }

}
