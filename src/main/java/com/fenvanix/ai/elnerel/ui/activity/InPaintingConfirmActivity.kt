/*
 * Confirmation screen for in-painting. It takes an EnhanceInfoBean and an image URL from the
 * intent, shows the image, and lets the user type or pick a prompt before starting enhancement.
 * The prompt text is written into the bean's description just before
 * EnhanceRouteUtils.startEnhance is called, which happens from the generate button or from an
 * EventBus message. A hint view is visible only while the input is empty, and another EventBus
 * message closes the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityInPainitingConfirmBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InPaintingConfirmActivity :
    BaseActivity<ActivityInPainitingConfirmBinding, BaseTitleViewModel>() {

    /**
     * This stays null until initViews reads it, and routeToEnhance does nothing while it is null.
     */
    private var enhanceInfo: EnhanceInfoBean? = null
    /**
     * This is empty when the intent carries no jump_url. It is used to load the image when no
     * shared bitmap exists and is passed to the enhance route.
     */
    var imageUrl: String = ""
    /**
     * initViews fills this with five prompt strings. tvSuggestedIdea picks one at random, and
     * random throws on an empty list, so the list must be filled before that button can be used.
     */
    private val inspirationList = ArrayList<String>()

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<BaseTitleViewModel> {
        return BaseTitleViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_in_painiting_confirm
    }

    override fun initViews() {
        // API 33 added the typed getParcelableExtra. Older versions use the untyped call with a
        // safe cast, which gives null when the extra is missing or has another type.
        enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        when (enhanceInfo) {
            null -> {
                // finish() does not end this method, so the rest of initViews still runs with
                // enhanceInfo null.
                finish()
            }

            else -> {
                imageUrl = intent.getStringExtra("jump_url") ?: ""

            }
        }

        inspirationList.add(getString(R.string.new_create_tap_edit_prompt_1))
        inspirationList.add(getString(R.string.new_create_tap_edit_prompt_2))
        inspirationList.add(getString(R.string.new_create_tap_edit_prompt_3))
        inspirationList.add(getString(R.string.new_create_tap_edit_prompt_4))
        inspirationList.add(getString(R.string.new_create_tap_edit_prompt_5))

        bindClickListeners(R.id.tvSuggestedIdea, R.id.tvGenerate)

        dataBinding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // TextUtils.isEmpty treats null and zero-length text the same way, so the hint
                // comes back whenever the field is cleared.
                if (TextUtils.isEmpty(s)) {
                    setVisible(dataBinding.tvInspire)
                } else {
                    setGone(dataBinding.tvInspire)
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        viewModel.text.value = enhanceInfo?.title
        // A bitmap held in AppConstants takes priority over loading imageUrl.
        if (AppConstants.bitmap != null) {

            dataBinding.ivImage.setImageBitmap(AppConstants.bitmap)
        } else {
            AppImageUtils.loadImage(this, imageUrl, dataBinding.ivImage, true)
        }


    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tvSuggestedIdea -> {
                val random = Random.Default
                // The setText call below fires the text watcher, which hides tvInspire because the
                // prompt is not empty. Repeated taps can pick the same prompt again.
                val string = inspirationList.random(random)
                dataBinding.inputEditText.setText(string)
            }

            R.id.tvGenerate -> {
                routeToEnhance()
            }
        }
    }

    private fun routeToEnhance() {
        // This changes the bean held by the activity, so each generate tap overwrites the
        // description with the current input.
        enhanceInfo?.let { enhanceInfo ->
            enhanceInfo.description = dataBinding.inputEditText.text.toString()
            EnhanceRouteUtils.routeToEnhance(
                EnumPurchaseSource.SUBSCRIBE_IN_PAINTING.value,
                this, enhanceInfo, imageUrl, false
            )
        }
    }

    override fun initListeners() {

    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    /**
     * 接收EventBus消息
     * @param messageEvent MessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {

            // Type 46 starts enhancement the same way a tap on tvGenerate does.
            46 -> {
                routeToEnhance()

            }
            // Type 21 closes this screen.
            21 -> {
                finish()
            }

        }
    }

}
