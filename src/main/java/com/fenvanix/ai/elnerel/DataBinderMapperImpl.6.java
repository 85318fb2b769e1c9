/*
 * Turns an inflated item view into its generated binding object, chosen by an internal layout id
 * from 201 to 250 and the tag object the caller passes in. Each id accepts exactly one fixed
 * "layout/..._0" string as the tag. A matching id with a mismatched tag throws, and an id with no
 * case returns null. Most branches get an Object array from ViewDataBinding.p, sized by a
 * per-layout count and given that binding class's static sViewsWithIds, then cast chosen slots to
 * concrete view types and pass some of them to the binding's constructor. Each such branch then
 * sets mDirtyFlags to -1L, clears one or more view tags, calls w(view) and then k(), and returns
 * the binding; this class keeps no state of its own between calls.
 */
package com.fenvanix.ai.elnerel;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.databinding.ItemFacialSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFeedMenuBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFigurineLayout1BindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFigurineLayout2BindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFilterAllBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFilterBannerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFilterBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFilterBottomBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFilterCropBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFilterItemBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFilterMemberShipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemGroupAddBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemGroupInfoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemGroupPagerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemGuideTextBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHdPurchaseBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHistoryEmptyBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHistoryInfoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHistoryParentBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeAllBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeBigCenterBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeHorizontalBigBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeMenuBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeMenuHeadBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeProcessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeSocialBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeSquareBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeTypeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeVerticalBig916BindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeVerticalBigBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeVerticalSpanBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeVideoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemImageSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemImageSelectFlowBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemImageToVideoRuleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemIssueAppBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemLinkedinTabBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemLinkinResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemListEmptyBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMenuPointBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMergeFilterBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMineRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMoreResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMoreResultTabBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMotionVideoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMyFavorBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMyRewardBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemNanoSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemNewArrivalsBindingImpl;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.NanoImageSelectView;
import com.fenvanix.ai.elnerel.view.RadiusCardView;
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.ai.elnerel.view.video.SingleVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.fenvanix.libMvvm.view.MaxRecyclerView;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurView;

/**
 * Only the static bindLayout is defined here, so a call needs no mapper instance. The method reads
 * and writes no field of this class, so nothing held by this class carries over from one call to
 * the next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for the item layouts with internal ids 201 to 250; other ids give null.
  public static ViewDataBinding bindLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case block ends in a return or a throw, so control never falls through into the next
    // case. Only an id with no case reaches the null at the end. The ids are consecutive with one
    // layout each, so id 215 can only ever yield the item_guide_text binding, and a new layout
    // needs its own unused id and its own tag string.
    switch (internalId) {
      // For item_facial_select a matching tag gives a binding built straight from the component
      // and view. This branch makes no call to p and does none of the flag, tag-clearing, w or k
      // steps that the other branches run in this method.
      case 201: {
        // Calling equals on the literal, not on tag, means a null tag simply compares false and
        // leads to the IllegalArgumentException below rather than a NullPointerException. A
        // non-String tag also compares false.
        if ("layout/item_facial_select_0".equals(tag)) {
          return new ItemFacialSelectBindingImpl(component, view);
        }
        // The tag and the fixed text are passed to a_2.o, and its result becomes the exception
        // message. Reaching this line means the id was recognised but the tag names another layout
        // or variant, so no binding object is created.
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_facial_select is invalid. Received: "));
      }
      case 202: {
        if ("layout/item_feed_menu_0".equals(tag)) {
          Object viewsWithIds = ItemFeedMenuBindingImpl.sViewsWithIds;
          // The count 3 equals the number of slots this branch reads, 0 through 2. The last
          // argument is this binding class's own static sViewsWithIds, so a branch copied for
          // another layout must change both the count and that class reference, or the slots read
          // below will not line up.
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemFeedMenuBindingImpl.sViewsWithIds);
          // Each cast checks the runtime class of its slot. If the layout puts another view type
          // at that index, a ClassCastException ends the call before any binding is constructed,
          // so slot indexes and types must track the layout exactly.
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          CustomTextView view2 = (CustomTextView) os[2];
          // This class takes (view, 0, component), unlike the (component, view, ...) order most
          // branches use. The argument order must follow each constructor's own signature, and the
          // 0 here is passed as given.
          ItemFeedMenuBindingImpl impl = new ItemFeedMenuBindingImpl(view, 0, component);
          // -1L is a long with all 64 bits set, so every flag that a bit of mDirtyFlags stands for
          // reads as set at once. Every branch that sets it does so right after construction and
          // before w and k are called.
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          // w receives the same view that was passed into bindLayout, and k runs after it. Every
          // multi-step branch keeps the order constructor, mDirtyFlags, tag clearing, w, k,
          // return, and a new branch should keep that order.
          impl.w(view);
          impl.k();
          return impl;
        }
        // Same failure path as every other case: a recognised id with a wrong or null tag is
        // reported by exception and never by returning null.
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_feed_menu is invalid. Received: "));
      }
      case 203: {
        // item_figurine_layout_1 reads 2 slots. Slot 1 is an AppCompatImageView and slot 0 a
        // LinearLayoutCompat, and both reach the constructor after component and view, in that
        // order.
        if ("layout/item_figurine_layout_1_0".equals(tag)) {
          Object viewsWithIds = ItemFigurineLayout1BindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemFigurineLayout1BindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[0];
          ItemFigurineLayout1BindingImpl impl = new ItemFigurineLayout1BindingImpl(component, view, view1,
              compat);
          impl.mDirtyFlags = -1L;
          // Here the tag is cleared through the binding's rootLayout field instead of a cast on
          // the array. That field must be non-null once the constructor returns, or this line
          // throws a NullPointerException.
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_figurine_layout_1 is invalid. Received: "));
      }
      case 204: {
        // Four slots, 0 through 3, are read. The BlurView comes from slot 0 and its tag is later
        // cleared through blurView. Only slots 0 and 1 are handed to the constructor.
        if ("layout/item_figurine_layout_2_0".equals(tag)) {
          Object viewsWithIds = ItemFigurineLayout2BindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 4, null, ItemFigurineLayout2BindingImpl.sViewsWithIds);
          BlurView view1 = (BlurView) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          AppCompatImageView view3 = (AppCompatImageView) os[2];
          CustomBoldTextView view4 = (CustomBoldTextView) os[3];
          ItemFigurineLayout2BindingImpl impl = new ItemFigurineLayout2BindingImpl(component, view, view1,
              view2);
          impl.mDirtyFlags = -1L;
          impl.blurView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_figurine_layout_2 is invalid. Received: "));
      }
      case 205: {
        // item_filter reads 6 slots, 0 through 5, and passes five views along with the component
        // and view in the order 2, 5, 0, 3, 1. Two tags are cleared after construction: first
        // rootLayout, then titleText.
        if ("layout/item_filter_0".equals(tag)) {
          Object viewsWithIds = ItemFilterBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 6, null, ItemFilterBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          RecyclerView view2 = (RecyclerView) os[5];
          RelativeLayout layout = (RelativeLayout) os[0];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[3];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) os[4];
          CustomBoldTextView view3 = (CustomBoldTextView) os[1];
          ItemFilterBindingImpl impl = new ItemFilterBindingImpl(component, view, view1, view2, layout,
              compat, view3);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_filter is invalid. Received: "));
      }
      case 206: {
        // item_filter_all and item_filter_item (case 210) take the same five view types in the
        // same constructor order but from different slots. Here the CustomAnimView is slot 2, the
        // image slot 3 and the RelativeLayout slot 1, while case 210 reads them from slots 3, 4
        // and 2.
        if ("layout/item_filter_all_0".equals(tag)) {
          Object viewsWithIds = ItemFilterAllBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemFilterAllBindingImpl.sViewsWithIds);
          CustomAnimView view1 = (CustomAnimView) os[2];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          CardView view3 = (CardView) os[0];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomBoldTextView view4 = (CustomBoldTextView) os[4];
          ItemFilterAllBindingImpl impl = new ItemFilterAllBindingImpl(component, view, view1, view2, view3,
              layout, view4);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_filter_all is invalid. Received: "));
      }
      case 207: {
        // Three slots. The Banner from slot 2 is the only array view given to the constructor, and
        // slot 0 is cast to RelativeLayout just to clear its tag.
        if ("layout/item_filter_banner_0".equals(tag)) {
          Object viewsWithIds = ItemFilterBannerBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemFilterBannerBindingImpl.sViewsWithIds);
          Banner banner = (Banner) os[2];
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          ItemFilterBannerBindingImpl impl = new ItemFilterBannerBindingImpl(component, view, banner);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_filter_banner is invalid. Received: "));
      }
      case 208: {
        // item_filter_bottom uses a count of 2. The AppCompatImageView in slot 1 goes to the
        // constructor, and the RelativeLayout in slot 0 has its tag cleared by cast.
        if ("layout/item_filter_bottom_0".equals(tag)) {
          Object viewsWithIds = ItemFilterBottomBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemFilterBottomBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          ItemFilterBottomBindingImpl impl = new ItemFilterBottomBindingImpl(component, view, view1);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_filter_bottom is invalid. Received: "));
      }
      case 209: {
        // item_filter_crop clears two tags: the slot 0 view by a cast and titleText through the
        // binding's field. Both the slot type and the field value must be right for the branch to
        // reach w and k.
        if ("layout/item_filter_crop_0".equals(tag)) {
          Object viewsWithIds = ItemFilterCropBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemFilterCropBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          CustomTextView view2 = (CustomTextView) os[1];
          ItemFilterCropBindingImpl impl = new ItemFilterCropBindingImpl(component, view, view1, view2);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_filter_crop is invalid. Received: "));
      }
      case 210: {
        // Five slots. The CustomBoldTextView sits at slot 1, where item_filter_all keeps its
        // RelativeLayout, so the two branches cannot share one slot map even though their
        // constructors take the same types.
        if ("layout/item_filter_item_0".equals(tag)) {
          Object viewsWithIds = ItemFilterItemBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemFilterItemBindingImpl.sViewsWithIds);
          CustomAnimView view1 = (CustomAnimView) os[3];
          AppCompatImageView view2 = (AppCompatImageView) os[4];
          CardView view3 = (CardView) os[0];
          RelativeLayout layout = (RelativeLayout) os[2];
          CustomBoldTextView view4 = (CustomBoldTextView) os[1];
          ItemFilterItemBindingImpl impl = new ItemFilterItemBindingImpl(component, view, view1, view2, view3,
              layout, view4);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_filter_item is invalid. Received: "));
      }
      case 211: {
        // item_filter_member_ship reads 4 slots. Slots 2, 3 and 1 go to the constructor in that
        // order, and the slot 0 LinearLayoutCompat and then titleText have their tags cleared.
        if ("layout/item_filter_member_ship_0".equals(tag)) {
          Object viewsWithIds = ItemFilterMemberShipBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 4, null, ItemFilterMemberShipBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          CustomTextView view3 = (CustomTextView) os[1];
          ItemFilterMemberShipBindingImpl impl = new ItemFilterMemberShipBindingImpl(component, view, view1,
              view2, view3);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_filter_member_ship is invalid. Received: "));
      }
      case 212: {
        // item_group_add is the smallest mapped case. p is called with count 1 and null in place
        // of a sViewsWithIds reference, and only slot 0 is read, as a ConstraintLayout, straight
        // off the returned array.
        if ("layout/item_group_add_0".equals(tag)) {
          ConstraintLayout layout = (ConstraintLayout) ViewDataBinding.p(component, view, 1, null, null)[0];
          ItemGroupAddBindingImpl impl = new ItemGroupAddBindingImpl(component, view, layout);
          impl.mDirtyFlags = -1L;
          // The same ConstraintLayout that was passed in is expected back through rootLayout when
          // its tag is cleared, so the constructor must store it there.
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_group_add is invalid. Received: "));
      }
      case 213: {
        // item_group_info reads 5 slots. The constructor takes four of them, in the order 2, 3, 0,
        // 4. The CardView from slot 0 has its tag cleared through cardView.
        if ("layout/item_group_info_0".equals(tag)) {
          Object viewsWithIds = ItemGroupInfoBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemGroupInfoBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) os[1];
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[3];
          CardView view2 = (CardView) os[0];
          AppCompatImageView view3 = (AppCompatImageView) os[4];
          ItemGroupInfoBindingImpl impl = new ItemGroupInfoBindingImpl(component, view, view1, compat, view2,
              view3);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_group_info is invalid. Received: "));
      }
      case 214: {
        // item_group_pager passes no array views to its (view, 0, component) constructor. Even so,
        // the call to p still runs with count 2, and slot 0 must be a LinearLayoutCompat for the
        // tag-clearing cast to pass.
        if ("layout/item_group_pager_0".equals(tag)) {
          Object viewsWithIds = ItemGroupPagerBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemGroupPagerBindingImpl.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) os[1];
          ItemGroupPagerBindingImpl impl = new ItemGroupPagerBindingImpl(view, 0, component);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_group_pager is invalid. Received: "));
      }
      case 215: {
        // item_guide_text reads 3 slots. Slots 1 and 2 go to the constructor, and slot 0 is a
        // RelativeLayout whose tag is cleared by cast.
        if ("layout/item_guide_text_0".equals(tag)) {
          Object viewsWithIds = ItemGuideTextBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemGuideTextBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          CustomTextView view2 = (CustomTextView) os[2];
          ItemGuideTextBindingImpl impl = new ItemGuideTextBindingImpl(component, view, view1, view2);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_guide_text is invalid. Received: "));
      }
      case 216: {
        // item_hd_purchase reads 7 slots, 0 through 6. Only the RelativeLayout at slot 0 and the
        // bold text at slot 1 reach the constructor. The rootLayout and titleText tags are cleared
        // in that order.
        if ("layout/item_hd_purchase_0".equals(tag)) {
          Object viewsWithIds = ItemHdPurchaseBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 7, null, ItemHdPurchaseBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[3];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) os[2];
          RelativeLayout layout = (RelativeLayout) os[0];
          CustomBoldTextView view2 = (CustomBoldTextView) os[1];
          CustomBoldTextView view3 = (CustomBoldTextView) os[6];
          CustomBoldTextView view4 = (CustomBoldTextView) os[5];
          ItemHdPurchaseBindingImpl impl = new ItemHdPurchaseBindingImpl(component, view, layout, view2);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_hd_purchase is invalid. Received: "));
      }
      case 217: {
        // item_history_empty uses a count of 3. The CustomButtonView from slot 2 and the
        // LinearLayoutCompat from slot 0 are passed in, and rootLayout's tag is cleared
        // afterwards.
        if ("layout/item_history_empty_0".equals(tag)) {
          Object viewsWithIds = ItemHistoryEmptyBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemHistoryEmptyBindingImpl.sViewsWithIds);
          CustomButtonView view1 = (CustomButtonView) os[2];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[0];
          CustomTextView view2 = (CustomTextView) os[1];
          ItemHistoryEmptyBindingImpl impl = new ItemHistoryEmptyBindingImpl(component, view, view1, compat);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_history_empty is invalid. Received: "));
      }
      case 218: {
        // item_history_info reads 7 slots, including a LottieAnimationView at slot 4, yet only the
        // CardView at slot 0 is passed. Its tag is then cleared through cardView.
        if ("layout/item_history_info_0".equals(tag)) {
          Object viewsWithIds = ItemHistoryInfoBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 7, null, ItemHistoryInfoBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[5];
          AppCompatImageView view3 = (AppCompatImageView) os[3];
          AppCompatImageView view4 = (AppCompatImageView) os[1];
          LottieAnimationView view5 = (LottieAnimationView) os[4];
          AppCompatImageView view6 = (AppCompatImageView) os[6];
          RelativeLayout layout = (RelativeLayout) os[2];
          ItemHistoryInfoBindingImpl impl = new ItemHistoryInfoBindingImpl(component, view, view1);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_history_info is invalid. Received: "));
      }
      case 219: {
        // item_history_parent uses a count of 4 and puts a MaxRecyclerView at slot 3. Its
        // constructor takes (view, 0, component), so only the slot casts and the slot 0 tag
        // clearing depend on the array.
        if ("layout/item_history_parent_0".equals(tag)) {
          Object viewsWithIds = ItemHistoryParentBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 4, null, ItemHistoryParentBindingImpl.sViewsWithIds);
          MaxRecyclerView view1 = (MaxRecyclerView) os[3];
          CustomTextView view2 = (CustomTextView) os[2];
          CustomBoldTextView view3 = (CustomBoldTextView) os[1];
          ItemHistoryParentBindingImpl impl = new ItemHistoryParentBindingImpl(view, 0, component);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_history_parent is invalid. Received: "));
      }
      case 220: {
        // item_home_all uses a count of 8. Seven views are passed in the array order 2, 3, 6, 0,
        // 1, 5, 7. For example, the MultiSampleVideo comes from slot 3 and the plain View from
        // slot 7, the last argument.
        if ("layout/item_home_all_0".equals(tag)) {
          Object viewsWithIds = ItemHomeAllBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 8, null, ItemHomeAllBindingImpl.sViewsWithIds);
          CustomAnimView view1 = (CustomAnimView) os[2];
          MultiSampleVideo video = (MultiSampleVideo) os[3];
          AppCompatImageView view2 = (AppCompatImageView) os[6];
          CardView view3 = (CardView) os[0];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[4];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomBoldTextView view4 = (CustomBoldTextView) os[5];
          View view5 = (View) os[7];
          ItemHomeAllBindingImpl impl = new ItemHomeAllBindingImpl(component, view, view1, video, view2,
              view3, layout, view4, view5);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_all is invalid. Received: "));
      }
      case 221: {
        // item_home_big_center reads 3 slots and uses the (view, 0, component) constructor. Slot 0
        // must be a LinearLayoutCompat for its tag to be cleared.
        if ("layout/item_home_big_center_0".equals(tag)) {
          Object viewsWithIds = ItemHomeBigCenterBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemHomeBigCenterBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          CustomBoldTextView view2 = (CustomBoldTextView) os[2];
          ItemHomeBigCenterBindingImpl impl = new ItemHomeBigCenterBindingImpl(view, 0, component);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_big_center is invalid. Received: "));
      }
      case 222: {
        // item_home_horizontal_big reads 6 slots. The constructor gets only the CardView from slot
        // 0 and the View from slot 5, and the CardView's tag is later cleared through cardView.
        if ("layout/item_home_horizontal_big_0".equals(tag)) {
          Object viewsWithIds = ItemHomeHorizontalBigBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 6, null, ItemHomeHorizontalBigBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[2];
          AppCompatImageView view3 = (AppCompatImageView) os[4];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomBoldTextView view4 = (CustomBoldTextView) os[3];
          View view5 = (View) os[5];
          ItemHomeHorizontalBigBindingImpl impl = new ItemHomeHorizontalBigBindingImpl(component, view, view1,
              view5);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_horizontal_big is invalid. Received: "));
      }
      case 223: {
        // item_home_menu's constructor takes (view, image, layout, component, text): view first
        // and component fourth, unlike both the common orders. Slots 1, 0 and 2 supply the three
        // views.
        if ("layout/item_home_menu_0".equals(tag)) {
          Object viewsWithIds = ItemHomeMenuBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemHomeMenuBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          CustomTextView view2 = (CustomTextView) os[2];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[0];
          ItemHomeMenuBindingImpl impl = new ItemHomeMenuBindingImpl(view, view1, compat, component, view2);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_menu is invalid. Received: "));
      }
      case 224: {
        // item_home_menu_head reads the same three view types at the same slots as item_home_menu,
        // but passes only the slot 0 LinearLayoutCompat after component and view.
        if ("layout/item_home_menu_head_0".equals(tag)) {
          Object viewsWithIds = ItemHomeMenuHeadBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemHomeMenuHeadBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          CustomTextView view2 = (CustomTextView) os[2];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[0];
          ItemHomeMenuHeadBindingImpl impl = new ItemHomeMenuHeadBindingImpl(component, view, compat);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_menu_head is invalid. Received: "));
      }
      case 225: {
        // item_home_process reads 7 slots. The constructor takes (view, slot 2 image, slot 1
        // layout, component, slot 3 text). Slot 0 is a ConstraintLayout whose tag is cleared by
        // cast.
        if ("layout/item_home_process_0".equals(tag)) {
          Object viewsWithIds = ItemHomeProcessBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 7, null, ItemHomeProcessBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[6];
          AppCompatImageView view2 = (AppCompatImageView) os[2];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[1];
          CustomTextView view3 = (CustomTextView) os[5];
          CustomTextView view4 = (CustomTextView) os[3];
          CustomBoldTextView view5 = (CustomBoldTextView) os[4];
          ItemHomeProcessBindingImpl impl = new ItemHomeProcessBindingImpl(view, view2, compat, component,
              view4);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_process is invalid. Received: "));
      }
      case 226: {
        // item_home_social reads 4 slots, and only the View at slot 3 is passed. Slot 0 is a
        // CardView, and its tag is cleared by cast rather than through a field.
        if ("layout/item_home_social_0".equals(tag)) {
          Object viewsWithIds = ItemHomeSocialBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 4, null, ItemHomeSocialBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          RelativeLayout layout = (RelativeLayout) os[1];
          View view2 = (View) os[3];
          ItemHomeSocialBindingImpl impl = new ItemHomeSocialBindingImpl(component, view, view2);
          impl.mDirtyFlags = -1L;
          ((CardView) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_social is invalid. Received: "));
      }
      case 227: {
        // item_home_square shares one slot map with cases 230, 231 and 232. There are 9 slots:
        // CardView at 0, RelativeLayout 1, CustomAnimView 2, MultiAIVideoView 3, images 4 and 7,
        // LinearLayoutCompat 5, bold text 6 and View 8. Each passes slots 0 and 8.
        if ("layout/item_home_square_0".equals(tag)) {
          Object viewsWithIds = ItemHomeSquareBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 9, null, ItemHomeSquareBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[0];
          CustomAnimView view2 = (CustomAnimView) os[2];
          MultiAIVideoView view3 = (MultiAIVideoView) os[3];
          AppCompatImageView view4 = (AppCompatImageView) os[4];
          AppCompatImageView view5 = (AppCompatImageView) os[7];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[5];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomBoldTextView view6 = (CustomBoldTextView) os[6];
          View view7 = (View) os[8];
          ItemHomeSquareBindingImpl impl = new ItemHomeSquareBindingImpl(component, view, view1, view7);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_square is invalid. Received: "));
      }
      case 228: {
        // item_home_subscribe reads 5 slots. Only the View at slot 4 is passed, and the root
        // CardView at slot 0 has its tag cleared by cast.
        if ("layout/item_home_subscribe_0".equals(tag)) {
          Object viewsWithIds = ItemHomeSubscribeBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemHomeSubscribeBindingImpl.sViewsWithIds);
          MultiAIVideoView view1 = (MultiAIVideoView) os[3];
          AppCompatImageView view2 = (AppCompatImageView) os[2];
          RelativeLayout layout = (RelativeLayout) os[1];
          View view3 = (View) os[4];
          ItemHomeSubscribeBindingImpl impl = new ItemHomeSubscribeBindingImpl(component, view, view3);
          impl.mDirtyFlags = -1L;
          ((CardView) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_subscribe is invalid. Received: "));
      }
      case 229: {
        // item_home_type reads 11 slots, 0 through 10. Ten views are passed in the array order 4,
        // 3, 5, 2, 9, 0, 6, 7, 1, 10, so the constructor's fifth argument is the RecyclerView from
        // slot 9.
        if ("layout/item_home_type_0".equals(tag)) {
          Object viewsWithIds = ItemHomeTypeBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 11, null, ItemHomeTypeBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[3];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) os[8];
          LinearLayoutCompat compat2 = (LinearLayoutCompat) os[5];
          LinearLayoutCompat compat3 = (LinearLayoutCompat) os[2];
          RecyclerView view2 = (RecyclerView) os[9];
          LinearLayoutCompat compat4 = (LinearLayoutCompat) os[0];
          CustomTextView view3 = (CustomTextView) os[6];
          CustomBoldTextView view4 = (CustomBoldTextView) os[7];
          CustomBoldTextView view5 = (CustomBoldTextView) os[1];
          View view6 = (View) os[10];
          ItemHomeTypeBindingImpl impl = new ItemHomeTypeBindingImpl(component, view, view1, compat, compat2,
              compat3, view2, compat4, view3, view4, view5, view6);
          impl.mDirtyFlags = -1L;
          // Both rootLayout and titleText must be set by the constructor, since their tags are
          // cleared one after the other before w runs.
          impl.rootLayout.setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_type is invalid. Received: "));
      }
      case 230: {
        // Same nine-slot map and the same two constructor arguments, slot 0 and slot 8, as case
        // 227. Only the binding class, its sViewsWithIds and the tag string differ.
        if ("layout/item_home_vertical_big_0".equals(tag)) {
          Object viewsWithIds = ItemHomeVerticalBigBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 9, null, ItemHomeVerticalBigBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[0];
          CustomAnimView view2 = (CustomAnimView) os[2];
          MultiAIVideoView view3 = (MultiAIVideoView) os[3];
          AppCompatImageView view4 = (AppCompatImageView) os[4];
          AppCompatImageView view5 = (AppCompatImageView) os[7];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[5];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomBoldTextView view6 = (CustomBoldTextView) os[6];
          View view7 = (View) os[8];
          ItemHomeVerticalBigBindingImpl impl = new ItemHomeVerticalBigBindingImpl(component, view, view1,
              view7);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_vertical_big is invalid. Received: "));
      }
      case 231: {
        // A third user of the nine-slot map from case 227. The tag literal must match the "_916"
        // layout name exactly, or the exception below is thrown.
        if ("layout/item_home_vertical_big_916_0".equals(tag)) {
          Object viewsWithIds = ItemHomeVerticalBig916BindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 9, null, ItemHomeVerticalBig916BindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[0];
          CustomAnimView view2 = (CustomAnimView) os[2];
          MultiAIVideoView view3 = (MultiAIVideoView) os[3];
          AppCompatImageView view4 = (AppCompatImageView) os[4];
          AppCompatImageView view5 = (AppCompatImageView) os[7];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[5];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomBoldTextView view6 = (CustomBoldTextView) os[6];
          View view7 = (View) os[8];
          ItemHomeVerticalBig916BindingImpl impl = new ItemHomeVerticalBig916BindingImpl(component, view,
              view1, view7);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_vertical_big_916 is invalid. Received: "));
      }
      case 232: {
        // A fourth user of the nine-slot map. Changing that map in one of these layouts means
        // checking each of the four branches separately, since each casts the slots on its own.
        if ("layout/item_home_vertical_span_0".equals(tag)) {
          Object viewsWithIds = ItemHomeVerticalSpanBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 9, null, ItemHomeVerticalSpanBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[0];
          CustomAnimView view2 = (CustomAnimView) os[2];
          MultiAIVideoView view3 = (MultiAIVideoView) os[3];
          AppCompatImageView view4 = (AppCompatImageView) os[4];
          AppCompatImageView view5 = (AppCompatImageView) os[7];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[5];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomBoldTextView view6 = (CustomBoldTextView) os[6];
          View view7 = (View) os[8];
          ItemHomeVerticalSpanBindingImpl impl = new ItemHomeVerticalSpanBindingImpl(component, view, view1,
              view7);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_vertical_span is invalid. Received: "));
      }
      case 233: {
        // item_home_video reads 7 slots, with its MultiAIVideoView at slot 2 rather than 3. Only
        // slots 0 and 6 go to the constructor.
        if ("layout/item_home_video_0".equals(tag)) {
          Object viewsWithIds = ItemHomeVideoBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 7, null, ItemHomeVideoBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[0];
          MultiAIVideoView view2 = (MultiAIVideoView) os[2];
          AppCompatImageView view3 = (AppCompatImageView) os[5];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomTextView view4 = (CustomTextView) os[4];
          CustomBoldTextView view5 = (CustomBoldTextView) os[3];
          View view6 = (View) os[6];
          ItemHomeVideoBindingImpl impl = new ItemHomeVideoBindingImpl(component, view, view1, view6);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_home_video is invalid. Received: "));
      }
      case 234: {
        // item_image_select reads 2 slots: CardView at 0 and image at 1. Both are passed, and the
        // CardView's tag is then cleared through cardView.
        if ("layout/item_image_select_0".equals(tag)) {
          Object viewsWithIds = ItemImageSelectBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemImageSelectBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          ItemImageSelectBindingImpl impl = new ItemImageSelectBindingImpl(component, view, view1, view2);
          impl.mDirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_image_select is invalid. Received: "));
      }
      case 235: {
        // item_image_select_flow reads 10 slots and passes all ten in the array order 7, 8, 6, 2,
        // 5, 9, 1, 4, 0, 3. The root ConstraintLayout from slot 0 is the ninth argument.
        if ("layout/item_image_select_flow_0".equals(tag)) {
          Object viewsWithIds = ItemImageSelectFlowBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 10, null, ItemImageSelectFlowBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[7];
          AppCompatImageView view2 = (AppCompatImageView) os[8];
          AppCompatImageView view3 = (AppCompatImageView) os[6];
          AppCompatImageView view4 = (AppCompatImageView) os[2];
          AppCompatImageView view5 = (AppCompatImageView) os[5];
          AppCompatImageView view6 = (AppCompatImageView) os[9];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[1];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) os[4];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          CustomTextView view7 = (CustomTextView) os[3];
          ItemImageSelectFlowBindingImpl impl = new ItemImageSelectFlowBindingImpl(component, view, view1,
              view2, view3, view4, view5, view6, compat, compat1, layout, view7);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_image_select_flow is invalid. Received: "));
      }
      case 236: {
        // item_image_to_video_rule reads 5 slots, and the constructor gets slots 3 and 1. The slot
        // 0 LinearLayoutCompat is cleared by cast and titleText through the field.
        if ("layout/item_image_to_video_rule_0".equals(tag)) {
          Object viewsWithIds = ItemImageToVideoRuleBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemImageToVideoRuleBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          RelativeLayout layout = (RelativeLayout) os[2];
          CustomTextView view3 = (CustomTextView) os[1];
          ItemImageToVideoRuleBindingImpl impl = new ItemImageToVideoRuleBindingImpl(component, view, view2,
              view3);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_image_to_video_rule is invalid. Received: "));
      }
      case 237: {
        // item_issue_app reads 2 slots. The bold text at slot 1 is passed, and the
        // ConstraintLayout at slot 0 has its tag cleared by cast.
        if ("layout/item_issue_app_0".equals(tag)) {
          Object viewsWithIds = ItemIssueAppBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemIssueAppBindingImpl.sViewsWithIds);
          CustomBoldTextView view1 = (CustomBoldTextView) os[1];
          ItemIssueAppBindingImpl impl = new ItemIssueAppBindingImpl(component, view, view1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_issue_app is invalid. Received: "));
      }
      case 238: {
        // item_linkedin_tab reads 2 slots. The CustomTextView at slot 1 is passed, and the
        // LinearLayoutCompat at slot 0 has its tag cleared by cast.
        if ("layout/item_linkedin_tab_0".equals(tag)) {
          Object viewsWithIds = ItemLinkedinTabBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemLinkedinTabBindingImpl.sViewsWithIds);
          CustomTextView view1 = (CustomTextView) os[1];
          ItemLinkedinTabBindingImpl impl = new ItemLinkedinTabBindingImpl(component, view, view1);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_linkedin_tab is invalid. Received: "));
      }
      case 239: {
        // item_linkin_result reads 7 slots. Five views are passed in the array order 6, 2, 1, 5,
        // 0, starting with the CoinsTagView and ending with the root ConstraintLayout that is
        // later cleared through rootLayout.
        if ("layout/item_linkin_result_0".equals(tag)) {
          Object viewsWithIds = ItemLinkinResultBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 7, null, ItemLinkinResultBindingImpl.sViewsWithIds);
          CoinsTagView view1 = (CoinsTagView) os[6];
          AppCompatImageView view2 = (AppCompatImageView) os[2];
          AppCompatImageView view3 = (AppCompatImageView) os[1];
          LottieAnimationView view4 = (LottieAnimationView) os[4];
          AppCompatImageView view5 = (AppCompatImageView) os[5];
          CardView view6 = (CardView) os[3];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          ItemLinkinResultBindingImpl impl = new ItemLinkinResultBindingImpl(component, view, view1, view2,
              view3, view5, layout);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_linkin_result is invalid. Received: "));
      }
      case 240: {
        // item_list_empty reads 4 slots, but only the LinearLayoutCompat at slot 0 is passed. Its
        // tag is cleared through rootLayout.
        if ("layout/item_list_empty_0".equals(tag)) {
          Object viewsWithIds = ItemListEmptyBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 4, null, ItemListEmptyBindingImpl.sViewsWithIds);
          CustomButtonView view1 = (CustomButtonView) os[3];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[0];
          CustomBoldTextView view3 = (CustomBoldTextView) os[2];
          ItemListEmptyBindingImpl impl = new ItemListEmptyBindingImpl(component, view, compat);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_list_empty is invalid. Received: "));
      }
      case 241: {
        // item_menu_point reads 2 slots. A plain View at slot 1 is passed, and slot 0 must be a
        // LinearLayoutCompat for the tag-clearing cast.
        if ("layout/item_menu_point_0".equals(tag)) {
          Object viewsWithIds = ItemMenuPointBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemMenuPointBindingImpl.sViewsWithIds);
          View view1 = (View) os[1];
          ItemMenuPointBindingImpl impl = new ItemMenuPointBindingImpl(component, view, view1);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_menu_point is invalid. Received: "));
      }
      case 242: {
        // item_merge_filter reads 6 slots, with a RadiusCardView at slot 2. The constructor gets
        // slots 0, 5, 3, 4 and 1 in that order, and rootLayout and titleText tags are both
        // cleared.
        if ("layout/item_merge_filter_0".equals(tag)) {
          Object viewsWithIds = ItemMergeFilterBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 6, null, ItemMergeFilterBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) os[0];
          CoinsTagView view1 = (CoinsTagView) os[5];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          AppCompatImageView view3 = (AppCompatImageView) os[4];
          RadiusCardView view4 = (RadiusCardView) os[2];
          CustomTextView view5 = (CustomTextView) os[1];
          ItemMergeFilterBindingImpl impl = new ItemMergeFilterBindingImpl(component, view, layout, view1,
              view2, view3, view5);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_merge_filter is invalid. Received: "));
      }
      case 243: {
        // item_mine_recode reads 5 slots and uses the (view, 0, component) constructor. Its outer
        // view at slot 0 is a CardView, cleared by cast.
        if ("layout/item_mine_recode_0".equals(tag)) {
          Object viewsWithIds = ItemMineRecodeBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemMineRecodeBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[3];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          LottieAnimationView view3 = (LottieAnimationView) os[4];
          RelativeLayout layout = (RelativeLayout) os[2];
          ItemMineRecodeBindingImpl impl = new ItemMineRecodeBindingImpl(view, 0, component);
          impl.mDirtyFlags = -1L;
          ((CardView) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_mine_recode is invalid. Received: "));
      }
      case 244: {
        // item_more_result reads 10 slots. Its CardView sits at slot 1, not 0, and the root
        // ConstraintLayout is slot 0. Ten views are passed in the order 1, 3, 4, 2, 5, 8, 7, 0, 9,
        // 6.
        if ("layout/item_more_result_0".equals(tag)) {
          Object viewsWithIds = ItemMoreResultBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 10, null, ItemMoreResultBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[1];
          CoinsTagView view2 = (CoinsTagView) os[3];
          AppCompatImageView view3 = (AppCompatImageView) os[4];
          AppCompatImageView view4 = (AppCompatImageView) os[2];
          AppCompatImageView view5 = (AppCompatImageView) os[5];
          ConstraintLayout layout = (ConstraintLayout) os[8];
          ConstraintLayout layout1 = (ConstraintLayout) os[7];
          ConstraintLayout layout2 = (ConstraintLayout) os[0];
          CustomTextView view6 = (CustomTextView) os[9];
          AppCompatImageView view7 = (AppCompatImageView) os[6];
          ItemMoreResultBindingImpl impl = new ItemMoreResultBindingImpl(component, view, view1, view2, view3,
              view4, view5, layout, layout1, layout2, view6, view7);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_more_result is invalid. Received: "));
      }
      case 245: {
        // item_more_result_tab reads 3 slots, and only the text at slot 1 is passed. The
        // LinearLayoutCompat at slot 0 has its tag cleared by cast.
        if ("layout/item_more_result_tab_0".equals(tag)) {
          Object viewsWithIds = ItemMoreResultTabBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemMoreResultTabBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          CustomTextView view2 = (CustomTextView) os[1];
          ItemMoreResultTabBindingImpl impl = new ItemMoreResultTabBindingImpl(component, view, view2);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_more_result_tab is invalid. Received: "));
      }
      case 246: {
        // item_motion_video reads 11 slots, 0 through 10, and passes all eleven in the order 0, 4,
        // 3, 2, 1, 10, 5, 8, 6, 9, 7. For example, the MultiSampleVideo at slot 3 is the third
        // view argument.
        if ("layout/item_motion_video_0".equals(tag)) {
          Object viewsWithIds = ItemMotionVideoBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 11, null, ItemMotionVideoBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) os[0];
          ConstraintLayout layout1 = (ConstraintLayout) os[4];
          MultiSampleVideo video = (MultiSampleVideo) os[3];
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          AppCompatImageView view3 = (AppCompatImageView) os[10];
          AppCompatImageView view4 = (AppCompatImageView) os[5];
          CustomTextView view5 = (CustomTextView) os[8];
          CustomBoldTextView view6 = (CustomBoldTextView) os[6];
          View view7 = (View) os[9];
          AppCompatImageView view8 = (AppCompatImageView) os[7];
          ItemMotionVideoBindingImpl impl = new ItemMotionVideoBindingImpl(component, view, layout, layout1,
              video, view1, view2, view3, view4, view5, view6, view7, view8);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_motion_video is invalid. Received: "));
      }
      case 247: {
        // item_my_favor uses the second-largest count, 12, for slots 0 through 11. Eleven views
        // are passed in the order 3, 4, 0, 8, 10, 5, 1, 9, 11, 7, 6, and rootLayout's tag is
        // cleared afterwards.
        if ("layout/item_my_favor_0".equals(tag)) {
          Object viewsWithIds = ItemMyFavorBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 12, null, ItemMyFavorBindingImpl.sViewsWithIds);
          CustomAnimView view1 = (CustomAnimView) os[3];
          MultiSampleVideo video = (MultiSampleVideo) os[4];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[8];
          AppCompatImageView view3 = (AppCompatImageView) os[10];
          AppCompatImageView view4 = (AppCompatImageView) os[5];
          CardView view5 = (CardView) os[1];
          RelativeLayout layout1 = (RelativeLayout) os[2];
          CustomTextView view6 = (CustomTextView) os[9];
          CustomTextView view7 = (CustomTextView) os[11];
          CustomBoldTextView view8 = (CustomBoldTextView) os[7];
          View view9 = (View) os[6];
          ItemMyFavorBindingImpl impl = new ItemMyFavorBindingImpl(component, view, view1, video, layout,
              view2, view3, view4, view5, view6, view7, view8, view9);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_my_favor is invalid. Received: "));
      }
      case 248: {
        // Like case 201, item_my_reward is built directly from the component and view. No call to
        // p, no flag assignment and no w or k call happen in this method for it.
        if ("layout/item_my_reward_0".equals(tag)) {
          return new ItemMyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_my_reward is invalid. Received: "));
      }
      case 249: {
        // item_nano_select reads 3 slots. The CardView at slot 1 and the NanoImageSelectView at
        // slot 2 are passed, and slot 0, a LinearLayoutCompat, is cleared by cast.
        if ("layout/item_nano_select_0".equals(tag)) {
          Object viewsWithIds = ItemNanoSelectBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemNanoSelectBindingImpl.sViewsWithIds);
          CardView view1 = (CardView) os[1];
          NanoImageSelectView view2 = (NanoImageSelectView) os[2];
          ItemNanoSelectBindingImpl impl = new ItemNanoSelectBindingImpl(component, view, view1, view2);
          impl.mDirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_nano_select is invalid. Received: "));
      }
      case 250: {
        // item_new_arrivals has the largest count, 21, for slots 0 through 20, including a
        // Guideline at slot 4 and a SingleVideoView at slot 2. Only the View at slot 5 reaches the
        // constructor, yet every cast below must still succeed.
        if ("layout/item_new_arrivals_0".equals(tag)) {
          Object viewsWithIds = ItemNewArrivalsBindingImpl.sViewsWithIds;
          Object[] os = ViewDataBinding.p(component, view, 21, null, ItemNewArrivalsBindingImpl.sViewsWithIds);
          CustomButtonView view1 = (CustomButtonView) os[9];
          CustomAnimView view2 = (CustomAnimView) os[1];
          SingleVideoView view3 = (SingleVideoView) os[2];
          Guideline guideline = (Guideline) os[4];
          AppCompatImageView view4 = (AppCompatImageView) os[16];
          AppCompatImageView view5 = (AppCompatImageView) os[3];
          AppCompatImageView view6 = (AppCompatImageView) os[10];
          AppCompatImageView view7 = (AppCompatImageView) os[18];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[6];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) os[17];
          RelativeLayout layout = (RelativeLayout) os[8];
          RelativeLayout layout1 = (RelativeLayout) os[13];
          CustomTextView view8 = (CustomTextView) os[20];
          CustomTextView view9 = (CustomTextView) os[15];
          CustomBoldTextView view10 = (CustomBoldTextView) os[11];
          CustomBoldTextView view11 = (CustomBoldTextView) os[12];
          CustomBoldTextView view12 = (CustomBoldTextView) os[19];
          CustomBoldTextView view13 = (CustomBoldTextView) os[14];
          CustomBoldTextView view14 = (CustomBoldTextView) os[7];
          View view15 = (View) os[5];
          ItemNewArrivalsBindingImpl impl = new ItemNewArrivalsBindingImpl(component, view, view15);
          impl.mDirtyFlags = -1L;
          ((CardView) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException(a_2.o(tag, "The tag for item_new_arrivals is invalid. Received: "));
      }
    }
    // Only ids without a case get here, so callers must treat null as "not one of these layouts".
    // An id in range with a bad tag never reaches this line, because its case throws instead.
    return null;
  }

}
