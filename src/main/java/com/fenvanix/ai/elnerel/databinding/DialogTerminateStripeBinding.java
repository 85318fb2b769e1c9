/*
 * Abstract binding that holds seven views of a dialog: a bold title, two edit fields, two icons
 * and two linear layouts. The constructor takes the title first, unlike the field order, stores
 * each view in its final field, and gives ViewDataBinding a local field count of 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public abstract class DialogTerminateStripeBinding extends ViewDataBinding {
    // fields
    public static final int LOCAL_FIELD_COUNT;
    public final CustomEditTextView inputView1;
    public final CustomEditTextView inputView2;
    public final AppCompatImageView iconView1;
    public final AppCompatImageView iconView2;
    public final LinearLayoutCompat layoutStart;
    public final LinearLayoutCompat layoutEnd;
    public final CustomBoldTextView titleView;

    static {
        // This matches the literal 0 the constructor passes to super, so the two should stay
        // equal.
        LOCAL_FIELD_COUNT = 0;
    }

    public DialogTerminateStripeBinding(DataBindingComponent _bindingComponent, View _root
        , CustomBoldTextView titleView
        , CustomEditTextView inputView1
        , CustomEditTextView inputView2
        , AppCompatImageView iconView1
        , AppCompatImageView iconView2
        , LinearLayoutCompat layoutStart
        , LinearLayoutCompat layoutEnd
    ) {
        // The view fields are final, so they can only be assigned in this constructor and stay
        // fixed afterwards.
        super(_root, 0, _bindingComponent);
        this.inputView1 = inputView1;
        this.inputView2 = inputView2;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.titleView = titleView;
    }
}
