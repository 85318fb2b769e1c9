/*
 * Abstract binding base that holds thirteen views of a dialog layout as final public fields: two
 * CustomButtonViews, two AppCompatImageViews, three LinearLayoutCompats, a ConstraintLayout, a
 * RecyclerView, three CustomTextViews and a CustomBoldTextView. A subclass supplies every view
 * through the constructor, which forwards root and component to ViewDataBinding and then stores
 * each reference unchanged.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class DialogSignDayBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomButtonView cancelButton;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivHide;
    public final LinearLayoutCompat llReturn;
    public final LinearLayoutCompat llRule;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat llSign;
    public final RecyclerView dayList;
    public final CustomTextView dayLabel;
    public final CustomTextView dayCountText;
    public final CustomTextView dayStatusText;
    public final CustomButtonView claimButton;
    public final CustomBoldTextView titleText;

    static {
        // A static-block assignment keeps DEFAULT_VALUE from being a compile-time constant, so
        // readers fetch it at runtime instead of inlining 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order matches field declaration order; nothing here checks for null, so a null
     * argument is stored as is.
     */
    public DialogSignDayBinding(DataBindingComponent bindingComponent, View root
        , CustomButtonView cancelButton
        , AppCompatImageView dayIconOne
        , AppCompatImageView dayIconTwo
        , LinearLayoutCompat rewardRow
        , LinearLayoutCompat signRow
        , ConstraintLayout rootLayout
        , LinearLayoutCompat dayRowLayout
        , RecyclerView dayList
        , CustomTextView dayLabel
        , CustomTextView dayCountText
        , CustomTextView dayStatusText
        , CustomButtonView claimButton
        , CustomBoldTextView titleText
    ) {
        // Gives the base class a local field count of zero before any field is assigned; each
        // final field must then be set exactly once below.
        super(root, 0, bindingComponent);
        this.cancelButton = cancelButton;
        this.ivClose = dayIconOne;
        this.ivHide = dayIconTwo;
        this.llReturn = rewardRow;
        this.llRule = signRow;
        this.rootLayout = rootLayout;
        this.llSign = dayRowLayout;
        this.dayList = dayList;
        this.dayLabel = dayLabel;
        this.dayCountText = dayCountText;
        this.dayStatusText = dayStatusText;
        this.claimButton = claimButton;
        this.titleText = titleText;
    }
}
