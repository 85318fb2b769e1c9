/*
 * Abstract binding that holds a single ImageSelectView for an image-selection dialog, set once by
 * the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.ImageSelectView;

public abstract class DialogImageSelectBinding extends ViewDataBinding {


    public final ImageSelectView imageSelectView;


    public final ImageSelectView vImageSelect;


    /**
     * Passes 0 as the local field count to the parent, so no observable fields are registered.
     */
    public DialogImageSelectBinding(DataBindingComponent component, View view, ImageSelectView imageSelectView) {
        super(view, 0, component);
        this.imageSelectView = imageSelectView;
        this.vImageSelect = this.imageSelectView;

    }

    /**
     * Fixed at 0, like the field count passed to super.
     */
    public static final int defaultBindingIndex = 0;

  public static DialogImageSelectBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<DialogImageSelectBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.dialog_image_select, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
