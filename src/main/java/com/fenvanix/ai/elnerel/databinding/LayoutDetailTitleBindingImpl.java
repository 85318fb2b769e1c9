/*
 * Binds layout_detail_title: the finish and history icons and the pro and save-all texts, found by
 * id under the RelativeLayout root. The view model is held for the screens that read it back, and its
 * save, member and history calls are the clicks of the save-all text, the Pro text and the history icon.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class LayoutDetailTitleBindingImpl extends LayoutDetailTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_finish, 1);
        sViewsWithIds.put(R.id.iv_history, 2);
        sViewsWithIds.put(R.id.tv_pro, 3);
        sViewsWithIds.put(R.id.tv_save_all, 4);
    }

    public LayoutDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
            (CustomBoldTextView) bindings[3], (CustomBoldTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable BaseAiYearbookViewModel vm) {
        this.mVm = vm;
        tvSaveAll.setOnClickListener(vm == null ? null : v -> vm.onSaveImage());
        tvPro.setOnClickListener(vm == null ? null : v -> vm.onToVip());
        ivHistory.setOnClickListener(vm == null ? null : v -> vm.onToHistory());
    }
}
