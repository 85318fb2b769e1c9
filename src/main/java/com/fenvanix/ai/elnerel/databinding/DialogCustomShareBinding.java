/*
 * Holds final references to a share dialog's card, figurine view, frame container, content layout,
 * one image and five option layouts. The constructor assigns every reference once and passes the
 * root and component to ViewDataBinding with NO_ID. No methods beyond the constructor are
 * declared, so the fields are the whole interface.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomFigurineView;

public abstract class DialogCustomShareBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final CardView cardView;
    public final CustomFigurineView figurineView;
    public final FrameLayout frameContainer;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat firstOptionLayout;
    public final LinearLayoutCompat secondOptionLayout;
    public final LinearLayoutCompat thirdOptionLayout;
    public final LinearLayoutCompat fourthOptionLayout;
    public final LinearLayoutCompat fifthOptionLayout;
    public final AppCompatImageView imageView;


    /**
     * The image view is the fifth parameter, after contentLayout, even though its field is
     * declared last; the five option layouts share one type, so only their position tells them
     * apart.
     */
    public DialogCustomShareBinding(DataBindingComponent component, View view,
                                       CardView cardView
            , CustomFigurineView figurineView
            , FrameLayout frameContainer
            , LinearLayoutCompat contentLayout
            , AppCompatImageView imageView
            , LinearLayoutCompat firstOptionLayout
            , LinearLayoutCompat secondOptionLayout
            , LinearLayoutCompat thirdOptionLayout
            , LinearLayoutCompat fourthOptionLayout
            , LinearLayoutCompat fifthOptionLayout

    ) {
        // Called before any field assignment, as Java requires, with NO_ID as the middle argument.
        super(view, NO_ID, component);
        this.cardView = cardView;
        this.figurineView = figurineView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.fifthOptionLayout = fifthOptionLayout;

    }
}
