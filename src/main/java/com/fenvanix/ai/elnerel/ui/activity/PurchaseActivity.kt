/*
 * Hosts a PurchaseFragment in frameLayout, built from the launching intent's extras, and decides
 * what happens when the user leaves. initViews reads the extras once into fields, and those fields
 * then feed both the fragment and the backBody path. A type-67 MessageEvent delivered to onEvent
 * sets whether the system back press is honoured. Tapping backBody either opens the discount
 * purchase screen or, for three purchase sources, posts a type-22 event, and then always finishes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.fragment.app.commit
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityPurchaseBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.fragment.PurchaseFragment
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseActivity : BaseNoModelActivity<ActivityPurchaseBinding>() {
    private var jumpFromWhere = 0
    private var jumpBoolean = false
    private var backEnabled = true
    private var jumpStyleId = ""
    private var jumpPortraitStyleId = ""
    private var jumpAiType = 0
    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initListeners() {

    }

    override fun initViews() {
        // Missing extras fall back to 0, false or an empty string, so the fragment never receives
        // null arguments.
        jumpFromWhere = intent.getIntExtra("jump_from_where", 0)
        jumpBoolean = intent.getBooleanExtra("jump_boolean", false)
        jumpStyleId = intent.getStringExtra("jump_style_id") ?: ""
        jumpPortraitStyleId =
            intent.getStringExtra("jump_portrait_styleId") ?: ""
        jumpAiType = intent.getIntExtra("jump_ai_type", 0)
        AppLogUtils.log(
            "\u70b9\u6570\u4e0d\u8db3",
            "\u662f\u5426\u56e0\u4e3a\u70b9\u6570\u4e0d\u8db3\u8df3\u8f6c:${jumpBoolean}",
        )
        // The fragment receives the same five values, so its behaviour follows the launch source,
        // the AI type and the jumpBoolean flag.
        supportFragmentManager.commit {
            add(
                dataBinding.frameLayout.id,
                PurchaseFragment.newInstance(
                    jumpStyleId,
                    jumpPortraitStyleId,
                    jumpFromWhere,
                    jumpAiType,
                    jumpBoolean
                )
            )
        }
        bindClickListeners(R.id.iv_play_fast)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_purchase
    }

    /**
     * Runs on the main thread and handles only type 67. Its obj must be a Boolean, or the cast
     * throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            67 -> {
                backEnabled = messageEvent.obj as Boolean
            }
        }
    }

    /**
     * While backEnabled is false, the system back press is ignored. The backBody button below does
     * not check this flag.
     */
    override fun onBackPressed() {
        if (backEnabled) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_play_fast -> {
                // shouldJumpRetention decides from jumpBoolean whether to route to the discount
                // screen. It receives this activity's type and the stored style ids.
                if (EnhanceUtils.shouldJumpRetention(jumpBoolean)) {
                    AppIntentUtils.openPurchaseDiscount(
                        this,
                        jumpFromWhere,
                        jumpAiType,
                        EnumActivityType.ACTIVITY_PURCHASE.value,
                        jumpStyleId,
                        jumpPortraitStyleId
                    )
                } else {
                    // Only these three sources post the type-22 event, which carries 0 and false.
                    // Any other jumpFromWhere just finishes.
                    if ((jumpFromWhere == EnumPurchaseSource.PURCHASE_COINS_FAILED.value) || (jumpFromWhere == EnumPurchaseSource.PURCHASE_ENHANCE_NO_COINS.value) || (jumpFromWhere == EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value)) {
                        EventBus.getDefault().post(MessageEvent(22, 0, false))
                    }
                }
                finish()
            }
        }
    }
}
