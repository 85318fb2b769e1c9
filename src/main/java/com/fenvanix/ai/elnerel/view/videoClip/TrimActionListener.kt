/*
 * Handles the trim screen's buttons by the action code given at construction: 0 cancels through
 * the trim listener, 1 cuts the selected range into a new MP4 with FFmpeg, and any other code
 * toggles playback. The cut reads startTime and endTime from the VideoTrimmerView at click time
 * and passes them with the output path to TrimCallback.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.Toast

import com.coder.ffmpeg.jni.FFmpegCommand
import com.fenvanix.libMvvm.BaseApp

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrimActionListener constructor(trimView: VideoTrimmerView, action: Int) :
    View.OnClickListener {

    private var trimView: VideoTrimmerView? = null
    private var action: Int = VideoTrimmerView.INDEX_ZERO

    init {
        this.trimView = trimView
        this.action = action
    }


    override fun onClick(v: View?) {

        when (action) {
            0 -> trimView!!.trimListener?.onCancel()
            1 -> {
                // Applies the same 3000 ms minimum as the range bar, before anything is paused.
                if (trimView!!.endTime - trimView!!.startTime < 3000) {
                    Toast.makeText(trimView!!.context, "视频长不足3秒,无法上传", Toast.LENGTH_SHORT).show()
                    return
                }

                val vv = trimView!!.videoView
                vv?.pause()
                // Stops without feedback when there is no uri or the uri has no path; the uri's
                // path is used as a file path.
                val src = trimView!!.videoUri?.path ?: return
                // The cache directory is resolved once and kept in StorageUtil.cachePath: external
                // cache when storage is mounted and that directory exists, otherwise internal
                // cache, including when the check throws.
                if (StorageUtil.cachePath.isNullOrEmpty()) {
                    val context: Context = BaseApp.getContext()
                    val cacheDir: File? = try {
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            context.externalCacheDir ?: context.cacheDir
                        } else {
                            context.cacheDir
                        }
                    } catch (e: Exception) {
                        context.cacheDir
                    }
                    StorageUtil.cachePath = cacheDir?.absolutePath.toString()
                }
                val dir = StorageUtil.cachePath ?: ""
                // The !! throws if no trim listener was set.
                val listener = trimView!!.trimListener!!
                // The name carries a timestamp to the second, and with -y a second trim within the
                // same second overwrites the earlier file.
                val dest = dir + "/" + "trimmedVideo_" +
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".mp4"
                // -ss before -i seeks the input, -t sets the length, and stream copy avoids
                // re-encoding; times are whole seconds, e.g. startTime 7999 and endTime 20500 give
                // start 7 and length 12.
                val cmd = FFmpegCommandBuilder.create()
                    .append("-ss")
                    .append(VideoTrimmerUtil.formatDuration(trimView!!.startTime / 1000))
                    .append("-t")
                    .append(VideoTrimmerUtil.formatDuration((trimView!!.endTime - trimView!!.startTime) / 1000))
                    .append("-i")
                    .append(src)
                    .append("-vcodec")
                    .append("copy")
                    .append("-acodec")
                    .append("copy")
                    .append("-y")
                    .append(dest)
                    .get()
                // Exceptions from runCmd are only printed, and the listener is not called.
                try {
                    FFmpegCommand.runCmd(cmd, TrimCallback(listener,
                        trimView!!.endTime,
                        trimView!!.startTime,
                        dest))

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Codes 2 and 3 both toggle playback.
            2 ->
                trimView!!.togglePlayback()

            else -> trimView!!.togglePlayback()

        }


    }


}
