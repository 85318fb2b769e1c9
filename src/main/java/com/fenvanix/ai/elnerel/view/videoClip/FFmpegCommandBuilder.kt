/*
 * Starts an FFmpeg command line, built argument by argument.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import com.coder.ffmpeg.utils.CommandParams

object FFmpegCommandBuilder {
    fun create(): CommandParams = CommandParams()
}
