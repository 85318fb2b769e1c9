/*
 * Abstract binding base holding five views: a loading view, a coins button, a linear layout, a
 * RecyclerView and a UCropView. Each is assigned once, in the constructor, from the view that a
 * subclass passes in that position.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.util.select.ucrop.view.UCropView;
import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;

public abstract class ActivityAiFilterCropBinding extends ViewDataBinding {

    public final LinearLayoutCompat main;

    public final CoinsButtonView cbvStart;

    public final RecyclerView recyclerView;

    public final CustomLoadingView loadingView;

    public final CustomLoadingView cbLoading;

    public final UCropView uCropView;

    public final UCropView cropView;

    /**
     * Arguments arrive in the order loading view, coins button, layout, list, crop view. Unlike
     * the other bases, no two parameters here share a declared type.
     */
    public ActivityAiFilterCropBinding(DataBindingComponent dataBindingComponent, View view, CustomLoadingView customLoadingView, CoinsButtonView coinsButtonView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, UCropView uCropView) {
        super(view, 0, dataBindingComponent);
        this.loadingView = customLoadingView;
        this.cbLoading = this.loadingView;
        this.cbvStart = coinsButtonView;
        this.main = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.uCropView = uCropView;
        this.cropView = this.uCropView;
    }
}
