/*
 * Binds the question screen: the question and detail texts, the answer RecyclerView, the skip
 * text, the gradient title and the parent ConstraintLayout. The constructor keeps the six views
 * its subclass passes in, and the class sets up no variables.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * Abstract data binding class for activity_question.xml: the question, its detail, the answer list and the skip button.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {

    public final ConstraintLayout parent;
    public final RecyclerView rvList;
    public final CustomTextView tvQuestion;
    public final CustomTextView tvDetail;
    public final CustomBoldTextView tvSkip;
    public final BoldGradientTextView titleView;

    public ActivityQuestionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout parent, RecyclerView rvList, CustomTextView tvQuestion, CustomTextView tvDetail, CustomBoldTextView tvSkip, BoldGradientTextView titleView) {
        // No local fields are declared, so the base class registers no listeners and these views
        // change only through direct calls from the screen's code.
        super(bindingComponent, root, 0);
        this.parent = parent;
        this.rvList = rvList;
        this.tvQuestion = tvQuestion;
        this.tvDetail = tvDetail;
        this.tvSkip = tvSkip;
        this.titleView = titleView;
    }
}
