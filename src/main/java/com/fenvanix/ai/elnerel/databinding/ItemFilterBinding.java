/*
 * Abstract binding base for a filter item. It holds an icon, a RecyclerView, a container, a footer
 * and a title view, all fixed at construction. Its filter field stays null until a subclass's
 * setFilter stores an AiFilterListBean. The 0 passed as the local field count means no observable
 * fields are tracked.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.bean.AiFilterListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemFilterBinding extends ViewDataBinding  {
  public final androidx.appcompat.widget.AppCompatImageView ivBg = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_bg);

    public ItemFilterBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, RecyclerView recyclerView, RelativeLayout container, LinearLayoutCompat footer, CustomBoldTextView titleView) {
        super(view, 0, bindingComponent);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.container = container;
        this.footer = footer;
        this.titleView = titleView;
    }

    /**
     * Declared abstract so that callers holding only the base type can hand over a filter without
     * knowing the concrete class.
     */
    public abstract void setFilter(AiFilterListBean filter);
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public final RelativeLayout container;
    public final LinearLayoutCompat footer;
    public final CustomBoldTextView titleView;
    /**
     * Public and not final, so it can be read or replaced directly as well as through setFilter.
     */
    public AiFilterListBean filter;

}
