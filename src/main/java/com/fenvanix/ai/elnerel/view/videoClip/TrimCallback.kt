/*
 * Adapts FFmpeg callbacks to a VideoTrimListener, reporting the start and, on completion, the
 * trimmed length and output path.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import com.coder.ffmpeg.call.IFFmpegCallBack

internal class TrimCallback(
    private val listener: VideoTrimListener,
    private val endPosition: Long,
    private val startPosition: Long,
    private val outputPath: String
) : IFFmpegCallBack {

    override fun onStart() = listener.onStartTrim()
    override fun onComplete() {
        // The length is end minus start, e.g. 8000 − 3000 = 5000.
        listener.onTrimSuccess(endPosition - startPosition, outputPath)
    }

    override fun onError(code: Int, lastLog: String) {
    }

    override fun onProgress(progress: Int, progressTime: Long) {
    }

    override fun onCancel() {
    }
}
