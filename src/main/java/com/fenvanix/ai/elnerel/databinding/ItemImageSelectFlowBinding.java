/*
 * Holds final references to six AppCompatImageViews, two LinearLayoutCompat rows, a
 * ConstraintLayout container and a CustomTextView label for one list item. No data variable is
 * declared, so the binding only gives typed access to these views and callers fill them directly.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemImageSelectFlowBinding extends ViewDataBinding {
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatImageView fourthImage;

  public final AppCompatImageView fifthImage;

  public final AppCompatImageView sixthImage;

  public final LinearLayoutCompat leftRow;

  public final LinearLayoutCompat rightRow;

  public final ConstraintLayout container;

  public final CustomTextView label;

  /**
   * Arguments are matched by position. Swapping two of the six image arguments still compiles,
   * because they share one type, but each field would then point at the wrong view.
   */
  public ItemImageSelectFlowBinding(DataBindingComponent component, View root,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage,
      LinearLayoutCompat leftRow, LinearLayoutCompat rightRow, ConstraintLayout container,
      CustomTextView label) {
    super(root, 0, component);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.container = container;
    this.label = label;
  }
}
