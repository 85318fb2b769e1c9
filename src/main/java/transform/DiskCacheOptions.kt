/*
 * Read-only cache settings assembled through a Builder whose setters each return the builder for
 * chaining, and build copies the builder's current values into a new options object. By default
 * the pool and memory cache sizes are zero, there is no directory path, the folder is named Image
 * and the disk cache size is 1024*1024.
 */
package transform

import androidx.annotation.FloatRange

class DiskCacheOptions private constructor(builder: Builder) {

    val bitmapPoolSize=builder.bitmapPoolSize

    val memoryCacheSize=builder.memoryCacheSize

    val diskCacheDirPath=builder.diskCacheDirPath

    val diskCacheFolderName=builder.diskCacheFolderName

    val diskCacheSize=builder.diskCacheSize


    data class Builder(
        var bitmapPoolSize: Float = 0F,
        var memoryCacheSize: Float = 0F,
        var diskCacheDirPath: String? = null,
        var diskCacheFolderName:String="Image",
        var diskCacheSize: Long = 1024*1024
        ) {
        /**
         * The FloatRange annotations only let lint flag out-of-range arguments, and the setters
         * store whatever value they are given.
         */
        fun bitmapPoolSize(@FloatRange(from = 1.0, to = 3.0)size: Float): Builder = apply { this.bitmapPoolSize = size }

        fun memoryCacheSize(@FloatRange(from = 1.0, to = 2.0) size: Float): Builder =
            apply { this.memoryCacheSize = size }

        fun diskCacheDirPath(dirPath: String): Builder =
            apply { this.diskCacheDirPath = dirPath }

        fun diskCacheFolderName(folderName: String): Builder =
            apply { this.diskCacheFolderName = folderName }

        fun diskCacheSize(size: Long): Builder =
            apply { this.diskCacheSize = size }

        fun build(): DiskCacheOptions {
            return DiskCacheOptions(this)
        }
    }
}
