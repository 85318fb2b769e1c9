/*
 * Turns an inflated layout's root view into its data-binding object for layout ids 151 to 200,
 * with one switch case per layout. Each case first compares the root's tag with the expected
 * layout marker and throws IllegalArgumentException on any mismatch, so a view inflated from
 * another layout is never bound to the wrong class. Most cases then call
 * ViewDataBinding.mapBindings to collect the layout's views into an array addressed by binding
 * index, cast the slots and build the binding. They then mark every flag dirty, clear view tags,
 * attach the binding to the root with setRootTag and call invalidateAll, always in that order.
 * Three layouts also carry an included purchase-error binding, which is linked back to its parent
 * binding before the binding is returned.
 */
package com.fenvanix.ai.elnerel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.databinding.ItemAiPaintBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiUncropBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiUncropRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiVideoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiVideoItemBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiVideoTabBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookDescBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookFacesBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookLoadingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookModelBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookModelConfirmBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookModelSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookRecodeItemBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookSetBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookTabBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemBalanceHistoryBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemBatchMenuBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemBatchSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemBottomBtnBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemBottomViewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemChristmasVipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemClosetAddBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemCoinsRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemCustomAnimBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemCustomIndicatorBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeNormalBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeProBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeTestBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDeatilProcessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDescImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDetailCategoryBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDetailCropBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDetailFaceBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDetailMenuBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDetailOperaBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDetailStyleCustomBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDetailVideoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDialogDemoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDialogVipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDiscountPurchaseBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemDiscountVipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceBannerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceCollectionBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceExpandBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemFacialManagerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutPurchaseErrorBinding;
import com.fenvanix.ai.elnerel.view.BoldGradientVerTextView;
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.ai.elnerel.view.video.SingleVideoView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

/**
 * Declares no fields, so each call works only on the view it is given and the binding it creates,
 * and calls for different views do not interact.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the layouts 151 to 200 after checking the root view's tag;
   * returns null for any other layout id.
   */
  public static ViewDataBinding createBinding151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Dispatch uses layoutId alone, and the tag is read only inside the chosen case. For example,
    // 151 with tag "layout/item_ai_paint_0" yields an ItemAiPaintBindingImpl, while 150 or 201
    // reach default and return null without the tag ever being examined.
    switch (layoutId) {
      case 151: {
        // equals is called on the literal, so a null tag fails the check and throws
        // IllegalArgumentException rather than NullPointerException. A tag from another layout,
        // such as "layout/item_ai_uncrop_0" passed with 151, also throws.
        if (!"layout/item_ai_paint_0".equals(tag)) {
          // The exception text comes from the value returned for the received tag together with a
          // fixed prefix that names the layout, so a failed bind can be traced to the layout that
          // was expected.
          String message = a_2.o(tag, "The tag for item_ai_paint is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiPaintBindingImpl.sViewsWithIds;
        // mapBindings returns an array of exactly 5 slots, so the valid indices here are 0 to 4.
        // Reading index 5 would throw ArrayIndexOutOfBoundsException, which is why the slot count
        // has to be changed together with the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemAiPaintBindingImpl.sViewsWithIds);
        // Each cast checks the runtime class of its slot. If the view at that index is of a
        // different class, this case fails here with ClassCastException before any binding object
        // exists.
        CardView card3 = (CardView) bindings[3];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
        RelativeLayout relative2 = (RelativeLayout) bindings[2];
        CustomTextView text1 = (CustomTextView) bindings[1];
        // Only slot 0 (the LinearLayoutCompat) and slot 1 (the CustomTextView) go to the
        // constructor. The card, image and relative layout at slots 2 to 4 are cast but are not
        // passed on.
        ItemAiPaintBindingImpl impl = new ItemAiPaintBindingImpl(component, view, linear0, text1);
        // The value -1L has all 64 bits set, which marks every tracked binding expression as
        // dirty. The first evaluation therefore covers all expressions, not only those that
        // changed.
        impl.mDirtyFlags = -1L;
        // Tags are cleared only after mapBindings has read them to locate the views, so swapping
        // this step with the mapping would leave the views unfound. Clearing them leaves each
        // view's plain tag free for other use.
        impl.rootLayout.setTag(null);
        impl.textView.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view returns this same object rather than creating a second one.
        impl.setRootTag(view);
        // invalidateAll schedules a rebind with every flag set, so bound values are applied on the
        // next pending-bindings pass. If the method returned without this call, the views would
        // keep their inflated defaults until some field changed.
        impl.invalidateAll();
        // The caller gets a tagged binding that still has pending work. Its expressions may not
        // have run yet when this method returns.
        return impl;
      }
      // For item_ai_uncrop, this method does no mapping, no flag setting, no tag clearing and no
      // invalidate call. After the tag check it returns the two-argument constructor's result
      // directly.
      case 152:
        if (!"layout/item_ai_uncrop_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_uncrop is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No casts run in this case, so a mismatch of view types cannot surface as a
        // ClassCastException inside this method.
        return new ItemAiUncropBindingImpl(component, view);
      case 153: {
        if (!"layout/item_ai_uncrop_recode_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_uncrop_recode is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiUncropRecodeBindingImpl.sViewsWithIds;
        // This layout maps 4 slots, indices 0 to 3. Slot 1 is a ShadowLayout, the only slot of a
        // third-party type in this case.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemAiUncropRecodeBindingImpl.sViewsWithIds);
        FrameLayout frame2 = (FrameLayout) bindings[2];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
        // The shadow layout at slot 1 is cast, so its type is checked, but it is not among the
        // views handed to the constructor.
        ShadowLayout shadow1 = (ShadowLayout) bindings[1];
        // The constructor receives the frame at slot 2, the image at slot 3 and the root
        // LinearLayoutCompat at slot 0, in that order, which is not index order.
        ItemAiUncropRecodeBindingImpl impl = new ItemAiUncropRecodeBindingImpl(component, view, frame2,
            image3, linear0);
        impl.mDirtyFlags = -1L;
        // Only the root's tag is cleared here; no text view of this layout is touched.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 154: {
        if (!"layout/item_ai_video_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_video is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiVideoBindingImpl.sViewsWithIds;
        // This layout maps 5 slots. The RecyclerView sits at slot 4, so the array must have at
        // least 5 entries for that cast to succeed.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemAiVideoBindingImpl.sViewsWithIds);
        LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
        LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
        RecyclerView recycler4 = (RecyclerView) bindings[4];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
        CustomBoldTextView boldText1 = (CustomBoldTextView) bindings[1];
        // The two LinearLayoutCompat views at slots 2 and 3 are cast but not passed. The
        // constructor takes the recycler, the root and the bold text, in that order.
        ItemAiVideoBindingImpl impl = new ItemAiVideoBindingImpl(component, view, recycler4, linear0, boldText1);
        impl.mDirtyFlags = -1L;
        // Both rootLayout and textView have their tags cleared here, matching the two views this
        // case passes at slots 0 and 1.
        impl.rootLayout.setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 155: {
        if (!"layout/item_ai_video_item_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_video_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiVideoItemBindingImpl.sViewsWithIds;
        // This layout maps 9 slots, indices 0 to 8. Slot 8 is cast to plain View, so any view
        // class passes that cast, while slot 2 must be a MultiAIVideoView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ItemAiVideoItemBindingImpl.sViewsWithIds);
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        AppCompatImageView image7 = (AppCompatImageView) bindings[7];
        // The linear layout at slot 4 and the image at slot 3 are cast but not among the seven
        // views passed to the constructor below.
        LinearLayoutCompat linear4 = (LinearLayoutCompat) bindings[4];
        CustomBoldTextView boldText5 = (CustomBoldTextView) bindings[5];
        View view8 = (View) bindings[8];
        MultiAIVideoView aiVideo2 = (MultiAIVideoView) bindings[2];
        // Constructor order here is root, images at slots 1, 6 and 7, bold text at 5, the plain
        // view at 8, and the video view at 2. Reordering these arguments would assign views to the
        // wrong fields.
        ItemAiVideoItemBindingImpl impl = new ItemAiVideoItemBindingImpl(component, view, constraint0, image1,
            image6, image7, boldText5, view8, aiVideo2);
        impl.mDirtyFlags = -1L;
        // Only the root ConstraintLayout's tag is cleared in this case.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // item_ai_video_tab is built by its constructor alone, with no work in this method beyond
      // the tag check.
      case 156:
        if (!"layout/item_ai_video_tab_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_video_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemAiVideoTabBindingImpl(component, view);
      // item_ai_yearbook_desc likewise returns the constructor's result directly once the tag
      // matches.
      case 157:
        if (!"layout/item_ai_yearbook_desc_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_desc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemAiYearbookDescBindingImpl(component, view);
      // item_ai_yearbook_faces gets no mapping or rebind steps in this method.
      case 158:
        if (!"layout/item_ai_yearbook_faces_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_faces is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemAiYearbookFacesBindingImpl(component, view);
      // item_ai_yearbook_loading is the fourth consecutive case that is built by its constructor
      // only.
      case 159:
        if (!"layout/item_ai_yearbook_loading_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_loading is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemAiYearbookLoadingBindingImpl(component, view);
      case 160: {
        if (!"layout/item_ai_yearbook_model_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_model is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiYearbookModelBindingImpl.sViewsWithIds;
        // This layout maps 3 slots. The two images at slots 1 and 2 are cast, but the constructor
        // call below receives neither of them.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemAiYearbookModelBindingImpl.sViewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        // This constructor takes the view, the number 0 and the component, in that order, which
        // differs from the component-first form used by most cases, and it receives no mapped
        // views.
        ItemAiYearbookModelBindingImpl impl = new ItemAiYearbookModelBindingImpl(view, 0, component);
        // Because no views go to the constructor, the root's tag on the next line is cleared
        // through slot 0 of the array, cast to RelativeLayout, instead of through a binding field.
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 161: {
        if (!"layout/item_ai_yearbook_model_confirm_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_model_confirm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiYearbookModelConfirmBindingImpl.sViewsWithIds;
        // This layout maps 2 slots: the root RelativeLayout at slot 0 and one image at slot 1.
        // Both are passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemAiYearbookModelConfirmBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        ItemAiYearbookModelConfirmBindingImpl impl = new ItemAiYearbookModelConfirmBindingImpl(component,
            view, image1, relative0);
        impl.mDirtyFlags = -1L;
        // The root's tag is cleared through the rootLayout field, the same root that was cast from
        // slot 0 above.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 162: {
        if (!"layout/item_ai_yearbook_model_select_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_model_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiYearbookModelSelectBindingImpl.sViewsWithIds;
        // This layout maps 7 slots. Slot 3 must be a MultiSampleVideo and slot 6 is cast only to
        // View.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ItemAiYearbookModelSelectBindingImpl.sViewsWithIds);
        CardView card0 = (CardView) bindings[0];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        CustomBoldTextView boldText1 = (CustomBoldTextView) bindings[1];
        View view6 = (View) bindings[6];
        MultiSampleVideo sampleVideo3 = (MultiSampleVideo) bindings[3];
        // All seven mapped views are passed. The root card at slot 0 comes first and the sample
        // video at slot 3 comes last.
        ItemAiYearbookModelSelectBindingImpl impl = new ItemAiYearbookModelSelectBindingImpl(component,
            view, card0, image4, image2, image5, boldText1, view6, sampleVideo3);
        impl.mDirtyFlags = -1L;
        // This case clears the tag through rootCard rather than rootLayout, because the root of
        // this layout is a CardView.
        impl.rootCard.setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 163: {
        if (!"layout/item_ai_yearbook_recode_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_recode is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiYearbookRecodeBindingImpl.sViewsWithIds;
        // This layout maps 16 slots, indices 0 to 15, including a LottieAnimationView at slot 5.
        // It is the largest map in this method that uses no includes.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, ItemAiYearbookRecodeBindingImpl.sViewsWithIds);
        CardView card1 = (CardView) bindings[1];
        RelativeLayout relative11 = (RelativeLayout) bindings[11];
        AppCompatImageView image14 = (AppCompatImageView) bindings[14];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        LottieAnimationView lottie5 = (LottieAnimationView) bindings[5];
        AppCompatImageView image15 = (AppCompatImageView) bindings[15];
        LinearLayoutCompat linear10 = (LinearLayoutCompat) bindings[10];
        LinearLayoutCompat linear12 = (LinearLayoutCompat) bindings[12];
        RelativeLayout relative8 = (RelativeLayout) bindings[8];
        RelativeLayout relative2 = (RelativeLayout) bindings[2];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        LinearLayoutCompat linear4 = (LinearLayoutCompat) bindings[4];
        CustomBoldTextView boldText7 = (CustomBoldTextView) bindings[7];
        CustomTextView text9 = (CustomTextView) bindings[9];
        CustomTextView text13 = (CustomTextView) bindings[13];
        CustomTextView text6 = (CustomTextView) bindings[6];
        // Of the sixteen cast views, only the root RelativeLayout at slot 0 is passed. The other
        // fifteen are checked for type but not stored by this call.
        ItemAiYearbookRecodeBindingImpl impl = new ItemAiYearbookRecodeBindingImpl(component, view, relative0);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 164: {
        if (!"layout/item_ai_yearbook_recode_item_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_recode_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count is 1 and both the includes and viewsWithIds arguments are null, so the array
        // holds only slot 0, the root image. Indexing [0] on the returned array selects that root
        // directly.
        AppCompatImageView image0 = (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemAiYearbookRecodeItemBindingImpl impl = new ItemAiYearbookRecodeItemBindingImpl(component, view,
            image0);
        impl.mDirtyFlags = -1L;
        // The root here is the image itself, so clearing imageView's tag clears the root's layout
        // marker.
        impl.imageView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 165: {
        if (!"layout/item_ai_yearbook_result_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiYearbookResultBindingImpl.sViewsWithIds;
        // This layout maps 2 slots. The root CardView at slot 0 and the image at slot 1 are read,
        // but neither is passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemAiYearbookResultBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        // This uses the view, 0, component constructor form, so the root's tag is cleared through
        // slot 0 cast to CardView on the following line.
        ItemAiYearbookResultBindingImpl impl = new ItemAiYearbookResultBindingImpl(view, 0, component);
        impl.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 166: {
        if (!"layout/item_ai_yearbook_set_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_set is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiYearbookSetBindingImpl.sViewsWithIds;
        // This layout maps 4 slots. The root LinearLayoutCompat at slot 0 is not passed to the
        // constructor, so its tag is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemAiYearbookSetBindingImpl.sViewsWithIds);
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
        CustomBoldTextView boldText1 = (CustomBoldTextView) bindings[1];
        ItemAiYearbookSetBindingImpl impl = new ItemAiYearbookSetBindingImpl(component, view, image3, linear2,
            boldText1);
        impl.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // textView's tag is cleared as well. This is the bold text from slot 1, which was passed
        // last to the constructor.
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 167: {
        if (!"layout/item_ai_yearbook_tab_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_ai_yearbook_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiYearbookTabBindingImpl.sViewsWithIds;
        // This layout maps 2 slots. Only the bold text at slot 1 is passed, and the RelativeLayout
        // root is reached through slot 0 for tag clearing.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemAiYearbookTabBindingImpl.sViewsWithIds);
        CustomBoldTextView boldText1 = (CustomBoldTextView) bindings[1];
        ItemAiYearbookTabBindingImpl impl = new ItemAiYearbookTabBindingImpl(component, view, boldText1);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 168: {
        if (!"layout/item_balance_history_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_balance_history is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBalanceHistoryBindingImpl.sViewsWithIds;
        // This layout maps 4 slots and passes all of them. It is one of the few cases where every
        // mapped view reaches the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemBalanceHistoryBindingImpl.sViewsWithIds);
        LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
        CustomBoldTextView boldText2 = (CustomBoldTextView) bindings[2];
        CustomTextView text3 = (CustomTextView) bindings[3];
        CustomBoldTextView boldText1 = (CustomBoldTextView) bindings[1];
        // The argument order is root, bold text at slot 2, plain text at 3, then bold text at 1.
        // It follows the constructor's parameter list, not slot order.
        ItemBalanceHistoryBindingImpl impl = new ItemBalanceHistoryBindingImpl(component, view, linear0,
            boldText2, text3, boldText1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 169: {
        if (!"layout/item_batch_menu_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_batch_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBatchMenuBindingImpl.sViewsWithIds;
        // This layout maps 3 slots. The image at slot 2 comes first in the constructor call, ahead
        // of the root at slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemBatchMenuBindingImpl.sViewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
        CustomBoldTextView boldText1 = (CustomBoldTextView) bindings[1];
        ItemBatchMenuBindingImpl impl = new ItemBatchMenuBindingImpl(component, view, image2, linear0, boldText1);
        impl.mDirtyFlags = -1L;
        // Two tags are cleared here, on the root and on textView. Both views are ones passed to
        // the constructor.
        impl.rootLayout.setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 170: {
        if (!"layout/item_batch_subscribe_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_batch_subscribe is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBatchSubscribeBindingImpl.sViewsWithIds;
        // This layout maps 8 slots, indices 0 to 7. Slot 0, the root RelativeLayout, is absent
        // from the seven constructor arguments.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ItemBatchSubscribeBindingImpl.sViewsWithIds);
        AppCompatImageView image7 = (AppCompatImageView) bindings[7];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
        RelativeLayout relative1 = (RelativeLayout) bindings[1];
        CustomBoldTextView boldText4 = (CustomBoldTextView) bindings[4];
        CustomBoldTextView boldText6 = (CustomBoldTextView) bindings[6];
        CustomTextView text5 = (CustomTextView) bindings[5];
        ItemBatchSubscribeBindingImpl impl = new ItemBatchSubscribeBindingImpl(component, view, image7,
            image3, linear2, relative1, boldText4, boldText6, text5);
        // The root is reached through slot 0 on the next line because the binding was not given
        // it.
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 171: {
        if (!"layout/item_bottom_btn_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_bottom_btn is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBottomBtnBindingImpl.sViewsWithIds;
        // This layout maps 5 slots. Slots 1 to 4 go to the constructor, and slot 0 is used only to
        // clear the root's tag.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemBottomBtnBindingImpl.sViewsWithIds);
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        RelativeLayout relative1 = (RelativeLayout) bindings[1];
        CustomBoldTextView boldText2 = (CustomBoldTextView) bindings[2];
        CustomTextView text3 = (CustomTextView) bindings[3];
        ItemBottomBtnBindingImpl impl = new ItemBottomBtnBindingImpl(component, view, image4, relative1, boldText2,
            text3);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 172: {
        if (!"layout/item_bottom_view_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_bottom_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemBottomViewBindingImpl.sViewsWithIds;
        // This layout maps 3 slots and passes all three, with the image at slot 1 ahead of the
        // root at slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemBottomViewBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
        CustomBoldTextView boldText2 = (CustomBoldTextView) bindings[2];
        ItemBottomViewBindingImpl impl = new ItemBottomViewBindingImpl(component, view, image1, linear0,
            boldText2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 173: {
        if (!"layout/item_christmas_vip_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_christmas_vip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemChristmasVipBindingImpl.sIncludes;
        // Unlike the earlier cases, this mapping passes sIncludes, so slot 2 holds the binding of
        // an included layout rather than a View. The array spans 21 slots, indices 0 to 20.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, ItemChristmasVipBindingImpl.sIncludes,
            ItemChristmasVipBindingImpl.sViewsWithIds);
        AppCompatImageView image16 = (AppCompatImageView) bindings[16];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat linear13 = (LinearLayoutCompat) bindings[13];
        LinearLayoutCompat linear6 = (LinearLayoutCompat) bindings[6];
        // Slot 2 is cast to LayoutPurchaseErrorBinding, the included layout's binding type.
        // Casting it to a View class would throw ClassCastException.
        LayoutPurchaseErrorBinding purchaseError2 = (LayoutPurchaseErrorBinding) bindings[2];
        RelativeLayout relative15 = (RelativeLayout) bindings[15];
        CustomBoldTextView boldText9 = (CustomBoldTextView) bindings[9];
        CustomBoldTextView boldText12 = (CustomBoldTextView) bindings[12];
        CustomTextView text17 = (CustomTextView) bindings[17];
        CustomBoldTextView boldText10 = (CustomBoldTextView) bindings[10];
        CustomTextView text11 = (CustomTextView) bindings[11];
        CustomBoldTextView boldText8 = (CustomBoldTextView) bindings[8];
        CustomTextView text19 = (CustomTextView) bindings[19];
        CustomTextView text20 = (CustomTextView) bindings[20];
        CustomBoldTextView boldText7 = (CustomBoldTextView) bindings[7];
        CustomTextView text18 = (CustomTextView) bindings[18];
        ShadowLayout shadow14 = (ShadowLayout) bindings[14];
        // Eleven of the twenty-one slots are passed, including the included binding from slot 2.
        // Slots such as 3, 13, 15 and 16 are cast only.
        ItemChristmasVipBindingImpl impl = new ItemChristmasVipBindingImpl(component, view, image4, image5,
            linear6, purchaseError2, boldText9, boldText10, text11, boldText8, boldText7, shadow14);
        impl.mDirtyFlags = -1L;
        // The new binding's purchaseErrorLayout field is read here. The null check keeps the link
        // step from throwing if that field is null.
        ViewDataBinding included = impl.purchaseErrorLayout;
        if (included != null) {
          // Setting mContainingBinding ties the included binding to this parent, so rebinds
          // requested by the included layout are routed through this binding.
          included.mContainingBinding = impl;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Before this line the tags on slots 0 and 1 are cleared through the array, since neither
        // the root RelativeLayout nor the LinearLayoutCompat at slot 1 was given to the
        // constructor.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 174: {
        if (!"layout/item_closet_add_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_closet_add is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemClosetAddBindingImpl.sViewsWithIds;
        // This layout maps 6 slots. The root LinearLayoutCompat at slot 0 is the only one not
        // passed, and its tag is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemClosetAddBindingImpl.sViewsWithIds);
        CardView card2 = (CardView) bindings[2];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) bindings[1];
        // The images are passed in the order of slots 4, 3 and 5, between the card at slot 2 and
        // the linear layout at slot 1.
        ItemClosetAddBindingImpl impl = new ItemClosetAddBindingImpl(component, view, card2, image4, image3,
            image5, linear1);
        impl.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 175: {
        if (!"layout/item_coins_recode_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_coins_recode is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCoinsRecodeBindingImpl.sViewsWithIds;
        // This layout maps 4 slots. All are passed, with the bold text at slot 3 placed before the
        // plain text at slot 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemCoinsRecodeBindingImpl.sViewsWithIds);
        LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
        CustomBoldTextView boldText3 = (CustomBoldTextView) bindings[3];
        CustomTextView text2 = (CustomTextView) bindings[2];
        CustomBoldTextView boldText1 = (CustomBoldTextView) bindings[1];
        ItemCoinsRecodeBindingImpl impl = new ItemCoinsRecodeBindingImpl(component, view, linear0, boldText3,
            text2, boldText1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 176: {
        if (!"layout/item_custom_anim_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_custom_anim is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCustomAnimBindingImpl.sViewsWithIds;
        // This layout maps 5 slots. Slot 4 is cast only to View, and slot 2 must be a FrameLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemCustomAnimBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        FrameLayout frame2 = (FrameLayout) bindings[2];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        View view4 = (View) bindings[4];
        // All five mapped views reach the constructor, and the root RelativeLayout at slot 0 is
        // cleared through rootLayout.
        ItemCustomAnimBindingImpl impl = new ItemCustomAnimBindingImpl(component, view, image1, image3,
            frame2, relative0, view4);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 177: {
        if (!"layout/item_custom_indicator_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_custom_indicator is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCustomIndicatorBindingImpl.sViewsWithIds;
        // This layout maps 2 slots. The RecyclerView at slot 1 is the only constructor argument
        // besides the component and view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemCustomIndicatorBindingImpl.sViewsWithIds);
        RecyclerView recycler1 = (RecyclerView) bindings[1];
        ItemCustomIndicatorBindingImpl impl = new ItemCustomIndicatorBindingImpl(component, view, recycler1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 178: {
        if (!"layout/item_custom_subscribe_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_custom_subscribe is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCustomSubscribeBindingImpl.sViewsWithIds;
        // This layout maps 17 slots, indices 0 to 16, and most of them are CustomBoldTextView
        // instances.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, ItemCustomSubscribeBindingImpl.sViewsWithIds);
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        LinearLayoutCompat linear9 = (LinearLayoutCompat) bindings[9];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) bindings[1];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        CustomBoldTextView boldText11 = (CustomBoldTextView) bindings[11];
        CustomBoldTextView boldText12 = (CustomBoldTextView) bindings[12];
        CustomBoldTextView boldText13 = (CustomBoldTextView) bindings[13];
        CustomBoldTextView boldText14 = (CustomBoldTextView) bindings[14];
        CustomBoldTextView boldText15 = (CustomBoldTextView) bindings[15];
        CustomBoldTextView boldText16 = (CustomBoldTextView) bindings[16];
        CustomBoldTextView boldText5 = (CustomBoldTextView) bindings[5];
        // The bold text at slot 10 is cast here but left out of the sixteen views passed to the
        // constructor below.
        CustomBoldTextView boldText10 = (CustomBoldTextView) bindings[10];
        CustomBoldTextView boldText8 = (CustomBoldTextView) bindings[8];
        CustomBoldTextView boldText7 = (CustomBoldTextView) bindings[7];
        CustomBoldTextView boldText3 = (CustomBoldTextView) bindings[3];
        CustomTextView text6 = (CustomTextView) bindings[6];
        CustomTextView text4 = (CustomTextView) bindings[4];
        // The constructor's argument order mixes slot numbers freely, for example boldText16 and
        // then boldText5. Swapping two of these arguments of the same type would compile but bind
        // the wrong text views.
        ItemCustomSubscribeBindingImpl impl = new ItemCustomSubscribeBindingImpl(component, view, image2,
            linear9, linear1, relative0, boldText11, boldText12, boldText13, boldText14, boldText15, boldText16,
            boldText5, boldText8, boldText7, boldText3, text6, text4);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 179: {
        if (!"layout/item_custom_subscribe_normal_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_custom_subscribe_normal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCustomSubscribeNormalBindingImpl.sViewsWithIds;
        // This layout maps 5 slots and passes all of them, starting with the linear layout at slot
        // 1 before the root at slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemCustomSubscribeNormalBindingImpl.sViewsWithIds);
        LinearLayoutCompat linear1 = (LinearLayoutCompat) bindings[1];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        CustomBoldTextView boldText2 = (CustomBoldTextView) bindings[2];
        CustomBoldTextView boldText3 = (CustomBoldTextView) bindings[3];
        ItemCustomSubscribeNormalBindingImpl impl = new ItemCustomSubscribeNormalBindingImpl(component,
            view, linear1, relative0, image4, boldText2, boldText3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 180: {
        if (!"layout/item_custom_subscribe_pro_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_custom_subscribe_pro is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCustomSubscribeProBindingImpl.sViewsWithIds;
        // This layout maps 9 slots and passes every one, from the image at slot 5 down to the
        // plain text at slot 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ItemCustomSubscribeProBindingImpl.sViewsWithIds);
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) bindings[1];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        AppCompatImageView image7 = (AppCompatImageView) bindings[7];
        CustomBoldTextView boldText2 = (CustomBoldTextView) bindings[2];
        CustomBoldTextView boldText6 = (CustomBoldTextView) bindings[6];
        CustomBoldTextView boldText3 = (CustomBoldTextView) bindings[3];
        CustomBoldTextView boldText8 = (CustomBoldTextView) bindings[8];
        CustomTextView text4 = (CustomTextView) bindings[4];
        ItemCustomSubscribeProBindingImpl impl = new ItemCustomSubscribeProBindingImpl(component, view,
            image5, linear1, relative0, image7, boldText2, boldText6, boldText3, boldText8, text4);
        impl.mDirtyFlags = -1L;
        // Only the root's tag is cleared. None of the four bold text views passed above has its
        // tag reset here.
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 181: {
        if (!"layout/item_custom_subscribe_test_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_custom_subscribe_test is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemCustomSubscribeTestBindingImpl.sViewsWithIds;
        // This layout maps 8 slots. The constructor gets all of them, and text4 appears ahead of
        // boldText6 and boldText3 in the argument list.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ItemCustomSubscribeTestBindingImpl.sViewsWithIds);
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) bindings[1];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        AppCompatImageView image7 = (AppCompatImageView) bindings[7];
        CustomBoldTextView boldText2 = (CustomBoldTextView) bindings[2];
        CustomTextView text4 = (CustomTextView) bindings[4];
        CustomBoldTextView boldText6 = (CustomBoldTextView) bindings[6];
        CustomBoldTextView boldText3 = (CustomBoldTextView) bindings[3];
        ItemCustomSubscribeTestBindingImpl impl = new ItemCustomSubscribeTestBindingImpl(component, view,
            image5, linear1, relative0, image7, boldText2, text4, boldText6, boldText3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 182: {
        if (!"layout/item_deatil_process_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_deatil_process is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDeatilProcessBindingImpl.sViewsWithIds;
        // This layout maps 6 slots, but only the image at slot 2 and the linear layout at slot 1
        // go to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemDeatilProcessBindingImpl.sViewsWithIds);
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        LinearLayoutCompat linear1 = (LinearLayoutCompat) bindings[1];
        CustomTextView text4 = (CustomTextView) bindings[4];
        CustomBoldTextView boldText3 = (CustomBoldTextView) bindings[3];
        ItemDeatilProcessBindingImpl impl = new ItemDeatilProcessBindingImpl(component, view, image2, linear1);
        // The root ConstraintLayout is reached through slot 0 for tag clearing because the binding
        // holds no reference to it.
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 183: {
        if (!"layout/item_desc_image_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_desc_image is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDescImageBindingImpl.sViewsWithIds;
        // This layout maps 3 slots. The images at slots 1 and 2 are cast, and the constructor uses
        // the view, 0, component form without them.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemDescImageBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        // Because this constructor form takes no views, the root LinearLayoutCompat's tag is
        // cleared through slot 0 on the next line.
        ItemDescImageBindingImpl impl = new ItemDescImageBindingImpl(view, 0, component);
        impl.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 184: {
        if (!"layout/item_detail_category_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_detail_category is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDetailCategoryBindingImpl.sViewsWithIds;
        // This layout maps 6 slots. The linear layout at slot 3 is cast but not passed, while both
        // bold texts at slots 1 and 2 are passed.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemDetailCategoryBindingImpl.sViewsWithIds);
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
        RelativeLayout relative4 = (RelativeLayout) bindings[4];
        CustomBoldTextView boldText1 = (CustomBoldTextView) bindings[1];
        CustomBoldTextView boldText2 = (CustomBoldTextView) bindings[2];
        ItemDetailCategoryBindingImpl impl = new ItemDetailCategoryBindingImpl(component, view, image5,
            relative4, boldText1, boldText2);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Besides the root, both text views have their tags cleared: firstText and, on the next
        // line, secondText.
        impl.firstText.setTag(null);
        impl.secondText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 185: {
        if (!"layout/item_detail_crop_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_detail_crop is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDetailCropBindingImpl.sViewsWithIds;
        // This layout maps 4 slots. Three views go to the constructor, and the root
        // LinearLayoutCompat at slot 0 is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemDetailCropBindingImpl.sViewsWithIds);
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        RelativeLayout relative2 = (RelativeLayout) bindings[2];
        CustomTextView text1 = (CustomTextView) bindings[1];
        ItemDetailCropBindingImpl impl = new ItemDetailCropBindingImpl(component, view, image3, relative2,
            text1);
        impl.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // textView's tag is cleared too, which is the CustomTextView taken from slot 1.
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 186: {
        if (!"layout/item_detail_face_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_detail_face is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDetailFaceBindingImpl.sViewsWithIds;
        // This layout maps 4 slots with a ShadowLayout as root at slot 0. Only that root is
        // passed, and it is what rootLayout's tag clearing refers to.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemDetailFaceBindingImpl.sViewsWithIds);
        CardView card2 = (CardView) bindings[2];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        RelativeLayout relative1 = (RelativeLayout) bindings[1];
        ShadowLayout shadow0 = (ShadowLayout) bindings[0];
        ItemDetailFaceBindingImpl impl = new ItemDetailFaceBindingImpl(component, view, shadow0);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 187: {
        if (!"layout/item_detail_menu_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_detail_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDetailMenuBindingImpl.sViewsWithIds;
        // This layout maps 9 slots. The linear layout at slot 2 is the only view not passed to the
        // constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ItemDetailMenuBindingImpl.sViewsWithIds);
        AppCompatImageView image7 = (AppCompatImageView) bindings[7];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image8 = (AppCompatImageView) bindings[8];
        LinearLayoutCompat linear2 = (LinearLayoutCompat) bindings[2];
        RelativeLayout relative6 = (RelativeLayout) bindings[6];
        RelativeLayout relative3 = (RelativeLayout) bindings[3];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        CustomTextView text1 = (CustomTextView) bindings[1];
        ItemDetailMenuBindingImpl impl = new ItemDetailMenuBindingImpl(component, view, image7, image4, image5,
            image8, relative6, relative3, constraint0, text1);
        impl.mDirtyFlags = -1L;
        // Both rootLayout and textView tags are cleared, covering slot 0 and slot 1 of this
        // layout.
        impl.rootLayout.setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 188: {
        if (!"layout/item_detail_opera_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_detail_opera is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDetailOperaBindingImpl.sViewsWithIds;
        // This layout maps 5 slots, and none of them goes to the view, 0, component constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemDetailOperaBindingImpl.sViewsWithIds);
        LinearLayoutCompat linear1 = (LinearLayoutCompat) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        RelativeLayout relative2 = (RelativeLayout) bindings[2];
        CustomTextView text4 = (CustomTextView) bindings[4];
        ItemDetailOperaBindingImpl impl = new ItemDetailOperaBindingImpl(view, 0, component);
        // The root RelativeLayout's tag is cleared through slot 0 on the next line, because the
        // binding was not given the root.
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 189: {
        if (!"layout/item_detail_style_custom_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_detail_style_custom is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDetailStyleCustomBindingImpl.sViewsWithIds;
        // This layout maps 4 slots. The image at slot 1 and the text at slot 2 are passed, while
        // the image at slot 3 is cast only.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemDetailStyleCustomBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        CustomTextView text2 = (CustomTextView) bindings[2];
        ItemDetailStyleCustomBindingImpl impl = new ItemDetailStyleCustomBindingImpl(component, view, image1,
            text2);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 190: {
        if (!"layout/item_detail_video_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_detail_video is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDetailVideoBindingImpl.sViewsWithIds;
        // This layout maps 6 slots. The card at slot 2 is cast but not passed, while the text at
        // slot 1 is passed and later has its tag cleared as textView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemDetailVideoBindingImpl.sViewsWithIds);
        CardView card2 = (CardView) bindings[2];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
        CustomTextView text1 = (CustomTextView) bindings[1];
        ItemDetailVideoBindingImpl impl = new ItemDetailVideoBindingImpl(component, view, image4, image5,
            linear3, text1);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.textView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 191: {
        if (!"layout/item_dialog_demo_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_dialog_demo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDialogDemoBindingImpl.sViewsWithIds;
        // This layout maps 2 slots. Only the text at slot 1 goes to the constructor, and the root
        // ConstraintLayout is cleared through slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemDialogDemoBindingImpl.sViewsWithIds);
        CustomTextView text1 = (CustomTextView) bindings[1];
        ItemDialogDemoBindingImpl impl = new ItemDialogDemoBindingImpl(component, view, text1);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // item_dialog_vip takes the constructor-only path: after the tag check it returns the
      // two-argument constructor's result with no further steps here.
      case 192:
        if (!"layout/item_dialog_vip_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_dialog_vip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemDialogVipBindingImpl(component, view);
      case 193: {
        if (!"layout/item_discount_purchase_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_discount_purchase is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemDiscountPurchaseBindingImpl.sIncludes;
        // This mapping also passes sIncludes, so slot 2 holds an included binding. The array spans
        // 21 slots, indices 0 to 20.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, ItemDiscountPurchaseBindingImpl.sIncludes,
            ItemDiscountPurchaseBindingImpl.sViewsWithIds);
        AppCompatImageView image17 = (AppCompatImageView) bindings[17];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat linear15 = (LinearLayoutCompat) bindings[15];
        LinearLayoutCompat linear9 = (LinearLayoutCompat) bindings[9];
        LayoutPurchaseErrorBinding purchaseError2 = (LayoutPurchaseErrorBinding) bindings[2];
        RelativeLayout relative16 = (RelativeLayout) bindings[16];
        LinearLayoutCompat linear12 = (LinearLayoutCompat) bindings[12];
        // Slots 7 and 11 must be BoldGradientVerTextView. These are the only slots of that custom
        // type in this layout.
        BoldGradientVerTextView gradientText11 = (BoldGradientVerTextView) bindings[11];
        CustomTextView text14 = (CustomTextView) bindings[14];
        CustomTextView text19 = (CustomTextView) bindings[19];
        CustomTextView text20 = (CustomTextView) bindings[20];
        CustomBoldTextView boldText13 = (CustomBoldTextView) bindings[13];
        CustomBoldTextView boldText8 = (CustomBoldTextView) bindings[8];
        BoldGradientVerTextView gradientText7 = (BoldGradientVerTextView) bindings[7];
        CustomTextView text18 = (CustomTextView) bindings[18];
        CustomBoldTextView boldText10 = (CustomBoldTextView) bindings[10];
        // Fourteen views are passed, including the included binding from slot 2. Slots 3, 15, 16,
        // 18, 19 and 20 are cast but not passed.
        ItemDiscountPurchaseBindingImpl impl = new ItemDiscountPurchaseBindingImpl(component, view, image17,
            image5, image6, image4, linear9, purchaseError2, linear12, gradientText11, text14, boldText13, boldText8,
            boldText10);
        impl.mDirtyFlags = -1L;
        // The parent link is made only when purchaseErrorLayout is non-null, so a missing include
        // does not throw at this step.
        ViewDataBinding included = impl.purchaseErrorLayout;
        if (included != null) {
          // After this assignment, the included purchase-error binding refers to this
          // discount-purchase binding as its container.
          included.mContainingBinding = impl;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Before this line the tags on slots 0 and 1 are cleared through the array, as in the
        // other two cases that use an include.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 194: {
        if (!"layout/item_discount_vip_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_discount_vip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemDiscountVipBindingImpl.sIncludes;
        // This layout maps 22 slots, indices 0 to 21, the largest array in this method. It also
        // passes sIncludes, so slot 2 is a binding rather than a View.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, ItemDiscountVipBindingImpl.sIncludes,
            ItemDiscountVipBindingImpl.sViewsWithIds);
        AppCompatImageView image17 = (AppCompatImageView) bindings[17];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        LinearLayoutCompat linear15 = (LinearLayoutCompat) bindings[15];
        LinearLayoutCompat linear9 = (LinearLayoutCompat) bindings[9];
        LayoutPurchaseErrorBinding purchaseError2 = (LayoutPurchaseErrorBinding) bindings[2];
        RelativeLayout relative16 = (RelativeLayout) bindings[16];
        CustomBoldTextView boldText8 = (CustomBoldTextView) bindings[8];
        CustomBoldTextView boldText11 = (CustomBoldTextView) bindings[11];
        CustomBoldTextView boldText14 = (CustomBoldTextView) bindings[14];
        CustomTextView text18 = (CustomTextView) bindings[18];
        BoldGradientVerTextView gradientText12 = (BoldGradientVerTextView) bindings[12];
        CustomTextView text13 = (CustomTextView) bindings[13];
        BoldGradientVerTextView gradientText10 = (BoldGradientVerTextView) bindings[10];
        CustomTextView text20 = (CustomTextView) bindings[20];
        CustomTextView text21 = (CustomTextView) bindings[21];
        BoldGradientVerTextView gradientText7 = (BoldGradientVerTextView) bindings[7];
        CustomTextView text19 = (CustomTextView) bindings[19];
        // Fourteen arguments follow the component and view. The three gradient text views are
        // passed in the order of slots 12, 10 and 7.
        ItemDiscountVipBindingImpl impl = new ItemDiscountVipBindingImpl(component, view, image17, image5,
            image6, image4, linear9, purchaseError2, boldText8, boldText11, gradientText12, text13, gradientText10,
            gradientText7);
        impl.mDirtyFlags = -1L;
        // This is the same guarded link as the other include cases, made before the tags are
        // cleared and invalidateAll runs.
        ViewDataBinding included = impl.purchaseErrorLayout;
        if (included != null) {
          // The parent is set on the included binding before invalidateAll, so the first full
          // rebind already sees the link.
          included.mContainingBinding = impl;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 195: {
        if (!"layout/item_enhance_banner_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_enhance_banner is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemEnhanceBannerBindingImpl.sViewsWithIds;
        // This layout maps 3 slots. Both images are cast, and the constructor takes the view, 0,
        // component form.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemEnhanceBannerBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        ItemEnhanceBannerBindingImpl impl = new ItemEnhanceBannerBindingImpl(view, 0, component);
        // Next, the root ConstraintLayout at slot 0 has its tag cleared through the array, because
        // the binding was not given it.
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 196: {
        if (!"layout/item_enhance_collection_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_enhance_collection is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemEnhanceCollectionBindingImpl.sViewsWithIds;
        // This layout maps 4 slots and passes all of them. The root ConstraintLayout sits at slot
        // 0 and is cleared as rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemEnhanceCollectionBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        CustomTextView text2 = (CustomTextView) bindings[2];
        ItemEnhanceCollectionBindingImpl impl = new ItemEnhanceCollectionBindingImpl(component, view, image1,
            image3, constraint0, text2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 197: {
        if (!"layout/item_enhance_expand_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_enhance_expand is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemEnhanceExpandBindingImpl.sViewsWithIds;
        // This layout maps 4 slots, with a Banner at slot 3 and a SingleVideoView at slot 2. Those
        // casts fail with ClassCastException if the layout holds other view classes there.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemEnhanceExpandBindingImpl.sViewsWithIds);
        Banner banner3 = (Banner) bindings[3];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        SingleVideoView singleVideo2 = (SingleVideoView) bindings[2];
        // None of the mapped views is passed to this constructor, so the root is reached through
        // slot 0 for tag clearing.
        ItemEnhanceExpandBindingImpl impl = new ItemEnhanceExpandBindingImpl(view, 0, component);
        impl.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 198: {
        if (!"layout/item_enhance_result_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_enhance_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemEnhanceResultBindingImpl.sViewsWithIds;
        // This layout maps 5 slots and passes them all. Three images come first, from slots 4, 1
        // and 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemEnhanceResultBindingImpl.sViewsWithIds);
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        CustomTextView text2 = (CustomTextView) bindings[2];
        ItemEnhanceResultBindingImpl impl = new ItemEnhanceResultBindingImpl(component, view, image4, image1,
            image3, relative0, text2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // item_enhance_select takes the constructor-only path, with no mapping, flags or tag work
      // done here.
      case 199:
        if (!"layout/item_enhance_select_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_enhance_select is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemEnhanceSelectBindingImpl(component, view);
      case 200: {
        if (!"layout/item_facial_manager_0".equals(tag)) {
          String message = a_2.o(tag, "The tag for item_facial_manager is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemFacialManagerBindingImpl.sViewsWithIds;
        // This layout maps 2 slots. The image at slot 1 is passed, and the root RelativeLayout at
        // slot 0 is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemFacialManagerBindingImpl.sViewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        ItemFacialManagerBindingImpl impl = new ItemFacialManagerBindingImpl(component, view, image1);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Any layoutId outside 151 to 200 reaches this branch, including negative or zero values,
      // and gets null without any check of the tag.
      default:
        return null;
    }
  }
}
