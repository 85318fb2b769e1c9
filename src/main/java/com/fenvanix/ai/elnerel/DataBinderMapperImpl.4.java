/*
 * Builds the generated data-binding object for a layout that has already been inflated, choosing
 * it by a small layout number. The caller passes that number, the root view and the root's tag.
 * Each branch first requires the tag to equal one fixed marker string, and throws
 * IllegalArgumentException if it does not. For most layouts, ViewDataBinding.mapBindings then
 * gathers the child views into an array indexed by binding slot; the entries are cast to their
 * widget classes and a binding is built from them. Each such branch ends in the same order: set
 * all dirty bits, clear the root's tag, attach the binding to the root, then request a full
 * rebind.
 */
package com.fenvanix.ai.elnerel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.databinding.DialogGenderUpdateBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogGoodsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogImageOrdersBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogImageSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogIssueAppBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogKeyFramesVideoItemsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogLoginAppBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogNewArrivalsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogNewSubscribeTipsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogOldPhotoTipsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogPerdictionBabyRuleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogPredictionGenderBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogPurchaseBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogReportIssueBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogRevealResultCloseBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogSelectRuleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogSignDayBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogSkinSelctBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogSoraEnhanceBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogSparkGuideBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogStyleSelctBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogSubscribeRecommendBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogTerminateStripeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogTrialStateBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogVideoToImageRule1BindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogVideoToImageRule2BindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentAiFilterBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentAiFilterRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentAiGroupBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentAiVideoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentAiYearbookRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentAiYearbookSelectModelBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentBannerImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentCoinsRecordBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentEnhanceRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentGroupSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentGuideBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentMenuBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentModelListBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentMultiplyHomeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentProfileBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentPurchaseBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentYearbookFilterBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAdjustOperaBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterTabBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiGroupBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHistoryEmptyBinding;
import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.ai.elnerel.view.CenterImageWordView;
import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageWordView;
import com.fenvanix.ai.elnerel.view.SettingItemView;
import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

/**
 * Declares no fields, and the static factory below reads no instance state. Each call is therefore
 * independent and returns a newly constructed binding, or null. Calling it twice for one root
 * builds two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the internal layout ids 101 to 150 after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every branch handles exactly one layout, and it either returns a non-null binding or throws.
    // Only a number with no branch reaches the default. A null result therefore means the number
    // is unknown here, while a known number with a wrong tag always ends in an exception.
    switch(localizedLayoutId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag simply fails the comparison and
        // reaches the throw instead of raising NullPointerException. Any tag other than this exact
        // "_0" marker, including the marker of another layout, is rejected the same way.
        if ("layout/dialog_gender_update_0".equals(tag)) {
          // For this layout the constructor receives only the component and the root, and the
          // method returns at once. No views are mapped here, and none of the dirty-flag,
          // tag-clearing, setRootTag or invalidateAll steps of the longer branches run in this
          // method.
          return new DialogGenderUpdateBindingImpl(component, view);
        }
        // The received tag and this layout's prefix text are both handed to a_2.o to form the
        // message. The exception is not caught in this method, so it reaches whoever asked for the
        // binding.
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_gender_update is invalid. Received: "));
      }
      case  102: {
        // The negated test throws before mapBindings walks the view tree. A mismatched root
        // therefore leaves no half-built binding behind, and the success path continues below
        // without being nested inside the if.
        if (!"layout/dialog_goods_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_goods is invalid. Received: "));
        }
        Object viewsWithIds = DialogGoodsBindingImpl.sViewsWithIds;
        // mapBindings walks the tree from the root and returns an array of exactly the given
        // length: 7 here, so slots 0 to 6. Views are placed either by their binding tag or by
        // their id through the sViewsWithIds table, and slot 0 holds the root. The length must be
        // greater than the highest slot read below (6 in this branch), or those reads run past the
        // end of the array.
        Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, DialogGoodsBindingImpl.sViewsWithIds);
        // Each cast is checked at run time. If a layout change leaves a different widget class in
        // this slot, the branch throws ClassCastException before any binding object exists.
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        NestedScrollView scroll1 = (NestedScrollView) views[1];
        RecyclerView recycler3 = (RecyclerView) views[3];
        RelativeLayout relative0 = (RelativeLayout) views[0];
        CustomButtonView button4 = (CustomButtonView) views[4];
        CustomTextView text6 = (CustomTextView) views[6];
        CustomTextView text5 = (CustomTextView) views[5];
        // Only the root RelativeLayout from slot 0 is handed to this constructor. The other six
        // casts above still act as type checks on the inflated tree.
        DialogGoodsBindingImpl binding = new DialogGoodsBindingImpl(component, view, relative0);
        // The value -1L turns on all 64 bits of the dirty mask, so every tracked expression counts
        // as changed when the first evaluation runs.
        binding.mDirtyFlags = -1L;
        // Removes the plain tag from the root now that the marker has been checked. The binding
        // itself is attached under a separate key by the following call, so the two uses of the
        // view's tags do not overwrite each other.
        binding.rootLayout.setTag(null);
        // Attaches this binding to the root under the data-binding tag key, which is how a later
        // lookup on the same root view finds the existing binding.
        binding.setRootTag(view);
        // Requests a full rebind once construction is complete, so bound values are applied on the
        // next pass. It runs last, after the tags are settled and the binding is attached to its
        // root.
        binding.invalidateAll();
        return binding;
      }
      case  103: {
        // Same rule as every branch: an exact match with this layout's "_0" marker, or an
        // IllegalArgumentException. A null tag lands on the exception path.
        if (!"layout/dialog_image_orders_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_image_orders is invalid. Received: "));
        }
        Object viewsWithIds = DialogImageOrdersBindingImpl.sViewsWithIds;
        // Five slots, indices 0 to 4. coinsButton4 is the highest slot read, and the root
        // LinearLayoutCompat sits in slot 0.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, DialogImageOrdersBindingImpl.sViewsWithIds);
        CoinsButtonView coinsButton4 = (CoinsButtonView) views[4];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        RecyclerView recycler2 = (RecyclerView) views[2];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) views[0];
        CustomTextView text3 = (CustomTextView) views[3];
        // The constructor takes the component, the root and four mapped views, one of which is the
        // slot-0 root layout. The argument order follows the constructor's parameter list (slots
        // 4, 2, 0, 3), not the slot numbers.
        DialogImageOrdersBindingImpl binding = new DialogImageOrdersBindingImpl(component, view, coinsButton4, recycler2,
            linear0, text3);
        binding.mDirtyFlags = -1L;
        // Here the root's tag is reached through the binding's rootLayout field. Several later
        // branches instead cast slot 0 of the array to the root's class to clear it.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  104: {
        // The positive form returns from inside the if, so only a mismatch falls through to the
        // throw. The outcome matches the negated checks used by the mapped branches.
        if ("layout/dialog_image_select_0".equals(tag)) {
          return new DialogImageSelectBindingImpl(component, view);
        }
        // Reached for a null tag as well as for a wrong one, because equals on the literal never
        // throws.
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_image_select is invalid. Received: "));
      }
      case  105: {
        if (!"layout/dialog_issue_app_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_issue_app is invalid. Received: "));
        }
        Object viewsWithIds = DialogIssueAppBindingImpl.sViewsWithIds;
        // Three slots, 0 to 2: image, root and recycler. This is the first branch in which every
        // mapped view, root included, is passed on to the constructor.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, DialogIssueAppBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) views[0];
        RecyclerView recycler2 = (RecyclerView) views[2];
        // The parameters run image, root, recycler, which is slots 1, 0, 2. The two layout-typed
        // slots are told apart by their different classes and positions.
        DialogIssueAppBindingImpl binding = new DialogIssueAppBindingImpl(component, view, image1, linear0, recycler2);
        // All dirty bits are set before rootLayout is touched, keeping the same finishing order as
        // the other mapped branches.
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  106: {
        // The tag has to match this layout's marker exactly. A root inflated from another layout
        // but passed with this number is rejected here.
        if ("layout/dialog_key_frames_video_items_0".equals(tag)) {
          // No view array is built in this method for this layout. The binding is returned
          // straight from its two-argument constructor.
          return new DialogKeyFramesVideoItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_key_frames_video_items is invalid. Received: "));
      }
      case  107: {
        // As with the other constructor-only layouts, success returns directly, and the finishing
        // steps of the mapped branches are not run here.
        if ("layout/dialog_login_app_0".equals(tag)) {
          return new DialogLoginAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_login_app is invalid. Received: "));
      }
      case  108: {
        // Matching is plain string equality, so the comparison is case-sensitive and any extra
        // characters in the tag cause the throw below.
        if ("layout/dialog_new_arrivals_0".equals(tag)) {
          return new DialogNewArrivalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_new_arrivals is invalid. Received: "));
      }
      case  109: {
        // A correct tag produces a binding from the component and root alone; an incorrect one
        // produces the exception after this if.
        if ("layout/dialog_new_subscribe_tips_0".equals(tag)) {
          return new DialogNewSubscribeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_new_subscribe_tips is invalid. Received: "));
      }
      case  110: {
        // Only the "_0" marker is accepted, so a tag naming another variant of this layout is
        // refused even though the layout name matches.
        if ("layout/dialog_old_photo_tips_0".equals(tag)) {
          return new DialogOldPhotoTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_old_photo_tips is invalid. Received: "));
      }
      case  111: {
        // The layout name inside the marker, spelling included, must match the tag exactly for
        // this branch to return a binding.
        if ("layout/dialog_perdiction_baby_rule_0".equals(tag)) {
          return new DialogPerdictionBabyRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_perdiction_baby_rule is invalid. Received: "));
      }
      case  112: {
        // Another constructor-only layout: nothing is cast here, so a changed view class in this
        // layout cannot cause a ClassCastException in this method.
        if ("layout/dialog_prediction_gender_0".equals(tag)) {
          return new DialogPredictionGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_prediction_gender is invalid. Received: "));
      }
      case  113: {
        // Checked before any view mapping, so a wrong root is rejected without walking its
        // children.
        if (!"layout/dialog_purchase_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_purchase is invalid. Received: "));
        }
        Object viewsWithIds = DialogPurchaseBindingImpl.sViewsWithIds;
        // Four slots, 0 to 3. Slot 3 holds an ImageWordView and slot 2 a CustomButtonView, both
        // app widgets whose classes must match the layout for the casts to pass.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, DialogPurchaseBindingImpl.sViewsWithIds);
        ImageWordView imageWord3 = (ImageWordView) views[3];
        CustomButtonView button2 = (CustomButtonView) views[2];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) views[0];
        RecyclerView recycler1 = (RecyclerView) views[1];
        // All four mapped views reach the constructor, with the root layout from slot 0 in third
        // place among them.
        DialogPurchaseBindingImpl binding = new DialogPurchaseBindingImpl(component, view, imageWord3, button2,
            linear0, recycler1);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  114: {
        // Constructor-only branch. The returned binding comes from the component and root with no
        // further setup in this method.
        if ("layout/dialog_report_issue_0".equals(tag)) {
          return new DialogReportIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_report_issue is invalid. Received: "));
      }
      case  115: {
        // As in the other short branches, a mismatched tag skips the return and reaches the throw
        // two lines below.
        if ("layout/dialog_reveal_result_close_0".equals(tag)) {
          return new DialogRevealResultCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_reveal_result_close is invalid. Received: "));
      }
      case  116: {
        // Returns a binding built from the component and root alone. No dirty mask is set and no
        // tag is cleared for this layout here.
        if ("layout/dialog_select_rule_0".equals(tag)) {
          return new DialogSelectRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_select_rule is invalid. Received: "));
      }
      case  117: {
        // The marker check guards the long mapping below, so a wrong root never reaches the
        // thirteen casts.
        if (!"layout/dialog_sign_day_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_sign_day is invalid. Received: "));
        }
        Object viewsWithIds = DialogSignDayBindingImpl.sViewsWithIds;
        // Thirteen slots, indices 0 to 12, with linear12 as the highest read. Every one of the
        // thirteen mapped views, the root ConstraintLayout among them, is passed to the
        // constructor.
        Object[] views = ViewDataBinding.mapBindings(component, view, 13, null, DialogSignDayBindingImpl.sViewsWithIds);
        CustomButtonView button10 = (CustomButtonView) views[10];
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        LinearLayoutCompat linear4 = (LinearLayoutCompat) views[4];
        LinearLayoutCompat linear12 = (LinearLayoutCompat) views[12];
        ConstraintLayout constraint0 = (ConstraintLayout) views[0];
        LinearLayoutCompat linear5 = (LinearLayoutCompat) views[5];
        RecyclerView recycler8 = (RecyclerView) views[8];
        CustomTextView text7 = (CustomTextView) views[7];
        CustomTextView text6 = (CustomTextView) views[6];
        CustomTextView text3 = (CustomTextView) views[3];
        CustomButtonView button11 = (CustomButtonView) views[11];
        CustomBoldTextView boldText9 = (CustomBoldTextView) views[9];
        // The argument order mixes slot numbers, starting with slot 10 and ending with slot 9. A
        // change to this layout's bound views must be matched against the constructor's parameter
        // list, not against slot order.
        DialogSignDayBindingImpl binding = new DialogSignDayBindingImpl(component, view, button10, image2, image1,
            linear4, linear12, constraint0, linear5, recycler8, text7, text6, text3, button11, boldText9);
        // Full dirty mask first, then the rootLayout tag is cleared, the binding is attached and a
        // rebind is requested, in the same order as the earlier branches.
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  118: {
        // Constructor-only branch: only this exact marker yields the binding.
        if ("layout/dialog_skin_selct_0".equals(tag)) {
          return new DialogSkinSelctBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_skin_selct is invalid. Received: "));
      }
      case  119: {
        // Any other tag value, null included, goes to the IllegalArgumentException below.
        if ("layout/dialog_sora_enhance_0".equals(tag)) {
          return new DialogSoraEnhanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_sora_enhance is invalid. Received: "));
      }
      case  120: {
        // Constructor-only branch. The binding is built from the component and root, with nothing
        // mapped in this method.
        if ("layout/dialog_spark_guide_0".equals(tag)) {
          return new DialogSparkGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_spark_guide is invalid. Received: "));
      }
      case  121: {
        // Tag equality is the only validation here; the view's class and children are not examined
        // for this layout.
        if ("layout/dialog_style_selct_0".equals(tag)) {
          return new DialogStyleSelctBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_style_selct is invalid. Received: "));
      }
      case  122: {
        // A match returns immediately. Unlike the mapped branches, this path never calls
        // setRootTag in this method.
        if ("layout/dialog_subscribe_recommend_0".equals(tag)) {
          return new DialogSubscribeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_subscribe_recommend is invalid. Received: "));
      }
      case  123: {
        // Same pattern as the neighbouring short branches: exact marker, or the exception after
        // the if.
        if ("layout/dialog_terminate_stripe_0".equals(tag)) {
          return new DialogTerminateStripeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_terminate_stripe is invalid. Received: "));
      }
      case  124: {
        // The check precedes mapBindings, so an invalid tag throws before the six-slot walk.
        if (!"layout/dialog_trial_state_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_trial_state is invalid. Received: "));
        }
        Object viewsWithIds = DialogTrialStateBindingImpl.sViewsWithIds;
        // Six slots, 0 to 5. The root in slot 0 is not given to the constructor, but it is still
        // read from the array so that its tag can be cleared.
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, DialogTrialStateBindingImpl.sViewsWithIds);
        AppCompatImageView image5 = (AppCompatImageView) views[5];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) views[1];
        CustomBoldTextView boldText3 = (CustomBoldTextView) views[3];
        CustomBoldTextView boldText2 = (CustomBoldTextView) views[2];
        // Five views are passed, slots 5, 4, 1, 3 and 2 in that order. The two CustomBoldTextViews
        // in slots 3 and 2 share a class and are told apart only by position.
        DialogTrialStateBindingImpl binding = new DialogTrialStateBindingImpl(component, view, image5, image4,
            linear1, boldText3, boldText2);
        // After the dirty bits are set, the root is cast from slot 0 to LinearLayoutCompat to
        // clear its tag. The root element therefore has to stay a LinearLayoutCompat for this
        // branch to run.
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        // setRootTag uses the view parameter, while the tag cleared just above was reached through
        // slot 0 of the mapped array.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  125: {
        // Constructor-only branch for the first of two similarly named rule layouts; the second is
        // built by mapping views in the next branch.
        if ("layout/dialog_video_to_image_rule_1_0".equals(tag)) {
          return new DialogVideoToImageRule1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_video_to_image_rule_1 is invalid. Received: "));
      }
      case  126: {
        // Only the "_2" layout's own "_0" marker is accepted. The marker of the "_1" layout,
        // handled above, is rejected here.
        if (!"layout/dialog_video_to_image_rule_2_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for dialog_video_to_image_rule_2 is invalid. Received: "));
        }
        Object viewsWithIds = DialogVideoToImageRule2BindingImpl.sViewsWithIds;
        // Nine slots, 0 to 8. Five CustomBoldTextViews sit in slots 3 to 6 and 8, and the root
        // LinearLayoutCompat is in slot 0.
        Object[] views = ViewDataBinding.mapBindings(component, view, 9, null, DialogVideoToImageRule2BindingImpl.sViewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) views[1];
        RecyclerView recycler7 = (RecyclerView) views[7];
        CustomBoldTextView boldText8 = (CustomBoldTextView) views[8];
        CustomBoldTextView boldText3 = (CustomBoldTextView) views[3];
        CustomBoldTextView boldText4 = (CustomBoldTextView) views[4];
        CustomBoldTextView boldText5 = (CustomBoldTextView) views[5];
        CustomBoldTextView boldText6 = (CustomBoldTextView) views[6];
        // This constructor takes the root, the number 0 and the component, in that order, unlike
        // the component-first constructors used by most branches.
        DialogVideoToImageRule2BindingImpl binding = new DialogVideoToImageRule2BindingImpl(view, 0, component);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        // The slot-0 root's tag has already been cleared when the binding is attached here,
        // matching the order of the other mapped branches.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  127: {
        // A wrong tag throws before the five-slot mapping below starts.
        if (!"layout/fragment_ai_filter_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_ai_filter is invalid. Received: "));
        }
        Object viewsWithIds = FragmentAiFilterBindingImpl.sViewsWithIds;
        // Five slots, 0 to 4, with a CustomLoadingView in slot 4 as the highest index read.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, FragmentAiFilterBindingImpl.sViewsWithIds);
        CustomLoadingView loading4 = (CustomLoadingView) views[4];
        AppCompatImageView image3 = (AppCompatImageView) views[3];
        RecyclerView recycler1 = (RecyclerView) views[1];
        CustomBoldTextView boldText2 = (CustomBoldTextView) views[2];
        // The root RelativeLayout is not passed; the four views go in as slots 4, 3, 1 and 2.
        FragmentAiFilterBindingImpl binding = new FragmentAiFilterBindingImpl(component, view, loading4, image3,
            recycler1, boldText2);
        // The root's tag is cleared by casting slot 0 to RelativeLayout, so this branch depends on
        // the root element being that class.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  128: {
        // Exact-marker check, as in every branch, before any view is touched.
        if (!"layout/fragment_ai_filter_recode_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_ai_filter_recode is invalid. Received: "));
        }
        Object viewsWithIds = FragmentAiFilterRecodeBindingImpl.sViewsWithIds;
        // Four slots, 0 to 3: root in slot 0, a SwipeRefreshLayout in slot 1, a RecyclerView in
        // slot 2 and a CustomButtonView in slot 3.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, FragmentAiFilterRecodeBindingImpl.sViewsWithIds);
        CustomButtonView button3 = (CustomButtonView) views[3];
        RecyclerView recycler2 = (RecyclerView) views[2];
        SwipeRefreshLayout refresh1 = (SwipeRefreshLayout) views[1];
        // The three non-root views are passed in descending slot order: 3, 2, 1.
        FragmentAiFilterRecodeBindingImpl binding = new FragmentAiFilterRecodeBindingImpl(component, view,
            button3, recycler2, refresh1);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  129: {
        // Exact-marker check for this layout, made before the two-slot mapping below.
        if (!"layout/fragment_ai_group_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_ai_group is invalid. Received: "));
        }
        Object viewsWithIds = FragmentAiGroupBindingImpl.sViewsWithIds;
        // Two slots: the root in slot 0 and a single RecyclerView in slot 1, the smallest mapped
        // array in this method.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FragmentAiGroupBindingImpl.sViewsWithIds);
        RecyclerView recycler1 = (RecyclerView) views[1];
        // Only the RecyclerView is passed; the root ConstraintLayout is reached through slot 0
        // afterwards, only to clear its tag.
        FragmentAiGroupBindingImpl binding = new FragmentAiGroupBindingImpl(component, view, recycler1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  130: {
        if (!"layout/fragment_ai_video_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_ai_video is invalid. Received: "));
        }
        Object viewsWithIds = FragmentAiVideoBindingImpl.sViewsWithIds;
        // Fourteen slots, indices 0 to 13, including a loading view in slot 10 and two
        // RecyclerViews in slots 8 and 9.
        Object[] views = ViewDataBinding.mapBindings(component, view, 14, null, FragmentAiVideoBindingImpl.sViewsWithIds);
        CustomLoadingView loading10 = (CustomLoadingView) views[10];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        AppCompatImageView image7 = (AppCompatImageView) views[7];
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        LinearLayoutCompat linear5 = (LinearLayoutCompat) views[5];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) views[1];
        RecyclerView recycler8 = (RecyclerView) views[8];
        RecyclerView recycler9 = (RecyclerView) views[9];
        RelativeLayout relative12 = (RelativeLayout) views[12];
        RelativeLayout relative11 = (RelativeLayout) views[11];
        CustomBoldTextView boldText13 = (CustomBoldTextView) views[13];
        CustomBoldTextView boldText3 = (CustomBoldTextView) views[3];
        CustomBoldTextView boldText6 = (CustomBoldTextView) views[6];
        // The two RecyclerViews go in as slot 8 then slot 9. They have the same class, so only
        // their position in this call tells them apart.
        FragmentAiVideoBindingImpl binding = new FragmentAiVideoBindingImpl(component, view, loading10, image4,
            image7, linear5, recycler8, recycler9, relative11, boldText13, boldText3, boldText6);
        // Full dirty mask, then the slot-0 ConstraintLayout's tag is cleared, keeping the
        // finishing order shared by all mapped branches.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  131: {
        // Exact-marker check before mapping, as in the other record screens.
        if (!"layout/fragment_ai_yearbook_recode_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_ai_yearbook_recode is invalid. Received: "));
        }
        Object viewsWithIds = FragmentAiYearbookRecodeBindingImpl.sViewsWithIds;
        // Same shape as the filter record screen above: four slots, with button, recycler and
        // refresh layout in slots 3, 2 and 1 and in the same constructor order.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, FragmentAiYearbookRecodeBindingImpl.sViewsWithIds);
        CustomButtonView button3 = (CustomButtonView) views[3];
        RecyclerView recycler2 = (RecyclerView) views[2];
        SwipeRefreshLayout refresh1 = (SwipeRefreshLayout) views[1];
        // Receives the three non-root views, slots 3, 2 and 1, exactly as the matching constructor
        // above.
        FragmentAiYearbookRecodeBindingImpl binding = new FragmentAiYearbookRecodeBindingImpl(component, view,
            button3, recycler2, refresh1);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  132: {
        if (!"layout/fragment_ai_yearbook_select_model_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_ai_yearbook_select_model is invalid. Received: "));
        }
        Object viewsWithIds = FragmentAiYearbookSelectModelBindingImpl.sViewsWithIds;
        // Sixteen slots, indices 0 to 15, including a ViewPager2 in slot 9 and three
        // RelativeLayouts in slots 11, 13 and 14.
        Object[] views = ViewDataBinding.mapBindings(component, view, 16, null,
            FragmentAiYearbookSelectModelBindingImpl.sViewsWithIds);
        CustomLoadingView loading10 = (CustomLoadingView) views[10];
        AppCompatImageView image6 = (AppCompatImageView) views[6];
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        AppCompatImageView image7 = (AppCompatImageView) views[7];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) views[1];
        LinearLayoutCompat linear3 = (LinearLayoutCompat) views[3];
        RecyclerView recycler8 = (RecyclerView) views[8];
        RelativeLayout relative14 = (RelativeLayout) views[14];
        RelativeLayout relative13 = (RelativeLayout) views[13];
        RelativeLayout relative11 = (RelativeLayout) views[11];
        CustomBoldTextView boldText15 = (CustomBoldTextView) views[15];
        CustomBoldTextView boldText5 = (CustomBoldTextView) views[5];
        CustomBoldTextView boldText12 = (CustomBoldTextView) views[12];
        ViewPager2 pager9 = (ViewPager2) views[9];
        // Uses the root, 0 and component constructor form, like the video-to-image rule dialog
        // above; the mapped views are not among its arguments.
        FragmentAiYearbookSelectModelBindingImpl binding = new FragmentAiYearbookSelectModelBindingImpl(view,
            0, component);
        // The dirty mask is set before the slot-0 RelativeLayout's tag is cleared, so the later
        // invalidateAll starts from a binding already marked fully changed.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  133: {
        if (!"layout/fragment_banner_image_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_banner_image is invalid. Received: "));
        }
        Object viewsWithIds = FragmentBannerImageBindingImpl.sViewsWithIds;
        // Seven slots, 0 to 6: a RelativeLayout in slot 1, a ShadowLayout in slot 2 and four
        // AppCompatImageViews in slots 3 to 6.
        Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, FragmentBannerImageBindingImpl.sViewsWithIds);
        RelativeLayout relative1 = (RelativeLayout) views[1];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        AppCompatImageView image3 = (AppCompatImageView) views[3];
        AppCompatImageView image6 = (AppCompatImageView) views[6];
        AppCompatImageView image5 = (AppCompatImageView) views[5];
        ShadowLayout shadow2 = (ShadowLayout) views[2];
        // Same root, 0, component constructor form as the other branches that do not pass mapped
        // views.
        FragmentBannerImageBindingImpl binding = new FragmentBannerImageBindingImpl(view, 0, component);
        // The root's tag is cleared through a cast of slot 0 to LinearLayoutCompat just after
        // this.
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  134: {
        // A wrong tag throws before the two-slot mapping below.
        if (!"layout/fragment_coins_record_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_coins_record is invalid. Received: "));
        }
        Object viewsWithIds = FragmentCoinsRecordBindingImpl.sViewsWithIds;
        // Two slots. Here the SwipeRefreshLayout is itself the root in slot 0, and the
        // RecyclerView is slot 1.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FragmentCoinsRecordBindingImpl.sViewsWithIds);
        RecyclerView recycler1 = (RecyclerView) views[1];
        SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) views[0];
        // Both mapped views are passed, recycler first and the root refresh layout second.
        FragmentCoinsRecordBindingImpl binding = new FragmentCoinsRecordBindingImpl(component, view, recycler1,
            refresh0);
        binding.mDirtyFlags = -1L;
        // The root is cleared through rootLayout, after the dirty mask has been set.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  135: {
        // The marker is checked before the include-aware mapping below.
        if (!"layout/fragment_enhance_recode_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_enhance_recode is invalid. Received: "));
        }
        Object includes = FragmentEnhanceRecodeBindingImpl.sIncludes;
        // This layout also contains an included layout. sIncludes tells mapBindings which slot
        // holds it, and that slot receives a child binding object rather than a View, which is why
        // slot 2 is cast to ItemHistoryEmptyBinding below. There are thirteen slots, 0 to 12.
        Object[] views = ViewDataBinding.mapBindings(component, view, 13, FragmentEnhanceRecodeBindingImpl.sIncludes,
            FragmentEnhanceRecodeBindingImpl.sViewsWithIds);
        CustomLoadingView loading12 = (CustomLoadingView) views[12];
        AppCompatImageView image8 = (AppCompatImageView) views[8];
        AppCompatImageView image9 = (AppCompatImageView) views[9];
        RelativeLayout relative5 = (RelativeLayout) views[5];
        // A binding, not a widget: the cast succeeds only if mapBindings placed the included
        // layout's binding in slot 2.
        ItemHistoryEmptyBinding historyEmpty2 = (ItemHistoryEmptyBinding) views[2];
        LinearLayoutCompat linear6 = (LinearLayoutCompat) views[6];
        LinearLayoutCompat linear10 = (LinearLayoutCompat) views[10];
        RecyclerView recycler4 = (RecyclerView) views[4];
        RelativeLayout relative1 = (RelativeLayout) views[1];
        SwipeRefreshLayout refresh3 = (SwipeRefreshLayout) views[3];
        AppCompatCheckBox checkBox7 = (AppCompatCheckBox) views[7];
        CustomTextView text11 = (CustomTextView) views[11];
        // Twelve values are passed, the included binding among them. The root in slot 0 is left
        // out and handled separately below.
        FragmentEnhanceRecodeBindingImpl binding = new FragmentEnhanceRecodeBindingImpl(component, view, loading12,
            image8, image9, relative5, historyEmpty2, linear6, linear10, recycler4, relative1, refresh3, checkBox7, text11);
        binding.mDirtyFlags = -1L;
        // The included empty-history binding is contained in this one.
        ViewDataBinding includedBinding = binding.includedEmptyBinding;
        // The null check lets the branch proceed when the field holds no binding. Otherwise the
        // child records this binding as its container before the first rebind is requested.
        if (includedBinding != null) {
          includedBinding.mContainingBinding = binding;
        }
        ((LinearLayoutCompat) views[0]).setTag(null);
        // Besides the slot-0 root, this branch also clears the plain tag of boundView. It is the
        // only other view whose tag is reset in this branch.
        binding.boundView.setTag(null);
        binding.setRootTag(view);
        // Requested only after the included binding is linked, so the first rebind already knows
        // its parent.
        binding.invalidateAll();
        return binding;
      }
      case  136: {
        if (!"layout/fragment_group_subscribe_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_group_subscribe is invalid. Received: "));
        }
        Object viewsWithIds = FragmentGroupSubscribeBindingImpl.sViewsWithIds;
        // Twenty-three slots, indices 0 to 22, including a Banner in slot 3, a CardView in slot 9
        // and two CenterImageWordViews in slots 16 and 17.
        Object[] views = ViewDataBinding.mapBindings(component, view, 23, null, FragmentGroupSubscribeBindingImpl.sViewsWithIds);
        Banner banner3 = (Banner) views[3];
        AppCompatImageView image13 = (AppCompatImageView) views[13];
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        CenterImageWordView centerImageWord17 = (CenterImageWordView) views[17];
        ImageWordView imageWord19 = (ImageWordView) views[19];
        LinearLayoutCompat linear7 = (LinearLayoutCompat) views[7];
        LinearLayoutCompat linear5 = (LinearLayoutCompat) views[5];
        RelativeLayout relative10 = (RelativeLayout) views[10];
        CardView card9 = (CardView) views[9];
        LinearLayoutCompat linear15 = (LinearLayoutCompat) views[15];
        RecyclerView recycler4 = (RecyclerView) views[4];
        RelativeLayout relative8 = (RelativeLayout) views[8];
        CenterImageWordView centerImageWord16 = (CenterImageWordView) views[16];
        CustomBoldTextView boldText12 = (CustomBoldTextView) views[12];
        CustomTextView text6 = (CustomTextView) views[6];
        CustomBoldTextView boldText11 = (CustomBoldTextView) views[11];
        CustomTextView text21 = (CustomTextView) views[21];
        CustomTextView text22 = (CustomTextView) views[22];
        CustomBoldTextView boldText18 = (CustomBoldTextView) views[18];
        CustomBoldTextView boldText14 = (CustomBoldTextView) views[14];
        CustomTextView text20 = (CustomTextView) views[20];
        // Thirteen views follow the component and root, from the banner in slot 3 to the text in
        // slot 14. Java picks the constructor by these argument types and their count, so the call
        // must match its parameter list exactly.
        FragmentGroupSubscribeBindingImpl binding = new FragmentGroupSubscribeBindingImpl(component, view,
            banner3, image13, image2, image1, imageWord19, linear5, card9, linear15, recycler4, relative8, boldText12, text6,
            boldText14);
        // The slot-0 ConstraintLayout's tag is cleared right after this, before the binding is
        // attached.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  137: {
        if (!"layout/fragment_guide_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_guide is invalid. Received: "));
        }
        Object viewsWithIds = FragmentGuideBindingImpl.sViewsWithIds;
        // Sixteen slots, 0 to 15, including a FocusNoneVideoView in slot 10 and two FrameLayouts
        // in slots 3 and 6.
        Object[] views = ViewDataBinding.mapBindings(component, view, 16, null, FragmentGuideBindingImpl.sViewsWithIds);
        FrameLayout frame3 = (FrameLayout) views[3];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        AppCompatImageView image7 = (AppCompatImageView) views[7];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        AppCompatImageView image9 = (AppCompatImageView) views[9];
        LinearLayoutCompat linear11 = (LinearLayoutCompat) views[11];
        CustomButtonView button15 = (CustomButtonView) views[15];
        RelativeLayout relative0 = (RelativeLayout) views[0];
        FrameLayout frame6 = (FrameLayout) views[6];
        RelativeLayout relative2 = (RelativeLayout) views[2];
        RelativeLayout relative8 = (RelativeLayout) views[8];
        RecyclerView recycler14 = (RecyclerView) views[14];
        CustomTextView text5 = (CustomTextView) views[5];
        CustomTextView text13 = (CustomTextView) views[13];
        CustomBoldTextView boldText12 = (CustomBoldTextView) views[12];
        FocusNoneVideoView video10 = (FocusNoneVideoView) views[10];
        // All sixteen mapped views are passed, the root RelativeLayout from slot 0 among them.
        // Several share a class, such as the four image views, so they are told apart by position.
        FragmentGuideBindingImpl binding = new FragmentGuideBindingImpl(component, view, frame3, image4, image7,
            image1, image9, linear11, button15, relative0, frame6, relative2, relative8, recycler14, text5, text13, boldText12,
            video10);
        binding.mDirtyFlags = -1L;
        // This branch clears the root through rootLayout rather than through a cast of slot 0.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  138: {
        // Exact-marker check; this layout has the same two-slot shape as the group screen.
        if (!"layout/fragment_menu_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_menu is invalid. Received: "));
        }
        Object viewsWithIds = FragmentMenuBindingImpl.sViewsWithIds;
        // Two slots: root in slot 0 and one RecyclerView in slot 1.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FragmentMenuBindingImpl.sViewsWithIds);
        RecyclerView recycler1 = (RecyclerView) views[1];
        // Only the RecyclerView goes to the constructor; slot 0 is cast to RelativeLayout
        // afterwards to clear the root's tag.
        FragmentMenuBindingImpl binding = new FragmentMenuBindingImpl(component, view, recycler1);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  139: {
        // Third layout with the two-slot root-and-recycler shape; its root class is
        // RelativeLayout, like the menu screen.
        if (!"layout/fragment_model_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_model_list is invalid. Received: "));
        }
        Object viewsWithIds = FragmentModelListBindingImpl.sViewsWithIds;
        // Slots 0 and 1 only, so the array length here is 2.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FragmentModelListBindingImpl.sViewsWithIds);
        RecyclerView recycler1 = (RecyclerView) views[1];
        // Receives just the slot-1 RecyclerView, with the root handled by the cast below.
        FragmentModelListBindingImpl binding = new FragmentModelListBindingImpl(component, view, recycler1);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  140: {
        // A wrong tag throws before the twenty-two-slot walk below.
        if (!"layout/fragment_multiply_home_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_multiply_home is invalid. Received: "));
        }
        Object viewsWithIds = FragmentMultiplyHomeBindingImpl.sViewsWithIds;
        // Twenty-two slots, indices 0 to 21, including two CustomLoadingViews in slots 20 and 21
        // and ten AppCompatImageViews.
        Object[] views = ViewDataBinding.mapBindings(component, view, 22, null, FragmentMultiplyHomeBindingImpl.sViewsWithIds);
        CustomLoadingView loading20 = (CustomLoadingView) views[20];
        CustomLoadingView loading21 = (CustomLoadingView) views[21];
        AppCompatImageView image12 = (AppCompatImageView) views[12];
        AppCompatImageView image16 = (AppCompatImageView) views[16];
        AppCompatImageView image9 = (AppCompatImageView) views[9];
        AppCompatImageView image3 = (AppCompatImageView) views[3];
        AppCompatImageView image10 = (AppCompatImageView) views[10];
        AppCompatImageView image11 = (AppCompatImageView) views[11];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        AppCompatImageView image5 = (AppCompatImageView) views[5];
        AppCompatImageView image15 = (AppCompatImageView) views[15];
        LinearLayoutCompat linear7 = (LinearLayoutCompat) views[7];
        LinearLayoutCompat linear2 = (LinearLayoutCompat) views[2];
        LinearLayoutCompat linear6 = (LinearLayoutCompat) views[6];
        RecyclerView recycler1 = (RecyclerView) views[1];
        RecyclerView recycler13 = (RecyclerView) views[13];
        RelativeLayout relative0 = (RelativeLayout) views[0];
        ConstraintLayout constraint14 = (ConstraintLayout) views[14];
        CustomTextView text18 = (CustomTextView) views[18];
        CustomBoldTextView boldText17 = (CustomBoldTextView) views[17];
        CustomBoldTextView boldText8 = (CustomBoldTextView) views[8];
        AppCompatImageView image19 = (AppCompatImageView) views[19];
        // Nineteen views are passed, the root RelativeLayout from slot 0 among them. loading20 and
        // loading21 have the same class and are distinguished only by their order in this call.
        FragmentMultiplyHomeBindingImpl binding = new FragmentMultiplyHomeBindingImpl(component, view, loading20,
            loading21, image12, image9, image3, image10, image11, image5, image15, linear7, linear2, linear6, recycler1,
            recycler13, relative0, constraint14, text18, boldText17, boldText8);
        binding.mDirtyFlags = -1L;
        // Cleared through rootLayout, after the dirty mask has been set.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  141: {
        // The check comes before the largest mapping in this method.
        if (!"layout/fragment_profile_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_profile is invalid. Received: "));
        }
        Object viewsWithIds = FragmentProfileBindingImpl.sViewsWithIds;
        // Forty-four slots, indices 0 to 43, with linear43 as the highest read. Fifteen of them
        // are SettingItemViews, in slots 14 to 29 except slot 18, which holds a RelativeLayout.
        Object[] views = ViewDataBinding.mapBindings(component, view, 44, null, FragmentProfileBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        AppCompatImageView image30 = (AppCompatImageView) views[30];
        AppCompatImageView image41 = (AppCompatImageView) views[41];
        AppCompatImageView image6 = (AppCompatImageView) views[6];
        AppCompatImageView image31 = (AppCompatImageView) views[31];
        AppCompatImageView image10 = (AppCompatImageView) views[10];
        AppCompatImageView image37 = (AppCompatImageView) views[37];
        AppCompatImageView image33 = (AppCompatImageView) views[33];
        AppCompatImageView image32 = (AppCompatImageView) views[32];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        SettingItemView setting20 = (SettingItemView) views[20];
        RelativeLayout relative13 = (RelativeLayout) views[13];
        SettingItemView setting29 = (SettingItemView) views[29];
        LinearLayoutCompat linear12 = (LinearLayoutCompat) views[12];
        SettingItemView setting19 = (SettingItemView) views[19];
        SettingItemView setting28 = (SettingItemView) views[28];
        SettingItemView setting26 = (SettingItemView) views[26];
        SettingItemView setting17 = (SettingItemView) views[17];
        SettingItemView setting15 = (SettingItemView) views[15];
        SettingItemView setting21 = (SettingItemView) views[21];
        LinearLayoutCompat linear43 = (LinearLayoutCompat) views[43];
        SettingItemView setting16 = (SettingItemView) views[16];
        SettingItemView setting27 = (SettingItemView) views[27];
        SettingItemView setting25 = (SettingItemView) views[25];
        SettingItemView setting23 = (SettingItemView) views[23];
        SettingItemView setting22 = (SettingItemView) views[22];
        RelativeLayout relative3 = (RelativeLayout) views[3];
        NestedScrollView scroll11 = (NestedScrollView) views[11];
        RelativeLayout relative18 = (RelativeLayout) views[18];
        LinearLayoutCompat linear36 = (LinearLayoutCompat) views[36];
        RelativeLayout relative2 = (RelativeLayout) views[2];
        RelativeLayout relative42 = (RelativeLayout) views[42];
        SettingItemView setting14 = (SettingItemView) views[14];
        LinearLayoutCompat linear8 = (LinearLayoutCompat) views[8];
        CustomBoldTextView boldText39 = (CustomBoldTextView) views[39];
        LinearLayoutCompat linear38 = (LinearLayoutCompat) views[38];
        CustomBoldTextView boldText9 = (CustomBoldTextView) views[9];
        CustomBoldTextView boldText40 = (CustomBoldTextView) views[40];
        CustomBoldTextView boldText5 = (CustomBoldTextView) views[5];
        CustomTextView text35 = (CustomTextView) views[35];
        SettingItemView setting24 = (SettingItemView) views[24];
        CustomTextView text34 = (CustomTextView) views[34];
        CustomTextView text7 = (CustomTextView) views[7];
        // Twenty-one views are passed, five of them SettingItemViews (slots 20, 15, 21, 16 and
        // 25). With that many parameters of one class, only their order keeps each view in its
        // intended place.
        FragmentProfileBindingImpl binding = new FragmentProfileBindingImpl(component, view, image1, image10,
            image37, setting20, linear12, setting15, setting21, linear43, setting16, setting25, relative3, scroll11, relative18,
            linear36, relative2, linear8, boldText39, boldText9, boldText40, boldText5, text7);
        // The slot-0 RelativeLayout is then cast so that its tag can be cleared, since the root is
        // not among the constructor's arguments.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  142: {
        // Exact-marker check before the thirty-one-slot mapping.
        if (!"layout/fragment_purchase_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_purchase is invalid. Received: "));
        }
        Object viewsWithIds = FragmentPurchaseBindingImpl.sViewsWithIds;
        // Thirty-one slots, indices 0 to 30. The root ConstraintLayout sits in slot 0, a
        // NestedScrollView in slot 1, and a BoldGradientTextView in slot 10.
        Object[] views = ViewDataBinding.mapBindings(component, view, 31, null, FragmentPurchaseBindingImpl.sViewsWithIds);
        CustomLoadingView loading30 = (CustomLoadingView) views[30];
        AppCompatImageView image3 = (AppCompatImageView) views[3];
        AppCompatImageView image15 = (AppCompatImageView) views[15];
        CenterImageWordView centerImageWord26 = (CenterImageWordView) views[26];
        LinearLayoutCompat linear22 = (LinearLayoutCompat) views[22];
        LinearLayoutCompat linear16 = (LinearLayoutCompat) views[16];
        LinearLayoutCompat linear19 = (LinearLayoutCompat) views[19];
        CustomButtonView button23 = (CustomButtonView) views[23];
        LinearLayoutCompat linear9 = (LinearLayoutCompat) views[9];
        LinearLayoutCompat linear11 = (LinearLayoutCompat) views[11];
        LinearLayoutCompat linear24 = (LinearLayoutCompat) views[24];
        ConstraintLayout constraint2 = (ConstraintLayout) views[2];
        ConstraintLayout constraint0 = (ConstraintLayout) views[0];
        NestedScrollView scroll1 = (NestedScrollView) views[1];
        RecyclerView recycler18 = (RecyclerView) views[18];
        CenterImageWordView centerImageWord25 = (CenterImageWordView) views[25];
        RelativeLayout relative8 = (RelativeLayout) views[8];
        CustomBoldTextView boldText21 = (CustomBoldTextView) views[21];
        CustomTextView text17 = (CustomTextView) views[17];
        CustomTextView text6 = (CustomTextView) views[6];
        CustomTextView text20 = (CustomTextView) views[20];
        CustomBoldTextView boldText5 = (CustomBoldTextView) views[5];
        CustomTextView text13 = (CustomTextView) views[13];
        BoldGradientTextView gradientText10 = (BoldGradientTextView) views[10];
        CustomBoldTextView boldText7 = (CustomBoldTextView) views[7];
        CustomTextView text29 = (CustomTextView) views[29];
        CustomBoldTextView boldText27 = (CustomBoldTextView) views[27];
        CustomTextView text12 = (CustomTextView) views[12];
        CustomTextView text14 = (CustomTextView) views[14];
        CustomTextView text28 = (CustomTextView) views[28];
        CustomBoldTextView boldText4 = (CustomBoldTextView) views[4];
        // Twenty-three views are passed, among them the root from slot 0 and the two
        // ConstraintLayouts from slots 2 and 0, which share a class and differ only in position.
        FragmentPurchaseBindingImpl binding = new FragmentPurchaseBindingImpl(component, view, loading30, image3,
            image15, linear16, linear19, button23, linear11, linear24, constraint2, constraint0, scroll1, recycler18, relative8,
            boldText21, text17, text6, text13, gradientText10, boldText7, boldText27, text12, text14, boldText4);
        binding.mDirtyFlags = -1L;
        // Cleared through rootLayout once the dirty bits are set.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  143: {
        // A wrong tag throws before the sixteen-slot mapping.
        if (!"layout/fragment_subscribe_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_subscribe is invalid. Received: "));
        }
        Object viewsWithIds = FragmentSubscribeBindingImpl.sViewsWithIds;
        // Sixteen slots, 0 to 15, including a Banner in slot 2 and two CenterImageWordViews in
        // slots 9 and 10.
        Object[] views = ViewDataBinding.mapBindings(component, view, 16, null, FragmentSubscribeBindingImpl.sViewsWithIds);
        Banner banner2 = (Banner) views[2];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        CenterImageWordView centerImageWord10 = (CenterImageWordView) views[10];
        ImageWordView imageWord12 = (ImageWordView) views[12];
        LinearLayoutCompat linear6 = (LinearLayoutCompat) views[6];
        LinearLayoutCompat linear4 = (LinearLayoutCompat) views[4];
        CustomButtonView button7 = (CustomButtonView) views[7];
        LinearLayoutCompat linear8 = (LinearLayoutCompat) views[8];
        RecyclerView recycler3 = (RecyclerView) views[3];
        CenterImageWordView centerImageWord9 = (CenterImageWordView) views[9];
        CustomTextView text5 = (CustomTextView) views[5];
        CustomTextView text14 = (CustomTextView) views[14];
        CustomTextView text15 = (CustomTextView) views[15];
        CustomBoldTextView boldText11 = (CustomBoldTextView) views[11];
        CustomTextView text13 = (CustomTextView) views[13];
        // Eight views are passed, from the banner in slot 2 to the text in slot 5, ahead of the
        // root cast below.
        FragmentSubscribeBindingImpl binding = new FragmentSubscribeBindingImpl(component, view, banner2, image1,
            imageWord12, linear4, button7, linear8, recycler3, text5);
        // The tag-clearing cast of slot 0 that follows expects a ConstraintLayout root.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  144: {
        // Exact-marker check before mapping.
        if (!"layout/fragment_yearbook_filter_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for fragment_yearbook_filter is invalid. Received: "));
        }
        Object viewsWithIds = FragmentYearbookFilterBindingImpl.sViewsWithIds;
        // Eight slots, indices 0 to 7, with a CustomLoadingView in slot 7 as the highest read.
        Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, FragmentYearbookFilterBindingImpl.sViewsWithIds);
        CustomLoadingView loading7 = (CustomLoadingView) views[7];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        LinearLayoutCompat linear5 = (LinearLayoutCompat) views[5];
        RecyclerView recycler1 = (RecyclerView) views[1];
        RelativeLayout relative2 = (RelativeLayout) views[2];
        CustomBoldTextView boldText6 = (CustomBoldTextView) views[6];
        CustomBoldTextView boldText3 = (CustomBoldTextView) views[3];
        // Six views are passed; the root RelativeLayout is left to the cast that clears its tag
        // below.
        FragmentYearbookFilterBindingImpl binding = new FragmentYearbookFilterBindingImpl(component, view,
            loading7, image4, linear5, recycler1, relative2, boldText3);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  145: {
        // A wrong tag throws before the five-slot mapping.
        if (!"layout/item_adjust_opera_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for item_adjust_opera is invalid. Received: "));
        }
        Object viewsWithIds = ItemAdjustOperaBindingImpl.sViewsWithIds;
        // Five slots, 0 to 4: a LinearLayoutCompat, a RelativeLayout, an image and a text view
        // besides the root.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, ItemAdjustOperaBindingImpl.sViewsWithIds);
        LinearLayoutCompat linear1 = (LinearLayoutCompat) views[1];
        AppCompatImageView image3 = (AppCompatImageView) views[3];
        RelativeLayout relative2 = (RelativeLayout) views[2];
        CustomTextView text4 = (CustomTextView) views[4];
        // Constructed with the root, 0 and component form; none of the four mapped non-root views
        // is among its arguments.
        ItemAdjustOperaBindingImpl binding = new ItemAdjustOperaBindingImpl(view, 0, component);
        // The root is then cast from slot 0 to RelativeLayout to clear its tag.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  146: {
        // Exact-marker check for this list item.
        if (!"layout/item_ai_filter_image_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for item_ai_filter_image is invalid. Received: "));
        }
        Object viewsWithIds = ItemAiFilterImageBindingImpl.sViewsWithIds;
        // Four slots, 0 to 3: a ShadowLayout in slot 1, an image in slot 2 and a RelativeLayout in
        // slot 3.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, ItemAiFilterImageBindingImpl.sViewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        ShadowLayout shadow1 = (ShadowLayout) views[1];
        RelativeLayout relative3 = (RelativeLayout) views[3];
        // Root, 0 and component constructor form, as for the adjust item above.
        ItemAiFilterImageBindingImpl binding = new ItemAiFilterImageBindingImpl(view, 0, component);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  147: {
        // The check happens before the eleven-slot walk.
        if (!"layout/item_ai_filter_recode_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for item_ai_filter_recode is invalid. Received: "));
        }
        Object viewsWithIds = ItemAiFilterRecodeBindingImpl.sViewsWithIds;
        // Eleven slots, indices 0 to 10. The root here is a CardView in slot 0, and slot 9 holds a
        // LottieAnimationView.
        Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, ItemAiFilterRecodeBindingImpl.sViewsWithIds);
        CardView card0 = (CardView) views[0];
        AppCompatImageView image10 = (AppCompatImageView) views[10];
        AppCompatImageView image8 = (AppCompatImageView) views[8];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        AppCompatImageView image3 = (AppCompatImageView) views[3];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        AppCompatImageView image5 = (AppCompatImageView) views[5];
        AppCompatImageView image6 = (AppCompatImageView) views[6];
        LottieAnimationView lottie9 = (LottieAnimationView) views[9];
        LinearLayoutCompat linear2 = (LinearLayoutCompat) views[2];
        RelativeLayout relative7 = (RelativeLayout) views[7];
        // Only the root CardView is handed to the constructor; the ten other casts still check the
        // classes of the inflated views.
        ItemAiFilterRecodeBindingImpl binding = new ItemAiFilterRecodeBindingImpl(component, view, card0);
        binding.mDirtyFlags = -1L;
        // The root tag is cleared through rootLayout after the dirty mask has been set.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  148: {
        // Exact-marker check before the six-slot mapping.
        if (!"layout/item_ai_filter_subscribe_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for item_ai_filter_subscribe is invalid. Received: "));
        }
        Object viewsWithIds = ItemAiFilterSubscribeBindingImpl.sViewsWithIds;
        // Six slots, 0 to 5, with two RelativeLayouts in slots 0 and 1; slot 0 is the root.
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, ItemAiFilterSubscribeBindingImpl.sViewsWithIds);
        LinearLayoutCompat linear2 = (LinearLayoutCompat) views[2];
        RelativeLayout relative1 = (RelativeLayout) views[1];
        RelativeLayout relative0 = (RelativeLayout) views[0];
        AppCompatImageView image5 = (AppCompatImageView) views[5];
        CustomBoldTextView boldText3 = (CustomBoldTextView) views[3];
        CustomBoldTextView boldText4 = (CustomBoldTextView) views[4];
        // All six mapped views are passed, the root relative0 in third place after the slot-2 and
        // slot-1 views.
        ItemAiFilterSubscribeBindingImpl binding = new ItemAiFilterSubscribeBindingImpl(component, view,
            linear2, relative1, relative0, image5, boldText3, boldText4);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  149: {
        // Exact-marker check for the tab item, before its view mapping.
        if (!"layout/item_ai_filter_tab_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for item_ai_filter_tab is invalid. Received: "));
        }
        // Neither an include table nor an id table is given, so only views carrying a binding tag
        // are found. Here that is the root in slot 0 and the text view in slot 1, a length of 2.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, null);
        CustomBoldTextView boldText1 = (CustomBoldTextView) views[1];
        // The constructor receives the single text view from slot 1.
        ItemAiFilterTabBindingImpl binding = new ItemAiFilterTabBindingImpl(component, view, boldText1);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        // Because this text view was located by its tag rather than by an id, its tag is cleared
        // too, in the same way as the root's. Most branches here clear only the root.
        binding.tabText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  150: {
        // Exact-marker check for the group item, made before the four-slot mapping.
        if (!"layout/item_ai_group_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.o(tag, "The tag for item_ai_group is invalid. Received: "));
        }
        Object viewsWithIds = ItemAiGroupBindingImpl.sViewsWithIds;
        // Four slots, 0 to 3: root RelativeLayout, two images and a CardView in slot 3.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, ItemAiGroupBindingImpl.sViewsWithIds);
        CardView card3 = (CardView) views[3];
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        RelativeLayout relative0 = (RelativeLayout) views[0];
        // Only the root from slot 0 reaches the constructor; its tag is cleared through rootLayout
        // below.
        ItemAiGroupBindingImpl binding = new ItemAiGroupBindingImpl(component, view, relative0);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Reached only for numbers with no branch above. It returns null without looking at the view
      // or the tag.
      default:
        return null;
    }
  }

}
