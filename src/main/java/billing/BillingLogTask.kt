/*
 * A Runnable that passes the billing client version and the context's package name to
 * InAppPurchaseAutoLogger, unless CrashShieldHandler has already flagged that class as crashing.
 */
package billing

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class BillingLogTask(billingClientVersion: InAppPurchaseUtils.BillingClientVersion, context: Context, GenericStart: Int) : Runnable {
    override fun run() {
        if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
            try {
                InAppPurchaseAutoLogger.a.let { it.a(this.billingClientVersion, this.context.packageName) }
            } catch (e: Throwable) {
                // Any Throwable is handed to CrashShieldHandler instead of propagating, so the
                // thread running this task never sees it.
                CrashShieldHandler.handleThrowable(e, InAppPurchaseAutoLogger::class.java)
            }
        }
    }
    val billingClientVersion = billingClientVersion
    val context = context
    val GenericStart = GenericStart
}
