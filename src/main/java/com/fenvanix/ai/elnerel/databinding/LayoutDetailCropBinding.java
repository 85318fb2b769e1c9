/*
 * Holds the nine views of a crop layout as final fields: two icons, a CropAndRotateView, a tool
 * bar, a RecyclerView, two RelativeLayout containers and two bold text views. The constructor
 * stores exactly what it is given, and nothing is observed or bound in this class.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.local.CropAndRotateView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class LayoutDetailCropBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout rlEditView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_edit_view);
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final CropAndRotateView cropView;
    @NonNull
    public final AppCompatImageView rotateIcon;
    @NonNull
    public final LinearLayoutCompat toolBar;
    @NonNull
    public final RecyclerView ratioList;
    @NonNull
    public final RelativeLayout cropContainer;
    @NonNull
    public final RelativeLayout rotateContainer;
    @NonNull
    public final CustomBoldTextView titleText;
    @NonNull
    public final CustomBoldTextView hintText;
    /**
     * Repeated types make the positional order matter: backIcon and rotateIcon, cropContainer and
     * rotateContainer, and titleText and hintText can each be swapped without a compile error,
     * which would bind the wrong view.
     */
    public LayoutDetailCropBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView backIcon
        , CropAndRotateView cropView
        , AppCompatImageView rotateIcon
        , LinearLayoutCompat toolBar
        , RecyclerView ratioList
        , RelativeLayout cropContainer
        , RelativeLayout rotateContainer
        , CustomBoldTextView titleText
        , CustomBoldTextView hintText
    ) {
        // Every field is final and assigned once here, so the views a binding refers to never
        // change after it is built.
        super(_root, 0, _bindingComponent);
        this.backIcon = backIcon;
        this.cropView = cropView;
        this.rotateIcon = rotateIcon;
        this.toolBar = toolBar;
        this.ratioList = ratioList;
        this.cropContainer = cropContainer;
        this.rotateContainer = rotateContainer;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
