package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.Observer

/**
 * LiveData 观察者的函数式实现类。
 *
 * 将 lambda 包装为 Observer 实现。
 *
 * 本类的 [equals] 和 [hashCode] 仅依赖 [functionDelegate]，
 * 而 [functionDelegate] 实际指向被传入的原始 lambda。
 * 因此 [FunctionObserver] 的等值性取决于所包装的 lambda。
 *
 * @param function 带有 nullable 参数的函数，与 [Observer.onChanged] 签名兼容。
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    /**
     * 被包装的函数委托对象（即原始 lambda 实例）。
     */
    val functionDelegate: Function<*> = function

    /**
     * 当所观察的 LiveData 数据发生变化时回调。
     *
     * 将回调委托给内部包装的 lambda 处理。
     *
     * @param t 变更后的数据值，可能为 null。
     */
    override fun onChanged(t: Any?) {
        // A null value is passed to the lambda unchanged.
        function.invoke(t)
    }

    /**
     * 判断两个 [FunctionObserver] 是否相等。
     *
     * 相等条件：另一个对象为 [FunctionObserver]，且两者的 [functionDelegate] 相等。
     *
     * @param other 待比较的对象。
     * @return 两个观察者持有相等的 lambda 时返回 true。
     */
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same lambda instance are equal, so they collapse into one entry
        // in hash-based collections.
        return other is FunctionObserver && functionDelegate == other.functionDelegate
    }

    /**
     * 返回哈希码。
     *
     * 哈希码来源于 [functionDelegate] 自身的 hashCode。
     *
     * @return [functionDelegate] 的哈希码。
     */
    override fun hashCode(): Int {
        // Must match equals: both depend only on functionDelegate.
        return functionDelegate.hashCode()
    }
}
