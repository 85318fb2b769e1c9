/*
 * Builds a reflective ParameterizedType for java.util.List of the given element class, with no
 * owner type because List is top-level.
 */
package com.fenvanix.ai.elnerel.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListParameterizedType<T>(private var mClass: Class<T>) :
    ParameterizedType {
    override fun getRawType(): Type {
        return MutableList::class.java
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(mClass)
    }

    override fun getOwnerType(): Type? {
        return null
    }
}
