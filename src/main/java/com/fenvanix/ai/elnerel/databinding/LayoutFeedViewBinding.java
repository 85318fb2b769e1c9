/*
 * Declares the binding for a feedback form tied to a FeedbackViewModel. The form has two edit
 * fields, a close button, a scroll container, a list, a counter text and a submit text. The view
 * model is held in a mutable public field and replaced through setViewModel, which the subclass
 * implements to schedule a rebind.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.viewModel.FeedbackViewModel;

public abstract class LayoutFeedViewBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat llFeed = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_feed);
    /**
     * Null until setViewModel runs. The subclass binding pass treats a null view model as no text
     * for both inputs.
     */
    public FeedbackViewModel viewModel;
    // views
    public final com.fenvanix.libMvvm.view.CustomEditTextView feedbackInput;
    public final com.fenvanix.libMvvm.view.CustomEditTextView contentEdit;
    public final com.fenvanix.libMvvm.view.CustomEditTextView contactInput;
    public final com.fenvanix.libMvvm.view.CustomEditTextView contactEdit;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView imageRecyclerView;
    public final com.fenvanix.libMvvm.view.CustomTextView countText;
    public final com.fenvanix.libMvvm.view.CustomTextView imageCountText;
    public final com.fenvanix.libMvvm.view.CustomBoldTextView submitText;

    public LayoutFeedViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.fenvanix.libMvvm.view.CustomEditTextView feedbackInput
        , com.fenvanix.libMvvm.view.CustomEditTextView contactInput
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.fenvanix.libMvvm.view.CustomTextView countText
        , com.fenvanix.libMvvm.view.CustomBoldTextView submitText
    ) {
        // Two observable slots: slot 0 for the view model's content LiveData and slot 1 for its
        // contact LiveData.
        super(root, 2, bindingComponent);
        this.feedbackInput = feedbackInput;
        this.contentEdit = this.feedbackInput;
        this.contactInput = contactInput;
        this.contactEdit = this.contactInput;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.imageRecyclerView = this.recyclerView;
        this.countText = countText;
        this.imageCountText = this.countText;
        this.submitText = submitText;
}

    /**
     * Implementations store the model and mark the binding for a rebind.
     */
    public abstract void setViewModel(final FeedbackViewModel viewModel);

}
