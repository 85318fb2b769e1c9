/*
 * Holds the views of the adjust-result panel: top layout, root layout, a slider seek bar, a plain
 * seek bar, tabs and title. The constructor is handed six of the views; four more are found by id
 * under the root when the binding is built. Callers wire both kinds of field the same way.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.SliderSeekBar;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data binding class for view_adjust_result.xml: the adjust tabs, the two seek bars and the title.
 */
public abstract class ViewAdjustResultBinding extends ViewDataBinding {
  /**
   * These four initializers run right after super() has stored the root, before the constructor
   * body assigns the passed-in views. A missing id leaves its field null, since findViewById
   * returns null.
   */
  public final android.widget.RelativeLayout adjustLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.adjust_layout);
  public final android.view.View animatedView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.animated_view);
  public final androidx.appcompat.widget.AppCompatTextView progressText = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.progress_text);
  /**
   * secondSeekBar is a SliderSeekBar like sliderSeekBar, but it is found here by id rather than
   * passed in.
   */
  public final com.fenvanix.ai.elnerel.view.SliderSeekBar secondSeekBar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.second_seek_bar);

    public final LinearLayoutCompat layoutTop;
    public final RelativeLayout rootLayout;
    public final SliderSeekBar sliderSeekBar;
    public final AppCompatSeekBar seekBar;
    public final TabLayout tabLayout;
    public final CustomBoldTextView titleView;

    /**
     * Only six of the ten views are parameters, so a caller creating this binding needs to supply
     * just these.
     */
    public ViewAdjustResultBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat layoutTop, RelativeLayout rootLayout, SliderSeekBar sliderSeekBar, AppCompatSeekBar seekBar, TabLayout tabLayout, CustomBoldTextView titleView) {
        super(bindingComponent, root, 0);
        this.layoutTop = layoutTop;
        this.rootLayout = rootLayout;
        this.sliderSeekBar = sliderSeekBar;
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }
}
