/*
 * Base binding for a guide screen that keeps final references to a content layout and a
 * ViewPager2, each set once in the constructor and read directly by callers.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    public final RelativeLayout main;
    public final ViewPager2 pager;

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root
        , RelativeLayout contentLayout
        , ViewPager2 pager
    ) {
        super(root, 0, bindingComponent);
        this.main = contentLayout;
        this.pager = pager;
    }
}
