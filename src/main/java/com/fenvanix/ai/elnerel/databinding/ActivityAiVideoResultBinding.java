/*
 * Collects the views of the AI video result screen: the DetailImageToVideo player, two
 * CustomLoadingView spinners, the LimitBlurView cover, the share bar and a RecyclerView, stored as
 * the constructor's caller passes them. It also holds slideView, which the class finds itself in
 * the root.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.view.video.DetailImageToVideo;

/**
 * Abstract data binding class for activity_ai_video_result.xml: the video player, its loading views, the limit cover and the share bar.
 */
public abstract class ActivityAiVideoResultBinding extends ViewDataBinding {
  /**
   * Field initializers run after super(...) has stored root, so getRoot() is ready here;
   * findViewById returns null if the layout has no slide_view.
   */
  public final android.view.View slideView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.slide_view);

    public final CustomLoadingView cbLoading;
    public final LimitBlurView subscribeView;
    public final LinearLayoutCompat llShareBottom;
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;
    public final CustomLoadingView videoLoading;
    public final DetailImageToVideo videoView;

    public ActivityAiVideoResultBinding(DataBindingComponent bindingComponent, View root, CustomLoadingView cbLoading, LimitBlurView subscribeView, LinearLayoutCompat llShareBottom, ConstraintLayout main, RecyclerView recyclerView, CustomLoadingView videoLoading, DetailImageToVideo videoView) {
        // With zero local fields the base class observes no fields for this binding, so nothing
        // here refreshes the views on its own.
        super(bindingComponent, root, 0);
        this.cbLoading = cbLoading;
        this.subscribeView = subscribeView;
        this.llShareBottom = llShareBottom;
        this.main = main;
        this.recyclerView = recyclerView;
        this.videoLoading = videoLoading;
        this.videoView = videoView;
    }
}
