/*
 * Where the trimmer writes its output: the cache directory, resolved on the first trim and kept.
 */
package com.fenvanix.ai.elnerel.view.videoClip

object StorageUtil {
    var cachePath: String? = null
}
