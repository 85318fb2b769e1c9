/*
 * Abstract binding for the settings layout that exposes two SettingItemView rows and the root
 * ConstraintLayout as final fields, set once from constructor arguments in that order.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.SettingItemView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout main = (androidx.constraintlayout.widget.ConstraintLayout) getRoot();
  public final androidx.appcompat.widget.LinearLayoutCompat llNotify = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_second);
  public final androidx.appcompat.widget.LinearLayoutCompat llSubscription = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_select);

    public final SettingItemView firstItem;
    public final SettingItemView secondItem;
    public final ConstraintLayout rootLayout;

    public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root
            , SettingItemView firstItem, SettingItemView secondItem, ConstraintLayout rootLayout) {
        // Argument order is item, item, root; ActivitySettingBindingImpl passes them through
        // unchanged.
        super(_root, 0, _bindingComponent);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.rootLayout = rootLayout;
    }

}
