/*
 * Declares the feedback wish view: an edit field, its wrapper layout and a mutable
 * FeedbackViewModel reference that subclasses update through setViewModel.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.viewModel.FeedbackViewModel;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public abstract class LayoutWishViewBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat llWish = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_wish);
  public final androidx.appcompat.widget.AppCompatEditText wishEdit = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.wish_edit);
    public final CustomEditTextView editText;
    /**
     * Unlike the view fields, this is not final. It stays null until setViewModel runs, so
     * subclass code must allow for null.
     */
    public FeedbackViewModel viewModel;
    public final LinearLayoutCompat wrapperLayout;

    public abstract void setViewModel(FeedbackViewModel feedbackViewModel);

    public LayoutWishViewBinding(DataBindingComponent dataBindingComponent, View view, CustomEditTextView customEditTextView, LinearLayoutCompat linearLayoutCompat) {
        // Passes 1 where the bindings without data pass 0; the subclass observes exactly one
        // field, slot 0.
        super(view, 1, dataBindingComponent);
        this.editText = customEditTextView;
        this.wrapperLayout = linearLayoutCompat;
    }
}
