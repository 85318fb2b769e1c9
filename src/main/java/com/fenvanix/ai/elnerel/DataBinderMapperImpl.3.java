/*
 * Turns a layout id and a tag into a new ViewDataBinding for the 50 screen and dialog layouts
 * numbered 51 to 100. createBinding switches on the id and compares the tag with the one string
 * that layout expects, throwing IllegalArgumentException on a mismatch. Ids 51–59 pass the root
 * view straight to the binding's constructor. The other cases call ViewDataBinding.p with a slot
 * count and the binding class's static tables, cast each returned slot, and pass chosen slots to
 * the constructor. They then set mDirtyFlags to -1L, clear a root tag, link any included title
 * binding, call w(view) and k(), and return. The class keeps no fields, so calls share no state.
 */
package com.fenvanix.ai.elnerel;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;
import com.fenvanix.ai.elnerel.databinding.ActivityPolymerizationBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPreviewVideoBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPrivacyBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPrivacyManagementBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPurchaseBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPurchaseCheapBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPurchaseSuccessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPurchaseWebBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityQuestionBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivitySaveSuccessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityScanerCodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivitySearchBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivitySettingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityShareAppBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityShareBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivitySkinToneBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivitySoraEnhanceBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivitySoraResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivitySubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityTaskProcessingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityTemplateBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityTextualEditsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityTextualEditsResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityTransBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityTrimmerLayoutBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityVideoEnhanceDetailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityVideoMotionBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityVideoTrimmerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityVideoWatchBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityWardrobeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityWebViewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogAiEraserBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogAiFilterConfirmBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogAiFittingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogAiYearbookDescBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogAiYearbookPagerBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogBalanceHistoryBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogBatchMenuBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogBindEmailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogCloseDiscountBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogCloseStripeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogCoinsEnhanceBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogCustomConfirmBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogCustomShareBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogDetailAdsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogDownloadLimitBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogFaceTipsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogFigureBuyBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogGenderSelctBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.ai.elnerel.view.CenterImageWordView;
import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.GradientColorScrollView;
import com.fenvanix.ai.elnerel.view.ImageWordView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.view.SettingItemView;
import com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo;
import com.fenvanix.ai.elnerel.view.video.VideoDetailVideo;
import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimmerView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomCheckBoxBoldButton;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

/**
 * Extends DataBinderMapper and declares only a static method, so createBinding can be called
 * without an instance. Each call builds one binding from its arguments alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 51 through 100, after checking that the view's tag
    // names the expected layout; returns null for any other id.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case either returns a binding or throws, so no case falls through into the next.
        // The ids rise with the alphabetical order of the layout names: activity_polymerization is
        // 51, activity_prediction_baby_image is 52, and the dialog_ layouts follow every activity_
        // layout from 83 on.
        switch (layoutId) {
            // Ids 51 through 59 take the shortest path. Once the tag matches, the binding's
            // constructor receives only the component and the root view, and this method does no
            // slot casting or set-up calls for them.
            case 51:
                // equals is called on the string literal, not on the tag. A null tag therefore
                // compares as false and leads to IllegalArgumentException rather than
                // NullPointerException. A tag of another type, such as an Integer, also fails,
                // because String.equals only matches another String with the same characters.
                if (!"layout/activity_polymerization_0".equals(tag)) {
                    // a_2.o receives the raw tag and a fixed prefix naming this layout. Its return
                    // value becomes the exception text on the next line.
                    String message = a_2.o(tag, "The tag for activity_polymerization is invalid. Received: ");
                    // The throw comes before any constructor runs, so no binding object exists for
                    // an id whose tag does not match.
                    throw new IllegalArgumentException(message);
                }
                // Only the component and the root view are handed over here. No slot array is
                // built in this method for this id.
                return new ActivityPolymerizationBindingImpl(component, view);
            // The comparison is exact and case-sensitive. A tag with different letter case, extra
            // whitespace or another trailing number fails here, even if it names the same layout.
            case 52:
                if (!"layout/activity_prediction_baby_image_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_prediction_baby_image is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPredictionBabyImageBindingImpl(component, view);
            case 53:
                if (!"layout/activity_preview_video_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_preview_video is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPreviewVideoBindingImpl(component, view);
            case 54:
                if (!"layout/activity_privacy_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_privacy is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPrivacyBindingImpl(component, view);
            // activity_privacy (54) and activity_privacy_management (55) share a prefix. Because
            // equals compares whole strings, the tag for one never passes the check for the other.
            case 55:
                if (!"layout/activity_privacy_management_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_privacy_management is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPrivacyManagementBindingImpl(component, view);
            case 56:
                if (!"layout/activity_purchase_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_purchase is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPurchaseBindingImpl(component, view);
            // The four purchase layouts, 56 through 59, each need their own exact tag. For
            // example, passing "layout/activity_purchase_0" together with id 57 throws instead of
            // building a binding.
            case 57:
                if (!"layout/activity_purchase_cheap_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_purchase_cheap is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPurchaseCheapBindingImpl(component, view);
            case 58:
                if (!"layout/activity_purchase_success_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_purchase_success is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPurchaseSuccessBindingImpl(component, view);
            case 59:
                if (!"layout/activity_purchase_web_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_purchase_web is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPurchaseWebBindingImpl(component, view);
            // From here on, most cases build the binding in steps: a slot array from
            // ViewDataBinding.p, one cast per slot, the constructor, then the set-up calls. Each
            // cast throws ClassCastException if the slot at that index holds an object of another
            // type. A layout change that swaps a view's class therefore fails here, at bind time.
            case 60:
                {
                    if (!"layout/activity_question_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_question is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityQuestionBindingImpl.sViewsWithIds;
                    // The count 6 matches the slots read below, indices 0 through 5. A new slot
                    // needs both a higher count and a new index. The includes position gets null
                    // because no slot in this layout is cast to a binding type.
                    Object[] views = ViewDataBinding.p(component, view, 6, null, ActivityQuestionBindingImpl.sViewsWithIds);
                    // In this case slot 0 is a ConstraintLayout. The class of slot 0 changes from
                    // layout to layout: it is a RelativeLayout in case 70 and a LinearLayoutCompat
                    // in case 67. Each case therefore casts it to its own type.
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    RecyclerView view1 = (RecyclerView) views[4];
                    CustomTextView view2 = (CustomTextView) views[5];
                    CustomTextView view3 = (CustomTextView) views[2];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    // The slot indices do not follow the order of the local variables: slot 1 is
                    // the BoldGradientTextView and slot 5 a CustomTextView. Copy the indices as
                    // they stand rather than inferring them from the declaration order.
                    BoldGradientTextView view5 = (BoldGradientTextView) views[1];
                    // The constructor takes the slots in its own parameter order: slot 0, then 4,
                    // 5, 2, 3 and 1. Slots 5 and 2 are both CustomTextView, so the compiler cannot
                    // tell if they are swapped.
                    ActivityQuestionBindingImpl impl = new ActivityQuestionBindingImpl(component, view, layout, view1,
                            view2, view3, view4, view5);
                    // -1L has all 64 bits set in two's complement, so every bit of mDirtyFlags is
                    // set before w(view) and k() run.
                    impl.mDirtyFlags = -1L;
                    // The tag was checked through the tag parameter before this point. Clearing
                    // the root layout's tag here cannot affect that check.
                    impl.rootLayout.setTag(null);
                    // w(view) receives the same root view that was handed to the constructor.
                    impl.w(view);
                    // k() is the last call before the return in every multi-step case. A new case
                    // should keep the same sequence: mDirtyFlags first, then tag and include
                    // set-up, then w(view), and k() last.
                    impl.k();
                    // Each call returns a new binding. Nothing is cached in this class between
                    // calls.
                    return impl;
                }
            case 61:
                if (!"layout/activity_save_success_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_save_success is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySaveSuccessBindingImpl(component, view);
            case 62:
                if (!"layout/activity_scaner_code_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_scaner_code is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityScanerCodeBindingImpl(component, view);
            case 63:
                if (!"layout/activity_search_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySearchBindingImpl(component, view);
            // Eight slots, indices 0 to 7. Slot 1 is an AppCompatImageView and slots 2 through 7
            // are all SettingItemView.
            case 64:
                {
                    if (!"layout/activity_setting_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_setting is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivitySettingBindingImpl.sViewsWithIds;
                    // The count is 8 and the includes position is null, so the casts below reach
                    // index 7 at most and no slot is a binding.
                    Object[] views = ViewDataBinding.p(component, view, 8, null, ActivitySettingBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[1];
                    SettingItemView view2 = (SettingItemView) views[4];
                    SettingItemView view3 = (SettingItemView) views[2];
                    SettingItemView view4 = (SettingItemView) views[3];
                    SettingItemView view5 = (SettingItemView) views[6];
                    SettingItemView view6 = (SettingItemView) views[5];
                    SettingItemView view7 = (SettingItemView) views[7];
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    // The constructor takes slot 6, slot 7 and root slot 0, in that order. Six
                    // SettingItemView slots share one type, so choosing the wrong index still
                    // compiles.
                    ActivitySettingBindingImpl impl = new ActivitySettingBindingImpl(component, view, view5, view7,
                            layout);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            case 65:
                if (!"layout/activity_share_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_share is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityShareBindingImpl(component, view);
            case 66:
                if (!"layout/activity_share_app_0".equals(tag)) {
                    String message = a_2.o(tag, "The tag for activity_share_app is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ActivityShareAppBindingImpl(component, view);
            // First case with an included layout: slot 1 holds a LayoutCustomTitleBinding rather
            // than a View. The steps after the constructor include an extra include-linking step.
            case 67:
                {
                    if (!"layout/activity_skin_tone_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_skin_tone is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActivitySkinToneBindingImpl.sIncludes;
                    // Here sIncludes fills the includes position, next to sViewsWithIds. The count
                    // 8 covers indices 0 through 7.
                    Object[] views = ViewDataBinding.p(component, view, 8, ActivitySkinToneBindingImpl.sIncludes,
                            ActivitySkinToneBindingImpl.sViewsWithIds);
                    CustomButtonView view1 = (CustomButtonView) views[7];
                    AppCompatImageView view2 = (AppCompatImageView) views[2];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[3];
                    // The cast at slot 1 is to a binding type, not a view type. If that slot holds
                    // anything else, ClassCastException is thrown before the constructor runs.
                    LayoutCustomTitleBinding binding = (LayoutCustomTitleBinding) views[1];
                    // In this case the root is slot 0 cast to LinearLayoutCompat, not
                    // ConstraintLayout.
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[0];
                    RecyclerView view3 = (RecyclerView) views[6];
                    RecyclerView view4 = (RecyclerView) views[4];
                    ImageWordView view5 = (ImageWordView) views[5];
                    // Constructor order is slot 7, 3, 1, 0, 6, 4, so the title binding goes third
                    // and the root fourth. The two RecyclerViews (6 then 4) have the same type and
                    // would compile if swapped.
                    ActivitySkinToneBindingImpl impl = new ActivitySkinToneBindingImpl(component, view, view1, compat,
                            binding, compat1, view3, view4);
                    impl.mDirtyFlags = -1L;
                    // includeTitle is read back from the new binding. The null check skips the
                    // assignment to its k field whenever that field is null.
                    ViewDataBinding titleBinding = impl.includeTitle;
                    if (titleBinding != null) {
                        // The included binding's k field is set to the outer binding. This happens
                        // before w(view) and k() run on the outer binding.
                        titleBinding.k = impl;
                    }
                    // Here the root tag is cleared after the include step. Case 68 clears it
                    // first. The two steps touch different objects: one is a view, the other a
                    // binding.
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // The largest slot set in this method: 26 slots, indices 0 through 25, with the title
            // include at slot 1 and a ConstraintLayout root at slot 0.
            case 68:
                {
                    if (!"layout/activity_sora_enhance_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_sora_enhance is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActivitySoraEnhanceBindingImpl.sIncludes;
                    // Count 26 pairs with index 25, the highest read, which is cast to
                    // CustomLoadingView.
                    Object[] views = ViewDataBinding.p(component, view, 26, ActivitySoraEnhanceBindingImpl.sIncludes,
                            ActivitySoraEnhanceBindingImpl.sViewsWithIds);
                    AppCompatImageButton button = (AppCompatImageButton) views[13];
                    CoinsButtonView view1 = (CoinsButtonView) views[23];
                    FrameLayout layout = (FrameLayout) views[6];
                    CustomLoadingView view2 = (CustomLoadingView) views[25];
                    CustomEditTextView view3 = (CustomEditTextView) views[5];
                    AppCompatImageView view4 = (AppCompatImageView) views[3];
                    AppCompatImageView view5 = (AppCompatImageView) views[12];
                    AppCompatImageView view6 = (AppCompatImageView) views[11];
                    AppCompatImageView view7 = (AppCompatImageView) views[10];
                    ConstraintLayout layout1 = (ConstraintLayout) views[22];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[2];
                    ConstraintLayout layout2 = (ConstraintLayout) views[0];
                    // Slots 18, 19 and 20 are a RadioGroup and two AppCompatRadioButtons. The
                    // constructor takes the buttons with slot 20 before slot 19.
                    AppCompatRadioButton button1 = (AppCompatRadioButton) views[20];
                    RadioGroup group = (RadioGroup) views[18];
                    AppCompatRadioButton button2 = (AppCompatRadioButton) views[19];
                    RecyclerView view8 = (RecyclerView) views[21];
                    RecyclerView view9 = (RecyclerView) views[17];
                    RecyclerView view10 = (RecyclerView) views[16];
                    RecyclerView view11 = (RecyclerView) views[4];
                    RelativeLayout layout3 = (RelativeLayout) views[9];
                    CustomTextView view12 = (CustomTextView) views[7];
                    CustomTextView view13 = (CustomTextView) views[14];
                    CustomTextView view14 = (CustomTextView) views[15];
                    CustomTextView view15 = (CustomTextView) views[24];
                    LayoutCustomTitleBinding binding = (LayoutCustomTitleBinding) views[1];
                    View view16 = (View) views[8];
                    // After component and view come 22 slot arguments, in slot order 13, 23, 6,
                    // 25, 5, 3, 12, 11, 10, 0, 20, 19, 21, 17, 16, 4, 9, 7, 14, 15, 1, 8. Several
                    // neighbours share a type: four AppCompatImageViews, four RecyclerViews and
                    // three CustomTextViews. A swapped pair would compile without error.
                    ActivitySoraEnhanceBindingImpl impl = new ActivitySoraEnhanceBindingImpl(component, view, button,
                            view1, layout, view2, view3, view4, view5, view6, view7, layout2, button1, button2, view8,
                            view9, view10, view11, layout3, view12, view13, view14, binding, view16);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    // In this case the root tag is cleared before includeTitle is read. Both steps
                    // still come before w(view).
                    ViewDataBinding binding1 = impl.includeTitle;
                    if (binding1 != null) {
                        binding1.k = impl;
                    }
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // 16 slots and no includes. Slot 1 is a Banner from the com.youth.banner library.
            case 69:
                {
                    if (!"layout/activity_sora_result_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_sora_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivitySoraResultBindingImpl.sViewsWithIds;
                    // Count 16 covers indices 0 through 15. The highest read is 15, cast to
                    // CustomLoadingView.
                    Object[] views = ViewDataBinding.p(component, view, 16, null, ActivitySoraResultBindingImpl.sViewsWithIds);
                    Banner banner = (Banner) views[1];
                    CenterImageWordView view1 = (CenterImageWordView) views[8];
                    CustomLoadingView view2 = (CustomLoadingView) views[15];
                    CustomBoldTextView view3 = (CustomBoldTextView) views[4];
                    AppCompatImageView view4 = (AppCompatImageView) views[7];
                    AppCompatImageView view5 = (AppCompatImageView) views[11];
                    AppCompatImageView view6 = (AppCompatImageView) views[12];
                    AppCompatImageView view7 = (AppCompatImageView) views[3];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[2];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[9];
                    LinearLayoutCompat compat2 = (LinearLayoutCompat) views[13];
                    LinearLayoutCompat compat3 = (LinearLayoutCompat) views[6];
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    CustomCheckBoxBoldButton button = (CustomCheckBoxBoldButton) views[10];
                    CustomBoldTextView view8 = (CustomBoldTextView) views[5];
                    CustomTextView view9 = (CustomTextView) views[14];
                    // Constructor slot order is 1, 8, 15, 4, 7, 11, 12, 9, 13, 6, 0, 10, 5, 14.
                    // The three LinearLayoutCompat arguments (9, 13, 6) share a type, so their
                    // order can only be checked by hand.
                    ActivitySoraResultBindingImpl impl = new ActivitySoraResultBindingImpl(component, view, banner,
                            view1, view2, view3, view4, view5, view6, compat1, compat2, compat3, layout, button, view8,
                            view9);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // In this case the root at slot 0 is a RelativeLayout. Slot 7 is a second
            // RelativeLayout.
            case 70:
                {
                    if (!"layout/activity_subscribe_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_subscribe is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivitySubscribeBindingImpl.sViewsWithIds;
                    // Ten slots, indices 0 through 9, with no includes.
                    Object[] views = ViewDataBinding.p(component, view, 10, null, ActivitySubscribeBindingImpl.sViewsWithIds);
                    CustomLoadingView view1 = (CustomLoadingView) views[9];
                    AppCompatImageView view2 = (AppCompatImageView) views[4];
                    AppCompatImageView view3 = (AppCompatImageView) views[5];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[6];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    CustomTextView view4 = (CustomTextView) views[8];
                    RelativeLayout layout1 = (RelativeLayout) views[7];
                    CustomTextView view5 = (CustomTextView) views[3];
                    AppCompatImageView view6 = (AppCompatImageView) views[2];
                    // Constructor slot order is 9, 4, 5, 1, 0, 8, 3, 2. The root, slot 0, goes
                    // fifth, not first.
                    ActivitySubscribeBindingImpl impl = new ActivitySubscribeBindingImpl(component, view, view1, view2,
                            view3, compat, layout, view4, view5, view6);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // 12 slots. The layout mixes a ProgressBar at slot 6, a GradientColorScrollView at
            // slot 7 and a LottieAnimationView from the Lottie library at slot 8.
            case 71:
                {
                    if (!"layout/activity_task_processing_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_task_processing is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityTaskProcessingBindingImpl.sViewsWithIds;
                    // Count 12 matches the highest index read, 11, which is cast to
                    // CustomButtonView.
                    Object[] views = ViewDataBinding.p(component, view, 12, null, ActivityTaskProcessingBindingImpl.sViewsWithIds);
                    CustomButtonView view1 = (CustomButtonView) views[11];
                    AppCompatImageView view2 = (AppCompatImageView) views[3];
                    AppCompatImageView view3 = (AppCompatImageView) views[1];
                    AppCompatImageView view4 = (AppCompatImageView) views[4];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[0];
                    ProgressBar bar = (ProgressBar) views[6];
                    CustomBoldTextView view5 = (CustomBoldTextView) views[2];
                    CustomBoldTextView view6 = (CustomBoldTextView) views[9];
                    CustomTextView view7 = (CustomTextView) views[10];
                    CustomBoldTextView view8 = (CustomBoldTextView) views[5];
                    GradientColorScrollView view9 = (GradientColorScrollView) views[7];
                    LottieAnimationView view10 = (LottieAnimationView) views[8];
                    // Constructor slot order is 11, 3, 4, 0, 6, 2, 9, 10, 5, 7, 8. Three
                    // CustomBoldTextView slots (2, 9, 5) are passed, so their positions matter.
                    ActivityTaskProcessingBindingImpl impl = new ActivityTaskProcessingBindingImpl(component, view,
                            view1, view2, view4, compat, bar, view5, view6, view7, view8, view9, view10);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Ten slots. Slot 6 is a TemplateDetailVideo, slot 8 a RecyclerView, and the root at
            // slot 0 is a LinearLayoutCompat.
            case 72:
                {
                    if (!"layout/activity_template_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_template is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityTemplateBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 10, null, ActivityTemplateBindingImpl.sViewsWithIds);
                    CustomLoadingView view1 = (CustomLoadingView) views[7];
                    AppCompatImageView view2 = (AppCompatImageView) views[1];
                    AppCompatImageView view3 = (AppCompatImageView) views[5];
                    CustomButtonView view4 = (CustomButtonView) views[9];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[0];
                    RecyclerView view5 = (RecyclerView) views[8];
                    RelativeLayout layout = (RelativeLayout) views[4];
                    TemplateDetailVideo video = (TemplateDetailVideo) views[6];
                    CustomTextView view6 = (CustomTextView) views[3];
                    CustomBoldTextView view7 = (CustomBoldTextView) views[2];
                    // Constructor slot order is 7, 5, 0, 8, 6, 3, 2, so the root goes third.
                    ActivityTemplateBindingImpl impl = new ActivityTemplateBindingImpl(component, view, view1, view3,
                            compat, view5, video, view6, view7);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // The title include is at slot 1 again. There are 11 slots and the root at slot 0 is a
            // RelativeLayout.
            case 73:
                {
                    if (!"layout/activity_textual_edits_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_textual_edits is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActivityTextualEditsBindingImpl.sIncludes;
                    // Both static tables are passed, and the count 11 matches index 10, the
                    // CustomButtonView.
                    Object[] views = ViewDataBinding.p(component, view, 11, ActivityTextualEditsBindingImpl.sIncludes,
                            ActivityTextualEditsBindingImpl.sViewsWithIds);
                    CustomButtonView view1 = (CustomButtonView) views[10];
                    AppCompatImageView view2 = (AppCompatImageView) views[3];
                    AppCompatImageView view3 = (AppCompatImageView) views[5];
                    AppCompatImageView view4 = (AppCompatImageView) views[4];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[7];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    RelativeLayout layout1 = (RelativeLayout) views[2];
                    LayoutCustomTitleBinding binding = (LayoutCustomTitleBinding) views[1];
                    RecyclerView view5 = (RecyclerView) views[6];
                    CustomTextView view6 = (CustomTextView) views[8];
                    View view7 = (View) views[9];
                    // Constructor slot order is 10, 5, 4, 7, 0, 2, 1, 6, 8, 9. The two
                    // RelativeLayouts (0 then 2) have the same type, so the compiler would accept
                    // them in either order.
                    ActivityTextualEditsBindingImpl impl = new ActivityTextualEditsBindingImpl(component, view, view1,
                            view3, view4, compat, layout, layout1, binding, view5, view6, view7);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    // As in case 73's neighbours 68 and 78, the include link is made after the
                    // root tag is cleared.
                    ViewDataBinding titleBinding = impl.includeTitle;
                    if (titleBinding != null) {
                        titleBinding.k = impl;
                    }
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // 22 slots with the title include at slot 1. Two PhotoView slots (5 and 7) and two
            // CardView slots (4 and 6) sit side by side.
            case 74:
                {
                    if (!"layout/activity_textual_edits_result_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_textual_edits_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActivityTextualEditsResultBindingImpl.sIncludes;
                    // Count 22 matches indices 0 through 21. Slot 21, the highest, is a
                    // LimitBlurView.
                    Object[] views = ViewDataBinding.p(component, view, 22, ActivityTextualEditsResultBindingImpl.sIncludes,
                            ActivityTextualEditsResultBindingImpl.sViewsWithIds);
                    CustomButtonView view1 = (CustomButtonView) views[20];
                    CardView view2 = (CardView) views[6];
                    CardView view3 = (CardView) views[4];
                    CustomLoadingView view4 = (CustomLoadingView) views[11];
                    View view5 = (View) views[19];
                    LayoutCustomTitleBinding binding = (LayoutCustomTitleBinding) views[1];
                    AppCompatImageView view6 = (AppCompatImageView) views[16];
                    CustomBoldTextView view7 = (CustomBoldTextView) views[8];
                    AppCompatImageView view8 = (AppCompatImageView) views[3];
                    PhotoView view9 = (PhotoView) views[7];
                    PhotoView view10 = (PhotoView) views[5];
                    AppCompatImageView view11 = (AppCompatImageView) views[14];
                    AppCompatImageView view12 = (AppCompatImageView) views[12];
                    CustomBoldTextView view13 = (CustomBoldTextView) views[10];
                    CustomBoldTextView view14 = (CustomBoldTextView) views[9];
                    LimitBlurView view15 = (LimitBlurView) views[21];
                    LinearLayout layout = (LinearLayout) views[15];
                    LinearLayout layout1 = (LinearLayout) views[13];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[17];
                    RelativeLayout layout2 = (RelativeLayout) views[0];
                    CustomTextView view16 = (CustomTextView) views[18];
                    AppCompatImageView view17 = (AppCompatImageView) views[2];
                    // Constructor slot order is 20, 6, 4, 11, 19, 1, 16, 8, 7, 5, 14, 12, 10, 9,
                    // 21, 15, 13, 0, 18. Same-typed pairs would compile even if swapped, such as
                    // the PhotoViews (7 then 5), the CardViews (6 then 4) and the LinearLayouts
                    // (15 then 13).
                    ActivityTextualEditsResultBindingImpl impl = new ActivityTextualEditsResultBindingImpl(component,
                            view, view1, view2, view3, view4, view5, binding, view6, view7, view9, view10, view11,
                            view12, view13, view14, view15, layout, layout1, layout2, view16);
                    impl.mDirtyFlags = -1L;
                    // In this case the include link is made before the root tag is cleared.
                    ViewDataBinding titleBinding = impl.includeTitle;
                    if (titleBinding != null) {
                        titleBinding.k = impl;
                    }
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // The smallest form in this method: one slot and neither static table.
            case 75:
                {
                    if (!"layout/activity_trans_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_trans is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Count 1 with null for both tables. Only slot 0 is read afterwards.
                    Object[] views = ViewDataBinding.p(component, view, 1, null, null);
                    // This constructor takes the root view first, then 0, then the component. That
                    // is a different parameter order from the slot-taking constructors above.
                    ActivityTransBindingImpl impl = new ActivityTransBindingImpl(view, 0, component);
                    // The next line clears the tag by casting slot 0 to ConstraintLayout in place,
                    // rather than through an impl.rootLayout field.
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Three slots: the ConstraintLayout root at 0, the title include at 1 and a
            // VideoTrimmerView at 2.
            case 76:
                {
                    if (!"layout/activity_trimmer_layout_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_trimmer_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActivityTrimmerLayoutBindingImpl.sIncludes;
                    Object[] views = ViewDataBinding.p(component, view, 3, ActivityTrimmerLayoutBindingImpl.sIncludes,
                            ActivityTrimmerLayoutBindingImpl.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    VideoTrimmerView view1 = (VideoTrimmerView) views[2];
                    LayoutCustomTitleBinding binding = (LayoutCustomTitleBinding) views[1];
                    // Constructor slot order is 0, 2, 1, so the include binding goes last.
                    ActivityTrimmerLayoutBindingImpl impl = new ActivityTrimmerLayoutBindingImpl(component, view,
                            layout, view1, binding);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    // The include link follows the root tag clearing here, the same order as cases
                    // 68, 73 and 78.
                    ViewDataBinding titleBinding = impl.includeTitle;
                    if (titleBinding != null) {
                        titleBinding.k = impl;
                    }
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // 11 slots, including a ShadowLayout from the com.lihang library at slot 8 and a
            // VideoDetailVideo at slot 4.
            case 77:
                {
                    if (!"layout/activity_video_enhance_detail_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_video_enhance_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityVideoEnhanceDetailBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 11, null, ActivityVideoEnhanceDetailBindingImpl.sViewsWithIds);
                    CustomLoadingView view1 = (CustomLoadingView) views[10];
                    AppCompatImageView view2 = (AppCompatImageView) views[1];
                    AppCompatImageView view3 = (AppCompatImageView) views[3];
                    AppCompatImageView view4 = (AppCompatImageView) views[6];
                    AppCompatImageView view5 = (AppCompatImageView) views[7];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[5];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[0];
                    CustomBoldTextView view6 = (CustomBoldTextView) views[9];
                    CustomBoldTextView view7 = (CustomBoldTextView) views[2];
                    ShadowLayout layout = (ShadowLayout) views[8];
                    VideoDetailVideo video = (VideoDetailVideo) views[4];
                    // The constructor takes slot 10, slot 0 and slot 4, in that order: the loading
                    // view, the root and the video view.
                    ActivityVideoEnhanceDetailBindingImpl impl = new ActivityVideoEnhanceDetailBindingImpl(component,
                            view, view1, compat1, video);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // 13 slots with the title include at slot 1. Slot 10 is a CoinsButtonView and slot 12
            // a CustomLoadingView.
            case 78:
                {
                    if (!"layout/activity_video_motion_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_video_motion is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = ActivityVideoMotionBindingImpl.sIncludes;
                    // Count 13 matches index 12, the highest read.
                    Object[] views = ViewDataBinding.p(component, view, 13, ActivityVideoMotionBindingImpl.sIncludes,
                            ActivityVideoMotionBindingImpl.sViewsWithIds);
                    CoinsButtonView view1 = (CoinsButtonView) views[10];
                    CustomLoadingView view2 = (CustomLoadingView) views[12];
                    AppCompatImageView view3 = (AppCompatImageView) views[4];
                    AppCompatImageView view4 = (AppCompatImageView) views[5];
                    AppCompatImageView view5 = (AppCompatImageView) views[3];
                    AppCompatImageView view6 = (AppCompatImageView) views[7];
                    ConstraintLayout layout = (ConstraintLayout) views[9];
                    ConstraintLayout layout1 = (ConstraintLayout) views[0];
                    RecyclerView view7 = (RecyclerView) views[8];
                    CustomBoldTextView view8 = (CustomBoldTextView) views[2];
                    CustomBoldTextView view9 = (CustomBoldTextView) views[6];
                    CustomTextView view10 = (CustomTextView) views[11];
                    LayoutCustomTitleBinding binding = (LayoutCustomTitleBinding) views[1];
                    // Constructor slot order is 10, 12, 4, 5, 0, 8, 2, 6, 1. The two
                    // CustomBoldTextViews go in as slot 2 then slot 6.
                    ActivityVideoMotionBindingImpl impl = new ActivityVideoMotionBindingImpl(component, view, view1,
                            view2, view3, view4, layout1, view7, view8, view9, binding);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    ViewDataBinding binding1 = impl.includeTitle;
                    if (binding1 != null) {
                        binding1.k = impl;
                    }
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Same one-slot form as case 75. The constructor gets the root view, 0 and the
            // component, and slot 0's tag is cleared directly.
            case 79:
                {
                    if (!"layout/activity_video_trimmer_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_video_trimmer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object[] views = ViewDataBinding.p(component, view, 1, null, null);
                    ActivityVideoTrimmerBindingImpl impl = new ActivityVideoTrimmerBindingImpl(view, 0, component);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Seven slots. A VideoDetailVideo sits at slot 1, the same view class as slot 4 of
            // case 77.
            case 80:
                {
                    if (!"layout/activity_video_watch_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_video_watch is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityVideoWatchBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, ActivityVideoWatchBindingImpl.sViewsWithIds);
                    CustomLoadingView view1 = (CustomLoadingView) views[6];
                    AppCompatImageView view2 = (AppCompatImageView) views[2];
                    CustomBoldTextView view3 = (CustomBoldTextView) views[4];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[3];
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[5];
                    VideoDetailVideo video = (VideoDetailVideo) views[1];
                    // The constructor takes slot 6, slot 0 and slot 1: the loading view, the root
                    // and the video view.
                    ActivityVideoWatchBindingImpl impl = new ActivityVideoWatchBindingImpl(component, view, view1,
                            layout, video);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Ten slots with two ConstraintLayouts: slot 1 and the root at slot 0.
            case 81:
                {
                    if (!"layout/activity_wardrobe_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_wardrobe is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityWardrobeBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 10, null, ActivityWardrobeBindingImpl.sViewsWithIds);
                    CoinsButtonView view1 = (CoinsButtonView) views[8];
                    CustomLoadingView view2 = (CustomLoadingView) views[9];
                    AppCompatImageView view3 = (AppCompatImageView) views[2];
                    AppCompatImageView view4 = (AppCompatImageView) views[5];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[4];
                    ConstraintLayout layout = (ConstraintLayout) views[1];
                    ConstraintLayout layout1 = (ConstraintLayout) views[0];
                    RecyclerView view5 = (RecyclerView) views[7];
                    CustomTextView view6 = (CustomTextView) views[6];
                    CustomBoldTextView view7 = (CustomBoldTextView) views[3];
                    // Constructor slot order is 8, 9, 5, 0, 7, 3. It receives slot 0, not slot 1,
                    // as its ConstraintLayout. The two share a type, so the compiler would accept
                    // either.
                    ActivityWardrobeBindingImpl impl = new ActivityWardrobeBindingImpl(component, view, view1, view2,
                            view4, layout1, view5, view7);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Seven slots with a ProgressBar at slot 4 and a WebView at slot 5. The root at slot 0
            // is a ConstraintLayout.
            case 82:
                {
                    if (!"layout/activity_web_view_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for activity_web_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityWebViewBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, ActivityWebViewBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[2];
                    AppCompatImageView view2 = (AppCompatImageView) views[6];
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    ProgressBar bar = (ProgressBar) views[4];
                    RelativeLayout layout1 = (RelativeLayout) views[1];
                    CustomBoldTextView view3 = (CustomBoldTextView) views[3];
                    WebView view4 = (WebView) views[5];
                    // Constructor slot order is 2, 6, 0, 4, 1, 3, 5. The two AppCompatImageViews
                    // go in as slot 2 then slot 6.
                    ActivityWebViewBindingImpl impl = new ActivityWebViewBindingImpl(component, view, view1, view2,
                            layout, bar, layout1, view3, view4);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // First dialog layout. From here on, most cases clear the root's tag by casting slot 0
            // in place rather than through rootLayout.
            case 83:
                {
                    if (!"layout/dialog_ai_eraser_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_ai_eraser is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAiEraserBindingImpl.sViewsWithIds;
                    // Five slots: the root at 0, an image at 1 and three CustomBoldTextViews at 2
                    // to 4.
                    Object[] views = ViewDataBinding.p(component, view, 5, null, DialogAiEraserBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[1];
                    CustomBoldTextView view2 = (CustomBoldTextView) views[3];
                    CustomBoldTextView view3 = (CustomBoldTextView) views[4];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[2];
                    // Constructor slot order is 1, 3, 4, 2. The three CustomBoldTextViews must
                    // stay in that order, because their type cannot tell them apart.
                    DialogAiEraserBindingImpl impl = new DialogAiEraserBindingImpl(component, view, view1, view2, view3,
                            view4);
                    // Slot 0 is never held in a local here. The next line casts it to
                    // LinearLayoutCompat just to clear its tag.
                    impl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Seven slots with a RelativeLayout root and a LinearLayoutCompat at slot 1.
            case 84:
                {
                    if (!"layout/dialog_ai_filter_confirm_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_ai_filter_confirm is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAiFilterConfirmBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, DialogAiFilterConfirmBindingImpl.sViewsWithIds);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[6];
                    AppCompatImageView view2 = (AppCompatImageView) views[2];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    CustomTextView view3 = (CustomTextView) views[4];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    CustomBoldTextView view5 = (CustomBoldTextView) views[5];
                    // The argument order differs from most cases: the root view first, then slot
                    // 2, then the component, then slots 6 and 5.
                    DialogAiFilterConfirmBindingImpl impl = new DialogAiFilterConfirmBindingImpl(view, view2, component,
                            view1, view5);
                    impl.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Six slots with a ViewPager2 at slot 3. The constructor uses the (view, 0, component)
            // form seen in case 75.
            case 85:
                {
                    if (!"layout/dialog_ai_fitting_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_ai_fitting is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAiFittingBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogAiFittingBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[2];
                    AppCompatImageView view2 = (AppCompatImageView) views[4];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    CustomButtonView view3 = (CustomButtonView) views[5];
                    ViewPager2 pager = (ViewPager2) views[3];
                    DialogAiFittingBindingImpl impl = new DialogAiFittingBindingImpl(view, 0, component);
                    impl.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Six slots with a LinearLayoutCompat root and three CustomTextViews at slots 1, 3 and
            // 5. It uses the same (view, 0, component) constructor form.
            case 86:
                {
                    if (!"layout/dialog_ai_yearbook_desc_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_ai_yearbook_desc is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAiYearbookDescBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogAiYearbookDescBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[2];
                    AppCompatImageView view2 = (AppCompatImageView) views[4];
                    CustomTextView view3 = (CustomTextView) views[3];
                    CustomTextView view4 = (CustomTextView) views[5];
                    CustomTextView view5 = (CustomTextView) views[1];
                    DialogAiYearbookDescBindingImpl impl = new DialogAiYearbookDescBindingImpl(view, 0, component);
                    impl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Seven slots with a ViewPager2 at slot 4 and a RelativeLayout root.
            case 87:
                {
                    if (!"layout/dialog_ai_yearbook_pager_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_ai_yearbook_pager is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAiYearbookPagerBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, DialogAiYearbookPagerBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[2];
                    AppCompatImageView view2 = (AppCompatImageView) views[6];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    CustomButtonView view3 = (CustomButtonView) views[5];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    ViewPager2 pager = (ViewPager2) views[4];
                    // Constructor slot order is 2, 6, 5, 3, 4. The two AppCompatImageViews go in
                    // as slot 2 then slot 6.
                    DialogAiYearbookPagerBindingImpl impl = new DialogAiYearbookPagerBindingImpl(component, view, view1,
                            view2, view3, view4, pager);
                    impl.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Six slots: a SwipeRefreshLayout at slot 3 and a RecyclerView at slot 4. It uses the
            // (view, 0, component) constructor form.
            case 88:
                {
                    if (!"layout/dialog_balance_history_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_balance_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBalanceHistoryBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogBalanceHistoryBindingImpl.sViewsWithIds);
                    CustomButtonView view1 = (CustomButtonView) views[5];
                    AppCompatImageView view2 = (AppCompatImageView) views[1];
                    RecyclerView view3 = (RecyclerView) views[4];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[3];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[2];
                    DialogBalanceHistoryBindingImpl impl = new DialogBalanceHistoryBindingImpl(view, 0, component);
                    impl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Four slots. The constructor receives slot 1 (RecyclerView) and slot 2
            // (RelativeLayout).
            case 89:
                {
                    if (!"layout/dialog_batch_menu_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_batch_menu is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBatchMenuBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 4, null, DialogBatchMenuBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[3];
                    RecyclerView view2 = (RecyclerView) views[1];
                    RelativeLayout layout = (RelativeLayout) views[2];
                    DialogBatchMenuBindingImpl impl = new DialogBatchMenuBindingImpl(component, view, view2, layout);
                    impl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Six slots with a CustomEditTextView at slot 4. The root ConstraintLayout's tag is
            // cleared through slot 0.
            case 90:
                {
                    if (!"layout/dialog_bind_email_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_bind_email is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBindEmailBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogBindEmailBindingImpl.sViewsWithIds);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[5];
                    CustomEditTextView view2 = (CustomEditTextView) views[4];
                    AppCompatImageView view3 = (AppCompatImageView) views[1];
                    CustomTextView view4 = (CustomTextView) views[3];
                    CustomBoldTextView view5 = (CustomBoldTextView) views[2];
                    // Constructor slot order is 5, 4, 1: the bold text view, the edit text view
                    // and the image.
                    DialogBindEmailBindingImpl impl = new DialogBindEmailBindingImpl(component, view, view1, view2,
                            view3);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Five slots with a BoldGradientTextView at slot 3. The constructor takes slots 4 and
            // 3.
            case 91:
                {
                    if (!"layout/dialog_close_discount_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_close_discount is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCloseDiscountBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 5, null, DialogCloseDiscountBindingImpl.sViewsWithIds);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[4];
                    CustomTextView view2 = (CustomTextView) views[2];
                    BoldGradientTextView view3 = (BoldGradientTextView) views[3];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[1];
                    DialogCloseDiscountBindingImpl impl = new DialogCloseDiscountBindingImpl(component, view, view1,
                            view3);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Three slots, tied with cases 76 and 99 for the fewest among the cases that pass
            // static tables. The constructor takes slot 1.
            case 92:
                {
                    if (!"layout/dialog_close_stripe_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_close_stripe is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCloseStripeBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 3, null, DialogCloseStripeBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[1];
                    CustomBoldTextView view2 = (CustomBoldTextView) views[2];
                    DialogCloseStripeBindingImpl impl = new DialogCloseStripeBindingImpl(component, view, view1);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Six slots. Like case 95, and unlike the other dialogs here, this case clears the
            // root tag through rootLayout; slot 0 is passed to the constructor.
            case 93:
                {
                    if (!"layout/dialog_coins_enhance_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_coins_enhance is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCoinsEnhanceBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogCoinsEnhanceBindingImpl.sViewsWithIds);
                    CoinsButtonView view1 = (CoinsButtonView) views[5];
                    AppCompatImageView view2 = (AppCompatImageView) views[1];
                    AppCompatImageView view3 = (AppCompatImageView) views[4];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[0];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[3];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[2];
                    // Constructor slot order is 5, 1, 4, 0, 3, 2. The two LinearLayoutCompats (0
                    // then 3) share a type.
                    DialogCoinsEnhanceBindingImpl impl = new DialogCoinsEnhanceBindingImpl(component, view, view1,
                            view2, view3, compat, compat1, view4);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Six slots. Slot 2 is a plain View cast only to View, so any view class there passes
            // the cast.
            case 94:
                {
                    if (!"layout/dialog_custom_confirm_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_custom_confirm is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCustomConfirmBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogCustomConfirmBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[1];
                    CustomBoldTextView view2 = (CustomBoldTextView) views[4];
                    CustomBoldTextView view3 = (CustomBoldTextView) views[5];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    View view5 = (View) views[2];
                    // Constructor slot order is 1, 4, 5, 3, 2. The three CustomBoldTextViews go in
                    // as 4, 5, 3.
                    DialogCustomConfirmBindingImpl impl = new DialogCustomConfirmBindingImpl(component, view, view1,
                            view2, view3, view4, view5);
                    impl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // 12 slots with a CardView at 1, a CustomFigurineView at 2 and a FrameLayout at 11.
            // Seven slots are LinearLayoutCompat.
            case 95:
                {
                    if (!"layout/dialog_custom_share_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_custom_share is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCustomShareBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 12, null, DialogCustomShareBindingImpl.sViewsWithIds);
                    CardView view1 = (CardView) views[1];
                    CustomFigurineView view2 = (CustomFigurineView) views[2];
                    FrameLayout layout = (FrameLayout) views[11];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[8];
                    AppCompatImageView view3 = (AppCompatImageView) views[10];
                    AppCompatImageView view4 = (AppCompatImageView) views[3];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[9];
                    LinearLayoutCompat compat2 = (LinearLayoutCompat) views[0];
                    LinearLayoutCompat compat3 = (LinearLayoutCompat) views[4];
                    LinearLayoutCompat compat4 = (LinearLayoutCompat) views[7];
                    LinearLayoutCompat compat5 = (LinearLayoutCompat) views[6];
                    LinearLayoutCompat compat6 = (LinearLayoutCompat) views[5];
                    // Constructor slot order is 1, 2, 11, 8, 3, 9, 0, 7, 6, 5. Six of these are
                    // LinearLayoutCompat, so type checks cannot catch a swapped pair.
                    DialogCustomShareBindingImpl impl = new DialogCustomShareBindingImpl(component, view, view1, view2,
                            layout, compat, view4, compat1, compat2, compat4, compat5, compat6);
                    impl.mDirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Same seven-slot shape as cases 84 and 97: a RelativeLayout root, a
            // LinearLayoutCompat at 1, an image at 2, and text views at 3 to 6 with a
            // CustomTextView at 4.
            case 96:
                {
                    if (!"layout/dialog_detail_ads_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_detail_ads is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogDetailAdsBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, DialogDetailAdsBindingImpl.sViewsWithIds);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[6];
                    AppCompatImageView view2 = (AppCompatImageView) views[2];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    CustomTextView view3 = (CustomTextView) views[4];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    CustomBoldTextView view5 = (CustomBoldTextView) views[5];
                    // Constructor slot order is 6, 2, 4, 3, 5.
                    DialogDetailAdsBindingImpl impl = new DialogDetailAdsBindingImpl(component, view, view1, view2,
                            view3, view4, view5);
                    impl.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Same slot types per index as case 96, but its constructor takes fewer arguments.
            case 97:
                {
                    if (!"layout/dialog_download_limit_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_download_limit is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogDownloadLimitBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, DialogDownloadLimitBindingImpl.sViewsWithIds);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[6];
                    AppCompatImageView view2 = (AppCompatImageView) views[2];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    CustomTextView view3 = (CustomTextView) views[4];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    CustomBoldTextView view5 = (CustomBoldTextView) views[5];
                    // Constructor slot order is 6, 2, 1, 5.
                    DialogDownloadLimitBindingImpl impl = new DialogDownloadLimitBindingImpl(component, view, view1,
                            view2, compat, view5);
                    impl.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // 14 slots, indices 0 through 13, the most of any dialog here. It uses the (view, 0,
            // component) constructor form.
            case 98:
                {
                    if (!"layout/dialog_face_tips_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_face_tips is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogFaceTipsBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 14, null, DialogFaceTipsBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[3];
                    AppCompatImageView view2 = (AppCompatImageView) views[4];
                    AppCompatImageView view3 = (AppCompatImageView) views[6];
                    AppCompatImageView view4 = (AppCompatImageView) views[7];
                    AppCompatImageView view5 = (AppCompatImageView) views[10];
                    AppCompatImageView view6 = (AppCompatImageView) views[12];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[8];
                    CustomTextView view7 = (CustomTextView) views[11];
                    CustomTextView view8 = (CustomTextView) views[13];
                    CustomBoldTextView view9 = (CustomBoldTextView) views[2];
                    CustomBoldTextView view10 = (CustomBoldTextView) views[5];
                    CustomBoldTextView view11 = (CustomBoldTextView) views[9];
                    DialogFaceTipsBindingImpl impl = new DialogFaceTipsBindingImpl(view, 0, component);
                    impl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Three slots: the LinearLayoutCompat root, a CustomBoldTextView at 1 and an image at
            // 2.
            case 99:
                {
                    if (!"layout/dialog_figure_buy_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_figure_buy is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogFigureBuyBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 3, null, DialogFigureBuyBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[2];
                    CustomBoldTextView view2 = (CustomBoldTextView) views[1];
                    // The constructor takes slot 2 before slot 1.
                    DialogFigureBuyBindingImpl impl = new DialogFigureBuyBindingImpl(component, view, view1, view2);
                    impl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // The tag literal must match the layout name exactly as spelled, dialog_gender_selct.
            case 100:
                {
                    if (!"layout/dialog_gender_selct_0".equals(tag)) {
                        String message = a_2.o(tag, "The tag for dialog_gender_selct is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogGenderSelctBindingImpl.sViewsWithIds;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogGenderSelctBindingImpl.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[1];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[2];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[4];
                    RelativeLayout layout = (RelativeLayout) views[3];
                    RelativeLayout layout1 = (RelativeLayout) views[5];
                    // Constructor slot order is 1, 2, 4, 3, 5. The pairs of LinearLayoutCompats
                    // (2, 4) and RelativeLayouts (3, 5) each share a type.
                    DialogGenderSelctBindingImpl impl = new DialogGenderSelctBindingImpl(component, view, view1, compat,
                            compat1, layout, layout1);
                    impl.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Reached for any id below 51 or above 100, negative ids included. The tag is never
            // examined on this path.
            default:
                return null;
        }
    }
}
