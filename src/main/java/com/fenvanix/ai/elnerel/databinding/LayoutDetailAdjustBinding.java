/*
 * Holds the twelve views of an adjust layout as final fields: icons, two PhotoView instances,
 * containers, a SliderSeekBar, an AppCompatSeekBar, a TabLayout and two bold text views. The
 * constructor only stores what it is given; the subclass finds the views and passes them in, and
 * no view model is bound here.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.SliderSeekBar;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class LayoutDetailAdjustBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView confirmIcon;
    @NonNull
    public final PhotoView originalPhoto;
    @NonNull
    public final PhotoView adjustedPhoto;
    @NonNull
    public final AppCompatImageView compareIcon;
    @NonNull
    public final LinearLayoutCompat controlPanel;
    @NonNull
    public final RelativeLayout sliderContainer;
    @NonNull
    public final SliderSeekBar sliderView;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomBoldTextView titleText;
    @NonNull
    public final CustomBoldTextView valueText;
    /**
     * Arguments are positional. Three AppCompatImageView, two PhotoView and two CustomBoldTextView
     * parameters share a type, so a caller that passes them in the wrong order still compiles but
     * silently puts the wrong view in a field.
     */
    public LayoutDetailAdjustBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatImageView closeIcon
        , AppCompatImageView confirmIcon
        , PhotoView originalPhoto
        , PhotoView adjustedPhoto
        , AppCompatImageView compareIcon
        , LinearLayoutCompat controlPanel
        , RelativeLayout sliderContainer
        , SliderSeekBar sliderView
        , AppCompatSeekBar seekBar
        , TabLayout tabLayout
        , CustomBoldTextView titleText
        , CustomBoldTextView valueText
    ) {
        // Each field is final and set only here, so a binding keeps the same view instances for
        // its whole life.
        super(_root, 0, _bindingComponent);
        this.closeIcon = closeIcon;
        this.confirmIcon = confirmIcon;
        this.originalPhoto = originalPhoto;
        this.adjustedPhoto = adjustedPhoto;
        this.compareIcon = compareIcon;
        this.controlPanel = controlPanel;
        this.sliderContainer = sliderContainer;
        this.sliderView = sliderView;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
