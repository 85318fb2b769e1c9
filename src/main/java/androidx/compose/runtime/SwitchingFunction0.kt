/*
 * Packs many unrelated no-argument callbacks into one class. The kind field picks a branch of
 * invoke, and first and second carry that branch's captured values, each cast to the type that
 * branch expects. A wrong pairing of kind and captured types fails with ClassCastException when
 * invoke runs, not at construction. Most branches return Unit. Branch 2 returns a list built from
 * a slot table search, branch 18 returns its Regex call's result, branch 19 returns an enum
 * descriptor, and the final branch returns a map.
 */
package androidx.compose.runtime

import android.app.Activity
import androidx.collection.MutableScatterSet
import androidx.compose.material3.internal.a_2
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhanceViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultActivity
import com.fenvanix.ai.elnerel.ui.activity.FacialManagerActivity
import com.fenvanix.ai.elnerel.ui.activity.HDVideoIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.MergeEnhanceActivity
import com.fenvanix.ai.elnerel.ui.activity.`MergeEnhanceActivity$startToSelectImage$1$1`
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeFragment
import com.fenvanix.ai.elnerel.ui.fragment.PurchaseFragment
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.`EnhanceRouteUtils$jumpToSelectImage$1$1`
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager
import com.fenvanix.ai.elnerel.viewModel.AiEraserOperaViewModel
import com.fenvanix.ai.elnerel.viewModel.AiUncropViewModel
import com.fenvanix.ai.elnerel.viewModel.EnhanceRecodeViewModel
import com.fenvanix.ai.elnerel.viewModel.FacialManagerViewModel
import com.fenvanix.ai.elnerel.viewModel.PurchaseViewModel
import com.fenvanix.libMvvm.bean.VersionBean
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt

/**
 * Kinds 0 to 19 each select a fixed branch; any other value falls through to the else branch.
 */
class SwitchingFunction0(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val composer = first as ComposerImpl
                val reference = second as MovableContentStateReference
                // The reference's a, g and b fields are forwarded together with a true flag.
                composer.g0(reference.a, reference.g, reference.b, true)
                Unit
            }

            1 -> {
                val set = first as MutableScatterSet<*>
                val composition = second as ControlledComposition
                // Every element of the set is passed to composition.r one at a time, in the set's
                // iteration order.
                set.forEach { composition.r(it) }
                Unit
            }

            2 -> {
                val composer = (first as CompositionErrorContextImpl).a
                val table = composer.c
                var result: List<Any?> = emptyList()
                // When composer.C is false, the search is skipped and an empty list is returned.
                if (composer.C) {
                    var location: ObjectLocation? = null
                    val reader = table.l()
                    try {
                        var group = 0
                        // Look for the group node or slot that holds the target object
                        search@ while (group < table.b) {
                            // A group matches when its node is the target object itself, or a
                            // RememberObserverHolder whose a is the target; matching is by
                            // identity, not equality.
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === second ||
                                    (node as? RememberObserverHolder)?.a === second
                                ) {
                                    location = ObjectLocation(group, null)
                                    // This unlabeled break is inside the while loop, so it ends
                                    // the whole search, just like break@search below.
                                    break
                                }
                            }
                            val slotsStart = SlotTableKt.c(group, reader.b)
                            val next = group + 1
                            // The slot range ends where the next group's slots begin, read at next
                            // * 5 + 4 in reader.b (e.g. index 24 for group 3's successor), or at
                            // reader.e for the last group; e.g. a start of 10 and an end of 14
                            // gives slots 0 to 3.
                            val slotCount =
                                (if (next < reader.c) reader.b[next * 5 + 4] else reader.e) - slotsStart
                            for (index in 0 until slotCount) {
                                val slot = reader.h(group, index)
                                if (slot === second ||
                                    (slot as? RememberObserverHolder)?.a === second
                                ) {
                                    location = ObjectLocation(group, index)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // The finally block makes reader.c() run even if the scan throws.
                        reader.c()
                    }
                    if (location != null) {
                        val locationGroup = location.a
                        val locationSlot = location.b
                        // composer.C is checked again; if it is false here, the result is only
                        // composer.i0() with no stack entries appended.
                        if (composer.C) {
                            val stackReader = table.l()
                            try {
                                result = ComposeStackTraceBuilderKt.c(stackReader, locationGroup, locationSlot)
                            } finally {
                                stackReader.c()
                            }
                        }
                        // Entries from composer.i0() come first, followed by the entries built
                        // from the found location; if nothing matched, the result stays empty.
                        result = composer.i0() + result
                    }
                }
                result
            }

            3 -> {
                (first as Lifecycle).c(second as a_2)
                Unit
            }

            4 -> {
                val model = first as BaseEnhanceViewModel
                // The task id from the bean is queried against the model's own taskResult.
                val taskId = (second as AiYearbookResultBean).portraitStyleTaskId
                model.queryTaskResult(model.taskResult, taskId)
                Unit
            }

            5 -> {
                val activity = first as EnhanceResultActivity
                val bean = second as EnhanceInfoBean
                // Logs a fixed tag and message before the task starts, with the second argument of
                // startEnhanceTask set to true.
                AppLogUtils.log(
                    "\u70b9\u6570\u5224\u65ad",
                    "\u8ba2\u9605\u540e\u70b9\u6570\u8db3\u591f\uff0c\u5f00\u59cb\u4efb\u52a1"
                )
                activity.startEnhanceTask(bean, true)
                Unit
            }

            6 -> {
                val activity = first as FacialManagerActivity
                val bean = second as AiYearbookModelBean
                val model = activity.getActivityViewModel() as FacialManagerViewModel
                // A null portraitStyleModelId is passed on as an empty string.
                model.loadStyleModel(bean.portraitStyleModelId ?: "")
                Unit
            }

            7 -> {
                val activity = first as HDVideoIntroActivity
                val bean = second as EnhanceInfoBean
                AppIntentUtils.startEnhance(activity, bean, false)
                Unit
            }

            8 -> {
                val activity = first as MergeEnhanceActivity
                val bean = second as EnhanceInfoBean
                // The selection is created with fixed arguments, and the returned model's title
                // and result callback are set before forResult starts it; the callback captures
                // both the activity and the bean.
                val model = PictureSelectManager.create(
                    activity, 47, ReportParamsUtils.getReportParams(bean), 1, 1, 1, "", null, true, false
                )
                model.selectionConfig.titleText = activity.getString(2131952231)
                model.forResult(`MergeEnhanceActivity$startToSelectImage$1$1`(activity, bean))
                Unit
            }

            9 -> {
                val bean = first as NanoSelectBean
                // Branches 9 and 10 behave the same way: both only clear localMedia and ignore
                // second.
                bean.localMedia = null
                Unit
            }

            10 -> {
                val bean = first as NanoSelectBean
                bean.localMedia = null
                Unit
            }

            11 -> {
                val fragment = first as EnhanceRecodeFragment
                val map = second as Map<*, *>
                // When everything is selected, one call with mode 4 and an empty list covers all
                // records; otherwise every map value must be an ImageInfoBean, and its pictureNo
                // (or "" if null) is collected for a mode 2 delete.
                if (fragment.historyInfoAdapter.isSelectAll) {
                    (fragment.getFragmentViewModel() as EnhanceRecodeViewModel)
                        .deleteRecords(4, "", ArrayList<String>())
                } else {
                    val list = ArrayList<String>()
                    for (entry in map.entries) {
                        list.add((entry.value as ImageInfoBean).pictureNo ?: "")
                    }
                    (fragment.getFragmentViewModel() as EnhanceRecodeViewModel).deleteRecords(2, "", list)
                }
                Unit
            }

            12 -> {
                val fragment = first as PurchaseFragment
                val bean = second as LocalPurchaseOrderBean
                val viewModel = fragment.getFragmentViewModel() as PurchaseViewModel
                // A null isConsumeGoogle counts as false and takes the restore path, where
                // restorePurchaseBean must be non-null or the !! throws.
                if (bean.isConsumeGoogle == true) {
                    (fragment.getFragmentViewModel() as PurchaseViewModel)
                        .consumePurchase("\u672a\u6d88\u8017\u5f39\u7a97\u6d88\u8017")
                } else {
                    (fragment.getFragmentViewModel() as PurchaseViewModel)
                        .restorePurchase(true, bean.restorePurchaseBean!!)
                }
                Unit
            }

            13 -> {
                val finishActivity: Boolean? = false
                val activity = first as FragmentActivity
                val function = second as Function0<*>
                if (finishActivity == true) {
                    activity.finish()
                }
                // The captured function always runs, and its own return value is discarded in
                // favour of Unit.
                function.invoke()
                Unit
            }

            14 -> {
                val activity = first as FragmentActivity
                val bean = second as EnhanceInfoBean
                val model = PictureSelectManager.create(
                    activity, bean.aiType ?: 0, ReportParamsUtils.getReportParams(bean), 1, 1, 1, "", null, true, false
                )
                model.selectionConfig.funType = EnumAIFunType.AI_FUN_TYPE_LOCAL.value
                model.forResult(`EnhanceRouteUtils$jumpToSelectImage$1$1`(activity, bean))
                Unit
            }

            15 -> {
                val activity = first as Activity
                val linkurl = (second as VersionBean).linkurl
                // A null linkurl opens with an empty string.
                AppIntentUtils.openBrowser(activity, linkurl ?: "")
                Unit
            }

            16 -> {
                val model = first as AiEraserOperaViewModel
                val paintRecordId = (second as CreateTaskResultBean).paintRecordId
                // Branches 16 and 17 follow the same pattern as branch 4, each pairing one id from
                // the bean with one result holder on its model.
                model.queryTaskResult(model.paintResult, paintRecordId)
                Unit
            }

            17 -> {
                val model = first as AiUncropViewModel
                val pictureId = (second as CreateTaskResultBean).pictureId
                model.queryTaskResult(model.taskResult, pictureId)
                Unit
            }

            18 -> (first as Regex).b(second as CharSequence)

            19 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                val values = serializer.a
                // The descriptor is sized to the enum's value count, and every name is added as a
                // non-optional element in declaration order; e.g. three values give elements 0, 1
                // and 2.
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }

            else -> {
                val descriptor = first as SerialDescriptor
                // Here first must be a SerialDescriptor and second a Json instance, or the casts
                // throw.
                val json = second as Json
                val map = LinkedHashMap<String, Int>()
                JsonNamesMapKt.e(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    val jsonNames = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                }
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
    }
}
