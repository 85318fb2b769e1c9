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

  /**
   * The four curve views are separate fields rather than an array, so code that addresses them
   * picks one by name.
   */
  public final com.fenvanix.ai.elnerel.view.CustomCurveView curveView1;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView curveView2;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView curveView3;
  public final com.fenvanix.ai.elnerel.view.CustomCurveView curveView4;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutTop;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutBottom;
  public final android.widget.RelativeLayout layoutRight;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutLeft;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutPanelA;
  public final android.widget.RelativeLayout layoutPanelB;
  public final android.widget.RelativeLayout layoutPanelC;
  public final android.widget.RelativeLayout layoutPanelD;
  public final android.widget.RelativeLayout layoutPanelE;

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
    this.curveView2 = curveView2;
    this.curveView3 = curveView3;
    this.curveView4 = curveView4;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutRight = layoutRight;
    this.layoutLeft = layoutLeft;
    this.layoutPanelA = layoutPanelA;
    this.layoutPanelB = layoutPanelB;
    this.layoutPanelC = layoutPanelC;
    this.layoutPanelD = layoutPanelD;
    this.layoutPanelE = layoutPanelE;
  }
}
