/*
 * Shows one video page of the full-screen media preview. bind runs the base binding, resizes the
 * video view and makes a tap anywhere on the page call previewEventListener.onBackPressed.
 * setupVideo gives the AlbumPreviewVideo its path, thumbnail, total time and player options, and
 * showPlayer then swaps the still photoView for the video view. Taps and long presses on photoView
 * go to the same previewEventListener, which comes from the base holder and may be null, so every
 * callback checks it first.
 */
package com.fenvanix.ai.elnerel.pictureSelector.adapter.holder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fenvanix.ai.elnerel.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;
import com.fenvanix.ai.elnerel.photoView.OnViewTapListener;
import com.fenvanix.ai.elnerel.util.AppTimeUtils;
import com.fenvanix.ai.elnerel.view.video.AlbumPreviewVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

public class PreviewVideoHolder extends BasePreviewHolder {

    public final OnPlayerListener playerListener = new OnPlayerListener() {
    };

    public final AlbumPreviewVideo videoView;

    public PreviewVideoHolder(@NonNull View itemView) {
        super(itemView);
        // The item layout must contain a view with id video_view; otherwise videoView is null and
        // every later call on it throws.
        videoView = itemView.findViewById(R.id.video_view);
    }


    @Override
    public final void bind(int position, LocalMedia media) {
        super.bind(position, media);
        // Sizing is redone on each bind so the video view follows the current media rather than
        // whatever the holder showed before.
        adjustLayoutParams(media);


        itemView.setOnClickListener(view -> {
            // Single press to exit preview
            if (previewEventListener != null) {
                previewEventListener.onBackPressed();
            }
        });
    }


    @Override
    public final boolean isAutoPlayEnabled() {
        return  false;
    }

    @Override
    public final void setupVideo(LocalMedia media, int screenWidth, int screenHeight) {
        videoView.setVisibility(View.VISIBLE);

        // Losing audio focus does not release the player, and no orientation helper is attached,
        // so the page stays as laid out.
        videoView.setNeedShowWifiTip(false);
        videoView.setReleaseWhenLossAudio(false);

        videoView.setUp(media.getRealPath(), true, "");
        videoView.setNeedOrientationUtils(false);

        videoView.setVoiceShow(true);
        // Sound starts on, and playback stops at the end instead of looping.
        videoView.setVoiceState(true);
        videoView.setLooping(false);
        videoView.setThumbUrl(media.getAvailablePath());
        // The total-time label comes from the media's stored duration, not from the player.
        videoView.setTotalTime(AppTimeUtils.formatMillisMinSec(media.getDuration()));

        List<VideoOptionModel> videoOptionModelList = new ArrayList<>();
        VideoOptionModel videoOptionModel = new VideoOptionModel("enable-accurate-seek");
        videoOptionModelList.add(videoOptionModel);
        // A new one-entry option list is assigned here, replacing any list set there earlier;
        // GSYVideoType.setShowType is a static setting as well.
        GSYVideoManager.j().f = (videoOptionModelList);
        GSYVideoType.setShowType(0);

    }

    @Override
    public final void bindTapListener() {
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public final void onViewTap() {
                if (previewEventListener != null) {
                    previewEventListener.onBackPressed();
                }
            }
        });
    }

    @Override
    public final void bindLongClickListener(LocalMedia media) {
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                if (previewEventListener != null) {
                    previewEventListener.onLongPressed();
                }
                // Returning false leaves the long press unconsumed, so other handling on photoView
                // can still run.
                return false;
            }
        });
    }

    @Override
    public final void onRecycled() {

    }

    @Override
    public final void showPlayer() {
        // Progress is reset before the view is shown; photoView becomes GONE, so it neither draws
        // over the video nor takes space.
        videoView.resetProgress(true);
        photoView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        if (previewEventListener != null) {
            previewEventListener.onPreviewVideoTitle(null);
        }
    }


    @Override
    public final void onDetached() {

    }


    @Override
    public final void onAttached() {
        isAutoPlayEnabled();
    }

    @Override
    public final void adjustLayoutParams(LocalMedia media) {
        // Then need to set into the middle
        super.adjustLayoutParams(media);
        // With the zoom effect on, the base sizing is kept and no centring is applied.
        if (config.isPreviewZoomEffect) {
            return;
        }
        // Only a video narrower than its parent is resized: width and videoViewHeight are applied
        // and it is centred by whatever its parent's LayoutParams type offers. For example, width
        // 720 in a 1080-wide parent gives a 720-wide centred view; at 1080 or more nothing
        // changes, and LayoutParams of any other type are left alone.
        if (width <videoViewParentWidth) {
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                params.width = width;
                params.height = videoViewHeight;
                params.gravity = Gravity.CENTER;
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.width = width;
                params.height = videoViewHeight;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.width = width;
                params.height = videoViewHeight;
                params.gravity = Gravity.CENTER;
            }else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                params.width = width;
                params.height = videoViewHeight;
                // ConstraintLayout has no gravity, so two of its params fields are set to
                // ConstraintSet.PARENT_ID instead.
                params.i = ConstraintSet.PARENT_ID;
                params.l = ConstraintSet.PARENT_ID;
            }
        }
    }
}
