/*
 * Holds the back icon view and a replaceable BaseProjectViewModel reference. The 1 passed to super
 * reserves one observed local field, which the subclass fills with the view model's LiveData.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel;

public abstract class LayoutBackTitleBinding extends ViewDataBinding {
  public BaseProjectViewModel mViewModel;
  public final AppCompatImageView backIcon;

  public LayoutBackTitleBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView backIcon) {
    super(root, 1, bindingComponent);
    this.backIcon = backIcon;
  }
}
