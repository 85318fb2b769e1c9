/*
 * Kotlin no-argument callback for DiscountsVipActivity with five behaviours keyed by the action
 * code. Codes 0 and 2 both report a pay event, set the view model's purchaseSource to the
 * discount-dialog source and start a purchase. Codes 1 and 3 both report a close event and close
 * the activity. Any other code calls onPurchaseFinished, and invoke always returns Unit.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;
import com.fenvanix.ai.elnerel.viewModel.DiscountsVipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscountsVipHandler implements Function0 {
    public final int action;
    public final DiscountsVipActivity activity;

    public DiscountsVipHandler(DiscountsVipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        DiscountsVipActivity activity = this.activity;
        switch (action) {
            case 0: {
                // The event is reported before any purchase state changes, so it is logged even if
                // startPurchase later fails.
                ReportUtils.reportEvent("purchase_sale_exit_pay");
                ((DiscountsVipViewModel) activity.getViewModel()).setPurchaseSource(EnumPurchaseSource.SUBSCRIBE_DISCOUNT_DIALOG.getValue());
                activity.startPurchase();
                return unit;
            }
            case 1: {
                // Reporting precedes finish, so the close event is logged on every exit through
                // this code.
                ReportUtils.reportEvent("purchase_sale_exit_close");
                activity.finish();
                return unit;
            }
            case 2: {
                ReportUtils.reportEvent("purchase_sale_exit_pay");
                ((DiscountsVipViewModel) activity.getViewModel()).setPurchaseSource(EnumPurchaseSource.SUBSCRIBE_DISCOUNT_DIALOG.getValue());
                activity.startPurchase();
                return unit;
            }
            case 3: {
                ReportUtils.reportEvent("purchase_sale_exit_close");
                activity.finish();
                return unit;
            }
            default: {
                // Reached by any code outside 0 to 3, so an unexpected code ends up at
                // finalizePurchaseResult.
                activity.finalizePurchaseResult();
                return unit;
            }
        }
    }
}
