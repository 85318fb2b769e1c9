/*
 * Gives typed access to the views of the goods dialog item layout and holds the
 * AiYearbookGoodsDialogBean the layout is bound to. The static inflate overloads build a new view
 * tree from item_ai_yearbook_goods_dialog, while bind wraps a view that already exists. The
 * shorter overloads add DataBindingUtil's default component and pass on to the longer ones. The
 * constructor stores only the views a subclass hands it, and the subclass decides what setVm
 * triggers.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.AiYearbookGoodsDialogBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemAiYearbookGoodsDialogBinding extends ViewDataBinding {
    /**
     * Bean last given to setVm and returned by getVm; null until one is stored.
     */
    @Bindable
    protected AiYearbookGoodsDialogBean mVm;
    @NonNull
    public final LinearLayoutCompat llContent;
    @NonNull
    public final LinearLayoutCompat llItemContent;
    @NonNull
    public final CustomBoldTextView tvPrice;
    @NonNull
    public final CustomBoldTextView tvTag;

    /**
     * The four views are stored in the order given, so a subclass must pass the outer content
     * layout before the inner one, then price, then tag.
     */
    public ItemAiYearbookGoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayoutCompat llContent, LinearLayoutCompat llItemContent, CustomBoldTextView tvPrice,
                                            CustomBoldTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.llItemContent = llItemContent;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    /**
     * The subclass decides whether storing the bean schedules a rebind.
     */
    public abstract void setVm(@Nullable AiYearbookGoodsDialogBean vm);

    @Nullable
    public AiYearbookGoodsDialogBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemAiYearbookGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so this form and the four-argument form behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiYearbookGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new layout is added to root, which may be null.
        return ViewDataBinding.<ItemAiYearbookGoodsDialogBinding>inflateInternal(inflater, R.layout.item_ai_yearbook_goods_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAiYearbookGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAiYearbookGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated view gets no parent layout parameters until it is added
        // to a container.
        return ViewDataBinding.<ItemAiYearbookGoodsDialogBinding>inflateInternal(inflater, R.layout.item_ai_yearbook_goods_dialog, null, false, component);
    }

    public static ItemAiYearbookGoodsDialogBinding bind(@NonNull View view) {
        // Binds an existing view with the default component; the layout id passed below ties the
        // lookup to item_ai_yearbook_goods_dialog.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiYearbookGoodsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having come from this binding's layout.
        return (ItemAiYearbookGoodsDialogBinding) bind(component, view, R.layout.item_ai_yearbook_goods_dialog);
    }
}
