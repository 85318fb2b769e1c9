/*
 * Gives typed access to the views of the goods item layout and holds the PayListBean the layout is
 * bound to. The static inflate overloads build a new view tree from item_ai_yearbook_goods, while
 * bind wraps a view that already exists. The shorter overloads only add the default component from
 * DataBindingUtil and pass on to the longer ones. The constructor just stores the views a subclass
 * hands it, and the subclass decides what setVm does.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.PayListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemAiYearbookGoodsBinding extends ViewDataBinding {
    /**
     * Bean last given to setVm and read back by getVm; it stays null until a subclass stores one.
     */
    @Bindable
    protected PayListBean mVm;
    @NonNull
    public final LinearLayoutCompat llPrice;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final CustomTextView tvOriginPrice;
    @NonNull
    public final CustomBoldTextView tvPrice;
    @NonNull
    public final CustomTextView tvTag;
    @NonNull
    public final CustomTextView tvTime;
    @NonNull
    public final CustomBoldTextView tvTitle;

    /**
     * Each view argument is stored exactly as given, so the subclass must pass them in the
     * matching order, with the root RelativeLayout as rlBg.
     */
    public ItemAiYearbookGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayoutCompat llPrice, RelativeLayout rlBg, CustomTextView tvOriginPrice, CustomBoldTextView tvPrice,
                                      CustomTextView tvTag, CustomTextView tvTime, CustomBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrice = llPrice;
        this.rlBg = rlBg;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Whether storing the bean also marks the binding dirty or schedules a rebind is left to the
     * subclass.
     */
    public abstract void setVm(@Nullable PayListBean vm);

    @Nullable
    public PayListBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemAiYearbookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers that have none get the same result
        // as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiYearbookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null.
        return ViewDataBinding.<ItemAiYearbookGoodsBinding>inflateInternal(inflater, R.layout.item_ai_yearbook_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiYearbookGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiYearbookGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the new view has no layout parameters from a
        // parent until it is added somewhere.
        return ViewDataBinding.<ItemAiYearbookGoodsBinding>inflateInternal(inflater, R.layout.item_ai_yearbook_goods, null, false, component);
    }

    public static ItemAiYearbookGoodsBinding bind(@NonNull View view) {
        // Binds an existing view using the default component; the layout id passed below ties the
        // lookup to item_ai_yearbook_goods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiYearbookGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this binding's layout.
        return (ItemAiYearbookGoodsBinding) bind(component, view, R.layout.item_ai_yearbook_goods);
    }
}
