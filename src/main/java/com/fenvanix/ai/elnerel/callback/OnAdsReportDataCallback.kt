/*
 * Declares no members, so implementing it requires no methods.
 */
package com.fenvanix.ai.elnerel.callback

interface OnAdsReportDataCallback {

}
