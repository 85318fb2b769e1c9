/*
 * Abstract binding that exposes only the root ConstraintLayout of its layout as a final public
 * field.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyManagementBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout main;

    /**
     * A subclass passes the root layout here after mapping it.
     */
    public ActivityPrivacyManagementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout
        ) {
        super(root, 0, bindingComponent);
        this.main = rootLayout;
    }
}
