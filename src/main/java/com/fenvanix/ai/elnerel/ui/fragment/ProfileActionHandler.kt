/*
 * Runs the profile screen's click actions chosen by caseId, and builds new instances of itself as
 * callbacks. Case 0 opens the check-in notification dialog with a case 1 handler and a case 2
 * handler attached. Case 3 and the default both route a coin tap by the current coin count. They
 * differ only in whether VIP users with zero coins go to the purchase page.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils

/** Click actions of [ProfileFragment], selected by [caseId]. */
class ProfileActionHandler(
    val fragment: ProfileFragment,
    val caseId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            0 -> {
                // The dialog gets two fresh handlers for the same fragment as its actions. Case 1
                // turns on sign notifications and case 2 opens the system notification settings.
                AppDialogUtils.showCheckinNotificationDialog(
                    fragment.requireActivity(), 3,
                    ProfileActionHandler(fragment, 1),
                    ProfileActionHandler(fragment, 2),
                )
            }

            1 -> {
                fragment.viewModel.openSignNotify()
            }

            2 -> {
                AppUseUtils.openNotificationSettings(fragment.requireActivity())
            }

            3 -> {
                val coinsNum = CoinsUtils.getUserCoins()
                if (coinsNum == 0) {
                    // With zero coins, VIP users go to purchase with the SUBSCRIBE_PROFILE source
                    // and -1, and other users go to the subscribe page.
                    if (AppLocalDataUtils.isCurrentVip()) {
                        AppIntentUtils.openPurchase(
                            fragment.requireActivity(),
                            EnumPurchaseSource.SUBSCRIBE_PROFILE.value,
                            -1,
                        )
                    } else {
                        fragment.openSubscribePage(true, true)
                    }
                } else {
                    // Any count other than zero opens the coin record, including a negative one.
                    fragment.openCoinsRecord()
                }
            }

            else -> {
                val coinsNum = CoinsUtils.getUserCoins()
                if (coinsNum == 0) {
                    // In this branch zero coins always opens the subscribe page, whatever the
                    // user's VIP status.
                    fragment.openSubscribePage(true, true)
                } else {
                    fragment.openCoinsRecord()
                }
            }
        }
    }
}
