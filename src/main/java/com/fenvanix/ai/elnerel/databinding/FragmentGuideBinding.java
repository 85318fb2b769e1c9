/*
 * Holds direct, final references to sixteen views of one guide screen, so callers can reach them
 * without looking them up. A subclass supplies every view through one positional constructor, and
 * each argument is assigned to its field exactly once. Because the fields are public and final,
 * any code can read them but none can replace them for the life of the object.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  public final android.widget.RelativeLayout rlImageView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_image_view);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvBefore = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_before);
  public final android.widget.VideoView videoView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.video_view);
  public final androidx.appcompat.widget.AppCompatImageView image1 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.image_1);
  public final androidx.appcompat.widget.AppCompatImageView image2 = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.image_2);
  public final androidx.appcompat.widget.AppCompatImageView imageSingle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.image_single);
  public final android.widget.RelativeLayout rlImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_image);
  public final android.widget.FrameLayout rlLine = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_line);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvSubTitle = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_sub_title);

  public final FrameLayout flOrigin;

  public final AppCompatImageView guideIconOne;

  public final AppCompatImageView guideIconTwo;

  public final AppCompatImageView guideIconThree;

  public final AppCompatImageView guideIconFour;

  public final LinearLayoutCompat guideButtonRow;

  public final CustomButtonView guideActionButton;

  public final RelativeLayout guideContainerOne;

  public final FrameLayout guideFrameBottom;

  public final RelativeLayout guideContainerTwo;

  public final RelativeLayout guideContainerThree;

  public final RecyclerView rvList;

  public final CustomTextView guideTitleText;

  public final CustomTextView guideSubtitleText;

  public final CustomBoldTextView guideBoldText;

  public final FocusNoneVideoView guideVideoView;

  /**
   * The parameters are positional, and several share a type: four AppCompatImageView, three
   * RelativeLayout, two FrameLayout and two CustomTextView. Swapping two of the same type still
   * compiles but wires the wrong view to a field, and FragmentGuideBindingImpl forwards them in
   * this exact order.
   */
  public FragmentGuideBinding(DataBindingComponent guilde, View root, FrameLayout frameTop,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, LinearLayoutCompat buttonRow, CustomButtonView button,
      RelativeLayout containerOne, FrameLayout frameBottom, RelativeLayout containerTwo,
      RelativeLayout containerThree, RecyclerView list, CustomTextView textOne,
      CustomTextView textTwo, CustomBoldTextView textThree, FocusNoneVideoView videoView) {
    // Java requires this superclass call before any field assignment; it hands the root view, the
    // constant 0 and guilde to ViewDataBinding.
    super(root, 0, guilde);
    this.flOrigin = frameTop;
    this.guideIconOne = iconOne;
    this.guideIconTwo = iconTwo;
    this.guideIconThree = iconThree;
    this.guideIconFour = iconFour;
    this.guideButtonRow = buttonRow;
    this.guideActionButton = button;
    this.guideContainerOne = containerOne;
    this.guideFrameBottom = frameBottom;
    this.guideContainerTwo = containerTwo;
    this.guideContainerThree = containerThree;
    this.rvList = list;
    // The arguments are named by position (textOne, textTwo, textThree) but land in fields named
    // by role, so a caller must pass the title view first, the subtitle second and the bold view
    // third.
    this.guideTitleText = textOne;
    this.guideSubtitleText = textTwo;
    this.guideBoldText = textThree;
    this.guideVideoView = videoView;
  }
}
