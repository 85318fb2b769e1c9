/*
 * Implements one callback object that stands in for many listener interfaces at once: each
 * instance carries an integer kind and three captured values, and whichever interface method the
 * caller invokes casts those values to the types that callback needs and forwards them to the real
 * handler. The Task continuation, the older item-click method and the l2/t2 callback branch on
 * kind, while every other entry point ignores it and always reads the captured values one fixed
 * way. No state is shared between instances. The only ordering rule is that the values given to
 * the constructor must match the interface through which the instance is later called; a mismatch
 * fails with a ClassCastException at call time.
 */
package androidx.media3.exoplayer.source

import android.app.Activity
import android.app.AlertDialog
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.Consumer

import com.applovin.impl.l2
import com.applovin.impl.n8
import com.applovin.impl.n_2
import com.applovin.impl.p_2
import com.applovin.impl.q
import com.applovin.impl.t2
import com.applovin.impl.u2
import com.applovin.impl.u4
import com.applovin.sdk.AppLovinPostbackListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityWardrobeBinding
import com.fenvanix.ai.elnerel.databinding.DialogBatchMenuBinding
import com.fenvanix.ai.elnerel.databinding.DialogPurchaseBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.activity.BatchImageActivity
import com.fenvanix.ai.elnerel.ui.activity.EnhanceExpandActivity
import com.fenvanix.ai.elnerel.ui.activity.WardrobeActivity
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSetAdapter
import com.fenvanix.ai.elnerel.ui.adapter.BatchImageAdapter
import com.fenvanix.ai.elnerel.ui.adapter.ImageSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.IssueAppAdapter
import com.fenvanix.ai.elnerel.ui.adapter.PurchaseDialogAdapter
import com.fenvanix.ai.elnerel.ui.fragment.FragmentGroup
import com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.view.CustomButtonView
import com.fenvanix.ai.elnerel.view.ImageSelectView
import com.fenvanix.ai.elnerel.viewModel.EnhanceExpandViewModel

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared callback for many listener types; [kind] selects the behaviour and
 * [first], [second] and [third] hold the captured values.
 */
class i : Consumer<Any>, SynchronizationGuard.CriticalSection<Any?>, u4.b_2, u2.a_2, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, Continuation<Any?, Any?>, OnItemClickListener, BaseQuickAdapter.OnItemClickListener<Any>, OnPermissionCallback, OnSuccessListener<Any> {
    /**
     * Tested values are 3, 7, 8, 10, 11 and 12; any other value falls into the default branch of
     * whichever method branches on it.
     */
    val kind: Int
    /**
     * Untyped slots: each entry point casts them in its own order, so the constructor must receive
     * them in exactly the order the chosen entry point reads them.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Permission-callback constructor: fixes kind at 14, which no branch tests, and stores the two
     * actions and the fragment in the slots b reads them from.
     */
    constructor(b: com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction, c: FragmentGroup, d: com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction, l1: androidx.activity.l) {
        this.kind = 14
        this.first = b
        this.second = c
        this.third = d
    }

    /**
     * Kind 3 reads the slots as p_2, the sdk and n_2; any other kind reads them as q, a waterfall
     * list and the sdk. Both static handlers receive the incoming l1 and t unchanged.
     */
    override fun a(l1: l2, t: t2) {
        if (kind == 3) {
            val `this` = first as p_2
            val sdk = second as com.applovin.impl.sdk.l
            val maxError = third as n_2
            p_2.a(`this`, sdk, maxError, l1, t)
        } else {
            val `this` = first as q
            val waterfall = second as List<*>
            val sdk = third as com.applovin.impl.sdk.l
            q.a(`this`, waterfall, sdk, l1, t)
        }
    }

    /**
     * Ignores kind; for each listener handed in, passes the dispatcher's windowIndex, the period
     * id and the load data to that listener's method d.
     */
    override fun accept(o: Any) {
        val b = first as MediaSourceEventListener.EventDispatcher
        val c = second as MediaSource.MediaPeriodId
        val d = third as MediaLoadData
        (o as MediaSourceEventListener).d(b.windowIndex, c, d)
    }

    /**
     * The first list is never read. An empty second list runs the first action and returns;
     * otherwise the second action runs only when XXPermissions.b reports true for the fragment's
     * activity and that list. requireActivity throws if the fragment is not attached.
     */
    override fun b(list: ArrayList<*>, list1: ArrayList<*>) {
        val b = first as com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction
        val c = second as FragmentGroup
        val d = third as com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction
        if (list1.isEmpty()) {
            b.invoke()
            return
        }
        if (XXPermissions.b(c.requireActivity(), list1)) {
            d.invoke()
        }
    }

    /**
     * Runs inside a synchronization guard. It first calls p1 on the scheduler's d with the context
     * and event, then a(context, 1) on its a; the result is always null.
     */
    override fun execute(): Any? {
        val b = first as DefaultScheduler
        val c = second as TransportContext
        val d = third as EventInternal
        b.d.p1(c, d)
        b.a.a(c, 1)
        return null
    }

    /**
     * Item click for the older adapter API. u is the clicked position and indexes the adapter's
     * data directly, so it must be within range.
     */
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, u: Int) {
        when (kind) {
            10 -> {
                // Stores the clicked bean as the activity's selection, restyles the menu with a
                // theme-resolved resource and records the position. notifyDataSetChanged redraws
                // every row, so the old highlight clears and the new one appears.
                val `this` = first as BatchImageActivity
                val batchImageAdapter = second as BatchImageAdapter
                val bind = third as DialogBatchMenuBinding
                `this`.selectedEnhanceInfo = batchImageAdapter.j[u] as EnhanceInfoBean
                bind.menuLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.source_menu_layout, `this`))
                batchImageAdapter.selectedPosition = u
                batchImageAdapter.notifyDataSetChanged()
                return
            }
            11 -> {
                val `this` = first as EnhanceExpandActivity
                val dialog = second as BottomSheetDialog
                val issueAppAdapter = third as IssueAppAdapter
                // Compares the clicked label with two string resources. The first closes the
                // sheet; the second swaps the list for issue items and leaves the sheet open. Any
                // other label counts as a submitted report.
                val t = adapter.j[u] as String
                if (t == `this`.getString(2131952234)) {
                    dialog.dismiss()
                } else if (t == `this`.getString(2131952276)) {
                    issueAppAdapter.C(AppUseUtils.getIssueItems(`this`))
                } else {
                    val bean0 = `this`.getEnhanceInfo()
                    if (bean0 != null) {
                        val aiType = bean0.aiType
                        val string = com.fenvanix.ai.elnerel.util.business.ReportParamsUtils.getReportName(bean0)
                        val integer = (`this`.getViewModel() as EnhanceExpandViewModel).reportIndex
                        // The event name is built by a helper from the prefix, the report name and
                        // aiType, and reportIndex is appended after it.
                        com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent(com.tencent.mm.opensdk.modelbiz.a_2.e("effect_page_report_", "_", string, "_", aiType).append(integer).toString())
                    }
                    // The toast and dismiss run even when there is no enhance info; only the
                    // report is skipped in that case.
                    val string = `this`.getString(2131952916)
                    showToast(string)
                    dialog.dismiss()
                }
                return
            }
            12 -> {
                val aiYearbookSetAdapter = first as AiYearbookSetAdapter
                val dialog = second as AlertDialog
                val `this` = third as WardrobeActivity
                // Tapping the row that is already selected just closes the dialog: nothing is
                // reported and gender stays the same.
                if (aiYearbookSetAdapter.selectedIndex == u) {
                    dialog.dismiss()
                } else {
                    ReportUtils.reportEvent("ai_lab_gender")
                    aiYearbookSetAdapter.selectedIndex = u
                    aiYearbookSetAdapter.notifyDataSetChanged()
                    // Position 0 sets female and 1 sets male. Any other position still updates the
                    // selection, calls onGenderChanged and dismisses, but leaves genderType and
                    // the image unchanged.
                    if (u != 0) {
                        if (u == 1) {
                            `this`.genderType = EnumGenderType.GENDER_MALE.value
                            val binding = `this`.getBinding()
                            (binding as ActivityWardrobeBinding).genderImage.setImageResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.source_gender_image, `this`))
                            ReportUtils.reportEvent("ai_wardrobe_male")
                        }
                    } else {
                        `this`.genderType = EnumGenderType.GENDER_FEMALE.value
                        val binding = `this`.getBinding()
                        (binding as ActivityWardrobeBinding).genderImage.setImageResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.scoreColor, `this`))
                        ReportUtils.reportEvent("ai_wardrobe_female")
                    }
                    `this`.onGenderChanged()
                    dialog.dismiss()
                }
                return
            }
            else -> {
                // Default branch: the clicked LocalMedia goes to the select view only when
                // canSelect allows it for this activity.
                val imageSelectAdapter = first as ImageSelectAdapter
                val activity = second as FragmentActivity
                val imageSelectView = third as ImageSelectView
                val model = imageSelectAdapter.j[u] as LocalMedia
                if (ImageSelectUtils.canSelect(activity, model)) {
                    imageSelectView.selectMedia(activity, model)
                }
                return
            }
        }
    }

    /**
     * Ignores kind; passes the helper, its a_3, the FormError captured earlier and the new load
     * error to the static c.
     */
    override fun onConsentFormLoadFailure(e: FormError) {
        com.applovin.impl.privacy.cmp.a_2.c(first as com.applovin.impl.privacy.cmp.a_2, second as com.applovin.impl.privacy.cmp.a_2.a_3, third as FormError, e)
    }

    /**
     * Ignores kind; passes the helper, the activity and a_3 to the static b.
     */
    override fun onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a_2.b(first as com.applovin.impl.privacy.cmp.a_2, second as Activity, third as com.applovin.impl.privacy.cmp.a_2.a_3)
    }

    /**
     * The argument o is ignored; the result is read from the captured task instead. A non-null
     * container is converted by handler.b and delivered to the subscriber on handler.c's executor.
     * A null result, or a FirebaseRemoteConfigException while reading, leaves the subscriber
     * uncalled.
     */
    override fun onSuccess(o: Any) {
        val handler = first as RolloutsStateSubscriptionsHandler
        val task = second as Task<*>
        val subscriber = third as RolloutsStateSubscriber
        try {
            val result = task.result as ConfigContainer?
            if (result != null) {
                val state: RolloutsState = handler.b.a(result)
                handler.c.execute(i0.a_2(subscriber, state, 1))
            }
        } catch (e: FirebaseRemoteConfigException) {
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Whichever task finishes first completes the shared source. Success sets the result
            // and failure sets the exception; trySet returns false instead of throwing once the
            // source is done. A cancelled task sets the shared flag, and getAndSet returns true
            // only for the second cancelled task, so the token is cancelled only after both are
            // cancelled.
            7 -> {
                val completionSource = first as TaskCompletionSource<Any?>
                val atomicBoolean = second as AtomicBoolean
                val cancellationTokenSource = third as CancellationTokenSource
                val c2: Task<Any?>?
                if (task.isSuccessful) {
                    c2 = null
                    completionSource.trySetResult(task.result)
                } else if (task.exception != null) {
                    c2 = null
                    completionSource.trySetException(task.exception!!)
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel()
                    c2 = null
                } else {
                    c2 = null
                }
                // The returned task always holds null; the outcome travels through the completion
                // source.
                return Tasks.forResult(c2)
            }
            8 -> {
                val `this` = first as FirebaseRemoteConfig
                val task1 = second as Task<*>
                val task2 = third as Task<*>
                // task1 holds the fetched container and task2 the current one. A failed or empty
                // fetch returns false straight away.
                if (task1.isSuccessful && task1.result != null) {
                    val firstFetchedContainer = task1.result as ConfigContainer
                    if (task2.isSuccessful) {
                        val currentConfigs = task2.result as ConfigContainer?
                        if (currentConfigs != null && firstFetchedContainer.c == currentConfigs.c) {
                            return Tasks.forResult(false)
                        }
                    }
                    // The cache-client call and the follow-up step both run on the client's
                    // executor a, in that order. The final continuation runs on this config's
                    // executor c and produces the Boolean result.
                    val c: ConfigCacheClient = `this`.e
                    val a1: Executor = c.a
                    return Tasks.call(a1, com.google.common.cache.a_2(2, c, firstFetchedContainer)).onSuccessTask(a1, androidx.media3.exoplayer.analytics.n_2(18, c, firstFetchedContainer)).continueWith(`this`.c, com.google.firebase.remoteconfig.a_2(`this`) as Continuation<java.lang.Boolean?, Any?>) as Task<Any?>
                }
                return Tasks.forResult(false)
            }
            else -> {
                // The connection is opened only when both tasks succeeded: task1 must hold the
                // auth token and task2 the installation id. Each failure becomes a client
                // exception that wraps the task's own exception, and the token task is checked
                // first.
                val `this` = first as ConfigRealtimeHttpClient
                val task1 = second as Task<*>
                val task2 = third as Task<*>
                val r = ConfigRealtimeHttpClient.r
                if (!task1.isSuccessful) {
                    return Tasks.forException(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", task1.exception))
                }
                if (!task2.isSuccessful) {
                    return Tasks.forException(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", task2.exception))
                }
                var url: URL? = null
                return try {
                    try {
                        url = URL(`this`.c(`this`.m))
                    } catch (e: MalformedURLException) {
                    }
                    // openConnection does not itself connect. The connection is configured by i
                    // with the id and token before it is returned.
                    val connection = url!!.openConnection() as HttpURLConnection
                    var token = (task1.result as InstallationTokenResult).token
                    val installationId = task2.result as String
                    `this`.i(connection, installationId, token)
                    Tasks.forResult(connection)
                } catch (e: IOException) {
                    val frce = FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e)
                    Tasks.forException(frce)
                }
            }
        }
    }

    /**
     * Ignores kind; passes n8, the listener, the captured string, the flag and both values, cast
     * to String, to the static d.
     */
    override fun a(z: Boolean, o: Any?, o1: Any?) {
        n8.d(first as n8, second as AppLovinPostbackListener, third as String, z, o as String, o1 as String)
    }

    /**
     * Purchase option click; o is the clicked position.
     */
    override fun a(adapter: BaseQuickAdapter<Any, *>, view: View, o: Int) {
        val `this` = first as PurchaseDialogAdapter
        val a = second as FragmentActivity
        val button: CustomButtonView = (third as DialogPurchaseBinding).purchaseButton
        // The old position is notified before checkedPosition is overwritten, and then the new
        // one. Only those two rows redraw, which moves the check mark.
        `this`.notifyItemChanged(`this`.checkedPosition)
        `this`.checkedPosition = o
        `this`.notifyItemChanged(o)
        val bean = adapter.h()[o] as PurchaseInfoBean
        val type = bean.type
        // Type 6 updates no subtitle. Other types get the Google subtitle when payType equals
        // EnumPayType.GOOGLE.value, and the generic one otherwise; a null payType, for example,
        // takes the generic path.
        if (type == null || type != 6) {
            val payType = bean.payType
            val value = EnumPayType.GOOGLE.value
            if (payType == null || payType != value) {
                SubscribeUtils.updateSubTitle(a, bean, button.getSubTitleView())
                return
            }
            SubscribeUtils.updateGoogleSubTitle(a, bean, button.getSubTitleView())
            return
        }
    }
}
