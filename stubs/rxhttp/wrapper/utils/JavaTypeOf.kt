/*
 * Stand-in for RxHttp's reified type helper (RxHttp is not served here).
 */
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.utils

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
