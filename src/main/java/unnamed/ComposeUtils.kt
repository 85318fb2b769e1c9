/*
 * Small stateless helpers for Compose group wrappers, arithmetic and hash-combining steps,
 * measuring into a placeable list, and building strings. Each helper chains two or three calls,
 * and what matters is the order it fixes, such as invoking the block before composer.V or composer.s. Helpers
 * that take a StringBuilder append to the caller's builder, which keeps the appended text. Those
 * that return a StringBuilder leave it open for more appends.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.compose.ui.layout.Measurable
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

import java.util.Collections
import java.util.HashSet

import kotlin.jvm.internal.Intrinsics

/**
 * Each single call on the returned set is synchronized, but iterating over it still needs a manual
 * lock on the set.
 */
fun <T> newSyncSet(): MutableSet<T> {
    return Collections.synchronizedSet(HashSet<T>())
}

/**
 * The block runs with the key before V is called, so anything it emits comes before that call.
 * invokeAndEndComposerGroup follows the same order with s.
 */
fun invokeAndEndGroup(key: Int, block: Function2<ComposerImpl, Int, Unit>, composer: ComposerImpl, useKey: Boolean): Unit {
    block.invoke(composer, key)
    composer.V(useKey)
}

/**
 * r gets the key before a receives the value and block. startGroupAndInvoke does the same through
 * the Composer interface.
 */
fun startGroupAndInvokeImpl(key: Int, composer: ComposerImpl, value: Int, block: Function2<Any?, Int, Unit>): Unit {
    composer.r(key)
    composer.a(value, block)
}

fun startGroupAndInvoke(key: Int, composer: Composer, value: Int, block: Function2<Any?, Int, Unit>): Unit {
    composer.r(key)
    composer.a(value, block)
}

fun invokeAndEndComposerGroup(key: Int, composer: Composer, block: Function2<in Composer, Int, Unit>): Unit {
    block.invoke(composer, key)
    composer.s()
}

fun sumOfFour(firstNumber: Int, secondNumber: Int, thirdNumber: Int, fourthNumber: Int): Int = firstNumber + secondNumber + thirdNumber + fourthNumber

/**
 * Example: value 5, offset 1, factor 2 and addend 3 give (5 - 1) * 2 + 3 = 11.
 */
fun multiplyFloatAndOffset(value: Float, offset: Float, factor: Float, addend: Float): Float = (value - offset) * factor + addend

/**
 * The composer receives the same canceller instance through r that is returned to the caller.
 */
fun rememberScopeCanceller(scope: RememberedCoroutineScope, impl: ComposerImpl): CompositionScopedCoroutineScopeCanceller {
    val compositionScopedCoroutineScopeCanceller: CompositionScopedCoroutineScopeCanceller = CompositionScopedCoroutineScopeCanceller(scope)
    impl.r(compositionScopedCoroutineScopeCanceller)
    return compositionScopedCoroutineScopeCanceller
}

fun divideFloatAndOffset(value: Float, offset: Float, divisor: Float, addend: Float): Float = (value - offset) / divisor + addend

/**
 * Integer division truncates toward zero. Example: (7 - 0) / 2 + 1 = 4, and (-3 - 0) / 2 + 0 = -1.
 */
fun divideIntAndOffset(value: Int, offset: Int, divisor: Int, addend: Int): Int = (value - offset) / divisor + addend

/**
 * Each hash step adds the value's hashCode to the running result and then multiplies by prime, and
 * overflow wraps. Example: result 1, prime 31 and a Long of 2 give (2 + 1) * 31 = 93.
 */
fun hashLongCombine(result: Int, prime: Int, longHash: Long): Int {
    return (longHash.hashCode() + result) * prime
}

/**
 * A Float hashes by its bit pattern, so 0.0f and -0.0f produce different results.
 */
fun hashFloatCombine(floatValue: Float, result: Int, prime: Int): Int {
    val floatHash: Int = floatValue.hashCode()
    return (floatHash + result) * prime
}

fun hashIntCombine(intValue: Int, result: Int, prime: Int): Int {
    val intHash: Int = intValue.hashCode()
    return (intHash + result) * prime
}

/**
 * true hashes to 1231 and false to 1237. Example: result 0, prime 31 and true give 1231 * 31 =
 * 38161.
 */
fun hashBoolCombine(result: Int, prime: Int, boolValue: Boolean): Int {
    val boolHash: Int = boolValue.hashCode()
    return (boolHash + result) * prime
}

/**
 * The placeable from W is added to placeables, and the return value is current plus increment.
 * Example: 2 and 1 give 3.
 */
fun measureAndAccumulate(measurable: Measurable, constraints: Long, placeables: ArrayList<Any?>, current: Int, increment: Int): Int {
    val placeable = measurable.W(constraints)
    placeables.add(placeable)
    return current + increment
}

/**
 * Both arguments go to Intrinsics.g with their names before the binding is read. A null holder
 * makes the !! throw NullPointerException.
 */
fun getBindingChecked(baseDataBindingHolder: BaseDataBindingHolder<*>?, holderName: String, bean: EnhanceInfoBean?, beanName: String): ViewDataBinding? {
    Intrinsics.g(baseDataBindingHolder, holderName)
    Intrinsics.g(bean, beanName)
    return baseDataBindingHolder!!.getDataBinding()
}

/**
 * a().h() runs before the new size is passed to h.
 */
fun updateDrawSize(canvasDrawScopeDrawContext: `CanvasDrawScope$drawContext$1`, newSize: Long) {
    canvasDrawScopeDrawContext.a().h()
    canvasDrawScopeDrawContext.h(newSize)
}

/**
 * indexFromEnd counts from 1, so 1 returns the last element. 0, or a value above the list size,
 * throws IndexOutOfBoundsException. Example: size 4 and index 1 read list[3].
 */
fun getFromEnd(indexFromEnd: Int, list: ArrayList<*>): Any? {
    return list[list.size - indexFromEnd]
}

fun appendFloatAndChar(stringBuilder: StringBuilder, floatParam: Float, charParam: Char): String {
    stringBuilder.append(floatParam)
    stringBuilder.append(charParam)
    return stringBuilder.toString()
}

/**
 * The text is firstString, then the integer, then secondString. Example: (5, "a", "b") gives a5b.
 */
fun newBuilderIntAndStrings(firstInteger: Int, firstString: String, secondString: String): StringBuilder {
    val stringBuilder: StringBuilder = StringBuilder(firstString)
    stringBuilder.append(firstInteger)
    stringBuilder.append(secondString)
    return stringBuilder
}

fun newBuilderThreeStrings(firstString: String, secondString: String, thirdString: String): StringBuilder {
    val stringBuilder: StringBuilder = StringBuilder(firstString)
    stringBuilder.append(secondString)
    stringBuilder.append(thirdString)
    return stringBuilder
}

/**
 * The Uri is appended through its toString, after prefix.
 */
fun concatUriString(uriSecond: Uri, prefix: String): String {
    val stringBuilder: StringBuilder = StringBuilder(prefix)
    stringBuilder.append(uriSecond)
    return stringBuilder.toString()
}

fun concatThreeStrings(firstString: String, secondString: String, thirdString: String): String {
    val stringBuilder: StringBuilder = StringBuilder(firstString)
    stringBuilder.append(secondString)
    stringBuilder.append(thirdString)
    return stringBuilder.toString()
}

/**
 * The string comes before the number. Example: (3, "n=") gives n=3.
 */
fun concatIntString(intValue: Int, stringValue: String): String {
    val stringBuilder: StringBuilder = StringBuilder(stringValue)
    stringBuilder.append(intValue)
    return stringBuilder.toString()
}

fun appendIntAndChar(stringBuilder: StringBuilder, intParam: Int, characterParam: Char): String {
    stringBuilder.append(intParam)
    stringBuilder.append(characterParam)
    return stringBuilder.toString()
}

/**
 * Unlike the other append helpers, this one takes the builder as its last parameter.
 */
fun appendLongAndString(longParameterOne: Long, stringParameter: String, stringBuilder: StringBuilder): String {
    stringBuilder.append(longParameterOne)
    stringBuilder.append(stringParameter)
    return stringBuilder.toString()
}

/**
 * The order is string1, int1, string2, int2, string3. Example: (1, 2, "[", ",", "]") gives [1,2].
 */
fun newBuilderWithParts(firstIntParameter: Int, secondIntParameter: Int, stringParameter1: String, stringParameter2: String, stringParameter3: String): StringBuilder {
    val stringBuilder: StringBuilder = StringBuilder(stringParameter1)
    stringBuilder.append(firstIntParameter)
    stringBuilder.append(stringParameter2)
    stringBuilder.append(secondIntParameter)
    stringBuilder.append(stringParameter3)
    return stringBuilder
}

fun appendLongAndChar(strParam: StringBuilder, longParam: Long, charParam: Char): String {
    strParam.append(longParam)
    strParam.append(charParam)
    return strParam.toString()
}

fun appendTwoStrings(stringBuilder: StringBuilder, firstString: String, secondString: String): String {
    stringBuilder.append(firstString)
    stringBuilder.append(secondString)
    return stringBuilder.toString()
}

/**
 * A Boolean is appended as the text true or false.
 */
fun appendBoolAndString(initialValue: StringBuilder, booleanValue: Boolean, suffix: String): String {
    initialValue.append(booleanValue)
    initialValue.append(suffix)
    return initialValue.toString()
}
