/*
 * Abstract binding for a trimmer screen. It holds three view references and a
 * VideoTrimmerViewModel field. The constructor stores the constraint layout, the trimmer view and
 * the included title binding once, and a subclass supplies the binding passes.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimmerView;
import com.fenvanix.ai.elnerel.viewModel.VideoTrimmerViewModel;

public abstract class ActivityTrimmerLayoutBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout mainView = (androidx.constraintlayout.widget.ConstraintLayout) getRoot();
  public final ConstraintLayout constraintLayout;

  public final VideoTrimmerView videoTrimmerView;

  public final LayoutCustomTitleBinding layoutCustomTitle;

  public VideoTrimmerViewModel mViewModel;

  public ActivityTrimmerLayoutBinding(DataBindingComponent component, View view,
      ConstraintLayout constraintLayout, VideoTrimmerView videoTrimmerView,
      LayoutCustomTitleBinding layoutCustomTitle) {
    // Passes 1, and the subclass q() handles only local slot 0, which is the included title
    // binding.
    super(view, 1, component);
    this.constraintLayout = constraintLayout;
    this.videoTrimmerView = videoTrimmerView;
    this.layoutCustomTitle = layoutCustomTitle;
  }
}
