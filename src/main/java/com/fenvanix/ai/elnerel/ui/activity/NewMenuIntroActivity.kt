/*
 * Shows an introduction screen for one enhancement feature and routes the user into that feature
 * when the action button is tapped. initViews reads the EnhanceInfoBean from the intent, closes
 * the screen if it is absent, and then sizes and fills the title, description, small icon, large
 * image and looping video. The choice of content depends on resolveEnhanceType, which either keeps
 * the bean's aiType or substitutes an algorithm id. onClick switches on the same resolved type, so
 * the screen shown and the destination opened always agree. The video follows onResume and
 * onPause, and EventBus messages of certain types close the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookDescBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityNewMenuIntroBinding
import com.fenvanix.ai.elnerel.databinding.DialogAiYearbookPagerBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.AiFaceTipsAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.LocaleHelper
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.NewMenuIntroViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新手引导页
 */
class NewMenuIntroActivity : BaseActivity<ActivityNewMenuIntroBinding, NewMenuIntroViewModel>() {
    override fun getViewModelClass(): Class<NewMenuIntroViewModel> {
        return NewMenuIntroViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_menu_intro
    }

    /**
     * Holds the bean passed in as "jump_data"; it is null only until initViews runs, because
     * initViews finishes the activity when the extra is missing. All later methods still read it
     * with safe calls.
     */
    var enhanceInfo: EnhanceInfoBean? = null

    // 页面来源
    var jumpFromWhere: Int = DEFAULT_JUMP_FROM

    // 颜色列表
    val colorList: List<Int> by lazy {
        // Pairs with imageList by position: initViews draws one random index and uses it in both
        // lists, so the two lists must keep the same length and order, or the divider colour and
        // image will not match.
        listOf(
            R.color.color_intro_magenta_pink,
            R.color.color_intro_blue,
            R.color.color_intro_deep_blue,
            R.color.color_intro_purple
        )
    }

    // 分隔背景图列表
    val imageList: List<Int> by lazy {
        // The order here must match colorList, because both are indexed with the same random value
        // in the range 0 to 3.
        listOf(
            R.drawable.bg_n_15_v50_mc_intro_first_divider_magenta_pink,
            R.drawable.bg_n_15_v50_mc_intro_first_divider_blue,
            R.drawable.bg_n_15_v50_mc_intro_first_divider_deep_blue,
            R.drawable.bg_n_15_v50_mc_intro_first_divider_purple
        )
    }

    // AI 写真性别类型
    var genderType: String = ""

    override fun initListeners() {

    }

    /**
     * Sets up the whole screen in a fixed order: it reads the bean (and stops if there is none),
     * colours the dividers, reports show events, sizes the media, and only then fills text, images
     * and the video path. The video listeners and click bindings are attached after the big try
     * block, so they are set even if content lookup throws.
     */
    override fun initViews() {
        enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        if (enhanceInfo == null) {
            finish()
            return
        }
        // AI 写真性别类型
        genderType = intent.getStringExtra("jump_gender_type") ?: EnumGenderType.GENDER_FEMALE.value
        // The divider styling is wrapped separately so that a failure in the random-colour path
        // still leaves the dividers styled, through theme-attribute resources, instead of aborting
        // initViews.
        try {
            // The upper bound is exclusive, so the index is 0, 1, 2 or 3, which is exactly the
            // valid range of the four-item colorList and imageList.
            val randomIndex = Random.nextInt(0, 4)
            dataBinding.apply {
                secondDivider.setBackgroundColor(
                    getColor(
                        colorList[randomIndex]
                    )
                )
                firstDivider.setBackgroundResource(imageList[randomIndex])
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback styling: the colour and background are looked up through theme attributes
            // with AppUseUtils.resolveThemeAttrResId instead of the random palette.
            dataBinding.apply {
                secondDivider.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_divider, this@NewMenuIntroActivity)))
                firstDivider.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_first_divider, this@NewMenuIntroActivity))
            }
        }
        // 上报 mc_intro_show 事件
        ReportUtils.reportEvent("mc_intro_show" + enhanceInfo?.aiType)

        // A non-null pushOrDeepLink means the user arrived through a push or deep link, so an
        // extra show event is reported with the link type appended as a suffix to the event name.
        val pushOrDeepLinkBean = AppConstants.pushOrDeepLink
        if (pushOrDeepLinkBean != null) {
            ReportUtils.reportEvent("deep_link_intro_show_" + pushOrDeepLinkBean.singularLinkType)
        }

        TextViewCompat.setAutoSizeTextTypeWithDefaults(dataBinding.textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(dataBinding.titleText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // 适配页面视频、图片尺寸
        adjustMediaSize()
        // The source value defaults to DEFAULT_JUMP_FROM (0) when the extra is absent, and it is
        // later passed on to EnhanceRouteUtils.routeToEnhance.
        jumpFromWhere = intent.getIntExtra("jump_from_where", DEFAULT_JUMP_FROM)
        intent.getBooleanExtra("jump_is_retry", false)
        // Both when blocks below and setVideoPath share one try, so any failure, including a
        // Throwable, leaves the screen partly filled rather than crashing. In that case the video
        // path is never set.
        try {
            // The type is resolved once and reused by both when blocks. A null result falls into
            // the else branches, and in the image block that means no image is set.
            val enhanceType = resolveEnhanceType()
            // 标题、描述、小图标与引导视频
            val uri =
                when (enhanceType) {
                    45 -> {
                        // Type 45 builds its second title line from the bean's own title, not from
                        // a fixed string. Its text, icon and video are the same as the default
                        // else branch.
                        dataBinding.titleText.text = getString(2131952901) + "\n" + enhanceInfo?.title
                        dataBinding.textView.text = getString(2131953318)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_45, this))
                        "android.resource://$packageName/2131886113"
                    }

                    1 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952896)
                        dataBinding.textView.text = getString(2131952895)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_1, this))
                        "android.resource://$packageName/2131886118"
                    }

                    2 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952898)
                        dataBinding.textView.text = getString(2131952897)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_2, this))
                        // Type 2 picks its video by locale: Chinese locales get the same resource
                        // that type 8 uses for Chinese, and other locales get their own one.
                        if (LocaleHelper.isChinese()) "android.resource://$packageName/2131886122" else "android.resource://$packageName/2131886121"
                    }

                    4 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952886)
                        dataBinding.textView.text = getString(2131952885)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_4, this))
                        "android.resource://$packageName/2131886133"
                    }

                    7 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952890)
                        dataBinding.textView.text = getString(2131952889)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_7, this))
                        "android.resource://$packageName/2131886125"
                    }

                    8 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952888)
                        dataBinding.textView.text = getString(2131952887)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_8, this))
                        // As in type 2, the Chinese-locale video resource is shared between types
                        // 2 and 8, while non-Chinese locales get a video specific to type 8.
                        if (LocaleHelper.isChinese()) "android.resource://$packageName/2131886122" else "android.resource://$packageName/2131886120"
                    }

                    11 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952880)
                        dataBinding.textView.text = getString(2131952879)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_11, this))
                        "android.resource://$packageName/2131886116"
                    }

                    // These five type values share one set of title, description, icon and video.
                    // The image when below groups the same five values.
                    5, 19, 122, 28, 31 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952878)
                        dataBinding.textView.text = getString(2131952877)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_5, this))
                        "android.resource://$packageName/2131886119"
                    }

                    15 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952900)
                        dataBinding.textView.text = getString(2131952899)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_15, this))
                        "android.resource://$packageName/2131886135"
                    }

                    27 -> {
                        // Like type 45, type 27 appends the bean's title rather than a resource
                        // string, but it uses its own description, icon and video.
                        dataBinding.titleText.text = getString(2131952901) + "\n" + enhanceInfo?.title
                        dataBinding.textView.text = getString(2131951661)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_27, this))
                        "android.resource://$packageName/2131886123"
                    }

                    59 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131951759)
                        dataBinding.textView.text = getString(2131951754)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_59, this))
                        "android.resource://$packageName/2131886132"
                    }

                    62 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131951685)
                        dataBinding.textView.text = getString(2131951682)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_62, this))
                        "android.resource://$packageName/2131886131"
                    }

                    // Type 100621 reuses the video resource of type 62, and the image block below
                    // also gives both types the same image attribute; only the strings and icon
                    // differ.
                    100621 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131951691)
                        dataBinding.textView.text = getString(2131951690)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_100621, this))
                        "android.resource://$packageName/2131886131"
                    }

                    100620 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131951688)
                        dataBinding.textView.text = getString(2131951687)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_100620, this))
                        "android.resource://$packageName/2131886136"
                    }

                    10055 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952892)
                        dataBinding.textView.text = getString(2131952891)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_10055, this))
                        "android.resource://$packageName/2131886117"
                    }

                    51 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952884)
                        dataBinding.textView.text = getString(2131952883)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_51, this))
                        "android.resource://$packageName/2131886138"
                    }

                    55 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952894)
                        dataBinding.textView.text = getString(2131952893)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_55, this))
                        "android.resource://$packageName/2131886129"
                    }

                    69, 91 -> {
                        // Types 69 and 91 set the title to a single string, without the common
                        // first line and newline that every other branch puts in front.
                        dataBinding.titleText.text = getString(2131954069)
                        dataBinding.textView.text = getString(2131954068)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_69, this))
                        "android.resource://$packageName/2131886141"
                    }

                    10 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952294)
                        dataBinding.textView.text = getString(2131952293)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_10, this))
                        "android.resource://$packageName/2131886130"
                    }

                    10051 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131953822)
                        dataBinding.textView.text = getString(2131953821)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_10051, this))
                        "android.resource://$packageName/2131886139"
                    }

                    78 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131953349)
                        dataBinding.textView.text = getString(2131953350)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_78, this))
                        "android.resource://$packageName/2131886124"
                    }

                    // These five values share one layout. In onClick, all five route through
                    // routeEnhance.
                    100002, 100003, 100005, 103, 100007 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131953355)
                        dataBinding.textView.text = getString(2131953356)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_100002, this))
                        "android.resource://$packageName/2131886127"
                    }

                    47 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131953357)
                        dataBinding.textView.text = getString(2131953358)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_47, this))
                        "android.resource://$packageName/2131886142"
                    }

                    80 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131953353)
                        dataBinding.textView.text = getString(2131953354)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_80, this))
                        "android.resource://$packageName/2131886128"
                    }

                    10010 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131953351)
                        dataBinding.textView.text = getString(2131953352)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_10010, this))
                        "android.resource://$packageName/2131886126"
                    }

                    102 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131952882)
                        dataBinding.textView.text = getString(2131952881)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_102, this))
                        "android.resource://$packageName/2131886134"
                    }

                    99 -> {
                        // Only type 99 reports an extra event at show time, before its content is
                        // set.
                        ReportUtils.reportEvent("textual_userguide")
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131953828)
                        dataBinding.textView.text = getString(2131953830)
                        // Only this branch resets rotationY to 0. Every other branch leaves the
                        // icon with whatever rotation the view already has.
                        dataBinding.secondImageView.rotationY = 0.0f
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_99, this))
                        "android.resource://$packageName/2131886140"
                    }

                    100006 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131953684)
                        dataBinding.textView.text = getString(2131953663)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_100006, this))
                        "android.resource://$packageName/2131886137"
                    }

                    100008 -> {
                        dataBinding.titleText.text = getString(2131952901) + "\n" + getString(2131954094)
                        dataBinding.textView.text = getString(2131954091)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.rsb_tick_mark_text_margin, this))
                        "android.resource://$packageName/2131886115"
                    }

                    else -> {
                        // Any type not listed, including a null type, falls back to the bean's
                        // title with the same description, icon and video as type 45.
                        dataBinding.titleText.text = getString(2131952901) + "\n" + enhanceInfo?.title
                        dataBinding.textView.text = getString(2131953318)
                        dataBinding.secondImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_second_image_view_type_45, this))
                        "android.resource://$packageName/2131886113"
                    }
                }

            // 引导大图
            when (enhanceType) {
                // This when has no else branch. A type missing here (for example a null resolved
                // type) keeps whatever image the layout defines, while the video still gets the
                // default path.
                45 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_45, this))
                27 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_27, this))
                59 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_59, this))
                100620 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_100620, this))
                62 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.normal_color, this))
                100621 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.normal_color, this))
                1 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_1, this))
                // As with the video, types 2 and 8 share the Chinese-locale image but have
                // separate images for other locales.
                2 -> {
                    if (LocaleHelper.isChinese()) {
                        dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_2_2, this))
                    } else {
                        dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_2, this))
                    }
                }

                4 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_4, this))
                8 -> {
                    if (LocaleHelper.isChinese()) {
                        dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_2_2, this))
                    } else {
                        dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_8, this))
                    }
                }

                7 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_7, this))
                11 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_11, this))
                5, 19, 122, 28, 31 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_5, this))
                15 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_15, this))
                10055 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_10055, this))
                51 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_51, this))
                55 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_55, this))
                69, 91 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_69, this))
                10 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_10, this))
                10051 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_10051, this))
                78 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_78, this))
                100003, 100002, 100005, 103, 100007 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_103, this))
                47 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_47, this))
                80 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_80, this))
                10010 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_10010, this))
                102 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_102, this))
                99 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_99, this))
                100006 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_image_view_type_100006, this))
                100008 -> dataBinding.imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro_image_view_type_100008, this))
            }

            // The android.resource URI chosen above is only applied here. If anything earlier in
            // the try throws, the video view has no source.
            dataBinding.videoView.setVideoPath(uri)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Looping is turned on once the player is prepared. The completion listener below also
        // restarts playback, so the video repeats by either route.
        dataBinding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
        dataBinding.videoView.setOnCompletionListener {
            dataBinding.videoView.start()
        }
        // Returning true marks every playback error as handled, so VideoView does not show its own
        // error dialog and does not call the completion listener for the error.
        dataBinding.videoView.setOnErrorListener { _, _, _ -> true }
        // Clicks on these two ids are routed through the base class to onClick.
        bindClickListeners(R.id.iv_second, R.id.activity_ai_yearbook_confirm_bold_text_view)
    }

    override fun isEraserOpera() = true

    override fun initObservers() {
        // The accessibility delegate is applied to the root layout in initObservers, which the
        // base class calls separately from initViews.
        AppUseUtils.setAccessibilityDelegate(this@NewMenuIntroActivity, dataBinding.rootLayout, true, true)
    }

    /**
     * Returns the type that selects the screen's content and the tap destination. It uses the
     * bean's algorithm id only when aiType is -1 or EnhanceTypeUtils.isAlgorithm47 accepts it, and
     * only if that id passes isAlgorithmInImageGroup or isAlgorithm78. Example: aiType -1 with an
     * algorithmId that passes neither check returns -1, which then takes the else branches.
     */
    fun resolveEnhanceType(): Int? {
        // 如果能拿到算法id，直接取算法id。❗注意不是取 aiType 哦。
        return if (enhanceInfo?.aiType == -1 || EnhanceTypeUtils.isAlgorithm47(enhanceInfo?.aiType)) {
            (if (enhanceInfo?.portraitStyleVo == null) {
                // Without a portraitStyleVo, the bean's own algorithmId is the candidate.
                enhanceInfo?.algorithmId
            } else {
                // When portraitStyleVo is present, its algorithmId takes priority over the bean's
                // own algorithmId.
                enhanceInfo?.portraitStyleVo?.algorithmId
            }).let {
                if (EnhanceTypeUtils.isAlgorithmInImageGroup(it) || EnhanceTypeUtils.isAlgorithm78(it)) {
                    it
                } else {
                    // A candidate rejected by both checks, including a null one, falls back to
                    // aiType.
                    enhanceInfo?.aiType
                }
            }
        } else {
            // For every other aiType the value is returned unchanged, and it may be null when the
            // bean has none.
            enhanceInfo?.aiType
        }
    }

    // 视频、图片宽度为屏幕宽度减去边距，高度按 4:3 计算
    fun adjustMediaSize() {
        // Width is ScreenUtils.getScreenWidth() minus a dimension resource, converted to whole pixels by
        // getDimensionPixelOffset.
        val width = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(2131166338)
        // Height is width times 4/3, a portrait shape taller than it is wide. Example: width 900
        // gives 1200.0, and Math.ceil keeps it at 1200; width 901 gives 1201.33, rounded up to
        // 1202.
        val height = (width * 1.3333334f).toDouble()
        // The cast assumes videoView sits in a RelativeLayout. Changing its parent in the layout
        // XML would throw a ClassCastException here.
        val videoParams = dataBinding.videoView.layoutParams as RelativeLayout.LayoutParams
        videoParams.height = Math.ceil(height).toInt()
        videoParams.width = width
        dataBinding.videoView.layoutParams = videoParams
        // mediaLayout's parent must be a LinearLayoutCompat for this cast to work. The container
        // gets the same size as the video and image, so the two children overlay it exactly.
        val containerParams = dataBinding.mediaLayout.layoutParams as LinearLayoutCompat.LayoutParams
        containerParams.height = Math.ceil(height).toInt()
        containerParams.width = width
        dataBinding.mediaLayout.layoutParams = containerParams
        val imageParams = dataBinding.imageView.layoutParams as RelativeLayout.LayoutParams
        imageParams.height = Math.ceil(height).toInt()
        imageParams.width = width
        dataBinding.imageView.layoutParams = imageParams
    }

    /**
     * Handles the close and action buttons. The action button reports deep-link attempts first,
     * then switches on resolveEnhanceType so the destination matches the content shown by
     * initViews.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.activity_ai_yearbook_confirm_bold_text_view -> {
                // 深度链路上报
                val pushOrDeepLinkBean = AppConstants.pushOrDeepLink
                // The event is reported locally and also through
                // BaseProjectViewModel.reportDeepLinkEvent, which relies on viewModel being a
                // BaseProjectViewModel subclass.
                if (pushOrDeepLinkBean != null) {
                    ReportUtils.reportEvent("deep_link_intro_try_" + pushOrDeepLinkBean.singularLinkType)
                    (viewModel as BaseProjectViewModel).reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }

                when (resolveEnhanceType()) {
                    // Type 45 calls EnhanceRouteUtils.routeToEnhance directly with the same arguments
                    // that openEnhancePage passes; nothing happens if enhanceInfo is null.
                    45 -> {
                        enhanceInfo?.let {
                            EnhanceRouteUtils.routeToEnhance(jumpFromWhere, this, it, null, false)
                        }
                    }

                    // Type 27 reports an upload event before opening, which the other
                    // openEnhancePage branches do not do.
                    27 -> {
                        ReportUtils.reportEvent("intro_eraser_upload")
                        openEnhancePage()
                    }

                    59 -> {
                        openEnhancePage()
                    }

                    // Types 62 and 100621 show a two-page face-tips bottom sheet only the first
                    // time, keyed by "is_show_face_dialog" (default true). Later taps go straight
                    // to openEnhancePage.
                    62, 100621 -> {
                        // 首次进入时弹出人脸提示窗口
                        if (LocalDataUtils.getBoolean("is_show_face_dialog", true)) {
                            // The flag is written before the dialog is built and shown, so the
                            // tips appear at most once even if the user dismisses the sheet
                            // without tapping try.
                            LocalDataUtils.put(false, "is_show_face_dialog")
                            // The bean and source are copied into locals so that the btnTry lambda
                            // uses the values from this moment.
                            val bean = enhanceInfo!!
                            val fromWhere = jumpFromWhere
                            val binding = DialogAiYearbookPagerBinding.inflate(layoutInflater)
                            val root = binding.root
                            binding.tvTitle.setGone()
                            val dialog = BottomSheetDialog(this, 2132018804)
                            // Both pages share the first string; the remaining image attributes
                            // and strings make up each page's content for AiFaceTipsAdapter.
                            val list = ArrayList<AiYearbookDescBean>()
                            list.add(
                                AiYearbookDescBean(
                                    getString(2131951672),
                                    AppUseUtils.resolveThemeAttrResId(R.attr.overlayColor, this),
                                    AppUseUtils.resolveThemeAttrResId(R.attr.overlay_color, this),
                                    getString(2131951680),
                                    getString(2131951681)
                                )
                            )
                            list.add(
                                AiYearbookDescBean(
                                    getString(2131951672),
                                    AppUseUtils.resolveThemeAttrResId(R.attr.new_menu_intro, this),
                                    AppUseUtils.resolveThemeAttrResId(R.attr.overlayColor, this),
                                    getString(2131951671),
                                    getString(2131951673)
                                )
                            )
                            val adapter = AiFaceTipsAdapter(list)
                            val viewPager = binding.viewPager
                            viewPager.adapter = adapter
                            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                }
                            }
                            viewPager.registerOnPageChangeCallback(pageChangeCallback)
                            // The page callback is registered when the dialog opens and removed on
                            // dismiss. Each dismissal path, close or try, goes through this
                            // listener.
                            dialog.setOnDismissListener {
                                viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
                            }
                            binding.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }
                            val btnTry = binding.btnTry
                            btnTry.setIconShow(false)
                            // Try dismisses the sheet first and then opens the enhancement with
                            // the saved bean and source, using the same arguments as
                            // openEnhancePage.
                            btnTry.setOnClickListener {
                                dialog.dismiss()
                                EnhanceRouteUtils.routeToEnhance(fromWhere, this, bean, null, false)
                            }
                            dialog.setContentView(root)
                            dialog.show()
                        } else {
                            openEnhancePage()
                        }
                    }

                    100620 -> {
                        openEnhancePage()
                    }

                    69, 91 -> {
                        openEnhancePage()
                    }

                    10055, 51, 55 -> {
                        openEnhancePage()
                    }

                    // This group sets openIntro to false on the bean, routes with the genderType
                    // read in initViews and an empty string, then finishes this screen.
                    47, 100002, 100003, 100005, 103, 100007 -> {
                        enhanceInfo?.let {
                            it.openIntro = false
                            AppIntentUtils.instance.routeEnhance(
                                this, it, genderType, ""
                            )
                            finish()
                        }
                    }

                    // Types 80, 100006 and 100008 each open a different AppIntentUtils page and
                    // finish this activity; openEnhancePage branches leave it open until an
                    // EventBus message closes it.
                    80 -> {
                        enhanceInfo?.let {
                            AppIntentUtils.openAlbumSelect(this, it, false)
                            finish()
                        }
                    }

                    100006 -> {
                        enhanceInfo?.let {
                            AppIntentUtils.openSoraEnhance(this, it)
                            finish()
                        }
                    }

                    100008 -> {
                        enhanceInfo?.let {
                            AppIntentUtils.openVideoMotion(this, it)
                            finish()
                        }
                    }

                    // Types 78 and 11 clear openIntro and call routeToEnhance with the
                    // merge-enhance purchase source. Unlike the previous group, this activity is
                    // not finished here.
                    78, 11 -> {
                        enhanceInfo?.let {
                            it.openIntro = false
                            EnhanceRouteUtils.routeToEnhance(
                                EnumPurchaseSource.SUBSCRIBE_MERGE_ENHANCE.value,
                                this,
                                it, "", true
                            )
                        }
                    }

                    else -> {
                        // Fallback routing is guarded so a destroyed or finishing activity does
                        // nothing, and any exception is only printed.
                        try {
                            if (!isDestroyed && !isFinishing) {
                                val bean = enhanceInfo
                                if (bean != null) {
                                    // Types other than 28 and 30 leave through one of two returns.
                                    // A null aiType counts as 1 for the 69/91 check, so it takes
                                    // routeToEnhance with 16.
                                    if (bean.aiType != 28 && bean.aiType != 30) {
                                        if (EnhanceTypeUtils.isAlgorithmIn69Or91(bean.aiType ?: 1)) {
                                            EnhanceRouteUtils.routeToEnhance(16, this, bean, null, true)
                                            return
                                        }
                                        // The return stops the code below, so the template page is
                                        // opened only for aiType 28 or 30.
                                        EnhanceRouteUtils.routeToEnhance(16, this, bean, null, true)
                                        return
                                    }
                                    // 是否是小游戏算法
                                    if (!bean.aiFunList.isNullOrEmpty()) {
                                        AppLogUtils.log(
                                            "模版功能",
                                            "跳转模版页面"
                                        )
                                        // For 28 or 30, the template page opens only when
                                        // aiFunList has entries; with a null or empty list, the
                                        // tap does nothing.
                                        AppIntentUtils.openTemplate(
                                            this@NewMenuIntroActivity,
                                            bean.aiType ?: 1,
                                            bean.aiFunList.orEmpty(),
                                            bean.enhancePicUrl ?: ""
                                        )
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            // Close only finishes this activity.
            R.id.iv_second -> {
                finish()
            }
        }
    }


    /**
     * The video is paused before super.onDestroy, while the binding and view can still be used.
     */
    override fun onDestroy() {
        dataBinding.videoView.pause()
        super.onDestroy()
    }

    /**
     * Runs on the main thread, so finish() can be called directly. Types 30 and 24, and 12 after
     * photo selection, close this screen, which is how the openEnhancePage routes eventually
     * remove it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            30, 24 -> {
                finish()
            }

            // 照片选好了
            12 -> {
                AppLogUtils.log("照片选好了", "照片选择成，移除页面")
                finish()
            }
        }
    }

    /**
     * Paused here and restarted in onResume, so the looping video only plays while the screen is
     * in front.
     */
    override fun onPause() {
        super.onPause()
        dataBinding.videoView.pause()
    }

    /**
     * start() runs on every resume, including the first, and plays the path set in initViews; if
     * the path was never set there is nothing to play.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.videoView.start()
    }

    // 打开页面
    fun openEnhancePage() {
        // Shared by most branches; it passes the jumpFromWhere read in initViews and asks for
        // multi-picture album selection. It does nothing when enhanceInfo is null and does not
        // finish this activity.
        enhanceInfo?.let {
            EnhanceRouteUtils.routeToEnhance(jumpFromWhere, this, it, null, false)
        }
    }

    companion object {
        /**
         * Source value used when the intent has no "jump_from_where" extra.
         */
        const val DEFAULT_JUMP_FROM = 0
    }
}
