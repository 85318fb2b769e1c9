/*
 * Abstract binding that holds one RecyclerView for a gender-update dialog, set once by the
 * constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogGenderUpdateBinding extends ViewDataBinding {


    public final RecyclerView genderList;


    public final RecyclerView recyclerView;

    /**
     * Passes 0 as the local field count, so nothing observable is registered.
     */
    public DialogGenderUpdateBinding(DataBindingComponent component, View view, RecyclerView genderList) {
        super(view, 0, component);
        this.genderList = genderList;
        this.recyclerView = this.genderList;
    }
}
