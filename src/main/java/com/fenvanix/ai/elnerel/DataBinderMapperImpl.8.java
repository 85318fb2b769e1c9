/*
 * Builds generated data-binding objects for the app's layouts, given a layout id and an inflated
 * view. The single-view getDataBinder turns a layout id into a local number through layoutIds.
 * Numbers 1 to 300 go to helper methods in blocks of 50. Numbers 301 to 335 are built inline: the
 * code checks the root view's tag string, maps the child views with ViewDataBinding.mapBindings,
 * casts each slot and constructs the matching Impl, then sets dirty flags and tags and calls k().
 * Several result layouts embed bindings that this same switch also builds, such as
 * LayoutResultImageBinding and the three view_*_result bindings. getLayoutId resolves a tag string
 * through InnerLayoutIdLookup.sKeys, and the View[] overload only checks the first view's tag.
 */
package com.fenvanix.ai.elnerel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.databinding.LayoutBatchSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutBlurViewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCenterImageWordBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCoinsButtonBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCoinsTagBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomTabBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutDetailAdjustBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutDetailCropBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutDetailCurveBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutEnhanceResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutEraserResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutFeedViewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutFittingResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutImageLoadingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutImageSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutImageWordBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutLinkedinResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutListEmptyBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutMoreResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutPhotoEditBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutPurchaseErrorBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutRefreshListBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutResultImageBinding;
import com.fenvanix.ai.elnerel.databinding.LayoutResultImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutSplashSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutSquareResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutWishViewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutYearbookFailedBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutYearbookLoadingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.PsActivityContainerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ViewAdjustResultBinding;
import com.fenvanix.ai.elnerel.databinding.ViewAdjustResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ViewCropRotateResultBinding;
import com.fenvanix.ai.elnerel.databinding.ViewCropRotateResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ViewCurveResultBinding;
import com.fenvanix.ai.elnerel.databinding.ViewCurveResultBindingImpl;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CenterImageWordView;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomCircleView;
import com.fenvanix.ai.elnerel.view.CustomCurveView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.CustomMaskView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.SliderSeekBar;
import com.fenvanix.ai.elnerel.view.local.CropAndRotateView;
import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.ai.elnerel.view.video.SingleVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

import eightbitlab.com.blurview.BlurView;
import java.util.HashMap;

/**
 * Declares no instance fields. All lookup state lives in the two static tables, so every instance
 * of this mapper gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id (the key) to the local number that the switch in getDataBinder dispatches on;
   * 335 is only the initial capacity. SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder overloads treat 0 as not handled, so local numbers must start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(335);

  /**
   * Builds the binding for one inflated root view. Returns null when layoutId is not in layoutIds,
   * or when its local number has no case. Throws RuntimeException when the root has no tag, and
   * IllegalArgumentException when the tag is not the exact string expected for that layout. The
   * component is passed unchanged to mapBindings and to each constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId that was never put in the table yields 0, fails the > 0 test and reaches
    // the final return null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is kept as a plain Object and only compared with String.equals below. A tag that
      // is not a String therefore fails every match and ends in an IllegalArgumentException
      // instead of a cast error.
      final Object tag = view.getTag();
      // A null tag is rejected for every mapped id before dispatch, even for local numbers that
      // have no case. An untagged root therefore always fails here, not with a tag-mismatch
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50; the last group is handled here
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing keeps each block aligned on 1..50, 51..100 and so on. 50
        // gives 49/50 = 0 (case 0), 51 gives 50/50 = 1, 300 gives 299/50 = 5 and 301 gives 300/50
        // = 6. Without the -1, 50 would land in block 1 and 300 in block 6.
        case 0:
          // Passes the local number rather than the original layoutId, together with the tag that
          // has already been read and null-checked.
          return bindingForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindingForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindingForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindingForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindingForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindingForLayouts251To300(component, view, localizedLayoutId, tag);
        // Block 6 covers 301 to 350, but only 301 to 335 have inner cases. 336 to 350 fall through
        // to the break and the method returns null.
        case 6:
          switch(localizedLayoutId) {
            case 301: {
              // Each case accepts exactly one tag string: the layout name with the _0 suffix. Any
              // other tag, including another suffix for the same layout, goes to the throw below.
              // Calling equals on the literal is what keeps a non-String tag from throwing here.
              if ("layout/layout_batch_subscribe_0".equals(tag)) {
                // The third argument is the length of the returned array. 12 gives slots 0 to 11,
                // so every index read below must stay under 12. includes is null because this
                // layout embeds no other binding, and sViewsWithIds supplies the slots for views
                // found by id rather than by tag.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                    LayoutBatchSubscribeBindingImpl.sViewsWithIds);
                // Each cast assumes the layout holds that widget type at that slot. If the layout
                // changes a view's type or order without this code changing, the cast throws
                // ClassCastException when the binding is created.
                LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
                LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
                RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                CustomTextView textView7 = (CustomTextView) bindings[7];
                CustomTextView textView3 = (CustomTextView) bindings[3];
                CustomBoldTextView boldTextView6 = (CustomBoldTextView) bindings[6];
                CustomBoldTextView boldTextView8 = (CustomBoldTextView) bindings[8];
                CustomTextView textView10 = (CustomTextView) bindings[10];
                CustomTextView textView11 = (CustomTextView) bindings[11];
                CustomTextView textView9 = (CustomTextView) bindings[9];
                // Only some of the mapped views reach the constructor. The argument order must
                // match its parameter list exactly, because several arguments share a type and a
                // swap would compile but attach the wrong view.
                LayoutBatchSubscribeBindingImpl impl = new LayoutBatchSubscribeBindingImpl(component,
                    view, linearLayout2, relativeLayout5, recyclerView1, textView3, boldTextView8);
                // -1L sets all 64 bits of mDirtyFlags, so the new binding starts with every flag
                // raised. In every case that maps views, this assignment comes first after
                // construction.
                impl.mDirtyFlags = -1L;
                ((NestedScrollView) bindings[0]).setTag(null);
                // Every mapping case runs its steps in the same order: dirty flags, then clearing
                // plain tags, then setRootTag or the keyed setTag, and k() last. So k() always
                // runs on a binding whose tags are already in place.
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              // Reached only when the tag is non-null but differs from the expected string. The
              // message includes the received tag, so a wrong or renamed layout can be traced.
              throw new IllegalArgumentException("The tag for layout_batch_subscribe is invalid. Received: " + tag);
            }
            case 302: {
              if ("layout/layout_blur_view_0".equals(tag)) {
                // Six slots, 0 to 5. Slot 4 is cast but not passed. The other five go to the
                // constructor in the order the parameters require, not in slot order.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                    LayoutBlurViewBindingImpl.sViewsWithIds);
                AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
                CustomTextView textView2 = (CustomTextView) bindings[2];
                CustomBoldTextView boldTextView1 = (CustomBoldTextView) bindings[1];
                BlurView blurView0 = (BlurView) bindings[0];
                LayoutBlurViewBindingImpl impl = new LayoutBlurViewBindingImpl(component, view, imageView5,
                    linearLayout3, textView2, boldTextView1, blurView0);
                impl.mDirtyFlags = -1L;
                // Here the plain tag is cleared through the impl's blurView field, which the
                // constructor fills, instead of through a fresh cast of bindings[0]. This line
                // must therefore come after construction.
                impl.blurView.setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_blur_view is invalid. Received: " + tag);
            }
            case 303: {
              if ("layout/layout_center_image_word_0".equals(tag)) {
                // Slot counts vary per layout, from 1 to 28 in this block. Here 4 means indices 0
                // to 3, and slot 0 is only cast to clear its tag.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                    LayoutCenterImageWordBindingImpl.sViewsWithIds);
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                CustomBoldTextView boldTextView2 = (CustomBoldTextView) bindings[2];
                LayoutCenterImageWordBindingImpl impl = new LayoutCenterImageWordBindingImpl(component,
                    view, imageView3, imageView1, boldTextView2);
                impl.mDirtyFlags = -1L;
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_center_image_word is invalid. Received: " + tag);
            }
            case 304: {
              if ("layout/layout_coins_button_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                    LayoutCoinsButtonBindingImpl.sViewsWithIds);
                ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
                LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
                CustomBoldTextView boldTextView5 = (CustomBoldTextView) bindings[5];
                CustomTextView textView8 = (CustomTextView) bindings[8];
                CustomTextView textView2 = (CustomTextView) bindings[2];
                CustomBoldTextView boldTextView1 = (CustomBoldTextView) bindings[1];
                // All ten slots are cast and passed, and the two ConstraintLayouts go first as
                // slot 4 then slot 0. A swap between same-typed arguments would compile without
                // complaint.
                LayoutCoinsButtonBindingImpl impl = new LayoutCoinsButtonBindingImpl(component, view,
                    constraintLayout4, constraintLayout0, imageView3, imageView6, imageView9, linearLayout7,
                    boldTextView5, textView8, textView2, boldTextView1);
                impl.mDirtyFlags = -1L;
                // Clears the plain tag through impl.rootLayout, a field set by the constructor, so
                // this line must follow construction. A null field would throw
                // NullPointerException here.
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_coins_button is invalid. Received: " + tag);
            }
            case 305: {
              if ("layout/layout_coins_tag_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                    LayoutCoinsTagBindingImpl.sViewsWithIds);
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
                CustomTextView textView1 = (CustomTextView) bindings[1];
                CustomBoldTextView boldTextView2 = (CustomBoldTextView) bindings[2];
                // Four slots, all passed to the constructor. The LinearLayoutCompat from slot 0 is
                // among them, and the tag is then cleared through the impl's rootLayout field.
                LayoutCoinsTagBindingImpl impl = new LayoutCoinsTagBindingImpl(component, view, imageView3,
                    linearLayout0, textView1, boldTextView2);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_coins_tag is invalid. Received: " + tag);
            }
            case 306: {
              if ("layout/layout_custom_result_0".equals(tag)) {
                // Four slots. Slot 2 is cast but only slots 1 and 3 reach the constructor, while
                // slot 0 is cast again afterwards just to clear its tag.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                    LayoutCustomResultBindingImpl.sViewsWithIds);
                LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                CustomResultTabView resultTabView3 = (CustomResultTabView) bindings[3];
                // This layout also pairs a RecyclerView with a CustomResultTabView, but it passes
                // null for includes, so no included-binding step follows.
                LayoutCustomResultBindingImpl impl = new LayoutCustomResultBindingImpl(component, view,
                    recyclerView1, resultTabView3);
                impl.mDirtyFlags = -1L;
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_custom_result is invalid. Received: " + tag);
            }
            case 307: {
              if ("layout/layout_custom_subscribe_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                    LayoutCustomSubscribeBindingImpl.sViewsWithIds);
                AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) bindings[6];
                LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
                LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                CustomTextView textView7 = (CustomTextView) bindings[7];
                CustomTextView textView4 = (CustomTextView) bindings[4];
                ViewPager2 viewPager1 = (ViewPager2) bindings[1];
                LayoutCustomSubscribeBindingImpl impl = new LayoutCustomSubscribeBindingImpl(component,
                    view, imageView8, imageView5, linearLayout6, linearLayout3, linearLayout2, relativeLayout0,
                    textView7, textView4, viewPager1);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_custom_subscribe is invalid. Received: " + tag);
            }
            case 308: {
              if ("layout/layout_custom_tab_0".equals(tag)) {
                // Two slots. Slot 1 holds the TabLayout that is passed in, and slot 0 is used only
                // to clear its tag.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                    LayoutCustomTabBindingImpl.sViewsWithIds);
                TabLayout tabLayout1 = (TabLayout) bindings[1];
                LayoutCustomTabBindingImpl impl = new LayoutCustomTabBindingImpl(component, view,
                    tabLayout1);
                impl.mDirtyFlags = -1L;
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_custom_tab is invalid. Received: " + tag);
            }
            case 309: {
              if ("layout/layout_custom_title_0".equals(tag)) {
                // Only the two-argument constructor runs here. No mapBindings, dirty-flag,
                // tag-clearing, root-tag or k() step happens in this method for this layout.
                return new LayoutCustomTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_custom_title is invalid. Received: " + tag);
            }
            case 310: {
              if ("layout/layout_detail_adjust_0".equals(tag)) {
                // Thirteen slots, 0 to 12. Slot 9 is cast but not passed, and the two PhotoViews
                // go to the constructor as slot 2 then slot 1, the reverse of index order.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                    LayoutDetailAdjustBindingImpl.sViewsWithIds);
                AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                PhotoView photoView2 = (PhotoView) bindings[2];
                PhotoView photoView1 = (PhotoView) bindings[1];
                AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
                LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
                RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                SliderSeekBar sliderSeekBar5 = (SliderSeekBar) bindings[5];
                AppCompatSeekBar seekBar6 = (AppCompatSeekBar) bindings[6];
                TabLayout tabLayout8 = (TabLayout) bindings[8];
                CustomBoldTextView boldTextView7 = (CustomBoldTextView) bindings[7];
                CustomBoldTextView boldTextView12 = (CustomBoldTextView) bindings[12];
                LayoutDetailAdjustBindingImpl impl = new LayoutDetailAdjustBindingImpl(component, view,
                    imageView10, imageView3, photoView2, photoView1, imageView11, linearLayout4, relativeLayout0,
                    sliderSeekBar5, seekBar6, tabLayout8, boldTextView7, boldTextView12);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                // Instead of setRootTag, this case stores the binding on the root view with
                // View.setTag(int, Object) under a fixed integer key. Keyed tags are kept apart
                // from the plain tag that getTag() returns, and the value can be read back with
                // getTag using the same key. Cases 311, 312, 321, 324 to 326 and 330 to 335 do the
                // same; the rest call setRootTag.
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_detail_adjust is invalid. Received: " + tag);
            }
            case 311: {
              if ("layout/layout_detail_crop_0".equals(tag)) {
                // Ten slots. Slots 0 and 1 are both RelativeLayouts, and the constructor takes
                // relativeLayout0 before relativeLayout1, so swapping them would compile and bind
                // the wrong container.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                    LayoutDetailCropBindingImpl.sViewsWithIds);
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                CropAndRotateView cropRotateView2 = (CropAndRotateView) bindings[2];
                AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
                RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                CustomBoldTextView boldTextView9 = (CustomBoldTextView) bindings[9];
                CustomBoldTextView boldTextView7 = (CustomBoldTextView) bindings[7];
                LayoutDetailCropBindingImpl impl = new LayoutDetailCropBindingImpl(component, view,
                    imageView6, cropRotateView2, imageView8, linearLayout3, recyclerView4, relativeLayout0,
                    relativeLayout1, boldTextView9, boldTextView7);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_detail_crop is invalid. Received: " + tag);
            }
            case 312: {
              if ("layout/layout_detail_curve_0".equals(tag)) {
                // Twenty slots, 0 to 19. The four CustomCurveViews and the last four
                // RelativeLayouts reach the constructor in descending slot order (8 down to 5, 15
                // down to 12), which must match its parameter order. Slots 4, 16 and 18 are cast
                // but not passed.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                    LayoutDetailCurveBindingImpl.sViewsWithIds);
                CustomCurveView curveView8 = (CustomCurveView) bindings[8];
                CustomCurveView curveView7 = (CustomCurveView) bindings[7];
                CustomCurveView curveView6 = (CustomCurveView) bindings[6];
                CustomCurveView curveView5 = (CustomCurveView) bindings[5];
                AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
                PhotoView photoView2 = (PhotoView) bindings[2];
                PhotoView photoView1 = (PhotoView) bindings[1];
                AppCompatImageView imageView19 = (AppCompatImageView) bindings[19];
                LinearLayoutCompat linearLayout11 = (LinearLayoutCompat) bindings[11];
                LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
                RelativeLayout relativeLayout16 = (RelativeLayout) bindings[16];
                RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                LinearLayoutCompat linearLayout9 = (LinearLayoutCompat) bindings[9];
                LinearLayoutCompat linearLayout10 = (LinearLayoutCompat) bindings[10];
                CustomBoldTextView boldTextView18 = (CustomBoldTextView) bindings[18];
                RelativeLayout relativeLayout15 = (RelativeLayout) bindings[15];
                RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
                RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
                RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
                LayoutDetailCurveBindingImpl impl = new LayoutDetailCurveBindingImpl(component, view,
                    curveView8, curveView7, curveView6, curveView5, imageView17, photoView2, photoView1,
                    imageView19, linearLayout11, linearLayout3, relativeLayout0, linearLayout9, linearLayout10,
                    relativeLayout15, relativeLayout14, relativeLayout13, relativeLayout12);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_detail_curve is invalid. Received: " + tag);
            }
            case 313: {
              if ("layout/layout_enhance_result_0".equals(tag)) {
                // Here includes is sIncludes rather than null, so mapBindings puts an included
                // layout's binding in slot 1 instead of a View. That is why slot 1 is cast to
                // LayoutResultImageBinding below.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                    LayoutEnhanceResultBindingImpl.sIncludes, LayoutEnhanceResultBindingImpl.sViewsWithIds);
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                // This is the binding type whose Impl case 326 builds from the tag
                // layout/layout_result_image_0. Cases 314, 316, 320, 322 and 328 hold the same
                // type in their include slot.
                LayoutResultImageBinding resultImageBinding1 = (LayoutResultImageBinding) bindings[1];
                LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
                RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                CustomResultTabView resultTabView5 = (CustomResultTabView) bindings[5];
                LayoutEnhanceResultBindingImpl impl = new LayoutEnhanceResultBindingImpl(component,
                    view, resultImageBinding1);
                impl.mDirtyFlags = -1L;
                // The include is read back from the impl's resultImage field rather than from slot
                // 1, and null-checked, so a missing include is skipped rather than throwing. When
                // it is present, the included binding's k field is set to this enclosing impl.
                ViewDataBinding included = impl.resultImage;
                if (included != null) {
                  included.k = impl;
                }
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_enhance_result is invalid. Received: " + tag);
            }
            case 314: {
              if ("layout/layout_eraser_result_0".equals(tag)) {
                // Twenty-eight slots, 0 to 27, the largest array in this block. Slot 1 here is a
                // RelativeLayout, so the included LayoutResultImageBinding sits in slot 2 instead
                // of slot 1 as in the other result layouts.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 28,
                    LayoutEraserResultBindingImpl.sIncludes, LayoutEraserResultBindingImpl.sViewsWithIds);
                CustomBoldTextView boldTextView14 = (CustomBoldTextView) bindings[14];
                CustomLoadingView loadingView27 = (CustomLoadingView) bindings[27];
                CustomCircleView circleView3 = (CustomCircleView) bindings[3];
                AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
                AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
                AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
                LayoutResultImageBinding resultImageBinding2 = (LayoutResultImageBinding) bindings[2];
                LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
                RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
                LinearLayoutCompat linearLayout10 = (LinearLayoutCompat) bindings[10];
                RelativeLayout relativeLayout15 = (RelativeLayout) bindings[15];
                LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) bindings[5];
                LinearLayoutCompat linearLayout17 = (LinearLayoutCompat) bindings[17];
                LinearLayoutCompat linearLayout22 = (LinearLayoutCompat) bindings[22];
                LottieAnimationView lottieView23 = (LottieAnimationView) bindings[23];
                LottieAnimationView lottieView24 = (LottieAnimationView) bindings[24];
                RecyclerView recyclerView16 = (RecyclerView) bindings[16];
                RelativeLayout relativeLayout26 = (RelativeLayout) bindings[26];
                RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                AppCompatSeekBar seekBar8 = (AppCompatSeekBar) bindings[8];
                CustomResultTabView resultTabView19 = (CustomResultTabView) bindings[19];
                CustomBoldTextView boldTextView13 = (CustomBoldTextView) bindings[13];
                CustomTextView textView11 = (CustomTextView) bindings[11];
                CustomBoldTextView boldTextView25 = (CustomBoldTextView) bindings[25];
                // The constructor takes 24 of the mapped views plus component and view. Slots 4,
                // 12 and 17 are cast but not passed, and slot 27 goes second, right after slot 14.
                LayoutEraserResultBindingImpl impl = new LayoutEraserResultBindingImpl(component, view,
                    boldTextView14, loadingView27, circleView3, imageView18, imageView20, imageView6, imageView7,
                    imageView21, imageView9, resultImageBinding2, linearLayout10, relativeLayout15, linearLayout5,
                    linearLayout22, lottieView23, lottieView24, recyclerView16, relativeLayout26, relativeLayout1,
                    seekBar8, resultTabView19, boldTextView13, textView11, boldTextView25);
                impl.mDirtyFlags = -1L;
                ViewDataBinding included = impl.resultImage;
                if (included != null) {
                  included.k = impl;
                }
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                // Unlike the other result layouts, this one clears two plain tags: slot 0 and the
                // view in impl.resultContainer. Both happen after the include step and before
                // setRootTag.
                impl.resultContainer.setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_eraser_result is invalid. Received: " + tag);
            }
            case 315: {
              if ("layout/layout_feed_view_0".equals(tag)) {
                // Uses the same constructor-only path as layout_custom_title: no view mapping or
                // tag work happens in this method for layout_feed_view.
                return new LayoutFeedViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_feed_view is invalid. Received: " + tag);
            }
            case 316: {
              if ("layout/layout_fitting_result_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
                    LayoutFittingResultBindingImpl.sIncludes, LayoutFittingResultBindingImpl.sViewsWithIds);
                AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                LayoutResultImageBinding resultImageBinding1 = (LayoutResultImageBinding) bindings[1];
                LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
                RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                CustomResultTabView resultTabView6 = (CustomResultTabView) bindings[6];
                // Slot 3 is cast only to the base View type, so any widget class at that position
                // passes the cast. Cases 320 and 328 do the same with slots 4 and 3.
                View childView3 = (View) bindings[3];
                LayoutFittingResultBindingImpl impl = new LayoutFittingResultBindingImpl(component,
                    view, imageView5, imageView7, resultImageBinding1, recyclerView2, resultTabView6, childView3);
                impl.mDirtyFlags = -1L;
                ViewDataBinding included = impl.resultImage;
                if (included != null) {
                  included.k = impl;
                }
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_fitting_result is invalid. Received: " + tag);
            }
            case 317: {
              if ("layout/layout_image_loading_0".equals(tag)) {
                // Five slots. Slot 0 is cast to ConstraintLayout here; each case casts slot 0 to
                // whatever type its own layout holds there, so these casts are not
                // interchangeable.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                    LayoutImageLoadingBindingImpl.sViewsWithIds);
                PhotoView photoView1 = (PhotoView) bindings[1];
                LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
                LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
                CustomBoldTextView boldTextView4 = (CustomBoldTextView) bindings[4];
                LayoutImageLoadingBindingImpl impl = new LayoutImageLoadingBindingImpl(component, view,
                    photoView1, linearLayout3, linearLayout2, boldTextView4);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_image_loading is invalid. Received: " + tag);
            }
            case 318: {
              if ("layout/layout_image_select_0".equals(tag)) {
                // Fourteen slots. Slots 5 and 11 are cast but not passed, and the two CardViews
                // come from slots 6 and 8 with image views at 7 and 9.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                    LayoutImageSelectBindingImpl.sViewsWithIds);
                CustomLoadingView loadingView13 = (CustomLoadingView) bindings[13];
                CardView cardView6 = (CardView) bindings[6];
                CardView cardView8 = (CardView) bindings[8];
                AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
                LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
                LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
                LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
                LinearLayoutCompat linearLayout11 = (LinearLayoutCompat) bindings[11];
                LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
                LinearLayoutCompat linearLayout10 = (LinearLayoutCompat) bindings[10];
                RecyclerView recyclerView12 = (RecyclerView) bindings[12];
                LayoutImageSelectBindingImpl impl = new LayoutImageSelectBindingImpl(component, view,
                    loadingView13, cardView6, cardView8, imageView7, imageView9, linearLayout3, linearLayout4,
                    linearLayout1, linearLayout2, linearLayout10, recyclerView12);
                impl.mDirtyFlags = -1L;
                ((RelativeLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_image_select is invalid. Received: " + tag);
            }
            case 319: {
              if ("layout/layout_image_word_0".equals(tag)) {
                // Three AppCompatImageViews reach the constructor in slot order 4, 2, 1. Because
                // they share one type, the compiler cannot catch a swap among them.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                    LayoutImageWordBindingImpl.sViewsWithIds);
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                CustomTextView textView3 = (CustomTextView) bindings[3];
                LayoutImageWordBindingImpl impl = new LayoutImageWordBindingImpl(component, view, imageView4,
                    imageView2, imageView1, textView3);
                impl.mDirtyFlags = -1L;
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_image_word is invalid. Received: " + tag);
            }
            case 320: {
              if ("layout/layout_linkedin_result_0".equals(tag)) {
                // Nine slots, with the include at slot 1 and two RecyclerViews at slots 2 and 3,
                // passed in that order.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 9,
                    LayoutLinkedinResultBindingImpl.sIncludes, LayoutLinkedinResultBindingImpl.sViewsWithIds);
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                LayoutResultImageBinding resultImageBinding1 = (LayoutResultImageBinding) bindings[1];
                LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) bindings[5];
                RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                RecyclerView recyclerView3 = (RecyclerView) bindings[3];
                CustomResultTabView resultTabView7 = (CustomResultTabView) bindings[7];
                View childView4 = (View) bindings[4];
                LayoutLinkedinResultBindingImpl impl = new LayoutLinkedinResultBindingImpl(component,
                    view, imageView6, imageView8, resultImageBinding1, recyclerView2, recyclerView3,
                    resultTabView7, childView4);
                impl.mDirtyFlags = -1L;
                ViewDataBinding included = impl.resultImage;
                if (included != null) {
                  included.k = impl;
                }
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_linkedin_result is invalid. Received: " + tag);
            }
            case 321: {
              if ("layout/layout_list_empty_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                    LayoutListEmptyBindingImpl.sViewsWithIds);
                CustomButtonView buttonView3 = (CustomButtonView) bindings[3];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
                CustomTextView textView2 = (CustomTextView) bindings[2];
                // Only the LinearLayoutCompat from slot 0 is passed. Slots 1 to 3 are still cast,
                // which checks their types at runtime, but the impl does not receive them here.
                LayoutListEmptyBindingImpl impl = new LayoutListEmptyBindingImpl(component, view,
                    linearLayout0);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_list_empty is invalid. Received: " + tag);
            }
            case 322: {
              if ("layout/layout_more_result_0".equals(tag)) {
                // Eleven slots, with the include again at slot 1. Slot 0 is cleared as a
                // RelativeLayout, and slot 2 (a CoordinatorLayout) is cast but not passed.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
                    LayoutMoreResultBindingImpl.sIncludes, LayoutMoreResultBindingImpl.sViewsWithIds);
                CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) bindings[2];
                AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                LayoutResultImageBinding resultImageBinding1 = (LayoutResultImageBinding) bindings[1];
                LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) bindings[5];
                RecyclerView recyclerView10 = (RecyclerView) bindings[10];
                LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
                CustomResultTabView resultTabView7 = (CustomResultTabView) bindings[7];
                TabLayout tabLayout9 = (TabLayout) bindings[9];
                LayoutMoreResultBindingImpl impl = new LayoutMoreResultBindingImpl(component, view,
                    imageView6, imageView8, resultImageBinding1, recyclerView10, linearLayout3, resultTabView7,
                    tabLayout9);
                impl.mDirtyFlags = -1L;
                ViewDataBinding included = impl.resultImage;
                if (included != null) {
                  included.k = impl;
                }
                ((RelativeLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_more_result is invalid. Received: " + tag);
            }
            case 323: {
              if ("layout/layout_photo_edit_0".equals(tag)) {
                // This layout has the largest include set in this block. Slots 3, 4 and 5 hold
                // embedded bindings for view_crop_rotate_result, view_adjust_result and
                // view_curve_result, whose Impl classes cases 334, 333 and 335 build.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 18,
                    LayoutPhotoEditBindingImpl.sIncludes, LayoutPhotoEditBindingImpl.sViewsWithIds);
                CustomLoadingView loadingView17 = (CustomLoadingView) bindings[17];
                FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
                AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
                CropAndRotateView cropRotateView15 = (CropAndRotateView) bindings[15];
                CropAndRotateView cropRotateView14 = (CropAndRotateView) bindings[14];
                LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) bindings[6];
                ViewCropRotateResultBinding cropRotateBinding3 = (ViewCropRotateResultBinding) bindings[3];
                LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
                ViewAdjustResultBinding adjustBinding4 = (ViewAdjustResultBinding) bindings[4];
                ViewCurveResultBinding curveBinding5 = (ViewCurveResultBinding) bindings[5];
                RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
                CustomResultTabView resultTabView9 = (CustomResultTabView) bindings[9];
                CustomBoldTextView boldTextView10 = (CustomBoldTextView) bindings[10];
                CustomBoldTextView boldTextView11 = (CustomBoldTextView) bindings[11];
                CustomBoldTextView boldTextView16 = (CustomBoldTextView) bindings[16];
                LayoutPhotoEditBindingImpl impl = new LayoutPhotoEditBindingImpl(component, view, loadingView17,
                    frameLayout2, imageView8, imageView12, cropRotateView15, cropRotateView14, cropRotateBinding3,
                    adjustBinding4, curveBinding5, resultTabView9, boldTextView10, boldTextView11, boldTextView16);
                impl.mDirtyFlags = -1L;
                // Three plain tags are cleared here: impl.editFrame, slot 0 and slot 1. They are
                // interleaved with the three include steps, and all come before setRootTag and
                // k().
                impl.editFrame.setTag(null);
                ViewDataBinding cropRotateIncluded = impl.cropRotateResult;
                if (cropRotateIncluded != null) {
                  cropRotateIncluded.k = impl;
                }
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                ((RelativeLayout) bindings[1]).setTag(null);
                // Each of the three includes gets the same treatment: it is read back from its
                // impl field, null-checked, and given the enclosing impl in its k field.
                ViewDataBinding adjustIncluded = impl.adjustResult;
                if (adjustIncluded != null) {
                  adjustIncluded.k = impl;
                }
                ViewDataBinding curveIncluded = impl.curveResult;
                if (curveIncluded != null) {
                  curveIncluded.k = impl;
                }
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_photo_edit is invalid. Received: " + tag);
            }
            case 324: {
              if ("layout/layout_purchase_error_0".equals(tag)) {
                // With a one-slot array and no viewsWithIds table, only slot 0 is mapped, and the
                // array is dropped right after that slot is read.
                LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) ViewDataBinding.mapBindings(component,
                    view, 1, null, null)[0];
                LayoutPurchaseErrorBindingImpl impl = new LayoutPurchaseErrorBindingImpl(component,
                    view, linearLayout0);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_purchase_error is invalid. Received: " + tag);
            }
            case 325: {
              if ("layout/layout_refresh_list_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                    LayoutRefreshListBindingImpl.sViewsWithIds);
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                SwipeRefreshLayout refreshLayout0 = (SwipeRefreshLayout) bindings[0];
                LayoutRefreshListBindingImpl impl = new LayoutRefreshListBindingImpl(component, view,
                    refreshLayout0);
                impl.mDirtyFlags = -1L;
                // The SwipeRefreshLayout from slot 0 goes to the constructor, and the plain tag is
                // cleared through impl.refreshLayout, the field this impl exposes, rather than a
                // rootLayout field.
                impl.refreshLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_refresh_list is invalid. Received: " + tag);
            }
            case 326: {
              // Besides direct use, this case builds the LayoutResultImageBindingImpl type that
              // cases 313, 314, 316, 320, 322 and 328 cast their include slot to.
              if ("layout/layout_result_image_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, null,
                    LayoutResultImageBindingImpl.sViewsWithIds);
                ImageLoadingView imageLoadingView4 = (ImageLoadingView) bindings[4];
                AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
                AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
                AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
                CustomBoldTextView boldTextView11 = (CustomBoldTextView) bindings[11];
                ImageLoadingView imageLoadingView3 = (ImageLoadingView) bindings[3];
                CustomMaskView maskView2 = (CustomMaskView) bindings[2];
                CustomMaskView maskView1 = (CustomMaskView) bindings[1];
                CustomBoldTextView boldTextView12 = (CustomBoldTextView) bindings[12];
                CustomBoldTextView boldTextView9 = (CustomBoldTextView) bindings[9];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                LinearLayoutCompat linearLayout15 = (LinearLayoutCompat) bindings[15];
                ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
                LinearLayoutCompat linearLayout19 = (LinearLayoutCompat) bindings[19];
                CardView cardView14 = (CardView) bindings[14];
                LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
                LinearLayoutCompat linearLayout18 = (LinearLayoutCompat) bindings[18];
                CustomBoldTextView boldTextView10 = (CustomBoldTextView) bindings[10];
                CustomBoldTextView boldTextView8 = (CustomBoldTextView) bindings[8];
                CustomBtnView btnView5 = (CustomBtnView) bindings[5];
                CustomBoldTextView boldTextView17 = (CustomBoldTextView) bindings[17];
                CustomTextView textView6 = (CustomTextView) bindings[6];
                // Nineteen views plus component and view go to the constructor. Slots 14, 17 and
                // 18 are cast but not passed, and the two ImageLoadingViews go in as slot 4 then
                // slot 3.
                LayoutResultImageBindingImpl impl = new LayoutResultImageBindingImpl(component, view,
                    imageLoadingView4, imageView21, imageView16, imageView20, boldTextView11, imageLoadingView3,
                    maskView2, maskView1, boldTextView12, boldTextView9, relativeLayout0, linearLayout15,
                    constraintLayout13, linearLayout19, linearLayout7, boldTextView10, boldTextView8, btnView5,
                    textView6);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_result_image is invalid. Received: " + tag);
            }
            case 327: {
              if ("layout/layout_splash_subscribe_0".equals(tag)) {
                // Twenty-one slots, mixing a platform VideoView at slot 2 with a SingleVideoView
                // at slot 4. Both are passed, with the VideoView last.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null,
                    LayoutSplashSubscribeBindingImpl.sViewsWithIds);
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                CenterImageWordView centerImageWordView15 = (CenterImageWordView) bindings[15];
                LinearLayoutCompat linearLayout9 = (LinearLayoutCompat) bindings[9];
                RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
                LinearLayoutCompat linearLayout13 = (LinearLayoutCompat) bindings[13];
                LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) bindings[6];
                RecyclerView recyclerView8 = (RecyclerView) bindings[8];
                CenterImageWordView centerImageWordView14 = (CenterImageWordView) bindings[14];
                RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
                SingleVideoView singleVideoView4 = (SingleVideoView) bindings[4];
                CustomTextView textView10 = (CustomTextView) bindings[10];
                CustomBoldTextView boldTextView12 = (CustomBoldTextView) bindings[12];
                CustomTextView textView17 = (CustomTextView) bindings[17];
                CustomTextView textView19 = (CustomTextView) bindings[19];
                CustomTextView textView20 = (CustomTextView) bindings[20];
                CustomBoldTextView boldTextView16 = (CustomBoldTextView) bindings[16];
                CustomTextView textView18 = (CustomTextView) bindings[18];
                CustomBoldTextView boldTextView7 = (CustomBoldTextView) bindings[7];
                VideoView videoView2 = (VideoView) bindings[2];
                LayoutSplashSubscribeBindingImpl impl = new LayoutSplashSubscribeBindingImpl(component,
                    view, imageView3, imageView5, linearLayout9, relativeLayout11, linearLayout13, recyclerView8,
                    relativeLayout1, singleVideoView4, textView10, textView17, boldTextView16, boldTextView7,
                    videoView2);
                impl.mDirtyFlags = -1L;
                ((RelativeLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_splash_subscribe is invalid. Received: " + tag);
            }
            case 328: {
              // Matches case 316 slot for slot: eight slots, the include at 1 and a base View at
              // 3. Only the tag and the Impl class differ, and each case is maintained separately.
              if ("layout/layout_square_result_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
                    LayoutSquareResultBindingImpl.sIncludes, LayoutSquareResultBindingImpl.sViewsWithIds);
                AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                LayoutResultImageBinding resultImageBinding1 = (LayoutResultImageBinding) bindings[1];
                LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) bindings[4];
                RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                CustomResultTabView resultTabView6 = (CustomResultTabView) bindings[6];
                View childView3 = (View) bindings[3];
                LayoutSquareResultBindingImpl impl = new LayoutSquareResultBindingImpl(component, view,
                    imageView5, imageView7, resultImageBinding1, recyclerView2, resultTabView6, childView3);
                impl.mDirtyFlags = -1L;
                ViewDataBinding included = impl.resultImage;
                if (included != null) {
                  included.k = impl;
                }
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_square_result is invalid. Received: " + tag);
            }
            case 329: {
              if ("layout/layout_wish_view_0".equals(tag)) {
                // The third constructor-only case, for layout_wish_view, with no mapping or tag
                // steps in this method.
                return new LayoutWishViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_wish_view is invalid. Received: " + tag);
            }
            case 330: {
              if ("layout/layout_yearbook_failed_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                    LayoutYearbookFailedBindingImpl.sViewsWithIds);
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                CustomBoldTextView boldTextView3 = (CustomBoldTextView) bindings[3];
                CustomBoldTextView boldTextView2 = (CustomBoldTextView) bindings[2];
                // Of five slots, slot 1 is cast but not passed, and the two bold text views go in
                // as slot 3 then slot 2.
                LayoutYearbookFailedBindingImpl impl = new LayoutYearbookFailedBindingImpl(component,
                    view, imageView4, relativeLayout0, boldTextView3, boldTextView2);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_yearbook_failed is invalid. Received: " + tag);
            }
            case 331: {
              // Matches case 330 in slot count and tag handling, but slot 2 holds a
              // LottieAnimationView that is not passed, while slot 1 is passed here.
              if ("layout/layout_yearbook_loading_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                    LayoutYearbookLoadingBindingImpl.sViewsWithIds);
                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                LottieAnimationView lottieView2 = (LottieAnimationView) bindings[2];
                LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                CustomBoldTextView boldTextView3 = (CustomBoldTextView) bindings[3];
                LayoutYearbookLoadingBindingImpl impl = new LayoutYearbookLoadingBindingImpl(component,
                    view, imageView4, linearLayout1, relativeLayout0, boldTextView3);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_yearbook_loading is invalid. Received: " + tag);
            }
            case 332: {
              if ("layout/ps_activity_container_0".equals(tag)) {
                // Three slots: the two FrameLayouts are passed as slot 2 then slot 1, followed by
                // the LinearLayoutCompat from slot 0.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                    PsActivityContainerBindingImpl.sViewsWithIds);
                FrameLayout frameLayout2 = (FrameLayout) bindings[2];
                FrameLayout frameLayout1 = (FrameLayout) bindings[1];
                LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
                PsActivityContainerBindingImpl impl = new PsActivityContainerBindingImpl(component,
                    view, frameLayout2, frameLayout1, linearLayout0);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for ps_activity_container is invalid. Received: " + tag);
            }
            case 333: {
              // Builds the ViewAdjustResultBindingImpl type that case 323 expects in slot 4. This
              // case itself maps six slots and passes all of them.
              if ("layout/view_adjust_result_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                    ViewAdjustResultBindingImpl.sViewsWithIds);
                LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                SliderSeekBar sliderSeekBar2 = (SliderSeekBar) bindings[2];
                AppCompatSeekBar seekBar3 = (AppCompatSeekBar) bindings[3];
                TabLayout tabLayout5 = (TabLayout) bindings[5];
                CustomBoldTextView boldTextView4 = (CustomBoldTextView) bindings[4];
                ViewAdjustResultBindingImpl impl = new ViewAdjustResultBindingImpl(component, view,
                    linearLayout1, relativeLayout0, sliderSeekBar2, seekBar3, tabLayout5, boldTextView4);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_adjust_result is invalid. Received: " + tag);
            }
            case 334: {
              if ("layout/view_crop_rotate_result_0".equals(tag)) {
                // Two slots, both passed. It builds the type that case 323 reads from slot 3.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                    ViewCropRotateResultBindingImpl.sViewsWithIds);
                LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                ViewCropRotateResultBindingImpl impl = new ViewCropRotateResultBindingImpl(component,
                    view, linearLayout0, recyclerView1);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_crop_rotate_result is invalid. Received: " + tag);
            }
            case 335: {
              if ("layout/view_curve_result_0".equals(tag)) {
                // Fourteen slots. It builds the type that case 323 reads from slot 5.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                    ViewCurveResultBindingImpl.sViewsWithIds);
                CustomCurveView curveView6 = (CustomCurveView) bindings[6];
                CustomCurveView curveView5 = (CustomCurveView) bindings[5];
                CustomCurveView curveView4 = (CustomCurveView) bindings[4];
                CustomCurveView curveView3 = (CustomCurveView) bindings[3];
                LinearLayoutCompat linearLayout9 = (LinearLayoutCompat) bindings[9];
                LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) bindings[1];
                RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
                LinearLayoutCompat linearLayout8 = (LinearLayoutCompat) bindings[8];
                RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
                RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
                RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
                RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
                // Slot 2 is cast but not passed. The four curve views and the four trailing
                // RelativeLayouts reach the constructor in descending slot order.
                ViewCurveResultBindingImpl impl = new ViewCurveResultBindingImpl(component, view, curveView6,
                    curveView5, curveView4, curveView3, linearLayout9, linearLayout1, relativeLayout0,
                    linearLayout7, linearLayout8, relativeLayout13, relativeLayout12, relativeLayout11,
                    relativeLayout10);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                view.setTag(2131362178, impl);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for view_curve_result is invalid. Received: " + tag);
            }
          }
          // Reached only for local numbers 336 to 350, which have no inner case; control then
          // falls to the final return.
          break;
      }
    }
    // Null means no binding was made for this layoutId: the id is not mapped, its local number has
    // no case, or its block is past 6. For example, 351 gives 350/50 = 7, which no outer case
    // matches.
    return null;
  }

  /**
   * Overload for bindings built from several root views. Returns null for an empty array. For a
   * mapped id it still requires views[0] to have a tag and throws RuntimeException otherwise;
   * after that it returns null in every path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other array elements are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get returns null for a tag that is not present, including a null tag, since HashMap
    // allows a null key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; without it, an unknown tag would throw
    // NullPointerException. 0 means not found, the same value layoutIds returns for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static nested holder for the tag-to-id table. Being public and static, its map is shared by
   * every mapper instance and can be reached from outside this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 335 is the HashMap's initial capacity, not its size. Keys are tag strings and values are the
     * boxed layout ids that getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(335);
  }
}
