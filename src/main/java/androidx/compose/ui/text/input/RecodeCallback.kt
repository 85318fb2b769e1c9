/*
 * Implements a two-argument function whose behaviour is chosen by the integer kind fixed at
 * construction, so one class serves many callback sites. invoke casts both arguments to the types
 * its kind expects, which throws ClassCastException on a mismatch. It then returns one of these: a
 * saved text field list, Unit after optional event reporting or logging, a coroutine context fold
 * step, an equality test, or a serializer lookup. Callers must pair each kind with arguments of
 * matching types, and every kind above 19 falls into the last branch.
 */
package androidx.compose.ui.text.input

import android.graphics.Bitmap
import androidx.activity.NoOpCallback
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.save
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class RecodeCallback(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * This secondary constructor always fixes kind to 6, so invoke only casts its arguments to
     * Long and String and returns Unit.
     */
    constructor(owner: NoOpCallback) : this(6)

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as SaverScope
                val value = second as TextFieldValue
                // Saves a TextFieldValue as a two-element list with the annotated string first and
                // the selection second, so a restoring saver must read them in that order.
                listOf(
                    save(value.annotatedString, AnnotatedStringSaver, scope),
                    save(value.selection, TextRange.Saver, scope)
                )
            }
            1 -> {
                val email = first as String
                val reason = second as String
                Unit
            }
            2 -> {
                val bean = first as EnhanceInfoBean
                val position = second as Int
                Unit
            }
            3 -> {
                val bean = first as EnhanceInfoBean
                val position = second as Int
                Unit
            }
            4 -> {
                val bean = first as EnhanceInfoBean
                val position = second as Int
                // VIP and non-VIP users get event names built from different prefixes, while the
                // report params, aiType and position parts stay the same.
                if (AppLocalDataUtils.isCurrentVip()) {
                    val aiType = bean.aiType
                    ReportUtils.reportEvent(
                        com.tencent.mm.opensdk.modelbiz.a_2.e(
                            "home_sub_pop_show_vip_", "_",
                            ReportParamsUtils.getReportParams(bean), "_", aiType
                        ).append(position).toString(), null, 6
                    )
                } else {
                    val aiType = bean.aiType
                    ReportUtils.reportEvent(
                        com.tencent.mm.opensdk.modelbiz.a_2.e(
                            "home_sub_pop_show_", "_",
                            ReportParamsUtils.getReportParams(bean), "_", aiType
                        ).append(position).toString(), null, 6
                    )
                }
                Unit
            }
            5 -> {
                val bean = first as EnhanceInfoBean
                val position = second as Int
                // Same split as kind 4 but with the try prefixes, so show and try events stay
                // distinct for each user type.
                if (AppLocalDataUtils.isCurrentVip()) {
                    val aiType = bean.aiType
                    ReportUtils.reportEvent(
                        com.tencent.mm.opensdk.modelbiz.a_2.e(
                            "home_sub_pop_try_vip_", "_",
                            ReportParamsUtils.getReportParams(bean), "_", aiType
                        ).append(position).toString(), null, 6
                    )
                } else {
                    val aiType = bean.aiType
                    ReportUtils.reportEvent(
                        com.tencent.mm.opensdk.modelbiz.a_2.e(
                            "home_sub_pop_try_", "_",
                            ReportParamsUtils.getReportParams(bean), "_", aiType
                        ).append(position).toString(), null, 6
                    )
                }
                Unit
            }
            6 -> {
                val time = first as Long
                val msg = second as String
                Unit
            }
            7, 8, 9, 10, 11 -> {
                // The casts accept nullable bitmaps, so null arguments pass without an exception.
                val bitmap = first as Bitmap?
                val otherBitmap = second as Bitmap?
                Unit
            }
            12 -> {
                val bitmap = first as Bitmap?
                val otherBitmap = second as Bitmap?
                AppLogUtils.log("\u68c0\u6d4b\u6210\u529f", "loadImageView")
                Unit
            }
            13 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Fold step that joins elements into a comma-separated string: from an empty
                // accumulator, element A gives A, and then element B gives A, B.
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            14 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var result: CoroutineContext = element
                // Plus fold step: any element with the same key is dropped from the accumulator
                // first, so the new element replaces it instead of appearing twice. If nothing
                // else remains, the result is the element alone.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    // Keep the interceptor last so it is found quickly
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            // Example: folding element N into an accumulator holding Job and
                            // dispatcher D gives removed = Job + D and left = Job, so the result
                            // is CombinedContext(CombinedContext(Job, N), D).
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            15 -> {
                // Fold step that turns true once any element is copyable and then stays true,
                // because found is ORed in.
                val found = first as Boolean
                val element = second as CoroutineContext.Element?
                found || element is CopyableThreadContextElement<*>
            }
            16 -> {
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Copyable elements are added as copies made by copyForChild rather than shared,
                // and other elements are added unchanged.
                if (element is CopyableThreadContextElement<*>) {
                    context + element.copyForChild()
                } else {
                    context + element
                }
            }
            17 -> first == second
            18 -> {
                // Counts elements: each fold step adds one regardless of the element, so folding
                // three elements from 0 gives 3.
                val count = first as Int
                val element = second as CoroutineContext.Element?
                count + 1
            }
            19 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // The !! throws if serializersForParameters returns null; otherwise the list is
                // passed with the class to parametrizedSerializerOrNull.
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(serializers, kotlinx.serialization.a_2(types, 0))
            }
            else -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                val serializer = clazz.parametrizedSerializerOrNull(serializers, kotlinx.serialization.a_2(types, 1))
                // Unlike kind 19, a found serializer is wrapped with nullable so it also accepts
                // null values, and when none is found the result is null.
                if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
        }
    }
}
