/*
 * Base binding for a history screen that holds final references to a LinearLayoutCompat root, a
 * Material TabLayout, a bold title text and a ViewPager2, each taken from the constructor argument
 * in the same position.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    public final LinearLayoutCompat main;
    public final TabLayout tabLayout;
    public final CustomBoldTextView tvManager;
    public final CustomBoldTextView titleText;
    public final ViewPager2 pager;

    public ActivityHistoryBinding(DataBindingComponent bindingComponent, View root
        , LinearLayoutCompat rootLayout
        , TabLayout tabLayout
        , CustomBoldTextView titleText
        , ViewPager2 pager
    ) {
        // The base constructor runs before any field below is assigned, so these fields are still
        // null while super executes.
        super(root, 0, bindingComponent);
        this.main = rootLayout;
        this.tabLayout = tabLayout;
        this.tvManager = titleText;
        this.titleText = this.tvManager;
        this.pager = pager;
    }
}
