/*
 * Abstract binding for a download-limit dialog. It holds a bold title, an icon, a container layout
 * and a bold action label as final fields. All four come ready-made from the subclass constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogDownloadLimitBinding extends ViewDataBinding {


    public final CustomBoldTextView titleText;
    public final AppCompatImageView iconImage;

    public final LinearLayoutCompat containerLayout;

    public final CustomBoldTextView actionButtonText;

    /**
     * Passes 0 as the local field count to the parent, so nothing in this layout is observed for
     * changes.
     */
    public DialogDownloadLimitBinding(DataBindingComponent component, View view, CustomBoldTextView titleText, AppCompatImageView iconImage, LinearLayoutCompat containerLayout, CustomBoldTextView actionButtonText) {
        super(view, 0, component);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.actionButtonText = actionButtonText;
    }

    /**
     * Constant 0 that matches the local field count given to super.
     */
    public static final int defaultBindingIndex = 0;

  public static DialogDownloadLimitBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<DialogDownloadLimitBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.dialog_download_limit, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
