/*
 * Abstract binding for a video-watch screen. It holds a loading view, a constraint layout and a
 * video view, all set once in the constructor, and it has no view-model field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.video.VideoDetailVideo;

public abstract class ActivityVideoWatchBinding extends ViewDataBinding {
  public final CustomLoadingView cbLoading;

  public final ConstraintLayout main;

  public final VideoDetailVideo videoView;

  public ActivityVideoWatchBinding(DataBindingComponent component, View view,
      CustomLoadingView loadingView, ConstraintLayout constraintLayout,
      VideoDetailVideo videoDetailVideo) {
    // Passes 0, and the subclass q() always returns false.
    super(view, 0, component);
    this.cbLoading = loadingView;
    this.main = constraintLayout;
    this.videoView = videoDetailVideo;
  }
}
