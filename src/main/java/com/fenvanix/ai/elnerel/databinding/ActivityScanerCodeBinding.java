/*
 * Abstract binding for the code scanner layout, holding two RelativeLayouts, a SurfaceView and an
 * image as final fields. There is no rootLayout field; in ActivityScanerCodeBindingImpl, topLayout
 * is filled from slot 0 and plays that part.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanerCodeBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView captureScanLine = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.capture_scan_line);

    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final SurfaceView surfaceView;
    public final AppCompatImageView imageView;

    public ActivityScanerCodeBinding(DataBindingComponent _bindingComponent, View _root
            , RelativeLayout topLayout, RelativeLayout bottomLayout, SurfaceView surfaceView, AppCompatImageView imageView) {
        // All four fields are assigned once after super returns.
        super(_root, 0, _bindingComponent);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.surfaceView = surfaceView;
        this.imageView = imageView;
    }

}
