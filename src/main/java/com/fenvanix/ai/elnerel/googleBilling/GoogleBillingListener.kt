/*
 * Empty interface, so implementing it requires no methods at all.
 */
package com.fenvanix.ai.elnerel.googleBilling

interface GoogleBillingListener {

}
