/*
 * Sends Firebase Analytics events tagged with the current session's user ID under "user_id"; the
 * block variant lets callers add more bundle entries before sending. Any throwable raised while
 * building or sending is caught and printed, so logging never passes an error to the caller.
 */
package app.util

import account.UserSession
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AnalyticsLogger {
    private val analytics = Firebase.analytics

    fun logEvent(key: String) {
        try {
            val bundle = Bundle()
            bundle.putString(
                "user_id", UserSession.instance.userId
            )
            analytics.logEvent(key, bundle)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            throwable.message

        }
    }

    fun logEventWithBlock(reportKey: String, block: Bundle.() -> Unit) {
        try {
            val bundle = Bundle()
            bundle.putString(
                "user_id", UserSession.instance.userId
            )
            // The block runs after user_id is set, so it can overwrite that entry.
            block.invoke(bundle)
            analytics.logEvent(reportKey, bundle)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            throwable.message
        }
    }
}
