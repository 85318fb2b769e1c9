/*
 * Builds a fixed lookup table from layout resource IDs to dense index numbers 1 through 335, for
 * use by the data binding mapper that extends the AndroidX DataBinderMapper. The table is filled
 * once, in a static initializer that runs when the class is first loaded, so it is complete before
 * any code can read it. All later access is a read through SparseIntArray, which binary-searches
 * its sorted keys. The resource IDs have gaps between them, but the assigned indices do not: each
 * row's value is one more than the previous row's.
 */
package com.fenvanix.ai.elnerel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.ai.elnerel.databinding.ActivityAdjustImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiEraserDetailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterDetailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterShareBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupPhotoConfirmBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupPhotoModelBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupPhotosTaskBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiOutPaintingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiPaintBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiPaintResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoGoodsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoModelBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoSetBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoUploadBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookConfirmModelBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookDescBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookFacesBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookGoodsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookModelBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookUploadBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityCropImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityCropResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityCropRuleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityExplainBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityFaceDetectorBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityGroupPhotosResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityLoginBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityMineBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityNewColorizeDetailBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPhotoFrameBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyGenderBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyProcessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityProProcessBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityScanningBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityVipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityVipEquityBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ActivityWeekVipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogConfirmProcessingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogGroupPhotosRuleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogNewColorizeShareBindingImpl;
import com.fenvanix.ai.elnerel.databinding.DialogVipSubscribeBottomBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentAllBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentCropRuleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentGroupPhotosRecodeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.FragmentMineBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAdjustImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiPhotoSetBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookGoodsBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookGoodsDialogBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemAllBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemHomeNewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMemberShipBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemMemberShipTestBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemPhotoDescBindingImpl;
import com.fenvanix.ai.elnerel.databinding.ItemPhotoFrameBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomSubscribeTestBindingImpl;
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
import com.fenvanix.ai.elnerel.databinding.ItemHistoryEmptyBinding;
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
import com.fenvanix.ai.elnerel.databinding.LayoutBatchSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutBlurViewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCenterImageWordBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCoinsButtonBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCoinsTagBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomTabBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBinding;
import com.fenvanix.ai.elnerel.databinding.LayoutCustomTitleBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutDetailAdjustBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutDetailCropBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutDetailCurveBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutEnhanceResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutEraserResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutFeedViewBinding;
import com.fenvanix.ai.elnerel.databinding.LayoutFeedViewBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutFittingResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutImageLoadingBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutImageSelectBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutImageWordBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutLinkedinResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutListEmptyBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutMoreResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutPhotoEditBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutPurchaseErrorBinding;
import com.fenvanix.ai.elnerel.databinding.LayoutPurchaseErrorBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutRefreshListBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutResultImageBinding;
import com.fenvanix.ai.elnerel.databinding.LayoutResultImageBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutSplashSubscribeBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutSquareResultBindingImpl;
import com.fenvanix.ai.elnerel.databinding.LayoutWishViewBinding;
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
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.ai.elnerel.view.BoldGradientVerTextView;
import com.fenvanix.ai.elnerel.view.CenterImageWordView;
import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.ai.elnerel.view.CustomBtnView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomCircleView;
import com.fenvanix.ai.elnerel.view.CustomCurveView;
import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomIndicatorView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.CustomMaskView;
import com.fenvanix.ai.elnerel.view.CustomTabLayout;
import com.fenvanix.ai.elnerel.view.GradientColorScrollView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.ImageSelectView;
import com.fenvanix.ai.elnerel.view.ImageWordView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.view.NanoImageSelectView;
import com.fenvanix.ai.elnerel.view.RadiusCardView;
import com.fenvanix.ai.elnerel.view.SettingItemView;
import com.fenvanix.ai.elnerel.view.SliderSeekBar;
import com.fenvanix.ai.elnerel.view.SparkButtonView;
import com.fenvanix.ai.elnerel.view.StrokeTextView;
import com.fenvanix.ai.elnerel.view.local.CropAndRotateView;
import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;
import com.fenvanix.ai.elnerel.view.result.CustomResultView;
import com.fenvanix.ai.elnerel.view.video.DetailImageToVideo;
import com.fenvanix.ai.elnerel.view.video.FocusNoneVideoView;
import com.fenvanix.ai.elnerel.view.video.ImageDetailVideo;
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.ai.elnerel.view.video.SingleVideoView;
import com.fenvanix.ai.elnerel.view.video.TemplateDetailVideo;
import com.fenvanix.ai.elnerel.view.video.VideoDetailVideo;
import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimmerView;
import com.fenvanix.libMvvm.view.CustomBoldRadioButton;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomCheckBoxBoldButton;
import com.fenvanix.libMvvm.view.CustomEditTextView;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.fenvanix.libMvvm.view.MaxRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;
import eightbitlab.com.blurview.BlurView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The table is public, static and final, so one copy is shared by every instance and by any caller
 * in the program. Only the reference is final; the SparseIntArray contents could still be changed
 * after loading. The initial capacity of 335 equals the number of rows added below, so filling the
 * table never needs the backing arrays to grow.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource IDs to their layout index numbers.
    public static final SparseIntArray layoutIds = new SparseIntArray(335);

    static {
        // Keys are added in strictly ascending order, so each put lands at the end of the sorted
        // key array instead of shifting earlier entries. Numbering starts at 1, not 0.
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 can never be mistaken for
        // a real index. For example, get(2131558445) gives 1, while a key outside the table gives
        // 0.
        layoutIds.put(2131558445, 1);
        layoutIds.put(2131558446, 2);
        layoutIds.put(2131558447, 3);
        layoutIds.put(2131558448, 4);
        layoutIds.put(2131558449, 5);
        layoutIds.put(2131558450, 6);
        layoutIds.put(2131558451, 7);
        layoutIds.put(2131558452, 8);
        layoutIds.put(2131558453, 9);
        layoutIds.put(2131558454, 10);
        layoutIds.put(2131558455, 11);
        layoutIds.put(2131558456, 12);
        layoutIds.put(2131558457, 13);
        layoutIds.put(2131558458, 14);
        layoutIds.put(2131558459, 15);
        layoutIds.put(2131558460, 16);
        layoutIds.put(2131558461, 17);
        layoutIds.put(2131558462, 18);
        layoutIds.put(2131558463, 19);
        // Through this run the keys rise by one per row and the values do too, so within the run
        // value = key − 2131558444. For example, 2131558464 − 2131558444 = 20, which matches this
        // row.
        layoutIds.put(2131558464, 20);
        layoutIds.put(2131558465, 21);
        layoutIds.put(2131558466, 22);
        layoutIds.put(2131558467, 23);
        layoutIds.put(2131558468, 24);
        layoutIds.put(2131558469, 25);
        layoutIds.put(2131558470, 26);
        layoutIds.put(2131558471, 27);
        layoutIds.put(2131558472, 28);
        layoutIds.put(2131558473, 29);
        layoutIds.put(2131558474, 30);
        layoutIds.put(2131558475, 31);
        layoutIds.put(2131558476, 32);
        layoutIds.put(2131558477, 33);
        layoutIds.put(2131558478, 34);
        layoutIds.put(2131558479, 35);
        layoutIds.put(2131558480, 36);
        layoutIds.put(2131558481, 37);
        layoutIds.put(2131558482, 38);
        layoutIds.put(2131558483, 39);
        layoutIds.put(2131558484, 40);
        layoutIds.put(2131558485, 41);
        layoutIds.put(2131558486, 42);
        layoutIds.put(2131558487, 43);
        layoutIds.put(2131558488, 44);
        layoutIds.put(2131558489, 45);
        layoutIds.put(2131558490, 46);
        layoutIds.put(2131558491, 47);
        layoutIds.put(2131558492, 48);
        layoutIds.put(2131558493, 49);
        layoutIds.put(2131558494, 50);
        layoutIds.put(2131558495, 51);
        layoutIds.put(2131558496, 52);
        layoutIds.put(2131558497, 53);
        layoutIds.put(2131558498, 54);
        layoutIds.put(2131558499, 55);
        layoutIds.put(2131558500, 56);
        layoutIds.put(2131558501, 57);
        layoutIds.put(2131558502, 58);
        layoutIds.put(2131558503, 59);
        layoutIds.put(2131558504, 60);
        layoutIds.put(2131558505, 61);
        layoutIds.put(2131558506, 62);
        layoutIds.put(2131558507, 63);
        layoutIds.put(2131558508, 64);
        layoutIds.put(2131558509, 65);
        layoutIds.put(2131558510, 66);
        layoutIds.put(2131558511, 67);
        layoutIds.put(2131558512, 68);
        layoutIds.put(2131558513, 69);
        layoutIds.put(2131558514, 70);
        layoutIds.put(2131558515, 71);
        layoutIds.put(2131558516, 72);
        layoutIds.put(2131558517, 73);
        layoutIds.put(2131558518, 74);
        layoutIds.put(2131558519, 75);
        layoutIds.put(2131558520, 76);
        layoutIds.put(2131558521, 77);
        layoutIds.put(2131558522, 78);
        layoutIds.put(2131558523, 79);
        layoutIds.put(2131558524, 80);
        layoutIds.put(2131558525, 81);
        // This row ends the first unbroken run of keys. The next key is 2131558573, so keys
        // 2131558527 through 2131558572 are absent and get(2131558527) returns 0. The value
        // numbering does not skip: it goes on from 82 to 83.
        layoutIds.put(2131558526, 82);
        layoutIds.put(2131558573, 83);
        layoutIds.put(2131558574, 84);
        // Key 2131558575 is skipped between this row and the one above, yet the value still steps
        // from 84 to 85. Values track a row's position in the list, not its distance from the
        // previous key, so the offset rule from the first run no longer applies here.
        layoutIds.put(2131558576, 85);
        layoutIds.put(2131558577, 86);
        layoutIds.put(2131558578, 87);
        layoutIds.put(2131558582, 88);
        layoutIds.put(2131558583, 89);
        layoutIds.put(2131558584, 90);
        layoutIds.put(2131558586, 91);
        layoutIds.put(2131558587, 92);
        layoutIds.put(2131558588, 93);
        layoutIds.put(2131558590, 94);
        layoutIds.put(2131558591, 95);
        layoutIds.put(2131558594, 96);
        layoutIds.put(2131558595, 97);
        layoutIds.put(2131558599, 98);
        layoutIds.put(2131558601, 99);
        layoutIds.put(2131558604, 100);
        layoutIds.put(2131558605, 101);
        layoutIds.put(2131558606, 102);
        layoutIds.put(2131558609, 103);
        layoutIds.put(2131558610, 104);
        layoutIds.put(2131558612, 105);
        layoutIds.put(2131558613, 106);
        layoutIds.put(2131558615, 107);
        layoutIds.put(2131558617, 108);
        layoutIds.put(2131558618, 109);
        layoutIds.put(2131558620, 110);
        layoutIds.put(2131558623, 111);
        layoutIds.put(2131558625, 112);
        layoutIds.put(2131558626, 113);
        layoutIds.put(2131558631, 114);
        layoutIds.put(2131558632, 115);
        layoutIds.put(2131558635, 116);
        layoutIds.put(2131558638, 117);
        layoutIds.put(2131558639, 118);
        layoutIds.put(2131558640, 119);
        layoutIds.put(2131558641, 120);
        layoutIds.put(2131558642, 121);
        layoutIds.put(2131558644, 122);
        layoutIds.put(2131558647, 123);
        layoutIds.put(2131558650, 124);
        layoutIds.put(2131558654, 125);
        layoutIds.put(2131558655, 126);
        // The jump from 2131558655 to 2131558667 leaves eleven IDs unmapped, while the value moves
        // only from 126 to 127.
        layoutIds.put(2131558667, 127);
        layoutIds.put(2131558668, 128);
        layoutIds.put(2131558669, 129);
        layoutIds.put(2131558670, 130);
        layoutIds.put(2131558671, 131);
        layoutIds.put(2131558672, 132);
        layoutIds.put(2131558673, 133);
        layoutIds.put(2131558674, 134);
        layoutIds.put(2131558675, 135);
        layoutIds.put(2131558676, 136);
        layoutIds.put(2131558677, 137);
        layoutIds.put(2131558678, 138);
        layoutIds.put(2131558679, 139);
        layoutIds.put(2131558680, 140);
        layoutIds.put(2131558681, 141);
        layoutIds.put(2131558682, 142);
        layoutIds.put(2131558683, 143);
        layoutIds.put(2131558684, 144);
        // Another gap: 2131558685 through 2131558689 have no row, and values continue at 145 after
        // 144.
        layoutIds.put(2131558690, 145);
        layoutIds.put(2131558691, 146);
        layoutIds.put(2131558692, 147);
        layoutIds.put(2131558693, 148);
        layoutIds.put(2131558694, 149);
        layoutIds.put(2131558695, 150);
        layoutIds.put(2131558696, 151);
        layoutIds.put(2131558697, 152);
        layoutIds.put(2131558698, 153);
        layoutIds.put(2131558699, 154);
        layoutIds.put(2131558700, 155);
        layoutIds.put(2131558701, 156);
        layoutIds.put(2131558702, 157);
        layoutIds.put(2131558703, 158);
        layoutIds.put(2131558704, 159);
        layoutIds.put(2131558705, 160);
        layoutIds.put(2131558706, 161);
        layoutIds.put(2131558707, 162);
        layoutIds.put(2131558708, 163);
        layoutIds.put(2131558709, 164);
        layoutIds.put(2131558710, 165);
        layoutIds.put(2131558712, 166);
        layoutIds.put(2131558713, 167);
        layoutIds.put(2131558716, 168);
        layoutIds.put(2131558717, 169);
        layoutIds.put(2131558718, 170);
        layoutIds.put(2131558719, 171);
        layoutIds.put(2131558720, 172);
        layoutIds.put(2131558723, 173);
        layoutIds.put(2131558724, 174);
        layoutIds.put(2131558725, 175);
        layoutIds.put(2131558726, 176);
        layoutIds.put(2131558727, 177);
        layoutIds.put(2131558728, 178);
        layoutIds.put(2131558730, 179);
        layoutIds.put(2131558731, 180);
        layoutIds.put(2131558732, 181);
        layoutIds.put(2131558733, 182);
        layoutIds.put(2131558734, 183);
        layoutIds.put(2131558735, 184);
        layoutIds.put(2131558736, 185);
        layoutIds.put(2131558737, 186);
        layoutIds.put(2131558738, 187);
        layoutIds.put(2131558739, 188);
        layoutIds.put(2131558740, 189);
        layoutIds.put(2131558742, 190);
        layoutIds.put(2131558743, 191);
        layoutIds.put(2131558744, 192);
        layoutIds.put(2131558745, 193);
        layoutIds.put(2131558746, 194);
        layoutIds.put(2131558748, 195);
        layoutIds.put(2131558749, 196);
        layoutIds.put(2131558750, 197);
        layoutIds.put(2131558751, 198);
        layoutIds.put(2131558752, 199);
        layoutIds.put(2131558753, 200);
        layoutIds.put(2131558754, 201);
        layoutIds.put(2131558756, 202);
        layoutIds.put(2131558757, 203);
        layoutIds.put(2131558758, 204);
        layoutIds.put(2131558759, 205);
        layoutIds.put(2131558760, 206);
        layoutIds.put(2131558761, 207);
        layoutIds.put(2131558762, 208);
        layoutIds.put(2131558763, 209);
        layoutIds.put(2131558764, 210);
        layoutIds.put(2131558765, 211);
        // Values keep counting by one regardless of key gaps. For example, 2131558765 maps to 211,
        // and the next present key, 2131558768, maps to 212.
        layoutIds.put(2131558768, 212);
        layoutIds.put(2131558769, 213);
        layoutIds.put(2131558770, 214);
        layoutIds.put(2131558772, 215);
        layoutIds.put(2131558773, 216);
        layoutIds.put(2131558775, 217);
        layoutIds.put(2131558778, 218);
        layoutIds.put(2131558779, 219);
        layoutIds.put(2131558782, 220);
        layoutIds.put(2131558783, 221);
        layoutIds.put(2131558784, 222);
        layoutIds.put(2131558785, 223);
        layoutIds.put(2131558786, 224);
        layoutIds.put(2131558787, 225);
        layoutIds.put(2131558788, 226);
        layoutIds.put(2131558789, 227);
        layoutIds.put(2131558790, 228);
        layoutIds.put(2131558791, 229);
        layoutIds.put(2131558792, 230);
        layoutIds.put(2131558793, 231);
        layoutIds.put(2131558794, 232);
        layoutIds.put(2131558795, 233);
        layoutIds.put(2131558796, 234);
        layoutIds.put(2131558797, 235);
        layoutIds.put(2131558799, 236);
        layoutIds.put(2131558800, 237);
        layoutIds.put(2131558803, 238);
        layoutIds.put(2131558804, 239);
        layoutIds.put(2131558805, 240);
        layoutIds.put(2131558807, 241);
        layoutIds.put(2131558808, 242);
        layoutIds.put(2131558810, 243);
        layoutIds.put(2131558811, 244);
        layoutIds.put(2131558812, 245);
        layoutIds.put(2131558813, 246);
        layoutIds.put(2131558815, 247);
        layoutIds.put(2131558816, 248);
        layoutIds.put(2131558817, 249);
        layoutIds.put(2131558818, 250);
        layoutIds.put(2131558819, 251);
        layoutIds.put(2131558820, 252);
        layoutIds.put(2131558821, 253);
        layoutIds.put(2131558822, 254);
        layoutIds.put(2131558823, 255);
        layoutIds.put(2131558824, 256);
        layoutIds.put(2131558825, 257);
        // Any new row inserted in the middle of this list would need every later value renumbered
        // to keep the indices dense. SparseIntArray itself would still sort the key correctly
        // wherever the put appeared.
        layoutIds.put(2131558827, 258);
        layoutIds.put(2131558828, 259);
        layoutIds.put(2131558829, 260);
        layoutIds.put(2131558830, 261);
        layoutIds.put(2131558831, 262);
        layoutIds.put(2131558832, 263);
        layoutIds.put(2131558833, 264);
        layoutIds.put(2131558834, 265);
        layoutIds.put(2131558835, 266);
        layoutIds.put(2131558836, 267);
        layoutIds.put(2131558837, 268);
        layoutIds.put(2131558839, 269);
        layoutIds.put(2131558841, 270);
        layoutIds.put(2131558842, 271);
        layoutIds.put(2131558843, 272);
        layoutIds.put(2131558844, 273);
        layoutIds.put(2131558845, 274);
        layoutIds.put(2131558846, 275);
        layoutIds.put(2131558847, 276);
        layoutIds.put(2131558848, 277);
        layoutIds.put(2131558849, 278);
        layoutIds.put(2131558850, 279);
        layoutIds.put(2131558851, 280);
        layoutIds.put(2131558852, 281);
        layoutIds.put(2131558853, 282);
        layoutIds.put(2131558854, 283);
        layoutIds.put(2131558855, 284);
        layoutIds.put(2131558856, 285);
        layoutIds.put(2131558857, 286);
        layoutIds.put(2131558858, 287);
        layoutIds.put(2131558859, 288);
        layoutIds.put(2131558860, 289);
        layoutIds.put(2131558861, 290);
        layoutIds.put(2131558862, 291);
        layoutIds.put(2131558863, 292);
        layoutIds.put(2131558864, 293);
        // Keys here alternate with single skipped IDs (2131558865 and 2131558867 have no row), but
        // each present key still receives the next consecutive value.
        layoutIds.put(2131558866, 294);
        layoutIds.put(2131558868, 295);
        layoutIds.put(2131558870, 296);
        layoutIds.put(2131558873, 297);
        layoutIds.put(2131558874, 298);
        layoutIds.put(2131558875, 299);
        layoutIds.put(2131558878, 300);
        layoutIds.put(2131558879, 301);
        layoutIds.put(2131558881, 302);
        layoutIds.put(2131558882, 303);
        layoutIds.put(2131558883, 304);
        layoutIds.put(2131558884, 305);
        layoutIds.put(2131558886, 306);
        layoutIds.put(2131558887, 307);
        layoutIds.put(2131558888, 308);
        layoutIds.put(2131558889, 309);
        layoutIds.put(2131558890, 310);
        layoutIds.put(2131558891, 311);
        layoutIds.put(2131558892, 312);
        layoutIds.put(2131558895, 313);
        layoutIds.put(2131558896, 314);
        layoutIds.put(2131558897, 315);
        layoutIds.put(2131558898, 316);
        layoutIds.put(2131558899, 317);
        layoutIds.put(2131558900, 318);
        layoutIds.put(2131558901, 319);
        layoutIds.put(2131558902, 320);
        layoutIds.put(2131558903, 321);
        layoutIds.put(2131558905, 322);
        layoutIds.put(2131558906, 323);
        layoutIds.put(2131558907, 324);
        layoutIds.put(2131558909, 325);
        layoutIds.put(2131558910, 326);
        layoutIds.put(2131558912, 327);
        layoutIds.put(2131558913, 328);
        layoutIds.put(2131558916, 329);
        layoutIds.put(2131558917, 330);
        layoutIds.put(2131558918, 331);
        // The key jumps from 2131558918 to 2131559093. This is still ascending, so the append-only
        // insertion and the binary-search lookups are unaffected. The numbering goes on with 332.
        layoutIds.put(2131559093, 332);
        layoutIds.put(2131559150, 333);
        layoutIds.put(2131559151, 334);
        // This final row brings the table to 335 entries, exactly the initial capacity. One more
        // distinct key would make SparseIntArray enlarge its arrays. Putting an existing key again
        // would overwrite that key's earlier value rather than add a row, leaving fewer than 335
        // distinct entries.
        layoutIds.put(2131559152, 335);
        layoutIds.put(R.layout.activity_adjust_image, 351);
        layoutIds.put(R.layout.activity_ai_eraser_detail, 352);
        layoutIds.put(R.layout.activity_ai_filter_detail, 353);
        layoutIds.put(R.layout.activity_ai_filter_select, 354);
        layoutIds.put(R.layout.activity_ai_filter_share, 355);
        layoutIds.put(R.layout.activity_ai_group_photo_confirm, 356);
        layoutIds.put(R.layout.activity_ai_group_photo_model, 357);
        layoutIds.put(R.layout.activity_ai_group_photos_task, 358);
        layoutIds.put(R.layout.activity_ai_out_painting, 359);
        layoutIds.put(R.layout.activity_ai_paint, 360);
        layoutIds.put(R.layout.activity_ai_paint_result, 361);
        layoutIds.put(R.layout.activity_ai_photo_goods, 362);
        layoutIds.put(R.layout.activity_ai_photo_model, 363);
        layoutIds.put(R.layout.activity_ai_photo_set, 364);
        layoutIds.put(R.layout.activity_ai_photo_upload, 365);
        layoutIds.put(R.layout.activity_ai_yearbook, 366);
        layoutIds.put(R.layout.activity_ai_yearbook_confirm_model, 367);
        layoutIds.put(R.layout.activity_ai_yearbook_desc, 368);
        layoutIds.put(R.layout.activity_ai_yearbook_faces, 369);
        layoutIds.put(R.layout.activity_ai_yearbook_goods, 370);
        layoutIds.put(R.layout.activity_ai_yearbook_model, 371);
        layoutIds.put(R.layout.activity_ai_yearbook_result, 372);
        layoutIds.put(R.layout.activity_ai_yearbook_upload, 373);
        layoutIds.put(R.layout.activity_crop_image, 374);
        layoutIds.put(R.layout.activity_crop_result, 375);
        layoutIds.put(R.layout.activity_crop_rule, 376);
        layoutIds.put(R.layout.activity_explain, 377);
        layoutIds.put(R.layout.activity_face_detector, 378);
        layoutIds.put(R.layout.activity_group_photos_result, 379);
        layoutIds.put(R.layout.activity_login, 380);
        layoutIds.put(R.layout.activity_mine, 381);
        layoutIds.put(R.layout.activity_new_colorize_detail, 382);
        layoutIds.put(R.layout.activity_photo_frame, 383);
        layoutIds.put(R.layout.activity_prediction_baby_gender, 384);
        layoutIds.put(R.layout.activity_prediction_baby_process, 385);
        layoutIds.put(R.layout.activity_prediction_baby_result, 386);
        layoutIds.put(R.layout.activity_pro_process, 387);
        layoutIds.put(R.layout.activity_scanning, 388);
        layoutIds.put(R.layout.activity_vip, 389);
        layoutIds.put(R.layout.activity_vip_equity, 390);
        layoutIds.put(R.layout.activity_week_vip, 391);
        layoutIds.put(R.layout.dialog_confirm_processing, 392);
        layoutIds.put(R.layout.dialog_group_photos_rule, 393);
        layoutIds.put(R.layout.dialog_new_colorize_share, 394);
        layoutIds.put(R.layout.dialog_vip_subscribe_bottom, 395);
        layoutIds.put(R.layout.fragment_all, 396);
        layoutIds.put(R.layout.fragment_crop_rule, 397);
        layoutIds.put(R.layout.fragment_group_photos_recode, 398);
        layoutIds.put(R.layout.fragment_mine, 399);
        layoutIds.put(R.layout.item_adjust_image, 400);
        layoutIds.put(R.layout.item_ai_filter_result, 401);
        layoutIds.put(R.layout.item_ai_photo_set, 402);
        layoutIds.put(R.layout.item_ai_yearbook_goods, 403);
        layoutIds.put(R.layout.item_ai_yearbook_goods_dialog, 404);
        layoutIds.put(R.layout.item_all, 405);
        layoutIds.put(R.layout.item_enhance_subscribe, 406);
        layoutIds.put(R.layout.item_home, 407);
        layoutIds.put(R.layout.item_home_new, 408);
        layoutIds.put(R.layout.item_member_ship, 409);
        layoutIds.put(R.layout.item_member_ship_test, 410);
        layoutIds.put(R.layout.item_photo_desc, 411);
        layoutIds.put(R.layout.item_photo_frame, 412);
        layoutIds.put(R.layout.layout_custom_subscribe_test, 413);
        layoutIds.put(R.layout.activity_ai_yearbook_task, 414);
        layoutIds.put(R.layout.item_ai_out_painting, 415);
        layoutIds.put(R.layout.layout_detail_title, 416);
        layoutIds.put(R.layout.item_ai_painting_image, 417);
        layoutIds.put(R.layout.item_detail_type, 418);
        layoutIds.put(R.layout.activity_ai_yearbook_set, 419);
        layoutIds.put(R.layout.item_ai_group_photos_recode, 420);
        layoutIds.put(R.layout.item_photo_goods, 421);
        layoutIds.put(R.layout.activity_splash, 900);
        layoutIds.put(R.layout.item_group_photos_image, 700);
        layoutIds.put(R.layout.activity_ai_photo, 701);
        layoutIds.put(R.layout.activity_ai_photo_desc, 702);
        layoutIds.put(R.layout.activity_ai_photo_detail, 703);
        layoutIds.put(R.layout.activity_ai_photo_processing, 704);
        layoutIds.put(R.layout.activity_ai_photo_recode, 705);
        layoutIds.put(R.layout.activity_ai_photo_result, 706);
        layoutIds.put(R.layout.item_photo_model, 707);
        layoutIds.put(R.layout.item_photo_recode, 708);
        layoutIds.put(R.layout.layout_enhance_subscribe, 1300);
        layoutIds.put(R.layout.item_group_photo_select, 1590);
        layoutIds.put(R.layout.fragment_home, 1710);
        layoutIds.put(R.layout.fragment_home_page, 1770);
    }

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
  /**
   * Holds one static factory that callers reach with a layout index, a root view and that view's
   * tag. The numbers in its switch must stay in step with whatever gives layouts their indexes. If
   * one side is renumbered and the other is not, the tag check rejects the view instead of building
   * the wrong binding.
   */

  // Builds the binding for internal layout indexes 1..50 after checking the root view's tag.
  public static ViewDataBinding bindingForLayouts1To50(DataBindingComponent component, View view, int layoutIndex,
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
          String message = "The tag for activity_about is invalid. Received: " + tag;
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
          String message = "The tag for activity_ai_eraser_opera is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Like case 1, the binding's own constructor gets the raw root view and finds its child
        // views without help from this method.
        return new ActivityAiEraserOperaBindingImpl(component, view);
      }
      case 3: {
        if (!"layout/activity_ai_face_process_0".equals(tag)) {
          String message = "The tag for activity_ai_face_process is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiFaceProcessBindingImpl(component, view);
      }
      // Index 4 and index 5 are neighbouring filter layouts, but each checks its own tag string,
      // so swapping their numbers would make both checks throw.
      case 4: {
        if (!"layout/activity_ai_filter_all_0".equals(tag)) {
          String message = "The tag for activity_ai_filter_all is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiFilterAllBindingImpl(component, view);
      }
      case 5: {
        if (!"layout/activity_ai_filter_crop_0".equals(tag)) {
          String message = "The tag for activity_ai_filter_crop is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiFilterCropBindingImpl(component, view);
      }
      case 6: {
        if (!"layout/activity_ai_group_intro_0".equals(tag)) {
          String message = "The tag for activity_ai_group_intro is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiGroupIntroBindingImpl(component, view);
      }
      // Index 7 takes its tag only from the layout name with the suffix _0, like every other case.
      // The check is exact string equality with no prefix or case folding.
      case 7: {
        if (!"layout/activity_ai_group_select_0".equals(tag)) {
          String message = "The tag for activity_ai_group_select is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiGroupSelectBindingImpl(component, view);
      }
      case 8: {
        if (!"layout/activity_ai_lab_process_0".equals(tag)) {
          String message = "The tag for activity_ai_lab_process is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiLabProcessBindingImpl(component, view);
      }
      case 9: {
        if (!"layout/activity_ai_lab_result_0".equals(tag)) {
          String message = "The tag for activity_ai_lab_result is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiLabResultBindingImpl(component, view);
      }
      // Index 10 builds its binding straight from the root view, so this switch holds nothing that
      // has to change when that layout's view IDs change.
      case 10: {
        if (!"layout/activity_ai_uncrop_0".equals(tag)) {
          String message = "The tag for activity_ai_uncrop is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiUncropBindingImpl(component, view);
      }
      case 11: {
        if (!"layout/activity_ai_valentine_0".equals(tag)) {
          String message = "The tag for activity_ai_valentine is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiValentineBindingImpl(component, view);
      }
      case 12: {
        if (!"layout/activity_ai_video_result_0".equals(tag)) {
          String message = "The tag for activity_ai_video_result is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiVideoResultBindingImpl(component, view);
      }
      case 13: {
        if (!"layout/activity_ai_yearbook_confirm_0".equals(tag)) {
          String message = "The tag for activity_ai_yearbook_confirm is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiYearbookConfirmBindingImpl(component, view);
      }
      // Indexes 13 to 15 are three layouts whose names share one prefix. Each must still be
      // reached by its own number, because the tag comparison has no wildcard.
      case 14: {
        if (!"layout/activity_ai_yearbook_detail_0".equals(tag)) {
          String message = "The tag for activity_ai_yearbook_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiYearbookDetailBindingImpl(component, view);
      }
      case 15: {
        if (!"layout/activity_ai_yearbook_recode_0".equals(tag)) {
          String message = "The tag for activity_ai_yearbook_recode is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityAiYearbookRecodeBindingImpl(component, view);
      }
      // From here the binding is built by hand. The method maps the views itself and passes them
      // to a many-argument constructor, rather than relying on the two-argument form.
      case 16: {
        if (!"layout/activity_album_select_0".equals(tag)) {
          String message = "The tag for activity_album_select is invalid. Received: " + tag;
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
        impl.main.setTag(null);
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
          String message = "The tag for activity_batch_image is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 18 uses the short form again. Any tag handling for activity_category_detail happens
      // inside its constructor.
      case 18: {
        if (!"layout/activity_category_detail_0".equals(tag)) {
          String message = "The tag for activity_category_detail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityCategoryDetailBindingImpl(component, view);
      }
      case 19: {
        if (!"layout/activity_coins_record_0".equals(tag)) {
          String message = "The tag for activity_coins_record is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        // invalidateAll is still the last step before returning, so the caller always gets a
        // binding that already has its first rebind requested.
        impl.invalidateAll();
        return impl;
      }
      case 20: {
        if (!"layout/activity_demo_result_0".equals(tag)) {
          String message = "The tag for activity_demo_result is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 21 is a small hand-built case with three slots and no includes.
      case 21: {
        if (!"layout/activity_dialog_demo_0".equals(tag)) {
          String message = "The tag for activity_dialog_demo is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Indexes 22 and 23 have the same four-slot structure. The root is a RelativeLayout at 0,
      // with a LinearLayoutCompat at 1, an image at 2 and a CustomLoadingView at 3.
      case 22: {
        if (!"layout/activity_discounts_purchase_0".equals(tag)) {
          String message = "The tag for activity_discounts_purchase is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Same shape as index 22 but a different binding class and tag. The two cases must not share
      // a number, or one layout's check would throw.
      case 23: {
        if (!"layout/activity_discounts_vip_0".equals(tag)) {
          String message = "The tag for activity_discounts_vip is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 24 combines an included title binding with a second tagged view. It has to clear two
      // tags and link one child.
      case 24: {
        if (!"layout/activity_enhance_collection_0".equals(tag)) {
          String message = "The tag for activity_enhance_collection is invalid. Received: " + tag;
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
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 25 is among the larger hand-built cases, with 24 slots and no includes.
      case 25: {
        if (!"layout/activity_enhance_expand_0".equals(tag)) {
          String message = "The tag for activity_enhance_expand is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 26 maps 23 slots and includes a BlurView and a plain View among them.
      case 26: {
        if (!"layout/activity_enhance_result_0".equals(tag)) {
          String message = "The tag for activity_enhance_result is invalid. Received: " + tag;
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
        impl.constraintLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 27 maps four slots: root LinearLayoutCompat, a bold title, a RelativeLayout and a
      // RecyclerView.
      case 27: {
        if (!"layout/activity_enhance_select_0".equals(tag)) {
          String message = "The tag for activity_enhance_select is invalid. Received: " + tag;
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
        impl.linearLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 28 has an included title at slot 1 and nine slots in all.
      case 28: {
        if (!"layout/activity_facial_image_0".equals(tag)) {
          String message = "The tag for activity_facial_image is invalid. Received: " + tag;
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
        ViewDataBinding includedBinding = impl.titleLayout;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = impl;
        }
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 29 uses thirteen slots with one included title at slot 1 and three CustomButtonView
      // slots.
      case 29: {
        if (!"layout/activity_facial_manager_0".equals(tag)) {
          String message = "The tag for activity_facial_manager is invalid. Received: " + tag;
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
        ViewDataBinding includedBinding = impl.titleLayout;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = impl;
        }
        impl.contentLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 30 is the only case here with two included child bindings, feed and wish, at slots 1
      // and 2.
      case 30: {
        if (!"layout/activity_feedback_0".equals(tag)) {
          String message = "The tag for activity_feedback is invalid. Received: " + tag;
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
        ViewDataBinding includedFeedView = impl.feedView;
        if (includedFeedView != null) {
          includedFeedView.mContainingBinding = impl;
        }
        ViewDataBinding includedWishView = impl.wishView;
        // Both children now report to the same parent, which is what lets a rebind requested by
        // either one pass up to this binding.
        if (includedWishView != null) {
          includedWishView.mContainingBinding = impl;
        }
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 31 maps four slots, including a platform VideoView rather than the app's own video
      // view.
      case 31: {
        if (!"layout/activity_first_pager_0".equals(tag)) {
          String message = "The tag for activity_first_pager is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 32 has three slots: root RelativeLayout, a ViewPager2 and a CustomIndicatorView.
      case 32: {
        if (!"layout/activity_guide_0".equals(tag)) {
          String message = "The tag for activity_guide is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 33 maps eleven slots, with a ProgressBar and a FocusNoneVideoView among them.
      case 33: {
        if (!"layout/activity_guide_start_0".equals(tag)) {
          String message = "The tag for activity_guide_start is invalid. Received: " + tag;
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
          String message = "The tag for activity_hd_video_intro is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 35 has the same five-slot layout shape as index 19: image, title, tabs and pager on
      // a root. Only the root type differs.
      case 35: {
        if (!"layout/activity_history_0".equals(tag)) {
          String message = "The tag for activity_history is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 36 is the largest mapping here, with 45 slots.
      case 36: {
        if (!"layout/activity_image_detail_0".equals(tag)) {
          String message = "The tag for activity_image_detail is invalid. Received: " + tag;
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
          String message = "The tag for activity_image_to_video is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityImageToVideoBindingImpl(component, view);
      }
      case 38: {
        // The layout name here is spelled activity_in_painiting_confirm, and the tag check needs
        // exactly that spelling.
        if (!"layout/activity_in_painiting_confirm_0".equals(tag)) {
          String message = "The tag for activity_in_painiting_confirm is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityInPainitingConfirmBindingImpl(component, view);
      }
      // Index 39 maps fifteen slots, including a PhotoView, an ImageLoadingView and a
      // LimitBlurView.
      case 39: {
        if (!"layout/activity_in_painting_detail_0".equals(tag)) {
          String message = "The tag for activity_in_painting_detail is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 40 is a short-form case for the in-painting operation layout.
      case 40: {
        if (!"layout/activity_in_painting_opera_0".equals(tag)) {
          String message = "The tag for activity_in_painting_opera is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityInPaintingOperaBindingImpl(component, view);
      }
      // Index 41 maps four slots: root, ProgressBar, WebView and an image view.
      case 41: {
        if (!"layout/activity_invite_0".equals(tag)) {
          String message = "The tag for activity_invite is invalid. Received: " + tag;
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
        impl.layout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 42 combines an included title at slot 2 with a tagged LinearLayoutCompat at slot 1
      // that the binding does not keep as a field.
      case 42: {
        if (!"layout/activity_key_frames_video_image_0".equals(tag)) {
          String message = "The tag for activity_key_frames_video_image is invalid. Received: " + tag;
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
        impl.main.setTag(null);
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
          String message = "The tag for activity_key_frames_video_intro is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 44 is the main screen, mapped with six slots and no includes.
      case 44: {
        if (!"layout/activity_main_0".equals(tag)) {
          String message = "The tag for activity_main is invalid. Received: " + tag;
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
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 45 is a short-form case; its constructor does its own mapping.
      case 45: {
        if (!"layout/activity_merge_enhance_0".equals(tag)) {
          String message = "The tag for activity_merge_enhance is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityMergeEnhanceBindingImpl(component, view);
      }
      // Index 46 maps twenty slots, with two CardView slots and a CustomFigurineView.
      case 46: {
        if (!"layout/activity_merge_share_0".equals(tag)) {
          String message = "The tag for activity_merge_share is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityMergeShareBindingImpl.VIEW_IDS;
        // Count 20 covers slots 0 to 19. The CustomLoadingView at 19 is the highest read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
            ActivityMergeShareBindingImpl.VIEW_IDS);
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
        impl.dirtyFlags = -1L;
        impl.main.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 47 is a short-form case for the favourites layout.
      case 47: {
        if (!"layout/activity_my_favor_0".equals(tag)) {
          String message = "The tag for activity_my_favor is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityMyFavorBindingImpl(component, view);
      }
      // Index 48 includes a child binding at slot 2 of type ItemHistoryEmptyBinding, not the title
      // binding used elsewhere.
      case 48: {
        if (!"layout/activity_my_reward_0".equals(tag)) {
          String message = "The tag for activity_my_reward is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityMyRewardBindingImpl.INCLUDES;
        // Count 10 with includes means slots 0 to 9, mixing app-bar, collapsing-toolbar and
        // refresh containers with the child binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, ActivityMyRewardBindingImpl.INCLUDES,
            ActivityMyRewardBindingImpl.VIEW_IDS);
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
            coordinatorLayout4, emptyBinding, recyclerView9, relativeLayout1, refreshLayout8, toolbar7,
            collapsingToolbar6, view3);
        impl.dirtyFlags = -1L;
        // The empty-state child is linked to this parent the same way titles are in other cases,
        // with the same null guard.
        ViewDataBinding includedBinding = impl.llEmptyView;
        if (includedBinding != null) {
          includedBinding.mContainingBinding = impl;
        }
        linearLayout0.setTag(null);
        // A second tagged container, besides the root, is cleared here, as in case 24.
        impl.rlView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Index 49 is a short-form case for the nano-enhance layout.
      case 49: {
        if (!"layout/activity_nano_enhance_0".equals(tag)) {
          String message = "The tag for activity_nano_enhance is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ActivityNanoEnhanceBindingImpl(component, view);
      }
      // Index 50 maps fourteen slots, including two plain View slots and a FocusNoneVideoView.
      case 50: {
        if (!"layout/activity_new_menu_intro_0".equals(tag)) {
          String message = "The tag for activity_new_menu_intro is invalid. Received: " + tag;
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


  /*
   * Turns a layout id and a tag into a new ViewDataBinding for the 50 screen and dialog layouts
   * numbered 51 to 100. createBinding switches on the id and compares the tag with the one string
   * that layout expects, throwing IllegalArgumentException on a mismatch. Ids 51–59 pass the root
   * view straight to the binding's constructor. The other cases call ViewDataBinding.p with a slot
   * count and the binding class's static tables, cast each returned slot, and pass chosen slots to
   * the constructor. They then set mDirtyFlags to -1L, clear a root tag, link any included title
   * binding, call w(view) and k(), and return. The class keeps no fields, so calls share no state.
   */
  /**
   * Extends DataBinderMapper and declares only a static method, so createBinding can be called
   * without an instance. Each call builds one binding from its arguments alone.
   */

    // Builds the binding for layout ids 51 through 100, after checking that the view's tag
    // names the expected layout; returns null for any other id.
    public static ViewDataBinding bindingForLayouts51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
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
                    String message = "The tag for activity_polymerization is invalid. Received: " + tag;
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
                    String message = "The tag for activity_prediction_baby_image is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPredictionBabyImageBindingImpl(component, view);
            case 53:
                if (!"layout/activity_preview_video_0".equals(tag)) {
                    String message = "The tag for activity_preview_video is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPreviewVideoBindingImpl(component, view);
            case 54:
                if (!"layout/activity_privacy_0".equals(tag)) {
                    String message = "The tag for activity_privacy is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPrivacyBindingImpl(component, view);
            // activity_privacy (54) and activity_privacy_management (55) share a prefix. Because
            // equals compares whole strings, the tag for one never passes the check for the other.
            case 55:
                if (!"layout/activity_privacy_management_0".equals(tag)) {
                    String message = "The tag for activity_privacy_management is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPrivacyManagementBindingImpl(component, view);
            case 56:
                if (!"layout/activity_purchase_0".equals(tag)) {
                    String message = "The tag for activity_purchase is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPurchaseBindingImpl(component, view);
            // The four purchase layouts, 56 through 59, each need their own exact tag. For
            // example, passing "layout/activity_purchase_0" together with id 57 throws instead of
            // building a binding.
            case 57:
                if (!"layout/activity_purchase_cheap_0".equals(tag)) {
                    String message = "The tag for activity_purchase_cheap is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPurchaseCheapBindingImpl(component, view);
            case 58:
                if (!"layout/activity_purchase_success_0".equals(tag)) {
                    String message = "The tag for activity_purchase_success is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityPurchaseSuccessBindingImpl(component, view);
            case 59:
                if (!"layout/activity_purchase_web_0".equals(tag)) {
                    String message = "The tag for activity_purchase_web is invalid. Received: " + tag;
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
                        String message = "The tag for activity_question is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivityQuestionBindingImpl.viewIndexMap;
                    // The count 6 matches the slots read below, indices 0 through 5. A new slot
                    // needs both a higher count and a new index. The includes position gets null
                    // because no slot in this layout is cast to a binding type.
                    Object[] views = ViewDataBinding.p(component, view, 6, null, ActivityQuestionBindingImpl.viewIndexMap);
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
                    impl.dirtyFlags = -1L;
                    // The tag was checked through the tag parameter before this point. Clearing
                    // the root layout's tag here cannot affect that check.
                    impl.parent.setTag(null);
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
                    String message = "The tag for activity_save_success is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySaveSuccessBindingImpl(component, view);
            case 62:
                if (!"layout/activity_scaner_code_0".equals(tag)) {
                    String message = "The tag for activity_scaner_code is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityScanerCodeBindingImpl(component, view);
            case 63:
                if (!"layout/activity_search_0".equals(tag)) {
                    String message = "The tag for activity_search is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySearchBindingImpl(component, view);
            // Eight slots, indices 0 to 7. Slot 1 is an AppCompatImageView and slots 2 through 7
            // are all SettingItemView.
            case 64:
                {
                    if (!"layout/activity_setting_0".equals(tag)) {
                        String message = "The tag for activity_setting is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ActivitySettingBindingImpl.viewIndexMap;
                    // The count is 8 and the includes position is null, so the casts below reach
                    // index 7 at most and no slot is a binding.
                    Object[] views = ViewDataBinding.p(component, view, 8, null, ActivitySettingBindingImpl.viewIndexMap);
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
                    impl.dirtyFlags = -1L;
                    impl.rootLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            case 65:
                if (!"layout/activity_share_0".equals(tag)) {
                    String message = "The tag for activity_share is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityShareBindingImpl(component, view);
            case 66:
                if (!"layout/activity_share_app_0".equals(tag)) {
                    String message = "The tag for activity_share_app is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityShareAppBindingImpl(component, view);
            // First case with an included layout: slot 1 holds a LayoutCustomTitleBinding rather
            // than a View. The steps after the constructor include an extra include-linking step.
            case 67:
                {
                    if (!"layout/activity_skin_tone_0".equals(tag)) {
                        String message = "The tag for activity_skin_tone is invalid. Received: " + tag;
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
                    ViewDataBinding titleBinding = impl.customTitle;
                    if (titleBinding != null) {
                        // The included binding's k field is set to the outer binding. This happens
                        // before w(view) and k() run on the outer binding.
                        titleBinding.k = impl;
                    }
                    // Here the root tag is cleared after the include step. Case 68 clears it
                    // first. The two steps touch different objects: one is a view, the other a
                    // binding.
                    impl.main.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // The largest slot set in this method: 26 slots, indices 0 through 25, with the title
            // include at slot 1 and a ConstraintLayout root at slot 0.
            case 68:
                {
                    if (!"layout/activity_sora_enhance_0".equals(tag)) {
                        String message = "The tag for activity_sora_enhance is invalid. Received: " + tag;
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
                    impl.constraintRoot.setTag(null);
                    // In this case the root tag is cleared before includeTitle is read. Both steps
                    // still come before w(view).
                    ViewDataBinding binding1 = impl.customTitle;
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
                        String message = "The tag for activity_sora_result is invalid. Received: " + tag;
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
                    impl.main.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            case 70:
                {
                    if (!"layout/activity_subscribe_0".equals(tag)) {
                        String message = "The tag for activity_subscribe is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    return new ActivitySubscribeBindingImpl(component, view);
                }
            // 12 slots. The layout mixes a ProgressBar at slot 6, a GradientColorScrollView at
            // slot 7 and a LottieAnimationView from the Lottie library at slot 8.
            case 71:
                {
                    if (!"layout/activity_task_processing_0".equals(tag)) {
                        String message = "The tag for activity_task_processing is invalid. Received: " + tag;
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
                    impl.main.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Ten slots. Slot 6 is a TemplateDetailVideo, slot 8 a RecyclerView, and the root at
            // slot 0 is a LinearLayoutCompat.
            case 72:
                {
                    if (!"layout/activity_template_0".equals(tag)) {
                        String message = "The tag for activity_template is invalid. Received: " + tag;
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
                    impl.main.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // The title include is at slot 1 again. There are 11 slots and the root at slot 0 is a
            // RelativeLayout.
            case 73:
                {
                    if (!"layout/activity_textual_edits_0".equals(tag)) {
                        String message = "The tag for activity_textual_edits is invalid. Received: " + tag;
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
                    impl.main.setTag(null);
                    // As in case 73's neighbours 68 and 78, the include link is made after the
                    // root tag is cleared.
                    ViewDataBinding titleBinding = impl.titleLayout;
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
                        String message = "The tag for activity_textual_edits_result is invalid. Received: " + tag;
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
                    ViewDataBinding titleBinding = impl.titleLayout;
                    if (titleBinding != null) {
                        titleBinding.k = impl;
                    }
                    impl.main.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // The smallest form in this method: one slot and neither static table.
            case 75:
                {
                    if (!"layout/activity_trans_0".equals(tag)) {
                        String message = "The tag for activity_trans is invalid. Received: " + tag;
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
                        String message = "The tag for activity_trimmer_layout is invalid. Received: " + tag;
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
                    impl.constraintLayout.setTag(null);
                    // The include link follows the root tag clearing here, the same order as cases
                    // 68, 73 and 78.
                    ViewDataBinding titleBinding = impl.layoutCustomTitle;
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
                        String message = "The tag for activity_video_enhance_detail is invalid. Received: " + tag;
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
                    impl.main.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // 13 slots with the title include at slot 1. Slot 10 is a CoinsButtonView and slot 12
            // a CustomLoadingView.
            case 78:
                {
                    if (!"layout/activity_video_motion_0".equals(tag)) {
                        String message = "The tag for activity_video_motion is invalid. Received: " + tag;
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
                    impl.main.setTag(null);
                    ViewDataBinding binding1 = impl.layoutCustomTitle;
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
                        String message = "The tag for activity_video_trimmer is invalid. Received: " + tag;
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
                        String message = "The tag for activity_video_watch is invalid. Received: " + tag;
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
                    impl.main.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Ten slots with two ConstraintLayouts: slot 1 and the root at slot 0.
            case 81:
                {
                    if (!"layout/activity_wardrobe_0".equals(tag)) {
                        String message = "The tag for activity_wardrobe is invalid. Received: " + tag;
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
                    impl.main.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Seven slots with a ProgressBar at slot 4 and a WebView at slot 5. The root at slot 0
            // is a ConstraintLayout.
            case 82:
                {
                    if (!"layout/activity_web_view_0".equals(tag)) {
                        String message = "The tag for activity_web_view is invalid. Received: " + tag;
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
                    layout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // First dialog layout. From here on, most cases clear the root's tag by casting slot 0
            // in place rather than through rootLayout.
            case 83:
                {
                    if (!"layout/dialog_ai_eraser_0".equals(tag)) {
                        String message = "The tag for dialog_ai_eraser is invalid. Received: " + tag;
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
                        String message = "The tag for dialog_ai_filter_confirm is invalid. Received: " + tag;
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
                        String message = "The tag for dialog_ai_fitting is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAiFittingBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogAiFittingBindingImpl.viewIdMap);
                    AppCompatImageView view1 = (AppCompatImageView) views[2];
                    AppCompatImageView view2 = (AppCompatImageView) views[4];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    CustomButtonView view3 = (CustomButtonView) views[5];
                    ViewPager2 pager = (ViewPager2) views[3];
                    DialogAiFittingBindingImpl impl = new DialogAiFittingBindingImpl(view, 0, component);
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_ai_yearbook_desc is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAiYearbookDescBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogAiYearbookDescBindingImpl.viewIdMap);
                    AppCompatImageView view1 = (AppCompatImageView) views[2];
                    AppCompatImageView view2 = (AppCompatImageView) views[4];
                    CustomTextView view3 = (CustomTextView) views[3];
                    CustomTextView view4 = (CustomTextView) views[5];
                    CustomTextView view5 = (CustomTextView) views[1];
                    DialogAiYearbookDescBindingImpl impl = new DialogAiYearbookDescBindingImpl(view, 0, component);
                    impl.dirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Seven slots with a ViewPager2 at slot 4 and a RelativeLayout root.
            case 87:
                {
                    if (!"layout/dialog_ai_yearbook_pager_0".equals(tag)) {
                        String message = "The tag for dialog_ai_yearbook_pager is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogAiYearbookPagerBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, DialogAiYearbookPagerBindingImpl.viewIdMap);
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
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_balance_history is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBalanceHistoryBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogBalanceHistoryBindingImpl.viewIdMap);
                    CustomButtonView view1 = (CustomButtonView) views[5];
                    AppCompatImageView view2 = (AppCompatImageView) views[1];
                    RecyclerView view3 = (RecyclerView) views[4];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[3];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[2];
                    DialogBalanceHistoryBindingImpl impl = new DialogBalanceHistoryBindingImpl(view, 0, component);
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_batch_menu is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBatchMenuBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 4, null, DialogBatchMenuBindingImpl.viewIdMap);
                    AppCompatImageView view1 = (AppCompatImageView) views[3];
                    RecyclerView view2 = (RecyclerView) views[1];
                    RelativeLayout layout = (RelativeLayout) views[2];
                    DialogBatchMenuBindingImpl impl = new DialogBatchMenuBindingImpl(component, view, view2, layout);
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_bind_email is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogBindEmailBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogBindEmailBindingImpl.viewIdMap);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[5];
                    CustomEditTextView view2 = (CustomEditTextView) views[4];
                    AppCompatImageView view3 = (AppCompatImageView) views[1];
                    CustomTextView view4 = (CustomTextView) views[3];
                    CustomBoldTextView view5 = (CustomBoldTextView) views[2];
                    // Constructor slot order is 5, 4, 1: the bold text view, the edit text view
                    // and the image.
                    DialogBindEmailBindingImpl impl = new DialogBindEmailBindingImpl(component, view, view1, view2,
                            view3);
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_close_discount is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCloseDiscountBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 5, null, DialogCloseDiscountBindingImpl.viewIdMap);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[4];
                    CustomTextView view2 = (CustomTextView) views[2];
                    BoldGradientTextView view3 = (BoldGradientTextView) views[3];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[1];
                    DialogCloseDiscountBindingImpl impl = new DialogCloseDiscountBindingImpl(component, view, view1,
                            view3);
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_close_stripe is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCloseStripeBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 3, null, DialogCloseStripeBindingImpl.viewIdMap);
                    AppCompatImageView view1 = (AppCompatImageView) views[1];
                    CustomBoldTextView view2 = (CustomBoldTextView) views[2];
                    DialogCloseStripeBindingImpl impl = new DialogCloseStripeBindingImpl(component, view, view1);
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_coins_enhance is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCoinsEnhanceBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogCoinsEnhanceBindingImpl.viewIdMap);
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
                    impl.dirtyFlags = -1L;
                    impl.leftLayout.setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Six slots. Slot 2 is a plain View cast only to View, so any view class there passes
            // the cast.
            case 94:
                {
                    if (!"layout/dialog_custom_confirm_0".equals(tag)) {
                        String message = "The tag for dialog_custom_confirm is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCustomConfirmBindingImpl.viewIdMap;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogCustomConfirmBindingImpl.viewIdMap);
                    AppCompatImageView view1 = (AppCompatImageView) views[1];
                    CustomBoldTextView view2 = (CustomBoldTextView) views[4];
                    CustomBoldTextView view3 = (CustomBoldTextView) views[5];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    View view5 = (View) views[2];
                    // Constructor slot order is 1, 4, 5, 3, 2. The three CustomBoldTextViews go in
                    // as 4, 5, 3.
                    DialogCustomConfirmBindingImpl impl = new DialogCustomConfirmBindingImpl(component, view, view1,
                            view2, view3, view4, view5);
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_custom_share is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogCustomShareBindingImpl.viewIdToIndex;
                    Object[] views = ViewDataBinding.p(component, view, 12, null, DialogCustomShareBindingImpl.viewIdToIndex);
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
                    // Constructor slot order is 1, 2, 11, 8, 3, 9, 4, 7, 6, 5. Six of these are
                    // LinearLayoutCompat, so type checks cannot catch a swapped pair.
                    DialogCustomShareBindingImpl impl = new DialogCustomShareBindingImpl(component, view, view1, view2,
                            layout, compat, view4, compat1, compat3, compat4, compat5, compat6);
                    impl.dirtyFlags = -1L;
                    compat2.setTag(null);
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
                        String message = "The tag for dialog_detail_ads is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogDetailAdsBindingImpl.viewIdToIndex;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, DialogDetailAdsBindingImpl.viewIdToIndex);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[6];
                    AppCompatImageView view2 = (AppCompatImageView) views[2];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    CustomTextView view3 = (CustomTextView) views[4];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    CustomBoldTextView view5 = (CustomBoldTextView) views[5];
                    // Constructor slot order is 6, 2, 4, 3, 5.
                    DialogDetailAdsBindingImpl impl = new DialogDetailAdsBindingImpl(component, view, view1, view2,
                            view3, view4, view5);
                    impl.dirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // Same slot types per index as case 96, but its constructor takes fewer arguments.
            case 97:
                {
                    if (!"layout/dialog_download_limit_0".equals(tag)) {
                        String message = "The tag for dialog_download_limit is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogDownloadLimitBindingImpl.viewIdToIndex;
                    Object[] views = ViewDataBinding.p(component, view, 7, null, DialogDownloadLimitBindingImpl.viewIdToIndex);
                    CustomBoldTextView view1 = (CustomBoldTextView) views[6];
                    AppCompatImageView view2 = (AppCompatImageView) views[2];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[1];
                    CustomTextView view3 = (CustomTextView) views[4];
                    CustomBoldTextView view4 = (CustomBoldTextView) views[3];
                    CustomBoldTextView view5 = (CustomBoldTextView) views[5];
                    // Constructor slot order is 6, 2, 1, 5.
                    DialogDownloadLimitBindingImpl impl = new DialogDownloadLimitBindingImpl(component, view, view1,
                            view2, compat, view5);
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_face_tips is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogFaceTipsBindingImpl.viewIdToIndex;
                    Object[] views = ViewDataBinding.p(component, view, 14, null, DialogFaceTipsBindingImpl.viewIdToIndex);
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
                    impl.dirtyFlags = -1L;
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
                        String message = "The tag for dialog_figure_buy is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogFigureBuyBindingImpl.viewIdToIndex;
                    Object[] views = ViewDataBinding.p(component, view, 3, null, DialogFigureBuyBindingImpl.viewIdToIndex);
                    AppCompatImageView view1 = (AppCompatImageView) views[2];
                    CustomBoldTextView view2 = (CustomBoldTextView) views[1];
                    // The constructor takes slot 2 before slot 1.
                    DialogFigureBuyBindingImpl impl = new DialogFigureBuyBindingImpl(component, view, view1, view2);
                    impl.dirtyFlags = -1L;
                    ((LinearLayoutCompat) views[0]).setTag(null);
                    impl.w(view);
                    impl.k();
                    return impl;
                }
            // The tag literal must match the layout name exactly as spelled, dialog_gender_selct.
            case 100:
                {
                    if (!"layout/dialog_gender_selct_0".equals(tag)) {
                        String message = "The tag for dialog_gender_selct is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DialogGenderSelctBindingImpl.viewIdToIndex;
                    Object[] views = ViewDataBinding.p(component, view, 6, null, DialogGenderSelctBindingImpl.viewIdToIndex);
                    AppCompatImageView view1 = (AppCompatImageView) views[1];
                    LinearLayoutCompat compat = (LinearLayoutCompat) views[2];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) views[4];
                    RelativeLayout layout = (RelativeLayout) views[3];
                    RelativeLayout layout1 = (RelativeLayout) views[5];
                    // Constructor slot order is 1, 2, 4, 3, 5. The pairs of LinearLayoutCompats
                    // (2, 4) and RelativeLayouts (3, 5) each share a type.
                    DialogGenderSelctBindingImpl impl = new DialogGenderSelctBindingImpl(component, view, view1, compat,
                            compat1, layout, layout1);
                    impl.dirtyFlags = -1L;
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
  /**
   * Declares no fields, and the static factory below reads no instance state. Each call is therefore
   * independent and returns a newly constructed binding, or null. Calling it twice for one root
   * builds two separate binding objects.
   */

  // Creates the binding for the internal layout ids 101 to 150 after checking the root view's tag.
  public static ViewDataBinding bindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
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
        throw new IllegalArgumentException("The tag for dialog_gender_update is invalid. Received: " + tag);
      }
      case  102: {
        // The negated test throws before mapBindings walks the view tree. A mismatched root
        // therefore leaves no half-built binding behind, and the success path continues below
        // without being nested inside the if.
        if (!"layout/dialog_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_goods is invalid. Received: " + tag);
        }
        Object viewsWithIds = DialogGoodsBindingImpl.viewIdToIndex;
        // mapBindings walks the tree from the root and returns an array of exactly the given
        // length: 7 here, so slots 0 to 6. Views are placed either by their binding tag or by
        // their id through the sViewsWithIds table, and slot 0 holds the root. The length must be
        // greater than the highest slot read below (6 in this branch), or those reads run past the
        // end of the array.
        Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, DialogGoodsBindingImpl.viewIdToIndex);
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
        binding.dirtyFlags = -1L;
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
          throw new IllegalArgumentException("The tag for dialog_image_orders is invalid. Received: " + tag);
        }
        Object viewsWithIds = DialogImageOrdersBindingImpl.viewIdToIndex;
        // Five slots, indices 0 to 4. coinsButton4 is the highest slot read, and the root
        // LinearLayoutCompat sits in slot 0.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, DialogImageOrdersBindingImpl.viewIdToIndex);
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
        binding.dirtyFlags = -1L;
        // Here the root's tag is reached through the binding's rootLayout field. Several later
        // branches instead cast slot 0 of the array to the root's class to clear it.
        binding.contentLayout.setTag(null);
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
        throw new IllegalArgumentException("The tag for dialog_image_select is invalid. Received: " + tag);
      }
      case  105: {
        if (!"layout/dialog_issue_app_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_issue_app is invalid. Received: " + tag);
        }
        Object viewsWithIds = DialogIssueAppBindingImpl.sViewIds;
        // Three slots, 0 to 2: image, root and recycler. This is the first branch in which every
        // mapped view, root included, is passed on to the constructor.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, DialogIssueAppBindingImpl.sViewIds);
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        LinearLayoutCompat linear0 = (LinearLayoutCompat) views[0];
        RecyclerView recycler2 = (RecyclerView) views[2];
        // The parameters run image, root, recycler, which is slots 1, 0, 2. The two layout-typed
        // slots are told apart by their different classes and positions.
        DialogIssueAppBindingImpl binding = new DialogIssueAppBindingImpl(component, view, image1, linear0, recycler2);
        // All dirty bits are set before rootLayout is touched, keeping the same finishing order as
        // the other mapped branches.
        binding.mDirtyFlags = -1L;
        binding.contentLayout.setTag(null);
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
        throw new IllegalArgumentException("The tag for dialog_key_frames_video_items is invalid. Received: " + tag);
      }
      case  107: {
        // As with the other constructor-only layouts, success returns directly, and the finishing
        // steps of the mapped branches are not run here.
        if ("layout/dialog_login_app_0".equals(tag)) {
          return new DialogLoginAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_app is invalid. Received: " + tag);
      }
      case  108: {
        // Matching is plain string equality, so the comparison is case-sensitive and any extra
        // characters in the tag cause the throw below.
        if ("layout/dialog_new_arrivals_0".equals(tag)) {
          return new DialogNewArrivalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_arrivals is invalid. Received: " + tag);
      }
      case  109: {
        // A correct tag produces a binding from the component and root alone; an incorrect one
        // produces the exception after this if.
        if ("layout/dialog_new_subscribe_tips_0".equals(tag)) {
          return new DialogNewSubscribeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_subscribe_tips is invalid. Received: " + tag);
      }
      case  110: {
        // Only the "_0" marker is accepted, so a tag naming another variant of this layout is
        // refused even though the layout name matches.
        if ("layout/dialog_old_photo_tips_0".equals(tag)) {
          return new DialogOldPhotoTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_old_photo_tips is invalid. Received: " + tag);
      }
      case  111: {
        // The layout name inside the marker, spelling included, must match the tag exactly for
        // this branch to return a binding.
        if ("layout/dialog_perdiction_baby_rule_0".equals(tag)) {
          return new DialogPerdictionBabyRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_perdiction_baby_rule is invalid. Received: " + tag);
      }
      case  112: {
        // Another constructor-only layout: nothing is cast here, so a changed view class in this
        // layout cannot cause a ClassCastException in this method.
        if ("layout/dialog_prediction_gender_0".equals(tag)) {
          return new DialogPredictionGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prediction_gender is invalid. Received: " + tag);
      }
      case  113: {
        // Checked before any view mapping, so a wrong root is rejected without walking its
        // children.
        if (!"layout/dialog_purchase_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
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
        binding.container.setTag(null);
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
        throw new IllegalArgumentException("The tag for dialog_report_issue is invalid. Received: " + tag);
      }
      case  115: {
        // As in the other short branches, a mismatched tag skips the return and reaches the throw
        // two lines below.
        if ("layout/dialog_reveal_result_close_0".equals(tag)) {
          return new DialogRevealResultCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reveal_result_close is invalid. Received: " + tag);
      }
      case  116: {
        // Returns a binding built from the component and root alone. No dirty mask is set and no
        // tag is cleared for this layout here.
        if ("layout/dialog_select_rule_0".equals(tag)) {
          return new DialogSelectRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_rule is invalid. Received: " + tag);
      }
      case  117: {
        // The marker check guards the long mapping below, so a wrong root never reaches the
        // thirteen casts.
        if (!"layout/dialog_sign_day_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_sign_day is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for dialog_skin_selct is invalid. Received: " + tag);
      }
      case  119: {
        // Any other tag value, null included, goes to the IllegalArgumentException below.
        if ("layout/dialog_sora_enhance_0".equals(tag)) {
          return new DialogSoraEnhanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sora_enhance is invalid. Received: " + tag);
      }
      case  120: {
        // Constructor-only branch. The binding is built from the component and root, with nothing
        // mapped in this method.
        if ("layout/dialog_spark_guide_0".equals(tag)) {
          return new DialogSparkGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spark_guide is invalid. Received: " + tag);
      }
      case  121: {
        // Tag equality is the only validation here; the view's class and children are not examined
        // for this layout.
        if ("layout/dialog_style_selct_0".equals(tag)) {
          return new DialogStyleSelctBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_style_selct is invalid. Received: " + tag);
      }
      case  122: {
        // A match returns immediately. Unlike the mapped branches, this path never calls
        // setRootTag in this method.
        if ("layout/dialog_subscribe_recommend_0".equals(tag)) {
          return new DialogSubscribeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_recommend is invalid. Received: " + tag);
      }
      case  123: {
        // Same pattern as the neighbouring short branches: exact marker, or the exception after
        // the if.
        if ("layout/dialog_terminate_stripe_0".equals(tag)) {
          return new DialogTerminateStripeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terminate_stripe is invalid. Received: " + tag);
      }
      case  124: {
        // The check precedes mapBindings, so an invalid tag throws before the six-slot walk.
        if (!"layout/dialog_trial_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_trial_state is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for dialog_video_to_image_rule_1 is invalid. Received: " + tag);
      }
      case  126: {
        // Only the "_2" layout's own "_0" marker is accepted. The marker of the "_1" layout,
        // handled above, is rejected here.
        if (!"layout/dialog_video_to_image_rule_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_video_to_image_rule_2 is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_ai_filter is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_ai_filter_recode is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_ai_group is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_ai_video is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_ai_yearbook_recode is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_ai_yearbook_select_model is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_banner_image is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_coins_record is invalid. Received: " + tag);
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
        binding.refreshLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  135: {
        // The marker is checked before the include-aware mapping below.
        if (!"layout/fragment_enhance_recode_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_enhance_recode is invalid. Received: " + tag);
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
        ViewDataBinding includedBinding = binding.emptyBinding;
        // The null check lets the branch proceed when the field holds no binding. Otherwise the
        // child records this binding as its container before the first rebind is requested.
        if (includedBinding != null) {
          includedBinding.mContainingBinding = binding;
        }
        ((LinearLayoutCompat) views[0]).setTag(null);
        // Besides the slot-0 root, this branch also clears the plain tag of boundView. It is the
        // only other view whose tag is reset in this branch.
        binding.loadingComplete.setTag(null);
        binding.setRootTag(view);
        // Requested only after the included binding is linked, so the first rebind already knows
        // its parent.
        binding.invalidateAll();
        return binding;
      }
      case  136: {
        if (!"layout/fragment_group_subscribe_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_group_subscribe is invalid. Received: " + tag);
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
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentGuideBindingImpl.guideViewIndexes;
        // Sixteen slots, 0 to 15, including a FocusNoneVideoView in slot 10 and two FrameLayouts
        // in slots 3 and 6.
        Object[] views = ViewDataBinding.mapBindings(component, view, 16, null, FragmentGuideBindingImpl.guideViewIndexes);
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
        binding.guideDirtyFlags = -1L;
        // This branch clears the root through rootLayout rather than through a cast of slot 0.
        binding.guideContainerOne.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  138: {
        // Exact-marker check; this layout has the same two-slot shape as the group screen.
        if (!"layout/fragment_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentMenuBindingImpl.menuViewIndexes;
        // Two slots: root in slot 0 and one RecyclerView in slot 1.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FragmentMenuBindingImpl.menuViewIndexes);
        RecyclerView recycler1 = (RecyclerView) views[1];
        // Only the RecyclerView goes to the constructor; slot 0 is cast to RelativeLayout
        // afterwards to clear the root's tag.
        FragmentMenuBindingImpl binding = new FragmentMenuBindingImpl(component, view, recycler1);
        binding.menuDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  139: {
        // Third layout with the two-slot root-and-recycler shape; its root class is
        // RelativeLayout, like the menu screen.
        if (!"layout/fragment_model_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_model_list is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentModelListBindingImpl.modelListViewIndexes;
        // Slots 0 and 1 only, so the array length here is 2.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FragmentModelListBindingImpl.modelListViewIndexes);
        RecyclerView recycler1 = (RecyclerView) views[1];
        // Receives just the slot-1 RecyclerView, with the root handled by the cast below.
        FragmentModelListBindingImpl binding = new FragmentModelListBindingImpl(component, view, recycler1);
        binding.modelListDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  140: {
        // A wrong tag throws before the twenty-two-slot walk below.
        if (!"layout/fragment_multiply_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_multiply_home is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentMultiplyHomeBindingImpl.multiplyViewIndexes;
        // Twenty-two slots, indices 0 to 21, including two CustomLoadingViews in slots 20 and 21
        // and ten AppCompatImageViews.
        Object[] views = ViewDataBinding.mapBindings(component, view, 22, null, FragmentMultiplyHomeBindingImpl.multiplyViewIndexes);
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
        binding.multiplyDirtyFlags = -1L;
        // Cleared through rootLayout, after the dirty mask has been set.
        binding.multiplyContainer.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  141: {
        // The check comes before the largest mapping in this method.
        if (!"layout/fragment_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentProfileBindingImpl.profileViewIndexes;
        // Forty-four slots, indices 0 to 43, with linear43 as the highest read. Fifteen of them
        // are SettingItemViews, in slots 14 to 29 except slot 18, which holds a RelativeLayout.
        Object[] views = ViewDataBinding.mapBindings(component, view, 44, null, FragmentProfileBindingImpl.profileViewIndexes);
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
        binding.profileDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  142: {
        // Exact-marker check before the thirty-one-slot mapping.
        if (!"layout/fragment_purchase_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentPurchaseBindingImpl.viewIdIndexes;
        // Thirty-one slots, indices 0 to 30. The root ConstraintLayout sits in slot 0, a
        // NestedScrollView in slot 1, and a BoldGradientTextView in slot 10.
        Object[] views = ViewDataBinding.mapBindings(component, view, 31, null, FragmentPurchaseBindingImpl.viewIdIndexes);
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
        binding.purchaseLayoutTwo.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  143: {
        // A wrong tag throws before the sixteen-slot mapping.
        if (!"layout/fragment_subscribe_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentSubscribeBindingImpl.viewIdIndexes;
        // Sixteen slots, 0 to 15, including a Banner in slot 2 and two CenterImageWordViews in
        // slots 9 and 10.
        Object[] views = ViewDataBinding.mapBindings(component, view, 16, null, FragmentSubscribeBindingImpl.viewIdIndexes);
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
          throw new IllegalArgumentException("The tag for fragment_yearbook_filter is invalid. Received: " + tag);
        }
        Object viewsWithIds = FragmentYearbookFilterBindingImpl.viewIdIndexes;
        // Eight slots, indices 0 to 7, with a CustomLoadingView in slot 7 as the highest read.
        Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, FragmentYearbookFilterBindingImpl.viewIdIndexes);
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
          throw new IllegalArgumentException("The tag for item_adjust_opera is invalid. Received: " + tag);
        }
        Object viewsWithIds = ItemAdjustOperaBindingImpl.viewIdIndexes;
        // Five slots, 0 to 4: a LinearLayoutCompat, a RelativeLayout, an image and a text view
        // besides the root.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, ItemAdjustOperaBindingImpl.viewIdIndexes);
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
          throw new IllegalArgumentException("The tag for item_ai_filter_image is invalid. Received: " + tag);
        }
        Object viewsWithIds = ItemAiFilterImageBindingImpl.viewIdIndexes;
        // Four slots, 0 to 3: a ShadowLayout in slot 1, an image in slot 2 and a RelativeLayout in
        // slot 3.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, ItemAiFilterImageBindingImpl.viewIdIndexes);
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
          throw new IllegalArgumentException("The tag for item_ai_filter_recode is invalid. Received: " + tag);
        }
        Object viewsWithIds = ItemAiFilterRecodeBindingImpl.viewIdIndexes;
        // Eleven slots, indices 0 to 10. The root here is a CardView in slot 0, and slot 9 holds a
        // LottieAnimationView.
        Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, ItemAiFilterRecodeBindingImpl.viewIdIndexes);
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
        binding.cardView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  148: {
        // Exact-marker check before the six-slot mapping.
        if (!"layout/item_ai_filter_subscribe_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ai_filter_subscribe is invalid. Received: " + tag);
        }
        Object viewsWithIds = ItemAiFilterSubscribeBindingImpl.viewIdIndexes;
        // Six slots, 0 to 5, with two RelativeLayouts in slots 0 and 1; slot 0 is the root.
        Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, ItemAiFilterSubscribeBindingImpl.viewIdIndexes);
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
        binding.rlItem.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  149: {
        // Exact-marker check for the tab item, before its view mapping.
        if (!"layout/item_ai_filter_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ai_filter_tab is invalid. Received: " + tag);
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
        binding.classificationTextView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  150: {
        // Exact-marker check for the group item, made before the four-slot mapping.
        if (!"layout/item_ai_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ai_group is invalid. Received: " + tag);
        }
        Object viewsWithIds = ItemAiGroupBindingImpl.viewIdIndexes;
        // Four slots, 0 to 3: root RelativeLayout, two images and a CardView in slot 3.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, ItemAiGroupBindingImpl.viewIdIndexes);
        CardView card3 = (CardView) views[3];
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        RelativeLayout relative0 = (RelativeLayout) views[0];
        // Only the root from slot 0 reaches the constructor; its tag is cleared through rootLayout
        // below.
        ItemAiGroupBindingImpl binding = new ItemAiGroupBindingImpl(component, view, relative0);
        binding.mDirtyFlags = -1L;
        binding.groupLayout.setTag(null);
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
  /**
   * Declares no fields, so each call works only on the view it is given and the binding it creates,
   * and calls for different views do not interact.
   */

  /**
   * Creates the binding for the layouts 151 to 200 after checking the root view's tag;
   * returns null for any other layout id.
   */
  public static ViewDataBinding bindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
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
          String message = "The tag for item_ai_paint is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemAiPaintBindingImpl.viewIdIndexes;
        // mapBindings returns an array of exactly 5 slots, so the valid indices here are 0 to 4.
        // Reading index 5 would throw ArrayIndexOutOfBoundsException, which is why the slot count
        // has to be changed together with the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemAiPaintBindingImpl.viewIdIndexes);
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
        impl.containerLayout.setTag(null);
        impl.nameTextView.setTag(null);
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
          String message = "The tag for item_ai_uncrop is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // No casts run in this case, so a mismatch of view types cannot surface as a
        // ClassCastException inside this method.
        return new ItemAiUncropBindingImpl(component, view);
      case 153: {
        if (!"layout/item_ai_uncrop_recode_0".equals(tag)) {
          String message = "The tag for item_ai_uncrop_recode is invalid. Received: " + tag;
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
        impl.container.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 154: {
        if (!"layout/item_ai_video_0".equals(tag)) {
          String message = "The tag for item_ai_video is invalid. Received: " + tag;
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
        impl.container.setTag(null);
        impl.nameView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 155: {
        if (!"layout/item_ai_video_item_0".equals(tag)) {
          String message = "The tag for item_ai_video_item is invalid. Received: " + tag;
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
          String message = "The tag for item_ai_video_tab is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemAiVideoTabBindingImpl(component, view);
      // item_ai_yearbook_desc likewise returns the constructor's result directly once the tag
      // matches.
      case 157:
        if (!"layout/item_ai_yearbook_desc_0".equals(tag)) {
          String message = "The tag for item_ai_yearbook_desc is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemAiYearbookDescBindingImpl(component, view);
      // item_ai_yearbook_faces gets no mapping or rebind steps in this method.
      case 158:
        if (!"layout/item_ai_yearbook_faces_0".equals(tag)) {
          String message = "The tag for item_ai_yearbook_faces is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemAiYearbookFacesBindingImpl(component, view);
      // item_ai_yearbook_loading is the fourth consecutive case that is built by its constructor
      // only.
      case 159:
        if (!"layout/item_ai_yearbook_loading_0".equals(tag)) {
          String message = "The tag for item_ai_yearbook_loading is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemAiYearbookLoadingBindingImpl(component, view);
      case 160: {
        if (!"layout/item_ai_yearbook_model_0".equals(tag)) {
          String message = "The tag for item_ai_yearbook_model is invalid. Received: " + tag;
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
          String message = "The tag for item_ai_yearbook_model_confirm is invalid. Received: " + tag;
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
        impl.layout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 162: {
        if (!"layout/item_ai_yearbook_model_select_0".equals(tag)) {
          String message = "The tag for item_ai_yearbook_model_select is invalid. Received: " + tag;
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
        impl.card.setTag(null);
        impl.titleView.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 163: {
        if (!"layout/item_ai_yearbook_recode_0".equals(tag)) {
          String message = "The tag for item_ai_yearbook_recode is invalid. Received: " + tag;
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
          String message = "The tag for item_ai_yearbook_recode_item is invalid. Received: " + tag;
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
          String message = "The tag for item_ai_yearbook_result is invalid. Received: " + tag;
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
          String message = "The tag for item_ai_yearbook_set is invalid. Received: " + tag;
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
        impl.nameText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 167: {
        if (!"layout/item_ai_yearbook_tab_0".equals(tag)) {
          String message = "The tag for item_ai_yearbook_tab is invalid. Received: " + tag;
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
          String message = "The tag for item_balance_history is invalid. Received: " + tag;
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
          String message = "The tag for item_batch_menu is invalid. Received: " + tag;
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
        impl.contentLayout.setTag(null);
        impl.titleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 170: {
        if (!"layout/item_batch_subscribe_0".equals(tag)) {
          String message = "The tag for item_batch_subscribe is invalid. Received: " + tag;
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
          String message = "The tag for item_bottom_btn is invalid. Received: " + tag;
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
          String message = "The tag for item_bottom_view is invalid. Received: " + tag;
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
          String message = "The tag for item_christmas_vip is invalid. Received: " + tag;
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
          String message = "The tag for item_closet_add is invalid. Received: " + tag;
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
          String message = "The tag for item_coins_recode is invalid. Received: " + tag;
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
          String message = "The tag for item_custom_anim is invalid. Received: " + tag;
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
        impl.relativeContainer.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 177: {
        if (!"layout/item_custom_indicator_0".equals(tag)) {
          String message = "The tag for item_custom_indicator is invalid. Received: " + tag;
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
          String message = "The tag for item_custom_subscribe is invalid. Received: " + tag;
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
        impl.containerLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 179: {
        if (!"layout/item_custom_subscribe_normal_0".equals(tag)) {
          String message = "The tag for item_custom_subscribe_normal is invalid. Received: " + tag;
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
          String message = "The tag for item_custom_subscribe_pro is invalid. Received: " + tag;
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
          String message = "The tag for item_custom_subscribe_test is invalid. Received: " + tag;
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
        impl.rlItem.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 182: {
        if (!"layout/item_deatil_process_0".equals(tag)) {
          String message = "The tag for item_deatil_process is invalid. Received: " + tag;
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
          String message = "The tag for item_desc_image is invalid. Received: " + tag;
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
          String message = "The tag for item_detail_category is invalid. Received: " + tag;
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
        impl.subtitleText.setTag(null);
        impl.titleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 185: {
        if (!"layout/item_detail_crop_0".equals(tag)) {
          String message = "The tag for item_detail_crop is invalid. Received: " + tag;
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
        impl.adjustTitleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 186: {
        if (!"layout/item_detail_face_0".equals(tag)) {
          String message = "The tag for item_detail_face is invalid. Received: " + tag;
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
        impl.shadowLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 187: {
        if (!"layout/item_detail_menu_0".equals(tag)) {
          String message = "The tag for item_detail_menu is invalid. Received: " + tag;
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
        impl.titleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 188: {
        if (!"layout/item_detail_opera_0".equals(tag)) {
          String message = "The tag for item_detail_opera is invalid. Received: " + tag;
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
          String message = "The tag for item_detail_style_custom is invalid. Received: " + tag;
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
          String message = "The tag for item_detail_video is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDetailVideoBindingImpl.viewIds;
        // This layout maps 6 slots. The card at slot 2 is cast but not passed, while the text at
        // slot 1 is passed and later has its tag cleared as textView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemDetailVideoBindingImpl.viewIds);
        CardView card2 = (CardView) bindings[2];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
        CustomTextView text1 = (CustomTextView) bindings[1];
        ItemDetailVideoBindingImpl impl = new ItemDetailVideoBindingImpl(component, view, image4, image5,
            linear3, text1);
        impl.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        impl.titleText.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 191: {
        if (!"layout/item_dialog_demo_0".equals(tag)) {
          String message = "The tag for item_dialog_demo is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemDialogDemoBindingImpl.viewIds;
        // This layout maps 2 slots. Only the text at slot 1 goes to the constructor, and the root
        // ConstraintLayout is cleared through slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemDialogDemoBindingImpl.viewIds);
        CustomTextView text1 = (CustomTextView) bindings[1];
        ItemDialogDemoBindingImpl impl = new ItemDialogDemoBindingImpl(component, view, text1);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // item_dialog_vip takes the constructor-only path: after the tag check it returns the
      // two-argument constructor's result with no further steps here.
      case 192:
        if (!"layout/item_dialog_vip_0".equals(tag)) {
          String message = "The tag for item_dialog_vip is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemDialogVipBindingImpl(component, view);
      case 193: {
        if (!"layout/item_discount_purchase_0".equals(tag)) {
          String message = "The tag for item_discount_purchase is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemDiscountPurchaseBindingImpl.includedLayouts;
        // This mapping also passes sIncludes, so slot 2 holds an included binding. The array spans
        // 21 slots, indices 0 to 20.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, ItemDiscountPurchaseBindingImpl.includedLayouts,
            ItemDiscountPurchaseBindingImpl.viewIds);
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
        impl.dirtyFlags = -1L;
        // The parent link is made only when purchaseErrorLayout is non-null, so a missing include
        // does not throw at this step.
        ViewDataBinding included = impl.layoutPurchaseError;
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
          String message = "The tag for item_discount_vip is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = ItemDiscountVipBindingImpl.includedLayouts;
        // This layout maps 22 slots, indices 0 to 21, the largest array in this method. It also
        // passes sIncludes, so slot 2 is a binding rather than a View.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, ItemDiscountVipBindingImpl.includedLayouts,
            ItemDiscountVipBindingImpl.viewIds);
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
        impl.dirtyFlags = -1L;
        // This is the same guarded link as the other include cases, made before the tags are
        // cleared and invalidateAll runs.
        ViewDataBinding included = impl.layoutPurchaseError;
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
          String message = "The tag for item_enhance_banner is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemEnhanceBannerBindingImpl.viewIds;
        // This layout maps 3 slots. Both images are cast, and the constructor takes the view, 0,
        // component form.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemEnhanceBannerBindingImpl.viewIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        ItemEnhanceBannerBindingImpl impl = new ItemEnhanceBannerBindingImpl(view, 0, component);
        // Next, the root ConstraintLayout at slot 0 has its tag cleared through the array, because
        // the binding was not given it.
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 196: {
        if (!"layout/item_enhance_collection_0".equals(tag)) {
          String message = "The tag for item_enhance_collection is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemEnhanceCollectionBindingImpl.viewIds;
        // This layout maps 4 slots and passes all of them. The root ConstraintLayout sits at slot
        // 0 and is cleared as rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemEnhanceCollectionBindingImpl.viewIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        CustomTextView text2 = (CustomTextView) bindings[2];
        ItemEnhanceCollectionBindingImpl impl = new ItemEnhanceCollectionBindingImpl(component, view, image1,
            image3, constraint0, text2);
        impl.dirtyFlags = -1L;
        impl.containerLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 197: {
        if (!"layout/item_enhance_expand_0".equals(tag)) {
          String message = "The tag for item_enhance_expand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemEnhanceExpandBindingImpl.viewIds;
        // This layout maps 4 slots, with a Banner at slot 3 and a SingleVideoView at slot 2. Those
        // casts fail with ClassCastException if the layout holds other view classes there.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemEnhanceExpandBindingImpl.viewIds);
        Banner banner3 = (Banner) bindings[3];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        SingleVideoView singleVideo2 = (SingleVideoView) bindings[2];
        // None of the mapped views is passed to this constructor, so the root is reached through
        // slot 0 for tag clearing.
        ItemEnhanceExpandBindingImpl impl = new ItemEnhanceExpandBindingImpl(view, 0, component);
        impl.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 198: {
        if (!"layout/item_enhance_result_0".equals(tag)) {
          String message = "The tag for item_enhance_result is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemEnhanceResultBindingImpl.viewIds;
        // This layout maps 5 slots and passes them all. Three images come first, from slots 4, 1
        // and 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemEnhanceResultBindingImpl.viewIds);
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        RelativeLayout relative0 = (RelativeLayout) bindings[0];
        CustomTextView text2 = (CustomTextView) bindings[2];
        ItemEnhanceResultBindingImpl impl = new ItemEnhanceResultBindingImpl(component, view, image4, image1,
            image3, relative0, text2);
        impl.dirtyFlags = -1L;
        impl.container.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // item_enhance_select takes the constructor-only path, with no mapping, flags or tag work
      // done here.
      case 199:
        if (!"layout/item_enhance_select_0".equals(tag)) {
          String message = "The tag for item_enhance_select is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ItemEnhanceSelectBindingImpl(component, view);
      case 200: {
        if (!"layout/item_facial_manager_0".equals(tag)) {
          String message = "The tag for item_facial_manager is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemFacialManagerBindingImpl.viewIds;
        // This layout maps 2 slots. The image at slot 1 is passed, and the root RelativeLayout at
        // slot 0 is cleared through the array.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemFacialManagerBindingImpl.viewIds);
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        ItemFacialManagerBindingImpl impl = new ItemFacialManagerBindingImpl(component, view, image1);
        impl.dirtyFlags = -1L;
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
  /**
   * Only the static bindLayout is defined here, so a call needs no mapper instance. The method reads
   * and writes no field of this class, so nothing held by this class carries over from one call to
   * the next.
   */

  // Builds the binding for the item layouts with internal ids 201 to 250; other ids give null.
  public static ViewDataBinding bindingForLayouts201To250(DataBindingComponent component, View view,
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
        throw new IllegalArgumentException("The tag for item_facial_select is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_feed_menu_0".equals(tag)) {
          Object viewsWithIds = ItemFeedMenuBindingImpl.viewIds;
          // The count 3 equals the number of slots this branch reads, 0 through 2. The last
          // argument is this binding class's own static sViewsWithIds, so a branch copied for
          // another layout must change both the count and that class reference, or the slots read
          // below will not line up.
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemFeedMenuBindingImpl.viewIds);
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
          impl.dirtyFlags = -1L;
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
        throw new IllegalArgumentException("The tag for item_feed_menu is invalid. Received: " + tag);
      }
      case 203: {
        // item_figurine_layout_1 reads 2 slots. Slot 1 is an AppCompatImageView and slot 0 a
        // LinearLayoutCompat, and both reach the constructor after component and view, in that
        // order.
        if ("layout/item_figurine_layout_1_0".equals(tag)) {
          Object viewsWithIds = ItemFigurineLayout1BindingImpl.viewIds;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemFigurineLayout1BindingImpl.viewIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[0];
          ItemFigurineLayout1BindingImpl impl = new ItemFigurineLayout1BindingImpl(component, view, view1,
              compat);
          impl.dirtyFlags = -1L;
          // Here the tag is cleared through the binding's rootLayout field instead of a cast on
          // the array. That field must be non-null once the constructor returns, or this line
          // throws a NullPointerException.
          impl.container.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_figurine_layout_1 is invalid. Received: " + tag);
      }
      case 204: {
        // Four slots, 0 through 3, are read. The BlurView comes from slot 0 and its tag is later
        // cleared through blurView. Only slots 0 and 1 are handed to the constructor.
        if ("layout/item_figurine_layout_2_0".equals(tag)) {
          Object viewsWithIds = ItemFigurineLayout2BindingImpl.viewIds;
          Object[] os = ViewDataBinding.p(component, view, 4, null, ItemFigurineLayout2BindingImpl.viewIds);
          BlurView view1 = (BlurView) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          AppCompatImageView view3 = (AppCompatImageView) os[2];
          CustomBoldTextView view4 = (CustomBoldTextView) os[3];
          ItemFigurineLayout2BindingImpl impl = new ItemFigurineLayout2BindingImpl(component, view, view1,
              view2);
          impl.dirtyFlags = -1L;
          impl.blurView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_figurine_layout_2 is invalid. Received: " + tag);
      }
      case 205: {
        // item_filter reads 6 slots, 0 through 5, and passes five views along with the component
        // and view in the order 2, 5, 0, 3, 1. Two tags are cleared after construction: first
        // rootLayout, then titleText.
        if ("layout/item_filter_0".equals(tag)) {
          Object viewsWithIds = ItemFilterBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 6, null, ItemFilterBindingImpl.viewIndexMap);
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          RecyclerView view2 = (RecyclerView) os[5];
          RelativeLayout layout = (RelativeLayout) os[0];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[3];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) os[4];
          CustomBoldTextView view3 = (CustomBoldTextView) os[1];
          ItemFilterBindingImpl impl = new ItemFilterBindingImpl(component, view, view1, view2, layout,
              compat, view3);
          impl.dirtyFlags = -1L;
          impl.container.setTag(null);
          impl.titleView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case 206: {
        // item_filter_all and item_filter_item (case 210) take the same five view types in the
        // same constructor order but from different slots. Here the CustomAnimView is slot 2, the
        // image slot 3 and the RelativeLayout slot 1, while case 210 reads them from slots 3, 4
        // and 2.
        if ("layout/item_filter_all_0".equals(tag)) {
          Object viewsWithIds = ItemFilterAllBindingImpl.viewIds;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemFilterAllBindingImpl.viewIds);
          CustomAnimView view1 = (CustomAnimView) os[2];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          CardView view3 = (CardView) os[0];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomBoldTextView view4 = (CustomBoldTextView) os[4];
          ItemFilterAllBindingImpl impl = new ItemFilterAllBindingImpl(component, view, view1, view2, view3,
              layout, view4);
          impl.dirtyFlags = -1L;
          impl.card.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_filter_all is invalid. Received: " + tag);
      }
      case 207: {
        // Three slots. The Banner from slot 2 is the only array view given to the constructor, and
        // slot 0 is cast to RelativeLayout just to clear its tag.
        if ("layout/item_filter_banner_0".equals(tag)) {
          Object viewsWithIds = ItemFilterBannerBindingImpl.viewIds;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemFilterBannerBindingImpl.viewIds);
          Banner banner = (Banner) os[2];
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          ItemFilterBannerBindingImpl impl = new ItemFilterBannerBindingImpl(component, view, banner);
          impl.dirtyFlags = -1L;
          ((RelativeLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_filter_banner is invalid. Received: " + tag);
      }
      case 208: {
        // item_filter_bottom uses a count of 2. The AppCompatImageView in slot 1 goes to the
        // constructor, and the RelativeLayout in slot 0 has its tag cleared by cast.
        if ("layout/item_filter_bottom_0".equals(tag)) {
          Object viewsWithIds = ItemFilterBottomBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemFilterBottomBindingImpl.viewIndexMap);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          ItemFilterBottomBindingImpl impl = new ItemFilterBottomBindingImpl(component, view, view1);
          impl.dirtyFlags = -1L;
          ((RelativeLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_filter_bottom is invalid. Received: " + tag);
      }
      case 209: {
        // item_filter_crop clears two tags: the slot 0 view by a cast and titleText through the
        // binding's field. Both the slot type and the field value must be right for the branch to
        // reach w and k.
        if ("layout/item_filter_crop_0".equals(tag)) {
          Object viewsWithIds = ItemFilterCropBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemFilterCropBindingImpl.viewIndexMap);
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          CustomTextView view2 = (CustomTextView) os[1];
          ItemFilterCropBindingImpl impl = new ItemFilterCropBindingImpl(component, view, view1, view2);
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.titleView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_filter_crop is invalid. Received: " + tag);
      }
      case 210: {
        // Five slots. The CustomBoldTextView sits at slot 1, where item_filter_all keeps its
        // RelativeLayout, so the two branches cannot share one slot map even though their
        // constructors take the same types.
        if ("layout/item_filter_item_0".equals(tag)) {
          Object viewsWithIds = ItemFilterItemBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemFilterItemBindingImpl.viewIndexMap);
          CustomAnimView view1 = (CustomAnimView) os[3];
          AppCompatImageView view2 = (AppCompatImageView) os[4];
          CardView view3 = (CardView) os[0];
          RelativeLayout layout = (RelativeLayout) os[2];
          CustomBoldTextView view4 = (CustomBoldTextView) os[1];
          ItemFilterItemBindingImpl impl = new ItemFilterItemBindingImpl(component, view, view1, view2, view3,
              layout, view4);
          impl.dirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.nameView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_filter_item is invalid. Received: " + tag);
      }
      case 211: {
        // item_filter_member_ship reads 4 slots. Slots 2, 3 and 1 go to the constructor in that
        // order, and the slot 0 LinearLayoutCompat and then titleText have their tags cleared.
        if ("layout/item_filter_member_ship_0".equals(tag)) {
          Object viewsWithIds = ItemFilterMemberShipBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 4, null, ItemFilterMemberShipBindingImpl.viewIndexMap);
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          CustomTextView view3 = (CustomTextView) os[1];
          ItemFilterMemberShipBindingImpl impl = new ItemFilterMemberShipBindingImpl(component, view, view1,
              view2, view3);
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.titleView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_filter_member_ship is invalid. Received: " + tag);
      }
      case 212: {
        // item_group_add is the smallest mapped case. p is called with count 1 and null in place
        // of a sViewsWithIds reference, and only slot 0 is read, as a ConstraintLayout, straight
        // off the returned array.
        if ("layout/item_group_add_0".equals(tag)) {
          ConstraintLayout layout = (ConstraintLayout) ViewDataBinding.p(component, view, 1, null, null)[0];
          ItemGroupAddBindingImpl impl = new ItemGroupAddBindingImpl(component, view, layout);
          impl.dirtyFlags = -1L;
          // The same ConstraintLayout that was passed in is expected back through rootLayout when
          // its tag is cleared, so the constructor must store it there.
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_group_add is invalid. Received: " + tag);
      }
      case 213: {
        // item_group_info reads 5 slots. The constructor takes four of them, in the order 2, 3, 0,
        // 4. The CardView from slot 0 has its tag cleared through cardView.
        if ("layout/item_group_info_0".equals(tag)) {
          Object viewsWithIds = ItemGroupInfoBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemGroupInfoBindingImpl.viewIndexMap);
          ConstraintLayout layout = (ConstraintLayout) os[1];
          AppCompatImageView view1 = (AppCompatImageView) os[2];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[3];
          CardView view2 = (CardView) os[0];
          AppCompatImageView view3 = (AppCompatImageView) os[4];
          ItemGroupInfoBindingImpl impl = new ItemGroupInfoBindingImpl(component, view, view1, compat, view2,
              view3);
          impl.dirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_group_info is invalid. Received: " + tag);
      }
      case 214: {
        // item_group_pager passes no array views to its (view, 0, component) constructor. Even so,
        // the call to p still runs with count 2, and slot 0 must be a LinearLayoutCompat for the
        // tag-clearing cast to pass.
        if ("layout/item_group_pager_0".equals(tag)) {
          Object viewsWithIds = ItemGroupPagerBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemGroupPagerBindingImpl.viewIndexMap);
          RecyclerView view1 = (RecyclerView) os[1];
          ItemGroupPagerBindingImpl impl = new ItemGroupPagerBindingImpl(view, 0, component);
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_group_pager is invalid. Received: " + tag);
      }
      case 215: {
        // item_guide_text reads 3 slots. Slots 1 and 2 go to the constructor, and slot 0 is a
        // RelativeLayout whose tag is cleared by cast.
        if ("layout/item_guide_text_0".equals(tag)) {
          Object viewsWithIds = ItemGuideTextBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemGuideTextBindingImpl.viewIndexMap);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          CustomTextView view2 = (CustomTextView) os[2];
          ItemGuideTextBindingImpl impl = new ItemGuideTextBindingImpl(component, view, view1, view2);
          impl.dirtyFlags = -1L;
          ((RelativeLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_guide_text is invalid. Received: " + tag);
      }
      case 216: {
        // item_hd_purchase reads 7 slots, 0 through 6. Only the RelativeLayout at slot 0 and the
        // bold text at slot 1 reach the constructor. The rootLayout and titleText tags are cleared
        // in that order.
        if ("layout/item_hd_purchase_0".equals(tag)) {
          Object viewsWithIds = ItemHdPurchaseBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 7, null, ItemHdPurchaseBindingImpl.viewIndexMap);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          LinearLayoutCompat compat = (LinearLayoutCompat) os[3];
          LinearLayoutCompat compat1 = (LinearLayoutCompat) os[2];
          RelativeLayout layout = (RelativeLayout) os[0];
          CustomBoldTextView view2 = (CustomBoldTextView) os[1];
          CustomBoldTextView view3 = (CustomBoldTextView) os[6];
          CustomBoldTextView view4 = (CustomBoldTextView) os[5];
          ItemHdPurchaseBindingImpl impl = new ItemHdPurchaseBindingImpl(component, view, layout, view2);
          impl.dirtyFlags = -1L;
          impl.containerLayout.setTag(null);
          impl.titleView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_hd_purchase is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          impl.llEmpty.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_history_empty is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          impl.infoCard.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_history_info is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_history_parent is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          impl.cardView.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_all is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_big_center is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          impl.bigCard.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_horizontal_big is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          impl.menuContainer.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          impl.headContainer.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_menu_head is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_process is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          ((CardView) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_social is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          impl.squareCard.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_square is invalid. Received: " + tag);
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
          impl.dirtyFlags = -1L;
          ((CardView) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_subscribe is invalid. Received: " + tag);
      }
      case 229: {
        // item_home_type reads 11 slots, 0 through 10. Ten views are passed in the array order 4,
        // 3, 5, 2, 9, 0, 6, 7, 1, 10, so the constructor's fifth argument is the RecyclerView from
        // slot 9.
        if ("layout/item_home_type_0".equals(tag)) {
          Object viewsWithIds = ItemHomeTypeBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 11, null, ItemHomeTypeBindingImpl.viewIdMap);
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
          impl.dirtyFlags = -1L;
          // Both rootLayout and titleText must be set by the constructor, since their tags are
          // cleared one after the other before w runs.
          impl.footerRow.setTag(null);
          impl.nameText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_type is invalid. Received: " + tag);
      }
      case 230: {
        // Same nine-slot map and the same two constructor arguments, slot 0 and slot 8, as case
        // 227. Only the binding class, its sViewsWithIds and the tag string differ.
        if ("layout/item_home_vertical_big_0".equals(tag)) {
          Object viewsWithIds = ItemHomeVerticalBigBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 9, null, ItemHomeVerticalBigBindingImpl.viewIdMap);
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
          impl.dirtyFlags = -1L;
          impl.cover.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_vertical_big is invalid. Received: " + tag);
      }
      case 231: {
        // A third user of the nine-slot map from case 227. The tag literal must match the "_916"
        // layout name exactly, or the exception below is thrown.
        if ("layout/item_home_vertical_big_916_0".equals(tag)) {
          Object viewsWithIds = ItemHomeVerticalBig916BindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 9, null, ItemHomeVerticalBig916BindingImpl.viewIdMap);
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
          impl.dirtyFlags = -1L;
          impl.cover.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_vertical_big_916 is invalid. Received: " + tag);
      }
      case 232: {
        // A fourth user of the nine-slot map. Changing that map in one of these layouts means
        // checking each of the four branches separately, since each casts the slots on its own.
        if ("layout/item_home_vertical_span_0".equals(tag)) {
          Object viewsWithIds = ItemHomeVerticalSpanBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 9, null, ItemHomeVerticalSpanBindingImpl.viewIdMap);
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
          impl.dirtyFlags = -1L;
          impl.cover.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_vertical_span is invalid. Received: " + tag);
      }
      case 233: {
        // item_home_video reads 7 slots, with its MultiAIVideoView at slot 2 rather than 3. Only
        // slots 0 and 6 go to the constructor.
        if ("layout/item_home_video_0".equals(tag)) {
          Object viewsWithIds = ItemHomeVideoBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 7, null, ItemHomeVideoBindingImpl.viewIdMap);
          CardView view1 = (CardView) os[0];
          MultiAIVideoView view2 = (MultiAIVideoView) os[2];
          AppCompatImageView view3 = (AppCompatImageView) os[5];
          RelativeLayout layout = (RelativeLayout) os[1];
          CustomTextView view4 = (CustomTextView) os[4];
          CustomBoldTextView view5 = (CustomBoldTextView) os[3];
          View view6 = (View) os[6];
          ItemHomeVideoBindingImpl impl = new ItemHomeVideoBindingImpl(component, view, view1, view6);
          impl.dirtyFlags = -1L;
          impl.cover.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
      }
      case 234: {
        // item_image_select reads 2 slots: CardView at 0 and image at 1. Both are passed, and the
        // CardView's tag is then cleared through cardView.
        if ("layout/item_image_select_0".equals(tag)) {
          Object viewsWithIds = ItemImageSelectBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemImageSelectBindingImpl.viewIdMap);
          CardView view1 = (CardView) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          ItemImageSelectBindingImpl impl = new ItemImageSelectBindingImpl(component, view, view1, view2);
          impl.dirtyFlags = -1L;
          impl.frame.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_image_select is invalid. Received: " + tag);
      }
      case 235: {
        // item_image_select_flow reads 10 slots and passes all ten in the array order 7, 8, 6, 2,
        // 5, 9, 1, 4, 0, 3. The root ConstraintLayout from slot 0 is the ninth argument.
        if ("layout/item_image_select_flow_0".equals(tag)) {
          Object viewsWithIds = ItemImageSelectFlowBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 10, null, ItemImageSelectFlowBindingImpl.viewIdMap);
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
          impl.dirtyFlags = -1L;
          impl.container.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_image_select_flow is invalid. Received: " + tag);
      }
      case 236: {
        // item_image_to_video_rule reads 5 slots, and the constructor gets slots 3 and 1. The slot
        // 0 LinearLayoutCompat is cleared by cast and titleText through the field.
        if ("layout/item_image_to_video_rule_0".equals(tag)) {
          Object viewsWithIds = ItemImageToVideoRuleBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 5, null, ItemImageToVideoRuleBindingImpl.viewIdMap);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          AppCompatImageView view2 = (AppCompatImageView) os[3];
          RelativeLayout layout = (RelativeLayout) os[2];
          CustomTextView view3 = (CustomTextView) os[1];
          ItemImageToVideoRuleBindingImpl impl = new ItemImageToVideoRuleBindingImpl(component, view, view2,
              view3);
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.titleText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_image_to_video_rule is invalid. Received: " + tag);
      }
      case 237: {
        // item_issue_app reads 2 slots. The bold text at slot 1 is passed, and the
        // ConstraintLayout at slot 0 has its tag cleared by cast.
        if ("layout/item_issue_app_0".equals(tag)) {
          Object viewsWithIds = ItemIssueAppBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemIssueAppBindingImpl.viewIdMap);
          CustomBoldTextView view1 = (CustomBoldTextView) os[1];
          ItemIssueAppBindingImpl impl = new ItemIssueAppBindingImpl(component, view, view1);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_issue_app is invalid. Received: " + tag);
      }
      case 238: {
        // item_linkedin_tab reads 2 slots. The CustomTextView at slot 1 is passed, and the
        // LinearLayoutCompat at slot 0 has its tag cleared by cast.
        if ("layout/item_linkedin_tab_0".equals(tag)) {
          Object viewsWithIds = ItemLinkedinTabBindingImpl.viewIdMap;
          Object[] os = ViewDataBinding.p(component, view, 2, null, ItemLinkedinTabBindingImpl.viewIdMap);
          CustomTextView view1 = (CustomTextView) os[1];
          ItemLinkedinTabBindingImpl impl = new ItemLinkedinTabBindingImpl(component, view, view1);
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_linkedin_tab is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for item_linkin_result is invalid. Received: " + tag);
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
          impl.emptyLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_list_empty is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for item_menu_point is invalid. Received: " + tag);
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
          impl.nameText.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_merge_filter is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for item_mine_recode is invalid. Received: " + tag);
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
          impl.thirdLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_more_result is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for item_more_result_tab is invalid. Received: " + tag);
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
          impl.firstLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_motion_video is invalid. Received: " + tag);
      }
      case 247: {
        // item_my_favor uses the second-largest count, 12, for slots 0 through 11. Eleven views
        // are passed in the order 3, 4, 0, 8, 10, 5, 1, 9, 11, 7, 6, and rootLayout's tag is
        // cleared afterwards.
        if ("layout/item_my_favor_0".equals(tag)) {
          Object viewsWithIds = ItemMyFavorBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 12, null, ItemMyFavorBindingImpl.viewIndexMap);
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
          impl.dirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_my_favor is invalid. Received: " + tag);
      }
      case 248: {
        // Like case 201, item_my_reward is built directly from the component and view. No call to
        // p, no flag assignment and no w or k call happen in this method for it.
        if ("layout/item_my_reward_0".equals(tag)) {
          return new ItemMyRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_reward is invalid. Received: " + tag);
      }
      case 249: {
        // item_nano_select reads 3 slots. The CardView at slot 1 and the NanoImageSelectView at
        // slot 2 are passed, and slot 0, a LinearLayoutCompat, is cleared by cast.
        if ("layout/item_nano_select_0".equals(tag)) {
          Object viewsWithIds = ItemNanoSelectBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 3, null, ItemNanoSelectBindingImpl.viewIndexMap);
          CardView view1 = (CardView) os[1];
          NanoImageSelectView view2 = (NanoImageSelectView) os[2];
          ItemNanoSelectBindingImpl impl = new ItemNanoSelectBindingImpl(component, view, view1, view2);
          impl.dirtyFlags = -1L;
          ((LinearLayoutCompat) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_nano_select is invalid. Received: " + tag);
      }
      case 250: {
        // item_new_arrivals has the largest count, 21, for slots 0 through 20, including a
        // Guideline at slot 4 and a SingleVideoView at slot 2. Only the View at slot 5 reaches the
        // constructor, yet every cast below must still succeed.
        if ("layout/item_new_arrivals_0".equals(tag)) {
          Object viewsWithIds = ItemNewArrivalsBindingImpl.viewIndexMap;
          Object[] os = ViewDataBinding.p(component, view, 21, null, ItemNewArrivalsBindingImpl.viewIndexMap);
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
          impl.dirtyFlags = -1L;
          ((CardView) os[0]).setTag(null);
          impl.w(view);
          impl.k();
          return impl;
        }
        throw new IllegalArgumentException("The tag for item_new_arrivals is invalid. Received: " + tag);
      }
    }
    // Only ids without a case get here, so callers must treat null as "not one of these layouts".
    // An id in range with a bad tag never reaches this line, because its case throws instead.
    return null;
  }


  /*
   * Turns an inflated layout root into its data-binding object for layout ids 251 to 300. For each
   * id, the static createBinding2 compares the root's tag with the one string that layout must
   * carry. For most layouts it then gathers the layout's views into an array with mapBindings and
   * passes chosen entries to the binding's constructor. It then sets every dirty bit, clears the
   * plain tag at index 0, attaches the binding to the root and calls k(). An id outside the range
   * yields null; a right id with a wrong or null tag throws IllegalArgumentException.
   * collectDependencies names two further mappers from other modules.
   */
  /**
   * Holds no per-instance state. Its field and createBinding2 are both static, so the lookup works
   * without an instance; only collectDependencies needs one, because it overrides the
   * DataBinderMapper method.
   */

    // Checks the root tag for layout ids 251 to 300 and builds the matching binding; other ids give null.
    // Mapped views that a binding does not take are still cast, which checks their types.
    public static ViewDataBinding bindingForLayouts251To300(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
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
                throw new IllegalArgumentException("The tag for item_new_home_head is invalid. Received: " + tag);
            case 252:
                // Handled the same way as item_new_home_head: the binding is built from the
                // component and root alone and returned at once.
                if ("layout/item_new_home_menu_0".equals(tag)) {
                    return new ItemNewHomeMenuBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_new_home_menu is invalid. Received: " + tag);
            case 253:
                if ("layout/item_new_skin_0".equals(tag)) {
                    // The count 3 makes mapBindings return an array of exactly three entries,
                    // indices 0 to 2. Index 0 is the root; the other two are views found through
                    // the layout's sViewsWithIds table. The null in place of an includes table
                    // means this layout embeds no other binding.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemNewSkinBindingImpl.viewIndexMap);
                    // The arguments do not follow index order: entry 2 goes first as an
                    // AppCompatImageView, then entry 1 as a RelativeLayout. Swapping the indices
                    // would make both casts throw ClassCastException, because the two types
                    // differ.
                    ItemNewSkinBindingImpl itemNewSkinBindingImpl = new ItemNewSkinBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[1]);
                    // -1L has all 64 bits set, so every dirty flag the binding keeps is marked
                    // before k() runs. The same value is set in every case that maps views.
                    itemNewSkinBindingImpl.dirtyFlags = -1L;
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
                throw new IllegalArgumentException("The tag for item_new_skin is invalid. Received: " + tag);
            case 254:
                if ("layout/item_normal_subscribe_0".equals(tag)) {
                    // Six entries. Index 0 is the RelativeLayout root, and indices 1 to 5 fill the
                    // constructor in the order 1, 5, 2, 4, 3. Entries 2, 4 and 5 must be
                    // CustomBoldTextView and entry 3 a CustomTextView, or the cast throws
                    // ClassCastException.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ItemNormalSubscribeBindingImpl.viewIndexMap);
                    ItemNormalSubscribeBindingImpl itemNormalSubscribeBindingImpl = new ItemNormalSubscribeBindingImpl(dataBindingComponent, view, (LinearLayoutCompat) bindings[1], (CustomBoldTextView) bindings[5], (CustomBoldTextView) bindings[2], (CustomBoldTextView) bindings[4], (CustomTextView) bindings[3]);
                    itemNormalSubscribeBindingImpl.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemNormalSubscribeBindingImpl.setRootTag(view);
                    itemNormalSubscribeBindingImpl.k();
                    return itemNormalSubscribeBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_normal_subscribe is invalid. Received: " + tag);
            case 255:
                if ("layout/item_old_image_upload_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemOldImageUploadBindingImpl.viewIndexes);
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[2];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[1];
                    AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
                    // This constructor takes none of the mapped entries: only the root, the
                    // literal 0 and the component, with the component last rather than first. The
                    // three images read above are not handed to the binding.
                    ItemOldImageUploadBindingImpl itemOldImageUploadBindingImpl = new ItemOldImageUploadBindingImpl(view, 0, dataBindingComponent);
                    itemOldImageUploadBindingImpl.dirtyFlags = -1L;
                    ((SquareRelativeLayout) bindings[0]).setTag(null);
                    itemOldImageUploadBindingImpl.setRootTag(view);
                    itemOldImageUploadBindingImpl.k();
                    return itemOldImageUploadBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_old_image_upload is invalid. Received: " + tag);
            case 256:
                if ("layout/item_old_image_upload_add_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemOldImageUploadAddBindingImpl.viewIndexMap);
                    // Of the two entries, only index 1, a ConstraintLayout, goes into the binding;
                    // index 0 is the root, whose tag is cleared next.
                    ItemOldImageUploadAddBindingImpl itemOldImageUploadAddBindingImpl = new ItemOldImageUploadAddBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[1]);
                    itemOldImageUploadAddBindingImpl.dirtyFlags = -1L;
                    ((SquareRelativeLayout) bindings[0]).setTag(null);
                    itemOldImageUploadAddBindingImpl.setRootTag(view);
                    itemOldImageUploadAddBindingImpl.k();
                    return itemOldImageUploadAddBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_old_image_upload_add is invalid. Received: " + tag);
            case 257:
                if ("layout/item_picture_select_0".equals(tag)) {
                    // Three entries, and both non-root entries are AppCompatImageView. Only index
                    // 1 is passed to the constructor; index 2 is the one read beforehand.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ItemPictureSelectBindingImpl.viewIndexes);
                    AppCompatImageView otherImage = (AppCompatImageView) bindings[2];
                    ItemPictureSelectBindingImpl itemPictureSelectBindingImpl = new ItemPictureSelectBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[1]);
                    itemPictureSelectBindingImpl.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemPictureSelectBindingImpl.setRootTag(view);
                    itemPictureSelectBindingImpl.k();
                    return itemPictureSelectBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_picture_select is invalid. Received: " + tag);
            case 258:
                if ("layout/item_polymerization_0".equals(tag)) {
                    // Seven entries. Unlike most cases, index 0, the CardView root, is itself a
                    // constructor argument. That is why its tag is cleared next through the
                    // binding's cardView field instead of through the array.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemPolymerizationBindingImpl.viewIndexes);
                    RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
                    // Six of the seven entries go in, in the order 2, 3, 5, 0, 4, 6. Entry 6 is
                    // cast to plain View, so any view type passes that cast.
                    ItemPolymerizationBindingImpl itemPolymerizationBindingImpl = new ItemPolymerizationBindingImpl(dataBindingComponent, view, (CustomAnimView) bindings[2], (MultiSampleVideo) bindings[3], (AppCompatImageView) bindings[5], (CardView) bindings[0], (CustomBoldTextView) bindings[4], (View) bindings[6]);
                    itemPolymerizationBindingImpl.dirtyFlags = -1L;
                    // cardView holds the same object as bindings[0], so this clears the root's tag
                    // just as the array form does in other cases.
                    itemPolymerizationBindingImpl.cardView.setTag(null);
                    itemPolymerizationBindingImpl.setRootTag(view);
                    itemPolymerizationBindingImpl.k();
                    return itemPolymerizationBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_polymerization is invalid. Received: " + tag);
            case 259:
                if ("layout/item_prediction_rule_0".equals(tag)) {
                    // Five entries. Index 1, a CustomTextView, is passed last, and its tag is
                    // cleared below along with the root's. Index 4 is read but not passed.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemPredictionRuleBindingImpl.viewIndexes);
                    AppCompatImageView otherImage = (AppCompatImageView) bindings[4];
                    ItemPredictionRuleBindingImpl itemPredictionRuleBindingImpl = new ItemPredictionRuleBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2], (CustomTextView) bindings[1]);
                    itemPredictionRuleBindingImpl.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    // Every non-root view whose tag this method clears is one the binding holds as
                    // a field, such as this textView.
                    itemPredictionRuleBindingImpl.title.setTag(null);
                    itemPredictionRuleBindingImpl.setRootTag(view);
                    itemPredictionRuleBindingImpl.k();
                    return itemPredictionRuleBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_prediction_rule is invalid. Received: " + tag);
            case 260:
                if ("layout/item_purchase_0".equals(tag)) {
                    // Twelve entries, and index 0 is passed as the root layout, so all of indices
                    // 0 to 11 go into the constructor and none is left out. Index 6 is taken as
                    // plain View, and the rest are layouts or text views of the stated types.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, ItemPurchaseBindingImpl.viewIndexes);
                    ItemPurchaseBindingImpl itemPurchaseBindingImpl = new ItemPurchaseBindingImpl(dataBindingComponent, view, (LinearLayoutCompat) bindings[0], (LinearLayoutCompat) bindings[9], (RelativeLayout) bindings[4], (LinearLayoutCompat) bindings[11], (CustomTextView) bindings[3], (CustomBoldTextView) bindings[1], (CustomBoldTextView) bindings[2], (CustomTextView) bindings[10], (CustomBoldTextView) bindings[5], (CustomTextView) bindings[8], (CustomBoldTextView) bindings[7], (View) bindings[6]);
                    itemPurchaseBindingImpl.dirtyFlags = -1L;
                    // Four views lose their plain tag here: the root through rootLayout and three
                    // text views through their fields. All four must be cleared before setRootTag
                    // and k().
                    itemPurchaseBindingImpl.monthlyContainer.setTag(null);
                    itemPurchaseBindingImpl.otherPriceText.setTag(null);
                    itemPurchaseBindingImpl.priceText.setTag(null);
                    itemPurchaseBindingImpl.discountPriceText.setTag(null);
                    itemPurchaseBindingImpl.setRootTag(view);
                    itemPurchaseBindingImpl.k();
                    return itemPurchaseBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
            case 261:
                if ("layout/item_purchase_dialog_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemPurchaseDialogBindingImpl.viewIndexes);
                    // Seven entries with a ConstraintLayout root. The six others are passed in the
                    // order 2, 1, 5, 6, 4, 3; entries 3, 4 and 6 must be CustomBoldTextView and
                    // entry 5 a CustomTextView.
                    ItemPurchaseDialogBindingImpl itemPurchaseDialogBindingImpl = new ItemPurchaseDialogBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[1], (CustomTextView) bindings[5], (CustomBoldTextView) bindings[6], (CustomBoldTextView) bindings[4], (CustomBoldTextView) bindings[3]);
                    itemPurchaseDialogBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    itemPurchaseDialogBindingImpl.setRootTag(view);
                    itemPurchaseDialogBindingImpl.k();
                    return itemPurchaseDialogBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_purchase_dialog is invalid. Received: " + tag);
            case 262:
                if ("layout/item_question_0".equals(tag)) {
                    // Five entries. The constructor takes index 1 as a CardView, index 2 as an
                    // image and index 4 as a CustomTextView; index 3 is read above instead.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemQuestionBindingImpl.viewIndexes);
                    AppCompatImageView otherImage = (AppCompatImageView) bindings[3];
                    ItemQuestionBindingImpl itemQuestionBindingImpl = new ItemQuestionBindingImpl(dataBindingComponent, view, (CardView) bindings[1], (AppCompatImageView) bindings[2], (CustomTextView) bindings[4]);
                    itemQuestionBindingImpl.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    itemQuestionBindingImpl.setRootTag(view);
                    itemQuestionBindingImpl.k();
                    return itemQuestionBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
            case 263:
                if ("layout/item_ramadan_vip_0".equals(tag)) {
                    // Nineteen entries and, alone among these cases, a non-null includes table,
                    // sIncludes. It lets entry 2 hold the binding of an included layout rather
                    // than a view, which is why bindings[2] is cast to LayoutPurchaseErrorBinding
                    // below.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 19, ItemRamadanVipBindingImpl.includedLayouts, ItemRamadanVipBindingImpl.viewIndexes);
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
                    itemRamadanVipBindingImpl.dirtyFlags = -1L;
                    ViewDataBinding viewDataBinding = itemRamadanVipBindingImpl.purchaseErrorBinding;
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
                throw new IllegalArgumentException("The tag for item_ramadan_vip is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_recently_info is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_report_issue is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_result_nano_select is invalid. Received: " + tag);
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
                    itemSaveSuccessBindingImpl.title.setTag(null);
                    itemSaveSuccessBindingImpl.setRootTag(view);
                    itemSaveSuccessBindingImpl.k();
                    return itemSaveSuccessBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_save_success is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_search_error is invalid. Received: " + tag);
            case 269:
                if ("layout/item_search_result_0".equals(tag)) {
                    // Five entries. The CardView root at index 0 is a constructor argument, in
                    // fourth position, so its tag is cleared through the cardView field.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemSearchResultBindingImpl.sViewsWithIds);
                    AppCompatImageView image = (AppCompatImageView) bindings[3];
                    ItemSearchResultBindingImpl itemSearchResultBindingImpl = new ItemSearchResultBindingImpl(dataBindingComponent, view, (CustomAnimView) bindings[2], (CardView) bindings[0], (RelativeLayout) bindings[1], (CustomBoldTextView) bindings[4]);
                    itemSearchResultBindingImpl.mDirtyFlags = -1L;
                    itemSearchResultBindingImpl.card.setTag(null);
                    itemSearchResultBindingImpl.setRootTag(view);
                    itemSearchResultBindingImpl.k();
                    return itemSearchResultBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
            case 270:
                if ("layout/item_second_menu_0".equals(tag)) {
                    // Five entries. Index 0 is passed as rootLayout and index 1 as the text view,
                    // and both tags are cleared below. The CardView at index 2 is read but not
                    // passed.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemSecondMenuBindingImpl.sViewsWithIds);
                    CardView cardView = (CardView) bindings[2];
                    ItemSecondMenuBindingImpl itemSecondMenuBindingImpl = new ItemSecondMenuBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (RelativeLayout) bindings[0], (CustomTextView) bindings[1]);
                    itemSecondMenuBindingImpl.mDirtyFlags = -1L;
                    itemSecondMenuBindingImpl.container.setTag(null);
                    itemSecondMenuBindingImpl.title.setTag(null);
                    itemSecondMenuBindingImpl.setRootTag(view);
                    itemSecondMenuBindingImpl.k();
                    return itemSecondMenuBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_second_menu is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_setting_item is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_skin_select is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_social is invalid. Received: " + tag);
            case 275:
                if ("layout/item_sora_enhance_0".equals(tag)) {
                    // Ten entries, all passed. Index 0 becomes rootLayout, and the others go in
                    // the order 3, 2, 6, 1, 4, 7, 8, 5, 9, with entry 9 as plain View.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, ItemSoraEnhanceBindingImpl.sViewsWithIds);
                    ItemSoraEnhanceBindingImpl itemSoraEnhanceBindingImpl = new ItemSoraEnhanceBindingImpl(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (MultiSampleVideo) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (CustomTextView) bindings[7], (CustomTextView) bindings[8], (CustomBoldTextView) bindings[5], (View) bindings[9]);
                    itemSoraEnhanceBindingImpl.mDirtyFlags = -1L;
                    itemSoraEnhanceBindingImpl.containerLayout.setTag(null);
                    itemSoraEnhanceBindingImpl.setRootTag(view);
                    itemSoraEnhanceBindingImpl.k();
                    return itemSoraEnhanceBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_sora_enhance is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_sora_image is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_sora_ratio is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_sora_result is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_sora_type is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_spark_btn is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_style_fitting is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_style_select is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_style_square is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_subscribe_recommend is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_subscribe_recommend_title is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_subscribe_test_point is invalid. Received: " + tag);
            case 287:
                if ("layout/item_subscribe_tips_0".equals(tag)) {
                    // Like the other constructor-only cases, nothing beyond building the object
                    // happens here for item_subscribe_tips.
                    return new ItemSubscribeTipsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_subscribe_tips is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_textual_edits_suggestion is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_textual_edits_suggestion_image is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_update is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_vertical_small is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_vertical_small_916 is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for item_video_result is invalid. Received: " + tag);
            case 294:
                if ("layout/item_vip_view_0".equals(tag)) {
                    // Constructor-only, like item_new_home_head and item_subscribe_tips.
                    return new ItemVipViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_view is invalid. Received: " + tag);
            case 295:
                if ("layout/item_yearbook_filter_banner_0".equals(tag)) {
                    // Four entries: a Banner at 2, an image at 1 and a plain View at 3.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemYearbookFilterBannerBindingImpl.sViewsWithIds);
                    ItemYearbookFilterBannerBindingImpl itemYearbookFilterBannerBindingImpl = new ItemYearbookFilterBannerBindingImpl(dataBindingComponent, view, (Banner) bindings[2], (AppCompatImageView) bindings[1], (View) bindings[3]);
                    itemYearbookFilterBannerBindingImpl.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    itemYearbookFilterBannerBindingImpl.setRootTag(view);
                    itemYearbookFilterBannerBindingImpl.k();
                    return itemYearbookFilterBannerBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_yearbook_filter_banner is invalid. Received: " + tag);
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
                    itemYearbookFilterTypeBindingImpl.container.setTag(null);
                    itemYearbookFilterTypeBindingImpl.nameText.setTag(null);
                    itemYearbookFilterTypeBindingImpl.setRootTag(view);
                    itemYearbookFilterTypeBindingImpl.k();
                    return itemYearbookFilterTypeBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_yearbook_filter_type is invalid. Received: " + tag);
            case 297:
                if ("layout/item_yearbook_rule_0".equals(tag)) {
                    // Four entries. The CustomTextView at index 1 is passed last and also has its
                    // tag cleared after the root's.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ItemYearbookRuleBindingImpl.sViewsWithIds);
                    ItemYearbookRuleBindingImpl itemYearbookRuleBindingImpl = new ItemYearbookRuleBindingImpl(dataBindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (CustomTextView) bindings[1]);
                    itemYearbookRuleBindingImpl.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    itemYearbookRuleBindingImpl.titleText.setTag(null);
                    itemYearbookRuleBindingImpl.setRootTag(view);
                    itemYearbookRuleBindingImpl.k();
                    return itemYearbookRuleBindingImpl;
                }
                throw new IllegalArgumentException("The tag for item_yearbook_rule is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for layout_ai_filter_subscribe is invalid. Received: " + tag);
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
                throw new IllegalArgumentException("The tag for layout_ai_title is invalid. Received: " + tag);
            case 300:
                if ("layout/layout_back_title_0".equals(tag)) {
                    // Constructor-only, the last such case in the range.
                    return new LayoutBackTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_back_title is invalid. Received: " + tag);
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
  /**
   * Declares no instance fields. All lookup state lives in the two static tables, so every instance
   * of this mapper gives the same answers.
   */

  /**
   * Layouts whose bindings map their own views from the root, numbered from 351 on: each is built
   * by its Impl's two-argument constructor once the root's tag is checked.
   */
  public static ViewDataBinding bindingForLayoutsFrom351(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case 351:
        if ("layout/activity_adjust_image_0".equals(tag)) {
          return new ActivityAdjustImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjust_image is invalid. Received: " + tag);
      case 352:
        if ("layout/activity_ai_eraser_detail_0".equals(tag)) {
          return new ActivityAiEraserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_eraser_detail is invalid. Received: " + tag);
      case 353:
        if ("layout/activity_ai_filter_detail_0".equals(tag)) {
          return new ActivityAiFilterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_filter_detail is invalid. Received: " + tag);
      case 354:
        if ("layout/activity_ai_filter_select_0".equals(tag)) {
          return new ActivityAiFilterSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_filter_select is invalid. Received: " + tag);
      case 355:
        if ("layout/activity_ai_filter_share_0".equals(tag)) {
          return new ActivityAiFilterShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_filter_share is invalid. Received: " + tag);
      case 356:
        if ("layout/activity_ai_group_photo_confirm_0".equals(tag)) {
          return new ActivityAiGroupPhotoConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_group_photo_confirm is invalid. Received: " + tag);
      case 357:
        if ("layout/activity_ai_group_photo_model_0".equals(tag)) {
          return new ActivityAiGroupPhotoModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_group_photo_model is invalid. Received: " + tag);
      case 358:
        if ("layout/activity_ai_group_photos_task_0".equals(tag)) {
          return new ActivityAiGroupPhotosTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_group_photos_task is invalid. Received: " + tag);
      case 359:
        if ("layout/activity_ai_out_painting_0".equals(tag)) {
          return new ActivityAiOutPaintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_out_painting is invalid. Received: " + tag);
      case 360:
        if ("layout/activity_ai_paint_0".equals(tag)) {
          return new ActivityAiPaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_paint is invalid. Received: " + tag);
      case 361:
        if ("layout/activity_ai_paint_result_0".equals(tag)) {
          return new ActivityAiPaintResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_paint_result is invalid. Received: " + tag);
      case 362:
        if ("layout/activity_ai_photo_goods_0".equals(tag)) {
          return new ActivityAiPhotoGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_goods is invalid. Received: " + tag);
      case 363:
        if ("layout/activity_ai_photo_model_0".equals(tag)) {
          return new ActivityAiPhotoModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_model is invalid. Received: " + tag);
      case 364:
        if ("layout/activity_ai_photo_set_0".equals(tag)) {
          return new ActivityAiPhotoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_set is invalid. Received: " + tag);
      case 365:
        if ("layout/activity_ai_photo_upload_0".equals(tag)) {
          return new ActivityAiPhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_upload is invalid. Received: " + tag);
      case 366:
        if ("layout/activity_ai_yearbook_0".equals(tag)) {
          return new ActivityAiYearbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook is invalid. Received: " + tag);
      case 367:
        if ("layout/activity_ai_yearbook_confirm_model_0".equals(tag)) {
          return new ActivityAiYearbookConfirmModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_confirm_model is invalid. Received: " + tag);
      case 368:
        if ("layout/activity_ai_yearbook_desc_0".equals(tag)) {
          return new ActivityAiYearbookDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_desc is invalid. Received: " + tag);
      case 369:
        if ("layout/activity_ai_yearbook_faces_0".equals(tag)) {
          return new ActivityAiYearbookFacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_faces is invalid. Received: " + tag);
      case 370:
        if ("layout/activity_ai_yearbook_goods_0".equals(tag)) {
          return new ActivityAiYearbookGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_goods is invalid. Received: " + tag);
      case 371:
        if ("layout/activity_ai_yearbook_model_0".equals(tag)) {
          return new ActivityAiYearbookModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_model is invalid. Received: " + tag);
      case 372:
        if ("layout/activity_ai_yearbook_result_0".equals(tag)) {
          return new ActivityAiYearbookResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_result is invalid. Received: " + tag);
      case 373:
        if ("layout/activity_ai_yearbook_upload_0".equals(tag)) {
          return new ActivityAiYearbookUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_upload is invalid. Received: " + tag);
      case 374:
        if ("layout/activity_crop_image_0".equals(tag)) {
          return new ActivityCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
      case 375:
        if ("layout/activity_crop_result_0".equals(tag)) {
          return new ActivityCropResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_result is invalid. Received: " + tag);
      case 376:
        if ("layout/activity_crop_rule_0".equals(tag)) {
          return new ActivityCropRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_rule is invalid. Received: " + tag);
      case 377:
        if ("layout/activity_explain_0".equals(tag)) {
          return new ActivityExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain is invalid. Received: " + tag);
      case 378:
        if ("layout/activity_face_detector_0".equals(tag)) {
          return new ActivityFaceDetectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_detector is invalid. Received: " + tag);
      case 379:
        if ("layout/activity_group_photos_result_0".equals(tag)) {
          return new ActivityGroupPhotosResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_photos_result is invalid. Received: " + tag);
      case 380:
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case 381:
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      case 382:
        if ("layout/activity_new_colorize_detail_0".equals(tag)) {
          return new ActivityNewColorizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_colorize_detail is invalid. Received: " + tag);
      case 383:
        if ("layout/activity_photo_frame_0".equals(tag)) {
          return new ActivityPhotoFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_frame is invalid. Received: " + tag);
      case 384:
        if ("layout/activity_prediction_baby_gender_0".equals(tag)) {
          return new ActivityPredictionBabyGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prediction_baby_gender is invalid. Received: " + tag);
      case 385:
        if ("layout/activity_prediction_baby_process_0".equals(tag)) {
          return new ActivityPredictionBabyProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prediction_baby_process is invalid. Received: " + tag);
      case 386:
        if ("layout/activity_prediction_baby_result_0".equals(tag)) {
          return new ActivityPredictionBabyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prediction_baby_result is invalid. Received: " + tag);
      case 387:
        if ("layout/activity_pro_process_0".equals(tag)) {
          return new ActivityProProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_process is invalid. Received: " + tag);
      case 388:
        if ("layout/activity_scanning_0".equals(tag)) {
          return new ActivityScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
      case 389:
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      case 390:
        if ("layout/activity_vip_equity_0".equals(tag)) {
          return new ActivityVipEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_equity is invalid. Received: " + tag);
      case 391:
        if ("layout/activity_week_vip_0".equals(tag)) {
          return new ActivityWeekVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_vip is invalid. Received: " + tag);
      case 392:
        if ("layout/dialog_confirm_processing_0".equals(tag)) {
          return new DialogConfirmProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_processing is invalid. Received: " + tag);
      case 393:
        if ("layout/dialog_group_photos_rule_0".equals(tag)) {
          return new DialogGroupPhotosRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_photos_rule is invalid. Received: " + tag);
      case 394:
        if ("layout/dialog_new_colorize_share_0".equals(tag)) {
          return new DialogNewColorizeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_colorize_share is invalid. Received: " + tag);
      case 395:
        if ("layout/dialog_vip_subscribe_bottom_0".equals(tag)) {
          return new DialogVipSubscribeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_subscribe_bottom is invalid. Received: " + tag);
      case 396:
        if ("layout/fragment_all_0".equals(tag)) {
          return new FragmentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
      case 397:
        if ("layout/fragment_crop_rule_0".equals(tag)) {
          return new FragmentCropRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_rule is invalid. Received: " + tag);
      case 398:
        if ("layout/fragment_group_photos_recode_0".equals(tag)) {
          return new FragmentGroupPhotosRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_photos_recode is invalid. Received: " + tag);
      case 399:
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      case 400:
        if ("layout/item_adjust_image_0".equals(tag)) {
          return new ItemAdjustImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adjust_image is invalid. Received: " + tag);
      case 401:
        if ("layout/item_ai_filter_result_0".equals(tag)) {
          return new ItemAiFilterResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_filter_result is invalid. Received: " + tag);
      case 402:
        if ("layout/item_ai_photo_set_0".equals(tag)) {
          return new ItemAiPhotoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_photo_set is invalid. Received: " + tag);
      case 403:
        if ("layout/item_ai_yearbook_goods_0".equals(tag)) {
          return new ItemAiYearbookGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_yearbook_goods is invalid. Received: " + tag);
      case 404:
        if ("layout/item_ai_yearbook_goods_dialog_0".equals(tag)) {
          return new ItemAiYearbookGoodsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_yearbook_goods_dialog is invalid. Received: " + tag);
      case 405:
        if ("layout/item_all_0".equals(tag)) {
          return new ItemAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all is invalid. Received: " + tag);
      case 406:
        if ("layout/item_enhance_subscribe_0".equals(tag)) {
          return new ItemEnhanceSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enhance_subscribe is invalid. Received: " + tag);
      case 407:
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      case 408:
        if ("layout/item_home_new_0".equals(tag)) {
          return new ItemHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new is invalid. Received: " + tag);
      case 409:
        if ("layout/item_member_ship_0".equals(tag)) {
          return new ItemMemberShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_ship is invalid. Received: " + tag);
      case 410:
        if ("layout/item_member_ship_test_0".equals(tag)) {
          return new ItemMemberShipTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_ship_test is invalid. Received: " + tag);
      case 411:
        if ("layout/item_photo_desc_0".equals(tag)) {
          return new ItemPhotoDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_desc is invalid. Received: " + tag);
      case 412:
        if ("layout/item_photo_frame_0".equals(tag)) {
          return new ItemPhotoFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_frame is invalid. Received: " + tag);
      case 413:
        if ("layout/layout_custom_subscribe_test_0".equals(tag)) {
          return new LayoutCustomSubscribeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_subscribe_test is invalid. Received: " + tag);
      case 414:
        if ("layout/activity_ai_yearbook_task_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_task is invalid. Received: " + tag);
      case 415:
        if ("layout/item_ai_out_painting_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemAiOutPaintingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_out_painting is invalid. Received: " + tag);
      case 416:
        if ("layout/layout_detail_title_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.LayoutDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_title is invalid. Received: " + tag);
      case 417:
        if ("layout/item_ai_painting_image_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemAiPaintingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_painting_image is invalid. Received: " + tag);
      case 418:
        if ("layout/item_detail_type_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemDetailTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_type is invalid. Received: " + tag);
      case 419:
        if ("layout/activity_ai_yearbook_set_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_yearbook_set is invalid. Received: " + tag);
      case 420:
        if ("layout/item_ai_group_photos_recode_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemAiGroupPhotosRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_group_photos_recode is invalid. Received: " + tag);
      case 421:
        if ("layout/item_photo_goods_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemPhotoGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_goods is invalid. Received: " + tag);
      case 900:
        if ("layout/activity_splash_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case 700:
        if ("layout/item_group_photos_image_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemGroupPhotosImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_photos_image is invalid. Received: " + tag);
      case 701:
        if ("layout/activity_ai_photo_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo is invalid. Received: " + tag);
      case 702:
        if ("layout/activity_ai_photo_desc_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_desc is invalid. Received: " + tag);
      case 703:
        if ("layout/activity_ai_photo_detail_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_detail is invalid. Received: " + tag);
      case 704:
        if ("layout/activity_ai_photo_processing_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_processing is invalid. Received: " + tag);
      case 705:
        if ("layout/activity_ai_photo_recode_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoRecodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_recode is invalid. Received: " + tag);
      case 706:
        if ("layout/activity_ai_photo_result_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_result is invalid. Received: " + tag);
      case 707:
        if ("layout/item_photo_model_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemPhotoModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_model is invalid. Received: " + tag);
      case 708:
        if ("layout/item_photo_recode_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemPhotoRecodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_recode is invalid. Received: " + tag);
      case 1300:
        if ("layout/layout_enhance_subscribe_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.LayoutEnhanceSubscribeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enhance_subscribe is invalid. Received: " + tag);
      case 1590:
        if ("layout/item_group_photo_select_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.ItemGroupPhotoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_photo_select is invalid. Received: " + tag);
      case 1710:
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case 1770:
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new com.fenvanix.ai.elnerel.databinding.FragmentHomePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
    }
    return null;
  }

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
        default:
          return bindingForLayoutsFrom351(component, view, localizedLayoutId, tag);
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
                    LayoutCenterImageWordBindingImpl.viewIdMap);
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                CustomBoldTextView boldTextView2 = (CustomBoldTextView) bindings[2];
                LayoutCenterImageWordBindingImpl impl = new LayoutCenterImageWordBindingImpl(component,
                    view, imageView3, imageView1, boldTextView2);
                impl.dirtyFlags = -1L;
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
                    LayoutCoinsButtonBindingImpl.viewIdMap);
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
                impl.dirtyFlags = -1L;
                // Clears the plain tag through impl.bottomLayout, a field set by the constructor, so
                // this line must follow construction. A null field would throw
                // NullPointerException here.
                impl.bottomLayout.setTag(null);
                impl.setRootTag(view);
                impl.k();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_coins_button is invalid. Received: " + tag);
            }
            case 305: {
              if ("layout/layout_coins_tag_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                    LayoutCoinsTagBindingImpl.viewIdMap);
                AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                LinearLayoutCompat linearLayout0 = (LinearLayoutCompat) bindings[0];
                CustomTextView textView1 = (CustomTextView) bindings[1];
                CustomBoldTextView boldTextView2 = (CustomBoldTextView) bindings[2];
                // Four slots, all passed to the constructor. The LinearLayoutCompat from slot 0 is
                // among them, and the tag is then cleared through the impl's rootLayout field.
                LayoutCoinsTagBindingImpl impl = new LayoutCoinsTagBindingImpl(component, view, imageView3,
                    linearLayout0, textView1, boldTextView2);
                impl.dirtyFlags = -1L;
                impl.tagContainer.setTag(null);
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
                    LayoutCustomResultBindingImpl.viewIdMap);
                LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[2];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                CustomResultTabView resultTabView3 = (CustomResultTabView) bindings[3];
                // This layout also pairs a RecyclerView with a CustomResultTabView, but it passes
                // null for includes, so no included-binding step follows.
                LayoutCustomResultBindingImpl impl = new LayoutCustomResultBindingImpl(component, view,
                    recyclerView1, resultTabView3);
                impl.dirtyFlags = -1L;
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
                    LayoutCustomSubscribeBindingImpl.viewIdMap);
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
                impl.dirtyFlags = -1L;
                impl.headerLayout.setTag(null);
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
                    LayoutCustomTabBindingImpl.viewIdMap);
                TabLayout tabLayout1 = (TabLayout) bindings[1];
                LayoutCustomTabBindingImpl impl = new LayoutCustomTabBindingImpl(component, view,
                    tabLayout1);
                impl.dirtyFlags = -1L;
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
                impl.sliderContainer.setTag(null);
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
                impl.cropContainer.setTag(null);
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
                impl.footerLayout.setTag(null);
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
                // view in impl.compareLayout. Both happen after the include step and before
                // setRootTag.
                impl.compareLayout.setTag(null);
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
                ViewDataBinding included = impl.layoutCompare;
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
                impl.emptyLayout.setTag(null);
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
                ViewDataBinding included = impl.useCommon;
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
                impl.containerLayout.setTag(null);
                ViewDataBinding cropRotateIncluded = impl.cropRotateResultBinding;
                if (cropRotateIncluded != null) {
                  cropRotateIncluded.k = impl;
                }
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                ((RelativeLayout) bindings[1]).setTag(null);
                // Each of the three includes gets the same treatment: it is read back from its
                // impl field, null-checked, and given the enclosing impl in its k field.
                ViewDataBinding adjustIncluded = impl.adjustResultBinding;
                if (adjustIncluded != null) {
                  adjustIncluded.k = impl;
                }
                ViewDataBinding curveIncluded = impl.curveResultBinding;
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
                impl.errorLayout.setTag(null);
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
                impl.relativeLayout.setTag(null);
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
                    LayoutSquareResultBindingImpl.INCLUDES, LayoutSquareResultBindingImpl.sViewsWithIds);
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
                ViewDataBinding included = impl.includeResult;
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
                impl.contentLayout.setTag(null);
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
                impl.contentLayout.setTag(null);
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
                impl.listLayout.setTag(null);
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
                impl.layoutRight.setTag(null);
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


  /*
   * Holds the data binding lookup tables for the app package: a sparse int table on the mapper
   * class, a pairing of binding variable ids with names, and a map from layout tag strings to layout
   * resource ids. Each nested class fills its table in a static initializer, which Java runs once,
   * the first time that class is used, and not when the outer mapper loads. The layout map is the
   * main path: a tag string such as "layout/activity_main_0" goes in and the matching layout id,
   * here 2131558488, comes out. The tables are public static members, so every mapper instance and
   * every thread reads the same shared data, and no method in the class writes to them after
   * initialization.
   */
  /**
   * Extends the data binding library's DataBinderMapper, the type the binding runtime consults to go
   * from a layout to its generated binding. The tables are static rather than per instance, so
   * creating more mappers never rebuilds them.
   */

  /**
   * Pairs small binding variable ids with their names. Id 0 carries "_all", the name the data
   * binding library reserves for id 0 to signal that every bound property changed, and id 1
   * carries "vm".
   */
  public static class InnerBrLookup {
    static {
      // Capacity 2 matches the two puts that follow. Keys 0 and 1 arrive already in ascending
      // order, so each put lands at the end of SparseArray's sorted key array and no existing
      // entry is shifted.
      final SparseArray<String> sKeys = new SparseArray<String>(2);
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Keeping the layout lookup in its own nested class means its 335 boxed entries are created only
   * when this class is first touched, by Java's lazy class initialization, and not as a side
   * effect of loading the outer mapper.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 335 with HashMap's default load factor 0.75 gives a table of 512 buckets
     * and a resize threshold of 384, so the 335 puts below never trigger a rehash. The JVM
     * completes the static initializer under its class-initialization lock before any other thread
     * can read the map, so readers see it fully filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);

    static {
      sKeys.put("layout/activity_adjust_image_0", R.layout.activity_adjust_image);
      sKeys.put("layout/activity_ai_eraser_detail_0", R.layout.activity_ai_eraser_detail);
      sKeys.put("layout/activity_ai_filter_detail_0", R.layout.activity_ai_filter_detail);
      sKeys.put("layout/activity_ai_filter_select_0", R.layout.activity_ai_filter_select);
      sKeys.put("layout/activity_ai_filter_share_0", R.layout.activity_ai_filter_share);
      sKeys.put("layout/activity_ai_group_photo_confirm_0", R.layout.activity_ai_group_photo_confirm);
      sKeys.put("layout/activity_ai_group_photo_model_0", R.layout.activity_ai_group_photo_model);
      sKeys.put("layout/activity_ai_group_photos_task_0", R.layout.activity_ai_group_photos_task);
      sKeys.put("layout/activity_ai_out_painting_0", R.layout.activity_ai_out_painting);
      sKeys.put("layout/activity_ai_paint_0", R.layout.activity_ai_paint);
      sKeys.put("layout/activity_ai_paint_result_0", R.layout.activity_ai_paint_result);
      sKeys.put("layout/activity_ai_photo_goods_0", R.layout.activity_ai_photo_goods);
      sKeys.put("layout/activity_ai_photo_model_0", R.layout.activity_ai_photo_model);
      sKeys.put("layout/activity_ai_photo_set_0", R.layout.activity_ai_photo_set);
      sKeys.put("layout/activity_ai_photo_upload_0", R.layout.activity_ai_photo_upload);
      sKeys.put("layout/activity_ai_yearbook_0", R.layout.activity_ai_yearbook);
      sKeys.put("layout/activity_ai_yearbook_confirm_model_0", R.layout.activity_ai_yearbook_confirm_model);
      sKeys.put("layout/activity_ai_yearbook_desc_0", R.layout.activity_ai_yearbook_desc);
      sKeys.put("layout/activity_ai_yearbook_faces_0", R.layout.activity_ai_yearbook_faces);
      sKeys.put("layout/activity_ai_yearbook_goods_0", R.layout.activity_ai_yearbook_goods);
      sKeys.put("layout/activity_ai_yearbook_model_0", R.layout.activity_ai_yearbook_model);
      sKeys.put("layout/activity_ai_yearbook_result_0", R.layout.activity_ai_yearbook_result);
      sKeys.put("layout/activity_ai_yearbook_upload_0", R.layout.activity_ai_yearbook_upload);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_crop_result_0", R.layout.activity_crop_result);
      sKeys.put("layout/activity_crop_rule_0", R.layout.activity_crop_rule);
      sKeys.put("layout/activity_explain_0", R.layout.activity_explain);
      sKeys.put("layout/activity_face_detector_0", R.layout.activity_face_detector);
      sKeys.put("layout/activity_group_photos_result_0", R.layout.activity_group_photos_result);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_new_colorize_detail_0", R.layout.activity_new_colorize_detail);
      sKeys.put("layout/activity_photo_frame_0", R.layout.activity_photo_frame);
      sKeys.put("layout/activity_prediction_baby_gender_0", R.layout.activity_prediction_baby_gender);
      sKeys.put("layout/activity_prediction_baby_process_0", R.layout.activity_prediction_baby_process);
      sKeys.put("layout/activity_prediction_baby_result_0", R.layout.activity_prediction_baby_result);
      sKeys.put("layout/activity_pro_process_0", R.layout.activity_pro_process);
      sKeys.put("layout/activity_scanning_0", R.layout.activity_scanning);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_equity_0", R.layout.activity_vip_equity);
      sKeys.put("layout/activity_week_vip_0", R.layout.activity_week_vip);
      sKeys.put("layout/dialog_confirm_processing_0", R.layout.dialog_confirm_processing);
      sKeys.put("layout/dialog_group_photos_rule_0", R.layout.dialog_group_photos_rule);
      sKeys.put("layout/dialog_new_colorize_share_0", R.layout.dialog_new_colorize_share);
      sKeys.put("layout/dialog_vip_subscribe_bottom_0", R.layout.dialog_vip_subscribe_bottom);
      sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      sKeys.put("layout/fragment_crop_rule_0", R.layout.fragment_crop_rule);
      sKeys.put("layout/fragment_group_photos_recode_0", R.layout.fragment_group_photos_recode);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_adjust_image_0", R.layout.item_adjust_image);
      sKeys.put("layout/item_ai_filter_result_0", R.layout.item_ai_filter_result);
      sKeys.put("layout/item_ai_photo_set_0", R.layout.item_ai_photo_set);
      sKeys.put("layout/item_ai_yearbook_goods_0", R.layout.item_ai_yearbook_goods);
      sKeys.put("layout/item_ai_yearbook_goods_dialog_0", R.layout.item_ai_yearbook_goods_dialog);
      sKeys.put("layout/item_all_0", R.layout.item_all);
      sKeys.put("layout/item_enhance_subscribe_0", R.layout.item_enhance_subscribe);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_new_0", R.layout.item_home_new);
      sKeys.put("layout/item_member_ship_0", R.layout.item_member_ship);
      sKeys.put("layout/item_member_ship_test_0", R.layout.item_member_ship_test);
      sKeys.put("layout/item_photo_desc_0", R.layout.item_photo_desc);
      sKeys.put("layout/item_photo_frame_0", R.layout.item_photo_frame);
      sKeys.put("layout/layout_custom_subscribe_test_0", R.layout.layout_custom_subscribe_test);
      sKeys.put("layout/activity_ai_yearbook_task_0", R.layout.activity_ai_yearbook_task);
      sKeys.put("layout/item_ai_out_painting_0", R.layout.item_ai_out_painting);
      sKeys.put("layout/layout_detail_title_0", R.layout.layout_detail_title);
      sKeys.put("layout/item_ai_painting_image_0", R.layout.item_ai_painting_image);
      sKeys.put("layout/item_detail_type_0", R.layout.item_detail_type);
      sKeys.put("layout/activity_ai_yearbook_set_0", R.layout.activity_ai_yearbook_set);
      sKeys.put("layout/item_ai_group_photos_recode_0", R.layout.item_ai_group_photos_recode);
      sKeys.put("layout/item_photo_goods_0", R.layout.item_photo_goods);
      sKeys.put("layout/item_group_photos_image_0", R.layout.item_group_photos_image);
      sKeys.put("layout/activity_ai_photo_0", R.layout.activity_ai_photo);
      sKeys.put("layout/activity_ai_photo_desc_0", R.layout.activity_ai_photo_desc);
      sKeys.put("layout/activity_ai_photo_detail_0", R.layout.activity_ai_photo_detail);
      sKeys.put("layout/activity_ai_photo_processing_0", R.layout.activity_ai_photo_processing);
      sKeys.put("layout/activity_ai_photo_recode_0", R.layout.activity_ai_photo_recode);
      sKeys.put("layout/activity_ai_photo_result_0", R.layout.activity_ai_photo_result);
      sKeys.put("layout/item_photo_model_0", R.layout.item_photo_model);
      sKeys.put("layout/item_photo_recode_0", R.layout.item_photo_recode);
      // Each key is "layout/" plus the layout file name plus "_0", the tag data binding places on
      // a bound layout's root view; for example the layout activity_about is found under
      // "layout/activity_about_0" and yields 2131558445. Matching is by exact string equality, so
      // a tag for a layout not listed returns null from HashMap.get, and unboxing that null into
      // an int would throw NullPointerException.
      sKeys.put("layout/activity_about_0", 2131558445);
      sKeys.put("layout/activity_ai_eraser_opera_0", 2131558446);
      sKeys.put("layout/activity_ai_face_process_0", 2131558447);
      sKeys.put("layout/activity_ai_filter_all_0", 2131558448);
      sKeys.put("layout/activity_ai_filter_crop_0", 2131558449);
      sKeys.put("layout/activity_ai_group_intro_0", 2131558450);
      sKeys.put("layout/activity_ai_group_select_0", 2131558451);
      sKeys.put("layout/activity_ai_lab_process_0", 2131558452);
      sKeys.put("layout/activity_ai_lab_result_0", 2131558453);
      sKeys.put("layout/activity_ai_uncrop_0", 2131558454);
      sKeys.put("layout/activity_ai_valentine_0", 2131558455);
      sKeys.put("layout/activity_ai_video_result_0", 2131558456);
      sKeys.put("layout/activity_ai_yearbook_confirm_0", 2131558457);
      sKeys.put("layout/activity_ai_yearbook_detail_0", 2131558458);
      sKeys.put("layout/activity_ai_yearbook_recode_0", 2131558459);
      sKeys.put("layout/activity_album_select_0", 2131558460);
      sKeys.put("layout/activity_batch_image_0", 2131558461);
      sKeys.put("layout/activity_category_detail_0", 2131558462);
      sKeys.put("layout/activity_coins_record_0", 2131558463);
      sKeys.put("layout/activity_demo_result_0", 2131558464);
      sKeys.put("layout/activity_dialog_demo_0", 2131558465);
      sKeys.put("layout/activity_discounts_purchase_0", 2131558466);
      sKeys.put("layout/activity_discounts_vip_0", 2131558467);
      sKeys.put("layout/activity_enhance_collection_0", 2131558468);
      sKeys.put("layout/activity_enhance_expand_0", 2131558469);
      sKeys.put("layout/activity_enhance_result_0", 2131558470);
      sKeys.put("layout/activity_enhance_select_0", 2131558471);
      sKeys.put("layout/activity_facial_image_0", 2131558472);
      sKeys.put("layout/activity_facial_manager_0", 2131558473);
      sKeys.put("layout/activity_feedback_0", 2131558474);
      sKeys.put("layout/activity_first_pager_0", 2131558475);
      sKeys.put("layout/activity_guide_0", 2131558476);
      sKeys.put("layout/activity_guide_start_0", 2131558477);
      sKeys.put("layout/activity_hd_video_intro_0", 2131558478);
      sKeys.put("layout/activity_history_0", 2131558479);
      sKeys.put("layout/activity_image_detail_0", 2131558480);
      sKeys.put("layout/activity_image_to_video_0", 2131558481);
      sKeys.put("layout/activity_in_painiting_confirm_0", 2131558482);
      sKeys.put("layout/activity_in_painting_detail_0", 2131558483);
      sKeys.put("layout/activity_in_painting_opera_0", 2131558484);
      sKeys.put("layout/activity_invite_0", 2131558485);
      sKeys.put("layout/activity_key_frames_video_image_0", 2131558486);
      sKeys.put("layout/activity_key_frames_video_intro_0", 2131558487);
      sKeys.put("layout/activity_main_0", 2131558488);
      sKeys.put("layout/activity_merge_enhance_0", 2131558489);
      sKeys.put("layout/activity_merge_share_0", 2131558490);
      sKeys.put("layout/activity_my_favor_0", 2131558491);
      sKeys.put("layout/activity_my_reward_0", 2131558492);
      sKeys.put("layout/activity_nano_enhance_0", 2131558493);
      sKeys.put("layout/activity_new_menu_intro_0", 2131558494);
      sKeys.put("layout/activity_polymerization_0", 2131558495);
      sKeys.put("layout/activity_prediction_baby_image_0", 2131558496);
      sKeys.put("layout/activity_preview_video_0", 2131558497);
      sKeys.put("layout/activity_privacy_0", 2131558498);
      sKeys.put("layout/activity_privacy_management_0", 2131558499);
      sKeys.put("layout/activity_purchase_0", 2131558500);
      sKeys.put("layout/activity_purchase_cheap_0", 2131558501);
      sKeys.put("layout/activity_purchase_success_0", 2131558502);
      sKeys.put("layout/activity_purchase_web_0", 2131558503);
      sKeys.put("layout/activity_question_0", 2131558504);
      sKeys.put("layout/activity_save_success_0", 2131558505);
      sKeys.put("layout/activity_scaner_code_0", 2131558506);
      sKeys.put("layout/activity_search_0", 2131558507);
      sKeys.put("layout/activity_setting_0", 2131558508);
      sKeys.put("layout/activity_share_0", 2131558509);
      sKeys.put("layout/activity_share_app_0", 2131558510);
      sKeys.put("layout/activity_skin_tone_0", 2131558511);
      sKeys.put("layout/activity_sora_enhance_0", 2131558512);
      sKeys.put("layout/activity_sora_result_0", 2131558513);
      sKeys.put("layout/activity_subscribe_0", 2131558514);
      sKeys.put("layout/activity_task_processing_0", 2131558515);
      sKeys.put("layout/activity_template_0", 2131558516);
      sKeys.put("layout/activity_textual_edits_0", 2131558517);
      sKeys.put("layout/activity_textual_edits_result_0", 2131558518);
      sKeys.put("layout/activity_trans_0", 2131558519);
      sKeys.put("layout/activity_trimmer_layout_0", 2131558520);
      sKeys.put("layout/activity_video_enhance_detail_0", 2131558521);
      sKeys.put("layout/activity_video_motion_0", 2131558522);
      sKeys.put("layout/activity_video_trimmer_0", 2131558523);
      sKeys.put("layout/activity_video_watch_0", 2131558524);
      sKeys.put("layout/activity_wardrobe_0", 2131558525);
      // The activity entries end here: 82 keys whose ids rise by exactly one from 2131558445 to
      // 2131558526, since 2131558526 − 2131558445 + 1 = 82.
      sKeys.put("layout/activity_web_view_0", 2131558526);
      // The ids jump at this point: activity_web_view has 2131558526 and dialog_ai_eraser has
      // 2131558573, a gap of 47. Within the dialog entries the step also varies, 2131558574 then
      // 2131558576. An id therefore cannot be computed from a key's position in the list, and only
      // the layouts entered here are found, whatever ids lie in the gaps.
      sKeys.put("layout/dialog_ai_eraser_0", 2131558573);
      sKeys.put("layout/dialog_ai_filter_confirm_0", 2131558574);
      sKeys.put("layout/dialog_ai_fitting_0", 2131558576);
      sKeys.put("layout/dialog_ai_yearbook_desc_0", 2131558577);
      sKeys.put("layout/dialog_ai_yearbook_pager_0", 2131558578);
      sKeys.put("layout/dialog_balance_history_0", 2131558582);
      sKeys.put("layout/dialog_batch_menu_0", 2131558583);
      sKeys.put("layout/dialog_bind_email_0", 2131558584);
      sKeys.put("layout/dialog_close_discount_0", 2131558586);
      sKeys.put("layout/dialog_close_stripe_0", 2131558587);
      sKeys.put("layout/dialog_coins_enhance_0", 2131558588);
      sKeys.put("layout/dialog_custom_confirm_0", 2131558590);
      sKeys.put("layout/dialog_custom_share_0", 2131558591);
      sKeys.put("layout/dialog_detail_ads_0", 2131558594);
      sKeys.put("layout/dialog_download_limit_0", 2131558595);
      sKeys.put("layout/dialog_face_tips_0", 2131558599);
      sKeys.put("layout/dialog_figure_buy_0", 2131558601);
      sKeys.put("layout/dialog_gender_selct_0", 2131558604);
      sKeys.put("layout/dialog_gender_update_0", 2131558605);
      sKeys.put("layout/dialog_goods_0", 2131558606);
      sKeys.put("layout/dialog_image_orders_0", 2131558609);
      sKeys.put("layout/dialog_image_select_0", 2131558610);
      sKeys.put("layout/dialog_issue_app_0", 2131558612);
      sKeys.put("layout/dialog_key_frames_video_items_0", 2131558613);
      sKeys.put("layout/dialog_login_app_0", 2131558615);
      sKeys.put("layout/dialog_new_arrivals_0", 2131558617);
      sKeys.put("layout/dialog_new_subscribe_tips_0", 2131558618);
      sKeys.put("layout/dialog_old_photo_tips_0", 2131558620);
      sKeys.put("layout/dialog_perdiction_baby_rule_0", 2131558623);
      sKeys.put("layout/dialog_prediction_gender_0", 2131558625);
      sKeys.put("layout/dialog_purchase_0", 2131558626);
      sKeys.put("layout/dialog_report_issue_0", 2131558631);
      sKeys.put("layout/dialog_reveal_result_close_0", 2131558632);
      sKeys.put("layout/dialog_select_rule_0", 2131558635);
      sKeys.put("layout/dialog_sign_day_0", 2131558638);
      sKeys.put("layout/dialog_skin_selct_0", 2131558639);
      sKeys.put("layout/dialog_sora_enhance_0", 2131558640);
      sKeys.put("layout/dialog_spark_guide_0", 2131558641);
      sKeys.put("layout/dialog_style_selct_0", 2131558642);
      sKeys.put("layout/dialog_subscribe_recommend_0", 2131558644);
      sKeys.put("layout/dialog_terminate_stripe_0", 2131558647);
      sKeys.put("layout/dialog_trial_state_0", 2131558650);
      // A layout name that already ends in a digit keeps it before the suffix. The layout
      // dialog_video_to_image_rule_1 becomes the key "layout/dialog_video_to_image_rule_1_0",
      // which is distinct from the _2 layout on the next line.
      sKeys.put("layout/dialog_video_to_image_rule_1_0", 2131558654);
      sKeys.put("layout/dialog_video_to_image_rule_2_0", 2131558655);
      // Fragment layouts follow with consecutive ids 2131558667 through 2131558684, 18 entries.
      // Keys are grouped by prefix in alphabetical order, and the ids rise along with them through
      // the whole list.
      sKeys.put("layout/fragment_ai_filter_0", 2131558667);
      sKeys.put("layout/fragment_ai_filter_recode_0", 2131558668);
      sKeys.put("layout/fragment_ai_group_0", 2131558669);
      sKeys.put("layout/fragment_ai_video_0", 2131558670);
      sKeys.put("layout/fragment_ai_yearbook_recode_0", 2131558671);
      sKeys.put("layout/fragment_ai_yearbook_select_model_0", 2131558672);
      sKeys.put("layout/fragment_banner_image_0", 2131558673);
      sKeys.put("layout/fragment_coins_record_0", 2131558674);
      sKeys.put("layout/fragment_enhance_recode_0", 2131558675);
      sKeys.put("layout/fragment_group_subscribe_0", 2131558676);
      sKeys.put("layout/fragment_guide_0", 2131558677);
      sKeys.put("layout/fragment_menu_0", 2131558678);
      sKeys.put("layout/fragment_model_list_0", 2131558679);
      sKeys.put("layout/fragment_multiply_home_0", 2131558680);
      sKeys.put("layout/fragment_profile_0", 2131558681);
      sKeys.put("layout/fragment_purchase_0", 2131558682);
      sKeys.put("layout/fragment_subscribe_0", 2131558683);
      sKeys.put("layout/fragment_yearbook_filter_0", 2131558684);
      // Item entries form the largest group, running from 2131558690 to 2131558873. HashMap keeps
      // no insertion order, so the alphabetical grouping only helps reading and a new entry may go
      // anywhere in the block. A second put with an existing key would silently replace the
      // earlier id.
      sKeys.put("layout/item_adjust_opera_0", 2131558690);
      sKeys.put("layout/item_ai_filter_image_0", 2131558691);
      sKeys.put("layout/item_ai_filter_recode_0", 2131558692);
      sKeys.put("layout/item_ai_filter_subscribe_0", 2131558693);
      sKeys.put("layout/item_ai_filter_tab_0", 2131558694);
      sKeys.put("layout/item_ai_group_0", 2131558695);
      sKeys.put("layout/item_ai_paint_0", 2131558696);
      sKeys.put("layout/item_ai_uncrop_0", 2131558697);
      sKeys.put("layout/item_ai_uncrop_recode_0", 2131558698);
      sKeys.put("layout/item_ai_video_0", 2131558699);
      sKeys.put("layout/item_ai_video_item_0", 2131558700);
      sKeys.put("layout/item_ai_video_tab_0", 2131558701);
      sKeys.put("layout/item_ai_yearbook_desc_0", 2131558702);
      sKeys.put("layout/item_ai_yearbook_faces_0", 2131558703);
      sKeys.put("layout/item_ai_yearbook_loading_0", 2131558704);
      sKeys.put("layout/item_ai_yearbook_model_0", 2131558705);
      sKeys.put("layout/item_ai_yearbook_model_confirm_0", 2131558706);
      sKeys.put("layout/item_ai_yearbook_model_select_0", 2131558707);
      sKeys.put("layout/item_ai_yearbook_recode_0", 2131558708);
      sKeys.put("layout/item_ai_yearbook_recode_item_0", 2131558709);
      sKeys.put("layout/item_ai_yearbook_result_0", 2131558710);
      sKeys.put("layout/item_ai_yearbook_set_0", 2131558712);
      sKeys.put("layout/item_ai_yearbook_tab_0", 2131558713);
      sKeys.put("layout/item_balance_history_0", 2131558716);
      sKeys.put("layout/item_batch_menu_0", 2131558717);
      sKeys.put("layout/item_batch_subscribe_0", 2131558718);
      sKeys.put("layout/item_bottom_btn_0", 2131558719);
      sKeys.put("layout/item_bottom_view_0", 2131558720);
      sKeys.put("layout/item_christmas_vip_0", 2131558723);
      sKeys.put("layout/item_closet_add_0", 2131558724);
      sKeys.put("layout/item_coins_recode_0", 2131558725);
      sKeys.put("layout/item_custom_anim_0", 2131558726);
      sKeys.put("layout/item_custom_indicator_0", 2131558727);
      sKeys.put("layout/item_custom_subscribe_0", 2131558728);
      sKeys.put("layout/item_custom_subscribe_normal_0", 2131558730);
      sKeys.put("layout/item_custom_subscribe_pro_0", 2131558731);
      sKeys.put("layout/item_custom_subscribe_test_0", 2131558732);
      sKeys.put("layout/item_deatil_process_0", 2131558733);
      sKeys.put("layout/item_desc_image_0", 2131558734);
      sKeys.put("layout/item_detail_category_0", 2131558735);
      sKeys.put("layout/item_detail_crop_0", 2131558736);
      sKeys.put("layout/item_detail_face_0", 2131558737);
      sKeys.put("layout/item_detail_menu_0", 2131558738);
      sKeys.put("layout/item_detail_opera_0", 2131558739);
      sKeys.put("layout/item_detail_style_custom_0", 2131558740);
      sKeys.put("layout/item_detail_video_0", 2131558742);
      sKeys.put("layout/item_dialog_demo_0", 2131558743);
      sKeys.put("layout/item_dialog_vip_0", 2131558744);
      sKeys.put("layout/item_discount_purchase_0", 2131558745);
      sKeys.put("layout/item_discount_vip_0", 2131558746);
      sKeys.put("layout/item_enhance_banner_0", 2131558748);
      sKeys.put("layout/item_enhance_collection_0", 2131558749);
      sKeys.put("layout/item_enhance_expand_0", 2131558750);
      sKeys.put("layout/item_enhance_result_0", 2131558751);
      sKeys.put("layout/item_enhance_select_0", 2131558752);
      sKeys.put("layout/item_facial_manager_0", 2131558753);
      sKeys.put("layout/item_facial_select_0", 2131558754);
      sKeys.put("layout/item_feed_menu_0", 2131558756);
      sKeys.put("layout/item_figurine_layout_1_0", 2131558757);
      sKeys.put("layout/item_figurine_layout_2_0", 2131558758);
      sKeys.put("layout/item_filter_0", 2131558759);
      sKeys.put("layout/item_filter_all_0", 2131558760);
      sKeys.put("layout/item_filter_banner_0", 2131558761);
      sKeys.put("layout/item_filter_bottom_0", 2131558762);
      sKeys.put("layout/item_filter_crop_0", 2131558763);
      sKeys.put("layout/item_filter_item_0", 2131558764);
      sKeys.put("layout/item_filter_member_ship_0", 2131558765);
      sKeys.put("layout/item_group_add_0", 2131558768);
      sKeys.put("layout/item_group_info_0", 2131558769);
      sKeys.put("layout/item_group_pager_0", 2131558770);
      sKeys.put("layout/item_guide_text_0", 2131558772);
      sKeys.put("layout/item_hd_purchase_0", 2131558773);
      sKeys.put("layout/item_history_empty_0", 2131558775);
      sKeys.put("layout/item_history_info_0", 2131558778);
      sKeys.put("layout/item_history_parent_0", 2131558779);
      sKeys.put("layout/item_home_all_0", 2131558782);
      sKeys.put("layout/item_home_big_center_0", 2131558783);
      sKeys.put("layout/item_home_horizontal_big_0", 2131558784);
      sKeys.put("layout/item_home_menu_0", 2131558785);
      sKeys.put("layout/item_home_menu_head_0", 2131558786);
      sKeys.put("layout/item_home_process_0", 2131558787);
      sKeys.put("layout/item_home_social_0", 2131558788);
      sKeys.put("layout/item_home_square_0", 2131558789);
      sKeys.put("layout/item_home_subscribe_0", 2131558790);
      sKeys.put("layout/item_home_type_0", 2131558791);
      sKeys.put("layout/item_home_vertical_big_0", 2131558792);
      // Keys that differ only by an extra token are separate strings with separate ids. For
      // example, item_home_vertical_big maps to 2131558792 and item_home_vertical_big_916 maps to
      // 2131558793, because the map does no prefix matching.
      sKeys.put("layout/item_home_vertical_big_916_0", 2131558793);
      sKeys.put("layout/item_home_vertical_span_0", 2131558794);
      sKeys.put("layout/item_home_video_0", 2131558795);
      sKeys.put("layout/item_image_select_0", 2131558796);
      sKeys.put("layout/item_image_select_flow_0", 2131558797);
      sKeys.put("layout/item_image_to_video_rule_0", 2131558799);
      sKeys.put("layout/item_issue_app_0", 2131558800);
      sKeys.put("layout/item_linkedin_tab_0", 2131558803);
      sKeys.put("layout/item_linkin_result_0", 2131558804);
      sKeys.put("layout/item_list_empty_0", 2131558805);
      sKeys.put("layout/item_menu_point_0", 2131558807);
      sKeys.put("layout/item_merge_filter_0", 2131558808);
      sKeys.put("layout/item_mine_recode_0", 2131558810);
      sKeys.put("layout/item_more_result_0", 2131558811);
      sKeys.put("layout/item_more_result_tab_0", 2131558812);
      sKeys.put("layout/item_motion_video_0", 2131558813);
      sKeys.put("layout/item_my_favor_0", 2131558815);
      sKeys.put("layout/item_my_reward_0", 2131558816);
      sKeys.put("layout/item_nano_select_0", 2131558817);
      sKeys.put("layout/item_new_arrivals_0", 2131558818);
      sKeys.put("layout/item_new_home_head_0", 2131558819);
      sKeys.put("layout/item_new_home_menu_0", 2131558820);
      sKeys.put("layout/item_new_skin_0", 2131558821);
      sKeys.put("layout/item_normal_subscribe_0", 2131558822);
      sKeys.put("layout/item_old_image_upload_0", 2131558823);
      sKeys.put("layout/item_old_image_upload_add_0", 2131558824);
      sKeys.put("layout/item_picture_select_0", 2131558825);
      sKeys.put("layout/item_polymerization_0", 2131558827);
      sKeys.put("layout/item_prediction_rule_0", 2131558828);
      sKeys.put("layout/item_purchase_0", 2131558829);
      sKeys.put("layout/item_purchase_dialog_0", 2131558830);
      sKeys.put("layout/item_question_0", 2131558831);
      sKeys.put("layout/item_ramadan_vip_0", 2131558832);
      sKeys.put("layout/item_recently_info_0", 2131558833);
      sKeys.put("layout/item_report_issue_0", 2131558834);
      sKeys.put("layout/item_result_nano_select_0", 2131558835);
      sKeys.put("layout/item_save_success_0", 2131558836);
      sKeys.put("layout/item_search_error_0", 2131558837);
      sKeys.put("layout/item_search_result_0", 2131558839);
      sKeys.put("layout/item_second_menu_0", 2131558841);
      sKeys.put("layout/item_setting_item_0", 2131558842);
      sKeys.put("layout/item_sign_0", 2131558843);
      sKeys.put("layout/item_skin_select_0", 2131558844);
      sKeys.put("layout/item_social_0", 2131558845);
      sKeys.put("layout/item_sora_enhance_0", 2131558846);
      sKeys.put("layout/item_sora_image_0", 2131558847);
      sKeys.put("layout/item_sora_ratio_0", 2131558848);
      sKeys.put("layout/item_sora_result_0", 2131558849);
      sKeys.put("layout/item_sora_type_0", 2131558850);
      sKeys.put("layout/item_spark_btn_0", 2131558851);
      sKeys.put("layout/item_style_fitting_0", 2131558852);
      sKeys.put("layout/item_style_select_0", 2131558853);
      sKeys.put("layout/item_style_square_0", 2131558854);
      sKeys.put("layout/item_subscribe_recommend_0", 2131558855);
      sKeys.put("layout/item_subscribe_recommend_title_0", 2131558856);
      sKeys.put("layout/item_subscribe_test_point_0", 2131558857);
      sKeys.put("layout/item_subscribe_tips_0", 2131558858);
      sKeys.put("layout/item_textual_edits_suggestion_0", 2131558859);
      sKeys.put("layout/item_textual_edits_suggestion_image_0", 2131558860);
      sKeys.put("layout/item_update_0", 2131558861);
      sKeys.put("layout/item_vertical_small_0", 2131558862);
      sKeys.put("layout/item_vertical_small_916_0", 2131558863);
      sKeys.put("layout/item_video_result_0", 2131558864);
      sKeys.put("layout/item_vip_view_0", 2131558866);
      sKeys.put("layout/item_yearbook_filter_banner_0", 2131558868);
      sKeys.put("layout/item_yearbook_filter_type_0", 2131558870);
      sKeys.put("layout/item_yearbook_rule_0", 2131558873);
      // Shared layout_ views start at 2131558874. Every key still carries the "layout/" directory
      // prefix, so the word appears twice in keys such as "layout/layout_ai_title_0", and dropping
      // either copy would miss the lookup.
      sKeys.put("layout/layout_ai_filter_subscribe_0", 2131558874);
      sKeys.put("layout/layout_ai_title_0", 2131558875);
      sKeys.put("layout/layout_back_title_0", 2131558878);
      sKeys.put("layout/layout_batch_subscribe_0", 2131558879);
      sKeys.put("layout/layout_blur_view_0", 2131558881);
      sKeys.put("layout/layout_center_image_word_0", 2131558882);
      sKeys.put("layout/layout_coins_button_0", 2131558883);
      sKeys.put("layout/layout_coins_tag_0", 2131558884);
      sKeys.put("layout/layout_custom_result_0", 2131558886);
      sKeys.put("layout/layout_custom_subscribe_0", 2131558887);
      sKeys.put("layout/layout_custom_tab_0", 2131558888);
      sKeys.put("layout/layout_custom_title_0", 2131558889);
      sKeys.put("layout/layout_detail_adjust_0", 2131558890);
      sKeys.put("layout/layout_detail_crop_0", 2131558891);
      sKeys.put("layout/layout_detail_curve_0", 2131558892);
      sKeys.put("layout/layout_enhance_result_0", 2131558895);
      sKeys.put("layout/layout_eraser_result_0", 2131558896);
      sKeys.put("layout/layout_feed_view_0", 2131558897);
      sKeys.put("layout/layout_fitting_result_0", 2131558898);
      sKeys.put("layout/layout_image_loading_0", 2131558899);
      sKeys.put("layout/layout_image_select_0", 2131558900);
      sKeys.put("layout/layout_image_word_0", 2131558901);
      sKeys.put("layout/layout_linkedin_result_0", 2131558902);
      sKeys.put("layout/layout_list_empty_0", 2131558903);
      sKeys.put("layout/layout_more_result_0", 2131558905);
      sKeys.put("layout/layout_photo_edit_0", 2131558906);
      sKeys.put("layout/layout_purchase_error_0", 2131558907);
      sKeys.put("layout/layout_refresh_list_0", 2131558909);
      sKeys.put("layout/layout_result_image_0", 2131558910);
      sKeys.put("layout/layout_splash_subscribe_0", 2131558912);
      sKeys.put("layout/layout_square_result_0", 2131558913);
      sKeys.put("layout/layout_wish_view_0", 2131558916);
      sKeys.put("layout/layout_yearbook_failed_0", 2131558917);
      sKeys.put("layout/layout_yearbook_loading_0", 2131558918);
      // ps_activity_container jumps to 2131559093, far past the 2131558918 of the entry before it.
      // The table is a plain name-to-id list and not a contiguous range.
      sKeys.put("layout/ps_activity_container_0", 2131559093);
      // The last three view_ entries, 2131559150 to 2131559152, bring the table to 335 entries,
      // the figure passed as initial capacity above. Growing the table past 384 entries would make
      // the map resize once during this initializer, which changes no lookup result.
      sKeys.put("layout/view_adjust_result_0", 2131559150);
      sKeys.put("layout/view_crop_rotate_result_0", 2131559151);
      sKeys.put("layout/view_curve_result_0", 2131559152);
      sKeys.put("layout/item_group_photo_select_0", R.layout.item_group_photo_select);
    }
  }
}
