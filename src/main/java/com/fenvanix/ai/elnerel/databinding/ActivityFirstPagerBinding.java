/*
 * Holds final references to the four views of the first-pager screen, a logo, a background image,
 * a skip layout and a video view, all set once in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFirstPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VideoView introVideo;

  public ActivityFirstPagerBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView logoImage, AppCompatImageView backgroundImage, RelativeLayout skipLayout,
      VideoView introVideo) {
    // The 0 passed as the middle argument means this binding observes no local fields.
    super(_root, 0, _bindingComponent);
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.main = skipLayout;
    this.introVideo = introVideo;
  }
}
