/*
 * Declares the fields of the lab process binding: two button views, three linear layouts plus the
 * root, a progress view, five text views and a mutable view model slot. The implementing class
 * scans the layout once and passes each view positionally into this constructor. It keeps the
 * included title layout in a field of its own.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CircleProgressView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.AiLabProcessViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Binding class for the activity_ai_lab_process.xml layout file.
 */
public abstract class ActivityAiLabProcessBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.view.CustomBoldTextView secondBoldTextView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.second_bold_text_view);
  public final com.fenvanix.ai.elnerel.view.CustomButtonView cbNotify = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.cb_notify);
  public final com.fenvanix.ai.elnerel.view.CustomButtonView firstButton = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.first_button);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView firstTextView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.first_text_view);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvNotify = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_notify);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvNotifyMessage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_notify_message);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvState = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_state);

    // ViewModel used for data binding
    public AiLabProcessViewModel viewModel;

    public final CustomButtonView reSizeBtn;

    public final CustomButtonView roopBtn;

    public final LinearLayoutCompat llError;

    public final LinearLayoutCompat llProcess;

    public final LinearLayoutCompat llState;

    // Root layout of the activity
    public final LinearLayoutCompat main;

    // ProgressView for displaying progress during processing
    public final CircleProgressView progressView;

    public final CustomTextView nextTextView;

    public final CustomTextView nextButtonTextView;

    public final CustomTextView firstRestoringTextView;

    public final CustomBoldTextView oneRestoringTextView;

    public final CustomBoldTextView twoRestoringTextView;

    /**
     * Arguments are positional, and the subclass casts bindings entries to these types in this
     * order. Reordering parameters would misassign fields or throw ClassCastException.
     */
    public ActivityAiLabProcessBinding(DataBindingComponent bindingComponent, View view,
                                          CustomButtonView reSizeBtn, CustomButtonView roopBtn, LinearLayoutCompat linearLayout2, LinearLayoutCompat linearLayout,
                                          LinearLayoutCompat linearLayout3, LinearLayoutCompat restoreLayout, CircleProgressView progressView, CustomTextView nextTextView,
                                          CustomTextView nextButtonTextView, CustomTextView firstRestoringTextView, CustomBoldTextView oneRestoringTextView,
                                          CustomBoldTextView twoRestoringTextView) {
        // The 0 goes with a q that returns false for every id. The view model reaches the title
        // include through executeBindings instead of observation.
        super(view, 0, bindingComponent);
        this.reSizeBtn = reSizeBtn;
        this.roopBtn = roopBtn;
        this.llError = linearLayout2;
        this.llProcess = linearLayout;
        this.llState = linearLayout3;
        // restoreLayout receives bindings[0], the root view, which the subclass also untags.
        this.main = restoreLayout;
        this.progressView = progressView;
        this.nextTextView = nextTextView;
        this.nextButtonTextView = nextButtonTextView;
        this.firstRestoringTextView = firstRestoringTextView;
        this.oneRestoringTextView = oneRestoringTextView;
        this.twoRestoringTextView = twoRestoringTextView;
    }
}
