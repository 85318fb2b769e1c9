/*
 * Holds the root linear layout and the left and right FrameLayout containers of the container
 * layout. The constructor stores each view once, and no variables are declared.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PsActivityContainerBinding extends ViewDataBinding {
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final LinearLayoutCompat rootLayout;

    /**
     * The first FrameLayout argument becomes leftContainer and the second becomes rightContainer,
     * so argument order decides which is which.
     */
    public PsActivityContainerBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayoutCompat linearLayoutCompat) {
        super(view, 0, dataBindingComponent);
        this.leftContainer = frameLayout;
        this.rightContainer = frameLayout2;
        this.rootLayout = linearLayoutCompat;
    }
}
