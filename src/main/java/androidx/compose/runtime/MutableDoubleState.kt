/*
 * Double-valued mutable state: value reads through c(), and writes go through k, which forwards to
 * o.
 */
package androidx.compose.runtime

@Stable
public interface MutableDoubleState : DoubleState, MutableState<Double> {
    public fun k(value: Double) {
        o(value)
    }

    override var value: Double
        get() = c()
        set(value) = k(value)

    override fun c(): Double

    public fun o(value: Double)
}
