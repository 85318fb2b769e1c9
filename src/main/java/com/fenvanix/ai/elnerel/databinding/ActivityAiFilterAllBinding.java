/*
 * Abstract binding base with four view references: a RelativeLayout, a RecyclerView and two bold
 * texts, each assigned once from positional constructor arguments.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityAiFilterAllBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final RelativeLayout main;

    public final CustomBoldTextView subtitleText;

    public final CustomBoldTextView tvPro;

    /**
     * titleText takes the first CustomBoldTextView argument and subtitleText the second; both
     * share a type, so their order is fixed only by position.
     */
    public ActivityAiFilterAllBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, RecyclerView recyclerView, CustomBoldTextView customBoldTextView, CustomBoldTextView customBoldTextView2) {
        super(view, 0, dataBindingComponent);
        this.main = relativeLayout;
        this.recyclerView = recyclerView;
        this.tvPro = customBoldTextView;
        this.subtitleText = customBoldTextView2;
    }
}
