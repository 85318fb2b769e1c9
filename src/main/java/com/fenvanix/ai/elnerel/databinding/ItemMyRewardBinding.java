/*
 * Holds the three text views of a reward row and the MyRewardListBean shown in it. Turning that
 * bean into view state is left to subclasses through setRewardBean.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.MyRewardListBean;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemMyRewardBinding extends ViewDataBinding {
  public final com.fenvanix.libMvvm.view.CustomBoldTextView nameView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.name_view);
  public final androidx.appcompat.widget.AppCompatTextView statusView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.status_view);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView titleView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.title_view);
    public ItemMyRewardBinding(DataBindingComponent _bindingComponent, View _root,  CustomBoldTextView  titleTV, CustomTextView nameTV, CustomTextView statusTV) {
        // The 0 is the observed field count, so no field of this binding is watched for changes.
        super(_root, 0, _bindingComponent);


        this.titleTV = titleTV;
        this.nameTV = nameTV;
        this.statusTV = statusTV;
    }

    public final  CustomBoldTextView  titleTV;
    public final  CustomTextView  nameTV;
    public final  CustomTextView  statusTV;

    /**
     * Written by the subclass's setRewardBean. It may be null, which the subclass renders as a
     * null name with the status label shown.
     */
    public MyRewardListBean rewardBean;

    public abstract void setRewardBean(MyRewardListBean rewardBean) ;


}
