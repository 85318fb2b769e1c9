/*
 * Handles taps on a face frame in AiFaceProcessActivity by recoloring borders and updating the
 * activity's selectedIndex, where -1 means no face is selected. A selected face gets the theme's
 * CTA color and a deselected one gets the stroke color, both resolved from theme attributes. The
 * activity's faceList and selectedIndex are state shared by every listener created for it, one
 * listener per face index.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.view.View;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.util.AppUseUtils;
import com.fenvanix.ai.elnerel.view.FaceBorderView;

public final class AiFaceSelectClickListener implements View.OnClickListener {
    public AiFaceSelectClickListener(AiFaceProcessActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public final AiFaceProcessActivity activity;
    public final int index;

    @Override
    public final void onClick(View view) {
        // With exactly one face, a tap always selects it, even on a second tap, and it is never
        // toggled off; the frame recolored is always at position 0.
        if(activity.getFaceViews().size() == 1) {
            activity.setSelectedFaceIndex(index);
            FaceBorderView faceView = activity.getFaceViews().get(0).getFaceView();
            if(faceView != null) {
                faceView.setBorderColor(activity.getColor(AppUseUtils.getAttrResId(R.attr.blue_cta_color, activity)));
            }
         } else if(activity.getSelectedFaceIndex() != index) {
            FaceBorderView borderViewNew = activity.getFaceViews().get(index).getFaceView();
            if(borderViewNew != null) {
                borderViewNew.setBorderColor(activity.getColor(AppUseUtils.getAttrResId(R.attr.blue_cta_color, activity)));
            }

            int oldPos = activity.getSelectedFaceIndex();
            // A stored -1 means nothing was selected before, so no old frame needs resetting.
            if (oldPos != -1) {
                FaceBorderView borderViewOld = activity.getFaceViews().get(oldPos).getFaceView();
                if(borderViewOld != null) {
                    borderViewOld.setBorderColor(activity.getColor(AppUseUtils.getAttrResId(R.attr.stroke_color, activity)));
                }
            }
             activity.setSelectedFaceIndex(index);
        } else {
             // 前后选中的项一样
            activity.setSelectedFaceIndex(-1);
            FaceBorderView borderView = activity.getFaceViews().get(index).getFaceView();
            if(borderView != null) {
                borderView.setBorderColor(activity.getColor(AppUseUtils.getAttrResId(R.attr.stroke_color, activity)));
            }
        }
    }
}
