/*
 * Abstract binding holding five views of a dialog: two icons, a linear container and two bold text
 * views. Its constructor stores each one in a final field and gives ViewDataBinding a local field
 * count of 0, the same value as LOCAL_FIELD_COUNT.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogTrialStateBinding extends ViewDataBinding {
    // fields
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat layoutContent;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivClose;
    public final CustomBoldTextView tvConfirm;
    public final CustomBoldTextView tvMessage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogTrialStateBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView iconStart
        , AppCompatImageView iconEnd
        , LinearLayoutCompat container
        , CustomBoldTextView textFirst
        , CustomBoldTextView textSecond
    ) {
        super(_root, 0, _bindingComponent);
        // Callers must pass views in the order iconStart, iconEnd, container, textFirst,
        // textSecond. Both pairs of icons and texts share a type, so swapping them compiles
        // without error.
        this.ivClose = iconStart;
        this.ivIcon = iconEnd;
        this.container = container;
        this.layoutContent = this.container;
        this.tvConfirm = textFirst;
        this.tvMessage = textSecond;
    }

  public static DialogTrialStateBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<DialogTrialStateBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.dialog_trial_state, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
