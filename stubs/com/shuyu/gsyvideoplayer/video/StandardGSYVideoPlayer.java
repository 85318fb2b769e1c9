/*
 * Stand-in for GSYVideoPlayer's standard player (the library is not served here): the controls
 * found in the player's layout by name ("start", "layout_bottom", "thumb", "progress", "current",
 * "total", "loading"), shown and hidden by play state, a seek bar that follows and seeks the video,
 * and touch on the picture: a tap toggles the controls, a double tap pauses or resumes, a sideways
 * drag seeks and an upright drag sets the volume (right half) or the brightness (left half).
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Locale;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    private static final long PROGRESS_INTERVAL = 300;
    private static final long DISMISS_CONTROL_TIME = 2500;

    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    protected boolean mNeedShowWifiTip = true;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mTouchingProgressBar;

    private float downX;
    private float downY;
    private long seekTimePosition = -1;
    private int downVolume;
    private float downBrightness;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                updateProgress();
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };
    private final Runnable dismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            hideAllWidget();
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout id is always 0 here, unlike GSYVideoPlayer's standard player, which returns
        // its own standard layout resource.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findById("start");
        mBottomContainer = findById("layout_bottom");
        mThumbImageViewLayout = findById("thumb");
        mLoadingProgressBar = findById("loading");
        mProgressBar = findById("progress");
        mCurrentTimeTextView = findById("current");
        mTotalTimeTextView = findById("total");
        mFullscreenButton = findById("fullscreen");
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setVisibility(GONE);
            addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END));
        }
        updateFullscreenImage();
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                backFromWindowFull(getContext());
            } else {
                startWindowFullscreen(getContext(), false, true);
            }
        });
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                    clickStartIcon();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = false;
                    if (isInPlayingState()) {
                        getGSYVideoManager().seekTo(getDuration() * seekBar.getProgress() / seekBar.getMax());
                    }
                }
            });
        }
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    mChangePosition = false;
                    mChangeVolume = false;
                    mBrightness = false;
                    seekTimePosition = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = event.getX() - downX;
                    float deltaY = event.getY() - downY;
                    if (!mChangePosition && !mChangeVolume && !mBrightness) {
                        touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                    }
                    touchSurfaceMove(deltaX, deltaY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchSurfaceUp();
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The full-screen button's image while the player is not full screen. */
    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        updateFullscreenImage();
    }

    /** The full-screen button's image while the player is full screen. */
    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        updateFullscreenImage();
    }

    private void updateFullscreenImage() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    /** Whether to ask before playing a network video over a metered network. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    protected void clickStartIcon() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.s(mOriginUrl, mTitle, this);
        }
        if (mUrl == null) {
            return;
        }
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            ConnectivityManager connectivity = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mNeedShowWifiTip && !mUrl.startsWith("file") && !mUrl.startsWith("/") && connectivity != null
                    && connectivity.isActiveNetworkMetered()) {
                showWifiDialog();
            } else {
                startPlayLogic();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    /** Asked before playing over a metered network; this player plays on. */
    protected void showWifiDialog() {
        // GSYVideoPlayer's standard player instead shows a dialog that asks whether to play over a
        // network that is not Wi-Fi, and only starts on consent.
        startPlayLogic();
    }

    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE) {
            hideAllWidget();
        } else {
            setStateAndUi(mCurrentState);
        }
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /** Picks what a drag of these distances changes. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        int threshold = 80;
        if (absDeltaX > threshold || absDeltaY > threshold) {
            if (absDeltaX >= threshold) {
                mChangePosition = isInPlayingState();
            } else if (downX > getWidth() / 2f) {
                mChangeVolume = true;
                downVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            } else {
                mBrightness = true;
                Activity activity = scanForActivity(getContext());
                downBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
                if (downBrightness < 0) {
                    downBrightness = 0.5f;
                }
            }
        }
    }

    /**
     * No dialog shows the seek time, volume or brightness during a drag here, unlike
     * GSYVideoPlayer's standard player, which pops one up for each.
     */
    private void touchSurfaceMove(float deltaX, float deltaY) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mChangePosition) {
            long duration = getDuration();
            long position = getGSYVideoManager().getCurrentPosition() + (long) (deltaX * duration / getWidth());
            seekTimePosition = Math.max(0, Math.min(duration, position));
        } else if (mChangeVolume) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = downVolume - Math.round(deltaY * max / getHeight());
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
        } else if (mBrightness) {
            Activity activity = scanForActivity(getContext());
            if (activity != null) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.screenBrightness = Math.max(0.01f, Math.min(1f, downBrightness - deltaY / getHeight()));
                activity.getWindow().setAttributes(params);
            }
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition && seekTimePosition >= 0) {
            getGSYVideoManager().seekTo(seekTimePosition);
            updateProgress();
        }
        seekTimePosition = -1;
    }

    private void updateProgress() {
        long duration = getDuration();
        long position = getGSYVideoManager().getCurrentPosition();
        if (mProgressBar != null && !mTouchingProgressBar && duration > 0) {
            mProgressBar.setProgress((int) (position * mProgressBar.getMax() / duration));
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        if (mTotalTimeTextView != null && duration > 0) {
            mTotalTimeTextView.setText(stringForTime(duration));
        }
    }

    protected static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mProgressBar != null && percent > 0) {
            mProgressBar.setSecondaryProgress(percent * mProgressBar.getMax() / 100);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (progressTask == null) {
            return;  // still inside the constructor
        }
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(dismissControlTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                handler.post(progressTask);
                handler.postDelayed(dismissControlTask, DISMISS_CONTROL_TIME);
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                updateProgress();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                if (mProgressBar != null) {
                    mProgressBar.setProgress(mProgressBar.getMax());
                }
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showControls(int start, int bottom, int loading, int thumb) {
        setViewShowState(mStartButton, start);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
    }

    protected void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showControls(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToError() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToClear() {
        showControls(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        showControls(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        showControls(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteClear() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    /** Hides the controls over the picture, as their state's "clear" look. */
    protected void hideAllWidget() {
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPrepareingClear();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingClear();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteClear();
                break;
            default:
                changeUiToClear();
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressTask);
        handler.removeCallbacks(dismissControlTask);
    }
}
