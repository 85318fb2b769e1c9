/*
 * Holds the recode screen's root LinearLayoutCompat and a FrameLayout inside it, plus the
 * AiYearbookRecodeViewModel that the generated subclass stores in x and passes on to its title
 * layout. The 0 given to super matches a q that never reports a field change.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.viewModel.AiYearbookRecodeViewModel;

public abstract class ActivityAiYearbookRecodeBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final LinearLayoutCompat main;

  public AiYearbookRecodeViewModel mViewModel;

  public ActivityAiYearbookRecodeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frameLayout, LinearLayoutCompat linearLayout) {
    super(_root, 0, _bindingComponent);
    this.frameLayout = frameLayout;
    this.main = linearLayout;
  }
}
