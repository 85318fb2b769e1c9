/*
 * What the trimmer reports to its host screen: the cut starting, the trimmed file with its length,
 * a failed cut, and the user leaving without a cut.
 */
package com.fenvanix.ai.elnerel.view.videoClip

interface VideoTrimListener {
    fun onStartTrim() {}

    fun onTrimSuccess(duration: Long, filePath: String)

    fun onTrimError()

    fun onCancel()
}
