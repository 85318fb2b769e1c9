/*
 * Stand-in for the functions that RxHttp's compiler generates from the app's @Parser(name =
 * "Response") class, ResponseParser (not served here).
 */
package rxhttp.wrapper.param

import java.lang.reflect.Type
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import rxhttp.wrapper.utils.javaTypeOf

fun <T : Any> wrapResponseParser(type: Type): Parser<T> = BaseRxHttp.wrapResponseParser(type)

inline fun <reified T : Any> BaseRxHttp.toAwaitResponse(): Await<T> =
    CallAwait(this, wrapResponseParser<T>(javaTypeOf<T>()))

inline fun <reified T> BaseRxHttp.toAwait(): Await<T> = CallAwait(this, SmartParser.wrap<T>(javaTypeOf<T>()))
