/*
 * Runs the screen for editing a picture from a text prompt. It reads an EnhanceInfoBean and an
 * optional image path from the launching intent, lets the user pick a photo and write a prompt or
 * choose one from the suggestions, and then starts the edit. The suggestion list and the edit
 * popup share editPrompt and selectedTipsBean, and refreshEditPromptStyle must run after either
 * one changes so the title and the action button stay in step. Pressing start checks the image,
 * then the prompt, then ignores repeat presses, and hands the bean to EnhanceRouteUtils. A passing
 * check, or an event of type 72, calls viewModel.checkTextualProcess, and the detail state later
 * opens the result screen and closes this one.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.permission.PermissionLists
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.callback.OnEditStringCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityTextualEditsBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.fenvanix.ai.elnerel.ui.adapter.TextualEditsSuggestionImgAdapter
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.select.GlideEngine
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.view.video.AITextualEditsPopup
import com.fenvanix.ai.elnerel.viewModel.TextualEditsViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TextualEditsActivity : BaseActivity<ActivityTextualEditsBinding, TextualEditsViewModel>() {

    val suggestionAdapter: TextualEditsSuggestionImgAdapter by lazy { TextualEditsSuggestionImgAdapter() }
    /**
     * Holds the most recent prompt popup, so the next call to startToEditPrompt can reach it
     * before building a new one.
     */
    private var editPopup: AITextualEditsPopup? = null

    /**
     * Time of the last accepted start press in milliseconds. It starts at 0, so the first press
     * always gets past the 800 ms gate.
     */
    internal var lastClickTime: Long = 0L
    /**
     * Suggestion chosen in the list or the popup. It stays null when the prompt was typed
     * freehand.
     */
    internal var selectedTipsBean: TipsDescribeBean? = null
    /**
     * Empty means no image is chosen yet. The start button refuses to run until this is set,
     * either from the intent or by TextualEditsSelectImageCallback.
     */
    internal var imagePath: String = ""
    @JvmField
    internal var enhanceInfoBean: EnhanceInfoBean? = null
    internal var editPrompt: String = ""

    override fun getViewModelClass() = TextualEditsViewModel::class.java
    override fun getLayoutId() = R.layout.activity_textual_edits

    override fun initListeners() {
        viewModel.also {
            // With no task running, the edit goes on to the processing screen with the prompt;
            // a running task's message is shown as a toast.
            it.readImageState.observe(this, TextualEditsObserver(this, 0)::invoke)
            it.detailImageState.observe(this, TextualEditsObserver(this, 1)::invoke)
        }
    }

    override fun initViews() {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }).let {
            enhanceInfoBean = it
            // Without a bean nothing can be routed, so the screen closes and skips the rest of
            // setup.
            if (it == null) {
                finish()
                return
            }
        }

        imagePath = intent.getStringExtra("jump_url") ?: ""

        viewModel.resultState.postValue(enhanceInfoBean?.title)
        refreshEditPromptStyle()
        binding.rvList.setupRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            suggestionAdapter
        )
        binding.rvList.addItemDecoration(
            SpacingItemDecoration(
                0, resources.getDimensionPixelOffset(R.dimen.dimen_spacing_10dp)
            )
        )

        suggestionAdapter.setOnItemClickListener { _, _, position ->
            val bean = suggestionAdapter.getItem(position)
            selectedTipsBean = bean
            startToEditPrompt()
        }
        // The list shown here must be the same list that AppUseUtils.getTipsList returns later,
        // because indexOf on that list decides which chip is highlighted.
        suggestionAdapter.setList(AppUseUtils.getTipsList())
        // Posting delays the scroll until the current main-thread work is done, which is after
        // initViews has handed the adapter its items.
        Handler(Looper.myLooper()!!).post { binding.rvList.scrollToPositionSafe(DEFAULT_INDEX, true) }

        // With no path from the intent, only the add placeholder shows. With a path, the image and
        // the retry icon show, and the picture loads with 20dp rounded corners.
        if (imagePath.isEmpty()) {
            binding.rlSingleAdd.setVisible()
            binding.ivSingle.setGone()
            binding.ivRetrySingle.setGone()
        } else {
            binding.rlSingleAdd.setGone()
            binding.ivSingle.setVisible()
            binding.ivRetrySingle.setVisible()
            AppImageUtils.loadRoundedCornersImage(
                this,
                imagePath,
                binding.ivSingle,
                resources.getDimensionPixelSize(R.dimen.dimen_corner_20dp),
            )
        }

        // Routes these five views to onClick.
        bindClickListeners(R.id.start_btn, R.id.layout_a, R.id.close_btn, R.id.layout_b, R.id.more_icon)

        ReportUtils.reportEvent("textual_editpage_exposure")
    }

    override fun isEraserOpera(): Boolean = true

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, binding.main, true, true)
    }

    /**
     * A filled prompt gives the button the bg_6 background, dw_text_color_4 text and a right
     * arrow. An empty prompt gives week_bg_4, dw_text_color_5 and a message icon.
     */
    internal fun refreshEditPromptStyle() {
        binding.titleText.text = editPrompt
        if (!TextUtils.isEmpty(editPrompt)) {
            binding.actionButton.setViewBackground(AppUseUtils.resolveThemeAttrResId(R.attr.bg_6, this))
            binding.actionButton.setTextColor(AppUseUtils.resolveThemeAttrResId(R.attr.dw_text_color_4, this))
            binding.actionButton.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.dw_arrow_right_icon, this))
        } else {
            binding.actionButton.setViewBackground(AppUseUtils.resolveThemeAttrResId(R.attr.week_bg_4, this))
            binding.actionButton.setTextColor(AppUseUtils.resolveThemeAttrResId(R.attr.dw_text_color_5, this))
            binding.actionButton.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.dw_message_icon, this))
        }
    }

    /**
     * Builds a new popup on every call, seeded with the current prompt and suggestion, and
     * replaces the stored reference.
     */
    internal fun startToEditPrompt() {
        editPopup?.e()
        editPopup = AITextualEditsPopup(this, editPrompt, selectedTipsBean, true)
            .apply {
                setOnEditCallback(object : OnEditStringCallback {
                    override fun onStringEdited(editText: String, tipsDescribeBean: TipsDescribeBean?) {
                        selectedTipsBean = tipsDescribeBean
                        editPrompt = editText
                        // Free text clears the highlight with -1 and scrolls back to
                        // DEFAULT_INDEX. A chosen suggestion is found in the tips list, so if it
                        // sits at index 3, chip 3 is highlighted and scrolled into view.
                        if (tipsDescribeBean == null) {
                            suggestionAdapter.setSelectedPosition(-1)
                            binding.rvList.scrollToPosition(DEFAULT_INDEX)
                        } else {
                            val index = AppUseUtils.getTipsList().indexOf(selectedTipsBean)
                            suggestionAdapter.setSelectedPosition(index)
                            binding.rvList.scrollToPositionSafe(index, true)
                        }
                        refreshEditPromptStyle()
                    }
                })

                // Takes the settings object from a fresh XPopup.Builder and attaches an empty
                // SimpleCallback.
                popupInfo = XPopup.Builder(this@TextualEditsActivity).popupInfo.apply {
                    b = true
                    d = true
                    e = true
                    xPopupCallback = object : SimpleCallback() {}
                }
            }
        editPopup?.r()
    }

    private fun startToSelectImage() {
        // Both the first and the third callback open the gallery limited to one image and report
        // back through TextualEditsSelectImageCallback. The middle callback does nothing.
        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine())
                    .forResult(TextualEditsSelectImageCallback(this))
            },
            {},
            {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine())
                    .forResult(TextualEditsSelectImageCallback(this))
            }
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.layout_b,
            R.id.more_icon -> {
                ReportUtils.reportEvent("textual_pic_click")
                startToSelectImage()
            }

            R.id.layout_a,
            R.id.close_btn -> {
                //点击输入框
                editPrompt = binding.titleText.text.toString().ifEmpty { "" }
                startToEditPrompt()
            }

            R.id.start_btn -> {
                // The title view is read again so that the check below uses exactly the text on
                // screen.
                editPrompt = binding.titleText.text.toString().ifEmpty { "" }
                // The image is checked before the prompt, so when both are missing only the image
                // toast appears. A missing prompt also opens the editor.
                if (TextUtils.isEmpty(imagePath)) {
                    showToast(getString(R.string.please_enhance_image))
                    return
                } else if (TextUtils.isEmpty(editPrompt)) {
                    showToast(getString(R.string.please_enter_edit_prompt))
                    startToEditPrompt()
                    return
                }
                // This report is sent before the debounce, so repeat presses within 800 ms are
                // still reported.
                if (null != AppConstants.pushOrDeepLink) {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }
                val time = System.currentTimeMillis()
                // Presses at 1000 and 1500 ms are 500 ms apart, so the second is ignored. A press
                // at 1801 ms is 801 ms after the first and is accepted.
                if (time - lastClickTime > 800L) {
                    lastClickTime = time
                    if (enhanceInfoBean != null) {
                        // The event name ends in "0" for freehand text, or in "1_" plus the
                        // suggestion's list index, for example "1_2".
                        ReportUtils.reportEvent(
                            "textual_detail_edit_click_" +
                                    (if (selectedTipsBean == null) "0"
                                    else "1_" + AppUseUtils.getTipsList().indexOf(selectedTipsBean))
                        )
                        EnhanceRouteUtils.checkEnhanceCondition(
                            this,
                            enhanceInfoBean!!,
                            object : OnCheckEnhanceCallback {
                                override fun onCheckResult(
                                    enhanceInfoBean: EnhanceInfoBean?, result: Boolean?
                                ) {
                                    // checkTextualProcess is called whatever the result value is,
                                    // including null.
                                    viewModel.checkTextualProcess()
                                }

                                override fun onCheckStart(enhanceInfoBean: EnhanceInfoBean) {}

                                // The parameter here shadows the field, so openIntro is cleared on
                                // the bean passed to the callback, while the subscription page is
                                // given the activity's own bean through the qualified reference.
                                override fun onCheckFailed(enhanceInfoBean: EnhanceInfoBean) {
                                    enhanceInfoBean.openIntro = false
                                    AppIntentUtils.openSubscribeDefaults(
                                        this@TextualEditsActivity,
                                        EnumPurchaseSource.SUBSCRIBE_TEXTUAL_EDITS.value,
                                        99,
                                        this@TextualEditsActivity.enhanceInfoBean,
                                    )
                                }

                                override fun onCheckCancel(enhanceInfoBean: EnhanceInfoBean) {}

                                // The payment flags are not read. Any status change sends the user
                                // to the same subscription page as a failed check.
                                override fun onStatusChanged(
                                    enhanceInfoBean: EnhanceInfoBean,
                                    hasSinglePayment: Boolean,
                                    hasSubscribe: Boolean
                                ) {
                                    enhanceInfoBean.openIntro = false
                                    AppIntentUtils.openSubscribeDefaults(
                                        this@TextualEditsActivity,
                                        EnumPurchaseSource.SUBSCRIBE_TEXTUAL_EDITS.value,
                                        99,
                                        this@TextualEditsActivity.enhanceInfoBean,
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * First suggestion position, used for the first scroll and whenever the suggestion is
         * cleared.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs on the main thread. Only type 72 is handled: it starts the textual process again, and
     * every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            72 -> {
                viewModel.checkTextualProcess()
            }
        }
    }

}
