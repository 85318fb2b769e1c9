/*
 * Exposes the album select screen's views to its code: the large demo image, the root
 * LinearLayoutCompat, the bottom-sheet RelativeLayout, the ImageSelectView picker, and the title
 * and VIP texts. The constructor only stores the views its caller, a concrete subclass, has
 * already located, and the class declares no binding variables.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.ImageSelectView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

/**
 * Abstract data binding class for activity_album_select.xml: the demo image, the bottom sheet with the album picker, and the title and VIP texts.
 */
public abstract class ActivityAlbumSelectBinding extends ViewDataBinding {

    public final AppCompatImageView ivDemoBig;
    public final LinearLayoutCompat main;
    public final RelativeLayout bottomSheet;
    public final CustomBoldTextView tvTitle;
    public final CustomBoldTextView tvVip;
    public final ImageSelectView imageSelectView;

    public ActivityAlbumSelectBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView ivDemoBig, LinearLayoutCompat main, RelativeLayout bottomSheet, CustomBoldTextView tvTitle, CustomBoldTextView tvVip, ImageSelectView imageSelectView) {
        // A local field count of 0 means no observable field is registered, so any change to these
        // views has to come from code that holds this binding.
        super(bindingComponent, root, 0);
        this.ivDemoBig = ivDemoBig;
        this.main = main;
        this.bottomSheet = bottomSheet;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
        this.imageSelectView = imageSelectView;
    }
}
