/*
 * Screen that takes a text prompt and an optional style item from a three-column grid, then passes
 * both to AppNavigator.openAiPaintResult and finishes. initView sets up the input filters, the
 * submit button state, list loading, the banner and item selection. initData requests the list and
 * fills the adapter when it arrives. The submit button first checks the daily free quota and shows
 * a dialog whose callback opens the invite screen when none is left. Event-bus messages can reset
 * the form, close the screen or start generation directly.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.libMvvm.view.loadsir.core.LoadService
import com.fenvanix.ai.elnerel.App
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPaintBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPaintBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiPaintAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.fenvanix.ai.elnerel.util.business.BannerAdUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.viewModel.AiPaintViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.init
import com.fenvanix.libMvvm.ext.loadServiceInit
import com.fenvanix.libMvvm.ext.showLoading
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import app.util.EmojiFilter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiPaintActivity : BaseActivity<ActivityAiPaintBinding, AiPaintViewModel>() {
    override fun getViewModelClass(): Class<AiPaintViewModel>
        = AiPaintViewModel::class.java
    /**
     * The adapter's position field marks the selected item, with -1 meaning no selection, and is
     * kept in step with mSelectItem.
     */
    private val mAiPaintAdapter by lazy { AiPaintAdapter() }
    private lateinit var loadSir: LoadService<Any>
    private var bannerAdUtils: BannerAdUtils? = null
    private var mAiType = ""//类型
    private var mAiTypeTitle = ""//类型标题
    /**
     * Null means no style is chosen, so empty URL and style domain strings are sent on submit.
     */
    private var mSelectItem: AiPaintBean? = null

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_paint
    }

    override fun initData() {
        viewModel.getAiPaintList()

        // Loading is cleared for any result, but an empty list leaves the adapter's earlier data
        // in place.
        viewModel.aiPaintList.observe(this) {
            loadSir.showSuccess()
            if (it.size > 0) {
                mAiPaintAdapter.setList(it)
            }
        }
    }

    override fun initView() {
        dataBinding.etContent.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(2000))

        // The retry callback shows loading again and refetches the list.
        loadSir = dataBinding.recyclerView.loadServiceInit { loadSir.showLoading(); viewModel.getAiPaintList() }
        loadSir.showLoading()
        mAiType = intent.getStringExtra("jump_ai_type") ?: "33"
        mAiTypeTitle = intent.getStringExtra("jump_title") ?: ""
        dataBinding.tvTitle.text = mAiTypeTitle

        dataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val contentInput = p0.toString()
                // A leading space or newline clears the whole field, for example " cat" becomes
                // "". That re-enters this watcher with empty text.
                if (contentInput.startsWith(" ") || contentInput.startsWith("\n")) {
                    dataBinding.etContent.setText("")
                }
                // Reads the field rather than p0, so right after a clear it sees "" and disables
                // the button.
                if (TextUtils.isEmpty(dataBinding.etContent.text.toString())) {
                    dataBinding.llSubmit.isClickable = false
                    dataBinding.llSubmit.setBackgroundResource(R.drawable.shape_c3_26)
                } else {
                    dataBinding.llSubmit.isClickable = true
                    dataBinding.llSubmit.setBackgroundResource(
                        ResourceIdResolver.getDrawableId(this@AiPaintActivity, "shape_gradient_btn_26")
                    )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // The banner is built only when ads are enabled and the user is not VIP. Otherwise
        // bannerAdUtils stays null for onDestroy.
        if (EnhanceUtils.isAndroidAdsEnabled() && !AppPrefs.isVip()) {
            bannerAdUtils = AdLoadingUtils.createBannerAd(this,
                dataBinding.flAds,
                EnumAdModel.AdPosition.AI_PAIN.value)
        }

        val gridLayoutManager = FullyGridLayoutManager(this, 3)
        dataBinding.recyclerView.init(gridLayoutManager, mAiPaintAdapter)
        // Both the item layout and its shadow view route to the same selection handler.
        mAiPaintAdapter.addChildClickViewIds(R.id.ll_item, R.id.v_shadow)
        mAiPaintAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == mAiPaintAdapter.position) {
                mAiPaintAdapter.position = -1
                mSelectItem = null
            } else {
                mSelectItem = adapter.data[position] as AiPaintBean
                mAiPaintAdapter.position = position
            }
        }

        if (AppPrefs.isVip()) {
            dataBinding.tvAdsTitle.visibility = View.GONE
        } else {
            dataBinding.tvAdsTitle.visibility = View.VISIBLE
        }
        initViewsClickListener(R.id.ll_submit, R.id.iv_back)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_submit -> {
                // 检查免费额度是否还可以生成。
                if (!EnhanceUtils.checkDailyFreeQuota()) {
                    DebugLog.log("任务开始判断", "每日免费次数不足，弹窗提示开会员")
                    AppDialogUtils.showNoFreeDialog(
                        this@AiPaintActivity,
                        null,
                        "enhance_no_free_dialog_to_vip",
                        false
                    ) {
                        startToInvite()
                    }
                    return
                }
                startToEnhance()
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }

    private fun startToEnhance() {
        // The event is reported before the empty check, so an empty prompt reaching here through
        // event 20 is still reported.
        ReportHelper.reportEvent(this, "ai_paint_create")
        val contentAi = dataBinding.etContent.text.toString()
        // This guard matters for event 20, which reaches here without going through the submit
        // button's clickable state.
        if (TextUtils.isEmpty(contentAi)) {
            return
        }
        var selectUrl = ""
        var styleDomain = ""
        if (mSelectItem != null) {
            selectUrl = mSelectItem?.originalUrl ?: ""
            styleDomain = mSelectItem?.styleDomain ?: ""
        }
        AppNavigator.openAiPaintResult(
            this,
            mAiType,
            "",
            mAiTypeTitle,
            selectUrl,
            styleDomain,
            contentAi
        )
        // The screen closes once the result screen is opened.
        finish()
    }

    override fun onDestroy() {
        // bannerAdUtils is only set when a banner was created.
        if (bannerAdUtils != null) {
            bannerAdUtils?.clearAdBanner()
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            16 -> {
                // Clearing the text fires the watcher, which disables the submit button.
                dataBinding.etContent.setText("")
                mAiPaintAdapter.position = -1
                mSelectItem = null
            }

            17 -> {
                finish()
            }

            18 -> {
                finish()
            }

            20 -> {
                startToEnhance()
            }
        }
    }

    private fun startToInvite() {
        AppNavigator.openActivity(this, InviteActivity::class.java)
        // The screen closes after the invite screen is opened.
        finish()
    }
}
