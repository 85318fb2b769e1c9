/*
 * Abstract binding that exposes a FrameLayout container and the root ConstraintLayout of its
 * layout as final public fields.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout main;

    /**
     * A subclass passes the frame first and the root second, in that order.
     */
    public ActivityPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout frameLayout, ConstraintLayout rootLayout
        ) {
        super(root, 0, bindingComponent);
        this.frameLayout = frameLayout;
        this.main = rootLayout;
    }
}
