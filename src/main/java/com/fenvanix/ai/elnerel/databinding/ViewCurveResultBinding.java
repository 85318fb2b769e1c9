/*
 * Abstract binding holding four CustomCurveView instances and nine layout containers for a curve
 * result view, all in final fields set once by the constructor. Several parameters share a type:
 * four are LinearLayoutCompat and five are RelativeLayout. A swapped argument at a call site
 * therefore still compiles but puts the wrong view in a field. The subclass passes the views in
 * exactly this parameter order.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomCurveView;

public abstract class ViewCurveResultBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout curveLayout = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.curve_layout);
  public final androidx.appcompat.widget.AppCompatImageView firstActionView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.first_action_view);
  public final androidx.appcompat.widget.AppCompatImageView secondActionView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.second_action_view);
  public final android.view.View touchView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.touch_view);

  /**
   * The four curve views are separate fields rather than an array, so code that addresses them
   * picks one by name.
   */
  public final com.fenvanix.ai.elnerel.view.CustomCurveView curveView1;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView rgbCurveView;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView curveView2;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView rCurveView;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView curveView3;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView gCurveView;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView curveView4;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView bCurveView;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutTop;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutBottom;
  public final android.widget.RelativeLayout layoutRight;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutLeft;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutPanelA;
  public final androidx.appcompat.widget.LinearLayoutCompat curveContainer;
  public final android.widget.RelativeLayout layoutPanelB;
  public final android.widget.RelativeLayout rgbTabView;
  public final android.widget.RelativeLayout layoutPanelC;
  public final android.widget.RelativeLayout rTabView;
  public final android.widget.RelativeLayout layoutPanelD;
  public final android.widget.RelativeLayout gTabView;
  public final android.widget.RelativeLayout layoutPanelE;
  public final android.widget.RelativeLayout bTabView;

  /**
   * Each parameter is stored in the field of the same name, and none is checked for null here.
   */
  public ViewCurveResultBinding(DataBindingComponent bindingComponent, View root, CustomCurveView curveView1,
      CustomCurveView curveView2, CustomCurveView curveView3, CustomCurveView curveView4,
      LinearLayoutCompat layoutTop, LinearLayoutCompat layoutBottom, RelativeLayout layoutRight,
      LinearLayoutCompat layoutLeft, LinearLayoutCompat layoutPanelA, RelativeLayout layoutPanelB,
      RelativeLayout layoutPanelC, RelativeLayout layoutPanelD, RelativeLayout layoutPanelE) {
    super(root, 0, bindingComponent);
    this.curveView1 = curveView1;
    this.rgbCurveView = this.curveView1;
    this.curveView2 = curveView2;
    this.rCurveView = this.curveView2;
    this.curveView3 = curveView3;
    this.gCurveView = this.curveView3;
    this.curveView4 = curveView4;
    this.bCurveView = this.curveView4;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutRight = layoutRight;
    this.layoutLeft = layoutLeft;
    this.layoutPanelA = layoutPanelA;
    this.curveContainer = this.layoutPanelA;
    this.layoutPanelB = layoutPanelB;
    this.rgbTabView = this.layoutPanelB;
    this.layoutPanelC = layoutPanelC;
    this.rTabView = this.layoutPanelC;
    this.layoutPanelD = layoutPanelD;
    this.gTabView = this.layoutPanelD;
    this.layoutPanelE = layoutPanelE;
    this.bTabView = this.layoutPanelE;
  }
}
