/*
 * Abstract yearbook loading binding that declares no views or variables and hands its constructor
 * arguments to ViewDataBinding unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiYearbookLoadingBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat llHideLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_hide_loading);

    public ItemAiYearbookLoadingBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
