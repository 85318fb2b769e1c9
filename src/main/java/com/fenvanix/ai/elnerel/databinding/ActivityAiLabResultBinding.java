/*
 * Declares the fields of the lab result binding: eleven views, an included figurine item binding
 * and a mutable view model slot. The constructor copies each argument, in parameter order, into
 * the final field of the same name. It leaves the view model null; because that field is not
 * final, it can be assigned after construction. firstView and secondView are held as plain View
 * with no narrower type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.AiLabResultViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * This is a binding class for the activity_ai_lab_result.xml layout file.
 * It provides access to the views in the layout file.
 *
 * @see ViewDataBinding
 */
public abstract class ActivityAiLabResultBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout rlHdTip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_hd_tip);
  public final android.widget.RelativeLayout rlTipsView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_tips_view);

    // This is the bind for the viewModel.
    public AiLabResultViewModel viewModel;

    /**
     * CustomLoadingView object for displaying a loading view
     */
    public final CustomLoadingView loadingView;
    public final CustomLoadingView cbLoading;

    /**
     * CardView object for displaying a card
     */
    public final CardView cvBlur;

    /**
     * CustomFigurineView object for displaying a figurine
     */
    public final CustomFigurineView figurineView;

    /**
     * ImageLoadingView object for displaying a loading view for the image
     */
    public final ImageLoadingView imageLoadingView;
    public final ImageLoadingView imageLoading;

    /**
     * LimitBlurView object
     */
    public final LimitBlurView blurView;

    /**
     * Binding of the included figurine item layout
     */
    public final ItemFigurineLayout1Binding figurineLayoutBinding;

    /**
     * RelativeLayout object for displaying a relative layout
     */
    public final RelativeLayout main;

    /**
     * LinearLayoutCompat object for displaying a linear layout
     */
    public final LinearLayoutCompat linearLayout;

    /**
     * View object for displaying a view
     */
    public final View firstView;

    /**
     * CustomBoldTextView object for displaying a bold text view
     */
    public final CustomBoldTextView boldTextView;

    /**
     * CustomTextView object for displaying a text view
     */
    public final CustomTextView textView;

    /**
     * View object for displaying a view
     */
    public final View secondView;

    /**
     * Constructor for the ActivityAiLabResultBinding class.
     * @param db The DataBindingComponent instance to use.
     * @param itemView The root view of the inflated layout.
     * @param loadingView The CustomLoadingView instance to use for the loading view.
     * @param cardView The CardView instance to use for the card view.
     * @param figurineView The CustomFigurineView instance to use for the figurine view.
     * @param imageLoadingView The ImageLoadingView instance to use for the image loading view.
     * @param blurView The LimitBlurView instance to use for the blur view.
     * @param figurineLayoutBinding The ItemFigurineLayout1Binding instance to use for the figurine layout binding.
     * @param relativeLayout The RelativeLayout instance to use for the relative layout.
     * @param linearLayout The LinearLayoutCompat instance to use for the linear layout.
     * @param firstView The View instance to use for the first view.
     * @param boldTextView The CustomBoldTextView instance to use for the bold text view.
     * @param textView The CustomTextView instance to use for the text view.
     * @param secondView The View instance to use for the second view.
     */
    public ActivityAiLabResultBinding(
            androidx.databinding.DataBindingComponent db,
            View itemView,
            CustomLoadingView loadingView,
            CardView cardView,
            CustomFigurineView figurineView,
            ImageLoadingView imageLoadingView,
            LimitBlurView blurView,
            ItemFigurineLayout1Binding figurineLayoutBinding,
            RelativeLayout relativeLayout,
            LinearLayoutCompat linearLayout,
            View firstView,
            CustomBoldTextView boldTextView,
            CustomTextView textView,
            View secondView
    ) {
        // The count passed is 1. The group select binding passes 2 for the two local field ids its
        // q handles, and the lab process binding passes 0 for a q that accepts none.
        super(itemView, 1, db);
        this.loadingView = loadingView;
        this.cbLoading = this.loadingView;
        this.cvBlur = cardView;
        this.figurineView = figurineView;
        this.imageLoadingView = imageLoadingView;
        this.imageLoading = this.imageLoadingView;
        this.blurView = blurView;
        // The included binding is stored as given and nothing is set on it here. The group select
        // and lab process subclasses, by contrast, set k on their includes after super returns.
        this.figurineLayoutBinding = figurineLayoutBinding;
        this.main = relativeLayout;
        this.linearLayout = linearLayout;
        // Callers pass views positionally, and firstView and secondView share the type View, so
        // swapping them compiles and silently assigns the wrong views.
        this.firstView = firstView;
        this.boldTextView = boldTextView;
        this.textView = textView;
        // This is the last step; the constructor does no tagging or invalidation of its own.
        this.secondView = secondView;
    }
}
