/*
 * Maps an inflated root view and an integer layout index to the matching generated data-binding
 * object for fifty activity layouts. One static switch first checks that the root view's tag names
 * the layout the index stands for. It then either leaves all construction to a two-argument
 * binding constructor, or walks the view tree itself with ViewDataBinding.mapBindings and casts
 * each array slot to the view or child-binding type the layout places there. Every hand-built
 * binding ends with the same steps in the same order: set all dirty bits, link included child
 * bindings to their parent, clear the tags mapBindings used, attach the binding to the root, and
 * request a full rebind. An index outside the switch gives null instead of an exception.
 */
package com.fenvanix.ai.elnerel;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.databinding.ActivityAboutBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiEraserOperaBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiFaceProcessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterAllBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterCropBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupIntroBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiLabProcessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiLabResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiUncropBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiValentineBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiVideoResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookConfirmBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookDetailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAlbumSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityBatchImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityCategoryDetailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityCoinsRecordBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityDemoResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityDialogDemoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityDiscountsPurchaseBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityDiscountsVipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceCollectionBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceExpandBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityFacialImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityFacialManagerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityFeedbackBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityFirstPagerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityGuideBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityGuideStartBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityHdVideoIntroBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityHistoryBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityImageDetailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityImageToVideoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityInPainitingConfirmBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityInPaintingDetailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityInPaintingOperaBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityInviteBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityKeyFramesVideoImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityKeyFramesVideoIntroBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityMainBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityMergeEnhanceBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityMergeShareBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityMyFavorBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityMyRewardBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityNanoEnhanceBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityNewMenuIntroBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHistoryEmptyBinding;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding;
import com.fenvanix.ai.elnerel.databinding.LayoutFeedViewBinding;
import com.fenvanix.ai.elnerel.databinding.LayoutWishViewBinding;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomIndicatorView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.CustomTabLayout;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.ImageSelectView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.ai.elnerel.view.result.CustomResultView;
import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.ai.elnerel.view.video.ImageDetailVideo;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.view.CustomBoldRadioButton;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds one static factory that callers reach with a layout index, a root view and that view's
 * tag. The numbers in its switch must stay in step with whatever gives layouts their indexes. If
 * one side is renumbered and the other is not, the tag check rejects the view instead of building
 * the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout indexes 1..50 after checking the root view's tag.
  public static ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int layoutIndex,
      Object tag) {
    // The choice rests only on layoutIndex, and tag is only compared, never parsed. For example,
    // index 44 with tag "layout/activity_main_0" builds ActivityMainBindingImpl. Index 44 with any
    // other tag, null included, throws IllegalArgumentException. Index 0 or 51 reaches default and
    // returns null.
    switch (layoutIndex) {
      case 1: {
        // The string literal is the receiver of equals, so a null tag raises no
        // NullPointerException; it just fails the check and leads to the throw below.
        if (!"layout/activity_about_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_about is invalid. Received: ");
          // Failing here stops a view inflated from some other layout from being built into this
          // binding, where its views would not match what the binding expects.
          throw new IllegalArgumentException(message);
        }
        // No manual mapping is done for this index. The two-argument constructor gets only the
        // component and the root view, so any tree walk, tag clearing and first invalidation are
        // that constructor's job.
        return new ActivityAboutBindingImpl(component, view);
      }
      // Index 2 is paired with activity_ai_eraser_opera. The same tag-then-construct shape is used
      // for every index whose binding maps its own views.
      case 2: {
        if (!"layout/activity_ai_eraser_opera_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_eraser_opera is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Like case 1, the binding's own constructor gets the raw root view and finds its child
        // views without help from this method.
        return new ActivityAiEraserOperaBindingImpl(component, view);
      }
      case 3: {
        if (!"layout/activity_ai_face_process_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_face_process is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiFaceProcessBindingImpl(component, view);
      }
      // Index 4 and index 5 are neighbouring filter layouts, but each checks its own tag string,
      // so swapping their numbers would make both checks throw.
      case 4: {
        if (!"layout/activity_ai_filter_all_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_filter_all is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiFilterAllBindingImpl(component, view);
      }
      case 5: {
        if (!"layout/activity_ai_filter_crop_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_filter_crop is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiFilterCropBindingImpl(component, view);
      }
      case 6: {
        if (!"layout/activity_ai_group_intro_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_group_intro is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiGroupIntroBindingImpl(component, view);
      }
      // Index 7 takes its tag only from the layout name with the suffix _0, like every other case.
      // The check is exact string equality with no prefix or case folding.
      case 7: {
        if (!"layout/activity_ai_group_select_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_group_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiGroupSelectBindingImpl(component, view);
      }
      case 8: {
        if (!"layout/activity_ai_lab_process_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_lab_process is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiLabProcessBindingImpl(component, view);
      }
      case 9: {
        if (!"layout/activity_ai_lab_result_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_lab_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiLabResultBindingImpl(component, view);
      }
      // Index 10 builds its binding straight from the root view, so this switch holds nothing that
      // has to change when that layout's view IDs change.
      case 10: {
        if (!"layout/activity_ai_uncrop_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_uncrop is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiUncropBindingImpl(component, view);
      }
      case 11: {
        if (!"layout/activity_ai_valentine_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_valentine is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiValentineBindingImpl(component, view);
      }
      case 12: {
        if (!"layout/activity_ai_video_result_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_video_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiVideoResultBindingImpl(component, view);
      }
      case 13: {
        if (!"layout/activity_ai_yearbook_confirm_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_yearbook_confirm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiYearbookConfirmBindingImpl(component, view);
      }
      // Indexes 13 to 15 are three layouts whose names share one prefix. Each must still be
      // reached by its own number, because the tag comparison has no wildcard.
      case 14: {
        if (!"layout/activity_ai_yearbook_detail_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_yearbook_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiYearbookDetailBindingImpl(component, view);
      }
      case 15: {
        if (!"layout/activity_ai_yearbook_recode_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_ai_yearbook_recode is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiYearbookRecodeBindingImpl(component, view);
      }
      // From here the binding is built by hand. The method maps the views itself and passes them
      // to a many-argument constructor, rather than relying on the two-argument form.
      case 16: {
        if (!"layout/activity_album_select_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_album_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityAlbumSelectBindingImpl.sViewsWithIds;
        // mapBindings walks the tree under view and fills an array of 7 slots, so only indexes 0
        // to 6 are valid below. The static sViewsWithIds table assigns slots to views that have
        // IDs but no binding expressions. Passing null for includes means this layout has no
        // include child bindings to create.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
            ActivityAlbumSelectBindingImpl.sViewsWithIds);
        // Each cast assumes the layout puts exactly this view class in this slot. If the layout
        // changes a view's type or order but the slot table stays as it is, a ClassCastException
        // is thrown here instead of a quiet mismatch.
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
        CustomBoldTextView boldTextView3 = (CustomBoldTextView) bindings[3];
        CustomBoldTextView boldTextView1 = (CustomBoldTextView) bindings[1];
        ImageSelectView imageSelectView6 = (ImageSelectView) bindings[6];
        // The constructor receives the root view plus the typed views it keeps. Its argument order
        // is fixed by the binding class, not by slot number, so a slot-4 view can come before a
        // slot-0 view.
        ActivityAlbumSelectBindingImpl impl = new ActivityAlbumSelectBindingImpl(component, view, imageView4,
            linearLayout0, relativeLayout5, boldTextView3, boldTextView1, imageSelectView6);
        // Assigning -1L sets all 64 bits of the dirty mask. Every binding expression then counts
        // as changed, so the first execution evaluates all of them whatever bits this layout
        // actually uses.
        impl.mDirtyFlags = -1L;
        // The root container carried the tag that let mapBindings find it. That tag is cleared
        // only after mapping is done, because clearing it earlier would hide the view from the
        // walk.
        impl.rootLayout.setTag(null);
        // This stores the new binding on the root view, which is how a later lookup from that view
        // finds this binding object.
        impl.setRootTag(view);
        // invalidateAll asks for the first full rebind. Without it the views would keep their
        // inflated defaults until some variable or observable changed.
        impl.invalidateAll();
        return impl;
      }
      // Index 17 maps ten slots by hand. The same order of finishing steps follows as in case 16,
      // and the checks stay in that order here too.
      case 17: {
        if (!"layout/activity_batch_image_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_batch_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityBatchImageBindingImpl.sViewsWithIds;
        // Count 10 covers slots 0 to 9. The highest slot read below is 9, the CustomTextView, so
        // the count and the casts agree exactly.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
            ActivityBatchImageBindingImpl.sViewsWithIds);
        FrameLayout frameLayout5 = (FrameLayout) bindings[5];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        RecyclerView recyclerView6 = (RecyclerView) bindings[6];
        CustomButtonView buttonView8 = (CustomButtonView) bindings[8];
        CustomTextView textView9 = (CustomTextView) bindings[9];
        CustomBoldTextView boldTextView3 = (CustomBoldTextView) bindings[3];
        CustomBoldTextView boldTextView4 = (CustomBoldTextView) bindings[4];
        // Only some of the cast views go to the constructor. The arguments follow the
        // constructor's parameter order, which mixes slots 5, 0, 6, 9, 3 and 4.
        ActivityBatchImageBindingImpl impl = new ActivityBatchImageBindingImpl(component, view, frameLayout5,
            linearLayout0, recyclerView6, textView9, boldTextView3, boldTextView4);
        // The dirty mask is set before the tag is cleared and the root tag is set, so the binding
        // is fully marked stale before it becomes reachable from its root view.
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 18 uses the short form again. Any tag handling for activity_category_detail happens
      // inside its constructor.
      case 18: {
        if (!"layout/activity_category_detail_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_category_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCategoryDetailBindingImpl(component, view);
      }
      case 19: {
        if (!"layout/activity_coins_record_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_coins_record is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityCoinsRecordBindingImpl.sViewsWithIds;
        // Five slots are used: the root ConstraintLayout at 0, then an image, a text view, a
        // TabLayout and a ViewPager2 at 1 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ActivityCoinsRecordBindingImpl.sViewsWithIds);
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        TabLayout tabLayout3 = (TabLayout) bindings[3];
        CustomBoldTextView boldTextView2 = (CustomBoldTextView) bindings[2];
        ViewPager2 viewPager4 = (ViewPager2) bindings[4];
        // The tab strip and the pager are passed together with the root, so the binding can expose
        // both.
        ActivityCoinsRecordBindingImpl impl = new ActivityCoinsRecordBindingImpl(component, view, constraintLayout0,
            tabLayout3, viewPager4);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        // invalidateAll is still the last step before returning, so the caller always gets a
        // binding that already has its first rebind requested.
        impl.invalidateAll();
        return impl;
      }
      case 20: {
        if (!"layout/activity_demo_result_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_demo_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This is the first case that passes real include data to mapBindings. Slot 1 will hold a
        // child binding rather than a plain view.
        Object includes = ActivityDemoResultBindingImpl.sIncludes;
        // Passing sIncludes makes mapBindings build the included title layout's own binding and
        // put it into the array. That is why slot 1 below is cast to LayoutCustomTitleBinding, not
        // to a View type.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ActivityDemoResultBindingImpl.sIncludes,
            ActivityDemoResultBindingImpl.sViewsWithIds);
        CustomButtonView buttonView4 = (CustomButtonView) bindings[4];
        MultiSampleVideo sampleVideo2 = (MultiSampleVideo) bindings[2];
        // This is an included child binding taken from the array. The other slots hold views.
        LayoutCustomTitleBinding titleBinding = (LayoutCustomTitleBinding) bindings[1];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        ActivityDemoResultBindingImpl impl = new ActivityDemoResultBindingImpl(component, view, buttonView4,
            sampleVideo2, titleBinding, imageView3, linearLayout0);
        // The mask is set before the child is linked, which keeps the order shared by every
        // hand-built case with includes.
        impl.mDirtyFlags = -1L;
        // The child binding is read back from the impl field, not from the local, so the link goes
        // to the object the binding actually kept.
        ViewDataBinding includedBinding = impl.titleBinding;
        if (includedBinding != null) {
          // mContainingBinding points the included title binding back at this parent, so a rebind
          // requested by the child can pass up to the parent. The null guard lets construction go
          // on if no child binding is present.
          includedBinding.mContainingBinding = impl;
        }
        // Clearing the root tag comes after the include link; neither step reads what the other
        // writes, but all include cases keep this order.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 21 is a small hand-built case with three slots and no includes.
      case 21: {
        if (!"layout/activity_dialog_demo_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_dialog_demo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityDialogDemoBindingImpl.sViewsWithIds;
        // Count 3 means slots 0 to 2: root ConstraintLayout, an image view and a RecyclerView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ActivityDialogDemoBindingImpl.sViewsWithIds);
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        // Only the root and the list go to the constructor. The image view in slot 1 is cast to
        // check its type but not passed.
        ActivityDialogDemoBindingImpl impl = new ActivityDialogDemoBindingImpl(component, view, constraintLayout0,
            recyclerView2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Indexes 22 and 23 have the same four-slot structure. The root is a RelativeLayout at 0,
      // with a LinearLayoutCompat at 1, an image at 2 and a CustomLoadingView at 3.
      case 22: {
        if (!"layout/activity_discounts_purchase_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_discounts_purchase is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityDiscountsPurchaseBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ActivityDiscountsPurchaseBindingImpl.sViewsWithIds);
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        CustomLoadingView loadingView3 = (CustomLoadingView) bindings[3];
        LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        // All four mapped views are passed in, from slot 2, 3, 1 and 0 in that order, following
        // the constructor's parameters.
        ActivityDiscountsPurchaseBindingImpl impl = new ActivityDiscountsPurchaseBindingImpl(component, view,
            imageView2, loadingView3, linearLayout1, relativeLayout0);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Same shape as index 22 but a different binding class and tag. The two cases must not share
      // a number, or one layout's check would throw.
      case 23: {
        if (!"layout/activity_discounts_vip_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_discounts_vip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityDiscountsVipBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ActivityDiscountsVipBindingImpl.sViewsWithIds);
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        CustomLoadingView loadingView3 = (CustomLoadingView) bindings[3];
        LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        // As in case 22, all four cast views are handed over, so the constructor's arity must
        // match this four-view list.
        ActivityDiscountsVipBindingImpl impl = new ActivityDiscountsVipBindingImpl(component, view, imageView2,
            loadingView3, linearLayout1, relativeLayout0);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 24 combines an included title binding with a second tagged view. It has to clear two
      // tags and link one child.
      case 24: {
        if (!"layout/activity_enhance_collection_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_enhance_collection is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityEnhanceCollectionBindingImpl.sIncludes;
        // Thirteen slots, 0 to 12. The title child binding sits at slot 2, between ordinary views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13,
            ActivityEnhanceCollectionBindingImpl.sIncludes, ActivityEnhanceCollectionBindingImpl.sViewsWithIds);
        CardView cardView3 = (CardView) bindings[3];
        CustomButtonView buttonView12 = (CustomButtonView) bindings[12];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        LayoutCustomTitleBinding titleBinding = (LayoutCustomTitleBinding) bindings[2];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        CustomBoldRadioButton radioButton8 = (CustomBoldRadioButton) bindings[8];
        CustomBoldRadioButton radioButton9 = (CustomBoldRadioButton) bindings[9];
        RecyclerView recyclerView10 = (RecyclerView) bindings[10];
        RadioGroup radioGroup7 = (RadioGroup) bindings[7];
        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        CustomTextView textView11 = (CustomTextView) bindings[11];
        // FocusNoneVideoView at slot 4 is one of the app's own view classes. The cast fails if the
        // layout ever switches that slot to a platform VideoView.
        FocusNoneVideoView videoView4 = (FocusNoneVideoView) bindings[4];
        // The constructor takes eleven views plus the child binding, mixing slots from 0 to 11.
        // The button at slot 12 is cast but not passed.
        ActivityEnhanceCollectionBindingImpl impl = new ActivityEnhanceCollectionBindingImpl(component, view,
            cardView3, imageView5, titleBinding, constraintLayout0, radioButton8, radioButton9, recyclerView10,
            radioGroup7, relativeLayout1, textView11, videoView4);
        impl.mDirtyFlags = -1L;
        // Links the included title back to this parent as in case 20. The null check means an
        // absent child binding is skipped without an exception.
        ViewDataBinding includedBinding = impl.titleBinding;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = impl;
        }
        impl.rootLayout.setTag(null);
        // A second view besides the root carried a mapping tag in this layout. It is cleared the
        // same way once mapBindings no longer needs it.
        impl.relativeLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 25 is among the larger hand-built cases, with 24 slots and no includes.
      case 25: {
        if (!"layout/activity_enhance_expand_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_enhance_expand is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityEnhanceExpandBindingImpl.sViewsWithIds;
        // Count 24 allows slots 0 to 23. The highest slot read below is 23, a CustomBoldTextView,
        // and slot 0 is the root ConstraintLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, null,
            ActivityEnhanceExpandBindingImpl.sViewsWithIds);
        LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) bindings[6];
        CustomButtonView buttonView20 = (CustomButtonView) bindings[20];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        // Two LottieAnimationView slots, 12 and 9, are passed to the binding, so a layout change
        // that makes either an ordinary image would throw here.
        LottieAnimationView lottieView12 = (LottieAnimationView) bindings[12];
        AppCompatImageView imageView22 = (AppCompatImageView) bindings[22];
        LottieAnimationView lottieView9 = (LottieAnimationView) bindings[9];
        AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
        AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
        LinearLayoutCompat linearLayout18 = (LinearLayoutCompat) bindings[18];
        LinearLayoutCompat linearLayout11 = (LinearLayoutCompat) bindings[11];
        LinearLayoutCompat linearLayout8 = (LinearLayoutCompat) bindings[8];
        LinearLayoutCompat linearLayout14 = (LinearLayoutCompat) bindings[14];
        LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
        LinearLayoutCompat linearLayout21 = (LinearLayoutCompat) bindings[21];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        CustomTextView textView19 = (CustomTextView) bindings[19];
        CustomBoldTextView boldTextView13 = (CustomBoldTextView) bindings[13];
        CustomBoldTextView boldTextView10 = (CustomBoldTextView) bindings[10];
        CustomTextView textView7 = (CustomTextView) bindings[7];
        CustomBoldTextView boldTextView16 = (CustomBoldTextView) bindings[16];
        CustomBoldTextView boldTextView23 = (CustomBoldTextView) bindings[23];
        CustomTextView textView5 = (CustomTextView) bindings[5];
        // The ViewPager2 sits at slot 1, right after the root, even though it is cast last in this
        // list.
        ViewPager2 viewPager1 = (ViewPager2) bindings[1];
        // Eighteen views are handed over. Several image views, such as slots 3, 17 and 22, are
        // cast but not passed, so the passed set is not simply every slot.
        ActivityEnhanceExpandBindingImpl impl = new ActivityEnhanceExpandBindingImpl(component, view, imageView4,
            lottieView12, lottieView9, imageView15, linearLayout18, linearLayout11, linearLayout8, linearLayout2,
            linearLayout21, constraintLayout0, textView19, boldTextView13, boldTextView10, textView7, boldTextView16,
            boldTextView23, textView5, viewPager1);
        // The full dirty mask again makes the first execution evaluate every expression in this
        // large layout.
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 26 maps 23 slots and includes a BlurView and a plain View among them.
      case 26: {
        if (!"layout/activity_enhance_result_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_enhance_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityEnhanceResultBindingImpl.sViewsWithIds;
        // Count 23 means slots 0 to 22. bindings[22], an image view, is the highest slot read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null,
            ActivityEnhanceResultBindingImpl.sViewsWithIds);
        CustomLoadingView loadingView16 = (CustomLoadingView) bindings[16];
        AppCompatImageView imageView22 = (AppCompatImageView) bindings[22];
        AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        ImageLoadingView imageLoadingView1 = (ImageLoadingView) bindings[1];
        LottieAnimationView lottieView13 = (LottieAnimationView) bindings[13];
        CustomBoldTextView boldTextView3 = (CustomBoldTextView) bindings[3];
        LinearLayoutCompat linearLayout20 = (LinearLayoutCompat) bindings[20];
        LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
        // CustomResultView at slot 5 is one of the app's own view types. Its class must match
        // exactly for this cast to succeed.
        CustomResultView resultView5 = (CustomResultView) bindings[5];
        LinearLayoutCompat linearLayout8 = (LinearLayoutCompat) bindings[8];
        CustomTextView textView19 = (CustomTextView) bindings[19];
        CustomBoldTextView boldTextView18 = (CustomBoldTextView) bindings[18];
        CustomBoldTextView boldTextView11 = (CustomBoldTextView) bindings[11];
        CustomBoldTextView boldTextView4 = (CustomBoldTextView) bindings[4];
        CustomButtonView buttonView15 = (CustomButtonView) bindings[15];
        CustomTextView textView14 = (CustomTextView) bindings[14];
        CustomBoldTextView boldTextView10 = (CustomBoldTextView) bindings[10];
        // BlurView comes from the blurview library. It is cast like any other view and needs no
        // special setup here.
        BlurView blurView17 = (BlurView) bindings[17];
        // Slot 7 is a plain View, so any subclass the layout puts there would still pass this
        // cast.
        View view7 = (View) bindings[7];
        // Sixteen views reach the constructor, which keeps fields only for those. The others are
        // type-checked by the casts and then dropped.
        ActivityEnhanceResultBindingImpl impl = new ActivityEnhanceResultBindingImpl(component, view, loadingView16,
            imageView9, imageLoadingView1, linearLayout12, linearLayout2, constraintLayout0, relativeLayout6,
            resultView5, textView19, boldTextView18, boldTextView11, buttonView15, textView14, blurView17, view7);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 27 maps four slots: root LinearLayoutCompat, a bold title, a RelativeLayout and a
      // RecyclerView.
      case 27: {
        if (!"layout/activity_enhance_select_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_enhance_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityEnhanceSelectBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ActivityEnhanceSelectBindingImpl.sViewsWithIds);
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        RecyclerView recyclerView3 = (RecyclerView) bindings[3];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        CustomBoldTextView boldTextView1 = (CustomBoldTextView) bindings[1];
        // All four mapped views are passed, in slot order 0, 3, 2, 1.
        ActivityEnhanceSelectBindingImpl impl = new ActivityEnhanceSelectBindingImpl(component, view,
            linearLayout0, recyclerView3, relativeLayout2, boldTextView1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 28 has an included title at slot 1 and nine slots in all.
      case 28: {
        if (!"layout/activity_facial_image_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_facial_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityFacialImageBindingImpl.sIncludes;
        // Count 9 covers slots 0 to 8, with the CustomLoadingView at 8 as the highest.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, ActivityFacialImageBindingImpl.sIncludes,
            ActivityFacialImageBindingImpl.sViewsWithIds);
        CustomLoadingView loadingView8 = (CustomLoadingView) bindings[8];
        // AppCompatCheckBox at slot 6 is passed to the binding, so the binding can reach the
        // checkbox state later.
        AppCompatCheckBox checkBox6 = (AppCompatCheckBox) bindings[6];
        CustomButtonView buttonView4 = (CustomButtonView) bindings[4];
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
        LayoutCustomTitleBinding titleBinding = (LayoutCustomTitleBinding) bindings[1];
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        RecyclerView recyclerView3 = (RecyclerView) bindings[3];
        CustomTextView textView7 = (CustomTextView) bindings[7];
        ActivityFacialImageBindingImpl impl = new ActivityFacialImageBindingImpl(component, view, loadingView8,
            checkBox6, buttonView4, relativeLayout5, titleBinding, linearLayout0, recyclerView2, recyclerView3,
            textView7);
        impl.mDirtyFlags = -1L;
        // The included title is linked back to the parent before the root tag is cleared, the same
        // order as the other include cases.
        ViewDataBinding includedBinding = impl.titleBinding;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = impl;
        }
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 29 uses thirteen slots with one included title at slot 1 and three CustomButtonView
      // slots.
      case 29: {
        if (!"layout/activity_facial_manager_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_facial_manager is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityFacialManagerBindingImpl.sIncludes;
        // Count 13 means slots 0 to 12. The CustomLoadingView at 12 is the highest read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13,
            ActivityFacialManagerBindingImpl.sIncludes, ActivityFacialManagerBindingImpl.sViewsWithIds);
        CustomButtonView buttonView11 = (CustomButtonView) bindings[11];
        CustomButtonView buttonView10 = (CustomButtonView) bindings[10];
        CustomLoadingView loadingView12 = (CustomLoadingView) bindings[12];
        CustomButtonView buttonView9 = (CustomButtonView) bindings[9];
        AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
        LayoutCustomTitleBinding titleBinding = (LayoutCustomTitleBinding) bindings[1];
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
        // Slot 8 is a plain View, so this cast accepts any view type the layout uses there.
        View view8 = (View) bindings[8];
        ActivityFacialManagerBindingImpl impl = new ActivityFacialManagerBindingImpl(component, view, buttonView11,
            buttonView10, loadingView12, buttonView9, linearLayout2, titleBinding, linearLayout0, recyclerView4,
            relativeLayout3, relativeLayout6, view8);
        impl.mDirtyFlags = -1L;
        // Links the title child as in the earlier include cases. A null field skips the link but
        // does not stop the binding from being returned.
        ViewDataBinding includedBinding = impl.titleBinding;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = impl;
        }
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 30 is the only case here with two included child bindings, feed and wish, at slots 1
      // and 2.
      case 30: {
        if (!"layout/activity_feedback_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_feedback is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityFeedbackBindingImpl.sIncludes;
        // The include table makes mapBindings build both child bindings. Each must be cast to its
        // own binding type below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, ActivityFeedbackBindingImpl.sIncludes,
            ActivityFeedbackBindingImpl.sViewsWithIds);
        CustomButtonView buttonView10 = (CustomButtonView) bindings[10];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
        // The slot-1 child is cast to the feed-view binding and the slot-2 child to the wish-view
        // binding. Swapping the two includes in the layout would throw ClassCastException here.
        LayoutFeedViewBinding feedViewBinding = (LayoutFeedViewBinding) bindings[1];
        LayoutWishViewBinding wishViewBinding = (LayoutWishViewBinding) bindings[2];
        LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        CustomTextView textView5 = (CustomTextView) bindings[5];
        CustomTextView textView8 = (CustomTextView) bindings[8];
        ActivityFeedbackBindingImpl impl = new ActivityFeedbackBindingImpl(component, view, buttonView10,
            imageView6, imageView9, linearLayout4, feedViewBinding, wishViewBinding, linearLayout7, linearLayout0,
            textView5, textView8);
        impl.mDirtyFlags = -1L;
        // Each child is linked separately with its own null check, so a missing feed binding does
        // not stop the wish binding from being linked.
        ViewDataBinding includedFeedView = impl.feedViewBinding;
        if (includedFeedView != null) {
          includedFeedView.mContainingBinding = impl;
        }
        ViewDataBinding includedWishView = impl.wishViewBinding;
        // Both children now report to the same parent, which is what lets a rebind requested by
        // either one pass up to this binding.
        if (includedWishView != null) {
          includedWishView.mContainingBinding = impl;
        }
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 31 maps four slots, including a platform VideoView rather than the app's own video
      // view.
      case 31: {
        if (!"layout/activity_first_pager_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_first_pager is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityFirstPagerBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ActivityFirstPagerBindingImpl.sViewsWithIds);
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        // This slot holds android.widget.VideoView. Other cases use FocusNoneVideoView, and the
        // two types are not interchangeable in this cast.
        VideoView videoView1 = (VideoView) bindings[1];
        ActivityFirstPagerBindingImpl impl = new ActivityFirstPagerBindingImpl(component, view, imageView2,
            imageView3, relativeLayout0, videoView1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 32 has three slots: root RelativeLayout, a ViewPager2 and a CustomIndicatorView.
      case 32: {
        if (!"layout/activity_guide_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_guide is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityGuideBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
            ActivityGuideBindingImpl.sViewsWithIds);
        CustomIndicatorView indicatorView2 = (CustomIndicatorView) bindings[2];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        ViewPager2 viewPager1 = (ViewPager2) bindings[1];
        // Only the root and the pager are passed. The indicator at slot 2 is cast but not kept.
        ActivityGuideBindingImpl impl = new ActivityGuideBindingImpl(component, view, relativeLayout0, viewPager1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 33 maps eleven slots, with a ProgressBar and a FocusNoneVideoView among them.
      case 33: {
        if (!"layout/activity_guide_start_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_guide_start is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityGuideStartBindingImpl.sViewsWithIds;
        // Count 11 covers slots 0 to 10. The CustomBoldTextView at 10 is the highest.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
            ActivityGuideStartBindingImpl.sViewsWithIds);
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) bindings[5];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        ProgressBar progressBar9 = (ProgressBar) bindings[9];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        CustomBoldTextView boldTextView10 = (CustomBoldTextView) bindings[10];
        CustomTextView textView6 = (CustomTextView) bindings[6];
        FocusNoneVideoView videoView2 = (FocusNoneVideoView) bindings[2];
        // Nine views go to the constructor. Image views 3 and linear layout 5 are cast but not
        // passed.
        ActivityGuideStartBindingImpl impl = new ActivityGuideStartBindingImpl(component, view, imageView8,
            imageView4, relativeLayout7, relativeLayout0, progressBar9, relativeLayout1, boldTextView10, textView6,
            videoView2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 34 maps twelve slots, including a SparkButtonView and a platform VideoView.
      case 34: {
        if (!"layout/activity_hd_video_intro_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_hd_video_intro is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityHdVideoIntroBindingImpl.sViewsWithIds;
        // Count 12 means slots 0 to 11, the CustomLoadingView at 11 being the highest.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
            ActivityHdVideoIntroBindingImpl.sViewsWithIds);
        CustomLoadingView loadingView11 = (CustomLoadingView) bindings[11];
        SparkButtonView sparkButton9 = (SparkButtonView) bindings[9];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        CustomTextView textView8 = (CustomTextView) bindings[8];
        CustomTextView textView10 = (CustomTextView) bindings[10];
        CustomBoldTextView boldTextView7 = (CustomBoldTextView) bindings[7];
        CustomBoldTextView boldTextView4 = (CustomBoldTextView) bindings[4];
        VideoView videoView1 = (VideoView) bindings[1];
        // The binding keeps the loading view, spark button, video and text views but not the inner
        // ConstraintLayout at slot 6.
        ActivityHdVideoIntroBindingImpl impl = new ActivityHdVideoIntroBindingImpl(component, view, loadingView11,
            sparkButton9, imageView5, constraintLayout0, textView8, textView10, boldTextView7, boldTextView4,
            videoView1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 35 has the same five-slot layout shape as index 19: image, title, tabs and pager on
      // a root. Only the root type differs.
      case 35: {
        if (!"layout/activity_history_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_history is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityHistoryBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
            ActivityHistoryBindingImpl.sViewsWithIds);
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        TabLayout tabLayout3 = (TabLayout) bindings[3];
        CustomBoldTextView boldTextView2 = (CustomBoldTextView) bindings[2];
        ViewPager2 viewPager4 = (ViewPager2) bindings[4];
        // Unlike case 19, the bold title at slot 2 is passed here, so the two constructors differ
        // in arity even though the slots match.
        ActivityHistoryBindingImpl impl = new ActivityHistoryBindingImpl(component, view, linearLayout0, tabLayout3,
            boldTextView2, viewPager4);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 36 is the largest mapping here, with 45 slots.
      case 36: {
        if (!"layout/activity_image_detail_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_image_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityImageDetailBindingImpl.sViewsWithIds;
        // Count 45 means slots 0 to 44. The highest read below is bindings[44], a LimitBlurView,
        // so adding a view to this layout means updating both the count and the slot table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 45, null,
            ActivityImageDetailBindingImpl.sViewsWithIds);
        CustomBtnView btnView39 = (CustomBtnView) bindings[39];
        CustomLoadingView loadingView42 = (CustomLoadingView) bindings[42];
        FrameLayout frameLayout40 = (FrameLayout) bindings[40];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
        // Two PhotoView slots, 9 and 12, hold the app's own zoomable image views. Each must be
        // exactly that class for its cast to succeed.
        PhotoView photoView9 = (PhotoView) bindings[9];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        PhotoView photoView12 = (PhotoView) bindings[12];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
        LimitBlurView limitBlurView44 = (LimitBlurView) bindings[44];
        LinearLayoutCompat linearLayout19 = (LinearLayoutCompat) bindings[19];
        LinearLayoutCompat linearLayout23 = (LinearLayoutCompat) bindings[23];
        RelativeLayout relativeLayout15 = (RelativeLayout) bindings[15];
        LinearLayoutCompat linearLayout26 = (LinearLayoutCompat) bindings[26];
        LinearLayoutCompat linearLayout25 = (LinearLayoutCompat) bindings[25];
        LinearLayoutCompat linearLayout30 = (LinearLayoutCompat) bindings[30];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RecyclerView recyclerView31 = (RecyclerView) bindings[31];
        RecyclerView recyclerView38 = (RecyclerView) bindings[38];
        RecyclerView recyclerView36 = (RecyclerView) bindings[36];
        RelativeLayout relativeLayout29 = (RelativeLayout) bindings[29];
        RelativeLayout relativeLayout28 = (RelativeLayout) bindings[28];
        RelativeLayout relativeLayout35 = (RelativeLayout) bindings[35];
        RelativeLayout relativeLayout41 = (RelativeLayout) bindings[41];
        RelativeLayout relativeLayout33 = (RelativeLayout) bindings[33];
        LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
        FrameLayout frameLayout11 = (FrameLayout) bindings[11];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
        FrameLayout frameLayout14 = (FrameLayout) bindings[14];
        LinearLayoutCompat linearLayout37 = (LinearLayoutCompat) bindings[37];
        RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
        CustomTextView textView10 = (CustomTextView) bindings[10];
        CustomTextView textView13 = (CustomTextView) bindings[13];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        AppCompatImageView imageView22 = (AppCompatImageView) bindings[22];
        CustomBoldTextView boldTextView34 = (CustomBoldTextView) bindings[34];
        CustomBoldTextView boldTextView27 = (CustomBoldTextView) bindings[27];
        CustomBoldTextView boldTextView4 = (CustomBoldTextView) bindings[4];
        View view32 = (View) bindings[32];
        View view24 = (View) bindings[24];
        // ImageDetailVideo at slot 18 is the app's video view subclass for this screen.
        ImageDetailVideo detailVideo18 = (ImageDetailVideo) bindings[18];
        View view43 = (View) bindings[43];
        // Thirty-eight views go in, in the constructor's own order, with slot numbers spread from
        // 0 to 44. Any reordering of the parameters has to be matched here.
        ActivityImageDetailBindingImpl impl = new ActivityImageDetailBindingImpl(component, view, btnView39,
            loadingView42, frameLayout40, imageView3, imageView16, photoView9, photoView12, imageView8, imageView21,
            imageView20, limitBlurView44, relativeLayout15, linearLayout26, linearLayout25, linearLayout30,
            relativeLayout0, recyclerView31, recyclerView38, recyclerView36, relativeLayout29, relativeLayout41,
            relativeLayout33, frameLayout11, relativeLayout7, frameLayout14, linearLayout37, relativeLayout17,
            textView10, textView13, imageView5, imageView22, boldTextView34, boldTextView4, view32, view24,
            detailVideo18, view43);
        // Even for 45 slots, one -1L assignment marks every expression dirty, because the mask is
        // a single long.
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Indexes 37 and 38 return to the short form. Their constructors handle their own layouts.
      case 37: {
        if (!"layout/activity_image_to_video_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_image_to_video is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityImageToVideoBindingImpl(component, view);
      }
      case 38: {
        // The layout name here is spelled activity_in_painiting_confirm, and the tag check needs
        // exactly that spelling.
        if (!"layout/activity_in_painiting_confirm_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_in_painiting_confirm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityInPainitingConfirmBindingImpl(component, view);
      }
      // Index 39 maps fifteen slots, including a PhotoView, an ImageLoadingView and a
      // LimitBlurView.
      case 39: {
        if (!"layout/activity_in_painting_detail_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_in_painting_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityInPaintingDetailBindingImpl.sViewsWithIds;
        // Count 15 covers slots 0 to 14. The LimitBlurView at 14 is the highest.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
            ActivityInPaintingDetailBindingImpl.sViewsWithIds);
        CustomLoadingView loadingView13 = (CustomLoadingView) bindings[13];
        CustomButtonView buttonView12 = (CustomButtonView) bindings[12];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        ImageLoadingView imageLoadingView7 = (ImageLoadingView) bindings[7];
        PhotoView photoView6 = (PhotoView) bindings[6];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        LimitBlurView limitBlurView14 = (LimitBlurView) bindings[14];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        CustomButtonView buttonView11 = (CustomButtonView) bindings[11];
        LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        CustomBoldTextView boldTextView3 = (CustomBoldTextView) bindings[3];
        // Ten views go to the constructor. Several image views, such as slots 2, 4, 5 and 10, are
        // cast only for their type.
        ActivityInPaintingDetailBindingImpl impl = new ActivityInPaintingDetailBindingImpl(component, view,
            loadingView13, buttonView12, imageLoadingView7, photoView6, imageView8, limitBlurView14, imageView9,
            relativeLayout0, boldTextView3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 40 is a short-form case for the in-painting operation layout.
      case 40: {
        if (!"layout/activity_in_painting_opera_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_in_painting_opera is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityInPaintingOperaBindingImpl(component, view);
      }
      // Index 41 maps four slots: root, ProgressBar, WebView and an image view.
      case 41: {
        if (!"layout/activity_invite_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_invite is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityInviteBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ActivityInviteBindingImpl.sViewsWithIds);
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        ProgressBar progressBar1 = (ProgressBar) bindings[1];
        // The WebView at slot 2 is passed to the binding, so the binding can reach it to load
        // content.
        WebView webView2 = (WebView) bindings[2];
        ActivityInviteBindingImpl impl = new ActivityInviteBindingImpl(component, view, relativeLayout0,
            progressBar1, webView2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 42 combines an included title at slot 2 with a tagged LinearLayoutCompat at slot 1
      // that the binding does not keep as a field.
      case 42: {
        if (!"layout/activity_key_frames_video_image_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_key_frames_video_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityKeyFramesVideoImageBindingImpl.sIncludes;
        // Count 11 with includes means slots 0 to 10. The title child binding is at 2, not at 1 as
        // in several other layouts.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
            ActivityKeyFramesVideoImageBindingImpl.sIncludes, ActivityKeyFramesVideoImageBindingImpl.sViewsWithIds);
        CustomLoadingView loadingView10 = (CustomLoadingView) bindings[10];
        AppCompatCheckBox checkBox8 = (AppCompatCheckBox) bindings[8];
        SparkButtonView sparkButton5 = (SparkButtonView) bindings[5];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
        LayoutCustomTitleBinding titleBinding = (LayoutCustomTitleBinding) bindings[2];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
        CustomTextView textView9 = (CustomTextView) bindings[9];
        CustomTextView textView3 = (CustomTextView) bindings[3];
        CustomTextView textView6 = (CustomTextView) bindings[6];
        // The constructor receives the title binding among ten views. The LinearLayoutCompat at
        // slot 1 is not among them.
        ActivityKeyFramesVideoImageBindingImpl impl = new ActivityKeyFramesVideoImageBindingImpl(component, view,
            loadingView10, checkBox8, sparkButton5, relativeLayout7, titleBinding, constraintLayout0, recyclerView4,
            textView9, textView3, textView6);
        impl.mDirtyFlags = -1L;
        // Links the included title to this parent before any tags are cleared.
        ViewDataBinding includedBinding = impl.titleBinding;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = impl;
        }
        impl.rootLayout.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // The slot-1 view's tag was cleared on the line above, straight through the array, since
        // impl has no field for it. That has to happen before the array goes out of scope.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 43 maps six slots, with a media3 PlayerView at slot 1.
      case 43: {
        if (!"layout/activity_key_frames_video_intro_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_key_frames_video_intro is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityKeyFramesVideoIntroBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ActivityKeyFramesVideoIntroBindingImpl.sViewsWithIds);
        CustomButtonView buttonView4 = (CustomButtonView) bindings[4];
        CustomLoadingView loadingView5 = (CustomLoadingView) bindings[5];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        // PlayerView comes from the media3 UI library. Only the view is cast here, and no player
        // is attached.
        PlayerView playerView1 = (PlayerView) bindings[1];
        CustomTextView textView3 = (CustomTextView) bindings[3];
        // The binding keeps the button, loading view, root and player view. The image and text at
        // slots 2 and 3 are cast only.
        ActivityKeyFramesVideoIntroBindingImpl impl = new ActivityKeyFramesVideoIntroBindingImpl(component, view,
            buttonView4, loadingView5, constraintLayout0, playerView1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 44 is the main screen, mapped with six slots and no includes.
      case 44: {
        if (!"layout/activity_main_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_main is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMainBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
            ActivityMainBindingImpl.sViewsWithIds);
        LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        // Slot 3 must be the app's CustomTabLayout, not the material TabLayout used in other
        // cases, or this cast throws.
        CustomTabLayout tabLayout3 = (CustomTabLayout) bindings[3];
        LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) bindings[5];
        View view2 = (View) bindings[2];
        ViewPager2 viewPager1 = (ViewPager2) bindings[1];
        // Five views are passed. The LinearLayoutCompat at slot 5 is cast but not kept.
        ActivityMainBindingImpl impl = new ActivityMainBindingImpl(component, view, linearLayout4, relativeLayout0,
            tabLayout3, view2, viewPager1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 45 is a short-form case; its constructor does its own mapping.
      case 45: {
        if (!"layout/activity_merge_enhance_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_merge_enhance is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityMergeEnhanceBindingImpl(component, view);
      }
      // Index 46 maps twenty slots, with two CardView slots and a CustomFigurineView.
      case 46: {
        if (!"layout/activity_merge_share_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_merge_share is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMergeShareBindingImpl.sViewsWithIds;
        // Count 20 covers slots 0 to 19. The CustomLoadingView at 19 is the highest read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
            ActivityMergeShareBindingImpl.sViewsWithIds);
        CustomLoadingView loadingView19 = (CustomLoadingView) bindings[19];
        CustomLoadingView loadingView18 = (CustomLoadingView) bindings[18];
        CardView cardView7 = (CardView) bindings[7];
        CustomFigurineView figurineView8 = (CustomFigurineView) bindings[8];
        FrameLayout frameLayout17 = (FrameLayout) bindings[17];
        LinearLayoutCompat linearLayout15 = (LinearLayoutCompat) bindings[15];
        AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
        ImageLoadingView imageLoadingView6 = (ImageLoadingView) bindings[6];
        LinearLayoutCompat linearLayout11 = (LinearLayoutCompat) bindings[11];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        LinearLayoutCompat linearLayout16 = (LinearLayoutCompat) bindings[16];
        CardView cardView9 = (CardView) bindings[9];
        LinearLayoutCompat linearLayout13 = (LinearLayoutCompat) bindings[13];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) bindings[12];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        CustomBoldTextView boldTextView4 = (CustomBoldTextView) bindings[4];
        LinearLayoutCompat linearLayout14 = (LinearLayoutCompat) bindings[14];
        // Ten views reach the constructor. Half of the cast slots, such as the second loading view
        // at 18, are checked only for their type.
        ActivityMergeShareBindingImpl impl = new ActivityMergeShareBindingImpl(component, view, loadingView19,
            cardView7, figurineView8, frameLayout17, imageView10, imageLoadingView6, linearLayout11, cardView9,
            relativeLayout0, boldTextView4);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 47 is a short-form case for the favourites layout.
      case 47: {
        if (!"layout/activity_my_favor_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_my_favor is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityMyFavorBindingImpl(component, view);
      }
      // Index 48 includes a child binding at slot 2 of type ItemHistoryEmptyBinding, not the title
      // binding used elsewhere.
      case 48: {
        if (!"layout/activity_my_reward_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_my_reward is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityMyRewardBindingImpl.sIncludes;
        // Count 10 with includes means slots 0 to 9, mixing app-bar, collapsing-toolbar and
        // refresh containers with the child binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, ActivityMyRewardBindingImpl.sIncludes,
            ActivityMyRewardBindingImpl.sViewsWithIds);
        AppBarLayout appBarLayout5 = (AppBarLayout) bindings[5];
        CoordinatorLayout coordinatorLayout4 = (CoordinatorLayout) bindings[4];
        // The included empty-state layout comes back as its own binding object. Its type has to
        // match what sIncludes declares for slot 2.
        ItemHistoryEmptyBinding emptyBinding = (ItemHistoryEmptyBinding) bindings[2];
        LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
        RecyclerView recyclerView9 = (RecyclerView) bindings[9];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        SwipeRefreshLayout refreshLayout8 = (SwipeRefreshLayout) bindings[8];
        Toolbar toolbar7 = (Toolbar) bindings[7];
        CollapsingToolbarLayout collapsingToolbar6 = (CollapsingToolbarLayout) bindings[6];
        View view3 = (View) bindings[3];
        // The constructor takes the app bar, child binding, refresh layout, toolbar and list. The
        // coordinator at 4 and the collapsing toolbar at 6 are not kept.
        ActivityMyRewardBindingImpl impl = new ActivityMyRewardBindingImpl(component, view, appBarLayout5,
            emptyBinding, linearLayout0, recyclerView9, relativeLayout1, refreshLayout8, toolbar7, view3);
        impl.mDirtyFlags = -1L;
        // The empty-state child is linked to this parent the same way titles are in other cases,
        // with the same null guard.
        ViewDataBinding includedBinding = impl.emptyBinding;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = impl;
        }
        impl.rootLayout.setTag(null);
        // A second tagged container, besides the root, is cleared here, as in case 24.
        impl.relativeLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 49 is a short-form case for the nano-enhance layout.
      case 49: {
        if (!"layout/activity_nano_enhance_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_nano_enhance is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNanoEnhanceBindingImpl(component, view);
      }
      // Index 50 maps fourteen slots, including two plain View slots and a FocusNoneVideoView.
      case 50: {
        if (!"layout/activity_new_menu_intro_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for activity_new_menu_intro is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityNewMenuIntroBindingImpl.sViewsWithIds;
        // Count 14 covers slots 0 to 13. The image view at 13 is the highest read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
            ActivityNewMenuIntroBindingImpl.sViewsWithIds);
        CardView cardView6 = (CardView) bindings[6];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageView13 = (AppCompatImageView) bindings[13];
        AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
        RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
        CustomBoldTextView boldTextView12 = (CustomBoldTextView) bindings[12];
        CustomTextView textView5 = (CustomTextView) bindings[5];
        CustomBoldTextView boldTextView4 = (CustomBoldTextView) bindings[4];
        View view2 = (View) bindings[2];
        View view1 = (View) bindings[1];
        FocusNoneVideoView videoView8 = (FocusNoneVideoView) bindings[8];
        // Nine views are passed. The image views at 3 and 13, the layouts at 7 and 10, and the
        // bold text at 12 are cast only.
        ActivityNewMenuIntroBindingImpl impl = new ActivityNewMenuIntroBindingImpl(component, view, cardView6,
            imageView9, imageView11, relativeLayout0, textView5, boldTextView4, view2, view1, videoView8);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Any index outside 1 to 50 ends here, including zero and negative numbers. The caller
      // receives null and must handle it, because no exception tells it the index was not
      // recognized.
      default:
        return null;
    }
  }

}
