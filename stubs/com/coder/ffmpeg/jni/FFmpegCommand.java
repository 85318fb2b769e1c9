/*
 * Stand-in for FFmpegCommand (the library is not served here; ffmpeg itself cannot be had). It
 * runs the one kind of command that the platform can carry out: a cut of one input with stream
 * copy ("-ss start -t length -i in [-vcodec copy -acodec copy | -c copy] [-y] out", times as
 * seconds or HH:MM:SS), through MediaExtractor and MediaMuxer. Any other command, such as one
 * that filters or re-encodes, fails with ERROR_UNSUPPORTED. It runs off the main thread and
 * calls back on it.
 */
package com.coder.ffmpeg.jni;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import com.coder.ffmpeg.call.IFFmpegCallBack;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * runCmd parses the arguments into a Cut on its own thread, copies the audio and video samples of
 * the cut span from MediaExtractor into MediaMuxer, and posts start, progress, completion or error
 * to the main looper.
 */
public class FFmpegCommand {

    public static final int ERROR_UNSUPPORTED = 1;
    public static final int ERROR_FAILED = 2;

    public static void runCmd(String[] cmd, IFFmpegCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        new Thread(() -> {
            Cut cut = Cut.parse(cmd);
            if (cut == null) {
                main.post(() -> callBack.onError(ERROR_UNSUPPORTED, "unsupported command: " + Arrays.toString(cmd)));
                return;
            }
            try {
                cut.run((progress, pts) -> main.post(() -> callBack.onProgress(progress, pts)));
                main.post(callBack::onComplete);
            } catch (Exception e) {
                new File(cut.output).delete();
                main.post(() -> callBack.onError(ERROR_FAILED, String.valueOf(e.getMessage())));
            }
        }, "FFmpegCommand").start();
    }

    /** Parses "HH:MM:SS(.s)" or seconds into microseconds. */
    static long parseTimeUs(String value) {
        double seconds = 0;
        for (String part : value.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return (long) (seconds * 1_000_000);
    }

    interface Progress {
        void onProgress(int progress, long pts);
    }

    /** A stream-copy cut of [start, start + length) from input into output. */
    static final class Cut {
        String input;
        String output;
        long startUs;
        long lengthUs = -1;
        boolean overwrite;

        /** The cut that the command asks for, or null if it asks for anything else. */
        static Cut parse(String[] cmd) {
            Cut cut = new Cut();
            for (int i = 0; i < cmd.length; i++) {
                String arg = cmd[i];
                boolean hasValue = i + 1 < cmd.length;
                switch (arg) {
                    // -ss and -t apply to the cut wherever they stand in this stub, unlike ffmpeg,
                    // where their place before or after -i decides whether they seek the input or
                    // trim the output.
                    case "-ss":
                        if (!hasValue) return null;
                        cut.startUs = parseTimeUs(cmd[++i]);
                        break;
                    case "-t":
                        if (!hasValue) return null;
                        cut.lengthUs = parseTimeUs(cmd[++i]);
                        break;
                    case "-i":
                        if (!hasValue || cut.input != null) return null;
                        cut.input = cmd[++i];
                        break;
                    case "-vcodec":
                    case "-acodec":
                    case "-c":
                        if (!hasValue || !"copy".equals(cmd[++i])) return null;
                        break;
                    case "-y":
                        cut.overwrite = true;
                        break;
                    default:
                        if (arg.startsWith("-") || i != cmd.length - 1) return null;
                        cut.output = arg;
                        break;
                }
            }
            return cut.input == null || cut.output == null ? null : cut;
        }

        @SuppressLint("WrongConstant")
        void run(Progress progress) throws Exception {
            File out = new File(output);
            if (out.exists() && !overwrite) {
                throw new IllegalStateException(output + " exists");
            }
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(input);
                // The output is always written as MP4 in this stub, whatever its extension, unlike
                // ffmpeg, which picks the container from the output name.
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int[] trackMap = new int[extractor.getTrackCount()];
                int selected = 0;
                int bufferSize = 1 << 20;
                for (int i = 0; i < trackMap.length; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    trackMap[i] = -1;
                    if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                        extractor.selectTrack(i);
                        trackMap[i] = muxer.addTrack(format);
                        selected++;
                        if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                            bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                        }
                        if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                            muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                        }
                    }
                }
                if (selected == 0) {
                    throw new IllegalStateException("no audio or video in " + input);
                }
                long endUs = lengthUs < 0 ? Long.MAX_VALUE : startUs + lengthUs;
                muxer.start();
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int lastProgress = -1;
                while (selected > 0) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    long time = extractor.getSampleTime();
                    int track = extractor.getSampleTrackIndex();
                    if (time >= endUs) {
                        extractor.unselectTrack(track);
                        selected--;
                        continue;
                    }
                    info.offset = 0;
                    info.size = size;
                    info.presentationTimeUs = Math.max(0, time - startUs);
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(trackMap[track], buffer, info);
                    if (lengthUs > 0) {
                        int percent = (int) Math.min(100, info.presentationTimeUs * 100 / lengthUs);
                        if (percent != lastProgress) {
                            lastProgress = percent;
                            progress.onProgress(percent, info.presentationTimeUs);
                        }
                    }
                    extractor.advance();
                }
                muxer.stop();
            } finally {
                if (muxer != null) {
                    muxer.release();
                }
                extractor.release();
            }
        }
    }
}
