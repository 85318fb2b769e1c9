/*
 * Packs several two-argument callbacks into one class. The kind field selects a branch, first and
 * second hold the captured values, and invoke's two arguments supply the per-call data. Every
 * branch returns Unit.
 */
package androidx.compose.runtime

import androidx.activity.NoOpCallback
import com.fenvanix.ai.elnerel.bean.AiYearbookListBean
import com.fenvanix.ai.elnerel.view.cardStack.CardStackAdapter
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class SwitchingFunction2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Fixes kind at 2, so invoke reaches the else branch with adapter and bean as first and
     * second.
     */
    constructor(adapter: CardStackAdapter, bean: AiYearbookListBean, owner: NoOpCallback) : this(
        2,
        adapter,
        bean
    )

    override fun invoke(firstArgument: Any?, secondArgument: Any?): Any? {
        when (kind) {

            0 -> {
                val rememberManager = first as RememberManager
                val writer = second as SlotWriter
                val slot = firstArgument as Int
                // Callbacks go to rememberManager.c, while holders (unless their a is reusable)
                // and scopes first pass through ComposerKt.g with writer and slot; any other
                // argument type is ignored.
                when (secondArgument) {
                    is ComposeNodeLifecycleCallback -> rememberManager.c(secondArgument)
                    is RememberObserverHolder -> {
                        if (secondArgument.a is ReusableRememberObserver) {
                            // Reusable observers are not dispatched here.
                        } else {
                            ComposerKt.g(writer, slot, secondArgument)
                            rememberManager.g(secondArgument)
                        }
                    }
                    is RecomposeScopeImpl -> {
                        ComposerKt.g(writer, slot, secondArgument)
                        secondArgument.d()
                    }
                }
            }

            1 -> {
                val contexts = first as Array<CoroutineContext>
                val index = second as Ref.IntRef
                // Stores the element at the current index and then increments it, so successive
                // calls fill positions 0, 1, 2 and so on; a call past the array's end throws.
                contexts[index.element++] = secondArgument as CoroutineContext.Element
            }

            else -> {
                val adapter = first as CardStackAdapter
                val bean = second as AiYearbookListBean
                // Expects a Long and a String, which are forwarded alongside the fixed state 1.
                val time = firstArgument as Long
                val message = secondArgument as String
                adapter.updateTaskState(bean, 1, time, message)
            }
        }
        return Unit
    }

}
