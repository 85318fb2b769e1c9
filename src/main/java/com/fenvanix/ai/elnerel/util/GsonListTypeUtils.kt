/*
 * Hand-built ParameterizedType describing a java.util.List of elementType, with no owner, so Gson
 * can deserialize a list whose element class is chosen at runtime.
 */
package com.fenvanix.ai.elnerel.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class GsonListTypeUtils<T>(clazz: Class<*>? = null) : ParameterizedType {

    @JvmField
    var elementType: Class<*>? = clazz

    override fun getActualTypeArguments(): Array<Type?> {
        return arrayOf<Type?>(elementType)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }
}
