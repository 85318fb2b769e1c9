/*
 * Abstract binding for a report-issue row that holds its single bold text view; a subclass
 * supplies the change-tracking methods.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemReportIssueBinding extends ViewDataBinding {
    public final CustomBoldTextView issueText;

    /**
     * The view arrives as text and is stored as issueText.
     */
    public ItemReportIssueBinding(DataBindingComponent bindingComponent, View root, CustomBoldTextView text) {
        super(root, 0, bindingComponent);
        this.issueText = text;
    }
}
