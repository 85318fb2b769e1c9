/*
 * Looks up two device identifiers at the same time and returns them together in one CombinedIds.
 * The advertising ID comes from Google Play services and the app set ID comes from the AppSet
 * client. Any lookup that fails is reported as an empty string rather than thrown.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AdInfoManager(private val context: Context) {

    /**
     * Holds one identifier. It is null when the service returns no ID, and an empty string when
     * the lookup failed and the error was caught.
     */
    data class AdIdInfo(val responseId: String?)

    data class CombinedIds(val gaid: String?, val asid: String?)

    /**
     * Starts both lookups as async children on the IO dispatcher and returns only after both have
     * finished.
     */
    suspend fun getBothIds(): CombinedIds {
        return withContext(Dispatchers.IO) {
            val deferredGAID = async {
                // 将同步调用移到 IO 线程
                withContext(Dispatchers.IO) {
                    try {
                        // getAdvertisingIdInfo is a blocking call, which is why it runs on the IO
                        // dispatcher.
                        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        AdIdInfo(adInfo.id)
                    } catch (e: NoClassDefFoundError) {
                        e.printStackTrace()
                        AdIdInfo("")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AdIdInfo("")
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        AdIdInfo("")
                    }
                }
            }

            val deferredASID = async {
                // Turns the AppSet Task callbacks into a suspension. It resumes exactly once, from
                // either the success listener or the failure listener.
                suspendCancellableCoroutine { cont ->
                    AppSet.getClient(context).appSetIdInfo.apply {
                        addOnSuccessListener { appSetIdInfo ->
                            cont.resume(AdIdInfo(appSetIdInfo.id))
                        }
                        addOnFailureListener { e ->
                            e.printStackTrace()
                            cont.resume(AdIdInfo(""))
                        }
                    }
                }
            }
            // 合并结果
            val gaid = deferredGAID.await().responseId
            val asid = deferredASID.await().responseId
            CombinedIds(gaid = gaid, asid = asid)
        }
    }
}
