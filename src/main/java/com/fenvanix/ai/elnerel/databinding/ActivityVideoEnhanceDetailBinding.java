/*
 * Abstract binding for a video-enhance detail screen. It stores a loading view, a linear layout
 * and a video view, all fixed at construction, and it declares no view-model field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.video.VideoDetailVideo;

public abstract class ActivityVideoEnhanceDetailBinding extends ViewDataBinding {
  public final CustomLoadingView cbLoading;

  public final LinearLayoutCompat main;

  public final VideoDetailVideo videoDetailVideo;

  public ActivityVideoEnhanceDetailBinding(DataBindingComponent component, View view,
      CustomLoadingView loadingView, LinearLayoutCompat linearLayout,
      VideoDetailVideo videoDetailVideo) {
    // Passes 0, and the subclass q() always returns false because it has no observed slot.
    super(view, 0, component);
    this.cbLoading = loadingView;
    this.main = linearLayout;
    this.videoDetailVideo = videoDetailVideo;
  }
}
