/*
 * The billing events that a purchase screen hears from GoogleBillingManager: the connection, its
 * loss or failure, a purchase flow that could not start, and the purchases that come back.
 */
package com.fenvanix.ai.elnerel.googleBilling;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingListener {
    void onBillingConnected(BillingResult result);

    void onBillingDisconnected();

    default void onBillingFailed(BillingResult result) {
    }

    void onLaunchBillingFailed(int code);

    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
