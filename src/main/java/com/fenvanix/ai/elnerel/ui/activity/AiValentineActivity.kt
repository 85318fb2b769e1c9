/*
 * Collects one photo and one text prompt from the user, then launches an image-generation task
 * built from an EnhanceInfoBean passed in through the intent. The activity keeps the chosen image
 * path, the prompt text and an optional tip bean as its own state. The image-picker callback and
 * the edit popup write that state, and the generate button reads it, refusing to go on until both
 * an image and a prompt are set. Membership and coin checks go through subscribe screens and
 * EventBus messages, which end in startTaskFromResult. That method hands the data to the
 * processing screen and closes this one.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Paint
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.callback.OnEditCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiValentineBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.AIValentineEditPopup
import com.fenvanix.ai.elnerel.viewModel.AiValentineViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class AiValentineActivity : BaseActivity<ActivityAiValentineBinding, AiValentineViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_ai_valentine
    }

    override fun getViewModelClass(): Class<AiValentineViewModel> {
        return AiValentineViewModel::class.java
    }

    /**
     * An empty imagePath means no photo has been chosen yet; the generate button and every
     * button-background decision test it with TextUtils.isEmpty.
     */
    private var imagePath = ""
    /**
     * The prompt the task will use unless tipsDescribe is set; empty means the user has neither
     * written nor picked one.
     */
    private var describeText = ""
    var portraitStyleId: String? = ""
    var styleId: String? = ""
    /**
     * Starts at -1, the same fallback getIntExtra uses in initViews when the intent has no face
     * count.
     */
    var faceNumber: Int = -1

    override fun initListeners() {
        // A null portraitStyleId is replaced by an empty string, so the list always has exactly
        // one entry.
        viewModel.getEnhanceUseLimit(false, arrayListOf(portraitStyleId ?: ""), false)
        viewModel.tipText.observe(this, AiValentineObserver(this, 0))
        viewModel.useLimitList.observe(this) {}
        viewModel.taskState.observe(this, AiValentineObserver(this, 2))
        viewModel.countInfo.observe(this) {}
        viewModel.usageType.observe(this, AiValentineObserver(this, 4))
    }

    override fun initViews() {
        intent.getStringExtra("jump_name")

        // OR-ing the flag adds the underline while keeping whatever paint flags the view already
        // had.
        dataBinding.textView2.paintFlags =
            dataBinding.textView2.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // On API 33 and later the typed overload is used; older releases use the deprecated
        // untyped call with a safe cast, so an extra of the wrong type yields null instead of
        // throwing.
        viewModel.enhanceInfo =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
            else @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean


        // Without the bean there is no task to configure, so the screen closes at once and no
        // extras are read and no click listeners are bound.
        if (viewModel.enhanceInfo == null) {
            finish()
        } else {
            styleId = intent.getStringExtra("jump_style_id")
            faceNumber = intent.getIntExtra("jump_face_number", -1)
            portraitStyleId = intent.getStringExtra("jump_portrait_styleId")
            dataBinding.textView2.setOnClickListener(this@AiValentineActivity)
            // 绑定点击事件，为相关视图设置点击监听器
            bindClickListeners(
                R.id.relativeLayout1,
                R.id.cardView,
                R.id.generate_video_button,
                R.id.square_button,
                R.id.user_fragment_add_text
            )
        }

    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        val view = dataBinding.main
        // Marks the root layout as content-described and clickable for accessibility services.
        AppUseUtils.setAccessibilityDelegate(
            this,
            view,
            true,
            true
        )
    }

    private var tipsDescribe: TipsDescribeBean? = null
    private var inspireIndex = 0

    /**
     * The base handler runs first; the branches below then dispatch on the clicked view's id.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.relativeLayout1, R.id.cardView -> {
                // The image selector opens only after the permission is granted; a denial does
                // nothing, and the last callback sends the user to the app settings page.
                PermissionUtils.requestPermission(
                    this,
                    PermissionLists.e(),
                    { AppIntentUtils.openImageSelector(this, StartToSelectImageCallback(this)) },
                    {},
                    { AppIntentUtils.openAppSettings(this) }
                )
            }

            R.id.generate_video_button -> {
                // The checks run in order: a missing photo stops with a toast first, and only then
                // does a missing prompt show a toast and open the editor, so the user is never
                // asked for text before choosing an image.
                if (TextUtils.isEmpty(imagePath)) {
                    showToast(getString(R.string.string_choose_image_tips))
                    return
                }
                if (TextUtils.isEmpty(describeText)) {
                    showToast(getString(R.string.string_edit_tips))
                    startToEditPrompt()
                    return
                }
                // The attempt is reported only when the session arrived through a push or a deep
                // link.
                if (AppConstants.pushOrDeepLink != null) {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }
                val enhanceStyleId = viewModel.enhanceInfo?.portraitStyleId ?: ""
                viewModel.enhanceInfo?.algorithmId
                // The style comes from the intent bean's portraitStyleId, not from the
                // portraitStyleId extra, and the first argument is the same constant 1 used by the
                // event-32 path.
                viewModel.startEnhance(1, enhanceStyleId)
            }

            R.id.square_button, R.id.user_fragment_add_text -> startToEditPrompt()
            R.id.inspiration_button -> {
                // The counter grows without bound and the modulo wraps it; with five tips, the
                // eighth tap has inspireIndex 7 and shows tip 2.
                val size = inspireIndex % AppUseUtils.getPersonaTips().size
                ReportUtils.reportEvent("magic_brush_inspire")
                dataBinding.textView1.text = AppUseUtils.getPersonaTips()[size].multiplyDescribe
                // The view shows multiplyDescribe, but the stored prompt is originDescribe, which
                // falls back to an empty string when null and then leaves the spark button in its
                // inactive background.
                describeText = AppUseUtils.getPersonaTips()[size].originDescribe ?: ""
                tipsDescribe = AppUseUtils.getPersonaTips()[size]
                inspireIndex++
                if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(describeText)) {
                    dataBinding.sparkButton.setViewBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.themeButtonTagBg,
                            this
                        )
                    )
                } else {
                    dataBinding.sparkButton.setViewBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.themeButtonTag1Bg, this
                        )
                    )
                }
            }
        }
    }

    /**
     * The callback holds the activity explicitly so it can write the activity's private fields
     * after the selector returns.
     */
    class StartToSelectImageCallback(private val activity: AiValentineActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null or empty result leaves everything unchanged, and only the first picked item
            // is used.
            if (!result.isNullOrEmpty()) {
                val media = result[0]
                // The compressed file is preferred; the real path is used only when compressPath
                // is empty.
                val path = (if (TextUtils.isEmpty(media.compressPath)) {
                    media.realPath
                } else {
                    media.compressPath
                })
                activity.imagePath = path
                activity.dataBinding.ivRetrySingle.setVisible()
                // INVISIBLE keeps the placeholder's space in the layout, and turning off its
                // clickability stops it from reopening the selector while the chosen image is
                // shown.
                activity.dataBinding.relativeLayout1.visibility = View.INVISIBLE
                activity.dataBinding.rlSingle.setVisible()
                activity.dataBinding.relativeLayout1.isClickable = false
                // 清空旧图后加载圆角图片
                activity.dataBinding.ivSingle.setImageBitmap(null)
                activity.dataBinding.ivSingle.setImageDrawable(null)
                AppImageUtils.loadRoundedCornersImage(
                    activity,
                    path,
                    activity.dataBinding.ivSingle,
                    activity.resources.getDimensionPixelSize(R.dimen.dp_12)
                )

                // 如果提示文字为空，则弹出编辑窗口，否则更新按钮背景
                if (TextUtils.isEmpty(activity.describeText)) {
                    activity.startToEditPrompt()
                } else {
                    activity.dataBinding.sparkButton.setViewBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.themeButtonTagBg,
                            activity
                        )
                    )
                }
            }
        }

        /**
         * Cancelling keeps the previously chosen image and prompt.
         */
        override fun onCancel() {
        }
    }

    /**
     * When tipsDescribe is set, its originDescribe wins over describeText. For example, after an
     * inspiration tap the tip's own text is sent even though describeText also holds it. If
     * enhanceInfo is null, nothing is opened and the screen stays.
     */
    fun startTaskFromResult(openBalance: Boolean) {
        val inputImages = arrayListOf(EnhanceImageBean(imagePath))
        viewModel.enhanceInfo?.let {
            val describe = tipsDescribe
            it.description = if (describe == null) describeText else describe.originDescribe
            AppIntentUtils.openAiLabProcessDefaults(
                this,
                enhanceInfo = it,
                inputImages = inputImages,
                "",
                openBalance = openBalance
            )
            // Closing here means backing out of the processing screen does not return to this
            // form.
            finish()
        }
    }

    private var editPopup: AIValentineEditPopup? = null

    /**
     * A fresh popup is built on every call, seeded with the current tip and prompt, and the field
     * is pointed at the new instance.
     */
    fun startToEditPrompt() {
        editPopup?.e()
        editPopup = AIValentineEditPopup(this, tipsDescribe, describeText)
        editPopup?.setOnEditCallback(object : OnEditCallback {
            override fun onEditConfirm(msg: String, tipsDescribeBean: TipsDescribeBean?) {
                //保存用户输入的文案
                this@AiValentineActivity.describeText = msg
                // The popup may return a null bean, which makes startTaskFromResult fall back to
                // the typed describeText.
                this@AiValentineActivity.tipsDescribe = tipsDescribeBean
                dataBinding.textView1.text = this@AiValentineActivity.describeText
                if (!TextUtils.isEmpty(imagePath)
                    && !TextUtils.isEmpty(this@AiValentineActivity.describeText)
                ) {
                    dataBinding.sparkButton.setViewBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.themeButtonTagBg,
                            this@AiValentineActivity
                        )
                    )
                } else {
                    dataBinding.sparkButton.setViewBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.themeButtonTag1Bg,
                            this@AiValentineActivity
                        )
                    )
                }
            }

        })
        // The popup can be dismissed by the back key, by touching outside it or by dragging.
        XPopup.Builder(this).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true).asCustom(editPopup!!).r()
    }

    /**
     * During an active trial, a dialog is shown whose confirm action starts the task without
     * opening the balance. Otherwise the subscribe screen opens with the purchase source and both
     * style ids.
     */
    fun checkMemberAndPurchase() {
        if (MemberInfoUtils.isTrialActive()) {
            AppDialogUtils.showSubscribeDialog(
                this, { startTaskFromResult(false) }, {}, true
            )
        } else {
            AppIntentUtils.openSubscribeDefaults(
                this,
                EnumPurchaseSource.SUBSCRIBE_IMAGE_TO_VIDEO.value,
                47, styleId = styleId, portraitStyleId = portraitStyleId
            )

        }
    }

    /**
     * Runs on the main thread, so UI and view-model calls are allowed here. Type 32 repeats the
     * generate path, but only for a current VIP. Type 62 starts the task when the bean is set to
     * the coins switch and the user has enough coins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // 处理消息事件
        when (messageEvent.type) {
            32 -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    AppLogUtils.log("图片上传结果", "跳转任务处理页面")
                    val enhanceStyleId = viewModel.enhanceInfo?.portraitStyleId ?: ""
                    viewModel.enhanceInfo?.algorithmId
                    viewModel.startEnhance(1, enhanceStyleId)
                }
            }

            62 -> {
                val flow = viewModel.enhanceInfo
                if (flow?.vipOnly != null &&
                    flow.vipOnly == EnumSwitchState.SWITCH_COINS.value
                ) {
                    // A missing coin config counts as zero coins needed. The task itself is then
                    // started with openBalance false.
                    val coins = flow.functionCoinsConfig?.cheapUseCoins ?: 0
                    if (CoinsUtils.hasEnoughCoins(
                            coins,
                            1
                        )
                    ) {
                        startTaskFromResult(openBalance = false)
                    }
                }
            }
        }
    }

    /**
     * The coin count is re-read every time the screen resumes, so balance changes made on
     * subscribe or balance screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.count.value = CoinsUtils.getUserCoins()
        viewModel.showBack.value = true
    }
}
