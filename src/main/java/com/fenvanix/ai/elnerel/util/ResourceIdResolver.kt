/*
 * Looks up resource IDs by name at runtime for colours, drawables and mipmaps in the app's own
 * package, with variants that take an Activity. Every method returns the ID from
 * Resources.getIdentifier, which is 0 when no resource of that name and type exists, so callers
 * must treat 0 as not found.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.Context

object ResourceIdResolver {

    /**
     * When the first lookup gives 0, the same lookup runs again and its result is returned. When
     * the lookup throws, the same lookup runs in the catch block, and a second throw leaves the
     * method.
     */
    fun getColorId(context: Context, colorName: String): Int {
        return try {
            val colorId = context.resources.getIdentifier(colorName, "color", context.packageName)
            if (colorId == 0) {
                context.resources.getIdentifier(colorName, "color", context.packageName)
            } else {
                colorId
            }
        } catch (e: Exception) {
            context.resources.getIdentifier(colorName, "color", context.packageName)
        }
    }

    /**
     * Same steps as getColorId, searching the drawable type.
     */
    fun getDrawableId(context: Context, drawableName: String): Int {
        return try {
            val colorId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
            if (colorId == 0) {
                context.resources.getIdentifier(drawableName, "drawable", context.packageName)
            } else {
                colorId
            }
        } catch (e: Exception) {
            context.resources.getIdentifier(drawableName, "drawable", context.packageName)
        }
    }

    /**
     * Returns 0 without touching resources once the activity is finishing or destroyed, the same
     * value a missing name gives; otherwise it follows the getColorId steps.
     */
    fun getColorIdForActivity(activity: Activity, colorName: String): Int {
        return if (activity.isFinishing || activity.isDestroyed) {
            0
        } else {
            try {
                val colorId = activity.resources.getIdentifier(colorName, "color", activity.packageName)
                if (colorId == 0) {
                    activity.resources.getIdentifier(colorName, "color", activity.packageName)
                } else {
                    colorId
                }
            } catch (e: Exception) {
                activity.resources.getIdentifier(colorName, "color", activity.packageName)
            }
        }
    }

    /**
     * Drawable counterpart of getColorIdForActivity, with the same 0 for a finishing or destroyed
     * activity.
     */
    fun getDrawableIdForActivity(activity: Activity, drawableName: String): Int {
        return if (activity.isFinishing || activity.isDestroyed) {
            0
        } else {
            try {
                val colorId = activity.resources.getIdentifier(drawableName, "drawable", activity.packageName)
                if (colorId == 0) {
                    activity.resources.getIdentifier(drawableName, "drawable", activity.packageName)
                } else {
                    colorId
                }
            } catch (e: Exception) {
                activity.resources.getIdentifier(drawableName, "drawable", activity.packageName)
            }
        }
    }

    // 获取 mipmap 的图片 ID
    fun getMipmapId(context: Context, imageName: String): Int {
        // Uses the same repeat and catch steps as getColorId, searching the mipmap type.
        return try {
            val colorId = context.resources.getIdentifier(imageName, "mipmap", context.packageName)
            if (colorId == 0) {
                context.resources.getIdentifier(imageName, "mipmap", context.packageName)
            } else {
                colorId
            }
        } catch (e: Exception) {
            context.resources.getIdentifier(imageName, "mipmap", context.packageName)
        }
    }

    // 获取 mipmap 的图片 ID
    fun getMipmapIdForActivity(activity: Activity, imageName: String): Int {
        // Returns 0 for a finishing or destroyed activity before any mipmap lookup.
        return if (activity.isFinishing || activity.isDestroyed) {
            0
        } else {
            try {
                val colorId = activity.resources.getIdentifier(imageName, "mipmap", activity.packageName)
                if (colorId == 0) {
                    activity.resources.getIdentifier(imageName, "mipmap", activity.packageName)
                } else {
                    colorId
                }
            } catch (e: Exception) {
                activity.resources.getIdentifier(imageName, "mipmap", activity.packageName)
            }
        }
    }
}

/** The same lookups under the name the older home page calls. */
typealias ResourceHelper = ResourceIdResolver
