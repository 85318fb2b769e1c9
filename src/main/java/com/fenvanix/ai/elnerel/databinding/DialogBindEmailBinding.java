/*
 * Gives direct, final access to a dialog's bold title, its email input field and its close image.
 * The constructor fixes all three and passes NO_ID to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public abstract class DialogBindEmailBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final CustomBoldTextView titleView;
    public final CustomEditTextView emailInput;
    public final CustomEditTextView etEmail;
    public final AppCompatImageView closeButton;

    /**
     * Fields keep the order title, input, close, which callers must follow when constructing.
     */
    public DialogBindEmailBinding(DataBindingComponent component, View view, CustomBoldTextView titleView, CustomEditTextView emailInput, AppCompatImageView closeButton) {
        super(view, NO_ID, component);
        this.titleView = titleView;
        this.emailInput = emailInput;
        this.etEmail = this.emailInput;
        this.closeButton = closeButton;
    }

  public static DialogBindEmailBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.dialog_bind_email, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
