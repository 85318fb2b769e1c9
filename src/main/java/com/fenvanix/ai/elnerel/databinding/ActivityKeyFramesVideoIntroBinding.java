/*
 * Abstract binding base for the key-frames video intro screen. It holds a CustomButtonView, a
 * CustomLoadingView, a ConstraintLayout and a Media3 PlayerView as final fields, set once in that
 * parameter order, and it declares no view model field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityKeyFramesVideoIntroBinding extends ViewDataBinding {
  public final androidx.media3.ui.PlayerView videoPlayer = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.video_player);

    public final  com.fenvanix.ai.elnerel.view.CustomButtonView button;
    public final  com.fenvanix.ai.elnerel.view.CustomLoadingView loadingView;
    public final com.fenvanix.ai.elnerel.view.CustomLoadingView cbLoading;
    public final  androidx.constraintlayout.widget.ConstraintLayout main;
    public final  androidx.media3.ui.PlayerView playerView;

  public ActivityKeyFramesVideoIntroBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      com.fenvanix.ai.elnerel.view.CustomButtonView button,
      com.fenvanix.ai.elnerel.view.CustomLoadingView loadingView,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.media3.ui.PlayerView playerView) {

    // Passes 0, like the other bindings without an included binding.
    super(root, 0, bindingComponent);
      this.button = button;
      this.loadingView = loadingView;
      this.cbLoading = this.loadingView;
      this.main = constraintLayout;
      this.playerView = playerView;
  }
}
