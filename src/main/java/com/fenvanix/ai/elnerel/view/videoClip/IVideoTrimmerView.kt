/*
 * What a trimmer screen drives on its trimmer view: seeking the preview and being told the result.
 */
package com.fenvanix.ai.elnerel.view.videoClip

interface IVideoTrimmerView {
    fun seekTo(positionMs: Long)

    fun setOnTrimVideoListener(onTrimVideoListener: VideoTrimListener)
}
