/*
 * Plays a video in a trimming screen, with a horizontal strip of thumbnails under it and a range
 * seek bar over that strip, and keeps startTime and endTime as absolute milliseconds of the
 * selected clip. When the VideoView is prepared, onVideoPrepared sizes the view, builds the range
 * bar once through setupRangeSeekBarView and loads thumbnails on a main-thread coroutine scope.
 * Dragging a handle (rangeChangeListener) and scrolling the strip (mOnScrollListener) both
 * recompute the times as scrollOffset plus the bar's selected values, pause playback and seek.
 * togglePlayback starts or stops playback and animates progressCursor toward endTime using the
 * pixel and millisecond factors set in setupRangeSeekBarView.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.ui.adapter.VideoTrimmerAdapter
import com.fenvanix.ai.elnerel.ui.adapter.ViewActionTask
import com.fenvanix.ai.elnerel.util.AppLogUtils

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Button clicks go through TrimActionListener, which reads trimListener, videoUri, videoView,
 * startTime and endTime from this view at click time, so those members stay public.
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    IVideoTrimmerView {
    val videoView: VideoView?
    private val progressCursor: AppCompatImageView?

    private val thumbList: RecyclerView?
    private val thumbAdapter: VideoTrimmerAdapter = VideoTrimmerAdapter(context)
    /**
     * Stays null until the first prepare builds it, so every use is a safe call and the scroll
     * listener falls back to 0 for the selected values.
     */
    private var rangeSeekBar: RangeSeekBarView? = null
    var videoUri: Uri? = null
    private val durationText: AppCompatTextView?
    private val thumbContainer: LinearLayoutCompat?
    private val playIcon: AppCompatImageView?
    private val pauseIcon: View?
    private val totalWidth: Int = VideoTrimmerUtil.timelineWidth
    /**
     * Milliseconds of video per pixel of the thumbnail strip; it is 0 until setupRangeSeekBarView
     * runs, which makes any earlier scroll give a scrollOffset of 0.
     */
    var msPerPixel = 0f
    /**
     * Pixels of the fixed-width range bar per millisecond of the initially selected span, used to
     * place progressCursor.
     */
    private var pixelsPerMs = 0f
    var trimListener: VideoTrimListener? = null
    /**
     * Whole video length in milliseconds, taken from the VideoView once it is prepared.
     */
    private var videoDuration = 0
    /**
     * startTime and endTime are absolute positions in the whole video, not positions relative to
     * the visible strip; currentPosition is where the next play resumes.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var currentPosition: Long = 0
    private var mediaPlayer: MediaPlayer? = null
    val progressRunnable = ViewActionTask(2, this)
    /**
     * Bound to the looper of the thread that builds the view; the !! throws if that thread has no
     * looper.
     */
    val progressHandler = Handler(Looper.myLooper()!!)
    private var thumbAnimator: ValueAnimator? = null

    /**
     * Set through setRestoreState and cleared again by the next prepare.
     */
    private var isRestoreState = false

    /**
     * Computed in setupRangeSeekBarView before onVideoPrepared passes it to the thumbnail loader.
     */
    private var thumbCount = 0
    /**
     * The SupervisorJob keeps one failed thumbnail job from cancelling other children of this
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // action is a MotionEvent action reported while the range handles are dragged
    private val rangeChangeListener =
        RangeSeekBarView.OnRangeSeekBarChangeListener { minValue, maxValue, action, pressedThumb ->
            val vv = videoView
            // The bar reports values relative to the visible strip, so scrollOffset is added to
            // them; e.g. bar values 2000..8000 with scrollOffset 5000 give startTime 7000 and
            // endTime 13000.
            startTime = minValue + scrollOffset
            currentPosition = startTime
            endTime = maxValue + scrollOffset
            updateDurationText()
            // DOWN pauses playback and hides the cursor, MOVE seeks to the handle being dragged so
            // its frame is shown, and UP returns to the start of the range.
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    if (vv != null && vv.isPlaying) {
                        vv.pause()
                        stopProgressAnimation()
                        setPlayPauseViewIcon(false)
                    }
                    progressCursor?.visibility = GONE
                }

                MotionEvent.ACTION_UP -> seekTo(startTime)

                MotionEvent.ACTION_MOVE -> seekTo(
                    (if (pressedThumb == RangeSeekBarView.Thumb.MIN) startTime else endTime).toInt().toLong()
                )
            }
            // Integer division keeps whole seconds only, e.g. 7999 ms becomes 7.
            rangeSeekBar?.let {
                it.startSeconds = startTime / 1000
                it.endSeconds = endTime / 1000
            }
        }
    private var lastScrollX = 0

    // Milliseconds of video scrolled past the left edge of the thumbnail strip
    private var scrollOffset: Long = 0

    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            // The scroll distance is rebuilt from the first visible item instead of being summed
            // from dx; with equal item widths it is width × position − left, e.g. width 100,
            // position 3 and left −40 give 340 px.
            val lm = thumbList?.layoutManager as? LinearLayoutManager
            var scrolledX = 0
            if (lm != null) {
                val firstPos = lm.findFirstVisibleItemPosition()
                val first = lm.findViewByPosition(firstPos)
                scrolledX = if (first != null) first.width * firstPos - first.left else 0
            }
            if (abs(lastScrollX - scrolledX) < 0) return

            // A value of −THUMB_MARGIN means the strip is at its very beginning, so no video lies
            // past the left edge.
            if (scrolledX == -VideoTrimmerUtil.thumbMargin) {
                scrollOffset = 0
            } else {
                // Adding THUMB_MARGIN back gives pixels from the start of the strip; e.g. with
                // msPerPixel 50 and a sum of 200 px, scrollOffset becomes 10000 ms.
                scrollOffset =
                    (msPerPixel * (VideoTrimmerUtil.thumbMargin + scrolledX)).toLong()

                // 在滚动的时候 The absolute value of start time
                startTime = scrollOffset + (rangeSeekBar?.getSelectedMinValue() ?: 0L)

                // The absolute value of end time
                endTime = scrollOffset + (rangeSeekBar?.getSelectedMaxValue() ?: 0L)

                updateDurationText()
                currentPosition = startTime

                val vv = videoView
                if (vv != null && vv.isPlaying) {
                    vv.pause()
                    setPlayPauseViewIcon(false)
                }

                // The cursor is hidden because its position is relative to the old scroll offset.
                progressCursor?.visibility = GONE
                this@VideoTrimmerView.seekTo(startTime)
                val rsv: RangeSeekBarView? = this@VideoTrimmerView.rangeSeekBar
                if (rsv != null) {
                    rsv.startSeconds = startTime / 1000
                    rsv.endSeconds = endTime / 1000
                }
                // Redraws the bar after its seconds values change.
                rsv?.invalidate()
            }
            // Kept for comparison with the next scroll callback.
            lastScrollX = scrolledX
        }
    }

    companion object {
        const val INDEX_ZERO = 0
        /**
         * 30000 ms is the longest window the bar selects at first, 3000 ms is the shortest
         * selection it allows, and 6 is the number of thumbnails that span totalWidth.
         */
        private const val MAX_SHOOT_DURATION = 30000L
        private const val MIN_SHOOT_DURATION = 3000L
        private const val MAX_COUNT_RANGE = 6

        /** Returns [view] to the start of its range and shows the play icon again. */
        @JvmStatic
        fun rewindToStart(view: VideoTrimmerView) {
            view.seekTo(view.startTime)
            view.setPlayPauseViewIcon(false)
        }
    }

    init {
        // The layout must be attached to this view before the findViewById calls below can find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.view_video_trimmer_view, this, true)
        videoView = findViewById(R.id.video_view)
        durationText = findViewById(R.id.tv_duration)
        playIcon = findViewById(R.id.iv_play)
        pauseIcon = findViewById(R.id.iv_pause)
        thumbContainer = findViewById(R.id.ll_seek_bar)
        progressCursor = findViewById(R.id.iv_position_icon)
        thumbList = findViewById(R.id.rv_video_thumbs)
        thumbList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        thumbList?.adapter = thumbAdapter
        thumbList?.addOnScrollListener(mOnScrollListener)

        findViewById<View>(R.id.tv_cancel).apply {
            // Action codes: 0 cancels, 1 trims, and 2 and 3 toggle playback in TrimActionListener.
            setOnClickListener(TrimActionListener(this@VideoTrimmerView, 0))
        }
        findViewById<View>(R.id.tv_done).apply {
            setOnClickListener(TrimActionListener(this@VideoTrimmerView, 1))
        }

        videoView?.apply {
            setOnPreparedListener { it ->
                onVideoPrepared(it)
            }
            // When playback ends, the position returns to startTime and the play icon shows again.
            setOnCompletionListener(VideoTrimmerCompletionListener(this@VideoTrimmerView))
        }

        playIcon?.setOnClickListener(TrimActionListener(this@VideoTrimmerView, 2))
        pauseIcon?.setOnClickListener(TrimActionListener(this@VideoTrimmerView, 3))
    }

    /**
     * Negative positions are clamped to 0. On API 26 and later, once onVideoPrepared has stored
     * the MediaPlayer, SEEK_CLOSEST lands on the exact frame; otherwise the VideoView seeks with
     * an int millisecond value.
     */
    override fun seekTo(positionMs: Long) {
        val t = if (positionMs < 0L) 0L else positionMs
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer?.let {
                it.seekTo(t, MediaPlayer.SEEK_CLOSEST)
                return
            }
        }
        videoView?.seekTo(t.toInt())
    }


    private fun onVideoPrepared(mp: MediaPlayer) {
        mediaPlayer = mp
        // Adjust the size of the video so it fits on the screen
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        videoView?.run {
            val lps = layoutParams ?: return@run
            val vw = mp.videoWidth.toFloat()
            val vh = mp.videoHeight.toFloat()
            val ww = width.toFloat()
            val wh = height.toFloat()
            if (vw > 0f && vh > 0f && ww > 0f && wh > 0f) {
                val videoRatio = vw / vh
                val containerRatio = ww / wh

                // A video wider than the container keeps the width and shrinks the height, e.g. a
                // 1920x1080 video in a 1000x1000 view becomes 1000x562; otherwise the height is
                // kept and the width shrinks.
                if (videoRatio > containerRatio) {
                    lps.width = width
                    lps.height = (ww / videoRatio).toInt()
                } else {
                    lps.height = height
                    lps.width = (wh * videoRatio).toInt()
                }
                layoutParams = lps
            }
            videoDuration = duration

            if (!isRestoreState) {
                this@VideoTrimmerView.seekTo(this@VideoTrimmerView.currentPosition)
            } else {
                isRestoreState = false
                this@VideoTrimmerView.seekTo(this@VideoTrimmerView.currentPosition)
            }

            // Only the first prepare builds the bar, so a later prepare keeps the existing
            // selection.
            if (rangeSeekBar == null) {
                setupRangeSeekBarView()
            }
            // Thumbnails load only if videoUri was set before preparation; the count and duration
            // are captured before launch, and each bitmap is appended to the adapter as it
            // arrives.
            videoUri?.let { uri ->
                val appCtx = this@VideoTrimmerView.context
                val tCount = thumbCount
                val durMs = videoDuration.toLong()
                scope.launch {
                    shootVideoThumb(durMs, 0L, tCount, appCtx, uri) { bitmap, _ ->
                        thumbAdapter.addBitmaps(bitmap)
                    }
                }
            }
        }
    }

    private fun setupRangeSeekBarView() {
        startTime = 0L
        val durationMs = videoDuration.toLong()

        var screenWidthPx = totalWidth
        // Videos up to 30 s fit the strip with 6 thumbnails and are fully selected. Longer videos
        // get proportionally more thumbnails and a wider strip, with the first 30 s selected; e.g.
        // 75000 ms gives thumbCount 15 and a width of 15 × (totalWidth / 6).
        if (durationMs <= MAX_SHOOT_DURATION) {
            thumbCount = MAX_COUNT_RANGE
            endTime = durationMs
        } else {
            thumbCount = (MAX_COUNT_RANGE * (videoDuration * 1f / (MAX_SHOOT_DURATION))).toInt()
            screenWidthPx = thumbCount * (screenWidthPx / MAX_COUNT_RANGE)
            endTime = MAX_SHOOT_DURATION
        }

        updateDurationText()
        thumbList?.addItemDecoration(SpacesItemDecoration(VideoTrimmerUtil.thumbMargin, thumbCount))

        // The bar's bounds are 0..endTime in milliseconds, and its selected values stay relative
        // to the visible strip.
        val rsv = RangeSeekBarView(context, startTime, endTime).apply {
            setSelectedMinValue(startTime)
            setSelectedMaxValue(endTime)
            startSeconds = startTime / 1000
            endSeconds = endTime / 1000
            setMinShootTime(MIN_SHOOT_DURATION)
            setNotifyWhileDragging(true)
            setOnRangeSeekBarChangeListener(rangeChangeListener)
        }

        rangeSeekBar = rsv
        thumbContainer?.addView(rsv)

        // px 与 ms 的换算
        msPerPixel = (videoDuration * 1f / screenWidthPx) * 1f
        pixelsPerMs = (totalWidth * 1f / (endTime - startTime).toFloat())
    }

    fun updateDurationText() {
        // The length is floored to one decimal, e.g. 7999 ms becomes 7.9, and is then substituted
        // into the duration string.
        val dur = (endTime - startTime) / 1000.0
        val roundedDur = BigDecimal.valueOf(dur).setScale(1, RoundingMode.FLOOR).toDouble()
        AppLogUtils.log("duration", roundedDur.toString())
        durationText?.text = context.getString(R.string.tv_vidio_duration).format(roundedDur.toString())
    }

    /**
     * Acts only while playing and rewinds to startTime before pausing.
     */
    fun pausePlayback() {
        val vv = videoView
        if (vv != null && vv.isPlaying) {
            this.seekTo(startTime)
            vv.pause()
            setPlayPauseViewIcon(false)
            progressCursor?.visibility = GONE
        }
    }

    fun stopProgressAnimation() {
        progressCursor?.clearAnimation()
        val ta = thumbAnimator
        // The handler callback is removed only while the cursor animator is still running.
        if (ta != null && ta.isRunning) {
            progressHandler.removeCallbacks(progressRunnable)
            thumbAnimator?.cancel()
        }
    }

    fun togglePlayback() {
        val vv = videoView
        if (vv != null && vv.isPlaying) {
            currentPosition = vv.currentPosition.toLong()
            vv.pause()
            stopProgressAnimation()

        } else {
            // Playback restarts from startTime once the saved position has reached or passed
            // endTime.
            if (currentPosition >= endTime) {
                currentPosition = startTime
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 优先精准跳帧（API >= 26）
                mediaPlayer?.seekTo(currentPosition, MediaPlayer.SEEK_CLOSEST)
            } else {
                // view seek
                vv?.seekTo(currentPosition.toInt())
            }

            vv?.start()
            stopProgressAnimation()

            if (progressCursor != null && progressCursor.visibility == GONE) {
                progressCursor.visibility = VISIBLE
            }

            // The cursor's left margin is THUMB_MARGIN + (time − scrollOffset) × pixelsPerMs, and
            // the duration equals the remaining milliseconds, so the cursor moves at real-time
            // speed; e.g. with pixelsPerMs 0.02, scrollOffset 0, current 5000 and end 30000, it
            // moves 500 px over 25000 ms.
            val lp = progressCursor?.layoutParams as? FrameLayout.LayoutParams
            if (lp != null) {
                val end =
                    (VideoTrimmerUtil.thumbMargin + (endTime - scrollOffset) * pixelsPerMs).toInt()
                val animator = ValueAnimator.ofInt(
                    (VideoTrimmerUtil.thumbMargin + (currentPosition - scrollOffset) * pixelsPerMs).toInt(),
                    end.toFloat().toInt()
                ).apply {
                    duration = (endTime - scrollOffset) - (currentPosition - scrollOffset)
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        lp.leftMargin = animation.animatedValue as Int
                        progressCursor?.layoutParams = lp
                    }
                }
                animator.start()
                thumbAnimator = animator
            }
            // Posted on every start and removed in stopProgressAnimation.
            progressHandler.post(progressRunnable)
        }
        // The icon follows the VideoView's real playing state after the toggle.
        setPlayPauseViewIcon(vv != null && vv.isPlaying)
    }

    private fun setPlayPauseViewIcon(isPlaying: Boolean) {
        val pauseView: View? = pauseIcon
        val playView: AppCompatImageView? = playIcon
        if (isPlaying) {
            playView?.visibility = GONE
            pauseView?.visibility = VISIBLE
        } else {
            playView?.visibility = VISIBLE
            pauseView?.visibility = GONE
        }
    }

    override fun setOnTrimVideoListener(onTrimVideoListener: VideoTrimListener) {
        trimListener = onTrimVideoListener
    }

    /**
     * Read by the next onVideoPrepared call.
     */
    fun setRestoreState(restoreState: Boolean) {
        isRestoreState = restoreState
    }


    /** The view's coroutine scope, which the screen cancels when it closes. */
    val coroutineScope: CoroutineScope
        get() = scope
}
