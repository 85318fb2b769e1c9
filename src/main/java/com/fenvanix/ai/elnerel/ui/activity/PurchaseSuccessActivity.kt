/*
 * Shows the result after a purchase: the credited amount from "jump_data" and the user's current
 * coin total are formatted into one message. The single button sends the purchase event for the
 * recorded origin and closes the screen, and the back key is ignored.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityPurchaseSuccessBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.viewModel.PurchaseSuccessViewModel
import com.fenvanix.libMvvm.base.BaseActivity

/*
 * 订阅结果
 */
class PurchaseSuccessActivity : BaseActivity<ActivityPurchaseSuccessBinding, PurchaseSuccessViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_purchase_success

    override fun getViewModelClass(): Class<PurchaseSuccessViewModel> = PurchaseSuccessViewModel::class.java

    private var fromWhere = 0

    override fun initData() {
    }

    override fun initViews() {
        bindClickListeners(R.id.textView28)
        // A missing amount is displayed as "0".
        val jumpData = intent.getStringExtra("jump_data") ?: "0"
        fromWhere = intent.getIntExtra("jump_from_where", 0)
        // The format string takes the credited amount first and the total balance from CoinsUtils
        // second.
        dataBinding.textView.text = String.format(getString(R.string.congratulations_your_coins_have_been_credited_successfully_total_coins), jumpData, CoinsUtils.getUserCoins().toString())
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this@PurchaseSuccessActivity, dataBinding.main, true, false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.textView28) {
            // fromWhere, read from "jump_from_where" with a default of 0, is sent before the
            // screen finishes.
            SubscribeUtils.sendPurchaseEvent(fromWhere)
            finish()
        }
    }

    /**
     * Because super is not called, the back key does nothing, so textView28 is the only way off
     * this screen.
     */
    override fun onBackPressed() {

    }
}
