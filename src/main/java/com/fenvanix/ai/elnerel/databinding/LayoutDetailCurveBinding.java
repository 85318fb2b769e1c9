/*
 * Holds seventeen views of a curve layout as final fields: four CustomCurveView instances, two
 * PhotoView instances, two icons, and the LinearLayoutCompat and RelativeLayout containers around
 * them. The constructor stores each argument once; this class has no binding logic and observes no
 * data.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomCurveView;

public abstract class LayoutDetailCurveBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivCancel = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_cancel);
  public final androidx.appcompat.widget.AppCompatImageView ivConfirm = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_confirm);
  public final androidx.appcompat.widget.AppCompatImageView ivUndo = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_undo);
    /**
     * curveMaster, curveRed, curveGreen and curveBlue are four separate instances of the same view
     * class. The argument position alone decides which view each field refers to.
     */
    @NonNull
    public final CustomCurveView curveMaster;
    @NonNull
    public final CustomCurveView curveRed;
    @NonNull
    public final CustomCurveView curveGreen;
    @NonNull
    public final CustomCurveView curveBlue;
    @NonNull
    public final AppCompatImageView resetIcon;
    @NonNull
    public final PhotoView originalPhoto;
    @NonNull
    public final PhotoView adjustedPhoto;
    @NonNull
    public final AppCompatImageView compareIcon;
    @NonNull
    public final LinearLayoutCompat channelContainer;
    @NonNull
    public final LinearLayoutCompat presetContainer;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final LinearLayoutCompat toolRow;
    @NonNull
    public final LinearLayoutCompat actionRow;
    @NonNull
    public final RelativeLayout masterRow;
    @NonNull
    public final RelativeLayout redRow;
    @NonNull
    public final RelativeLayout greenRow;
    @NonNull
    public final RelativeLayout blueRow;
    /**
     * Seventeen positional arguments with many shared types: four CustomCurveView, two PhotoView,
     * two AppCompatImageView, four LinearLayoutCompat and five RelativeLayout parameters. Any two
     * of the same type can be swapped without a compile error, so callers must keep this exact
     * order.
     */
    public LayoutDetailCurveBinding(DataBindingComponent _bindingComponent, View _root
        , CustomCurveView curveMaster
        , CustomCurveView curveRed
        , CustomCurveView curveGreen
        , CustomCurveView curveBlue
        , AppCompatImageView resetIcon
        , PhotoView originalPhoto
        , PhotoView adjustedPhoto
        , AppCompatImageView compareIcon
        , LinearLayoutCompat channelContainer
        , LinearLayoutCompat presetContainer
        , RelativeLayout footerLayout
        , LinearLayoutCompat toolRow
        , LinearLayoutCompat actionRow
        , RelativeLayout masterRow
        , RelativeLayout redRow
        , RelativeLayout greenRow
        , RelativeLayout blueRow
    ) {
        // All fields are final and set only here, so the same view instances stay in place for the
        // binding's whole life.
        super(_root, 0, _bindingComponent);
        this.curveMaster = curveMaster;
        this.curveRed = curveRed;
        this.curveGreen = curveGreen;
        this.curveBlue = curveBlue;
        this.resetIcon = resetIcon;
        this.originalPhoto = originalPhoto;
        this.adjustedPhoto = adjustedPhoto;
        this.compareIcon = compareIcon;
        this.channelContainer = channelContainer;
        this.presetContainer = presetContainer;
        this.footerLayout = footerLayout;
        this.toolRow = toolRow;
        this.actionRow = actionRow;
        this.masterRow = masterRow;
        this.redRow = redRow;
        this.greenRow = greenRow;
        this.blueRow = blueRow;
    }
}
