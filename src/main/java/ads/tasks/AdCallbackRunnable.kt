/*
 * Packs one of several callback actions into a Runnable, so each can be posted to another thread
 * or handler with up to five untyped arguments. run casts the arguments according to branch, so
 * callers must supply them in the order each branch expects. Branch 0 performs a blocking HTTP
 * fetch and hands the result back through a shared Ref, guarded by a lock and a condition.
 * Branches 1 to 4 forward their arguments to static methods, and any branch above 4 logs a TikTok
 * app event.
 */
package ads.tasks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.applovin.impl.a3
import com.applovin.impl.e3
import com.applovin.impl.f1
import com.applovin.impl.i6
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.p2
import com.applovin.impl.z8
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.tiktok.appevents.TTAppEvent
import com.tiktok.appevents.TTAppEventLogger
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class AdCallbackRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val branch: Int,
) : Runnable {

    // Takes the string value second and stores it as the third value.
    constructor(
        first: Any?,
        third: String?,
        second: Any?,
        fourth: Any?,
        fifth: Any?,
        branch: Int,
    ) : this(first, second, third, fourth, fifth, branch)

    override fun run() {
        when (branch) {

            0 -> {
                val url = first as URL
                val resultRef = second as Ref.ObjectRef<String?>
                val kid = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition

                // openConnection with no method set performs a GET, which blocks, so this branch
                // must run off the Android main thread.
                val conn = url.openConnection() as HttpURLConnection
                try {
                    // The whole body is read into memory as UTF-8 through an 8192-character
                    // buffer.
                    val res = BufferedReader(
                        InputStreamReader(conn.inputStream, Charsets.UTF_8), 8192
                    ).readText()
                    conn.inputStream.close()

                    // optString returns an empty string when the key kid is missing, so a valid
                    // response without that key still overwrites the result with "". A read or
                    // parse failure leaves resultRef unchanged.
                    resultRef.element = JSONObject(res).optString(kid)
                } catch (e: Exception) {
                    e.message
                } finally {
                    // The disconnect and the signal sit in finally, so the waiting thread is
                    // released both after success and after any exception.
                    conn.disconnect()
                    // Wake the thread waiting for the result
                    lock.lock()
                    // signal must be called while lock is held, and the waiting thread must await
                    // on this same condition; the inner finally releases the lock even if signal
                    // throws.
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }

            1 -> {
                val owner = first as f1
                val view = second as View
                val containerLayout = third as FrameLayout
                val viewTreeObserver = fourth as ViewTreeObserver
                val overlay = fifth as z8
                // The arguments are forwarded in the order they were stored.
                f1.a(owner, view, containerLayout, viewTreeObserver, overlay)
            }
            2 -> {
                val owner = first as i6
                // The stored third value is passed before second here, in the same order the
                // secondary constructor accepts them.
                val text = third as String
                val mediationContext = second as a3
                val activity = fourth as Activity
                val format = fifth as MaxAdFormat
                i6.f(owner, text, mediationContext, activity, format)
            }
            3 -> {
                val service = first as MediationServiceImpl
                val adapterInfo = second as e3
                val firstMap = third as Map<*, *>
                val secondMap = fourth as Map<*, *>
                val activity = fifth as Activity
                // The two maps are passed in stored order, third before fourth.
                MediationServiceImpl.h(service, adapterInfo, firstMap, secondMap, activity)
            }

            4 -> {
                val owner = first as p2
                val lifecycle = second as Lifecycle
                val ad = third as AppLovinAd
                val container = fourth as ViewGroup
                val activity = fifth as Activity
                p2.a(owner, lifecycle, ad, container, activity)
            }

            else -> {
                // Every branch value other than 0 to 4 runs this event-logging action.
                val logger = first as TTAppEventLogger
                val customData = second as JSONObject
                val eventName = third as String
                val type = fourth as TTAppEvent.TTAppEventType
                val eventID = fifth as String
                // eventName is passed ahead of customData, so the stored second and third values
                // swap places in this call.
                TTAppEventLogger.b(logger, eventName, customData, type, eventID)
            }
        }
    }
}
