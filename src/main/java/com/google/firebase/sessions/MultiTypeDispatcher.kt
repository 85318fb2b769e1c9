/*
 * Packs many unrelated callback and factory interfaces into one class, so that one object can be
 * handed to ad, task, list, banner, JSON and dependency-injection APIs. The constructor's integer
 * type is the only state the class keeps. construct, create, onFailure and OnBannerClick branch on
 * it, and the other callbacks ignore it. The reward callback writes a shared flag on
 * AdLoadingUtils. No call order is required between the methods.
 */
package com.google.firebase.sessions

import android.view.View
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.internal.ads.zzcdw
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.fenvanix.ai.elnerel.ui.activity.AiFaceProcessActivity
import com.fenvanix.ai.elnerel.ui.activity.SaveSuccessActivity
import com.fenvanix.ai.elnerel.ui.activity.SoraResultActivity
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.youth.banner.listener.OnBannerListener
import java.nio.file.FileVisitResult
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import okhttp3.Call
import okhttp3.EventListener

/**
 * type is fixed at construction and selects the branch in every method that switches on it; a
 * value with no matching case falls to each when's else branch.
 */
class MultiTypeDispatcher(@JvmField val type:Int):ComponentFactory<Any>,ObjectConstructor<Any>,OnFailureListener,AppLovinSdk.SdkInitializationListener,OnItemClickListener,OnCompleteListener<Any>,OnBannerListener<Any>,OnPaidEventListener,OnUserEarnedRewardListener,EventListener.Factory {

    override fun OnBannerClick(data:Any,position:Int){
        // Only type 14 has a branch here; other types do nothing on a banner click.
        when(type) {
            14 ->  {
                // reads the activity's static field
                val marker = SoraResultActivity.initMarker
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun create(call: Call): EventListener {
        return EventListener.NONE
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
    }
    /**
     * Builds an empty collection for an object constructor; for example, type 5 yields a TreeSet,
     * while 0 or any value above 8 yields a TreeMap.
     */
    override fun construct(): Any {
      return  when(type) {
            1 -> ArrayList<Any>()
            2 -> ConcurrentHashMap<Any,Any>()
            3 -> ConcurrentSkipListMap<Any,Any>()
            4 -> LinkedHashSet<Any>()
            5 -> TreeSet<Any>()
            6 -> ArrayDeque<Any>()
            7 -> LinkedTreeMap<Any,Any>(true)
            8 -> LinkedHashMap<Any,Any>()
            else -> TreeMap<Any,Any>()
        }
    }
    private fun dispatchEvent(eventType: Int , payload: Any?){

    }

    override fun onPaidEvent(value: AdValue) {
        // Both values are read from static or event state and kept in locals only.
        val activityRef = AdLoadingUtils.activityRef
        val currencyCode: String = value.currencyCode
    }
    override fun onUserEarnedReward(rewardItem: zzcdw) {
        // The flag is set before logging, so anything that checks AdLoadingUtils.isRewardEarned
        // sees the reward as soon as this callback runs.
        AdLoadingUtils.isRewardEarned = true
        AppLogUtils.log("DownloadImageUtils","showRewardedAd4Enhance3---true")
        AppLogUtils.log(AdLoadingUtils.TAG,"displayRewardedAd4Enhance---用户看完激励广告")
    }

    override fun onComplete(task: Task<Any>) {
        // reads the activity's static field
        val marker = SaveSuccessActivity.initMarker
    }

    override fun onFailure(e: Exception) {
        val message: String?
        when(type) {
            10 -> {
                // reads the activity's static field
                val marker = AiFaceProcessActivity.initMarker
                message = e.message
            }
            else -> message = e.message
        }
        // The message goes through exactly as e.message returned it, including null.
        com.google.android.gms.internal.play_billing.AppHelpers.logWithTag("失败:",message,"检测结果")
    }

    override fun create(container: ComponentContainer): Any {
        // Maps type to a registrar call that builds the component from the container; for example,
        // 22, 23 and 24 each pick a different TransportRegistrar call, and 21 or any unlisted
        // value falls to FirebasePerfRegistrar.
        return   when(type) {
            0 -> FirebaseSessionsRegistrar.a(container)
            20 -> AbtRegistrar.a(container)
            22 -> TransportRegistrar.c(container)
            23 -> TransportRegistrar.b(container)
            24 -> TransportRegistrar.a(container)
            else -> FirebasePerfRegistrar.a(container)
        }

    }

    companion object {
        /**
         * JvmStatic exposes these as static methods to Java callers, which get a fixed visit
         * result without an instance.
         */
        @JvmStatic
        fun skipSubtreeVisit() : FileVisitResult {
            return FileVisitResult.SKIP_SUBTREE
        }
        @JvmStatic
        fun terminateVisit() : FileVisitResult {
            return FileVisitResult.TERMINATE
        }
    }

}
