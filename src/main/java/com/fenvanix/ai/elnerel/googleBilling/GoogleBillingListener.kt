/*
 * The billing events of BillingListener, under the name the billing package first gave them.
 */
package com.fenvanix.ai.elnerel.googleBilling

interface GoogleBillingListener : BillingListener {

}
