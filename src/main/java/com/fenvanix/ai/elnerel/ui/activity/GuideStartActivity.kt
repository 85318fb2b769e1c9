/*
 * Serves as the welcome and login screen: a bundled intro video loops in a top area sized from the
 * screen width, a text line carries tappable terms-of-use and privacy-policy spans, and two paths
 * lead to GuideStartViewModel.loginApp, a one-tap start button and an email dialog. Observers set
 * in initListeners finish the screen on login success, toggle the loading dialog, toast errors and
 * cache the question and target lists as JSON under fixed LocalDataUtils keys. initViews starts
 * the target-list load, parses the launch intent for a deep link when none is stored and records a
 * first-show event once. onPause and onResume pause and restart the video.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.LoginParamsBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityGuideStartBinding
import com.fenvanix.ai.elnerel.databinding.DialogLoginAppBinding
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.DeepLinkUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.GuideStartViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlin.math.ceil

class GuideStartActivity : BaseActivity<ActivityGuideStartBinding, GuideStartViewModel>() {
    private val viewModelClass: Class<GuideStartViewModel> = GuideStartViewModel::class.java
    /**
     * Index into videoPaths; the completion listener advances it and wraps back to 0 after the
     * last entry.
     */
    private var videoIndex: Int = DEFAULT_INDEX
    /**
     * Only one path is added in initViews, so the loop replays that single video.
     */
    private val videoPaths: ArrayList<String> = ArrayList()
    /**
     * Set to false once an email is submitted from the re-login dialog.
     */
    var enabled: Boolean? = true
    override fun initListeners() {
        // The load starts before the observer below is attached; LiveData hands the latest value
        // to an observer when it becomes active, so an early result still reaches it.
        getViewModel().getQuestion()

        //登录成功后执行
        getViewModel().loginLiveData.observe(this) {
            // Only a true value closes the screen; false leaves it open for another attempt.
            if (it) {
                finish()
            }
        }

        // The login and the questionnaire that follows it lead on to the privacy, question or
        // guide screen.
        // A version under review offers the email login.
        getViewModel().userLiveData.observe(this, GuideStartResultHandler(this, 0)::invoke)
        getViewModel().getCurrentVersion()
        getViewModel().loginSuccess.observe(this, GuideStartResultHandler(this, 1)::invoke)
        getViewModel().loginFailed.observe(this, GuideStartResultHandler(this, 2)::invoke)
        getViewModel().questionnaireLiveData.observe(this, GuideStartResultHandler(this, 3)::invoke)
        getViewModel().questionnaireErrorLiveData.observe(this, GuideStartResultHandler(this, 4)::invoke)

        getViewModel().loadingLiveData.observe(this) {
            if (it) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
        getViewModel().errorLiveData.observe(this) {
            // TextUtils.isEmpty treats null and "" alike, so neither produces a toast.
            if (!TextUtils.isEmpty(it)) {
                ToastUtils.showLong(it)
            }
        }

        getViewModel().questionList.observe(this) {
            // True only when the list is non-null and non-empty: a null list yields
            // null, which is not false, so an empty or missing list leaves any earlier cached JSON
            // untouched.
            if (it?.isNullOrEmpty() == false) {
                it?.let { questions ->
                    LocalDataUtils.put(
                        GsonUtils.toJson(questions),
                        "AI_QUESTION_LIST"
                    )
                }
            }
        }
        // Same rule as the question list, stored under a separate key.
        getViewModel().targetList.observe(this) {
            if (it?.isNullOrEmpty() == false) {
                it?.let { questions ->
                    LocalDataUtils.put(
                        GsonUtils.toJson(questions),
                        "AI_TARGET_LIST"
                    )
                }
            }
        }

    }


    override fun initViews() {

        // The target list is requested here, while the question list is requested from
        // initListeners.
        getViewModel().getTargetList()
        //获取深度链接
        if (AppConstants.pushOrDeepLink == null) {
            AppLogUtils.log("facebookDeepLink", "GuideStartActivity获取")
            DeepLinkUtils.handleAppLinkIntent(
                this,
                intent
            ) {
            }
        }

        // The default of true makes the first launch report; writing false afterwards means the
        // event is sent at most once until local data is cleared.
        if (LocalDataUtils.getBoolean("is_first_to_login", true)) {
            ReportUtils.reportEvent("login_page_first_show")
            LocalDataUtils.put(false, "is_first_to_login")
        }

        // RTL layouts take a separate theme attribute for the close icon.
        if (AppUseUtils.isRtlLayout()) {
            dataBinding.closeImage.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.guideStartCloseRtlIcon,
                    this
                )
            )
        } else {
            dataBinding.closeImage.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.guideStartCloseIcon,
                    this
                )
            )
        }

        // The text reads text_1, a quote, text_2 as the terms link, a quote, text_3, a quote,
        // text_4 as the privacy link, a quote, then text_5.
        val builder = SpanUtils.with(dataBinding.descText)
            .append(getString(R.string.guide_start_text_1)).append(" \"")
            .append(getString(R.string.guide_start_text_2))
            .setForegroundColor(getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.themeTransparentColor,
                        this@GuideStartActivity
                    )
                )).setUnderline()
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppIntentUtils.openTermsOfUse(this@GuideStartActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Overriding without calling super skips ClickableSpan's default link color
                    // and underline; the tap highlight is set to the theme's themeNoColor.
                    ds.isSubpixelText = false
                    dataBinding.descText.highlightColor =
                        (getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.themeNoColor,
                                this@GuideStartActivity
                            )
                        ))
                }
            }).append("\" ").append(getString(R.string.guide_start_text_3))
            .append(" \"").append(getString(R.string.guide_start_text_4))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppIntentUtils.openPrivacyPolicy(this@GuideStartActivity)

                }

                override fun updateDrawState(ds: TextPaint) {
                    // Same drawing rule as the terms span, so both links look alike.
                    ds.isSubpixelText = false
                    dataBinding.descText.highlightColor =
                        (getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.themeNoColor,
                                this@GuideStartActivity
                            )
                        ))
                }
            })
            .setForegroundColor(getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.themeTransparentColor,
                        this@GuideStartActivity
                    )
                )).setUnderline()
            .append("\" ").append(getString(R.string.guide_start_text_5))
        builder.create()
        val videoWidth = ScreenUtils.getScreenWidth().toFloat()
        // Height is width divided by 0.625, e.g. a 1080 px width gives 1728 px.
        val videoHeight = videoWidth / 0.625f

        // The cast throws if rootLayout's parent is not a RelativeLayout; the same params object
        // is then given to introVideo, so both views share the new height.
        val viewGroupParams = dataBinding.rootLayout.layoutParams as RelativeLayout.LayoutParams
        // ceil rounds any fractional pixel up, e.g. 1001 / 0.625 = 1601.6 becomes 1602.
        viewGroupParams.height = ceil(videoHeight.toDouble()).toInt()
        dataBinding.introVideo.layoutParams = viewGroupParams

        // An android.resource URI lets VideoView play the raw resource bundled in this package.
        val firstVideo =
            "android.resource://" + this.packageName + "/" + R.raw.elnerel_guide_video
        videoPaths.add(firstVideo)

        dataBinding.introVideo.setOnCompletionListener {
            //循环播放
            if (videoIndex < videoPaths.size - 1) {
                videoIndex++
            } else {
                videoIndex = 0
            }
            playVideo(videoPaths[videoIndex])
        }
        playVideo(videoPaths[videoIndex])


        // These two ids are the ones handled in onClick.
        bindClickListeners(R.id.start_layout, R.id.reLoginTextView)
        getViewModel().loginParamsLiveData.postValue(LoginParamsBean())

        EnhanceUtils.fetchRemoteConfig(this)
    }


    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this,
            dataBinding.main,
            true,
            true
        )
    }

    override fun getViewModelClass(): Class<GuideStartViewModel> {
        return viewModelClass
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_guide_start
    }

    /**
     *   播放
     */
    fun playVideo(path: String) {
        // Exceptions thrown while setting the path or starting playback are caught and printed, so
        // they do not crash the screen.
        try {
            dataBinding.introVideo.setVideoPath(path)
            dataBinding.introVideo.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.start_layout -> {
                ReportUtils.reportEvent("welcome_start")
                // The start button is disabled for the login request, so repeated taps do not send
                // duplicate logins; a progress bar replaces the arrow.
                dataBinding.startLayout.isEnabled = false
                setVisible(dataBinding.pbLogin)
                setGone(dataBinding.ivNext)
                val loginParamsBean = getViewModel().loginParamsLiveData.value
                // A non-empty singularUd from the stored push or deep link wins; otherwise the
                // udStr from loginParamsLiveData is used, and "" if that is null.
                val udStr = if (TextUtils.isEmpty(AppConstants.pushOrDeepLink?.singularUd)) {
                    loginParamsBean?.udStr ?: ""
                } else {
                    AppConstants.pushOrDeepLink?.singularUd ?: ""
                }
                getViewModel().loginApp(
                    udStr,
                    "", "", true
                )

            }

            R.id.reLoginTextView -> {
                // The email path always takes udStr from loginParamsLiveData and never uses the
                // deep-link value.
                val onEmailLogin: (String) -> Unit = { email ->
                    val loginParamsBean =
                        getViewModel().loginParamsLiveData.value
                    getViewModel().loginApp(
                        loginParamsBean?.udStr ?: "",
                        "",
                        email, true
                    )
                }
                // Inflated with a null parent and not attached, since the root is handed to the
                // dialog below.
                val inflate = DataBindingUtil.inflate<DialogLoginAppBinding>(
                    layoutInflater,
                    R.layout.dialog_login_app,
                    null,
                    false,
                    null
                )
                // The requested width is the screen-width value reduced by the R.dimen.x20 pixel
                // offset.
                val crateDialog = AppDialogUtils.createDialogWithView(
                    this, inflate.root,
                    ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.x20)
                )
                // Dialogs set FLAG_ALT_FOCUSABLE_IM when they contain no focusable view; clearing
                // it lets the soft keyboard open for the email field.
                crateDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                //关闭
                inflate.logoImage.setOnClickListener(OnSingleClickListener {
                    crateDialog?.dismiss()
                })
                // An empty field only shows a toast and keeps the dialog open; whitespace is not
                // trimmed, so a field holding only spaces is submitted.
                inflate.titleText.setOnClickListener(OnSingleClickListener {
                    val email = inflate.emailField.text.toString()
                    if (TextUtils.isEmpty(email)) {
                        ToastUtils.showShort(R.string.guide_start_error_3)
                    } else {
                        enabled = false
                        crateDialog?.dismiss()
                        onEmailLogin(email)
                    }
                })
            }

        }
    }


    override fun onDestroy() {
        dataBinding.introVideo.canPause()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and restarting in onResume keeps the video from playing while the screen is
        // hidden; onResume also runs right after initViews has started playback.
        dataBinding.introVideo.pause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.introVideo.start()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
