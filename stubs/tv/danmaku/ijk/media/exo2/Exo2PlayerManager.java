/*
 * Stand-in for GSYVideoPlayer's exo2 kernel (the library is not served here): plays through
 * media3's ExoPlayer and passes its events on to the video manager.
 */
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.List;
import java.util.Map;

public class Exo2PlayerManager implements IPlayerManager {

    private ExoPlayer player;

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                                float speed, List<VideoOptionModel> options, Listener listener) {
        release();
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
        player = exoPlayer;
        boolean accurateSeek = false;
        if (options != null) {
            for (VideoOptionModel option : options) {
                accurateSeek |= ACCURATE_SEEK.equals(option.getName());
            }
        }
        exoPlayer.setSeekParameters(accurateSeek ? SeekParameters.EXACT : SeekParameters.CLOSEST_SYNC);
        exoPlayer.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        exoPlayer.setPlaybackSpeed(speed);
        exoPlayer.addListener(new Player.Listener() {
            private boolean prepared;

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    listener.onPrepared();
                } else if (state == Player.STATE_ENDED) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                listener.onError(error.errorCode, 0);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                listener.onVideoSizeChanged(videoSize.width, videoSize.height);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
                                                int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    listener.onSeekComplete();
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                listener.onBufferingUpdate(exoPlayer.getBufferedPercentage());
            }
        });
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayer.prepare();
    }

    @Override
    public void showDisplay(Surface surface) {
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (player != null) {
            player.setVolume(needMute ? 0f : 1f);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : Math.max(0, player.getDuration());
    }

    @Override
    public int getVideoWidth() {
        return player == null ? 0 : player.getVideoSize().width;
    }

    @Override
    public int getVideoHeight() {
        return player == null ? 0 : player.getVideoSize().height;
    }
}
