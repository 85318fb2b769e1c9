/*
 * Turns an inflated layout root into its data-binding object for layout ids 251 to 300. For each
 * id, the static createBinding2 compares the root's tag with the one string that layout must
 * carry. For most layouts it then gathers the layout's views into an array with mapBindings and
 * passes chosen entries to the binding's constructor. It then sets every dirty bit, clears the
 * plain tag at index 0, attaches the binding to the root and calls k(). An id outside the range
 * yields null; a right id with a wrong or null tag throws IllegalArgumentException.
 * collectDependencies names two further mappers from other modules.
 */
package com.fenvanix.ai.elnerel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.databinding.ItemNewHomeHeadBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemNewHomeMenuBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemNewSkinBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemNormalSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemOldImageUploadAddBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemOldImageUploadBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemPictureSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemPolymerizationBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemPredictionRuleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemPurchaseBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemPurchaseDialogBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemQuestionBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemRamadanVipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemRecentlyInfoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemReportIssueBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemResultNanoSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSaveSuccessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSearchErrorBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSearchResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSecondMenuBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSettingItemBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSignBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSkinSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSocialBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSoraEnhanceBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSoraImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSoraRatioBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSoraResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSoraTypeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSparkBtnBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemStyleFittingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemStyleSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemStyleSquareBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSubscribeRecommendBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSubscribeRecommendTitleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSubscribeTestPointBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemSubscribeTipsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemTextualEditsSuggestionBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemTextualEditsSuggestionImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemUpdateBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemVerticalSmall916BindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemVerticalSmallBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemVideoResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemVipViewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemYearbookFilterBannerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemYearbookFilterTypeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemYearbookRuleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutAiFilterSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutAiTitleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutBackTitleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutPurchaseErrorBinding;
import com.fenvanix.ai.elnerel.pictureSelector.widget.SquareRelativeLayout;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.CustomIndicatorView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.NanoImageSelectView;
import com.fenvanix.ai.elnerel.view.StrokeTextView;
import com.fenvanix.ai.elnerel.view.video.DetailImageToVideo;
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state. Its field and createBinding2 are both static, so the lookup works
 * without an instance; only collectDependencies needs one, because it overrides the
 * DataBinderMapper method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with room for 335 entries before it must grow. Being public, static and final, the
     * same array object is shared by every caller, though its contents can still be changed
     * through it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(335);

    // Checks the root tag for layout ids 251 to 300 and builds the matching binding; other ids give null.
    // Mapped views that a binding does not take are still cast, which checks their types.
    public static ViewDataBinding createBinding2(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Each case handles exactly one layout id and ends in either a return or a throw, so no
        // case falls through into the next. Ids below 251 or above 300 reach default and get null
        // rather than an exception, so an unknown id can be told apart from a known id whose root
        // carries the wrong tag.
        switch (layoutId) {
            case 251:
                // equals is called on the literal, not on tag, so a null tag just fails the test
                // and reaches the throw instead of raising NullPointerException. Each layout
                // accepts exactly one tag string, and every one of them ends in _0.
                if ("layout/item_new_home_head_0".equals(tag)) {
                    // For this layout only the constructor runs here. No mapBindings call,
                    // dirty-flag setting, tag clearing, setRootTag or k() happens in this method
                    // for this id, so whatever the returned object holds comes from its
                    // constructor alone.
                    return new ItemNewHomeHeadBindingImpl(dataBindingComponent, view);
                }
                // The received tag goes into the message, so a mismatch shows what the root
                // actually carried. The same pattern closes every case below, always with
                // IllegalArgumentException, never by returning null.
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_new_home_head is invalid. Received: "));
            case 252:
                // Handled the same way as item_new_home_head: the binding is built from the
                // component and root alone and returned at once.
                if ("layout/item_new_home_menu_0".equals(tag)) {
                    return new ItemNewHomeMenuBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_new_home_menu is invalid. Received: "));
            case 253:
                if ("layout/item_new_skin_0".equals(tag)) {
                    // The count 3 makes mapBindings return an array of exactly three entries,
                    // indices 0 to 2. Index 0 is the root; the other two are views found through
                    // the layout's sViewsWithIds table. The null in place of an includes table
                    // means this layout embeds no other binding.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemNewSkinBindingImpl.sViewsWithIds);
                    // The arguments do not follow index order: entry 2 goes first as an
                    // AppCompatImageView, then entry 1 as a RelativeLayout. Swapping the indices
                    // would make both casts throw ClassCastException, because the two types
                    // differ.
                    ItemNewSkinBindingImpl itemNewSkinBindingImpl = new ItemNewSkinBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[1]);
                    // -1L has all 64 bits set, so every dirty flag the binding keeps is marked
                    // before k() runs. The same value is set in every case that maps views.
                    itemNewSkinBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    // setRootTag stores the binding on the root under a keyed tag, so the binding
                    // can later be looked up from the view. Because it uses a keyed slot, it does
                    // not restore the plain tag cleared just above.
                    itemNewSkinBindingImpl.setRootTag(view);
                    // k() is always the last call before the return. By then the flags are set,
                    // the plain tags are cleared and the root link is in place, and every mapping
                    // case keeps that order.
                    itemNewSkinBindingImpl.k();
                    return itemNewSkinBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_new_skin is invalid. Received: "));
            case 254:
                if ("layout/item_normal_subscribe_0".equals(tag)) {
                    // Six entries. Index 0 is the RelativeLayout root, and indices 1 to 5 fill the
                    // constructor in the order 1, 5, 2, 4, 3. Entries 2, 4 and 5 must be
                    // CustomBoldTextView and entry 3 a CustomTextView, or the cast throws
                    // ClassCastException.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ItemNormalSubscribeBindingImpl.sViewsWithIds);
                    ItemNormalSubscribeBindingImpl itemNormalSubscribeBindingImpl = new ItemNormalSubscribeBindingImpl(dataBindingComponent, view, (LinearLayoutCompat) bindings[1], (CustomBoldTextView) bindings[5], (CustomBoldTextView) bindings[2], (CustomBoldTextView) bindings[4], (CustomTextView) bindings[3]);
                    itemNormalSubscribeBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemNormalSubscribeBindingImpl.setRootTag(view);
                    itemNormalSubscribeBindingImpl.k();
                    return itemNormalSubscribeBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_normal_subscribe is invalid. Received: "));
            case 255:
                if ("layout/item_old_image_upload_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemOldImageUploadBindingImpl.sViewsWithIds);
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[2];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[1];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
                    // This constructor takes none of the mapped entries: only the root, the
                    // literal 0 and the component, with the component last rather than first. The
                    // three images read above are not handed to the binding.
                    ItemOldImageUploadBindingImpl itemOldImageUploadBindingImpl = new ItemOldImageUploadBindingImpl(view, 0, dataBindingComponent);
                    itemOldImageUploadBindingImpl.mDirtyFlags = -1L;
                    ((SquareRelativeLayout) bindings[0]).setTag(null);
                    itemOldImageUploadBindingImpl.setRootTag(view);
                    itemOldImageUploadBindingImpl.k();
                    return itemOldImageUploadBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_old_image_upload is invalid. Received: "));
            case 256:
                if ("layout/item_old_image_upload_add_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemOldImageUploadAddBindingImpl.sViewsWithIds);
                    // Of the two entries, only index 1, a ConstraintLayout, goes into the binding;
                    // index 0 is the root, whose tag is cleared next.
                    ItemOldImageUploadAddBindingImpl itemOldImageUploadAddBindingImpl = new ItemOldImageUploadAddBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[1]);
                    itemOldImageUploadAddBindingImpl.mDirtyFlags = -1L;
                    ((SquareRelativeLayout) bindings[0]).setTag(null);
                    itemOldImageUploadAddBindingImpl.setRootTag(view);
                    itemOldImageUploadAddBindingImpl.k();
                    return itemOldImageUploadAddBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_old_image_upload_add is invalid. Received: "));
            case 257:
                if ("layout/item_picture_select_0".equals(tag)) {
                    // Three entries, and both non-root entries are AppCompatImageView. Only index
                    // 1 is passed to the constructor; index 2 is the one read beforehand.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemPictureSelectBindingImpl.sViewsWithIds);
                    AppCompatImageView otherImage = (AppCompatImageView) bindings[2];
                    ItemPictureSelectBindingImpl itemPictureSelectBindingImpl = new ItemPictureSelectBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[1]);
                    itemPictureSelectBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemPictureSelectBindingImpl.setRootTag(view);
                    itemPictureSelectBindingImpl.k();
                    return itemPictureSelectBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_picture_select is invalid. Received: "));
            case 258:
                if ("layout/item_polymerization_0".equals(tag)) {
                    // Seven entries. Unlike most cases, index 0, the CardView root, is itself a
                    // constructor argument. That is why its tag is cleared next through the
                    // binding's cardView field instead of through the array.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemPolymerizationBindingImpl.sViewsWithIds);
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                    // Six of the seven entries go in, in the order 2, 3, 5, 0, 4, 6. Entry 6 is
                    // cast to plain View, so any view type passes that cast.
                    ItemPolymerizationBindingImpl itemPolymerizationBindingImpl = new ItemPolymerizationBindingImpl(dataBindingComponent, view, (CustomAnimView) bindings[2], (MultiSampleVideo) bindings[3], (AppCompatImageView) bindings[5], (CardView) bindings[0], (CustomBoldTextView) bindings[4], (View) bindings[6]);
                    itemPolymerizationBindingImpl.mDirtyFlags = -1L;
                    // cardView holds the same object as bindings[0], so this clears the root's tag
                    // just as the array form does in other cases.
                    itemPolymerizationBindingImpl.cardView.setTag(null);
                    itemPolymerizationBindingImpl.setRootTag(view);
                    itemPolymerizationBindingImpl.k();
                    return itemPolymerizationBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_polymerization is invalid. Received: "));
            case 259:
                if ("layout/item_prediction_rule_0".equals(tag)) {
                    // Five entries. Index 1, a CustomTextView, is passed last, and its tag is
                    // cleared below along with the root's. Index 4 is read but not passed.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemPredictionRuleBindingImpl.sViewsWithIds);
                    AppCompatImageView otherImage = (AppCompatImageView) bindings[4];
                    ItemPredictionRuleBindingImpl itemPredictionRuleBindingImpl = new ItemPredictionRuleBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2], (CustomTextView) bindings[1]);
                    itemPredictionRuleBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    // Every non-root view whose tag this method clears is one the binding holds as
                    // a field, such as this textView.
                    itemPredictionRuleBindingImpl.textView.setTag(null);
                    itemPredictionRuleBindingImpl.setRootTag(view);
                    itemPredictionRuleBindingImpl.k();
                    return itemPredictionRuleBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_prediction_rule is invalid. Received: "));
            case 260:
                if ("layout/item_purchase_0".equals(tag)) {
                    // Twelve entries, and index 0 is passed as the root layout, so all of indices
                    // 0 to 11 go into the constructor and none is left out. Index 6 is taken as
                    // plain View, and the rest are layouts or text views of the stated types.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, ItemPurchaseBindingImpl.sViewsWithIds);
                    ItemPurchaseBindingImpl itemPurchaseBindingImpl = new ItemPurchaseBindingImpl(dataBindingComponent, view, (LinearLayoutCompat) bindings[0], (LinearLayoutCompat) bindings[9], (RelativeLayout) bindings[4], (LinearLayoutCompat) bindings[11], (CustomTextView) bindings[3], (CustomBoldTextView) bindings[1], (CustomBoldTextView) bindings[2], (CustomTextView) bindings[10], (CustomBoldTextView) bindings[5], (CustomTextView) bindings[8], (CustomBoldTextView) bindings[7], (View) bindings[6]);
                    itemPurchaseBindingImpl.mDirtyFlags = -1L;
                    // Four views lose their plain tag here: the root through rootLayout and three
                    // text views through their fields. All four must be cleared before setRootTag
                    // and k().
                    itemPurchaseBindingImpl.rootLayout.setTag(null);
                    itemPurchaseBindingImpl.textView.setTag(null);
                    itemPurchaseBindingImpl.boldText.setTag(null);
                    itemPurchaseBindingImpl.secondBoldText.setTag(null);
                    itemPurchaseBindingImpl.setRootTag(view);
                    itemPurchaseBindingImpl.k();
                    return itemPurchaseBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_purchase is invalid. Received: "));
            case 261:
                if ("layout/item_purchase_dialog_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemPurchaseDialogBindingImpl.sViewsWithIds);
                    // Seven entries with a ConstraintLayout root. The six others are passed in the
                    // order 2, 1, 5, 6, 4, 3; entries 3, 4 and 6 must be CustomBoldTextView and
                    // entry 5 a CustomTextView.
                    ItemPurchaseDialogBindingImpl itemPurchaseDialogBindingImpl = new ItemPurchaseDialogBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[1], (CustomTextView) bindings[5], (CustomBoldTextView) bindings[6], (CustomBoldTextView) bindings[4], (CustomBoldTextView) bindings[3]);
                    itemPurchaseDialogBindingImpl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    itemPurchaseDialogBindingImpl.setRootTag(view);
                    itemPurchaseDialogBindingImpl.k();
                    return itemPurchaseDialogBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_purchase_dialog is invalid. Received: "));
            case 262:
                if ("layout/item_question_0".equals(tag)) {
                    // Five entries. The constructor takes index 1 as a CardView, index 2 as an
                    // image and index 4 as a CustomTextView; index 3 is read above instead.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemQuestionBindingImpl.sViewsWithIds);
                    AppCompatImageView otherImage = (AppCompatImageView) bindings[3];
                    ItemQuestionBindingImpl itemQuestionBindingImpl = new ItemQuestionBindingImpl(dataBindingComponent, view, (CardView) bindings[1], (AppCompatImageView) bindings[2], (CustomTextView) bindings[4]);
                    itemQuestionBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemQuestionBindingImpl.setRootTag(view);
                    itemQuestionBindingImpl.k();
                    return itemQuestionBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_question is invalid. Received: "));
            case 263:
                if ("layout/item_ramadan_vip_0".equals(tag)) {
                    // Nineteen entries and, alone among these cases, a non-null includes table,
                    // sIncludes. It lets entry 2 hold the binding of an included layout rather
                    // than a view, which is why bindings[2] is cast to LayoutPurchaseErrorBinding
                    // below.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 19, ItemRamadanVipBindingImpl.sIncludes, ItemRamadanVipBindingImpl.sViewsWithIds);
                    AppCompatImageView image = (AppCompatImageView) bindings[14];
                    LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[11];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[13];
                    CustomBoldTextView boldText = (CustomBoldTextView) bindings[10];
                    CustomTextView firstText = (CustomTextView) bindings[15];
                    CustomTextView secondText = (CustomTextView) bindings[17];
                    CustomTextView thirdText = (CustomTextView) bindings[18];
                    CustomTextView fourthText = (CustomTextView) bindings[16];
                    // Nine constructor arguments, taken from indices 4, 2, 9, 7, 8, 5, 6, 3 and
                    // 12. Indices 10, 11 and 13 to 18 are read above, and 0 and 1 serve only to
                    // clear their tags.
                    ItemRamadanVipBindingImpl itemRamadanVipBindingImpl = new ItemRamadanVipBindingImpl(dataBindingComponent, view, (LinearLayoutCompat) bindings[4], (LayoutPurchaseErrorBinding) bindings[2], (CustomBoldTextView) bindings[9], (CustomBoldTextView) bindings[7], (CustomTextView) bindings[8], (CustomBoldTextView) bindings[5], (CustomBoldTextView) bindings[6], (CustomBoldTextView) bindings[3], (ShadowLayout) bindings[12]);
                    itemRamadanVipBindingImpl.mDirtyFlags = -1L;
                    ViewDataBinding viewDataBinding = itemRamadanVipBindingImpl.purchaseErrorLayout;
                    // The included binding may be null, so the assignment is guarded. When
                    // present, the outer binding is stored in its k field before the plain tags
                    // are cleared and k() runs.
                    if (viewDataBinding != null) {
                        viewDataBinding.k = itemRamadanVipBindingImpl;
                    }
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ((LinearLayoutCompat) bindings[1]).setTag(null);
                    // Two plain tags were cleared just before this: the RelativeLayout root at 0
                    // and the LinearLayoutCompat at 1, neither of which the constructor receives.
                    itemRamadanVipBindingImpl.setRootTag(view);
                    itemRamadanVipBindingImpl.k();
                    return itemRamadanVipBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_ramadan_vip is invalid. Received: "));
            case 264:
                if ("layout/item_recently_info_0".equals(tag)) {
                    // Two entries. Index 0, the RelativeLayout root, becomes the binding's
                    // rootLayout, and its tag is cleared through that field.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemRecentlyInfoBindingImpl.sViewsWithIds);
                    ItemRecentlyInfoBindingImpl itemRecentlyInfoBindingImpl = new ItemRecentlyInfoBindingImpl(dataBindingComponent, view, (RelativeLayout) bindings[0]);
                    // This cast comes after construction. Its position does not matter, since it
                    // only checks that entry 1 is a CustomTextView and the constructor does not
                    // take it.
                    CustomTextView infoText = (CustomTextView) bindings[1];
                    itemRecentlyInfoBindingImpl.mDirtyFlags = -1L;
                    itemRecentlyInfoBindingImpl.rootLayout.setTag(null);
                    itemRecentlyInfoBindingImpl.setRootTag(view);
                    itemRecentlyInfoBindingImpl.k();
                    return itemRecentlyInfoBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_recently_info is invalid. Received: "));
            case 265:
                if ("layout/item_report_issue_0".equals(tag)) {
                    // With a count of 1 and no ids table, the array holds only the root, which
                    // this binding keeps as a CustomBoldTextView. A root of any other type throws
                    // ClassCastException before the binding exists.
                    ItemReportIssueBindingImpl itemReportIssueBindingImpl = new ItemReportIssueBindingImpl(dataBindingComponent, view, (CustomBoldTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    itemReportIssueBindingImpl.mDirtyFlags = -1L;
                    // issueText is the root itself, so this one call clears the tag that was just
                    // checked.
                    itemReportIssueBindingImpl.issueText.setTag(null);
                    itemReportIssueBindingImpl.setRootTag(view);
                    itemReportIssueBindingImpl.k();
                    return itemReportIssueBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_report_issue is invalid. Received: "));
            case 266:
                if ("layout/item_result_nano_select_0".equals(tag)) {
                    // Three entries. Entry 1 is a CardView read above, and only entry 2, a
                    // NanoImageSelectView, goes to the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemResultNanoSelectBindingImpl.sViewsWithIds);
                    CardView cardView = (CardView) bindings[1];
                    ItemResultNanoSelectBindingImpl itemResultNanoSelectBindingImpl = new ItemResultNanoSelectBindingImpl(dataBindingComponent, view, (NanoImageSelectView) bindings[2]);
                    itemResultNanoSelectBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemResultNanoSelectBindingImpl.setRootTag(view);
                    itemResultNanoSelectBindingImpl.k();
                    return itemResultNanoSelectBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_result_nano_select is invalid. Received: "));
            case 267:
                if ("layout/item_save_success_0".equals(tag)) {
                    // Seven entries. The constructor receives index 4 as an image, index 3 as a
                    // layout and index 1 as a text view, while 2, 5 and 6 are read above. The text
                    // view at 1 also has its tag cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemSaveSuccessBindingImpl.sViewsWithIds);
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[5];
                    RelativeLayout secondLayout = (RelativeLayout) bindings[2];
                    ItemSaveSuccessBindingImpl itemSaveSuccessBindingImpl = new ItemSaveSuccessBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[4], (RelativeLayout) bindings[3], (CustomTextView) bindings[1]);
                    itemSaveSuccessBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemSaveSuccessBindingImpl.textView.setTag(null);
                    itemSaveSuccessBindingImpl.setRootTag(view);
                    itemSaveSuccessBindingImpl.k();
                    return itemSaveSuccessBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_save_success is invalid. Received: "));
            case 268:
                if ("layout/item_search_error_0".equals(tag)) {
                    // Two entries: the LinearLayoutCompat root and a CustomBoldTextView at index
                    // 1, which is the only one passed in.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemSearchErrorBindingImpl.sViewsWithIds);
                    ItemSearchErrorBindingImpl itemSearchErrorBindingImpl = new ItemSearchErrorBindingImpl(dataBindingComponent, view, (CustomBoldTextView) bindings[1]);
                    itemSearchErrorBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemSearchErrorBindingImpl.setRootTag(view);
                    itemSearchErrorBindingImpl.k();
                    return itemSearchErrorBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_search_error is invalid. Received: "));
            case 269:
                if ("layout/item_search_result_0".equals(tag)) {
                    // Five entries. The CardView root at index 0 is a constructor argument, in
                    // fourth position, so its tag is cleared through the cardView field.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemSearchResultBindingImpl.sViewsWithIds);
                    AppCompatImageView image = (AppCompatImageView) bindings[3];
                    ItemSearchResultBindingImpl itemSearchResultBindingImpl = new ItemSearchResultBindingImpl(dataBindingComponent, view, (CustomAnimView) bindings[2], (CardView) bindings[0], (RelativeLayout) bindings[1], (CustomBoldTextView) bindings[4]);
                    itemSearchResultBindingImpl.mDirtyFlags = -1L;
                    itemSearchResultBindingImpl.cardView.setTag(null);
                    itemSearchResultBindingImpl.setRootTag(view);
                    itemSearchResultBindingImpl.k();
                    return itemSearchResultBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_search_result is invalid. Received: "));
            case 270:
                if ("layout/item_second_menu_0".equals(tag)) {
                    // Five entries. Index 0 is passed as rootLayout and index 1 as the text view,
                    // and both tags are cleared below. The CardView at index 2 is read but not
                    // passed.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemSecondMenuBindingImpl.sViewsWithIds);
                    CardView cardView = (CardView) bindings[2];
                    ItemSecondMenuBindingImpl itemSecondMenuBindingImpl = new ItemSecondMenuBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (RelativeLayout) bindings[0], (CustomTextView) bindings[1]);
                    itemSecondMenuBindingImpl.mDirtyFlags = -1L;
                    itemSecondMenuBindingImpl.rootLayout.setTag(null);
                    itemSecondMenuBindingImpl.textView.setTag(null);
                    itemSecondMenuBindingImpl.setRootTag(view);
                    itemSecondMenuBindingImpl.k();
                    return itemSecondMenuBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_second_menu is invalid. Received: "));
            case 271:
                if ("layout/item_setting_item_0".equals(tag)) {
                    // Five entries, and all four non-root entries go in, in the order 1, 4, 3, 2:
                    // three images and a CustomTextView.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemSettingItemBindingImpl.sViewsWithIds);
                    ItemSettingItemBindingImpl itemSettingItemBindingImpl = new ItemSettingItemBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (CustomTextView) bindings[2]);
                    itemSettingItemBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemSettingItemBindingImpl.setRootTag(view);
                    itemSettingItemBindingImpl.k();
                    return itemSettingItemBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_setting_item is invalid. Received: "));
            case 272:
                if ("layout/item_sign_0".equals(tag)) {
                    // Seven entries. The root and entry 1 are both ConstraintLayout, but only
                    // entry 1 is passed; the root is used just to clear its tag.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemSignBindingImpl.sViewsWithIds);
                    ItemSignBindingImpl itemSignBindingImpl = new ItemSignBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (RelativeLayout) bindings[2], (CustomBoldTextView) bindings[3], (CustomTextView) bindings[5]);
                    itemSignBindingImpl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    itemSignBindingImpl.setRootTag(view);
                    itemSignBindingImpl.k();
                    return itemSignBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_sign is invalid. Received: "));
            case 273:
                if ("layout/item_skin_select_0".equals(tag)) {
                    // Four entries, and the three images at indices 1, 2 and 3 are passed in index
                    // order.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemSkinSelectBindingImpl.sViewsWithIds);
                    ItemSkinSelectBindingImpl itemSkinSelectBindingImpl = new ItemSkinSelectBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
                    itemSkinSelectBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemSkinSelectBindingImpl.setRootTag(view);
                    itemSkinSelectBindingImpl.k();
                    return itemSkinSelectBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_skin_select is invalid. Received: "));
            case 274:
                if ("layout/item_social_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemSocialBindingImpl.sViewsWithIds);
                    AppCompatImageView icon = (AppCompatImageView) bindings[1];
                    // As with item_old_image_upload, the constructor gets the root, 0 and the
                    // component, and none of the mapped entries; the icon at index 1 is read
                    // beforehand.
                    ItemSocialBindingImpl itemSocialBindingImpl = new ItemSocialBindingImpl(view, 0, dataBindingComponent);
                    itemSocialBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemSocialBindingImpl.setRootTag(view);
                    itemSocialBindingImpl.k();
                    return itemSocialBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_social is invalid. Received: "));
            case 275:
                if ("layout/item_sora_enhance_0".equals(tag)) {
                    // Ten entries, all passed. Index 0 becomes rootLayout, and the others go in
                    // the order 3, 2, 6, 1, 4, 7, 8, 5, 9, with entry 9 as plain View.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, ItemSoraEnhanceBindingImpl.sViewsWithIds);
                    ItemSoraEnhanceBindingImpl itemSoraEnhanceBindingImpl = new ItemSoraEnhanceBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (MultiSampleVideo) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (CustomTextView) bindings[7], (CustomTextView) bindings[8], (CustomBoldTextView) bindings[5], (View) bindings[9]);
                    itemSoraEnhanceBindingImpl.mDirtyFlags = -1L;
                    itemSoraEnhanceBindingImpl.rootLayout.setTag(null);
                    itemSoraEnhanceBindingImpl.setRootTag(view);
                    itemSoraEnhanceBindingImpl.k();
                    return itemSoraEnhanceBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_sora_enhance is invalid. Received: "));
            case 276:
                if ("layout/item_sora_image_0".equals(tag)) {
                    // Four entries with a ConstraintLayout root. Entries 2 and 1 are images and
                    // entry 3 is a LinearLayoutCompat, passed in that order.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemSoraImageBindingImpl.sViewsWithIds);
                    ItemSoraImageBindingImpl itemSoraImageBindingImpl = new ItemSoraImageBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[3]);
                    itemSoraImageBindingImpl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    itemSoraImageBindingImpl.setRootTag(view);
                    itemSoraImageBindingImpl.k();
                    return itemSoraImageBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_sora_image is invalid. Received: "));
            case 277:
                if ("layout/item_sora_ratio_0".equals(tag)) {
                    // Same shape as item_report_issue: a one-entry array whose only entry, the
                    // root, must be an AppCompatTextView and becomes ratioText.
                    ItemSoraRatioBindingImpl itemSoraRatioBindingImpl = new ItemSoraRatioBindingImpl(dataBindingComponent, view, (AppCompatTextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
                    itemSoraRatioBindingImpl.mDirtyFlags = -1L;
                    itemSoraRatioBindingImpl.ratioText.setTag(null);
                    itemSoraRatioBindingImpl.setRootTag(view);
                    itemSoraRatioBindingImpl.k();
                    return itemSoraRatioBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_sora_ratio is invalid. Received: "));
            case 278:
                if ("layout/item_sora_result_0".equals(tag)) {
                    // Fourteen entries, of which the constructor takes only index 13, the plain
                    // View read just above. The root at index 0 is a CardView and is used only to
                    // clear its tag.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, ItemSoraResultBindingImpl.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[2];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[12];
                    ImageLoadingView loadingView = (ImageLoadingView) bindings[1];
                    LinearLayoutCompat firstLinearLayout = (LinearLayoutCompat) bindings[4];
                    LinearLayoutCompat secondLinearLayout = (LinearLayoutCompat) bindings[10];
                    LinearLayoutCompat thirdLinearLayout = (LinearLayoutCompat) bindings[9];
                    CustomBoldTextView firstBoldText = (CustomBoldTextView) bindings[6];
                    CustomBoldTextView secondBoldText = (CustomBoldTextView) bindings[7];
                    CustomBoldTextView thirdBoldText = (CustomBoldTextView) bindings[11];
                    CustomBoldTextView fourthBoldText = (CustomBoldTextView) bindings[5];
                    View maskView = (View) bindings[13];
                    DetailImageToVideo imageToVideo = (DetailImageToVideo) bindings[3];
                    ItemSoraResultBindingImpl itemSoraResultBindingImpl = new ItemSoraResultBindingImpl(dataBindingComponent, view, maskView);
                    itemSoraResultBindingImpl.mDirtyFlags = -1L;
                    ((CardView) bindings[0]).setTag(null);
                    itemSoraResultBindingImpl.setRootTag(view);
                    itemSoraResultBindingImpl.k();
                    return itemSoraResultBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_sora_result is invalid. Received: "));
            case 279:
                if ("layout/item_sora_type_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemSoraTypeBindingImpl.sViewsWithIds);
                    // This constructor has its own argument order: root, entry 1 as View, entry 2
                    // as an image, then the component, then entry 3 as a CustomTextView. Moving
                    // the component to the front would not compile.
                    ItemSoraTypeBindingImpl itemSoraTypeBindingImpl = new ItemSoraTypeBindingImpl(view, (View) bindings[1], (AppCompatImageView) bindings[2], dataBindingComponent, (CustomTextView) bindings[3]);
                    itemSoraTypeBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemSoraTypeBindingImpl.setRootTag(view);
                    itemSoraTypeBindingImpl.k();
                    return itemSoraTypeBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_sora_type is invalid. Received: "));
            case 280:
                if ("layout/item_spark_btn_0".equals(tag)) {
                    // Seven entries. The LinearLayoutCompat at 2 is read above, and the
                    // constructor gets 6, 4, 1, 3 and 5, with 1 as a ConstraintLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemSparkBtnBindingImpl.sViewsWithIds);
                    LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[2];
                    ItemSparkBtnBindingImpl itemSparkBtnBindingImpl = new ItemSparkBtnBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[6], (CustomBoldTextView) bindings[4], (ConstraintLayout) bindings[1], (CustomBoldTextView) bindings[3], (CustomTextView) bindings[5]);
                    itemSparkBtnBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemSparkBtnBindingImpl.setRootTag(view);
                    itemSparkBtnBindingImpl.k();
                    return itemSparkBtnBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_spark_btn is invalid. Received: "));
            case 281:
                if ("layout/item_style_fitting_0".equals(tag)) {
                    // Eleven entries. The LottieAnimationView at 10 is read above, and nine more
                    // go in: 3, 5, 6, 4, 7, 2, 9, 1, 8. Entries 3 and 9 are both CardView and
                    // entry 5 a CoinsTagView.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, ItemStyleFittingBindingImpl.sViewsWithIds);
                    LottieAnimationView lottieView = (LottieAnimationView) bindings[10];
                    ItemStyleFittingBindingImpl itemStyleFittingBindingImpl = new ItemStyleFittingBindingImpl(dataBindingComponent, view, (CardView) bindings[3], (CoinsTagView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[2], (CardView) bindings[9], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[8]);
                    itemStyleFittingBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemStyleFittingBindingImpl.setRootTag(view);
                    itemStyleFittingBindingImpl.k();
                    return itemStyleFittingBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_style_fitting is invalid. Received: "));
            case 282:
                if ("layout/item_style_select_0".equals(tag)) {
                    // Three entries. As in item_new_skin, index 2 as an image comes before index 1
                    // as a RelativeLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemStyleSelectBindingImpl.sViewsWithIds);
                    ItemStyleSelectBindingImpl itemStyleSelectBindingImpl = new ItemStyleSelectBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[1]);
                    itemStyleSelectBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemStyleSelectBindingImpl.setRootTag(view);
                    itemStyleSelectBindingImpl.k();
                    return itemStyleSelectBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_style_select is invalid. Received: "));
            case 283:
                if ("layout/item_style_square_0".equals(tag)) {
                    // Seven entries, with the CoinsTagView at 3 passed first and the others in the
                    // order 4, 2, 5, 1, 6.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemStyleSquareBindingImpl.sViewsWithIds);
                    ItemStyleSquareBindingImpl itemStyleSquareBindingImpl = new ItemStyleSquareBindingImpl(dataBindingComponent, view, (CoinsTagView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1], (CustomTextView) bindings[6]);
                    itemStyleSquareBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemStyleSquareBindingImpl.setRootTag(view);
                    itemStyleSquareBindingImpl.k();
                    return itemStyleSquareBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_style_square is invalid. Received: "));
            case 284:
                if ("layout/item_subscribe_recommend_0".equals(tag)) {
                    // Seven entries, but the constructor takes only index 6 as a plain View.
                    // Entries 1 to 5 are read above as animation, video, image and text views.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemSubscribeRecommendBindingImpl.sViewsWithIds);
                    CustomAnimView animView = (CustomAnimView) bindings[1];
                    MultiSampleVideo sampleVideo = (MultiSampleVideo) bindings[2];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[3];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[5];
                    CustomTextView textView = (CustomTextView) bindings[4];
                    ItemSubscribeRecommendBindingImpl itemSubscribeRecommendBindingImpl = new ItemSubscribeRecommendBindingImpl(dataBindingComponent, view, (View) bindings[6]);
                    itemSubscribeRecommendBindingImpl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    itemSubscribeRecommendBindingImpl.setRootTag(view);
                    itemSubscribeRecommendBindingImpl.k();
                    return itemSubscribeRecommendBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_subscribe_recommend is invalid. Received: "));
            case 285:
                if ("layout/item_subscribe_recommend_title_0".equals(tag)) {
                    // Two entries, passing only the CustomTextView at index 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemSubscribeRecommendTitleBindingImpl.sViewsWithIds);
                    ItemSubscribeRecommendTitleBindingImpl itemSubscribeRecommendTitleBindingImpl = new ItemSubscribeRecommendTitleBindingImpl(dataBindingComponent, view, (CustomTextView) bindings[1]);
                    itemSubscribeRecommendTitleBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemSubscribeRecommendTitleBindingImpl.setRootTag(view);
                    itemSubscribeRecommendTitleBindingImpl.k();
                    return itemSubscribeRecommendTitleBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_subscribe_recommend_title is invalid. Received: "));
            case 286:
                if ("layout/item_subscribe_test_point_0".equals(tag)) {
                    // Two entries, passing only the AppCompatImageView at index 1.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemSubscribeTestPointBindingImpl.sViewsWithIds);
                    ItemSubscribeTestPointBindingImpl itemSubscribeTestPointBindingImpl = new ItemSubscribeTestPointBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[1]);
                    itemSubscribeTestPointBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemSubscribeTestPointBindingImpl.setRootTag(view);
                    itemSubscribeTestPointBindingImpl.k();
                    return itemSubscribeTestPointBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_subscribe_test_point is invalid. Received: "));
            case 287:
                if ("layout/item_subscribe_tips_0".equals(tag)) {
                    // Like the other constructor-only cases, nothing beyond building the object
                    // happens here for item_subscribe_tips.
                    return new ItemSubscribeTipsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_subscribe_tips is invalid. Received: "));
            case 288:
                if ("layout/item_textual_edits_suggestion_0".equals(tag)) {
                    // Three entries. The image at 1 is read above and the CustomTextView at 2 is
                    // passed.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemTextualEditsSuggestionBindingImpl.sViewsWithIds);
                    AppCompatImageView image = (AppCompatImageView) bindings[1];
                    ItemTextualEditsSuggestionBindingImpl itemTextualEditsSuggestionBindingImpl = new ItemTextualEditsSuggestionBindingImpl(dataBindingComponent, view, (CustomTextView) bindings[2]);
                    itemTextualEditsSuggestionBindingImpl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemTextualEditsSuggestionBindingImpl.setRootTag(view);
                    itemTextualEditsSuggestionBindingImpl.k();
                    return itemTextualEditsSuggestionBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_textual_edits_suggestion is invalid. Received: "));
            case 289:
                if ("layout/item_textual_edits_suggestion_image_0".equals(tag)) {
                    // Four entries: image at 2, ConstraintLayout at 1 and CustomTextView at 3,
                    // passed in that order.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemTextualEditsSuggestionImageBindingImpl.sViewsWithIds);
                    ItemTextualEditsSuggestionImageBindingImpl itemTextualEditsSuggestionImageBindingImpl = new ItemTextualEditsSuggestionImageBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], (CustomTextView) bindings[3]);
                    itemTextualEditsSuggestionImageBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemTextualEditsSuggestionImageBindingImpl.setRootTag(view);
                    itemTextualEditsSuggestionImageBindingImpl.k();
                    return itemTextualEditsSuggestionImageBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_textual_edits_suggestion_image is invalid. Received: "));
            case 290:
                if ("layout/item_update_0".equals(tag)) {
                    // Two entries, with the CustomTextView at index 1 going to the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemUpdateBindingImpl.sViewsWithIds);
                    ItemUpdateBindingImpl itemUpdateBindingImpl = new ItemUpdateBindingImpl(dataBindingComponent, view, (CustomTextView) bindings[1]);
                    itemUpdateBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemUpdateBindingImpl.setRootTag(view);
                    itemUpdateBindingImpl.k();
                    return itemUpdateBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_update is invalid. Received: "));
            case 291:
                if ("layout/item_vertical_small_0".equals(tag)) {
                    // Eight entries. The CardView root at index 0 and the View at index 7 are the
                    // only ones passed, and the root's tag is then cleared through cardView.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ItemVerticalSmallBindingImpl.sViewsWithIds);
                    CardView cardView = (CardView) bindings[0];
                    CustomAnimView animView = (CustomAnimView) bindings[2];
                    MultiAIVideoView videoView = (MultiAIVideoView) bindings[3];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[4];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                    CustomBoldTextView boldText = (CustomBoldTextView) bindings[5];
                    ItemVerticalSmallBindingImpl itemVerticalSmallBindingImpl = new ItemVerticalSmallBindingImpl(dataBindingComponent, view, cardView, (View) bindings[7]);
                    itemVerticalSmallBindingImpl.mDirtyFlags = -1L;
                    itemVerticalSmallBindingImpl.cardView.setTag(null);
                    itemVerticalSmallBindingImpl.setRootTag(view);
                    itemVerticalSmallBindingImpl.k();
                    return itemVerticalSmallBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_vertical_small is invalid. Received: "));
            case 292:
                if ("layout/item_vertical_small_916_0".equals(tag)) {
                    // Built exactly like item_vertical_small: same eight entries, same types and
                    // same two constructor arguments. Only the binding class and the accepted tag
                    // differ.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ItemVerticalSmall916BindingImpl.sViewsWithIds);
                    CardView cardView = (CardView) bindings[0];
                    CustomAnimView animView = (CustomAnimView) bindings[2];
                    MultiAIVideoView videoView = (MultiAIVideoView) bindings[3];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[4];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                    CustomBoldTextView boldText = (CustomBoldTextView) bindings[5];
                    ItemVerticalSmall916BindingImpl itemVerticalSmall916BindingImpl = new ItemVerticalSmall916BindingImpl(dataBindingComponent, view, cardView, (View) bindings[7]);
                    itemVerticalSmall916BindingImpl.mDirtyFlags = -1L;
                    itemVerticalSmall916BindingImpl.cardView.setTag(null);
                    itemVerticalSmall916BindingImpl.setRootTag(view);
                    itemVerticalSmall916BindingImpl.k();
                    return itemVerticalSmall916BindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_vertical_small_916 is invalid. Received: "));
            case 293:
                if ("layout/item_video_result_0".equals(tag)) {
                    // Seven entries. The CardView at 1 is read above, and the constructor gets 2,
                    // 4, 6, 5 and 3, ending with a MultiSampleVideo.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemVideoResultBindingImpl.sViewsWithIds);
                    CardView cardView = (CardView) bindings[1];
                    ItemVideoResultBindingImpl itemVideoResultBindingImpl = new ItemVideoResultBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (CustomTextView) bindings[6], (View) bindings[5], (MultiSampleVideo) bindings[3]);
                    itemVideoResultBindingImpl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    itemVideoResultBindingImpl.setRootTag(view);
                    itemVideoResultBindingImpl.k();
                    return itemVideoResultBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_video_result is invalid. Received: "));
            case 294:
                if ("layout/item_vip_view_0".equals(tag)) {
                    // Constructor-only, like item_new_home_head and item_subscribe_tips.
                    return new ItemVipViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_vip_view is invalid. Received: "));
            case 295:
                if ("layout/item_yearbook_filter_banner_0".equals(tag)) {
                    // Four entries: a Banner at 2, an image at 1 and a plain View at 3.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemYearbookFilterBannerBindingImpl.sViewsWithIds);
                    ItemYearbookFilterBannerBindingImpl itemYearbookFilterBannerBindingImpl = new ItemYearbookFilterBannerBindingImpl(dataBindingComponent, view, (Banner) bindings[2], (AppCompatImageView) bindings[1], (View) bindings[3]);
                    itemYearbookFilterBannerBindingImpl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    itemYearbookFilterBannerBindingImpl.setRootTag(view);
                    itemYearbookFilterBannerBindingImpl.k();
                    return itemYearbookFilterBannerBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_yearbook_filter_banner is invalid. Received: "));
            case 296:
                if ("layout/item_yearbook_filter_type_0".equals(tag)) {
                    // Thirteen entries. The root at 0 is passed as rootLayout and the
                    // CustomBoldTextView at 1 as boldText, and both tags are cleared below.
                    // Indices 3 and 6 to 10 are read above, and a RecyclerView comes from index
                    // 11.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, ItemYearbookFilterTypeBindingImpl.sViewsWithIds);
                    LinearLayoutCompat firstLinearLayout = (LinearLayoutCompat) bindings[6];
                    LinearLayoutCompat secondLinearLayout = (LinearLayoutCompat) bindings[10];
                    LinearLayoutCompat thirdLinearLayout = (LinearLayoutCompat) bindings[7];
                    LinearLayoutCompat fourthLinearLayout = (LinearLayoutCompat) bindings[3];
                    CustomTextView textView = (CustomTextView) bindings[8];
                    CustomBoldTextView otherBoldText = (CustomBoldTextView) bindings[9];
                    ItemYearbookFilterTypeBindingImpl itemYearbookFilterTypeBindingImpl = new ItemYearbookFilterTypeBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[4], (RecyclerView) bindings[11], (RelativeLayout) bindings[0], (CustomBoldTextView) bindings[1], (View) bindings[12]);
                    itemYearbookFilterTypeBindingImpl.mDirtyFlags = -1L;
                    itemYearbookFilterTypeBindingImpl.rootLayout.setTag(null);
                    itemYearbookFilterTypeBindingImpl.boldText.setTag(null);
                    itemYearbookFilterTypeBindingImpl.setRootTag(view);
                    itemYearbookFilterTypeBindingImpl.k();
                    return itemYearbookFilterTypeBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_yearbook_filter_type is invalid. Received: "));
            case 297:
                if ("layout/item_yearbook_rule_0".equals(tag)) {
                    // Four entries. The CustomTextView at index 1 is passed last and also has its
                    // tag cleared after the root's.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemYearbookRuleBindingImpl.sViewsWithIds);
                    ItemYearbookRuleBindingImpl itemYearbookRuleBindingImpl = new ItemYearbookRuleBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (CustomTextView) bindings[1]);
                    itemYearbookRuleBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemYearbookRuleBindingImpl.textView.setTag(null);
                    itemYearbookRuleBindingImpl.setRootTag(view);
                    itemYearbookRuleBindingImpl.k();
                    return itemYearbookRuleBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for item_yearbook_rule is invalid. Received: "));
            case 298:
                if ("layout/layout_ai_filter_subscribe_0".equals(tag)) {
                    // Nineteen entries like item_ramadan_vip, but with a null includes table, so
                    // every entry is a view. The root at index 0 is a NestedScrollView, and twelve
                    // entries go to the constructor, among them a Banner, a CustomIndicatorView
                    // and two RecyclerViews.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, LayoutAiFilterSubscribeBindingImpl.sViewsWithIds);
                    AppCompatImageView image = (AppCompatImageView) bindings[9];
                    LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[13];
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    CustomBoldTextView boldText = (CustomBoldTextView) bindings[5];
                    CustomTextView firstText = (CustomTextView) bindings[18];
                    CustomTextView secondText = (CustomTextView) bindings[17];
                    LayoutAiFilterSubscribeBindingImpl layoutAiFilterSubscribeBindingImpl = new LayoutAiFilterSubscribeBindingImpl(dataBindingComponent, view, (Banner) bindings[1], (CustomIndicatorView) bindings[3], (RelativeLayout) bindings[4], (LinearLayoutCompat) bindings[11], (RelativeLayout) bindings[14], (RecyclerView) bindings[8], (RecyclerView) bindings[10], (CustomBoldTextView) bindings[6], (CustomBoldTextView) bindings[15], (CustomTextView) bindings[12], (CustomBoldTextView) bindings[7], (CustomBoldTextView) bindings[16]);
                    layoutAiFilterSubscribeBindingImpl.mDirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    layoutAiFilterSubscribeBindingImpl.setRootTag(view);
                    layoutAiFilterSubscribeBindingImpl.k();
                    return layoutAiFilterSubscribeBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for layout_ai_filter_subscribe is invalid. Received: "));
            case 299:
                if ("layout/layout_ai_title_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, LayoutAiTitleBindingImpl.sViewsWithIds);
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[2];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[6];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[4];
                    AppCompatImageView fourthImage = (AppCompatImageView) bindings[5];
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                    StrokeTextView strokeText = (StrokeTextView) bindings[3];
                    // Same constructor shape as item_old_image_upload and item_social: root, 0 and
                    // component, with the six mapped views read above not handed over.
                    LayoutAiTitleBindingImpl layoutAiTitleBindingImpl = new LayoutAiTitleBindingImpl(view, 0, dataBindingComponent);
                    layoutAiTitleBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    layoutAiTitleBindingImpl.setRootTag(view);
                    layoutAiTitleBindingImpl.k();
                    return layoutAiTitleBindingImpl;
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for layout_ai_title is invalid. Received: "));
            case 300:
                if ("layout/layout_back_title_0".equals(tag)) {
                    // Constructor-only, the last such case in the range.
                    return new LayoutBackTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.o(tag, "The tag for layout_back_title is invalid. Received: "));
            default:
                // Covers every id outside 251 to 300, including ids that another method or mapper
                // may serve.
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        // Initial capacity 2 matches the two mappers added, so the list does not grow.
        ArrayList arrayList = new ArrayList(2);
        // The data binding runtime consults the mappers returned here for layouts this mapper does
        // not resolve; the base adapters mapper comes first, then the libMvvm one.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.fenvanix.libMvvm.DataBinderMapperImpl());
        return arrayList;
    }
}
