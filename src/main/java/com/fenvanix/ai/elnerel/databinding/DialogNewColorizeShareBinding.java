package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

/**
 * Holds the view references for dialog_new_colorize_share. The share targets and the image pair
 * are exposed for callers to wire up directly.
 */
public abstract class DialogNewColorizeShareBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ins;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEnhance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOrigin;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMore;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTwitter;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llWhatsapp;
    /**
     * A CardView, not a RelativeLayout, whatever the rl prefix suggests. Treat it as a CardView
     * when casting or setting params.
     */
    @NonNull
    public final androidx.cardview.widget.CardView rlShareView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tikTok;
    /**
     * Constructor.
     *
     * @param bindingComponent The binding component to be supplied when inflating the layout.
     * @param root The root {@link View} on which the binding operates.
     * @param localFieldCount The number of observable fields the binding tracks.
     * @param ins The {@link androidx.appcompat.widget.LinearLayoutCompat} for this layout.
     * @param ivEnhance The {@link androidx.appcompat.widget.AppCompatImageView} for this layout.
     * @param ivMore The {@link androidx.appcompat.widget.AppCompatImageView} for this layout.
     * @param ivOrigin The {@link androidx.appcompat.widget.AppCompatImageView} for this layout.
     * @param llMore The {@link androidx.appcompat.widget.LinearLayoutCompat} for this layout.
     * @param llTwitter The {@link androidx.appcompat.widget.LinearLayoutCompat} for this layout.
     * @param llWhatsapp The {@link androidx.appcompat.widget.LinearLayoutCompat} for this layout.
     * @param rlShareView The {@link androidx.cardview.widget.CardView} for this layout.
     * @param tikTok The {@link androidx.appcompat.widget.LinearLayoutCompat} for this layout.
     */
    public DialogNewColorizeShareBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.appcompat.widget.LinearLayoutCompat ins, androidx.appcompat.widget.AppCompatImageView ivEnhance,
        androidx.appcompat.widget.AppCompatImageView ivMore,
        androidx.appcompat.widget.AppCompatImageView ivOrigin,
        androidx.appcompat.widget.LinearLayoutCompat llMore,
        androidx.appcompat.widget.LinearLayoutCompat llTwitter,
        androidx.appcompat.widget.LinearLayoutCompat llWhatsapp,
        androidx.cardview.widget.CardView rlShareView,
        androidx.appcompat.widget.LinearLayoutCompat tikTok) {
        // Parameters come in alphabetical order of field name, not in layout order. A subclass
        // must pass each view in this exact position, because several share a type and a swap
        // would still compile.
        super(bindingComponent, root, localFieldCount);
        // The LinearLayoutCompat for this layout.
        this.ins = ins;
        // The AppCompatImageView for this layout.
        this.ivEnhance = ivEnhance;
        // The AppCompatImageView for this layout.
        this.ivMore = ivMore;
        // The AppCompatImageView for this layout.
        this.ivOrigin = ivOrigin;
        // The LinearLayoutCompat for this layout.
        this.llMore = llMore;
        // The LinearLayoutCompat for this layout.
        this.llTwitter = llTwitter;
        // The LinearLayoutCompat for this layout.
        this.llWhatsapp = llWhatsapp;
        // The CardView for this layout.
        this.rlShareView = rlShareView;
        // The LinearLayoutCompat for this layout.
        this.tikTok = tikTok;
    }

    /**
     * Binds to the view specified by the {@code root} parameter using the default DataBindingComponent.
     *
     * @param root The root View which the component binds to.
     * @return The component bound to the root view.
     */
    public static DialogNewColorizeShareBinding bind(@NonNull View root) {
        // DataBindingUtil.getDefaultComponent is null unless set app-wide. The binding works
        // without one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a new instance of {@link DialogNewColorizeShareBinding} using the default DataBindingComponent.
     *
     * @param inflater The inflater to use to inflate the view.
     * @param root The root view that the underlying layout file will be attached to, or null.
     * @param attachToRoot Whether to attach the inflated layout to the root view.
     * @return An instance of the generated layout class ready to be bound.
     */
    @NonNull
    public static DialogNewColorizeShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout params for the inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a new instance of {@link DialogNewColorizeShareBinding} using the default DataBindingComponent.
     *
     * @param inflater The inflater to use to inflate the view.
     * @return An instance of the generated layout class ready to be bound.
     */
    @NonNull
    public static DialogNewColorizeShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root view's layout_ attributes stay unresolved until the view
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds to the view specified by the {@code root} parameter using the given DataBindingComponent.
     *
     * @param root The root View which the component binds to.
     * @param bindingComponent The DataBindingComponent for this bind.
     * @return The component bound to the root view.
     */
    @Deprecated
    public static DialogNewColorizeShareBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from dialog_new_colorize_share. Any other layout
        // root makes it throw.
        return (DialogNewColorizeShareBinding)bind(
            bindingComponent, root, R.layout.dialog_new_colorize_share);
    }


    /**
     * Inflates a new instance of {@link DialogNewColorizeShareBinding} using the given DataBindingComponent.
     *
     * @param inflater The inflater to use to inflate the view.
     * @param root The root view that the underlying layout file will be attached to.
     * @param attachToRoot Whether or not to attach the inflated layout to the root view.
     * @param bindingComponent The DataBindingComponent for this bind.
     * @return An instance of the generated layout class ready to be bound.
     */
    @Deprecated
    @NonNull
    public static DialogNewColorizeShareBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the tree is added to root at once. The binding's root is still
        // the inflated view.
        return (DialogNewColorizeShareBinding)inflateInternal(
            inflater, R.layout.dialog_new_colorize_share, root, attachToRoot, bindingComponent);
    }


    /**
     * Inflates a new instance of {@link DialogNewColorizeShareBinding} using the given DataBindingComponent.
     *
     * @param inflater The inflater to use to inflate the view.
     * @param bindingComponent The DataBindingComponent for this bind.
     * @return An instance of the generated layout class ready to be bound.
     */
    @Deprecated
    @NonNull
    public static DialogNewColorizeShareBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and false. The caller adds getRoot() to a
        // container.
        return (DialogNewColorizeShareBinding)inflateInternal(
            inflater, R.layout.dialog_new_colorize_share, null, false, bindingComponent);
    }
}
