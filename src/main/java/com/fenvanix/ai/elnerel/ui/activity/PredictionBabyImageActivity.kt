/*
 * Drives the screen where the user picks parent photos for a baby prediction task and then starts
 * it. initViews reads the EnhanceInfoBean passed under "jump_data" into the view model, then picks
 * the single-image or two-image layout from its algorithmId and uploadNum. initListeners asks the
 * view model for use limits and reacts to its tip, limit and task-state LiveData. Tapping a slot
 * shows a rules bottom sheet, then requests permission and opens the picture selector, whose
 * ImageSlotSelectCallback writes the chosen path back into motherImagePath or fatherImagePath. The
 * action button starts the task through the view model, and EventBus messages either start it
 * again or close the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyImageBinding
import com.fenvanix.ai.elnerel.databinding.DialogPredictionGenderBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.PredictionRuleAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyImageViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: Baby prediction image upload screen.
 */
class PredictionBabyImageActivity :
    BaseActivity<ActivityPredictionBabyImageBinding, PredictionBabyImageViewModel>() {

    /**
     * Public because ImageSlotSelectCallback writes these paths; an empty string means no image is
     * chosen yet, and TextUtils.isEmpty is the test used by onClick and refreshTipText. Slots 1
     * and 3 both write motherImagePath, so in the single layout the one image travels as the
     * mother path.
     */
    var fatherImagePath = ""
    var motherImagePath = ""
    /**
     * Starts as female and is changed by the radio group in initViews; submitImages maps female to
     * source 1 and every other value to source 2.
     */
    var genderValue: String = EnumGenderType.GENDER_FEMALE.value

    override fun getLayoutId(): Int = R.layout.activity_prediction_baby_image

    override fun getViewModelClass(): Class<PredictionBabyImageViewModel>
        = PredictionBabyImageViewModel::class.java

    override fun initViews() {
        // 解析数据
        viewModel.enhanceInfo =
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above the typed overload is used; older releases use the
                // deprecated untyped call plus a safe cast. A missing or wrong-typed extra leaves
                // enhanceInfo null, and every later ?. check then takes its null or else branch.
                intent.getParcelableExtra(
                    "jump_data",
                    EnhanceInfoBean::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
            }
        // title
        viewModel.resultLiveData.value = viewModel.enhanceInfo?.portraitStyleName
        // 先设置规则
        binding.secondOptionLayout.post {
            // Posting to a view defers the first rules sheet until the view has been attached and
            // laid out. It is opened for slot 3, so pressing continue on it opens the picker for
            // the single image slot.
            showRuleDialog(3)
        }
        // All five ids are routed to onClick below.
        bindClickListeners(
            R.id.first_option_layout,
            R.id.second_option_layout,
            R.id.fourth_option_layout,
            R.id.action_button,
            R.id.fifth_option_layout
        )
        // femaleRadio and maleRadio map to their gender values; any other checked id falls through
        // to GENDER_OTHER.
        binding.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.femaleRadio) genderValue = EnumGenderType.GENDER_FEMALE.value
            else if (checkedId == R.id.maleRadio) genderValue = EnumGenderType.GENDER_MALE.value
            else
                genderValue = EnumGenderType.GENDER_OTHER.value
        }
        // The algorithm 87 branch fixes gender to female, hides both parent tips and sets the body
        // text. uploadNum 1 shows llSingle; any other value, including null, shows llMultiply, and
        // each case gives firstImage a different theme drawable. A null enhanceInfo also lands in
        // the outer else.
        if (viewModel.enhanceInfo?.algorithmId == 87) {
            binding.femaleRadio.isChecked = true
            genderValue = EnumGenderType.GENDER_FEMALE.value
            binding.tvDadTips.setGone()
            binding.tvMomTips.setGone()
            binding.bodyText.setText(getString(R.string.prediction_baby_tip_string_02))
            if (viewModel.enhanceInfo?.uploadNum == 1) {
                binding.llMultiply.setGone()
                binding.llSingle.setVisible()
                binding.firstImage.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.index,
                        this
                    )
                )
            } else {
                binding.llMultiply.setVisible()
                binding.llSingle.setGone()
                binding.firstImage.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.resultUrl,
                        this
                    )
                )
            }
        } else {
            binding.llMultiply.setVisible()
            binding.llSingle.setGone()
        }
        // For algorithm 100720 the action button's subtitle gets the label plus the formatted
        // count; num 3, for example, passes "3" into the format string, and a null num gives "1".
        if (viewModel.enhanceInfo?.algorithmId == 100720) {
            val imageNum = viewModel.enhanceInfo?.num ?: 1
            val spanS = SpanUtils.with(binding.actionButton.getSubTitleView())
            spanS.append(getString(R.string.alcohol_photo_editor_str))
            spanS.append(" " + String.format(getString(R.string.alcohol_photo_editor_num_str), imageNum.toString()))
            spanS.setForegroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.multiple, this)))
            spanS.create()
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * Only the accessibility delegate on the root view is set here; LiveData observers are
     * attached in initListeners.
     */
    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this,
            binding.main,
            true,
            true
        )
    }

    override fun initListeners() {
        // Requests use limits for the single portraitStyleId, or an empty id when enhanceInfo is
        // null; the answer arrives through tipText and taskState below.
        viewModel.getEnhanceUseLimit(
            false,
            arrayListOf(viewModel.enhanceInfo?.portraitStyleId ?: ""),
            false
        )
        // The tip becomes the button's subtitle, an error hides the loader, and the task state
        // opens the gender dialog, a start or subscribe dialog, or the member purchase.
        viewModel.tipText.observe(this, PredictionBabyImageObserver(0, this)::invoke)
        viewModel.createTaskErrorEvent.observe(this, PredictionBabyImageObserver(1, this)::invoke)
        viewModel.taskState.observe(this, PredictionBabyImageObserver(2, this)::invoke)
    }

    fun showGenderDialog(isUnlock: Boolean) {
        if (viewModel.enhanceInfo?.algorithmId == 87 &&
            (viewModel.enhanceInfo?.uploadNum == 1 || !TextUtils.isEmpty(fatherImagePath))
        ) {
            submitImages(isUnlock)
            return
        }
        if (TextUtils.isEmpty(fatherImagePath)) {
            showToast(getString(R.string.pick_image_tip_string))
            return
        }
        val dialogBinding: DialogPredictionGenderBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_prediction_gender,
                null,
                false
            )
        val view = dialogBinding.root
        val dialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        genderValue = EnumGenderType.GENDER_OTHER.value

        // initial selection state
        dialogBinding.unknownOption.setBackgroundResource(
            AppUseUtils.resolveThemeAttrResId(
                R.attr.hammer, this
            )
        )
        val dp9 = resources.getDimensionPixelOffset(R.dimen.dimens_54)
        val itemHeight = (ScreenUtils.getScreenWidth() - dp9) / 2f
        dialogBinding.maleOption.setBackgroundResource(
            AppUseUtils.resolveThemeAttrResId(
                R.attr.refine,
                this
            )
        )
        val layoutParams = dialogBinding.femaleOption.layoutParams
        (layoutParams as LinearLayoutCompat.LayoutParams).height = itemHeight.toInt()
        dialogBinding.femaleOption.layoutParams = layoutParams
        // 返回
        dialogBinding.backIcon.setOnClickListener {
            dialog.dismiss()
        }
        // 确认
        dialogBinding.confirmButton.setOnClickListener {
            submitImages(isUnlock)
            dialog.dismiss()
        }
        // 未知
        dialogBinding.unknownOption.setOnClickListener {
            dialogBinding.unknownOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.hammer, this@PredictionBabyImageActivity
                )
            )
            dialogBinding.maleOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.refine,
                    this@PredictionBabyImageActivity
                )
            )
            dialogBinding.femaleOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.refine,
                    this@PredictionBabyImageActivity
                )
            )
            genderValue = EnumGenderType.GENDER_OTHER.value
        }
        //Male
        dialogBinding.maleOption.setOnClickListener {
            dialogBinding.maleOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.hammer, this@PredictionBabyImageActivity
                )
            )
            dialogBinding.unknownOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.refine,
                    this@PredictionBabyImageActivity
                )
            )
            dialogBinding.femaleOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.refine,
                    this@PredictionBabyImageActivity
                )
            )
            genderValue = EnumGenderType.GENDER_MALE.value
        }

        //Female
        dialogBinding.femaleOption.setOnClickListener {
            dialogBinding.femaleOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.hammer, this@PredictionBabyImageActivity
                )
            )
            dialogBinding.unknownOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.refine,
                    this@PredictionBabyImageActivity
                )
            )
            dialogBinding.maleOption.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.refine,
                    this@PredictionBabyImageActivity
                )
            )
            genderValue = EnumGenderType.GENDER_FEMALE.value
        }

        dialog.setContentView(view)
        dialog.show()
    }

    private fun submitImages(isUnlock: Boolean) {
        var source: Int
        // Only the female value gives source 1; male and GENDER_OTHER both give source 2 and the
        // boy report event.
        if (genderValue == EnumGenderType.GENDER_FEMALE.value) {
            source = 1
            ReportUtils.reportEvent("ai_baby_girl")
        } else {
            source = 2
            ReportUtils.reportEvent("ai_baby_boy")
        }
        val imageList =
            if (viewModel.enhanceInfo?.algorithmId == 87 && viewModel.enhanceInfo?.uploadNum == 1) {
                arrayListOf(EnhanceImageBean(motherImagePath, null, source))
            } else {
                arrayListOf(
                    EnhanceImageBean(motherImagePath, null, 1),
                    EnhanceImageBean(fatherImagePath, null, 2),
                )
            }
        // With a null enhanceInfo nothing is opened and the activity stays open; otherwise the
        // process screen gets the image list and genderValue, and this screen finishes.
        viewModel.enhanceInfo?.let {
            AppIntentUtils.openAiLabProcessDefaults(
                this,
                it,
                imageList,
                "",
                isUnlock,
                genderValue
            )
            finish()
        }
    }

    fun checkMemberPurchase() {
        // The purchase source depends only on whether the algorithm id is 87.
        val dotValue = if (viewModel.enhanceInfo?.algorithmId == 87) {
            EnumPurchaseSource.SUBSCRIBE_HUG_BABY.value
        } else {
            EnumPurchaseSource.SUBSCRIBE_PREDICTION_BABY.value
        }
        // During an active trial a subscribe dialog is shown, whose subscribe action asks the view
        // model to load prices and create an order. Otherwise the subscription screen opens with
        // the style and template ids, either of which may be null.
        if (MemberInfoUtils.isTrialActive()) {
            AppDialogUtils.showSubscribeDialog(
                this,
                onSubscribe = {
                    //开会员
                    viewModel.getPriceListAndCreateOrder(
                        this, dotValue
                    )
                },
                {},
                true
            )
        } else {
            AppIntentUtils.openSubscribeDefaults(
                this, dotValue, 47, styleId = viewModel.enhanceInfo?.styleId,
                portraitStyleId = viewModel.enhanceInfo?.portraitStyleId
            )
        }
    }

    /**
     * Builds a fresh sheet on every call, so each tap inflates a new dialog. The six rules are
     * listed in a fixed order and laid out in a three-column grid, giving two rows.
     */
    private fun showRuleDialog(imageSlot: Int) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_prediction_rule, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        bottomSheetDialog.setContentView(dialogView)
        val rulesList: MutableList<BannerBean> = ArrayList()
        rulesList.add(
            BannerBean(
                localImage = AppUseUtils.resolveThemeAttrResId(R.attr.currentPage, this),
                content = getString(R.string.prediction_baby_rule_string_01)
            )
        )
        rulesList.add(
            BannerBean(
                localImage = AppUseUtils.resolveThemeAttrResId(R.attr.preferred, this),
                content = getString(R.string.prediction_baby_rule_string_02)
            )
        )
        rulesList.add(
            BannerBean(
                localImage = AppUseUtils.resolveThemeAttrResId(R.attr.reminds, this),
                content = getString(R.string.prediction_baby_rule_string_03)
            )
        )
        rulesList.add(
            BannerBean(
                localImage = AppUseUtils.resolveThemeAttrResId(R.attr.playVideo, this),
                content = getString(R.string.prediction_baby_rule_string_04)
            )
        )
        rulesList.add(
            BannerBean(
                localImage = AppUseUtils.resolveThemeAttrResId(R.attr.pay, this),
                content = getString(R.string.prediction_baby_rule_string_05)
            )
        )
        rulesList.add(
            BannerBean(
                localImage = AppUseUtils.resolveThemeAttrResId(R.attr.multipleInit, this),
                content = getString(R.string.prediction_baby_rule_string_06)
            )
        )
        // 初始化 RecyclerView
        val adapter = PredictionRuleAdapter()
        adapter.setList(rulesList)
        // 获取 RecyclerView 实例
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.verification_code_recyclerview)
        recyclerView?.setupRecyclerView(GridLayoutManager(this, 3), adapter)
        val continueTV = bottomSheetDialog.findViewById<AppCompatTextView>(R.id.continue_tv)
        // Only the continue button leads on to image selection; dismissing the sheet any other way
        // leaves the slot untouched.
        continueTV?.setOnClickListener {
            bottomSheetDialog.dismiss()
            startToSelectImage(imageSlot)
        }
        val behavior = bottomSheetDialog.behavior
        // The value is the ScreenUtils.getScreenHeight() result minus the 180 margin dimension and the
        // BarUtils.getStatusBarHeight() result, computed once when the sheet is built.
        behavior.maxHeight = ScreenUtils.getScreenHeight()
            .minus(resources.getDimensionPixelOffset(R.dimen.activity_margin_180))
            .minus(BarUtils.getStatusBarHeight())
        //让底部弹窗自适应高度
        bottomSheetDialog.setOnShowListener {
            // The sheet is expanded only after it is shown, since expanding needs the dialog's
            // views in place.
            BottomSheetDialogBehaviorUtils.setExpand(bottomSheetDialog)
        }
        bottomSheetDialog.show()
    }

    /**
     * The picker opens only in the first callback. The second callback is empty, and the third
     * opens the permission settings page through XXPermissions.
     */
    private fun startToSelectImage(imageSlot: Int) {
        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            {
                ComponentFactory.openPictureSelector(
                    this,
                    onActionStart = {
                        //图片选中
                        ImageSlotSelectCallback(imageSlot, this@PredictionBabyImageActivity)
                    }
                )
            }, {},
            { XXPermissions.startPermissionActivity(this, PermissionLists.e()) }
        )
    }

    /**
     * Delivered on the main thread. Type 32 starts the task again with the same arguments as the
     * action button; type 21 closes the screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.type) {
            32 -> {
                AppLogUtils.log("图片上传结果", "跳转任务处理页面")
                viewModel.startEnhance(
                    1,
                    viewModel.enhanceInfo?.portraitStyleId ?: ""
                )
            }

            21 -> {
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The rules dialog is shown only the first time an image slot is tapped
        when (v.id) {
            // The three slot layouts share one "prediction_baby_used" flag, so after any of them
            // shows the rules, every slot goes straight to the picker. The flag is written right
            // after the sheet is shown, so it stays set even if the user dismisses the sheet
            // without continuing.
            R.id.first_option_layout -> {
                if (LocalDataUtils.getBoolean("prediction_baby_used", false)) {
                    startToSelectImage(1)
                    return
                }
                showRuleDialog(1)
                LocalDataUtils.put(true, "prediction_baby_used")
            }

            R.id.second_option_layout -> {
                if (LocalDataUtils.getBoolean("prediction_baby_used", false)) {
                    startToSelectImage(2)
                    return
                }
                showRuleDialog(2)
                LocalDataUtils.put(true, "prediction_baby_used")
            }

            R.id.fourth_option_layout -> {
                if (LocalDataUtils.getBoolean("prediction_baby_used", false)) {
                    startToSelectImage(3)
                    return
                }
                showRuleDialog(3)
                LocalDataUtils.put(true, "prediction_baby_used")
            }

            // This entry ignores the flag and always shows the rules. In the single layout it
            // targets slot 3; otherwise it targets the first empty slot, mother first, so a set
            // mother and an empty father gives slot 2, and both set gives slot 1.
            R.id.fifth_option_layout -> {
                if (binding.llSingle.visibility == View.VISIBLE) {
                    showRuleDialog(3)
                } else {
                    if (TextUtils.isEmpty(motherImagePath)) {
                        showRuleDialog(1)
                        return
                    }
                    if (TextUtils.isEmpty(fatherImagePath)) {
                        showRuleDialog(2)
                        return
                    }
                    showRuleDialog(1)
                }
            }

            R.id.action_button -> {
                // Only motherImagePath is checked, and both layouts fill it: slot 1 in the
                // two-image layout, slot 3 in the single one.
                if (TextUtils.isEmpty(motherImagePath)) {
                    showToast(getString(R.string.pick_image_tip_string))
                    return
                }
                // An extra report event is sent only when deep link data is present; the task
                // start itself is the same either way.
                if (AppConstants.deepLinkData != null) {
                    ReportUtils.reportEvent("deep_link_task_create_attempt", null)
                }
                viewModel.startEnhance(
                    1,
                    viewModel.enhanceInfo?.portraitStyleId ?: ""
                )
            }
        }
    }

    companion object {
        /**
         * Kept in the companion with the activity as a parameter so ImageSlotSelectCallback can
         * call it after it sets a path. The body gets tip_string_01 only when both paths are
         * non-empty, and tip_string_02 in every other case.
         */
        fun refreshTipText(activity: PredictionBabyImageActivity) {
            if (TextUtils.isEmpty(activity.fatherImagePath) || TextUtils.isEmpty(activity.motherImagePath)) {
                activity.binding.bodyText.text =
                    activity.getString(R.string.prediction_baby_tip_string_02)
            } else {
                activity.binding.bodyText.text =
                    activity.getString(R.string.prediction_baby_tip_string_01)
            }
        }
    }

}
