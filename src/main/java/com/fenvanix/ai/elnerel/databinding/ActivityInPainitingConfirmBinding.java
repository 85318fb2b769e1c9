/*
 * Holds final references to the confirm screen's input field, clear icon, confirm container and
 * confirm text, plus a replaceable BaseTitleViewModel. ActivityInPainitingConfirmBindingImpl fills
 * the views from its slot array and sets titleViewModel in x().
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public abstract class ActivityInPainitingConfirmBinding extends ViewDataBinding {

    public final CustomEditTextView inputEditText;

    public final AppCompatImageView ivImage;

    /**
     * Slot 0 of the Impl's array, the same slot its title include entry is registered on.
     */
    public final LinearLayoutCompat main;

    public final CustomBoldTextView tvInspire;

    /**
     * Null until x() stores a model; e() then forwards it to the title binding.
     */
    public BaseTitleViewModel titleViewModel;

    public ActivityInPainitingConfirmBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            CustomEditTextView inputEditText,
            AppCompatImageView clearIcon,
            LinearLayoutCompat confirmLayout,
            CustomBoldTextView confirmText) {
        super(view, 0, dataBindingComponent);
        this.inputEditText = inputEditText;
        this.ivImage = clearIcon;
        this.main = confirmLayout;
        this.tvInspire = confirmText;
    }
}
