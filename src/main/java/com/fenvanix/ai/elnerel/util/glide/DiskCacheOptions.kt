/*
 * Carries cache sizing and location settings in a nested Builder with mutable, defaulted
 * properties. Equality, hashing and toString are written by hand over all five properties, in the
 * same form a data class would generate.
 */
package com.fenvanix.ai.elnerel.util.glide

class DiskCacheOptions {
    class Builder(
        var bitmapPoolSize: Float = 0f, var memoryCacheSize: Float = 0f,
        var diskCacheDirPath: String? = null, var diskCacheFolderName: String? = null, var diskCacheSize: Int = 0
    ) {
        override fun toString(): String {
            return "Builder(bitmapPoolSize=$bitmapPoolSize, memoryCacheSize=$memoryCacheSize, diskCacheDirPath=$diskCacheDirPath, diskCacheFolderName=$diskCacheFolderName, diskCacheSize=$diskCacheSize)"
        }

        /**
         * Uses the usual 31-multiplier hash, with null strings contributing 0. The properties are
         * var, so changing one after a Builder is placed in a hash set or used as a map key breaks
         * later lookups.
         */
        override fun hashCode(): Int {
            var result = bitmapPoolSize.hashCode()
            result = 31 * result + memoryCacheSize.hashCode()
            result = 31 * result + (diskCacheDirPath?.hashCode() ?: 0)
            result = 31 * result + (diskCacheFolderName?.hashCode() ?: 0)
            result = 31 * result + diskCacheSize
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact class check means a subclass instance never equals a Builder. The float
            // fields compare with !=, so a NaN size makes a Builder unequal to a copy of itself,
            // though the identity check still returns true for the same instance.
            if (javaClass != other?.javaClass) return false

            other as Builder

            if (bitmapPoolSize != other.bitmapPoolSize) return false
            if (memoryCacheSize != other.memoryCacheSize) return false
            if (diskCacheDirPath != other.diskCacheDirPath) return false
            if (diskCacheFolderName != other.diskCacheFolderName) return false
            if (diskCacheSize != other.diskCacheSize) return false

            return true
        }

    }
}
