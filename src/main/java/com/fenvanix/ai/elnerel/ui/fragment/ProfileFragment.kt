/*
 * Renders the profile screen: a user ID prefixed with part of the device id, a VIP or a normal
 * layout with recomputed card sizes and margins, and many entries that lead to other screens, web
 * pages, dialogs or external apps. Almost every ProfileViewModel LiveData, plus an EventBus
 * message of type 10, ends in refreshUserInfo. That method ignores the emitted value and redraws
 * from global and cached state, so it can be called at any time once the binding exists. onResume
 * asks the view model for fresh user and system info and shows or hides two optional sections from
 * cached switches. Social entries go through openSocialLink, which needs cached system info before
 * it can open anything.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.DialogBindEmailBinding
import com.fenvanix.ai.elnerel.databinding.FragmentProfileBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.activity.CoinsRecordActivity
import com.fenvanix.ai.elnerel.ui.activity.FacialManagerActivity
import com.fenvanix.ai.elnerel.ui.activity.FeedbackActivity
import com.fenvanix.ai.elnerel.ui.activity.InviteActivity
import com.fenvanix.ai.elnerel.ui.activity.MyFavorActivity
import com.fenvanix.ai.elnerel.ui.activity.SettingActivity
import com.fenvanix.ai.elnerel.ui.activity.ShareAppActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.LocaleHelper
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.ProfileViewModel
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.util.Utils
import java.math.BigDecimal
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Profile页面片段，显示用户个人信息和设置
class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>() {
    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_profile

    /**
     * Draws once right away and then wires the observers. Each observer discards the value it
     * receives and calls refreshUserInfo, which re-reads VIP status, user info and system info
     * from the global and local stores.
     */
    override fun initViews() {
        refreshUserInfo()
        mViewModel.userAiModelLiveData.observe(this) { refreshUserInfo() }

        mViewModel.systemConfigLiveData.observe(this) { refreshUserInfo() }

        // System config is fetched only when none is cached. The systemConfigLiveData observer
        // above redraws the screen once the fetch delivers.
        if (AppLocalDataUtils.getSystemConfig() == null) {
            mViewModel.getSystemConfigInfo()
        }
        // These four observers are tied to the fragment's view lifecycle, so they stop when the
        // view is destroyed.
        mViewModel.commonLiveData.observe(viewLifecycleOwner) { refreshUserInfo() }
        mViewModel.bannerLiveData.observe(viewLifecycleOwner) { refreshUserInfo() }
        mViewModel.bindEmailResult.observe(viewLifecycleOwner) { refreshUserInfo() }
        mViewModel.newSystemInfoLiveData.observe(viewLifecycleOwner) { refreshUserInfo() }
        mViewModel.userSignLiveData.observe(this) { refreshUserInfo() }
        // Sign info is requested once the user info has arrived.
        mViewModel.userLiveData.observe(this) { mViewModel.getUserSignInfo() }
    }

    /**
     * Redraws again, then registers the tappable ids. Each id listed here has a matching branch in
     * onClick below.
     */
    override fun initData() {
        refreshUserInfo()
        bindClickListeners(
            R.id.btn_feed_back,
            R.id.btn_my_asset,
            R.id.btn_twitter,
            R.id.btn_elnerel_three,
            R.id.btn_elnerel_two,
            R.id.ll_user_id,
            2131362528,
            2131362527,
            2131362528,
            R.id.btn_elnerel_one,
            R.id.btn_transform_this_week,
            R.id.btn_facebook,
            R.id.btn_rating_app,
            R.id.btn_setting,
            R.id.tv_transform_previous_week,
            R.id.btn_transform_this_week_three,
            R.id.btn_f,
            2131362745,
            R.id.btn_e,
            R.id.btn_identity_modify,
            R.id.btn_github,
            R.id.btn_tiktok,
            R.id.btn_two,
            R.id.btn_discord,
            R.id.tv_my_spent,
            R.id.iv_refresh,
            R.id.btn_province,
            R.id.btn_mul_image,
            R.id.btn_discord_two,
            R.id.btn_clear,
            2131362602,
            R.id.btn_privacy_terms,
            R.id.btn_privacy,
        )
        // Both icon views go through the same Glide chain, with R.mipmap.universal_default as the
        // resource argument.
        Glide.with(this).asDrawable().load(R.mipmap.universal_default).into(mDataBinding.protogenIconTwo)
        Glide.with(this).asDrawable().load(R.mipmap.universal_default).into(mDataBinding.protogenIconThree)
    }

    /**
     * Builds the ID label and then picks one of two layouts. Each branch changes visibility,
     * images, the card height and two top margins. The mutated params objects are only written
     * back at the end, so any new branch must leave them assigned.
     */
    fun refreshUserInfo() {
        val deviceId = DeviceUtils.getAndroidID()
        // The prefix is the first four characters of the device id, or empty when the id is empty.
        // For example, device id "a1b2c3…" and userId 42 give the label "ID: a1b242".
        val shortDeviceId = if (!TextUtils.isEmpty(deviceId)) deviceId.substring(0, 4) else ""
        val userInfo = Global.getInstance().userInfo
        mDataBinding.stepsBold.text = "ID: $shortDeviceId${userInfo?.userId ?: ""}"
        mDataBinding.cretidBoldTwo.text = "ID: $shortDeviceId${userInfo?.userId ?: ""}"

        // Both params objects are read before the branch, changed inside it, and reassigned to
        // their views after it. The reassignment is what makes the margin changes take effect in
        // layout.
        val scrollParams = mDataBinding.tvSetting.layoutParams as RelativeLayout.LayoutParams
        val rowOneParams = mDataBinding.ivIdentityModify.layoutParams as FrameLayout.LayoutParams
        if (AppLocalDataUtils.isCurrentVip()) {
            mDataBinding.rlVipView.setVisible()

            mDataBinding.rlNormalView.setGone()

            scrollParams.topMargin =
                resources.getDimensionPixelOffset(R.dimen.dp_38)
            mDataBinding.rlVipView.setVisible()
            mDataBinding.tvBenefits.setVisible()

            mDataBinding.clear.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.profile_vip_one,
                    requireActivity()
                )
            )
            // For VIP users the Discord row shows only while no trial is active. The normal branch
            // always hides it.
            if (!MemberInfoUtils.isTrialActive()) {
                mDataBinding.rlDiscord.setVisible()
            } else {
                mDataBinding.rlDiscord.setGone()
            }

            rowOneParams.topMargin = 0

            val rowTwoParams =
                mDataBinding.cvFwa.layoutParams as RelativeLayout.LayoutParams

            // The VIP card is 44% of ScreenUtils.getScreenWidth() minus 80dp, truncated toward zero. For
            // example, 1080 − 240 = 840 px gives 369.6, which becomes 369 px. BigDecimal is built
            // from strings so the decimal factor is exact before truncation.
            val itemHeight = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(
                R.dimen.dp_80
            )
            rowTwoParams.height = BigDecimal(itemHeight.toString())
                .multiply(BigDecimal("0.44")).toInt()
            mDataBinding.cvFwa.layoutParams = rowTwoParams
            mDataBinding.btnProvince.setSubImage(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.profile_vip_three,
                    requireActivity()
                )
            )

        } else {

            mDataBinding.clear.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.profile_clear_one,
                    requireActivity()
                )
            )

            mDataBinding.rlNormalView.setVisible()
            mDataBinding.rlVipView.setGone()
            scrollParams.topMargin =
                resources.getDimensionPixelOffset(R.dimen.dp_10)

            mDataBinding.rlVipView.setGone()

            rowOneParams.topMargin =
                resources.getDimensionPixelOffset(R.dimen.dp_28)
            val rowTwoParams =
                mDataBinding.cvNormal.layoutParams as RelativeLayout.LayoutParams

            val itemHeight = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(
                R.dimen.dp_80
            )
            // The normal card uses a factor of 0.233 instead. With the same 840 px, 195.72 becomes
            // 195 px.
            rowTwoParams.height = BigDecimal(itemHeight.toString())
                .multiply(BigDecimal("0.233")).toInt()
            mDataBinding.cvNormal.layoutParams = rowTwoParams
            mDataBinding.btnProvince.setSubImage(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.profile_clear_three,
                    requireActivity()
                )
            )
            // Only the normal branch clears the light-status-bar flag. The VIP branch leaves the
            // decor view flags untouched, so they keep whatever value was set before.
            var flags =
                requireActivity().window.decorView.systemUiVisibility // 获取当前的系统 UI 可见性标志
            flags =
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // 清除浅色状态栏标志
            requireActivity().window.decorView.systemUiVisibility =
                flags // 设置应用到 decor view
            mDataBinding.rlDiscord.setGone()
        }

        mDataBinding.tvSetting.layoutParams = scrollParams
        mDataBinding.ivIdentityModify.layoutParams = rowOneParams
    }

    /**
     * Dispatches on the view id. Several branches send an analytics event before navigating, and a
     * few ids share a single branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_feed_back -> {
                ReportUtils.reportEvent("mine_feedback")
                AppIntentUtils.openActivityOfClass(requireActivity(), FeedbackActivity::class.java)
            }

            // The first tap on either this entry or tv_my_spent shows the spark guide dialog, and
            // the routing runs inside its callback. Later taps route directly. Users with zero
            // coins go to the coins purchase screen with PURCHASE_PROFILE_COINS_RECODE as both
            // source values. Everyone else goes to the coins record.
            R.id.btn_my_asset -> {
                ReportUtils.reportEvent("profile_click_vipspent")
                // The flag is cleared before the dialog is shown, so the guide appears at most
                // once even if its callback never runs.
                if (LocalDataUtils.getBoolean("is_open_spark_dialog", true)) {
                    LocalDataUtils.put(false, "is_open_spark_dialog")
                    AppDialogUtils.showSparkGuideDialog(requireActivity()) {
                        if (CoinsUtils.getUserCoins() == 0) {
                            val source = EnumPurchaseSource.PURCHASE_PROFILE_COINS_RECODE
                            AppIntentUtils.openPaywall(
                                requireActivity(),
                                source.value,
                                source.value,
                                -1,
                                recordTye = true,
                                isFullyVisible = true
                            )
                        } else {
                            openCoinsRecord()
                        }
                    }
                } else {
                    if (CoinsUtils.getUserCoins() == 0) {
                        val source = EnumPurchaseSource.PURCHASE_PROFILE_COINS_RECODE
                        AppIntentUtils.openPaywall(
                            requireActivity(),
                            source.value,
                            source.value,
                            -1,
                            recordTye = true,
                            isFullyVisible = true
                        )
                    } else {
                        openCoinsRecord()
                    }
                }
            }

            // This entry shares the "is_open_spark_dialog" key with btn_my_asset, so whichever
            // entry is tapped first uses up the one-time guide. Here, zero coins opens the
            // subscribe page in purchase mode with coins shown.
            R.id.tv_my_spent -> {
                ReportUtils.reportEvent("profile_click_spent")
                if (LocalDataUtils.getBoolean("is_open_spark_dialog", true)) {
                    LocalDataUtils.put(false, "is_open_spark_dialog")
                    AppDialogUtils.showSparkGuideDialog(requireActivity()) {
                        if (CoinsUtils.getUserCoins() == 0) {
                            openSubscribePage(true, true)
                        } else {
                            openCoinsRecord()
                        }
                    }
                } else {
                    if (CoinsUtils.getUserCoins() == 0) {
                        openSubscribePage(true, true)
                    } else {
                        openCoinsRecord()
                    }
                }
            }

            R.id.btn_rating_app -> {
                ReportUtils.reportEvent("profile_rate")
                AppIntentUtils.openPlayStore(requireActivity())
            }

            R.id.btn_mul_image -> {
                AppIntentUtils.openActivityOfClass(requireActivity(), MyFavorActivity::class.java)
            }

            R.id.btn_elnerel_two -> {
                ReportUtils.reportEvent("mine_go_history")
                AppIntentUtils.openHistory(requireActivity(), 0)
            }

            // Each social entry reports its events and then hands a platform key and an app
            // package name to openSocialLink.
            R.id.btn_twitter -> {
                ReportUtils.reportEvent("mine_encourage_us")
                ReportUtils.reportEvent("mine_twitter")
                openSocialLink("twitter", "com.twitter.android")
            }

            R.id.btn_facebook -> {
                ReportUtils.reportEvent("mine_encourage_us")
                ReportUtils.reportEvent("mine_facebook")
                openSocialLink("facebook", "com.facebook.katana")
            }

            R.id.btn_elnerel_three -> {
                ReportUtils.reportEvent("mine_encourage_us")
                ReportUtils.reportEvent("mine_ins")
                openSocialLink("ins", "com.instagram.android")
            }

            R.id.btn_tiktok -> {
                ReportUtils.reportEvent("profile_tiktok")
                openSocialLink("tiktok", "com.zhiliaoapp.musically")
            }

            // The package name is empty because openSocialLink returns on "email" before it ever
            // checks a package.
            R.id.btn_f -> {
                ReportUtils.reportEvent("mine_encourage_us")
                ReportUtils.reportEvent("mine_email")
                openSocialLink("email", "")
            }

            // Only the analytics event depends on VIP status. The same invite screen opens either
            // way.
            2131362745 -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    ReportUtils.reportEvent("mine_invite_vip")
                } else {
                    ReportUtils.reportEvent("mine_invite")
                }
                AppIntentUtils.openActivityOfClass(requireActivity(), InviteActivity::class.java)
            }

            R.id.btn_e -> {
                ReportUtils.reportEvent("mine_share_app")
                AppIntentUtils.openActivityOfClass(requireActivity(), ShareAppActivity::class.java)
            }

            R.id.btn_identity_modify -> {
                AppIntentUtils.openActivityOfClass(requireActivity(), FacialManagerActivity::class.java)
            }

            R.id.btn_github -> {
                AppIntentUtils.openWebView(
                    requireActivity(),
                    "https://activity.example/model",
                    getString(R.string.model_chart)
                )
            }

            R.id.btn_setting -> {
                AppIntentUtils.openActivityOfClass(requireActivity(), SettingActivity::class.java)
            }

            // These two entries open the subscribe page in subscription mode, without coins.
            R.id.btn_transform_this_week_three, R.id.btn_elnerel_one -> {
                openSubscribePage(false, false)
            }

            // This entry only calls i(true) on the view model's loading value. It does nothing
            // else.
            R.id.tv_transform_previous_week -> {
                mViewModel.loading.postValue(true)
            }

            // The language tag is lowercased and then tested by substring, in order. The
            // "zh-hant", "tw" and "hk" test must come before "zh", or traditional Chinese tags
            // would map to "zh". For example, "zh-tw" gives "zh-hant", and "en-us" matches
            // nothing, which gives "".
            R.id.btn_two -> {
                ReportUtils.reportEvent("profile_2web")
                val languageTag = AppUseUtils.getLanguageTag().lowercase(Locale.ROOT)
                val languageCode = when {
                    languageTag.contains("zh-hant") || languageTag.contains("tw") || languageTag.contains("hk") -> "zh-hant"
                    languageTag.contains("zh") -> "zh"
                    languageTag.contains("ja") -> "ja"
                    languageTag.contains("es") -> "es"
                    languageTag.contains("de") -> "de"
                    languageTag.contains("fr") -> "fr"
                    languageTag.contains("ru") -> "ru"
                    languageTag.contains("pt") -> "pt"
                    languageTag.contains("tr") -> "tr"
                    else -> ""
                }
                // An empty language code drops the path segment, leaving the base studio address.
                val baseUrl = if (TextUtils.isEmpty(languageCode)) {
                    "https://studio.example/mobile?source=app"
                } else {
                    "https://studio.example/$languageCode/mobile?source=app"
                }
                AppLogUtils.log("studio地址", baseUrl)
                AppIntentUtils.openWebView(
                    requireActivity(),
                    baseUrl,
                    requireActivity().getString(R.string.studio)
                )
            }

            R.id.btn_discord -> {
                ReportUtils.reportEvent("profile_discord")
                // Uses the Discord address from cached system info. A fixed invite address is used
                // when the cached info or its field is null, so the !! below always holds.
                val discordUrl = AppLocalDataUtils.getSystemInfo()?.discord
                var discordUrlData = discordUrl
                if (discordUrl == null) {
                    discordUrlData = "https://chat.example/invite"
                }
                AppIntentUtils.openUrlInBrowser(requireActivity(), discordUrlData!!)
            }

            R.id.iv_refresh -> {
                ReportUtils.reportEvent("mine_tips_click")
                // The raw, un-lowercased language tag is appended as the lang query value.
                val tipsUrl =
                    "https://web.example/h5/tips?lang=" + AppUseUtils.getLanguageTag()
                AppIntentUtils.openWebView(
                    requireActivity(),
                    tipsUrl,
                    ""
                )
            }

            R.id.btn_province -> {
                // The order of tests decides the form. First, a default language containing "in".
                // Then Japanese. Then "ko". Then a default locale tag containing "TW" or "HK".
                // Anything else gets the default form.
                val languageUrl = if (LanguageUtils.getSystemLanguage().language.contains("in")) {
                    // 印尼语
                    "https://forms.example/in"
                } else if (LocaleHelper.isJapanese()) {
                    // 日语
                    "https://forms.example/ja"
                } else if (LanguageUtils.getSystemLanguage().language.contains("ko")) {
                    // 韩语
                    "https://forms.example/ko"
                } else if (Locale.getDefault().toLanguageTag().contains("TW") ||
                    Locale.getDefault().toLanguageTag().contains("HK")
                ) {
                    // 台湾或香港
                    "https://forms.example/zh-hant"
                } else {
                    // 其他语言
                    "https://forms.example/default"
                }

                AppIntentUtils.openUrlInBrowser(requireActivity(), languageUrl)
            }

            R.id.btn_discord_two -> {
                val bindEmailBinding =
                    DialogBindEmailBinding.inflate(requireActivity().layoutInflater)
                // The dialog width is ScreenUtils.getScreenWidth() minus 80dp, the same base used for the card
                // heights.
                val screenWidth = ScreenUtils.getScreenWidth()
                val modifiedWidth =
                    screenWidth - requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_80)
                val dialog =
                    AppDialogUtils.createDialogWithView(requireActivity(), bindEmailBinding.root, modifiedWidth)
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window bring up the soft keyboard
                // for the email field.
                dialog?.window?.clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )

                bindEmailBinding.closeButton.setOnClickListener(OnSingleClickListener { dialog?.dismiss() })

                // The title view serves as the confirm action. The result comes back through
                // bindEmailResult, whose observer redraws the screen.
                bindEmailBinding.titleView.setOnClickListener(OnSingleClickListener {
                    // 在确认前进行输入校验
                    val emailInput = bindEmailBinding.etEmail.text.toString().trim()
                    // The error highlight is cleared on every attempt. It is set again only when
                    // this attempt fails validation.
                    bindEmailBinding.etEmail.isSelected = false

                    // Input is trimmed first. Empty input or anything failing the platform email
                    // pattern shows a toast and keeps the dialog open. Valid input is sent to
                    // bindEmail, and then the dialog is cancelled.
                    if (emailInput.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
                        showToast(requireActivity().getString(R.string.register_email_wrong))
                        bindEmailBinding.etEmail.isSelected = true
                    } else {
                        mViewModel.bindEmail(emailInput)
                        dialog?.cancel()
                    }

                })
            }

            // Copies the same prefix-plus-userId string that the label shows, without the "ID: "
            // label. Nothing happens when no user info is loaded.
            R.id.ll_user_id, 2131362527, 2131363778, 2131362528 -> {
                val userInfo = Global.getInstance().userInfo
                if (userInfo != null) {
                    // 获取设备 ID
                    val deviceId = DeviceUtils.getAndroidID()
                    val shortDeviceId = if (!TextUtils.isEmpty(deviceId)) deviceId.take(4) else ""
                    val text = "$shortDeviceId${userInfo.userId}"
                    Utils.copyToClipboard(requireActivity(), text)
                    showToast(getString(R.string.user_id_copied))
                }
            }

            // The sign-in dialog opens only when sign data has already been loaded into
            // userSignLiveData. Its two callbacks reload the sign record and redraw this screen.
            R.id.btn_clear, 2131362602 -> {
                val userData = mViewModel.userSignLiveData.value
                if (userData != null) {
                    AppDialogUtils.showSignInDialog(
                        requireActivity(),
                        3,
                        userData,
                        { mViewModel.getUserSignInfo() },
                        { refreshUserInfo() })
                }
            }

            R.id.btn_privacy_terms -> {
                AppIntentUtils.openTermsOfUse(requireActivity())
            }

            R.id.btn_privacy -> {
                AppIntentUtils.openPrivacyPolicy(requireActivity())
            }
        }
    }

    /**
     * Delivered on the main thread, so it can touch views directly. Only type 10 causes a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == 10) {
            refreshUserInfo()
        }
    }

    /**
     * Runs on every resume, so user info and system info are requested each time the screen
     * returns.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getInfoByUser()
        mViewModel.getNewSystemInfoBean()
        // llOrder shows only for a Chinese locale when chineseModelKits equals SWITCH_OPEN. A
        // missing system info or a missing field counts as false. The newSystemInfoLiveData
        // observer only calls refreshUserInfo, so these two sections update on the next resume
        // rather than when the request returns.
        var chineseModelKits =
            AppLocalDataUtils.getSystemInfo()?.chineseModelKits?.run { this == EnumSwitchState.SWITCH_OPEN.value }
                ?: false
        if (LocaleHelper.isChinese() && chineseModelKits) {
            mDataBinding.llOrder.setVisible()
        } else {
            mDataBinding.llOrder.setGone()
        }
        // A null portraitVideoNewUi counts as 0, which keeps llMyFeatures hidden unless 0 equals
        // SWITCH_OPEN.
        val newUserInterfaceSwitchInt =
            AppLocalDataUtils.getSystemInfo()?.portraitVideoNewUi ?: 0
        if (newUserInterfaceSwitchInt == EnumSwitchState.SWITCH_OPEN.value) {
            mDataBinding.llMyFeatures.setVisible()
        } else {
            mDataBinding.llMyFeatures.setGone()
        }
    }

    override fun needsEventBus(): Boolean = true

    fun openCoinsRecord() {
        AppIntentUtils.openActivityOfClass(requireActivity(), CoinsRecordActivity::class.java)
    }

    /**
     * Chooses the source from isPurchase: true gives PURCHASE_PROFILE, while false or null gives
     * SUBSCRIBE_PROFILE, for both pages of the paywall. Both flags are passed on unchanged, nulls
     * included, with -1 as the resource type.
     */
    fun openSubscribePage(showCoins: Boolean?, isPurchase: Boolean?) {
        ReportUtils.reportEvent("mine_subscribe")
        val source = (if (isPurchase == true) EnumPurchaseSource.PURCHASE_PROFILE
        else EnumPurchaseSource.SUBSCRIBE_PROFILE).value
        AppIntentUtils.openPaywall(
            requireActivity(),
            source,
            source,
            -1,
            recordTye = isPurchase,
            isFullyVisible = showCoins
        )
    }

    /**
     * Without cached system info, a load is started and the tap does nothing. The user has to tap
     * again after the info arrives. Null address fields become "" in every branch except "tiktok",
     * which falls back to the default address.
     */
    fun openSocialLink(platform: String, packageName: String) {
        val systemInfo = AppLocalDataUtils.getSystemInfo()
        if (systemInfo == null) {
            mViewModel.getNewSystemInfoBean()
            return
        }
        if (platform == "email") {
            AppUseUtils.sendEmail(requireActivity(), systemInfo.email ?: "")
            return
        }
        val defaultTiktokUrl = "https://video.example/@app"
        // Branches on AppUtils.isAppInstalled(packageName). The first branch builds app or in-app intents; the
        // second sends every platform to the browser.
        if (AppUtils.isAppInstalled(packageName)) {
            // 已安装对应应用，优先在应用内打开
            when (platform) {
                "twitter" -> {
                    // In a Japanese locale, the "twitter" entry opens a fixed address through the
                    // "ins" path and skips systemInfo.twitter.
                    if (LocaleHelper.isJapanese()) {
                        AppIntentUtils.openSocialApp(requireActivity(), "ins", "https://social.example/jp")
                        return
                    }
                    AppIntentUtils.openSocialApp(requireActivity(), "twitter", systemInfo.twitter ?: "")
                }

                "tiktok" -> {
                    // Targets the given package explicitly. Any exception, such as no matching
                    // activity, falls back to an in-app web view.
                    val activity = requireActivity()
                    val tiktokUrl = systemInfo.tiktok ?: defaultTiktokUrl
                    try {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(tiktokUrl))
                        intent.setPackage("com.zhiliaoapp.musically")
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        AppIntentUtils.openWebView(activity, tiktokUrl, "tiktok")
                    }
                }

                "ins" -> {
                    if (LocaleHelper.isJapanese()) {
                        AppIntentUtils.openInstagramProfile(requireActivity(), "https://photos.example/jp")
                        return
                    }
                    AppIntentUtils.openInstagramProfile(requireActivity(), systemInfo.ins ?: "")
                }

                "facebook" -> {
                    val activity = requireActivity()
                    val facebookUrl = systemInfo.facebook ?: ""
                    try {
                        val packageManager = activity.packageManager
                        val pageUri = try {
                            if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                                "fb://facewebmodal/f?href=$facebookUrl"
                            } else {
                                "fb://page/$facebookUrl"
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            facebookUrl
                        }
                        // The intent names no package, so the system resolves the URI. If starting
                        // it fails for any reason, the outer catch opens a web view instead.
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(pageUri)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        AppIntentUtils.openWebView(activity, facebookUrl, "facebook")
                    }
                }
            }
        } else {
            // 未安装对应应用，在浏览器中打开
            when (platform) {
                "twitter" -> {
                    // Mirrors the app branch: a Japanese locale gets the fixed addresses for
                    // "twitter" and "ins", and every other case opens the cached address.
                    if (LocaleHelper.isJapanese()) {
                        AppIntentUtils.openUrlInBrowser(requireActivity(), "https://social.example/jp")
                        return
                    }
                    AppIntentUtils.openUrlInBrowser(requireActivity(), systemInfo.twitter ?: "")
                }

                "tiktok" -> {
                    AppIntentUtils.openUrlInBrowser(requireActivity(), systemInfo.tiktok ?: defaultTiktokUrl)
                }

                "ins" -> {
                    if (LocaleHelper.isJapanese()) {
                        AppIntentUtils.openUrlInBrowser(requireActivity(), "https://photos.example/jp")
                        return
                    }
                    AppIntentUtils.openUrlInBrowser(requireActivity(), systemInfo.ins ?: "")
                }

                "facebook" -> {
                    AppIntentUtils.openUrlInBrowser(requireActivity(), systemInfo.facebook ?: "")
                }
            }
        }
    }

}
